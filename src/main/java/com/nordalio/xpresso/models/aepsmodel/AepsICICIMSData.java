package com.nordalio.xpresso.models.aepsmodel;

/**
 * One mini-statement row: date, transaction type, amount and narration, as the receipt lists them.
 */
public class AepsICICIMSData {
    private String date;
    private String txnType;
    private String amount;
    private String narration;

    public AepsICICIMSData(String date, String txnType, String amount, String narration) {
        this.date = date;
        this.txnType = txnType;
        this.amount = amount;
        this.narration = narration;
    }

    public String getDate() {
        return date;
    }

    public String getTxnType() {
        return txnType;
    }

    public String getAmount() {
        return amount;
    }

    public String getNarration() {
        return narration;
    }
}
