package com.nordalio.xpresso.models.aepsmodel;

/**
 * One bank of the AEPS bank list: the IIN sent with a transaction, the name the spinner shows and
 * the server's isforcems flag.
 */
public class AepsBankData {
    private String bankiin;
    private String bankname;
    private String isforcems;

    public AepsBankData(String bankiin, String bankname, String isforcems) {
        this.bankiin = bankiin;
        this.bankname = bankname;
        this.isforcems = isforcems;
    }

    public String getBankiin() {
        return bankiin;
    }

    public String getBankname() {
        return bankname;
    }
}
