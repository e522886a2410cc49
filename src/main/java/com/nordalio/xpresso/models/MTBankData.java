package com.nordalio.xpresso.models;

/**
 * One bank of a bank-list reply, as the add-beneficiary spinners show it: the id sent back when a
 * beneficiary is added, the name shown, the bank code and the IFSC that picking the bank fills in.
 */
public class MTBankData {
    private int bankid;
    private String bankname;
    private String bankcode;
    private String ifsccode;

    public MTBankData(int bankid, String bankname, String bankcode, String ifsccode) {
        this.bankid = bankid;
        this.bankname = bankname;
        this.bankcode = bankcode;
        this.ifsccode = ifsccode;
    }

    public int getBankid() {
        return bankid;
    }

    public String getBankname() {
        return bankname;
    }

    public String getBankcode() {
        return bankcode;
    }

    public String getIfsccode() {
        return ifsccode;
    }
}
