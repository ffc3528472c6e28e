/*
 * Shows the search menu. onCreate loads a banner ad, starts a background task that fills the
 * database from resource string arrays, and wires six layout tiles: three open another activity
 * directly and three open a managed single-choice dialog. The three dialogs share the field j,
 * which holds the index currently checked. Their OK button turns j into the label stored in
 * retenue and passes it as an extra to the matching list activity. onPrepareDialog,
 * onSaveInstanceState and onPostCreate keep j matched to the checked row when a dialog is shown
 * again or the activity is recreated.
 */
package com.daldarel.mycameroon;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.newrelic.agent.android.NewRelic;

public class rechercheActivity extends AppCompatActivity {

   /**
    * Clickable tiles from layout_recherche; gov, geo and search start an activity, while dep, arr
    * and arr_dep open one of the three dialogs.
    */
   RelativeLayout gov, geo, dep, arr, arr_dep, search;

   /**
    * Dialog ids passed to showDialog and switched on in onCreateDialog; they must stay distinct,
    * because the Activity caches one dialog per id.
    */
   private static final int DIALOG_ALERT1 = 1;

   private static final int DIALOG_ALERT2 = 2;

   private static final int DIALOG_ALERT3 = 3;

   /**
    * Built when the instance is constructed, with the activity as its context; the background task
    * opens its own ManipulationBD on the application context.
    */
   ManipulationBD data = new ManipulationBD(rechercheActivity.this);
   /**
    * retenue holds the label resolved by the last OK press and keeps its previous value, null at
    * first, when no index matches j.
    */
   String tabl[], retenue;
   /**
    * Index of the checked row in whichever dialog is open; the three dialogs share it, so each
    * case sets it to 0 when its dialog is built, matching the row checked by default.
    */
   int j;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.layout_recherche);

      Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
      setSupportActionBar(toolbar);

      NewRelic.withApplicationToken("YOUR_NEWRELIC_APP_TOKEN").start(this.getApplication());

      //On initialise les composants
      final AdView adView = (AdView) findViewById(R.id.adView);
      // loadAd returns at once and fills the banner when the ad arrives, so the rest of onCreate
      // does not wait for it.
      AdRequest adRequest = new AdRequest.Builder()
              .setRequestAgent("android_studio:ad_template").build();
      adView.loadAd(adRequest);

      // Started on every onCreate, including recreation after a rotation, so each creation issues
      // all the inserts again; the work runs off the UI thread while the screen is set up.
      insertionTask task = new insertionTask();
      task.execute();

      //Afficher le bouton de retour dans l'ActionBar
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);

      //On attache les composants graphiques
      gov = (RelativeLayout) findViewById(R.id.gov);
      geo = (RelativeLayout) findViewById(R.id.geo);
      dep = (RelativeLayout) findViewById(R.id.dep);
      arr = (RelativeLayout) findViewById(R.id.arr);
      arr_dep = (RelativeLayout) findViewById(R.id.arr_dep);
      search = (RelativeLayout) findViewById(R.id.search);

      //on appelle la méthode setOnclickListener
      gov.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            startActivity(new Intent(rechercheActivity.this, GovernorActivity.class));
         }
      });

      geo.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            startActivity(new Intent(rechercheActivity.this, RepartitionActivity.class));
         }
      });

      dep.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            // The first call for an id builds the dialog through onCreateDialog; later calls reuse
            // it after onPrepareDialog.
            showDialog(DIALOG_ALERT1);
         }
      });

      arr.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            showDialog(DIALOG_ALERT2);
         }
      });

      arr_dep.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            showDialog(DIALOG_ALERT3);
         }
      });

      search.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            startActivity(new Intent(rechercheActivity.this, FaireRechercheActivity.class));
         }
      });

   }   //Fin de la méthode onCreate

   /**
    * Builds a single-choice list for the given id. The chosen label goes to the next
    * activity under its own extra key: extra1 for departments by region, extra2 for
    * arrondissements by region, extra3 for arrondissements by department.
    */
   protected Dialog onCreateDialog(int id) {
      switch (id) {
         case DIALOG_ALERT1://_____________Alerte de choix de la région
            // Region labels; the same array fills the list and supplies the label sent under
            // extra1.
            final String items[] = getResources().getStringArray(R.array.regions);
            //Le premier élément est coché par défaut
            j = 0;

            AlertDialog.Builder builder1 = new AlertDialog.Builder(this);//Création de l'AlertDialog
            builder1.setCancelable(true);
            builder1.setTitle(getResources().getString(R.string.choice));
            // The argument 0 checks the first row, which is why j starts at 0; this listener only
            // records the tap and does not close the dialog.
            builder1.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
               public void onClick(DialogInterface dialog, int which) {
                  // Each case from 0 to 9 copies which into j, e.g. a tap on the fourth row gives
                  // which 3 and j 3; any other position leaves j unchanged.
                  switch (which) {
                     case 0:
                        j = 0;
                        break;
                     case 1:
                        j = 1;
                        break;
                     case 2:
                        j = 2;
                        break;
                     case 3:
                        j = 3;
                        break;
                     case 4:
                        j = 4;
                        break;
                     case 5:
                        j = 5;
                        break;
                     case 6:
                        j = 6;
                        break;
                     case 7:
                        j = 7;
                        break;
                     case 8:
                        j = 8;
                        break;
                     case 9:
                        j = 9;
                        break;
                  }   //Fin du switch
               }   //Fin du onClick
            });//Fin du builder
            // Confirming turns j back into a label and opens the department list for that region;
            // the dialog closes by itself and stays cached for the next showDialog with this id.
            builder1.setPositiveButton("OK", new DialogInterface.OnClickListener() {
               public void onClick(DialogInterface dialog, int which) {
                  // Linear search for index j, e.g. j 2 stops at i 2 and takes items[2]; if j is
                  // outside the array, retenue is left as it was.
                  for (int i = 0; i < items.length; i++) {
                     if (i == j) {
                        retenue = items[i];
                        break;
                     }   //Fin du if
                  }   //Fin du for

                  Intent ex1 = new Intent(rechercheActivity.this, DepartParRegionActivity.class);

                  //Puis on stocke les données dans le bundle
                  ex1.putExtra("extra1", retenue);
                  //On lance l'activité en passant l'intention
                  startActivity(ex1);

               }   //Fin du onClick
            });
            return builder1.create();//showDialog l'affiche et le gère
         
         case DIALOG_ALERT2:
            // Same region list as the first dialog; only the target activity and the extra key
            // differ.
            final String items2[] = getResources().getStringArray(R.array.regions);
            //Le premier élément est coché par défaut
            j = 0;

            AlertDialog.Builder builder2 = new AlertDialog.Builder(this);//Création de l'alertDialog
            builder2.setCancelable(true);
            builder2.setTitle(getResources().getString(R.string.choice));
            builder2.setSingleChoiceItems(items2, 0, new DialogInterface.OnClickListener() {
               public void onClick(DialogInterface dialog, int which) {
                  // Same mapping as the first dialog: positions 0 to 9 go into j, other positions
                  // leave it unchanged.
                  switch (which) {
                     case 0:
                        j = 0;
                        break;
                     case 1:
                        j = 1;
                        break;
                     case 2:
                        j = 2;
                        break;
                     case 3:
                        j = 3;
                        break;
                     case 4:
                        j = 4;
                        break;
                     case 5:
                        j = 5;
                        break;
                     case 6:
                        j = 6;
                        break;
                     case 7:
                        j = 7;
                        break;
                     case 8:
                        j = 8;
                        break;
                     case 9:
                        j = 9;
                        break;
                  }   //Fin du switch
               }   //Fin du onClick
            });//Fin du builder
            // Resolves j against items2 the same way and opens the arrondissement list for the
            // chosen region under extra2.
            builder2.setPositiveButton("OK", new DialogInterface.OnClickListener() {
               public void onClick(DialogInterface dialog, int which) {
                  for (int i = 0; i < items2.length; i++) {
                     if (i == j) {
                        retenue = items2[i];
                        break;
                     }   //Fin du if
                  }   //Fin du for

                  //On envoit la région retenue à la prochaine activité
                  //First, je définis l'intention
                  Intent ex2 = new Intent(rechercheActivity.this, ArronParRegionActivity.class);
                  //Puis on stocke les données dans le bundle
                  ex2.putExtra("extra2", retenue);
                  //On lance l'activité et on lui passe l'intention
                  startActivity(ex2);

               }   //Fin du onClick
            });
            return builder2.create();//showDialog l'affiche et le gère

         case DIALOG_ALERT3://_____________Alerte de choix du département
            // Department labels rather than regions, so this switch covers positions 0 to 57.
            final String items3[] = getResources().getStringArray(R.array.departements);
            //Le premier élément est coché par défaut
            j = 0;
            AlertDialog.Builder builder3 = new AlertDialog.Builder(this);//Création du l'alerte
            builder3.setCancelable(true);
            builder3.setTitle(getResources().getString(R.string.choice));
            builder3.setSingleChoiceItems(items3, 0, new DialogInterface.OnClickListener() {
               public void onClick(DialogInterface dialog, int which) {
                  // Each case copies which into j, e.g. the 58th row gives which 57 and j 57; a
                  // position past 57 leaves j unchanged.
                  switch (which) {
                     case 0:
                        j = 0;
                        break;
                     case 1:
                        j = 1;
                        break;
                     case 2:
                        j = 2;
                        break;
                     case 3:
                        j = 3;
                        break;
                     case 4:
                        j = 4;
                        break;
                     case 5:
                        j = 5;
                        break;
                     case 6:
                        j = 6;
                        break;
                     case 7:
                        j = 7;
                        break;
                     case 8:
                        j = 8;
                        break;
                     case 9:
                        j = 9;
                        break;
                     case 10:
                        j = 10;
                        break;
                     case 11:
                        j = 11;
                        break;
                     case 12:
                        j = 12;
                        break;
                     case 13:
                        j = 13;
                        break;
                     case 14:
                        j = 14;
                        break;
                     case 15:
                        j = 15;
                        break;
                     case 16:
                        j = 16;
                        break;
                     case 17:
                        j = 17;
                        break;
                     case 18:
                        j = 18;
                        break;
                     case 19:
                        j = 19;
                        break;

                     case 20:
                        j = 20;
                        break;
                     case 21:
                        j = 21;
                        break;
                     case 22:
                        j = 22;
                        break;
                     case 23:
                        j = 23;
                        break;
                     case 24:
                        j = 24;
                        break;
                     case 25:
                        j = 25;
                        break;
                     case 26:
                        j = 26;
                        break;
                     case 27:
                        j = 27;
                        break;
                     case 28:
                        j = 28;
                        break;
                     case 29:
                        j = 29;
                        break;

                     case 30:
                        j = 30;
                        break;
                     case 31:
                        j = 31;
                        break;
                     case 32:
                        j = 32;
                        break;
                     case 33:
                        j = 33;
                        break;
                     case 34:
                        j = 34;
                        break;
                     case 35:
                        j = 35;
                        break;
                     case 36:
                        j = 36;
                        break;
                     case 37:
                        j = 37;
                        break;
                     case 38:
                        j = 38;
                        break;
                     case 39:
                        j = 39;
                        break;

                     case 40:
                        j = 40;
                        break;
                     case 41:
                        j = 41;
                        break;
                     case 42:
                        j = 42;
                        break;
                     case 43:
                        j = 43;
                        break;
                     case 44:
                        j = 44;
                        break;
                     case 45:
                        j = 45;
                        break;
                     case 46:
                        j = 46;
                        break;
                     case 47:
                        j = 47;
                        break;
                     case 48:
                        j = 48;
                        break;
                     case 49:
                        j = 49;
                        break;

                     case 50:
                        j = 50;
                        break;
                     case 51:
                        j = 51;
                        break;
                     case 52:
                        j = 52;
                        break;
                     case 53:
                        j = 53;
                        break;
                     case 54:
                        j = 54;
                        break;
                     case 55:
                        j = 55;
                        break;
                     case 56:
                        j = 56;
                        break;
                     case 57:
                        j = 57;
                        break;

                  }   //Fin du switch
               }   //Fin du onClick
            });//Fin du builder
            // Sends the chosen department under extra3 to the arrondissement list for that
            // department.
            builder3.setPositiveButton("OK", new DialogInterface.OnClickListener() {
               public void onClick(DialogInterface dialog, int which) {
                  // Same lookup as the other OK buttons, done against the department array.
                  for (int i = 0; i < items3.length; i++) {
                     if (i == j) {
                        retenue = items3[i];
                        break;
                     }   //Fin du if
                  }   //Fin du for

                  //On envoit le département retenu à la prochaine activité
                  //First, je définis l'intention
                  Intent ex3 = new Intent(rechercheActivity.this, ArronParDepartActivity.class);
                  //Puis on stocke les données dans le bundle
                  ex3.putExtra("extra3", retenue);
                  //On lance l'activité et on lui passe l'intention
                  startActivity(ex3);

               }   //Fin du onClick
            });
            return builder3.create();//showDialog l'affiche et le gère

      }//_______________________________________________________Fin du switch
      // Ids other than the three constants reach the default Activity implementation, which
      // returns null, so no dialog is shown.
      return super.onCreateDialog(id);
   }//__________________________________________________________Fin de la méthode onCreateDialogue

   //Un dialogue géré est réutilisé : j reprend l'élément qu'il a coché
   @Override
   protected void onPrepareDialog(int id, Dialog dialog) {
      // getCheckedItemPosition gives the row left checked from the last showing, or -1 if none is
      // checked, in which case the OK loop matches no label.
      j = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
   }

   //Après une rotation, le dialogue rouvert garde l'élément coché : j aussi
   @Override
   protected void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // The key "j" must match the one read back in onPostCreate.
      outState.putInt("j", j);
   }

   //Appelée après la recréation des dialogues, qui remet j à 0
   @Override
   protected void onPostCreate(Bundle savedInstanceState) {
      super.onPostCreate(savedInstanceState);
      // The bundle is null on a fresh launch, where j keeps the value set by onCreate; a restored
      // value replaces the 0 written while the dialogs were rebuilt.
      if (savedInstanceState != null) j = savedInstanceState.getInt("j");
   }

   /**
    * Seeds the database from the resource string arrays; nothing is reported back, so onPreExecute
    * and onPostExecute only call super.
    */
   private class insertionTask extends AsyncTask<Void, Void, Void> {
      @Override
      protected void onPreExecute() {
         super.onPreExecute();
      }

      @Override
      protected Void doInBackground(Void... params) {
         // Opened on the application context and closed after the three loops; every insert goes
         // through this one instance.
         ManipulationBD mbd = new ManipulationBD(getApplicationContext());

         //On récupère les données spécifiées dans les array.xml
         String tab_nom[] = getResources().getStringArray(R.array.regions);
         String tab_gouv[] = getResources().getStringArray(R.array.gouverneurs);
         String tab_chef[] = getResources().getStringArray(R.array.chef_regions);
         String tab_pop[] = getResources().getStringArray(R.array.populations_regions);
         String tab_sup[] = getResources().getStringArray(R.array.superficies_regions);

         String tab_dep[] = getResources().getStringArray(R.array.departements);
         String tab_chef_dep[] = getResources().getStringArray(R.array.chef_dep);
         String tab_prefet[] = getResources().getStringArray(R.array.prefets);
         String tab_sup_dep[] = getResources().getStringArray(R.array.sup_depart);
         String tab_idReg[] = getResources().getStringArray(R.array.id_regions);

         String tab_arr[] = getResources().getStringArray(R.array.arrondissements);
         String tab_idDep[] = getResources().getStringArray(R.array.id_depart);

         //Boucle sur le tableau créer
         for (int i = 0; i < tab_nom.length; i++) {
            // Ids start at 1: the region at index 0 is inserted with id 1, and index 4 with id 5.
            int a = i + 1;
            // Population and area entries must parse as ints, or parseInt throws
            // NumberFormatException and the task ends before the database is closed; every array
            // read here must be at least as long as regions.
            Region reg = new Region(a, tab_nom[i], tab_chef[i], Integer.parseInt(tab_pop[i]), Integer.parseInt(tab_sup[i]), tab_gouv[i]);
            mbd.insertRegion(reg);
         }

         for (int i = 0; i < tab_dep.length; i++) {
            int b = i + 1;
            // Department ids are also index plus 1; the region reference comes from id_regions at
            // the same index, so departements, chef_dep, prefets, sup_depart and id_regions must
            // line up entry by entry.
            Departement dep = new Departement(b, tab_dep[i], tab_chef_dep[i], tab_prefet[i], Integer.parseInt(tab_sup_dep[i]), Integer.parseInt(tab_idReg[i]));
            mbd.insertDepart(dep);
         }

         for (int i = 0; i < tab_arr.length; i++) {
            int c = i + 1;
            // Arrondissement ids follow the same index plus 1 rule, and id_depart must hold an
            // integer entry for every index of arrondissements.
            Arrondissement arr = new Arrondissement(c, tab_arr[i], Integer.parseInt(tab_idDep[i]));
            mbd.insertArr(arr);
         }

         //On ferme la base de données
         mbd.close();

         // The Void result carries nothing to onPostExecute.
         return null;
      }

      @Override
      protected void onPostExecute(Void aVoid) {
         super.onPostExecute(aVoid);
      }

   }
}   //Fin de la classe
