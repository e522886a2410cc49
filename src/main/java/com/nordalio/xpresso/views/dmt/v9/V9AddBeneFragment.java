/*
 * Runs the form that adds a beneficiary for the remitter held in the activity-scoped V9ViewModel.
 * The bank list is fetched once into that shared model and reused afterwards, and choosing a bank
 * stores its id and fills in its IFSC code. Verify checks the bank and account fields, shows a
 * charge dialog and then sends an account verification; a successful reply fills in the name and
 * records a key of bank, account, IFSC and name. Submit checks every field and sends the add
 * request, which carries verification flag "Y" only while the fields still match that key; a
 * successful reply pops the back stack. Every server reply comes back through getResponse, which
 * branches on the request tag.
 */
package com.nordalio.xpresso.views.dmt.v9;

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
import com.nordalio.xpresso.databinding.FragmentV9AddBeneBinding;
import com.nordalio.xpresso.models.MTBankData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.TaskEventInteface;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.V9ViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class V9AddBeneFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {
    /**
     * Set in onCreateView; every handler below reads the form fields through it.
     */
    FragmentV9AddBeneBinding binding;
    private ProgressDialog dialog;
    /**
     * Scoped to the activity, so the cached bank list and the remitter number and id are shared
     * with the other screens of this flow.
     */
    V9ViewModel vm;
    /**
     * Empty until a spinner item is selected, and both validators reject it while empty; it holds
     * the int bankid of the chosen bank as text.
     */
    private String bank_id = "";
    /**
     * Sent with the add request while the bank, account, IFSC and name match the verified ones.
     * It becomes "Y" only when a verification response has Status "S"; otherwise "N" is sent.
     */
    private String isBeneNameVerified = "N";
    /**
     * Account key taken when the verification request is sent, so the reply is tied to the details
     * as they were sent and not to any edit made while waiting for it.
     */
    private String pendingVerifyKey = "";
    /**
     * Null until a verification succeeds; then the pending key, "|" and the trimmed returned name,
     * e.g. "12|123456|ABCD0001234|ABC" for bank 12, account 123456, IFSC ABCD0001234 and name ABC.
     */
    private String verifiedKey = null;
    /**
     * Passed to the verify dialog; it is set to 4.0 again each time the bank list loads with
     * Status "S".
     */
    private Double VerificationCharge = 4.0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentV9AddBeneBinding.inflate(inflater, container, false);
        // Uses requireActivity() as the owner, so this fragment gets the same V9ViewModel instance
        // as the list fragment.
        vm = new ViewModelProvider(requireActivity()).get(V9ViewModel.class);
        bindEvent();
        return binding.getRoot();
    }

    private void bindEvent() {

        // Position i indexes vm.mtnewbenef_array because the spinner adapter is built from that
        // list in the same order; each selection overwrites the IFSC field, including anything
        // typed there.
        binding.selectBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                bank_id = String.valueOf(vm.mtnewbenef_array.get(i).getBankid());
                binding.bnfcIfsc.setText(vm.mtnewbenef_array.get(i).getIfsccode());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Requests the bank list only when the shared cache is empty; the reply arrives in
        // getResponse under the AddBeneGetBank tag and fills the spinner there.
        if (vm.mtnewbenef_array.size() == 0) {
            if (!AppUtilities.isNetworkConnected(getActivity()))
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            else {
                progressVisible();

                vm.getBankList(
                        AppGlobal.getApiMethods().AddBeneGetBank,
                        this,
                        this);
            }
        } else {
            // Rebuilds the spinner from the cached list, with names in the same order so that
            // spinner positions match list indexes.
            String[] arraySpinner = new String[vm.mtnewbenef_array.size()];
            for (int i = 0; i < vm.mtnewbenef_array.size(); i++) {
                arraySpinner[i] = vm.mtnewbenef_array.get(i).getBankname();
            }
            ArrayAdapter<String> addBeneBankadapter = new ArrayAdapter<String>(
                    getActivity(), android.R.layout.simple_spinner_dropdown_item, arraySpinner);
            addBeneBankadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.selectBank.setAdapter(addBeneBankadapter);
            binding.selectBank.setPositiveButton("OK");
        }

        binding.submit.setOnClickListener(view -> addRec());

        binding.verify.setOnClickListener(view -> accVerify());
    }

    /**
     * Validation works on trimmed text, and the fields are sent trimmed.
     */
    void addRec() {
        // Hides the keyboard before any message dialog or progress dialog is shown.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);

        if (isvalidate()) {
            if (!AppUtilities.isNetworkConnected(getActivity()))
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            else {
                progressVisible();
                // The flag argument is "Y" only when accountKey() plus "|" plus the trimmed name
                // equals verifiedKey; if the account, bank, IFSC or name was changed after
                // verifying, the keys differ and "N" is sent.
                vm.addBeneficiary(vm.remitterNumber,
                        bank_id,
                        vm.remitterId,
                        binding.bnfcAccNo.getText().toString().trim(),
                        binding.bnfcIfsc.getText().toString().trim(),
                        binding.bnfcName.getText().toString().trim(),
                        (accountKey() + "|" + binding.bnfcName.getText().toString().trim()).equals(verifiedKey) ? isBeneNameVerified : "N",
                        AppGlobal.getApiMethods().DmtAddBene,
                        this, this);
            }
        }
    }

    /**
     * Joins the bank id and the trimmed account and IFSC with "|"; the name is left out so the key
     * can be taken before verification has returned it.
     */
    private String accountKey() {
        return bank_id + "|" + binding.bnfcAccNo.getText().toString().trim() + "|" + binding.bnfcIfsc.getText().toString().trim();
    }

    /**
     * Checks run in order and only the first failure is shown: a bank must be selected, the
     * account needs 6 or more characters, the IFSC 11 or more, and the name 3 or more (a name of
     * "AB", length 2, fails).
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
        } else {
            if (binding.bnfcName.getText().toString().trim().length() <= 2) {
                AppUtilities.showMessageDialog(getActivity(), "Beneficiary Name should be greater than 2 character !");
                return false;
            }
        }
        return true;
    }

    /**
     * Appends to vm.mtnewbenef_array instead of replacing it; bindEvent only requests the list
     * while it is empty. A missing key makes getInt or getString throw, and getResponse catches
     * that.
     */
    private void getBenefArray(JSONArray array) throws Exception {
        String[] arraySpinner = new String[array.length()];
        for (int i = 0; i < array.length(); i++) {
            JSONObject jsonObject = array.getJSONObject(i);
            vm.mtnewbenef_array.add(new MTBankData(jsonObject.getInt("bankid"),
                    jsonObject.getString("bankname"),
                    jsonObject.getString("bankcode"),
                    jsonObject.getString("ifsccode")));
            arraySpinner[i] = jsonObject.getString("bankname");
        }
        ArrayAdapter<String> addBeneBankadapter = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_dropdown_item, arraySpinner);
        addBeneBankadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.selectBank.setAdapter(addBeneBankadapter);
        binding.selectBank.setPositiveButton("OK");
    }

    /**
     * One dialog is created lazily and reused for every request from this fragment.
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
     * Any reply containing "Error: " is shown as plain text. Otherwise the reply must be a JSON
     * array, and only its first object is read; an empty array just hides the progress dialog.
     */
    @Override
    public void getResponse(String tag, String response) {
        Utils.log("tag " + tag + ", res: " + response);
        if (response.contains("Error: ")) {
            progressGone();
            // Skips the message dialog if the fragment is no longer attached when the reply
            // arrives.
            if (getContext() == null) {
                return;
            }
            AppUtilities.showMessageDialog(getActivity(), response);
        } else {
            try {
                JSONArray jsonArray = new JSONArray(response);
                if (jsonArray.length() != 0) {
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    if (tag.equals(AppGlobal.getApiMethods().AddBeneGetBank)) {
                        // Only Status "S" fills the spinner; any other status just hides the
                        // progress dialog without a message.
                        if (jsonObject.get("Status").toString().equals("S")) {
                            VerificationCharge = 4.0;
                            getBenefArray(jsonObject.getJSONArray("Data"));
                        }
                        progressGone();
                    } else if (tag.equals(AppGlobal.getApiMethods().DmtAddBene)) {
                        Log.e("TAG", "getResponse: chekAdddBenf01888 ");
                        if (jsonObject.get("Status").toString().equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        } else if (jsonObject.get("Status").toString().equals("S")) {
                            Log.e("TAG", "getResponse: chekAdddBenf01 ");
                            // Success leaves this form by popping the back stack, which returns to
                            // the screen that was below it.
                            requireActivity().getSupportFragmentManager().popBackStack();
                        }
                        progressGone();
                    } else if (tag.equals(AppGlobal.getApiMethods().DmtVerifyTag)) {
                        if (jsonObject.get("Status").toString().equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        } else if (jsonObject.get("Status").toString().equals("S")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account Name is  " + jsonObject.getString("BeneName") + ". ");
                            // Replaces whatever name was typed with the name the server returned
                            // and colours it green.
                            binding.bnfcName.setText(jsonObject.getString("BeneName"));
                            binding.bnfcName.setTextColor(getActivity().getResources().getColor(R.color.green));

                            // Editing the details afterwards makes addRec send "N".
                            isBeneNameVerified = "Y";
                            // Built from pendingVerifyKey, not the current fields, so details
                            // edited while the request was in flight will not match at submit
                            // time.
                            verifiedKey = pendingVerifyKey + "|" + jsonObject.getString("BeneName").trim();
                        } else {
                            progressGone();
                        }
                    } else {
                        // A tag not handled above shows the reply's Description.
                        progressGone();
                        AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                    }
                } else {
                    progressGone();
                }
            } catch (Exception e) {
                // JSON parsing errors and missing keys end up here; the error dialog is skipped if
                // the fragment has been detached.
                progressGone();
                if (getContext() == null) {
                    return;
                }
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

    /**
     * Checks the fields except the name before showing the charge dialog, then checks them again
     * in its callback so the request uses the values present when the dialog is confirmed.
     */
    void accVerify() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);

        try {
            if (isvalidatePreName()) {
                AppUtilities.showAccVerifyDialog(getActivity(), VerificationCharge, new TaskEventInteface() {
                    @Override
                    public void getEvent(String data, int value) {
                        try {
                            if (!AppUtilities.isNetworkConnected(getActivity())) {
                                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                            } else if (isvalidatePreName()) {
                                progressVisible();
                                // Captured just before the request so the reply in getResponse can
                                // be tied to these exact details.
                                pendingVerifyKey = accountKey();
                                vm.accVerification(vm.remitterNumber,
                                        binding.bnfcAccNo.getText().toString().trim(),
                                        binding.bnfcIfsc.getText().toString().trim(),
                                        bank_id,
                                        AppGlobal.getApiMethods().DmtVerifyTag,
                                        V9AddBeneFragment.this,
                                        V9AddBeneFragment.this);
                            }
                        } catch (Exception ex) {
                            progressGone();
                            AppUtilities.showErrorDialog(getActivity(), ex);
                        }
                    }
                });
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Same checks and order as isvalidate without the name checks, because verification returns
     * the name.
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
