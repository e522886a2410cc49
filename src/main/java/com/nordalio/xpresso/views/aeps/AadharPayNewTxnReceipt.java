/*
 * Shows the outcome of an Aadhar Pay transaction held in the activity-scoped AadharPayNewVm, with
 * a sound and a colour chosen by status, and offers print, share, done and repeat actions.
 * onCreateView fills the views once through bindViews and then wires the four buttons. Printing
 * first asks which print activity to use, then buildData passes it a text receipt. Sharing turns a
 * longer version of the same text into a PDF. All three paths map the status the same way: "F" or
 * empty becomes Failed, and any other value is used as it is.
 */
package com.nordalio.xpresso.views.aeps;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentAadharpaynewTxnreceiptBinding;
import com.nordalio.xpresso.print.BluetoothActivity;
import com.nordalio.xpresso.print.PrintNewMainActivity;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.viewmodels.aeps.AadharPayNewVm;

public class AadharPayNewTxnReceipt extends Fragment {
    /**
     * Obtained from the activity's ViewModelProvider, so it is the same instance that any fragment
     * of this activity gets for AadharPayNewVm.
     */
    AadharPayNewVm vm;
    FragmentAadharpaynewTxnreceiptBinding binding;
    MediaPlayer mp;
    /**
     * Holds the intent built by the latest print choice; buildData replaces it each time.
     */
    Intent i;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAadharpaynewTxnreceiptBinding.inflate(inflater, container, false);
        vm = new ViewModelProvider(requireActivity()).get(AadharPayNewVm.class);
        // A failure while filling the views, such as a NullPointerException from a null vm.STATUS,
        // is shown in a dialog, and the buttons below are still wired.
        try{
            bindViews();
        }catch (Exception e){
            AppUtilities.showErrorDialog(requireContext(),e);
        }
        // Share and print catch any exception from building the text or showing the dialog, and
        // report it in a dialog instead of crashing.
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
        binding.newAadharPayDonebutton.setOnClickListener(view->done());
        binding.newAadharPayRepeattxnbutton.setOnClickListener(view->repeatTransaction());
        return binding.getRoot();
    }

    @Override
    public void onStop() {
        super.onStop();
        if(mp!=null){
            mp.release();
        }
    }

    /**
     * Checks vm.STATUS case-sensitively, in this order: "F" or empty gives a red "Failed";
     * "Success" is green; "Failed" is red; anything else, for example "Pending" or "success",
     * plays the pending sound and shows the raw text in yellow. The other fields are copied as
     * they are.
     */
    private void bindViews() {
        if(vm.STATUS.equals("F") || vm.STATUS.equals("")){
            AppUtilities.playSound(getActivity(), AppGlobal.Status.FAIL);
            binding.newAadharPayStatus.setTextColor(getActivity().getResources().getColor(R.color.red));
            binding.newAadharPayStatus.setTextColor(getActivity().getResources().getColor(R.color.red));
            binding.newAadharPayStatus.setText("Failed");
        }else if(vm.STATUS.equals("Success")){
            AppUtilities.playSound(getActivity(), AppGlobal.Status.SUCCESS);
            binding.newAadharPayStatus.setTextColor(getActivity().getResources().getColor(R.color.green));
            binding.newAadharPayStatus.setTextColor(getActivity().getResources().getColor(R.color.green));
            binding.newAadharPayStatus.setText(vm.STATUS);
        }else if(vm.STATUS.equals("Failed")){
            AppUtilities.playSound(getActivity(), AppGlobal.Status.FAIL);
            binding.newAadharPayStatus.setTextColor(getActivity().getResources().getColor(R.color.red));
            binding.newAadharPayStatus.setText(vm.STATUS);
        }else{
            AppUtilities.playSound(getActivity(), AppGlobal.Status.PENDING);
            binding.newAadharPayStatus.setTextColor(getActivity().getResources().getColor(R.color.yellow));
            binding.newAadharPayStatus.setTextColor(getActivity().getResources().getColor(R.color.yellow));
            binding.newAadharPayStatus.setText(vm.STATUS);
        }
        // Built from the global session, so user code 101 and name Shop give "101 [ Shop ]".
        binding.newAadharPayTxnuser.setText(AppGlobal.userData.UserCode+" [ "+AppGlobal.userData.UserName+" ]");
        binding.newAadharPayTxnbankname.setText(vm.BANK_NAME);
        binding.newAadharPayTxndescription.setText(vm.DESC);
        binding.newAadharPayTxntxnid.setText("Txn Id: "+vm.TXN_ID);
        binding.newAadharPayTxnacountblance.setText(vm.ACCOUNT_BAL);
        binding.newAadharPayTxnrrnNumber.setText(vm.RRNO);
        binding.newAadharPayTxnaadharno.setText(vm.AADHAR_NO);
        binding.newAadharPayTxndate.setText(vm.DATE);
        binding.amountLay.setVisibility(View.VISIBLE);
        binding.newAadharPayTxntxnamount.setText(vm.TXN_AMOUNT);

    }

    /**
     * Pops the top back-stack entry and returns to the screen that was on the stack below this
     * receipt.
     */
    public void done(){
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * The repeat flag is set on the shared ViewModel before the commit, so it is already there
     * when the new payment fragment is created. The fragment is added rather than replaced, so
     * this receipt stays underneath it and Back returns to it.
     */
    public void repeatTransaction(){

        vm.repeattxn = true;

        requireActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.main_frame_layout, new AepsAadharPayNewFragment(), "")
                .addToBackStack("")
                .commit();
    }

    /**
     * An id of 0 opens BluetoothActivity and any other value opens PrintNewMainActivity; both get
     * the same "header" and "data" extras. The text has one field per line and leaves out the
     * type, Aadhar number and date. For example, an empty STATUS gives a first line of "Status :
     * Failed".
     */
    public void buildData(int id){
        if(id==0){
            i = new Intent(getActivity(), BluetoothActivity.class);
        }else{
            i = new Intent(getActivity(), PrintNewMainActivity.class);
        }
        i.putExtra("header","TRANSACTION RECEIPT (Aadhar Pay)");
        String status="";
        if(vm.STATUS.equals("F") || vm.STATUS.equals("")){
            status="Failed";
        }else if(vm.STATUS.equals("Success")){
            status="Success";
        }else{
            status=vm.STATUS;
        }
        String data = "Status : "+status+
                "\n"+AppGlobal.userData.UserCode+" [ "+AppGlobal.userData.UserName+" ]"+
                "\nBank Name : "+vm.BANK_NAME+
                "\nDescr : "+vm.DESC+
                "\nTxn Id : "+vm.TXN_ID+
                "\nA/C Balance : "+vm.ACCOUNT_BAL+
                "\nRRN No : "+vm.RRNO+
                "\nTxn Amount : "+vm.TXN_AMOUNT;
        i.putExtra("data", data);
        startActivity(i);
    }

    /**
     * The negative button prints with id 0 and the positive button with id 1. A BadTokenException
     * from show, which happens when the window token is no longer valid, is ignored, so the tap
     * does nothing.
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
     * Uses the same status mapping as buildData but adds Txn Type, Aadhar and Date lines. The text
     * goes to AppUtilities.createPdf instead of a print activity.
     */
    public void buildshareData(){
        String status="";
        if(vm.STATUS.equals("F") || vm.STATUS.equals("")){
            status="Failed";
        }else if(vm.STATUS.equals("Success")){
            status="Success";
        }else{
            status=vm.STATUS;
        }
        String data = "Status : "+status+
                "\n"+AppGlobal.userData.UserCode+" [ "+AppGlobal.userData.UserName+" ]"+
                "\nTxn Type : "+vm.TXNTYPE+
                "\nBank Name : "+vm.BANK_NAME+
                "\nDescr : "+vm.DESC+
                "\nTxn Id : "+vm.TXN_ID+
                "\nAadhar  : "+vm.AADHAR_NO+
                "\nDate  : "+vm.DATE+
                "\nA/C Balance : "+vm.ACCOUNT_BAL+
                "\nRRN No : "+vm.RRNO+
                "\nTxn Amount : "+vm.TXN_AMOUNT;
        AppUtilities.createPdf(getActivity(), data);
    }
}
