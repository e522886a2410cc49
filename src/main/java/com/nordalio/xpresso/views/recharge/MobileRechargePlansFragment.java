/*
 * Lets the user pick a circle and then a plan type, fetches the matching plans through
 * UserAPIMethod.CheckPlan, and shows them as ViewPager pages with one tab per plan group. Choosing
 * a plan type starts the search. The answer comes back in getResponse under PLAN_TAG, which fills
 * the view model's planGroups and planData as two parallel lists and then rebuilds the pager and
 * tabs from them. The view model is scoped to the activity, so these lists and the serviceId and
 * mobileNo read for the search are shared with other fragments of that activity. close() reaches
 * the recharge form by tag and pops this screen.
 */
package com.nordalio.xpresso.views.recharge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayoutMediator;
import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.databinding.FragmentMobileRechargePlansBinding;
import com.nordalio.xpresso.models.RechargePlanData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.MobileRechargeVm;
import com.nordalio.xpresso.views.adapters.recharge.MobilePlanViewPagerAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The plans of the operator chosen on MobileRechargeFragment, for a circle and plan type, as one
 * tab per plan group. A selected plan's amount goes back to the recharge form.
 */
public class MobileRechargePlansFragment extends Fragment implements ApiDataInterface {
    private static final String PLAN_TAG = "MobilePlanSearch";
    /**
     * The circle box's text is sent as it stands, so these exact names are what the plan search
     * receives.
     */
    private static final String[] CIRCLES = {"Andhra Pradesh", "Assam", "Bihar Jharkhand", "Chennai", "Delhi NCR", "Gujarat", "Haryana",
            "Himachal Pradesh", "Jammu Kashmir", "Karnataka", "Kerala", "Kolkata", "Madhya Pradesh Chhattisgarh", "Maharashtra Goa",
            "Mumbai", "North East", "Orissa", "Punjab", "Rajasthan", "Tamil Nadu", "UP East", "UP West", "West Bengal"};
    /** ROFFER asks for the offers of the entered number; the others list the operator's plans. */
    private static final String[] PLAN_TYPES = {"FULLTT", "TOPUP", "DATA", "ROFFER"};

    FragmentMobileRechargePlansBinding binding;
    MobileRechargeVm vm;
    private ProgressDialog dialog;
    private TabLayoutMediator mediator;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMobileRechargePlansBinding.inflate(inflater, container, false);
        // Taken from the activity rather than this fragment, so the lists filled here outlive this
        // screen and are seen by every fragment of the same activity.
        vm = new ViewModelProvider(requireActivity()).get(MobileRechargeVm.class);
        binding.selectCircle.setAdapter(new ArrayAdapter<>(requireActivity(), android.R.layout.simple_dropdown_item_1line, CIRCLES));
        binding.selectPlan.setAdapter(new ArrayAdapter<>(requireActivity(), android.R.layout.simple_dropdown_item_1line, PLAN_TYPES));
        // The click position indexes PLAN_TYPES, so the adapter must stay built from this same
        // array. Changing only the circle does not search again; the user has to pick a plan type
        // again.
        binding.selectPlan.setOnItemClickListener((parent, view, i, l) -> searchPlans(PLAN_TYPES[i]));
        return binding.getRoot();
    }

    private void searchPlans(String planType) {
        String circle = binding.selectCircle.getText().toString();
        // The check runs before the progress dialog opens, so this early return leaves nothing to
        // dismiss.
        if (circle.isEmpty()) {
            AppUtilities.showMessageDialog(getActivity(), "Please select Circle.");
            return;
        }
        progressVisible();
        // Both lists are cleared together so they stay the same length and index-aligned, because
        // tab titles are looked up by page position in planGroups.
        vm.planGroups.clear();
        vm.planData.clear();
        try {
            // The answer arrives later in getResponse. Only a synchronous throw lands in the
            // catch, which closes the dialog opened above.
            UserAPIMethod.CheckPlan("Mobile", planType, String.valueOf(vm.serviceId), circle, vm.mobileNo, PLAN_TAG, this);
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    public void progressVisible() {
        if (dialog == null) dialog = new ProgressDialog(requireContext(), false);
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null) dialog.dismiss();
    }

    @Override
    public void getResponse(String tag, String res) {
        // The dialog is dismissed before any branch runs, so every early return below leaves no
        // spinner showing.
        progressGone();
        Utils.log("tag : " + tag + ", res: " + res);
        // Failures arrive as plain text containing "Error: " rather than as JSON, so they are
        // shown as they are before any parsing is tried.
        if (res.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), res);
            return;
        }
        try {
            JSONArray array = new JSONArray(res);
            if (array.length() == 0) {
                AppUtilities.showMessageDialog(getActivity(), "Data Couldn't found!!!");
                return;
            }
            JSONObject obj = array.getJSONObject(0);
            // Only the first element of the array is read. Any Status other than "S" shows the
            // server's Description and stops.
            if (!obj.getString("Status").equals("S")) {
                AppUtilities.showMessageDialog(getActivity(), obj.getString("Description"));
                return;
            }
            // no plans come as an empty array instead of the records object
            if (obj.getString("Data").trim().charAt(0) == '{') {
                JSONObject records = obj.getJSONObject("Data").getJSONObject("records");
                // Each key of records becomes one tab, in the order the keys iterate. For example,
                // records holding "Topup" with 2 plans and "Data" with 3 plans gives planGroups
                // [Topup, Data] and planData lists of sizes 2 and 3.
                for (Iterator<String> keys = records.keys(); keys.hasNext(); ) {
                    String group = keys.next();
                    JSONArray plans = records.getJSONArray(group);
                    ArrayList<RechargePlanData> list = new ArrayList<>();
                    for (int i = 0; i < plans.length(); i++) {
                        JSONObject p = plans.getJSONObject(i);
                        // rs, desc and validity are required: a missing one makes getString throw,
                        // which ends the whole parse in the catch. last_update is optional and
                        // falls back to an empty string through optString.
                        list.add(new RechargePlanData(p.getString("rs"), p.getString("desc"), group, p.getString("validity"), p.optString("last_update")));
                    }
                    vm.planGroups.add(group);
                    vm.planData.add(list);
                }
            }
            // The adapter is rebuilt even when Data was an array, so a search that finds nothing
            // replaces the old pages with none.
            binding.viewPager.setAdapter(new MobilePlanViewPagerAdapter(vm.planData, this, "Mobile"));
            // A TabLayoutMediator can be attached only once, so the previous one is detached and a
            // fresh one is attached to follow the new adapter.
            if (mediator != null) mediator.detach();
            mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(vm.planGroups.get(position)));
            mediator.attach();
            // Checked after the pager is set, so this message covers both an array Data and a
            // records object with no keys.
            if (vm.planData.isEmpty()) AppUtilities.showMessageDialog(getActivity(), "No Plans Found.");
        } catch (JSONException e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    /** Hands the selected plan to MobileRechargeFragment, found under its class name, and closes. */
    public void close() {
        // The lookup finds the form only if it was added with its class name as its tag. If it is
        // absent, the screen still pops without handing anything back.
        MobileRechargeFragment fragment = (MobileRechargeFragment) requireActivity().getSupportFragmentManager()
                .findFragmentByTag(MobileRechargeFragment.class.getName());
        if (fragment != null) fragment.selectPlan();
        requireActivity().getSupportFragmentManager().popBackStack();
    }
}
