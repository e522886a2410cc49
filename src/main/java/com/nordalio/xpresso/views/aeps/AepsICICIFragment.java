/*
 * Runs one AEPS screen as a chain of asynchronous calls that all come back to getResponse, told
 * apart by tag. First a two-factor status check either shows its failure, sends the agent to
 * AepsTwoFAFragment, or calls bindEvent. bindEvent wires the widgets and asks for transaction
 * types, and that answer triggers the bank list request. A finger scan's result arrives in
 * onActivityResult and fills fid_data and fid_dc. submitTransaction validates the form and sends
 * the transaction, and its answer fills ICICIAepsVm fields before a receipt fragment replaces this
 * screen. Spinner positions index into the AppGlobal lists that getResponse builds in the same
 * order.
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
import com.nordalio.xpresso.databinding.FragmentIciciAepsBinding;
import com.nordalio.xpresso.models.aepsmodel.AepsBankData;
import com.nordalio.xpresso.models.aepsmodel.AepsTxnType;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.aeps.ICICIAepsVm;
import com.nordalio.xpresso.views.AepsTwoFAFragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * ICICI (Fingpay) AEPS: balance enquiry, cash withdrawal or mini statement with the customer's
 * Aadhaar and fingerprint, after the agent's daily two-factor step; then the ICICI receipt.
 */
public class AepsICICIFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {
    private FragmentIciciAepsBinding binding;
    private ICICIAepsVm vm;
    private ProgressDialog dialog;
    /**
     * txnType_id and bankid are set from the spinners, fid_data holds the scan's PID_DATA text,
     * and fid_dc is derived from it. An empty value means not chosen or not scanned, which
     * isValidate checks for.
     */
    private String txnType_id = "", bankid = "", fid_data = "", fid_dc = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentIciciAepsBinding.inflate(inflater, container, false);
        vm = new ViewModelProvider(requireActivity()).get(ICICIAepsVm.class);
        // The progress dialog stays up until the two-factor check answers through getResponse or
        // onError.
        progressVisible();
        // This fragment is passed as both the data and the error callback, so answers reach
        // getResponse and failures reach onError.
        vm.checkTwoFAStatus("33", AppGlobal.getApiMethods().Aeps_Tfa, this, this);
        return binding.getRoot();
    }

    private void bindEvent() {
        // When repeattxn is set, the mobile number saved in vm.MOBILE_NO by the last transaction
        // is pre-filled. The flag is then cleared so this happens only once.
        if (vm.repeattxn) {
            binding.iciciAepsMobileNoInput.setText(vm.MOBILE_NO);
            vm.repeattxn = false;
        }
        binding.iciciAepsTxnType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position maps into AppGlobal.aepsiciciTxnTypes, which getResponse
                // fills in the same order as the spinner's names.
                txnType_id = AppGlobal.aepsiciciTxnTypes.get(position).getTxntypeid();
                // Only a withdrawal has an amount.
                int amount = txnType_id.equals("CW") ? View.VISIBLE : View.GONE;
                // Both the amount field and its preset buttons are shown only for "CW"; for any
                // other type they are hidden.
                binding.iciciAepsAmount.setVisibility(amount);
                binding.iciciAepsAmountRdgrp.setVisibility(amount);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.iciciAepsSelectbanktype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The bank position maps into AppGlobal.aepsyesbankData, which is filled in the
                // same order as the bank spinner's names.
                bankid = AppGlobal.aepsyesbankData.get(position).getBankiin();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.iciciAepsDeviceType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a device discards any earlier scan, so a capture from another device
                // cannot be submitted and isValidate asks for a new scan.
                fid_data = "";
                fid_dc = "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.iciciAepsAmountRdgrp.setOnCheckedChangeListener((group, checkedId) -> {
            // A preset button only writes its amount into the text field. The user can still edit
            // it, and validation reads the field, not the button.
            if (checkedId == R.id.iciciAeps_fiveHundred) binding.iciciAepsAmountInput.setText("500");
            else if (checkedId == R.id.iciciAeps_oneThousand) binding.iciciAepsAmountInput.setText("1000");
            else if (checkedId == R.id.iciciAeps_twoThousand) binding.iciciAepsAmountInput.setText("2000");
            else if (checkedId == R.id.iciciAeps_threeThousand) binding.iciciAepsAmountInput.setText("3000");
            else if (checkedId == R.id.iciciAeps_fiveThousand) binding.iciciAepsAmountInput.setText("5000");
            else if (checkedId == R.id.iciciAeps_tenThousand) binding.iciciAepsAmountInput.setText("10000");
        });
        binding.iciciAepsFingerScan.setOnClickListener(v -> {
            // The completed tick is hidden until onActivityResult gets a usable scan.
            binding.completeTag.setVisibility(View.GONE);
            // The selected device name is passed to the scan. onActivityResult below reads request
            // code 123 for its result.
            AepsTwoFAFragment.scan(this, binding.iciciAepsDeviceType.getSelectedItem().toString());
        });
        binding.submit.setOnClickListener(v -> submitTransaction());
        binding.cancel.setOnClickListener(v -> requireActivity().getSupportFragmentManager().popBackStack());
        try {
            progressVisible();
            // This starts the lookup chain: the TXNTYPE answer in getResponse then requests the
            // bank list.
            vm.ListTxnType_Bank("TXNTYPE", AppGlobal.getApiMethods().GET_TXNTYPE_TAG, this);
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(requireContext(), e);
        }
    }

    private boolean isValidate() {
        String mobile = binding.iciciAepsMobileNoInput.getText().toString();
        String aadhar = binding.iciciAepsAadharNumberInput.getText().toString();
        boolean virtual = binding.iciciAepsVirtualIdRdbtn.isChecked();
        String message = null;
        // The checks run in order and only the first failure is shown. For example, mobile
        // "0987654321" gives "Mobile number is invalid" even though it has ten digits, and a
        // withdrawal of "50" gives the minimum-amount message.
        if (bankid.equals("")) message = "Kindly select bank";
        else if (mobile.length() < 10 || mobile.startsWith("0")) message = "Mobile number is invalid";
        else if (aadhar.equals("")) message = virtual ? "Virtual Id is mandatory" : "Aadhar number is mandatory";
        else if (virtual && aadhar.length() < 16) message = "Virtual Id is invalid";
        else if (!virtual && !AppUtilities.validateAadharNumber(aadhar)) message = "Aadhar number is invalid";
        else if (txnType_id.equals("CW") && binding.iciciAepsAmountInput.getText().toString().equals("")) message = "Amount is mandatory";
        else if (txnType_id.equals("CW") && Double.parseDouble(binding.iciciAepsAmountInput.getText().toString()) < 100) message = "Minimum Txn Amount is 100 Rs";
        else if (fid_dc.equals("")) message = "Kindly scan finger";
        if (message != null) AppUtilities.showMessageDialog(getActivity(), message);
        // Returns true only when no check set a message.
        return message == null;
    }

    private void submitTransaction() {
        if (!isValidate()) return;
        try {
            progressVisible();
            // Only a withdrawal sends the typed amount, and every other type sends "0".
            String amount = txnType_id.equals("CW") ? binding.iciciAepsAmountInput.getText().toString() : "0";
            // The device spinner's text is sent along with the scan data and its derived fid_dc.
            vm.AEPSTransaction(binding.iciciAepsMobileNoInput.getText().toString(), binding.iciciAepsAadharNumberInput.getText().toString(),
                    txnType_id, bankid, amount, "", fid_data, binding.iciciAepsDeviceType.getSelectedItem().toString(), fid_dc,
                    AppGlobal.FType, AppGlobal.getApiMethods().GET_AEPSTXN_TAG, this);
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    @Override
    public void getResponse(String tag, String response) {
        Utils.log("tag " + tag + ", res " + response);
        progressGone();
        // The fragment may be detached by the time the answer arrives. Returning here keeps
        // requireContext from throwing, and the progress dialog is already dismissed.
        if (getContext() == null) return;
        // Response text containing "Error: " is treated as a failure and shown as-is, without JSON
        // parsing.
        if (response.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), response);
            return;
        }
        try {
            JSONObject object = new JSONArray(response).getJSONObject(0);
            // The two-factor answer is handled before the generic failure check because it counts
            // only "S" as success, so any other status shows its description.
            if (tag.equals(AppGlobal.getApiMethods().Aeps_Tfa)) {
                if (!object.getString("status").equals("S")) {
                    AppUtilities.showMessageDialog(requireContext(), object.getString("description"));
                } else if (object.getString("isTFAStatus").equals("N")) {
                    // This form is popped and the two-factor screen is put in main_frame_layout.
                    // That screen gets this class's name and the isAadharRequired value.
                    requireActivity().getSupportFragmentManager().popBackStack();
                    AepsTwoFAFragment twoFA = AepsTwoFAFragment.newInstance(AepsICICIFragment.class.getName(), object.getString("isAadharRequired"));
                    requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_frame_layout, twoFA, twoFA.getClass().getName()).addToBackStack(twoFA.getClass().getName()).commit();
                } else {
                    // Widgets are wired and lookups loaded only once the two-factor step is done.
                    bindEvent();
                }
            } else if (object.getString("status").equals("F") && !tag.equals(AppGlobal.getApiMethods().GET_AEPSTXN_TAG)) {
                AppUtilities.showMessageDialog(getActivity(), object.getString("description"));
            } else if (tag.equals(AppGlobal.getApiMethods().GET_TXNTYPE_TAG)) {
                JSONArray data = object.getJSONArray("data");
                // The global list is rebuilt in the same index order as names, which keeps spinner
                // positions and list entries matched.
                AppGlobal.aepsiciciTxnTypes = new ArrayList<>();
                String[] names = new String[data.length()];
                for (int i = 0; i < data.length(); i++) {
                    AppGlobal.aepsiciciTxnTypes.add(new AepsTxnType(data.getJSONObject(i).getString("txntypeid"), data.getJSONObject(i).getString("txntype")));
                    names[i] = data.getJSONObject(i).getString("txntype");
                }
                binding.iciciAepsTxnType.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, names));
                progressVisible();
                // The bank list is requested only after the transaction types arrive. Progress is
                // shown again because it was dismissed at the top of this method.
                vm.ListTxnType_Bank("BANK", AppGlobal.getApiMethods().GET_BANKTYPE_TAG, this);
            } else if (tag.equals(AppGlobal.getApiMethods().GET_BANKTYPE_TAG)) {
                JSONArray data = object.getJSONArray("data");
                AppGlobal.aepsyesbankData = new ArrayList<>();
                String[] names = new String[data.length()];
                for (int i = 0; i < data.length(); i++) {
                    JSONObject bank = data.getJSONObject(i);
                    AppGlobal.aepsyesbankData.add(new AepsBankData(bank.getString("bankiin"), bank.getString("bankname"), bank.getString("isforcems")));
                    names[i] = bank.getString("bankname");
                }
                binding.iciciAepsSelectbanktype.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, names));
                // Defaults to the first bank so bankid is set even before the listener fires. An
                // empty list leaves bankid "", and isValidate then asks for a bank.
                if (names.length > 0) bankid = AppGlobal.aepsyesbankData.get(0).getBankiin();
            } else if (tag.equals(AppGlobal.getApiMethods().GET_AEPSTXN_TAG)) {
                boolean failed = object.getString("status").equals("F");
                // For a failed transaction, STATUS is "F" and DESC comes from description;
                // otherwise both come from txnstatus and txndescription.
                vm.STATUS = failed ? "F" : object.getString("txnstatus");
                vm.DESC = object.getString(failed ? "description" : "txndescription");
                vm.TXN_ID = object.getString("txnid");
                vm.RRNO = object.getString("rrnumber");
                // optString gives "" when the answer carries no balance.
                vm.ACCOUNT_BAL = object.optString("accbalance");
                // The mini-statement entries are kept as JSON text, or null when the key is
                // absent.
                vm.MINISTATEMENTSTRUCTURE_MODEL = object.has("ministatementstructuremodel") ? object.getJSONArray("ministatementstructuremodel").toString() : null;
                vm.TXNTYPE_ID = txnType_id;
                vm.TXNTYPE = binding.iciciAepsTxnType.getSelectedItem().toString();
                vm.TXN_AMOUNT = txnType_id.equals("CW") ? binding.iciciAepsAmountInput.getText().toString() : "";
                vm.BANK_NAME = binding.iciciAepsSelectbanktype.getSelectedItem().toString();
                vm.MOBILE_NO = binding.iciciAepsMobileNoInput.getText().toString();
                // Every word character that has at least four more word characters after it is
                // masked. For example, "123456789012" becomes "********9012".
                vm.AADHAR_NO = binding.iciciAepsAadharNumberInput.getText().toString().replaceAll("\\w(?=\\w{4})", "*");
                vm.DATE = AppUtilities.getCurrentDatetime();
                // Only a successful mini statement ("MS") gets the mini-statement receipt. A
                // failed one and all other types get the general receipt.
                Fragment receipt = txnType_id.equals("MS") && !failed ? new AepsICICIMSReceiptFrag() : new AepsICICITxnReceipt();
                // The form is popped before the receipt is pushed, so Back from the receipt skips
                // the filled-in form.
                requireActivity().getSupportFragmentManager().popBackStack();
                requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.main_frame_layout, receipt, "").addToBackStack("").commit();
            }
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    @Override
    public void onError(String tag, String error) {
        // Any request failure hides progress and shows the error text. No retry is made.
        progressGone();
        AppUtilities.showMessageDialog(requireContext(), error);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 123 is the scan's request code. fid_data is kept only when the result is RESULT_OK and
        // carries PID_DATA, and is "" otherwise.
        if (requestCode == 123) {
            fid_data = resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("PID_DATA") != null ? data.getStringExtra("PID_DATA") : "";
            // An empty fid_dc means the scan is unusable: the tick stays hidden and isValidate
            // blocks submit.
            fid_dc = AepsTwoFAFragment.deviceCode(fid_data);
            binding.completeTag.setVisibility(fid_dc.equals("") ? View.GONE : View.VISIBLE);
            if (fid_dc.equals("")) AppUtilities.showMessageDialog(getActivity(), "Scan couldn't completed.");
            // AppGlobal.scanfid_prc is set back to false after every scan result, successful or
            // not.
            AppGlobal.scanfid_prc = false;
        }
    }

    public void progressVisible() {
        // One dialog is created on first use and then reused, so repeated calls do not stack
        // dialogs.
        if (dialog == null) dialog = new ProgressDialog(requireContext(), false);
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        // Does nothing if no dialog has been created yet.
        if (dialog != null) dialog.dismiss();
    }
}
