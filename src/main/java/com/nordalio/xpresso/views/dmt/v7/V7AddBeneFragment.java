/*
 * Collects a new beneficiary's bank, account number, IFSC code and name, can verify the account,
 * and submits it through the activity-scoped V7ViewModel. When the view is created, the bank
 * spinner is filled from the view model's cached bank list. If that cache is empty and the device
 * is online, a bank-list request is sent instead, and getBenefArray fills both the cache and the
 * spinner when the reply arrives. Picking a bank stores its id in bank_id and copies its IFSC code
 * into the IFSC field. The submit and verify buttons validate the fields, show the progress dialog
 * and call the view model with this fragment as both the response and the error callback;
 * getResponse then handles each reply according to its tag.
 */
package com.nordalio.xpresso.views.dmt.v7;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentV7AddBeneBinding;
import com.nordalio.xpresso.models.MTBankData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.TaskEventInteface;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.V7ViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class V7AddBeneFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {
    FragmentV7AddBeneBinding binding;
    V7ViewModel vm;
    /**
     * Stays empty until a spinner item is selected, and both validators reject the empty value, so
     * a bank must be chosen before submit or verify can send anything.
     */
    private String bank_id = "";
    /**
     * Handed to AppUtilities.showAccVerifyDialog before each verification request, and set back to
     * 4.0 whenever a bank-list reply with a non-"0" status is processed.
     */
    private Double VerificationCharge = 4.0;
    /**
     * Created on the first progressVisible call and reused afterwards; progressGone does nothing
     * while it is still null.
     */
    private ProgressDialog dialog;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentV7AddBeneBinding.inflate(inflater, container, false);
        // Scoping the view model to the activity lets this screen share remitterNumber,
        // remitterId, isVerified and the bank cache with V7BeneListFragment, which obtains it the
        // same way.
        vm = new ViewModelProvider(requireActivity()).get(V7ViewModel.class);

        bindEvent();

        return binding.getRoot();
    }

    private void bindEvent() {
        binding.selectBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                // The position can index mtnewbenef_array directly because the spinner's names are
                // built from that list in the same order, both below and in getBenefArray.
                bank_id = String.valueOf(vm.mtnewbenef_array.get(position).getBankid());
                binding.bnfcIfsc.setText(vm.mtnewbenef_array.get(position).getIfsccode());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // With no cached banks, the list is requested; otherwise the cached entries feed the
        // spinner and no request is made.
        if (vm.mtnewbenef_array.size() == 0) {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                // The reply comes back to getResponse under the AddBeneGetBank tag, which passes
                // its "list" array to getBenefArray.
                vm.getBankList(AppGlobal.getApiMethods().AddBeneGetBank, this, this);
            }
        } else {
            String[] bankNames = new String[vm.mtnewbenef_array.size()];
            for (int i = 0; i < vm.mtnewbenef_array.size(); i++) {
                bankNames[i] = vm.mtnewbenef_array.get(i).getBankname();
            }
            ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, bankNames);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.selectBank.setAdapter(adapter);
            binding.selectBank.setPositiveButton("OK");
        }

        // Submit adds the beneficiary as entered; verify looks up the account holder's name first.
        binding.submit.setOnClickListener(view -> addRec());

        binding.verify.setOnClickListener(view -> accVerify());
    }

    /**
     * Hides the keyboard, runs isvalidate, checks the network, and only then sends the add
     * request. vm.isVerified is sent along, and a reply with status "S" under DmtAddBene pops this
     * fragment off the back stack.
     */
    void addRec() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
        if (isvalidate()) {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                // The checks ran on trimmed text, and these field values are sent trimmed as well.
                vm.addBeneficiary(
                        vm.remitterNumber,
                        bank_id,
                        vm.remitterId,
                        binding.bnfcAccNo.getText().toString().trim(),
                        binding.bnfcIfsc.getText().toString().trim(),
                        binding.bnfcName.getText().toString().trim(),
                        vm.isVerified,
                        AppGlobal.getApiMethods().DmtAddBene,
                        this, this
                );
            }
        }
    }

    /**
     * Stops at the first failing check and shows exactly one dialog. For example, the account
     * "12345" (5 characters after trimming) fails the minimum of 6, an IFSC code needs at least 11
     * characters, and the name "Al" (2 characters) is rejected because at least 3 are required.
     */
    private boolean isvalidate() {
        if (bank_id.equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Please select beneficiary Bank!!!");
            return false;
        } else if (binding.bnfcAccNo.getText().toString().trim().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account number cannot Blank!!!");
            return false;
        } else if (binding.bnfcAccNo.getText().toString().trim().length() < 6) {
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account number is not valid!!!");
            return false;
        } else if (binding.bnfcIfsc.getText().toString().trim().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account IFSC code cannot Blank!!!");
            return false;
        } else if (binding.bnfcIfsc.getText().toString().trim().length() < 11) {
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account IFSC code is not valid!!!");
            return false;
        } else if (binding.bnfcName.getText().toString().trim().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary name cannot Blank!!!");
            return false;
        } else if (binding.bnfcName.getText().toString().trim().length() <= 2) {
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Name should be greater than 2 character !");
            return false;
        }
        return true;
    }

    /**
     * Appends each bank to mtnewbenef_array and writes its name at the same index of bankNames, so
     * spinner positions line up with cache entries. A missing key makes the org.json getters
     * throw, and the exception propagates to the catch in getResponse.
     */
    private void getBenefArray(JSONArray res_array) throws Exception {
        String[] bankNames = new String[res_array.length()];
        for (int i = 0; i < res_array.length(); i++) {
            JSONObject jObject = res_array.getJSONObject(i);
            vm.mtnewbenef_array.add(new MTBankData(jObject.getInt("bankid"), jObject.getString("bankname"), jObject.getString("bankcode"), jObject.getString("ifsccode")));

            bankNames[i] = jObject.getString("bankname");
        }
        ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, bankNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.selectBank.setAdapter(adapter);
        binding.selectBank.setPositiveButton("OK");
    }

    /**
     * Reuses one dialog, so repeated requests don't stack several progress dialogs.
     */
    public void progressVisible() {
        if (dialog == null)
            dialog = new ProgressDialog(requireContext(), false);

        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null)
            dialog.dismiss();
    }

    /**
     * Any reply containing "Error: " is shown verbatim. Otherwise the reply is parsed as a JSON
     * array, only its first object is read, and the tag picks the branch: bank list, add, verify,
     * or anything else.
     */
    @Override
    public void getResponse(String tag, String response) {
        Utils.log("tag " + tag + ", res: " + response);

        if (response.contains("Error: ")) {
            progressGone();
            // The reply can arrive after the fragment has detached; the progress dialog is
            // dismissed first, and the message dialog is skipped when no context remains.
            if (getContext() == null) {
                return;
            }
            AppUtilities.showMessageDialog(getActivity(), response);
        } else {
            try {
                JSONArray res_array = new JSONArray(response);
                if (res_array.length() != 0) {
                    JSONObject jObject = res_array.getJSONObject(0);
                    if (tag.equals(AppGlobal.getApiMethods().AddBeneGetBank)) {
                        // Bank-list replies use a lowercase "status" key. A value of "0" leaves
                        // the spinner unfilled, but the progress dialog is still dismissed.
                        if (!jObject.get("status").toString().equals("0")) {
                            VerificationCharge = 4.0;
                            getBenefArray(jObject.getJSONArray("list"));
                        }
                        progressGone();
                    } else if (tag.equals(AppGlobal.getApiMethods().DmtAddBene)) {
                        Log.e("TAG", "getResponse: chekAdddBenf01888 ");
                        // "F" shows the server's Description. "S" pops back to the screen beneath;
                        // because the list screen opens this fragment with replace, its view is
                        // recreated there and its list is requested again.
                        if (jObject.get("Status").toString().equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jObject.get("Description").toString());
                        } else if (jObject.get("Status").toString().equals("S")) {
                            Log.e("TAG", "getResponse: chekAdddBenf01 ");
                            requireActivity().getSupportFragmentManager().popBackStack();
                        }
                        progressGone();
                    } else if (tag.equals(AppGlobal.getApiMethods().DmtVerifyTag)) {
                        // A verified account's BeneName is shown in a dialog, written into the
                        // name field and coloured green; any status other than "F" or "S" just
                        // dismisses the progress dialog.
                        if (jObject.get("Status").toString().equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jObject.get("Description").toString());
                        } else if (jObject.get("Status").toString().equals("S")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account Name is  " + jObject.getString("BeneName") + ". ");
                            binding.bnfcName.setText(jObject.getString("BeneName"));
                            binding.bnfcName.setTextColor(getActivity().getResources().getColor(R.color.green));
                        } else {
                            progressGone();
                        }
                    } else {
                        // Replies under any other tag are reported through their Description
                        // field.
                        progressGone();
                        AppUtilities.showMessageDialog(getActivity(), jObject.get("Description").toString());
                    }
                } else {
                    progressGone();
                }
            } catch (Exception e) {
                // Reached on malformed JSON or a missing key in any branch; the progress dialog is
                // dismissed before the detach check so it never stays on screen.
                progressGone();
                if (getContext() == null) {
                    return;
                }
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    @Override
    public void onError(String tag, String msg) {
        // Clears the progress dialog before reporting the failure message.
        progressGone();
        Utils.log("Api crash " + msg);
        AppUtilities.showMessageDialog(requireContext(), msg);
    }

    /**
     * isvalidatePreName runs once before the charge dialog opens and again in its callback, right
     * before the request is built from the current field values. The callback does not inspect
     * status or code, and the DmtVerifyTag reply is handled in getResponse.
     */
    void accVerify() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
        try {
            if (isvalidatePreName()) {
                AppUtilities.showAccVerifyDialog(getActivity(), VerificationCharge, new TaskEventInteface() {
                    @Override
                    public void getEvent(String status, int code) {
                        try {
                            if (!AppUtilities.isNetworkConnected(getActivity())) {
                                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                            } else {
                                if (isvalidatePreName()) {
                                    progressVisible();

                                    vm.accVerification(
                                            vm.remitterNumber,
                                            binding.bnfcName.getText().toString().trim(),
                                            binding.bnfcAccNo.getText().toString().trim(),
                                            binding.bnfcIfsc.getText().toString().trim(),
                                            bank_id,
                                            AppGlobal.getApiMethods().DmtVerifyTag,
                                            V7AddBeneFragment.this,
                                            V7AddBeneFragment.this
                                    );
                                }
                            }
                        } catch (Exception e) {
                            progressGone();
                            AppUtilities.showErrorDialog(getActivity(), e);
                        }
                    }
                });
            }
        } catch (Exception e) {

        }
    }

    /**
     * Same checks and messages as isvalidate without the name rules, because a successful
     * verification fills in the name.
     */
    private boolean isvalidatePreName() {
        if (bank_id.equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Please select beneficiary Bank!!!");
            return false;
        } else if (binding.bnfcAccNo.getText().toString().trim().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account number cannot Blank!!!");
            return false;
        } else if (binding.bnfcAccNo.getText().toString().trim().length() < 6) {
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account number is not valid!!!");
            return false;
        } else if (binding.bnfcIfsc.getText().toString().trim().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account IFSC code cannot Blank!!!");
            return false;
        } else if (binding.bnfcIfsc.getText().toString().trim().length() < 11) {
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account IFSC code is not valid!!!");
            return false;
        }
        return true;
    }
}
