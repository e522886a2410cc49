/*
 * Holds one ledger row as seven strings fixed by the constructor, each with a getter and none with
 * a setter.
 */
package com.nordalio.xpresso.models;

/**
 * One ledger entry of LedgerDetails: date, type, remarks, debit or credit, the balance after it and its reference.
 */
public class LedgerData {
    /**
     * Amounts and the balance after the entry are kept as text, so callers must parse them before
     * doing arithmetic. limit is the field that holds that balance.
     */
    private String ledgerdate, ledgertype, remarks, debitamount, creditamount, limit, referenceid;

    /**
     * Stores the arguments positionally without checks; null or empty amounts are returned by the
     * getters exactly as given.
     */
    public LedgerData(String ledgerdate, String ledgertype, String remarks, String debitamount, String creditamount, String limit, String referenceid) {
        this.ledgerdate = ledgerdate;
        this.ledgertype = ledgertype;
        this.remarks = remarks;
        this.debitamount = debitamount;
        this.creditamount = creditamount;
        this.limit = limit;
        this.referenceid = referenceid;
    }

    public String getLedgerdate() {
        return ledgerdate;
    }

    public String getLedgertype() {
        return ledgertype;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getDebitamount() {
        return debitamount;
    }

    public String getCreditamount() {
        return creditamount;
    }

    public String getLimit() {
        return limit;
    }

    public String getReferenceid() {
        return referenceid;
    }
}
