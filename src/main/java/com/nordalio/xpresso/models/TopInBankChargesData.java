package com.nordalio.xpresso.models;

/**
 * A bank account a top-in can be deposited in, with the deposit mode and the charge taken for it.
 */
public class TopInBankChargesData {
    private String bankid, bankname, accno, ifsccode, branch, topinmode, charge;

    public TopInBankChargesData(String bankid, String bankname, String accno, String ifsccode, String branch, String topinmode, String charge) {
        this.bankid = bankid;
        this.bankname = bankname;
        this.accno = accno;
        this.ifsccode = ifsccode;
        this.branch = branch;
        this.topinmode = topinmode;
        this.charge = charge;
    }

    public String getBankname() {
        return bankname;
    }

    public String getAccno() {
        return accno;
    }

    public String getIfsccode() {
        return ifsccode;
    }

    public String getBranch() {
        return branch;
    }

    public String getTopinmode() {
        return topinmode;
    }

    public String getCharge() {
        return charge;
    }
}
