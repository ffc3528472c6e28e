package com.daldarel.mycameroon;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.newrelic.agent.android.NewRelic;

public class RegionMoinsPlusPeupleeActivity extends AppCompatActivity {
    Intent intent;
    TextView tx1, tx2, tx3, tx4, tx5;
    String rech, rech1;
    ManipulationBD mbd = new ManipulationBD(this);// manipule la bd
    /**
     * Extra keys sent by FaireRechercheActivity; the values are "pluspeule", "moinspeuple" or "vide".
     */
    final String EXTRA1 = "grand";
    final String EXTRA2 = "petit";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_grand_petite_region);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        NewRelic.withApplicationToken("YOUR_NEW_RELIC_APP_TOKEN").start(getApplication());

        //methode de la libraire pour le bouton home de lactionbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Association des champs textes à leurs identifiants
        tx1 = (TextView) findViewById(R.id.text);
        tx2 = (TextView) findViewById(R.id.text2);
        tx3 = (TextView) findViewById(R.id.text3);
        tx4 = (TextView) findViewById(R.id.text4);
        tx5 = (TextView) findViewById(R.id.cons4);

        intent = getIntent();
        if (intent != null) {
            rech = intent.getStringExtra(EXTRA1);
            rech1 = intent.getStringExtra(EXTRA2);
        }

        //la region la plus ou la moins peuplee, lue dans la base
        Region reg = null;
        if (rech.equalsIgnoreCase("pluspeule") && rech1.equalsIgnoreCase("vide")) {
            reg = mbd.getRegionPeuplee(true);
        }
        if (rech.equalsIgnoreCase("vide") && rech1.equalsIgnoreCase("moinspeuple")) {
            reg = mbd.getRegionPeuplee(false);
        }
        mbd.close();

        if (reg != null) {
            tx1.setText(reg.nom);
            tx2.setText(reg.chef);
            tx3.setText(String.valueOf(reg.pop));
            tx4.setText(String.valueOf(reg.sup));
            tx5.setText(reg.gouv);
        }
    }
}
