/*
 * Lets the user add a money-transfer beneficiary: it fills a bank spinner, checks the account
 * fields, and sends either an account-name verification or the add request through the
 * activity-scoped V3ViewModel. Bank entries are kept in vm.mtnewbenef_array, so a screen opened
 * again reuses them instead of fetching again. Each request passes this fragment as both data and
 * error callback, and getResponse chooses a branch by the request tag. Picking a bank sets bank_id
 * and fills in the IFSC field, and both requests stay blocked until bank_id is non-empty.
 */
package com.nordalio.xpresso.views.dmt.v3;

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
import com.nordalio.xpresso.databinding.FragmentV3AddBeneBinding;
import com.nordalio.xpresso.models.MTBankData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.TaskEventInteface;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.V3ViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class V3AddBeneFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {

    FragmentV3AddBeneBinding binding;
    /**
     * Taken from the activity's ViewModelProvider, so the bank list and remitterNumber are shared
     * with any other fragment that gets V3ViewModel from the same activity.
     */
    V3ViewModel vm;
    /**
     * An empty string means no bank is chosen yet, and both validators check this first.
     */
    private String bank_id = "";
    /**
     * The charge shown in the verification dialog. It is set to 4.0 again when a bank list with a
     * non-"0" status arrives.
     */
    private Double VerificationCharge = 4.0;
    /**
     * Created the first time it is needed and reused after that, so repeated requests show and
     * dismiss one instance.
     */
    private ProgressDialog dialog;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentV3AddBeneBinding.inflate(inflater, container, false);
        vm = new ViewModelProvider(requireActivity()).get(V3ViewModel.class);
        // Must run after binding is inflated, because it attaches listeners to the bound views.
        bindEvent();
        return binding.getRoot();
    }

    private void bindEvent() {
        binding.selectBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spinner adapter is built from mtnewbenef_array in the same order, so
                // position i points to the same bank. For example, picking the third name gives i
                // = 2, and bank_id becomes that entry's id as text.
                bank_id = String.valueOf(vm.mtnewbenef_array.get(i).getBankid());
                binding.bnfcIfsc.setText(vm.mtnewbenef_array.get(i).getIfsccode());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // With an empty cache the list is fetched. If the device is offline, the spinner stays
        // empty, bank_id stays "", and validation blocks both submit and verify.
        if (vm.mtnewbenef_array.size() == 0) {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                vm.getBankList(AppGlobal.getApiMethods().AddBeneGetBank,this, this);
            }
        } else {
            // Names are copied in list order so spinner positions match cache indexes.
            String[] namesArray = new String[vm.mtnewbenef_array.size()];
            for (int i = 0; i < vm.mtnewbenef_array.size(); i++) {
                namesArray[i] = vm.mtnewbenef_array.get(i).getBankname();
            }
            ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, namesArray);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.selectBank.setAdapter(arrayAdapter);
            binding.selectBank.setPositiveButton("OK");
        }

        binding.submit.setOnClickListener(view -> {
            addRec();
        });

        binding.verify.setOnClickListener(view -> {
            accVerify();
        });

    }

    /**
     * Hides the keyboard, validates, checks the network, then sends the add request. The result
     * arrives in getResponse under the DmtAddBene tag.
     */
    void addRec() {
        InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
        if (isvalidate()) {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                // The checks use trimmed text, and the fields are sent trimmed as well.
                vm.addBeneficiary(vm.remitterNumber,
                        bank_id,
                        binding.bnfcAccNo.getText().toString().trim(),
                        binding.bnfcIfsc.getText().toString().trim(),
                        binding.bnfcName.getText().toString().trim(),
                        AppGlobal.getApiMethods().DmtAddBene,this, this);
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing one message. An account
     * number must be at least 6 characters after trimming, so "12345" fails. An IFSC must be at
     * least 11 characters. A name must be at least 3, so "Al" fails.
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
     * Expects each element to have an int "bankid" and string "bankname", "bankcode" and
     * "ifsccode". A missing key throws, and getResponse catches it and shows an error dialog.
     * Entries parsed before the failure stay in the cached list.
     */
    private void getBenefArray(JSONArray rec) throws Exception {
        String[] namesArray = new String[rec.length()];
        for (int i = 0; i < rec.length(); i++) {
            JSONObject obj = rec.getJSONObject(i);
            // Appends to the cache rather than replacing it. The spinner's index-to-bank mapping
            // then relies on the cache having been empty before this call.
            vm.mtnewbenef_array.add(new MTBankData(obj.getInt("bankid"),
                    obj.getString("bankname"),
                    obj.getString("bankcode"),
                    obj.getString("ifsccode")));
            namesArray[i] = obj.getString("bankname");
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, namesArray);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.selectBank.setAdapter(arrayAdapter);
        binding.selectBank.setPositiveButton("OK");
    }

    public void progressVisible() {
        if (dialog == null)
            dialog = new ProgressDialog(requireContext(), false);
        // The same text is shown for every request, including add and verify.
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        // Does nothing if no request has created the dialog yet.
        if (dialog != null)
            dialog.dismiss();
    }


    @Override
    public void getResponse(String tag, String responce) {
        Utils.log("tag " + tag + ", res: " + responce);
        // A failure is detected by the substring "Error: " anywhere in the raw text, before any
        // JSON parsing.
        if (responce.contains("Error: ")) {
            progressGone();
            // Once the fragment is detached there is no context for a dialog, so the message is
            // dropped after the progress dialog is hidden.
            if (getContext() == null) {
                return;
            }
            AppUtilities.showMessageDialog(getActivity(), responce);
        } else {
            try {
                // The response must be a JSON array, and only its first element is read. An empty
                // array just hides the progress dialog.
                JSONArray array = new JSONArray(responce);
                if (array.length() == 0) { progressGone(); return; }
                JSONObject obj = array.getJSONObject(0);
                if (tag.equals(AppGlobal.getApiMethods().AddBeneGetBank)) {
                    // The bank-list reply uses a lowercase "status", and "0" leaves the spinner
                    // unfilled. The add and verify replies instead use "Status" with "S" or "F".
                    if (!obj.get("status").toString().equals("0")) {
                        VerificationCharge = 4.0;
                        getBenefArray(obj.getJSONArray("list"));
                    }
                    progressGone();
                } else if (tag.equals(AppGlobal.getApiMethods().DmtAddBene)) {
                    Log.e("TAG", "getResponse: chekAdddBenf01888 ");
                    if (obj.get("Status").toString().equals("F")) {
                        progressGone();
                        AppUtilities.showMessageDialog(getActivity(), obj.get("Description").toString());
                    } else if (obj.get("Status").toString().equals("S")) {
                        Log.e("TAG", "getResponse: chekAdddBenf01 ");
                        // On success the screen is popped off the back stack, returning to the
                        // previous fragment.
                        requireActivity().getSupportFragmentManager().popBackStack();
                    }
                    progressGone();
                } else if (tag.equals(AppGlobal.getApiMethods().DmtVerifyTag)) {
                    // Any Status other than "S" or "F" only hides the progress dialog.
                    if (obj.get("Status").toString().equals("F")) {
                        progressGone();
                        AppUtilities.showMessageDialog(getActivity(), obj.get("Description").toString());
                    } else if (obj.get("Status").toString().equals("S")) {
                        progressGone();
                        AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account Name is  " + obj.getString("BeneName") + ". ");
                        // The name returned by verification replaces whatever the user typed and
                        // is shown in green.
                        binding.bnfcName.setText(obj.getString("BeneName"));
                        binding.bnfcName.setTextColor(getActivity().getResources().getColor(R.color.green));
                    } else {
                        progressGone();
                    }
                } else {
                    progressGone();
                    AppUtilities.showMessageDialog(getActivity(), obj.get("Description").toString());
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
    public void onError(String tag, String msg) {
        // Called for the same requests as getResponse, and it also hides the progress dialog
        // before showing the message.
        progressGone();
        Utils.log("Api crash " + msg);
        AppUtilities.showMessageDialog(requireContext(), msg);
    }

    /**
     * Validates without the name, then shows the charge dialog. The request itself is sent only
     * from the dialog's callback.
     */
    void accVerify() {
        InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
        try {
            if (isvalidatePreName()) {
                AppUtilities.showAccVerifyDialog(getActivity(), VerificationCharge, new TaskEventInteface() {
                    @Override
                    public void getEvent(String task, int pos) {
                        try {
                            if (!AppUtilities.isNetworkConnected(getActivity())) {
                                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                            } else if (isvalidatePreName()) {
                                progressVisible();
                                // Sends the typed name along with the account, IFSC and bank id.
                                // The reply comes back under the DmtVerifyTag tag.
                                vm.accVerification(vm.remitterNumber,
                                        binding.bnfcName.getText().toString().trim(),
                                        binding.bnfcAccNo.getText().toString().trim(),
                                        binding.bnfcIfsc.getText().toString().trim(),
                                        bank_id,
                                        AppGlobal.getApiMethods().DmtVerifyTag,V3AddBeneFragment.this, V3AddBeneFragment.this);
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
     * Same checks and messages as isvalidate, except the name checks, because the verification
     * reply supplies the name.
     */
    private boolean isvalidatePreName() {
        if (bank_id.equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Please select beneficiary Bank!!!");
            return false;
        }
        else if (binding.bnfcAccNo.getText().toString().trim().equals("")) {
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
