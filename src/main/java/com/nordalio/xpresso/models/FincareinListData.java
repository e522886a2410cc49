package com.nordalio.xpresso.models;

import java.io.Serializable;

/**
 * One Fincare account-opening application, filled by Gson from a FincareAccountOpenList row (the
 * field names are the reply's keys). Serializable so the KYC screen gets it through a Bundle.
 */
public class FincareinListData implements Serializable {
    public String customername, customermobile, statusname, kycstatus, remarks, createdby, createddate, updateddate;
    /** The customer's session at Fincare, which the KYC request carries. */
    public String customersessionid;
}
