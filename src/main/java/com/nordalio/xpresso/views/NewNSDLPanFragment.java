/*
 * Takes a PAN application through three steps: a server call that books a new, corrected or
 * resumed application, a launch of the external eKYC app named by PAN_APP with the request data
 * the server returned, and a switch to NSDLPanReceiptFragment once that app reports back. call()
 * shows the progress dialog and sends the request. Every reply arrives in getResponse, which
 * stores the booking in application and starts the eKYC app. onActivityResult acts only for
 * PAN_REQUEST after a booking is stored, and passes the booking and the app's reply to the receipt
 * as strings.
 */
package com.nordalio.xpresso.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.nordalio.xpresso.api.aeps.AepsApiMethod;
import com.nordalio.xpresso.databinding.FragmentNewnsdlpanBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * NSDL (Protean) PAN: a new PAN, a correction, or an incomplete application picked up by its
 * transaction id. The server books the application and answers the request that the Protean
 * assisted-eKYC app takes; that app fills the form with the applicant and returns the
 * acknowledgement shown on the receipt.
 */
public class NewNSDLPanFragment extends Fragment implements ApiDataInterface {

    /**
     * Package name passed to the package manager; its launch intent is the one that receives the
     * request extra.
     */
    static final String PAN_APP = "protean.assisted.ekyc";
    /**
     * Request code that lets onActivityResult ignore results from any other activity started by
     * this fragment.
     */
    private static final int PAN_REQUEST = 321;

    private FragmentNewnsdlpanBinding binding;
    private ProgressDialog dialog;
    /**
     * The successful booking reply, set in getResponse before the eKYC app is launched; it stays
     * null until then, and it supplies the TransactionId for resuming.
     */
    private JSONObject application;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNewnsdlpanBinding.inflate(inflater, container, false);
        // sharing and printing belong to the receipt
        binding.buttonShare.setVisibility(View.GONE);
        binding.nsdlcmsreceiptPrintBtn.setVisibility(View.GONE);
        binding.nsdlpanUsercodeValue.setText(AppGlobal.userData.UserCode);
        binding.nsdlpanUsernameValue.setText(AppGlobal.userData.UserName);
        binding.nsdlpanIncompletUsercodeValue.setText(AppGlobal.userData.UserCode);
        binding.nsdlpanIncompletUsernameValue.setText(AppGlobal.userData.UserName);
        binding.nsdlpanFee.setText("The PAN fee is taken from your wallet when you proceed.");
        // Only the incomplete option changes containers; any other checked button shows the
        // new-PAN form, so new PAN and correction share one layout.
        binding.nsdlpanSelectpanservicemodeRdgrp.setOnCheckedChangeListener((group, id) -> {
            boolean incomplete = binding.nsdlpanPanincompleteRdb.isChecked();
            binding.llNewpancardContainer.setVisibility(incomplete ? View.GONE : View.VISIBLE);
            binding.llNsdlpanIncompleteContainer.setVisibility(incomplete ? View.VISIBLE : View.GONE);
        });
        binding.nsdlpanNewproceedbtn.setOnClickListener(v -> {
            // "K" biometric eKYC, "E" OTP eKYC; "P" physical card, "V" virtual (e-PAN) only
            String mode = binding.nsdlpanBiometrickycRdb.isChecked() ? "K" : "E";
            String type = binding.nsdlpanVirtualcardRdb.isChecked() ? "V" : "P";
            // Correction and new PAN send the same mode and type; only the API method and the tag
            // differ, and the tag comes back to getResponse.
            call(() -> {
                if (binding.nsdlpanPancorrectionRdb.isChecked()) AepsApiMethod.PanCorrection(mode, type, "PanCorrection", this);
                else AepsApiMethod.NewPanCard(mode, type, "NewPanCard", this);
            });
        });
        binding.nsdlpanIncompleteProceedbtn.setOnClickListener(v -> {
            String txnId = binding.nsdlpanIncomplettxnidContainer.getText().toString().trim();
            // The id is trimmed first, so one made only of spaces counts as empty and no request
            // is sent.
            if (txnId.isEmpty()) {
                AppUtilities.showMessageDialog(getActivity(), "Please enter the transaction id");
                return;
            }
            call(() -> AepsApiMethod.IncompleteApplication(txnId, "IncompleteApplication", this));
        });
        return binding.getRoot();
    }

    private interface Request {
        void send() throws Exception;
    }

    /**
     * Creates the dialog on first use and reuses it after that; if sending throws, the dialog is
     * dismissed here, because otherwise only getResponse dismisses it.
     */
    private void call(Request request) {
        try {
            if (dialog == null) dialog = new ProgressDialog(requireContext(), false);
            dialog.show("Please wait...");
            request.send();
        } catch (Exception e) {
            dialog.dismiss();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    @Override
    public void getResponse(String tag, String response) {
        Utils.log("tag " + tag + ", res " + response);
        // The dialog is dismissed before the context check, so it closes even if the fragment was
        // detached while the request ran.
        if (dialog != null) dialog.dismiss();
        if (getContext() == null) return;
        // A reply containing "Error: " is shown as it stands and never parsed as JSON.
        if (response.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), response);
            return;
        }
        try {
            // Only the first element of the reply array is read; Status must be "S", and any other
            // value shows Description instead.
            JSONObject object = new JSONArray(response).getJSONObject(0);
            if (!object.getString("Status").equals("S")) {
                AppUtilities.showMessageDialog(getActivity(), object.getString("Description"));
                return;
            }
            // Kept so that onActivityResult can pair the eKYC app's reply with this booking.
            application = object;
            Intent pan = requireActivity().getPackageManager().getLaunchIntentForPackage(PAN_APP);
            if (pan == null) {
                AppUtilities.showMessageDialog(getActivity(), "Pan Application is not present in this device.");
                return;
            }
            // RequestData is passed through unchanged as the request extra; if the key is missing,
            // getString throws and the error dialog is shown.
            pan.putExtra("request", object.getString("RequestData"));
            startActivityForResult(pan, PAN_REQUEST);
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with another request code, or results that arrive with no stored booking, are
        // left alone.
        if (requestCode != PAN_REQUEST || application == null) return;
        // A cancel, missing data or a missing response extra all count as not completed; the
        // message shows the booking's TransactionId so the incomplete-application path can resume
        // it.
        if (resultCode != Activity.RESULT_OK || data == null || data.getStringExtra("response") == null) {
            AppUtilities.showMessageDialog(getActivity(), "The PAN application was not completed. You can resume it later with transaction id "
                    + application.optString("TransactionId") + ".");
            return;
        }
        Bundle args = new Bundle();
        args.putString("application", application.toString());
        args.putString("response", data.getStringExtra("response"));
        NSDLPanReceiptFragment f = new NSDLPanReceiptFragment();
        f.setArguments(args);
        // The receipt takes this fragment's container id and is pushed onto the back stack under
        // its own class name.
        getParentFragmentManager().beginTransaction().replace(getId(), f, f.getClass().getName())
                .addToBackStack(f.getClass().getName()).commit();
    }
}
