/*
 * Looks up a remitter by mobile number, then shows either the sender's profile, with a button to
 * the beneficiary list, or an enroll panel. It shares an activity-scoped V2ViewModel, so the
 * remitter number and name set here live beyond this fragment. Submit validates the number, hides
 * the keyboard, checks the network, shows progress, stores the number on the view model and calls
 * getRemitterDetails. This fragment is both the data and error callback, and getResponse and
 * onError each dismiss the progress dialog first. Enroll runs the same validation and then stacks
 * V2EnrollFragment.
 */
package com.nordalio.xpresso.views.dmt.v2;

import android.app.Activity;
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
import com.nordalio.xpresso.databinding.FragmentV2SearchSenderBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.V2ViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class V2SearchSenderFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {
    FragmentV2SearchSenderBinding binding;
    /**
     * Created on first use and reused by later requests.
     */
    private ProgressDialog dialog;

    V2ViewModel vm;

    public V2SearchSenderFragment() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentV2SearchSenderBinding.inflate(inflater, container, false);
        // Scoped to the activity, so every fragment in it that asks for V2ViewModel gets this same
        // instance.
        vm = new ViewModelProvider(requireActivity()).get(V2ViewModel.class);
        Utils.log("vm remitter number " + vm.remitterNumber);
        initDebugOnlyCode();
        bindEvent();
        return binding.getRoot();
    }

    private void initDebugOnlyCode() {
        if (BuildConfig.DEBUG) {
            // Only debug builds prefill the field; release builds start empty.
            binding.mobileNo.setText("9876543210");
        }
    }

    private void bindEvent() {
        binding.submit.setOnClickListener(v -> {
            if (isValidate()) {
                InputMethodManager inputMethodManager = (InputMethodManager) requireActivity().getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(
                        binding.mobileNo.getWindowToken(), 0);

                if (!AppUtilities.isNetworkConnected(getActivity())) {
                    AppUtilities.showMessageDialog(getActivity(),
                            getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                } else {
                    progressVisible();
                    // The number is stored before the call. The SearchSender tag passed here is
                    // what getResponse checks before handling the reply.
                    vm.remitterNumber = binding.mobileNo.getText().toString().trim();
                    vm.getRemitterDetails(vm.remitterNumber, AppGlobal.getApiMethods().SearchSender, this, this);
                }
            }
        });

        binding.enroll.setOnClickListener(v -> {
            if (isValidate()) {
                V2EnrollFragment v2EnrollFragment = new V2EnrollFragment();
                FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                // Uses add rather than replace, so this fragment stays beneath the new one and
                // Back pops it off.
                transaction.add(R.id.main_frame_layout, v2EnrollFragment, v2EnrollFragment.getClass().getName());
                transaction.addToBackStack(v2EnrollFragment.getClass().getName());
                transaction.commit();
            }
        });
    }

    private boolean isValidate() {
        // Checks run in order: blank, then fewer than 10 characters, then a leading zero. "98765"
        // fails the length check, "0987654321" fails the last check, and only these three
        // conditions are tested.
        if (binding.mobileNo.getText().toString().trim().equals("") || binding.mobileNo.getText().toString().trim().length() == 0) {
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
        }
        return true;
    }

    public void progressVisible() {
        if (dialog == null) {
            dialog = new ProgressDialog(requireContext(), false);
        }

        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onError(String tag, String errorMessage) {
        // Progress is dismissed before the message so the dialog does not stay over the error.
        progressGone();
        Utils.log("Api crash " + errorMessage);
        AppUtilities.showMessageDialog(requireContext(), errorMessage);
    }

    @Override
    public void getResponse(String tag, final String response) {
        Utils.log("tag " + tag + ", res: " + response);
        progressGone();
        // If the fragment was detached while the request ran, the reply is dropped after the
        // progress dialog is dismissed.
        if (getContext() == null) {
            return;
        }

        // Replies containing "Error: " are shown as raw text and never parsed as JSON.
        if (response.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), response);
            return;
        }

        try {
            JSONArray array = new JSONArray(response);

            // An empty array leaves the screen unchanged, with no message.
            if (array.length() == 0) {
                return;
            }

            JSONObject mainObject = array.getJSONObject(0);
            if (tag.equals(AppGlobal.getApiMethods().SearchSender)) {
                // Status "F" hides both panels and shows the server's Description; any other
                // status reads the nested Data object.
                if (mainObject.get("Status").toString().equals("F")) {
                    binding.senderEnrollParent.setVisibility(View.GONE);
                    binding.senderProfileParent.setVisibility(View.GONE);
                    AppUtilities.showMessageDialog(getActivity(), mainObject.get("Description").toString());
                } else {
                    JSONObject jsonObject = mainObject.getJSONObject("Data");
                    // errorCode "00" means the sender was found, "V0002" shows the enroll panel,
                    // and any other code hides both panels and shows errorMsg.
                    if (jsonObject.getString("errorCode").equals("00")) {
                        // The literal text "null", which getString returns for a JSON null, is
                        // stored as an empty string.
                        vm.remitterName = mainObject.getString("CustomerName").equals("null") ? "" : mainObject.getString("CustomerName");
                        vm.remitterNumber = !mainObject.getString("RemitterMobile").equals("null") ?
                                mainObject.getString("RemitterMobile") :
                                "";
                        binding.tvUserName.setText(vm.remitterName);
                        binding.tvMobileNo.setText(vm.remitterNumber);
                        binding.availableLimit.setText(mainObject.getString("AvailLimit") + " ₹");

                        try {
                            // A non-integer limit such as "1500.00" throws NumberFormatException,
                            // which is ignored, leaving the previous global limit in place.
                            AppGlobal.v2dmtsenderlimit = Integer.parseInt(mainObject.getString("AvailLimit"));
                        } catch (Exception ignored) {

                        }
                        binding.senderProfileParent.setVisibility(View.VISIBLE);
                        binding.senderEnrollParent.setVisibility(View.GONE);
                        // The choose button only gets its listener after a successful lookup.
                        binding.choose.setOnClickListener(v -> loadBeneListFrag());
                    } else if (jsonObject.getString("errorCode").equals("V0002")) {
                        // Keeps the typed number on the shared view model while the enroll panel
                        // is shown.
                        vm.remitterNumber = binding.mobileNo.getText().toString().trim();
                        binding.senderEnrollParent.setVisibility(View.VISIBLE);
                        binding.senderProfileParent.setVisibility(View.GONE);
                    } else {
                        binding.senderEnrollParent.setVisibility(View.GONE);
                        binding.senderProfileParent.setVisibility(View.GONE);
                        AppUtilities.showMessageDialog(getActivity(), jsonObject.getString("errorMsg"));
                    }
                }
            }
        } catch (Exception e) {
            // Catches malformed JSON and missing keys; progress is dismissed again before the
            // error dialog appears.
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    /**
     * Same back-stack pattern as enroll: the list is added on top of this fragment, and Back
     * returns here.
     */
    private void loadBeneListFrag() {
        V2BeneListFragment beneListFragment = new V2BeneListFragment();
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.main_frame_layout, beneListFragment, beneListFragment.getClass().getName());
        transaction.addToBackStack(beneListFragment.getClass().getName());
        transaction.commit();
    }
}
