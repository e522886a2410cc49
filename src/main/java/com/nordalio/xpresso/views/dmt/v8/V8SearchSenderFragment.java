/*
 * Runs the sender lookup. It validates a mobile number, makes sure a session id exists, then asks
 * the activity-shared V8ViewModel to search for the sender and routes on the reply. When
 * AppGlobal.NsdlSessionId is empty, submit first requests a session; on success the id is stored
 * and submit is clicked again in code, so the search runs on the second pass. A found sender is
 * written to the view model and either shown in a profile card or sent straight to the beneficiary
 * list. An unknown sender reveals the enroll section, whose button opens V8EnrollFragment.
 */
package com.nordalio.xpresso.views.dmt.v8;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.BuildConfig;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentV8searchSenderBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.V8ViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Replies to both createUserSession and SearchSender come back through getResponse, told apart by
 * tag; onError handles failures of either.
 */
public class V8SearchSenderFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {
    FragmentV8searchSenderBinding binding;
    /**
     * Activity-scoped, so the remitter fields set here are read later by the enroll and
     * beneficiary screens.
     */
    V8ViewModel vm;
    private ProgressDialog dialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentV8searchSenderBinding.inflate(inflater, container, false);

        vm = new ViewModelProvider(requireActivity()).get(V8ViewModel.class);
        Utils.log("vm remitter number " + vm.remitterNumber);
        initDebugOnlyCode();
        bindEvent();

        return binding.getRoot();
    }

    private void initDebugOnlyCode() {
        // Debug builds pre-fill the mobile field; release builds leave it empty.
        if (BuildConfig.DEBUG) {
            binding.mobileNo.setText("9000000000");
        }
    }

    private void bindEvent() {
        binding.submit.setOnClickListener(view -> {
            if (isValidate()) {
                // A search needs a session id; an empty id sends the click down the
                // session-request branch instead.
                if (AppGlobal.NsdlSessionId.equals("")) {
                    try {
                        if(!AppUtilities.isNetworkConnected(getActivity())) {
                            AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                        } else {
                            progressVisible();
                            // No search is sent on this pass; the createUserSession branch of
                            // getResponse clicks submit again once the id is stored.
                            vm.createUserSession(AppGlobal.getApiMethods().createUserSession, this, this);
                        }
                    } catch (Exception e) {
                        progressGone();
                        AppUtilities.showErrorDialog(getActivity(), e);
                    }
                } else {
                    InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.mobileNo.getWindowToken(), 0);

                    if (!AppUtilities.isNetworkConnected(getActivity())) {
                        AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                    } else {
                        progressVisible();
                        // The trimmed input is stored as the shared remitter number before the
                        // request goes out.
                        vm.remitterNumber = binding.mobileNo.getText().toString().trim();
                        vm.getRemitterDetails(vm.remitterNumber, AppGlobal.getApiMethods().SearchSender,this, this);
                    }
                }
            }
        });

        // Opens the enrollment form on top of this screen after validating the number; no request
        // is sent here.
        binding.enroll.setOnClickListener(view -> {
            if (isValidate()) {
                V8EnrollFragment frag = new V8EnrollFragment();
                FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.main_frame_layout, frag, frag.getClass().getName());
                fragmentTransaction.addToBackStack(frag.getClass().getName());
                fragmentTransaction.commit();
            }
        });
    }



    /**
     * The rules run in order: not blank, at least 10 characters, and a first character other than
     * '0'. "98765" fails the length check and "0123456789" fails the last check.
     */
    private boolean isValidate() {
        if (binding.mobileNo.getText().toString().trim().equals("") || binding.mobileNo.getText().toString().trim().length() == 0) {
            binding.mobileNo.requestFocus();
            binding.mobileNo.setError("Sender Number cannot be blank!!!");
            return false;
        }
        if (binding.mobileNo.getText().toString().trim().length() < 10) {
            binding.mobileNo.setError("Sender Number is not valid!!!");
            binding.mobileNo.requestFocus();
            return false;
        } else if (binding.mobileNo.getText().toString().trim().charAt(0) == '0') {
            binding.mobileNo.setError(getString(R.string.mobile_number_invalid));
            binding.mobileNo.requestFocus();
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void getResponse(String tag, String response) {
        Utils.log("tag " + tag + ", res: " + response);
        // The dialog is dismissed before the attachment check, so it closes even when a detached
        // fragment drops the reply.
        progressGone();
        if (getContext() == null) {
            return;
        }
        // A response containing "Error: " is shown as it is and is not parsed.
        if (response.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), response);
        } else {
            try {
                JSONArray jsonArray = new JSONArray(response);
                if (jsonArray.length() != 0) {
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    if (tag.equals(AppGlobal.getApiMethods().SearchSender)) {
                        // With Status "S", isSenderExist "True" and a non-empty Data array, the
                        // sender appears in the profile card. With an empty Data array, the
                        // top-level SenderName and SenderId are used and the list opens directly.
                        // Any other isSenderExist value reveals the enroll section.
                        if (jsonObject.getString("Status").equals("S")) {
                            if (jsonObject.getString("isSenderExist").equals("True")) {
                                JSONArray jsonArray1 = jsonObject.getJSONArray("Data");
                                if (jsonArray1.length() > 0) {
                                    vm.remitterName = jsonObject.getString("SenderName");
                                    // The literal string "null" from the server becomes id "0" and
                                    // an empty mobile number.
                                    vm.remitterId = jsonArray1.getJSONObject(0).getString("senderid").equals("null") ? "0" : jsonArray1.getJSONObject(0).getString("senderid");
                                    vm.remitterNumber = jsonArray1.getJSONObject(0).getString("sendermobile").equals("null") ? "" : jsonArray1.getJSONObject(0).getString("sendermobile");
                                    vm.isEnroll = true;

                                    binding.tvUserName.setText(jsonObject.getString("SenderName"));
                                    binding.availableLimit.setText(jsonObject.getString("AvailLimit") + " ₹");
                                    binding.tvMobileNo.setText(vm.remitterNumber);

                                    binding.senderProfileParent.setVisibility(View.VISIBLE);
                                    binding.senderEnrollParent.setVisibility(View.GONE);

                                    // The choose listener is attached only after a sender is
                                    // found, so the card's button always opens the list for the
                                    // sender just loaded.
                                    binding.choose.setOnClickListener(view -> loadBeneListFrag());
                                } else {
                                    vm.remitterName = jsonObject.getString("SenderName");
                                    vm.remitterId = jsonObject.getString("SenderId");
                                    vm.remitterNumber = binding.mobileNo.getText().toString();
                                    loadBeneListFrag();
                                }
                            } else {
                                // isEnroll false marks the looked-up number as not yet enrolled
                                // for the other screens.
                                vm.isEnroll = false;
                                binding.senderEnrollParent.setVisibility(View.VISIBLE);
                                binding.senderProfileParent.setVisibility(View.GONE);
                            }
                        } else if (jsonObject.getString("isSenderExist").equals("True")) {
                            vm.remitterName = jsonObject.getString("SenderName");
                            vm.remitterId = jsonObject.getString("SenderId");
                            vm.remitterNumber = binding.mobileNo.getText().toString();
                            loadBeneListFrag();
                        } else {
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Data").toString());
                        }
                    } else if (tag.equals(AppGlobal.getApiMethods().createUserSession)) {
                        if (jsonObject.get("Status").toString().equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        } else if (jsonObject.get("Status").toString().equals("S")) {
                            // Storing the id sends the next submit down the search branch.
                            // performClick then re-runs validation and the network check on the
                            // current field value.
                            AppGlobal.NsdlSessionId = jsonObject.getString("NsdlSessionId");
                            progressGone();
                            binding.submit.performClick();
                        } else {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), "Please Go back and try again!");
                        }
                    }
                }
            } catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    /**
     * Adds the beneficiary list on top in main_frame_layout and puts it on the back stack, so back
     * returns to this search screen.
     */
    private void loadBeneListFrag() {
        V8BeneListFragment frag = new V8BeneListFragment();
        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.main_frame_layout, frag, frag.getClass().getName());
        fragmentTransaction.addToBackStack(frag.getClass().getName());
        fragmentTransaction.commit();
    }

    @Override
    public void onError(String tag, String status) {
        progressGone();
        Utils.log("Api crash " + status);
        // Uses requireContext, which throws if the fragment is detached when the error arrives.
        AppUtilities.showMessageDialog(requireContext(), status);
    }

    /**
     * Reuses one dialog instance, so the session request and the following search share it.
     */
    public void progressVisible() {
        if (dialog==null) {
            dialog = new ProgressDialog(requireContext(), false);
        }
        dialog.show("Initializing app...");
    }


    public void progressGone() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
