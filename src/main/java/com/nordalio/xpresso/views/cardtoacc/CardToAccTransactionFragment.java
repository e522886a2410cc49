/*
 * Collects a card-to-account transfer amount, a customer charge percentage, a gateway choice and a
 * remark, asks the server for a fee breakdown, and then starts the gateway transaction. Account
 * details are read from a CardToAccountViewModel scoped to the host activity. Both requests go
 * through that view model, with this fragment as the data and error listener, and getResponse
 * tells the two replies apart by their API tag. A successful fee reply is the only place that
 * enables Submit. Any change of charge, or a new non-empty amount, clears the breakdown and
 * disables Submit again, so a transaction is only sent after fees were fetched for the current
 * inputs.
 */
package com.nordalio.xpresso.views.cardtoacc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentPGTransactionBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.CardToAccountViewModel;
import com.nordalio.xpresso.views.WebActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public class CardToAccTransactionFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {

    private FragmentPGTransactionBinding binding;
    private ProgressDialog dialog;
    private CardToAccountViewModel vm;

    /**
     * Gateway name sent with the transaction; starts as the first option and is overwritten by the
     * radio group listener in bindView.
     */
    String pgType = "CASHFREE";
    /**
     * Selected percentage as text, empty while the prompt entry is selected; passed unchanged to
     * both the fee request and the transaction request.
     */
    String CUSTOMER_CHARGE = "";
    /**
     * Index 0 is a prompt, not a percentage, which is why onItemSelected treats position 0 as no
     * selection.
     */
    private String[] customerCharge = {"--Select Charges--", "1.5", "2.0", "2.5", "3.0", "3.5", "4.0"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPGTransactionBinding.inflate(inflater, container, false);
        // Scoped to the host activity, so this fragment gets the same instance as any other caller
        // that asks the provider with that activity.
        vm = new ViewModelProvider(requireActivity()).get(CardToAccountViewModel.class);
        // bindView reads account fields from vm, so vm must be assigned before this call.
        bindView();
        return binding.getRoot();
    }

    private void bindView() {
        binding.accNo.setText(vm.Account_Number);
        binding.ifsc.setText(vm.IFSC);
        binding.mobile.setText(vm.Account_Name);
        binding.bank.setText(vm.Bank_Name);


        ArrayAdapter m_adapter_customerCharge = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, customerCharge);
        m_adapter_customerCharge.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.customerCharge.setAdapter(m_adapter_customerCharge);
        binding.customerCharge.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int selecteditem, long id) {
                // Choosing the prompt entry clears the stored percentage, so validation asks for one.
                if (selecteditem != 0) {
                    CUSTOMER_CHARGE = binding.customerCharge.getSelectedItem().toString();
                } else {
                    CUSTOMER_CHARGE = "";
                }
                // A new percentage makes any fee breakdown already shown stale, so it is cleared
                // and Submit stays disabled until fees are fetched again.
                resetAllCharge();

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        binding.txnAmmt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the field leaves the last breakdown and Submit state as they were; only
                // a non-empty new amount clears them.
                if (!binding.txnAmmt.getText().toString().equalsIgnoreCase("")) {
                    resetAllCharge();


                }

            }
        });


        binding.pgGroup.setOnCheckedChangeListener((radioGroup, i) ->
        {
            if (i == R.id.cashfree) {
                pgType = "CASHFREE";
            } else {
                pgType = "Razorpay";
            }
        });

        binding.submit.setOnClickListener(v -> makeTransaction());
        // The fee button runs the same validation as Submit, then requests the breakdown under
        // GET_TXNFEE_TAG; the reply is handled in getResponse.
        binding.txnFee.setOnClickListener(v -> {
            if (isvalidate()) {
                if (!AppUtilities.isNetworkConnected(getActivity())) {
                    AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                } else {
                    progressVisible();
                    vm.GetTxnCalculation(CUSTOMER_CHARGE, binding.txnAmmt.getText().toString(), AppGlobal.getApiMethods().GET_TXNFEE_TAG, this, this);
                }
            }

        });


    }

    private void makeTransaction() {
        // Hides the soft keyboard before any validation or progress dialog appears.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
        if (isvalidate()) {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                // Sender, account and card ids come from the shared view model, the rest from the
                // form; the reply arrives in getResponse under GET_TXN_TAG.
                vm.InitiatePGTransaction(vm.SenderId, pgType, binding.txnAmmt.getText().toString(),
                        binding.pgRemark.getText().toString(), vm.Account_Id, vm.CARD_ID, CUSTOMER_CHARGE, AppGlobal.getApiMethods().GET_TXN_TAG, this, this);
            }

        }
    }


    /**
     * Checks run in order and stop at the first failure, so only one message is shown. For
     * example, an amount of 500 fails at the minimum check even when no charge is chosen. A
     * non-numeric amount makes parseDouble throw NumberFormatException, which this method does not
     * catch.
     */
    private boolean isvalidate() {

        if (binding.txnAmmt.getText().toString().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Transaction Amount is not blank!!!");
            return false;
        }
        // 1000 is the smallest accepted value.
        if (Double.parseDouble(binding.txnAmmt.getText().toString()) < 1000) {
            AppUtilities.showMessageDialog(getActivity(), "Transaction Amount Should between Rs. 1000-300000.!!!");
            return false;
        }
        if (CUSTOMER_CHARGE.equalsIgnoreCase("")) {
            AppUtilities.showMessageDialog(getActivity(), "Select customer charges!!!");
            return false;
        }
        if (CUSTOMER_CHARGE.equalsIgnoreCase("Select Customer Percentage")) {
            AppUtilities.showMessageDialog(getActivity(), "Select customer charges!!!");
            return false;
        }

        if (binding.pgRemark.getText().toString().equalsIgnoreCase("")) {
            AppUtilities.showMessageDialog(getActivity(), "Remarks should be not blank !");
            return false;
        }
        return true;

    }

    /**
     * The dialog is created on first use and reused for later requests.
     */
    public void progressVisible() {
        if (dialog == null) {
            dialog = new ProgressDialog(requireContext(), false);
        }
        dialog.show("Initializing app...");
    }


    public void progressGone() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    /**
     * Clears every field of the fee breakdown and disables Submit, so an old breakdown is never
     * shown next to new inputs.
     */
    private void resetAllCharge() {
        binding.topinCharge.setText("");
        binding.creditWalletAmount.setText("");
        binding.transferChargeOncustiomer.setText("");
        binding.totalTransferAmount.setText("");
        binding.walletToAccountCharge.setText("");
        binding.cspMargin.setText("");
        binding.submit.setEnabled(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    /**
     * Dismisses progress first, then does nothing more if the fragment is no longer attached. A
     * reply containing "Error: " is shown as it stands. Otherwise it is parsed as a JSON array,
     * and only the first object is used; a Status of "F" means failure and its Description is
     * shown. Any parse or field error goes to an error dialog.
     */
    @Override
    public void getResponse(String tag, String response) {
        Utils.log("Jordan " + tag + ", res: " + response);
        progressGone();
        if (getContext() == null) {
            return;
        }
        if (response.contains("Error: ")) {
            progressGone();
            AppUtilities.showMessageDialog(getActivity(), response);
        } else {
            try {
                JSONArray jsonArray = new JSONArray(response);
                if (jsonArray.length() != 0) {
                    JSONObject res = jsonArray.getJSONObject(0);
                    if (tag.equalsIgnoreCase(AppGlobal.getApiMethods().GET_TXN_TAG)) {
                        if (res.get("Status").toString().equalsIgnoreCase("F")) {
                            AppUtilities.showMessageDialog(getActivity(), res.get("Description").toString());
                        } else {
                            // On success the gateway page is opened in WebActivity, with the
                            // server's returnURL passed as an extra.
                            startActivity(new Intent(requireContext(), WebActivity.class).putExtra("yatra_url", res.getString("returnURL")));
                        }
                    } else if (tag.equalsIgnoreCase(AppGlobal.getApiMethods().GET_TXNFEE_TAG)) {
                        if (res.get("Status").toString().equalsIgnoreCase("F")) {
                            AppUtilities.showMessageDialog(getActivity(), res.get("Description").toString());
                            // On a failed fee reply the breakdown area is hidden, and Submit keeps
                            // whatever state resetAllCharge left it in.
                            binding.chargesContainer.setVisibility(View.GONE);
                        } else {
                            binding.submit.setEnabled(true);
                            binding.chargesContainer.setVisibility(View.VISIBLE);
                            // Entered amount minus the customer charge, with the charge cut to a
                            // whole number by the int cast. For example, amount 5000 and
                            // ChargeonCustomer "75.50" give 5000 - 75 = 4925.
                            int amPaidBy_custo = Integer.parseInt(binding.txnAmmt.getText().toString()) - (int) Double.parseDouble(res.getString("ChargeonCustomer"));
                            binding.topinCharge.setText(res.getString("TotalTopinCharge"));
                            binding.creditWalletAmount.setText(res.getString("AmountCreditInWallet"));
                            binding.transferChargeOncustiomer.setText(res.getString("ChargeonCustomer"));
                            binding.totalTransferAmount.setText(amPaidBy_custo + "");
                            binding.walletToAccountCharge.setText("" + res.getString("NordalioCharge"));
                            binding.cspMargin.setText("" + res.getString("ProfitAmount"));
                        }
                    }
                }

            } catch (Exception e) {
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    @Override
    public void onError(String tag, String status) {
        progressGone();
        Utils.log("Api crash " + status);
        AppUtilities.showMessageDialog(requireContext(), status);
    }
}
