/*
 * Holds one row of margin and charge settings for a service as twelve strings and two ints, fixed
 * by a fourteen-argument constructor and exposed through getter and setter pairs. Charge, margin1,
 * slab and lastupdateddate stay as text, so any numeric or date handling belongs to the caller.
 */
package com.nordalio.xpresso.models;

public class ProgramLetterData
{
    /**
     * Any of these String fields may be null; slab, charge and margin1 are not parsed here, so
     * whatever text is passed is stored exactly as received.
     */
    private String channelnamecode,agency,servicename,margintypeid,margintype,slab,chargetype,charge,txnfeetype,margin1,lastupdateddate,updatedyn;
    /**
     * Primitive ints cannot hold null, so a caller mapping a missing source value must choose a
     * number before constructing.
     */
    private int usertype,serviceid;

    /**
     * The twelve String arguments share one type, so an out-of-order call compiles and lands
     * values in the wrong fields; only the two trailing ints are type-checked against them.
     */
    public ProgramLetterData(String _channelnamecode,String _agency,String _servicename,String _margintypeid,String _margintype,String _slab,String _chargetype,String _charge,String _txnfeetype,String _margin1,
                            String _lastupdateddate,String _updatedyn,int _usertype,int _serviceid)
    {
        this.channelnamecode=_channelnamecode;
        this.agency=_agency;
        this.servicename=_servicename;
        this.margintypeid=_margintypeid;
        this.margintype=_margintype;
        this.slab=_slab;
        this.chargetype=_chargetype;
        this.charge=_charge;
        this.txnfeetype=_txnfeetype;
        this.margin1=_margin1;
        this.lastupdateddate=_lastupdateddate;
        this.updatedyn=_updatedyn;
        this.usertype=_usertype;
        this.serviceid=_serviceid;
    }

    public String getChannelnamecode() {
        return channelnamecode;
    }

    public void setChannelnamecode(String channelnamecode) {
        this.channelnamecode = channelnamecode;
    }

    public String getAgency() {
        return agency;
    }

    public void setAgency(String agency) {
        this.agency = agency;
    }

    public String getServicename() {
        return servicename;
    }

    public void setServicename(String servicename) {
        this.servicename = servicename;
    }

    public String getMargintypeid() {
        return margintypeid;
    }

    public void setMargintypeid(String margintypeid) {
        this.margintypeid = margintypeid;
    }

    public String getMargintype() {
        return margintype;
    }

    public void setMargintype(String margintype) {
        this.margintype = margintype;
    }

    public String getSlab() {
        return slab;
    }

    public void setSlab(String slab) {
        this.slab = slab;
    }

    public String getChargetype() {
        return chargetype;
    }

    public void setChargetype(String chargetype) {
        this.chargetype = chargetype;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getTxnfeetype() {
        return txnfeetype;
    }

    public void setTxnfeetype(String txnfeetype) {
        this.txnfeetype = txnfeetype;
    }

    public String getMargin1() {
        return margin1;
    }

    public void setMargin1(String margin1) {
        this.margin1 = margin1;
    }

    public String getLastupdateddate() {
        return lastupdateddate;
    }

    public void setLastupdateddate(String lastupdateddate) {
        this.lastupdateddate = lastupdateddate;
    }

    /**
     * updatedyn is a String, not a boolean, so readers compare its text.
     */
    public String getUpdatedyn() {
        return updatedyn;
    }

    public void setUpdatedyn(String updatedyn) {
        this.updatedyn = updatedyn;
    }

    public int getUsertype() {
        return usertype;
    }

    public void setUsertype(int usertype) {
        this.usertype = usertype;
    }

    /**
     * serviceid is an int here, while TxnListData stores its serviceid as a String, so moving a
     * value between the two needs a conversion.
     */
    public int getServiceid() {
        return serviceid;
    }

    public void setServiceid(int serviceid) {
        this.serviceid = serviceid;
    }
}
