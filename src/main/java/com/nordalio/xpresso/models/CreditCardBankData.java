package com.nordalio.xpresso.models;

/**
 * A card-issuing bank offered on the credit-card bill payment screens.
 */
public class CreditCardBankData {
    private String bankname;

    public CreditCardBankData(String bankname) {
        this.bankname = bankname;
    }

    public String getBankname() {
        return bankname;
    }
}
