/*
 * Pairs a sender's identity with one matched beneficiary, plus a status and creation details.
 * Every field is set once by the constructor and read through its own getter, and there are no
 * setters.
 */
package com.nordalio.xpresso.models;

/**
 * A sender found by a beneficiary account number (SenderSearchByAccountNo), with that beneficiary.
 */
public class WSAirtelReportData {
    /**
     * senderid is the only numeric field; the rest, dates included, are kept as text.
     */
    private int senderid;
    private String sendername, sendermobile, beneaccount, benename, beneifsc, statusname, createddate, createdby;

    /**
     * Eight String arguments follow the int sender id in a fixed order. Because they share a type,
     * swapped arguments compile but land in the wrong field.
     */
    public WSAirtelReportData(int senderid, String sendername, String sendermobile, String beneaccount, String benename, String beneifsc, String statusname, String createddate, String createdby) {
        this.senderid = senderid;
        this.sendername = sendername;
        this.sendermobile = sendermobile;
        this.beneaccount = beneaccount;
        this.benename = benename;
        this.beneifsc = beneifsc;
        this.statusname = statusname;
        this.createddate = createddate;
        this.createdby = createdby;
    }

    public int getSenderid() {
        return senderid;
    }

    public String getCreatedby() {
        return createdby;
    }

    public String getSendername() {
        return sendername;
    }

    public String getSendermobile() {
        return sendermobile;
    }

    public String getBeneaccount() {
        return beneaccount;
    }

    public String getBenename() {
        return benename;
    }

    public String getBeneifsc() {
        return beneifsc;
    }

    public String getStatusname() {
        return statusname;
    }

    public String getCreateddate() {
        return createddate;
    }
}
