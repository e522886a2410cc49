/*
 * Shows a transaction receipt built from a JSON array passed in the fragment arguments under
 * "data". Each element becomes a list row and also adds a block to a plain-text receipt string.
 * Share turns that string into a PDF, and Print hands it to one of two printer activities chosen
 * in a dialog. The rows fade in one after another on the list's first draw.
 */
package com.nordalio.xpresso.views.dmt.v9;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentV9ReceiptBinding;
import com.nordalio.xpresso.models.MtNewTxnRecipetList;
import com.nordalio.xpresso.print.BluetoothActivity;
import com.nordalio.xpresso.print.PrintNewMainActivity;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.TaskEventInteface;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class V9ReceiptFragment extends Fragment implements TaskEventInteface {

    FragmentV9ReceiptBinding binding;
    Bundle bundle;

    /**
     * Row models for the adapter, cleared and rebuilt from the arguments each time the view is
     * created.
     */
    private ArrayList<MtNewTxnRecipetList> mtNewTxnRecipetLists = new ArrayList<>();
    private V9TxnRecieptListAdap mtNewTxnRecipetListAdap;

    /**
     * Receipt text that bindData builds up; it stays empty until bindData runs, and Share and
     * Print both use it.
     */
    private String data = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentV9ReceiptBinding.inflate(inflater, container, false);
        // If bindData throws (no arguments, bad JSON or a missing key), the error is shown and
        // bindEvents is skipped, so the buttons get no listeners.
        try {
            bindData();
            bindEvents();
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(),e);
        }
        return binding.getRoot();
    }

    private void bindEvents() {
        binding.buttonPrint.setOnClickListener(view -> showprintselecDialog());
        binding.buttonShare.setOnClickListener(view -> {
            // KITKAT is API 19; below it the PDF is not created and a message is shown instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                AppUtilities.createPdf(requireActivity(), data);
            } else {
                AppUtilities.showMessageDialog(getActivity(), "This function is not supported on this device Android Version.");
            }
        });
    }

    private void showprintselecDialog(){
        AlertDialog.Builder alertDialogBuilder= new AlertDialog.Builder(getActivity());

        alertDialogBuilder.setTitle(getActivity().getResources().getString(R.string.alert_title));
        alertDialogBuilder.setMessage("please choose one printer to continue.");

        // The negative button passes 0 to buildData and the positive button passes 1; the labels
        // are just what the user sees.
        alertDialogBuilder.setNegativeButton("BluPrints", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                buildData(0);
            }
        });

        alertDialogBuilder.setPositiveButton("Mentation", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                buildData(1);
            }
        });

        AlertDialog dialog = alertDialogBuilder.create();
        dialog.setCancelable(true);
        // If the activity window is no longer valid, show throws BadTokenException; it is caught,
        // so no dialog appears.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException ex) {

        }
    }


    /**
     * 0 selects BluetoothActivity and any other value selects PrintNewMainActivity; both get the
     * same header and receipt text extras.
     */
    public void buildData(int value) {
        Intent intent;
        if (value == 0) {
            intent = new Intent(getActivity(), BluetoothActivity.class);
        } else {
            intent = new Intent(getActivity(), PrintNewMainActivity.class);
        }

        intent.putExtra("header", "Transaction Receipt MT NEW");
        intent.putExtra("data", data);
        startActivity(intent);
    }

    private void bindData() throws Exception {

        // The success sound plays each time the view is created, before the arguments are parsed.
        AppUtilities.playSound(getActivity(), AppGlobal.Status.SUCCESS);
        bundle = getArguments();
        // The "data" argument must be a JSON array string; a missing key in any element throws
        // from getString and stops the build partway.
        JSONArray jsonArray = new JSONArray(bundle.getString("data"));

        mtNewTxnRecipetLists.clear();
        data = "";
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject obj = jsonArray.getJSONObject(i);
            // Constructor order is id, date, amount, fee, info3, info2, info4, info5, status.
            mtNewTxnRecipetLists.add(new MtNewTxnRecipetList(obj.getString("transactionid"), obj.getString("txndate"), obj.getString("txnamount"),
                    obj.getString("txnfee"), obj.getString("info3"), obj.getString("info2"), obj.getString("info4"),
                    obj.getString("info5"), obj.getString("statusname")));

            // Each element adds one block that ends with a newline and carries the logged-in
            // user's code and name from AppGlobal.userData, so a two-element array gives two
            // blocks one after the other.
            data += "Status : " + obj.getString("statusname") + "\n" + AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]" +
                    "\nTxn Id : " + obj.getString("transactionid") + "\nTxn Date : " + obj.getString("txndate") +
                    "\nTxn Amount : " + obj.getString("txnamount") + "\nTxn Fee : " + obj.getString("txnfee") +
                    "\nInfo1 : " + obj.getString("info1") + "\nInfo2 : " + obj.getString("info2") +
                    "\nInfo4 : " + obj.getString("info4") + "\nInfo5 : " + obj.getString("info5") + "\n";
        }

        mtNewTxnRecipetListAdap = new V9TxnRecieptListAdap(mtNewTxnRecipetLists, getActivity(), this);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        binding.rc.setLayoutManager(llm);
        binding.rc.setAdapter(mtNewTxnRecipetListAdap);

        // Fade in the first visible rows one after another
        binding.rc.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself first, so the fade runs only on the first draw and
                // not on every frame.
                binding.rc.getViewTreeObserver().removeOnPreDrawListener(this);
                // Only rows already laid out are animated; row i waits i*50 ms, so the third row
                // (i=2) starts at 100 ms and is fully shown at 800 ms.
                for (int i = 0; i < binding.rc.getChildCount(); i++) {
                    View v = binding.rc.getChildAt(i);
                    v.setAlpha(0.0f);
                    v.animate().alpha(1.0f)
                            .setDuration(700)
                            .setStartDelay(i * 50)
                            .start();
                }

                // Returning true lets this first draw go ahead.
                return true;
            }
        });

        // An empty array still sets up the empty list and then shows the message.
        if (mtNewTxnRecipetLists.size() == 0) {
            AppUtilities.showMessageDialog(getActivity(), "Data not found!!!");
        }
    }

    /**
     * Row events from the adapter are ignored on this screen.
     */
    @Override
    public void getEvent(String requestFor, int position) {

    }
}
