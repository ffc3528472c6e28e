/*
 * Robolectric tests that drive the menu screen and the screens it opens. They check what the
 * database holds once the menu's background insertion has run, and what each list or dialog shows.
 * menu and attendre wait for that insertion; choisir clicks an entry, a dialog item and OK;
 * suivant builds whatever activity was just requested. lignes, noms and texte read the resulting
 * views. The expected counts (10 regions, 58 departments, 361 arrondissements) and the positions
 * checked depend on the inserted data and its id order.
 */
package com.daldarel.mycameroon;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    //ouvre le menu et attend la fin de son insertionTask
    static rechercheActivity menu() throws Exception {
        // setup() takes the activity through create, start and resume before waiting.
        return attendre(Robolectric.buildActivity(rechercheActivity.class).setup());
    }

    static rechercheActivity attendre(ActivityController<rechercheActivity> c) throws Exception {
        rechercheActivity menu = c.get();
        // A task started with AsyncTask.execute runs on SERIAL_EXECUTOR by default, one task at a
        // time in order. The latch countdown queued behind it therefore runs only after any
        // earlier doInBackground has finished.
        CountDownLatch fin = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(fin::countDown);
        // The 60-second limit makes a stuck task fail the test instead of hanging it.
        assertTrue(fin.await(60, TimeUnit.SECONDS));
        // Runs main-thread work posted meanwhile, such as an onPostExecute, before the caller
        // reads the screen.
        shadowOf(menu.getMainLooper()).idle();
        return menu;
    }

    //lance l'ecran que l'activite vient de demander
    static Activity suivant(Activity from) throws Exception {
        // Takes the next recorded intent off Robolectric's queue, so each started screen can be
        // read only once. With nothing started, intent is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The intent is passed to the builder so the new activity finds its extras through
        // getIntent.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    //entree du menu, element coche dans son dialogue, OK : l'ecran lance
    static Activity choisir(rechercheActivity menu, int entree, int element) throws Exception {
        menu.findViewById(entree).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // clickOnItem checks the item the way a tap would. The positive button then acts on that
        // choice.
        shadowOf(dialog).clickOnItem(element);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(menu.getMainLooper()).idle();
        return suivant(menu);
    }

    static String texte(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static String texte(Activity a, int id) {
        return texte(a.getWindow().getDecorView(), id);
    }

    //les lignes d'une liste, telles que son adaptateur les affiche
    static List<View> lignes(Activity a, int id) {
        // getView(i, null, lv) inflates a fresh row for each position, so no row view is reused
        // and each can be read on its own.
        ListView lv = (ListView) a.findViewById(id);
        List<View> lignes = new ArrayList<View>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            lignes.add(lv.getAdapter().getView(i, null, lv));
        }
        return lignes;
    }

    static List<String> noms(Activity a) {
        List<String> noms = new ArrayList<String>();
        for (View v : lignes(a, R.id.liste3)) {
            // ArronParRegionActivity lists with simple_list_item_1, whose rows are single
            // TextViews, hence the cast.
            noms.add(((TextView) v).getText().toString());
        }
        return noms;
    }

    static long lignes(String table) {
        // A separate helper on the application context opens the same database file the activities
        // use.
        ManipulationBD mbd = new ManipulationBD(RuntimeEnvironment.getApplication());
        long n = DatabaseUtils.queryNumEntries(mbd.getReadableDatabase(), table);
        mbd.close();
        return n;
    }

    @Test
    public void openingTheMenuFillsTheDatabaseOnce() throws Exception {
        menu();
        assertEquals(10, lignes("region"));
        assertEquals(58, lignes("departement"));
        assertEquals(361, lignes("arrondissement"));
        // A second menu runs the insertion again. The counts stay the same because rows whose id
        // already exists are skipped.
        menu();
        assertEquals(10, lignes("region"));
        assertEquals(58, lignes("departement"));
        assertEquals(361, lignes("arrondissement"));
    }

    @Test
    public void eachEntryOpensItsScreenOrDialog() throws Exception {
        rechercheActivity menu = menu();
        // These three entries start a screen straight away; the next three open a choice dialog
        // instead.
        int[] entrees = {R.id.gov, R.id.geo, R.id.search};
        Class<?>[] ecrans = {GovernorActivity.class, RepartitionActivity.class, FaireRechercheActivity.class};
        for (int i = 0; i < entrees.length; i++) {
            menu.findViewById(entrees[i]).performClick();
            assertEquals(ecrans[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
        int[] dialogues = {R.id.dep, R.id.arr, R.id.arr_dep};
        // Regions for the first two dialogs, departments for the third.
        int[] tailles = {10, 10, 58};
        for (int i = 0; i < dialogues.length; i++) {
            menu.findViewById(dialogues[i]).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(tailles[i], dialog.getListView().getAdapter().getCount());
        }
    }

    @Test
    public void governorsListShowsEveryRegionWithItsGovernor() {
        List<View> lignes = lignes(Robolectric.setupActivity(GovernorActivity.class), R.id.lv);
        assertEquals(10, lignes.size());
        // Row 2 is "Est"; text6 holds a year shown as text.
        assertEquals("Est", texte(lignes.get(2), R.id.text2));
        assertEquals("Grégoire Mvongo", texte(lignes.get(2), R.id.text4));
        assertEquals("2016", texte(lignes.get(2), R.id.text6));
    }

    @Test
    public void regionsListShowsChefLieuPopulationAndArea() {
        List<View> lignes = lignes(Robolectric.setupActivity(RepartitionActivity.class), R.id.list);
        assertEquals(10, lignes.size());
        View ouest = lignes.get(7);
        assertEquals("Ouest", texte(ouest, R.id.text1));
        assertEquals("Bafoussam", texte(ouest, R.id.text2));
        assertEquals("1720047", texte(ouest, R.id.text3));
        assertEquals("13892", texte(ouest, R.id.text4));
    }

    @Test
    public void departmentsOfTheChosenRegion() throws Exception {
        // Item 5 of the region dialog is "Nord". Its 4 departments appear in id order, with
        // Mayo-Rey last at index 3.
        Activity ecran = choisir(menu(), R.id.dep, 5);
        assertEquals("Nord", texte(ecran, R.id.de_re));
        List<View> lignes = lignes(ecran, R.id.liste3);
        assertEquals(4, lignes.size());
        View mayoRey = lignes.get(3);
        assertEquals("Mayo-Rey", texte(mayoRey, R.id.text1));
        assertEquals("Tcholliré", texte(mayoRey, R.id.text2));
        assertEquals("Amougou Francois", texte(mayoRey, R.id.cons2));
        assertEquals("36529", texte(mayoRey, R.id.text4));
    }

    @Test
    public void arrondissementsOfTheChosenRegion() throws Exception {
        Activity ecran = choisir(menu(), R.id.arr, 2);
        assertEquals("Est", texte(ecran, R.id.de_re));
        List<String> noms = noms(ecran);
        assertEquals(34, noms.size());
        assertTrue(noms.contains("Bertoua 1er") && noms.contains("Yokadouma"));
        assertFalse(noms.contains("Yaoundé 1er"));
    }

    @Test
    public void arrondissementsOfTheChosenDepartment() throws Exception {
        // Item 11 of the department dialog is Mfoundi.
        Activity ecran = choisir(menu(), R.id.arr_dep, 11);
        assertEquals("Mfoundi", texte(ecran, R.id.de_re));
        List<String> noms = noms(ecran);
        assertEquals(7, noms.size());
        assertEquals("Yaoundé 1er", noms.get(0));
        assertEquals("Yaoundé 7e", noms.get(6));
    }

    //showDialog tel qu'Android le fait, sans l'ombre de Robolectric qui ne gere pas les dialogues
    @ForType(Activity.class)
    interface Dialogues {
        @Direct
        boolean showDialog(int id, Bundle args);
    }

    static AlertDialog ouvrir(Activity menu, int id) {
        // Dialog 1 is the one whose item 5 sends "Nord" under "extra1".
        reflector(Dialogues.class, menu).showDialog(id, null);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void menuDialogsSurviveRotationAndReopenAsLeft() throws Exception {
        ActivityController<rechercheActivity> c = Robolectric.buildActivity(rechercheActivity.class).setup();
        attendre(c);
        AlertDialog avant = ouvrir(c.get(), 1);
        shadowOf(avant).clickOnItem(5);
        // Switching to landscape and calling configurationChange recreates the menu. attendre then
        // waits again in case the new instance starts its insertion task.
        RuntimeEnvironment.setQualifiers("+land");
        attendre(c.configurationChange());
        // The dialog shown before rotation is gone, and a restored copy is showing with item 5
        // still checked, since OK sends "Nord".
        assertFalse(avant.isShowing());
        AlertDialog apres = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(apres.isShowing());
        apres.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(c.get().getMainLooper()).idle();
        assertEquals("Nord", shadowOf(c.get()).getNextStartedActivity().getStringExtra("extra1"));
        //un autre dialogue, puis celui des regions rouvert et valide tel quel
        AlertDialog departements = ouvrir(c.get(), 3);
        shadowOf(departements).clickOnItem(11);
        departements.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(c.get().getMainLooper()).idle();
        // Dialog 1 is reopened and confirmed without a click. It still sends "Nord", so choosing
        // item 11 in dialog 3 did not change dialog 1's choice.
        ouvrir(c.get(), 1).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(c.get().getMainLooper()).idle();
        assertEquals("Nord", shadowOf(c.get()).getNextStartedActivity().getStringExtra("extra1"));
    }
}
