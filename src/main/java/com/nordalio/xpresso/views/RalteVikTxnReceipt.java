/*
 * Fills the receipt screen from the launching intent's extras. For every type except "Balance Enq"
 * it then sends a status enquiry tagged CredoMATMStatusEquiry, with this activity as the listener.
 * getResponse handles the reply: a TxnStatus of SUCCESS turns both statuses green, hides the retry
 * button and rebuilds data, while any other status only plays the pending sound. The retry button
 * repeats the same enquiry. Done sets AppUtilities.RALTEVIK_MATM to "DONE" and finishes, and share
 * and print pass the current data to a PDF builder or to one of two print activities.
 */
package com.nordalio.xpresso.views;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.RalteVikAPIMethod;
import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.databinding.ActivityRalteVikTxnReceiptBinding;
import com.nordalio.xpresso.print.BluetoothActivity;
import com.nordalio.xpresso.print.PrintNewMainActivity;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receipt screen for a RalteVik micro-ATM transaction, filled entirely from the launching intent's
 * extras. Non-balance transactions then ask the server for their final status and update the
 * screen. The text in data is what the share and print actions send.
 */
public class RalteVikTxnReceipt extends Activity implements ApiDataInterface {

    ActivityRalteVikTxnReceiptBinding binding;
    /**
     * Launch extras, kept so that getResponse can rebuild the screen and text from the same
     * values.
     */
    private Bundle bundle;
    MediaPlayer mp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRalteVikTxnReceiptBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The extras must exist and hold transaction_type, because each equals call below is made
        // on that value and throws if it is null.
        bundle = getIntent().getExtras();
        // A balance enquiry sends no status request, so its success sound and green status are set
        // here. Other types get their sound and colour only from getResponse.
        if (bundle.getString("transaction_type").equals("Balance Enq"))
        {
            AppUtilities.playSound(this, AppGlobal.Status.SUCCESS);
            binding.matnewmreceiptStatus.setTextColor(getResources().getColor(R.color.green));
        }
        // Bank status reads Success for every type; only the NORDALIO line depends on the enquiry.
        binding.matnewmreceiptStatus.setText("Bank Status : Success");
        // NORDALIO status starts as Pending and changes only when the status enquiry returns
        // TxnStatus SUCCESS.
        binding.matmnewreceiptRoistatus.setText("NORDALIO Status : Pending");

        // Three layouts. "Balance Enq" shows the "amount" extra as the available balance and hides
        // the retry button and NORDALIO status. "microatm" and "Withdrawal" also show
        // "account_balance". All other types show the amount only.
        if (bundle.getString("transaction_type").equals("Balance Enq"))
        {
            binding.matmnewTxnrepBtn.setVisibility(View.GONE);
            binding.matmnewreceiptRoistatus.setVisibility(View.GONE);
            binding.matmnewreceiptAmount.setText("Avail Bal : " + bundle.getString("amount"));
            // data is still empty here, so this builds the whole share text: one line per field
            // joined by "\n", with the user shown as "code [ name ]" and no NORDALIO line.
            data = data +"Bank Status : Success\n" +
                    AppGlobal.userData.UserCode+" [ "+AppGlobal.userData.UserName +" ]" +"\n" +
                    "Avail Bal : " + bundle.getString("amount")+ "\n" +
                    "CardNumber : " + bundle.getString("masked_pan")+ "\n" +
                    "Card Holder Name  : " + bundle.getString("card_holder_name")+ "\n" +
                    "RRN : " + bundle.getString("rrn")+ "\n" +
                    "Card Type : " + bundle.getString("card_type")+ "\n" +
                    "Transaction Type  : " + bundle.getString("transaction_type")+ "\n" +
                    "DateTime : " + bundle.getString("datetime")+ "\n" +
                    "Network : " + bundle.getString("network")+ "\n" +
                    "Approval Code  : " + bundle.getString("approval_code")+ "\n" +
                    "App Version  : " + bundle.getString("app_version") + "\n" +
                    "TVR : " + bundle.getString("tvr")+ "\n" +
                    "TSI : " + bundle.getString("tsi");


        } else if (bundle.getString("transaction_type").equals("microatm") || bundle.getString("transaction_type").equals("Withdrawal")) {
            binding.matmnewreceiptAcbal.setText("Avail Bal : " + bundle.getString("account_balance"));
            binding.matmnewreceiptAmount.setText("Amount : " + bundle.getString("amount"));
            // The account balance row is shown only for these two types, here and again after a
            // SUCCESS reply.
            binding.matmnewreceiptAcbal.setVisibility(View.VISIBLE);
            data = data +
                    "Bank Status : Success\n" +
                    "NORDALIO Status : Pending\n" +
                    AppGlobal.userData.UserCode+" [ "+AppGlobal.userData.UserName +" ]"+ "\n" +
                    "Amount : " + bundle.getString("amount")+ "\n" +
                    "Avail Bal : " + bundle.getString("account_balance")+ "\n" +
                    "CardNumber : " + bundle.getString("masked_pan")+ "\n" +
                    "Card Holder Name  : " + bundle.getString("card_holder_name")+ "\n" +
                    "RRN : " + bundle.getString("rrn")+ "\n" +
                    "Card Type : " + bundle.getString("card_type")+ "\n" +
                    "Transaction Type  : " + bundle.getString("transaction_type")+ "\n" +
                    "DateTime : " + bundle.getString("datetime")+ "\n" +
                    "Network : " + bundle.getString("network")+ "\n" +
                    "Approval Code  : " + bundle.getString("approval_code")+ "\n" +
                    "App Version  : " + bundle.getString("app_version") + "\n" +
                    "TVR : " + bundle.getString("tvr")+ "\n" +
                    "TSI : " + bundle.getString("tsi");

        } else {
            // No balance line in this layout, on screen or in data.
            binding.matmnewreceiptAmount.setText("Amount : " + bundle.getString("amount"));
            data = data +"Bank Status : Success\n" +
                    "NORDALIO Status : Pending\n" +
                    AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]" + "\n" +
                    "Amount : " + bundle.getString("amount") + "\n" +
                    "CardNumber : " + bundle.getString("masked_pan") + "\n" +
                    "Card Holder Name  : " + bundle.getString("card_holder_name") + "\n" +
                    "RRN : " + bundle.getString("rrn") + "\n" +
                    "Card Type : " + bundle.getString("card_type") + "\n" +
                    "Transaction Type  : " + bundle.getString("transaction_type") + "\n" +
                    "DateTime : " + bundle.getString("datetime") + "\n" +
                    "Network : " + bundle.getString("network") + "\n" +
                    "Approval Code  : " + bundle.getString("approval_code") + "\n" +
                    "App Version  : " + bundle.getString("app_version") + "\n" +
                    "TVR : " + bundle.getString("tvr")+ "\n" +
                    "TSI : " + bundle.getString("tsi");
        }
        // Fields common to all three layouts, set after the branch so every type shows them.
        binding.matmnewreceiptDatetime.setText("DateTime : " + bundle.getString("datetime"));
        binding.matmnewreceiptRrn.setText("RRN : " + bundle.getString("rrn"));
        binding.matmnewreceiptCardnumber.setText("CardNumber : " + bundle.getString("masked_pan"));
        binding.matmnewreceiptChName.setText("Card Holder Name  : " + bundle.getString("card_holder_name"));
        binding.matmnewreceiptCardtypr.setText("Card Type : " + bundle.getString("card_type"));
        binding.matmnewreceiptTxntype.setText("Transaction Type  : " + bundle.getString("transaction_type"));
        binding.matmnewreceiptNetwork.setText("Network : " + bundle.getString("network"));
        binding.matmnewreceiptApprovalCode.setText("Approval Code  : " + bundle.getString("approval_code"));
        binding.matmnewreceiptAppVersion.setText("App Version  : " + bundle.getString("app_version"));
        binding.matmnewreceiptTvr.setText("TVR : " + bundle.getString("tvr"));
        binding.matmnewreceiptTsi.setText("TSI : " + bundle.getString("tsi"));
        if (!bundle.getString("transaction_type").equals("Balance Enq")) {
            try {
                // The tag string is what getResponse matches to route the reply. If sending
                // throws, an error dialog appears and the screen keeps its Pending state.
                UserAPIMethod.CredoMATMStatusEquiry(AppGlobal.CUSTOM_FIELD1,"CredoMATMStatusEquiry", RalteVikTxnReceipt.this);
            } catch (Exception e)
            {
                AppUtilities.showErrorDialog(RalteVikTxnReceipt.this, e);
            }
        }

        bindEvents();
    }

    private void bindEvents() {
        // Retry reruns the same enquiry. It is hidden for balance enquiries and after a SUCCESS
        // reply.
        binding.matmnewTxnrepBtn .setOnClickListener(view -> txnstatus());
        binding.matmnewDoneBtn.setOnClickListener(view -> home());
        binding.shareBtn.setOnClickListener(view -> sharewp());
        binding.matmnewPrintBtn.setOnClickListener(view -> matmPrint());
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mp != null) {
            mp.release();
        }
    }

    /**
     * Sends the amount with every " Rs" removed, so "500 Rs" goes as "500", together with the
     * transaction type under the tag postTxnData. getResponse has no branch for that tag, so its
     * reply is only logged and checked for an error text or bad JSON.
     */
    private void postTxnData() {
        try {
            RalteVikAPIMethod.DoRalteVikEnquiry(AppGlobal.CUSTOM_FIELD1, bundle.getString("amount").replaceAll(" Rs",""),bundle.getString("transaction_type"),"postTxnData",RalteVikTxnReceipt.this);
        } catch (Exception e) {
            AppUtilities.showErrorDialog(RalteVikTxnReceipt.this, e);
        }
    }

    void txnstatus()
    {
        try {
            // Same request as in onCreate; the reply goes to getResponse, which decides whether
            // the screen changes.
            UserAPIMethod.CredoMATMStatusEquiry(AppGlobal.CUSTOM_FIELD1,"CredoMATMStatusEquiry", RalteVikTxnReceipt.this);
        } catch (Exception e)
        {
            AppUtilities.showErrorDialog(RalteVikTxnReceipt.this, e);
        }
    }

    void home()
    {
        // Sets the shared flag before finish so it already holds "DONE" when this screen closes.
        AppUtilities.RALTEVIK_MATM ="DONE";
        finish();
    }

    @Override
    public void getResponse(String apitag, String response) {
        // Replies containing "Error: " are shown as plain text. Anything else must be a JSON
        // array, and only its first object is read. An empty array does nothing. Text that is not
        // an array, or a missing Status, TxnStatus or Description key, ends in the error dialog.
        Log.e(apitag, response);
        if (response.contains("Error: ")) {
            AppUtilities.showMessageDialog(RalteVikTxnReceipt.this, response);
        }
        else {
            try {
                JSONArray jsonArray = new JSONArray(response);
                if (jsonArray.length() != 0) {
                    JSONObject jsonObject = jsonArray.getJSONObject(0);

                    // Replies under any other tag are parsed but change nothing.
                    if (apitag.equals("CredoMATMStatusEquiry")) {
                        // Status "F" shows the server's Description and leaves the receipt
                        // unchanged, with no sound.
                        if (jsonObject.get("Status").toString().equals("F")) {
                            AppUtilities.showMessageDialog(RalteVikTxnReceipt.this, jsonObject.get("Description").toString());
                        } else {
                            Log.e("TAG", "getResponse: st1  "+jsonObject.getString("TxnStatus") );
                            // Only the exact string SUCCESS changes the screen; any other value
                            // leaves it showing Pending.
                            if (jsonObject.getString("TxnStatus").equals("SUCCESS"))
                            {
                                binding.matmnewTxnrepBtn.setVisibility(View.GONE);
                                binding.matnewmreceiptStatus.setTextColor(getResources().getColor(R.color.green));
                                // Replaces the "Bank Status : Success" label with a plain status
                                // line.
                                binding.matnewmreceiptStatus.setText("Status : SUCCESS");
                                binding.matmnewreceiptRoistatus.setText("NORDALIO Status : SUCCESS");
                                binding.matmnewreceiptRoistatus.setTextColor(getResources().getColor(R.color.green));
                                // Clearing first means repeated retries replace the text instead
                                // of appending a second copy. This rebuilt text keeps the DateTime
                                // line, like the text built in onCreate.
                                data ="" ;
                                // Same three layouts as in onCreate, but the two non-balance texts
                                // now carry "NORDALIO Status : SUCCESS" in place of Pending.
                                if (bundle.getString("transaction_type").equals("Balance Enq"))
                                {
                                    binding.matmnewreceiptAmount.setText("Avail Bal : " + bundle.getString("amount"));
                                    data = data +"Bank Status : Success\n" +
                                            AppGlobal.userData.UserCode+" [ "+AppGlobal.userData.UserName +" ]" +"\n" +
                                            "Avail Bal : " + bundle.getString("amount")+ "\n" +
                                            "CardNumber : " + bundle.getString("masked_pan")+ "\n" +
                                            "Card Holder Name  : " + bundle.getString("card_holder_name")+ "\n" +
                                            "RRN : " + bundle.getString("rrn")+ "\n" +
                                            "Card Type : " + bundle.getString("card_type")+ "\n" +
                                            "Transaction Type  : " + bundle.getString("transaction_type")+ "\n" +
                                            "DateTime : " + bundle.getString("datetime")+ "\n" +
                                            "Network : " + bundle.getString("network")+ "\n" +
                                            "Approval Code  : " + bundle.getString("approval_code")+ "\n" +
                                            "App Version  : " + bundle.getString("app_version") + "\n" +
                                            "TVR : " + bundle.getString("tvr")+ "\n" +
                                            "TSI : " + bundle.getString("tsi");
                                }
                                else
                                {
                                    if (bundle.getString("transaction_type").equals("microatm") || bundle.getString("transaction_type").equals("Withdrawal"))
                                    {
                                        binding.matmnewreceiptAcbal.setText("Avail Bal : " + bundle.getString("account_balance"));
                                        binding.matmnewreceiptAmount.setText("Amount : " + bundle.getString("amount"));
                                        binding.matmnewreceiptAcbal.setVisibility(View.VISIBLE);
                                        data = data +
                                                "Bank Status : Success\n" +
                                                "NORDALIO Status : SUCCESS\n" +
                                                AppGlobal.userData.UserCode+" [ "+AppGlobal.userData.UserName +" ]"+ "\n" +
                                                "Amount : " + bundle.getString("amount")+ "\n" +
                                                "Avail Bal : " + bundle.getString("account_balance")+ "\n" +
                                                "CardNumber : " + bundle.getString("masked_pan")+ "\n" +
                                                "Card Holder Name  : " + bundle.getString("card_holder_name")+ "\n" +
                                                "RRN : " + bundle.getString("rrn")+ "\n" +
                                                "Card Type : " + bundle.getString("card_type")+ "\n" +
                                                "Transaction Type  : " + bundle.getString("transaction_type")+ "\n" +
                                                "DateTime : " + bundle.getString("datetime")+ "\n" +
                                                "Network : " + bundle.getString("network")+ "\n" +
                                                "Approval Code  : " + bundle.getString("approval_code")+ "\n" +
                                                "App Version  : " + bundle.getString("app_version") + "\n" +
                                                "TVR : " + bundle.getString("tvr")+ "\n" +
                                                "TSI : " + bundle.getString("tsi");
                                    }
                                    else
                                    {
                                        binding.matmnewreceiptAmount.setText("Amount : " + bundle.getString("amount"));
                                        data = data +"Bank Status : Success\n" +
                                                "NORDALIO Status : SUCCESS\n" +
                                                AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]" + "\n" +
                                                "Amount : " + bundle.getString("amount") + "\n" +
                                                "CardNumber : " + bundle.getString("masked_pan") + "\n" +
                                                "Card Holder Name  : " + bundle.getString("card_holder_name") + "\n" +
                                                "RRN : " + bundle.getString("rrn") + "\n" +
                                                "Card Type : " + bundle.getString("card_type") + "\n" +
                                                "Transaction Type  : " + bundle.getString("transaction_type") + "\n" +
                                                "DateTime : " + bundle.getString("datetime") + "\n" +
                                                "Network : " + bundle.getString("network") + "\n" +
                                                "Approval Code  : " + bundle.getString("approval_code") + "\n" +
                                                "App Version  : " + bundle.getString("app_version") + "\n" +
                                                "TVR : " + bundle.getString("tvr")+ "\n" +
                                                "TSI : " + bundle.getString("tsi");
                                    }
                                }
                            }
                            // The sound is picked after the screen update: SUCCESS plays the
                            // success sound, and any other TxnStatus plays the pending sound.
                            if (jsonObject.getString("TxnStatus").equals("SUCCESS"))
                            {
                                AppUtilities.playSound(RalteVikTxnReceipt.this, AppGlobal.Status.SUCCESS);
                            }
                            else
                            {
                                AppUtilities.playSound(RalteVikTxnReceipt.this, AppGlobal.Status.PENDING);
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                AppUtilities.showErrorDialog(RalteVikTxnReceipt.this,e);
            }
        }
    }

    void sharewp()
    {
        // Sharing and PDF creation go through buildshareData, so both use the same text.
        buildshareData();
    }

    /**
     * Text for sharing and printing. Its initializer runs when the object is built, before
     * onCreate, so onCreate's appends start from an empty string; a SUCCESS reply replaces it.
     */
    private String data ="";
    public void buildshareData() {
        // The PDF is built only from KitKat up; older devices get a message instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The PDF holds whatever data holds at this moment, so sharing before the enquiry
            // answers gives the Pending text.
            AppUtilities.createPdf(RalteVikTxnReceipt.this, data);
        } else {
            AppUtilities.showMessageDialog(RalteVikTxnReceipt.this, "This function is not supported on this device Android Version.");
        }
    }
    void matmPrint()
    {
        showprintselecDialog();
    }
    private void showprintselecDialog() {
        // The negative button prints through buildData(0) and the positive through buildData(1);
        // each dismisses the dialog first.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.alert_title));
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
        AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        // show throws BadTokenException when the activity window is gone. It is caught, so the tap
        // then does nothing.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
        }
    }
    AlertDialog dialog;
    /**
     * 0 opens BluetoothActivity and any other value opens PrintNewMainActivity. Both get the same
     * header and the current data, so a print made before the enquiry answers carries the Pending
     * text.
     */
    public void buildData(int t) {
        if (t == 0) {
            i = new Intent(RalteVikTxnReceipt.this, BluetoothActivity.class);
        } else {
            i = new Intent(RalteVikTxnReceipt.this, PrintNewMainActivity.class);
        }
        i.putExtra("header", "MATM NEW Transaction Receipt");
        i.putExtra("data", data);
        startActivity(i);
    }
    /**
     * Last print intent, replaced on each buildData call.
     */
    Intent i;
}
