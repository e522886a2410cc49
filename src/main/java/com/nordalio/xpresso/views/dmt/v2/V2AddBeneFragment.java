/*
 * Runs a screen for adding a money-transfer beneficiary. The user picks a bank from a spinner,
 * enters an account number, IFSC and name, can pay to verify the account, and then submits. Bank
 * data lives in the activity-scoped V2ViewModel list and is fetched from the server only while
 * that list is empty. Every request goes through the view model with this fragment as both the
 * response and error callback, and getResponse branches on the request tag to handle bank-list,
 * add and verify replies. A shared progress dialog is shown before each request and dismissed on
 * the reply paths.
 */
package com.nordalio.xpresso.views.dmt.v2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentV2AddBeneBinding;
import com.nordalio.xpresso.models.MTBankData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.TaskEventInteface;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.V2ViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class V2AddBeneFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {
    V2ViewModel vm;
    private ProgressDialog dialog;
    FragmentV2AddBeneBinding binding;
    /**
     * Holds the numeric bank code of the spinner selection, parsed from the chosen bank's code
     * string; 0 means no bank has been chosen, and both validators reject it.
     */
    private int bank_id = 0;
    /**
     * Defaults to 4.0 until a successful bank-list reply supplies VerificationCharge; it is the
     * amount shown in the verification confirmation dialog.
     */
    private Double VerificationCharge = 4.0;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentV2AddBeneBinding.inflate(inflater, container, false);
        // Scoping the view model to the activity keeps v2benef_array and remitterNumber shared
        // with the activity's other screens and kept when this view is rebuilt, which is why the
        // bank list is fetched only when that list is empty.
        vm = new ViewModelProvider(requireActivity()).get(V2ViewModel.class);
        bindEvent();
        return binding.getRoot();
    }
    private void bindEvent() {
        binding.selectBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            // The spinner position indexes v2benef_array directly, which holds because both
            // adapter-building paths list names in the same order as that list. Integer.parseInt
            // throws NumberFormatException on a non-numeric bank code.
            public void onItemSelected(AdapterView<?> arg0, View arg1, final int position, long id) {
                bank_id =Integer.parseInt(vm.v2benef_array.get(position).getBankcode());
                // Prefills the IFSC from the bank entry; the user may still edit it before
                // validation.
                binding.bnfcIfsc.setText(vm.v2benef_array.get(position).getIfsccode());
            }
            public void onNothingSelected(AdapterView<?> arg0) {}
        });
        // With an empty cache the list is requested, and the reply fills the spinner in
        // getBenefArray. Without a network connection only a message is shown and the spinner
        // stays empty.
        if (vm.v2benef_array.size() == 0){
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                vm.getBankList(AppGlobal.getApiMethods().AddBeneGetBank, this, this);
            }
        }else {
            // With a cached list the adapter is rebuilt from the stored bank names in list order,
            // so spinner positions line up with v2benef_array.
            String[] spinner_Arrey = new String[vm.v2benef_array.size()];
            for (int i = 0; i < vm.v2benef_array.size(); i++) {
                spinner_Arrey[i] = vm.v2benef_array.get(i).getBankname();
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, spinner_Arrey);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.selectBank.setAdapter(adapter);
            binding.selectBank.setPositiveButton("OK");
        }
        binding.submit.setOnClickListener(view->addRec());
        binding.verify.setOnClickListener(view->accVerify());
    }
    /**
     * Hides the soft keyboard, runs the full validation, checks the network and then sends the add
     * request; the reply arrives in getResponse under the DmtAddBene tag.
     */
    void addRec() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);

        if (isvalidate()) {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                // Sends the remitter number from the view model, the trimmed account number, IFSC
                // and name, and bank_id.
                vm.addBeneficiary(vm.remitterNumber, binding.bnfcAccNo.getText().toString().trim(), binding.bnfcIfsc.getText().toString().trim(), binding.bnfcName.getText().toString().trim(), bank_id, AppGlobal.getApiMethods().DmtAddBene, this,  this);
            }
        }
    }
    /**
     * Checks fields in a fixed order and shows only the first failing message. For example,
     * account "12345" fails the six-character minimum, an IFSC must have at least 11 characters
     * after trimming, and a name needs at least 3, so "Al" is rejected. No upper lengths or
     * character sets are checked.
     */
    private boolean isvalidate() {
        if (bank_id == 0) {
            AppUtilities.showMessageDialog(getActivity(), "Please select beneficiary Bank!!!");
            return false;
        } else if (binding.bnfcAccNo.getText().toString().trim().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account number cannot Blank!!!");
            return false;
        } else if (binding.bnfcAccNo.getText().toString().trim().length() < 6) {
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account number is not valid!!!");
            return false;
        }else if (binding.bnfcIfsc.getText().toString().trim().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account IFSC code cannot Blank!!!");
            return false;
        } else if (binding.bnfcIfsc.getText().toString().trim().length() < 11) {
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account IFSC code is not valid!!!");
            return false;
        }
        else if (binding.bnfcName.getText().toString().trim().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary name cannot Blank!!!");
            return false;
        } else if (binding.bnfcName.getText().toString().trim().length() <= 2) {
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Name should be greater than 2 character !");
            return false;
        }
        return true;
    }
    /**
     * Appends one MTBankData per JSON entry to the shared list, without clearing it, and fills a
     * parallel name array for the spinner. Any missing key makes the JSON getters throw, and the
     * exception reaches the catch in getResponse.
     */
    private void getBenefArray(JSONArray result) throws Exception {
        String spinner_Arrey[] =new String[result.length()];
        for (int i = 0; i < result.length(); i++) {
            JSONObject jsonObject = result.getJSONObject(i);
            vm.v2benef_array.add(new MTBankData(0,
                    jsonObject.getString("bankname"),
                    jsonObject.getString("bankcode"),
                    jsonObject.getString("ifsc").equals("null")?"":jsonObject.getString("ifsc")));
            spinner_Arrey[i]=jsonObject.getString("bankname");
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, spinner_Arrey);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.selectBank.setAdapter(adapter);
        binding.selectBank.setPositiveButton("OK");
    }
    /**
     * Creates the dialog once on first use and reuses it, showing the same text for every request.
     */
    public void progressVisible() {
        if (dialog == null){
            dialog = new ProgressDialog(requireContext(),false);
        }
        dialog.show("Initializing app...");
    }
    public void progressGone() {
        if (dialog != null){
            dialog.dismiss();
        }
    }
    /**
     * Handles replies for all three request tags. Only the first element of the returned JSON
     * array is examined, and the literal text "Error: " anywhere in the body is treated as a
     * failure message to show unchanged.
     */
    @Override
    public void getResponse(String tag, String response) {
        Utils.log("tag " + tag + ", res: " + response);
        if (response.contains("Error: ")) {
            progressGone();
            // Returns without a dialog when the fragment is no longer attached to a context.
            if (getContext() == null) {
                return;
            }
            AppUtilities.showMessageDialog(getActivity(), response);
        } else {
            try {
                JSONArray json = new JSONArray(response);
                if (json.length()!=0) {
                    JSONObject jsonObject = json.getJSONObject(0);
                    // A bank-list reply with Status F shows its Description; any other status
                    // reads VerificationCharge and the Data array and populates the spinner.
                    if(tag.equals(AppGlobal.getApiMethods().AddBeneGetBank)) {
                        if (jsonObject.get("Status").toString().equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        } else {
                            VerificationCharge=jsonObject.getDouble("VerificationCharge");
                            JSONArray result = jsonObject.getJSONArray("Data");
                            getBenefArray(result);
                            progressGone();
                        }
                        progressGone();
                    }
                    else if(tag.equals(AppGlobal.getApiMethods().DmtAddBene)) {
                            // For an add reply, any Status other than S is a failure. On S, only
                            // an errorCode of "00" in Data counts as success and pops this screen
                            // off the back stack; any other code shows errorMsg.
                            if (!jsonObject.get("Status").toString().equals("S")) {
                                progressGone();
                                AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                            } else {
                                JSONObject data = jsonObject.getJSONObject("Data");
                                if(data.getString("errorCode").equals("00")){
                                    requireActivity().getSupportFragmentManager().popBackStack();
                                }else {
                                    progressGone();
                                    AppUtilities.showMessageDialog(getActivity(), "Error Msg : "+data.getString("errorMsg"));
                                }
                            }
                        progressGone();
                    }
                    else if(tag.equals(AppGlobal.getApiMethods().DmtVerifyTag)) {
                        if (jsonObject.get("Status").toString().equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        } else {
                            if (jsonObject.getString("TxnStatus").equals("S")) {
                                JSONObject data = jsonObject.getJSONObject("Data");
                                if (data.getString("errorCode").equals("00")) {
                                    JSONObject jsonObjectData = data.getJSONObject("data");
                                    progressGone();
                                    AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account Name is  " + jsonObjectData.getString("name") + ". Verification status is  " + (data.getString("errorCode").equals("00") ? "Success" : "Failed"));
                                    // Writes the verified name into the name field in green, so a
                                    // later submit sends that name.
                                    binding.bnfcName.setText(jsonObjectData.getString("name"));
                                    binding.bnfcName.setTextColor(getActivity().getResources().getColor(R.color.green));
                                } else {
                                    progressGone();
                                    AppUtilities.showMessageDialog(getActivity(), data.getString("Reason"));
                                }
                            } else {
                                progressGone();
                                AppUtilities.showMessageDialog(getActivity(), jsonObject.getString("TxnDescription"));
                            }
                        }
                    }
                    else {
                        progressGone();
                        AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                    }
                } else {
                    progressGone();
                }
            } catch (Exception e) {
                progressGone();
                if (getContext() == null) {
                    return;
                }
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }
    @Override
    public void onError(String tag, String error) {
        progressGone();
        Utils.log("Api crash "+error);
        AppUtilities.showMessageDialog(requireContext(), error);
    }
    /**
     * Hides the keyboard and validates every field except the name, which verification supplies.
     * It then shows a confirmation dialog with the current charge, and only the dialog callback
     * starts the request.
     */
    void accVerify() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
        try {
            if (isvalidatePreName()) {
                AppUtilities.showAccVerifyDialog(getActivity(),VerificationCharge,new TaskEventInteface() {
                    // The event and position arguments are ignored; the network and the fields are
                    // checked again at callback time before the verify request is sent under
                    // DmtVerifyTag.
                    public void getEvent(String event,final int position) {
                        try {
                            if (!AppUtilities.isNetworkConnected(getActivity())) {
                                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                            }
                            else {
                                if (isvalidatePreName()) {
                                    progressVisible();
                                    vm.accVerification(vm.remitterNumber,
                                            binding.bnfcAccNo.getText().toString().trim(),
                                            binding.bnfcIfsc.getText().toString().trim(),
                                            bank_id, AppGlobal.getApiMethods().DmtVerifyTag,
                                            V2AddBeneFragment.this, V2AddBeneFragment.this);
                                }
                            }
                        } catch (Exception e) {
                            progressGone();
                            AppUtilities.showErrorDialog(getActivity(), e);
                        }
                    }
                });
            }
        } catch (Exception e) {}
    }
    /**
     * Runs the same ordered checks as isvalidate minus the two name rules, so verification can run
     * before a name is typed.
     */
    private boolean isvalidatePreName() {
        if (bank_id == 0) {
            AppUtilities.showMessageDialog(getActivity(), "Please select beneficiary Bank!!!");
            return false;
        } else if (binding.bnfcAccNo.getText().toString().trim().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account number cannot Blank!!!");
            return false;
        } else if (binding.bnfcAccNo.getText().toString().trim().length() < 6) {
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account number is not valid!!!");
            return false;
        }else if (binding.bnfcIfsc.getText().toString().trim().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account IFSC code cannot Blank!!!");
            return false;
        } else if (binding.bnfcIfsc.getText().toString().trim().length() < 11) {
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account IFSC code is not valid!!!");
            return false;
        }
        return true;
    }
}
