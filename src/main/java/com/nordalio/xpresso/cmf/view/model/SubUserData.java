/*
 * Carries a user's id, type and combined name-with-code label, plus an optional available balance,
 * for display through getters and setters.
 */
package com.nordalio.xpresso.cmf.view.model;

public class SubUserData {
    private int userid;
    private int usertype;
    private String  usernamewithcode;
    /**
     * This is a boxed Double so it can be absent. The three-argument constructor leaves it null,
     * and unboxing a null getAvailbal() into a primitive double throws NullPointerException.
     */
    private Double availbal;

    public SubUserData(int userid,int usertype,String usernamewithcode) {
        this.userid = userid;
        this.usertype = usertype;
        this.usernamewithcode = usernamewithcode;
    }
    
    /**
     * Works like the three-argument form but also sets the balance; passing null here has the same
     * effect as leaving it out.
     */
    public SubUserData(int userid,int usertype,String usernamewithcode,Double availbal) {
        this.userid = userid;
        this.usertype = usertype;
        this.usernamewithcode = usernamewithcode;
        this.availbal= availbal;
    }

    public void setAvailbal(Double availbal) {
        this.availbal = availbal;
    }

    public Double getAvailbal() {
        return availbal;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public int getUserid() {
        return userid;
    }

    public void setUsertype(int usertype) {
        this.usertype = usertype;
    }

    public int getUsertype() {
        return usertype;
    }

    public void setUsernamewithcode(String usernamewithcode) {
        this.usernamewithcode = usernamewithcode;
    }

    public String getUsernamewithcode() {
        return usernamewithcode;
    }
}
