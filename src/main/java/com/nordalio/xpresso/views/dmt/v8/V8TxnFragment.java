/*
 * Shows a transfer form for the beneficiary chosen earlier and submits the money transfer. When
 * the view is created it reads the remitter and the selected beneficiary from the activity-scoped
 * V8ViewModel, fills the labels, requests the down-bank list and wires the send button. Every
 * server reply arrives in getResponse and is routed by tag; thrown API failures go to onError. The
 * progress dialog and the send button's enabled state are set when a request starts and reset by
 * those two callbacks.
 */
package com.nordalio.xpresso.views.dmt.v8;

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
import com.nordalio.xpresso.databinding.FragmentV8TxnBinding;
import com.nordalio.xpresso.models.DMTv1MTBenefData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.TaskEventInteface;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.V8ViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class V8TxnFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {
    /**
     * Assigned in onCreateView; the listeners and API callbacks all write through it, so they
     * depend on the view having been created.
     */
    FragmentV8TxnBinding binding;
    /**
     * Scoped to the activity, so it holds the same remitter, beneficiary list and selectedPosition
     * as other fragments that use that activity as owner.
     */
    V8ViewModel vm;
    /**
     * Created lazily on first use and reused for every later request.
     */
    private ProgressDialog dialog;
    /**
     * Set by the radio group: "2" when IMPS is checked, "0" for NEFT. Starting at "2" lets a
     * submit go through even if the user never touches the group.
     */
    private String mode = "2";
    private int twoThousandCount = -1;
    private String denominationOtp = "";
    private String remitter_number = "";
    public V8TxnFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is not attached here because the fragment manager attaches the returned view
        // itself.
        binding = FragmentV8TxnBinding.inflate(inflater, container, false);
        // The view model must be fetched before bindData, which reads the remitter and beneficiary
        // from it.
        vm = new ViewModelProvider(requireActivity()).get(V8ViewModel.class);
        bindData();
        bankdownList();
        bindEvents();
        return binding.getRoot();
    }

    private void bindEvents() {
        // A tap runs in this order: local validation, then a confirmation dialog, then a network
        // check and a non-zero amount check, and only then the submit.
        binding.sendMoney.setOnClickListener(v -> {
            if (isVAlidate()) {
                AppUtilities.showConfirmationDialog(requireContext(), "Are you sure to continue ?", new TaskEventInteface() {
                    @Override
                    public void getEvent(String tag, int key) {
                        // Connectivity is checked when the user confirms, not when the button is
                        // tapped.
                        if (!AppUtilities.isNetworkConnected(getActivity())) {
                            AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                            return;
                        } else if (AppUtilities.parseAmount(binding.amnt.getText().toString()) != 0) {
                            Log.e("TAG", "onClick: fundTransfer: ");
                            progressVisible();
                            // Blocks a second tap from resubmitting while the request is open. A
                            // DMT_SUBMIT response or error enables it again.
                            binding.sendMoney.setEnabled(false);
                            // The beneficiary is read again at confirm time from
                            // vm.selectedPosition rather than reusing the one cached by bindData.
                            DMTv1MTBenefData mtBenefList = vm.benef_array.get(vm.selectedPosition);
                            // This fragment is passed as both the data and the error callback, so
                            // the result comes back to getResponse or onError tagged DMT_SUBMIT.
                            vm.transactionCommit(binding.amnt.getText().toString().trim(),
                                    vm.remitterNumber,
                                    vm.remitterName,
                                    mtBenefList.getBenef_id(),
                                    mtBenefList.getBenef_name(),
                                    mode,
                                    mtBenefList.getBenef_account(),
                                    mtBenefList.getBenef_ifsc(),
                                    mtBenefList.getBenef_bank(),
                                    AppGlobal.getApiMethods().DMT_SUBMIT,
                                    V8TxnFragment.this,
                                    V8TxnFragment.this);
                        } else {
                            AppUtilities.showMessageDialog(getActivity(), "Please enter amount greater than 0");
                        }
                    }
                });

            }
        });
    }

    /**
     * Runs the checks in order and stops at the first failure, which shows its message. For
     * example, an amount of "50" passes the blank check, parses to 50, is below 100 and is
     * rejected; 100 or more passes.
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
        remitter_number = vm.remitterNumber;
        // The fee starts at 0.00, and only an MN_TXN_TAG reply with status S changes it.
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
        // Reads the checked id from the group instead of the callback argument. Any id other than
        // imps or neft leaves mode unchanged.
        binding.radiogrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (binding.radiogrp.getCheckedRadioButtonId() == R.id.imps) {
                    mode = "2";
                } else if (binding.radiogrp.getCheckedRadioButtonId() == R.id.neft) {
                    mode = "0";
                }
            }
        });
        // Relies on vm.selectedPosition pointing at an existing entry in benef_array.
        DMTv1MTBenefData mtBenefList = vm.benef_array.get(vm.selectedPosition);
        // The fields are filled if any one of the five values is non-empty. They are skipped only
        // when all five are empty; the bank name is not part of the test.
        if (!vm.remitterNumber.equals("") || !mtBenefList.getBenef_id().equals("") || !mtBenefList.getBenef_account().equals("") || !mtBenefList.getBenef_ifsc().equals("") || !mtBenefList.getBenef_name().equals("")) {
            binding.mobile.setText(vm.remitterNumber);
            binding.name.setText(mtBenefList.getBenef_name());
            binding.accNo.setText(mtBenefList.getBenef_account());
            binding.ifsc.setText(mtBenefList.getBenef_ifsc());
            binding.bank.setText(mtBenefList.getBenef_bank());
        }
    }

    public void bankdownList() {
        try {
            // The dialog is shown before the call. If the call throws, the dialog is dismissed
            // here; otherwise getResponse dismisses it when the DMT_BANK_DOWN reply arrives.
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
        // The dialog is dismissed for every tag before anything else.
        progressGone();
        // A reply that arrives after the fragment has detached is dropped before any view or
        // dialog is touched.
        if (getContext() == null) {
            return;
        }
        // Any reply containing "Error: " is treated as a failure, whatever its tag. The send
        // button is re-enabled only for a failed submit.
        if (res.contains("Error: ")) {
            if (tag.equals(AppGlobal.getApiMethods().DMT_SUBMIT))
                binding.sendMoney.setEnabled(true);
            AppUtilities.showMessageDialog(getActivity(), res);
        } else if (tag.equals(AppGlobal.getApiMethods().MN_TXN_TAG)) {
            try {
                JSONArray jsonArray = new JSONArray(res);
                if (jsonArray.length() != 0) {
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    if (jsonObject.get("Status").toString().equals("F")) {
                        AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                    } else if (jsonObject.get("Status").toString().equals("S")) {
                        // For example, a TxnFee of "5.00" is shown as "5.00 ₹" inside the
                        // txn_fee_s format.
                        binding.txnFee.setText(String.format(getString(R.string.txn_fee_s), jsonObject.getString("TxnFee") + " ₹"));
                        progressGone();
                    } else {
                        AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                    }
                }
            } catch (Exception e) {
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        } else if (tag.equals(AppGlobal.getApiMethods().DMT_BANK_DOWN)) {
            try {
                JSONArray jsonArray = new JSONArray(res);
                if (jsonArray.length() != 0) {
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    if (jsonObject.get("Status").toString().equals("S")) {
                        JSONArray data = jsonObject.getJSONArray("Data");
                        if (data.length() != 0) {
                            // Joins the bank names with " , ", and the i == 0 branch avoids a
                            // leading separator. Two entries, A and B, give "Following banks are
                            // Down :\nA , B". A non-S status or an empty Data array leaves the
                            // label unchanged.
                            StringBuilder downBanks = new StringBuilder("Following banks are Down :\n");
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject bankdata = data.getJSONObject(i);
                                if (i == 0) {
                                    downBanks.append(bankdata.getString("bankname"));
                                } else {
                                    downBanks.append(" , ").append(bankdata.getString("bankname"));
                                }
                            }
                            binding.downBanks.setText(downBanks.toString());
                        }
                    }
                }
            } catch (Exception e) {
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        } else if (tag.equals(AppGlobal.getApiMethods().DMT_SUBMIT)) {
            // Re-enabled before parsing, so the button works again even if the reply fails to
            // parse.
            binding.sendMoney.setEnabled(true);
            try {
                JSONArray jsonArray = new JSONArray(res);
                // There is no length check here; an empty array throws and ends in the catch
                // below.
                JSONObject jsonObject = jsonArray.getJSONObject(0);
                if (jsonObject.getString("Status").equals("F")) {
                    AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                } else if (jsonObject.getString("Status").equals("S")) {
                    JSONArray dataArray = jsonObject.getJSONArray("Data");
                    Bundle bundle = new Bundle();
                    // The receipt screen receives the Data array serialized as a JSON string under
                    // "data".
                    bundle.putString("data", dataArray.toString());
                    // Pops the top back-stack entry, then queues the transaction that adds the
                    // receipt. Fragment transactions run in the order they are queued, so the pop
                    // happens first.
                    requireActivity().getSupportFragmentManager().popBackStack();
                    V8ReceiptFragment fragment = new V8ReceiptFragment();
                    fragment.setArguments(bundle);
                    FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                    transaction.add(R.id.main_frame_layout, fragment, fragment.getClass().getName());
                    transaction.addToBackStack(fragment.getClass().getName());
                    transaction.commit();

                } else {
                    // Statuses other than F and S take their text from "message", not from
                    // "Description".
                    AppUtilities.showMessageDialog(getActivity(), jsonObject.get("message").toString());
                }
            } catch (Exception e) {
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    public void progressVisible() {
        if (dialog == null) {
            dialog = new ProgressDialog(requireContext(), false);
        }
        // Shows the same text for every request.
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onError(String tag, String error) {
        progressGone();
        Utils.log("Api crash " + error);
        // The amount field and, for a failed submit, the send button are re-enabled so the user
        // can try again.
        binding.amnt.setEnabled(true);
        if (tag.equals(AppGlobal.getApiMethods().DMT_SUBMIT))
            binding.sendMoney.setEnabled(true);
        AppUtilities.showMessageDialog(requireContext(), error);
    }
}
