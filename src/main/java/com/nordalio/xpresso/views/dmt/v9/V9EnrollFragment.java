/*
 * Enrolls a new sender for the remitter number already held in the shared V9ViewModel. An OTP is
 * requested as soon as the view is built, and the Submit button then sends the name and OTP. Both
 * requests answer through getResponse or onError, and the tag they carry picks the branch. A
 * successful enrollment stores the sender name and id in the view model, pops this screen and adds
 * V9AddBeneFragment. The progress dialog is shown before each request and dismissed in either
 * callback.
 */
package com.nordalio.xpresso.views.dmt.v9;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentV9EnrollBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.V9ViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class V9EnrollFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {

    private FragmentV9EnrollBinding binding;
    private V9ViewModel vm;
    private ProgressDialog dialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentV9EnrollBinding.inflate(inflater, container, false);
        // The view model is scoped to the activity, so the remitterNumber set by the search screen
        // and the name and id written here are shared with the other fragments.
        vm = new ViewModelProvider(requireActivity()).get(V9ViewModel.class);

        binding.mobileNo.setText(vm.remitterNumber);
        binding.getOtp.setOnClickListener(view -> {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                // The OTP request sends the name field as typed, without the isValidate check that
                // Submit applies, so it also runs on the automatic first click.
                vm.senderEnrollmentSendOtp(vm.remitterNumber, binding.senderName.getText().toString(), AppGlobal.getApiMethods().DmtEnrollmentResendOtp, this, this);
            }
        });

        binding.submit.setOnClickListener(view -> {
            if (isValidate()) {
                if (!AppUtilities.isNetworkConnected(getActivity())) {
                    AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                } else {
                    progressVisible();
                    vm.senderEnrollmentSubmit(vm.remitterNumber, binding.senderName.getText().toString().trim(),
                            binding.otp.getText().toString().trim(), AppGlobal.getApiMethods().DmtEnrollmentTag, this, this);
                }
            }
        });
        // Runs the getOtp listener right away, so an OTP is requested without a tap; it must come
        // after the listener is set or the click would do nothing.
        InitiateCustomerVerification();
        return binding.getRoot();
    }

    private void InitiateCustomerVerification() {
        binding.getOtp.performClick();
    }

    private boolean isValidate() {
        // The name must have at least three characters after trimming: "Al" fails and "Ali"
        // passes; the length test already covers the empty case.
        if (binding.senderName.getText().toString().trim().isEmpty() || binding.senderName.getText().toString().trim().length() <= 2) {
            binding.senderName.setError(getString(R.string.sender_name_required));
            binding.senderName.requestFocus();
            return false;
        } else if (binding.otp.getText().toString().trim().isEmpty() || binding.otp.getText().toString().trim().length() < 3) {
            binding.otp.setError(getString(R.string.provide_valide_otp));
            binding.otp.requestFocus();
            return false;
        }
        return true;
    }

    public void progressVisible() {
        // Created once on first use and reused for every later request.
        if (dialog == null)
            dialog = new ProgressDialog(requireContext(), false);
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void getResponse(String tag, String response) {
        Utils.log("tag " + tag + ", res: " + response);
        progressGone();
        // The callback can arrive after the fragment is detached; with no context no dialog can be
        // shown, so the response is dropped.
        if (getContext() == null) {
            return;
        }
        // Responses carrying "Error: " are shown whole instead of being parsed as JSON.
        if (response.contains("Error: ")) {
            progressGone();
            AppUtilities.showMessageDialog(getActivity(), response);
            return;
        }
        try {
            JSONArray ar = new JSONArray(response);
            // An empty array ends handling with no message and leaves the form as it was.
            if (ar.length() == 0)
                return;
            JSONObject obj = ar.getJSONObject(0);
            if (tag.equals(AppGlobal.getApiMethods().DmtEnrollmentTag)) {
                if (obj.get("Status").toString().equals("S")) {
                    vm.remitterName = obj.getString("SenderName");
                    vm.remitterId = obj.getString("SenderId");
                    // Removes the top back-stack entry (this enrollment screen) before the
                    // add-beneficiary screen is pushed on its own entry, so Back skips enrollment.
                    requireActivity().getSupportFragmentManager().popBackStack();
                    V9AddBeneFragment addBeneFragment = new V9AddBeneFragment();
                    FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                    transaction.add(R.id.main_frame_layout, addBeneFragment, addBeneFragment.getClass().getName());
                    transaction.addToBackStack(addBeneFragment.getClass().getName());
                    transaction.commit();
                } else {
                    AppUtilities.showMessageDialog(getActivity(), obj.get("Description").toString());
                }
            } else if (tag.equals(AppGlobal.getApiMethods().DmtEnrollmentResendOtp)) {
                // Only an explicit "F" counts as failure; any other status unlocks the OTP field
                // and Submit.
                if (obj.get("Status").toString().equals("F")) {
                    AppUtilities.showMessageDialog(getActivity(), obj.get("Description").toString());
                } else {
                    binding.getOtp.setText(R.string.resend_otp);
                    binding.otp.setEnabled(true);
                    binding.submit.setEnabled(true);
                    // A description containing "success" in any letter case is replaced by the
                    // app's own otp_sent text; any other description is shown as sent.
                    if (obj.get("Description").toString().toLowerCase().contains("success")) {
                        AppUtilities.showMessageDialog(getActivity(), getString(R.string.otp_sent));
                    } else {
                        AppUtilities.showMessageDialog(getActivity(), obj.get("Description").toString());
                    }
                }
            }
        } catch (Exception e) {
            // Bad JSON, or a missing Status or Description key, ends up here as an error dialog.
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    @Override
    public void onError(String tag, String response) {
        progressGone();
        Utils.log("Api crash " + response);
        AppUtilities.showMessageDialog(requireContext(), response);
    }
}
