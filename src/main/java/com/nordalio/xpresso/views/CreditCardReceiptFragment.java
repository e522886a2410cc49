/*
 * Shows the result of a card payment from the fragment's arguments, plays a sound when it
 * succeeded, and offers done and print actions. onCreateView fills the labels from the argument
 * bundle, which it keeps so that buildData can later rebuild the same fields as a
 * newline-separated receipt. The print button opens a dialog whose two buttons pick the printing
 * activity that receives the receipt as intent extras. A media player is created only on success
 * and is released in onStop.
 */
package com.nordalio.xpresso.views;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentCreditCardReceiptBinding;
import com.nordalio.xpresso.print.BluetoothActivity;
import com.nordalio.xpresso.print.PrintNewMainActivity;
import com.nordalio.xpresso.utility.AppGlobal;

public class CreditCardReceiptFragment extends Fragment {
    FragmentCreditCardReceiptBinding binding;
    /**
     * Argument bundle, read in onCreateView and again in buildData; both call equals on its
     * txnstatus value, so that entry must be present.
     */
    private Bundle bundle;
    AlertDialog dialog;
    /**
     * Set only when the status is SUCCESS, so it stays null otherwise and onStop must check it.
     */
    MediaPlayer mp;
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCreditCardReceiptBinding.inflate(inflater, container, false);
        bundle = getArguments();
        binding.paysccStatus.setText("Status : " + bundle.getString("txnstatus"));
        // The comparison is exact and case-sensitive: only the string SUCCESS turns the status
        // green and plays the success sound.
        if (bundle.getString("txnstatus").equals("SUCCESS")){
            binding.paysccStatus.setTextColor(getActivity().getResources().getColor(R.color.green));
            mp = MediaPlayer.create(getActivity(), R.raw.success);
            mp.start();
        }
        binding.paysccTxndescr.setText("Descr : " + bundle.getString("txndescription"));
        binding.paysccTxnid.setText("Txn Id : " + bundle.getString("txnid"));
        binding.paysccBankreference.setText("Ref : " + bundle.getString("bankreference"));
        binding.paysccCardnumber.setText("Card Number : " + bundle.getString("cardnumber"));
        binding.paysccCardholdername.setText("Card Holder Number : " + bundle.getString("cardholdername"));
        binding.paysccMobile.setText("Mobile Number : " + bundle.getString("mobile"));
        binding.paysccAmount.setText("Txn Amount : " + bundle.getString("txnamt"));

        binding.paysccDoneBtn.setOnClickListener(view -> done());
        binding.paysccPrintBtn.setOnClickListener(view -> printcdPage());


        return binding.getRoot();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mp!=null) {
            mp.release();
        }
    }

    void done() {
        // Removes the top back-stack entry, returning to the screen shown before this receipt.
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    void printcdPage() {
        showprintselecDialog();
    }

    /**
     * Assigned in buildData just before startActivity launches it.
     */
    Intent i;

    private void showprintselecDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle(getActivity().getResources()
                .getString(R.string.alert_title));
        alertDialogBuilder
                .setMessage("please choose one printer to continue.");
        // The negative button passes type 0, which selects BluetoothActivity in buildData.
        alertDialogBuilder.setNegativeButton("BluPrints",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                buildData(0);
            }
        });
        // The positive button passes type 1, which selects PrintNewMainActivity.
        alertDialogBuilder.setPositiveButton("Mentation",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                buildData(1);
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCancelable(true);
        // show throws BadTokenException when the window token is no longer valid; the exception is
        // caught, so the dialog simply does not appear.
        try {
            alertDialog.show();
        }catch (WindowManager.BadTokenException e){

        }

    }

    /**
     * Any type other than 0 falls to the else branch and opens PrintNewMainActivity.
     */
    public void buildData(int type){
        if(type==0){
            i = new Intent(getActivity(), BluetoothActivity.class);
        }else{
            i = new Intent(getActivity(), PrintNewMainActivity.class);
        }
        // Lines are status, the user code with the name in brackets from AppGlobal.userData, then
        // the on-screen fields in the same order, labelling the reference as Bank Ref; the amount
        // line has no trailing newline.
        String data = "Status : " + (bundle.getString("txnstatus").equals("SUCCESS") ? "SUCCESS" : bundle.getString("txnstatus")) + "\n" +
                AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName +" ]\n" +
                "Descr : " + bundle.getString("txndescription") + "\n" +
                "Txn Id : " + bundle.getString("txnid") + "\n" +
                "Bank Ref : " + bundle.getString("bankreference") + "\n" +
                "Card Number : " + bundle.getString("cardnumber") + "\n" +
                "Card Holder Number : " + bundle.getString("cardholdername") + "\n" +
                "Mobile Number : " + bundle.getString("mobile") + "\n" +
                "Txn Amount : " + bundle.getString("txnamt");
        Log.d("CreditCardData", "Receipt data built for printing");

        // The title and the receipt body travel as string extras under the keys header and data.
        i.putExtra("header", "Credit Card Payment Other Receipt");
        i.putExtra("data", data);
        startActivity(i);
    }


}
