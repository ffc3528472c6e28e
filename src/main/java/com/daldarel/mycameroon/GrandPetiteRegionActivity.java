package com.daldarel.mycameroon;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.newrelic.agent.android.NewRelic;

public class GrandPetiteRegionActivity extends AppCompatActivity {
    Intent intent;
    TextView tx1, tx2, tx3,tx4,tx5;
    String rech,rech1;
    /**
     * Extra keys sent by FaireRechercheActivity; the values are "gran_reg", "pet_reg" or "vide".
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

        //On associe nos variables à notre intent
        intent = getIntent();
        //on teste si notre Intent est not null
        if (intent != null) {
            // A missing extra stays null and makes the comparisons below throw.
            rech = intent.getStringExtra(EXTRA1);
            rech1=intent.getStringExtra(EXTRA2);
        }

        //Remplacer le textView1 par le voeu de l'utilisateur
        if(rech.equalsIgnoreCase("gran_reg") && rech1.equalsIgnoreCase("vide")){
            //remplissage du textVieW
            tx1.setText("Est");
            tx2.setText("Bertoua");
            // Fixed strings; tx3 and tx4 receive numbers as text, which avoids the resource-id
            // overload of setText.
            tx3.setText("771755");
            tx4.setText("109002");
            tx5.setText("Grégoire Mvongo");
        }if(rech.equalsIgnoreCase("vide") && rech1.equalsIgnoreCase("pet_reg")){
            //remplissage du textVieW
            tx1.setText("Ouest");
            // Only reached for the "vide" and "pet_reg" pair; any other pair leaves the fields
            // unchanged.
            tx2.setText("Bafoussam");
            tx3.setText("1720047");
            tx4.setText("13892");
            tx5.setText("Awa Fonka");
        }
    }
}
