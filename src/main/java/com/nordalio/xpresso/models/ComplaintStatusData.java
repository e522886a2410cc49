package com.nordalio.xpresso.models;

/**
 * One complaint status from ListStatus: its text, its id and the ids of the statuses it may move
 * to. The page-size list reuses it with the size as the id.
 */
public class ComplaintStatusData {
    private String statusdesc;
    private int statusid;
    private String seqstatusids;

    public ComplaintStatusData(String statusdesc, int statusid, String seqstatusids) {
        this.statusdesc = statusdesc;
        this.statusid = statusid;
        this.seqstatusids = seqstatusids;
    }

    public String getStatusdesc() {
        return statusdesc;
    }

    public int getStatusid() {
        return statusid;
    }

    public String getSeqstatusids() {
        return seqstatusids;
    }
}
