package com.daldarel.mycameroon;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import com.newrelic.agent.android.NewRelic;

import java.util.ArrayList;

public class GovernorActivity extends AppCompatActivity {

    //les differentes listes
    String[] tab_reg;
    /**
     * These arrays are parallel: index i of each describes the same region.
     */
    String[] tab_gov;
    String[] tab_date;
    //la list view
    ListView lv;
    //le tableau qui contiendra tous nos gouverneurs
    ArrayList<Governor> governors;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_governor);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        NewRelic.withApplicationToken("YOUR_NEW_RELIC_APP_TOKEN").start(getApplication());

        //methode de la libraire pour le bouton home de lactionbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        //les differentes associations
        lv = (ListView) findViewById(R.id.lv);

        //on associe notre tableau contenant les gouverneurs
        governors = getListData();

        //etape de notre listview
        lv.setAdapter(new GoverListAdapter(this, governors));
    }

    //methode pour recuperer toutes les donnees en memoire
    /*
    * Grace a cette methode, on pourra agreger les donnees a notre listview
    * */
    private ArrayList<Governor> getListData() {

        //on cree un tableau d'objet de type gouverneur
        ArrayList<Governor> resultats = new ArrayList<Governor>();

        //le retour de la ressource chaine en tableau de chaine
        tab_reg = getResources().getStringArray(R.array.regions);
        // The gouverneurs and dates_fonctions arrays must have at least as many entries as
        // regions, or the loop goes out of bounds.
        tab_gov = getResources().getStringArray(R.array.gouverneurs);
        tab_date = getResources().getStringArray(R.array.dates_fonctions);


        //boucle for retournant les donnees appartenant a chaque indice du tableau suivant le gouverneur
        for (int i = 0; i < tab_reg.length; i++) {
            // One Governor per region index; the regions array sets the length.
            Governor goverNew = new Governor();
            goverNew.setReg(tab_reg[i]);
            goverNew.setGov(tab_gov[i]);
            goverNew.setDate(tab_date[i]);
            resultats.add(goverNew);
        }

        return resultats;
    }
}
