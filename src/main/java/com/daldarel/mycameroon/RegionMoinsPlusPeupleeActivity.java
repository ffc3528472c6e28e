package com.daldarel.mycameroon;

import android.os.Bundle;

/**
 * The screen of GrandPetiteRegionActivity, filled from the database with the region that has the
 * most ("pluspeule" with "vide") or the fewest ("vide" with "moinspeuple") inhabitants.
 */
public class RegionMoinsPlusPeupleeActivity extends GrandPetiteRegionActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ManipulationBD mbd = new ManipulationBD(this);// manipule la bd
        // Any other pair of values leaves reg null, and the fields keep what the parent screen
        // shows.
        Region reg = null;
        // The two tests exclude each other, because rech cannot equal both "pluspeule" and "vide".
        if (rech.equalsIgnoreCase("pluspeule") && rech1.equalsIgnoreCase("vide")) {
            reg = mbd.getRegionPeuplee(true);
        }
        if (rech.equalsIgnoreCase("vide") && rech1.equalsIgnoreCase("moinspeuple")) {
            reg = mbd.getRegionPeuplee(false);
        }
        mbd.close();

        if (reg != null) {
            tx1.setText(reg.nom);
            tx2.setText(reg.chef);
            tx3.setText(String.valueOf(reg.pop));
            tx4.setText(String.valueOf(reg.sup));
            tx5.setText(reg.gouv);
        }
    }
}
