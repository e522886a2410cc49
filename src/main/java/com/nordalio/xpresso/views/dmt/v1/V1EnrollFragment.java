/*
 * Lets the user enroll the remitter whose number is held in the activity-scoped V1ViewModel, by
 * entering a sender name, requesting an OTP and then submitting name and OTP. Both requests go
 * through that shared view model with this fragment as data and error callback, so every reply
 * comes back to getResponse or onError. getResponse routes replies by tag: DmtEnrollmentResendOtp
 * for the OTP request and DmtEnrollmentTag for submission. The OTP field and submit button are
 * enabled only in the success branch of an OTP reply. A successful enrollment that reports an
 * existing sender stores the name, pops this screen and adds V1AddBeneFragment.
 */
package com.nordalio.xpresso.views.dmt.v1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentV1EnrollBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.V1ViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class V1EnrollFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {

    FragmentV1EnrollBinding binding;
    V1ViewModel vm;
    private ProgressDialog dialog;
    public V1EnrollFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentV1EnrollBinding.inflate(inflater, container, false);
        // The view model is scoped to the activity, so remitterNumber here is the one stored by
        // V1SearchSenderFragment before it opened this screen.
        vm = new ViewModelProvider(requireActivity()).get(V1ViewModel.class);
        binding.mobileNo.setText(vm.remitterNumber);

        binding.getOtp.setOnClickListener(view -> {
            // The name must have at least 3 characters after trimming, e.g. "Al" is rejected and
            // "Ali" passes; the isEmpty test is already covered by the length test.
            if (!binding.senderName.getText().toString().trim().isEmpty() && binding.senderName.getText().toString().trim().length() > 2) {
                if (!AppUtilities.isNetworkConnected(getActivity())) {
                    AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                } else {
                    progressVisible();
                    // The reply arrives in getResponse tagged DmtEnrollmentResendOtp, or in
                    // onError on failure.
                    vm.senderEnrollmentSendOtp(vm.remitterNumber, binding.senderName.getText().toString(), AppGlobal.getApiMethods().DmtEnrollmentResendOtp, this, this);
                }
            } else {
                binding.senderName.setError(getString(R.string.sender_name_required));
                binding.senderName.requestFocus();
            }
        });

        binding.submit.setOnClickListener(view -> {
            if (isValidate()) {
                if (!AppUtilities.isNetworkConnected(getActivity())) {
                    AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                } else {
                    progressVisible();
                    // The reply arrives in getResponse tagged DmtEnrollmentTag, which decides
                    // whether to move on to adding a beneficiary.
                    vm.senderEnrollmentSubmit(vm.remitterNumber, binding.senderName.getText().toString().trim(), binding.otp.getText().toString().trim(), AppGlobal.getApiMethods().DmtEnrollmentTag, this, this);

                }
            }
        });
        return binding.getRoot();
    }

    /**
     * The name is checked before the OTP, so only the first failing field gets an error and focus
     * on each call.
     */
    private boolean isValidate() {
        if (!binding.senderName.getText().toString().trim().isEmpty() && binding.senderName.getText().toString().trim().length() > 2) {
            // The OTP needs at least 3 characters after trimming, e.g. "12" fails and "123"
            // passes; its digits are not checked here.
            if (!binding.otp.getText().toString().trim().isEmpty() && binding.otp.getText().toString().trim().length() >= 3) {
                return true;
            } else {
                binding.otp.setError(getString(R.string.provide_valide_otp));
                binding.otp.requestFocus();
                return false;
            }
        } else {
            binding.senderName.setError(getString(R.string.sender_name_required));
            binding.senderName.requestFocus();
            return false;
        }

    }

    /**
     * The dialog is created once, on first use, and reused for every later request.
     */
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
    public void getResponse(String tag, String response) {
        Utils.log("tag " + tag + ", res: " + response);
        JSONArray jsonArray;
        // The progress dialog is dismissed before the context check, so it also closes when the
        // fragment has been detached.
        progressGone();
        // A reply can arrive after the fragment is detached; returning here avoids dialogs and
        // requireActivity calls without a context.
        if (getContext() == null) {
            return;
        }
        // Failures are recognised by the substring "Error: " in the raw reply and shown as they
        // are, without parsing.
        if (response.contains("Error: ")) {
            progressGone();
            AppUtilities.showMessageDialog(getActivity(), response);
        } else {
            try {
                jsonArray = new JSONArray(response);
                // An empty array ends handling silently, with no message to the user.
                if (jsonArray.length() == 0)
                    return;
                JSONObject jsonObject = jsonArray.getJSONObject(0);
                if (tag.equals(AppGlobal.getApiMethods().DmtEnrollmentTag)) {
                    // Only the status "F" counts as failure; any other value takes the success
                    // path.
                    if (jsonObject.get("Status").toString().equals("F")) {
                        AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());

                    } else {
                        // When isSenderExist is not "True", nothing is shown and the user stays on
                        // this screen.
                        if (jsonObject.get("isSenderExist").equals("True")) {
                            vm.remitterName = binding.senderName.getText().toString().trim();
                            FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
                            // Removes the top back-stack entry, which is this screen as added by
                            // V1SearchSenderFragment, so Back from the next screen skips
                            // enrollment.
                            fragmentManager.popBackStack();
                            V1AddBeneFragment fragment = new V1AddBeneFragment();
                            FragmentTransaction transaction =
                                    requireActivity().getSupportFragmentManager().beginTransaction();
                            // add keeps the fragments below in the container, and addToBackStack
                            // lets Back return from the beneficiary screen.
                            transaction.add(R.id.main_frame_layout,
                                    fragment, fragment.getClass().getName());
                            transaction.addToBackStack(fragment.getClass().getName());
                            transaction.commit();
                        }
                    }
                } else if (tag.equals(AppGlobal.getApiMethods().DmtEnrollmentResendOtp)) {
                    if (jsonObject.get("Status").toString().equals("F")) {
                        AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());

                    } else {
                        // After the first successful OTP request the button turns into a resend
                        // action, and OTP entry and submission become usable.
                        binding.getOtp.setText(R.string.resend_otp);
                        binding.otp.setEnabled(true);
                        binding.submit.setEnabled(true);
                        String description = jsonObject.get("Description").toString();
                        // Any description containing "success", in any case, is replaced by the
                        // fixed otp_sent text; other descriptions are shown as received.
                        if (description.toLowerCase().contains("success")) {
                            AppUtilities.showMessageDialog(getActivity(), getString(R.string.otp_sent));
                        } else {
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());

                        }
                    }

                }

            } catch (Exception e) {
                // A missing key such as Status or Description, or a reply that is not a JSON
                // array, ends here as an error dialog.
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    @Override
    public void onError(String tag, String status) {
        progressGone();
        Utils.log("Api crash " + status);
        AppUtilities.showMessageDialog(requireContext(), status);
    }
}
