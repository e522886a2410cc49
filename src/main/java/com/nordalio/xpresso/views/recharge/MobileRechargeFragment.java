/*
 * A screen for mobile prepaid recharge: the user picks a high or low margin list and an operator,
 * enters a number and an amount, and then either opens a plans screen or submits a recharge
 * transaction. Picking an operator in the spinner fills the ServiceId, AgencyId, serviceCode and
 * TxnFees fields, and both later actions read them. A ServiceId of 0 means no operator is chosen.
 * The spinner is filled from lists held by the view model once the global service arrays exist; if
 * they don't, they are fetched first. Both network replies come back through getResponse, which
 * uses the request tag to pick the branch.
 */
package com.nordalio.xpresso.views.recharge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.BuildConfig;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.ServicesAPIMethod;
import com.nordalio.xpresso.api.TransactionAPIMethod;
import com.nordalio.xpresso.databinding.FragmentMobileRechargeBinding;
import com.nordalio.xpresso.models.ServicesProviderData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.MobileRechargeVm;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MobileRechargeFragment  extends Fragment implements ApiDataInterface {

    /**
     * View binding; it is set in onCreateView, so every other method needs to run after the view
     * is created.
     */
    FragmentMobileRechargeBinding binding;
    private ProgressDialog dialog;
    /**
     * Holds the id of the active margin button; it starts at 0, so the first performClick always
     * gets past the guard in the listeners.
     */
    int selectedMargin;
    private int ServiceId, AgencyId, VI;
    private String serviceCode;
    private double TxnFees;
    MobileRechargeVm vm;

    public MobileRechargeFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMobileRechargeBinding.inflate(inflater,container,false);
        // Scoped to the activity, so other fragments in the same activity that ask for
        // MobileRechargeVm get this same instance; operator, number and plan pass through it.
        vm = new ViewModelProvider(requireActivity()).get(MobileRechargeVm.class);
        binding.txnFee.setText(String.format(getString(R.string.txn_fee_s), "0.00"));
        init();
        initDebugOnlyCode();
        return binding.getRoot();
    }

    private void init() {
        bindEvents();
        // Fills the spinner; runs after bindEvents, which has already set the default margin.
        bindService();
    }

    private void initDebugOnlyCode() {
        if (BuildConfig.DEBUG) {
            binding.mobileNo.setText("900000000");
            binding.amnt.setText("");
        }
    }

    private void bindEvents() {
        binding.highMargin.setOnClickListener(view -> {
            // Tapping the margin that is already active does nothing, so the spinner is not
            // rebuilt and the current operator is kept.
            if (selectedMargin != R.id.high_margin) {
                binding.highMargin.setBackgroundResource(R.drawable.blue_box_bg);
                binding.highMargin.setTextColor(getResources().getColor(R.color.white));
                binding.lowMargin.setBackgroundColor(getResources().getColor(R.color.white));
                binding.lowMargin.setTextColor(getResources().getColor(R.color.text_color));
                selectedMargin = R.id.high_margin;
                try {
                    // Rebuilds the spinner from the list that matches the new margin; the earlier
                    // operator choice is not carried over.
                    bindService();
                } catch (Exception e) {
                    AppUtilities.showErrorDialog(getActivity(), e);
                    e.printStackTrace();
                }
            }
        });
        binding.lowMargin.setOnClickListener(view -> {
            if (selectedMargin != R.id.low_margin) {
                binding.lowMargin.setBackgroundResource(R.drawable.blue_box_bg);
                binding.lowMargin.setTextColor(getResources().getColor(R.color.white));
                binding.highMargin.setBackgroundColor(getResources().getColor(R.color.white));
                binding.highMargin.setTextColor(getResources().getColor(R.color.text_color));
                selectedMargin = R.id.low_margin;
                try {
                    bindService();
                } catch (Exception e) {
                    AppUtilities.showErrorDialog(getActivity(), e);
                    e.printStackTrace();
                }
            }
        });
        // Makes high margin the default: it runs the listener above, which sets its styling and
        // binds the high-margin operator list.
        binding.highMargin.performClick();
        binding.operator.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                try {
                    ServicesProviderData serviceProviderData = null;
                    // The spinner position is used as an index into the margin list, which works
                    // because changeArray builds the labels in list order.
                    if (selectedMargin == R.id.high_margin) {
                        serviceProviderData = vm.getHighMarginArray().get(position);
                    } else {
                        serviceProviderData = vm.getLowMarginArray().get(position);
                    }

                    // The icon is picked by lowercase substring tests on the service name, checked
                    // in this order. The first match wins, so a name that matches two tests gets
                    // the earlier icon.
                    if (serviceProviderData.getService_name().toLowerCase().contains("jio")) {
                        binding.operatorIcon.setImageResource(R.drawable.jio_wrapped);
                    } else if (serviceProviderData.getService_name().toLowerCase().contains("air")) {
                        binding.operatorIcon.setImageResource(R.drawable.air_wrapped);
                    } else if (serviceProviderData.getService_name().toLowerCase().contains("idea")) {
                        binding.operatorIcon.setImageResource(R.drawable.idea_wrapped);
                    } else if (serviceProviderData.getService_name().toLowerCase().contains("vi") || serviceProviderData.getService_name().toLowerCase().contains("voda")) {
                        binding.operatorIcon.setImageResource(R.drawable.vi_wrapped);
                    } else if (serviceProviderData.getService_name().toLowerCase().contains("bsnl")) {
                        binding.operatorIcon.setImageResource(R.drawable.bsnl_wrapped);
                    } else {
                        binding.operatorIcon.setImageResource(R.drawable.operator);
                    }

                    if (position >= 0) {
                        // The fields and the fee label are reset before parsing, so they don't
                        // keep the previous operator's values.
                        ServiceId = AgencyId = 0;
                        serviceCode = "";
                        TxnFees = 0;
                        binding.txnFee.setText(String.format(getString(R.string.txn_fee_s), "0.00"));
                        // Each getter result goes through String.valueOf before it is parsed, so
                        // this works whatever type the model returns.
                        ServiceId = Integer.parseInt(String.valueOf(serviceProviderData.getService_id()));
                        serviceCode = String.valueOf(serviceProviderData.getService_code());
                        AgencyId = Integer.parseInt(String.valueOf(serviceProviderData.getAgencyid()));
                        TxnFees = Double.parseDouble(String.valueOf(serviceProviderData.getTxnFee()));
                        // The fee is shown with String.valueOf, not the "0.00" format used on
                        // reset; a fee of 2.0 appears as "2.0".
                        binding.txnFee.setText(String.format(getString(R.string.txn_fee_s), String.valueOf(TxnFees)));
                    } else {
                        ServiceId = AgencyId = 0;
                        serviceCode = "";
                        TxnFees = 0;
                        binding.txnFee.setText("0.00");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtilities.showErrorDialog(getActivity(), e);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        binding.viewPlans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtilities.hideKeyboard(requireActivity(),binding.viewPlans);
                viewplan();
            }
        });

       binding.submit.setOnClickListener(view -> {
            mobRecharge();
        });
    }

    /**
     * Validates operator and number, then opens the plans screen for them
     */
    private void viewplan() {
        // Same operator and length checks as isValidate, but without the leading-zero check, since
        // this only browses plans.
        if (ServiceId == 0) {
            AppUtilities.showMessageDialog(getActivity(), "please Select Operator.");
        } else if (binding.mobileNo.getText().toString().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "please input mobile number.");
        } else if (binding.mobileNo.getText().toString().length() < 10) {
            AppUtilities.showMessageDialog(getActivity(), "Mobile Number is invalid.");
        }else {
           // These are stored on the shared view model so the plans screen can read them.
           vm.serviceId = ServiceId;
           vm.mobileNo = binding.mobileNo.getText().toString();
            if (selectedMargin == R.id.high_margin) {
                vm.operatorName = vm.getHighMarginArray().get(binding.operator.getSelectedItemPosition()).getService_name();
            } else {
                vm.operatorName = vm.getLowMarginArray().get(binding.operator.getSelectedItemPosition()).getService_name();
            }
            MobileRechargePlansFragment f = new MobileRechargePlansFragment();
            // Uses add rather than replace and puts the transaction on the back stack, so Back
            // returns to this form with its inputs as they were.
            requireActivity().getSupportFragmentManager().beginTransaction().add(R.id.main_frame_layout, f, MobileRechargePlansFragment.class.getName()).addToBackStack("").commit();
        }
    }


    private void bindService() {
        try {
            // Both global arrays must exist before either margin list is shown; otherwise the
            // service list is requested and this method runs again from getResponse once it
            // arrives.
            if (AppGlobal.service_Prepaid_array != null && AppGlobal.service_lstPostpaid_array != null) {
                if (selectedMargin == R.id.high_margin) {
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, changeArray(vm.getHighMarginArray()));
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    binding.operator.setAdapter(adapter);
                } else {
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, changeArray(vm.getLowMarginArray()));
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    binding.operator.setAdapter(adapter);
                }
            } else {
                try {
                    progressVisible();
                    // The reply arrives in getResponse with the MobileRechLoadService tag, which
                    // loads the services and calls back into bindService.
                    ServicesAPIMethod.ListService(0, AppGlobal.getApiMethods().MobileRechLoadService, this);
                } catch (Exception e) {
                    progressGone();
                    AppUtilities.showErrorDialog(getActivity(), e);
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Maps each provider to its name, in order, so spinner position i is list index i.
     */
    private String[] changeArray(ArrayList<ServicesProviderData> spdl) {
        String[] strings = new String[spdl.size()];
        for (int i = 0; i < spdl.size(); i++) {
            strings[i] = spdl.get(i).getService_name();
        }
        return strings;
    }

    /**
     * Creates the dialog lazily and reuses it, so repeated requests show the same instance.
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

    @Override
    public void getResponse(String tag, String res) {
        Utils.log("tag " + tag + ", res " + res);
        // The progress dialog is closed for every reply, whatever its tag or content.
        progressGone();
        if (tag.equals(AppGlobal.getApiMethods().MobRechFinal)) {
            binding.submit.setEnabled(true);
        }
        // Any reply that contains "Error: " is shown to the user as is, and JSON parsing is
        // skipped.
        if (res.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), res);
        } else {
            JSONObject post;
            try {
                JSONArray Jarray = new JSONArray(res);
                if (Jarray.length() != 0) {
                    // Only the first object of the reply array is read.
                    post = Jarray.getJSONObject(0);
                    if (tag.equals(AppGlobal.getApiMethods().MobRechFinal)) {
                        binding.submit.setEnabled(true);
                        // A status of "0" shows the description and keeps the form filled in so
                        // the user can retry. Any other status, for example
                        // [{"status":"1","description":"..."}], clears the form before the
                        // description is shown.
                        if (post.get("status").toString().equals("0")) {
                            AppUtilities.showMessageDialog(getActivity(), post.get("description").toString());
                        } else {
                            clearControls();
                            AppUtilities.showMessageDialog(getActivity(), post.get("description").toString());
                        }
                    } else if (tag.equals(AppGlobal.getApiMethods().MobileRechLoadService)) {
                        try {
                            Utils.log("MobileRechLoadService, res : " + post);
                            // Loads the service data from the reply object, then binds the spinner
                            // again so the operator list appears.
                            ServicesAPIMethod.LoadService(post);
                            bindService();
                        } catch (Exception e) {
                            AppUtilities.showErrorDialog(getActivity(), e);
                        }
                    }
                } else {
                    AppUtilities.showMessageDialog(getActivity(), "Data Couldn't found!!!");
                }
            } catch (JSONException e) {
                AppUtilities.showErrorDialog(getActivity(),e);
                e.printStackTrace();
            }
        }
    }

    private void clearControls() {
        binding.operator.setSelection(0);
        binding.mobileNo.setText("");
        binding.amnt.setText("");
        binding.txnFee.setText(String.format(getString(R.string.txn_fee_s), "0.00"));
        // Resetting ServiceId to 0 makes both viewplan and isValidate ask for an operator again.
        AgencyId = ServiceId = 0;
        serviceCode = "";
        TxnFees = 0;

      vm.selectedPlan = null;
      vm.mobileNo = null;
      vm.operatorName = null;
      // The view model's service id is reset to -1, not the 0 used by the local field.
      vm.serviceId = -1;
    }

    /**
     * Runs from the submit button; validation happens before any progress dialog or network call.
     */
    void mobRecharge() {
        if (isValidate()) {
            try {
                progressVisible();
                // Submit stays disabled until getResponse handles the MobRechFinal reply, so
                // another tap can't start a second transaction while one is pending.
                binding.submit.setEnabled(false);
                TransactionAPIMethod.Transaction(1, AgencyId, ServiceId, serviceCode, binding.mobileNo.getText().toString(), "", "", binding.amnt.getText().toString(), TxnFees, AppGlobal.getApiMethods().MobRechFinal, this);
            } catch (Exception e) {
                // If starting the request throws, the button is enabled again and the dialog
                // closed, since no reply will come to do it.
                binding.submit.setEnabled(true);
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
                e.printStackTrace();
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, which gets focus. "0123456789" passes the
     * length check but fails the leading-zero check. An amount of "9.5" fails, while "10" passes
     * because the test is below 10.
     */
    private Boolean isValidate() {
        if (ServiceId == 0) {
            AppUtilities.showMessageDialog(getActivity(), "Please select Operator !!!");
            binding.operator.requestFocus();
            return false;
        } else if (binding.mobileNo.getText().length() == 0) {
            binding.mobileNo.setError("Mobile number required");
            binding.mobileNo.requestFocus();
            return false;
        } else if (binding.mobileNo.getText().length() < 10) {
            binding.mobileNo.setError("Invalid Number!");
            binding.mobileNo.requestFocus();
            return false;
        } else if ((binding.mobileNo.getText().toString().trim().charAt(0)) == '0') {
            binding.mobileNo.setError("Sender Number is not valid!!!");
            binding.mobileNo.requestFocus();
            return false;
        } else if ((binding.amnt.getText().toString().equals(""))) {
            binding.amnt.setError("Please enter recharge amount !!!");
            binding.amnt.requestFocus();
            return false;
        } else if (Double.parseDouble(binding.amnt.getText().toString()) < 10) {
            AppUtilities.showMessageDialog(getActivity(), "Invalid Recharge amount !!! Recharge Amount should be greater than Rs.10");
            binding.amnt.requestFocus();
            return false;
        } else
            return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Copies the chosen plan's amount into the amount field; it does nothing while no plan is
     * selected on the view model.
     */
    public void selectPlan() {
        if(vm.selectedPlan != null){
            binding.amnt.setText(vm.selectedPlan.getRs());
        }
    }

    @Override
    public void onPause() {
        // The toast appears only in debug builds.
        if (BuildConfig.DEBUG) {
            Toast.makeText(requireContext(), "onPause", Toast.LENGTH_SHORT).show();
        }
        super.onPause();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }
}
