/*
 * Collects an amount and transfer mode for the beneficiary held in the activity-scoped
 * YesSorViewModel, then submits the transfer. On view creation it fills the summary from
 * vm.selectedItem, requests the bank-down list and wires the listeners. Typing an amount requests
 * a fee quote, and the send button asks for confirmation before calling vm.transactionCommit. All
 * three requests report back through one getResponse or onError, which branch on the tag passed
 * with each call. A successful submit pops the back stack and opens YesSorReceiptFragment with the
 * returned data.
 */
package com.nordalio.xpresso.views.dmt.yesbanksor;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentYesSorTxnBinding;
import com.nordalio.xpresso.models.YesSorDMTBenefData;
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

public class YesSorTxnFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {

    FragmentYesSorTxnBinding binding;
    YesSorViewModel vm;
    /**
     * Defaults to "2", the value the IMPS choice sets, so a transfer can go out before the radio
     * group is touched. It is passed as the mode argument of transactionCommit.
     */
    private String mode = "2";
    /**
     * Set once in bindData from the verified or plain beneficiary name, and sent with the
     * transfer.
     */
    private String beneName = "";

    private int twoThousandCount=-1;
    private String denominationOtp = "";
    private String remitter_number = "";
    /**
     * Created on first use and shared by all three requests, so one dismiss hides it whichever
     * reply arrives.
     */
    private ProgressDialog dialog;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding= FragmentYesSorTxnBinding.inflate(inflater,container,false);
        // Activity-scoped; bindData reads vm.selectedItem and vm.remitterNumber at once, so both
        // must already be set before this fragment is created.
        vm = new ViewModelProvider(requireActivity()).get(YesSorViewModel.class);
        bindData();
        // Runs on every view creation and shows the progress dialog until its reply or error
        // arrives.
        bankdownList();
        bindEvents();
        return binding.getRoot();
    }

    private void bindEvents() {

        binding.sendMoney.setOnClickListener(view -> {
            if (isVAlidate()) {
                // The confirmation callback runs later, so network and amount are checked again at
                // that moment.
                AppUtilities.showConfirmationDialog(requireContext(),
                        "Are you sure to continue ?",
                        new TaskEventInteface() {
                            @Override
                            public void getEvent(String tag, int value) {
                                if (!AppUtilities.isNetworkConnected(getActivity())) {
                                    AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                                }
                                else if (AppUtilities.parseAmount(binding.amnt.getText().toString()) != 0) {
                                    Log.e("TAG", "onClick: fundTransfer: " );
                                    progressVisible();
                                    // Disabled before the request so a second tap cannot submit
                                    // twice. getResponse re-enables it for every DMT_SUBMIT reply,
                                    // and onError for a failed one.
                                    binding.sendMoney.setEnabled(false);
                                    YesSorDMTBenefData benData = vm.selectedItem;
                                    String status = vm.kycStatus;
                                    // Account number, IFSC and beneficiary id come from the
                                    // selected beneficiary, the name from beneName, and the KYC
                                    // status from the sender search result.
                                    vm.transactionCommit(binding.amnt.getText().toString().trim(),
                                                         vm.remitterNumber,
                                                         vm.remitterName,
                                                         benData.getMasterBeneficiaryId(),
                                                         beneName,
                                                         mode,
                                                         benData.getAccountNo(),
                                                         benData.getIfscCode(),
                                                         status,
                                                         AppGlobal.getApiMethods().DMT_SUBMIT,
                                                         YesSorTxnFragment.this,
                                                         YesSorTxnFragment.this);
                                }else {
                                    AppUtilities.showMessageDialog(getActivity(), "Please enter amount greater than 0");
                                }
                            }
                        });
            }
        });
    }

    /**
     * Checks mode, then blank amount, then a minimum of 100: "99" is refused and "100" passes.
     */
    private boolean isVAlidate(){

        if(mode.equalsIgnoreCase("")){
            AppUtilities.showMessageDialog(getActivity(), "Kindly select Txn type !!! ");
            return false;
        }

        if(binding.amnt.getText().toString().trim().equals("")){
            AppUtilities.showMessageDialog(getActivity(), "Amount cannot be blank!!! ");
            return false;
        }

        // Text that is not an int, for example "2147483648", reads as -1 and is refused below.
        int balAvaibility = AppUtilities.parseAmount(binding.amnt.getText().toString());

        if(balAvaibility < 100){
            AppUtilities.showMessageDialog(getActivity(), "Please enter amount greater than 100");
            return false;
        }

        return true;
    }

    private void bindData() {

        remitter_number = vm.remitterNumber;
        // The fee line reads 0.00 until a quote arrives.
        binding.txnFee.setText(String.format(getString(R.string.txn_fee_s), "0.00"));

      binding.amnt.addTextChangedListener(new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

          }

          @Override
          public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

          }

          @Override
          public void afterTextChanged(Editable editable) {

              // A quote is requested only for text of at least three characters that parses above
              // zero, so "150" asks the server and "15" resets the fee to 0.00. Each qualifying
              // edit sends its own request: typing "1500" asks for 150, then 1500.
              if (editable.length() >= 3 && AppUtilities.parseAmount(editable.toString()) > 0) {
                  if (!AppUtilities.isNetworkConnected(getActivity())) { AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                      }  else {
                      progressVisible();
                      vm.getTxnFee(binding.amnt.getText().toString(),
                              vm.kycStatus,
                              AppGlobal.getApiMethods().MN_TXN_TAG,
                              YesSorTxnFragment.this,
                              YesSorTxnFragment.this);

                      }
                    } else {
                      binding.txnFee.setText(String.format(getString(R.string.txn_fee_s), "0.00"));
                    }
          }
      });

        binding.radiogrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // IMPS maps to "2" and NEFT to "3"; any other checked id leaves mode as it was.
                if (binding.radiogrp.getCheckedRadioButtonId() == R.id.imps) {
                    mode = "2";
                } else if (binding.radiogrp.getCheckedRadioButtonId() == R.id.neft) {
                    mode = "3";
                }
            }
        });
        YesSorDMTBenefData benData = vm.selectedItem;

        // A flag of "1" selects the bank-verified name; any other value falls back to the stored
        // name, and this choice is what the transfer sends.
        if(benData.getIsVerifiedBenName().equalsIgnoreCase("1")){
            beneName =benData.getVerifiedBenName();
        }else {
            beneName =benData.getName();
        }

            if (!vm.remitterNumber.equals("") || !benData.getMasterBeneficiaryId().equals("")
                    || !benData.getAccountNo().equals("") ||
                    !benData.getIfscCode().equals("") || beneName.equals("")) {
                // Shows the number and account details the transfer will use.
                binding.mobile.setText(vm.remitterNumber);
                binding.name.setText(beneName);
                binding.accNo.setText(benData.getAccountNo());
                binding.ifsc.setText(benData.getIfscCode());

            }

    }

    /**
     * The list itself is shown later by getResponse under the DMT_BANK_DOWN tag; a failure only
     * shows a dialog.
     */
    public void bankdownList() {

        progressVisible();
        vm.getBankDownList(AppGlobal.getApiMethods().DMT_BANK_DOWN,
                YesSorTxnFragment.this,
                YesSorTxnFragment.this);
    }


    /**
     * Every request here returns through this method; the tag picks the branch, and the progress
     * dialog is dismissed first in all cases.
     */
    @Override
    public void getResponse(String tag, String res) {
        Utils.log("tag " + tag + ", res: " + res);
        progressGone();
        // A detached fragment skips all view updates.
        if (getContext() == null) {
            return;
        }
        // An "Error: " body re-enables send only when it answers a submit, the one request that
        // disabled it.
        if (res.contains("Error: ")) {
            if (tag.equals(AppGlobal.getApiMethods().DMT_SUBMIT))
                binding.sendMoney.setEnabled(true);
            AppUtilities.showMessageDialog(getActivity(), res);

        } else {
            if (tag.equals(AppGlobal.getApiMethods().MN_TXN_TAG)) {
                try {
                    JSONArray jsnArr = new JSONArray(res);
                    if (jsnArr.length() != 0) {
                        JSONObject jsnObj = jsnArr.getJSONObject(0);
                        // Status S puts the fee in the label; F or any other status shows
                        // Description and keeps the previous fee text.
                        if (jsnObj.get("Status").toString().equals("F")) {

                            AppUtilities.showMessageDialog(getActivity(), jsnObj.get("Description").toString());
                        } else if (jsnObj.get("Status").toString().equals("S")) {
                            binding.txnFee.setText(String.format(getString(R.string.txn_fee_s), jsnObj.getString("TxnFee") + " ₹"));
                            progressGone();

                        } else {
                            AppUtilities.showMessageDialog(getActivity(), jsnObj.get("Description").toString());
                        }
                    }
                } catch (Exception e) {
                    AppUtilities.showErrorDialog(getActivity(), e);
                }

            } else if (tag.equals(AppGlobal.getApiMethods().DMT_BANK_DOWN)) {
                try {
                    JSONArray jsnArr = new JSONArray(res);
                    if (jsnArr.length() != 0) {
                        JSONObject jsnObj = jsnArr.getJSONObject(0);
                        if (jsnObj.get("Status").toString().equals("S")) {

                            JSONArray dataArr = jsnObj.getJSONArray("Data");
                            // Names are joined with " , " after a header line, so entries A and B
                            // give the header, then "A , B". A status other than S, or an empty
                            // Data array, leaves the label as it was.
                            if(dataArr.length() !=0){
                                StringBuilder downbanks = new StringBuilder();
                                downbanks.append("Following banks are Down :\n");
                                for(int i=0 ; i< dataArr.length();i++){
                                    JSONObject accObj = dataArr.getJSONObject(i);
                                    if(i ==0){
                                        downbanks.append(accObj.getString("bankname"));
                                    }
                                    else{
                                        downbanks.append(" , ");
                                        downbanks.append(accObj.getString("bankname"));
                                    }
                                }
                                binding.downBanks.setText(downbanks.toString());
                            }
                        }
                    }
                } catch (Exception e) {
                    AppUtilities.showErrorDialog(getActivity(), e);
                }
            }
            else if (tag.equals(AppGlobal.getApiMethods().DMT_SUBMIT)) {
                // Re-enabled before parsing, so the button is usable again whatever branch
                // follows, including a parse error.
                binding.sendMoney.setEnabled(true);
                try {
                    JSONArray json = new JSONArray(res);
                    JSONObject jsnobj = json.getJSONObject(0);
                    Log.e("TAG", "onClick: fundTransfer: 00002" );
                    if (jsnobj.getString("Status").equals("F")) {
                        AppUtilities.showMessageDialog(getActivity(), jsnobj.get("Description").toString());
                    } else if (jsnobj.getString("Status").equals("S")) {
                        Log.e("TAG", "onClick: fundTransfer: 00003" );
                        // The receipt gets the Data array as a JSON string under the "data"
                        // argument.
                        JSONArray arry =  jsnobj.getJSONArray("Data");
                        Bundle bundle =new Bundle();
                        bundle.putString("data",arry.toString());
                        // The top back-stack entry is popped before the receipt is added, so back
                        // from the receipt does not return to that entry.
                        requireActivity().getSupportFragmentManager().popBackStack();

                        Fragment frag = new YesSorReceiptFragment();
                        frag.setArguments(bundle);
                        FragmentTransaction fragmentTransaction =requireActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.add(R.id.main_frame_layout,frag,frag.getClass().getName());
                        fragmentTransaction.addToBackStack(frag.getClass().getName());
                        fragmentTransaction.commit();
                    }
                    else{
                        // Statuses other than S and F read the "message" key instead of
                        // Description; a missing key lands in the catch below.
                        AppUtilities.showMessageDialog(getActivity(), jsnobj.get("message").toString());
                    }


                } catch (Exception e) {
                    AppUtilities.showErrorDialog(getActivity(), e);
                }
            }
        }
    }
    /**
     * Reuses one dialog across the fee, bank-down and submit requests, creating it only on the
     * first call.
     */
    public void progressVisible() {
        if(dialog == null)
            dialog = new ProgressDialog(requireContext(), false);

        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if(dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Restores the amount field, and the send button only for a failed submit, before showing the
     * error.
     */
    @Override
    public void onError(String tag, String error) {
       progressGone();
        Utils.log("Api crash " + error);
        binding.amnt.setEnabled(true);
        if (tag.equals(AppGlobal.getApiMethods().DMT_SUBMIT))
            binding.sendMoney.setEnabled(true);
        AppUtilities.showMessageDialog(requireContext(), error);
    }
}
