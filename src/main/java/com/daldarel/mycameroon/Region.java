package com.daldarel.mycameroon;

/**
 * Plain data holder for one region row; pop and sup are whole numbers.
 */
public class Region {
    /**
     * id is the key insertRegion uses; a repeated id is skipped on insert.
     */
    public int id;
    public String nom;
    public String chef;
    public int pop;
    public int sup;
    public String gouv;

    public Region(int id, String nom, String chef, int pop, int sup, String gouv) {
        this.id = id;
        this.nom = nom;
        this.chef = chef;
        this.pop = pop;
        this.sup = sup;
        this.gouv = gouv;
    }
}
