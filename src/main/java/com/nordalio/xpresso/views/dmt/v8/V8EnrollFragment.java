/*
 * Collects a new sender's first and last name and an OTP, and sends two kinds of request through
 * the activity-scoped V8ViewModel: an OTP request and an enrollment request. Both requests pass
 * this fragment as the reply and error callback, and getResponse tells the replies apart by tag. A
 * progress dialog is shown before each request and dismissed when a reply or an error arrives. The
 * remitter number is read from the shared view model. On a successful enrollment, the returned
 * sender name and id are written back to the view model and the beneficiary-add screen is opened.
 */
package com.nordalio.xpresso.views.dmt.v8;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentV8EnrollBinding;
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
 * Serves as both the success and the failure callback for the view model's requests, so every
 * reply for this screen arrives in getResponse or onError.
 */
public class V8EnrollFragment extends Fragment implements ApiDataInterface, ApiErrorCallback{
    FragmentV8EnrollBinding binding;
    /**
     * Obtained from requireActivity(), so this instance is shared with the activity's other
     * screens and remitterNumber, remitterName and remitterId carry across them.
     */
    V8ViewModel vm;
    /**
     * Created on the first request and reused afterwards; it stays null until then, which is why
     * progressGone checks it.
     */
    private ProgressDialog dialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentV8EnrollBinding.inflate(inflater, container, false);

        vm = new ViewModelProvider(requireActivity()).get(V8ViewModel.class);
        // Pre-fills the mobile field from the number stored in the shared view model.
        binding.mobileNo.setText(vm.remitterNumber);

        binding.getOtp.setOnClickListener(view -> {
            // After trimming, a name needs at least three characters: "Al" (length 2) is rejected
            // and "Ali" passes; the last name follows the same rule.
            if (binding.firstName.getText().toString().trim().isEmpty() || binding.firstName.getText().toString().trim().length()<=2) {
                binding.firstName.setError(getString(R.string.sender_name_required));
                binding.firstName.requestFocus();
            } else if (binding.lastName.getText().toString().trim().isEmpty() || binding.lastName.getText().toString().trim().length()<=2) {
                binding.lastName.setError(getString(R.string.sender_name_required));
                binding.lastName.requestFocus();
            } else {
                // Connectivity is checked before the progress dialog opens, so no dialog is left
                // showing when the device is offline.
                if (!AppUtilities.isNetworkConnected(getActivity())) {
                    AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                } else {
                    progressVisible();
                    // Only the first name goes with the OTP request; the DmtEnrollmentResendOtp
                    // tag routes the reply to the OTP branch of getResponse.
                    vm.senderEnrollmentSendOtp(vm.remitterNumber, binding.firstName.getText().toString(), AppGlobal.getApiMethods().DmtEnrollmentResendOtp, this, this);
                }
            }
        });

        binding.submit.setOnClickListener(view -> {
            if (isValidate()) {
                if (!AppUtilities.isNetworkConnected(getActivity())) {
                    AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                } else {
                    progressVisible();
                    // Both names and the OTP are trimmed here; the DmtEnrollmentTag tag makes
                    // getResponse treat the reply as an enrollment result.
                    vm.senderEnrollmentSubmit(vm.remitterNumber, binding.firstName.getText().toString().trim(), binding.lastName.getText().toString().trim(), binding.otp.getText().toString().trim(), AppGlobal.getApiMethods().DmtEnrollmentTag, this, this);
                }
            }
        });
        return binding.getRoot();
    }

    /**
     * Checks the first name, then the last name, then the OTP, and marks only the first failing
     * field with an error and focus. It returns true only when all three pass; the OTP needs at
     * least three characters after trimming.
     */
    private boolean isValidate() {
        if (binding.firstName.getText().toString().trim().isEmpty() || binding.firstName.getText().toString().trim().length()<=2) {
            binding.firstName.setError(getString(R.string.sender_name_required));
            binding.firstName.requestFocus();
        } else if (binding.lastName.getText().toString().trim().isEmpty() || binding.lastName.getText().toString().trim().length()<=2) {
            binding.lastName.setError(getString(R.string.sender_name_required));
            binding.lastName.requestFocus();
        } else if (binding.otp.getText().toString().trim().isEmpty() || binding.otp.getText().toString().trim().length()<3) {
            binding.otp.setError(getString(R.string.provide_valide_otp));
            binding.otp.requestFocus(); } else {
            return true;
        }
        return false;
    }


    /**
     * Reuses the single dialog instance, so repeated requests do not stack new dialogs.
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

    @Override
    public void getResponse(String tag, String response) {
        Utils.log("tag " + tag + ", res: " + response);
        // The dialog is dismissed before the attachment check, so it closes even when the method
        // returns early.
        progressGone();
        // A null context means the fragment is detached; the reply is then dropped, because the
        // dialogs and the requireActivity calls below need an activity.
        if (getContext() == null) {
            return;
        }
        // A response containing "Error: " is shown as it is instead of being parsed as JSON.
        if (response.contains("Error: ")) {
            progressGone();
            AppUtilities.showMessageDialog(getActivity(), response);
        } else {
            try {
                // A reply must be a JSON array whose first object holds Status and Description. An
                // empty array is ignored without a message, and a parse failure or a missing key
                // ends in the catch block.
                JSONArray jsonArray = new JSONArray(response);
                if (jsonArray.length() != 0) {
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    if (tag.equals(AppGlobal.getApiMethods().DmtEnrollmentTag)) {
                        // Only "S" counts as a successful enrollment; any other status shows the
                        // server's Description.
                        if (jsonObject.get("Status").toString().equals("S")) {
                            vm.remitterName = jsonObject.getString("SenderName");
                            vm.remitterId = jsonObject.getString("SenderId");
                            // Pops the top back-stack entry before adding the beneficiary-add
                            // screen in main_frame_layout under its class name.
                            requireActivity().getSupportFragmentManager().popBackStack();
                            V8AddBeneFragment frag = new V8AddBeneFragment();
                            FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.add(R.id.main_frame_layout, frag, frag.getClass().getName());
                            fragmentTransaction.addToBackStack(frag.getClass().getName());
                            fragmentTransaction.commit();
                        } else {
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        }
                    } else if (tag.equals(AppGlobal.getApiMethods().DmtEnrollmentResendOtp)) {
                        // Only "F" counts as a failure here. Any other status enables the OTP
                        // field and the submit button and relabels the OTP button as resend.
                        if (jsonObject.get("Status").toString().equals("F")) {
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        } else {
                            binding.getOtp.setText(R.string.resend_otp);
                            binding.otp.setEnabled(true);
                            binding.submit.setEnabled(true);
                            // A Description containing "success" in any letter case is replaced by
                            // the localized OTP-sent text; any other Description is shown as the
                            // server sent it.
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
    }

    @Override
    public void onError(String tag,String Status) {
        // Uses requireContext, which throws if the fragment has already been detached when the
        // error arrives.
        progressGone();
        Utils.log("Api crash " + Status);
        AppUtilities.showMessageDialog(requireContext(), Status);
    }
}
