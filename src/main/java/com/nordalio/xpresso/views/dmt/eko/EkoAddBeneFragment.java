/*
 * Collects a beneficiary's bank, account number, IFSC and name and submits them through the
 * activity-scoped EkoViewModel. The bank list is cached in the view model's ptmbenef_array and
 * fetched only when that list is empty; choosing a bank sets bank_id and fills the IFSC field from
 * the same list position. An optional verify step shows a charge dialog, asks the server for the
 * account holder's name and records the values it verified. On submit, the verified flag is sent
 * only if the fields still match those values, and a successful add pops this screen off the back
 * stack. Replies arrive in getResponse, routed by tag, while failed calls go to onError.
 */
package com.nordalio.xpresso.views.dmt.eko;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentEkoDmtAddBeneBinding;
import com.nordalio.xpresso.models.MTBankData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.TaskEventInteface;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.EkoViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class EkoAddBeneFragment extends Fragment implements ApiDataInterface, ApiErrorCallback{
    FragmentEkoDmtAddBeneBinding binding;
    EkoViewModel vm;
    private ProgressDialog dialog;

    /**
     * Empty until the spinner reports a selection; both validators refuse to continue while it is
     * empty.
     */
    private String bank_id = "";
    /**
     * Sent with addBeneficiary while the account, IFSC and name still match the verified ones. It
     * becomes "Y" only after a successful verify reply, and the code shown never sets it back to "N".
     */
    private String IsBeneNameVerify = "N";
    /**
     * Copies of the fields taken right after a successful verify; addRec compares the current
     * fields against them.
     */
    private String verifiedAccNo = "";
    private String verifiedIfsc = "";
    private String verifiedName = "";
    /**
     * Amount passed to the verify dialog; it is set back to the same 4.0 whenever the bank list
     * loads.
     */
    private Double VerificationCharge =4.0 ;

    /**
     * Must run after vm is set, since both the listener and the cache check read
     * vm.ptmbenef_array.
     */
    private void bindEvent(){
        binding.selectBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, final int i, long l) {
                // Position i indexes ptmbenef_array directly; this holds because the spinner names
                // are built from that list in the same order.
                bank_id = String.valueOf(vm.ptmbenef_array.get(i).getBankid());
                binding.bnfcIfsc.setText(vm.ptmbenef_array.get(i).getIfsccode());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // An empty cache triggers a fetch whose reply fills both the list and the spinner; a
        // cached list is shown straight away with no request.
        if (vm.ptmbenef_array.size() ==0) {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                vm.getBankList(AppGlobal.getApiMethods().AddBeneGetBank,this,this);
            }
        } else {
            String[] bankManes = new String[vm.ptmbenef_array.size()];
            for (int i = 0; i < vm.ptmbenef_array.size(); i++) {
                String name = vm.ptmbenef_array.get(i).getBankname();
                bankManes[i] = name;
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, bankManes);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.selectBank.setAdapter(adapter);
            binding.selectBank.setPositiveButton("OK");
        }

        binding.submit.setOnClickListener(view -> addRec());
        binding.verify.setOnClickListener(view -> accVerify());
    }

    void addRec(){
        // The keyboard is hidden before validation, so it is gone whether the request is sent or a
        // message appears.
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);

        if(isvalidate()) {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                // The flag is IsBeneNameVerify only when account, IFSC and name, after trimming,
                // all equal the verified copies; otherwise it is "N". Example: after verifying
                // account "123456", changing it to "1234567" sends "N" even though
                // IsBeneNameVerify is still "Y".
                vm.addBeneficiary(vm.remitterNumber, bank_id, vm.senderId,
                    binding.bnfcAccNo.getText().toString().trim(),
                    binding.bnfcIfsc.getText().toString().trim(),
                    binding.bnfcName.getText().toString().trim(),
                    binding.bnfcAccNo.getText().toString().trim().equals(verifiedAccNo)
                        && binding.bnfcIfsc.getText().toString().trim().equals(verifiedIfsc)
                        && binding.bnfcName.getText().toString().trim().equals(verifiedName) ? IsBeneNameVerify : "N",
                    AppGlobal.getApiMethods().DmtAddBene, this, this);
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, showing one message: a bank is chosen,
     * the account has at least 6 characters, the IFSC at least 11 and the name at least 3, all
     * after trimming. Example: IFSC "ABCD012345" has 10 characters and fails with the not-valid
     * message.
     */
    private boolean isvalidate() {
        if(bank_id.equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Please select beneficiary Bank!!!");
            return false;
        }else if(binding.bnfcAccNo.getText().toString().trim().equals("")){
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account number cannot Blank!!!");
            return false;
        }else if(binding.bnfcAccNo.getText().toString().trim().length() < 6){
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account number is not valid!!!");
            return false;

        }else if(binding.bnfcIfsc.getText().toString().trim().equals("")){
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account IFSC code cannot Blank!!!");
            return false;
        }else if(binding.bnfcIfsc.getText().toString().trim().length() < 11){
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account IFSC code is not valid!!!");
            return false;
        }else if(binding.bnfcName.getText().toString().trim().equals("")){
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary name cannot Blank!!!");
            return false;
        }else if(binding.bnfcName.getText().toString().trim().length() <= 2){
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Name should be greater than 2 character !");
            return false;
        }else{
            return true;
        }
    }

    /**
     * Appends each entry to ptmbenef_array and its name to the spinner in one loop, so adapter
     * positions match list positions as onItemSelected expects. A missing key throws, and
     * getResponse shows the error.
     */
    private void getBenefArray(JSONArray data) throws Exception {
        String[] bankManes = new String[data.length()];
        for (int i = 0; i < data.length(); i++) {
            JSONObject jResobj = data.getJSONObject(i);
            vm.ptmbenef_array.add(new MTBankData(
                    jResobj.getInt("bankid"),
                    jResobj.getString("bankname"),
                    jResobj.getString("bankcode"),
                    jResobj.getString("ifsccode")));
            String name = jResobj.getString("bankname");
            bankManes[i] = name;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, bankManes);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.selectBank.setAdapter(adapter);
        binding.selectBank.setPositiveButton("OK");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEkoDmtAddBeneBinding.inflate(inflater, container, false);
        vm = new ViewModelProvider(requireActivity()).get(EkoViewModel.class);

        // Listeners and the bank list are set up only when AppUtilities.isUserSessionExpire
        // returns true; otherwise the form is shown with nothing bound.
        if(AppUtilities.isUserSessionExpire(getActivity())){
            bindEvent();
        }
        return binding.getRoot();
    }

    /**
     * Builds one dialog on first use and reuses it; "Initializing app..." is shown for every
     * request here, including add and verify.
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
        Utils.log("tag "+ tag + ", res: "+res);
        // A reply carrying "Error: " is shown as it is, unless the fragment has already detached.
        if (res.contains("Error: ")) {
            progressGone();
            if (getContext() == null) {
                return;
            }
            AppUtilities.showMessageDialog(getActivity(), res);
        } else {
            try {
                JSONArray jResults = new JSONArray(res);
                // Each reply is routed by the tag it was requested with, and only the first object
                // of the array is read.
                if (jResults.length() != 0) {
                    JSONObject jResobj = jResults.getJSONObject(0);
                    if (tag.equals(AppGlobal.getApiMethods().AddBeneGetBank)) {
                        // A Status other than "S" leaves the spinner empty and shows no message.
                        if (jResobj.get("Status").toString().equals("S")) {
                            VerificationCharge = 4.0;
                            getBenefArray(jResobj.getJSONArray("Data"));
                        }
                        progressGone();
                    }else if (tag.equals(AppGlobal.getApiMethods().DmtAddBene)) {
                        if (jResobj.get("Status").toString().equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jResobj.get("Description").toString());
                        } else if (jResobj.get("Status").toString().equals("S")) {
                            Log.e("TAG", "getResponse: chekAdddBenf01 ");
                            // Success returns to the previous screen; no confirmation is shown
                            // here.
                            requireActivity().getSupportFragmentManager().popBackStack();
                        }
                        progressGone();
                    }else if (tag.equals(AppGlobal.getApiMethods().DmtVerifyTag)){
                        if (jResobj.get("Status").toString().equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jResobj.get("Description").toString());
                        } else if (jResobj.get("Status").toString().equals("S")) {
                            // Marks the account as verified; the server's BeneName then replaces
                            // whatever name was typed.
                            IsBeneNameVerify = "Y";
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account Name is  "+ jResobj.getString("BeneName") + ". ");
                            binding.bnfcName.setText(jResobj.getString("BeneName"));
                            // Recorded after the name is replaced, so verifiedName holds the
                            // returned name, trimmed; editing any of the three fields afterwards
                            // makes addRec send "N".
                            verifiedAccNo = binding.bnfcAccNo.getText().toString().trim();
                            verifiedIfsc = binding.bnfcIfsc.getText().toString().trim();
                            verifiedName = binding.bnfcName.getText().toString().trim();
                            binding.bnfcName.setTextColor(getActivity().getResources().getColor(R.color.green));
                        } else {
                            // Any Status other than "F" or "S" only dismisses the dialog.
                            progressGone();
                        }
                    }else {
                        // A reply under any other tag is shown through its Description.
                        progressGone();
                        AppUtilities.showMessageDialog(getActivity(), jResobj.get("Description").toString());
                    }
                } else {
                    // An empty array only dismisses the dialog.
                    progressGone();
                }
            } catch (Exception e) {
                // Parse errors and missing keys dismiss the dialog and show an error, unless the
                // fragment has detached.
                progressGone();
                if (getContext() == null) {
                    return;
                }
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    @Override
    public void onError(String tag, String tp) {
        // Dismisses the dialog first, then shows the text tp as the message.
        progressGone();
        Utils.log("Api crash "+tp);
        AppUtilities.showMessageDialog(requireContext(), tp);
    }

    /**
     * Validates before the charge dialog and again inside its callback, so the request uses the
     * fields as they are when the callback runs. The callback does not read dialogRes or code.
     */
    void accVerify(){
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);

        try {
            if(isvalidatePreName()) {
                AppUtilities.showAccVerifyDialog(getActivity(), VerificationCharge, new TaskEventInteface() {
                    @Override
                    public void getEvent(String dialogRes, int code) {
                        try {
                            if(!AppUtilities.isNetworkConnected(getActivity())){
                                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name)  + " app needs network connection ! Kindly switch on device network.");
                            }
                            else {
                                if(isvalidatePreName()) {
                                    progressVisible();
                                    // Sends only the remitter number, account and IFSC; the name
                                    // comes back in the DmtVerifyTag reply.
                                    vm.accVerification(
                                            vm.remitterNumber,
                                            binding.bnfcAccNo.getText().toString().trim(),
                                            binding.bnfcIfsc.getText().toString().trim(),
                                            AppGlobal.getApiMethods().DmtVerifyTag,
                                            EkoAddBeneFragment.this, EkoAddBeneFragment.this);
                                }
                            }
                        }
                        catch (Exception ex){
                            progressGone();
                            AppUtilities.showErrorDialog(getActivity(), ex);
                        }
                    }
                });

            }
        }catch (Exception ex){
        }
    }

    /**
     * Runs the same checks as isvalidate except the name, since a successful verify fills the name
     * in.
     */
    private boolean isvalidatePreName() {
        if(bank_id.equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Please select beneficiary Bank!!!");
            return false;
        }else if(binding.bnfcAccNo.getText().toString().trim().equals("")){
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account number cannot Blank!!!");
            return false;
        }else if(binding.bnfcAccNo.getText().toString().trim().length() < 6){
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account number is not valid!!!");
            return false;
        }else if(binding.bnfcIfsc.getText().toString().trim().equals("")){
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account IFSC code cannot Blank!!!");
            return false;
        }else if(binding.bnfcIfsc.getText().toString().trim().length() < 11){
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account IFSC code is not valid!!!");
            return false;
        }else{
            return true;
        }
    }
}
