/*
 * Shows an ICICI AEPS mini-statement result from the activity-scoped ICICIAepsVm: the status with
 * its colour and sound, the transaction details, and a list of statement entries parsed from a
 * JSON array string. During parsing, onCreateView fills both the RecyclerView rows and msdataStr,
 * a flat text copy. buildData and buildshareData later split msdataStr back into one line per
 * entry, for printing and for PDF sharing. The status check can rewrite vm.STATUS, and both the
 * print text and the share text use the rewritten value.
 */
package com.nordalio.xpresso.views.aeps;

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
import com.nordalio.xpresso.databinding.FragmentAepsiciciMsreceiptBinding;
import com.nordalio.xpresso.models.aepsmodel.AepsICICIMSData;
import com.nordalio.xpresso.print.BluetoothActivity;
import com.nordalio.xpresso.print.PrintNewMainActivity;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.aeps.ICICIAepsVm;
import com.nordalio.xpresso.views.adapters.aepsadapter.AEPSICICIMSAdap;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AepsICICIMSReceiptFrag extends Fragment {
    private FragmentAepsiciciMsreceiptBinding binding;
    private ICICIAepsVm vm;
    private AlertDialog dialog;
    private Intent i;
    private AEPSICICIMSAdap AEPSICICIMSAdap;
    /**
     * Rows for the adapter. They are cleared before each parse, so creating the view again on the
     * same fragment does not duplicate entries.
     */
    private ArrayList<AepsICICIMSData> aepsTxnRecipetLists = new ArrayList<>();
    /**
     * Each entry is appended as "Date : D-TxnType : T-Amount : A-Descr : N" followed by a newline.
     * The "Date : " prefix is what the print and share builders split on, so it must match in all
     * three places.
     */
    private String msdataStr = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAepsiciciMsreceiptBinding.inflate(inflater, container, false);
        // Shared with any fragment that asks this activity's ViewModelProvider for ICICIAepsVm, so
        // the STATUS rewrite below is visible to those fragments too.
        vm = new ViewModelProvider(requireActivity()).get(ICICIAepsVm.class);
        Utils.log("vm data "+vm.STATUS+", "+vm.DESC+", "+vm.ACCOUNT_BAL+", "+vm.TXN_AMOUNT);
        try {
            // "successful" in any case is rewritten to "Successful", and it is written back
            // into the ViewModel. A status containing "fail" in any case shows red, and anything
            // else shows as pending.
            if (vm.STATUS.equalsIgnoreCase("successful")) {
                vm.STATUS = "Successful";
                AppUtilities.playSound(getActivity(), AppGlobal.Status.SUCCESS);
                binding.yesbankaepsMsstatus.setTextColor(getActivity().getResources().getColor(R.color.green));
            } else if (vm.STATUS.toLowerCase().contains("fail")) {
                AppUtilities.playSound(getActivity(), AppGlobal.Status.FAIL);
                binding.yesbankaepsMsstatus.setTextColor(getActivity().getResources().getColor(R.color.red));
            } else {
                AppUtilities.playSound(getActivity(), AppGlobal.Status.PENDING);
                binding.yesbankaepsMsstatus.setTextColor(getActivity().getResources().getColor(R.color.yellow));
            }
            binding.yesbankaepsMsstatus.setText(vm.STATUS);
            binding.yesbankaepsMsdescription.setText(vm.DESC);
            binding.yesbankaepsMstxnid.setText("Txn Id : " + vm.TXN_ID);
            binding.yesbankaepsMsrrnNumber.setText(vm.RRNO);
            binding.yesbankaepsMsbankname.setText(vm.BANK_NAME);
            binding.yesbankaepsMstxnamount.setText(vm.ACCOUNT_BAL);
            binding.yesbankaepsMsaadharno.setText(vm.AADHAR_NO);
            binding.yesbankaepsMsdate.setText(vm.DATE);


            // Both are reset before parsing, because this fragment instance can run onCreateView
            // more than once while the fields keep their values.
            aepsTxnRecipetLists.clear();
            msdataStr = "";
            //MINI STATEMENT
            if (vm.MINISTATEMENTSTRUCTURE_MODEL == null || vm.MINISTATEMENTSTRUCTURE_MODEL.equals("null")) {

                // A real null and the text "null" both count as missing; the list and msdataStr
                // stay empty, so print and share carry no statement lines.
                AppUtilities.showMessageDialog(getActivity(), "Mini Statement data is not available.");

            } else {
                try {
                    // Each entry must have the keys date, txnType, amount and narration. getString
                    // throws JSONException if any is missing, which stops the loop and shows an
                    // error; entries parsed before that stay in the list and in msdataStr, but the
                    // adapter is not attached.
                    JSONArray js = new JSONArray(vm.MINISTATEMENTSTRUCTURE_MODEL);
                    for (int s = 0; s < js.length(); s++) {
                        JSONObject jsonObject = js.getJSONObject(s);

                        aepsTxnRecipetLists.add(new AepsICICIMSData(jsonObject.getString("date"), jsonObject.getString("txnType"), jsonObject.getString("amount"), jsonObject.getString("narration")));

                        // For example, an entry with date D, txnType C, amount 50 and narration N
                        // appends "Date : D-TxnType : C-Amount : 50-Descr : N" and a newline.
                        msdataStr = msdataStr+"Date : "+jsonObject.getString("date");
                        msdataStr = msdataStr+"-TxnType : "+jsonObject.getString("txnType");
                        msdataStr = msdataStr+"-Amount : "+jsonObject.getString("amount");
                        msdataStr = msdataStr+"-Descr : "+jsonObject.getString("narration")+"\n";
                    }
                    AEPSICICIMSAdap = new AEPSICICIMSAdap(aepsTxnRecipetLists, getActivity());
                    LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    binding.yesbankaepsMinistatementRecview.setLayoutManager(llm);
                    binding.yesbankaepsMinistatementRecview.setAdapter(AEPSICICIMSAdap);
                    // An empty array is valid JSON, so it reaches this point with an empty
                    // adapter, and only here is the user told that no data was found.
                    if(aepsTxnRecipetLists.size()==0){
                        AppUtilities.showMessageDialog(getActivity(), "Mini Statement data not found.");
                    }
                } catch (JSONException e) {
                    AppUtilities.showErrorDialog(getActivity(),e);
                }
            }
        }catch (Exception e){
            AppUtilities.showErrorDialog(requireContext(),e);
        }
        binding.buttonShare.setOnClickListener(view->{
            try {
                buildshareData();
            } catch (Exception e) {
                AppUtilities.showErrorDialog(requireContext(),e);
            }
        });
        binding.buttonPrint.setOnClickListener(view->{
            try {
                showprintselecDialog();
            } catch (Exception e) {
                AppUtilities.showErrorDialog(requireContext(),e);
            }
        });
        return binding.getRoot();
    }

    /**
     * An id of 0 opens BluetoothActivity and any other value opens PrintNewMainActivity. STATUS
     * "F" or empty prints as Failed; any other value, including the "Successful" set in
     * onCreateView, prints unchanged. No amount line is included.
     */
    public void buildData(int id){
        if(id==0){
            i = new Intent(getActivity(), BluetoothActivity.class);
        }else{
            i = new Intent(getActivity(), PrintNewMainActivity.class);
        }
        i.putExtra("header","TRANSACTION RECEIPT (ICICI AEPS)");
        String status="", ministatementstr="";
        if(vm.STATUS.equals("F") || vm.STATUS.equals("")){
            status="Failed";
        }else if(vm.STATUS.equals("Success")){
            status="Success";
        }else{
            status=vm.STATUS;
        }
        // Because msdataStr begins with "Date : ", splitting on that prefix gives an empty first
        // piece, so the loop starts at 1. Each later piece is trimmed, which drops its newline,
        // then given the prefix back and one newline. For example, "Date : A-x\nDate : B-y\n"
        // splits into "", "A-x\n" and "B-y\n" and is rebuilt into the same two lines.
        if(!msdataStr.equals("") && !msdataStr.isEmpty()){
            String[] array =  msdataStr.split("Date : ");
            for(int h = 1; h <array.length; h++){
                String val = array[h].trim();
                ministatementstr = ministatementstr+"Date : "+val+"\n";
            }
        }
        String data = "Status : "+status+
                "\n"+AppGlobal.userData.UserCode+" [ "+AppGlobal.userData.UserName+" ]"+
                "\nBank Name : "+vm.BANK_NAME+
                "\nDescr : "+vm.DESC+
                "\nTxn Id : "+vm.TXN_ID+
                "\nAadhar No : "+vm.AADHAR_NO+
                "\nDate : "+vm.DATE+
                "\nA/C Balance : "+vm.ACCOUNT_BAL+
                "\nRRN No : "+vm.RRNO+
                "\n"+ministatementstr;
        i.putExtra("data", data);
        startActivity(i);
    }

    /**
     * The negative button prints with id 0 and the positive button with id 1. A BadTokenException
     * from show, which happens when the window token is no longer valid, is ignored.
     */
    private void showprintselecDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setTitle(getActivity().getResources().getString(R.string.alert_title));
        alert.setMessage("please choose one printer to continue.");
        alert.setNegativeButton("BluPrints", (dialog, which) -> {
            dialog.dismiss();
            buildData(0);
        });
        alert.setPositiveButton("Mentation", (dialog, which) -> {
            dialog.dismiss();
            buildData(1);
        });
        AlertDialog dialog = alert.create();
        dialog.setCancelable(true);
        try {
            dialog.show();
        }catch (WindowManager.BadTokenException e){}
    }

    /**
     * Builds the same text as buildData, but puts a line holding only spaces before the statement
     * entries. The text is logged and then passed to AppUtilities.createPdf.
     */
    public void buildshareData(){
        String status="", ministatementstr="";
        if(vm.STATUS.equals("F") || vm.STATUS.equals("")){
            status="Failed";
        }else if(vm.STATUS.equals("Success")){
            status="Success";
        }else{
            status=vm.STATUS;
        }
        if(!msdataStr.equals("") && !msdataStr.isEmpty()){
            String[] array =  msdataStr.split("Date : ");
            for(int h = 1; h <array.length; h++){
                String val = array[h].trim();
                ministatementstr = ministatementstr+"Date : "+val+"\n";
            }
        }
        String data = "Status : "+status+
                "\n"+AppGlobal.userData.UserCode+" [ "+AppGlobal.userData.UserName+" ]"+
                "\nBank Name : "+vm.BANK_NAME+
                "\nDescr : "+vm.DESC+
                "\nTxn Id : "+vm.TXN_ID+
                "\nAadhar No : "+vm.AADHAR_NO+
                "\nDate : "+vm.DATE+
                "\nA/C Balance : "+vm.ACCOUNT_BAL+
                "\nRRN No : "+vm.RRNO+
                "\n  \n"+ministatementstr;
        Utils.log("pdf data "+data);
        AppUtilities.createPdf(getActivity(), data);
    }
}
