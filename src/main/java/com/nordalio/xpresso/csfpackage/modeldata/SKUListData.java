/*
 * Holds one SKU entry with an int skutypeid and units count, five Double amounts, a skutype label
 * and a verify_yn string. All values come from the constructor and can be replaced one at a time
 * through setters. No value is range-checked, and there is no rule here tying the amounts to one
 * another.
 */
package com.nordalio.xpresso.csfpackage.modeldata;

public class SKUListData {

    private int skutypeid;
    private int units;
    /**
     * The five amounts are boxed Double, so each may be null; assigning a null getter result to a
     * primitive double throws NullPointerException.
     */
    private Double skufee;
    private Double topinamount;
    private Double minfee;
    private Double csfmargin;
    private Double fidcost;
    private String skutype;
    /**
     * verify_yn is a free String rather than a boolean, so any text, including null, is accepted
     * and returned unchanged.
     */
    private String verify_yn;

    /**
     * The five Double parameters sit side by side in the order skufee, topinamount, minfee,
     * csfmargin, fidcost; a transposed pair still compiles, so callers must follow this order
     * exactly.
     */
    public SKUListData(int skutypeid, int units, Double skufee, Double topinamount, Double minfee, Double csfmargin, Double fidcost, String skutype, String verify_yn) {
        this.skutypeid = skutypeid;
        this.units = units;
        this.skufee = skufee;
        this.topinamount = topinamount;
        this.minfee = minfee;
        this.csfmargin = csfmargin;
        this.fidcost = fidcost;
        this.skutype = skutype;
        this.verify_yn = verify_yn;
    }

    public int getSkutypeid() {
        return skutypeid;
    }

    public void setSkutypeid(int skutypeid) {
        this.skutypeid = skutypeid;
    }

    public int getUnits() {
        return units;
    }

    public void setUnits(int units) {
        this.units = units;
    }

    public Double getSkufee() {
        return skufee;
    }

    public void setSkufee(Double skufee) {
        this.skufee = skufee;
    }

    public Double getTopinamount() {
        return topinamount;
    }

    public void setTopinamount(Double topinamount) {
        this.topinamount = topinamount;
    }

    public Double getMinfee() {
        return minfee;
    }

    public void setMinfee(Double minfee) {
        this.minfee = minfee;
    }

    public Double getCsfmargin() {
        return csfmargin;
    }

    public void setCsfmargin(Double csfmargin) {
        this.csfmargin = csfmargin;
    }

    public Double getFidcost() {
        return fidcost;
    }

    public void setFidcost(Double fidcost) {
        this.fidcost = fidcost;
    }

    public String getSkutype() {
        return skutype;
    }

    public void setSkutype(String skutype) {
        this.skutype = skutype;
    }

    public String getVerify_yn() {
        return verify_yn;
    }

    public void setVerify_yn(String verify_yn) {
        this.verify_yn = verify_yn;
    }
}
