/*
 * Fetches the beneficiary list for a remitter number as soon as it is constructed, then shows the
 * list in a dialog and hands back the tapped entry. The constructor calls v2bene, which checks the
 * network, shows progress and issues the search with this object as listener. getResponse parses
 * the recipient list into v2benef_array and opens showV2Dialog. Tapping a row dismisses the dialog
 * and passes the remitter number and the chosen MTBenefData to the BeneficiaryDataCallback. No
 * list dialog appears when the network check fails or the server reports a failure.
 */
package com.nordalio.xpresso.views.dmt;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.dmt.MoneyTransferAPIMethod;
import com.nordalio.xpresso.models.MTBenefData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.BeneficiaryDataCallback;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.TaskEventInteface;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.views.adapters.dmt.V2BenefImportAdap;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ImportV2 implements ApiDataInterface {
    /**
     * Must be an Activity, because its layout inflater and window are used for the list dialog.
     */
    private final Activity context;
    /**
     * Assigned in showV2Dialog before any row can be tapped; both the row listener and the cancel
     * button dismiss it.
     */
    private AlertDialog alertDialog;

    private ProgressDialog dialog;

    private final BeneficiaryDataCallback callback;
    private final String remitterNumber;

    /**
     * Cleared and refilled on each successful reply; the adapter and the row listener both index
     * into it by position.
     */
    private final ArrayList<MTBenefData> v2benef_array = new ArrayList<>();

    public ImportV2(Activity context, String remitterNumber, BeneficiaryDataCallback callback) {
        this.context = context;
        this.remitterNumber = remitterNumber;
        this.callback = callback;
        // Constructing the object starts the request, so the caller gets a result only through the
        // callback.
        v2bene();
    }

    private void showV2Dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

// Get the layout inflater
        LayoutInflater inflater = context.getLayoutInflater();
        View view = inflater.inflate(R.layout.v2importdialog, null);
// Inflate and set the layout for the dialog
// Pass null as the parent view because its going in the dialog layout
        builder.setView(view);

        RecyclerView recyclerView = view.findViewById(R.id.v2benelist);
        // The position reported by the adapter is used directly as an index into v2benef_array.
        V2BenefImportAdap v2BenefImportAdap = new V2BenefImportAdap(v2benef_array, context, new TaskEventInteface() {
            @Override
            public void getEvent(String tag, int position) {
                alertDialog.dismiss();
                callback.onComplete(remitterNumber, v2benef_array.get(position));
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(v2BenefImportAdap);

        alertDialog = builder.create();
        alertDialog.setCancelable(true);
        alertDialog.show();
        // Transparent window background, so only the inflated layout's own drawing is visible
        // around the list.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        view.findViewById(R.id.cancel).setOnClickListener(view1 -> {
            alertDialog.dismiss();
        });

    }

    private void v2bene() {
        if (!AppUtilities.isNetworkConnected(context)) {
            AppUtilities.showMessageDialog(context, context.getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
        } else {
            progressVisible();
            SearchV2Sender(remitterNumber, AppGlobal.getApiMethods().V2Import, this);
        }
    }


    public void progressVisible() {
        if (dialog == null) {
            dialog = new ProgressDialog(context, false);
        }
        dialog.show("Initializing app...");
    }


    public void progressGone() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    /**
     * A reply is handled only if it has no "Error: " text, has a non-empty JSON array and carries
     * the V2Import tag. Status "F" shows Description. Otherwise the Data object's errorCode
     * decides: "00" builds the list and opens the dialog, "V0002" only closes progress, and any
     * other code shows errorMsg.
     */
    @Override
    public void getResponse(String tag, String response) {
        Utils.log("tag " + tag + ", res: " + response);
        progressGone();
        if (response.contains("Error: ")) {
            AppUtilities.showMessageDialog(context, response);
        } else {
            try {
                JSONArray jsonArray = new JSONArray(response);
                if (jsonArray.length() != 0) {
                    JSONObject res = jsonArray.getJSONObject(0);
                    if (tag.equals(AppGlobal.getApiMethods().V2Import)) {

                        if (res.get("Status").toString().equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(context, res.get("Description").toString());
                        } else {
                            JSONObject dataobj = res.getJSONObject("Data");

                            if (dataobj.getString("errorCode").equals("00")) {

                                JSONArray jsonArray1 = dataobj.getJSONObject("data").getJSONArray("recipientList");
                                v2benef_array.clear();
                                for (int i = 0; i < jsonArray1.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray1.getJSONObject(i);
                                    // A mobileNo or bankName that is the literal string "null"
                                    // becomes empty, while udf1 and udf2 are passed as they stand.
                                    v2benef_array.add(new MTBenefData(jsonObject1.getString("recipientId"), jsonObject1.getString("recipientName"),
                                            jsonObject1.getString("mobileNo").equals("null") ? "" : jsonObject1.getString("mobileNo"), jsonObject1.getString("udf1"), jsonObject1.getString("bankName").equals("null") ? "" : jsonObject1.getString("bankName"),
                                            jsonObject1.getString("udf2"), jsonObject1.getString("bankCode"), ""));

                                }

                                showV2Dialog();

                            } else if (dataobj.getString("errorCode").equals("V0002")) {
                                // For this code no message and no dialog are shown, so the
                                // callback is never called.
                                progressGone();

                            } else {
                                progressGone();
                                AppUtilities.showMessageDialog(context, dataobj.getString("errorMsg"));
                            }
                            progressGone();
                        }
                    }
                }

            } catch (Exception e) {
                // Any JSON or field error is shown by its exception message.
                AppUtilities.showMessageDialog(context, e.getMessage());
            }
        }
    }


    /**
     * Exceptions thrown while the request is being made dismiss progress and show their message;
     * without this the progress dialog would stay on screen.
     */
    public void SearchV2Sender(String remitterNumber, String tag, ApiDataInterface apiDataInterface) {
        try {
            MoneyTransferAPIMethod.SerachSender(remitterNumber, tag, apiDataInterface);
        } catch (Exception e) {
            progressGone();
            AppUtilities.showMessageDialog(context, e.getMessage());
        }
    }


}
