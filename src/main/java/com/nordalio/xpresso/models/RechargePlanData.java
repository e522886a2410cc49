package com.nordalio.xpresso.models;

/**
 * One recharge plan of a CheckPlan reply: its amount, description, name, validity and when the
 * operator last changed it.
 */
public class RechargePlanData {
    private String rs, desc, plan_name, validity, last_update;

    public RechargePlanData(String rs, String desc, String plan_name, String validity, String last_update) {
        this.rs = rs;
        this.desc = desc;
        this.plan_name = plan_name;
        this.validity = validity;
        this.last_update = last_update;
    }

    public String getRs() {
        return rs;
    }

    public String getDesc() {
        return desc;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public String getValidity() {
        return validity;
    }

    public String getLast_update() {
        return last_update;
    }
}
