package com.daldarel.mycameroon;

/**
 * Plain data holder for one arrondissement row; idDep links it to its department.
 */
public class Arrondissement {
    /**
     * id is the key insertArr uses, so a repeated id is skipped on insert.
     */
    public int id;
    public String nom;
    public int idDep;

    public Arrondissement(int id, String nom, int idDep) {
        this.id = id;
        this.nom = nom;
        this.idDep = idDep;
    }
}
