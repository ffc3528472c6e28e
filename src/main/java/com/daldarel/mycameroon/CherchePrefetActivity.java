package com.daldarel.mycameroon;

//le departement du prefet tape dans FaireRechercheActivity
public class CherchePrefetActivity extends ChercheDepartementActivity {

    @Override
    String extra() {
        return "prefet";
    }

    /**
     * Matches the whole prefect name, ignoring case, and returns null when nothing matches.
     */
    @Override
    DepartementBis chercher(String prefet) {
        return mbd.getDepartParPrefet(prefet);
    }
}
