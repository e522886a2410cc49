/*
 * Lists the remitter's beneficiaries for a money-transfer flow, split into activated and
 * deactivated lists, and lets the user refresh, add, delete, activate, verify a name or send
 * money. Each request goes through the activity-scoped YesSorViewModel, with this fragment as both
 * the data callback and the error callback. Every reply returns to getResponse, which branches on
 * the request tag. A beneficiary-list reply refills the view model's lists, and the other
 * successful actions reload that list through hitApi. The radio group decides which list the
 * adapter shows, and onClick reads the clicked row from that same list, so the two must stay in
 * step.
 */
package com.nordalio.xpresso.views.dmt.yesbanksor;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonParseException;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentYesSorBeneListBinding;
import com.nordalio.xpresso.models.YesSorDMTBenefData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ClickCallback;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.YesSorViewModel;
import com.nordalio.xpresso.views.adapters.dmt.YesSorBenefListAdap;

import org.json.JSONArray;
import org.json.JSONObject;

public class YesSorBeneListFragment extends Fragment implements ApiDataInterface, SwipeRefreshLayout.OnRefreshListener, ClickCallback, ApiErrorCallback {

    /**
     * Created once per view in bindEvents; its rows are swapped between the view model's lists
     * through updateData rather than by building a new adapter.
     */
    private YesSorBenefListAdap benefListAdapter;
    /**
     * Stays null until the first progressVisible call, then the same dialog is reused for every
     * later request.
     */
    private ProgressDialog dialog;
    /**
     * Set in onCreateView; every view lookup in this fragment goes through it.
     */
    private FragmentYesSorBeneListBinding binding;
    /**
     * Obtained from the activity's ViewModelProvider, so it outlives this fragment and shares
     * remitterNumber, remitterId, the beneficiary lists and selectedItem with any fragment that
     * asks the same activity for YesSorViewModel.
     */
    private YesSorViewModel vm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager attaches the root returned below.
        binding = FragmentYesSorBeneListBinding.inflate(inflater, container, false);
        // Must be assigned before bindEvents, which builds the adapter from vm.benef_array and
        // loads data using vm.remitterNumber.
        vm = new ViewModelProvider(requireActivity()).get(YesSorViewModel.class);
        Utils.log("vm BeneList remitter number " + vm.remitterNumber);
        bindEvents();
        return binding.getRoot();
    }


    /**
     * Wires the refresh, add, list and tab controls, then schedules the first load; it runs on
     * each view creation, so returning to this fragment fetches the list again.
     */
    private void bindEvents() {
        binding.v1ListSwipeContainer.setOnRefreshListener(this);
        binding.v1ListSwipeContainer.setColorSchemeColors(getActivity().getResources().getColor(R.color.text_color), getActivity().getResources().getColor(android.R.color.holo_orange_light),
                getActivity().getResources().getColor(R.color.teal_200),
                getActivity().getResources().getColor(R.color.red));
        // Posting defers the first load until the container is attached, so the refresh indicator
        // that hitApi turns on can actually be drawn.
        binding.v1ListSwipeContainer.post(this::hitApi);

        // Replaces this fragment with the add form; the back stack entry brings the user back
        // here, where the view is rebuilt and the list reloaded.
        binding.addBene.setOnClickListener(view -> {
            YesSorAddBeneFragment fragment = new YesSorAddBeneFragment();
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.main_frame_layout, fragment, fragment.getClass().getName());
            transaction.addToBackStack(fragment.getClass().getName());
            transaction.commit();
        });

        // The adapter starts on vm.benef_array; the activated and deactivated lists only reach it
        // when a reply or a tab change calls updateData.
        benefListAdapter = new YesSorBenefListAdap(vm.benef_array, getActivity(), this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.v1ListSwipeRecycle.setLayoutManager(linearLayoutManager);
        binding.v1ListSwipeRecycle.setAdapter(benefListAdapter);
        // Any checked id other than btnActivated is treated as the deactivated tab.
        binding.statusGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.btnActivated) {
                    benefListAdapter.updateData(vm.activatedBenef);
                } else {
                    benefListAdapter.updateData(vm.deactivatedBenef);
                }
            }
        });
    }


    //============================================================================================================
    // Get Api Response
    //============================================================================================================
    @Override
    public void getResponse(String tag, String response) {
        // Single entry point for every reply, told apart by tag; the refresh indicator and
        // progress dialog are cleared before anything else so they stop even when the reply is
        // then dropped.
        Utils.log("tag " + tag + ", res: " + response);
        binding.v1ListSwipeContainer.setRefreshing(false);
        progressGone();
        // A reply can arrive after the fragment is detached; with no context the dialogs below
        // cannot be shown, so the reply is ignored.
        if (getContext() == null) {
            return;
        }
        // Any reply containing "Error: " is shown to the user as it stands instead of being
        // parsed.
        if (response.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), response);
        } else {
            try {
                // Replies are a JSON array and only its first element is read; an empty array
                // leaves everything unchanged for every tag.
                JSONArray jsonArray = new JSONArray(response);
                if (jsonArray.length() != 0) {
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    if (tag.equals(AppGlobal.getApiMethods().beneList)) {
                        // Status "S" marks success; on any other status the server's Description
                        // is the message shown.
                        if (jsonObject.getString("Status").equals("S")) {
                            // Compared case-insensitively; a remitter that is not verified only
                            // gets the Description and the lists keep their previous contents.
                            if (jsonObject.getString("RemitterStatus").equalsIgnoreCase("Verified")) { //for verified user
                                try {
                                    JSONArray jsonArray1 = jsonObject.getJSONArray("RecipientList");
                                    // With no recipients all three lists are emptied, so rows from
                                    // an earlier load disappear, and the adapter is handed the
                                    // empty benef_array.
                                    if (jsonArray1.length() == 0) {
                                        AppUtilities.showMessageDialog(getActivity(), "Kindly add beneficiary first!!!");
                                        vm.activatedBenef.clear();
                                        vm.deactivatedBenef.clear();
                                        vm.benef_array.clear();
                                        benefListAdapter.updateData(vm.benef_array);
                                    } else {
                                        // Clearing before refilling makes a reload replace the
                                        // lists instead of appending duplicates.
                                        vm.activatedBenef.clear();
                                        vm.deactivatedBenef.clear();
                                        vm.benef_array.clear();
                                        for (int i = 0; i < jsonArray1.length(); i++) {
                                            JSONObject jObj = jsonArray1.getJSONObject(i);
                                            // Example: recipients with status "1" and "0" end as
                                            // one entry in activatedBenef and one in
                                            // deactivatedBenef; any value other than "1" counts as
                                            // deactivated. getString and getInt throw when a key
                                            // is missing, and that exception is reported by the
                                            // outer catch.
                                            if (jObj.getString("status").equalsIgnoreCase("1")) {
                                                YesSorDMTBenefData yesSorDMTBenefData = new YesSorDMTBenefData(
                                                        jObj.getString("masterBeneficiaryId"),
                                                        jObj.getString("masterCustomerId"),
                                                        jObj.getString("mobileNo"),
                                                        jObj.getString("accountNo"),
                                                        jObj.getString("ifscCode"),
                                                        jObj.getString("productId"),
                                                        jObj.getString("productCode"),
                                                        jObj.getString("title"),
                                                        jObj.getString("name"),
                                                        jObj.getString("mName"),
                                                        jObj.getString("lName"),
                                                        jObj.getString("dailyLimit"),
                                                        jObj.getString("monthlyLimit"),
                                                        jObj.getString("dailyCount"),
                                                        jObj.getString("monthlyCount"),
                                                        jObj.getString("masterStatus"),
                                                        jObj.getString("status"),
                                                        jObj.getString("address1"),
                                                        jObj.getString("pincode"),
                                                        jObj.getString("city"),
                                                        jObj.getString("country"),
                                                        jObj.getString("verifiedBenName"),
                                                        jObj.getString("isVerifiedBenName"),
                                                        jObj.getInt("data_Id"));
                                                vm.activatedBenef.add(yesSorDMTBenefData);
                                            } else {
                                                // Same fields in the same order as above; only the
                                                // destination list differs.
                                                YesSorDMTBenefData benef = new YesSorDMTBenefData(
                                                        jObj.getString("masterBeneficiaryId"),
                                                        jObj.getString("masterCustomerId"),
                                                        jObj.getString("mobileNo"),
                                                        jObj.getString("accountNo"),
                                                        jObj.getString("ifscCode"),
                                                        jObj.getString("productId"),
                                                        jObj.getString("productCode"),
                                                        jObj.getString("title"),
                                                        jObj.getString("name"),
                                                        jObj.getString("mName"),
                                                        jObj.getString("lName"),
                                                        jObj.getString("dailyLimit"),
                                                        jObj.getString("monthlyLimit"),
                                                        jObj.getString("dailyCount"),
                                                        jObj.getString("monthlyCount"),
                                                        jObj.getString("masterStatus"),
                                                        jObj.getString("status"),
                                                        jObj.getString("address1"),
                                                        jObj.getString("pincode"),
                                                        jObj.getString("city"),
                                                        jObj.getString("country"),
                                                        jObj.getString("verifiedBenName"),
                                                        jObj.getString("isVerifiedBenName"),
                                                        jObj.getInt("data_Id"));
                                                vm.deactivatedBenef.add(benef);
                                            }
                                        }
                                        // Checking Activated fires the group listener only when it
                                        // was not already checked; the updateData call after it
                                        // covers the already-checked case, so the activated list
                                        // is shown either way.
                                        binding.btnActivated.setChecked(true);
                                        benefListAdapter.updateData(vm.activatedBenef);
                                    }
                                } catch (JsonParseException e) {
                                }
                            } else {
                                AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                            }
                        } else {
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        }
                    } else if (tag.equals(AppGlobal.getApiMethods().beneDelete)) {
                        if (jsonObject.get("Status").toString().equals("S")) {
                            // The reload is asynchronous; its reply comes back later through the
                            // beneList branch, while this dialog shows the server's Description
                            // straight away.
                            hitApi();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        } else {
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        }
                    } else if (tag.equals(AppGlobal.getApiMethods().DmtAddBene)) {
                        // For an add-beneficiary reply, a failure shows the Description and a
                        // success reloads the list so the new entry appears.
                        if (!jsonObject.get("Status").toString().equals("S")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        } else {
                            hitApi();
                        }
                    } else if (tag.equals(AppGlobal.getApiMethods().verifyName)) {
                        // After a successful name verification the Description is shown and the
                        // list is reloaded so the verified name can appear; a non-S verifyName
                        // reply shows nothing.
                        if (jsonObject.get("Status").toString().equals("S")) {
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.getString("Description"));
                            /*
                             *  call benef api
                             * */
                            try {
                                // Shows the offline message before any progress dialog is raised;
                                // hitApi repeats its own network check.
                                if (!AppUtilities.isNetworkConnected(getActivity())) {
                                    AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                                } else {
                                    progressVisible();
                                    hitApi();
                                }
                            } catch (Exception e) {
                                AppUtilities.showErrorDialog(getActivity(), e);
                            }
                            return;
                        }
                    }
                }
            } catch (Exception e) {
                // Any parse failure, such as a body that is not a JSON array or a missing key,
                // ends up in an error dialog.
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }


    //============================================================================================================
    // Refreshed Layout call
    //============================================================================================================
    @Override
    public void onRefresh() {
        // The swipe gesture reloads the whole list from the server.
        hitApi();
    }


    //============================================================================================================
    // Api Hit
    //============================================================================================================
    public void hitApi() {
        // The indicator is turned on first and reset straight away when offline, so a swipe never
        // leaves it spinning with no request sent.
        binding.v1ListSwipeContainer.setRefreshing(true);
        if (!AppUtilities.isNetworkConnected(getActivity().getApplication())) {
            AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            binding.v1ListSwipeContainer.setRefreshing(false);
        } else {
            progressVisible();
            // The reply arrives in getResponse with the beneList tag, or in onError; both clear
            // the indicator and the progress dialog.
            vm.getBeneficiaryList(vm.remitterNumber, AppGlobal.getApiMethods().beneList, this, this);
        }
    }


    //============================================================================================================
    // Click Event
    //============================================================================================================
    @Override
    public void onClick(String tag, View view, int position) {
        // position indexes into the list of the tab that is checked now, which matches the data
        // the adapter was last given by the tab listener or by a reload.
        YesSorDMTBenefData yesSorDMTBenefData;
        if (binding.statusGroup.getCheckedRadioButtonId() == R.id.btnActivated) {
            yesSorDMTBenefData = vm.activatedBenef.get(position);
        } else {
            yesSorDMTBenefData = vm.deactivatedBenef.get(position);
        }
        if (tag.equals("sendmoney")) {
            // The chosen beneficiary is stored in the shared view model before the transaction, so
            // the transfer fragment can read it from the same activity-scoped model.
            vm.selectedItem = yesSorDMTBenefData;
            Fragment fragment = new YesSorTxnFragment();
            // Added on top rather than replacing, so this fragment stays in the container beneath
            // the transfer screen.
            loadFragmentWithBackstack(fragment);
        } else if (tag.equals("delete")) {    //for delete Beneficiary Id
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                // Deactivation identifies the beneficiary by remitter number, account number and
                // IFSC; the reply is tagged beneDelete.
                vm.deactivateBeneficiary(vm.remitterNumber, yesSorDMTBenefData.getAccountNo(), yesSorDMTBenefData.getIfscCode(),
                        AppGlobal.getApiMethods().beneDelete, this, this);
            }
        } else if (tag.equals("activate")) {
            try {
                if (!AppUtilities.isNetworkConnected(getActivity())) {
                    AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                } else {
                    progressVisible();
                    // Activation also passes the beneDelete tag, so its reply goes through the
                    // delete branch in getResponse, where success reloads the list.
                    vm.activateBeneficiary(vm.remitterNumber, yesSorDMTBenefData.getAccountNo(), yesSorDMTBenefData.getIfscCode(),
                            AppGlobal.getApiMethods().beneDelete, this, this);
                }
            } catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        } else if (tag.equals("GetReceipentName")) {
            // Name verification first asks for confirmation, with the charge fixed at 3 here.
            showAccVerifyDialog(getActivity(), (double) 3, yesSorDMTBenefData, this);
        }
    }

    /**
     * Builds a non-cancelable confirmation in which only DONE sends the verifyName request and the
     * other button just closes it. The charge is a Double, so 3 prints as "3.0", giving
     * "Beneficiary name verification charge : 3.0 ₹".
     */
    private void showAccVerifyDialog(final Context context, final Double VerificationCharge, YesSorDMTBenefData yesSorDMTBenefData, ClickCallback clickCallback) {
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle(context.getResources().getString(R.string.alert_title))
                .setMessage("Beneficiary name verification charge : " + VerificationCharge + " ₹")
                .setCancelable(false)
                .setPositiveButton("DONE", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int i) {
                        // Dismisses the fragment's progress dialog field; the alert itself is
                        // closed by AlertDialog once a button is pressed.
                        YesSorBeneListFragment.this.dialog.dismiss();
                        /*
                         * call ver name api
                         * */
                        try {
                            if (!AppUtilities.isNetworkConnected(getActivity())) {
                                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                            } else {
                                progressVisible();
                                // Sends remitter number and id together with the beneficiary's id,
                                // account number, IFSC and name; the reply arrives under the
                                // verifyName tag.
                                vm.verifyName(vm.remitterNumber, vm.remitterId, yesSorDMTBenefData.getMasterBeneficiaryId(),
                                        yesSorDMTBenefData.getAccountNo(), yesSorDMTBenefData.getIfscCode(), yesSorDMTBenefData.getName(),
                                        AppGlobal.getApiMethods().verifyName, YesSorBeneListFragment.this, YesSorBeneListFragment.this);
                            }
                        } catch (Exception e) {
                            progressGone();
                            AppUtilities.showErrorDialog(getActivity(), e);
                        }
                    }
                })
                .setNegativeButton(context.getResources().getString(com.nordalio.xpresso.R.string.cancel_tag), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int i) {
                        YesSorBeneListFragment.this.dialog.dismiss();
                    }
                }).create();
        alertDialog.show();
    }

    /**
     * Used for the transfer screen; unlike the add button it adds instead of replacing, and the
     * back stack entry lets back remove the added fragment.
     */
    private void loadFragmentWithBackstack(Fragment fragment) {
        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        ft.add(R.id.main_frame_layout, fragment, fragment.getClass().getName());
        ft.addToBackStack(fragment.getClass().getName());
        ft.commit();
    }

    @Override
    public void onError(String method, String error) {
        // Mirrors the reply path by clearing the indicator and progress first; requireContext
        // throws when the fragment is no longer attached, unlike the getContext check in
        // getResponse.
        binding.v1ListSwipeContainer.setRefreshing(false);
        progressGone();
        Utils.log("Api crash " + error);
        AppUtilities.showMessageDialog(requireContext(), error);
    }

    //============================================================================================================
    //show progress dialog
    //============================================================================================================
    public void progressVisible() {
        // Created on first use with requireContext, so the first call must happen while the
        // fragment is attached; later calls reuse the same instance.
        if (dialog == null) {
            dialog = new ProgressDialog(requireContext(), false);
        }

        dialog.show("Initializing app...");
    }


    //============================================================================================================
    //for Hide progress dialog
    //============================================================================================================
    public void progressGone() {
        // Does nothing when progressVisible has never run, so error and reply paths can call it
        // unconditionally.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
