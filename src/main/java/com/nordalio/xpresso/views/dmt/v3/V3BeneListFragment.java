/*
 * Shows the remitter's beneficiaries from the activity-scoped V3ViewModel, and handles deleting
 * one with an OTP, opening send money and opening the add screen. Each request goes through the
 * view model with this fragment as both the response and the error callback. getResponse then
 * picks its branch by request tag: list, delete-OTP request, delete or add. The list loads after
 * the view is posted, on pull-to-refresh, and again after a successful delete or add. The adapter
 * and the view model share benef_array, which each list response clears and refills, and
 * selectedPosition carries the row being deleted from confirmation to OTP submission.
 */
package com.nordalio.xpresso.views.dmt.v3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentV3BeneListBinding;
import com.nordalio.xpresso.databinding.OtpVerificationBinding;
import com.nordalio.xpresso.models.DMTv1MTBenefData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ClickCallback;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.TaskEventInteface;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.V3ViewModel;
import com.nordalio.xpresso.views.adapters.dmt.V3BenefListAdap;

import in.aabhasjindal.otptextview.OTPListener;

import org.json.JSONArray;
import org.json.JSONObject;

public class V3BeneListFragment extends Fragment implements ApiDataInterface,
        SwipeRefreshLayout.OnRefreshListener, ClickCallback, ApiErrorCallback {
    /**
     * Created once in bindEvents; getResponse calls updateData on it after every change to
     * vm.benef_array.
     */
    private V3BenefListAdap benefListAdapter;
    FragmentV3BeneListBinding binding;
    V3ViewModel vm;
    /**
     * Row index of the beneficiary being deleted, set when deletion is confirmed and read again by
     * the OTP dialog's resend and submit handlers; it is separate from vm.selectedPosition, which
     * the send-money path sets.
     */
    int selectedPosition;
    /**
     * Created on the first progressVisible and reused after that; progressGone does nothing while
     * it is still null.
     */
    private ProgressDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentV3BeneListBinding.inflate(inflater, container, false);
        // Getting the view model from the activity shares the remitter number, state and
        // beneficiary list with the other fragments of this flow that ask the same activity for
        // V3ViewModel.
        vm = new ViewModelProvider(requireActivity()).get(V3ViewModel.class);
        Utils.log("vm BeneList remitter number " + vm.remitterNumber);
        bindEvents();
        return binding.getRoot();
    }
    private void bindEvents() {
        binding.v1ListSwipeContainer.setOnRefreshListener(this);
        binding.v1ListSwipeContainer.setColorSchemeColors(getActivity().getResources().getColor(R.color.text_color), getActivity().getResources().getColor(android.R.color.holo_orange_light),getActivity().getResources().getColor(R.color.teal_200), getActivity().getResources().getColor(R.color.red));
        // Posting runs the first load from the view's message queue after onCreateView returns,
        // not during inflation.
        binding.v1ListSwipeContainer.post(this::hitApi);
        // replace removes this list's view, unlike the add in loadFragmentWithBackstack; going
        // back recreates the view, and bindEvents then posts a fresh load.
        binding.addBene.setOnClickListener(v->{
            V3AddBeneFragment fragment = new V3AddBeneFragment();
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.main_frame_layout, fragment, fragment.getClass().getName());
            transaction.addToBackStack(fragment.getClass().getName());
            transaction.commit();
        });

        // The adapter gets vm.benef_array, the same list that getResponse clears and refills
        // before calling updateData.
        benefListAdapter = new V3BenefListAdap(vm.benef_array, getActivity(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.v1ListSwipeRecycle.setLayoutManager(layoutManager);
        binding.v1ListSwipeRecycle.setAdapter(benefListAdapter);
    }
    @Override
    public void getResponse(String tag, String res) {
        Utils.log("tag " + tag + ", res: " + res);
        binding.v1ListSwipeContainer.setRefreshing(false);
        progressGone();
        if (getContext() == null) {
            return;
        }
        // A response containing "Error: " is shown as it is, without being parsed as JSON.
        if (res.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), res);
        } else {
            try {
                JSONArray jsonArr = new JSONArray(res);
                // Only the first element is read, and an empty array is silently ignored.
                if(jsonArr.length()!=0){
                    JSONObject obj = jsonArr.getJSONObject(0);
                    if (tag.equals(AppGlobal.getApiMethods().beneList)) {
                        if (obj.getString("Status").equals("S")) {
                            // With Status "S" but isSenderExist false, nothing changes and the
                            // current list stays on screen.
                            if (obj.getBoolean("isSenderExist")) {
                                JSONObject dataObj = obj.getJSONObject("Data");
                                JSONArray jsonArray;
                                // A response_code of "1059" is treated as an empty list, and no
                                // beneficiaries array is read.
                                if(dataObj.getString("response_code").equals("1059")){
                                    jsonArray = new JSONArray();
                                }else{
                                    jsonArray = dataObj.getJSONArray("beneficiaries");
                                }
                                // The list is cleared before it is refilled so that repeated loads
                                // do not duplicate rows.
                                vm.benef_array.clear();
                                if(jsonArray.length()==0){
                                    AppUtilities.showMessageDialog(getActivity(), "Kindly add beneficiary first!!!");
                                    benefListAdapter.updateData(vm.benef_array);
                                }else{
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject objBenefList = jsonArray.getJSONObject(i);
                                        // Each entry maps beneficiaryId and the accountDetail
                                        // fields into the model, with bankName optional and
                                        // becoming "" and the other positional fields passed as
                                        // "". A missing required key throws into the catch below,
                                        // leaving the rows added so far in vm.benef_array while
                                        // the adapter is not updated.
                                        vm.benef_array.add(new DMTv1MTBenefData(
                                                objBenefList.getString("beneficiaryId"),
                                                objBenefList.getJSONObject("accountDetail").getString("accountHolderName"),
                                                "",
                                                objBenefList.getJSONObject("accountDetail").getString("accountNumber"),
                                                objBenefList.getJSONObject("accountDetail").has("bankName") ? objBenefList.getJSONObject("accountDetail").getString("bankName") : "",
                                                objBenefList.getJSONObject("accountDetail").getString("ifscCode"),
                                                "",
                                                "",
                                                ""));
                                    }
                                    benefListAdapter.updateData(vm.benef_array);
                                    // The listener runs on the next draw after updateData and
                                    // fades in each visible row; the third row (i = 2) starts
                                    // after 100 ms and reaches full opacity 700 ms later.
                                    binding.v1ListSwipeRecycle.getViewTreeObserver().addOnPreDrawListener(
                                            new ViewTreeObserver.OnPreDrawListener() {
                                                @Override
                                                public boolean onPreDraw() {
                                                    // The listener removes itself first so the fade runs
                                                    // once, not on every later frame.
                                                    binding.v1ListSwipeRecycle.getViewTreeObserver().removeOnPreDrawListener(this);
                                                    for (int i = 0; i < binding.v1ListSwipeRecycle.getChildCount(); i++) {
                                                        View v = binding.v1ListSwipeRecycle.getChildAt(i);
                                                        v.setAlpha(0.0f);
                                                        v.animate().alpha(1.0f)
                                                                .setDuration(700)
                                                                .setStartDelay(i * 50)
                                                                .start();
                                                    }
                                                    // Returning true lets the current frame draw.
                                                    return true;
                                                }
                                            });
                                }
                            }
                        }else{
                            // Any Status other than "S" shows the server message and empties the
                            // list.
                            AppUtilities.showMessageDialog(getActivity(), obj.get("message").toString());
                            vm.benef_array.clear();
                            benefListAdapter.updateData(vm.benef_array);
                        }
                    }
                    if (tag.equals(AppGlobal.getApiMethods().beneDeleteOtp)){
                        // The State returned with the OTP request is kept in the view model and
                        // passed back with the OTP to deleteBeneficiary.
                        vm.state = obj.getString("State");
                        OtpVerificationBinding otpBinding = OtpVerificationBinding.bind(getLayoutInflater().inflate(R.layout.otp_verification, null));
                        otpBinding.getRoot().setBackgroundColor(getResources().getColor(R.color.text_grey));
                        AlertDialog alert = new AlertDialog.Builder(requireContext()).setView(otpBinding.getRoot()).show();
                        // A one-element array lets the listener callbacks store the typed OTP,
                        // because anonymous classes and lambdas can only capture effectively final
                        // locals.
                        String[] otp = {""};
                        otpBinding.otp.requestFocusOTP();
                        otpBinding.otp.setOtpListener(new OTPListener() {
                            @Override
                            public void onInteractionListener() {
                                // The value is updated on every interaction, so submit also sees a
                                // partly typed code.
                                otp[0] = otpBinding.otp.getOTP();
                            }

                            @Override
                            public void onOTPComplete(String otp1) {
                                otp[0] = otp1;
                            }
                        });
                        // Resend closes this dialog and requests a new OTP for the same row, and
                        // that response opens a new dialog; no progress dialog is shown for this
                        // request.
                        otpBinding.resendOtp.setOnClickListener(v->{
                            alert.dismiss();
                            vm.deleteBeneficiaryOtp(vm.remitterNumber, vm.benef_array.get(selectedPosition).getBenef_account(), AppGlobal.getApiMethods().beneDeleteOtp, this, this);
                        });
                        otpBinding.submitOtp.setOnClickListener(v->{
                            // An empty OTP and a wrong length give different messages, and in both
                            // cases the dialog stays open; "1234" fails the six-digit check.
                            if (otp[0].isEmpty()) {
                                otpBinding.otp.showError();
                                Toast.makeText(requireContext(), getResources().getString(R.string.otp_empty), Toast.LENGTH_SHORT).show();
                            } else if(otp[0].length() != 6){
                                otpBinding.otp.showError();
                                Toast.makeText(requireContext(), getString(R.string.provide_valide_otp), Toast.LENGTH_SHORT).show();
                            }
                            else {
                                alert.dismiss();
                                progressVisible();
                                // The row is looked up by index again at this point, so it relies
                                // on vm.benef_array not having been reloaded since the delete was
                                // confirmed.
                                vm.deleteBeneficiary(vm.remitterNumber, otp[0].toString(), vm.benef_array.get(selectedPosition).getBenef_id(), vm.state, AppGlobal.getApiMethods().beneDelete, this, this);
                            }
                        });
                    }
                    else if (tag.equals(AppGlobal.getApiMethods().beneDelete)) {
                        // On success the list is reloaded and the server's Description is shown;
                        // on failure only the Description is shown.
                        if (obj.get("Status").toString().equals("S")) {
                            hitApi();
                            AppUtilities.showMessageDialog(getActivity(), obj.get("Description").toString());
                        } else {
                            AppUtilities.showMessageDialog(getActivity(), obj.get("Description").toString());
                        }
                    }
                    else if (tag.equals(AppGlobal.getApiMethods().DmtAddBene)) {
                        // A successful add reloads the list; otherwise the Description is shown.
                        if (obj.get("Status").toString().equals("S")) {
                            hitApi();
                        } else {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), obj.get("Description").toString());
                        }
                    }
                }
            } catch (Exception e) {
                // Any JSON failure or missing key in any branch ends here with an error dialog.
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }
    @Override
    public void onRefresh() {
        hitApi();
    }
    /**
     * The spinner is set before the network check so the no-network path can turn it off again;
     * otherwise the beneList response comes back through getResponse or onError.
     */
    public void hitApi() {
        binding.v1ListSwipeContainer.setRefreshing(true);
        if (!AppUtilities.isNetworkConnected(getActivity().getApplication())) {
            binding.v1ListSwipeContainer.setRefreshing(false);
            AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
        } else {
            progressVisible();
            vm.getBeneficiaryList(vm.remitterNumber, AppGlobal.getApiMethods().beneList, this, this);
        }
    }

    @Override
    public void onClick(String tag, View v, int position) {
        // The tapped row is stored in the shared view model before V3TxnFragment is opened on top
        // of this list.
        if(tag.equals("sendmoney")){
            vm.selectedPosition = position;
            loadFragmentWithBackstack(new V3TxnFragment());
        }else if(tag.equals("delete")){
            AppUtilities.showConfirmationDialog(
                    requireContext(),
                    getString(R.string.benificiary_delete_confirmation),
                    new TaskEventInteface() {
                        @Override
                        public void getEvent(String t, int x) {
                            selectedPosition = position;
                            if (!AppUtilities.isNetworkConnected(getActivity())) {
                                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                            } else {
                                progressVisible();
                                vm.deleteBeneficiaryOtp(vm.remitterNumber, vm.benef_array.get(position).getBenef_account(), AppGlobal.getApiMethods().beneDeleteOtp, V3BeneListFragment.this, V3BeneListFragment.this);
                            }
                        }
                    });
        }
    }
    private void loadFragmentWithBackstack(Fragment fragment) {
        // get the FragmentManager
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        // begin the transaction and add the Fragment on top of the current one
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // add keeps this fragment and its view under the new one, so going back shows the list
        // without reloading it.
        fragmentTransaction.add(R.id.main_frame_layout, fragment, fragment.getClass().getName());
        fragmentTransaction.addToBackStack(fragment.getClass().getName());
        // save the changes
        fragmentTransaction.commit();
    }
    @Override
    public void onError(String url, String message) {
        // Both indicators are cleared so that a failed request does not leave the spinner or the
        // dialog showing.
        binding.v1ListSwipeContainer.setRefreshing(false);
        progressGone();
        Utils.log("Api crash " + message);
        AppUtilities.showMessageDialog(requireContext(), message);
    }
    public void progressVisible(){
        if(dialog==null){
            dialog = new ProgressDialog(requireContext(), false);
        }
        // Every request shows the same text in the dialog.
        dialog.show("Initializing app...");
    }
    public void progressGone(){
        if(dialog!=null){
            dialog.dismiss();
        }
    }
}
