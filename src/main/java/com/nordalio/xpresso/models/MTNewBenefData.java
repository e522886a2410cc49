/*
 * Describes one beneficiary through eight benef_ fields plus an isverified string, all set by the
 * constructor. It also carries a list of MTBenefData entries that the constructor leaves
 * untouched, so each instance starts with its own empty ArrayList. That list is read or replaced
 * only through getAar and setAar.
 */
package com.nordalio.xpresso.models;

import java.util.ArrayList;

public class MTNewBenefData {

    private String benef_id,benef_name,benef_mobile,benef_account,benef_bank;
    private String benef_ifsc,benef_status,benef_imps;
    /**
     * Kept as a String, not a boolean, so any check on it compares text, and null is a possible
     * value.
     */
    private String isverified;
    /**
     * Has no access modifier, so classes in this package can reach it directly and bypass the
     * accessors.
     */
    ArrayList<MTBenefData> aar=new ArrayList<>();

    public MTNewBenefData(String _benef_id,String _benef_name,String _benef_mobile,String _benef_account,String _benef_bank,String _benef_ifsc,String _benef_status,String _benef_imps ,String _isverified){
        this.benef_id=_benef_id;
        this.benef_name=_benef_name;
        this.benef_mobile=_benef_mobile;
        this.benef_account=_benef_account;
        this.benef_bank=_benef_bank;
        this.benef_ifsc=_benef_ifsc;
        this.benef_status=_benef_status;
        this.benef_imps=_benef_imps;
        this.isverified =_isverified;
    }


    public String getIsverified() {
        return isverified;
    }

    public void setIsverified(String isverified) {
        this.isverified = isverified;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this object's state.
     */
    public  ArrayList<MTBenefData> getAar() {
        return aar;
    }

    /**
     * Replaces the list reference; passing null makes later getAar calls return null instead of
     * the initial empty list.
     */
    public void setAar( ArrayList<MTBenefData> aar) {
        this.aar = aar;
    }

    public String getBenef_id() {
        return benef_id;
    }

    public void setBenef_id(String benef_id) {
        this.benef_id = benef_id;
    }

    public String getBenef_name() {
        return benef_name;
    }

    public void setBenef_name(String benef_name) {
        this.benef_name = benef_name;
    }

    public String getBenef_mobile() {
        return benef_mobile;
    }

    public void setBenef_mobile(String benef_mobile) {
        this.benef_mobile = benef_mobile;
    }

    public String getBenef_account() {
        return benef_account;
    }

    public void setBenef_account(String benef_account) {
        this.benef_account = benef_account;
    }

    public String getBenef_bank() {
        return benef_bank;
    }

    public void setBenef_bank(String benef_bank) {
        this.benef_bank = benef_bank;
    }

    public String getBenef_ifsc() {
        return benef_ifsc;
    }

    public void setBenef_ifsc(String benef_ifsc) {
        this.benef_ifsc = benef_ifsc;
    }

    public String getBenef_status() {
        return benef_status;
    }

    public void setBenef_status(String benef_status) {
        this.benef_status = benef_status;
    }

    public String getBenef_imps() {
        return benef_imps;
    }

    public void setBenef_imps(String benef_imps) {
        this.benef_imps = benef_imps;
    }
}
