/*
 * Shows an NSDL AEPS mini statement receipt from an AepsNSDLVm shared with the host activity and
 * lets the user print or share it. bindViews fills the header fields and parses
 * MINISTATEMENTSTRUCTURE_MODEL, a JSON array, into two forms. Each entry becomes an
 * AepsICICIMSData row for the RecyclerView and a "Date : "-prefixed piece of msdataStr. Print goes
 * through the printer choice dialog into buildData, which splits msdataStr back into one line per
 * entry and sends it with the header fields to a print activity. buildshareData builds the same
 * text for AppUtilities.createPdf, and because both read msdataStr, they carry statement rows only
 * after bindViews has parsed them.
 */
package com.nordalio.xpresso.views.aeps;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentAepsnsdloffusMstxnreceiptBinding;
import com.nordalio.xpresso.models.aepsmodel.AepsICICIMSData;
import com.nordalio.xpresso.print.BluetoothActivity;
import com.nordalio.xpresso.print.PrintNewMainActivity;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.viewmodels.aeps.AepsNSDLVm;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AepsNSDLOffusMSTxnReceipt extends Fragment {

    private FragmentAepsnsdloffusMstxnreceiptBinding binding;
    private Intent printIntent;

    private AepsNSDLVm vm;
    /**
     * Adapter over aepsTxnRecipetLists. It is created only when the whole JSON array parses
     * without error.
     */
    private com.nordalio.xpresso.views.adapters.aepsadapter.AEPSICICIMSAdap AEPSICICIMSAdap;
    /**
     * Rows for the RecyclerView, one per JSON entry, in array order.
     */
    private ArrayList<AepsICICIMSData> aepsTxnRecipetLists = new ArrayList<>();
    /**
     * Flat text of every entry, each piece starting with "Date : ". buildData and buildshareData
     * split on that marker to get one line per entry.
     */
    private String msdataStr = "";

    public AepsNSDLOffusMSTxnReceipt() {

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        binding = FragmentAepsnsdloffusMstxnreceiptBinding.inflate(inflater, container, false);
        // The activity scope gives the same AepsNSDLVm instance that other fragments of this
        // activity get, and every value shown here comes from it.
        vm = new ViewModelProvider(requireActivity()).get(AepsNSDLVm.class);
        // Any exception while binding, such as a NullPointerException from a null STATUS, becomes
        // an error dialog, and the share and print listeners are still attached.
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

        return binding.getRoot();
    }

    private void bindViews() {
        // Several of these views are set again after the status block, and the later values are
        // what is shown. The txn id gains a "Txn Id: " prefix.
        binding.nsdloffusMsstatus.setText(vm.STATUS);
        binding.nsdloffusMsdescription.setText(vm.DESC);
        binding.nsdloffusMstxnid.setText(vm.TXN_ID);
        binding.nsdloffusMsrrnNumber.setText(vm.RRNO);
        binding.nsdloffusMsbankname.setText(vm.BANK_NAME);
        binding.nsdloffusMstxnamount.setText(vm.ACCOUNT_BAL);
        binding.nsdloffusMsaadharno.setText(vm.AADHAR_NO);
        binding.nsdloffusMsdate.setText(vm.DATE);

        // Both a null field and the literal text "null" count as no data and show a message. In
        // that case the list stays empty and no adapter is set.
        if (vm.MINISTATEMENTSTRUCTURE_MODEL != null && !vm.MINISTATEMENTSTRUCTURE_MODEL.equals("null")) {
            try {
                // A parse error here, or a missing key in any entry, jumps to the catch. Rows
                // added before the failure stay in the list and in msdataStr, but the adapter is
                // never attached.
                JSONArray MINISTATEMENT_ARR = new JSONArray(vm.MINISTATEMENTSTRUCTURE_MODEL);
                for (int j = 0; j < MINISTATEMENT_ARR.length(); j++) {
                    JSONObject MINISTATEMENT_OBJ = MINISTATEMENT_ARR.getJSONObject(j);
                    // An entry holding "MiniStatement_Data" is one line of text put in the date
                    // column with the other three columns empty, and its msdataStr piece ends with
                    // a newline. Any other entry must have date, txnType, amount and narration, or
                    // getString throws. That piece has no newline, so pieces run together until
                    // they are split on "Date : ".
                    if (MINISTATEMENT_OBJ.has("MiniStatement_Data")) {
                        AepsICICIMSData aepsICICIMSData =
                                new AepsICICIMSData(MINISTATEMENT_OBJ.getString("MiniStatement_Data"), "", "", "");
                        aepsTxnRecipetLists.add(aepsICICIMSData);
                        msdataStr += "Date : " + MINISTATEMENT_OBJ.getString("MiniStatement_Data") + "\n";
                    } else {
                        AepsICICIMSData aepsICICIMSData =
                                new AepsICICIMSData(MINISTATEMENT_OBJ.getString("date")
                                        , MINISTATEMENT_OBJ.getString("txnType")
                                        , MINISTATEMENT_OBJ.getString("amount")
                                        , MINISTATEMENT_OBJ.getString("narration"));
                        aepsTxnRecipetLists.add(aepsICICIMSData);
                        msdataStr += "Date : " + MINISTATEMENT_OBJ.getString("date") +
                                "-TxnType : " + MINISTATEMENT_OBJ.getString("txnType") +
                                "-Amount : " + MINISTATEMENT_OBJ.getString("amount") +
                                "-Descr : " + MINISTATEMENT_OBJ.getString("narration");
                    }
                }
                AEPSICICIMSAdap = new com.nordalio.xpresso.views.adapters.aepsadapter.AEPSICICIMSAdap(aepsTxnRecipetLists, getActivity());
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                binding.nsdloffusMinistatementRecview.setLayoutManager(layoutManager);
                binding.nsdloffusMinistatementRecview.setAdapter(AEPSICICIMSAdap);
                // An empty array still attaches an empty adapter, then tells the user no rows were
                // found.
                if (aepsTxnRecipetLists.size() == 0) {
                    AppUtilities.showMessageDialog(getActivity(), "Mini Statement data not found.");
                }
            } catch (JSONException e) {
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        } else {
            AppUtilities.showMessageDialog(getActivity(), "Mini Statement data is not available.");
        }
        // On screen, "F", empty or "Failed" is red and shows "Failed". Otherwise "S" or a value
        // starting with "Success" (any case) is green. Everything else is yellow.
        if (vm.STATUS.equals("F") || vm.STATUS.equals("") || vm.STATUS.equals("Failed")) {
            AppUtilities.playSound(getActivity(), AppGlobal.Status.FAIL);
            binding.nsdloffusMsstatus.setTextColor(getActivity().getResources().getColor(R.color.red));
            binding.nsdloffusMsstatus.setTextColor(getActivity().getResources().getColor(R.color.red));
            binding.nsdloffusMsstatus.setText("Failed");
        } else if (vm.STATUS.equals("Success") || vm.STATUS.equals("S") || vm.STATUS.regionMatches(true, 0, "Success", 0, 7)) {
            AppUtilities.playSound(getActivity(), AppGlobal.Status.SUCCESS);
            binding.nsdloffusMsstatus.setTextColor(getActivity().getResources().getColor(R.color.green));
            binding.nsdloffusMsstatus.setTextColor(getActivity().getResources().getColor(R.color.green));
            binding.nsdloffusMsstatus.setText(vm.STATUS);
        } else {
            AppUtilities.playSound(getActivity(), AppGlobal.Status.PENDING);
            binding.nsdloffusMsstatus.setTextColor(getActivity().getResources().getColor(R.color.yellow));
            binding.nsdloffusMsstatus.setTextColor(getActivity().getResources().getColor(R.color.yellow));
            binding.nsdloffusMsstatus.setText(vm.STATUS);
        }


        // The user line is set only here, from AppGlobal.userData rather than the ViewModel.
        binding.nsdloffusMsUserName.setText(AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]");
        binding.nsdloffusMsbankname.setText(vm.BANK_NAME);
        binding.nsdloffusMsdescription.setText(vm.DESC);
        binding.nsdloffusMstxnid.setText("Txn Id: " + vm.TXN_ID);
        binding.nsdloffusMstxnamount.setText(vm.ACCOUNT_BAL);
        binding.nsdloffusMsrrnNumber.setText(vm.RRNO);
        binding.nsdloffusMsaadharno.setText(vm.AADHAR_NO);
        binding.nsdloffusMsdate.setText(vm.DATE);

    }

    /**
     * printer_type 0 opens BluetoothActivity and any other value opens PrintNewMainActivity, both
     * with the same extras.
     */
    public void buildData(int printer_type) {
        if (printer_type == 0) {
            printIntent = new Intent(getActivity(), BluetoothActivity.class);
        } else {
            printIntent = new Intent(getActivity(), PrintNewMainActivity.class);
        }

        printIntent.putExtra("header", "TRANSACTION RECEIPT (NSDL AEPS)");
        // The printed status maps "F" or empty to "Failed", keeps exactly "Success", and prints
        // anything else as received. So "S" prints as "S" although the screen shows it green.
        String status = "Success";
        if (vm.STATUS.equals("F") || vm.STATUS.equals("")) {
            status = "Failed";
        } else {
            if (!vm.STATUS.equals("Success")) {
                status = vm.STATUS;
            }
        }
        String msdetails = "";
        // Take msdataStr = "Date : d1-TxnType : t-Amount : 5-Descr : x" followed by "Date :
        // d2-...". Splitting gives an empty first element, then "d1-TxnType : t-Amount : 5-Descr :
        // x" and "d2-...". The loop starts at 1 to skip the empty part, puts "Date : " back and
        // ends each line with a newline. trim drops the newline a MiniStatement_Data piece already
        // has, so it is not doubled.
        if (!msdataStr.equals("") && !msdataStr.isEmpty()) {
            String[] all = msdataStr.split("Date : ");
            for (int j = 1; j < all.length; j++) {
                msdetails += "Date : " + all[j].trim() + "\n";
            }
        }
        // The statement lines go after the fixed header fields, which here have no Txn Type or Txn
        // Amount line. The header's "Date : " field is the transaction date, not a statement row.
        msdetails = "Status : " + status + "\n" +
                AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]" + "\n" +
                "Bank Name : " + vm.BANK_NAME + "\n" +
                "Descr : " + vm.DESC + "\n" +
                "Txn Id : " + vm.TXN_ID + "\n" +
                "Aadhar No : " + vm.AADHAR_NO + "\n" +
                "Date : " + vm.DATE + "\n" +
                "A/C Balance : " + vm.ACCOUNT_BAL + "\n" +
                "RRN No : " + vm.RRNO + "\n" + msdetails;
        printIntent.putExtra("data", msdetails);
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
     * Produces the same text buildData sends as "data" and passes it to AppUtilities.createPdf.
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
        String msdetails = "";
        if (!msdataStr.equals("") && !msdataStr.isEmpty()) {
            String[] all = msdataStr.split("Date : ");
            for (int j = 1; j < all.length; j++) {
                msdetails += "Date : " + all[j].trim() + "\n";
            }
        }
        msdetails = "Status : " + status + "\n" +
                AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]" + "\n" +
                "Bank Name : " + vm.BANK_NAME + "\n" +
                "Descr : " + vm.DESC + "\n" +
                "Txn Id : " + vm.TXN_ID + "\n" +
                "Aadhar No : " + vm.AADHAR_NO + "\n" +
                "Date : " + vm.DATE + "\n" +
                "A/C Balance : " + vm.ACCOUNT_BAL + "\n" +
                "RRN No : " + vm.RRNO + "\n" + msdetails;

        AppUtilities.createPdf(getActivity(), msdetails);
    }
}
