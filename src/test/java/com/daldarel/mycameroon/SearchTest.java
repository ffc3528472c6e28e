/*
 * Robolectric tests for the search screen FaireRechercheActivity. They type into its three boxes,
 * press its buttons and check the department or region screen each one opens. Tests that read the
 * database call MenuTest.menu first so its insertion has finished. They reuse MenuTest's suivant
 * and texte to open and read the launched screens.
 */
package com.daldarel.mycameroon;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.daldarel.mycameroon.MenuTest.menu;
import static com.daldarel.mycameroon.MenuTest.suivant;
import static com.daldarel.mycameroon.MenuTest.texte;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    //tape le mot dans la boite, clique sa loupe : l'ecran lance
    static Activity chercher(int boite, int loupe, String mot) throws Exception {
        // Each call builds a new search screen, so no typed text or started intent carries over
        // between searches.
        FaireRechercheActivity recherche = Robolectric.setupActivity(FaireRechercheActivity.class);
        ((EditText) recherche.findViewById(boite)).setText(mot);
        recherche.findViewById(loupe).performClick();
        return suivant(recherche);
    }

    //le departement affiche : nom, chef-lieu, prefet, superficie, region
    static void affiche(Activity ecran, String... valeurs) {
        // Ids in display order. Only as many fields as values given are checked, so affiche(ecran,
        // "Mfoundi") checks the name alone.
        int[] ids = {R.id.text, R.id.text2, R.id.cons2, R.id.text4, R.id.cons4};
        for (int i = 0; i < valeurs.length; i++) {
            assertEquals(valeurs[i], texte(ecran, ids[i]));
        }
    }

    @Test
    public void eachSearchShowsTheDepartmentFound() throws Exception {
        menu();
        // Lower-case "tsila jean-claude" still finds "Tsila Jean-claude" through the NOCASE
        // comparison. The area 297 appears as text.
        affiche(chercher(R.id.textBtn1, R.id.imb1, "tsila jean-claude"), "Mfoundi", "Yaoundé", "Tsila Jean-claude", "297", "Centre");
        Activity arr = chercher(R.id.textBtn2, R.id.imb2, "Bertoua 1er");
        affiche(arr, "Lom-et-Djérem", "Bertoua", "Préfet de Lom-et-Djérem", "26345", "Est");
        // The action-bar title is the typed text, not the name stored in the database.
        assertEquals("Bertoua 1er", ((ChercheArrondissementActivity) arr).getSupportActionBar().getTitle());
        affiche(chercher(R.id.textBtn3, R.id.imb3, "MAYO-REY"), "Mayo-Rey", "Tcholliré", "Amougou Francois", "36529", "Nord");
    }

    @Test
    public void aNameNotInTheDataSaysSo() throws Exception {
        menu();
        // Whole names are compared, so "Mayo" matches nothing. The message goes to the first field
        // and the chef-lieu field stays empty.
        affiche(chercher(R.id.textBtn3, R.id.imb3, "Mayo"), "Aucun résultat pour « Mayo »", "");
    }

    @Test
    public void anEmptyBoxShowsItsErrorAndOpensNothing() {
        FaireRechercheActivity recherche = Robolectric.setupActivity(FaireRechercheActivity.class);
        int[][] boites = {{R.id.textBtn1, R.id.imb1}, {R.id.textBtn2, R.id.imb2}, {R.id.textBtn3, R.id.imb3}};
        for (int[] b : boites) {
            // The box is left empty. The click must set the box's error string and start no
            // screen.
            recherche.findViewById(b[1]).performClick();
            assertEquals(recherche.getString(R.string.error), ((EditText) recherche.findViewById(b[0])).getError());
            assertNull(shadowOf(recherche).getNextStartedActivity());
        }
    }

    @Test
    public void largestAndSmallestDepartment() throws Exception {
        FaireRechercheActivity recherche = Robolectric.setupActivity(FaireRechercheActivity.class);
        // rel4 and rel5 open the largest and smallest department without menu() being called
        // first.
        recherche.findViewById(R.id.rel4).performClick();
        affiche(suivant(recherche), "Mayo-Rey", "Tchollire", "Amougou Francois", "36529", "Nord");
        recherche.findViewById(R.id.rel5).performClick();
        affiche(suivant(recherche), "Mfoundi");
    }

    @Test
    public void regionRankingsFromTheButton() throws Exception {
        menu();
        FaireRechercheActivity recherche = Robolectric.setupActivity(FaireRechercheActivity.class);
        // Expected name, chef-lieu and population for dialog items 0 to 3, in that order.
        String[][] attendu = {{"Extrême-Nord", "Maroua", "3111792"}, {"Sud", "Ebolowa", "634655"},
                {"Est", "Bertoua", "771755"}, {"Ouest", "Bafoussam", "1720047"}};
        int[] ids = {R.id.text, R.id.text2, R.id.text3};
        for (int item = 0; item < 4; item++) {
            // The dialog is reopened on each pass. Clicking an item starts the screen without any
            // OK button.
            recherche.findViewById(R.id.fab).performClick();
            shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(item);
            Activity ecran = suivant(recherche);
            for (int i = 0; i < ids.length; i++) {
                assertEquals(attendu[item][i], texte(ecran, ids[i]));
            }
        }
    }

    @Test
    public void upLeadsToTheParentScreen() {
        // The "grand" and "petit" extras are what GrandPetitActivity reads; "vide" stands for the
        // empty side.
        Intent taille = new Intent(RuntimeEnvironment.getApplication(), GrandPetitActivity.class)
                .putExtra("grand", "grand").putExtra("petit", "vide");
        AppCompatActivity[] ecrans = {Robolectric.setupActivity(GovernorActivity.class),
                Robolectric.buildActivity(GrandPetitActivity.class, taille).setup().get()};
        Class<?>[] parents = {rechercheActivity.class, FaireRechercheActivity.class};
        for (int i = 0; i < ecrans.length; i++) {
            //la fleche est traitee, vers le parent que donne le manifeste
            assertTrue(shadowOf(ecrans[i]).clickMenuItem(android.R.id.home));
            assertEquals(parents[i].getName(), ecrans[i].getSupportParentActivityIntent().getComponent().getClassName());
        }
    }
}
