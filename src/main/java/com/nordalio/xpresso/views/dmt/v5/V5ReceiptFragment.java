/*
 * Shows a transaction receipt built from a JSON array passed in the fragment's "data" argument.
 * Each transaction is listed in a RecyclerView, and the same entries are joined into one
 * plain-text receipt. That text is kept in the data field and reused by both buttons: share turns
 * it into a PDF, and print hands it to whichever of two print activities the user picks in a
 * dialog. A success sound plays while the view is built and the rows fade in on first draw. Any
 * parsing failure is caught in onCreateView and reported in an error dialog.
 */
package com.nordalio.xpresso.views.dmt.v5;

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
import com.nordalio.xpresso.databinding.FragmentV5ReceiptBinding;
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
 * Implements TaskEventInteface so it can act as the adapter's callback; getEvent ignores every
 * event.
 */
public class V5ReceiptFragment extends Fragment implements TaskEventInteface {
    V5TxnRecieptListAdap mtNewTxnRecipetListAdap;
    /**
     * Backing list for the adapter, cleared and refilled by bindData.
     */
    private ArrayList<MtNewTxnRecipetList> mtNewTxnRecipetLists = new ArrayList<>();


    /**
     * Plain-text receipt built in bindData and read by the share and print actions; stays empty
     * until parsing succeeds.
     */
    private String data = "";

    Bundle bundle;
    FragmentV5ReceiptBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentV5ReceiptBinding.inflate(inflater,container,false);
        // bindData runs first so data is filled before the buttons can use it; if it throws,
        // bindEvents is skipped and the buttons get no listeners.
        try {
            bindData();
            bindEvents();
        }catch (Exception e){
            AppUtilities.showErrorDialog(getActivity(), e);
        }
        return binding.getRoot();
    }

    private void bindEvents() {
        binding.buttonPrint.setOnClickListener(view -> showprintselecDialog());
        binding.buttonShare.setOnClickListener(view -> {
            // KitKat is API 19; devices below it get a message instead of a PDF.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                AppUtilities.createPdf(requireActivity(), data);

            } else {
                AppUtilities.showMessageDialog(getActivity(), "This function is not supported on this device Android Version.");
            }
        });
    }

    /**
     * The negative button picks route 0 and the positive button route 1 in buildData.
     */
    private void showprintselecDialog() {

        AlertDialog.Builder alert;
        alert = new AlertDialog.Builder(getActivity());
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
        AlertDialog alertDialog = alert.create();
        alertDialog.setCancelable(true);
        try {
            // A BadTokenException, raised when the window can no longer host a dialog, is
            // swallowed, so the dialog simply does not appear.
            alertDialog.show();
        } catch (WindowManager.BadTokenException e) {
        }
    }

    /**
     * A value of 0 opens BluetoothActivity and any other value opens PrintNewMainActivity; both
     * get the same header and receipt text as extras.
     */
    public void buildData(int from) {


        Intent i;
        if (from == 0) {
            i = new Intent(getActivity(), BluetoothActivity.class);
        } else {
            i = new Intent(getActivity(), PrintNewMainActivity.class);
        }
        i.putExtra("header", "Transaction Receipt MT NEW");
        i.putExtra("data", data);
        startActivity(i);
    }

    private void bindData() throws Exception {
        AppUtilities.playSound(getActivity(), AppGlobal.Status.SUCCESS);
        bundle = getArguments();

        // Expects the caller to have put a JSON array string under "data"; a missing argument or
        // bad JSON throws up to onCreateView.
        JSONArray jArray = new JSONArray(bundle.getString("data"));
        mtNewTxnRecipetLists.clear();
        // Reset together with the list so that a rebuilt view starts from an empty receipt.
        data = "";
        for (int i = 0; i < jArray.length(); i++) {
            JSONObject jsonObject = jArray.getJSONObject(i);

            // Every listed key must exist in each object, or getString throws and the whole
            // receipt fails.
            MtNewTxnRecipetList mtNewTxnRecipetList = new MtNewTxnRecipetList(
                    jsonObject.getString("transactionid"),
                    jsonObject.getString("txndate"),
                    jsonObject.getString("txnamount"),
                    jsonObject.getString("txnfee"),
                    jsonObject.getString("info3"),
                    jsonObject.getString("info2"),
                    jsonObject.getString("info4"),
                    jsonObject.getString("info5"),
                    jsonObject.getString("statusname")
            );
            mtNewTxnRecipetLists.add(mtNewTxnRecipetList);
            // Each entry adds its status, the logged-in user's code and name, then id, date,
            // amount, fee and info lines, each ending in a newline, so entries follow one another
            // in array order.
            data = data + "Status : " + jsonObject.getString("statusname") + "\n" + AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]\nTxn Id : " + jsonObject.getString("transactionid") + "\nTxn Date : " + jsonObject.getString("txndate") + "\nTxn Amount : " + jsonObject.getString("txnamount") + "\nTxn Fee : " + jsonObject.getString("txnfee") + "\nInfo1 : " + jsonObject.getString("info1") + "\nInfo2 : " + jsonObject.getString("info2") + "\nInfo4 : " + jsonObject.getString("info4") + "\nInfo5 : " + jsonObject.getString("info5") + "\n";

        }

        mtNewTxnRecipetListAdap = new V5TxnRecieptListAdap(mtNewTxnRecipetLists, getActivity(), this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.rc.setLayoutManager(mLayoutManager);
        binding.rc.setAdapter(mtNewTxnRecipetListAdap);
        // Runs just before the list is first drawn, when the first visible rows already exist as
        // children.
        binding.rc.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Remove after the first run so it doesn't fire forever
                        binding.rc.getViewTreeObserver().removeOnPreDrawListener(this);
                        // Each visible row fades in over 700 ms, staggered by 50 ms per position;
                        // the third row (i = 2) starts 100 ms after the first.
                        for (int i = 0; i < binding.rc.getChildCount(); i++) {
                            View v = binding.rc.getChildAt(i);
                            v.setAlpha(0.0f);
                            v.animate().alpha(1.0f)
                                    .setDuration(700)
                                    .setStartDelay(i * 50)
                                    .start();
                        }
                        // Returning true lets the current draw pass proceed.
                        return true;
                    }
                }
        );
        // An empty array still shows the empty list, and this message is added on top.
        if (mtNewTxnRecipetLists.size() == 0) {
            AppUtilities.showMessageDialog(getActivity(), "Data not found!!!");
        }
    }



    /**
     * Left empty because adapter events need no handling on this screen.
     */
    @Override
    public void getEvent(String event, int position) {

    }
}
