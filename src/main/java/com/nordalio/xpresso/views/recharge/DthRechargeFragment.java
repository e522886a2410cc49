/*
 * Collects operator, DTH number, mobile number and amount for a DTH recharge and submits them
 * through the activity-scoped DthRechargeVm. The operator list comes from
 * AppGlobal.service_lstDth_array, which the view model loads on first use before it is bound to
 * the spinner. Choosing an operator stores its values and fee in the view model. The view-plans
 * button opens DthPlansFragment, which shares that view model and can push a plan amount back
 * through selectPlan. Replies for both the service load and the final recharge arrive in
 * getResponse and are told apart by tag.
 */
package com.nordalio.xpresso.views.recharge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.ServicesAPIMethod;
import com.nordalio.xpresso.databinding.FragmentDthRechargeBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.DthRechargeVm;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DthRechargeFragment extends Fragment implements ApiDataInterface{

    FragmentDthRechargeBinding binding;
    DthRechargeVm vm;
    private ProgressDialog dialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDthRechargeBinding.inflate(inflater, container, false);
        // Activity scope lets DthPlansFragment read the operator chosen here and pass the selected
        // plan back.
        vm = new ViewModelProvider(requireActivity()).get(DthRechargeVm.class);
        try {
            bindEvents();
            BindService();

        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
        return binding.getRoot();
    }

    private void bindEvents(){
        binding.txnFee.setText(String.format(getString(R.string.txn_fee_s), vm.TxnFees));
        binding.operator.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is treated as no operator: ids go to 0, code and name to empty and
                // the fee to 0.00, which isValidate and the view-plans check read as unselected.
                if (position > 0) {
                    // For a real operator the view model takes its values for that position, and
                    // the fee label shows the resulting TxnFees.
                    vm.setValues(position);
                    binding.txnFee.setText(String.format(getString(R.string.txn_fee_s), vm.TxnFees));
                } else {
                    vm.ServiceId = vm.AgencyId = 0;
                    vm.ServiceCode = "";
                    vm.TxnFees = "0.00";
                    binding.txnFee.setText(String.format(getString(R.string.txn_fee_s), vm.TxnFees));
                    vm.servicename = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        binding.submit.setOnClickListener(view -> {
            if (isValidate()) {
                try {
                    progressVisible();
                    // Submit stays disabled until a DthFinalTag reply arrives, which blocks a
                    // second tap. A synchronous exception re-enables it at once.
                    binding.submit.setEnabled(false);
                    vm.submitRecharge(binding.dthNo.getText().toString(), binding.mobileNo.getText().toString(), binding.amnt.getText().toString(), this);
                } catch (Exception e) {
                    binding.submit.setEnabled(true);
                    progressGone();
                    AppUtilities.showErrorDialog(getActivity(), e);
                }
            }
        });

        binding.viewPlans.setOnClickListener(v -> {
            // Plans are searched per operator, so both an id and a name must be set before the
            // plans screen opens.
            if (vm.ServiceId == 0 || vm.servicename == null || vm.servicename.isEmpty()) {
                AppUtilities.showMessageDialog(getActivity(), "Please select Operator !!!");
                binding.operator.requestFocus();
            } else {
                AppUtilities.hideKeyboard(requireActivity(), binding.viewPlans);
                // The plans screen is added on top of this fragment and put on the back stack, so
                // popping it returns here with the inputs intact.
                requireActivity().getSupportFragmentManager().beginTransaction()
                        .add(R.id.main_frame_layout, new DthPlansFragment(), DthPlansFragment.class.getName())
                        .addToBackStack("")
                        .commit();
            }
        });
    }

    /**
     * With no cached list this starts a load and returns; the reply handler calls this method
     * again, and that second call binds the spinner once LoadService has filled the global list.
     */
    protected void BindService() {
        if (AppGlobal.service_lstDth_array == null) {
            progressVisible();
            vm.hitLoadService(this);
        }else {
            binding.operator.setAdapter(vm.getOperatorAdapter(requireActivity()));
        }
    }

    private Boolean isValidate() {
        // Checks run in order and only the first failure is reported, with focus moved to that
        // field.
        if (vm.ServiceId == 0) {
            AppUtilities.showMessageDialog(getActivity(), "Please select Operator !!!");
            binding.operator.requestFocus();
            return false;
        } else if (Objects.requireNonNull(binding.dthNo.getText()).length() == 0) {
            binding.dthNo.setError("Please Enter DTH Number !!!");
            binding.dthNo.requestFocus();
            return false;
        } else if (binding.mobileNo.getText().length() != 10) {
            binding.mobileNo.setError("Please Enter Valid Mobile Number !!!");
            binding.mobileNo.requestFocus();
            return false;
        } else if (binding.mobileNo.getText().toString().trim().charAt(0) == '0') {
            binding.mobileNo.setError("Sender Number is not valid!!!");
            binding.mobileNo.requestFocus();
            return false;
        } else if (binding.amnt.getText().toString().equalsIgnoreCase("")) {
            AppUtilities.showMessageDialog(getActivity(), "Amount Should be not Blank");
            binding.amnt.requestFocus();
            return false;
        } else {
            return true;
        }
    }

    public void progressVisible() {
        if (dialog == null)
            dialog = new ProgressDialog(requireContext(), false);
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void getResponse(String tag, String res) {
        progressGone();
        // Re-enabled before the error check so a failed recharge, including an "Error: " reply,
        // still frees the submit button.
        if (tag.equals(AppGlobal.getApiMethods().DthFinalTag))
            binding.submit.setEnabled(true);
        Utils.log("API tag " + tag + ", Response : " + res);
        if (res.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), res);
        } else {
            try {
                JSONArray jsonArray = new JSONArray(res);
                if (jsonArray.length() == 0) {
                    AppUtilities.showMessageDialog(getActivity(), "Data Couldn't found!!!");
                } else {
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    if (tag.equals(AppGlobal.getApiMethods().DthFinalTag)) {
                        binding.submit.setEnabled(true);
                        // These replies use lowercase status and description. Status 0 keeps the
                        // form for correction; any other value clears it and then shows the
                        // description.
                        if (jsonObject.get("status").toString().equals("0")) {
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("description").toString());

                        } else {
                            clearControls();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("description").toString());
                        }
                    }else if (tag.equals(AppGlobal.getApiMethods().DthRechargeLoadService)) {
                        try {
                            // Stores the loaded services so the BindService call can build the
                            // spinner adapter; a failure here gets its own error dialog, apart
                            // from JSON parse errors.
                            ServicesAPIMethod.LoadService(jsonObject);
                            BindService();
                        } catch (Exception e) {
                            AppUtilities.showErrorDialog(getActivity(), e);
                            e.printStackTrace();
                        }
                    }
                }
            } catch (JSONException e) {
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    /**
     * Resets the spinner to its placeholder, the inputs, the fee label and the view model's ids,
     * code and fee after a successful recharge.
     */
    private void clearControls() {
        binding.operator.setTitle("");
        binding.operator.setSelection(0);
        binding.dthNo.setText("");
        binding.mobileNo.setText("");
        binding.amnt.setText("");
        binding.txnFee.setText(String.format(getString(R.string.txn_fee_s), "0.00"));
        vm.AgencyId = vm.ServiceId = 0;
        vm.ServiceCode = "";
        vm.TxnFees = "0.00";
    }

    /**
     * Called from DthPlansFragment.close; if no plan is selected, the amount field keeps its
     * value.
     */
    public void selectPlan(){
        if (vm.selectedPlan != null) {
            binding.amnt.setText(vm.selectedPlan.getRs());
        }
    }
}
