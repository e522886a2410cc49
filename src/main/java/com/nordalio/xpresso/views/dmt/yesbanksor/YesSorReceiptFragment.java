/*
 * Shows a receipt for the transactions passed as a JSON array string under the "data" argument.
 * bindData turns each object into a row model for the list and adds a plain-text block to data.
 * That same text is what print and share use. Print asks the user to choose one of two printer
 * activities, and share builds a PDF from the text.
 */
package com.nordalio.xpresso.views.dmt.yesbanksor;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentYesSorReceiptBinding;
import com.nordalio.xpresso.models.MtNewTxnRecipetList;
import com.nordalio.xpresso.print.BluetoothActivity;
import com.nordalio.xpresso.print.PrintNewMainActivity;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.TaskEventInteface;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class YesSorReceiptFragment extends Fragment implements TaskEventInteface {
    FragmentYesSorReceiptBinding binding;
    /**
     * Row models for the list adapter, filled only in bindData.
     */
    private ArrayList<MtNewTxnRecipetList> mtNewTxnRecipetLists = new ArrayList<>();
    private SORTxnRecieptListAdap mtNewTxnRecipetListAdap;
    Bundle bundle;
    /**
     * Receipt text built in bindData and sent unchanged to both printers and to PDF creation.
     */
    private String data = "";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = FragmentYesSorReceiptBinding.inflate(inflater, container, false);
        // A missing argument, invalid JSON or missing key aborts binding here. The error is shown,
        // the view is still returned, and anything already bound stays in place.
        try {
            bindData();
            bindEvents();
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(),e);
        }
        return binding.getRoot();
    }

    private void bindEvents() {
        binding.buttonPrint.setOnClickListener(v-> showprintselecDialog());

        binding.buttonShare.setOnClickListener(v->{
            // Sharing needs API level 19 or later; older devices get a message instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                AppUtilities.createPdf(requireActivity(), data);
            } else {
                AppUtilities.showMessageDialog(getActivity(), "This function is not supported on this device Android Version.");
            }
        });
    }

    private void showprintselecDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setTitle(getActivity().getResources().getString(R.string.alert_title));
        alert.setMessage("please choose one printer to continue.");
        // The negative button picks printer 0 and the positive button picks printer 1; see
        // buildData.
        alert.setNegativeButton("BluPrints", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                buildData(0);
            }
        });
        alert.setPositiveButton("Mentation", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                buildData(1);
            }
        });
        final AlertDialog dialog = alert.create();
        dialog.setCancelable(true);
        // show() throws BadTokenException when the activity's window is no longer valid; it is
        // swallowed, so no dialog appears.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
        }

    }
    /**
     * 0 opens BluetoothActivity and any other value opens PrintNewMainActivity; both get the same
     * header and receipt text as extras.
     */
    public void buildData(int printert) {
        Intent intent;
        if (printert == 0) {
            intent = new Intent(getActivity(), BluetoothActivity.class);
        } else {
            intent = new Intent(getActivity(), PrintNewMainActivity.class);
        }
        intent.putExtra("header", "Transaction Receipt MT NEW");
        intent.putExtra("data", data);
        startActivity(intent);
    }

    private void bindData() throws Exception
    {
        // The success sound plays before parsing, so it also plays when parsing fails or the list
        // is empty.
        AppUtilities.playSound(getActivity(), AppGlobal.Status.SUCCESS);
        bundle = getArguments();
        final JSONArray txns = new JSONArray(bundle.getString("data"));
        mtNewTxnRecipetLists.clear();
        // Both the list and the text are reset first, so binding again does not duplicate rows.
        data = "";
        for (int i = 0; i < txns.length(); i++) {
            JSONObject jo = txns.getJSONObject(i);
            // Each named key must be present, or getString throws and the loop stops at that
            // transaction.
            mtNewTxnRecipetLists.add(new MtNewTxnRecipetList(jo.getString("transactionid"), jo.getString("txndate"), jo.getString("txnamount"), jo.getString("txnfee"), jo.getString("info3"), jo.getString("info2"), jo.getString("info4"), jo.getString("info5"), jo.getString("statusname")));
            // One block is added per transaction, so two transactions give two blocks one after
            // the other, each headed by the status and the user's code and name.
            data = data + "Status : " + jo.getString("statusname") + "\n" + AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]\n" +
                    "Txn Id : " + jo.getString("transactionid") + "\n" +
                    "Txn Date : " + jo.getString("txndate") + "\n" +
                    "Txn Amount : " + jo.getString("txnamount") + "\n" +
                    "Txn Fee : " + jo.getString("txnfee") + "\n" +
                    "Info1 : " + jo.getString("info1") + "\n" +
                    "Info2 : " + jo.getString("info2") + "\n" +
                    "Info4 : " + jo.getString("info4") + "\n" +
                    "Info5 : " + jo.getString("info5") + "\n";
        }

        mtNewTxnRecipetListAdap = new SORTxnRecieptListAdap(mtNewTxnRecipetLists, getActivity(), this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.rc.setLayoutManager(linearLayoutManager);
        binding.rc.setAdapter(mtNewTxnRecipetListAdap);
        // Fade the visible rows in one after another on first draw
        binding.rc.getViewTreeObserver()
                .addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                // The listener removes itself so the fade runs only on the first
                                // draw; returning true lets that draw go ahead.
                                binding.rc.getViewTreeObserver().removeOnPreDrawListener(this);
                                for (int i = 0; i < binding.rc.getChildCount(); i++) {
                                    View v = binding.rc.getChildAt(i);
                                    v.setAlpha(0.0f);
                                    // Each visible row fades in over 700 ms, starting 50 ms after
                                    // the row before it; the third row (i = 2) starts after 100
                                    // ms.
                                    v.animate().alpha(1.0f)
                                            .setDuration(700)
                                            .setStartDelay(i * 50)
                                            .start();
                                }
                                return true;
                            }
                        });
        // An empty array still sets up an empty list and then shows this dialog.
        if (mtNewTxnRecipetLists.size() == 0) {
            AppUtilities.showMessageDialog(getActivity(), "Data not found!!!");
        }
    }

    @Override
    public void getEvent(String tag, int pos) {

    }
}
