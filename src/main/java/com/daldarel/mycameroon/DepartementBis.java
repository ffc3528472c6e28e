/*
 * Holds one department by names rather than ids: department, chef-lieu, prefecture, area and
 * region name, in package-private fields set by the five-argument constructor or by setters after
 * the empty one.
 */
package com.daldarel.mycameroon;

public class DepartementBis {
    String depa;//nom
    String chlieu;//chef-lieu
    String pref;//prefecture
    /**
     * Stored as an int beside four strings, so showing it in a TextView needs String.valueOf, as
     * the Departement adapter does.
     */
    int superf;//superficie
    String regi;//region
    public DepartementBis(){

    }

    public DepartementBis(String depa, String chlieu, String pref, int superf, String regi) {
        this.depa = depa;
        this.chlieu = chlieu;
        this.pref = pref;
        this.superf = superf;
        this.regi = regi;
    }

    public String getDepa() {
        return depa;
    }

    public void setDepa(String depa) {
        this.depa = depa;
    }

    public String getChlieu() {
        return chlieu;
    }

    public void setChlieu(String chlieu) {
        this.chlieu = chlieu;
    }

    public String getPref() {
        return pref;
    }

    public void setPref(String pref) {
        this.pref = pref;
    }

    public int getSuperf() {
        return superf;
    }

    public void setSuperf(int superf) {
        this.superf = superf;
    }

    public String getRegi() {
        return regi;
    }

    public void setRegi(String regi) {
        this.regi = regi;
    }
}
