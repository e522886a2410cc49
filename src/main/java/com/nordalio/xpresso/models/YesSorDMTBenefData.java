/*
 * Holds one beneficiary row in twenty-four final fields, so a row cannot change once built. Only
 * eight values have getters: the beneficiary id, mobile, account, IFSC, name, status, verified
 * name and its flag. The customer id, product, title and name parts, limits and counts, master
 * status, address and data_Id are stored but unreadable from outside.
 */
package com.nordalio.xpresso.models;

/**
 * A Yes Bank SOR beneficiary as RemitterDetailsSOR lists it; the fields keep the reply's names and
 * order.
 */
public class YesSorDMTBenefData {
    private final String masterBeneficiaryId, masterCustomerId, mobileNo, accountNo, ifscCode, productId, productCode;
    /**
     * Daily and monthly limits and counts are strings, so comparing them with an amount needs
     * parsing first.
     */
    private final String title, name, mName, lName, dailyLimit, monthlyLimit, dailyCount, monthlyCount;
    private final String masterStatus, status, address1, pincode, city, country, verifiedBenName, isVerifiedBenName;
    /**
     * data_Id is the only int field, passed last after twenty-three Strings, and it has no getter.
     */
    private final int data_Id;

    /**
     * Arguments follow the field order exactly and are stored unchecked. With twenty-three Strings
     * in a row, reordered arguments compile without complaint and fill the wrong fields.
     */
    public YesSorDMTBenefData(String masterBeneficiaryId, String masterCustomerId, String mobileNo, String accountNo,
                              String ifscCode, String productId, String productCode, String title, String name,
                              String mName, String lName, String dailyLimit, String monthlyLimit, String dailyCount,
                              String monthlyCount, String masterStatus, String status, String address1, String pincode,
                              String city, String country, String verifiedBenName, String isVerifiedBenName, int data_Id) {
        this.masterBeneficiaryId = masterBeneficiaryId;
        this.masterCustomerId = masterCustomerId;
        this.mobileNo = mobileNo;
        this.accountNo = accountNo;
        this.ifscCode = ifscCode;
        this.productId = productId;
        this.productCode = productCode;
        this.title = title;
        this.name = name;
        this.mName = mName;
        this.lName = lName;
        this.dailyLimit = dailyLimit;
        this.monthlyLimit = monthlyLimit;
        this.dailyCount = dailyCount;
        this.monthlyCount = monthlyCount;
        this.masterStatus = masterStatus;
        this.status = status;
        this.address1 = address1;
        this.pincode = pincode;
        this.city = city;
        this.country = country;
        this.verifiedBenName = verifiedBenName;
        this.isVerifiedBenName = isVerifiedBenName;
        this.data_Id = data_Id;
    }

    public String getMasterBeneficiaryId() {
        return masterBeneficiaryId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getVerifiedBenName() {
        return verifiedBenName;
    }

    /**
     * Returns the verification flag as raw text, separate from the verified name itself; it is not
     * converted to a boolean.
     */
    public String getIsVerifiedBenName() {
        return isVerifiedBenName;
    }
}
