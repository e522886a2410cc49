package com.nordalio.xpresso.viewmodels;

import androidx.lifecycle.ViewModel;

/**
 * The CSP dashboard totals per period, filled by CSPDashBoardFragment and shown by
 * CSPDashboardListFrag, and the period tab last chosen.
 */
public class CSPDashboardVM extends ViewModel {
    public String TAB_CLICK = "Today";
    public int TODAY_COUNT, MTD_COUNT, PMD_COUNT;
    public double TODAY_AMOUNT, TODAY_TOPIN, TODAY_TRANSFER;
    public double MTD_AMOUNT, MTD_TOPIN, MTD_TRANSFER;
    public double PMD_AMOUNT, PMD_TOPIN, PMD_TRANSFER;
}
