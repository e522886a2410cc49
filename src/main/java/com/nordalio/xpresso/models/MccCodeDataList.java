/*
 * Holds one merchant category code entry in final fields, so it cannot change after construction.
 * Only the code and its description can be read; both ids are stored but unread.
 */
package com.nordalio.xpresso.models;

/** One merchant category code offered for Yes Bank Aadhaar Pay. */
public class MccCodeDataList {
    private final int agencymcccodeid, agencyid;
    private final String mcccode, codedescription;

    public MccCodeDataList(int agencymcccodeid, int agencyid, String mcccode, String codedescription) {
        this.agencymcccodeid = agencymcccodeid;
        this.agencyid = agencyid;
        this.mcccode = mcccode;
        this.codedescription = codedescription;
    }

    public String getMcccode() {
        return mcccode;
    }

    public String getCodedescription() {
        return codedescription;
    }
}
