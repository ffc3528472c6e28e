/*
 * Holds one department in six public fields, set by the full constructor or by setters after the
 * empty one; DeparParRegionListAdapter reads name, chef, pref and area through the getters for
 * each row.
 */
package com.daldarel.mycameroon;

public class Departement {
    public int id;
    public String nom;
    public String chef;
    public String pref;
    /**
     * Kept as an int, so the adapter wraps it in String.valueOf; passing the int to setText
     * directly would be read as a string resource id.
     */
    public int superf;
    public int id_region;
    public Departement() {

    }

    public Departement(int id, String nom, String chef, String pref, int superf, int id_region) {
        this.id = id;
        this.nom = nom;
        this.chef = chef;
        this.pref = pref;
        this.superf = superf;
        this.id_region = id_region;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public String getChef() {
        return chef;
    }

    public void setChef(String chef) {
        this.chef = chef;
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

    public int getId_region() {
        return id_region;
    }

    public void setId_region(int id_region) {
        this.id_region = id_region;
    }
}
