/*
 * Lets the user add a money-transfer beneficiary: pick a bank from a spinner, enter account
 * number, IFSC and name, optionally verify the account name through a charged lookup, then submit.
 * The bank list, remitter number and sender id are read from a V6ViewModel scoped to the activity,
 * so a bank list loaded once is reused the next time this screen opens. Every request goes through
 * the view model with this fragment as both data and error callback, and getResponse routes each
 * reply by its tag. A successful add pops the back stack, and a successful verify fills in the
 * returned name and records what was verified so the add request can report it.
 */
package com.nordalio.xpresso.views.dmt.v6;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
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
import com.nordalio.xpresso.databinding.FragmentEkoDmtAddBeneBinding;
import com.nordalio.xpresso.models.MTBankData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.TaskEventInteface;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.V6ViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class V6BeneFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {

    private FragmentEkoDmtAddBeneBinding binding;
    private V6ViewModel vm;
    private ProgressDialog dialog;
    /**
     * Bank id of the current spinner selection, kept as a string. It stays empty until
     * onItemSelected fires, and both validators stop while it is empty.
     */
    private String bank_id = "";
    /**
     * Only the verify success branch sets this to "Y". The add request sends it while the account,
     * IFSC and name still match verifiedDetails, and "N" otherwise.
     */
    private String IsBeneNameVerify = "N"; //N - No / Y - Yes
    /** Account number, IFSC and name, trimmed, that the last successful verify covered. */
    private String verifiedDetails = "";
    /**
     * Amount shown in the verify confirmation dialog. The bank-list success branch resets it to
     * the same 4.0.
     */
    private Double VerificationCharge = 4.0;



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEkoDmtAddBeneBinding.inflate(inflater, container, false);
        // Scoped to the activity, so the bank list and remitter details are shared with the list
        // fragment and outlive this fragment's view.
        vm = new ViewModelProvider(requireActivity()).get(V6ViewModel.class);
        // Listeners and the bank list are set up only when isUserSessionExpire returns true.
        // Otherwise the view is returned with no handlers attached.
        if(AppUtilities.isUserSessionExpire(getActivity())){
            bindEvent();
        }
        return binding.getRoot();
    }

    private void bindEvent()
    {

        binding.selectBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // The position indexes vm.ptmbenef_array directly, because both the cached branch
                // below and getBenefArray build the spinner labels from that list in the same
                // order.
                bank_id = String.valueOf(vm.ptmbenef_array.get(position).getBankid());
                // Prefills the IFSC with the bank's code from the list. The field stays editable
                // before verify or submit.
                binding.bnfcIfsc.setText(vm.ptmbenef_array.get(position).getIfsccode());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // An empty cached list starts a fetch whose reply arrives in getResponse under the
        // AddBeneGetBank tag. A non-empty list is shown at once with no network call.
        if(vm.ptmbenef_array.size() == 0){
            if (!AppUtilities.isNetworkConnected(getActivity())){
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name)+" app needs network connection ! Kindly switch on device network.");
            }
            else {
               progressVisible();
                vm.getBankList(AppGlobal.getApiMethods().AddBeneGetBank,this,this);
            }
        }
        else
        {
            // Labels are built at the same indices as the list, so a selected position maps back
            // to the same MTBankData.
            String[] bank = new String[vm.ptmbenef_array.size()];
            for (int i = 0; i < vm.ptmbenef_array.size(); i++) {
                bank[i] = vm.ptmbenef_array.get(i).getBankname();
            }
            ArrayAdapter<String> bankAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, bank);
            bankAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.selectBank.setAdapter(bankAdapter);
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
     * Validates the form, then sends the add request. The verified flag is sent as "Y" only when
     * the trimmed account, IFSC and name, joined with "|", equal verifiedDetails. For example,
     * verifying account 123456 with IFSC ABCD0123456 that returned "A Kumar" stores
     * "123456|ABCD0123456|A Kumar". Editing the name to "A Kumaar" makes the strings differ, so
     * "N" is sent.
     */
    void addRec()
    {
        // close the keyboard on button click
        ((InputMethodManager)getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);

        if(isvalidate())
        {
            if (!AppUtilities.isNetworkConnected(getActivity())){
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name)+" app needs network connection ! Kindly switch on device network.");
            }
            else {

                progressVisible();
               // Fields go out trimmed, as isvalidate measured them.
               vm.addBeneficiary(vm.remitterNumber, bank_id, vm.senderId, binding.bnfcAccNo.getText().toString().trim(), binding.bnfcIfsc.getText().toString().trim(), binding.bnfcName.getText().toString().trim(),
                       (binding.bnfcAccNo.getText().toString().trim() + "|" + binding.bnfcIfsc.getText().toString().trim() + "|" + binding.bnfcName.getText().toString().trim()).equals(verifiedDetails) ? IsBeneNameVerify : "N", AppGlobal.getApiMethods().DmtAddBene,this,this);
            }
        }
    }

    /**
     * Checks bank, account, IFSC and name in that order. It shows a dialog for the first failure
     * and returns false. All lengths are measured after trimming: the account needs at least 6
     * characters, the IFSC at least 11, and the name at least 3, so "Al" fails and "Ali" passes.
     */
    private boolean isvalidate(){
        if(bank_id.equals("")) {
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
        if(binding.bnfcName.getText().toString().trim().length() <= 2){
            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Name should be greater than 2 character !");
            return false;
        }
        return true;
    }

    //code to set bank list from api response to custom arraylist
    private void getBenefArray(JSONArray getArray) throws Exception {
        // Appends each bank to vm.ptmbenef_array and writes its label at the same index, which
        // keeps spinner position and list position aligned. A missing key throws into
        // getResponse's catch, which closes the progress dialog and shows the error.
        String[] bank = new String[getArray.length()];
        for (int i=0; i<getArray.length(); i++){
            JSONObject jsonarray = null;
            jsonarray = getArray.getJSONObject(i);
            vm.ptmbenef_array.add(new MTBankData(jsonarray.getInt("bankid"),jsonarray.getString("bankname"),jsonarray.getString("bankcode"),jsonarray.getString("ifsccode")));
            bank[i] = jsonarray.getString("bankname");
        }

        ArrayAdapter<String> bankAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, bank);
        bankAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.selectBank.setAdapter(bankAdapter);
        binding.selectBank.setPositiveButton("OK");
    }

    /**
     * The dialog is created on first use and then reused. Calling progressGone before any request
     * therefore does nothing.
     */
    public void progressVisible(){
        if (dialog==null) dialog = new ProgressDialog(requireContext(),false);
        dialog.show("Initializing app...");
    }

    public void progressGone(){
        if (dialog!=null) dialog.dismiss();
    }

    /**
     * Any response containing "Error: " is shown as a message. Otherwise only the first element of
     * the JSON array is read, and an empty array only closes the progress dialog.
     */
    @Override
    public void getResponse(String tag, String response) {
        Utils.log("tag "+tag+", res: "+response);
        if (response.contains("Error: ")){
            progressGone();
            // The fragment may have detached while the request ran. Without a context, the message
            // dialog is skipped.
            if (getContext() == null) {
                return;
            }
            AppUtilities.showMessageDialog(getActivity(), response);
        }
        else {
            try {
                JSONArray jsonArray =  new JSONArray(response);
                if (jsonArray.length()!=0){
                    JSONObject jsonObject = jsonArray.getJSONObject(0);

                    // For the bank list, only Status "S" loads banks. Any other status just closes
                    // the progress dialog and shows no message.
                    if(tag.equals(AppGlobal.getApiMethods().AddBeneGetBank)){
                        if (jsonObject.get("Status").toString().equals("S")) {
                            VerificationCharge = 4.0;
                            getBenefArray(jsonObject.getJSONArray("Data"));
                        }
                        progressGone();
                    } else if (tag.equals(AppGlobal.getApiMethods().DmtAddBene)) {

                        // For the add request, "F" shows the server's Description and keeps the
                        // form open, so the user can correct it and resubmit.
                        if (jsonObject.get("Status").toString().equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        }
                        else if (jsonObject.get("Status").toString().equals("S")) {
                            Log.e("TAG", "getResponse: chekAdddBenf01 " );
                            // On success the form is closed by popping the back stack, returning
                            // to whatever screen pushed it.
                            requireActivity().getSupportFragmentManager().popBackStack();
                        }
                        progressGone();
                    }else if (tag.equals(AppGlobal.getApiMethods().DmtVerifyTag)) {
                        // For the verify request, "F" shows the reason, and a status other than
                        // "F" or "S" only closes the dialog. In both cases verifiedDetails is left
                        // as it was.
                        if (jsonObject.get("Status").toString().equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        }else if (jsonObject.get("Status").toString().equals("S")) {
                            // Marks the returned name as verified for this account and IFSC, so an
                            // add request for all three sends "Y".
                            IsBeneNameVerify = "Y";
                            // Stores the server's name rather than the typed one, in the same
                            // account|IFSC|name form that addRec builds. The match therefore holds
                            // only until the user edits any of the three fields.
                            verifiedDetails = binding.bnfcAccNo.getText().toString().trim() + "|" + binding.bnfcIfsc.getText().toString().trim() + "|" + jsonObject.getString("BeneName").trim();
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account Name is  " + jsonObject.getString("BeneName") + ". ");
                            // Writes the verified name into the field, which is what lets the next
                            // submit match verifiedDetails.
                            binding.bnfcName.setText(jsonObject.getString("BeneName"));
                            binding.bnfcName.setTextColor(getActivity().getResources().getColor(R.color.green));
                        }  else {
                            progressGone();
                        }
                    }
                    else {
                        // A reply for any other tag is shown through its Description.
                        progressGone();
                        AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                    }
                } else {
                    progressGone();
                }
            } catch (Exception ex) {
                // JSON parse failures and missing keys from every branch above land here. This
                // includes a reply lacking "Status".
                progressGone();
                if (getContext() == null) {
                    return;
                }
                AppUtilities.showErrorDialog(getActivity(), ex);
            }
        }
    }

    @Override
    public void onError(String tag, String cause) {
        // Network or transport failures for every tag end here, closing the progress dialog before
        // the cause is shown.
        progressGone();
        Utils.log("Api crash "+cause);
        AppUtilities.showMessageDialog(requireContext(),cause);
    }

    /**
     * Validates bank, account and IFSC, then asks the user to accept VerificationCharge before the
     * lookup is sent with the DmtVerifyTag tag. The reply comes back through getResponse.
     */
    void accVerify()
    {
        ((InputMethodManager)getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
        try {

          if(isvalidatePreName() ){
              AppUtilities.showAccVerifyDialog(getActivity(), VerificationCharge, new TaskEventInteface() {
                  @Override
                  public void getEvent(String tag, int pos) {
                      try {
                          if (!AppUtilities.isNetworkConnected(getActivity())){
                              AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name)+" app needs network connection ! Kindly switch on device network.");
                          }
                          else {
                              // Rechecked on confirmation, because the request reads the fields at
                              // this moment rather than when the dialog opened.
                              if(isvalidatePreName()) {
                                  progressVisible();
                                  vm.accVerification(vm.remitterNumber,binding.bnfcAccNo.getText().toString().trim(),binding.bnfcIfsc.getText().toString().trim(),AppGlobal.getApiMethods().DmtVerifyTag,V6BeneFragment.this,V6BeneFragment.this);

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
     * Same checks as isvalidate but without the name, since the verify lookup is what supplies the
     * name.
     */
    private boolean isvalidatePreName(){
        if(bank_id.equals("")) {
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
