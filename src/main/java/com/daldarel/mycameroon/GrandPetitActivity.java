package com.daldarel.mycameroon;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.newrelic.agent.android.NewRelic;

public class GrandPetitActivity extends AppCompatActivity {
    Intent intent;
    TextView tx1, tx2, tx3,tx4,tx5;
    String rech,rech1;
    /**
     * Both keys must be present: an extra that is missing comes back null, and the
     * equalsIgnoreCase calls below then fail on null.
     */
    final String EXTRA1 = "grand";
    final String EXTRA2 = "petit";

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

        //On associe nos variables à notre intent
        intent = getIntent();
        //on teste si notre Intent est not null
        if (intent != null) {
            // If the intent is null, rech stays null and the test below throws.
            rech = intent.getStringExtra(EXTRA1);
            rech1=intent.getStringExtra(EXTRA2);
        }

        //Remplacer le textView1 par le voeu de l'utilisateur
        if(rech.equalsIgnoreCase(EXTRA1) && rech1.equalsIgnoreCase("vide")){
            //remplissage du textVieW
            tx1.setText("Mayo-Rey");
            // The displayed values are fixed text, not read from the database.
            tx2.setText("Tchollire");
            tx3.setText("Amougou Francois");
            tx4.setText("36529");
            tx5.setText("Nord");
        }if(rech.equalsIgnoreCase("vide") && rech1.equalsIgnoreCase(EXTRA2)){
            //remplissage du textVieW
            tx1.setText("Mfoundi");
            tx2.setText("Yaoundé");
            tx3.setText("Tsila Jean-claude");
            // A second plain if, not else-if; the two conditions cannot both hold, so only one
            // block fills the fields. Any other pair leaves the layout's default text.
            tx4.setText("297");
            tx5.setText("centre");


        }
    }
}
