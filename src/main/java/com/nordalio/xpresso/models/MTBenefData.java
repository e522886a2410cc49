/*
 * Holds one V2 recipient as eight strings set once by the constructor. Each is readable through a
 * getter and none can be changed afterwards.
 */
package com.nordalio.xpresso.models;

/**
 * A V2 recipient, as the V2 list and the import-from-V2 dialog read it. benef_status carries the
 * V2 bank code, which an import sends on as BankCode.
 */
public class MTBenefData {

    private String benef_id, benef_name, benef_mobile, benef_account, benef_bank;
    private String benef_ifsc, benef_status, benef_imps;

    /**
     * Parameters carry a leading underscore and map one-to-one, in the same order, onto the
     * fields. Nothing is checked, so null or empty values come back from the getters as given.
     */
    public MTBenefData(String _benef_id, String _benef_name, String _benef_mobile, String _benef_account, String _benef_bank, String _benef_ifsc, String _benef_status, String _benef_imps) {
        this.benef_id = _benef_id;
        this.benef_name = _benef_name;
        this.benef_mobile = _benef_mobile;
        this.benef_account = _benef_account;
        this.benef_bank = _benef_bank;
        this.benef_ifsc = _benef_ifsc;
        this.benef_status = _benef_status;
        this.benef_imps = _benef_imps;
    }

    public String getBenef_id() {
        return benef_id;
    }

    public String getBenef_name() {
        return benef_name;
    }

    public String getBenef_mobile() {
        return benef_mobile;
    }

    public String getBenef_account() {
        return benef_account;
    }

    public String getBenef_bank() {
        return benef_bank;
    }

    public String getBenef_ifsc() {
        return benef_ifsc;
    }

    /**
     * Returns the stored text unchanged; there is no separate code getter, so this is the only way
     * to read the value.
     */
    public String getBenef_status() {
        return benef_status;
    }

    /**
     * Returns the IMPS value as raw text, unparsed.
     */
    public String getBenef_imps() {
        return benef_imps;
    }
}
