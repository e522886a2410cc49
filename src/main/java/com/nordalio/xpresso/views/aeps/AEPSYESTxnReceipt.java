/*
 * Shows the receipt for a finished transaction that is held in the activity-scoped YesBankAepsVm.
 * The fields of that vm and the logged-in user in AppGlobal.userData feed three outputs: the
 * on-screen views, a plain-text receipt sent as the "data" extra to one of two print activities,
 * and the same text handed to AppUtilities.createPdf for sharing. bindViews runs inside
 * onCreateView, so the vm fields need to be set before this fragment is shown. A null field there
 * throws, and the error dialog reports it. The transaction type decides which balance and amount
 * rows appear, both on screen and in the text.
 */
package com.nordalio.xpresso.views.aeps;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentYesbankaepsTxnreceiptBinding;
import com.nordalio.xpresso.print.BluetoothActivity;
import com.nordalio.xpresso.print.PrintNewMainActivity;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.aeps.YesBankAepsVm;

public class AEPSYESTxnReceipt extends Fragment {
    FragmentYesbankaepsTxnreceiptBinding binding;
    YesBankAepsVm vm;
    /**
     * Holds the print intent that buildData builds; it is replaced each time a printer is chosen.
     */
    Intent intent;
    String path;
    Bitmap bitmap;
    AlertDialog dialog;

    public AEPSYESTxnReceipt() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentYesbankaepsTxnreceiptBinding.inflate(inflater, container, false);

        // The provider is scoped to the activity rather than the fragment, so every field read
        // here comes from the instance shared with other code in the same activity.
        vm = new ViewModelProvider(requireActivity()).get(YesBankAepsVm.class);
        // A failure while binding is shown in a dialog instead of crashing the fragment, and the
        // buttons below are still wired.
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
        binding.yesbankaepsDonebutton.setOnClickListener(view -> done());
        binding.yesbankaepsRepeattxnbutton.setOnClickListener(view -> repeatTransaction());
        return binding.getRoot();

    }

    /**
     * The STATUS checks are exact and case-sensitive: "F" or an empty string gives a red "Failed",
     * only "Success" gives green, and any other value, for example "success" or "Pending", is
     * shown unchanged in yellow. A null STATUS throws here and is caught in onCreateView.
     */
    private void bindViews() {
        if (vm.STATUS.equals("F") || vm.STATUS.equals("")) {
            AppUtilities.playSound(getActivity(), AppGlobal.Status.FAIL);
            binding.yesbankaepsTxnstatus.setTextColor(getActivity().getResources().getColor(R.color.red));
            binding.yesbankaepsTxnstatus.setTextColor(getActivity().getResources().getColor(R.color.red));
            binding.yesbankaepsTxnstatus.setText("Failed");
        } else if (vm.STATUS.equals("Success")) {
            AppUtilities.playSound(getActivity(), AppGlobal.Status.SUCCESS);

            binding.yesbankaepsTxnstatus.setTextColor(getActivity().getResources().getColor(R.color.green));
            binding.yesbankaepsTxnstatus.setTextColor(getActivity().getResources().getColor(R.color.green));
            binding.yesbankaepsTxnstatus.setText(vm.STATUS);
        } else {
            AppUtilities.playSound(getActivity(), AppGlobal.Status.PENDING);

            binding.yesbankaepsTxnstatus.setTextColor(getActivity().getResources().getColor(R.color.yellow));
            binding.yesbankaepsTxnstatus.setTextColor(getActivity().getResources().getColor(R.color.yellow));
            binding.yesbankaepsTxnstatus.setText(vm.STATUS);
        }

        binding.yesbankaepsTxnuser.setText(AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]");
        binding.payoutReceiptTxntype.setText(vm.TXNTYPE);
        binding.yesbankaepsTxnbankname.setText(vm.BANK_NAME);
        binding.yesbankaepsTxndescription.setText(vm.DESC);
        binding.yesbankaepsTxnId.setText("Txn Id :" + vm.TXN_ID);
        binding.yesbankaepsTxnacountblance.setText(vm.ACCOUNT_BAL);
        binding.yesbankaepsTxnrrnNumber.setText(vm.RRNO);
        binding.yesbankaepsTxnaadharno.setText(vm.AADHAR_NO);
        binding.yesbankaepsTxndate.setText(vm.DATE);

        Utils.log("bindViews: testt " + vm.TXNTYPE_ID + "--vm.TXNTYPE" + vm.TXNTYPE);
        // "Cash Deposit" is matched ignoring case, shows the amount and hides the balance. Every
        // other type shows the balance, and type ids "31" and "07" also hide the amount. For
        // example, TXNTYPE_ID "07" shows only the balance row.
        if (vm.TXNTYPE.equalsIgnoreCase("Cash Deposit")) {
            binding.amountLay.setVisibility(View.VISIBLE);
            binding.rlAvailableBl.setVisibility(View.GONE);
            binding.yesbankaepsTxntxnamount.setText(vm.TXN_AMOUNT);
        } else {
            binding.rlAvailableBl.setVisibility(View.VISIBLE);
            if (vm.TXNTYPE_ID.equals("31") || vm.TXNTYPE_ID.equals("07")) {
                binding.amountLay.setVisibility(View.GONE);
            } else {
                binding.amountLay.setVisibility(View.VISIBLE);
                binding.yesbankaepsTxntxnamount.setText(vm.TXN_AMOUNT);
            }
        }
    }

    /**
     * Pops the top back-stack entry, which leaves this receipt.
     */
    public void done() {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * The flag is stored on the shared vm, so it stays set after this fragment is popped. The
     * receipt is popped first, then a new form fragment is added over main_frame_layout under an
     * empty back-stack name.
     */
    public void repeatTransaction() {
        vm.repeattxn = true;
        AepsYesBankFragment fragment = new AepsYesBankFragment();
        requireActivity().getSupportFragmentManager().popBackStack();
        requireActivity().getSupportFragmentManager().beginTransaction().add(R.id.main_frame_layout, fragment, fragment.getClass().getName()).addToBackStack("").commit();
    }

    /**
     * Any key other than 0 opens PrintNewMainActivity, so the positive dialog button and any
     * unexpected value share one path.
     */
    public void buildData(int keys) {
        if (keys == 0) {
            intent = new Intent(getActivity(), BluetoothActivity.class);
        } else {
            intent = new Intent(getActivity(), PrintNewMainActivity.class);
        }

        String status = "Failed";

        intent.putExtra("header", "TRANSACTION RECEIPT (YES BANK)");

        // Maps STATUS to the same label bindViews shows, so the printed status matches the screen.
        status = vm.STATUS.equals("F") || vm.STATUS.equals("") ?
                "Failed" : (vm.STATUS.equals("Success") ? "Success" : vm.STATUS);

        // Three layouts: Cash Deposit leaves out the balance line, TXNTYPE_ID "31" leaves out the
        // amount line, and all other types print both.
        String data = vm.TXNTYPE.equalsIgnoreCase("Cash Deposit")
                ? ("Status : " + status + "\n" + AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]" + "\nTxn Type : " + vm.TXNTYPE + "\nBank Name : " + vm.BANK_NAME + "\nDescr : " + vm.DESC + "\nTxn Id : " + vm.TXN_ID + "\nAadhar No : " + vm.AADHAR_NO + "\nDate : " + vm.DATE  + "\nRRN No : " + vm.RRNO + "\nTxn Amount : " + vm.TXN_AMOUNT)
                : vm.TXNTYPE_ID.equals("31")
                ? ("Status : " + status + "\n" + AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]" + "\nTxn Type : " + vm.TXNTYPE + "\nBank Name : " + vm.BANK_NAME + "\nDescr : " + vm.DESC + "\nTxn Id : " + vm.TXN_ID + "\nAadhar No : " + vm.AADHAR_NO + "\nDate : " + vm.DATE + "\nA/C Balance : " + vm.ACCOUNT_BAL  + "\nRRN No : " + vm.RRNO)
                : ("Status : " + status + "\n" + AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]" + "\nTxn Type : " + vm.TXNTYPE + "\nBank Name : " + vm.BANK_NAME + "\nDescr : " + vm.DESC + "\nTxn Id : " + vm.TXN_ID + "\nAadhar No : " + vm.AADHAR_NO + "\nDate : " + vm.DATE + "\nA/C Balance : " + vm.ACCOUNT_BAL  + "\nRRN No : " + vm.RRNO + "\nTxn Amount : " + vm.TXN_AMOUNT);

        intent.putExtra("data", data);
        startActivity(intent);

    }

    /**
     * The negative button prints through buildData(0) and the positive one through buildData(1).
     * If the window token is no longer valid, the BadTokenException is swallowed and no dialog
     * appears.
     */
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
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
        }
    }

    /**
     * Builds the same three text layouts as buildData, but writes them to a PDF instead of
     * starting a print activity.
     */
    public void buildshareData() {
        String status = "Failed";
        status = vm.STATUS.equals("F") || vm.STATUS.equals("") ?
                "Failed" : (vm.STATUS.equals("Success") ? "Success" : vm.STATUS);

        String data = vm.TXNTYPE.equalsIgnoreCase("Cash Deposit")
                ? ("Status : " + status + "\n" + AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]" + "\nTxn Type : " + vm.TXNTYPE + "\nBank Name : " + vm.BANK_NAME + "\nDescr : " + vm.DESC + "\nTxn Id : " + vm.TXN_ID + "\nAadhar No : " + vm.AADHAR_NO + "\nDate : " + vm.DATE  + "\nRRN No : " + vm.RRNO + "\nTxn Amount : " + vm.TXN_AMOUNT)
                : vm.TXNTYPE_ID.equals("31")
                ? ("Status : " + status + "\n" + AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]" + "\nTxn Type : " + vm.TXNTYPE + "\nBank Name : " + vm.BANK_NAME + "\nDescr : " + vm.DESC + "\nTxn Id : " + vm.TXN_ID + "\nAadhar No : " + vm.AADHAR_NO + "\nDate : " + vm.DATE + "\nA/C Balance : " + vm.ACCOUNT_BAL  + "\nRRN No : " + vm.RRNO)
                : ("Status : " + status + "\n" + AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]" + "\nTxn Type : " + vm.TXNTYPE + "\nBank Name : " + vm.BANK_NAME + "\nDescr : " + vm.DESC + "\nTxn Id : " + vm.TXN_ID + "\nAadhar No : " + vm.AADHAR_NO + "\nDate : " + vm.DATE + "\nA/C Balance : " + vm.ACCOUNT_BAL  + "\nRRN No : " + vm.RRNO + "\nTxn Amount : " + vm.TXN_AMOUNT);
        AppUtilities.createPdf(getActivity(), data);
    }
}
