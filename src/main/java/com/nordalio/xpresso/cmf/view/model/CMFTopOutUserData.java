/*
 * A value holder: the constructor sets all seven fields once and the getters read them back;
 * nothing here changes them later.
 */
package com.nordalio.xpresso.cmf.view.model;

/**
 * A CSF that a CMF can take balance back from, with the contacts the top-out OTP goes to.
 */
public class CMFTopOutUserData {
    private int userid;
    private int usertype;
    private String usernamewithcode;
    /**
     * Available balance as the caller gave it, kept as a double.
     */
    private double availbal;
    private String email;
    private String mobile;
    private String userCode;

    /**
     * Arguments follow the field order and are stored without checks, so null strings stay null.
     */
    public CMFTopOutUserData(int userid, int usertype, String usernamewithcode, double availbal, String email, String mobile, String userCode) {
        this.userid = userid;
        this.usertype = usertype;
        this.usernamewithcode = usernamewithcode;
        this.availbal = availbal;
        this.email = email;
        this.mobile = mobile;
        this.userCode = userCode;
    }

    public int getUserid() {
        return userid;
    }

    public int getUsertype() {
        return usertype;
    }

    public String getUsernamewithcode() {
        return usernamewithcode;
    }

    public double getAvailbal() {
        return availbal;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUserCode() {
        return userCode;
    }
}
