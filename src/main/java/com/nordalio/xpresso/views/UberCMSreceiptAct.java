/*
 * Shows the outcome of a transaction passed in through intent extras and lets the user send it to
 * a printer screen. onCreate copies status, description, transaction id, timestamp and amount from
 * the extras bundle into labels. It keeps the bundle so buildData can reuse the same values later.
 * The print button opens a dialog whose two buttons choose the printer activity; buildData then
 * composes the receipt text and starts that activity with a header and the text as extras.
 */
package com.nordalio.xpresso.views;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.ActivityUbercmstxnreceiptBinding;
import com.nordalio.xpresso.print.BluetoothActivity;
import com.nordalio.xpresso.print.PrintNewMainActivity;
import com.nordalio.xpresso.utility.AppGlobal;

public class UberCMSreceiptAct extends AppCompatActivity

{
    /**
     * Held from onCreate so buildData reads the same extras when printing.
     */
    private Bundle bundle;
    ActivityUbercmstxnreceiptBinding binding;
    /**
     * Target intent for printing, replaced by buildData on each print.
     */
    Intent i;
    AlertDialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUbercmstxnreceiptBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bundle = getIntent().getExtras();
        binding.icicicmsreceiptStatus.setText("Status : "+bundle.getString("status"));
        // Exact, case-sensitive match. Any other status keeps the default text colour.
        if (bundle.getString("status").equals("Success")){
            binding.icicicmsreceiptStatus.setTextColor(getResources().getColor(R.color.green));
        }
        binding.icicicmsreceiptTxndescr.setText("Descr : "+bundle.getString("Descreption"));
        binding.icicicmsreceiptTxnid.setText("Txn Id : "+bundle.getString("txnid"));
        // The view named for a mobile number is used to show the timestamp, under a "Date" label.
        binding.icicicmsreceiptMobno.setText("Date : "+bundle.getString("timestamp"));
        binding.icicicmsreceiptAmount.setText("Txn Amount : "+bundle.getString("amt"));
        binding.icicicmsreceiptPrintBtn.setOnClickListener(view -> {
            showprintselecDialog();
        });


        // Done leaves the screen the same way the Back key would.
        binding.icicicmsreceiptDoneBtn.setOnClickListener(view -> onBackPressed());



    }

    private void showprintselecDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.alert_title));
        builder.setMessage("please choose one printer to continue.");
        // The negative button leads to BluetoothActivity through buildData(0), and the positive
        // button to PrintNewMainActivity through buildData(1).
        builder.setNegativeButton("BluPrints", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                buildData(0);
            }
        });

        builder.setPositiveButton("Mentation", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                buildData(1);
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        // show throws BadTokenException when the activity's window is no longer valid, for example
        // after it has finished. The dialog is then skipped without a message.
        try
        {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
        }
    }



    public void buildData(int i1)
    {

        // 0 picks BluetoothActivity; any other value picks PrintNewMainActivity.
        if (i1 == 0){
           i = new Intent(this, BluetoothActivity.class);
        }else{
            i = new Intent(this, PrintNewMainActivity.class);
        }


        i.putExtra("header", "ICICI CMS Payment Receipt");

       // Newline-separated receipt lines: status, user code with the name in brackets,
       // description, transaction id, date and amount. These are the on-screen labels plus the
       // user line.
       String createtxnreceiptdata = "Status : "+bundle.getString("status")+
                "\n"+AppGlobal.userData.UserCode+" [ "+AppGlobal.userData.UserName+" ]"+
                "\nDescr : "+bundle.getString("Descreption")+
                "\nTxn Id : "+bundle.getString("txnid")+
               "\nDate : "+bundle.getString("timestamp")+
               "\nTxn Amount : "+bundle.getString("amt");

        i.putExtra("data", createtxnreceiptdata);


        startActivity(i);
    }

}
