/*
 * Runs the money transfer screen for the beneficiary picked earlier. It reads the remitter and the
 * entry at vm.selectedPosition from an activity-scoped V5ViewModel and fills the detail fields,
 * and on creation it asks for the list of banks that are down. Pressing Enter or Done in the
 * amount field requests the transaction fee, and the send button validates, confirms and submits
 * the transfer. Every reply comes back through getResponse or onError, keyed by request tag, and
 * each path closes the shared progress dialog. A successful submit pops the back stack and shows
 * V5ReceiptFragment.
 */
package com.nordalio.xpresso.views.dmt.v5;

import static com.nordalio.xpresso.utility.AppUtilities.isNetworkConnected;
import static com.nordalio.xpresso.utility.AppUtilities.showConfirmationDialog;
import static com.nordalio.xpresso.utility.AppUtilities.showErrorDialog;
import static com.nordalio.xpresso.utility.AppUtilities.showMessageDialog;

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

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.dmt.MoneyTransferAPIMethod;
import com.nordalio.xpresso.databinding.FragmentV5TxnBinding;
import com.nordalio.xpresso.models.DMTv1MTBenefData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.TaskEventInteface;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.V5ViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class V5TxnFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {

    FragmentV5TxnBinding binding;
    V5ViewModel vm;

    private ProgressDialog dialog;
    /**
     * mode is the transfer type sent with the submit; it starts as IMPS and the radio group
     * switches it between IMPS and NEFT.
     */
    private String mode = "IMPS", denominationOtp = "", remitter_number = "";
    private int twoThousandCount = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentV5TxnBinding.inflate(inflater, container, false);
        // Scoped to the host activity, so the remitter, beneficiary list and selected position set
        // by an earlier screen of the same activity are visible here.
        vm = new ViewModelProvider(requireActivity()).get(V5ViewModel.class);
        // bindData must run after vm is assigned because it reads the selected beneficiary;
        // bankdownList then shows the progress dialog and starts its request.
        bindData();
        bankdownList();
        bindEvents();
        return binding.getRoot();
    }

    private void bindEvents() {
        binding.amnt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Key code 66 is Enter; by operator precedence the fee is requested either for an
                // Enter key event or for the Done action.
                if (event != null && event.getKeyCode() == 66 || actionId == EditorInfo.IME_ACTION_DONE) {
                    try {
                        if (!isNetworkConnected(getActivity())) {
                            showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                        } else if (binding.amnt.getText().toString().trim().equals("")) {
                            showMessageDialog(getActivity(), "Amount cannot blank");
                        } else {
                            progressVisible();
                            // The amount text is sent without trimming; the reply returns to
                            // getResponse under GET_TXNFEE_TAG.
                            vm.getTxnFee(binding.amnt.getText().toString(), vm.kycStatus,
                                    AppGlobal.getApiMethods().GET_TXNFEE_TAG, V5TxnFragment.this, V5TxnFragment.this);
                        }
                    } catch (Exception e) {
                        progressGone();
                        showErrorDialog(getActivity(), e);
                    }
                }
                // Returning false does not consume the action, so the editor's default handling
                // still runs.
                return false;
            }
        });

        binding.sendMoney.setOnClickListener(view -> {
            // Validation runs before the confirmation dialog, so an amount under 100 is rejected
            // without asking; the network and non-zero checks run again only after the user
            // confirms.
            if (isVAlidate()) {
                showConfirmationDialog(requireContext(), "Are you sure to continue ?", new TaskEventInteface() {
                    @Override
                    public void getEvent(String comingFor, int str) {
                        if (!isNetworkConnected(getActivity())) {
                            showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                        } else if (AppUtilities.parseAmount(binding.amnt.getText().toString()) != 0) {
                            Log.e("TAG", "onClick: fundTransfer: ");
                            progressVisible();
                            // Disabled so a second tap cannot submit the same transfer again;
                            // getResponse or onError enables it when the DMT_SUBMIT reply arrives.
                            binding.sendMoney.setEnabled(false);
                            // Beneficiary fields are read at confirm time from the shared view
                            // model, using the position picked on the earlier list.
                            DMTv1MTBenefData benefData = vm.benef_array.get(vm.selectedPosition);
                            vm.transactionCommit(binding.amnt.getText().toString().trim(), vm.remitterNumber, vm.remitterName, vm.senderId, benefData.getBenef_id(), benefData.getBenef_name(), mode,
                                    benefData.getBenef_account(), benefData.getBenef_ifsc(), vm.kycStatus,
                                    AppGlobal.getApiMethods().DMT_SUBMIT, V5TxnFragment.this, V5TxnFragment.this);
                        } else {
                            showMessageDialog(getActivity(), "Please enter amount greater than 0");
                        }
                    }
                });
            }
        });
    }

    /**
     * Checks run in order and only the first failing message is shown; for text "50" the blank
     * check passes, then AppUtilities.parseAmount gives a value under 100, so this returns false,
     * while exactly 100 passes.
     */
    private boolean isVAlidate() {
        if (mode.equalsIgnoreCase("")) {
            showMessageDialog(getActivity(), "Kindly select Txn type !!! ");
            return false;
        } else if (binding.amnt.getText().toString().trim().equals("")) {
            showMessageDialog(getActivity(), "Amount cannot be blank!!! ");
            return false;
        } else if (AppUtilities.parseAmount(binding.amnt.getText().toString()) < 100) {
            showMessageDialog(getActivity(), "Please enter amount greater than 100");
            return false;
        } else {
            return true;
        }
    }

    private void bindData() {
        remitter_number = vm.remitterNumber;
        // Shows a zero fee until a GET_TXNFEE_TAG reply sets the real one.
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

            }
        });
        // Any other checked id leaves mode unchanged.
        binding.radiogrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (binding.radiogrp.getCheckedRadioButtonId() == R.id.imps) {
                    mode = "IMPS";
                } else if (binding.radiogrp.getCheckedRadioButtonId() == R.id.neft) {
                    mode = "NEFT";
                }
            }
        });

        DMTv1MTBenefData benefData = vm.benef_array.get(vm.selectedPosition);


        // The fields are filled unless the remitter number and all four beneficiary values are
        // empty; one non-empty value is enough to show them all, and the bank name is not part of
        // this test.
        if (!(vm.remitterNumber.equals("") && benefData.getBenef_id().equals("")
                && benefData.getBenef_account().equals("") && benefData.getBenef_ifsc().equals("")
                && benefData.getBenef_name().equals(""))) {

            binding.mobile.setText(vm.remitterNumber);
            binding.name.setText(benefData.getBenef_name());
            binding.accNo.setText(benefData.getBenef_account());
            binding.ifsc.setText(benefData.getBenef_ifsc());
            binding.bank.setText(benefData.getBenef_bank());
        }

    }

    /**
     * Only the data callback is passed here, unlike the fee and submit calls, which also pass this
     * fragment as the error callback.
     */
    public void bankdownList() {
        try {
            progressVisible();
            MoneyTransferAPIMethod.DMTBankDownList(AppGlobal.getApiMethods().DMT_BANK_DOWN, this);
        } catch (Exception e) {
            progressGone();
            showErrorDialog(getActivity(), e);
        }
    }

    /**
     * Every reply closes the progress dialog first; a reply that arrives after the fragment has
     * detached ends there. Any body containing "Error: " is shown as is, whatever the tag.
     */
    @Override
    public void getResponse(String tag, String res) {

        Utils.log("tag " + tag + ", res: " + res);
        progressGone();
        if (getContext() == null) {
            return;
        }

        if (res.contains("Error: ")) {
            // A failed submit re-enables the send button so the user can retry.
            if (tag.equals(AppGlobal.getApiMethods().DMT_SUBMIT))
                binding.sendMoney.setEnabled(true);
            showMessageDialog(getActivity(), res);
        } else if (tag.equals(AppGlobal.getApiMethods().GET_TXNFEE_TAG)) {
            try {
                JSONArray jsonArray = new JSONArray(res);
                // An empty array leaves the fee text unchanged; status S shows the fee with a
                // rupee sign, while F and any other status show Description.
                if (jsonArray.length() != 0) {
                    JSONObject obj = jsonArray.getJSONObject(0);
                    if (obj.get("Status").toString().equals("F")) {
                        showMessageDialog(getActivity(), obj.get("Description").toString());
                    } else if (obj.get("Status").toString().equals("S")) {
                        binding.txnFee.setText(String.format(getString(R.string.txn_fee_s), (obj.getString("TxnFee") + " ₹")));
                        progressGone();
                    } else {
                        showMessageDialog(getActivity(), obj.get("Description").toString());
                    }
                }
            } catch (Exception e) {
                showErrorDialog(getActivity(), e);
            }
        } else if (tag.equals(AppGlobal.getApiMethods().DMT_BANK_DOWN)) {
            try {
                JSONArray jsonArray = new JSONArray(res);

                if (jsonArray.length() != 0) {
                    JSONObject obj = jsonArray.getJSONObject(0);

                    if (obj.get("Status").toString().equals("S")) {
                        JSONArray jsonArray1 = obj.getJSONArray("Data");
                        if (jsonArray1.length() != 0) {
                            // Builds a header line, then joins names with " , "; for two entries A
                            // and B the text is "Following banks are Down :\nA , B". Nothing is
                            // shown when Status is not S or Data is empty.
                            StringBuilder s = new StringBuilder().append("Following banks are Down :").append("\n");

                            for (int i = 0; i < jsonArray1.length(); i++) {
                                JSONObject data = jsonArray1.getJSONObject(i);
                                if (i == 0) {
                                    s.append(data.getString("bankname"));
                                } else {
                                    s.append(" , ").append(data.getString("bankname"));
                                }
                            }
                            binding.downBanks.setText(s.toString());
                        }
                    }
                }
            } catch (Exception e) {
                showErrorDialog(getActivity(), e);
            }
        } else if (tag.equals(AppGlobal.getApiMethods().DMT_SUBMIT)) {
            // Re-enabled before parsing so the button recovers even when the reply is malformed
            // and the catch below runs.
            binding.sendMoney.setEnabled(true);
            try {
                JSONArray jsonArray = new JSONArray(res);
                JSONObject jsonObject = jsonArray.getJSONObject(0);
                Log.e("TAG", "onClick: fundTransfer: 00002");
                if (jsonObject.getString("Status").equals("F")) {
                    showMessageDialog(getActivity(), jsonObject.get("Description").toString());

                } else if (jsonObject.getString("Status").equals("S")) {
                    Log.e("TAG", "onClick: fundTransfer: 00003");
                    JSONArray infoArray = jsonObject.getJSONArray("Data");

                    Bundle bundle = new Bundle();
                    // The receipt screen receives the Data array as a JSON string under the key
                    // data.
                    bundle.putString("data", infoArray.toString());

                    // Pops the top back-stack entry, then adds the receipt on main_frame_layout
                    // with its class name as both tag and back-stack name.
                    requireActivity().getSupportFragmentManager().popBackStack();

                    Fragment fragment = new V5ReceiptFragment();
                    fragment.setArguments(bundle);
                    FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                    transaction.add(R.id.main_frame_layout, fragment, fragment.getClass().getName());
                    transaction.addToBackStack(fragment.getClass().getName());
                    transaction.commit();

                } else {
                    // Any status other than F or S reads the message key instead of Description.
                    showMessageDialog(getActivity(), jsonObject.get("message").toString());
                }

            } catch (Exception e) {
                showErrorDialog(getActivity(), e);
            }
        }
    }


    /**
     * Creates one dialog on first use and reuses it; requireContext means this must run while the
     * fragment is attached.
     */
    public void progressVisible() {
        if (dialog == null)
            dialog = new ProgressDialog(requireContext(), false);
        dialog.show("Initializing app...");
    }

    /**
     * Does nothing if no dialog was ever created.
     */
    public void progressGone() {
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void onError(String tag, String error) {
        progressGone();
        Utils.log("Api crash " + error);
        // The amount field is re-enabled whatever the tag, and the send button only for a failed
        // submit.
        binding.amnt.setEnabled(true);
        if (tag.equals(AppGlobal.getApiMethods().DMT_SUBMIT))
            binding.sendMoney.setEnabled(true);
        showMessageDialog(requireContext(), error);
    }
}
