/*
 * Collects bank, account number, IFSC and holder name for a new account. The bank spinner is
 * filled from the view model's bank list, which is fetched only while that list is empty. Picking
 * a bank sets bank_id and fills the IFSC from that bank. Verify sends the details for a name
 * check; on success it fills the holder name and remembers which bank, account and IFSC were
 * verified. Submit sends the account with a verified flag that holds only if the current details
 * still match, and getResponse pops back once the reply succeeds.
 */
package com.nordalio.xpresso.views.cardtoacc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.databinding.FragmentAddAccountInfoBinding;
import com.nordalio.xpresso.models.MTBankData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.CardToAccountViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Adds a bank account to the card chosen on the card list (AccountReg). The account can first be
 * verified, which gives the holder's name; back on success, where the bank list reloads.
 */
public class CardToAccAddAccountFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {
    FragmentAddAccountInfoBinding binding;
    CardToAccountViewModel vm;
    private ProgressDialog dialog;
    /**
     * Empty until a bank is picked; isValidate refuses while it is empty.
     */
    private String bank_id = "";
    /**
     * pendingDetails is captured when verify is pressed and copied into verifiedDetails only when
     * that verification succeeds. Edits made while the check runs are therefore not counted as
     * verified.
     */
    private boolean verified = false;
    private String pendingDetails = "";
    private String verifiedDetails = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAddAccountInfoBinding.inflate(inflater, container, false);
        vm = new ViewModelProvider(requireActivity()).get(CardToAccountViewModel.class);
        binding.selectBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner positions map to vm.mtnewbenef_array by index, since bindBanks builds
                // the names in that list's order.
                MTBankData bank = vm.mtnewbenef_array.get(position);
                bank_id = String.valueOf(bank.getBankid());
                binding.bnfcIfsc.setText(bank.getIfsccode());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The bank list lives in the activity-scoped view model, so it is fetched only while empty
        // and is reused when this screen opens again.
        if (vm.mtnewbenef_array.isEmpty()) {
            progressVisible();
            vm.getBankList(AppGlobal.getApiMethods().AddBeneGetBank, this, this);
        } else {
            bindBanks();
        }
        binding.verify.setOnClickListener(v -> {
            // Verify runs the same checks as submit but does not need a holder name, since a
            // successful reply fills it in.
            if (isValidate()) {
                progressVisible();
                pendingDetails = accountDetails();
                vm.accVerification(vm.remitterNumber, binding.bnfcName.getText().toString(), binding.bnfcAccNo.getText().toString(),
                        binding.bnfcIfsc.getText().toString(), bank_id, AppGlobal.getApiMethods().DmtVerifyTag, this, this);
            }
        });
        binding.submit.setOnClickListener(v -> {
            // Submit needs isValidate to pass and a non-blank holder name. When it is sent, the
            // flag is Y only if verification succeeded and the details are unchanged. Example:
            // bank 12 with account 123456 is verified, then the account is edited to 123457;
            // accountDetails no longer equals verifiedDetails and N is sent.
            if (isValidate() && binding.bnfcName.getText().toString().trim().length() > 0) {
                progressVisible();
                vm.AccountReg(vm.SenderId, Integer.parseInt(vm.CARD_ID), bank_id, binding.bnfcAccNo.getText().toString(),
                        binding.bnfcName.getText().toString(), binding.bnfcIfsc.getText().toString(),
                        verified && verifiedDetails.equals(accountDetails()) ? "Y" : "N",
                        AppGlobal.getApiMethods().DmtAddBene, this, this);
            } else if (binding.bnfcName.getText().toString().trim().isEmpty()) {
                binding.bnfcName.setError("Account holder name required");
            }
        });
        return binding.getRoot();
    }

    private void bindBanks() {
        String[] names = new String[vm.mtnewbenef_array.size()];
        for (int i = 0; i < names.length; i++) names[i] = vm.mtnewbenef_array.get(i).getBankname();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, names);
        binding.selectBank.setAdapter(adapter);
        binding.selectBank.setPositiveButton("OK");
    }

    private String accountDetails() {
        // Joins bank id, account number and IFSC with '|', giving for example 12|123456 followed
        // by '|' and the IFSC. It serves only to compare what was verified with what is submitted.
        return bank_id + "|" + binding.bnfcAccNo.getText().toString() + "|" + binding.bnfcIfsc.getText().toString();
    }

    /**
     * Stops at the first failure: a bank must be chosen, the trimmed account number must have at
     * least 6 characters, and the IFSC must pass AppUtilities.isValideIfsccode.
     */
    private boolean isValidate() {
        if (bank_id.isEmpty()) {
            AppUtilities.showMessageDialog(getActivity(), "Please select Bank.");
            return false;
        } else if (binding.bnfcAccNo.getText().toString().trim().length() < 6) {
            binding.bnfcAccNo.setError("Invalid account number");
            return false;
        } else if (!AppUtilities.isValideIfsccode(binding.bnfcIfsc.getText().toString().trim())) {
            binding.bnfcIfsc.setError("Invalid IFSC code");
            return false;
        }
        return true;
    }

    public void progressVisible() {
        if (dialog == null) dialog = new ProgressDialog(requireContext(), false);
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null) dialog.dismiss();
    }

    @Override
    public void getResponse(String tag, String res) {
        Utils.log("tag " + tag + ", res: " + res);
        progressGone();
        // A reply that arrives after the fragment has detached is dropped, since the dialogs below
        // need a context.
        if (getContext() == null) return;
        if (res.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), res);
            return;
        }
        try {
            JSONArray array = new JSONArray(res);
            // An empty array is ignored without a message.
            if (array.length() == 0) return;
            JSONObject obj = array.getJSONObject(0);
            if (tag.equals(AppGlobal.getApiMethods().AddBeneGetBank)) {
                // Any status other than "F" is read as a bank list, and its entries are appended
                // to the view model's list.
                if (!obj.get("Status").toString().equals("F")) {
                    JSONArray data = obj.getJSONArray("Data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject b = data.getJSONObject(i);
                        vm.mtnewbenef_array.add(new MTBankData(b.getInt("bankid"), b.getString("bankname"), b.getString("bankcode"), b.getString("ifsccode")));
                    }
                    bindBanks();
                }
            } else if (tag.equals(AppGlobal.getApiMethods().DmtVerifyTag)) {
                if (obj.get("Status").toString().equals("S")) {
                    verified = true;
                    verifiedDetails = pendingDetails;
                    binding.bnfcName.setText(obj.getString("BeneName"));
                    AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account Name is  " + obj.getString("BeneName") + ". ");
                } else {
                    AppUtilities.showMessageDialog(getActivity(), obj.get("Description").toString());
                }
            } else if (tag.equals(AppGlobal.getApiMethods().DmtAddBene)) {
                if (obj.get("Status").toString().equals("S")) {
                    // Success returns to the previous screen, which keeps the bank list in the
                    // shared view model.
                    requireActivity().getSupportFragmentManager().popBackStack();
                } else {
                    AppUtilities.showMessageDialog(getActivity(), obj.get("Description").toString());
                }
            }
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    @Override
    public void onError(String tag, String errorMsg) {
        // Failed calls only dismiss the dialog and show the message; the verify state is left as
        // it was.
        progressGone();
        AppUtilities.showMessageDialog(requireContext(), errorMsg);
    }
}
