/*
 * Shows a mini-statement receipt from the activity-scoped view model, with status text, colour and
 * sound, the transaction fields, and a RecyclerView of statement rows. The rows come from the JSON
 * array string MINISTATEMENTSTRUCTURE_MODEL. When ISMSCONVERTED is "Y", each entry's date,
 * txntype, amount and descr fill a row and are also appended to msdataStr. Otherwise only the
 * MiniStatement_Data string fills the row's last slot. Print and share rebuild a "Label : value"
 * text from the view model, plus msdataStr split back into one line per entry. Print sends that
 * text to a print activity chosen in a dialog, and share passes it to AppUtilities.createPdf.
 */
package com.nordalio.xpresso.views.aeps;

import android.content.Intent;
import android.os.Build;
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
import com.nordalio.xpresso.databinding.FragmentYesbankaepsMsreceiptBinding;
import com.nordalio.xpresso.models.aepsmodel.AepsICICIMSData;
import com.nordalio.xpresso.print.BluetoothActivity;
import com.nordalio.xpresso.print.PrintNewMainActivity;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.aeps.YesBankAepsVm;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AepsYesBankMSReceiptFrag extends Fragment {
    private FragmentYesbankaepsMsreceiptBinding binding;
    private YesBankAepsVm vm;
    private Intent i;
    private  AlertDialog dialog;
    private com.nordalio.xpresso.views.adapters.aepsadapter.AEPSICICIMSAdap AEPSICICIMSAdap;
    /**
     * Filled in onCreateView from the parsed statement and handed to the adapter.
     */
    private ArrayList<AepsICICIMSData> aepsTxnRecipetLists = new ArrayList();
    /**
     * Entries are joined with no separator, but each one starts with "Date : ". buildData and
     * buildshareData split on that prefix to turn them back into lines.
     */
    private String msdataStr ="";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= FragmentYesbankaepsMsreceiptBinding.inflate(inflater,container,false);
        vm=new ViewModelProvider(requireActivity()).get(YesBankAepsVm.class);
        try{
            Utils.log("vm data "+ vm.STATUS+", "+vm.DESC+", "+vm.ACCOUNT_BAL+", "+vm.TXN_AMOUNT);
            // "Success" must match exactly to show green. Otherwise any status containing "fail"
            // in any case is red, for example "FAILED" or "Failure". Everything else is yellow,
            // including "F", because "f" does not contain "fail".
            if(vm.STATUS.equals("Success"))
            {
                AppUtilities.playSound(getActivity(), AppGlobal.Status.SUCCESS);
                binding.yesbankaepsMsstatus.setTextColor(getActivity().getResources().getColor(R.color.green));
            }else if(vm.STATUS.toLowerCase().contains("fail"))
            {
                AppUtilities.playSound(getActivity(), AppGlobal.Status.FAIL);
                binding.yesbankaepsMsstatus.setTextColor(getActivity().getResources().getColor(R.color.red));
            }
            else
            {
                AppUtilities.playSound(getActivity(), AppGlobal.Status.PENDING);
                binding.yesbankaepsMsstatus.setTextColor(getActivity().getResources().getColor(R.color.yellow));
            }
            // The status is shown verbatim, whichever colour was chosen.
            binding.yesbankaepsMsstatus.setText(vm.STATUS);
            binding.yesbankaepsMsdescription.setText(vm.DESC);
            binding.yesbankaepsMstxnid.setText("Txn Id : "+vm.TXN_ID);
            binding.yesbankaepsMsrrnNumber.setText(vm.RRNO);
            binding.yesbankaepsMsbankname.setText(vm.BANK_NAME);
            binding.yesbankaepsMstxnamount.setText(vm.ACCOUNT_BAL);
            binding.yesbankaepsMsaadharno.setText(vm.AADHAR_NO);
            binding.yesbankaepsMsdate.setText(vm.DATE);
            binding.payoutReceiptTxntype.setText("Mini-Statement");

            // A null value and the literal text "null" are both treated as missing. The message is
            // shown and the list never gets an adapter.
            if(vm.MINISTATEMENTSTRUCTURE_MODEL == null || vm.MINISTATEMENTSTRUCTURE_MODEL.equals("null")) {
                AppUtilities.showMessageDialog(getActivity(), "Mini Statement data is not available.");
            } else {
                try {
                    // Throws JSONException if the text is not a JSON array, and getString throws
                    // if an entry lacks the key. Both are caught below, and the list is left
                    // without an adapter.
                    JSONArray unifiedMinistatement = new JSONArray(vm.MINISTATEMENTSTRUCTURE_MODEL);
                    for (int j = 0; j < unifiedMinistatement.length(); j++) {
                        JSONObject jsonObject = unifiedMinistatement.getJSONObject(j);
                        // Checked for every entry. It must be non-null, because equals is called
                        // on it.
                        if(vm.ISMSCONVERTED.equals("Y")) {
                            aepsTxnRecipetLists.add(new AepsICICIMSData(
                                    jsonObject.getString("date"),
                                    jsonObject.getString("txntype"),
                                    jsonObject.getString("amount"),
                                    jsonObject.getString("descr")
                            ));
                            // For example, an entry with date "01/01", txntype "Dr", amount "10"
                            // and descr "X" appends "Date : 01/01-TxnType : Dr-Amount : 10-Descr :
                            // X".
                            msdataStr = msdataStr+"Date : ".concat(jsonObject.getString("date")).concat("-").concat("TxnType : ")
                                    .concat(jsonObject.getString("txntype")).concat("-").concat("Amount : ").concat(jsonObject.getString("amount")).concat("-")
                                    .concat("Descr : ").concat(jsonObject.getString("descr"));
                        } else {
                            aepsTxnRecipetLists.add(new AepsICICIMSData(
                                    "",
                                    "",
                                    "",
                                    jsonObject.getString("MiniStatement_Data")
                            ));
                        }
                    }
                    AEPSICICIMSAdap = new com.nordalio.xpresso.views.adapters.aepsadapter.AEPSICICIMSAdap(aepsTxnRecipetLists, getActivity());
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    binding.yesbankaepsMinistatementRecview.setLayoutManager(linearLayoutManager);
                    binding.yesbankaepsMinistatementRecview.setAdapter(AEPSICICIMSAdap);
                    // An empty array still gets the empty adapter, then this message.
                    if (aepsTxnRecipetLists.size() == 0)
                        AppUtilities.showMessageDialog(getActivity(), "Mini Statement data not found.");
                } catch (JSONException e) {
                    AppUtilities.showErrorDialog(getActivity(), e);
                }
            }

        }catch (Exception ex){
            AppUtilities.showErrorDialog(requireContext(),ex);
        }
        binding.buttonShare.setOnClickListener(view -> {
            try {
                buildshareData();
            } catch (Exception ex) {
                AppUtilities.showErrorDialog(requireContext(), ex);
            }
        });
        binding.buttonPrint.setOnClickListener(view -> {
            try{
                        showprintselecDialog();
            }catch (Exception ex){
                AppUtilities.showErrorDialog(requireContext(),ex);
            }
        });

        return binding.getRoot();
    }

    /**
     * type 0 opens BluetoothActivity, and any other value opens PrintNewMainActivity.
     */
    public void buildData(int type){
        if(type == 0){
            i = new Intent(getActivity(), BluetoothActivity.class);
        }else{
            i=new Intent(getActivity(), PrintNewMainActivity.class);
        }
        i.putExtra("header","TRANSACTION RECEIPT (YES BANK)");

        String STATUS = "Success";
        // Exact, case-sensitive mapping: "F" or "" becomes "Failed", and any other status is
        // printed as is.
        if(vm.STATUS.equals("F")||vm.STATUS.equals("")) STATUS = "Failed";
        else {
            if(!vm.STATUS.equals("Success")) STATUS = vm.STATUS;
        }
        String _msdata = "";
        if(!msdataStr.equals("")&&!msdataStr.isEmpty())
        {
            // The text before the first "Date : " is empty, so piece 0 is skipped. For example,
            // "Date : A-xDate : B-y" splits into "", "A-x" and "B-y", which gives the lines "Date
            // : A-x" and "Date : B-y", each ending in a newline.
            String[] msDataArray = msdataStr.split("Date : ");
            for(int i=1;i<msDataArray.length;i++)
            {
                _msdata = _msdata+"Date : "+msDataArray[i].trim()+'\n';
            }
        }
        if(_msdata.equals("")) _msdata = msdataStr;

        // Unlike the screen, there is no transaction type line. The statement lines follow the RRN
        // line.
        String data = "Status : "+STATUS+"\n"
                +AppGlobal.userData.UserCode+" [ "+AppGlobal.userData.UserName+" ]\n"
                +"Bank Name : "+vm.BANK_NAME+"\n"
                +"Descr : "+vm.DESC+"\n"
                +"Txn Id : "+vm.TXN_ID+"\n"
                +"Aadhar No : "+vm.AADHAR_NO+"\n"
                +"Date : "+vm.DATE+"\n"
                +"A/C Balance : "+vm.ACCOUNT_BAL+'\n'
                +"RRN No : "+vm.RRNO+'\n'+_msdata;

        i.putExtra("data",data);
        startActivity(i);

    }

    /**
     * Builds and shows a new dialog on every tap, rather than reusing one. The negative button
     * prints with type 0 and the positive button with type 1.
     */
    private void showprintselecDialog() {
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


        AlertDialog dialog = alertDialogBuilder.create();

        // show throws BadTokenException when the activity's window is no longer valid. The
        // exception is caught and ignored, so no dialog appears.
        try {
            dialog.show();
        }
        catch (WindowManager.BadTokenException e) {
        }
    }

    /**
     * Builds the same receipt text as buildData and hands it to the PDF helper instead of a print
     * activity.
     */
    public void buildshareData() {

        String STATUS = "Success";
        if(vm.STATUS.equals("F")||vm.STATUS.equals("")) STATUS = "Failed";
        else {
            if(!vm.STATUS.equals("Success")) STATUS = vm.STATUS;
        }
        String _msdata = "";
        if(!msdataStr.equals("")&&!msdataStr.isEmpty())
        {
            String[] msDataArray = msdataStr.split("Date : ");
            for(int i=1;i<msDataArray.length;i++)
            {
                _msdata = _msdata+"Date : "+msDataArray[i].trim()+'\n';
            }
        }

        String data = "Status : "+STATUS+"\n"
                +AppGlobal.userData.UserCode+" [ "+AppGlobal.userData.UserName+" ]\n"
                +"Bank Name : "+vm.BANK_NAME+"\n"
                +"Descr : "+vm.DESC+"\n"
                +"Txn Id : "+vm.TXN_ID+"\n"
                +"Aadhar No : "+vm.AADHAR_NO+"\n"
                +"Date : "+vm.DATE+"\n"
                +"A/C Balance : "+vm.ACCOUNT_BAL+'\n'
                +"RRN No : "+vm.RRNO+'\n'+_msdata;
          // The PDF is only created on API 19 or later. Older devices get a message instead.
          if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.KITKAT) {
              AppUtilities.createPdf(getActivity(), data);
          }
          else  AppUtilities.showMessageDialog(getActivity(), "This function is not supported on this device Android Version.");
    }
}
