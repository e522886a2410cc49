/*
 * Shows a wallet-to-account transfer form for one bank account. The account fields, heading,
 * transfer-type options and the ICICI and NEW routing flags all come from the shared
 * MainViewModel, where the previous screen left them. The transfer types are parsed from the JSON
 * in vm.FTOPTION, and choosing one writes its value into vm.TXN_TYPE. A fee request starts from
 * the amount field's done or enter key or from the fee button. A transfer request starts from
 * submit, after validation. Each request goes to one of three view-model methods, chosen first by
 * vm.ICICI and then by vm.NEW. The fragment passes itself as the callback, so every reply returns
 * to getResponse with its request tag; getResponse hides the progress dialog, then updates the fee
 * label or shows the transfer outcome.
 */
package com.nordalio.xpresso.views.fundtransfer;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentAepsfundtransferWalletaccountBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.MainViewModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AEPSFundTransferFragment extends Fragment implements ApiDataInterface {

    private MainViewModel vm;
    private ApiDataInterface apiDataInterface;
    private ProgressDialog dialog;
    private boolean bankselrdbtn = true;
    /**
     * Parallel arrays: the label at index i belongs to the value at index i. Index 0 always holds
     * the "Select" / "0" placeholder, so each option from the JSON sits one slot higher than its
     * array index.
     */
    private String[] txnTypetag;
    private String[] txnTypeValue;
    private FragmentAepsfundtransferWalletaccountBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The binding is inflated before bindEvent runs, because bindEvent writes into its views
        // and attaches listeners.
        binding = FragmentAepsfundtransferWalletaccountBinding.inflate(inflater, container, false);

        // The view model is scoped to the activity, so this fragment reads the values the
        // selection screen stored in the same instance.
        vm = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // The fragment hands itself to every view-model request as the callback, so each reply
        // arrives in getResponse.
        apiDataInterface = this;
        try {
            // bindEvent catches JSONException itself; this outer catch handles any other exception
            // and shows it in an error dialog.
            bindEvent();
        } catch (Exception e) {
            AppUtilities.showErrorDialog(requireContext(), e);
        }


        return binding.getRoot();
    }

    private void bindEvent() {
        binding.heading.setText(vm.TAG);
        try {
            // vm.FTOPTION must be a JSON array of objects, each with "fttext" and "ftvalue". Two
            // options give arrays of length 3: ["Select", a, b]. A missing key throws to the catch
            // below, which skips the spinner and amount-field setup, but the submit and fee-button
            // listeners further down are still attached.
            JSONArray jRes = new JSONArray(vm.FTOPTION);
            txnTypetag = new String[jRes.length() + 1];
            txnTypeValue = new String[jRes.length() + 1];
            txnTypetag[0] = "Select";
            txnTypeValue[0] = "0";
            for (int i = 0; i < jRes.length(); i++) {

                JSONObject jo = jRes.getJSONObject(i);

                txnTypetag[i + 1] = jo.getString("fttext");
                txnTypeValue[i + 1] = jo.getString("ftvalue");

            }

            binding.accountName.setText(vm.ACCOUNT_NAME);
            binding.bankName.setText(vm.BANK_NAME);
            binding.accountNo.setText(vm.ACCOUNT_NUMBER);
            binding.ifscCode.setText(vm.IFSC_CODE);
            // Appending "" turns the numeric limit into text for the label.
            binding.availableBalance.setText(AppGlobal.userData.AvlLimit + "");
            ArrayAdapter<String> txnTypeAdapter = new ArrayAdapter<String>(getActivity(),
                    android.R.layout.simple_spinner_dropdown_item, txnTypetag);
            txnTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.txnType.setAdapter(txnTypeAdapter);
            binding.txnType.setPositiveButton("OK");
            binding.txnType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 writes "0". Every validation path treats that as "no type
                    // chosen".
                    vm.TXN_TYPE = txnTypeValue[position];
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            binding.amountInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // A hardware enter key arrives with a non-null KeyEvent, while the soft
                    // keyboard's done action arrives as IME_ACTION_DONE. Either one triggers the
                    // fee lookup.
                    if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                        if (vm.TXN_TYPE.equals("0")) {
                            AppUtilities.showMessageDialog(getActivity(), "Kindly choose Txn Type!");
                        } else if (binding.amountInput.getText().toString().equals("")) {
                            // An empty amount also resets the fee label to 0, so an old fee is not
                            // left on screen.
                            binding.feeTag.setText("Txn fee* : " + "0");
                            AppUtilities.showMessageDialog(getActivity(), "Amount is mandatory!");
                        } else if (!AppUtilities.isPositiveAmount(binding.amountInput.getText().toString())) {
                            AppUtilities.showMessageDialog(getActivity(), "Please enter valid amount");
                        } else {
                            try {
                                // The dialog is shown before the request is sent. getResponse
                                // hides it, or the catch below hides it if the call throws at
                                // once.
                                progressVisible();
                                // ICICI is checked first and wins over NEW; only when both are
                                // false is the plain GetTxnFee used.
                                if (vm.ICICI) {
                                    Log.e("TAG", "onEditorAction: MARLOW2 ");
                                    vm.GetTxnFeeICIC(binding.amountInput.getText().toString(),
                                            vm.TXN_TYPE,
                                            AppGlobal.getApiMethods().GET_TXNFEE_TAG,
                                            apiDataInterface);

                                } else {
                                    Log.e("TAG", "onEditorAction: MARLOW3 ");
                                    if (vm.NEW) {
                                        vm.GetTxnFeenew(binding.amountInput.getText().toString(),
                                                vm.TXN_TYPE,
                                                AppGlobal.getApiMethods().GET_TXNFEE_TAG,
                                                apiDataInterface);
                                    } else {
                                        Log.e("TAG", "onEditorAction: MARLOW4 ");
                                        vm.GetTxnFee(binding.amountInput.getText().toString(),
                                                vm.TXN_TYPE,
                                                AppGlobal.getApiMethods().GET_TXNFEE_TAG,
                                                apiDataInterface);
                                    }
                                }
                            } catch (Exception e) {
                                progressGone();
                                AppUtilities.showErrorDialog(getActivity(), e);
                            }
                        }
                    }

                    // Returning false lets the editor's own handling of the action continue after
                    // the fee request.
                    return false;

                }
            });
        } catch (JSONException e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }

        binding.submit.setOnClickListener(view -> {
            actionwl();
        });

        // This runs the same fee request as the editor action, but its checks cover only the type
        // and an empty amount, not the positive-amount test.
        binding.txnFeebtn.setOnClickListener(view -> {
            if (vm.TXN_TYPE.equals("0")) {
                AppUtilities.showMessageDialog(getActivity(), "Kindly choose Txn Type!");
            } else if (binding.amountInput.getText().toString().equals("")) {
                binding.feeTag.setText("Txn fee* : " + "0");
                AppUtilities.showMessageDialog(getActivity(), "Amount is mandatory!");
            } else {
                try {
                    progressVisible();
                    if (vm.ICICI) {
                        Log.e("TAG", "onEditorAction: MARLOW2 ");
                        vm.GetTxnFeeICIC(binding.amountInput.getText().toString(),
                                vm.TXN_TYPE,
                                AppGlobal.getApiMethods().GET_TXNFEE_TAG,
                                apiDataInterface);

                    } else {
                        Log.e("TAG", "onEditorAction: MARLOW3 ");
                        if (vm.NEW) {
                            vm.GetTxnFeenew(binding.amountInput.getText().toString(),
                                    vm.TXN_TYPE,
                                    AppGlobal.getApiMethods().GET_TXNFEE_TAG,
                                    apiDataInterface);
                        } else {
                            Log.e("TAG", "onEditorAction: MARLOW4 ");
                            vm.GetTxnFee(binding.amountInput.getText().toString(),
                                    vm.TXN_TYPE,
                                    AppGlobal.getApiMethods().GET_TXNFEE_TAG,
                                    apiDataInterface);
                        }
                    }
                } catch (Exception e) {
                    progressGone();
                    AppUtilities.showErrorDialog(getActivity(), e);
                }
            }
        });
    }


    /**
     * The transfer runs only after isValidate passes. It sends the amount, type and remarks, plus
     * the account number and IFSC from the view model, and uses the same ICICI-then-NEW routing as
     * the fee request.
     */
    void actionwl() {
        if (isValidate()) {
            try {
                progressVisible();
                if (vm.ICICI) {
                    vm.FundTransferICIC(binding.amountInput.getText().toString(),
                            vm.TXN_TYPE,
                            binding.remarksInput.getText().toString(),
                            vm.ACCOUNT_NUMBER,
                            vm.IFSC_CODE,
                            AppGlobal.getApiMethods().GET_FUNDTRANSFER_TAG,
                            apiDataInterface
                    );
                } else if (vm.NEW) {
                    vm.FundTransfernew(binding.amountInput.getText().toString(),
                            vm.TXN_TYPE,
                            binding.remarksInput.getText().toString(),
                            vm.ACCOUNT_NUMBER,
                            vm.IFSC_CODE,
                            AppGlobal.getApiMethods().GET_FUNDTRANSFER_TAG,
                            apiDataInterface
                    );
                } else {
                    vm.FundTransfer(binding.amountInput.getText().toString(),
                            vm.TXN_TYPE,
                            binding.remarksInput.getText().toString(),
                            vm.ACCOUNT_NUMBER,
                            vm.IFSC_CODE,
                            AppGlobal.getApiMethods().GET_FUNDTRANSFER_TAG,
                            apiDataInterface
                    );
                }
            } catch (Exception e) {
                // This catch covers only exceptions thrown while sending; failures reported by the
                // server come back through getResponse.
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }

        }
    }

    /**
     * Checks run in order: type, then empty amount, then amount > 0. Only the first failing check
     * shows its message. Text that is not a number fails the amount check and returns false.
     */
    private boolean isValidate() {

        if (vm.TXN_TYPE.equals("0")) {
            AppUtilities.showMessageDialog(requireActivity(), "Kindly choose Txn Type!");
            return false;
        } else if (binding.amountInput.getText().toString().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Amount is mandatory!");
            return false;
        } else if (!AppUtilities.isPositiveAmount(binding.amountInput.getText().toString())) {
            AppUtilities.showMessageDialog(getActivity(), "Please enter valid amount");
            return false;
        }
        return true;
    }

    /**
     * The dialog is created once, on first use, and the same instance is reused for every later
     * request.
     */
    public void progressVisible() {
        if (dialog == null)
            dialog = new ProgressDialog(requireContext(), false);
        dialog.show("Initializing app...");
    }

    /**
     * Calling this before any request was sent does nothing, because the dialog is still null.
     */
    public void progressGone() {
        if (dialog != null)
            dialog.dismiss();
    }


    @Override
    public void getResponse(String tag, String res) {

        Utils.log("tag " + tag + ", res " + res);
        Utils.log("TestVK", res);

        progressGone();
        // Any reply containing "Error: " is shown as it is, without parsing. Every other reply
        // must be a JSON array, and only its first object is read. An empty array makes
        // getJSONObject(0) throw, and that ends in the error dialog.
        if (res.contains("Error: "))
            AppUtilities.showMessageDialog(getActivity(), res);
        else {
            try {
                JSONArray jres = new JSONArray(res);
                JSONObject jo = jres.getJSONObject(0);

                if (tag.equals(AppGlobal.getApiMethods().GET_TXNFEE_TAG)) {
                    // Only status "S" counts as a fee result; for any other status the server's
                    // "description" is shown instead.
                    if (jo.getString("status").equals("S")) {
                        binding.feeTag.setText("Txn fee* : " + jo.getString("txnfee"));
                    } else
                        AppUtilities.showMessageDialog(getActivity(), jo.getString("description"));
                } else if (tag.equals(AppGlobal.getApiMethods().GET_FUNDTRANSFER_TAG)) {
                    // Two levels of status: "status" tells whether the request was accepted, and
                    // "txnstatus" tells whether the transfer itself went through. The fragment
                    // closes only when status is "S" and txnstatus is "Success"; every other case
                    // shows a message and stays on the form.
                    if (jo.getString("status").equals("S")) {
                        if (jo.getString("txnstatus").equals("Success")) {
                            AppUtilities.showMessageDialog(getActivity(), jo.getString("txndescription"));
                            // Popping the back stack removes this fragment and returns to the
                            // screen that added it.
                            getActivity().getSupportFragmentManager().popBackStack();
                        } else
                            AppUtilities.showMessageDialog(getActivity(), jo.getString("txndescription"));
                    } else
                        AppUtilities.showMessageDialog(getActivity(), jo.getString("description"));

                } else
                    AppUtilities.showMessageDialog(getActivity(), "Data Couldn't found!!!");
            } catch (JSONException e) {
                AppUtilities.showErrorDialog(getActivity(), e);
                e.printStackTrace();
            }
        }
    }

    /**
     * add() places the new fragment over the current one instead of replacing it. The back-stack
     * entry is named after the fragment's class, so Back removes it.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.main_frame_layout, fragment);
        ft.addToBackStack(fragment.getClass().getName());
        ft.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        Utils.log("vm cleared");
        super.onDestroy();
    }
}
