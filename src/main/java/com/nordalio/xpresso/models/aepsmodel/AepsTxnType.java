package com.nordalio.xpresso.models.aepsmodel;

/**
 * One AEPS transaction type: the id sent to the server and the name the spinner shows.
 */
public class AepsTxnType {
    private String txntypeid;
    private String txntype;

    public AepsTxnType(String txntypeid, String txntype) {
        this.txntypeid = txntypeid;
        this.txntype = txntype;
    }

    public String getTxntypeid() {
        return txntypeid;
    }

    public String getTxntype() {
        return txntype;
    }
}
