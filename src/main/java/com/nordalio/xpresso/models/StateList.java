package com.nordalio.xpresso.models;

/** A state of the gold-loan lead form; actualstate is the name the spinner shows and the lead carries. */
public class StateList {

    private int regionId, stateID;
    private String stateName, actualStateName, stateCode;

    public StateList(int regionId, int stateID, String stateName, String actualStateName, String stateCode) {
        this.regionId = regionId;
        this.stateID = stateID;
        this.stateName = stateName;
        this.actualStateName = actualStateName;
        this.stateCode = stateCode;
    }

    public int getStateID() {
        return stateID;
    }

    public String getActualStateName() {
        return actualStateName;
    }
}
