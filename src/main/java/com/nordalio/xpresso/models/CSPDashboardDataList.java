package com.nordalio.xpresso.models;

/**
 * One service and status of the CSP dashboard: the value and number of its transactions today,
 * this month to date (MTD) and in the previous month (PMD).
 */
public class CSPDashboardDataList {
    private int todayvalue, todayvolume, mtdvalue, mtdvolume, pmdvalue, pmdvolume;
    private String servicetypename, statusname;

    public CSPDashboardDataList(int todayvalue, int todayvolume, String servicetypename, String statusname, int mtdvalue, int mtdvolume, int pmdvalue, int pmdvolume) {
        this.todayvalue = todayvalue;
        this.todayvolume = todayvolume;
        this.servicetypename = servicetypename;
        this.statusname = statusname;
        this.mtdvalue = mtdvalue;
        this.mtdvolume = mtdvolume;
        this.pmdvalue = pmdvalue;
        this.pmdvolume = pmdvolume;
    }

    public int getTodayvalue() {
        return todayvalue;
    }

    public int getTodayvolume() {
        return todayvolume;
    }

    public String getServicetypename() {
        return servicetypename;
    }

    public String getStatusname() {
        return statusname;
    }

    public int getMtdvalue() {
        return mtdvalue;
    }

    public int getMtdvolume() {
        return mtdvolume;
    }

    public int getPmdvalue() {
        return pmdvalue;
    }

    public int getPmdvolume() {
        return pmdvolume;
    }
}
