/*
 * Enrolls the remitter number held in the shared EkoViewModel as a new sender in two steps: Get
 * OTP requests an OTP for the entered name, and Submit sends the name with the OTP. Both button
 * handlers check the name and the network before sending, and both replies come back to
 * getResponse, which branches on the tag. A non-failure OTP reply enables the OTP field and submit
 * button and relabels the button to resend. A verified enrolment stores the name in
 * vm.remitterName, pops the back stack and opens EkoAddBeneFragment.
 */
package com.nordalio.xpresso.views.dmt.eko;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentEkoDmtEnrollBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.EkoViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class EkoEnrollFragment extends Fragment implements ApiDataInterface, ApiErrorCallback
{
    FragmentEkoDmtEnrollBinding binding;
    EkoViewModel vm;
    private ProgressDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEkoDmtEnrollBinding.inflate(inflater, container, false);
        vm = new ViewModelProvider(requireActivity()).get(EkoViewModel.class);
        // The mobile field is only prefilled for display; both requests send vm.remitterNumber,
        // not the field's text.
        binding.mobileNo.setText(vm.remitterNumber);
        // The trimmed name must be longer than 2 characters, so "Al" is rejected and "Ali" passes.
        // This request sends the name as typed, while submit sends it trimmed.
        binding.getOtp.setOnClickListener(view -> {
            //Getting otp
            if (!binding.senderName.getText().toString().trim().isEmpty() && binding.senderName.getText().toString().trim().length() > 2) {
                if (!AppUtilities.isNetworkConnected(getActivity())) {
                    AppUtilities.showMessageDialog(getActivity(),
                            getResources().getString(R.string.app_name)
                                    + " app needs network connection ! Kindly switch on device network.");
                } else {
                    progressVisible();
                    vm.senderEnrollmentSendOtp(vm.remitterNumber, binding.senderName.getText().toString(),
                            AppGlobal.getApiMethods().DmtEnrollmentResendOtp, EkoEnrollFragment.this, this);
                }
                //Validation of sender name
            } else {
                binding.senderName.setError(getString(R.string.sender_name_required));
                binding.senderName.requestFocus();
            }
        });

        //Enrolling sender to eko dmt
        binding.submit.setOnClickListener(view->{
            if(isValidate())
            {
                if (!AppUtilities.isNetworkConnected(getActivity())) {
                    AppUtilities.showMessageDialog(getActivity(),
                            getResources().getString(R.string.app_name)
                                    + " app needs network connection ! Kindly switch on device network.");
                } else {
                    progressVisible();
                    vm.senderEnrollmentSubmit(vm.remitterNumber, binding.senderName.getText().toString().trim(),
                            binding.otp.getText().toString().trim(),
                            AppGlobal.getApiMethods().DmtEnrollmentTag, EkoEnrollFragment.this, this);
                }
            }
        });
        return binding.getRoot();
    }

    /**
     * Checks the name by the same rule, then an OTP of at least 3 characters after trimming. The
     * first field that fails gets the error and focus, and the method returns at once, so only one
     * error shows at a time.
     */
    private boolean isValidate() {
        if (binding.senderName.getText().toString().trim().isEmpty() || binding.senderName.getText().toString().trim().length() <= 2) {
            binding.senderName.setError(getString(R.string.sender_name_required));
            binding.senderName.requestFocus();
            return false;
        }

        if (binding.otp.getText().toString().trim().isEmpty() || binding.otp.getText().toString().trim().length() < 3) {
            binding.otp.setError(getString(R.string.provide_valide_otp));
            binding.otp.requestFocus();
            return false;
        }
        return true;
    }

    public void progressVisible() {
        if (dialog==null) dialog = new ProgressDialog(requireContext(),false);
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog!=null) dialog.dismiss();
    }

    /**
     * The dialog is dismissed before the context check, so it closes even when the fragment is
     * detached. Only the first object of the reply array is read, and an empty array does nothing.
     */
    @Override
    public void getResponse(String tag, String result)
    {
        Utils.log("tag "+tag+", res: " + result);
        progressGone();
        if (getContext() == null) {
            return;
        }
        if (result.contains("Error: "))
        {
            progressGone();
            AppUtilities.showMessageDialog(getActivity(), result);
        } else {
            try {
                JSONArray resObj = new JSONArray(result);
                if (resObj.length() != 0) {
                    JSONObject JSONObject = resObj.getJSONObject(0);
                    if (tag.equals(AppGlobal.getApiMethods().DmtEnrollmentTag))
                    {
                        // A "F" status shows the Description. Otherwise IsVerifyUser must be
                        // exactly "Success" for enrolment to proceed; any other value does
                        // nothing, and a missing key throws into the catch block.
                        if (JSONObject.get("Status").toString().equals(("F")))
                        {
                            AppUtilities.showMessageDialog(getActivity(),JSONObject.get("Description").toString());
                        } else if (JSONObject.get("IsVerifyUser").equals("Success"))
                        {
                            vm.remitterName = binding.senderName.getText().toString().trim();
                            // The top back-stack entry is popped before the add transaction is
                            // committed. Both are queued on the FragmentManager and run in that
                            // order.
                            requireActivity().getSupportFragmentManager().popBackStack();
                            Fragment fragmentAdd=new EkoAddBeneFragment();
                            FragmentManager fm=requireActivity().getSupportFragmentManager();
                            FragmentTransaction ft=fm.beginTransaction();
                            ft.add(R.id.main_frame_layout,fragmentAdd,fragmentAdd.getClass().getName());
                            ft.addToBackStack(fragmentAdd.getClass().getName());
                            ft.commit();
                        }
                    } else if (tag.equals(AppGlobal.getApiMethods().DmtEnrollmentResendOtp))
                    {
                        if (JSONObject.get("Status").toString().equals(("F")))
                        {
                            AppUtilities.showMessageDialog(getActivity(),JSONObject.get("Description").toString());
                        } else
                        {
                            // Within this class, the OTP field and submit button are enabled only
                            // here, after a non-failure OTP reply.
                            binding.getOtp.setText(R.string.resend_otp);
                            binding.otp.setEnabled(true);
                            binding.submit.setEnabled(true);
                            // A Description containing "success" in any letter case is replaced by
                            // the app's own otp_sent text; any other Description is shown as sent.
                            if (JSONObject.get("Description").toString().toLowerCase().contains("success"))
                            {
                                AppUtilities.showMessageDialog(getActivity(),getString(R.string.otp_sent));
                            }
                            else
                            {
                                AppUtilities.showMessageDialog(getActivity(), JSONObject.get("Description").toString());
                            }
                        }
                    }
                }
            }
            catch (Exception e)
            {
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
