package com.nordalio.xpresso.utility;

/** The dashboard tab picked: "Today", "PMD" or "MTD". */
public interface CSPDashbSelectedTab {
    void getSelectedTab(String isSelected);
}
