/*
 * Fetches the cards a remitter can import and shows them in a pick list dialog. Building the
 * object starts the request, and the reply comes back through getResponse. On error code "00" that
 * method fills the list from the recipient list and opens the dialog. Picking an entry closes the
 * dialog and reports the remitter number to the callback with null as the second argument.
 * SearchV2Sender is separate: it forwards a sender search to a callback the caller supplies.
 */
package com.nordalio.xpresso.views.cardtoacc;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.cardtoacc.CardToAccountByPGAPIMethod;
import com.nordalio.xpresso.api.dmt.MoneyTransferAPIMethod;
import com.nordalio.xpresso.models.CardListData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.BeneficiaryDataCallback;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.TaskEventInteface;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.views.adapters.CardImportAdap;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CardToAccImportCard implements ApiDataInterface {
    private final Activity context;
    private final String remitterNumber;
    private final String CardNumber;
    private final BeneficiaryDataCallback callback;
    /**
     * Cleared before each fill, so a repeated reply replaces the entries rather than appending.
     */
    private final ArrayList<CardListData> v2benef_array = new ArrayList<>();


    private ProgressDialog dialog;
    /**
     * Kept as a field so the adapter's pick listener and the cancel button can dismiss it.
     */
    private AlertDialog alertDialog;

    public CardToAccImportCard(Activity context, String remitterNumber, String cardNumber, BeneficiaryDataCallback callback) {
        this.context = context;
        this.remitterNumber = remitterNumber;
        this.CardNumber = cardNumber;
        this.callback = callback;
        // The request starts during construction; there is no separate start call.
        v2bene();
    }

    private void showV2Dialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Inflated with no parent because the dialog supplies the window.
        View view = context.getLayoutInflater().inflate(R.layout.v2importdialog, null);
        builder.setView(view);

        RecyclerView recyclerView = view.findViewById(R.id.v2benelist);

        // The event name and position are ignored, so every entry produces the same callback with
        // no card data.
        CardImportAdap cardImportAdap = new CardImportAdap(v2benef_array, context, new TaskEventInteface() {
            @Override
            public void getEvent(String event, int pos) {
                // Assigned further down before the dialog is shown, so it is set by the time a row
                // can be tapped.
                alertDialog.dismiss();
                callback.onComplete(remitterNumber, null);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(cardImportAdap);


        alertDialog = builder.create();
        alertDialog.setCancelable(true);
        alertDialog.show();
        // Made transparent so only the inflated layout's own background is visible.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Cancel only closes the dialog; the callback is not called.
        view.findViewById(R.id.cancel).setOnClickListener(view1 -> alertDialog.dismiss());

    }

    /**
     * Without a network only a message is shown, so the dialog never opens and the callback is
     * never called.
     */
    private void v2bene() {
        try {
            if (!AppUtilities.isNetworkConnected(context)) {
                AppUtilities.showMessageDialog(context, context.getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");

            } else {
                progressVisible();

                CardToAccountByPGAPIMethod.ImportList(String.valueOf(remitterNumber), CardNumber
                        , AppGlobal.getApiMethods().V2Import, this);
            }
        } catch (Exception e) {
            // Any exception while starting the request leaves the constructor as an unchecked
            // exception.
            throw new RuntimeException(e);
        }

    }

    public void progressVisible() {
        if (dialog == null) dialog = new ProgressDialog(context, false);
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void getResponse(String tag, String res) {
        Utils.log("IMPORT " + tag + ", res: " + res);
        progressGone();
        // Failed calls arrive as text containing "Error: " instead of JSON and are shown directly.
        if (res.contains("Error: ")) {

            AppUtilities.showMessageDialog(context, res);
        } else {
            try {
                JSONArray jsonArray = new JSONArray(res);
                // Only the first array element is read; an empty array does nothing.
                if (jsonArray.length() == 0) {
                } else {
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    if (tag.equals(AppGlobal.getApiMethods().V2Import)) {

                        if (jsonObject.get("Status").toString().equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(context, jsonObject.get("Description").toString());
                        } else {

                            // The card list sits two levels down, at Data.data.recipientList, and
                            // is read only when Data.errorCode is "00".
                            JSONObject replyData = jsonObject.getJSONObject("Data");
                            if (replyData.getString("errorCode").equals("00")) {
                                JSONObject dataObject = replyData.getJSONObject("data");
                                JSONArray beneficiaries = dataObject.getJSONArray("recipientList");
                                v2benef_array.clear(); // Clear the existing data

                                for (int i = 0; i < beneficiaries.length(); i++) {
                                    JSONObject beneficiary = beneficiaries.getJSONObject(i);
                                    // The string "null" for mobileNo becomes an empty string; the
                                    // blank positions are fields this reply does not provide.
                                    v2benef_array.add(new CardListData(beneficiary.getString("recipientId"), "", beneficiary.getString("udf1"), beneficiary.getString("udf2"), beneficiary.getString("recipientName"), beneficiary.getString("bankCode"), "", "", beneficiary.getString("mobileNo").equals("null") ? "" : beneficiary.getString("mobileNo"), beneficiary.getString("bankName"), "", "", "", "", "", "", "", ""));
                                }

                                // Show the import dialog
                                showV2Dialog();

                            } else if (replyData.getString("errorCode").equals("V0002")) {
                                // no data to import
                                progressGone();
                            } else {
                                // Any error code other than "00" or "V0002" shows the server's
                                // errorMsg.
                                progressGone();
                                AppUtilities.showMessageDialog(context, replyData.getString("errorMsg"));
                            }

                            // Runs after every status branch, so the progress dialog is closed
                            // whichever code came back.
                            progressGone();

                        }
                    }

                }
            } catch (Exception e) {
                // parse failures are shown to the user
                AppUtilities.showMessageDialog(context, e.getMessage());
            }
        }
    }

    /**
     * Only exceptions thrown while issuing the call are caught here; replies go to the supplied
     * callback, not this object.
     */
    public void SearchV2Sender(String remitterNumber,String tag, ApiDataInterface apiDataInterface) {
        try {
            MoneyTransferAPIMethod.SerachSender(remitterNumber, tag, apiDataInterface);
        } catch (Exception e) {
            progressGone();
            AppUtilities.showMessageDialog(context, e.getMessage());
        }
    }
}
