/*
 * Runs the confirm-and-send screen for a money transfer to a beneficiary already chosen in the
 * activity-scoped V7ViewModel. onCreateView fills the form from that beneficiary, requests the
 * bank-down list, then wires the send button. Sending goes through validation, a confirmation
 * dialog and a network check before vm.transactionCommit is called with this fragment as both
 * callbacks. Replies come back through getResponse, or through onError on failure, and are routed
 * by request tag. A successful submit replaces this screen with V7ReceiptFragment.
 */
package com.nordalio.xpresso.views.dmt.v7;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.dmt.MoneyTransferAPIMethod;
import com.nordalio.xpresso.databinding.FragmentV7TxnBinding;
import com.nordalio.xpresso.models.DMTv1MTBenefData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.TaskEventInteface;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.V7ViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class V7TxnFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {
    V7ViewModel vm;
    FragmentV7TxnBinding binding;
    private ProgressDialog dialog;

    // Transfer mode: "2" for IMPS, "0" for NEFT
    private String mode = "2",
    denominationOtp = "",
    remitter_number = "";
    private int twoThousandCount = -1;

    public V7TxnFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentV7TxnBinding.inflate(inflater, container, false);
        // The ViewModel is taken from the activity, not the fragment, so the remitter and selected
        // beneficiary set on earlier screens are visible here. bindData reads them right away.
        vm = new ViewModelProvider(requireActivity()).get(V7ViewModel.class);

        bindData();
        // Order matters here. bindData must run first so the fields are filled, and bankdownList
        // shows the progress dialog while its reply is pending.
        bankdownList();
        bindEvents();
        return binding.getRoot();
    }


    private void bindEvents() {
        // Checks run in this order: form validation, then user confirmation, then network check,
        // then the amount check. Only after all of them is the request sent.
        binding.sendMoney.setOnClickListener(view -> {
            if (isVAlidate()) {
                AppUtilities.showConfirmationDialog(requireContext(), "Are you sure to continue ?", new TaskEventInteface() {
                    @Override
                    public void getEvent(String Tag, int position) {
                        if (!AppUtilities.isNetworkConnected(getActivity())) {
                            AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                            return;
                        }

                        if (AppUtilities.parseAmount(binding.amnt.getText().toString()) != 0) {
                            Log.e("TAG", "onClick: fundTransfer: ");
                            progressVisible();
                            // The button is disabled so a second tap cannot submit the same
                            // transfer twice. getResponse or onError re-enables it once the
                            // DMT_SUBMIT reply arrives.
                            binding.sendMoney.setEnabled(false);
                            // This assumes vm.selectedPosition still points at the beneficiary
                            // whose details bindData put on screen.
                            DMTv1MTBenefData item = vm.benef_array.get(vm.selectedPosition);
                            vm.transactionCommit(binding.amnt.getText().toString().trim(), vm.remitterNumber, vm.remitterName, item.getBenef_id(), item.getBenef_name(), mode, item.getBenef_account(), item.getBenef_ifsc(), item.getBenef_bank(), AppGlobal.getApiMethods().DMT_SUBMIT, V7TxnFragment.this, V7TxnFragment.this);
                        } else {
                            AppUtilities.showMessageDialog(getActivity(), "Please enter amount greater than 0");
                        }
                    }
                });
            }
        });
    }

    /**
     * Rules: mode must be non-empty, and the amount must be non-blank and at least 100. For
     * example, "99" is rejected and "100" passes. Text that is not a valid int, such as
     * "2147483648", is rejected the same way.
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
        }
        return true;
    }

    private void bindData() {
        remitter_number = vm.remitterNumber;
        // The fee line starts at "0.00" and is only replaced when an MN_TXN_TAG reply with Status
        // "S" arrives.
        binding.txnFee.setText(String.format(getString(R.string.txn_fee_s), "0.00"));
        binding.amnt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The checked id is read again from the group rather than taken from checkedId. If neither
        // IMPS nor NEFT is checked, mode keeps its last value.
        binding.radiogrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (binding.radiogrp.getCheckedRadioButtonId() == R.id.imps)
                    mode = "2";
                else if (binding.radiogrp.getCheckedRadioButtonId() == R.id.neft)
                    mode = "0";
            }
        });

        DMTv1MTBenefData item = vm.benef_array.get(vm.selectedPosition);
        // The form is filled when any one of these values is non-empty. For example, a blank
        // remitter number with a known account still shows the beneficiary fields.
        if (!vm.remitterNumber.equals("") || !item.getBenef_id().equals("") || !item.getBenef_account().equals("") || !item.getBenef_ifsc().equals("") || !item.getBenef_name().equals("")) {

            binding.mobile.setText(vm.remitterNumber);
            binding.name.setText(item.getBenef_name());
            binding.accNo.setText(item.getBenef_account());
            binding.ifsc.setText(item.getBenef_ifsc());
            binding.bank.setText(item.getBenef_bank());
        }

    }


    /**
     * Runs once per view creation. The reply arrives in getResponse under the DMT_BANK_DOWN tag.
     * If the call itself throws, the dialog is hidden and the exception is shown at once.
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


    @Override
    public void getResponse(String tag, String res) {
        Utils.log("tag " + tag + ", res: " + res);
        // The dialog is hidden before anything else, so every tag, including error replies, clears
        // it.
        progressGone();
        // Returns when the fragment is detached, so no views or dialogs are touched after it
        // leaves the screen.
        if (getContext() == null) {
            return;
        }
        // A reply containing "Error: " is treated as a failure for every tag. Only a failed submit
        // re-enables the send button, so the user can retry.
        if (res.contains("Error: ")) {
            if (tag.equals(AppGlobal.getApiMethods().DMT_SUBMIT))
                binding.sendMoney.setEnabled(true);
            AppUtilities.showMessageDialog(getActivity(), res);
        } else if (tag.equals(AppGlobal.getApiMethods().MN_TXN_TAG)) {
            try {
                JSONArray array = new JSONArray(res);
                if (array.length() != 0) {
                    JSONObject json = array.getJSONObject(0);
                    if (json.get("Status").toString().equals("F")) {
                        AppUtilities.showMessageDialog(getActivity(), json.get("Description").toString());
                    } else if (json.get("Status").toString().equals("S")) {
                        binding.txnFee.setText(String.format(getString(R.string.txn_fee_s), json.getString("TxnFee") + " ₹"));
                        progressGone();
                    } else {
                        AppUtilities.showMessageDialog(getActivity(), json.get("Description").toString());
                    }
                }
            } catch (Exception e) {
                AppUtilities.showErrorDialog(getActivity(), e);
            }

        } else if (tag.equals(AppGlobal.getApiMethods().DMT_BANK_DOWN)) {
            try {
                JSONArray array = new JSONArray(res);
                if (array.length() != 0) {
                    JSONObject json = array.getJSONObject(0);
                    if (json.get("Status").toString().equals("S")) {
                        JSONArray data_array = json.getJSONArray("Data");
                        if (data_array.length() != 0) {
                            // The message lists the names joined by " , ". For example, Data
                            // [{bankname:A},{bankname:B}] gives "Following banks are Down :\nA ,
                            // B". An empty Data array or a non-"S" status leaves downBanks
                            // unchanged.
                            StringBuilder banks = new StringBuilder();
                            banks.append("Following banks are Down :\n");
                            for (int i = 0; i < data_array.length(); i++) {
                                JSONObject data = data_array.getJSONObject(i);

                                if (i == 0)
                                    banks.append(data.getString("bankname"));
                                else {
                                    banks.append(" , ");
                                    banks.append(data.getString("bankname"));
                                }
                            }
                            binding.downBanks.setText(banks.toString());
                        }
                    }
                }

            } catch (Exception e) {
                AppUtilities.showErrorDialog(getActivity(), e);
            }

        } else if (tag.equals(AppGlobal.getApiMethods().DMT_SUBMIT)) {
            // The button is re-enabled before parsing, so a failed or unparsable reply still lets
            // the user retry.
            binding.sendMoney.setEnabled(true);
            try {
                JSONArray array = new JSONArray(res);
                // An empty array makes getJSONObject(0) throw. The catch below then shows that
                // exception as an error dialog.
                JSONObject json = array.getJSONObject(0);
                if (json.getString("Status").equals("F")) {
                    AppUtilities.showMessageDialog(getActivity(), json.get("Description").toString());
                } else if (json.getString("Status").equals("S")) {
                    JSONArray data = json.getJSONArray("Data");
                    Bundle args = new Bundle();
                    args.putString("data", data.toString());
                    // The current back-stack entry is popped, so Back from the receipt does not
                    // return to this filled form. The receipt is then added to main_frame_layout
                    // under its class name. The raw "Data" array is passed as a string under the
                    // key "data".
                    requireActivity().getSupportFragmentManager().popBackStack();
                    Fragment fragment = new V7ReceiptFragment();
                    fragment.setArguments(args);
                    FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.add(R.id.main_frame_layout, fragment, fragment.getClass().getName());
                    transaction.addToBackStack(fragment.getClass().getName());
                    transaction.commit();
                } else {
                    // Statuses other than "F" and "S" read their text from "message" rather than
                    // "Description".
                    AppUtilities.showMessageDialog(getActivity(), json.get("message").toString());
                }
            } catch (Exception e) {
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }


    /**
     * The dialog is created once and reused on every later call.
     */
    public void progressVisible() {
        if (dialog == null)
            dialog = new ProgressDialog(requireContext(), false);
        dialog.show("Initializing app...");
    }

    /**
     * Does nothing if progressVisible was never called.
     */
    public void progressGone() {
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void onError(String tag, String error) {
        progressGone();
        Utils.log("Api crash " + error);
        // Both the amount field and, for a submit, the send button are turned back on, so the form
        // is usable again after a failed call.
        binding.amnt.setEnabled(true);
        if (tag.equals(AppGlobal.getApiMethods().DMT_SUBMIT))
            binding.sendMoney.setEnabled(true);
        AppUtilities.showMessageDialog(requireContext(), error);
    }
}
