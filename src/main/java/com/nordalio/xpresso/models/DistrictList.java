/*
 * Holds one district with its id, name and the id of its state. Only the id and name have getters,
 * so stateId is stored but not read back.
 */
package com.nordalio.xpresso.models;

/** A district of the gold-loan lead form. */
public class DistrictList {

    private int distId, stateId;
    private String distName;

    public DistrictList(int distId, String distName, int stateId) {
        this.distId = distId;
        this.distName = distName;
        this.stateId = stateId;
    }

    public int getDistId() {
        return distId;
    }

    public String getDistName() {
        return distName;
    }
}
