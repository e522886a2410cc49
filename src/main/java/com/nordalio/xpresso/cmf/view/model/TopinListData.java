/*
 * Holds one completed top-in record for a list view: user label, date, amount, instrument
 * reference, beneficiary account, remitter name and remarks. All seven values are Strings stored
 * as given, with no parsing, defaults or null checks. Each one is read or replaced on its own
 * through its getter and setter.
 */
package com.nordalio.xpresso.cmf.view.model;

public class TopinListData {
    private String usernamewithcode;
    /**
     * The date is text, so ordering rows by it follows character order. That order is
     * chronological only if every caller uses one zero-padded format.
     */
    private String topindate;
    private String topinamount;
    private String instrumentref;
    private String beneaccount;
    private String remittername;
    private String remarks;

    /**
     * The seven String parameters come in a fixed order. Passing, say, beneaccount where
     * instrumentref belongs still compiles, so call sites must match this order.
     */
    public TopinListData(String usernamewithcode,String topindate, String topinamount, String instrumentref, String beneaccount, 
                            String remittername,String remarks) {
        this.usernamewithcode = usernamewithcode;
        this.topindate = topindate;
        this.topinamount = topinamount;
        this.instrumentref = instrumentref;
        this.beneaccount = beneaccount;
        this.remittername = remittername;
        this.remarks = remarks;
    }

    public void setUsernamewithcode(String usernamewithcode) {
        this.usernamewithcode = usernamewithcode;
    }

    public String getUsernamewithcode() {
        return usernamewithcode;
    }

    public void setTopindate(String topindate) {
        this.topindate = topindate;
    }

    public String getTopindate() {
        return topindate;
    }

    public void setTopinamount(String topinamount) {
        this.topinamount = topinamount;
    }

    public String getTopinamount() {
        return topinamount;
    }

    public void setInstrumentref(String instrumentref) {
        this.instrumentref = instrumentref;
    }

    public String getInstrumentref() {
        return instrumentref;
    }

    public void setBeneaccount(String beneaccount) {
        this.beneaccount = beneaccount;
    }

    public String getBeneaccount() {
        return beneaccount;
    }

    public void setRemittername(String remittername) {
        this.remittername = remittername;
    }

    public String getRemittername() {
        return remittername;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRemarks() {
        return remarks;
    }
}
