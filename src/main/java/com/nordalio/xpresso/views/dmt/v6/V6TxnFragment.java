/*
 * Gathers the amount and transfer mode (IMPS or NEFT) for a beneficiary chosen earlier and submits
 * a money transfer for it. It also shows the transaction fee and any banks that are down. The
 * remitter and beneficiary details come from a V6ViewModel scoped to the activity, so an earlier
 * screen must fill it and set selectedPosition before this fragment is created. The fee lookup,
 * the bank-down list and the submit calls all report back to this fragment through getResponse or
 * onError, and the reply is routed by its tag. A single progress dialog is shown before each call
 * and dismissed when the reply comes back.
 */
package com.nordalio.xpresso.views.dmt.v6;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.BuildConfig;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.dmt.MoneyTransferAPIMethod;
import com.nordalio.xpresso.databinding.FragmentV6TxnBinding;
import com.nordalio.xpresso.models.DMTv1MTBenefData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.TaskEventInteface;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.V6ViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class V6TxnFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {
    private FragmentV6TxnBinding binding;
    private V6ViewModel vm;
    private ProgressDialog dialog;

    /**
     * Starts as IMPS to match the default radio choice, and is changed only by the radio group
     * listener.
     */
    private String mode = "IMPS";
    private int twoThousandCount = -1;
    private String denominationOtp = "";
    /**
     * A copy of vm.remitterNumber taken once in bindData; it does not follow later changes to the
     * view model.
     */
    private String remitter_number="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentV6TxnBinding.inflate(inflater, container, false);
        // The view model is taken from the activity rather than this fragment, so it shares the
        // state filled in by the earlier screens of the flow.
        vm = new ViewModelProvider(requireActivity()).get(V6ViewModel.class);
        // Order matters here: bindData reads the binding and vm set just above, and bankdownList
        // opens the progress dialog and starts the first network call.
        bindData();
        bankdownList();
        bindEvents();
        return binding.getRoot();
    }

    private void bindEvents(){
        if(BuildConfig.DEBUG){

        }
        // The transfer is sent only after the local checks pass and the user confirms. The network
        // check and a nonzero amount are checked again inside the confirmation callback.
        binding.sendMoney.setOnClickListener(v->{
           if(isVAlidate()){
               AppUtilities.showConfirmationDialog(requireContext(), "Are you sure to continue ?", new TaskEventInteface() {
                   @Override
                   public void getEvent(String eventName, int pos) {
                       if (!AppUtilities.isNetworkConnected(getActivity()))
                           AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                       else if (AppUtilities.parseAmount(binding.amnt.getText().toString()) != 0) {
                           Log.e("TAG", "onClick: fundTransfer: " );
                           progressVisible();
                           // Disabled so that a second tap cannot send the same transfer twice.
                           // getResponse and onError enable it again when a DMT_SUBMIT reply
                           // arrives.
                           binding.sendMoney.setEnabled(false);
                           // Reads the beneficiary again at send time, so selectedPosition must
                           // still be a valid index into benef_array.
                           DMTv1MTBenefData data = vm.benef_array.get(vm.selectedPosition);
                           vm.transactionCommit(binding.amnt.getText().toString().trim(), vm.remitterNumber, vm.remitterName, vm.senderId, data.getBenef_id(), data.getBenef_name(), mode,
                               data.getBenef_account(), data.getBenef_ifsc(), vm.kycStatus,  AppGlobal.getApiMethods().DMT_SUBMIT, V6TxnFragment.this, V6TxnFragment.this);
                       } else
                           AppUtilities.showMessageDialog(getActivity(), "Please enter amount greater than 0");
                   }
               });

           }
        });
    }

    /**
     * Rejects an empty mode, a blank amount, and any amount that parseAmount reads as below 100,
     * showing a dialog for each. For example, "99.5" is rejected and "100" passes.
     */
    private boolean isVAlidate(){
        if (mode.equalsIgnoreCase("")) {
            AppUtilities.showMessageDialog(getActivity(), "Kindly select Txn type !!! ");
            return false;
        } else if (binding.amnt.getText().toString().trim().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Amount cannot be blank!!! ");
            return false;
        } else if (AppUtilities.parseAmount(binding.amnt.getText().toString()) < 100) {
            AppUtilities.showMessageDialog(getActivity(), "Please enter amount greater than 100");
            return false;
        }

        return true;
    }

    private void bindData(){
        remitter_number = vm.remitterNumber;

        binding.txnFee.setText(String.format(getString(R.string.txn_fee_s), "0.00"));
        // Every callback is empty, so typing in the amount field does not refresh the fee; the fee
        // is fetched only from the editor action below.
        binding.amnt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable s) {}
        });

        binding.amnt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter key or the keyboard's Done action asks for the fee on the
                // amount as typed. Returning false leaves the event to the view's default
                // handling.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    try {
                        if (!AppUtilities.isNetworkConnected(getActivity()))
                            AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                        else {
                            if (binding.amnt.getText().toString().trim().equals("")) {
                                AppUtilities.showMessageDialog(getActivity(), "Amount cannot blank");
                            } else {
                                progressVisible();
                                vm.getTxnFee(binding.amnt.getText().toString(), vm.kycStatus, AppGlobal.getApiMethods().GET_TXNFEE_TAG, V6TxnFragment.this, V6TxnFragment.this);
                            }
                        }
                    } catch (Exception e) {
                        progressGone();
                        AppUtilities.showErrorDialog(getActivity(), e);

                    }
                }
                return false;
            }
        });


        // Maps the checked radio button to the mode string sent with the transfer. Any other
        // button id leaves the previous mode unchanged.
        binding.radiogrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (binding.radiogrp.getCheckedRadioButtonId() == R.id.imps) {
                    mode = "IMPS";
                } else if (binding.radiogrp.getCheckedRadioButtonId() == R.id.neft){
                    mode = "NEFT";
                }
            }
        });

        // The form is filled when at least one of the values is non-empty. For example, an empty
        // remitter number with a beneficiary id set still fills every field.
        DMTv1MTBenefData data = vm.benef_array.get(vm.selectedPosition);
        if (!vm.remitterNumber.equals("") || !data.getBenef_id().equals("") || !data.getBenef_account().equals("") || !data.getBenef_ifsc().equals("") || !data.getBenef_name().equals(""))
        {
            binding.mobile.setText(vm.remitterNumber);
            binding.name.setText(data.getBenef_name());
            binding.accNo.setText(data.getBenef_account());
            binding.ifsc.setText(data.getBenef_ifsc());
            binding.bank.setText(data.getBenef_bank());
        }
    }

    /**
     * Asks the server for banks that are currently down. The reply arrives as DMT_BANK_DOWN in
     * getResponse, and an exception while making the call closes the dialog and shows the error.
     */
    public void bankdownList() {
        try {
            progressVisible();
            MoneyTransferAPIMethod.DMTBankDownList(AppGlobal.getApiMethods().DMT_BANK_DOWN, V6TxnFragment.this);
        }
        catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    @Override
    public void getResponse(String tag, String res) {
        Utils.log("tag " + tag + ", res: " + res);
        // The progress dialog is closed first so that every reply, including an error or a parse
        // failure, leaves the screen usable.
        progressGone();
        // A null context means the fragment is no longer attached, so the reply is dropped before
        // any view or dialog is touched.
        if (getContext() == null) {
            return;
        }
        // A reply that contains "Error: " is treated as a failed call for every tag, and only a
        // submit reply enables the send button again.
        if (res.contains("Error: ")) {
            if (tag.equals(AppGlobal.getApiMethods().DMT_SUBMIT))
                binding.sendMoney.setEnabled(true);
            AppUtilities.showMessageDialog(getActivity(), res);
        } else {
            if (tag.equals(AppGlobal.getApiMethods().GET_TXNFEE_TAG)) {
                try {
                    JSONArray jarray = new JSONArray(res);
                    // Only the first object of the reply array is read. Status "S" shows the fee
                    // with a rupee sign, and any other status shows the Description.
                    if (jarray.length() != 0) {
                        JSONObject obj = jarray.getJSONObject(0);
                        if (obj.get("Status").toString().equals("F"))
                            AppUtilities.showMessageDialog(getActivity(), obj.get("Description").toString());
                        else if (obj.get("Status").toString().equals("S")) {
                            binding.txnFee.setText(String.format(getString(R.string.txn_fee_s), obj.getString("TxnFee") + " \u20b9"));
                            progressGone();
                        } else
                            AppUtilities.showMessageDialog(getActivity(), obj.get("Description").toString());
                    }
                } catch (Exception e) {
                    AppUtilities.showErrorDialog(getActivity(), e);
                }
            }
            else if (tag.equals(AppGlobal.getApiMethods().DMT_BANK_DOWN)) {
                try {
                    JSONArray jarray = new JSONArray(res);
                    if (jarray.length() != 0) {
                        JSONObject obj = jarray.getJSONObject(0);
                        if (obj.get("Status").toString().equals("S")) {
                            JSONArray ar = obj.getJSONArray("Data");
                            if (ar.length() != 0) {
                                // The banks are joined with " , " after a heading line. For
                                // example, Data [{bankname:A},{bankname:B}] gives "Following banks
                                // are Down :\nA , B". An empty Data array leaves the label
                                // unchanged.
                                StringBuilder bankDowM = new StringBuilder();
                                bankDowM.append("Following banks are Down :\n");
                                for (int i = 0; i < ar.length(); i++) {
                                    JSONObject ao = ar.getJSONObject(i);
                                    if (i == 0)
                                        bankDowM.append(ao.getString("bankname"));
                                    else
                                        bankDowM.append(" , ").append(ao.getString("bankname"));
                                }
                                binding.downBanks.setText(bankDowM.toString());
                            }
                        }
                    }
                } catch (Exception e) {
                    AppUtilities.showErrorDialog(getActivity(), e);
                }
            }
            else if(tag.equals(AppGlobal.getApiMethods().DMT_SUBMIT)){
                // Enabled again for every submit reply before parsing, so a parse failure does not
                // leave the button disabled.
                binding.sendMoney.setEnabled(true);
                try {
                    JSONArray jArray = new JSONArray(res);
                    JSONObject jobj = jArray.getJSONObject(0);
                    Log.e("TAG", "onClick: fundTransfer: 00002" );
                    if (jobj.getString("Status").equals("F")) {
                        AppUtilities.showMessageDialog(getActivity(), jobj.get("Description").toString());
                    }
                    else if (jobj.getString("Status").equals("S")) {
                        Log.e("TAG", "onClick: fundTransfer: 00003" );
                        final JSONArray Data = jobj.getJSONArray("Data");
                        // The receipt fragment receives the Data array as a JSON string under the
                        // key "data".
                        Bundle receipt = new Bundle();
                        receipt.putString("data", Data.toString());
                        // Pops the top back-stack entry, then adds the receipt into
                        // main_frame_layout with its own back-stack entry named after its class.
                        requireActivity().getSupportFragmentManager().popBackStack();
                        Fragment frag = new V6ReceiptFragment();
                        frag.setArguments(receipt);
                        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.main_frame_layout, frag, frag.getClass().getName());
                        transaction.addToBackStack(frag.getClass().getName());
                        transaction.commit();

                    } else {
                        // A status other than S or F is reported from the "message" key rather
                        // than "Description".
                        AppUtilities.showMessageDialog(getActivity(), jobj.get("message").toString());
                    }
                } catch (Exception e) {
                    AppUtilities.showErrorDialog(getActivity(), e);
                }
            }

        }
    }

    /**
     * Creates the dialog lazily once and reuses it, so later calls only show it again.
     */
    public void progressVisible() {
        if (dialog == null) {
            dialog = new ProgressDialog(requireContext(), false);
        }
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void onError(String tag, String errorMsg) {
        progressGone();
        Utils.log("Api crash " + errorMsg);
        binding.amnt.setEnabled(true);
        if (tag.equals(AppGlobal.getApiMethods().DMT_SUBMIT))
            binding.sendMoney.setEnabled(true);
        AppUtilities.showMessageDialog(requireContext(), errorMsg);
    }
}
