/*
 * Holds a district's id, the id of the state it belongs to, and its name, all fixed at
 * construction, so districts can be matched to a chosen state by id.
 */
package com.nordalio.xpresso.csfpackage.modeldata;

/**
 * A district and its state; id 0 is the forms' "Select" entry.
 */
public class DistrictDataModel {
    private int districtid;
    private int stateid;
    private String districtname;

    public DistrictDataModel(int districtid, int stateid, String districtname) {
        this.districtid = districtid;
        this.stateid = stateid;
        this.districtname = districtname;
    }

    public int getDistrictid() {
        return districtid;
    }

    public int getStateid() {
        return stateid;
    }

    public String getDistrictname() {
        return districtname;
    }
}
