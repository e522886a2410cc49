/*
 * Shows DTH plans for the operator chosen on the recharge screen, grouped into tabs. Picking a
 * plan type either runs the search at once or, for the customer-info and R-offer types, first
 * reveals the VC number field and a submit button. Both paths call the activity-scoped
 * DthRechargeVm, and getResponse turns its reply into parallel lists of tab names and plan lists
 * that drive a ViewPager and its TabLayout. close hands the chosen plan back to a
 * DthRechargeFragment found in the fragment manager and pops this screen.
 */
package com.nordalio.xpresso.views.recharge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayoutMediator;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentDthPlansBinding;
import com.nordalio.xpresso.models.MarginIndexSetTypeData;
import com.nordalio.xpresso.models.RechargePlanData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.DthRechargeVm;
import com.nordalio.xpresso.views.adapters.recharge.MobilePlanViewPagerAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DthPlansFragment extends Fragment implements ApiDataInterface{
    FragmentDthPlansBinding binding;
    DthRechargeVm vm;
    private ProgressDialog dialog;
    private TabLayoutMediator mediator;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDthPlansBinding.inflate(inflater, container, false);
        // Same activity-scoped instance as DthRechargeFragment uses, so ServiceId, servicename and
        // the plan lists set there are visible here.
        vm = new ViewModelProvider(requireActivity()).get(DthRechargeVm.class);

        Utils.log("############# service id " + vm.ServiceId);
        Utils.log("############# service name " + vm.servicename);
        bindValues();
        return binding.getRoot();
    }

    private void  bindValues(){

        // The dropdown entries come from the view model, and the click handler reads planselector
        // at the clicked index, so both must list the types in the same order.
        binding.selectPlan.setAdapter(vm.getPlanAdapterData(getActivity()));
        binding.selectPlan.setOnItemClickListener((adapterView, view1, i, l) -> {
            if (vm.planselector != null && vm.planselector.length > 0) {
                // These two types need a VC number, so the search waits for submit; every other
                // type hides the VC input and searches at once.
                if (vm.planselector[i].equals("DTH CUSTOMER INFO") || vm.planselector[i].equals("DTH ROFFER")) {
                    binding.vcContainer.setVisibility(View.VISIBLE);
                    binding.buttons.setVisibility(View.VISIBLE);
                } else {
                    binding.vcContainer.setVisibility(View.GONE);
                    binding.buttons.setVisibility(View.GONE);
                    PostSearchPlan();
                }
            }
        });

        // Submit sends the currently selected type with whatever VC number is typed.
        binding.submit.setOnClickListener(v -> PostSearchPlan());

    }

    private void PostSearchPlan() {
        if (!AppUtilities.isNetworkConnected(getActivity())) {
            AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
        } else {
            try {
                // Both lists are emptied before the request so the reply builds tabs from scratch
                // instead of appending to an earlier search.
                vm.sertype_data.clear();
                vm.dthPlanData.clear();
                progressVisible();
                // Sends the selected plan type text and VC number; the reply returns in
                // getResponse under DthPlanSearchTag.
                vm.searchPlans(binding.selectPlan.getText().toString(), binding.vcNo.getText().toString(),  this);
            } catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    public void progressVisible() {
        if (dialog == null)
            dialog = new ProgressDialog(requireContext(), false);
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null)
            dialog.dismiss();
    }


    @Override
    public void getResponse(String tag, String res) {
        progressGone();
        Utils.log("tag : "+tag+", res: "+res);
        // Error replies are shown raw; otherwise the reply must be a JSON array whose first
        // element carries Status, Description and Data.
        if (res.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), res);
        } else {
            try {
                JSONArray jsonArray = new JSONArray(res);
                if (jsonArray.length() == 0) {
                    AppUtilities.showMessageDialog(getActivity(), "Data Couldn't found!!!");
                } else {
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    if (tag.equals(AppGlobal.getApiMethods().DthPlanSearchTag)) {
                        if (jsonObject.get("Status").toString().equals("S")) {

                            // "Data" is either an object holding "records" or an array
                            JSONObject planDta = new JSONObject();
                            // The first non-space character decides the shape. A non-empty array
                            // leaves planDta as the empty object made above, so the loop adds no
                            // tabs; any other shape makes getJSONArray throw into the catch below.
                            if (jsonObject.getString("Data").trim().charAt(0) == '{') {
                                planDta = jsonObject.getJSONObject("Data").getJSONObject("records");
                            }else if (jsonObject.getJSONArray("Data").length() <= 0) {
                                vm.dthPlanData.clear();
                                // For an empty array the pager gets an empty adapter and the tabs
                                // are re-synced before the message, so plans from an earlier
                                // search stop showing.
                                binding.viewPager.setAdapter(new MobilePlanViewPagerAdapter(vm.dthPlanData, this, "DTH"));
                                if (mediator != null) mediator.detach();
                                mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(vm.sertype_data.get(position).getSertype_name()));
                                mediator.attach();

                                AppUtilities.showMessageDialog(requireContext(), "No Plans Found.");
                                return;
                            }

                            // Each key of records becomes one tab: its name goes to sertype_data
                            // and its plans to dthPlanData at the same position, which the tab
                            // titles rely on. For records {"Monthly":[...],"Yearly":[...]} this
                            // gives two tabs titled by position.
                            Iterator<String> keys = planDta.keys();
                            while (keys.hasNext()) {
                                ArrayList<RechargePlanData> tempData = new ArrayList<>();
                                String tempKey = keys.next();

                                vm.sertype_data.add(new MarginIndexSetTypeData("", tempKey, false));

                                JSONArray jsonArrayTemp = planDta.getJSONArray(tempKey);
                                Utils.log(" planDta: 1 "+jsonArrayTemp.toString());
                                Utils.log(" planDta: 2 "+planDta.getJSONArray(tempKey));
                                for (int i = 0; i < jsonArrayTemp.length(); i++) {

                                    JSONObject jsonObject1 = jsonArrayTemp.getJSONObject(i);
                                    // Only the first key of "rs" is used. For {"rs":{"k":"v"}},
                                    // "v" is the first argument and "k" the fourth. An entry whose
                                    // first key is the text "null", or that has no key, is skipped.
                                    if (jsonObject1.getJSONObject("rs").keys().hasNext() && !jsonObject1.getJSONObject("rs").keys().next().equals("null") && !jsonObject1.getJSONObject("rs").keys().next().equals(null)) {
                                        tempData.add(new RechargePlanData(jsonObject1.getJSONObject("rs").getString(jsonObject1.getJSONObject("rs").keys().next()), jsonObject1.getString("desc"), jsonObject1.getString("plan_name"), jsonObject1.getJSONObject("rs").keys().next(), ""));
                                    }

                                }
                                vm.dthPlanData.add(tempData);
                                // Pager and tabs are rebuilt after each key, so the last pass
                                // shows every key; the previous mediator is detached first so only
                                // one keeps the tabs in step with the pager.
                                binding.viewPager.setAdapter(new MobilePlanViewPagerAdapter(vm.dthPlanData, this, "DTH"));
                                if (mediator != null) mediator.detach();
                                mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(vm.sertype_data.get(position).getSertype_name()));
                                mediator.attach();
                            }

                        } else {
                            // Any status other than S shows the description and leaves the current
                            // tabs as they are.
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        }
                    }
                }
            } catch (JSONException e) {
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    /**
     * If a DthRechargeFragment is registered under its class name, its selectPlan copies the
     * chosen plan's amount before this screen is popped. A failure while finding or casting it is
     * only logged, so the pop still happens.
     */
    public void close(){
        try {
            DthRechargeFragment fragment = (DthRechargeFragment) requireActivity().getSupportFragmentManager().findFragmentByTag(DthRechargeFragment.class.getName());
            if (fragment != null) {
                fragment.selectPlan();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        requireActivity().getSupportFragmentManager().popBackStack();
    }
}
