/*
 * Collects a new sender's name, requests an enrollment OTP for the phone number already held in
 * the activity-scoped V5ViewModel, then submits the name and OTP to enroll that sender. Both
 * buttons send their requests through the view model with this fragment as data and error
 * callback, and getResponse routes each reply by its request tag. An OTP reply whose status is not
 * F relabels the button and enables the OTP field and submit button. A successful enrollment
 * stores the sender id and name in the shared view model, pops this screen and adds
 * V5AddBeneFragment. A progress dialog is shown before each request and dismissed on any reply or
 * error.
 */
package com.nordalio.xpresso.views.dmt.v5;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentV5EnrollBinding;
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
 * Implements both API callbacks itself, so every request started here reports back to getResponse
 * or onError on this instance.
 */
public class V5EnrollFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {

    /**
     * Shared through the activity scope: it supplies remitterNumber and receives senderId and
     * remitterName once enrollment succeeds.
     */
    V5ViewModel vm;
    FragmentV5EnrollBinding binding;
    /**
     * Built on the first request and reused for later ones.
     */
    private ProgressDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentV5EnrollBinding.inflate(inflater, container, false);
        // Scoping to requireActivity() returns the same V5ViewModel the search screen filled, so
        // remitterNumber is the number searched there.
        vm = new ViewModelProvider(requireActivity()).get(V5ViewModel.class);
        binding.mobileNo.setText(vm.remitterNumber);
        binding.getOtp.setOnClickListener(view -> {
            // Requires a trimmed name of at least three characters; for example "Al" gets the
            // field error, while "Ali" passes on to the network check.
            if (!binding.senderName.getText().toString().trim().isEmpty() && binding.senderName.getText().toString().trim().length()>2) {
                if (!AppUtilities.isNetworkConnected(getActivity())) {
                    AppUtilities.showMessageDialog(
                            getActivity(),
                            getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                } else {
                    progressVisible();
                    Toast.makeText(requireContext(), "API HIT", Toast.LENGTH_SHORT).show();
                    // The reply arrives in getResponse under the DmtEnrollmentResendOtp tag, which
                    // selects the OTP branch there.
                    vm.senderEnrollmentSendOtp(vm.remitterNumber, binding.senderName.getText().toString(), AppGlobal.getApiMethods().DmtEnrollmentResendOtp, this, this);
                }
            }else {
                binding.senderName.setError(getString(R.string.sender_name_required));
                binding.senderName.requestFocus();
            }
        });
        binding.submit.setOnClickListener(view -> {
            if (isValidate()) {
                if (!AppUtilities.isNetworkConnected(getActivity())) {
                    AppUtilities.showMessageDialog(
                            getActivity(),
                            getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                } else {
                    progressVisible();
                   // Tagged DmtEnrollmentTag so getResponse can tell the enrollment result apart
                   // from an OTP result.
                   vm.senderEnrollmentSubmit(vm.remitterNumber,binding.senderName.getText().toString().trim(),binding.otp.getText().toString().trim(), AppGlobal.getApiMethods().DmtEnrollmentTag, this, this);
                }
            }
        });
        return binding.getRoot();
    }

    /**
     * Returns true only when the trimmed name has more than two characters and the trimmed OTP has
     * at least three. Otherwise it marks the first failing field with an error and focuses it; for
     * example name "Ravi" with OTP "12" fails on the OTP check.
     */
    private boolean isValidate() {
        if (binding.senderName.getText().toString().trim().isEmpty() | binding.senderName.getText().toString().trim().length()<=2) {
            binding.senderName.setError(getString(R.string.sender_name_required));
            binding.senderName.requestFocus();
        } else if (binding.otp.getText().toString().trim().isEmpty() | binding.otp.getText().toString().trim().length()<3) {
            binding.otp.setError(getString(R.string.provide_valide_otp));
            binding.otp.requestFocus();
        }else return true;
        return false;
    }


    /*dialog handling*/
    public void progressVisible() {
        // Creates the dialog on first use; later calls show the same instance again.
        if (dialog == null) {
            dialog = new ProgressDialog(requireContext(), false);
        }
        dialog.show("Initializing app...");
    }

    /**
     * Does nothing when no request has yet created the dialog.
     */
    public void progressGone() {
        if (dialog != null)
            dialog.dismiss();
    }

    /**
     * Reply text containing "Error: " is shown as it is. Any other reply is parsed as a JSON array
     * whose first object carries Status and Description; an empty array changes nothing on screen.
     */
    @Override
    public void getResponse(String tag, String res) {
        Utils.log("tag " + tag + ", res: " + res);
        progressGone();
        // Stops after dismissing the dialog when the fragment is no longer attached, because the
        // dialogs and view changes below need a context.
        if (getContext() == null) {
            return;
        }
        if (res.contains("Error: ")) {
            progressGone();
            AppUtilities.showMessageDialog(getActivity(), res);
        } else {
            try {
                JSONArray ar = new JSONArray(res);
                if (ar.length() != 0) {
                    JSONObject obj = ar.getJSONObject(0);
                    if (tag.equals(AppGlobal.getApiMethods().DmtEnrollmentTag)) {
                        // Status F means the server rejected the enrollment; its Description is
                        // shown and the screen stays unchanged.
                        if (obj.get("Status").toString().equals("F")) {
                            AppUtilities.showMessageDialog(getActivity(), obj.get("Description").toString());
                        } else {
                            Bundle bundle = new Bundle();
                            // Stored in the shared view model so the beneficiary screens that
                            // follow can read the enrolled sender.
                            vm.senderId=obj.getString("SenderId");
                            vm.remitterName=obj.getString("SenderName");
                            bundle.putString("remitter_name", obj.getString("SenderName"));
                            // Pops the top back-stack entry, which is this screen when the search
                            // screen opened it, so Back from the beneficiary screen goes past
                            // enrollment.
                            requireActivity().getSupportFragmentManager().popBackStack();
                            V5AddBeneFragment addBeneFragment = new V5AddBeneFragment();
                            // Adds instead of replacing, so the fragments below stay in the
                            // container; the class name serves as both the tag and the back-stack
                            // name.
                            FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
                            ft.add(R.id.main_frame_layout, addBeneFragment, addBeneFragment.getClass().getName());
                            ft.addToBackStack(addBeneFragment.getClass().getName());
                            ft.commit();
                        }
                    }
                    else if (tag.equals(AppGlobal.getApiMethods().DmtEnrollmentResendOtp)) {
                        if (obj.get("Status").toString().equals("F")) {
                            AppUtilities.showMessageDialog(getActivity(), obj.get("Description").toString());
                        } else {
                            // After a successful send the button becomes a resend action, and OTP
                            // entry and submit are enabled.
                            binding.getOtp.setText(R.string.resend_otp);
                            binding.otp.setEnabled(true);
                            binding.submit.setEnabled(true);
                           // A Description containing "success" in any letter case is replaced by
                           // the app's own OTP-sent text; any other Description is shown word for
                           // word.
                           if(obj.get("Description").toString().toLowerCase().contains("success")) AppUtilities.showMessageDialog(getActivity(), getString(R.string.otp_sent));
                            else AppUtilities.showMessageDialog(getActivity(), obj.get("Description").toString());

                        }
                    }
                }
            } catch (Exception e) {
                // Reached on malformed JSON or a missing key such as Status, Description or
                // SenderId.
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    @Override
    public void onError(String tag, String error) {
        // Dismisses the progress dialog, then shows the error text from the failed request.
        progressGone();
        Utils.log("Api crash " + error);
        AppUtilities.showMessageDialog(requireContext(), error);
    }
}
