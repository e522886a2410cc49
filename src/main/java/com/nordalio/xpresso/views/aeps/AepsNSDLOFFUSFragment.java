/*
 * Runs one AEPS transaction for a customer whose account is at another bank. The user picks a
 * transaction type, a bank from the list the server returns, enters mobile and Aadhaar or virtual
 * id, and scans a finger before submitting. The bank spinner and its listener share
 * AppGlobal.aepsyesbankData, which getResponse fills. The scan result arrives in onActivityResult
 * and sets fid_data and fid_dc; isValidate will not let a submit through until fid_dc is
 * non-empty. The transaction reply is copied with the form values into the activity-scoped
 * AepsNSDLVm, and then this fragment is swapped for a receipt fragment.
 */
package com.nordalio.xpresso.views.aeps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentAepsnsdlOffusBinding;
import com.nordalio.xpresso.models.aepsmodel.AepsBankData;
import com.nordalio.xpresso.models.aepsmodel.AepsTxnType;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.aeps.AepsNSDLVm;
import com.nordalio.xpresso.views.AepsTwoFAFragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * NSDL AEPS for a customer of another bank (OFFUS): balance enquiry, cash withdrawal or mini
 * statement with the customer's Aadhaar and fingerprint, then the NSDL receipt.
 */
public class AepsNSDLOFFUSFragment extends Fragment implements ApiDataInterface {
    private FragmentAepsnsdlOffusBinding binding;
    private AepsNSDLVm vm;
    private ProgressDialog dialog;
    /**
     * The three transaction codes added in bindEvent; spinner position i maps back to entry i.
     */
    private final ArrayList<AepsTxnType> txnTypes = new ArrayList<>();
    /**
     * Selected transaction code, bank IIN, captured fingerprint data and the device code derived
     * from it. An empty value means not chosen yet, and isValidate checks for that.
     */
    private String txnType_id = "", bankid = "", fid_data = "", fid_dc = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAepsnsdlOffusBinding.inflate(inflater, container, false);
        // Scoped to the activity, so the values written into it in getResponse outlive this
        // fragment after it is popped from the back stack.
        vm = new ViewModelProvider(requireActivity()).get(AepsNSDLVm.class);
        bindEvent();
        return binding.getRoot();
    }

    /**
     * Wires every control and then starts the bank-list request, whose reply lands in getResponse.
     */
    private void bindEvent() {
        txnTypes.add(new AepsTxnType("BE", "Balance Enquiry"));
        txnTypes.add(new AepsTxnType("CW", "Cash Withdrawal"));
        txnTypes.add(new AepsTxnType("MS", "Mini Statement"));
        // Names are built in the same order as txnTypes, so a spinner position indexes txnTypes
        // directly.
        String[] names = new String[txnTypes.size()];
        for (int i = 0; i < names.length; i++) names[i] = txnTypes.get(i).getTxntype();
        binding.nsdlOffusTxnType.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, names));
        binding.nsdlOffusTxnType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For example, position 1 gives "CW", which shows the amount field and the preset
                // buttons; "BE" and "MS" hide them.
                txnType_id = txnTypes.get(position).getTxntypeid();
                // Only a withdrawal has an amount.
                int amount = txnType_id.equals("CW") ? View.VISIBLE : View.GONE;
                binding.nsdlOffusAmount.setVisibility(amount);
                binding.nsdlOffusAmountRdgrp.setVisibility(amount);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.nsdlOffusSelectbanktype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes AppGlobal.aepsyesbankData, which getResponse fills in the
                // same order as the adapter names.
                bankid = AppGlobal.aepsyesbankData.get(position).getBankiin();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.nsdlOffusDeviceType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Clearing both makes isValidate ask for a new scan whenever the device type
                // changes, so a capture from the previous device is not sent.
                fid_data = "";
                fid_dc = "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.nsdlOffusAmountRdgrp.setOnCheckedChangeListener((group, checkedId) -> {
            // Each preset only writes its amount into the input; the user can still edit it, and
            // isValidate and submitTransaction read the input, not the button.
            if (checkedId == R.id.nsdlOffus_fiveHundred) binding.nsdlOffusAmountInput.setText("500");
            else if (checkedId == R.id.nsdlOffus_oneThousand) binding.nsdlOffusAmountInput.setText("1000");
            else if (checkedId == R.id.nsdlOffus_twoThousand) binding.nsdlOffusAmountInput.setText("2000");
            else if (checkedId == R.id.nsdlOffus_threeThousand) binding.nsdlOffusAmountInput.setText("3000");
            else if (checkedId == R.id.nsdlOffus_fiveThousand) binding.nsdlOffusAmountInput.setText("5000");
            else if (checkedId == R.id.nsdlOffus_tenThousand) binding.nsdlOffusAmountInput.setText("10000");
        });
        binding.nsdlOffusFingerScan.setOnClickListener(v -> {
            // Hides the done marker until a new result arrives; onActivityResult shows it again
            // only when it gets a device code.
            binding.completeTag.setVisibility(View.GONE);
            // The selected device name is passed to the scan, and its result comes back through
            // onActivityResult.
            AepsTwoFAFragment.scan(this, binding.nsdlOffusDeviceType.getSelectedItem().toString());
        });
        binding.submit.setOnClickListener(v -> submitTransaction());
        binding.cancel.setOnClickListener(v -> requireActivity().getSupportFragmentManager().popBackStack());
        binding.nsdlOnus.setOnClickListener(v -> {
            // Pops this fragment, then adds the same-bank fragment onto main_frame_layout with its
            // own back-stack entry.
            requireActivity().getSupportFragmentManager().popBackStack();
            requireActivity().getSupportFragmentManager().beginTransaction().add(R.id.main_frame_layout, new AepsNSDLONUSFragment()).addToBackStack("").commit();
        });
        try {
            // The dialog is shown before the request; getResponse hides it, and the catch hides it
            // if the call throws at once.
            progressVisible();
            vm.ListTxnType_Bank("BANK", AppGlobal.getApiMethods().GET_BANKTYPE_TAG, this);
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(requireContext(), e);
        }
    }

    /**
     * Runs the checks in order and reports only the first failure; it returns true only when every
     * check passes. For example, mobile "0987654321" fails on the leading zero and "98765" fails
     * on length.
     */
    private boolean isValidate() {
        String mobile = binding.nsdlOffusMobileNoInput.getText().toString();
        String aadhar = binding.nsdlOffusAadharNumberInput.getText().toString();
        boolean virtual = binding.nsdlOffusVirtualIdRdbtn.isChecked();
        String message = null;
        if (bankid.equals("")) message = "Kindly select bank";
        else if (mobile.length() < 10 || mobile.startsWith("0")) message = "Mobile number is invalid";
        else if (aadhar.equals("")) message = virtual ? "Virtual Id is mandatory" : "Aadhar number is mandatory";
        else if (virtual && aadhar.length() < 16) message = "Virtual Id is invalid";
        else if (!virtual && !AppUtilities.validateAadharNumber(aadhar)) message = "Aadhar number is invalid";
        else if (txnType_id.equals("CW") && binding.nsdlOffusAmountInput.getText().toString().equals("")) message = "Amount is mandatory";
        else if (txnType_id.equals("CW") && Double.parseDouble(binding.nsdlOffusAmountInput.getText().toString()) < 100) message = "Minimum Txn Amount is 100 Rs";
        else if (fid_dc.equals("")) message = "Kindly scan finger";
        if (message != null) AppUtilities.showMessageDialog(getActivity(), message);
        return message == null;
    }

    private void submitTransaction() {
        if (!isValidate()) return;
        try {
            progressVisible();
            // Only a withdrawal sends the typed amount; the other types send "0".
            String amount = txnType_id.equals("CW") ? binding.nsdlOffusAmountInput.getText().toString() : "0";
            vm.AEPSNSDLTransaction(binding.nsdlOffusMobileNoInput.getText().toString(), binding.nsdlOffusAadharNumberInput.getText().toString(),
                    txnType_id, bankid, amount, "", fid_data, binding.nsdlOffusDeviceType.getSelectedItem().toString(), fid_dc,
                    AppGlobal.getApiMethods().GET_AEPSTXN_TAG, this);
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    @Override
    public void getResponse(String tag, String response) {
        // The dialog is hidden first. If the fragment has been detached, the method returns before
        // it touches dialogs or the binding.
        Utils.log("tag " + tag + ", res " + response);
        progressGone();
        if (getContext() == null) return;
        // A reply containing "Error: " is shown as text and not parsed as JSON.
        if (response.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), response);
            return;
        }
        try {
            // The reply is a JSON array, and only its first object is read.
            JSONObject object = new JSONArray(response).getJSONObject(0);
            if (tag.equals(AppGlobal.getApiMethods().GET_BANKTYPE_TAG)) {
                // A status of "F" carries a description in place of the bank data.
                if (object.getString("status").equals("F")) {
                    AppUtilities.showMessageDialog(getActivity(), object.getString("description"));
                    return;
                }
                JSONArray data = object.getJSONArray("data");
                // A fresh list is built so its positions line up with the adapter set below.
                AppGlobal.aepsyesbankData = new ArrayList<>();
                String[] names = new String[data.length()];
                for (int i = 0; i < data.length(); i++) {
                    JSONObject bank = data.getJSONObject(i);
                    AppGlobal.aepsyesbankData.add(new AepsBankData(bank.getString("bankiin"), bank.getString("bankname"), bank.getString("isforcems")));
                    names[i] = bank.getString("bankname");
                }
                binding.nsdlOffusSelectbanktype.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, names));
                // The spinner shows entry 0 as selected, so bankid follows it. With no banks,
                // bankid keeps its old value, which is empty on first load, and isValidate then
                // blocks.
                if (names.length > 0) bankid = AppGlobal.aepsyesbankData.get(0).getBankiin();
            } else if (tag.equals(AppGlobal.getApiMethods().GET_AEPSTXN_TAG)) {
                // On failure the status is forced to "F" and "description" is read; otherwise
                // "txnstatus" and "txndescription" are read. If "txnid" or "rrnumber" is missing,
                // getString throws and the error dialog shows in place of a receipt.
                boolean failed = object.getString("status").equals("F");
                vm.STATUS = failed ? "F" : object.getString("txnstatus");
                vm.DESC = object.getString(failed ? "description" : "txndescription");
                vm.TXN_ID = object.getString("txnid");
                vm.RRNO = object.getString("rrnumber");
                // optString gives an empty string when the balance is absent.
                vm.ACCOUNT_BAL = object.optString("accbalance");
                // Mini statement rows are kept as JSON text, or null when the reply has none.
                vm.MINISTATEMENTSTRUCTURE_MODEL = object.has("ministatementstructuremodel") ? object.getJSONArray("ministatementstructuremodel").toString() : null;
                vm.TXNTYPE_ID = txnType_id;
                vm.TXNTYPE = binding.nsdlOffusTxnType.getSelectedItem().toString();
                vm.TXN_AMOUNT = txnType_id.equals("CW") ? binding.nsdlOffusAmountInput.getText().toString() : "";
                vm.BANK_NAME = binding.nsdlOffusSelectbanktype.getSelectedItem().toString();
                vm.MOBILE_NO = binding.nsdlOffusMobileNoInput.getText().toString();
                // Masks each character that has at least four more after it, so "123456789012"
                // becomes "********9012".
                vm.AADHAR_NO = binding.nsdlOffusAadharNumberInput.getText().toString().replaceAll("\\w(?=\\w{4})", "*");
                vm.DATE = AppUtilities.getCurrentDatetime();
                // Only a successful mini statement gets the statement receipt; a failed one and
                // every other type get the general receipt.
                Fragment receipt = txnType_id.equals("MS") && !failed ? new AepsNSDLOffusMSTxnReceipt() : new AepsNSDLTxnReceipt();
                requireActivity().getSupportFragmentManager().popBackStack();
                requireActivity().getSupportFragmentManager().beginTransaction().add(R.id.main_frame_layout, receipt, "").addToBackStack("").commit();
            }
        } catch (JSONException e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 123 are handled here.
        if (requestCode == 123) {
            // A cancelled or failed capture, or a missing PID_DATA extra, leaves fid_data empty.
            fid_data = resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("PID_DATA") != null ? data.getStringExtra("PID_DATA") : "";
            fid_dc = AepsTwoFAFragment.deviceCode(fid_data);
            // The marker shows only when a device code was obtained; otherwise the user is told to
            // scan again.
            binding.completeTag.setVisibility(fid_dc.equals("") ? View.GONE : View.VISIBLE);
            if (fid_dc.equals("")) AppUtilities.showMessageDialog(getActivity(), "Scan couldn't completed.");
            AppGlobal.scanfid_prc = false;
        }
    }

    public void progressVisible() {
        // The dialog is created lazily once and reused by later calls.
        if (dialog == null) dialog = new ProgressDialog(requireContext(), false);
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null) dialog.dismiss();
    }
}
