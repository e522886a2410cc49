/*
 * Holds one bank-account row as seventeen strings fixed by the constructor, and with no setters a
 * row never changes afterwards. Only seven fields have getters. The sender link, card number, bank
 * id, status code, verification flag, audit fields and remarks are stored but cannot be read from
 * outside.
 */
package com.nordalio.xpresso.models;

/**
 * One bank account a card pays into, as AccountDetails lists it.
 */
public class BankListData {
    private String accountdetailforccid, senderbeneforccid, accountname, accountno, cardno, nameoncard, bankid, bankname, ifsccode, status, statusname, isverified, createddate, createdby, updateddate, updatedby, remarks;

    /**
     * Assigns each argument to the field of the same name without checks, so null or empty values
     * stay as given. All seventeen arguments are Strings, so two swapped arguments still compile
     * but fill the wrong fields.
     */
    public BankListData(String accountdetailforccid, String senderbeneforccid, String accountname, String accountno, String cardno, String nameoncard, String bankid, String bankname, String ifsccode, String status, String statusname, String isverified, String createddate, String createdby, String updateddate, String updatedby, String remarks) {
        this.accountdetailforccid = accountdetailforccid;
        this.senderbeneforccid = senderbeneforccid;
        this.accountname = accountname;
        this.accountno = accountno;
        this.cardno = cardno;
        this.nameoncard = nameoncard;
        this.bankid = bankid;
        this.bankname = bankname;
        this.ifsccode = ifsccode;
        this.status = status;
        this.statusname = statusname;
        this.isverified = isverified;
        this.createddate = createddate;
        this.createdby = createdby;
        this.updateddate = updateddate;
        this.updatedby = updatedby;
        this.remarks = remarks;
    }

    public String getAccountdetailforccid() {
        return accountdetailforccid;
    }

    public String getAccountname() {
        return accountname;
    }

    public String getAccountno() {
        return accountno;
    }

    public String getNameoncard() {
        return nameoncard;
    }

    public String getBankname() {
        return bankname;
    }

    public String getIfsccode() {
        return ifsccode;
    }

    public String getStatusname() {
        return statusname;
    }
}
