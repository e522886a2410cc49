/*
 * Collects a new beneficiary's bank, account number, IFSC and name, can check the account with the
 * bank, and submits it for the remitter held in the activity-scoped V8ViewModel. The bank spinner
 * is filled from vm.mtnewbenef_array, which is fetched first when empty, and picking a bank sets
 * bank_id and fills in the IFSC. Verify shows a charge dialog and then sends accVerification;
 * submit validates the form and sends addBeneficiary. Every reply arrives in getResponse, which
 * branches on the API method name, and a successful add leaves for V8BeneListFragment. The
 * verified flag sent with an add depends on verifiedDetails still matching the current fields.
 */
package com.nordalio.xpresso.views.dmt.v8;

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
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentV8AddBeneBinding;
import com.nordalio.xpresso.models.MTBankData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.TaskEventInteface;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.V8ViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Passes itself as both the reply and the error callback on each view model call, so the
 * apiCallType argument is the only thing that tells the bank-list, add and verify replies apart.
 */
public class V8AddBeneFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {

    /**
     * Set in onCreateView; every handler below reads the form fields and the spinner through it.
     */
    FragmentV8AddBeneBinding binding;
    /**
     * Taken from requireActivity, so remitterNumber, remitterId, isVerified and the cached bank
     * list are shared with any fragment that gets V8ViewModel from the same activity.
     */
    V8ViewModel vm;
    /**
     * Stays empty until a spinner item is selected; both validators read the empty string as no
     * bank chosen and stop there.
     */
    private String bank_id = "";
    /**
     * Created by the first progressVisible and then reused, so one dialog instance serves every
     * request on this screen.
     */
    private ProgressDialog dialog;
    /**
     * The amount shown in the verify confirmation dialog; the only other assignment, on a
     * successful bank-list reply, sets it to the same 4.0.
     */
    private Double VerificationCharge = 4.0;
    /** Account number, IFSC and name, trimmed, that a verify on this screen set vm.isVerified "Y" for. */
    private String verifiedDetails = "";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentV8AddBeneBinding.inflate(inflater, container, false);
        vm = new ViewModelProvider(requireActivity()).get(V8ViewModel.class);
        bindEvent();
        return binding.getRoot();
    }





    private void bindEvent() {
        binding.selectBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemSelected
                    , final int selectedItemPosition, long selectedId) {
                // The spinner position is used directly as an index into vm.mtnewbenef_array. This
                // works because the adapter's names are built from that list in the same order.
                bank_id = String.valueOf(vm.mtnewbenef_array.get(selectedItemPosition).getBankid());
                // Overwrites any IFSC already typed, so picking a bank again resets the field to
                // that bank's stored code.
                binding.bnfcIfsc.setText((vm.mtnewbenef_array.get(selectedItemPosition).getIfsccode()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // An empty cache means the banks were never loaded in this activity, and the reply fills
        // both the cache and the spinner in getBenefArray. With a filled cache, the adapter is
        // rebuilt locally and no request is sent.
        if (vm.mtnewbenef_array.size() == 0) {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                vm.getBankList(AppGlobal.getApiMethods().AddBeneGetBank, this, this);
            }
        } else {
            String[] strBankName = new String[vm.mtnewbenef_array.size()];

            for (int i = 0; i < vm.mtnewbenef_array.size(); i++) {
                strBankName[i] = vm.mtnewbenef_array.get(i).getBankname();
            }
            ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, strBankName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.selectBank.setAdapter(adapter);
            binding.selectBank.setPositiveButton("OK");
        }

        // Both buttons run their own validation before any request, so a tap on an incomplete form
        // only shows a message.
        binding.submit.setOnClickListener(view -> addRec());
        binding.verify.setOnClickListener(view -> accVerify());
    }

    /**
     * Sends vm.isVerified while the account number, IFSC and name still match the ones a verify on
     * this screen covered, and "N" otherwise.
     */
    void addRec() {
        // Hides the soft keyboard for the root view's window before validating and sending.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
        if (isvalidate()) {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                // The three trimmed fields are joined with '|' and compared to verifiedDetails.
                // The joined text always holds two '|', so it can never equal the initial empty
                // verifiedDetails; without a verify on this screen, "N" is sent even if
                // vm.isVerified is "Y". Example: verify account 123456, then change it to 1234567;
                // the two keys now differ and "N" goes out.
                vm.addBeneficiary(vm.remitterNumber, bank_id,vm.remitterId,binding.bnfcAccNo.getText().toString().trim(),binding.bnfcIfsc.getText().toString().trim(),binding.bnfcName.getText().toString().trim(),
                        (binding.bnfcAccNo.getText().toString().trim() + "|" + binding.bnfcIfsc.getText().toString().trim() + "|" + binding.bnfcName.getText().toString().trim()).equals(verifiedDetails) ? vm.isVerified : "N",AppGlobal.getApiMethods().DmtAddBene,this,this);

            }
        }
    }




    /**
     * Checks the fields in a fixed order and reports only the first failure: bank chosen, account
     * non-empty and at least 6 characters, IFSC non-empty and at least 11, and name non-empty and
     * longer than 2. Lengths are taken after trimming, so a name of " Al " (2 characters) fails
     * and "Ali" passes.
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
        }  else if (binding.bnfcName.getText().toString().trim().length() <= 2) {
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Name should be greater than 2 character !");
            return false;
        }
        return true;
    }

    /**
     * Appends each bank to vm.mtnewbenef_array and puts its name at the same index of the spinner
     * array, which keeps spinner positions and list indexes aligned. It does not clear the list
     * first; bindEvent only requests banks when that list is empty. A missing key throws out to
     * getResponse's catch after the earlier banks were already appended.
     */
    private void getBenefArray(JSONArray jsonArray) throws Exception {
        String[] strBank_name = new String[jsonArray.length()];
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            vm.mtnewbenef_array.add(new MTBankData(jsonObject.getInt("bankid"), jsonObject.getString("bankname"), jsonObject.getString("bankcode"), jsonObject.getString("ifsccode")));
            strBank_name[i] = jsonObject.getString("bankname");
        }

        ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, strBank_name);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.selectBank.setAdapter(adapter);
        binding.selectBank.setPositiveButton("OK");
    }

    /**
     * Shows the same fixed message for every request. Each request started in this class is
     * matched by a progressGone on its reply, error or exception path.
     */
    public void progressVisible() {
        if (dialog == null) {
            dialog = new ProgressDialog(requireContext(), false);
        }
        dialog.show("Initializing app...");
    }

    /**
     * Does nothing when no dialog has been created yet.
     */
    public void progressGone() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void getResponse(String apiCallType, String response) {
        Utils.log("tag " + apiCallType + ", res: " + response);
        // A reply containing "Error: " anywhere is treated as failure text and shown as it is,
        // without JSON parsing.
        if (response.contains("Error: ")) {
            progressGone();
            // The dialog is dismissed before this check, so a detached screen never keeps a
            // spinner up but also gets no message.
            if (getContext() == null) {
                return;
            }
            AppUtilities.showMessageDialog(getActivity(), response);
        } else {
            try {
                // Replies are JSON arrays, and only the first object is read for every call type.
                JSONArray jsonArray = new JSONArray(response);
                // An empty array matches no branch and only hides the progress dialog.
                if (jsonArray.length() != 0) {
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    // The bank-list reply is read with a lowercase "status" key, while the add and
                    // verify replies use "Status". JSON keys are case-sensitive, so each spelling
                    // has to match its reply. A status of "0" loads nothing but still dismisses
                    // the dialog.
                    if (apiCallType.equals(AppGlobal.getApiMethods().AddBeneGetBank)) {
                        if (!jsonObject.get("status").toString().equals("0")) {
                            VerificationCharge= 4.0;
                            JSONArray list = jsonObject.getJSONArray("list");
                            getBenefArray(list);
                        }
                        progressGone();
                    } else if (apiCallType.equals(AppGlobal.getApiMethods().DmtAddBene)) {
                        Log.e("TAG", "getResponse: chekAdddBenf01888 " );
                        // Status "F" shows the server's Description, "S" leaves this screen, and
                        // any other value only dismisses the dialog.
                        if(jsonObject.get("Status").toString().equals("F")){
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        }else if(jsonObject.get("Status").toString().equals("S")){
                            Log.e("TAG", "getResponse: chekAdddBenf01 " );
                            // Pops this add screen's back-stack entry first, then shows the list
                            // screen. loadFragmentWithBackstack reuses a list instance already
                            // tagged with its class name instead of adding another.
                            requireActivity().getSupportFragmentManager().popBackStack();
                            loadFragmentWithBackstack(new V8BeneListFragment());
                        }
                        progressGone();
                    }else if(apiCallType.equals(AppGlobal.getApiMethods().DmtVerifyTag)){
                        if(jsonObject.get("Status").toString().equals("F")){
                            progressGone();
                            // A failed verify resets the shared flag, so a later add sends "N"
                            // even for details that matched an earlier successful verify.
                            vm.isVerified="N";

                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        } else if(jsonObject.get("Status").toString().equals("S")){
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account Name is  "+jsonObject.getString("BeneName")+". ");
                            // The name returned by the bank replaces the typed one before
                            // verifiedDetails is recorded, so the key holds that returned name.
                            // Editing the name afterwards makes addRec send "N".
                            binding.bnfcName.setText(jsonObject.getString("BeneName"));
                            binding.bnfcName.setTextColor(getActivity().getResources().getColor(R.color.green));
                            vm.isVerified="Y";
                            verifiedDetails = binding.bnfcAccNo.getText().toString().trim() + "|" + binding.bnfcIfsc.getText().toString().trim() + "|" + binding.bnfcName.getText().toString().trim();
                        }else{
                            progressGone();
                        }
                    } else {
                        // A call type matching none of the three method names shows the reply's
                        // Description.
                        progressGone();
                        AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                    }
                } else {
                    progressGone();
                }
            } catch (Exception e) {
                // Malformed JSON, a missing key or a failure in getBenefArray lands here, and the
                // dialog is dismissed before the detached check.
                progressGone();
                if (getContext() == null) {
                    return;
                }
                AppUtilities.showErrorDialog(getActivity(),e);
            }
        }
    }



    /**
     * If an instance tagged with the fragment's class name is already in the manager, this pops
     * back to that entry and keeps it rather than adding a second copy. Otherwise it replaces the
     * container content and records a back-stack entry named after the class. A freshly
     * constructed fragment is not yet visible, so for new instances only the tag lookup decides.
     */
    private void loadFragmentWithBackstack(Fragment fragment) {//fragment to be loaded with backstack
        if (fragment == null) {
            return;
        }
        if (fragment.isVisible() || requireActivity().getSupportFragmentManager().findFragmentByTag(fragment.getClass().getName()) != null) {
            requireActivity().getSupportFragmentManager().popBackStack(fragment.getClass().getName(), 0);
        } else {
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.main_frame_layout, fragment, fragment.getClass().getName());
            transaction.addToBackStack(fragment.getClass().getName());
            transaction.commit();
        }
    }

    @Override
    public void onError(String apiCallType, String error) {
        // Failed calls dismiss the dialog and show the error text; vm.isVerified and
        // verifiedDetails are left unchanged.
        progressGone();
        Utils.log("Api crash " + error);
        AppUtilities.showMessageDialog(requireContext(), error);
    }

    /**
     * Validates without the name, because a successful verify fills the name in from the bank's
     * reply, then shows the charge dialog. The fields are checked again inside the callback
     * because they can change while the dialog is open. The callback reads neither tag nor take,
     * so any event the dialog reports starts the request.
     */
    void accVerify() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
        try {
            if (isvalidatePreName()) {
                AppUtilities.showAccVerifyDialog(getActivity(), VerificationCharge, new TaskEventInteface() {
                    @Override
                    public void getEvent(String tag, int take) {
                        try {
                            if (!AppUtilities.isNetworkConnected(getActivity())) {
                                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                            } else {
                                if (isvalidatePreName()) {
                                    progressVisible();
                                    vm.accVerification(vm.remitterNumber, binding.bnfcName.getText().toString().trim(), binding.bnfcAccNo.getText().toString().trim(), binding.bnfcIfsc.getText().toString().trim(), bank_id, AppGlobal.getApiMethods().DmtVerifyTag, V8AddBeneFragment.this, V8AddBeneFragment.this);
                                }

                            }
                        } catch (Exception e) {
                            progressGone();
                            AppUtilities.showErrorDialog(getActivity(),e);
                        }
                    }
                });
            }
        } catch (Exception e) {
        }
    }
    /**
     * Same checks, order and messages as isvalidate, without the two name checks.
     */
    private boolean isvalidatePreName() {
        if (bank_id.equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Please select beneficiary Bank!!!");
            return false;
        }
         if (binding.bnfcAccNo.getText().toString().trim().equals("")) {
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
