/*
 * Holds one row of dashboard values: a name, a code and three long counts. They are set together
 * by the constructor and then read or replaced through JavaBean getters and setters, with no
 * checks or derived values.
 */
package com.nordalio.xpresso.cmf.view.model;

public class CSFDashboardDataList {
    private String cspName;
    private String cspCode;
    private long tdvalue;
    private long mtdvalue;
    private long pmdvalue;
    /**
     * Arguments come in the order name, code, then tdvalue, mtdvalue, pmdvalue. The three longs
     * share one type, so a swapped pair still compiles. The first long is named todayvalue here
     * but is stored as tdvalue.
     */
    public CSFDashboardDataList(String cspname, String cspcode, long todayvalue, long mtdvalue, long pmdvalue) {
        this.cspName = cspname;
        this.cspCode = cspcode;
        this.tdvalue = todayvalue;
        this.mtdvalue = mtdvalue;
        this.pmdvalue = pmdvalue;
    }

    public void setCspName(String cspName) {
        this.cspName = cspName;
    }

    public String getCspName() {
        return cspName;
    }

    public void setCspCode(String cspCode) {
        this.cspCode = cspCode;
    }

    public String getCspCode() {
        return cspCode;
    }

    public void setTdvalue(long tdvalue) {
        this.tdvalue = tdvalue;
    }

    public long getTdvalue() {
        return tdvalue;
    }

    public void setMtdvalue(long mtdvalue) {
        this.mtdvalue = mtdvalue;
    }

    public long getMtdvalue() {
        return mtdvalue;
    }

    public void setPmdvalue(long pmdvalue) {
        this.pmdvalue = pmdvalue;
    }

    public long getPmdvalue() {
        return pmdvalue;
    }
}
