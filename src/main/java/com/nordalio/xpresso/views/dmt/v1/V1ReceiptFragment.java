/*
 * Shows a money-transfer receipt built from a JSON array passed in the fragment arguments under
 * "data". bindData turns each element into an MtNewTxnRecipetList and appends a plain-text block
 * to the data field, then fills the views from the first element only. That same text is what the
 * share button turns into a PDF and what the print dialog passes as an Intent extra to one of two
 * print activities. A parsing failure in onCreateView is shown as an error dialog, and the
 * inflated view is still returned.
 */
package com.nordalio.xpresso.views.dmt.v1;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentV1ReceiptBinding;
import com.nordalio.xpresso.models.MtNewTxnRecipetList;
import com.nordalio.xpresso.print.BluetoothActivity;
import com.nordalio.xpresso.print.PrintNewMainActivity;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.TaskEventInteface;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class V1ReceiptFragment extends Fragment implements TaskEventInteface {
    FragmentV1ReceiptBinding binding;
    Bundle bundle;
    /**
     * Filled by bindData with one entry per JSON element; setDataInView reads only index 0.
     */
    private ArrayList<MtNewTxnRecipetList> mtNewTxnRecipetLists = new ArrayList<>();
    /**
     * Holds one text block per transaction, so a two-element array gives two consecutive blocks;
     * it is reset to empty before each build.
     */
    private String data = "";

    public V1ReceiptFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentV1ReceiptBinding.inflate(inflater,container,false);
        try {
            // bindData runs first, so if it throws, bindEvents is skipped and the print and share
            // buttons get no listeners.
            bindData();
            bindEvents();
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
        return binding.getRoot();
    }

    private void bindEvents() {
        binding.buttonPrint.setOnClickListener(view -> showprintselecDialog());
        binding.buttonShare.setOnClickListener(view -> {
            // PDF creation is offered only on API level 19 (KITKAT) and above; older devices get a
            // message instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                AppUtilities.createPdf(requireActivity(),data);
            } else {
                AppUtilities.showMessageDialog(getActivity(), "This function is not supported on this device Android Version.");
            }
        });

    }

    private void showprintselecDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getActivity().getResources().getString(R.string.alert_title));
        builder.setMessage("please choose one printer to continue.");


        // The negative button sends type 0, which opens BluetoothActivity; the positive button
        // sends type 1, which opens PrintNewMainActivity.
        builder.setNegativeButton("BluPrints", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                buildData(0);
            }
        });
        builder.setPositiveButton("Mentation", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                buildData(1);
            }
        });
        // Create an alert dialoginstance
        AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        // If the activity window is no longer valid, show throws BadTokenException, which is
        // swallowed so no dialog appears.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {

        }
    }

    /**
     * Any type other than 0 selects PrintNewMainActivity; both activities receive the same
     * "header" and "data" extras.
     */
    public void buildData(int type) {
        Intent intent;
        if (type == 0) {
            intent = new Intent(getActivity(), BluetoothActivity.class);
        } else {
            intent = new Intent(getActivity(), PrintNewMainActivity.class);
        }
        intent.putExtra("header", "Transaction Receipt MT NEW");
        intent.putExtra("data", data);
        startActivity(intent);
    }

    private void bindData() throws Exception {

        // The success sound plays before parsing, so it plays even when the arguments turn out to
        // be empty or invalid.
        AppUtilities.playSound(getActivity(), AppGlobal.Status.SUCCESS);
        bundle = getArguments();
        // Missing arguments or text that is not a JSON array throw here, and the exception is
        // caught in onCreateView.
        JSONArray jsonArray = new JSONArray(bundle.getString("data"));
        mtNewTxnRecipetLists.clear();
        data = "";
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            // getString throws when a key is missing, so one incomplete element aborts the whole
            // receipt, including the elements already added.
            mtNewTxnRecipetLists.add(new MtNewTxnRecipetList(jsonObject.getString("transactionid"),
                    jsonObject.getString("txndate"),
                    jsonObject.getString("txnamount"),
                    jsonObject.getString("txnfee"),
                    jsonObject.getString("info3"),
                    jsonObject.getString("info2"),
                    jsonObject.getString("info4"),
                    jsonObject.getString("info5"),
                    jsonObject.getString("statusname")));

            // User code comes before the user name here, while setDataInView shows the name first
            // with the code in brackets.
            data = data + "Status : " + jsonObject.getString("statusname") + "\n"
                    + AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]\n"
                    + "Txn Id : " + jsonObject.getString("transactionid") + "\n"
                    + "Txn Date : " + jsonObject.getString("txndate") + "\n"
                    + "Txn Amount : " + jsonObject.getString("txnamount") + "\n"
                    + "Txn Fee : " + jsonObject.getString("txnfee") + "\n"
                    + "Info1 : " + jsonObject.getString("info1") + "\n"
                    + "Info2 : " + jsonObject.getString("info2") + "\n"
                    + "Info4 : " + jsonObject.getString("info4") + "\n"
                    + "Info5 : " + jsonObject.getString("info5") + "\n";

        }
        // An empty array shows "Data not found!!!" and leaves the views as they are in the layout.
        if (mtNewTxnRecipetLists.size() == 0) {
            AppUtilities.showMessageDialog(getActivity(), "Data not found!!!");
            return;
        }
        setDataInView();
    }

    private void setDataInView() {
        // Only the first transaction is displayed, even when the array has several; the text in
        // data covers all of them.
        MtNewTxnRecipetList list = mtNewTxnRecipetLists.get(0);
        binding.txnId.setText(list.getTransactionid());
        binding.status.setText(list.getStatusname());
        binding.desc.setText(list.getTxndate());
        binding.cspName.setText(AppGlobal.userData.UserName + " [ " + AppGlobal.userData.UserCode + " ]");
        binding.accBal.setText(list.getInfo5());
        binding.sender.setText(list.getInfo1());
        binding.ifsc.setText(list.getInfo2());
        binding.txnFee.setText(list.getTxnfee());
        binding.txnMode.setText(list.getSertype());

    }


    /**
     * Required by TaskEventInteface; this fragment takes no action on events.
     */
    @Override
    public void getEvent(String tag, int position) {

    }


}
