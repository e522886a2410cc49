/*
 * Holds the definition of one form field together with the state a screen attaches to it at run
 * time. The definition values (lengths, order, type, drop-down values, OTP parameters, limits) are
 * fixed by the constructor, and only some of them have getters. object, tagObject, tagpos,
 * valuepos and inputData have setters, so a screen can later store the views it builds and the
 * text that is entered. One instance therefore carries both what to render and what was captured,
 * which is read back through getObject, getTagObject and getInputData.
 */
package com.nordalio.xpresso.models;

/**
 * One field of a CMS client's form, as GetCMS_Detail lists it, with the views built for it and the
 * value last entered or filled in.
 */
public class CMSClientData {
    /**
     * isverify and isverificationfield are int flags rather than booleans, so callers compare them
     * to numbers. tagpos and valuepos can be set but have no getter.
     */
    private int clientid, isverify, fieldminlength, fieldmaxlength, fieldorder, isverificationfield, tagpos, valuepos;
    /**
     * The per-customer minimum and maximum transaction limits are doubles with no getters, so
     * nothing outside this class reads them back.
     */
    private double percustomermintxnlimit, percustomermaxtxnlimit;
    private String clientname, fieldname, displayname, fieldindex, fieldtype, type, fieldvisibility, title;
    private String rfu1, rfu2, rfu3;
    /**
     * Eight separate OTP parameters, set only by the constructor and each read through its own
     * getter, kept alongside the otpauthrequired flag.
     */
    private String otpparam1, otpparam2, otpparam3, otpparam4, otpparam5, otpparam6, otpparam7, otpparam8;
    private String ddlvalues;
    private boolean otpauthrequired;
    /**
     * Untyped slots for whatever the screen attaches, such as the views built for the field.
     * Callers must cast what getObject and getTagObject return, and a wrong cast fails only at run
     * time with a ClassCastException.
     */
    private Object object, tagObject;
    private String inputData;

    /**
     * Takes thirty-four positional arguments and assigns each to its same-named field without
     * checks. Long runs share a type (eight ints, then twenty Strings), so arguments out of order
     * compile but fill the wrong fields.
     */
    public CMSClientData(int clientid, int isverify, int fieldminlength, int fieldmaxlength, int fieldorder, int isverificationfield,
                         int tagpos, int valuepos, double percustomermintxnlimit, double percustomermaxtxnlimit, String clientname,
                         String fieldname, String displayname, String fieldindex, String fieldtype, String type, String fieldvisibility,
                         String title, String rfu1, String rfu2, String rfu3, String otpparam1, String otpparam2, String otpparam3,
                         String otpparam4, String otpparam5, String otpparam6, String otpparam7, String otpparam8, String ddlvalues,
                         boolean otpauthrequired, Object object, Object tagObject, String inputData) {
        this.clientid = clientid;
        this.isverify = isverify;
        this.fieldminlength = fieldminlength;
        this.fieldmaxlength = fieldmaxlength;
        this.fieldorder = fieldorder;
        this.isverificationfield = isverificationfield;
        this.tagpos = tagpos;
        this.valuepos = valuepos;
        this.percustomermintxnlimit = percustomermintxnlimit;
        this.percustomermaxtxnlimit = percustomermaxtxnlimit;
        this.clientname = clientname;
        this.fieldname = fieldname;
        this.displayname = displayname;
        this.fieldindex = fieldindex;
        this.fieldtype = fieldtype;
        this.type = type;
        this.fieldvisibility = fieldvisibility;
        this.title = title;
        this.rfu1 = rfu1;
        this.rfu2 = rfu2;
        this.rfu3 = rfu3;
        this.otpparam1 = otpparam1;
        this.otpparam2 = otpparam2;
        this.otpparam3 = otpparam3;
        this.otpparam4 = otpparam4;
        this.otpparam5 = otpparam5;
        this.otpparam6 = otpparam6;
        this.otpparam7 = otpparam7;
        this.otpparam8 = otpparam8;
        this.ddlvalues = ddlvalues;
        this.otpauthrequired = otpauthrequired;
        this.object = object;
        this.tagObject = tagObject;
        this.inputData = inputData;
    }

    public int getFieldminlength() {
        return fieldminlength;
    }

    public int getFieldmaxlength() {
        return fieldmaxlength;
    }

    public int getIsverificationfield() {
        return isverificationfield;
    }

    public String getDisplayName() {
        return displayname;
    }

    public String getFieldindex() {
        return fieldindex;
    }

    public String getFieldtype() {
        return fieldtype;
    }

    public String getType() {
        return type;
    }

    public String getRfu1() {
        return rfu1;
    }

    public String getRfu2() {
        return rfu2;
    }

    public String getRfu3() {
        return rfu3;
    }

    public String getOtpparam1() {
        return otpparam1;
    }

    public String getOtpparam2() {
        return otpparam2;
    }

    public String getOtpparam3() {
        return otpparam3;
    }

    public String getOtpparam4() {
        return otpparam4;
    }

    public String getOtpparam5() {
        return otpparam5;
    }

    public String getOtpparam6() {
        return otpparam6;
    }

    public String getOtpparam7() {
        return otpparam7;
    }

    public String getOtpparam8() {
        return otpparam8;
    }

    public String getDdlvalues() {
        return ddlvalues;
    }

    public boolean getOtpauthrequired() {
        return otpauthrequired;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getTagObject() {
        return tagObject;
    }

    public void setTagObject(Object tagObject) {
        this.tagObject = tagObject;
    }

    public void setTagpos(int tagpos) {
        this.tagpos = tagpos;
    }

    public void setValuepos(int valuepos) {
        this.valuepos = valuepos;
    }

    public String getInputData() {
        return inputData;
    }

    /**
     * Replaces the stored input, overwriting whatever the constructor or an earlier call set; null
     * is accepted as is.
     */
    public void setInputData(String inputData) {
        this.inputData = inputData;
    }
}
