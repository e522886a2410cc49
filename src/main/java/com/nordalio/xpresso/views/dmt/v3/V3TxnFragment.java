/*
 * Runs a money-transfer screen for the beneficiary picked in the shared V3ViewModel. On creation
 * it fills in the sender and beneficiary details, asks the server for the banks that are down, and
 * wires up the amount, mode and send controls. An amount of three or more characters requests a
 * fee quote, and a confirmed valid amount submits the transfer through the view model. Every reply
 * arrives in getResponse, which branches first on the request tag (fee, bank-down or submit) and
 * then on a Status of S or F in the first JSON object. A successful submit replaces this screen
 * with a receipt screen, and the progress dialog shown before each request is hidden in
 * getResponse or onError.
 */
package com.nordalio.xpresso.views.dmt.v3;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.dmt.MoneyTransferAPIMethod;
import com.nordalio.xpresso.databinding.FragmentV3TxnBinding;
import com.nordalio.xpresso.models.DMTv1MTBenefData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.TaskEventInteface;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.V3ViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves as both the data and the error callback for every request it starts, so replies are told
 * apart only by the tag string sent with each request.
 */
public class V3TxnFragment extends Fragment implements ApiDataInterface , ApiErrorCallback{


    private ProgressDialog dialog;
    FragmentV3TxnBinding binding;
    V3ViewModel vm;
    /**
     * Transfer mode sent with the submit; it starts as IMPS and only the radio group changes it,
     * to IMPS or NEFT.
     */
    private String mode = "IMPS";
    private int twoThousandCount = -1;
    private String denominationOtp = "";
    private String remitter_number = "";

    public V3TxnFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding=FragmentV3TxnBinding.inflate(inflater,container,false);
        // Scoped to the activity, so the remitter, the beneficiary list and the selected position
        // set by other screens of the same activity are visible here.
        vm= new ViewModelProvider(requireActivity()).get(V3ViewModel.class);
        // bindData reads benef_array at selectedPosition, so the selection must already be set
        // when this view is created; an index out of range throws here.
        bindData();
        bankdownList();
        bindEvents();
        return binding.getRoot();
    }

    private void bindEvents() {
        binding.sendMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isVAlidate()){
                    // The confirmation callback ignores its tag and position and runs the submit
                    // steps below.
                    AppUtilities.showConfirmationDialog(requireContext(), "Are you sure to continue ?", new TaskEventInteface() {
                        @Override
                        public void getEvent(String tag, int position) {
                            if (!AppUtilities.isNetworkConnected(getActivity())) {
                                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                            } else if (AppUtilities.parseAmount(binding.amnt.getText().toString()) != 0) {
                                Log.e("TAG", "onClick: fundTransfer: ");
                                progressVisible();
                                // Disabled so a second tap cannot start another submit;
                                // getResponse and onError enable it again for the DMT_SUBMIT tag.
                                binding.sendMoney.setEnabled(false);
                                DMTv1MTBenefData data = vm.benef_array.get(vm.selectedPosition);
                                // The amount is trimmed before sending, and the reply comes back
                                // to this fragment tagged DMT_SUBMIT.
                                vm.transactionCommit(binding.amnt.getText().toString().trim(), vm.remitterNumber, vm.remitterName,data.getBenef_id(),data.getBenef_name() , mode, data.getBenef_account(), data.getBenef_ifsc(), data.getBenef_bank(), AppGlobal.getApiMethods().DMT_SUBMIT, V3TxnFragment.this, V3TxnFragment.this);

                            } else {
                                AppUtilities.showMessageDialog(getActivity(), "Please enter amount greater than 0");
                            }

                        }
                    });
                }
            }
        });
    }

    /**
     * Checks run in order: mode, blank amount, then minimum. The blank check comes first so an
     * empty field is reported as blank. Amounts below 100 fail; 100 passes.
     */
    private boolean isVAlidate() {
        if (mode.equalsIgnoreCase("")) {
            AppUtilities.showMessageDialog(getActivity(), "Kindly select Txn type !!! ");
            return false;
        } else if (binding.amnt.getText().toString().trim().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Amount cannot be blank!!! ");
            return false;

        } else if (AppUtilities.parseAmount(binding.amnt.getText().toString()) < 100) {
            AppUtilities.showMessageDialog(getActivity(), "Please enter amount greater than 100");
            return false;
        } else
            return true;

    }

    private void bindData() {
        remitter_number=vm.remitterNumber;
        // The fee reads 0.00 until a quote arrives.
        binding.txnFee.setText(String.format(getString(R.string.txn_fee_s),"0.00"));
        binding.amnt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {


                // No request goes out for input shorter than three characters or not above zero;
                // typing 1 then 15 keeps the fee at 0.00, and 150 sends one request, so every
                // later edit of three or more characters sends another.
                if (editable.length() < 3 || AppUtilities.parseAmount(editable.toString()) <= 0) {
                    binding.txnFee.setText(String.format(getString(R.string.txn_fee_s),"0.00"));
                    return;
                }
                if (!AppUtilities.isNetworkConnected(getActivity())) {
                    AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                } else {
                    progressVisible();
                    // Tagged MN_TXN_TAG so getResponse writes the returned fee into txnFee.
                    vm.getTxnFee(vm.remitterNumber, binding.amnt.getText().toString(), AppGlobal.getApiMethods().MN_TXN_TAG, V3TxnFragment.this, V3TxnFragment.this);
                }
            }
        });

        binding.radiogrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Reads the group's checked id rather than the listener argument; both name the
                // same button.
                if (binding.radiogrp.getCheckedRadioButtonId() == R.id.imps) {
                    mode = "IMPS";
                } else if (binding.radiogrp.getCheckedRadioButtonId() == R.id.neft) {
                    mode = "NEFT";
                }
            }
        });
        DMTv1MTBenefData data = vm.benef_array.get(vm.selectedPosition);
        // Fills the summary when at least one of the sender number or beneficiary fields is
        // non-empty; the bank name is shown but takes no part in the check.
        if (!vm.remitterNumber.equals("") || !data.getBenef_id().equals("") || !data.getBenef_account().equals("") || !data.getBenef_ifsc().equals("") || !data.getBenef_name().equals("")) {
            binding.mobile.setText(vm.remitterNumber);
            binding.name.setText(data.getBenef_name());
            binding.accNo.setText(data.getBenef_account());
            binding.ifsc.setText(data.getBenef_ifsc());
            binding.bank.setText(data.getBenef_bank());
        }
    }

    //Fetching down bank list
    public void bankdownList() {
        try {
            progressVisible();
            // Only the data callback is passed; an exception thrown while starting the call hides
            // the dialog and shows the error.
            MoneyTransferAPIMethod.DMTBankDownList(AppGlobal.getApiMethods().DMT_BANK_DOWN, V3TxnFragment.this);

        } catch (Exception e) {

            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }



    @Override
    public void getResponse(String i, String dataArray) {

        Utils.log("tag " + i + ", res: " + dataArray);
        // Hidden before the context check so the dialog closes even when the fragment is already
        // detached and nothing else runs.
        progressGone();
        if (getContext() == null) {
            return;
        }
        // A reply containing "Error: " counts as a failure whatever its tag; only a failed submit
        // needs the send button enabled again.
        if(dataArray.contains("Error: ")){
            if(i.equals(AppGlobal.getApiMethods().DMT_SUBMIT)){
                binding.sendMoney.setEnabled(true);
            }
            AppUtilities.showMessageDialog(getActivity(),dataArray);
        }else {

            if (i.equals(AppGlobal.getApiMethods().MN_TXN_TAG)) {
                JSONArray jsonArray;

                try {
                    jsonArray = new JSONArray(dataArray);
                    // An empty array is ignored, leaving the fee display as it was.
                    if (jsonArray.length() != 0) {
                        JSONObject obj = jsonArray.getJSONObject(0);
                        if (obj.get("Status").toString().equals("F")) {
                            AppUtilities.showMessageDialog(getActivity(), obj.get("Description").toString());
                        } else if (obj.get("Status").toString().equals("S")) {

                            // The rupee sign is appended before formatting, so a TxnFee of 10.00
                            // shows as 10.00 ₹ inside the txn_fee_s text.
                            binding.txnFee.setText(String.format(getString(R.string.txn_fee_s),(obj.getString("TxnFee") + " ₹")));

                            progressGone();

                        } else {
                            AppUtilities.showMessageDialog(getActivity(), obj.get("Description").toString());
                        }
                    }
                } catch (Exception e) {

                    AppUtilities.showErrorDialog(getActivity(), e);
                }
            } else if (i.equals(AppGlobal.getApiMethods().DMT_BANK_DOWN)) {
                JSONArray jsonArray;

                try {
                    jsonArray = new JSONArray(dataArray);
                    if (jsonArray.length() != 0) {
                        JSONObject obj = jsonArray.getJSONObject(0);
                        // Any status other than S, or an empty Data array, leaves the down-banks
                        // text unchanged.
                        if (obj.get("Status").toString().equals("S")) {

                            JSONArray dataArrays = obj.getJSONArray("Data");
                            if (dataArrays.length() != 0) {
                                StringBuilder builder = new StringBuilder();
                                builder.append("Following banks are Down :\n");
                                for (int j = 0; j < dataArrays.length(); j++) {
                                    JSONObject bankObj = dataArrays.getJSONObject(j);
                                    // Names follow a heading line and are joined by " , "; entries
                                    // A and B give "Following banks are Down :\nA , B".
                                    if (j == 0) {
                                        builder.append(bankObj.getString("bankname"));
                                    } else {
                                        builder.append(" , ");
                                        builder.append(bankObj.getString("bankname"));
                                    }
                                }
                                binding.downBanks.setText(builder.toString());
                            }
                        }

                    }
                } catch (Exception e) {

                    AppUtilities.showErrorDialog(getActivity(), e);
                }
            } else if(i.equals(AppGlobal.getApiMethods().DMT_SUBMIT)){
                // Enabled again on every submit reply that is not an error string, whether it
                // succeeds or fails.
                binding.sendMoney.setEnabled(true);
                try{
                    // This branch has no length check, so an empty array throws and lands in the
                    // error dialog.
                    JSONObject obj = new JSONArray(dataArray).getJSONObject(0);
                    if(obj.getString("Status").equals("F")){
                        AppUtilities.showMessageDialog(getActivity(),obj.get("Description").toString());
                    }else if(obj.getString("Status").equals("S")){
                        JSONArray array =obj.getJSONArray("Data");
                        Bundle bundle = new Bundle();
                        bundle.putString("data",array.toString());
                        // Pops the top back-stack entry before adding the receipt with its own
                        // entry; the receipt reads the Data array as a JSON string under the key
                        // "data".
                        requireActivity().getSupportFragmentManager().popBackStack();
                        V3ReceiptFragment fragment = new V3ReceiptFragment();
                        fragment.setArguments(bundle);
                        FragmentTransaction transaction=requireActivity().getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.main_frame_layout,fragment,fragment.getClass().getName());
                        transaction.addToBackStack(fragment.getClass().getName());
                        transaction.commit();
                    }else {
                        // Other statuses read the lowercase "message" key instead of
                        // "Description"; if that key is missing, the exception goes to the error
                        // dialog.
                        AppUtilities.showMessageDialog(getActivity(),obj.get("message").toString());
                    }
                }catch (Exception e){
                    AppUtilities.showErrorDialog(getActivity(), e);
                }
            }
        }
    }

    public void progressVisible() {
        // The dialog is created once and reused on every later call.
        if (dialog == null)
            dialog = new ProgressDialog(requireContext(), false);
        dialog.show("Initializing app...");

    }

    //Gone ProgressDialog
    public void progressGone() {
        // Does nothing if no dialog has been created yet.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Hides the progress dialog and re-enables the amount field, and the send button after a
     * failed submit, before showing the error.
     */
    @Override
    public void onError(String tag, String error){
        progressGone();
        Utils.log("Api crash "+error);
        binding.amnt.setEnabled(true);
        if(tag.equals(AppGlobal.getApiMethods().DMT_SUBMIT)){
            binding.sendMoney.setEnabled(true);
        }
        AppUtilities.showMessageDialog(requireContext(),error);
    }

}
