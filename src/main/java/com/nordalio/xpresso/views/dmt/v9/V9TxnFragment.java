/*
 * Shows the send-money screen for the beneficiary picked in the activity-scoped V9ViewModel,
 * quotes a fee as the amount is typed, and submits the transfer. On creation it fills the
 * beneficiary fields, asks for the list of banks that are down, and wires the listeners. All three
 * requests report back through getResponse or onError, which branch on the request tag. A
 * successful submit pops the top back-stack entry and adds a V9ReceiptFragment that carries the
 * response's Data array. One lazily created ProgressDialog is shared by every request.
 */
package com.nordalio.xpresso.views.dmt.v9;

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
import com.nordalio.xpresso.databinding.FragmentV9TxnBinding;
import com.nordalio.xpresso.models.DMTv1MTBenefData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.TaskEventInteface;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.V9ViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class V9TxnFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {

    FragmentV9TxnBinding binding;
    V9ViewModel vm;
    /**
     * Transfer type sent with the submit; it starts as IMPS, so a transfer can go out without
     * touching the radio group.
     */
    private String mode = "IMPS";
    private ProgressDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentV9TxnBinding.inflate(inflater, container, false);
        // Scoping to the activity gives this fragment the remitter fields, benef_array and
        // selectedPosition already stored there; they must be filled before this view is created,
        // because bindData reads benef_array at selectedPosition straight away.
        vm = new ViewModelProvider(requireActivity()).get(V9ViewModel.class);

        bindData();
        bankdownList();
        bindEvents();
        return binding.getRoot();
    }

    private void bindEvents() {
        // A tap goes through validation, a confirmation dialog, a network check and a non-zero
        // amount check before the submit request is sent.
        binding.sendMoney.setOnClickListener(view -> {
            if (isVAlidate()) {
                AppUtilities.showConfirmationDialog(requireContext(), "Are you sure to continue ?", new TaskEventInteface() {
                    @Override
                    public void getEvent(String tag, int position) {
                        if (!AppUtilities.isNetworkConnected(getActivity())) {
                            AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                        } else {
                            if (AppUtilities.parseAmount(binding.amnt.getText().toString()) != 0) {
                                Log.e("TAG", "onClick: fundTransfer: ");

                                progressVisible();
                                // The button stays disabled until a DMT_SUBMIT response or error
                                // re-enables it.
                                binding.sendMoney.setEnabled(false);
                                // The beneficiary is looked up again at tap time from the shared
                                // ViewModel rather than taken from the text fields on screen.
                                DMTv1MTBenefData beneficiary = vm.benef_array.get(vm.selectedPosition);

                                // The amount is trimmed before sending, and the DMT_SUBMIT tag
                                // routes the reply to the submit branch of getResponse or to
                                // onError.
                                vm.transactionCommit(binding.amnt.getText().toString().trim(), vm.remitterNumber, vm.remitterId, vm.remitterName,
                                        beneficiary.getBenef_id(), beneficiary.getBenef_name(), mode, beneficiary.getBenef_account(), beneficiary.getBenef_ifsc(),
                                        beneficiary.getBenef_bank(), AppGlobal.getApiMethods().DMT_SUBMIT,
                                        V9TxnFragment.this, V9TxnFragment.this);
                            } else {
                                AppUtilities.showMessageDialog(getActivity(), "Please enter amount greater than 0");
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Checks run in order, and the first one that fails shows its message and returns false: ""
     * fails as blank, "50" fails because 50 < 100, and "100" passes.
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
        } else return true;
    }

    private void bindData() {
        binding.txnFee.setText(String.format(getString(R.string.txn_fee_s), "0.00"));

        binding.amnt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A fee is requested only when the text has at least 3 characters and parses above
                // 0, so "99" resets the fee to 0.00 while "150" sends a request. Each further
                // keystroke that still qualifies sends another request.
                if (editable.length() >= 3 && AppUtilities.parseAmount(editable.toString()) > 0) {
                    if (!AppUtilities.isNetworkConnected(getActivity())) {
                        AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                    } else {
                        progressVisible();
                        // The MN_TXN_TAG reply is handled in getResponse, which updates txnFee on
                        // success.
                        vm.getTxnFee(binding.amnt.getText().toString(), AppGlobal.getApiMethods().MN_TXN_TAG,
                                V9TxnFragment.this, V9TxnFragment.this);
                    }
                } else {
                    binding.txnFee.setText(String.format(getString(R.string.txn_fee_s), "0.00"));
                }
            }
        });

        binding.radiogrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Only the two known button ids change mode, so any other checked id keeps the
                // previous value.
                if (binding.radiogrp.getCheckedRadioButtonId() == R.id.imps) {
                    mode = "IMPS";
                }
                if (binding.radiogrp.getCheckedRadioButtonId() == R.id.neft) {
                    mode = "NEFT";
                }
            }
        });

        DMTv1MTBenefData benef = vm.benef_array.get(vm.selectedPosition);
        // The display fields are written when at least one of the remitter number or the
        // beneficiary id, account, IFSC or name is non-empty.
        if (!(vm.remitterNumber.equals("")) || !(benef.getBenef_id().equals("")) || !(benef.getBenef_account().equals("")) || !(benef.getBenef_ifsc().equals("")) || !(benef.getBenef_name().equals(""))) {
            binding.mobile.setText(vm.remitterNumber);
            binding.name.setText(benef.getBenef_name());
            binding.accNo.setText(benef.getBenef_account());
            binding.ifsc.setText(benef.getBenef_ifsc());
            binding.bank.setText(benef.getBenef_bank());
        }

    }

    /**
     * If the call itself throws, the dialog is dismissed and the exception shown here. Otherwise
     * the reply arrives in getResponse under DMT_BANK_DOWN.
     */
    public void bankdownList() {
        try {
            progressVisible();
            MoneyTransferAPIMethod.DMTBankDownList(AppGlobal.getApiMethods().DMT_BANK_DOWN, this);
        } catch (Exception ex) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), ex);
        }
    }

    @Override
    public void getResponse(String tag, String response) {
        Utils.log("tag " + tag + ", res: " + response);
        // The dialog is dismissed before the context check, so it is hidden even when the fragment
        // has been detached and the rest of the handling is skipped.
        progressGone();
        if (getContext() == null) {
            return;
        }
        // Any reply containing "Error: " is treated as a failure and shown as it stands by the
        // else branch below.
        if (!response.contains("Error: ")) {

            if (tag.equals(AppGlobal.getApiMethods().MN_TXN_TAG)) {
                try {
                    JSONArray resp = new JSONArray(response);
                    // An empty array is ignored, leaving the fee text unchanged.
                    if (resp.length() != 0) {
                        JSONObject rootObj = resp.getJSONObject(0);
                        if (rootObj.get("Status").toString().equals("F")) {
                            AppUtilities.showMessageDialog(getActivity(), rootObj.get("Description").toString());
                        } else if (rootObj.get("Status").toString().equals("S")) {
                            // A TxnFee of "10.00" is shown as "10.00 ₹" inside the txn_fee_s
                            // format.
                            binding.txnFee.setText(String.format(getString(R.string.txn_fee_s), rootObj.getString("TxnFee") + " ₹"));
                            progressGone();
                        } else {
                            AppUtilities.showMessageDialog(getActivity(), rootObj.get("Description").toString());
                        }
                    }
                } catch (Exception ex) {
                    AppUtilities.showErrorDialog(getActivity(), ex);
                }
            } else if (tag.equals(AppGlobal.getApiMethods().DMT_BANK_DOWN)) {
                try {
                    JSONArray resp = new JSONArray(response);
                    if (resp.length() != 0) {
                        JSONObject rootObj = resp.getJSONObject(0);
                        if (rootObj.get("Status").toString().equals("S")) {
                            JSONArray data = rootObj.getJSONArray("Data");
                            if (data.length() != 0) {
                                // Bank names are joined with " , " after a heading line, so names
                                // A and B give "Following banks are Down :\nA , B". An empty Data
                                // array leaves downBanks unchanged.
                                StringBuilder sb = new StringBuilder();
                                sb.append("Following banks are Down :\n");
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject jsonObject = data.getJSONObject(i);
                                    if (i == 0) {
                                        sb.append(jsonObject.getString("bankname"));
                                    } else {
                                        sb.append(" , ");
                                        sb.append(jsonObject.getString("bankname"));
                                    }
                                }
                                binding.downBanks.setText(sb.toString());
                            }
                        }
                    }

                } catch (Exception ex) {
                    AppUtilities.showErrorDialog(getActivity(), ex);
                }
            } else if (tag.equals(AppGlobal.getApiMethods().DMT_SUBMIT)) {
                // Re-enabled before parsing, so the button is usable again even if the JSON below
                // fails to parse.
                binding.sendMoney.setEnabled(true);
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    // An empty array throws here, and the catch below reports it.
                    JSONObject rootObj = jsonArray.getJSONObject(0);
                    Log.e("TAG", "onClick: fundTransfer: 00002");
                    if (rootObj.getString("Status").equals("F")) {
                        AppUtilities.showMessageDialog(getActivity(), rootObj.get("Description").toString());
                    } else if (rootObj.getString("Status").equals("S")) {
                        Log.e("TAG", "onClick: fundTransfer: 00003");
                        JSONArray array = rootObj.getJSONArray("Data");

                        Bundle args = new Bundle();
                        args.putString("data", array.toString());


                        // The receipt is added over main_frame_layout and pushed onto the back
                        // stack under its class name, after the current top entry is popped.
                        requireActivity().getSupportFragmentManager().popBackStack();
                        Fragment frg = new V9ReceiptFragment();
                        frg.setArguments(args);
                        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.add(R.id.main_frame_layout, frg, frg.getClass().getName());
                        fragmentTransaction.addToBackStack(frg.getClass().getName());
                        fragmentTransaction.commit();
                    }
                    else
                        {
                        // For any status other than F or S, the text is read from "message" rather
                        // than "Description".
                        AppUtilities.showMessageDialog(getActivity(), rootObj.get("message").toString());
                    }

                } catch (Exception ex) {
                    AppUtilities.showErrorDialog(getActivity(), ex);
                }
            }

        } else {
            // A failed submit must re-enable the send button, which was disabled when the request
            // started.
            if (tag.equals(AppGlobal.getApiMethods().DMT_SUBMIT))
                binding.sendMoney.setEnabled(true);
            AppUtilities.showMessageDialog(getActivity(), response);
        }
    }

    /**
     * The dialog is built once and reused. requireContext throws if the fragment is not attached
     * at that moment.
     */
    public void progressVisible() {
        if (dialog == null) {
            dialog = new ProgressDialog(requireContext(), false);
        }
        dialog.show("Initializing app...");
    }

    /**
     * Does nothing when no request has yet created the dialog.
     */
    public void progressGone() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onError(String tag, String error) {
        progressGone();
        Utils.log("Api crash " + error);
        // The amount field, and the send button after a failed submit, are re-enabled here.
        binding.amnt.setEnabled(true);
        if (tag.equals(AppGlobal.getApiMethods().DMT_SUBMIT))
            binding.sendMoney.setEnabled(true);
        AppUtilities.showMessageDialog(requireContext(), error);
    }
}
