/*
 * Builds the wallet top-in request form, fills its source and bank spinners once the view model's
 * load reports back, and submits the form through TopInAPIMethod. onCreateView sets up the fixed
 * mode list, the date field and the listeners, shows the progress dialog and asks the view model
 * to load. Both the load reply and the submit reply come back through getResponse or onError with
 * a tag. The tag REQUEST marks the submit reply, and any other tag is taken as the load finishing,
 * which builds the spinners from the AppGlobal lists. Spinner positions are used directly as
 * indexes into those same AppGlobal lists, so each adapter must be built from its list in the same
 * order.
 */
package com.nordalio.xpresso.views;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.api.TopInAPIMethod;
import com.nordalio.xpresso.databinding.FragmentTopInRequestBinding;
import com.nordalio.xpresso.models.ServicesProviderData;
import com.nordalio.xpresso.models.TopInBenefBankData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.TopInViewModel;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A request to load the wallet with money deposited in one of the company's accounts. The pickers
 * come from TopInViewModel; the request waits for approval (see TopInPendingFrag).
 */
public class TopInRequestFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {
    /**
     * Tag sent with the submit call and matched in getResponse to tell the submit reply from the
     * load reply; also used when a local submit failure is passed to onError.
     */
    private static final String REQUEST = "AddTopInRequest";
    /**
     * Submit sends the selected index plus one, so "Cash Deposit" goes as 1 and "Cheque" as 5;
     * reordering this array changes the codes sent.
     */
    private static final String[] MODES = {"Cash Deposit", "NEFT", "IMPS", "RTGS", "Cheque"};

    FragmentTopInRequestBinding binding;
    TopInViewModel vm;
    /**
     * Created on first use and reused for the load and for every submit.
     */
    private ProgressDialog dialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTopInRequestBinding.inflate(inflater, container, false);
        vm = new ViewModelProvider(this).get(TopInViewModel.class);
        // The mode list is fixed, so it is set at once, while the other spinners wait for the load
        // reply.
        binding.topInMode.setAdapter(new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, MODES));
        binding.topInDate.setText(AppUtilities.getCurrentDate());
        // Not focusable, so a tap opens the date picker instead of the keyboard, and the text only
        // changes through the picker.
        binding.topInDate.setFocusable(false);
        binding.topInDate.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            // The picker always opens on today, not on the date already in the field; the month it
            // reports is zero-based, as Calendar uses, and is passed unchanged to GetDateFormat.
            new DatePickerDialog(requireActivity(), (view, y, m, d) -> binding.topInDate.setText(AppUtilities.GetDateFormat(d, m, y)),
                    c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        });
        binding.beneficiaryBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes topin_benef_bank_array directly, which matches because
                // getResponse builds this spinner from that list in the same order.
                TopInBenefBankData bank = AppGlobal.topin_benef_bank_array.get(position);
                binding.bnfcAccNo.setText(bank.getAccno());
                binding.bnfcIfsc.setText(bank.getIfsccode());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // E-Collect deposits go to the SBI collect account
        binding.eCollect.setOnClickListener(v -> binding.beneficiaryBank.setSelection(vm.sbicollectakid));
        // Adds the charge screen over the container that holds this fragment's view, without
        // replacing it, and puts it on the back stack, so Back returns to the form with its
        // entries kept.
        binding.viewCharge.setOnClickListener(v -> requireActivity().getSupportFragmentManager().beginTransaction()
                .add(((ViewGroup) requireView().getParent()).getId(), new TopInBankChargeFragment(), TopInBankChargeFragment.class.getName())
                .addToBackStack(TopInBankChargeFragment.class.getName()).commit());
        binding.submit.setOnClickListener(v -> submit());
        // Shown before the load; getResponse or onError dismisses it when the view model reports
        // back.
        progressVisible();
        vm.loadData(this, this);
        return binding.getRoot();
    }

    /**
     * Keeps list order, so spinner position i stands for list.get(i), which submit relies on.
     */
    private static String[] names(ArrayList<ServicesProviderData> list) {
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) names[i] = list.get(i).getService_name();
        return names;
    }

    private void submit() {
        // Position 0 in the beneficiary and remitter spinners counts as no choice. The checks run
        // in order and only the first failure is reported: with both amount and reference blank,
        // only the amount error appears.
        int bene = binding.beneficiaryBank.getSelectedItemPosition();
        int remitter = binding.remitterBank.getSelectedItemPosition();
        String amount = binding.topInAmount.getText().toString().trim();
        // The null check covers a tap on submit before the load has filled the list.
        if (AppGlobal.topin_benef_bank_array == null || bene <= 0) {
            AppUtilities.showMessageDialog(getActivity(), "Please select Beneficiary Bank.");
        } else if (remitter <= 0) {
            AppUtilities.showMessageDialog(getActivity(), "Please select Remitter Bank.");
        } else if (amount.isEmpty() || !AppUtilities.isPositiveAmount(amount)) {
            binding.topInAmount.setError("Please enter amount");
        } else if (binding.topInReferenceno.getText().toString().trim().isEmpty()) {
            binding.topInReferenceno.setError("Please enter reference number");
        } else {
            try {
                progressVisible();
                // Stays disabled until a reply arrives, so a pending request can't be sent twice;
                // getResponse and onError both enable it again.
                binding.submit.setEnabled(false);
                // The source is taken from topInFrom_xpresso_array by spinner position, the mode
                // as index plus one, and the date as the field's text.
                TopInAPIMethod.AddTopInRequest(AppGlobal.topInFrom_xpresso_array.get(binding.topInFrom.getSelectedItemPosition()).getService_id(),
                        binding.topInMode.getSelectedItemPosition() + 1,
                        AppGlobal.topin_remitter_bank_array.get(remitter).getService_id(), binding.remitterName.getText().toString().trim(),
                        AppGlobal.topin_benef_bank_array.get(bene).getBankid(), binding.branchName.getText().toString().trim(),
                        binding.topInBranchCode.getText().toString().trim(), amount, binding.topInReferenceno.getText().toString().trim(),
                        binding.topInDate.getText().toString(), binding.remark.getText().toString().trim(), REQUEST, this);
            } catch (Exception e) {
                // Any exception while building or sending, such as an index out of range, goes
                // through onError, which also hides the progress dialog and enables the button
                // again.
                onError(REQUEST, e.getMessage());
            }
        }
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
        Utils.log("tag " + tag + ", res " + res);
        progressGone();
        // The progress dialog and button are reset before the attach check, so they are reset even
        // if the reply arrives after the fragment leaves.
        binding.submit.setEnabled(true);
        // Stops if the fragment is no longer attached, since the dialogs and adapters below need
        // the activity.
        if (getContext() == null) return;
        // A reply containing "Error: " is shown as it is, for either tag; after a failed load the
        // spinners stay empty.
        if (res.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), res);
        } else if (tag.equals(REQUEST)) {
            try {
                // The submit reply is a JSON array whose first object carries Status and
                // Description. Description is shown for any status, and only "S" clears amount,
                // reference and remark, keeping the banks and date for the next request.
                JSONObject obj = new JSONArray(res).getJSONObject(0);
                AppUtilities.showMessageDialog(getActivity(), obj.getString("Description"));
                if (obj.getString("Status").equals("S")) {
                    binding.topInAmount.setText("");
                    binding.topInReferenceno.setText("");
                    binding.remark.setText("");
                }
            } catch (Exception e) {
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        } else {
            // the view model has filled the AppGlobal lists
            binding.topInFrom.setAdapter(new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, names(AppGlobal.topInFrom_xpresso_array)));
            binding.remitterBank.setAdapter(new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, names(AppGlobal.topin_remitter_bank_array)));
            ArrayList<String> banks = new ArrayList<>();
            // Names are added in list order, so onItemSelected's lookup by position finds the same
            // bank.
            for (TopInBenefBankData b : AppGlobal.topin_benef_bank_array) banks.add(b.getBankname());
            binding.beneficiaryBank.setAdapter(new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, banks));
        }
    }

    @Override
    public void onError(String tag, String error) {
        progressGone();
        binding.submit.setEnabled(true);
        if (getContext() == null) return;
        AppUtilities.showMessageDialog(requireContext(), error);
    }
}
