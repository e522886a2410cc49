package com.nordalio.xpresso.models;

/**
 * One receipt row of a DMT transfer reply. It holds the same nine fields, in the same order, as
 * DmtTxnRecipetList.
 */
public class MtNewTxnRecipetList extends DmtTxnRecipetList {

    public MtNewTxnRecipetList(String transactionid, String txndate, String txnamount, String txnfee, String info1, String info2, String sertype, String info5, String statusname) {
        super(transactionid, txndate, txnamount, txnfee, info1, info2, sertype, info5, statusname);
    }
}
