package com.nordalio.xpresso.viewmodels;

import android.app.Activity;
import android.widget.ArrayAdapter;

import androidx.lifecycle.ViewModel;

import com.nordalio.xpresso.api.ServicesAPIMethod;
import com.nordalio.xpresso.api.TransactionAPIMethod;
import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.models.MarginIndexSetTypeData;
import com.nordalio.xpresso.models.RechargePlanData;
import com.nordalio.xpresso.models.ServicesProviderData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;

import java.util.ArrayList;

/**
 * Shared by DthRechargeFragment and DthPlansFragment: the chosen operator, the plan search and
 * the plan picked there.
 */
public class DthRechargeVm extends ViewModel {
    /** The service type of a DTH recharge in the Transaction operation (mobile is 1). */
    private static final int DTH_SERVICE_TYPE = 2;

    public int ServiceId, AgencyId;
    public String ServiceCode = "", servicename = "", TxnFees = "0.00";
    public RechargePlanData selectedPlan;
    /** The plan searches offered; ROFFER looks up the offers of one subscriber, so it needs the VC number. */
    public String[] planselector = {"DTH PLANS", "DTH ROFFER"};
    public ArrayList<MarginIndexSetTypeData> sertype_data = new ArrayList<>();
    public ArrayList<ArrayList<RechargePlanData>> dthPlanData = new ArrayList<>();

    /** A request that cannot start is answered as a failed one. */
    public void hitLoadService(ApiDataInterface apiDataInterface) {
        try {
            ServicesAPIMethod.ListService(0, AppGlobal.getApiMethods().DthRechargeLoadService, apiDataInterface);
        } catch (Exception e) {
            apiDataInterface.getResponse(AppGlobal.getApiMethods().DthRechargeLoadService, "Error: " + e.getMessage());
        }
    }

    /** Position 0 of the operator list is the "Select Operator" entry. */
    public ArrayAdapter<String> getOperatorAdapter(Activity activity) {
        ArrayList<String> names = new ArrayList<>();
        for (ServicesProviderData s : AppGlobal.service_lstDth_array) names.add(s.getService_name());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    public void setValues(int position) {
        ServicesProviderData s = AppGlobal.service_lstDth_array.get(position);
        ServiceId = s.getService_id();
        AgencyId = s.getAgencyid();
        ServiceCode = s.getService_code();
        servicename = s.getService_name();
        TxnFees = String.valueOf(s.getTxnFee());
        selectedPlan = null;
    }

    public ArrayAdapter<String> getPlanAdapterData(Activity activity) {
        return new ArrayAdapter<>(activity, android.R.layout.simple_dropdown_item_1line, planselector);
    }

    public void searchPlans(String planType, String vcNumber, ApiDataInterface apiDataInterface) throws Exception {
        UserAPIMethod.CheckPlan("DTH", planType, String.valueOf(ServiceId), "", vcNumber, AppGlobal.getApiMethods().DthPlanSearchTag, apiDataInterface);
    }

    public void submitRecharge(String dthNo, String mobileNo, String amount, ApiDataInterface apiDataInterface) throws Exception {
        TransactionAPIMethod.Transaction(DTH_SERVICE_TYPE, AgencyId, ServiceId, ServiceCode, dthNo, mobileNo, "", amount,
                Double.parseDouble(TxnFees), AppGlobal.getApiMethods().DthFinalTag, apiDataInterface);
    }
}
