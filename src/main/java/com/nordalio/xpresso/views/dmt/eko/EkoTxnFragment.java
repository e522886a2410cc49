/*
 * Shows the beneficiary at vm.selectedPosition of the activity-scoped list, with the sender's
 * number, and takes an amount. On creation it requests the list of banks that are down. Done on
 * the amount asks for the fee. Send money validates, asks for confirmation, then submits the
 * transfer with the sender's id, name and KYC status. All three replies return through
 * getResponse, told apart by tag, and a successful transfer swaps this screen for the receipt.
 */
package com.nordalio.xpresso.views.dmt.eko;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.dmt.MoneyTransferAPIMethod;
import com.nordalio.xpresso.databinding.FragmentEkoDmtTxnBinding;
import com.nordalio.xpresso.models.DMTv1MTBenefData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.EkoViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sends money by IMPS to the beneficiary picked in the Eko list: shows the banks that are down,
 * the fee for the amount typed (on Done) and, after a confirmation, the receipt.
 */
public class EkoTxnFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {
    private FragmentEkoDmtTxnBinding binding;
    private EkoViewModel vm;
    private ProgressDialog dialog;
    /**
     * Every transfer is sent with this fixed mode.
     */
    private final String mode = "IMPS";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEkoDmtTxnBinding.inflate(inflater, container, false);
        vm = new ViewModelProvider(requireActivity()).get(EkoViewModel.class);
        // Read once at creation; the transfer below sends this beneficiary even if the selection
        // in the view model changes later.
        DMTv1MTBenefData data = vm.benef_array.get(vm.selectedPosition);
        binding.mobile.setText(vm.remitterNumber);
        binding.name.setText(data.getBenef_name());
        binding.accNo.setText(data.getBenef_account());
        binding.ifsc.setText(data.getBenef_ifsc());
        binding.bank.setText(data.getBenef_bank());
        // The fee line shows 0.00 until a fee reply arrives.
        binding.txnFee.setText(String.format(getString(R.string.txn_fee_s), "0.00"));
        binding.amnt.setOnEditorActionListener((v, actionId, event) -> {
            // Either a hardware Enter key event or the IME Done action triggers the fee request.
            if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                if (binding.amnt.getText().toString().trim().isEmpty()) {
                    AppUtilities.showMessageDialog(getActivity(), "Amount cannot blank");
                } else {
                    progressVisible();
                    // The fee is requested with the untrimmed text and the sender's KYC status;
                    // the amount is only checked for blank, not validated.
                    vm.getTxnFee(binding.amnt.getText().toString(), vm.kycStatus, AppGlobal.getApiMethods().GET_TXNFEE_TAG, this, this);
                }
            }
            // Returning false leaves the editor's default handling of the action in place.
            return false;
        });
        binding.sendMoney.setOnClickListener(v -> {
            if (isValidate()) {
                AppUtilities.showConfirmationDialog(requireContext(), "Are you sure to continue ?", (eventName, pos) -> {
                    // The transfer is sent only from inside the confirmation callback.
                    progressVisible();
                    // Blocks a second submit while the transfer is in flight.
                    binding.sendMoney.setEnabled(false);
                    vm.transactionCommit(binding.amnt.getText().toString(), vm.remitterNumber, vm.remitterName, vm.senderId,
                            data.getBenef_id(), data.getBenef_name(), mode, data.getBenef_account(), data.getBenef_ifsc(),
                            vm.kycStatus, AppGlobal.getApiMethods().DMT_SUBMIT, this, this);
                });
            }
        });
        bankdownList();
        return binding.getRoot();
    }

    /** A whole amount of at least 100. */
    private boolean isValidate() {
        String amount = binding.amnt.getText().toString().trim();
        if (amount.isEmpty()) {
            AppUtilities.showMessageDialog(getActivity(), "Amount cannot be blank!!! ");
        } else if (!amount.matches("[0-9]{1,9}") || Integer.parseInt(amount) < 100) {
            AppUtilities.showMessageDialog(getActivity(), "Please enter amount greater than 100");
        } else {
            return true;
        }
        return false;
    }

    private void bankdownList() {
        try {
            progressVisible();
            // This request goes straight to MoneyTransferAPIMethod rather than through the view
            // model, and passes no error callback.
            MoneyTransferAPIMethod.DMTBankDownList(AppGlobal.getApiMethods().DMT_BANK_DOWN, this);
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    @Override
    public void getResponse(String tag, String res) {
        Utils.log("tag " + tag + ", res: " + res);
        progressGone();
        if (getContext() == null) {
            return;
        }
        // Re-enabled for any submit reply, including error text, before any early return below.
        if (tag.equals(AppGlobal.getApiMethods().DMT_SUBMIT)) binding.sendMoney.setEnabled(true);
        if (res.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), res);
            return;
        }
        try {
            JSONArray ar = new JSONArray(res);
            // An empty array is ignored.
            if (ar.length() == 0) return;
            JSONObject obj = ar.getJSONObject(0);
            String status = obj.getString("Status");
            if (tag.equals(AppGlobal.getApiMethods().GET_TXNFEE_TAG)) {
                if (status.equals("S")) {
                    binding.txnFee.setText(String.format(getString(R.string.txn_fee_s), obj.getString("TxnFee") + " \u20b9"));
                } else {
                    AppUtilities.showMessageDialog(getActivity(), obj.get("Description").toString());
                }
            } else if (tag.equals(AppGlobal.getApiMethods().DMT_BANK_DOWN)) {
                // A status other than "S" is read as no banks down, which leaves the label empty.
                // For banks A and B the label reads "Following banks are Down :", then "A , B" on
                // the next line.
                JSONArray banks = status.equals("S") ? obj.getJSONArray("Data") : new JSONArray();
                StringBuilder down = new StringBuilder();
                for (int i = 0; i < banks.length(); i++) {
                    down.append(i == 0 ? "Following banks are Down :\n" : " , ").append(banks.getJSONObject(i).getString("bankname"));
                }
                binding.downBanks.setText(down.toString());
            } else if (tag.equals(AppGlobal.getApiMethods().DMT_SUBMIT)) {
                // Status F and any other status except S both show the description; only S leads
                // to the receipt.
                if (status.equals("F")) {
                    AppUtilities.showMessageDialog(getActivity(), obj.get("Description").toString());
                } else if (status.equals("S")) {
                    Bundle receipt = new Bundle();
                    // The receipt receives the Data array as JSON text under the key data.
                    receipt.putString("data", obj.getJSONArray("Data").toString());
                    // The transfer screen gives way to the receipt; Back from it returns to the list.
                    requireActivity().getSupportFragmentManager().popBackStack();
                    Fragment frag = new EkoReceiptFragment();
                    frag.setArguments(receipt);
                    FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
                    ft.add(R.id.main_frame_layout, frag, frag.getClass().getName());
                    ft.addToBackStack(frag.getClass().getName());
                    ft.commit();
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
        progressGone();
        // Re-enabled for any failed call, so the user can retry after a failed submit.
        binding.sendMoney.setEnabled(true);
        Utils.log("Api crash " + errorMsg);
        AppUtilities.showMessageDialog(requireContext(), errorMsg);
    }

    public void progressVisible() {
        // One dialog is created lazily and reused for the bank, fee and submit requests.
        if (dialog == null) dialog = new ProgressDialog(requireContext(), false);
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null) dialog.dismiss();
    }
}
