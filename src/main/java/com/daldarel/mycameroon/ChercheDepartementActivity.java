package com.daldarel.mycameroon;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.newrelic.agent.android.NewRelic;

//cherche le departement dont le nom a ete tape dans FaireRechercheActivity
public class ChercheDepartementActivity extends AppCompatActivity {
    TextView tx1, tx2, tx3, tx4, tx5;
    String rech;//le nom tape
    ManipulationBD mbd = new ManipulationBD(this);// manipule la bd

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_grand_petit);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        NewRelic.withApplicationToken("YOUR_NEW_RELIC_APP_TOKEN").start(getApplication());

        //methode de la libraire pour le bouton home de lactionbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Association des champs textes à leurs identifiants
        tx1 = (TextView) findViewById(R.id.text);
        tx2 = (TextView) findViewById(R.id.text2);
        tx3 = (TextView) findViewById(R.id.cons2);
        tx4 = (TextView) findViewById(R.id.text4);
        tx5 = (TextView) findViewById(R.id.cons4);

        // The search runs before mbd.close(); DepartementBis holds plain values, so closing is
        // harmless.
        rech = getIntent().getStringExtra(extra());
        DepartementBis dep = chercher(rech);
        mbd.close();

        // On null only tx1 gets the message; the other fields keep what the layout gives them.
        if (dep == null) {
            tx1.setText(getString(R.string.aucun_resultat, rech));
        } else {
            tx1.setText(dep.getDepa());
            tx2.setText(dep.getChlieu());
            tx3.setText(dep.getPref());
            // Converted to text because setText(int) would read the number as a resource id.
            tx4.setText(String.valueOf(dep.getSuperf()));
            tx5.setText(dep.getRegi());
        }
    }

    //la cle sous laquelle FaireRechercheActivity envoie le mot tape
    String extra() {
        return "depart";
    }

    /**
     * Overridden by the prefect and arrondissement screens, which reuse this layout and fill
     * order.
     */
    DepartementBis chercher(String nom) {
        return mbd.getDepartParNom(nom);
    }
}
