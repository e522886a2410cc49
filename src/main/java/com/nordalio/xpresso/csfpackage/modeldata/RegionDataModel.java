/*
 * Pairs a region's numeric id with its display name; both are fixed in the constructor and exposed
 * only through getters.
 */
package com.nordalio.xpresso.csfpackage.modeldata;

/**
 * A region of the add-channel forms' region list.
 */
public class RegionDataModel {
    private int regionid;
    private String regionname;

    public RegionDataModel(int regionid, String regionname) {
        this.regionid = regionid;
        this.regionname = regionname;
    }

    public int getRegionid() {
        return regionid;
    }

    public String getRegionname() {
        return regionname;
    }
}
