/*
 * Runs the sender's biometric eKYC: the user picks a device, captures one fingerprint through the
 * RD service capture intent, enters the Aadhaar number and submits. The capture result arrives in
 * onActivityResult and is kept in pidData, and submit refuses to run until it is set. Submit sends
 * that data together with the session and OTP-step values from the arguments. On Status "S", the
 * enrol screen and everything above it are popped, and the add-beneficiary screen is opened.
 */
package com.nordalio.xpresso.views.dmt.yesbanksor;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.dmt.YesBankSorDMTMethod;
import com.nordalio.xpresso.databinding.FragmentYesSorEkycVerifyBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.YesSorViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The sender's biometric eKYC after the enrolment OTP: the sender's Aadhaar number and a
 * fingerprint from the device's RD service go with the request id and KYC token the OTP step gave
 * (arguments of YesSorEnrollFragment). Then, as after a plain enrolment, the first beneficiary.
 */
public class YesSorEkycVerifyFragment extends Fragment implements ApiDataInterface {
    /**
     * Request code that ties onActivityResult to the capture started here.
     */
    private static final int RD_CAPTURE = 123;
    private FragmentYesSorEkycVerifyBinding binding;
    private YesSorViewModel vm;
    private ProgressDialog dialog;
    /**
     * Empty until a capture returns errCode "0"; a later good capture replaces it.
     */
    private String pidData = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentYesSorEkycVerifyBinding.inflate(inflater, container, false);
        vm = new ViewModelProvider(requireActivity()).get(YesSorViewModel.class);
        Bundle args = requireArguments();
        // The chosen entry's text is sent as the device type with the submit.
        binding.deviceType.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.aeps_devices)));
        binding.fingerScan.setOnClickListener(v -> {
            Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
            // Asks for one fingerprint (fCount "1"), with no iris or face capture.
            intent.putExtra("PID_OPTIONS", "<PidOptions ver=\"1.0\"><Opts env=\"P\" fCount=\"1\" fType=\"0\" format=\"0\" iCount=\"0\""
                    + " iType=\"0\" pCount=\"0\" pType=\"0\" pidVer=\"2.0\" posh=\"UNKNOWN\" timeout=\"10000\" wadh=\"\"/></PidOptions>");
            try {
                // Throws when no installed app handles the capture action; this shows an install
                // hint instead of crashing.
                startActivityForResult(intent, RD_CAPTURE);
            } catch (ActivityNotFoundException e) {
                AppUtilities.showMessageDialog(getActivity(), "Please install the RD service of the selected device.");
            }
        });
        binding.submit.setOnClickListener(v -> {
            String aadhar = binding.aadharNo.getText().toString().trim();
            // Exactly twelve trimmed characters are required; whether they are digits is not
            // checked here.
            if (aadhar.length() != 12) {
                binding.aadharNo.setError("Please enter the 12 digit Aadhaar number");
                return;
            }
            if (pidData.isEmpty()) {
                AppUtilities.showMessageDialog(getActivity(), "Please scan the finger first");
                return;
            }
            try {
                progressVisible();
                // Bundle.getString gives null for any key the enrol screen didn't put, and that
                // null is sent as it is.
                YesBankSorDMTMethod.SubmitBioDataSOR(args.getString("USER_CODE"), args.getString("SESSION_KEY"), args.getString("MOB"),
                        args.getString("REQUEST_ID"), args.getString("KYCTOKEN"), aadhar, pidData,
                        binding.deviceType.getSelectedItem().toString(), "SubmitBioDataSOR", this);
            } catch (Exception e) {
                // The dialog is dismissed here because no reply will come if the call throws.
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != RD_CAPTURE) return;
        // A cancelled scan or a missing intent gives null, and so does a result without PID_DATA;
        // all of them take the failure branch.
        String pid = resultCode == Activity.RESULT_OK && data != null ? data.getStringExtra("PID_DATA") : null;
        // Only PID XML containing errCode="0" counts as a capture; any other code fails and leaves
        // pidData unchanged.
        if (pid == null || !pid.contains("errCode=\"0\"")) {
            AppUtilities.showMessageDialog(getActivity(), "Scan couldn't completed.");
        } else {
            pidData = pid;
            AppUtilities.showMessageDialog(getActivity(), "Finger captured. Please submit.");
        }
    }

    @Override
    public void getResponse(String tag, String res) {
        Utils.log("tag " + tag);
        progressGone();
        if (getContext() == null) {
            return;
        }
        if (res.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), res);
            return;
        }
        try {
            // An empty array throws here, and the catch shows it.
            JSONObject obj = new JSONArray(res).getJSONObject(0);
            // The Description is shown for success and failure alike; only "S" moves on.
            AppUtilities.showMessageDialog(getActivity(), obj.getString("Description"));
            if (obj.getString("Status").equals("S")) {
                // Falls back to an empty name when the argument is absent.
                vm.remitterName = requireArguments().getString("return_user_name", "");
                FragmentManager fm = requireActivity().getSupportFragmentManager();
                // Inclusive pop removes the enrol screen and every screen above it, this one
                // included; the add below is queued after the pop, so the beneficiary screen ends
                // up on top.
                fm.popBackStack(YesSorEnrollFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                YesSorAddBeneFragment root = new YesSorAddBeneFragment();
                FragmentTransaction ft = fm.beginTransaction();
                ft.add(R.id.main_frame_layout, root, root.getClass().getName());
                ft.addToBackStack(root.getClass().getName());
                ft.commit();
            }
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    private void progressVisible() {
        // Created once and reused, so repeated submits don't stack dialogs.
        if (dialog == null) dialog = new ProgressDialog(requireContext(), false);
        dialog.show("Please wait...");
    }

    private void progressGone() {
        if (dialog != null) dialog.dismiss();
    }
}
