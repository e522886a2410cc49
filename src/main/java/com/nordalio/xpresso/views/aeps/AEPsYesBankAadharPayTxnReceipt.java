/*
 * Shows the receipt for a payment held in the activity-scoped YesBankAepsAadharPayVm. That vm and
 * AppGlobal.userData fill the screen, a plain-text print receipt sent to one of two print
 * activities, and a longer text passed to AppUtilities.createPdf for sharing. Unlike the other
 * receipt, the amount row is always shown, and only a done button leaves the screen. bindViews
 * runs during onCreateView, so the vm needs its fields before this fragment is shown.
 */
package com.nordalio.xpresso.views.aeps;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentYesbankaadharpayTxnreceiptBinding;
import com.nordalio.xpresso.print.BluetoothActivity;
import com.nordalio.xpresso.print.PrintNewMainActivity;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.viewmodels.aeps.YesBankAepsAadharPayVm;

public class AEPsYesBankAadharPayTxnReceipt extends Fragment {

    private FragmentYesbankaadharpayTxnreceiptBinding binding;
    private YesBankAepsAadharPayVm vm;
    private Intent intent;

    public AEPsYesBankAadharPayTxnReceipt() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentYesbankaadharpayTxnreceiptBinding.inflate(inflater, container, false);
        // Scoped to the activity, so the fields read below are those on the instance shared with
        // other code in that activity.
        vm = new ViewModelProvider(requireActivity()).get(YesBankAepsAadharPayVm.class);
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
        binding.ybaadharPayDonebutton.setOnClickListener(view -> done());
        return binding.getRoot();

    }

    private void bindViews() {
        Log.e("TAG", "bindViews:  hhhello   " + vm.STATUS + "  ");
        // Here failure is "F" or "Failed". An empty STATUS falls through to the yellow branch and
        // shows blank text.
        if (vm.STATUS.equals("F") || vm.STATUS.equals("Failed")) {
            AppUtilities.playSound(getActivity(), AppGlobal.Status.FAIL);

            binding.ybaadharPayStatus.setTextColor(getActivity().getResources().getColor(R.color.red));
            binding.ybaadharPayStatus.setTextColor(getActivity().getResources().getColor(R.color.red));
            binding.ybaadharPayStatus.setText("Failed");
        } else if (vm.STATUS.equals("Success")) {
            AppUtilities.playSound(getActivity(), AppGlobal.Status.SUCCESS);

            binding.ybaadharPayStatus.setTextColor(getActivity().getResources().getColor(R.color.green));
            binding.ybaadharPayStatus.setTextColor(getActivity().getResources().getColor(R.color.green));
            binding.ybaadharPayStatus.setText(vm.STATUS);
        } else {
            AppUtilities.playSound(getActivity(), AppGlobal.Status.PENDING);

            binding.ybaadharPayStatus.setTextColor(getActivity().getResources().getColor(R.color.yellow));
            binding.ybaadharPayStatus.setTextColor(getActivity().getResources().getColor(R.color.yellow));
            binding.ybaadharPayStatus.setText(vm.STATUS);
        }

        binding.ybaadharPayTxnuser.setText(AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]");
        binding.yybaadharPayTxnbankname.setText(vm.BANK_NAME);
        binding.ybaadharPayTxndescription.setText(vm.DESC);
        binding.yesbankaepsTxntxnid.setText("Txn Id: " + vm.TXN_ID);
        binding.ybaadharPayTxnacountblance.setText(vm.ACCOUNT_BAL);
        binding.ybaadharPayTxnrrnNumber.setText(vm.RRNO);
        binding.ybaadharPayTxnaadharno.setText(vm.AADHAR_NO);
        binding.ybaadharPayTxndate.setText(vm.DATE);

        // The amount row is made visible for every payment, whatever the transaction type.
        binding.amountLay.setVisibility(View.VISIBLE);
        binding.ybaadharPayTxntxnamount.setText(vm.TXN_AMOUNT);
    }

    public void done() {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Key 0 opens BluetoothActivity, and any other value opens PrintNewMainActivity.
     */
    public void buildData(int keys) {
        if (keys == 0) {
            intent = new Intent(getActivity(), BluetoothActivity.class);
        } else {
            intent = new Intent(getActivity(), PrintNewMainActivity.class);
        }


        intent.putExtra("header", "TRANSACTION RECEIPT (YesBank Aadhar Pay" + ")");

        String status = "Failed";

        // Unlike bindViews, the empty string maps to "Failed" here. For example, STATUS "" shows
        // blank in yellow on screen but prints "Status : Failed". "Failed" itself passes through
        // unchanged.
        status = vm.STATUS.equals("F") || vm.STATUS.equals("") ?
                "Failed" : (vm.STATUS.equals("Success") ? "Success" : vm.STATUS);

        // The printed text leaves out the type, Aadhar number and date, which the shared text
        // includes.
        String data = "Status : " + status + "\n" + AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]"
                + "\nBank Name : " + vm.BANK_NAME + "\nDescr : " + vm.DESC + "\nTxn Id : " + vm.TXN_ID + "\nA/C Balance : " + vm.ACCOUNT_BAL + "\nRRN No : " + vm.RRNO + "\nTxn Amount : " + vm.TXN_AMOUNT;

        intent.putExtra("data", data);
        startActivity(intent);

    }


    private void showprintselecDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle(getActivity().getResources().getString(R.string.alert_title));
        alertDialogBuilder.setMessage("please choose one printer to continue.");

        alertDialogBuilder.setNegativeButton("BluPrints", (dialogInterface, i) -> {
            dialogInterface.dismiss();
            buildData(0);
        });
        alertDialogBuilder.setPositiveButton("Mentation", (dialogInterface, i) -> {
            dialogInterface.dismiss();
            buildData(1);
        });
        AlertDialog dialog = alertDialogBuilder.create();
        // Lets the user close the dialog with back or an outside tap without printing.
        dialog.setCancelable(true);
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
        }
    }


    /**
     * Builds the longer text with type, Aadhar number and date added, and turns it into a PDF.
     */
    public void buildshareData() {
        String status = "Failed";

        status = vm.STATUS.equals("F") || vm.STATUS.equals("") ?
                "Failed" : (vm.STATUS.equals("Success") ? "Success" : vm.STATUS);
        String data = "Status : " + status + "\n" + AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]"
                + "\nTxn Type : " + vm.TXNTYPE + "\nBank Name : " + vm.BANK_NAME + "\nDescr : " + vm.DESC
                + "\nTxn Id : " + vm.TXN_ID + "\nAadhar  : " + vm.AADHAR_NO + "\nDate  : " + vm.DATE
                + "\nA/C Balance : " + vm.ACCOUNT_BAL + "\nRRN No : " + vm.RRNO + "\nTxn Amount : " + vm.TXN_AMOUNT;
        AppUtilities.createPdf(getActivity(), data);
    }

}
