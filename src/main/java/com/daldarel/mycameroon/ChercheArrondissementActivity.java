/*
 * Shows the same department screen as its parent, but reads the typed arrondissement under "arr",
 * finds the department containing it, and titles the action bar with the typed text, once
 * super.onCreate has filled rech.
 */
package com.daldarel.mycameroon;

import android.os.Bundle;

//l'arrondissement tape dans FaireRechercheActivity, en titre, et son departement
public class ChercheArrondissementActivity extends ChercheDepartementActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle(rech);
    }

    @Override
    String extra() {
        return "arr";
    }

    @Override
    DepartementBis chercher(String arr) {
        return mbd.getDepartParArr(arr);
    }
}
