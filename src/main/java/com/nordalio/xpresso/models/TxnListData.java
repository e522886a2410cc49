/*
 * Represents one transaction listing row with seventeen String fields, all set by a single
 * positional constructor and exposed through getter and setter pairs. Amount, fee and date stay as
 * text, and serviceid is a String here, so numeric or date work falls to callers.
 */
package com.nordalio.xpresso.models;

public class TxnListData {

    /**
     * Fields are declared in three groups whose order differs from the constructor's:
     * txn_referance and serviceid sit in the second group but come after txn_info4 in the argument
     * list.
     */
    private String usercodewithname,trans_id,txn_amount,txn_fee,txn_date;
    private String txn_serName,txn_serType,txn_status,txn_info1,txn_referance,serviceid;
    private String txn_info2,txn_info3,txn_info4,benename,relatedreference,groupname;

    /**
     * Seventeen arguments of one type mean any swap compiles silently; the order is
     * usercodewithname, id, amount, fee, date, service name and type, status, info1 to info4,
     * reference, serviceid, benename, relatedreference, groupname.
     */
    public TxnListData(String usercodewithname, String _trans_id, String _txn_amount, String _txn_fee,String _txn_date,String _txn_serName,String _txn_serType,String _txn_status,String _txn_info1,String txn_info2,String txn_info3,String txn_info4,String _txn_referance,String  serviceid,String  benename,String  relatedreference,String  groupname){
        // The parameter has the field's name, so the this. qualifier is what makes the assignment
        // reach the field; without it the line would assign the parameter to itself and leave the
        // field null.
        this.usercodewithname=usercodewithname;
        this.trans_id=_trans_id;
        this.txn_amount=_txn_amount;
        this.txn_fee=_txn_fee;
        this.txn_date=_txn_date;
        this.txn_serName=_txn_serName;
        this.txn_serType=_txn_serType;
        this.txn_status=_txn_status;
        this.txn_info1=_txn_info1;
        // The same shadowing applies from txn_info2 onward and to the last four parameters;
        // underscore-prefixed parameters elsewhere avoid it, so a rename must keep this. on every
        // shadowed name.
        this.txn_info2=txn_info2;
        this.txn_info3=txn_info3;
        this.txn_info4=txn_info4;
        this.txn_referance=_txn_referance;
        this.serviceid=serviceid;
        this.benename=benename;
        this.relatedreference=relatedreference;
        this.groupname=groupname;

    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public String getRelatedreference() {
        return relatedreference;
    }

    public void setRelatedreference(String relatedreference) {
        this.relatedreference = relatedreference;
    }

    public String getBenename() {
        return benename;
    }

    public void setBenename(String benename) {
        this.benename = benename;
    }

    public String getTxn_info2() {
        return txn_info2;
    }

    public void setTxn_info2(String txn_info2) {
        this.txn_info2 = txn_info2;
    }

    public String getTxn_info3() {
        return txn_info3;
    }

    public void setTxn_info3(String txn_info3) {
        this.txn_info3 = txn_info3;
    }

    public String getTxn_info4() {
        return txn_info4;
    }

    public void setTxn_info4(String txn_info4) {
        this.txn_info4 = txn_info4;
    }

    /**
     * Returns serviceid as text; ProgramLetterData keeps its serviceid as an int, so comparing the
     * two requires a conversion.
     */
    public String getServiceid() {
        return serviceid;
    }

    public void setServiceid(String serviceid) {
        this.serviceid = serviceid;
    }

    public String getUsercodewithname() {
        return usercodewithname;
    }

    public void setUsercodewithname(String usercodewithname) {
        this.usercodewithname = usercodewithname;
    }

    public String getTrans_id() {
        return trans_id;
    }

    public void setTrans_id(String trans_id) {
        this.trans_id = trans_id;
    }

    public String getTxn_amount() {
        return txn_amount;
    }

    public void setTxn_amount(String txn_amount) {
        this.txn_amount = txn_amount;
    }

    public String getTxn_fee() {
        return txn_fee;
    }

    public void setTxn_fee(String txn_fee) {
        this.txn_fee = txn_fee;
    }

    public String getTxn_date() {
        return txn_date;
    }

    public void setTxn_date(String txn_date) {
        this.txn_date = txn_date;
    }

    public String getTxn_serName() {
        return txn_serName;
    }

    public void setTxn_serName(String txn_serName) {
        this.txn_serName = txn_serName;
    }

    public String getTxn_serType() {
        return txn_serType;
    }

    public void setTxn_serType(String txn_serType) {
        this.txn_serType = txn_serType;
    }

    public String getTxn_status() {
        return txn_status;
    }

    public void setTxn_status(String txn_status) {
        this.txn_status = txn_status;
    }

    public String getTxn_info1() {
        return txn_info1;
    }

    public void setTxn_info1(String txn_info1) {
        this.txn_info1 = txn_info1;
    }

    public String getTxn_referance() {
        return txn_referance;
    }

    public void setTxn_referance(String txn_referance) {
        this.txn_referance = txn_referance;
    }
}
