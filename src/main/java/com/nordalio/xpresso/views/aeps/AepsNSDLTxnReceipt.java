/*
 * Shows the outcome of a transaction held in the activity-scoped view model and lets the user
 * print it, share it, close it or start another one. onCreateView fills the views through
 * bindViews, builds the printer-choice dialog once, and wires four buttons. Print and share both
 * turn the same view model fields into one newline-separated "Label : value" text. Print sends
 * that text to one of two print activities, and share passes it to AppUtilities.createPdf. Done
 * pops the back stack. Repeat sets repeattxn on the view model, pops the back stack and adds a new
 * NSDLAEPSFragment.
 */
package com.nordalio.xpresso.views.aeps;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentNsdlonusTxnreceiptBinding;
import com.nordalio.xpresso.print.BluetoothActivity;
import com.nordalio.xpresso.print.PrintNewMainActivity;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.viewmodels.aeps.AepsNSDLVm;
import com.nordalio.xpresso.views.NSDLAEPSFragment;

public class AepsNSDLTxnReceipt extends Fragment {
    private FragmentNsdlonusTxnreceiptBinding binding;
    /**
     * Taken from the activity's ViewModelProvider, so it holds the values set before this fragment
     * opened and outlives this fragment. STATUS and TXNTYPE_ID must be non-null, because equals
     * and equalsIgnoreCase are called on them directly.
     */
    private AepsNSDLVm vm;
    /**
     * Reassigned on every print choice and used only until startActivity in buildData.
     */
    private Intent i;
    /**
     * Created on the first progressVisible call and reused after that.
     */
    private ProgressDialog pdialog;
    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    /**
     * Set by a share tap and cleared again when buildshareData returns or throws.
     */
    private boolean isClicked = false;

    private MediaPlayer mp;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentNsdlonusTxnreceiptBinding.inflate(inflater, container, false);
        vm = new ViewModelProvider(requireActivity()).get(AepsNSDLVm.class);
        // Both calls share one try. If bindViews throws, createPrintDialog never runs, dialog
        // stays null, and the print button silently does nothing because of the null check in its
        // listener.
        try {
            bindViews();
            createPrintDialog();

        } catch (Exception ex) {
            AppUtilities.showErrorDialog(requireContext(), ex);
        }
        // buildshareData clears isClicked when it finishes, so the next tap shares again.
        // Clickable is off while the PDF is built.
        binding.buttonShare.setOnClickListener(view -> {
            Log.e("TAG", "onCreateView:  testt:::  ");
            if (!isClicked) {
                isClicked = true;
                binding.buttonShare.setClickable(false);
                progressVisible();
                try {
                    buildshareData();
                } catch (Exception ex) {
                    progressGone();
                    binding.buttonShare.setClickable(true);
                    isClicked = false;
                    AppUtilities.showErrorDialog(requireContext(), ex);
                }
            } else {
                isClicked = false;
            }


        });

        binding.buttonPrint.setOnClickListener(view -> {
            try {
                // The isShowing check stops a quick second tap from showing the same dialog again
                // while it is already open.
                if (dialog != null) {
                    if (!dialog.isShowing()) dialog.show();
                }
            } catch (Exception ex) {
                AppUtilities.showErrorDialog(requireContext(), ex);
            }
        });


        binding.nsdlDonebutton.setOnClickListener(v -> done());
        binding.nsdlRepeattxnbutton.setOnClickListener(v -> repeatTransaction());

        return binding.getRoot();
    }


    /**
     * Reuses one ProgressDialog and calls show on it each time, with the same message.
     */
    public void progressVisible() {
        if (pdialog == null)
            pdialog = new ProgressDialog(requireContext(), false);
        pdialog.show("Initializing app...");
    }

    /**
     * Does nothing if progressVisible was never called.
     */
    public void progressGone() {
        if (pdialog != null) pdialog.dismiss();
    }

    /**
     * Copies the view model fields into the receipt views, and plays the sound that matches the
     * status bucket. It runs from onCreateView, so getActivity() is attached here.
     */
    private void bindViews() {
        // The whole status, in any case, is compared: "F", "Failed" or "Failure" shows as Failed,
        // "S", "Success" or "Successful" as success. Any other status, including an empty one,
        // takes the pending branch. Only the failed branch replaces the text; the others show
        // STATUS verbatim.
        if (vm.STATUS.equalsIgnoreCase("F") || vm.STATUS.equalsIgnoreCase("Failed") || vm.STATUS.equalsIgnoreCase("Failure")) {
            AppUtilities.playSound(getActivity(), AppGlobal.Status.FAIL);
            binding.nsdlStatus.setTextColor(getActivity().getResources().getColor(R.color.red));
            binding.nsdlStatus.setTextColor(getActivity().getResources().getColor(R.color.red));
            binding.nsdlStatus.setText("Failed");
        } else if (vm.STATUS.equalsIgnoreCase("S") || vm.STATUS.equalsIgnoreCase("Success") || vm.STATUS.equalsIgnoreCase("Successful")) {
            AppUtilities.playSound(getActivity(), AppGlobal.Status.SUCCESS);
            binding.nsdlStatus.setTextColor(getActivity().getResources().getColor(R.color.green));
            binding.nsdlStatus.setTextColor(getActivity().getResources().getColor(R.color.green));
            binding.nsdlStatus.setText(vm.STATUS);
        } else {
            AppUtilities.playSound(getActivity(), AppGlobal.Status.PENDING);
            binding.nsdlStatus.setTextColor(getActivity().getResources().getColor(R.color.yellow));
            binding.nsdlStatus.setTextColor(getActivity().getResources().getColor(R.color.yellow));
            binding.nsdlStatus.setText(vm.STATUS);
        }

        // The comparison is case-sensitive, so only "BE" hides the amount row ("be" shows it).
        // Both branches still set the amount text and the same other fields.
        if (vm.TXNTYPE_ID.equals("BE")) {
            binding.amountLay.setVisibility(View.GONE);
            binding.nsdlTxntxnamount.setText(vm.TXN_AMOUNT);
            // Builds the user line as code then name in brackets. For example, code "R100" and
            // name "Test" give "R100 [ Test ]".
            binding.nsdlTxnuser.setText(AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]");
            binding.nsdlTxnbankname.setText(vm.BANK_NAME);
            binding.nsdlTxndescription.setText(vm.DESC);
            binding.nsdlTxntxnid.setText("Txn Id: " + vm.TXN_ID);
            binding.nsdlTxnacountblance.setText(vm.ACCOUNT_BAL);
            binding.nsdlTxnrrnNumber.setText(vm.RRNO);
            binding.nsdlTxnaadharno.setText(vm.AADHAR_NO);
            binding.nsdlTxndate.setText(vm.DATE);
        } else {
            binding.nsdlTxnuser.setText(AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]");
            binding.nsdlTxnbankname.setText(vm.BANK_NAME);

            binding.nsdlTxndescription.setText(vm.DESC);
            binding.nsdlTxntxnid.setText("Txn Id: " + vm.TXN_ID);
            binding.nsdlTxnacountblance.setText(vm.ACCOUNT_BAL);
            binding.nsdlTxnrrnNumber.setText(vm.RRNO);
            binding.nsdlTxnaadharno.setText(vm.AADHAR_NO);
            binding.nsdlTxndate.setText(vm.DATE);
            binding.amountLay.setVisibility(View.VISIBLE);
            binding.nsdlTxntxnamount.setText(vm.TXN_AMOUNT);
        }


    }


    /**
     * Pops the top back-stack entry, which removes this receipt if it was added with
     * addToBackStack.
     */
    public void done() {

        requireActivity().getSupportFragmentManager().popBackStack();

    }

    /**
     * Sets repeattxn on the activity-scoped view model, so the flag is still set after this
     * fragment is gone.
     */
    public void repeatTransaction() {

        vm.repeattxn = true;
        // popBackStack only enqueues the pop, and the add transaction is enqueued after it. The
        // pop runs first, then the new fragment is placed in main_frame_layout under an unnamed
        // back-stack entry.
        requireActivity().getSupportFragmentManager().popBackStack();
        getParentFragmentManager().beginTransaction().add(R.id.main_frame_layout, new NSDLAEPSFragment()).addToBackStack("").commit();

    }

    /**
     * type 0 opens BluetoothActivity, and any other value opens PrintNewMainActivity. Both get the
     * same "header" and "data" extras.
     */
    public void buildData(int type) {
        if (type == 0) {
            i = new Intent(getActivity(), BluetoothActivity.class);
        } else {
            i = new Intent(getActivity(), PrintNewMainActivity.class);
        }
        i.putExtra("header", "TRANSACTION RECEIPT (NSDL AEPS)");

        // Unlike the on-screen status, this check is exact and case-sensitive. "F" or "" becomes
        // "Failed", and anything else is printed as is. For example, "f" stays "f" and "Failure"
        // stays "Failure".
        String STATUS = "Success";
        if (vm.STATUS.equals("F") || vm.STATUS.equals("")) {
            STATUS = "Failed";
        } else {
            if (!vm.STATUS.equals("Success")) STATUS = vm.STATUS;
        }
        String data;
        // The "BE" text leaves out the amount line. Every other type adds "Txn Amount : …" as the
        // last line, with no trailing newline in either case.
        if (vm.TXNTYPE_ID.equals("BE")) {
            data = "Status : " + STATUS + "\n"
                    + AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]\n"
                    + "Txn Type : " + vm.TXNTYPE + "\n"
                    + "Bank Name : " + vm.BANK_NAME + "\n"
                    + "Descr : " + vm.DESC + "\n"
                    + "Txn Id : " + vm.TXN_ID + "\n"
                    + "Aadhar No : " + vm.AADHAR_NO + "\n"
                    + "Date : " + vm.DATE + "\n"
                    + "A/C Balance : " + vm.ACCOUNT_BAL + "\n"
                    + "RRN No : " + vm.RRNO;
        } else {
            data = "Status : " + STATUS + "\n"
                    + AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]\n"
                    + "Txn Type : " + vm.TXNTYPE + "\n"
                    + "Bank Name : " + vm.BANK_NAME + "\n"
                    + "Descr : " + vm.DESC + "\n"
                    + "Txn Id : " + vm.TXN_ID + "\n"
                    + "Aadhar No : " + vm.AADHAR_NO + "\n"
                    + "Date : " + vm.DATE + "\n"
                    + "A/C Balance : " + vm.ACCOUNT_BAL + "\n"
                    + "RRN No : " + vm.RRNO + "\n"
                    + "Txn Amount : " + vm.TXN_AMOUNT;
        }


        i.putExtra("data", data);
        startActivity(i);


    }

    /**
     * Builds the dialog once per view. The negative button prints through buildData(0) and the
     * positive one through buildData(1), and each button dismisses the dialog before starting the
     * activity.
     */
    private void createPrintDialog() {


        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle(getActivity().getResources().getString(R.string.alert_title));
        alertDialogBuilder.setMessage("please choose one printer to continue.");
        alertDialogBuilder.setNegativeButton("BluPrints", (arg0, arg1) -> {
            arg0.dismiss();
            buildData(0);
        });

        alertDialogBuilder.setPositiveButton("Mentation", (arg0, arg1) -> {
            arg0.dismiss();
            buildData(1);

        });


        dialog = alertDialogBuilder.create();

        // Back or a touch outside closes the dialog without printing.
        dialog.setCancelable(true);
    }

    /**
     * Produces the same text as buildData and passes it to createPdf. It then re-enables the share
     * button and clears isClicked.
     */
    public void buildshareData() {
        // The click handler has already shown the dialog, so this call shows the same reused
        // dialog again.
        progressVisible();
        // Uses the same exact, case-sensitive status mapping as buildData, so the shared text
        // matches the printed one.
        String STATUS = "Success";
        if (vm.STATUS.equals("F") || vm.STATUS.equals("")) {
            STATUS = "Failed";
        } else {
            if (!vm.STATUS.equals("Success")) STATUS = vm.STATUS;
        }
        String data;
        if (vm.TXNTYPE_ID.equals("BE")) {
            data = "Status : " + STATUS + "\n"
                    + AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]\n"
                    + "Txn Type : " + vm.TXNTYPE + "\n"
                    + "Bank Name : " + vm.BANK_NAME + "\n"
                    + "Descr : " + vm.DESC + "\n"
                    + "Txn Id : " + vm.TXN_ID + "\n"
                    + "Aadhar No : " + vm.AADHAR_NO + "\n"
                    + "Date : " + vm.DATE + "\n"
                    + "A/C Balance : " + vm.ACCOUNT_BAL + "\n"
                    + "RRN No : " + vm.RRNO;
        } else {
            data = "Status : " + STATUS + "\n"
                    + AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]\n"
                    + "Txn Type : " + vm.TXNTYPE + "\n"
                    + "Bank Name : " + vm.BANK_NAME + "\n"
                    + "Descr : " + vm.DESC + "\n"
                    + "Txn Id : " + vm.TXN_ID + "\n"
                    + "Aadhar No : " + vm.AADHAR_NO + "\n"
                    + "Date : " + vm.DATE + "\n"
                    + "A/C Balance : " + vm.ACCOUNT_BAL + "\n"
                    + "RRN No : " + vm.RRNO + "\n"
                    + "Txn Amount : " + vm.TXN_AMOUNT;
        }
        // The progress dialog is dismissed and the button re-enabled only after createPdf returns.
        // If it throws, the click handler's catch does that instead.
        AppUtilities.createPdf(getActivity(), data);
        progressGone();
        binding.buttonShare.setClickable(true);
        isClicked = false;
    }
}
