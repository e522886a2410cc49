/*
 * Holds one transaction row as nine strings fixed by the constructor, each exposed through a plain
 * getter and setter pair. Amount, fee and date stay as text, so any arithmetic or date handling
 * happens in the caller.
 */
package com.nordalio.xpresso.models;

public class DmtTxnRecipetList {
    /**
     * Every field is a String, so a missing value is null rather than zero or a default, and
     * readers must check before parsing.
     */
    private String transactionid;
    private String txndate;
    private String txnamount;
    private String txnfee;
    private String info1;
    private String info2;
    private String sertype;
    private String info5;
    private String statusname;

    /**
     * Arguments are positional and share one type, so swapping two, such as txnamount and txnfee,
     * still compiles and silently stores each in the other's field; keep call sites in this exact
     * order.
     */
    public DmtTxnRecipetList(String transactionid, String txndate, String txnamount, String txnfee, String info1, String info2, String sertype, String info5, String statusname) {
        this.transactionid = transactionid;
        this.txndate = txndate;
        this.txnamount = txnamount;
        this.txnfee = txnfee;
        this.info1 = info1;
        this.info2 = info2;
        this.sertype = sertype;
        this.info5 = info5;
        this.statusname = statusname;
    }

    public String getTransactionid() {
        return transactionid;
    }

    /**
     * Setters assign without checks, so null or empty values pass straight through to the getters.
     */
    public void setTransactionid(String transactionid) {
        this.transactionid = transactionid;
    }

    public String getTxndate() {
        return txndate;
    }

    public void setTxndate(String txndate) {
        this.txndate = txndate;
    }

    public String getTxnamount() {
        return txnamount;
    }

    public void setTxnamount(String txnamount) {
        this.txnamount = txnamount;
    }

    public String getTxnfee() {
        return txnfee;
    }

    public void setTxnfee(String txnfee) {
        this.txnfee = txnfee;
    }

    public String getInfo1() {
        return info1;
    }

    public void setInfo1(String info1) {
        this.info1 = info1;
    }

    public String getInfo2() {
        return info2;
    }

    public void setInfo2(String info2) {
        this.info2 = info2;
    }

    public String getSertype() {
        return sertype;
    }

    public void setSertype(String sertype) {
        this.sertype = sertype;
    }

    public String getInfo5() {
        return info5;
    }

    public void setInfo5(String info5) {
        this.info5 = info5;
    }

    public String getStatusname() {
        return statusname;
    }

    public void setStatusname(String statusname) {
        this.statusname = statusname;
    }
}
