/*
 * Shows the result of an AEPS transaction read from an ICICIAepsVm shared with the host activity,
 * and lets the user print, share, finish or repeat it. onCreateView fills the views once through
 * bindViews, which colours the status, plays a status sound and hides the amount row for type
 * "BE". It then wires four buttons. Print goes through a printer choice dialog into buildData,
 * which sends a "header" extra and a plain text "data" extra to one of two print activities. Share
 * builds the same text and hands it to AppUtilities.createPdf, and Done and Repeat both call
 * vm.clear() before leaving the screen.
 */
package com.nordalio.xpresso.views.aeps;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentAepsiciciTxnreceiptBinding;
import com.nordalio.xpresso.print.BluetoothActivity;
import com.nordalio.xpresso.print.PrintNewMainActivity;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.aeps.ICICIAepsVm;

public class AepsICICITxnReceipt extends Fragment {

    private FragmentAepsiciciTxnreceiptBinding binding;
    private ICICIAepsVm vm;
    private Intent printIntent;
    private AlertDialog dialog;
    private MediaPlayer mediaPlayer;

    private Bitmap receiptBitmap;
    private String path;

    public AepsICICITxnReceipt() {

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        binding = FragmentAepsiciciTxnreceiptBinding.inflate(inflater, container, false);
        // Scoping the ViewModel to the activity gives this fragment the same instance that other
        // fragments of this activity get, and every value shown or printed here is read from it.
        vm = new ViewModelProvider(requireActivity()).get(ICICIAepsVm.class);
        // Any exception while binding, including a NullPointerException from a null field such as
        // STATUS, is shown as an error dialog, and the button listeners below are still attached.
        try {
            bindViews();
        } catch (Exception e) {
            AppUtilities.showErrorDialog(requireContext(), e);
        }
        binding.buttonShare.setOnClickListener(view -> {
            try {
                buildshareData();
            } catch (Exception e) {
                AppUtilities.showErrorDialog(requireContext(), e);
            }
        });
        binding.buttonPrint.setOnClickListener(view -> {
            try {
                showprintselecDialog();
            } catch (Exception e) {
                AppUtilities.showErrorDialog(requireContext(), e);
            }

        });

        binding.yesbankaepsDonebutton.setOnClickListener(view -> {
            vm.clear();
            done();
        });
        // vm.clear() runs before repeatTransaction, so the repeattxn flag that method sets is
        // written after the clear.
        binding.yesbankaepsRepeattxnbutton.setOnClickListener(view -> {
            vm.clear();
            repeatTransaction();
        });


        return binding.getRoot();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mediaPlayer != null) mediaPlayer.release();
    }

    private void bindViews() {
        // There are three cases. Exactly "F" or empty shows a red "Failed" with the fail sound.
        // "Success" or "Successful" in any case shows green with the raw value, so "SUCCESS" stays
        // "SUCCESS". Anything else, such as "Pending" or "S", shows yellow with the raw value.
        if (vm.STATUS.equals("F") || vm.STATUS.equals("")) {
            AppUtilities.playSound(getActivity(), AppGlobal.Status.FAIL);
            binding.yesbankaepsTxnstatus.setTextColor(getActivity().getResources().getColor(R.color.red));
            binding.yesbankaepsTxnstatus.setText("Failed");
        } else if (vm.STATUS.equalsIgnoreCase("Success") || vm.STATUS.equalsIgnoreCase("Successful")) {
            binding.yesbankaepsTxnstatus.setTextColor(getActivity().getResources().getColor(R.color.green));
            binding.yesbankaepsTxnstatus.setText(vm.STATUS);
            AppUtilities.playSound(getActivity(), AppGlobal.Status.SUCCESS);
        } else {
            AppUtilities.playSound(getActivity(), AppGlobal.Status.PENDING);
            binding.yesbankaepsTxnstatus.setTextColor(getActivity().getResources().getColor(R.color.yellow));
            binding.yesbankaepsTxnstatus.setText(vm.STATUS);
        }

        // The user line comes from AppGlobal.userData rather than the ViewModel, as the code
        // followed by the name in brackets.
        binding.yesbankaepsTxnuser.setText(AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]");
        binding.payoutReceiptTxntype.setText(vm.TXNTYPE);
        binding.yesbankaepsTxnbankname.setText(vm.BANK_NAME);
        binding.yesbankaepsTxndescription.setText(vm.DESC);
        binding.yesbankaepsTxntxnid.setText("Txn Id :" + vm.TXN_ID);
        binding.yesbankaepsTxnacountblance.setText(vm.ACCOUNT_BAL);
        binding.yesbankaepsTxnrrnNumber.setText(vm.RRNO);
        binding.yesbankaepsTxnaadharno.setText(vm.AADHAR_NO);
        binding.yesbankaepsTxndate.setText(vm.DATE);

        Utils.log("txnType_id : " + vm.TXNTYPE_ID);
        // For TXNTYPE_ID "BE" the whole amount row is hidden and TXN_AMOUNT is never set. Any
        // other id, including an empty one, shows the amount.
        if (vm.TXNTYPE_ID.equals("BE")) {
            binding.amountLay.setVisibility(View.GONE);
        } else {
            binding.amountLay.setVisibility(View.VISIBLE);
            binding.yesbankaepsTxntxnamount.setText(vm.TXN_AMOUNT);
        }
    }

    /**
     * Pops only the top back stack entry, returning to whatever was below this receipt.
     */
    public void done() {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Sets repeattxn on the shared ViewModel, then pops this receipt and puts a new
     * AepsICICIFragment into main_frame_layout under its class name. That fragment is added to the
     * back stack.
     */
    public void repeatTransaction() {
        vm.repeattxn = true;
        Fragment fragment = new AepsICICIFragment();
        requireActivity().getSupportFragmentManager().popBackStack();
        requireActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.main_frame_layout, fragment, fragment.getClass().getName())
                .addToBackStack("")
                .commit();
    }

    /**
     * printer_type 0 opens BluetoothActivity and any other value opens PrintNewMainActivity. Both
     * receive the same "header" and "data" extras.
     */
    public void buildData(int printer_type) {
        if (printer_type == 0) {
            printIntent = new Intent(getActivity(), BluetoothActivity.class);
        } else {
            printIntent = new Intent(getActivity(), PrintNewMainActivity.class);
        }
        printIntent.putExtra("header", "TRANSACTION RECEIPT (ICICI BANK)");
        // The printed status differs from the on-screen one. "F" or empty becomes "Failed",
        // exactly "Success" stays, and anything else is printed as received, so "successful"
        // prints in lower case while the screen shows it green.
        String status = "Success";
        if (vm.STATUS.equals("F") || vm.STATUS.equals("")) {
            status = "Failed";
        } else {
            if (!vm.STATUS.equals("Success")) {
                status = vm.STATUS;
            }
        }
        String data = "";
        // Both texts share the same ten lines. Only non-"BE" types add a final Txn Amount line,
        // matching the amount row hidden on screen for "BE".
        if (vm.TXNTYPE_ID.equals("BE")) {
            data = "Status : " + status + "\n" +
                    AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]" + "\n" +
                    "Txn Type : " + vm.TXNTYPE + "\n" +
                    "Bank Name : " + vm.BANK_NAME + "\n" +
                    "Descr : " + vm.DESC + "\n" +
                    "Txn Id : " + vm.TXN_ID + "\n" +
                    "Aadhar No : " + vm.AADHAR_NO + "\n" +
                    "Date : " + vm.DATE + "\n" +
                    "A/C Balance : " + vm.ACCOUNT_BAL + "\n" +
                    "RRN No : " + vm.RRNO;
        } else {
            data = "Status : " + status + "\n" +
                    AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]" + "\n" +
                    "Txn Type : " + vm.TXNTYPE + "\n" +
                    "Bank Name : " + vm.BANK_NAME + "\n" +
                    "Descr : " + vm.DESC + "\n" +
                    "Txn Id : " + vm.TXN_ID + "\n" +
                    "Aadhar No : " + vm.AADHAR_NO + "\n" +
                    "Date : " + vm.DATE + "\n" +
                    "A/C Balance : " + vm.ACCOUNT_BAL + "\n" +
                    "RRN No : " + vm.RRNO + "\n" +
                    "Txn Amount : " + vm.TXN_AMOUNT;
        }
        printIntent.putExtra("data", data);
        startActivity(printIntent);
    }

    private void showprintselecDialog() {
        // The negative button maps to printer type 0 and the positive one to type 1. Cancelling
        // the dialog starts no print.
        AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
        b.setTitle(getActivity().getResources().getString(R.string.alert_title));
        b.setMessage("please choose one printer to continue.");
        b.setNegativeButton("BluPrints", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                buildData(0);
            }
        });
        b.setPositiveButton("Mentation", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                buildData(1);
            }
        });

        AlertDialog dialog = b.create();
        dialog.setCancelable(true);
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            // the activity window is gone, so the dialog is skipped
        }
    }

    /**
     * Builds the same text as buildData, without the header, and turns it into a PDF instead of
     * starting a print activity.
     */
    public void buildshareData() {
        String status = "Success";
        if (vm.STATUS.equals("F") || vm.STATUS.equals("")) {
            status = "Failed";
        } else {
            if (!vm.STATUS.equals("Success")) {
                status = vm.STATUS;
            }
        }
        String data = "";
        if (vm.TXNTYPE_ID.equals("BE")) {
            data = "Status : " + status + "\n" +
                    AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]" + "\n" +
                    "Txn Type : " + vm.TXNTYPE + "\n" +
                    "Bank Name : " + vm.BANK_NAME + "\n" +
                    "Descr : " + vm.DESC + "\n" +
                    "Txn Id : " + vm.TXN_ID + "\n" +
                    "Aadhar No : " + vm.AADHAR_NO + "\n" +
                    "Date : " + vm.DATE + "\n" +
                    "A/C Balance : " + vm.ACCOUNT_BAL + "\n" +
                    "RRN No : " + vm.RRNO;
        } else {
            data = "Status : " + status + "\n" +
                    AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]" + "\n" +
                    "Txn Type : " + vm.TXNTYPE + "\n" +
                    "Bank Name : " + vm.BANK_NAME + "\n" +
                    "Descr : " + vm.DESC + "\n" +
                    "Txn Id : " + vm.TXN_ID + "\n" +
                    "Aadhar No : " + vm.AADHAR_NO + "\n" +
                    "Date : " + vm.DATE + "\n" +
                    "A/C Balance : " + vm.ACCOUNT_BAL + "\n" +
                    "RRN No : " + vm.RRNO + "\n" +
                    "Txn Amount : " + vm.TXN_AMOUNT;
        }

        // createPdf is called only on API 19 (KitKat) or later. Older devices get a message
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppUtilities.createPdf(getActivity(), data);
        } else {
            AppUtilities.showMessageDialog(getActivity(), "This function is not supported on this device Android Version.");
        }
    }

}
