/*
 * Shows the masked Aadhaar, mobile and PAN held in AppGlobal, lets the agent request a fresh OTP
 * and capture a fingerprint, and submits both for verification. submit sends
 * AppGlobal.ICICI_PRIMARYKEY_ID and ENCODE_FPTXN_ID as they stand at that moment, and a successful
 * resend replaces both in getResponse. The verification therefore goes out with the ids of the
 * latest successful OTP reply. The scan returns through onActivityResult, which sets fid_data and
 * fid_dc. A successful verification pops this fragment.
 */
package com.nordalio.xpresso.views.aeps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.nordalio.xpresso.api.IciciEkycMethodApi;
import com.nordalio.xpresso.databinding.FragmentIciciverificationTxnBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.views.AepsTwoFAFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The agent's ICICI AEPS onboarding e-KYC: the OTP that SendOTP sent to the agent's mobile and the
 * agent's fingerprint. The details shown are those of the SendOTP reply (in AppGlobal).
 */
public class ICICIEkycVerificationFrag extends Fragment implements ApiDataInterface {
    private FragmentIciciverificationTxnBinding binding;
    private ProgressDialog dialog;
    /**
     * Capture data and device code; both stay empty until a scan yields a device code.
     */
    private String fid_data = "", fid_dc = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentIciciverificationTxnBinding.inflate(inflater, container, false);
        // Masks each character that has at least four more after it, so "123456789012" shows as
        // "********9012".
        binding.iciciekycAadharname.setText(AppGlobal.ICICI_AADHAR_NO.replaceAll("\\w(?=\\w{4})", "*"));
        binding.iciciekycMobno.setText(AppGlobal.ICICI_MOBNO);
        binding.iciciekycPanno.setText(AppGlobal.ICICI_PANNO);
        binding.iciciekycotpResendbtn.setOnClickListener(v -> {
            try {
                progressVisible();
                // The reply comes back under GET_ICICISENDOTP_TAG, which getResponse uses to store
                // the new ids.
                IciciEkycMethodApi.SendOTP(AppGlobal.getApiMethods().GET_ICICISENDOTP_TAG, this);
            } catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        });
        binding.iciciekycScanBtn.setOnClickListener(v -> {
            binding.iciciekycScanIndcator.setVisibility(View.GONE);
            AepsTwoFAFragment.scan(this, binding.iciciekycFidSelector.getSelectedItem().toString());
        });
        binding.iciciekycSubmitBtn.setOnClickListener(v -> submit());
        return binding.getRoot();
    }

    private void submit() {
        String otp = binding.iciciekycOtpInput.getText().toString();
        // The OTP is checked first, then the scan; only the first missing item is reported.
        if (otp.equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "please input OTP.");
        } else if (fid_dc.equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Kindly scan finger");
        } else {
            try {
                progressVisible();
                // getResponse treats any tag other than the resend tag, this one included, as the
                // verification reply.
                IciciEkycMethodApi.EkycVerification(otp, AppGlobal.ICICI_PRIMARYKEY_ID, AppGlobal.ENCODE_FPTXN_ID, fid_data,
                        binding.iciciekycFidSelector.getSelectedItem().toString(), "EKYCVerification", this);
            } catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    @Override
    public void getResponse(String tag, String response) {
        progressGone();
        if (getContext() == null) return;
        if (response.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), response);
            return;
        }
        try {
            JSONObject object = new JSONArray(response).getJSONObject(0);
            // The description is shown for every parsed reply; any status other than "S" stops
            // here.
            AppUtilities.showMessageDialog(getActivity(), object.getString("Description"));
            if (!object.getString("Status").equals("S")) return;
            if (tag.equals(AppGlobal.getApiMethods().GET_ICICISENDOTP_TAG)) {
                // A new OTP comes with a new e-KYC transaction.
                AppGlobal.ENCODE_FPTXN_ID = object.getString("EncodeFPTxnId");
                AppGlobal.ICICI_PRIMARYKEY_ID = object.getInt("PrimaryKeyId");
            } else {
                // A successful verification leaves this screen.
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        } catch (JSONException e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 123 are handled. A cancelled or failed capture leaves
        // fid_data empty, and the marker shows only when a device code was obtained.
        if (requestCode == 123) {
            fid_data = resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("PID_DATA") != null ? data.getStringExtra("PID_DATA") : "";
            fid_dc = AepsTwoFAFragment.deviceCode(fid_data);
            binding.iciciekycScanIndcator.setVisibility(fid_dc.equals("") ? View.GONE : View.VISIBLE);
            if (fid_dc.equals("")) AppUtilities.showMessageDialog(getActivity(), "Scan couldn't completed.");
            AppGlobal.scanfid_prc = false;
        }
    }

    public void progressVisible() {
        if (dialog == null) dialog = new ProgressDialog(requireContext(), false);
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null) dialog.dismiss();
    }
}
