/*
 * Enrols a V6 sender in two calls: first an OTP request with the name, then a submit with name and
 * OTP, both for the number the search screen put in the shared view model. Each click shows the
 * progress dialog, and getResponse tells the two replies apart by tag. A successful submit stores
 * the new sender id and name in the view model, pops this screen and opens the beneficiary screen.
 * A reply with Status "F" only shows its Description.
 */
package com.nordalio.xpresso.views.dmt.v6;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentV6EnrollBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.V6ViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

/** V6 sender enrolment: the name, an OTP to the sender's mobile, then on to the first beneficiary. */
public class V6EnrollFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {
    /**
     * Activity-scoped, so remitterNumber comes from the search screen, and the sender id set here
     * is read by the later screens.
     */
    V6ViewModel vm;
    FragmentV6EnrollBinding binding;
    private ProgressDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentV6EnrollBinding.inflate(inflater, container, false);
        vm = new ViewModelProvider(requireActivity()).get(V6ViewModel.class);
        binding.mobileNo.setText(vm.remitterNumber);
        binding.getOtp.setOnClickListener(view -> {
            // The trimmed name needs at least three characters: "Al" is rejected, "Ali" passes.
            if (binding.senderName.getText().toString().trim().length() > 2) {
                progressVisible();
                vm.senderEnrollmentSendOtp(vm.remitterNumber, binding.senderName.getText().toString(), AppGlobal.getApiMethods().DmtEnrollmentResendOtp, this, this);
            } else {
                binding.senderName.setError(getString(R.string.sender_name_required));
                binding.senderName.requestFocus();
            }
        });
        binding.submit.setOnClickListener(view -> {
            if (binding.senderName.getText().toString().trim().length() <= 2) {
                binding.senderName.setError(getString(R.string.sender_name_required));
                binding.senderName.requestFocus();
            } else if (binding.otp.getText().toString().trim().length() < 3) {
                binding.otp.setError(getString(R.string.provide_valide_otp));
                binding.otp.requestFocus();
            } else {
                progressVisible();
                vm.senderEnrollmentSubmit(vm.remitterNumber, binding.senderName.getText().toString().trim(), binding.otp.getText().toString().trim(), AppGlobal.getApiMethods().DmtEnrollmentTag, this, this);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void getResponse(String tag, String res) {
        Utils.log("tag " + tag + ", res: " + res);
        progressGone();
        // The dialog is dismissed first, so a reply arriving after the fragment has detached still
        // clears the dialog before it is dropped.
        if (getContext() == null) {
            return;
        }
        // Failed calls come back as text containing "Error: " rather than JSON, so they are shown
        // as they are, before any parsing.
        if (res.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), res);
            return;
        }
        try {
            JSONArray ar = new JSONArray(res);
            // An empty array does nothing, and the dialog is already gone.
            if (ar.length() == 0) return;
            JSONObject obj = ar.getJSONObject(0);
            if (obj.get("Status").toString().equals("F")) {
                AppUtilities.showMessageDialog(getActivity(), obj.get("Description").toString());
            } else if (tag.equals(AppGlobal.getApiMethods().DmtEnrollmentTag)) {
                // getString throws if the key is missing; the catch below shows it and nothing is
                // navigated.
                vm.senderId = obj.getString("SenderId");
                vm.remitterName = obj.getString("SenderName");
                // Back to the search screen underneath, then on to the first beneficiary.
                requireActivity().getSupportFragmentManager().popBackStack();
                V6BeneFragment addBeneFragment = new V6BeneFragment();
                FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
                ft.add(R.id.main_frame_layout, addBeneFragment, addBeneFragment.getClass().getName());
                ft.addToBackStack(addBeneFragment.getClass().getName());
                ft.commit();
            } else if (tag.equals(AppGlobal.getApiMethods().DmtEnrollmentResendOtp)) {
                // The OTP field and submit button are enabled here, after any send reply whose
                // Status isn't "F".
                binding.getOtp.setText(R.string.resend_otp);
                binding.otp.setEnabled(true);
                binding.submit.setEnabled(true);
                // A Description containing "success" in any case shows the fixed otp_sent text;
                // any other Description is shown as sent.
                AppUtilities.showMessageDialog(getActivity(), obj.get("Description").toString().toLowerCase().contains("success")
                        ? getString(R.string.otp_sent) : obj.get("Description").toString());
            }
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    @Override
    public void onError(String tag, String error) {
        progressGone();
        AppUtilities.showMessageDialog(requireContext(), error);
    }

    public void progressVisible() {
        // Created once and reused, so repeated clicks don't stack dialogs.
        if (dialog == null) dialog = new ProgressDialog(requireContext(), false);
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null) dialog.dismiss();
    }
}
