/*
 * Holds one service name with nine integer counters for it, all set at once by the constructor and
 * each replaceable through its own setter. The counters fall into three groups, txn, csp and csf,
 * and each group has a today, mtd and pmd value. No value is checked, so negative counts or a null
 * name are stored as given.
 */
package com.nordalio.xpresso.csfpackage.modeldata;

public class CSFServicesDatalist {

    private String servicename;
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
     * Parameters come in three runs of three, txn then csp then csf, each run ordered today, mtd,
     * pmd. Since all nine are int, a swapped argument still compiles: new CSFServicesDatalist("X",
     * 5, 40, 38, 1, 3, 2, 0, 2, 1) gives mtdtxn 40 and pmdcsf 1 only because this order is kept.
     */
    public CSFServicesDatalist(String service_name, int today_txn, int mtd_txn, int pmd_txn, int today_csp, int mtd_csp, int pmd_csp, int today_csf, int mtd_csf, int pmd_csf) {
        this.servicename = service_name;
        this.todaytxn = today_txn;
        this.mtdtxn = mtd_txn;
        this.pmdtxn = pmd_txn;
        this.todaycsp = today_csp;
        this.mtdcsp = mtd_csp;
        this.pmdcsp = pmd_csp;
        this.todaycsf = today_csf;
        this.mtdcsf = mtd_csf;
        this.pmdcsf = pmd_csf;
    }

    public String getServicename() {
        return servicename;
    }

    public void setServicename(String servicename) {
        this.servicename = servicename;
    }

    public int getTodaytxn() {
        return todaytxn;
    }

    public void setTodaytxn(int todaytxn) {
        this.todaytxn = todaytxn;
    }

    public int getMtdtxn() {
        return mtdtxn;
    }

    public void setMtdtxn(int mtdtxn) {
        this.mtdtxn = mtdtxn;
    }

    public int getPmdtxn() {
        return pmdtxn;
    }

    public void setPmdtxn(int pmdtxn) {
        this.pmdtxn = pmdtxn;
    }

    public int getTodaycsp() {
        return todaycsp;
    }

    public void setTodaycsp(int todaycsp) {
        this.todaycsp = todaycsp;
    }

    public int getMtdcsp() {
        return mtdcsp;
    }

    public void setMtdcsp(int mtdcsp) {
        this.mtdcsp = mtdcsp;
    }

    public int getPmdcsp() {
        return pmdcsp;
    }

    public void setPmdcsp(int pmdcsp) {
        this.pmdcsp = pmdcsp;
    }

    public int getTodaycsf() {
        return todaycsf;
    }

    public void setTodaycsf(int todaycsf) {
        this.todaycsf = todaycsf;
    }

    public int getMtdcsf() {
        return mtdcsf;
    }

    public void setMtdcsf(int mtdcsf) {
        this.mtdcsf = mtdcsf;
    }

    public int getPmdcsf() {
        return pmdcsf;
    }

    public void setPmdcsf(int pmdcsf) {
        this.pmdcsf = pmdcsf;
    }
}
