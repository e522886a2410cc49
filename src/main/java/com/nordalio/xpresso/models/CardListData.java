/*
 * Holds one card row as eighteen strings set once by the constructor, with no setters. Nine have
 * getters. The owner's id, bank id, expiry month and year parts, the second expiry value and the
 * audit fields are stored but unreadable from outside. This leaves the combined cardexpiry as the
 * only expiry value callers can read.
 */
package com.nordalio.xpresso.models;

/**
 * One card of a card-to-account sender, as CardDetails lists it; status "A" is an active card.
 */
public class CardListData {
    private String senderbeneforccid, senderforccid, cardno, cardtype, nameoncard, bankid, cardexpirymm, cardexpiryyy, cardexpiry, cardbank, verificationstatus, remarks, status, cardexpiry1, createddate, createdby, updateddate, updatedby;

    /**
     * Assigns each argument to its same-named field unchecked, so null stays null. All eighteen
     * arguments are Strings, so arguments out of order still compile but fill the wrong fields.
     */
    public CardListData(String senderbeneforccid, String senderforccid, String cardno, String cardtype, String nameoncard, String bankid, String cardexpirymm, String cardexpiryyy, String cardexpiry, String cardbank, String verificationstatus, String remarks, String status, String cardexpiry1, String createddate, String createdby, String updateddate, String updatedby) {
        this.senderbeneforccid = senderbeneforccid;
        this.senderforccid = senderforccid;
        this.cardno = cardno;
        this.cardtype = cardtype;
        this.nameoncard = nameoncard;
        this.bankid = bankid;
        this.cardexpirymm = cardexpirymm;
        this.cardexpiryyy = cardexpiryyy;
        this.cardexpiry = cardexpiry;
        this.cardbank = cardbank;
        this.verificationstatus = verificationstatus;
        this.remarks = remarks;
        this.status = status;
        this.cardexpiry1 = cardexpiry1;
        this.createddate = createddate;
        this.createdby = createdby;
        this.updateddate = updateddate;
        this.updatedby = updatedby;
    }

    public String getSenderbeneforccid() {
        return senderbeneforccid;
    }

    public String getCardno() {
        return cardno;
    }

    public String getCardtype() {
        return cardtype;
    }

    public String getNameoncard() {
        return nameoncard;
    }

    public String getCardexpiry() {
        return cardexpiry;
    }

    public String getCardbank() {
        return cardbank;
    }

    public String getVerificationstatus() {
        return verificationstatus;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * Returns the raw status text as stored; neither its case nor any surrounding spaces are
     * normalised here.
     */
    public String getStatus() {
        return status;
    }
}
