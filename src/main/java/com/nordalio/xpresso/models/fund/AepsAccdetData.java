package com.nordalio.xpresso.models.fund;

/**
 * One bank account of the agent's CSPAccountDetails reply, offered for a wallet-to-account
 * transfer.
 */
public class AepsAccdetData {
    private String usercode, mobile, bankname, accountname, ifsccode, accountno, createddate,
            lastupdateddate, statusname, rejectreason;
    private int bankid, requestid;

    public AepsAccdetData(String usercode, String mobile, String bankname, String accountname,
                          String ifsccode, String accountno, String createddate,
                          String lastupdateddate, String statusname, String rejectreason,
                          int bankid, int requestid) {
        this.usercode = usercode;
        this.mobile = mobile;
        this.bankname = bankname;
        this.accountname = accountname;
        this.ifsccode = ifsccode;
        this.accountno = accountno;
        this.createddate = createddate;
        this.lastupdateddate = lastupdateddate;
        this.statusname = statusname;
        this.rejectreason = rejectreason;
        this.bankid = bankid;
        this.requestid = requestid;
    }

    public String getMobile() {
        return mobile;
    }

    public String getBankname() {
        return bankname;
    }

    public String getAccountname() {
        return accountname;
    }

    public String getIfsccode() {
        return ifsccode;
    }

    public String getAccountno() {
        return accountno;
    }

    public String getCreateddate() {
        return createddate;
    }

    public String getLastupdateddate() {
        return lastupdateddate;
    }
}
