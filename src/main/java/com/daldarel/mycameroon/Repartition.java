/*
 * Mutable holder for one row of the region list. All four values, population and area included,
 * are strings, so RepartitionListAdapter hands them to setText without converting them.
 */
package com.daldarel.mycameroon;

//une region en bref : chef-lieu, population et superficie
public class Repartition {
    public String region;
    public String chef;
    public String pop;
    public String sup;

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getChef() {
        return chef;
    }

    public void setChef(String chef) {
        this.chef = chef;
    }

    public String getPop() {
        return pop;
    }

    public void setPop(String pop) {
        this.pop = pop;
    }

    public String getSup() {
        return sup;
    }

    public void setSup(String sup) {
        this.sup = sup;
    }
}
