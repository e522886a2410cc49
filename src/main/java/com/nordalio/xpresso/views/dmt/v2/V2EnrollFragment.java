/*
 * Enrolls the remitter from the shared V2ViewModel as a sender in two steps. The OTP button checks
 * the name and requests an OTP, and submit sends the name together with the entered OTP. Both
 * replies reach getResponse, which branches on the tag. A successful OTP reply enables the OTP
 * field and submit. A successful enrollment stores the name in the ViewModel and moves on to
 * V2AddBeneFragment. onError closes the progress dialog and shows the status text.
 */
package com.nordalio.xpresso.views.dmt.v2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentV2EnrollBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.V2ViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class V2EnrollFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {

    FragmentV2EnrollBinding binding;
    private ProgressDialog dialog;
    V2ViewModel vm;

    public V2EnrollFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentV2EnrollBinding.inflate(inflater, container, false);
        // Activity-scoped and shared with the other V2 fragments; the mobile field only displays
        // remitterNumber, and both requests send that number.
        vm = new ViewModelProvider(requireActivity()).get(V2ViewModel.class);
        binding.mobileNo.setText(vm.remitterNumber);

        binding.getOtp.setOnClickListener(view -> {
            // A name needs at least three characters after trimming: "Al" is rejected and "Ali" is
            // accepted. isValidate applies the same rule before submit.
            if (binding.senderName.getText().toString().trim().isEmpty() || binding.senderName.getText().toString().trim().length() <= 2) {
                binding.senderName.setError(getString(R.string.sender_name_required));
                binding.senderName.requestFocus();
            } else {
                if (!AppUtilities.isNetworkConnected(getActivity())) {
                    AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name)
                            + " app needs network connection ! Kindly switch on device network.");
                } else {
                    progressVisible();
                    vm.senderEnrollmentSendOtp(vm.remitterNumber, binding.senderName.getText().toString(),
                            AppGlobal.getApiMethods().DmtEnrollmentResendOtp, V2EnrollFragment.this, V2EnrollFragment.this);
                }
            }
        });
        binding.submit.setOnClickListener(view -> {
            if (isValidate()) {

                if (!AppUtilities.isNetworkConnected(getActivity())) {
                    AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name)
                            + " app needs network connection ! Kindly switch on device network.");
                } else {
                    progressVisible();
                    vm.senderEnrollmentSubmit(vm.remitterNumber,
                            binding.senderName.getText().toString().trim(),
                            binding.otp.getText().toString().trim(),
                            AppGlobal.getApiMethods().DmtEnrollmentTag, V2EnrollFragment.this,
                            V2EnrollFragment.this);
                }
            }

        });
        return binding.getRoot();
    }


    /**
     * Checks the name rule first, then the OTP, which needs at least three trimmed characters. The
     * first field that fails gets the error and the focus, and the OTP is not checked until the
     * name passes.
     */
    private boolean isValidate() {
        if (binding.senderName.getText().toString().trim().isEmpty() || binding.senderName.getText().toString().trim().length() <= 2) {
            binding.senderName.setError(getString(R.string.sender_name_required));
            binding.senderName.requestFocus();
            return false;
        } else if (binding.otp.getText().toString().trim().isEmpty()
                || binding.otp.getText().toString().trim().length() < 3) {
            binding.otp.setError(getString(R.string.provide_valide_otp));
            binding.otp.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * A single dialog is created lazily and reused for both requests.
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

    /**
     * Closes the progress dialog, returns if the fragment is detached, and shows any reply
     * containing "Error: " verbatim. Otherwise it reads the first object of a JSON array and
     * branches on the tag. An empty array does nothing, and any JSON error shows an error dialog.
     */
    @Override
    public void getResponse(String tag, String response) {
        Utils.log("tag " + tag + ", res: " + response);
        progressGone();
        if (getContext() == null) {
            return;
        }
        if (response.contains("Error: ")) {
            progressGone();
            AppUtilities.showMessageDialog(getActivity(), response);
        } else {
            try {
                JSONArray jArr = new JSONArray(response);
                if (jArr.length() != 0) {
                    JSONObject jObj = jArr.getJSONObject(0);
                    // Enrollment reply: Status F shows the Description. Otherwise a Data object
                    // must be present, since getJSONObject throws into the catch when it is
                    // missing, and only ErrorCode 00 counts as success.
                    if (tag.equals(AppGlobal.getApiMethods().DmtEnrollmentTag)) {
                        if (jObj.get("Status").toString().equals("F")) {
                            AppUtilities.showMessageDialog(getActivity(), jObj.get("Description").toString());
                        } else {
                            jObj.getJSONObject("Data");
                            if (jObj.getString("ErrorCode").equals("00")) {

                                // On success the trimmed name is saved for later screens, this
                                // fragment is popped off the back stack, and V2AddBeneFragment is
                                // added with its own back stack entry.
                                vm.remitterName = binding.senderName.getText().toString().trim();
                                requireActivity().getSupportFragmentManager().popBackStack();
                                V2AddBeneFragment fragment = new V2AddBeneFragment();
                                FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
                                ft.add(R.id.main_frame_layout, fragment, fragment.getClass().getName());
                                ft.addToBackStack(fragment.getClass().getName());
                                ft.commit();

                            } else if (jObj.getString("ErrorCode").equals("V0028")) {
                                progressGone();
                                AppUtilities.showMessageDialog(getActivity(), jObj.getString("Description"));
                            } else {
                                progressGone();
                                AppUtilities.showMessageDialog(getActivity(), jObj.getString("Description"));
                            }

                        }
                    } else if (tag.equals(AppGlobal.getApiMethods().DmtEnrollmentResendOtp)) {
                        // OTP reply: any status other than F relabels the button as resend and
                        // enables the OTP field and submit. A Description containing "success" in
                        // any letter case gets the standard OTP-sent message, and any other
                        // Description is shown as it is.
                        if (jObj.get("Status").toString().equals("F")) {
                            AppUtilities.showMessageDialog(getActivity(), jObj.get("Description").toString());
                        } else {
                            binding.getOtp.setText(R.string.resend_otp);
                            binding.otp.setEnabled(true);
                            binding.submit.setEnabled(true);
                            if (jObj.get("Description").toString().toLowerCase().contains("success")) {
                                AppUtilities.showMessageDialog(getActivity(), getString(R.string.otp_sent));
                            } else {
                                AppUtilities.showMessageDialog(getActivity(), jObj.get("Description").toString());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }

    }

    /**
     * Any request failure closes the progress dialog and shows the status text, whatever the tag;
     * requireContext throws if the fragment is detached.
     */
    @Override
    public void onError(String tag, String status) {
        progressGone();
        Utils.log("Api crash " + status);
        AppUtilities.showMessageDialog(requireContext(), status);
    }
}
