/*
 * Holds one pending top-in row for display: user label, pay mode description, created and approved
 * dates, reason, status, amount and beneficiary bank. Every field, dates and amount included, is a
 * String kept exactly as passed in. No parsing, formatting or numeric checks happen here; the
 * getters and setters simply read and replace the values.
 */
package com.nordalio.xpresso.cmf.view.model;

public class TopInPendingData {
    private String usernamewithcode;
    private String paymodedesc;
    private String createddate;
    private String reason;
    private String approveddate;
    private String status;
    /**
     * The amount stays text, so sorting or comparing rows by it is lexical: "900" orders after
     * "1000".
     */
    private String topinamount;
    private String benebank;

    /**
     * All eight parameters are Strings, so the compiler cannot catch a swapped pair such as
     * createddate and approveddate. Callers must pass them in exactly this order.
     */
    public TopInPendingData(String usernamewithcode,String paymodedesc, String createddate, String reason, 
                            String approveddate,String status,String topinamount,String benebank) {
        this.usernamewithcode = usernamewithcode;
        this.paymodedesc = paymodedesc;
        this.createddate = createddate;
        this.reason = reason;
        this.approveddate = approveddate;
        this.status = status;
        this.topinamount = topinamount;
        this.benebank =benebank; 
    }

    public void setBenebank(String benebank) {
        this.benebank = benebank;
    }

    public String getBenebank() {
        return benebank;
    }

    public void setTopinamount(String topinamount) {
        this.topinamount = topinamount;
    }

    public String getTopinamount() {
        return topinamount;
    }

    public void setUsernamewithcode(String usernamewithcode) {
        this.usernamewithcode = usernamewithcode;
    }

    public String getUsernamewithcode() {
        return usernamewithcode;
    }

    public void setPaymodedesc(String paymodedesc) {
        this.paymodedesc = paymodedesc;
    }

    public String getPaymodedesc() {
        return paymodedesc;
    }

    public void setCreateddate(String createddate) {
        this.createddate = createddate;
    }

    public String getCreateddate() {
        return createddate;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    public void setApproveddate(String approveddate) {
        this.approveddate = approveddate;
    }

    public String getApproveddate() {
        return approveddate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
