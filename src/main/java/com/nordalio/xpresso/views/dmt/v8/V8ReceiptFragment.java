/*
 * Shows a transaction receipt built from a JSON array passed in the fragment arguments under
 * "data". It lists one row per transaction in a RecyclerView and also builds a plain-text copy of
 * the same entries. bindData fills that text when the view is created, and the click handlers read
 * it later: print sends it to one of two print activities chosen in a dialog, and share turns it
 * into a PDF. Any exception during binding is caught in onCreateView and shown in an error dialog.
 */
package com.nordalio.xpresso.views.dmt.v8;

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
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentV8ReceiptBinding;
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
 * The interface is implemented only so the fragment can be handed to the adapter; getEvent does
 * nothing.
 */
public class V8ReceiptFragment extends Fragment implements TaskEventInteface {
    FragmentV8ReceiptBinding binding;
    V8TxnRecieptListAdap mtNewTxnRecipetListAdap;
    /**
     * Final, and cleared at the start of each bindData, so recreating the view does not duplicate
     * the rows.
     */
    private final ArrayList<MtNewTxnRecipetList> mtNewTxnRecipetLists = new ArrayList<>();
    /**
     * Plain-text receipt; it starts empty and is rebuilt from the arguments each time the view is
     * created.
     */
    private String data = "";

    Bundle bundle;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentV8ReceiptBinding.inflate(inflater, container, false);
        // If bindData throws (for example on malformed JSON or a missing key), bindEvents is
        // skipped as well, so the print and share buttons get no listeners.
        try {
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
            // PDF sharing runs only on KitKat (API 19) and above; older devices get a message
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                AppUtilities.createPdf(requireActivity(), data);
            } else {
                AppUtilities.showMessageDialog(getActivity(), "This function is not supported on this device Android Version.");
            }
        });
    }

    /**
     * Lets the user pick the print path: the negative button calls buildData(0) and the positive
     * button calls buildData(1).
     */
    private void showprintselecDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getActivity().getResources().getString(R.string.alert_title));
        builder.setMessage("please choose one printer to continue.");
        builder.setNegativeButton("BluPrints", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                buildData(0);
            }
        });
        builder.setPositiveButton("Mentation", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                buildData(1);
            }
        });
        AlertDialog alert = builder.create();
        // show() can throw BadTokenException when the activity window is no longer valid; the
        // dialog is then dropped without notice.
        try {
            alert.show();
        } catch (WindowManager.BadTokenException ignored) {
        }
    }

    /**
     * 0 opens BluetoothActivity and any other value opens PrintNewMainActivity; both receive the
     * same header and receipt text as extras.
     */
    public void buildData(int i) {
        Intent intent;
        if (i == 0) {
            intent = new Intent(getActivity(), BluetoothActivity.class);
        } else {
            intent = new Intent(getActivity(), PrintNewMainActivity.class);
        }
        intent.putExtra("header", "Transaction Receipt MT NEW");
        intent.putExtra("data", data);
        startActivity(intent);
    }

    private void bindData() throws Exception {
        // The success sound plays each time the receipt is built, before any parsing.
        AppUtilities.playSound(getActivity(), AppGlobal.Status.SUCCESS);

        bundle = getArguments();

        // If the fragment has no arguments, bundle is null and this line throws; onCreateView
        // catches the exception.
        JSONArray jsonArray = new JSONArray(bundle.getString("data"));
        mtNewTxnRecipetLists.clear();
        data = "";
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            // Every object must contain all of these keys, because getString throws JSONException
            // for a missing key, which stops the loop.
            mtNewTxnRecipetLists.add(new MtNewTxnRecipetList(jsonObject.getString("transactionid"), jsonObject.getString("txndate"), jsonObject.getString("txnamount"), jsonObject.getString("txnfee"), jsonObject.getString("info3"), jsonObject.getString("info2"), jsonObject.getString("info4"), jsonObject.getString("info5"), jsonObject.getString("statusname")));
            // Appends one block per transaction: the status, the logged-in user's code and name,
            // then the id, date, amount, fee and info fields. For two transactions, the text holds
            // two such blocks one after the other.
            data = data + "Status : " + jsonObject.getString("statusname") + "\n" + AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]" + "\n" + "Txn Id : " + jsonObject.getString("transactionid") + "\n" + "Txn Date : " + jsonObject.getString("txndate") + "\n" + "Txn Amount : " + jsonObject.getString("txnamount") + "\n" + "Txn Fee : " + jsonObject.getString("txnfee") + "\n" + "Info1 : " + jsonObject.getString("info1") + "\n" + "Info2 : " + jsonObject.getString("info2") + "\n" + "Info4 : " + jsonObject.getString("info4") + "\n" + "Info5 : " + jsonObject.getString("info5") + "\n";
        }
        mtNewTxnRecipetListAdap = new V8TxnRecieptListAdap(mtNewTxnRecipetLists, getActivity(), this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.rc.setLayoutManager(layoutManager);
        binding.rc.setAdapter(mtNewTxnRecipetListAdap);

        // Fade the list rows in one after another on first draw
        binding.rc.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removes itself first, so the fade runs only once and not on every later
                        // redraw.
                        binding.rc.getViewTreeObserver().removeOnPreDrawListener(this);
                        for (int i = 0; i < binding.rc.getChildCount(); i++) {
                            View v = binding.rc.getChildAt(i);
                            v.setAlpha(0.0f);
                            // Each row fades in over 700 ms, starting 50 ms after the previous
                            // row: row 0 starts at 0 ms and row 3 at 150 ms. Only rows already
                            // laid out as children are animated.
                            v.animate().alpha(1.0f).setDuration(700).setStartDelay(i * 50).start();
                        }
                        // Returning true lets the current frame draw.
                        return true;
                    }
                });

        // An empty array still sets up an empty list and shows the not-found message; data stays
        // empty, so print and share then carry no text.
        if (mtNewTxnRecipetLists.size() == 0) {
            AppUtilities.showMessageDialog(getActivity(), "Data not found!!!");
        }
    }

    @Override
    public void getEvent(String from, int position) {
    }
}
