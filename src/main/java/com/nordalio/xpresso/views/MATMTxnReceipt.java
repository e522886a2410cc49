/*
 * Shows a receipt for a card-terminal transaction or balance enquiry, built from the JSON string
 * passed as the "res" extra. onCreate fills the views and, in the same pass, builds the plain-text
 * copy held in the data field. The print and share buttons later pass that text to a printer
 * screen or to AppUtilities.createPdf, so both depend on what onCreate managed to build.
 * getResponse is the ApiDataInterface callback; it parses a server reply and rewrites the NORDALIO
 * status line. A success sound may play on open, and its MediaPlayer is released in onStop.
 */
package com.nordalio.xpresso.views;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.MatmfinoTxnreceiptBinding;
import com.nordalio.xpresso.print.BluetoothActivity;
import com.nordalio.xpresso.print.PrintNewMainActivity;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MATMTxnReceipt extends Activity implements ApiDataInterface {
    AlertDialog dialog;
    MatmfinoTxnreceiptBinding binding;
    Intent i;
    /**
     * Created only when the success sound plays, so it stays null after a failure and onStop has
     * to check it.
     */
    MediaPlayer mp;
    private Bundle bundle;
    /**
     * Receipt text shared by printing and PDF export. Each assignment below is one expression, so
     * if a getString call throws, the field keeps its earlier value.
     */
    private String data="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MatmfinoTxnreceiptBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Assumes the launching intent carries extras with a "res" string; the whole receipt comes
        // from it.
        bundle=getIntent().getExtras();
        String res=bundle.getString("res");
        try {
            JSONObject jsonObject = new JSONObject(res);
            // The success sound plays only when the status does not report a failure.
            String status = jsonObject.has("BalanceEnquiryStatus") ? jsonObject.optString("BalanceEnquiryStatus") : jsonObject.optString("TxnStatus");
            // optString does not throw on a missing key, so a reply with neither status key still
            // reaches this test. For example, TxnStatus "Failed" upper-cases to "FAILED", contains
            // FAIL, and no sound plays.
            if (!status.toUpperCase().contains("FAIL")) {
                mp = MediaPlayer.create(this, R.raw.success);
                mp.start();
            }

            // The presence of BalanceEnquiryStatus alone picks the enquiry layout, which hides the
            // amount row and info tag and shows the account number. The other branch shows the
            // amount and hides the account number. Every getString here throws JSONException on a
            // missing key, which skips the rest of the block and shows an error dialog.
            if (jsonObject.has("BalanceEnquiryStatus")) {
                binding.matmInfotag.setVisibility(View.GONE);
                binding.matmreceiptRoistatus.setVisibility(View.VISIBLE);
                binding.matmreceiptStatus.setText("Bank Status : " + jsonObject.getString("BalanceEnquiryStatus"));
                binding.matmreceiptRoistatus.setText("NORDALIO Status : Pending");
                binding.matmreceiptAmount.setVisibility(View.GONE);
                binding.matmreceiptAcnumber.setText("Account No : " + jsonObject.getString("AccountNo"));
                binding.matmreceiptCardnumber.setText("CardNumber : " + jsonObject.getString("CardNumber"));
                binding.matmreceiptRrn.setText("RRN : " + jsonObject.getString("RRN"));
                binding.matmreceiptDatetime.setText("Transaction Datetime : " + jsonObject.getString("TransactionDatetime"));
                binding.matmreceiptAvlbal.setText("Available Balance : " + jsonObject.getString("AvailableBalance"));

                // The printed text adds the agent code and name from AppGlobal.userData, which the
                // screen does not show. It always says Pending because getResponse updates only
                // the view, not this text.
                data=data+"Bank Status : " + jsonObject.getString("BalanceEnquiryStatus")+
                        "\nNORDALIO Status : Pending"+
                        "\n"+AppGlobal.userData.UserCode+" [ "+AppGlobal.userData.UserName+" ]"+
                        "\nAccount No  : " + jsonObject.getString("AccountNo") +
                        "\nCardNumber : " + jsonObject.getString("CardNumber") +
                        "\nRRN : " + jsonObject.getString("RRN") +
                        "\nTransaction Datetime : " + jsonObject.getString("TransactionDatetime") +
                        "\nAvailable Balance : " + jsonObject.getString("AvailableBalance");
            } else {
                binding.matmreceiptStatus.setText("Bank Status : " + jsonObject.getString("TxnStatus"));
                binding.matmreceiptRoistatus.setText("NORDALIO Status : Pending");
                binding.matmreceiptAmount.setText("Amount : " + jsonObject.getString("TxnAmt"));
                binding.matmreceiptAcnumber.setVisibility(View.GONE);
                binding.matmreceiptCardnumber.setText("CardNumber : " + jsonObject.getString("CardNumber"));
                binding.matmreceiptRrn.setText("RRN : " + jsonObject.getString("RRN"));
                binding.matmreceiptDatetime.setText("Transaction Datetime : " + jsonObject.getString("TransactionDatetime"));
                binding.matmreceiptAvlbal.setText("Available Balance : " + jsonObject.getString("AvailableBalance"));

                // Same layout as the enquiry text, with the amount in place of the account number.
                data=data+"Bank Status : " + jsonObject.getString("TxnStatus")+
                        "\nNORDALIO Status : Pending"+
                        "\n"+AppGlobal.userData.UserCode+" [ "+AppGlobal.userData.UserName+" ]"+
                        "\nAmount  : " + jsonObject.getString("TxnAmt") +
                        "\nCardNumber : " + jsonObject.getString("CardNumber") +
                        "\nRRN : " + jsonObject.getString("RRN") +
                        "\nTransaction Datetime : " + jsonObject.getString("TransactionDatetime") +
                        "\nAvailable Balance : " + jsonObject.getString("AvailableBalance");

                // This is a case-insensitive substring test, so "Failed" or "FAILURE" both hide
                // the info tag and the NORDALIO status line.
                if(jsonObject.getString("TxnStatus").toUpperCase().contains("FAIL")){
                    binding.matmInfotag.setVisibility(View.GONE);
                    binding.matmreceiptRoistatus.setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            AppUtilities.showErrorDialog(this,e);
        }
        // The buttons are wired after the try block, so they still work when parsing failed; print
        // and share then use whatever text was built.
        binding.matmDoneBtn.setOnClickListener(view -> {
            home();
        });
        binding.matmPrintBtn.setOnClickListener(view -> {
            matmPrint();
        });
        binding.matmShareBtn.setOnClickListener(view -> {
            matmSharePrint();
        });
    }

    /**
     * Finishes after starting MainActivity so that Back does not return to the receipt.
     */
    void home() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The sound is created only in onCreate, so it is not replayed when the screen comes back
        // after being stopped.
        if (mp != null)
            mp.release();
    }

    @Override
    public void getResponse(String tag, String result) {
        // A reply containing "Error: " anywhere is shown as is, without any JSON parsing.
        if (result.contains("Error: ")) {
            AppUtilities.showMessageDialog(this, result);
        } else {
            try {
                JSONArray ja = new JSONArray(result);
                if (ja.length() != 0) {
                    JSONObject jo = ja.getJSONObject(0);
                    // A first object with status "0" carries only a description to display. Any
                    // other status value means the object holds a "list" array.
                    if (jo.get("status").toString().equals("0")) {
                        AppUtilities.showMessageDialog(this, jo.get("description").toString());
                    } else {
                        // The NORDALIO line takes the status of the first "list" entry. Only an
                        // exact "Success" turns it green.
                        jo = jo.getJSONArray("list").getJSONObject(0);

                        if (jo.getString("status").equals("Success")) {
                            binding.matmreceiptRoistatus.setTextColor(getResources().getColor(R.color.green));
                            binding.matmreceiptRoistatus.setText("NORDALIO Status : " +jo.getString("status"));
                        }else {
                            binding.matmreceiptRoistatus.setText("NORDALIO Status : " +jo.getString("status"));
                        }

                        ArrayList<String> data = new ArrayList<>();
                    }
                }
            } catch (JSONException e) {
                AppUtilities.showErrorDialog(this,e);
            }

        }
    }

    void matmPrint() {
        showprintselecDialog();
    }

    void matmSharePrint() {
        // PDF export needs API level 19 (KitKat) or higher; older devices get a message instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppUtilities.createPdf(this, data);
        }else{
            AppUtilities.showMessageDialog(this,"This function is not supported on this device Android Version.");
        }
    }

    /**
     * Offers two printers: the negative button maps to buildData(0) and the positive one to
     * buildData(1).
     */
    private void showprintselecDialog() {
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
        AlertDialog dalog = builder.create();
        dalog.setCancelable(true);
        // show() throws BadTokenException when the activity window is no longer valid. The
        // exception is swallowed, so no dialog appears and nothing is printed.
        try {
            dalog.show();
        } catch (WindowManager.BadTokenException e) {

        }

    }

    /**
     * p equal to 0 opens BluetoothActivity, and any other value opens PrintNewMainActivity. Both
     * receive the same fixed "header" extra and the receipt text as "data".
     */
    public void buildData(int p) {
        if(p==0){
            i = new Intent(this, BluetoothActivity.class);
        }else{
            i = new Intent(this, PrintNewMainActivity.class);
        }

        i.putExtra("header", "MATM Transaction Receipt");
        i.putExtra("data", data);
        startActivity(i);
    }
}
