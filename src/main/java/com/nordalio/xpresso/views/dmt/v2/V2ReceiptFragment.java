/*
 * Shows a money-transfer receipt received as a JSON array string under the "data" argument. Each
 * array element becomes one row in the list and is also appended to a plain-text receipt kept in
 * the data field. That text is what the buttons pass on: Print asks the user to pick one of two
 * printer screens and starts it with the text as an extra, and Share builds a PDF from it. If
 * parsing fails, an error dialog appears and the view is still returned.
 */
package com.nordalio.xpresso.views.dmt.v2;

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
import com.nordalio.xpresso.databinding.FragmentV2ReceiptBinding;
import com.nordalio.xpresso.models.DmtTxnRecipetList;
import com.nordalio.xpresso.print.BluetoothActivity;
import com.nordalio.xpresso.print.PrintNewMainActivity;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.TaskEventInteface;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class V2ReceiptFragment extends Fragment implements TaskEventInteface {
    FragmentV2ReceiptBinding binding;
    Bundle bundle;
    /**
     * Backs the list adapter; bindData clears it before refilling, so it holds only the rows from
     * the latest parse.
     */
    private ArrayList<DmtTxnRecipetList> mtNewTxnRecipetLists = new ArrayList<>();
    private V2TxnRecieptListAdap mtNewTxnRecipetListAdap;
    /**
     * Plain-text receipt sent to print and share; it stays empty until bindData has parsed the
     * arguments.
     */
    private String data = "";

    public V2ReceiptFragment() {}

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentV2ReceiptBinding.inflate(inflater, container, false);

        // bindData runs first, so if it throws, bindEvents is skipped and both buttons are left
        // without click listeners.
        try {
            bindData();
            bindEvents();
        } catch (Exception exception) {
            AppUtilities.showErrorDialog(getActivity(), exception);
        }

        return binding.getRoot();
    }

    private void bindEvents() {
        binding.buttonPrint.setOnClickListener(v -> showprintselecDialog());

        binding.buttonShare.setOnClickListener(v -> {
            // createPdf is only called on API 19 or higher; older devices get a message instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                AppUtilities.createPdf(requireActivity(), data);
            } else {
                AppUtilities.showMessageDialog(getActivity(), "This function is not supported on this device Android Version.");
            }
        });
    }

    /**
     * Required by TaskEventInteface and passed to the adapter as this fragment; events arriving
     * here are ignored.
     */
    @Override
    public void getEvent(String msg, int position) {

    }

    private void showprintselecDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle(getActivity().getResources().getString(R.string.alert_title));
        alertDialogBuilder.setMessage("please choose one printer to continue.");

        // The negative button maps to buildData(0), which opens BluetoothActivity; the positive
        // button maps to buildData(1), which opens PrintNewMainActivity.
        alertDialogBuilder.setNegativeButton("BluPrints", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                arg0.dismiss();
                buildData(0);
            }
        });

        alertDialogBuilder.setPositiveButton("Mentation", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                arg0.dismiss();
                buildData(1);
            }
        });
        AlertDialog alertD = alertDialogBuilder.create();
        alertD.setCancelable(true);
        // show() throws BadTokenException when the activity window is no longer valid; in that
        // case the dialog is simply not shown.
        try {
            alertD.show();
        } catch (WindowManager.BadTokenException ignored) {

        }
    }

    /**
     * Position 0 opens BluetoothActivity and any other value opens PrintNewMainActivity; both
     * receive the same header and the current receipt text.
     */
    public void buildData(int position) {
        Intent intent;
        if (position == 0) {
            intent = new Intent(getActivity(), BluetoothActivity.class);
        } else {
            intent = new Intent(getActivity(), PrintNewMainActivity.class);
        }
        intent.putExtra("header", "Transaction Receipt MT NEW");
        intent.putExtra("data", data);
        startActivity(intent);
    }

    private void bindData() throws Exception {
        AppUtilities.playSound(getActivity(), AppGlobal.Status.SUCCESS);
        // Arguments must hold a "data" string; without arguments the next line throws, and
        // onCreateView shows the error dialog.
        bundle = getArguments(); // restore data from arguments
        String receipt_json = bundle.getString("data");

        // A non-array string throws here, and any missing key in an element makes getString throw,
        // so one bad element aborts the whole receipt.
        JSONArray array = new JSONArray(receipt_json);
        mtNewTxnRecipetLists.clear();
        // Reset so that rebuilding the view does not append the same receipt twice.
        data = "";
        for (int i = 0; i < array.length(); i++) {
            JSONObject receiptObj = array.getJSONObject(i);
            DmtTxnRecipetList mtNewTxnRecipetList = new DmtTxnRecipetList(
                    receiptObj.getString("transactionid"),
                    receiptObj.getString("txndate"),
                    receiptObj.getString("txnamount"),
                    receiptObj.getString("txnfee"),
                    receiptObj.getString("info3"),
                    receiptObj.getString("info2"),
                    receiptObj.getString("info4"),
                    receiptObj.getString("info5"),
                    receiptObj.getString("statusname")
            );
            mtNewTxnRecipetLists.add(mtNewTxnRecipetList);
            // Each element adds one block: status, then the logged-in user's code and name, then
            // the transaction fields, one per line. With two elements, the two blocks are joined
            // directly after each block's trailing newline.
            data = data + "Status : " + receiptObj.getString("statusname") + "\n" +
                    AppGlobal.userData.UserCode + " [ " +
                    AppGlobal.userData.UserName + " ]\n" +
                    "Txn Id : " + receiptObj.getString("transactionid") + "\n" +
                    "Txn Date : " + receiptObj.getString("txndate") + "\n" +
                    "Txn Amount : " + receiptObj.getString("txnamount") + "\n" +
                    "Txn Fee : " + receiptObj.getString("txnfee") + "\n" +
                    "Info1 : " + receiptObj.getString("info1") + "\n" +
                    "Info2 : " + receiptObj.getString("info2") + "\n" +
                    "Info4 : " + receiptObj.getString("info4") + "\n" +
                    "Info5 : " + receiptObj.getString("info5") + "\n";
        }

        mtNewTxnRecipetListAdap = new V2TxnRecieptListAdap(mtNewTxnRecipetLists, getActivity(), V2ReceiptFragment.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.rc.setLayoutManager(linearLayoutManager);
        binding.rc.setAdapter(mtNewTxnRecipetListAdap);

        // Runs once, on the first pre-draw after the adapter is set, because the listener removes
        // itself. Only children already laid out are animated: each starts transparent and fades
        // in over 700 ms, starting 50 ms after the previous one (child 0 at 0 ms, child 3 at 150
        // ms).
        binding.rc.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        binding.rc.getViewTreeObserver().removeOnPreDrawListener(this);
                        for (int i = 0; i < binding.rc.getChildCount(); i++) {
                            View v = binding.rc.getChildAt(i);
                            int delay = 50;
                            v.setAlpha(0.0f);
                            v.animate().alpha(1.0f)
                                    .setDuration(700)
                                    .setStartDelay((i) * delay)
                                    .start();
                        }
                        // Returning true lets this frame draw with the alpha values just set.
                        return true;
                    }
                });

        // An empty array leaves the list blank and shows a message; it does not throw.
        if (mtNewTxnRecipetLists.size() == 0) {
            AppUtilities.showMessageDialog(getActivity(), "Data not found!!!");
        }
    }

}
