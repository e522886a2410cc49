package com.nordalio.xpresso.viewmodels;

import androidx.lifecycle.ViewModel;

import com.nordalio.xpresso.models.RechargePlanData;
import com.nordalio.xpresso.models.ServicesProviderData;
import com.nordalio.xpresso.utility.AppGlobal;

import java.util.ArrayList;

/**
 * Shared by MobileRechargeFragment and MobileRechargePlansFragment: the operator and number the
 * plans are asked for, and the plan picked there.
 */
public class MobileRechargeVm extends ViewModel {
    public int serviceId = -1;
    public String mobileNo;
    public String operatorName;
    public RechargePlanData selectedPlan;
    // the plan groups of the last search, one tab each
    public final ArrayList<String> planGroups = new ArrayList<>();
    public final ArrayList<ArrayList<RechargePlanData>> planData = new ArrayList<>();

    /** The operators of the high-margin tab: the service reply's prepaid list. */
    public ArrayList<ServicesProviderData> getHighMarginArray() {
        return AppGlobal.service_Prepaid_array;
    }

    /** The operators of the low-margin tab: the service reply's postpaid list. */
    public ArrayList<ServicesProviderData> getLowMarginArray() {
        return AppGlobal.service_lstPostpaid_array;
    }
}
