/*
 * Builds the CMS payment receipt from the activity's CMSFinoVm. It combines the client and
 * parameter chosen on earlier screens with the stored transaction reply. The same values fill the
 * labels and the plain text in data. Share turns that text into a PDF, and print hands it to
 * BluetoothActivity.
 */
package com.nordalio.xpresso.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.databinding.FragmentCmstxnreceiptBinding;
import com.nordalio.xpresso.print.BluetoothActivity;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.viewmodels.CMSFinoVm;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receipt of a CMS payment, from the transaction reply kept in the view model (vm.TXN_RESP). Its
 * text is what share and print send.
 */
public class CMSTXNReceiptFrag extends Fragment {
    FragmentCmstxnreceiptBinding binding;
    CMSFinoVm vm;
    /**
     * Stays "" if the reply can't be read, so share and print then send empty text.
     */
    private String data = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCmstxnreceiptBinding.inflate(inflater, container, false);
        vm = new ViewModelProvider(requireActivity()).get(CMSFinoVm.class);
        try {
            // TXN_RESP must be a JSON object holding a Data object. A missing key throws
            // JSONException; labels set before that point keep their values and the rest stay
            // blank.
            JSONObject txn = new JSONObject(vm.TXN_RESP).getJSONObject("Data");
            binding.cmstxnreceiptStatustag.setText("Status : " + txn.getString("Status"));
            binding.cmstxnreceiptTxnidtag.setText("Txn Id : " + txn.getString("TransactionId"));
            binding.cmstxnreceiptBillernameTag.setText(vm.CLIENT_NAME);
            binding.cmstxnreceiptBillerparamName.setText(vm.PARAM_NAME);
            binding.cmstxnreceiptBillerparamValue.setText(vm.PARAM_VALUE);
            binding.cmstxnreceiptBillerparamNamea.setText(txn.getString("ReferenceName"));
            binding.cmstxnreceiptBillerparamValuea.setText(txn.getString("ReferenceValue"));
            binding.cmstxnreceiptMobValue.setText(txn.getString("Mobile"));
            binding.cmstxnreceiptBillerdateValue.setText("Date : " + txn.getString("TxnDate"));
            binding.cmstxnreceiptAmountValue.setText("Amount : " + txn.getString("Amount"));
            // The text also carries the agent's user code and name from AppGlobal.userData, which
            // the labels don't show.
            data = "Status : " + txn.getString("Status") + "\n" +
                    AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]\n" +
                    "Client : " + vm.CLIENT_NAME + "\n" +
                    "Txn Id : " + txn.getString("TransactionId") + "\n" +
                    vm.PARAM_NAME + " : " + vm.PARAM_VALUE + "\n" +
                    txn.getString("ReferenceName") + " : " + txn.getString("ReferenceValue") + "\n" +
                    "Mobile : " + txn.getString("Mobile") + "\n" +
                    "Date : " + txn.getString("TxnDate") + "\n" +
                    "Amount : " + txn.getString("Amount");
        } catch (JSONException e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
        // Both buttons read data at click time, after it was built above.
        binding.buttonShare.setOnClickListener(view -> AppUtilities.createPdf(requireActivity(), data));
        binding.buttonPrint.setOnClickListener(view -> startActivity(new Intent(getActivity(), BluetoothActivity.class)
                .putExtra("header", "CMS Transaction Receipt").putExtra("data", data)));
        // Back to the home screen: every CMS screen above it leaves the back stack.
        binding.cmstxnreceiptDoneBtn.setOnClickListener(view ->
                requireActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE));
        return binding.getRoot();
    }
}
