/*
 * Holds one top-in record as eight strings set positionally by the constructor and changed only
 * through setters. topinamount and both dates remain text, so parsing or formatting happens in the
 * caller.
 */
package com.nordalio.xpresso.models;

public class TopInListData {

    /**
     * Any field may hold null, including approveddate, since the constructor copies each argument
     * without checks.
     */
    private String usernamewithcode,paymodedesc,createddate,reason,approveddate,status;
    private String topinamount,benebank;

    /**
     * Parameter order matches the field declaration order; because all eight are Strings, a
     * misplaced argument such as swapping _createddate and _approveddate compiles and goes
     * unnoticed.
     */
    public TopInListData(String _usernamewithcode,String _paymodedesc,String _createddate,String _reason,String _approveddate,String _status,
                  String _topinamount,String _benebank){
        this.usernamewithcode=_usernamewithcode;
        this.paymodedesc=_paymodedesc;
        this.createddate=_createddate;
        this.reason=_reason;
        this.approveddate=_approveddate;
        this.status=_status;
        this.topinamount=_topinamount;
        this.benebank=_benebank;

    }

    public String getBenebank() {
        return benebank;
    }

    /**
     * Setters overwrite without checks, so the object keeps whatever the last caller assigned.
     */
    public void setBenebank(String benebank) {
        this.benebank = benebank;
    }

    public String getTopinamount() {
        return topinamount;
    }

    public void setTopinamount(String topinamount) {
        this.topinamount = topinamount;
    }

    public String getUsernamewithcode() {
        return usernamewithcode;
    }

    public void setUsernamewithcode(String usernamewithcode) {
        this.usernamewithcode = usernamewithcode;
    }

    public String getPaymodedesc() {
        return paymodedesc;
    }

    public void setPaymodedesc(String paymodedesc) {
        this.paymodedesc = paymodedesc;
    }

    public String getCreateddate() {
        return createddate;
    }

    public void setCreateddate(String createddate) {
        this.createddate = createddate;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getApproveddate() {
        return approveddate;
    }

    public void setApproveddate(String approveddate) {
        this.approveddate = approveddate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
