/*
 * Shows the receipt of a completed bill payment from values held in the activity-scoped
 * YesBankBBPSNewSearchCTGVm, and plays a success sound. bindViews fills the text views, turns the
 * customer parameter JSON into label/value lines, and builds one plain-text string used by both
 * the PDF share and the print intents. Print asks which of two print activities to open, done pops
 * the back stack and adds HomeFragment, and repeat adds the biller details fragment on top. The
 * player started in bindViews is released in onStop.
 */
package com.nordalio.xpresso.views.bbps;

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
import com.nordalio.xpresso.databinding.FragmentyesbankbbpsnewTxnreceiptBinding;
import com.nordalio.xpresso.print.BluetoothActivity;
import com.nordalio.xpresso.print.PrintNewMainActivity;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.viewmodels.bbps.YesBankBBPSNewSearchCTGVm;
import com.nordalio.xpresso.views.HomeFragment;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YESBANKBBPSNEWTxnReceipt extends Fragment {
    MediaPlayer mp;
    String path;
    AlertDialog dialog;
    Bitmap bitmap;
    /**
     * Full receipt text for sharing and printing; it is appended to, so it holds one copy only
     * because bindViews runs once per view.
     */
    private String data = "";
    /**
     * Label/value lines built from the customer parameters; also appended to the end of data.
     */
    private String textData = "";

    FragmentyesbankbbpsnewTxnreceiptBinding binding;
    YesBankBBPSNewSearchCTGVm vm;
    Intent intent;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentyesbankbbpsnewTxnreceiptBinding.inflate(inflater, container, false);
        vm = new ViewModelProvider(requireActivity()).get(YesBankBBPSNewSearchCTGVm.class);
        try {
            bindViews();
        } catch (Exception e) {
            AppUtilities.showErrorDialog(requireContext(), e);
        }
        return binding.getRoot();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mp!=null)
        mp.release();
    }

    private void bindViews(){
        binding.bbpsNewTxntxnid.setText(vm.transactionId);
        // MediaPlayer.create returns null when creation fails; start then throws, onCreateView
        // shows an error dialog and the rest of bindViews is skipped.
        mp = MediaPlayer.create(getActivity(), R.raw.success);
        mp.start();
        binding.bbpsNewStatus.setText("Success");
        binding.bbpsNewStatus.setTextColor(getActivity().getResources().getColor(R.color.green));
        binding.bbpsNewCategory.setText(vm.ctgValue);
        binding.bbpsNewBillerName.setText(vm.operatorTag);
        binding.bbpsNewPayerMobileNo.setText(vm.payermob);
        binding.bbpsNewTotalAmount.setText(vm.txnamount + " Rs");
        binding.bbpsNewTxnRefId.setText(vm.txnReferenceId);
        binding.bbpsNewRefId.setText(vm.refId);
        binding.bbpsNewDate.setText(vm.txnDateTime);
        try{
            // If parsing fails, the customer text view is left unset and textData keeps whatever
            // lines were built before the failure.
            JSONArray customerParamaarray = new JSONArray(vm.customerParamaarray);
            // values alternate between label and value: "label :value\n"
            boolean keyFlag = false;
            // keyFlag carries across objects, so values pair up over the whole array in key
            // iteration order; values A, B, C give "A :B\nC :".
            for (int i=0;i<customerParamaarray.length();i++){
                JSONObject jsonObject = customerParamaarray.getJSONObject(i);
                Iterator<String> iterator = jsonObject.keys();
                while(iterator.hasNext()){
                    String key = iterator.next();
                    try {
                        Object value = jsonObject.get(key);
                        if (keyFlag){
                            keyFlag = false;
                            textData += value + "\n";
                        } else {
                            keyFlag = true;
                            textData += value + " :";
                        }
                    } catch (JSONException e) {
                    }
                }
            }
            binding.bbpsNewCustomerName.setText(textData);
        } catch (JSONException e) {
        }

        // Built after textData, so the customer lines close the receipt text.
        data += "Status : Suceess\n" + AppGlobal.userData.UserCode + " [ " + AppGlobal.userData.UserName + " ]\n" + "Txn Id : " + vm.transactionId + "\nTxn Date : " + vm.txnDateTime  + "\nTxn Amount : " + vm.txnamount  + "\nTxn refId : " + vm.txnReferenceId + "\nRefId : " + vm.refId + "\nPayer No : " + vm.payermob +  "\nCategory : " + vm.ctgValue + "\nOperator : " + vm.operatorTag +"\n" + textData;
        binding.buttonShare.setOnClickListener(v -> {
            try {
                // PDF sharing runs only on API 19 or higher; older devices get a message instead.
                if (Build.VERSION.SDK_INT >= 19) {
                    AppUtilities.createPdf(getActivity(), data);
                } else
                    AppUtilities.showMessageDialog(getActivity(), "This function is not supported on this device Android Version.");
            } catch (Exception e) {
                AppUtilities.showErrorDialog(requireContext(), e);
            }
        });
        binding.buttonPrint.setOnClickListener(v -> {
            try {
                showprintselecDialog();
            } catch (Exception e) {
                AppUtilities.showErrorDialog(requireContext(), e);
            }
        });
        binding.bbpsNewDonebutton.setOnClickListener(v -> done());
        binding.bbpsNewRepeattxnbutton.setOnClickListener(v -> repeatTransaction());

    }

    public void done() {

        Fragment fragment = new HomeFragment();
        // The top back stack entry is popped first; HomeFragment is then added without a back
        // stack entry of its own.
        requireActivity().getSupportFragmentManager().popBackStack();
        requireActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.main_frame_layout, fragment, fragment.getClass().getName())
                .commit();
    }

    /**
     * Adds the details screen on top under an empty back stack name, so back returns to this
     * receipt.
     */
    public void repeatTransaction() {
        requireActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.main_frame_layout, new YesBankBBPSNewBillerDetailsFragment(), "")
                .addToBackStack("")
                .commit();
    }

    /**
     * Any TYPE other than 0 opens PrintNewMainActivity; both targets receive the same header and
     * receipt text as extras.
     */
    public void buildData(int TYPE) {
        //        TYPE 0 = Bluetooth printer
        //        TYPE 1 = Mentation printer
        if (TYPE == 0) {
            intent = new Intent(getActivity(), BluetoothActivity.class);
        } else {
            intent = new Intent(getActivity(), PrintNewMainActivity.class);
        }
        intent.putExtra("header", "BBPS Receipt(Yes Bank BBPS New)");
        intent.putExtra("data", data);
        startActivity(intent);
    }

    private void showprintselecDialog() {

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        builder.setTitle(getActivity().getResources().getString(R.string.alert_title));
        builder.setMessage("please choose one printer to continue.");
        // The negative button picks type 0 and the positive button type 1.
        builder.setNegativeButton("BluPrints", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                buildData(0);
            }
        });
        builder.setPositiveButton("Mentation", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                buildData(1);
            }
        });
        final androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        // If the window is no longer valid, the exception is swallowed and no printer choice
        // appears.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
        }
    }
}
