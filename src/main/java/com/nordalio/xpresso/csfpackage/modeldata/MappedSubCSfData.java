/*
 * Carries one csp record tied to a sub-csf: the int ids cspid and subcsfid, seven csp text fields
 * and the subcsfcode. The constructor fills every field, and each field has its own getter and
 * setter. Nothing is checked or normalised, so whatever the caller passes, including null for any
 * string, is stored and returned unchanged.
 */
package com.nordalio.xpresso.csfpackage.modeldata;

public class MappedSubCSfData {

    private int cspid;
    private int subcsfid;
    private String cspname;
    private String cspmobile;
    private String cspemail;
    private String cspdist;
    private String cspstate;
    private String cspadd;
    /**
     * cspmobile and csppincode are Strings rather than numbers, so leading zeros and any
     * formatting in the source value are kept as given instead of being lost to numeric
     * conversion.
     */
    private String csppincode;
    private String subcsfcode;

    /**
     * Argument order is cspid, subcsfid, then the eight strings in field order ending with
     * subcsfcode. Because those eight share one type, passing cspmobile and cspemail the other way
     * round still compiles and stores each in the other's field.
     */
    public MappedSubCSfData(int cspid, int subcsfid, String cspname, String cspmobile, String cspemail, String cspdist, String cspstate, String cspadd, String csppincode, String subcsfcode) {
        this.cspid = cspid;
        this.subcsfid = subcsfid;
        this.cspname = cspname;
        this.cspmobile = cspmobile;
        this.cspemail = cspemail;
        this.cspdist = cspdist;
        this.cspstate = cspstate;
        this.cspadd = cspadd;
        this.csppincode = csppincode;
        this.subcsfcode = subcsfcode;

    }

    public int getCspid() {
        return cspid;
    }

    public void setCspid(int cspid) {
        this.cspid = cspid;
    }

    public int getSubcsfid() {
        return subcsfid;
    }

    public void setSubcsfid(int subcsfid) {
        this.subcsfid = subcsfid;
    }

    public String getCspname() {
        return cspname;
    }

    public void setCspname(String cspname) {
        this.cspname = cspname;
    }

    public String getCspmobile() {
        return cspmobile;
    }

    public void setCspmobile(String cspmobile) {
        this.cspmobile = cspmobile;
    }

    public String getCspemail() {
        return cspemail;
    }

    public void setCspemail(String cspemail) {
        this.cspemail = cspemail;
    }

    public String getCspdist() {
        return cspdist;
    }

    public void setCspdist(String cspdist) {
        this.cspdist = cspdist;
    }

    public String getCspstate() {
        return cspstate;
    }

    public void setCspstate(String cspstate) {
        this.cspstate = cspstate;
    }

    public String getCspadd() {
        return cspadd;
    }

    public void setCspadd(String cspadd) {
        this.cspadd = cspadd;
    }

    public String getCsppincode() {
        return csppincode;
    }

    public void setCsppincode(String csppincode) {
        this.csppincode = csppincode;
    }

    public String getSubcsfcode() {
        return subcsfcode;
    }

    public void setSubcsfcode(String subcsfcode) {
        this.subcsfcode = subcsfcode;
    }
}
