/*
 * Shows the transfer receipt passed in the "data" argument, a JSON array string. Each element
 * becomes one list row and one text block of the share/print text. Print asks which of two printer
 * activities to open and sends them that text. Share hands the same text to the PDF helper. Any
 * parse failure shows an error dialog and leaves the list without an adapter.
 */
package com.nordalio.xpresso.views.dmt.v6;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentV6ReceiptBinding;
import com.nordalio.xpresso.models.MtNewTxnRecipetList;
import com.nordalio.xpresso.print.BluetoothActivity;
import com.nordalio.xpresso.print.PrintNewMainActivity;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.TaskEventInteface;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** The V6 transfer receipt, as V5's: one row per receipt record of "data", to print or share. */
public class V6ReceiptFragment extends Fragment implements TaskEventInteface {
    FragmentV6ReceiptBinding binding;
    /**
     * A field, so it survives view re-creation; it is cleared before each parse.
     */
    private final ArrayList<MtNewTxnRecipetList> receipts = new ArrayList<>();
    /** The receipt text that print and share send. */
    private String data = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentV6ReceiptBinding.inflate(inflater, container, false);
        try {
            AppUtilities.playSound(getActivity(), AppGlobal.Status.SUCCESS);
            // requireArguments throws when the fragment was created without arguments; the catch
            // shows it as an error.
            JSONArray array = new JSONArray(requireArguments().getString("data"));
            // Both are reset because onCreateView can run again on the same instance, which would
            // otherwise duplicate rows and text.
            receipts.clear();
            data = "";
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // Each record must have every key read here, info1 included for the text; one
                // missing key throws and skips the adapter setup below.
                receipts.add(new MtNewTxnRecipetList(o.getString("transactionid"), o.getString("txndate"), o.getString("txnamount"),
                        o.getString("txnfee"), o.getString("info3"), o.getString("info2"), o.getString("info4"), o.getString("info5"),
                        o.getString("statusname")));
                // Each record appends a block ending in a newline, so two records give two blocks
                // one after the other.
                data += "Status : " + o.getString("statusname") + "\n" + AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName
                        + " ]\nTxn Id : " + o.getString("transactionid") + "\nTxn Date : " + o.getString("txndate") + "\nTxn Amount : "
                        + o.getString("txnamount") + "\nTxn Fee : " + o.getString("txnfee") + "\nInfo1 : " + o.getString("info1")
                        + "\nInfo2 : " + o.getString("info2") + "\nInfo4 : " + o.getString("info4") + "\nInfo5 : " + o.getString("info5") + "\n";
            }
            binding.rc.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            binding.rc.setAdapter(new V6TxnRecieptListAdap(receipts, getActivity(), this));
            // An empty array still attaches an empty adapter, then tells the user nothing was
            // found.
            if (receipts.isEmpty()) AppUtilities.showMessageDialog(getActivity(), "Data not found!!!");
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
        // Both choices differ only in the activity class given to print.
        binding.buttonPrint.setOnClickListener(view -> new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.alert_title)
                .setMessage("please choose one printer to continue.")
                .setNegativeButton("BluPrints", (d, i) -> print(BluetoothActivity.class))
                .setPositiveButton("Mentation", (d, i) -> print(PrintNewMainActivity.class))
                .show());
        // Shares whatever text was built; after a parse failure that may be empty or partial.
        binding.buttonShare.setOnClickListener(view -> AppUtilities.createPdf(requireActivity(), data));
        return binding.getRoot();
    }

    /**
     * Sends the fixed header and the built text as extras to the chosen printer activity.
     */
    private void print(Class<?> printer) {
        Intent i = new Intent(getActivity(), printer);
        i.putExtra("header", "Transaction Receipt MT NEW");
        i.putExtra("data", data);
        startActivity(i);
    }

    @Override
    public void getEvent(String event, int position) {
    }
}
