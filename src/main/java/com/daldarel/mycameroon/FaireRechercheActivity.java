package com.daldarel.mycameroon;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.newrelic.agent.android.NewRelic;

/*
*cette classe est chargee d'effectuer les differentes recherches
* Lorsque l'utilisateur fait la recherche, notre application passe d'abord par differents traitement
* */
public class FaireRechercheActivity extends AppCompatActivity {
    /**
     * The three buttons each start one search, using the text box with the same number.
     */
    ImageButton im1, im2, im3;//pour les imagebutton
    EditText ed1, ed2, ed3;//pour les edittext
    /**
     * Holds the index last picked in the dialog; only 0 to 3 start an activity.
     */
    int note;//donnee de type notation
    String noteStr;//donnee de type notation
    RelativeLayout rel;//relativelayout support
    RelativeLayout rel2;//relativelayout support


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_faire_recherche);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        NewRelic.withApplicationToken("YOUR_NEW_RELIC_APP_TOKEN").start(getApplication());

        //on recupere la view de la banniere
        AdView adView = (AdView) this.findViewById(R.id.adView);
        //on declare la requete de la banniere
        AdRequest request = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        // The banner is asked for once per creation of this screen.
        adView.loadAd(request);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        //action associee au clique du floatingbutton
        fab.setOnClickListener(new View.OnClickListener() {
            /*
            * lorsqu'on click sur le fb , on affiche un tabeau pour choisir
            * */
            @Override
            public void onClick(View v) {
                //on affiche la box de dialog
                PlusDialog(getResources().getString(R.string.choix), R.array.surplus);
            }
        });

        //methode de la libraire pour le bouton home de lactionbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //association de nos vues a nos variables
        ed1 = (EditText) findViewById(R.id.textBtn1);
        ed2 = (EditText) findViewById(R.id.textBtn2);
        ed3 = (EditText) findViewById(R.id.textBtn3);
        im1 = (ImageButton) findViewById(R.id.imb1);
        im2 = (ImageButton) findViewById(R.id.imb2);
        im3 = (ImageButton) findViewById(R.id.imb3);
        rel = (RelativeLayout) findViewById(R.id.rel4);
        rel2 = (RelativeLayout) findViewById(R.id.rel5);

        //action associee au clique de l'imagebutton1
        im1.setOnClickListener(new View.OnClickListener() {
            /*
            * lorsqu'on click sur l'ib1 , on lance la recherche du prefet
            * */
            @Override
            public void onClick(View v) {
                //recherche du prefet
                attemptPrefet();
            }
        });
        //action associee au clique de l'imagebutton2
        im2.setOnClickListener(new View.OnClickListener() {
            /*
           * lorsqu'on click sur l'ib2 , on lance la recherche de l'arrondissement
           * */
            @Override
            public void onClick(View v) {
                //recherche de l'arrondissement
                attemptArrondissement();
            }
        });
        //action associee au clique de l'imagebutton3
        im3.setOnClickListener(new View.OnClickListener() {
            /*
           * lorsqu'on click sur l'ib3 , on lance la recherche du departement
           * */
            @Override
            public void onClick(View v) {
                //recherche du departement
                attemptDepartement();
            }
        });

        //action associee au clique du layout 4
        rel.setOnClickListener(new View.OnClickListener() {
            /*
            * lorsqu'on click sur rel1 , on lance la recherche du departement le plus grand
            * */
            @Override
            public void onClick(View v) {
                // GrandPetitActivity reads the two extras as a pair: "grand" with "vide" shows the
                // largest department, so both keys must always be set.
                String rech = "grand";
                String recher = "vide";
                //on lance l'intention pour l'activite reference dans la classe intent
                Intent i = new Intent(FaireRechercheActivity.this, GrandPetitActivity.class);
                //on place les elements dans notre intention
                i.putExtra("grand", rech);
                i.putExtra("petit", recher);
                //on lance l'activite
                startActivity(i);
            }
        });
        //action associee au clique du layout 5
        rel2.setOnClickListener(new View.OnClickListener() {
            /*
               * lorsqu'on click sur rel2 , on lance la recherche du departement le plus petit
               * */
            @Override
            public void onClick(View v) {
                // Mirror of the pair above: "vide" with "petit" selects the smallest department.
                String rech = "vide";
                String recher = "petit";
                //on lance l'intention pour l'activite reference dans la classe intent
                Intent i = new Intent(FaireRechercheActivity.this, GrandPetitActivity.class);
                //on place les elements dans notre intention
                i.putExtra("grand", rech);
                i.putExtra("petit", recher);
                //on lance l'activite
                startActivity(i);
            }
        });
    }

    //methode pour recuper le mot cle et lance l'intention
    public void attemptPrefet() {

        //On recupère le mot cle
        String tap1 = ed1.getText().toString();
        // The cancel and focusView pattern allows more checks to be added; with one field only ed1
        // can get the focus.
        boolean cancel = false;
        View focusView = null;

        // on verifie si la chane a une longueur sinon on affiche un message d'erreur et on affecte la vue du edittext a vue focusee
        if (TextUtils.isEmpty(tap1)) {
            // An empty box only shows the error; no activity is started.
            ed1.setError(getString(R.string.error));
            focusView = ed1;
            cancel = true;
        }
        if (cancel) {
            //on positionne le curseur sur le edittext en voie de focuse
            focusView.requestFocus();
        } else {
            //on arrive ici si l'entrée est correcte
            //on lance l'intention pour notre activite
            Intent i = new Intent(FaireRechercheActivity.this, CherchePrefetActivity.class);
            //on insere la variable dans notre intent qui sera recupérée par notre activite
            i.putExtra("prefet", tap1);
            // Only reached when the text is not empty; the key "prefet" must match what the target
            // activity reads.
            startActivity(i);
        }
    }

    //methode pour lancer l'intention clique sur l'imageButton2
    public void attemptArrondissement() {

        //on recupère le mot cle
        String tap2 = ed2.getText().toString();
        boolean cancel = false;
        View focusView = null;

        // on verifie si la chane a une longueur sinon on affiche un message d'erreur et on affecte la vue du edittext a vue focusee
        if (TextUtils.isEmpty(tap2)) {
            ed2.setError(getString(R.string.error));
            focusView = ed2;
            cancel = true;
        }
        if (cancel) {
            //on positionne le curseur sur le edittext en voie de focuse
            focusView.requestFocus();
        } else {
            //on arrive ici si l'entrée est correcte
            //on lance l'intention pour notre activite
            Intent i = new Intent(FaireRechercheActivity.this, ChercheArrondissementActivity.class);
            //on insere la variable dans notre intent qui sera recupérée par notre activite
            i.putExtra("arr", tap2);
            // The key "arr" carries the typed text to the next screen.
            startActivity(i);
        }
    }

    //methode pour recuper le mot cle et lance l'intention clique sur l'imageButton3
    public void attemptDepartement() {

        //on recupere le mot cle
        String tap3 = ed3.getText().toString();
        boolean cancel = false;
        View focusView = null;

        // on verifie si la chane a une longueur sinon on affiche un message d'erreur et on affecte la vue du edittext a vue focusee
        if (TextUtils.isEmpty(tap3)) {
            ed3.setError(getString(R.string.error));
            focusView = ed3;
            cancel = true;
        }
        if (cancel) {
            //on positionne le curseur sur le edittext en voie de focuse
            focusView.requestFocus();
        } else {
            //on arrive ici si l'entrée est correcte
            //on lance l'intention pour notre activite
            Intent i = new Intent(FaireRechercheActivity.this, ChercheDepartementActivity.class);
            //on insere la variable dans notre intent qui sera recupérée par notre activite
            i.putExtra("depart", tap3);
            // The key "depart" carries the typed text to the next screen.
            startActivity(i);
        }


    }

    /*
    * Dans cette methode , nous allons creer la boite de dailogue sur cette methode prend le titre et le tableau de cles
    * pour notre application
    * */
    public void PlusDialog(String title, int tab) {
        //on creer notre boite de dialogue
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //on recupere le titre et le tableau
        builder.setTitle(title).setItems(tab, new DialogInterface.OnClickListener() {
            //la methode si on clique sur l'un des items
            @Override
            public void onClick(DialogInterface dialog, int which) {
                /*
                * selon le choix n, on lance la recherche correspondante
                * */
                note = which;
                // which is the position in the array resource given as tab, so the order of
                // R.array.surplus decides what each branch does.
                if (note == 0) {
                    // The target activity reads the grand and petit extras as a pair, the same way
                    // the size screen does.
                    String rech = "pluspeule";
                    String recher = "vide";
                    //on lance l'intention pour l'activite reference dans la classe intent
                    Intent i = new Intent(FaireRechercheActivity.this, RegionMoinsPlusPeupleeActivity.class);
                    //on place les elements dans notre intention
                    i.putExtra("grand", rech);
                    i.putExtra("petit", recher);
                    //on lance l'activite
                    startActivity(i);
                } else if (note == 1) {
                    String rech = "vide";
                    String recher = "moinspeuple";
                    //on lance l'intention pour l'activite reference dans la classe intent
                    Intent i = new Intent(FaireRechercheActivity.this, RegionMoinsPlusPeupleeActivity.class);
                    //on place les elements dans notre intention
                    i.putExtra("grand", rech);
                    i.putExtra("petit", recher);
                    //on lance l'activite
                    startActivity(i);
                } else if (note == 2) {
                    // These values must match the literals GrandPetiteRegionActivity compares
                    // against: "gran_reg" with "vide".
                    String rech = "gran_reg";
                    String recher = "vide";
                    //on lance l'intention pour l'activite reference dans la classe intent
                    Intent i = new Intent(FaireRechercheActivity.this, GrandPetiteRegionActivity.class);
                    //on place les elements dans notre intention
                    i.putExtra("grand", rech);
                    i.putExtra("petit", recher);
                    //on lance l'activite
                    startActivity(i);
                } else if (note == 3) {
                    // Matches the second branch there: "vide" with "pet_reg".
                    String rech = "vide";
                    String recher = "pet_reg";
                    //on lance l'intention pour l'activite reference dans la classe intent
                    Intent i = new Intent(FaireRechercheActivity.this, GrandPetiteRegionActivity.class);
                    //on place les elements dans notre intention
                    i.putExtra("grand", rech);
                    i.putExtra("petit", recher);
                    //on lance l'activite
                    startActivity(i);
                }
            }
        });
        //on creer notre boite
        AlertDialog dialog = builder.create();
        //la methode d'affichage pour afficher
        dialog.show();
    }
}
