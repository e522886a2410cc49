/*
 * Runs the agent's Yes Bank eKYC in two stages on one screen: OTP validation first, then
 * fingerprint capture and submission. The request id, OTP token and KYC token travel in the
 * activity-scoped MainViewModel, each set from one answer and read by the next call. The static
 * capture and pidOf helpers start the RD-service capture intent and read its result;
 * FincareKycFragment reuses them, which is why they take the calling fragment as a parameter.
 * Every call answers through getResponse, which branches on its tag.
 */
package com.nordalio.xpresso.views;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.CSPEkycSorYesBankAPIMethod;
import com.nordalio.xpresso.databinding.FragmentCspekycsorverifyBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.MainViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The agent's own Yes Bank eKYC after GenerateOTP: the OTP sent to the mobile is verified, then a
 * fingerprint is captured by the device's RD service and submitted with the KYC token.
 */
public class CSPEKYCSorVerifyFragment extends Fragment implements ApiDataInterface {

    /** The RD-service app of each device of R.array.aeps_devices, in that order. */
    static final String[] RD_PACKAGES = {"com.scl.rdservice", "com.mantra.rdservice", "com.precision.pb510.rdservice",
            "com.acpl.registersdk", "com.secugen.rdservice", "com.tatvik.bio.tmf20", "com.evolute.rdservice",
            "com.nextbiometrics.onetouchrdservice", "co.aratek.asix_gms.rdservice"};
    /**
     * Request code of the capture intent; onActivityResult here and in FincareKycFragment matches
     * on it.
     */
    static final int RD_CAPTURE = 123;

    private FragmentCspekycsorverifyBinding binding;
    private MainViewModel vm;
    private ProgressDialog dialog;
    /**
     * The last PID block that was captured successfully; it stays empty until then, and submit
     * refuses to send while it is empty.
     */
    private String pidData = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCspekycsorverifyBinding.inflate(inflater, container, false);
        vm = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        binding.mobileNoVal.setText(vm.MOBILE);
        // The regex masks each digit that has at least four digits after it, so 123456789012 is
        // shown as XXXXXXXX9012.
        binding.aadharVal.setText(AppGlobal.adhar == null ? "" : AppGlobal.adhar.replaceAll("\\d(?=\\d{4})", "X"));
        binding.fidDevice.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.aeps_devices)));
        // the fingerprint step opens once the OTP is verified
        binding.llFidContainer.setVisibility(View.GONE);

        binding.verifyBtn.setOnClickListener(v -> {
            // Only the length is checked: any six or more characters pass.
            if (binding.otpInput.getText().length() < 6) {
                AppUtilities.showMessageDialog(getActivity(), "Please enter a valid OTP");
                return;
            }
            try {
                progressVisible();
                // REQUESTID and OTPTOKEN come from the last GenerateOTP answer, so a resend made
                // before verifying replaces them.
                CSPEkycSorYesBankAPIMethod.ValidateOTP(vm.USERCODE, vm.MOBILE, vm.REQUESTID, binding.otpInput.getText().toString(),
                        vm.OTPTOKEN, AppGlobal.getApiMethods().GET_VALIDATEOTP_TAG, this);
            } catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        });
        binding.resendOTPBtn.setOnClickListener(v -> {
            try {
                progressVisible();
                CSPEkycSorYesBankAPIMethod.GenerateOTP(vm.USERCODE, vm.MOBILE, AppGlobal.getApiMethods().GET_GENERATEOTPSOR_TAG, this);
            } catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        });
        binding.scanBtn.setOnClickListener(v -> capture(this, binding.fidDevice.getSelectedItemPosition(), AppGlobal.devicewadh));
        binding.submit.setOnClickListener(v -> {
            if (pidData.isEmpty()) {
                AppUtilities.showMessageDialog(getActivity(), "Please scan the finger first");
                return;
            }
            try {
                progressVisible();
                // The device name from the spinner is sent, not its position; the literal tag
                // "SubmitBioData" matches neither OTP tag and falls to the last branch of
                // getResponse.
                CSPEkycSorYesBankAPIMethod.SubmitBioData(vm.USERCODE, vm.MOBILE, vm.REQUESTID, vm.KYCTOKEN, pidData,
                        binding.fidDevice.getSelectedItem().toString(), AppGlobal.devicewadh, "SubmitBioData", this);
            } catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        });
        return binding.getRoot();
    }

    /**
     * Asks the RD service of the chosen device for a fingerprint (PID block); wadh is the eKYC
     * hash the server gave, empty for a plain authentication. The PID comes back in onActivityResult.
     */
    static void capture(Fragment fragment, int device, String wadh) {
        Intent intent = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
        // setPackage pins the intent to the chosen device's app; the index is the spinner position
        // itself, so RD_PACKAGES must keep the order of R.array.aeps_devices.
        intent.setPackage(RD_PACKAGES[device]);
        // Asks for one fingerprint with zero iris and face captures and a 10000 ms timeout; fType
        // comes from AppGlobal.FType, and a null wadh becomes an empty attribute.
        intent.putExtra("PID_OPTIONS", "<PidOptions ver=\"1.0\"><Opts env=\"P\" fCount=\"1\" fType=\"" + AppGlobal.FType
                + "\" format=\"0\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" pidVer=\"2.0\" posh=\"UNKNOWN\" timeout=\"10000\" wadh=\""
                + (wadh == null ? "" : wadh) + "\"/></PidOptions>");
        try {
            // The flag is raised before the app is started and lowered again when no app can take
            // the intent; pidOf lowers it once a result comes back.
            AppGlobal.scanfid_prc = true;
            fragment.startActivityForResult(intent, RD_CAPTURE);
        } catch (ActivityNotFoundException e) {
            AppGlobal.scanfid_prc = false;
            AppUtilities.showMessageDialog(fragment.getActivity(), "Please install the RD service of the selected device.");
        }
    }

    /** The PID block of a capture result, or null (after telling the user) when there is none. */
    static String pidOf(Fragment fragment, int resultCode, Intent data) {
        AppGlobal.scanfid_prc = false;
        String pid = resultCode == Activity.RESULT_OK && data != null ? data.getStringExtra("PID_DATA") : null;
        // A capture counts only when the PID XML contains errCode="0"; a cancelled result, missing
        // data or any other code gives null after a message.
        if (pid == null || !pid.contains("errCode=\"0\"")) {
            AppUtilities.showMessageDialog(fragment.getActivity(), "Scan couldn't completed.");
            return null;
        }
        return pid;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes are only passed on to super.
        if (requestCode == RD_CAPTURE) {
            String pid = pidOf(this, resultCode, data);
            if (pid != null) {
                // A later successful scan replaces the held PID, while a failed one leaves the
                // earlier PID in place.
                pidData = pid;
                AppUtilities.showMessageDialog(getActivity(), "Finger captured. Please submit.");
            }
        }
    }

    private void progressVisible() {
        if (dialog == null) dialog = new ProgressDialog(requireContext(), false);
        dialog.show("Please wait...");
    }

    private void progressGone() {
        if (dialog != null) dialog.dismiss();
    }

    @Override
    public void getResponse(String tag, String response) {
        Utils.log("tag " + tag + ", res " + response);
        progressGone();
        if (getContext() == null) return;
        if (response.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), response);
            return;
        }
        try {
            // Answers are a JSON array whose first element carries the result.
            JSONObject object = new JSONArray(response).getJSONObject(0);
            if (!object.getString("Status").equals("S")) {
                AppUtilities.showMessageDialog(getActivity(), object.getString("Description"));
            } else if (tag.equals(AppGlobal.getApiMethods().GET_VALIDATEOTP_TAG)) {
                // The KYC token is what SubmitBioData needs; showing the fingerprint section and
                // disabling verify only here makes the steps run OTP first, finger second.
                vm.KYCTOKEN = object.getString("KYCToken");
                binding.llFidContainer.setVisibility(View.VISIBLE);
                binding.verifyBtn.setEnabled(false);
                AppUtilities.showMessageDialog(getActivity(), object.getString("Description"));
            } else if (tag.equals(AppGlobal.getApiMethods().GET_GENERATEOTPSOR_TAG)) {
                // A resend stores the new request id and OTP token, which the next ValidateOTP
                // sends.
                vm.REQUESTID = object.getString("RequestId");
                vm.OTPTOKEN = object.getString("OTPToken");
                AppUtilities.showMessageDialog(getActivity(), object.getString("Description"));
            } else {
                AppUtilities.showMessageDialog(getActivity(), object.getString("Description"));
                // Only the submit answer reaches this branch; a successful submission ends the
                // flow by popping this screen.
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }
}
