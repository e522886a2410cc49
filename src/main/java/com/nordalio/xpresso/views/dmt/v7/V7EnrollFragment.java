/*
 * Collects a new sender's first name, last name and OTP for the remitter number held in the
 * activity-scoped V7ViewModel, and runs a two-step enrollment against the server. Get OTP and
 * Submit each validate the fields, check the network, show the progress dialog and call the view
 * model with this fragment as both the data and the error callback. getResponse tells the two
 * replies apart by their tag. A successful OTP reply unlocks the OTP field and Submit. An accepted
 * submit stores the full name in the view model and swaps this screen for V7AddBeneFragment.
 */
package com.nordalio.xpresso.views.dmt.v7;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentV7EnrollBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.V7ViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class V7EnrollFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {

    /**
     * Obtained from the activity's ViewModelProvider, so it is the same instance the search screen
     * filled with remitterNumber before opening this screen.
     */
    V7ViewModel vm;
    FragmentV7EnrollBinding binding;
    /**
     * Created on first use by progressVisible and then reused; progressGone tolerates it still
     * being null.
     */
    private ProgressDialog dialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentV7EnrollBinding.inflate(inflater, container, false);
        vm = new ViewModelProvider(requireActivity()).get(V7ViewModel.class);

        // The number is only displayed here; both requests send vm.remitterNumber, not this
        // field's text.
        binding.mobileNo.setText(vm.remitterNumber);
        binding.getOtp.setOnClickListener(v -> {
            // Names are trimmed before checking and must keep at least three characters: "Al"
            // fails because length 2 is not above 2, while "Ali" passes. isValidate repeats the
            // same two checks.
            if (binding.firstName.getText().toString().trim().isEmpty() || binding.firstName.getText().toString().trim().length() <= 2) {
                binding.firstName.setError(getString(R.string.sender_name_required));
                binding.firstName.requestFocus();
            } else if (binding.lastName.getText().toString().trim().isEmpty() || binding.lastName.getText().toString().trim().length() <= 2) {
                binding.lastName.setError(getString(R.string.sender_name_required));
                binding.lastName.requestFocus();
            } else {
                //sendRequest
                if (!AppUtilities.isNetworkConnected(getActivity())) {
                    AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                } else {
                    progressVisible();
                    // The reply comes back to getResponse under the DmtEnrollmentResendOtp tag,
                    // which is how it is told apart from a submit reply; the progress dialog stays
                    // up until then or until onError.
                    vm.senderEnrollmentSendOtp(vm.remitterNumber, binding.firstName.getText().toString(), AppGlobal.getApiMethods().DmtEnrollmentResendOtp, this, this);
                }
            }
        });
        binding.submit.setOnClickListener(v -> {
            if (isValidate()) {
                if (!AppUtilities.isNetworkConnected(getActivity())) {
                    AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                } else {
                    //submit enrollment
                    progressVisible();

                    // Trimmed names and OTP are sent under DmtEnrollmentTag, and getResponse uses
                    // that same tag to route the reply into the enrollment branch.
                    vm.senderEnrollmentSubmit(vm.remitterNumber, binding.firstName.getText().toString().trim(), binding.lastName.getText().toString().trim(),
                            binding.otp.getText().toString().trim(),
                            AppGlobal.getApiMethods().DmtEnrollmentTag, this, this

                    );
                }
            }
        });
        return binding.getRoot();
    }

    /**
     * Checks first name, then last name, then OTP, stopping at the first failure, which gets an
     * error mark and focus; it returns true only when all three pass. The OTP needs at least three
     * characters after trimming, so "12" fails and "123" passes.
     */
    private boolean isValidate() {
        if (binding.firstName.getText().toString().trim().isEmpty() || binding.firstName.getText().toString().trim().length() <= 2) {
            binding.firstName.setError(getString(R.string.sender_name_required));
            binding.firstName.requestFocus();
        } else if (binding.lastName.getText().toString().trim().isEmpty() || binding.lastName.getText().toString().trim().length() <= 2) {
            binding.lastName.setError(getString(R.string.sender_name_required));
            binding.lastName.requestFocus();
        } else if (binding.otp.getText().toString().trim().isEmpty() || binding.otp.getText().toString().trim().length() < 3) {
            binding.otp.setError(getString(R.string.provide_valide_otp));
            binding.otp.requestFocus();
        } else {
            return true;
        }
        return false;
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
    public void getResponse(String tag, String res) {
        Utils.log("tag " + tag + ", res: " + res);
        // The dialog is dismissed before the detached check, so a reply that arrives after the
        // fragment has left its activity still clears it and then does nothing more.
        progressGone();
        if (getContext() == null) {
            return;
        }
        // Any reply containing "Error: " is treated as a failure and shown as-is, without parsing.
        if (res.contains("Error: ")) {
            progressGone();
            AppUtilities.showMessageDialog(getActivity(), res);
            return;
        }
        try {
            // A reply that is not a JSON array, or lacks a key read below, throws and is reported
            // through showErrorDialog in the catch. An empty array is ignored, only the first
            // element is read, and tags other than the two handled here have no effect.
            JSONArray jsonArray = new JSONArray(res);
            if (jsonArray.length() != 0) {
                JSONObject jsonObject = jsonArray.getJSONObject(0);
                if (tag.equals(AppGlobal.getApiMethods().DmtEnrollmentTag)) {

                    // A Status of "F" shows the server's Description and leaves the form as it is
                    // for another try.
                    if (jsonObject.get("Status").toString().equals("F")) {
                        AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                    } else {
                        // fails if the response carries no "Data" object
                        jsonObject.getJSONObject("Data");
                        // Only ErrorCode "00" completes enrollment; every other code, V0028
                        // included, just shows the Description.
                        if (jsonObject.getString("ErrorCode").equals("00")) {
                            // The names are joined with a single space, so "Ravi" and "Kumar" become
                            // "Ravi Kumar".
                            vm.remitterName = binding.firstName.getText().toString().trim() + " " + binding.lastName.getText().toString().trim();
                            // The enroll screen is popped before V7AddBeneFragment is added, so
                            // Back from the beneficiary screen does not return to a finished
                            // enrollment.
                            requireActivity().getSupportFragmentManager().popBackStack();
                            V7AddBeneFragment fragment = new V7AddBeneFragment();
                            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                            transaction.add(R.id.main_frame_layout, fragment, fragment.getClass().getName());
                            transaction.addToBackStack(fragment.getClass().getName());
                            transaction.commit();

                        } else if (jsonObject.getString("ErrorCode").equals("V0028")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.getString("Description"));

                        } else {

                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.getString("Description"));
                        }
                    }
                } else if (tag.equals(AppGlobal.getApiMethods().DmtEnrollmentResendOtp)) {
                    if (jsonObject.get("Status").toString().equals("F")) {
                        AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                    } else {

                        // After a successful OTP request the button is relabelled for resending
                        // and the OTP field and Submit are enabled; a second tap sends another
                        // request under the same tag.
                        binding.getOtp.setText(R.string.resend_otp);
                        binding.otp.setEnabled(true);
                        binding.submit.setEnabled(true);

                        // Any Description containing "success" in any letter case, such as "OTP
                        // Sent Successfully", shows the fixed otp_sent text; any other Description
                        // is shown verbatim.
                        if (jsonObject.get("Description").toString().toLowerCase().contains("success")) {
                            AppUtilities.showMessageDialog(getActivity(), getString(R.string.otp_sent));
                        } else {
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    @Override
    public void onError(String tag, String status) {
        progressGone();
        Utils.log("Api crash " + status);
        AppUtilities.showMessageDialog(requireContext(), status);
    }
}
