package com.nordalio.xpresso.models;

/**
 * One spinner entry: a name shown to the user, the id sent for it, and optional extras: a code
 * (user type, bank code, operator code), a recharge agency id and an amount (fee or balance).
 */
public class ServicesProviderData {
    private String service_name;
    private int service_id;
    private String service_code;
    private int agencyid;
    private double txnFee;

    public ServicesProviderData() {
    }

    public ServicesProviderData(String service_name, int service_id) {
        this.service_name = service_name;
        this.service_id = service_id;
    }

    public ServicesProviderData(String service_name, int service_id, String service_code) {
        this(service_name, service_id);
        this.service_code = service_code;
    }

    public ServicesProviderData(String service_name, String service_code) {
        this.service_name = service_name;
        this.service_code = service_code;
    }

    public ServicesProviderData(String service_name, int service_id, String service_code, int agencyid, double txnFee) {
        this(service_name, service_id, service_code);
        this.agencyid = agencyid;
        this.txnFee = txnFee;
    }

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public int getService_id() {
        return service_id;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }

    public String getService_code() {
        return service_code;
    }

    public int getAgencyid() {
        return agencyid;
    }

    public double getTxnFee() {
        return txnFee;
    }
}
