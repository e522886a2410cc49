/*
 * Holds one row of per-name dashboard figures as nine int counters, grouped into txn, csp and csf,
 * each with a today, mtd and pmd form. The ten-argument constructor fills them, and plain getters
 * and setters expose them; nothing is summed or checked here.
 */
package com.nordalio.xpresso.cmf.view.model;

public class CSFDashboardServicesDataList {
    private String cspName;
    /**
     * The counters are int, so a caller narrowing a long must keep it at or below 2147483647, or
     * the cast wraps to a negative number.
     */
    private int todaytxn;
    private int mtdtxn;
    private int pmdtxn;
    private int todaycsp;
    private int mtdcsp;
    private int pmdcsp;
    private int todaycsf;
    private int mtdcsf;
    private int pmdcsf;
    /**
     * The nine ints follow a fixed order: txn, then csp, then csf, each as today, mtd, pmd. All
     * share one type, so a misplaced argument compiles and lands in the wrong field. The first is
     * named tdtxn here but is stored as todaytxn.
     */
    public CSFDashboardServicesDataList(String cspname, int tdtxn,int mtdtxn, int pmdtxn,int todaycsp, int mtdcsp, int pmdcsp, int todaycsf ,  int mtdcsf, int pmdcsf) {
        this.cspName = cspname;
        this.todaytxn = tdtxn;
        this.mtdtxn = mtdtxn;
        this.pmdtxn = pmdtxn;
        this.todaycsp = todaycsp;
        this.mtdcsp = mtdcsp;
        this.pmdcsp = pmdcsp;
        this.todaycsf = todaycsf;
        this.mtdcsf = mtdcsf;
        this.pmdcsf = pmdcsf;        
    }

    public void setCspName(String cspName) {
        this.cspName = cspName;
    }

    public String getCspName() {
        return cspName;
    }

    public void setTodaytxn(int todaytxn) {
        this.todaytxn = todaytxn;
    }

    public int getTodaytxn() {
        return todaytxn;
    }

    public void setMtdtxn(int mtdtxn) {
        this.mtdtxn = mtdtxn;
    }

    public int getMtdtxn() {
        return mtdtxn;
    }

    public void setPmdtxn(int pmdtxn) {
        this.pmdtxn = pmdtxn;
    }

    public int getPmdtxn() {
        return pmdtxn;
    }

    public void setTodaycsp(int todaycsp) {
        this.todaycsp = todaycsp;
    }

    public int getTodaycsp() {
        return todaycsp;
    }

    public void setMtdcsp(int mtdcsp) {
        this.mtdcsp = mtdcsp;
    }

    public int getMtdcsp() {
        return mtdcsp;
    }

    public void setPmdcsp(int pmdcsp) {
        this.pmdcsp = pmdcsp;
    }

    public int getPmdcsp() {
        return pmdcsp;
    }

    public void setTodaycsf(int todaycsf) {
        this.todaycsf = todaycsf;
    }

    public int getTodaycsf() {
        return todaycsf;
    }

    public void setMtdcsf(int mtdcsf) {
        this.mtdcsf = mtdcsf;
    }

    public int getMtdcsf() {
        return mtdcsf;
    }

    public void setPmdcsf(int pmdcsf) {
        this.pmdcsf = pmdcsf;
    }

    public int getPmdcsf() {
        return pmdcsf;
    }
}
