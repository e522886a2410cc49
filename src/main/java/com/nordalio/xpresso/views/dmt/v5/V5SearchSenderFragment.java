/*
 * Validates a sender's mobile number and searches for that sender through the activity-scoped
 * V5ViewModel. From the reply it opens the beneficiary list, shows a sender profile with KYC
 * state, or offers enrollment. The searched number, sender name, id, KYC status and KYC URL are
 * written into the shared view model, where V5EnrollFragment and the beneficiary screens read
 * them. The enroll and beneficiary screens are added on top of this one with back-stack entries.
 * The eKYC button opens the stored KYC URL with an ACTION_VIEW intent.
 */
package com.nordalio.xpresso.views.dmt.v5;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.BuildConfig;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentV5searchSenderBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.V5ViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own data and error callback for the search request.
 */
public class V5SearchSenderFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {
    FragmentV5searchSenderBinding binding;
    /**
     * Activity-scoped, so the values set here stay available to the fragments this screen opens.
     */
    V5ViewModel vm;
    private ProgressDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentV5searchSenderBinding.inflate(inflater,container,false);
        vm=new ViewModelProvider(requireActivity()).get(V5ViewModel.class);
        Utils.log("vm remitter number "+vm.remitterNumber);
        initDebugOnlyCode();
        bindEvent();
        return binding.getRoot();
    }

    /**
     * Only debug builds prefill the number field; release builds leave it as the layout sets it.
     */
    private void initDebugOnlyCode(){
        if(BuildConfig.DEBUG) binding.mobileNo.setText("9876500000");
    }

    private void bindEvent(){
        binding.submit.setOnClickListener(view -> {
            if (isValidate()) {
                // Closes the soft keyboard attached to the number field before the network check
                // and the request.
                InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.mobileNo.getWindowToken(), 0);
                if (!AppUtilities.isNetworkConnected(getActivity())) {
                    AppUtilities.showMessageDialog(
                            getActivity(),
                            getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                } else {
                    progressVisible();
                    // Saved before the request so that the profile view and the enroll screen both
                    // use the searched number.
                    vm.remitterNumber=binding.mobileNo.getText().toString().trim();
                    // The reply arrives in getResponse tagged SearchSender.
                    vm.getRemitterDetails(vm.remitterNumber, AppGlobal.getApiMethods().SearchSender, this, this);
                }
            }
        });

        binding.enroll.setOnClickListener(view -> {
            // Also requires a valid field, but the enroll screen reads the number from
            // vm.remitterNumber, which only the search button sets.
            if (isValidate()) {
                V5EnrollFragment enrollFragment = new V5EnrollFragment();
                FragmentTransaction ft=requireActivity().getSupportFragmentManager().beginTransaction();
                ft.add(R.id.main_frame_layout,enrollFragment,enrollFragment.getClass().getName());
                ft.addToBackStack(enrollFragment.getClass().getName());
                ft.commit();
            }
        });
        binding.ekycBtn.setOnClickListener(view->{
            // ekycUrl comes from the last search reply; a value longer than two characters counts
            // as usable.
            if (!vm.ekycUrl.isEmpty() && vm.ekycUrl.length()>2){
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(vm.ekycUrl));
                startActivity(intent);
            }
            else AppUtilities.showMessageDialog(requireContext(),"No Resource found: This service is currently unavailable for your ID");

        });
    }


    /**
     * Rejects a blank number, a number shorter than ten characters, or one that starts with 0. For
     * example "0987654321" fails the last check while "9876543210" passes; a length above ten is
     * not checked here.
     */
    private boolean isValidate() {
        if (binding.mobileNo.getText().toString().trim().equals("")
                || binding.mobileNo.getText().toString().trim().length() == 0) {
            binding.mobileNo.requestFocus();
            binding.mobileNo.setError("Sender Number cannot be blank!!!");
            return false;
        } else if (binding.mobileNo.getText().toString().trim().length() < 10) {
            binding.mobileNo.setError("Sender Number is not valid!!!");
            binding.mobileNo.requestFocus();
            return false;
        } else if (binding.mobileNo.getText().toString().trim().charAt(0) == '0') {
            binding.mobileNo.setError("Sender Number is not valid!!!");
            binding.mobileNo.requestFocus();
            return false;
        } else {
            return true;
        }
    }

    /*api response*/
    @Override
    public void getResponse(String tag, String res) {
        Utils.log("tag " + tag + ", res: " + res);
        progressGone();
        // Only the dialog dismissal above runs once the fragment has been detached.
        if (getContext() == null) {
            return;
        }
        if (res.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), res);
        } else {
            try {
                JSONArray ar = new JSONArray(res);
                if (ar.length() != 0) {
                    JSONObject obj = ar.getJSONObject(0);
                    if (tag.equals(AppGlobal.getApiMethods().SearchSender)) {
                        // Status S, in any letter case, means the search ran; any other status
                        // hides both panels and shows Description.
                        if (obj.getString("Status").equalsIgnoreCase("S")) {
                            // isSenderExist must be exactly "True"; any other value shows only the
                            // enroll panel.
                            if (obj.getString("isSenderExist").equals("True")) {
                                JSONArray jsonArray = obj.getJSONArray("Data");
                                vm.remitterName = obj.getString("SenderName");
                                vm.senderId = obj.getString("SenderId");
                                // An existing sender with an empty Data array goes straight to the
                                // beneficiary list; a non-empty one shows the profile panel and
                                // waits for Choose.
                                if (jsonArray.length() <= 0) {
                                    binding.senderProfileParent.setVisibility(View.GONE);
                                    binding.senderEnrollParent.setVisibility(View.GONE);
                                    loadBeneListFrag();
                                } else {
                                    vm.kycStatus = obj.getString("KycStatus");
                                    vm.ekycUrl = obj.getString("KycURL");
                                    // Status N with a URL longer than two characters shows the
                                    // unverified state and the eKYC button. Status Y shows
                                    // verified, and an empty URL hides all KYC views. Status N
                                    // with a one- or two-character URL, or any other status with a
                                    // URL, leaves the KYC views as they were.
                                    if (obj.getString("KycStatus").equalsIgnoreCase("N") && !obj.getString("KycURL").equalsIgnoreCase("")) {
                                        if (!vm.ekycUrl.isEmpty() && vm.ekycUrl.length()>2){
                                            binding.verifiedEkyc.setVisibility(View.GONE);
                                            binding.unverifiedEkyc.setVisibility(View.VISIBLE);
                                            binding.ekycBtn.setVisibility(View.VISIBLE);
                                            binding.ekycTag.setVisibility(View.VISIBLE);
                                        }
                                    } else if (obj.getString("KycStatus").equalsIgnoreCase("Y")) {
                                        binding.verifiedEkyc.setVisibility(View.VISIBLE);
                                        binding.unverifiedEkyc.setVisibility(View.GONE);
                                        binding.ekycBtn.setVisibility(View.GONE);
                                        binding.ekycTag.setVisibility(View.GONE);
                                    } else if (obj.getString("KycURL").equalsIgnoreCase("")) {
                                        binding.verifiedEkyc.setVisibility(View.GONE);
                                        binding.unverifiedEkyc.setVisibility(View.GONE);
                                        binding.ekycBtn.setVisibility(View.GONE);
                                        binding.ekycTag.setVisibility(View.GONE);
                                    }
                                    binding.tvUserName.setText(obj.getString("SenderName"));
                                    // Appends a rupee sign to the limit, for example "25000 ₹".
                                    binding.availableLimit.setText(obj.getString("AvailLimit")+" ₹");
                                    binding.tvMobileNo.setText(vm.remitterNumber);
                                    binding.senderProfileParent.setVisibility(View.VISIBLE);
                                    binding.senderEnrollParent.setVisibility(View.GONE);
                                    // In this class Choose gets its listener only here, so it does
                                    // nothing until a search returns an existing sender with data.
                                    binding.choose.setOnClickListener(view -> loadBeneListFrag());
                                }
                            } else {
                                // The sender is not registered, so only the enroll panel is shown.
                                binding.senderEnrollParent.setVisibility(View.VISIBLE);
                                binding.senderProfileParent.setVisibility(View.GONE);
                            }
                        } else {
                            binding.senderEnrollParent.setVisibility(View.GONE);
                            binding.senderProfileParent.setVisibility(View.GONE);
                            AppUtilities.showMessageDialog(getActivity(), obj.get("Description").toString());
                        }
                    }
                }
            } catch (Exception e) {
                // Parsing failures land here, for example a missing KycStatus key.
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    /**
     * Adds the list above this screen with a back-stack entry named after its class, so popping it
     * returns here.
     */
    private void loadBeneListFrag(){
        V5BeneListFragment beneListFragment = new V5BeneListFragment();
        FragmentTransaction ft=requireActivity().getSupportFragmentManager().beginTransaction();
        ft.add(R.id.main_frame_layout,beneListFragment,beneListFragment.getClass().getName());
        ft.addToBackStack(beneListFragment.getClass().getName());
        ft.commit();
    }

    @Override
    public void onError(String tag, String error) {
        // Network or server failures dismiss the dialog and show the error text.
        progressGone();
        Utils.log("Api crash " + error);
        AppUtilities.showMessageDialog(requireContext(), error);
    }




    /*dialog handling*/
    public void progressVisible() {
        // Built on the first request and reused afterwards.
        if (dialog == null) {
            dialog = new ProgressDialog(requireContext(), false);
        }
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        // Does nothing until a request has created the dialog.
        if (dialog != null)
            dialog.dismiss();
    }
}
