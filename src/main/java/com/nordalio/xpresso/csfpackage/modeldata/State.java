package com.nordalio.xpresso.csfpackage.modeldata;

/**
 * A state and the region it belongs to, so the forms can filter states by the chosen region.
 */
public class State {
    private int stateid;
    private int regionid;
    private String statename;

    public State(int stateid, int regionid, String statename) {
        this.stateid = stateid;
        this.regionid = regionid;
        this.statename = statename;
    }

    public int getStateid() {
        return stateid;
    }

    public int getRegionid() {
        return regionid;
    }

    public String getStatename() {
        return statename;
    }
}
