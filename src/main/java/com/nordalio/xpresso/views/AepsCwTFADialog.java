/*
 * Dialog that takes the agent's fingerprint, plus an Aadhaar number unless the argument
 * isAadharRequired is "N", and sends it for Yes Bank cash-withdrawal two-factor authentication.
 * Capture reuses AepsTwoFAFragment.scan, so the device app's reply lands in this dialog's
 * onActivityResult, which keeps the PID XML and its device code. submit needs a valid Aadhaar
 * (when asked for) and a device code before it sends anything. getResponse writes the result into
 * the activity's YesBankAepsVm and closes the dialog on success.
 */
package com.nordalio.xpresso.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.api.aeps.AepsApiMethod;
import com.nordalio.xpresso.databinding.FragmentAepsCwTFABinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.viewmodels.aeps.YesBankAepsVm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The agent's fingerprint before each Yes Bank cash withdrawal. On success the withdrawal's
 * two-factor transaction id goes to YesBankAepsVm (CW_TxnId, sent with the withdrawal) and the
 * customer's finger can be scanned.
 */
public class AepsCwTFADialog extends DialogFragment implements ApiDataInterface {
    private FragmentAepsCwTFABinding binding;
    private YesBankAepsVm vm;
    private ProgressDialog dialog;
    /**
     * fid_data is the last PID XML and fid_dc its device code; an empty fid_dc means there is no
     * usable scan yet.
     */
    private String isAadharRequired, fid_data = "", fid_dc = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAepsCwTFABinding.inflate(inflater, container, false);
        // Scoped to the activity, so the withdrawal screen sees the CW_TFA and CW_TxnId values set
        // here.
        vm = new ViewModelProvider(requireActivity()).get(YesBankAepsVm.class);
        // String.valueOf turns a missing argument into "null", which is not "N", so the Aadhaar
        // field is then shown and checked.
        isAadharRequired = String.valueOf(requireArguments().getString("isAadharRequired"));
        binding.aadharP.setVisibility(isAadharRequired.equals("N") ? View.GONE : View.VISIBLE);
        binding.fingerscan.setOnClickListener(v -> {
            // The tick stays hidden until a new scan is read back.
            binding.completeIv.setVisibility(View.GONE);
            AepsTwoFAFragment.scan(this, binding.devicetype.getSelectedItem().toString());
        });
        binding.submit.setOnClickListener(v -> submit());
        binding.cancel.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    private void submit() {
        String aadhar = binding.aadhar.getText().toString();
        // The Aadhaar check runs before the scan check, so when both are missing only the Aadhaar
        // message shows.
        if (!isAadharRequired.equals("N") && !AppUtilities.validateAadharNumber(aadhar)) {
            AppUtilities.showMessageDialog(getActivity(), "Aadhar number is invalid");
        } else if (fid_dc.equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Kindly scan finger");
        } else {
            try {
                progressVisible();
                AepsApiMethod.YesBankTFAAuthTransactionforCashWidthrawal(fid_data, binding.devicetype.getSelectedItem().toString(), fid_dc,
                        isAadharRequired, aadhar, AppGlobal.getApiMethods().Aeps_Tfa, this);
            } catch (Exception e) {
                // A request that throws never reaches getResponse, so the spinner is closed here.
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    @Override
    public void getResponse(String tag, String response) {
        progressGone();
        // Error replies are plain text containing "Error: " rather than JSON, and are shown as
        // they are.
        if (response.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), response);
            return;
        }
        try {
            // The reply is a JSON array; its first object holds status and description and, on
            // success, CWTxnId.
            JSONObject object = new JSONArray(response).getJSONObject(0);
            AppUtilities.showMessageDialog(getActivity(), object.getString("description"));
            // Any status but "S" leaves the dialog open, so the agent can scan again and resubmit.
            if (object.getString("status").equals("S")) {
                vm.CW_TFA = true;
                vm.CW_TxnId = object.getString("CWTxnId");
                dismiss();
            }
        } catch (JSONException e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123) {
            // A cancelled capture, a null intent or a missing PID_DATA extra gives "". deviceCode
            // turns that into "", which counts as no scan.
            fid_data = resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("PID_DATA") != null ? data.getStringExtra("PID_DATA") : "";
            fid_dc = AepsTwoFAFragment.deviceCode(fid_data);
            binding.completeIv.setVisibility(fid_dc.equals("") ? View.GONE : View.VISIBLE);
            if (fid_dc.equals("")) AppUtilities.showMessageDialog(getActivity(), "Scan couldn't completed.");
            // Clears the flag that scan set before starting the capture.
            AppGlobal.scanfid_prc = false;
        }
    }

    public void progressVisible() {
        // Created once and reused on every later submit.
        if (dialog == null) dialog = new ProgressDialog(requireContext(), false);
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null) dialog.dismiss();
    }
}
