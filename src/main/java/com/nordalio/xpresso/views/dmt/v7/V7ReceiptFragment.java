/*
 * Shows the transactions passed in the "data" argument, a JSON array string, both as RecyclerView
 * rows and as one plain-text block kept in the data field. onCreateView parses the array in
 * bindData and then wires Print and Share in bindEvents. Both buttons use the text block: Share
 * turns it into a PDF, and Print hands it to one of two printer activities chosen in a dialog. A
 * success sound plays each time the receipt is built.
 */
package com.nordalio.xpresso.views.dmt.v7;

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

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentV7ReceiptBinding;
import com.nordalio.xpresso.models.MtNewTxnRecipetList;
import com.nordalio.xpresso.print.BluetoothActivity;
import com.nordalio.xpresso.print.PrintNewMainActivity;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.TaskEventInteface;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class V7ReceiptFragment extends Fragment implements TaskEventInteface {

    Bundle bundle;
    FragmentV7ReceiptBinding binding;
    V7TxnRecieptListAdap mtNewTxnRecipetListAdap;
    private final ArrayList<MtNewTxnRecipetList> mtNewTxnRecipetLists = new ArrayList<>();
    /**
     * Receipt text built by bindData and read by buildData and the Share button; it stays empty if
     * parsing fails.
     */
    private String data = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentV7ReceiptBinding.inflate(inflater, container, false);
        // Any failure here, including missing arguments or a malformed array, is shown as an error
        // dialog and the view is still returned. bindEvents runs only after bindData completes, so
        // a parse failure leaves Print and Share without listeners.
        try {
            bundle = getArguments();
            bindData();
            bindEvents();
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
        return binding.getRoot();
    }

    private void bindEvents() {
        binding.buttonPrint.setOnClickListener(v -> {
            showprintselecDialog();
        });

        binding.buttonShare.setOnClickListener(v -> {
            // createPdf is called only on API 19 and above; older devices get a message instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                AppUtilities.createPdf(requireActivity(), data);
            } else {
                AppUtilities.showMessageDialog(getActivity(), "This function is not supported on this device Android Version.");
            }
        });
    }

    private void showprintselecDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle(getActivity().getResources().getString(R.string.alert_title));
        alertDialogBuilder.setMessage("please choose one printer to continue.");
        // The negative button passes 0 and the positive button passes 1; buildData maps 0 to
        // BluetoothActivity and any other value to PrintNewMainActivity.
        alertDialogBuilder.setNegativeButton("BluPrints", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                buildData(0);
            }
        });
        alertDialogBuilder.setPositiveButton("Mentation", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                buildData(1);
            }
        });
        AlertDialog alert = alertDialogBuilder.create();
        // show() throws BadTokenException when the activity window is no longer valid; catching it
        // keeps the receipt screen alive, and the dialog simply does not appear.
        try {
            alert.show();
        } catch (WindowManager.BadTokenException e) {
        }
    }

    public void buildData(int printerId) {
        Intent intent;
        if (printerId == 0) {
            intent = new Intent(getActivity(), BluetoothActivity.class);
        } else {
            intent = new Intent(getActivity(), PrintNewMainActivity.class);
        }

        // The printer activity receives a fixed header and the text built in bindData, under the
        // extras "header" and "data".
        intent.putExtra("header", "Transaction Receipt MT NEW");
        intent.putExtra("data", data);
        startActivity(intent);
    }

    private void bindData() throws Exception {
        AppUtilities.playSound(getActivity(), AppGlobal.Status.SUCCESS);

        // This local array shadows the data field, which is why the text is written through
        // this.data below.
        JSONArray data = new JSONArray(bundle.getString("data"));

        // Cleared so that a recreated view does not list or print the same rows twice.
        mtNewTxnRecipetLists.clear();
        this.data = "";
        for (int i = 0; i < data.length(); i++) {
            JSONObject object = data.getJSONObject(i);
            ArrayList<MtNewTxnRecipetList> arrayList = mtNewTxnRecipetLists;
            // Each getString throws if its key is absent, aborting the whole receipt. The row
            // takes info3, info2, info4 and info5, while the text block lists info1, info2, info4
            // and info5.
            MtNewTxnRecipetList recipetList = new MtNewTxnRecipetList(object.getString("transactionid"), object.getString("txndate"), object.getString("txnamount"),
                    object.getString("txnfee"), object.getString("info3"), object.getString("info2"),
                    object.getString("info4"), object.getString("info5"), object.getString("statusname"));
            arrayList.add(recipetList);
            // One block is appended per transaction, ending in a newline and carrying the user's
            // code and name from AppGlobal, so two transactions give two consecutive blocks in one
            // string.
            this.data += "Status : " + object.getString("statusname")
                    + "\n" + AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]" +
                    "\nTxn Id : " + object.getString("transactionid") +
                    "\nTxn Date : " + object.getString("txndate") +
                    "\nTxn Amount : " + object.getString("txnamount") +
                    "\nTxn Fee : " + object.getString("txnfee") +
                    "\nInfo1 : " + object.getString("info1") +
                    "\nInfo2 : " + object.getString("info2") +
                    "\nInfo4 : " + object.getString("info4") +
                    "\nInfo5 : " + object.getString("info5") +
                    "\n";
        }

        mtNewTxnRecipetListAdap = new V7TxnRecieptListAdap(mtNewTxnRecipetLists, getActivity(), this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        binding.rc.setLayoutManager(linearLayoutManager);
        binding.rc.setAdapter(mtNewTxnRecipetListAdap);
         /*********animation of recycler view***********/
        binding.rc.getViewTreeObserver()
                .addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                // The listener removes itself on the first pre-draw, so the
                                // fade-in runs only once. Each child laid out at that moment fades
                                // over 700 ms, starting i × 50 ms late, so the third row (i = 2)
                                // begins after 100 ms. Returning true lets that frame draw.
                                binding.rc.getViewTreeObserver().removeOnPreDrawListener(this);
                                for (int i = 0; i < binding.rc.getChildCount(); i++) {
                                    View v = binding.rc.getChildAt(i);
                                    v.setAlpha(0.0f);
                                    v.animate().alpha(1.0f)
                                            .setDuration(700)
                                            .setStartDelay(i * 50)
                                            .start();
                                }
                                return true;
                            }
                        });

        // An empty array still installs the empty adapter before this message appears.
        if (mtNewTxnRecipetLists.size() == 0) {
            AppUtilities.showMessageDialog(getActivity(), "Data not found!!!");
        }
    }

    /**
     * Row events from the adapter are accepted and ignored.
     */
    @Override
    public void getEvent(String taskCode, int position) {

    }
}
