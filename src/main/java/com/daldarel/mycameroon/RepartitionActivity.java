package com.daldarel.mycameroon;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import com.newrelic.agent.android.NewRelic;

import java.util.ArrayList;

public class RepartitionActivity extends AppCompatActivity {

   String tab_reg[], tab_chef[], tab_pop[], tab_sup[];
   ListView list;   //On déclare un objet de la classe listView
   ArrayList<Repartition>rep;   //On déclare l'arrayList

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.layout_repartition);

      Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
      setSupportActionBar(toolbar);

      NewRelic.withApplicationToken("YOUR_NEWRELIC_APP_TOKEN").start(this.getApplication());

      //Afficher le bouton de retour dans l'ActionBar
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);

      //Initialiser les composants
      list = (ListView)findViewById(R.id.list);


      //Récupérer les enregistrement de listdata
      rep = getListData();
      //Créer l'adapteur pour peupler la liste
      list.setAdapter(new RepartitionListAdapter(this,rep));

   }   //fin de la méthode onCreate

   /**
    * Builds one Repartition per entry of R.array.regions; the four arrays are read by the same
    * index, so entry i of each must describe the same region.
    */
   private ArrayList<Repartition> getListData() {
      ArrayList<Repartition> resultats = new ArrayList<Repartition>();

      tab_reg = getResources().getStringArray(R.array.regions);
      tab_chef = getResources().getStringArray(R.array.chef_regions);
      tab_pop = getResources().getStringArray(R.array.populations_regions);
      tab_sup = getResources().getStringArray(R.array.superficies_regions);

      // The loop length comes from regions alone: if chef_regions, populations_regions or
      // superficies_regions has fewer entries, tab_chef[i] and the others throw
      // ArrayIndexOutOfBoundsException; extra entries are ignored. An empty regions array gives an
      // empty list.
      for (int i=0;i<tab_reg.length; i++){
         //Créer un objet de la classe repartition
         Repartition repartition = new Repartition();
         //On met la région dans la liste
         repartition.setRegion(tab_reg[i]);
         //On met le chef-lieu dans la liste
         repartition.setChef(tab_chef[i]);
         //On met la population dans la liste
         repartition.setPop(tab_pop[i]);
         //On met la sup dans la liste
         repartition.setSup(tab_sup[i]);

         //Ajouter l'objet dans la liste
         resultats.add(repartition);
      }
      //Retourner les résultats
      return resultats;
   }
}   //Fin de la classe principale
