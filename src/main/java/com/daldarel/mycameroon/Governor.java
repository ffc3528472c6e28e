/*
 * Holds one governor entry as three strings; GovernorActivity sets them from three resource arrays
 * at the same index and GoverListAdapter shows them in one row.
 */
package com.daldarel.mycameroon;

//les gouverneurs
public class Governor {
    public String reg;
    public String gov;
    public String date;


    public String getReg() {
        return reg;
    }

    public void setReg(String reg) {
        this.reg = reg;
    }

    public String getGov() {
        return gov;
    }

    public void setGov(String gov) {
        this.gov = gov;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

}
