/*
 * Adds a money-transfer beneficiary in several steps. On creation it loads the bank list into a
 * spinner, fetching it once and then reusing the copy cached in the activity-scoped ViewModel.
 * Picking a bank records its id and fills in its IFSC. "Get OTP" validates bank, account, IFSC and
 * name and asks the server for an OTP, and "Submit" repeats those checks plus the OTP before
 * calling addBeneficiary. Every reply comes back through getResponse, which dispatches on the
 * request tag, or through onError.
 */
package com.nordalio.xpresso.views.dmt.yesbanksor;

import android.app.Activity;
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
import com.nordalio.xpresso.databinding.FragmentYesSorAddBeneBinding;
import com.nordalio.xpresso.models.MTBankData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.TaskEventInteface;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.YesSorViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class YesSorAddBeneFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {

    private FragmentYesSorAddBeneBinding binding;
    /**
     * Taken from the activity's ViewModelProvider, so the cached bank list and remitterNumber are
     * shared with other fragments of the same activity and survive this fragment's recreation.
     */
    private YesSorViewModel vm;
    private ProgressDialog dialog;
    /**
     * Stays empty until a spinner item is selected; all three validators reject an empty value, so
     * no request can be sent before a bank is chosen.
     */
    private String bank_id = "";
    /**
     * Fee shown by the account-verification dialog in accVerify; the bank-list reply sets it back
     * to 3.00.
     */
    private Double VerificationCharge = 3.00;

    public YesSorAddBeneFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentYesSorAddBeneBinding.inflate(inflater, container, false);
        vm = new ViewModelProvider(requireActivity()).get(YesSorViewModel.class);
        bindEvent();
        return binding.getRoot();
    }

    private void bindEvent() {
        binding.selectBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Spinner position i indexes mtnewbenef_array, which works because the spinner's
                // name array is built in the same loop and order as that list. Selecting a bank
                // replaces whatever the IFSC field held with that bank's IFSC code.
                bank_id = String.valueOf(vm.mtnewbenef_array.get(i).getBankid());
                binding.bnfcIfsc.setText(vm.mtnewbenef_array.get(i).getIfsccode());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // An empty cache means the bank list has not been fetched yet. Otherwise the spinner is
        // rebuilt from the cached entries without any network call.
        if (vm.mtnewbenef_array.size() == 0) {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name)
                        + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                // The reply arrives in getResponse under the AddBeneGetBank tag, which fills the
                // cache and the spinner.
                vm.getBankList(AppGlobal.getApiMethods().AddBeneGetBank, this, this);
            }
        } else {
            String[] arr1 = new String[vm.mtnewbenef_array.size()];
            for (int i = 0; i < vm.mtnewbenef_array.size(); i++) {
                arr1[i] = vm.mtnewbenef_array.get(i).getBankname();
            }
            ArrayAdapter<String> spdata = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item,
                    arr1);
            spdata.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.selectBank.setAdapter(spdata);
            binding.selectBank.setPositiveButton("OK");
        }

        binding.submit.setOnClickListener(view -> {
            addRec();
        });
        binding.getOtp.setOnClickListener(view -> {
            if (isvalidateForOTP()) {
                progressVisible();
                // Sends the remitter number, name and account number. The reply comes back tagged
                // DmtVerifyTag, and a status of "S" enables the OTP field.
                vm.getVerificationOtp(vm.remitterNumber, binding.bnfcName.getText().toString(), binding.bnfcAccNo.getText().toString().trim(),
                        AppGlobal.getApiMethods().DmtVerifyTag, this, this);
            }
        });
    }

    void addRec() {
        // Hides the soft keyboard before validation so any message dialog is not covered.
        final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
        if (isvalidate()) {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name)
                        + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                // Only the IFSC text identifies the bank here; bank_id is checked but not sent.
                // The reply is handled under the DmtAddBene tag.
                vm.addBeneficiary(vm.remitterNumber, binding.bnfcAccNo.getText().toString().trim(),
                        binding.bnfcIfsc.getText().toString().trim(), binding.otp.getText().toString(),
                        binding.bnfcName.getText().toString().trim(), AppGlobal.getApiMethods().DmtAddBene,
                        this, this);
            }
        }
    }

    /**
     * Checks run in order, and the first failure shows a message and returns false. For example, a
     * 5-character account number fails the length-6 test, a 10-character IFSC fails the length-11
     * test, and a trimmed name of "Al" fails the more-than-2 test. A short OTP is flagged on the
     * field itself rather than in a dialog.
     */
    private boolean isvalidate() {
        if (bank_id.equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Please select beneficiary Bank!!!");
            return false;
        }
        if (binding.bnfcAccNo.getText().toString().trim().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account number cannot Blank!!!");
            return false;
        }
        if (binding.bnfcAccNo.getText().toString().trim().length() < 6) {
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account number is not valid!!!");
            return false;
        }
        if (binding.bnfcIfsc.getText().toString().trim().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account IFSC code cannot Blank!!!");
            return false;
        }
        if (binding.bnfcIfsc.getText().toString().trim().length() < 11) {
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account IFSC code is not valid!!!");
            return false;
        }
        if (binding.bnfcName.getText().toString().trim().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary name cannot Blank!!!");
            return false;
        }
        if (binding.bnfcName.getText().toString().trim().length() <= 2) {
            AppUtilities.showMessageDialog(getActivity(),
                    "Beneficiary Name should be greater than 2 character !");
            return false;
        }
        if (binding.otp.getText().toString().trim().isEmpty() || binding.otp.getText().toString().trim().length() < 6) {
            binding.otp.setError(getString(R.string.provide_valide_otp));
            binding.otp.requestFocus();
            return false;
        }

        return true;
    }


    /**
     * Same checks as isvalidate without the OTP. The name tests here use untrimmed text, so "  A"
     * (length 3) passes here but fails isvalidate.
     */
    private boolean isvalidateForOTP() {
        if (bank_id.equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Please select beneficiary Bank!!!");
            return false;
        }
        if (binding.bnfcAccNo.getText().toString().trim().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account number cannot Blank!!!");
            return false;
        }
        if (binding.bnfcAccNo.getText().toString().trim().length() < 6) {
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account number is not valid!!!");
            return false;
        }
        if (binding.bnfcIfsc.getText().toString().trim().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account IFSC code cannot Blank!!!");
            return false;
        }
        if (binding.bnfcIfsc.getText().toString().trim().length() < 11) {
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account IFSC code is not valid!!!");
            return false;
        }
        if (binding.bnfcName.getText().toString().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary name cannot Blank!!!");
            return false;
        }
        if (!(binding.bnfcName.getText().length() > 2)) {
            AppUtilities.showMessageDialog(getActivity(),
                    "Beneficiary Name should be greater than 2 character !");
            return false;
        }

        return true;
    }

    /**
     * Appends each bank to the cached list and collects its name at the same index, so spinner
     * position i maps to list entry i. A missing key or a wrong type throws, and getResponse
     * catches it.
     */
    private void getBenefArray(JSONArray bankArray) throws Exception {

        final String[] array = new String[bankArray.length()];
        for (int i = 0; i < bankArray.length(); i++) {
            JSONObject jsonObject = bankArray.getJSONObject(i);
            vm.mtnewbenef_array.add(new MTBankData(jsonObject.getInt("bankid"),
                    jsonObject.getString("bankname") + "",
                    jsonObject.getString("bankcode") + "", jsonObject.getString("ifsccode") + ""));
            array[i] = jsonObject.getString("bankname");
        }
        ArrayAdapter<String> spdata = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item,
                array);
        spdata.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.selectBank.setAdapter(spdata);
        binding.selectBank.setPositiveButton("OK");
    }

    /**
     * The dialog is created lazily once and then reused for every request; progressGone only
     * dismisses it.
     */
    public void progressVisible() {
        if (dialog == null) {
            dialog = new ProgressDialog(requireContext(), false);
        }
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null) dialog.dismiss();
    }

    /**
     * Any reply containing "Error: " is shown as-is. Otherwise only the first element of the JSON
     * array is read, and an empty array is dropped silently after the dialog closes, as is any
     * reply that arrives after the fragment has detached.
     */
    @Override
    public void getResponse(String tag, String response) {
        Utils.log("tag " + tag + ", res: " + response);
        progressGone();
        // If the fragment has detached, the reply is dropped after the dialog is closed.
        if (getContext() == null) {
            return;
        }
        if (response.contains("Error: ")) {
            progressGone();
            AppUtilities.showMessageDialog(getActivity(), response);
        } else {
            try {
                JSONArray array = new JSONArray(response);
                if (array.length() == 0)
                    return;
                JSONObject res = array.getJSONObject(0);
                if (tag.equals(AppGlobal.getApiMethods().AddBeneGetBank)) {
                    // A status of "0" leaves the spinner unfilled; any other value loads the
                    // "list" array.
                    if (!res.get("status").toString().equals("0")) {
                        VerificationCharge = 3.00;
                        getBenefArray(res.getJSONArray("list"));
                    }
                    progressGone();
                } else if (tag.equals(AppGlobal.getApiMethods().DmtAddBene)) {
                    Log.e("TAG", "getResponse: chekAdddBenf01888 ");
                    // "F" shows the server's Description. "S" pops this fragment off the back
                    // stack, returning to the previous screen with no message.
                    if (res.get("Status").toString().equals("F")) {
                        progressGone();
                        AppUtilities.showMessageDialog(getActivity(), res.get("Description").toString());
                    } else if (res.get("Status").toString().equals("S")) {
                        Log.e("TAG", "getResponse: chekAdddBenf01 ");
                        requireActivity().getSupportFragmentManager().popBackStack();
                    }
                    progressGone();
                } else if (tag.equals(AppGlobal.getApiMethods().DmtVerifyTag)) {
                    // Both the OTP request and accVerify's account check use this tag, so their
                    // replies share this handling. The progress dialog was already closed at the
                    // top of this method.
                    if (res.get("Status").toString().equals("F")) {
                        AppUtilities.showMessageDialog(getActivity(), res.get("Description").toString());
                    } else if (res.get("Status").toString().equals("S")) {
                        // The OTP field is enabled only after a successful reply, so the OTP
                        // needed by isvalidate can be typed only after this step.
                        binding.otp.setEnabled(true);
                        AppUtilities.showMessageDialog(getActivity(), res.get("Description").toString());
                    }
                } else {
                    progressGone();
                    AppUtilities.showMessageDialog(getActivity(), res.get("Description").toString());
                }

            } catch (Exception ex) {
                // JSON parse failures and missing keys such as "Status" or "Description" end up
                // here and are shown through showErrorDialog.
                AppUtilities.showErrorDialog(getActivity(), ex);
            }
        }
    }

    @Override
    public void onError(String tag, String response) {
        progressGone();
        Utils.log("Api crash " + response);
        // Unlike getResponse, this does not check for detachment; requireContext throws
        // IllegalStateException when the fragment is not attached.
        AppUtilities.showMessageDialog(requireContext(), response);
    }

    /**
     * Validates bank, account and IFSC, then shows a dialog with VerificationCharge. When the
     * dialog reports an event, network and fields are checked again and accVerification is sent;
     * its reply comes back under DmtVerifyTag.
     */
    void accVerify() {
        final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
        try {
            if (isvalidatePreName()) {
                AppUtilities.showAccVerifyDialog(getActivity(), VerificationCharge, new TaskEventInteface() {
                    @Override
                    public void getEvent(String type, int pos) {
                        try {
                            if (!AppUtilities.isNetworkConnected(getActivity())) {
                                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name)
                                        + " app needs network connection ! Kindly switch on device network.");
                            } else {
                                // Runs again at confirmation time, so the values sent are the ones
                                // the fields hold when the dialog event fires.
                                if (isvalidatePreName()) {
                                    progressVisible();
                                    vm.accVerification(vm.remitterNumber, binding.bnfcAccNo.getText().toString().trim(),
                                            binding.bnfcIfsc.getText().toString().trim(), bank_id, AppGlobal.getApiMethods().DmtVerifyTag,
                                            YesSorAddBeneFragment.this, YesSorAddBeneFragment.this);
                                }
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
     * A subset of isvalidateForOTP: it checks bank, account and IFSC but not the name, since the
     * account check does not send one.
     */
    private boolean isvalidatePreName() {
        if (bank_id.equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Please select beneficiary Bank!!!");
            return false;
        }
        if (binding.bnfcAccNo.getText().toString().trim().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account number cannot Blank!!!");
            return false;
        }
        if (binding.bnfcAccNo.getText().toString().trim().length() < 6) {
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account number is not valid!!!");
            return false;
        }
        if (binding.bnfcIfsc.getText().toString().trim().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account IFSC code cannot Blank!!!");
            return false;
        }
        if (binding.bnfcIfsc.getText().toString().trim().length() < 11) {
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account IFSC code is not valid!!!");
            return false;
        }

        return true;
    }
}
