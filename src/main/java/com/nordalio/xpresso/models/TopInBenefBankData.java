package com.nordalio.xpresso.models;

/**
 * A bank account the company receives top-in deposits in: bank name and id, account number and
 * IFSC, as ListBeneBank gives them.
 */
public class TopInBenefBankData {
    private String bankname;
    private int bankid;
    private String accno;
    private String ifsccode;

    public TopInBenefBankData(String bankname, int bankid, String accno, String ifsccode) {
        this.bankname = bankname;
        this.bankid = bankid;
        this.accno = accno;
        this.ifsccode = ifsccode;
    }

    public String getBankname() {
        return bankname;
    }

    public int getBankid() {
        return bankid;
    }

    public String getAccno() {
        return accno;
    }

    public String getIfsccode() {
        return ifsccode;
    }
}
