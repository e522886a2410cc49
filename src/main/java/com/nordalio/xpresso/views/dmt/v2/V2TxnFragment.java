/*
 * Collects an amount and an IMPS or NEFT mode for the beneficiary picked in the activity-scoped
 * V2ViewModel, shows the fee and any banks reported down, then submits a money transfer.
 * onCreateView fills the fields from the view model, asks for the bank-down list and wires the
 * listeners. Typing an amount asks for the fee, and the send button validates, asks for
 * confirmation and calls vm.transactionCommit. Every API result returns through getResponse or
 * onError and is routed by its tag (MN_TXN_TAG, DMT_BANK_DOWN, DMT_SUBMIT). A successful submit
 * pops the top back-stack entry and opens V2ReceiptFragment with the returned Data array.
 */
package com.nordalio.xpresso.views.dmt.v2;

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
import com.nordalio.xpresso.databinding.FragmentV2TxnBinding;
import com.nordalio.xpresso.models.MTBenefData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.TaskEventInteface;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.V2ViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class V2TxnFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {

    FragmentV2TxnBinding binding;
    V2ViewModel vm;
    /**
     * Starts as IMPS and is changed only by the radio group listener; isVAlidate rejects an empty
     * value, and the value is passed to transactionCommit as the transfer mode.
     */
    private String mode = "IMPS";
    private int twoThousandCount = -1;
   private String denominationOtp = "";
    private String remitter_number = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentV2TxnBinding.inflate(inflater, container, false);
        // Scoped to the activity, so this fragment shares one V2ViewModel instance, with its
        // remitter, beneficiary list and selectedPosition, with the other fragments of that
        // activity.
        vm = new ViewModelProvider(requireActivity()).get(V2ViewModel.class);
        // Must run after binding and vm are set, since bindData writes to the views and reads
        // vm.benef_array at vm.selectedPosition; an out-of-range position throws here.
        bindData();
        bankdownList();
        bindEvents();

        return binding.getRoot();
    }


    private void bindEvents() {
        binding.sendMoney.setOnClickListener(view -> {
            if (isVAlidate()) {
                // The transfer starts only after validation passes, the user confirms the dialog
                // and the device has a network connection.
                AppUtilities.showConfirmationDialog(requireContext(), "Are you sure to continue ?", new TaskEventInteface() {
                    @Override
                    public void getEvent(String tag, int position) {
                        if (!AppUtilities.isNetworkConnected(getActivity())) {
                            AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                        } else {
                            // isVAlidate already requires at least 100, so this branch only
                            // catches an amount that parses to 0.
                            if (AppUtilities.parseAmount(binding.amnt.getText().toString()) != 0) {
                                Log.e("TAG", "onClick: fundTransfer: ");
                                progressVisible();
                                // Disabled so a second tap cannot send a duplicate transfer while
                                // one is pending; getResponse and onError enable it again for the
                                // DMT_SUBMIT tag.
                                binding.sendMoney.setEnabled(false);
                                MTBenefData data = vm.benef_array.get(vm.selectedPosition);
                                // The two V2TxnFragment.this arguments are the data and error
                                // callbacks, and the DMT_SUBMIT tag routes the reply to the submit
                                // branch of getResponse.
                                vm.transactionCommit(binding.amnt.getText().toString().trim(), vm.remitterNumber, vm.remitterName, data.getBenef_id(),
                                        data.getBenef_name(), mode, data.getBenef_account(), data.getBenef_ifsc(), data.getBenef_bank(),
                                        AppGlobal.getApiMethods().DMT_SUBMIT, V2TxnFragment.this,
                                        V2TxnFragment.this);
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
     * Checks run in order and stop at the first failure with a dialog; for example "50" passes the
     * blank check but fails the minimum of 100.
     */
    private boolean isVAlidate() {
        if (mode.equalsIgnoreCase("")) {
            AppUtilities.showMessageDialog(getActivity(), "Kindly select Txn type !!! ");
            return false;
        }
        if (binding.amnt.getText().toString().trim().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Amount cannot be blank!!! ");
            return false;
        }
        if (AppUtilities.parseAmount(binding.amnt.getText().toString()) < 100) {
            AppUtilities.showMessageDialog(getActivity(), "Please enter amount greater than 100");
            return false;
        }
        return true;
    }

    private void bindData() {
        remitter_number = vm.remitterNumber;
        binding.txnFee.setText(String.format(getString(R.string.txn_fee_s),"0.00"));
        binding.amnt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A fee request is sent only when the text has at least 3 characters and parses
                // above 0, and each further keystroke sends another request; "99" shows 0.00,
                // while "150" asks the server.
                if (s.length() >= 3) {
                    if (AppUtilities.parseAmount(s.toString()) > 0) {
                        if (!AppUtilities.isNetworkConnected(getActivity())) {
                            AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                        } else {
                            progressVisible();
                            vm.getTxnFee(binding.amnt.getText().toString(), AppGlobal.getApiMethods().MN_TXN_TAG, V2TxnFragment.this, V2TxnFragment.this);
                        }
                    } else {
                        binding.txnFee.setText(String.format(getString(R.string.txn_fee_s),"0.00"));
                    }
                } else {
                    binding.txnFee.setText(String.format(getString(R.string.txn_fee_s),"0.00"));
                }
            }
        });


        binding.radiogrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // Any other checked id leaves mode unchanged.
                if (binding.radiogrp.getCheckedRadioButtonId() == R.id.imps) {
                    mode = "IMPS";
                } else if (binding.radiogrp.getCheckedRadioButtonId() == R.id.neft) {
                    mode = "NEFT";
                }
            }
        });

        MTBenefData data = vm.benef_array.get(vm.selectedPosition);
        // The details are filled when at least one of these values is non-empty.
        if (!vm.remitterNumber.equals("") || !data.getBenef_id().equals("") || !data.getBenef_account().equals("") || !data.getBenef_ifsc().equals("") || !data.getBenef_name().equals("")) {
            binding.mobile.setText(vm.remitterNumber);
            binding.name.setText(data.getBenef_name());
            binding.accNo.setText(data.getBenef_account());
            binding.ifsc.setText(data.getBenef_ifsc());
            binding.bank.setText(data.getBenef_bank());
        }
    }


    /**
     * The list arrives later in getResponse under DMT_BANK_DOWN; the catch only covers an
     * exception thrown while starting the call.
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
     * Receives the result of every request made here and routes it by tag; the progress dialog is
     * dismissed first in every case.
     */
    @Override
    public void getResponse(String tag, String response) {
        Utils.log("tag " + tag + ", res: " + response);
        progressGone();
        // If the fragment is no longer attached, it returns before touching binding or showing
        // dialogs.
        if (getContext() == null) {
            return;
        }
        // A response containing "Error: " is treated as a failure for any tag and shown as is.
        if (response.contains("Error: ")) {
            if (tag.equals(AppGlobal.getApiMethods().DMT_SUBMIT)) {
                binding.sendMoney.setEnabled(true);
            }
            AppUtilities.showMessageDialog(getActivity(), response);
        } else {
            if (tag.equals(AppGlobal.getApiMethods().MN_TXN_TAG)) {
                try {
                    JSONArray array = new JSONArray(response);
                    // Only the first element is read, and an empty array is ignored with no
                    // message.
                    if (array.length() != 0) {
                        JSONObject object = array.getJSONObject(0);
                        if (object.get("Status").toString().equals("F")) {
                            AppUtilities.showMessageDialog(getActivity(), object.get("Description").toString());
                        } else if (object.get("Status").toString().equals("S")) {

                            // On status "S" the fee label shows TxnFee followed by the rupee sign.
                            binding.txnFee.setText(String.format(getString(R.string.txn_fee_s),object.getString("TxnFee") + " \u20b9"));
                            progressGone();
                        } else {
                            AppUtilities.showMessageDialog(getActivity(), object.get("Description").toString());

                        }
                    }
                } catch (Exception e) {
                    AppUtilities.showErrorDialog(getActivity(), e);
                }
            } else if (tag.equals(AppGlobal.getApiMethods().DMT_BANK_DOWN)) {
                try {
                    JSONArray array = new JSONArray(response);
                    if (array.length() != 0) {
                        JSONObject object = array.getJSONObject(0);
                        if (object.get("Status").toString().equals("S")) {
                            JSONArray dataArray = object.getJSONArray("Data");
                            if (dataArray.length() != 0) {
                                // Builds a comma-joined list, so two entries A and B give
                                // "Following banks are Down :\nA , B"; a status other than "S" or
                                // an empty Data array leaves the label unchanged.
                                StringBuilder stringBuilder = new StringBuilder();
                                stringBuilder.append("Following banks are Down :\n");
                                for (int j = 0; j < dataArray.length(); j++) {
                                    JSONObject jsonObject = dataArray.getJSONObject(j);
                                    if (j == 0) {
                                        stringBuilder.append(jsonObject.getString("bankname"));
                                    } else {
                                        stringBuilder.append(" , ");
                                        stringBuilder.append(jsonObject.getString("bankname"));
                                    }
                                }
                                binding.downBanks.setText(stringBuilder.toString());
                            }
                        }
                    }
                } catch (Exception e) {
                    AppUtilities.showErrorDialog(getActivity(), e);
                }
            } else if (tag.equals(AppGlobal.getApiMethods().DMT_SUBMIT)) {
                // Enabled again before parsing, so the button stays usable even if the reply
                // cannot be parsed.
                binding.sendMoney.setEnabled(true);
                try {
                    JSONArray array = new JSONArray(response);
                    // There is no length check here, so an empty array throws and ends in the
                    // error dialog.
                    JSONObject obj = array.getJSONObject(0);
                    Log.e("TAG", "onClick: fundTransfer: 00002");
                    if (obj.getString("Status").equals("F")) {
                        AppUtilities.showMessageDialog(getActivity(), obj.get("Description").toString());
                    } else if (obj.getString("Status").equals("S")) {
                        Log.e("TAG", "onClick: fundTransfer: 00003");
                        JSONArray data = obj.getJSONArray("Data");
                        Bundle bundle = new Bundle();
                        bundle.putString("data", data.toString());
                        // Pops the top back-stack entry, then adds the receipt fragment to
                        // main_frame_layout with its own back-stack entry named by its class.
                        requireActivity().getSupportFragmentManager().popBackStack();
                        Fragment fragment = new V2ReceiptFragment();
                        fragment.setArguments(bundle);
                        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.add(R.id.main_frame_layout, fragment, fragment.getClass().getName());
                        fragmentTransaction.addToBackStack(fragment.getClass().getName());
                        fragmentTransaction.commit();
                    } else {
                        // A status other than "S" or "F" is read from the "message" key, not
                        // "Description".
                        AppUtilities.showMessageDialog(getActivity(), obj.get("message").toString());

                    }

                } catch (Exception e) {
                    AppUtilities.showErrorDialog(getActivity(), e);
                }
            }
        }
    }

    /**
     * Created on first use by progressVisible and reused afterwards; progressGone does nothing
     * before that.
     */
    private ProgressDialog dialog;

    public void progressVisible() {
        if (dialog == null)
            dialog = new ProgressDialog(requireContext(), false);
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null)
            dialog.dismiss();
    }

    /**
     * Called instead of getResponse when a request fails, and it always enables the amount field
     * again.
     */
    @Override
    public void onError(String tag, String status) {
        progressGone();
        Utils.log("Api crash " + status);
        binding.amnt.setEnabled(true);
        if (tag.equals(AppGlobal.getApiMethods().DMT_SUBMIT)) {
            binding.sendMoney.setEnabled(true);
        }
        AppUtilities.showMessageDialog(requireContext(), status);
    }
}
