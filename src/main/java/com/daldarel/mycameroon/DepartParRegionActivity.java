package com.daldarel.mycameroon;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import com.newrelic.agent.android.NewRelic;

import java.util.ArrayList;

public class DepartParRegionActivity extends AppCompatActivity {
    TextView tx;//pour le champ de recherche
    ListView lv;//listview agregee aux donnees
    ArrayList<Departement> departements;//resultat de la requette
    String region;
    /**
     * Built at field initialisation, before onCreate, with the activity as context.
     */
    ManipulationBD mbd = new ManipulationBD(this);// manipule la bd
    Intent intent;//le message que l'intent envoie
    /**
     * Key the caller must use when putting the region name into the intent.
     */
    final String EXTRA = "extra1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_depart_par_region);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Started on every creation of this screen, the same as in the other activities.
        NewRelic.withApplicationToken("YOUR_NEW_RELIC_APP_TOKEN").start(getApplication());

        //methode de la libraire pour le bouton home de lactionbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //assosiation
        tx = (TextView) findViewById(R.id.de_re);
        // Both views are looked up before the query so the result can be shown right away.
        lv = (ListView) findViewById(R.id.liste3);

        //on recupere l'intention de notre activity
        intent = getIntent();
        //test pour eviter les null-pointer-exception
        if (intent != null) {
            //on recupere le message et on l'associe a la variable region
            region = intent.getStringExtra(EXTRA);
        }
        //on incorpore le mot cle dans le tv correspondant
        tx.setText(region);
        //on effectue la requette avec le mot cle recupere
        departements = mbd.getDepartement(region);

        //fermeture de la connection
        mbd.close();

        //on agrege les donnees et l'adaptateur pour la remplir
        lv.setAdapter(new DeparParRegionListAdapter(this, departements));

    }

}
