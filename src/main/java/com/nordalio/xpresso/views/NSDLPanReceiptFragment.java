/*
 * Shows the result of a PAN application by combining two JSON strings from the arguments: the
 * server's booking reply under "application" and the external eKYC app's reply under "response".
 * The same values fill the labels and a plain-text summary, which the share button and the second
 * print button pass to AppUtilities.createPdf. Done pops the back stack down to the form and the
 * receipt together.
 */
package com.nordalio.xpresso.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.nordalio.xpresso.databinding.FragmentNsdlpanreceiptBinding;
import com.nordalio.xpresso.utility.AppUtilities;

import org.json.JSONObject;

/**
 * The receipt of a PAN application: the booking the server made (in "application") and the
 * acknowledgement the Protean app returned (in "response"). It can be shared as a PDF.
 */
public class NSDLPanReceiptFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentNsdlpanreceiptBinding binding = FragmentNsdlpanreceiptBinding.inflate(inflater, container, false);
        JSONObject app, res;
        try {
            // If either argument fails to parse, the error is rethrown as
            // IllegalArgumentException, so the screen is never shown half-filled; the caller must
            // set both keys before the fragment is attached.
            app = new JSONObject(requireArguments().getString("application"));
            res = new JSONObject(requireArguments().getString("response"));
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        // optString gives empty text for an absent key, so a field missing from either reply shows
        // blank instead of failing.
        binding.nsdlcmsreceiptServicename.setText(app.optString("ServiceName"));
        binding.nsdlcmsreceiptStatus.setText(res.optString("status"));
        binding.nsdlcmsreceiptTxnid.setText(app.optString("TransactionId"));
        binding.nsdlcmsreceiptRefno.setText(app.optString("ReferenceNo"));
        binding.nsdlcmsreceiptAckNo.setText(res.optString("ackNo"));
        binding.nsdlcmsreceiptAmount.setText(app.optString("Amount"));
        binding.nsdlcmsreceiptTotalFee.setText(app.optString("Fee"));
        binding.nsdlcmsreceiptTxndescr.setText(res.optString("message"));
        // The text is built once here and captured by both click lambdas.
        String text = "NSDL PAN Receipt\nService : " + app.optString("ServiceName") + "\nTransaction ID : " + app.optString("TransactionId")
                + "\nAcknowledgement No : " + res.optString("ackNo") + "\nAmount : " + app.optString("Amount") + "\nStatus : " + res.optString("status");
        binding.buttonShare.setOnClickListener(v -> AppUtilities.createPdf(requireActivity(), text));
        // printing goes through the share sheet as well
        binding.nsdlcmsreceiptPrintBtn.setVisibility(View.GONE);
        binding.nsdlcmsreceiptPrintBtn1.setOnClickListener(v -> AppUtilities.createPdf(requireActivity(), text));
        // POP_BACK_STACK_INCLUSIVE removes the entry named after NewNSDLPanFragment and every
        // entry above it, this receipt included; if no entry has that name, nothing is popped.
        binding.nsdlcmsreceiptDoneBtn.setOnClickListener(v -> getParentFragmentManager()
                .popBackStack(NewNSDLPanFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE));
        return binding.getRoot();
    }
}
