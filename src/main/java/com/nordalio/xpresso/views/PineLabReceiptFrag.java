/*
 * Shows a card-load receipt from the single JSON string under "receipt", which PineLabRegFrag
 * builds from the LoadCard reply plus the customer's mobile, name and e-mail. The print button
 * sends a plain-text summary of six fields to AppUtilities.createPdf, and Done pops back past the
 * search screen.
 */
package com.nordalio.xpresso.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.nordalio.xpresso.databinding.FragmentPinelabreceiptBinding;
import com.nordalio.xpresso.utility.AppUtilities;

import org.json.JSONObject;

/** The receipt of a gift-card load (the LoadCard reply in the arguments); it can be shared as a PDF. */
public class PineLabReceiptFrag extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPinelabreceiptBinding binding = FragmentPinelabreceiptBinding.inflate(inflater, container, false);
        JSONObject r;
        try {
            // A receipt that fails to parse is rethrown as IllegalArgumentException, so the screen
            // is never shown half-filled.
            r = new JSONObject(requireArguments().getString("receipt"));
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        // Every field uses optString, so a key the reply lacks shows as empty text.
        binding.pinelabreceiptStatus.setText(r.optString("TxnStatus"));
        binding.pinelabreceiptTxnid.setText(r.optString("TransactionId"));
        binding.pinelabreceiptOrdid.setText(r.optString("OrderId"));
        binding.pinelabreceiptRefno.setText(r.optString("ReferenceNo"));
        binding.pinelabreceiptAmount.setText(r.optString("Amount"));
        binding.pinelabreceiptMobno.setText(r.optString("Mobile"));
        binding.pinelabreceiptCusname.setText(r.optString("CustomerName"));
        binding.pinelabreceiptCusemail.setText(r.optString("CustomerEmail"));
        binding.pinelabreceiptTxndescr.setText(r.optString("Description"));
        // The text is built from r on each click; the customer name and e-mail appear on screen
        // but are not part of the PDF text.
        binding.pinelabreceiptPrintBtn.setOnClickListener(v -> AppUtilities.createPdf(requireActivity(), "Gift Card Receipt\n"
                + "Transaction ID : " + r.optString("TransactionId") + "\nOrder ID : " + r.optString("OrderId") + "\nReference No : "
                + r.optString("ReferenceNo") + "\nMobile : " + r.optString("Mobile") + "\nAmount : " + r.optString("Amount")
                + "\nStatus : " + r.optString("TxnStatus")));
        // back to the screen the menu opened
        binding.pinelabreceiptDoneBtn.setOnClickListener(v -> getParentFragmentManager()
                .popBackStack(PineLabSearchCustomer.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE));
        return binding.getRoot();
    }
}
