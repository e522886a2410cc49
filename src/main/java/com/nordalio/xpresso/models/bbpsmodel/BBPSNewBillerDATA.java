package com.nordalio.xpresso.models.bbpsmodel;

/**
 * One biller of the "new BBPS" list: its names and category, the captions of the customer number
 * and up to three extra fields, and the ids a payment is booked under.
 */
public class BBPSNewBillerDATA {
    private String biller, billername, billercategory, accountcaption, field1, field2, field3, quickpay, servicecode;
    private int billerid, agencyid;

    public BBPSNewBillerDATA(String biller, String billername, String billercategory, String accountcaption, String field1, String field2,
                             String field3, String quickpay, int billerid, int agencyid, String servicecode) {
        this.biller = biller;
        this.billername = billername;
        this.billercategory = billercategory;
        this.accountcaption = accountcaption;
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.quickpay = quickpay;
        this.billerid = billerid;
        this.agencyid = agencyid;
        this.servicecode = servicecode;
    }

    public String getBillername() {
        return billername;
    }

    public String getBillercategory() {
        return billercategory;
    }

    public String getAccountcaption() {
        return accountcaption;
    }

    public String getField1() {
        return field1;
    }

    public String getField2() {
        return field2;
    }

    public String getField3() {
        return field3;
    }

    public String getQuickpay() {
        return quickpay;
    }

    public String getServicecode() {
        return servicecode;
    }

    public int getBillerid() {
        return billerid;
    }

    public int getAgencyid() {
        return agencyid;
    }
}
