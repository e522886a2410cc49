package com.nordalio.xpresso.models;

/** A lender branch; the gold-loan form finds it by the pincode typed in. */
public class BranchList {

    private int branchCode, pincode;
    private String branchName;

    public BranchList(int branchCode, String branchName, int pincode) {
        this.branchCode = branchCode;
        this.branchName = branchName;
        this.pincode = pincode;
    }

    public int getPincode() {
        return pincode;
    }

    public String getBranchName() {
        return branchName;
    }
}
