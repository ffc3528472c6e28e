package com.daldarel.mycameroon;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.newrelic.agent.android.NewRelic;

import java.util.ArrayList;

//les arrondissements de la region choisie dans le menu
public class ArronParRegionActivity extends AppCompatActivity {
    TextView tx;//le nom choisi
    ListView lv;//listview agregee aux donnees
    ArrayList<String> arrondissements;//resultat de la requette
    String nom;
    ManipulationBD mbd = new ManipulationBD(this);// manipule la bd

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_depart_par_region);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        NewRelic.withApplicationToken("YOUR_NEW_RELIC_APP_TOKEN").start(getApplication());

        //methode de la libraire pour le bouton home de lactionbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tx = (TextView) findViewById(R.id.de_re);
        lv = (ListView) findViewById(R.id.liste3);

        //le nom envoye par le menu
        nom = getIntent().getStringExtra(extra());
        tx.setText(nom);
        // The query must run before mbd.close(), and the result is already a copied list, so
        // closing does not empty it.
        arrondissements = chercher(nom);

        //fermeture de la connection
        mbd.close();

        // An unknown name gives an empty list, so the screen shows the title over no rows.
        lv.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, arrondissements));
    }

    //la cle sous laquelle le menu envoie la region
    String extra() {
        return "extra2";
    }

    /**
     * Overridden by ArronParDepartActivity. Names match exactly and are ordered by arrondissement
     * id.
     */
    ArrayList<String> chercher(String region) {
        return mbd.getArrParRegion(region);
    }
}
