/*
 * Shows a transaction receipt from a JSON array string passed in the "data" argument. bindData
 * parses each object into a row for the RecyclerView and, at the same time, builds a plain-text
 * receipt in the data field. The print and share buttons both send that text, so bindData runs
 * before bindEvents in onCreateView. Printing asks the user to pick one of two print screens and
 * launches it with the text as an extra. Sharing passes the text to a PDF helper on API 19 and
 * later. If setup throws, for example on a missing JSON key, an error dialog is shown and the
 * inflated view is still returned.
 */
package com.nordalio.xpresso.views.dmt.v3;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentV3ReceiptBinding;
import com.nordalio.xpresso.models.MtNewTxnRecipetList;
import com.nordalio.xpresso.print.BluetoothActivity;
import com.nordalio.xpresso.print.PrintNewMainActivity;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.TaskEventInteface;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The adapter gets this fragment as its TaskEventInteface callback, but getEvent does nothing.
 */
public class V3ReceiptFragment extends Fragment implements TaskEventInteface {
    V3TxnRecieptListAdap mtNewTxnRecipetListAdap;
    private ArrayList<MtNewTxnRecipetList> mtNewTxnRecipetLists = new ArrayList<>();
    FragmentV3ReceiptBinding binding;
    Bundle bundle;
    /**
     * Plain-text receipt sent to the print screens and the PDF helper. It stays empty until
     * bindData appends to it.
     */
    private String data = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentV3ReceiptBinding.inflate(inflater, container, false);

        // An exception inside bindData skips bindEvents as well, so the print and share buttons
        // get no click listeners.
        try {
            bindData();
            bindEvents();
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
        return binding.getRoot();
    }

    private void bindEvents() {
        binding.buttonPrint.setOnClickListener(v -> showprintselecDialog());

        binding.buttonShare.setOnClickListener(v -> {
            // PDF sharing is offered only on API level 19 (KitKat) and above; older devices get a
            // message instead.
            if (Build.VERSION.SDK_INT >= 19)
                AppUtilities.createPdf(requireActivity(), data);
            else
                AppUtilities.showMessageDialog(getActivity(), "This function is not supported on this device Android Version.");
        });
    }

    /**
     * Maps the user's choice to buildData's index: the negative button passes 0 and the positive
     * button passes 1. Cancelling the dialog starts nothing.
     */
    private void showprintselecDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setTitle(getActivity().getResources().getString(R.string.alert_title));
        alert.setMessage("please choose one printer to continue.");
        alert.setNegativeButton("BluPrints", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                buildData(0);
            }
        });
        alert.setPositiveButton("Mentation", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                buildData(1);
            }
        });
        AlertDialog dialog = alert.create();
        dialog.setCancelable(true);
        // show throws BadTokenException if the activity window is already gone; the exception is
        // swallowed and no dialog appears.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
        }
    }

    /**
     * n == 0 opens BluetoothActivity and any other value opens PrintNewMainActivity. Both get the
     * same "header" and "data" extras.
     */
    public void buildData(int n) {
        Intent intent;
        if (n == 0) {
            intent = new Intent(getActivity(), BluetoothActivity.class);
        } else {
            intent = new Intent(getActivity(), PrintNewMainActivity.class);
        }
        intent.putExtra("header", "Transaction Receipt MT NEW");
        intent.putExtra("data", data);
        startActivity(intent);
    }

    /**
     * Requires an arguments bundle whose "data" key holds a JSON array string. A null bundle or
     * bad JSON throws here and is reported by onCreateView.
     */
    private void bindData() throws Exception {
        AppUtilities.playSound(getActivity(), AppGlobal.Status.SUCCESS);
        bundle = getArguments();
        JSONArray array = new JSONArray(bundle.getString("data"));
        // Resets both the row list and the text so that rebuilding the view does not duplicate
        // entries from an earlier run.
        mtNewTxnRecipetLists.clear();
        data = "";
        for (int i = 0; i < array.length(); i++) {
            JSONObject ob = array.getJSONObject(i);

            // Each object must have every key read here, or getString throws JSONException and
            // stops the loop.
            mtNewTxnRecipetLists.add(new MtNewTxnRecipetList(
                    ob.getString("transactionid"),
                    ob.getString("txndate"),
                    ob.getString("txnamount"),
                    ob.getString("txnfee"),
                    ob.getString("info3"),
                    ob.getString("info2"),
                    ob.getString("info4"),
                    ob.getString("info5"),
                    ob.getString("statusname")));
            // Appends one text block per transaction: the status line, then the logged-in user's
            // code and name from AppGlobal.userData, then the fields. For example, two objects
            // give two blocks with no separator between them. The text also reads "info1", so that
            // key is required as well.
            data += "Status : " + ob.getString("statusname") + "\n" + AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]" + "\n" +
                    "Txn Id : " +
                    ob.getString("transactionid") + "\n" +
                    "Txn Date : " +
                    ob.getString("txndate") + "\n" +
                    "Txn Amount : " +
                    ob.getString("txnamount") + "\n" +
                    "Txn Fee : " +
                    ob.getString("txnfee") + "\n" +
                    "Info1 : " +
                    ob.getString("info1") + "\n" +
                    "Info2 : " +
                    ob.getString("info2") + "\n" +
                    "Info4 : " +
                    ob.getString("info4") + "\n" +
                    "Info5 : " +
                    ob.getString("info5") + "\n";

        }

        mtNewTxnRecipetListAdap = new V3TxnRecieptListAdap(mtNewTxnRecipetLists, getActivity(), this);
        LinearLayoutManager linearLayoutManager
                = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.rc.setLayoutManager(linearLayoutManager);
        binding.rc.setAdapter(mtNewTxnRecipetListAdap);
        // Fades in the rows once, on the first frame after the adapter is attached.
        binding.rc.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Remove listener, and ripple after a single call
                        binding.rc.getViewTreeObserver()
                                .removeOnPreDrawListener(this);

                        // Animate RecyclerView children
                        int count = binding.rc.getChildCount();
                        // Only the rows already laid out are animated. Row i waits i * 50 ms, so
                        // row 3 starts at 150 ms and is fully visible at 850 ms.
                        for (int i = 0; i < count; i++) {
                            View child = binding.rc.getChildAt(i);
                            child.setAlpha(0);
                            child.animate()
                                    .alpha(1)
                                    .setDuration(700)
                                    .setStartDelay(i * 50)
                                    .start();
                        }
                        // Returning true lets this frame draw.
                        return true;
                    }
                });
        // An empty array leaves the list empty and data as "", so print and share would send empty
        // text.
        if (mtNewTxnRecipetLists.size() == 0) {
            AppUtilities.showMessageDialog(getActivity(), "Data not found!!!");
        }
    }

    @Override
    public void getEvent(String action, int id) {
    }
}
