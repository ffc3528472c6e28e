package com.daldarel.mycameroon;

import java.util.ArrayList;

//les arrondissements du departement choisi dans le menu
public class ArronParDepartActivity extends ArronParRegionActivity {

    /**
     * Same list screen as the region one; only the intent key and the query change.
     */
    @Override
    String extra() {
        return "extra3";
    }

    @Override
    ArrayList<String> chercher(String departement) {
        return mbd.getArrParDepart(departement);
    }
}
