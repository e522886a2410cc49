/*
 * Screen for adding a money-transfer beneficiary. It loads the bank list into a picker, checks the
 * entered account, IFSC and name, and can look up the account holder's name before saving. It
 * shares an activity-scoped V1ViewModel with other screens, so the cached bank list and the
 * remitter number outlive this fragment. Every request goes through the view model with this
 * fragment as both the data and the error callback, and getResponse routes each reply by its tag.
 * A progress dialog is shown before each request and hidden in the reply handlers, and a
 * successful add pops this screen off the back stack.
 */
package com.nordalio.xpresso.views.dmt.v1;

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
import com.nordalio.xpresso.databinding.FragmentV1AddBeneBinding;
import com.nordalio.xpresso.models.MTBankData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.TaskEventInteface;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.V1ViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class V1AddBeneFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {

    FragmentV1AddBeneBinding binding;
    V1ViewModel vm;

    /**
     * Stays empty until a bank is picked, and both validators treat the empty value as no bank
     * selected.
     */
    private String bank_id = "";
    /**
     * Created on first use and reused for every later request from this fragment.
     */
    private ProgressDialog dialog;
    /**
     * Shown to the user in the verification confirmation dialog, and set back to 4.0 whenever a
     * bank list reply is accepted.
     */
    private Double VerificationCharge = 4.0;




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentV1AddBeneBinding.inflate(inflater, container, false);
        // Scoped to the activity, so this is the same view model instance the beneficiary list
        // uses, with its remitterNumber and cached bank list.
        vm = new ViewModelProvider(requireActivity()).get(V1ViewModel.class);

        // Must run after the binding is inflated, because it sets listeners on binding views.
        bindEvent();

        return binding.getRoot();
    }

    private void bindEvent() {

        binding.selectBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Position i indexes vm.mtnewbenef_array directly, so the picker entries must stay
                // in the same order as that list; both adapters below build the names in list
                // order to keep this true.
                bank_id = String.valueOf(vm.mtnewbenef_array.get(i).getBankid());
                // Picking a bank fills in its IFSC, which the user can still edit before
                // submitting.
                binding.bnfcIfsc.setText(vm.mtnewbenef_array.get(i).getIfsccode());

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The bank list is fetched only while the shared cache is empty; when it is filled, the
        // picker is rebuilt from the cache without a network call.
        if (vm.mtnewbenef_array.size()==0){

            if (!AppUtilities.isNetworkConnected(getActivity())) {

                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");

            } else {

                progressVisible();

                // The reply comes back to getResponse under the AddBeneGetBank tag, where
                // getBenefArray fills both the cache and the picker.
                vm.getBankList(AppGlobal.getApiMethods().AddBeneGetBank,this,this);

            }

        }else {

            String[] bnfc_bank = new String[vm.mtnewbenef_array.size()];

            for (int i = 0; i < vm.mtnewbenef_array.size(); i++) {
                bnfc_bank[i] = vm.mtnewbenef_array.get(i).getBankname();
            }

            ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, bnfc_bank);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.selectBank.setAdapter(adapter);
            binding.selectBank.setPositiveButton("OK");

        }

        binding.submit.setOnClickListener(view -> addRec());
        binding.verify.setOnClickListener(view -> accVerify());

    }



    void addRec(){

        // Hides the keyboard first so it does not cover the message dialogs that may follow.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);

        // isvalidate shows its own message when it fails, so nothing else happens here in that
        // case.
        if (isvalidate()){

            if (!AppUtilities.isNetworkConnected(getActivity())){

                AppUtilities.showMessageDialog(getActivity(),
                        getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");

            } else{

                progressVisible();
                // bank_id is not sent here, so the picked bank reaches this request only through
                // the IFSC field it filled. Account and IFSC are trimmed, while the name is sent
                // as typed.
                vm.addBeneficiary(vm.remitterNumber,
                                binding.bnfcAccNo.getText().toString().trim(),
                                binding.bnfcIfsc.getText().toString().trim(),
                                binding.bnfcName.getText().toString(),
                                 AppGlobal.getApiMethods().DmtAddBene,
                                this,
                                this);

            }

        }

    }



    /**
     * Runs the checks in a fixed order and stops at the first failure, showing one message. For
     * example, an account entry of " 12345 " trims to 5 characters and is rejected as not valid.
     */
    private boolean isvalidate() {

        if (bank_id.equals("")) {

            AppUtilities.showMessageDialog(getActivity(), "Please select beneficiary Bank!!!");
            return false;

        }else if (binding.bnfcAccNo.getText().toString().trim().equals("")) {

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

        } else if (binding.bnfcName.getText().toString().equals("")) {

            AppUtilities.showMessageDialog(getActivity(), "Beneficiary name cannot Blank!!!");
            return false;

        } else {

            // For example, "Al" (length 2) is rejected and "Ali" (length 3) is accepted.
            if(binding.bnfcName.getText().length() <= 2) {

                AppUtilities.showMessageDialog(getActivity(), "Beneficiary Name should be greater than 2 character !");
                return false;

            }
        }
        return true;
    }

    /**
     * Builds one MTBankData per entry from bankid, bankname, bankcode and ifsccode. A missing key
     * makes getInt or getString throw, and the catch block in getResponse handles that. Entries
     * are appended to the cache without clearing it first, so picker positions line up with the
     * cache only because the fetch is made when the cache is empty.
     */
    private void getBenefArray(JSONArray jsonArray) throws Exception {

        String[] bnfc_bank = new String[jsonArray.length()];

        for (int i = 0; i < jsonArray.length(); i++) {

            JSONObject jsonObject = jsonArray.getJSONObject(i);

            MTBankData data = new MTBankData(jsonObject.getInt("bankid"), jsonObject.getString("bankname"),jsonObject.getString("bankcode"),jsonObject.getString("ifsccode"));
            vm.mtnewbenef_array.add(data);
            bnfc_bank[i] = jsonObject.getString("bankname");

}
        // The picker gets a new adapter holding the names parsed from this reply.
        ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, bnfc_bank);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.selectBank.setAdapter(adapter);
        binding.selectBank.setPositiveButton("OK");


    }

    /**
     * requireContext throws if the fragment is no longer attached, so this must only be called
     * while it is.
     */
    public void progressVisible() {

        if (dialog == null) {

            dialog = new ProgressDialog(requireContext(), false);

        }

        dialog.show("Initializing app...");

    }

    /**
     * Does nothing if no request has created the dialog yet.
     */
    public void progressGone() {

        if (dialog != null) {

            dialog.dismiss();

        }

    }

    @Override
    public void getResponse(String tag, String res) {

        Utils.log("tag " + tag + ", res: " + res);

        // Any reply text containing "Error: " is treated as a failure and shown to the user as it
        // is. When the fragment has lost its context, the dialog is hidden and the message is
        // skipped.
        if (res.contains("Error: ")) {

            progressGone();
            if (getContext() == null) {
                return;
            }
            AppUtilities.showMessageDialog(getActivity(), res);

        } else {

            try {

                // A reply is expected to be a JSON array whose first object holds the result. An
                // empty array only hides the progress dialog.
                JSONArray jsonArray = new JSONArray(res);

                if (jsonArray.length() != 0) {

                    JSONObject jsonObject = jsonArray.getJSONObject(0);

                    if (tag.equals(AppGlobal.getApiMethods().AddBeneGetBank)) {

                        // This reply uses a lower-case "status" key. A value of "0" leaves the
                        // picker empty.
                        if (!jsonObject.get("status").toString().equals("0")) {

                            VerificationCharge=4.0;
                            getBenefArray(jsonObject.getJSONArray("list"));

                        }

                        progressGone();

                    } else if (tag.equals(AppGlobal.getApiMethods().DmtAddBene)) {

                        Log.e("TAG", "getResponse: chekAdddBenf01888 " );


                        // "F" shows the server's Description. "S" pops this fragment, which
                        // returns to the screen underneath it.
                        if (jsonObject.get("Status").toString().equals("F")) {

                            progressGone();

                            AppUtilities.showMessageDialog(getActivity(),jsonObject.get("Description").toString());

                        } else if (jsonObject.get("Status").toString().equals("S")) {

                            Log.e("TAG", "getResponse: chekAdddBenf01 " );

                            requireActivity().getSupportFragmentManager().popBackStack();

                        }

                        // Also hides the dialog when Status is neither "F" nor "S".
                        progressGone();

                    } else if (tag.equals(AppGlobal.getApiMethods().DmtVerifyTag)) {

                        if (jsonObject.get("Status").toString().equals("F")) {

                            progressGone();

                            AppUtilities.showMessageDialog(getActivity(),jsonObject.get("Description").toString());

                        } else if (jsonObject.get("Status").toString().equals("S")) {

                            progressGone();

                            // The holder name returned by the bank is written into the name field
                            // and shown in green, so isvalidate then sees a filled name.
                            AppUtilities.showMessageDialog(getActivity(),"Beneficiary Account Name is  "+ jsonObject.getString("BeneName") + ". ");
                            binding.bnfcName.setText(jsonObject.getString("BeneName"));
                            binding.bnfcName.setTextColor(getActivity().getResources().getColor(R.color.green));

                        } else {

                            progressGone();

                        }

                    } else {

                        // A tag that matches none of the branches above still shows the
                        // Description from the reply.
                        progressGone();

                        AppUtilities.showMessageDialog(getActivity(),jsonObject.get("Description").toString());

                    }

                } else {

                    progressGone();

                }

            } catch (Exception e) {

                // JSON parse errors and missing keys from any branch end here. The dialog is
                // hidden, and the error is shown only if the fragment is still attached.
                progressGone();
                if (getContext() == null) {
                    return;
                }
                AppUtilities.showErrorDialog(getActivity(), e);

            }

        }

    }

    @Override
    public void onError(String tag, String err) {

        // requireContext throws when the fragment is detached, whereas getResponse checks
        // getContext first.
        progressGone();
        Utils.log("Api crash " + err);
        AppUtilities.showMessageDialog(requireContext(), err);

    }


    /**
     * Validates everything except the name, asks the user to confirm the verification charge, and
     * only then sends the request.
     */
    void accVerify ()
    {

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);

        try {

            if (isvalidatePreName()) {

                // The callback runs when the user confirms the dialog. It checks the network again
                // and checks the fields again against their values at that moment.
                AppUtilities.showAccVerifyDialog(getActivity(), VerificationCharge, new TaskEventInteface() {

                    @Override
                    public void getEvent(String tag, int position) {

                        try {

                            if (!AppUtilities.isNetworkConnected(getActivity())) {

                                AppUtilities.showMessageDialog(getActivity(),
                                        getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");

                            } else {

                                if (isvalidatePreName()) {

                                    progressVisible();

                                    // Unlike the add request, verification also sends the selected
                                    // bank_id.
                                    vm.accVerification(vm.remitterNumber,
                                            binding.bnfcAccNo.getText().toString().trim(),
                                            binding.bnfcIfsc.getText().toString().trim(),
                                            bank_id,
                                            AppGlobal.getApiMethods().DmtVerifyTag,
                                            V1AddBeneFragment.this,
                                            V1AddBeneFragment.this);

                                }

                            }

                        }
                        catch (Exception e){

                            progressGone();

                            AppUtilities.showErrorDialog(getActivity(), e);
                        }
                    }
                });

            }

        } catch (Exception ignored) {}

    }

    /**
     * Matches the first five checks of isvalidate and leaves out the name checks, because
     * verification is what fetches the name.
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
