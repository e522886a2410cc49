/*
 * Runs a money-transfer screen. The remitter and selected beneficiary come from an activity-scoped
 * V1ViewModel shared with other screens. A fee quote is fetched as the amount is typed, and a list
 * of banks that are down is fetched when the view is created. The transfer is submitted after
 * validation and a confirmation dialog. Every network result comes back through getResponse, which
 * branches on the request tag, while onError handles failed calls. One progress dialog serves
 * every request, so the first reply to arrive hides it even if another request is still pending.
 */
package com.nordalio.xpresso.views.dmt.v1;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.dmt.MoneyTransferAPIMethod;
import com.nordalio.xpresso.databinding.FragmentV1TxnBinding;
import com.nordalio.xpresso.models.MTNewBenefData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.TaskEventInteface;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.V1ViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as both the data and error callback for its own requests, passing itself twice to each
 * view-model or API call.
 */
public class V1TxnFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {

    FragmentV1TxnBinding binding;
    /**
     * Obtained from the activity, so benef_array, selectedPosition and the remitter fields are
     * those set by earlier screens; it must be assigned before bindData reads it.
     */
    V1ViewModel vm;
    private ProgressDialog dialog;

    /**
     * Defaults to IMPS and changes only when the radio group reports a new checked button, so it
     * is never empty in the shown flow.
     */
    private String mode ="IMPS";

    /**
     * The order matters: vm is fetched before bindData indexes vm.benef_array, and bankdownList
     * starts its request before the listeners are attached.
     */
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentV1TxnBinding.inflate(inflater, container, false);
        vm = new ViewModelProvider(requireActivity()).get(V1ViewModel.class);

        bindData();
        bankdownList();
        bindEvents();

        return binding.getRoot();
    }

    private void bindEvents() {
        // A tap runs validation, then a confirmation dialog, then a network check, and only then
        // submits.
        binding.sendMoney.setOnClickListener(view -> {
            if (isVAlidate()) {
                AppUtilities.showConfirmationDialog(requireContext(), "Are you sure to continue ?", new TaskEventInteface() {
                    @Override
                    public void getEvent(String s, int pos) {
                        if (!AppUtilities.isNetworkConnected(getActivity())) {
                            AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                        } else if (AppUtilities.parseAmount(binding.amnt.getText().toString()) != 0) {
                            Log.e("TAG", "onClick: fundTransfer: ");
                            progressVisible();
                            // Disabled while the submit request is in flight so repeated taps
                            // cannot send a second transfer; only a DMT_SUBMIT response or
                            // error turns it back on.
                            binding.sendMoney.setEnabled(false);
                            // The beneficiary is read again at confirmation time using
                            // vm.selectedPosition, so the submitted details follow the view model
                            // rather than the text shown on screen.
                            MTNewBenefData data = vm.benef_array.get(vm.selectedPosition);
                            // Sends the trimmed amount and the current mode; the reply arrives in
                            // getResponse under the DMT_SUBMIT tag.
                            vm.transactionCommit(binding.amnt.getText().toString().trim(), vm.remitterNumber, vm.remitterName, data.getBenef_id(), data.getBenef_name(), mode, data.getBenef_account(), data.getBenef_ifsc(), data.getBenef_bank(), AppGlobal.getApiMethods().DMT_SUBMIT, V1TxnFragment.this, V1TxnFragment.this);
                        } else {
                            AppUtilities.showMessageDialog(getActivity(), "Please enter amount greater than 0");
                        }
                    }
                });
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure. For example, "" fails the blank check,
     * "50" fails the minimum check, and "100" passes because the test is strictly below 100.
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
        } else {
            return true;
        }
    }

    private void bindData() {
        // Shows a zero fee until a quote arrives.
        binding.txnFee.setText(String.format(getString(R.string.txn_fee_s), "0.00"));
        binding.amnt.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                // A quote is requested only for text of at least three characters that parses
                // above zero. For example, "99" resets the fee to 0.00, while "250" sends a
                // request. Each further keystroke sends another request, and each one reshows the
                // progress dialog.
                if (s.length() >= 3 && AppUtilities.parseAmount(s.toString()) > 0) {
                    if (!AppUtilities.isNetworkConnected(getActivity())) {
                        AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                    } else {
                        progressVisible();
                        vm.getTxnFee(binding.amnt.getText().toString(),  AppGlobal.getApiMethods().MN_TXN_TAG, V1TxnFragment.this, V1TxnFragment.this);
                    }
                } else {
                    binding.txnFee.setText(String.format(getString(R.string.txn_fee_s), "0.00"));
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });


        binding.radiogrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the checked id back from the binding; an id matching neither button leaves
                // mode unchanged.
                if (binding.radiogrp.getCheckedRadioButtonId() == R.id.imps) {
                    mode = "IMPS";
                } else if (binding.radiogrp.getCheckedRadioButtonId() == R.id.neft) {
                    mode = "NEFT";
                }
            }
        });


        // Assumes selectedPosition is a valid index into benef_array; an invalid index throws here
        // during view creation.
        MTNewBenefData data = vm.benef_array.get(vm.selectedPosition);

        // Fills the fields when any single value is non-empty; the bank name is written even
        // though it is not part of the check.
        if (!vm.remitterNumber.equals("") || !data.getBenef_id().equals("") || !data.getBenef_account().equals("") || !data.getBenef_ifsc().equals("") || !data.getBenef_name().equals("")) {
            binding.mobile.setText(vm.remitterNumber);
            binding.name.setText(data.getBenef_name());
            binding.accNo.setText(data.getBenef_account());
            binding.ifsc.setText(data.getBenef_ifsc());
            binding.bank.setText(data.getBenef_bank());
        }


    }


    /**
     * Failures thrown while starting the request are shown at once; failures from the call itself
     * arrive through the callbacks.
     */
    public void bankdownList() {
        try {
            progressVisible();
            MoneyTransferAPIMethod.DMTBankDownList(AppGlobal.getApiMethods().DMT_BANK_DOWN, this);
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    /**
     * Hides the progress dialog first, so a reply to any tag dismisses it.
     */
    public void getResponse(String tag, String res) {
        Utils.log("tag " + tag + ", res: " + res);
        progressGone();
        // Returns when the fragment is no longer attached, which prevents dialogs from being shown
        // against a missing activity.
        if (getContext() == null) {
            return;
        }
        // A reply containing "Error: " is treated as a failure for every tag. Only a submit
        // failure re-enables the send button.
        if (res.contains("Error: ")) {
            if (tag.equals(AppGlobal.getApiMethods().DMT_SUBMIT)) {
                binding.sendMoney.setEnabled(true);
            }
            AppUtilities.showMessageDialog(getActivity(), res);
        } else if (tag.equals(AppGlobal.getApiMethods().MN_TXN_TAG)) {
            try {
                JSONArray json_data = new JSONArray(res);
                // An empty array is ignored, leaving the last fee shown.
                if (json_data.length() != 0) {
                    JSONObject json_obj = json_data.getJSONObject(0);
                    if (json_obj.get("Status").toString().equals("F")) {
                        AppUtilities.showMessageDialog(getActivity(), json_obj.get("Description").toString());
                    } else if (json_obj.get("Status").toString().equals("S")) {
                        // Appends the rupee sign to the fee text from the server.
                        binding.txnFee.setText(String.format(getString(R.string.txn_fee_s), json_obj.getString("TxnFee") + " ₹"));
                        progressGone();
                    } else {
                        AppUtilities.showMessageDialog(getActivity(), json_obj.get("Description").toString());
                    }
                }
            } catch (Exception e) {
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        } else if (tag.equals(AppGlobal.getApiMethods().DMT_BANK_DOWN)) {
            try {
                JSONArray json_data = new JSONArray(res);
                if (json_data.length() != 0) {
                    JSONObject json_obj = json_data.getJSONObject(0);
                    // The Data rows are shown only on status "S"; any other status is ignored
                    // without a message.
                    if (json_obj.get("Status").toString().equals("S")) {
                        JSONArray json_array = json_obj.getJSONArray("Data");
                        if (json_array.length() != 0) {
                            StringBuilder sbr = new StringBuilder();
                            sbr.append("Following banks are Down :\n");
                            JSONObject json_bank_row;
                            for (int i = 0; i < json_array.length(); i++) {
                                json_bank_row = json_array.getJSONObject(i);
                                // Joins the names with " , ", so two rows named A and B produce "A
                                // , B" after the heading line.
                                if (i == 0) {
                                    sbr.append(json_bank_row.getString("bankname"));
                                } else {
                                    sbr.append(" , ");
                                    sbr.append(json_bank_row.getString("bankname"));
                                }
                            }
                            binding.downBanks.setText(sbr.toString());
                        }
                    }
                }
            } catch (Exception e) {
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        } else if (tag.equals(AppGlobal.getApiMethods().DMT_SUBMIT)) {
            // The button comes back before parsing, so it is usable again after a failure status,
            // an unexpected status or a parse error.
            binding.sendMoney.setEnabled(true);
            try {
                JSONArray json = new JSONArray(res);
                JSONObject json_data = json.getJSONObject(0);
                Log.e("TAG", "onClick: fundTransfer: 00002");
                if (json_data.getString("Status").equals("F")) {
                    AppUtilities.showMessageDialog(getActivity(), json_data.get("Description").toString());
                } else if (json_data.getString("Status").equals("S")) {
                    Log.e("TAG", "onClick: fundTransfer: 00003");
                    JSONArray data = json_data.getJSONArray("Data");

                    Bundle b = new Bundle();
                    b.putString("data", data.toString());

                    // Pops this screen off the back stack, then adds the receipt fragment with the
                    // raw Data array passed as a string argument under "data".
                    requireActivity().getSupportFragmentManager().popBackStack();

                    Fragment fr = new V1ReceiptFragment();
                    fr.setArguments(b);
                    FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                    transaction.add(R.id.main_frame_layout, fr, fr.getClass().getName());
                    transaction.addToBackStack(fr.getClass().getName());
                    transaction.commit();

                } else {
                    // Any status other than "F" or "S" shows the message field instead of
                    // Description.
                    AppUtilities.showMessageDialog(getActivity(), json_data.get("message").toString());
                }
            } catch (Exception e) {
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    /**
     * Creates the dialog once and reuses it, showing the same text for every request.
     */
    public void progressVisible(){
        if (dialog==null){
            dialog = new ProgressDialog(requireContext(),false);
        }
        dialog.show("Initializing app...");
    }

    public void progressGone(){
        if (dialog!=null){
            dialog.dismiss();
        }
    }

    @Override
    public void onError(String tag, String s) {
        progressGone();
        Utils.log("Api crash "+ s);
        // Re-enables the amount field, and the send button after a failed submit request.
        binding.amnt.setEnabled(true);
        if (tag.equals(AppGlobal.getApiMethods().DMT_SUBMIT)) {
            binding.sendMoney.setEnabled(true);
        }
        AppUtilities.showMessageDialog(requireContext(), s);

    }




}
