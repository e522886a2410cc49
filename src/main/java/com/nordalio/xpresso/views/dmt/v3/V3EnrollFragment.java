/*
 * Enrols the remitter number held in the shared V3ViewModel by collecting the sender's name and an
 * OTP. "Get OTP" sends an OTP request with tag DmtEnrollmentResendOtp. When that succeeds, the OTP
 * field and submit are enabled and the button is relabelled to resend. Submit sends the names, the
 * OTP and vm.state with tag DmtEnrollmentTag. On success it stores the full name in
 * vm.remitterName and moves on to V3AddBeneFragment, and getResponse tells the two replies apart
 * by tag.
 */
package com.nordalio.xpresso.views.dmt.v3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentV3EnrollBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.V3ViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class V3EnrollFragment extends Fragment implements ApiDataInterface, ApiErrorCallback{
    FragmentV3EnrollBinding binding;
    V3ViewModel vm;
    private ProgressDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentV3EnrollBinding.inflate(inflater, container, false);
        vm = new ViewModelProvider(requireActivity()).get(V3ViewModel.class);
        // The number shown comes from the view model.
        binding.mobileNo.setText(vm.remitterNumber);
        binding.getOtp.setOnClickListener(v->{
            // The trimmed name must be longer than two characters, so "Al" is rejected and "Sam"
            // passes.
            if(!binding.senderName.getText().toString().trim().isEmpty() && binding.senderName.getText().toString().trim().length()>2){
                if (!AppUtilities.isNetworkConnected(getActivity())) {
                    AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                } else {
                    progressVisible();
                    Toast.makeText(requireContext(), "API HIT", Toast.LENGTH_SHORT).show();
                    // The name is sent here as typed, without trimming.
                    vm.senderEnrollmentSendOtp(
                            vm.remitterNumber,
                            binding.senderName.getText().toString(),
                            AppGlobal.getApiMethods().DmtEnrollmentResendOtp,
                            this,
                            this);
                }
            }else{
                binding.senderName.setError(getString(R.string.sender_name_required));
                binding.senderName.requestFocus();
            }
        });
        binding.submit.setOnClickListener(v->{
            if(isValidate()){
                if (!AppUtilities.isNetworkConnected(getActivity())) {
                    AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                } else {
                    progressVisible();
                    // The last name is not validated and may be empty.
                    vm.senderEnrollmentSubmit(
                            vm.remitterNumber,
                            binding.senderName.getText().toString().trim(),
                            binding.senderLastName.getText().toString().trim(),
                            binding.otp.getText().toString().trim(),
                            vm.state,
                            AppGlobal.getApiMethods().DmtEnrollmentTag,
                            this,
                            this);
                }
            }
        });
        return binding.getRoot();
    }

    /**
     * The first failing field gets the error and the focus: the name must be over two characters
     * after trimming and the OTP at least three, so "Sam" with OTP "12" fails on the OTP.
     */
    private boolean isValidate(){
        if(!binding.senderName.getText().toString().trim().isEmpty() && binding.senderName.getText().toString().trim().length()>2){
            if (!binding.otp.getText().toString().trim().isEmpty() && binding.otp.getText().toString().trim().length()>=3) {
                return true;
            }else {
                binding.otp.setError(getString(R.string.provide_valide_otp));
                binding.otp.requestFocus();
            }
        }else{
            binding.senderName.setError(getString(R.string.sender_name_required));
            binding.senderName.requestFocus();
        }
        return false;
    }
    /**
     * The dialog is reused across requests and is created only on first use.
     */
    public void progressVisible(){
        if(dialog==null){
            dialog = new ProgressDialog(requireContext(), false);
        }
        dialog.show("Initializing app...");
    }
    public void progressGone(){
        if(dialog!=null){
            dialog.dismiss();
        }
    }
    @Override
    public void getResponse(String tag, String res) {
        Utils.log("tag " + tag + ", res: " + res);
        // Progress is hidden first, and a detached fragment ignores the response.
        progressGone();
        if (getContext() == null) {
            return;
        }
        if (res.contains("Error: ")) {
            progressGone();
            AppUtilities.showMessageDialog(getActivity(), res);
        } else {
            try {
                JSONArray jsonArr = new JSONArray(res);
                if(jsonArr.length()!=0){
                    JSONObject obj = jsonArr.getJSONObject(0);
                    if (tag.equals(AppGlobal.getApiMethods().DmtEnrollmentTag)) {
                        // Only "F" counts as failure, so any other Status is handled as success.
                        if(obj.get("Status").toString().equals("F")){
                            AppUtilities.showMessageDialog(getActivity(), obj.get("Description").toString());
                        }else{
                            // With an empty last name the stored name keeps a trailing space, e.g.
                            // "Sam ".
                            vm.remitterName = binding.senderName.getText().toString().trim() + " " + binding.senderLastName.getText().toString().trim();
                            // The pop and the following commit are both queued on the fragment
                            // manager and run in that order, so the top back-stack entry is
                            // removed before V3AddBeneFragment is added.
                            requireActivity().getSupportFragmentManager().popBackStack();
                            V3AddBeneFragment fragment = new V3AddBeneFragment();
                            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                            transaction.add(R.id.main_frame_layout, fragment, fragment.getClass().getName());
                            transaction.addToBackStack(fragment.getClass().getName());
                            transaction.commit();
                        }
                    }
                    else if (tag.equals(AppGlobal.getApiMethods().DmtEnrollmentResendOtp)) {
                        if(obj.get("Status").toString().equals("F")){
                            AppUtilities.showMessageDialog(getActivity(), obj.get("Description").toString());
                        }else{
                            // After a successful OTP request the button becomes resend, and the
                            // OTP field and submit are enabled.
                            binding.getOtp.setText(R.string.resend_otp);
                            binding.otp.setEnabled(true);
                            binding.submit.setEnabled(true);
                            // A Description containing "success" in any letter case shows the
                            // app's own otp_sent text; any other Description is shown as it is.
                            if(obj.get("Description").toString().toLowerCase().contains("success")){
                                AppUtilities.showMessageDialog(getActivity(), getString(R.string.otp_sent));
                            }else{
                                AppUtilities.showMessageDialog(getActivity(), obj.get("Description").toString());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any JSON failure or missing key in either branch is shown as an error dialog.
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }
    @Override
    public void onError(String url, String message) {
        // Progress is cleared before the failure message is shown.
        progressGone();
        Utils.log("Api crash " + message);
        AppUtilities.showMessageDialog(requireContext(), message);
    }
}
