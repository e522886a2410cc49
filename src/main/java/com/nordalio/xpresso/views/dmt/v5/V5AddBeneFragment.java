/*
 * Adds a beneficiary for the current remitter. The user picks a bank, enters an account number,
 * IFSC and name, and may first run a charged account-name verification. The bank list is fetched
 * once into the activity-scoped V5ViewModel and reused afterwards, and picking a bank sets bank_id
 * and prefills the IFSC. The bank-list, verify and add requests all report back to getResponse,
 * which branches on the tag, while onError handles failed calls. A successful verification stores
 * a key built from bank, account, IFSC and the returned name, and addRec sends the verified flag
 * only if the current fields rebuild that same key.
 */
package com.nordalio.xpresso.views.dmt.v5;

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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentV5AddBeneBinding;
import com.nordalio.xpresso.models.MTBankData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.TaskEventInteface;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.V5ViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class V5AddBeneFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {

    FragmentV5AddBeneBinding binding;
    /**
     * Shared with the activity, so the cached bank list, remitterNumber and senderId set by other
     * screens are visible here.
     */
    V5ViewModel vm;
    private ProgressDialog dialog;
    /**
     * Stays empty until the spinner reports a selection, and both validators reject an empty
     * value.
     */
    private String bank_id="";
    /**
     * Starts as "N" and becomes "Y" only after a verification response with Status "S". It is sent
     * with the add request while the bank, account, IFSC and name still match the verified ones.
     */
    private String IsBeneNameVerify="N";
    /**
     * Holds accountKey() as it was when the verify request was sent, so the response is tied to
     * the values that were actually verified, not to whatever the fields hold when the response
     * arrives.
     */
    private String pendingVerifyKey="";
    /**
     * Null until a verification succeeds. A built key never equals null, so until then addRec
     * sends "N".
     */
    private String verifiedKey=null;
    /**
     * Amount shown in the verification confirmation dialog. It is set back to 4.0 whenever the
     * bank list loads with Status "S".
     */
    private Double VerificationCharge=4.0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentV5AddBeneBinding.inflate(inflater,container,false);
        vm=new ViewModelProvider(requireActivity()).get(V5ViewModel.class);
        bindEvent();
        return binding.getRoot();
    }

    private void bindEvent() {
        binding.selectBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // position indexes vm.ptmbenef_array directly, which works because the spinner's name
            // array is built from that list in the same order.
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                bank_id=String.valueOf( vm.ptmbenef_array.get(position).getBankid());
                binding.bnfcIfsc.setText(vm.ptmbenef_array.get(position).getIfsccode());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
        // Only an empty cached list triggers a fetch. getBenefArray appends without clearing, so
        // this check keeps the list from filling twice when the fragment is reopened.
        if(vm.ptmbenef_array.size()==0) {
            if(!AppUtilities.isNetworkConnected(getActivity())){
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            }else {
                progressVisible();
                vm.getBankList(AppGlobal.getApiMethods().AddBeneGetBank, this, this);
            }
        }
        else{
            String[] serviceNameArray = new String[vm.ptmbenef_array.size()];
            for(int i=0;i< vm.ptmbenef_array.size();i++)
                serviceNameArray[i]= vm.ptmbenef_array.get(i).getBankname();
            ArrayAdapter adapter = new ArrayAdapter(getActivity(),
                   android.R.layout.simple_spinner_dropdown_item, serviceNameArray);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.selectBank.setAdapter(adapter);
            binding.selectBank.setPositiveButton("OK");
        }
        binding.submit.setOnClickListener(view -> {
            addRec();
        });

        binding.verify.setOnClickListener(v -> {
            accVerify();
        });
    }

    /**
     * Hides the keyboard, validates every field, checks the network, then posts the add request
     * tagged DmtAddBene, whose result comes back through getResponse.
     */
    void addRec() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
        // Without braces, the inner if/else is the whole body, so a failed validation only shows
        // its own dialog and sends nothing.
        if (isvalidate())
            if(!AppUtilities.isNetworkConnected(getActivity())){
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            }else {
                progressVisible();
                // The verified flag is sent only if the current fields rebuild the stored key. For
                // example, after verifying bank 7, account 123456, IFSC ABCD0123456 and name "Test
                // Name", the key is "7|123456|ABCD0123456|Test Name". Editing any of these four
                // values gives a different key, so "N" is sent.
                vm.addBeneficiary(vm.remitterNumber, bank_id,vm.senderId,
                        binding.bnfcAccNo.getText().toString().trim(),
                        binding.bnfcIfsc.getText().toString().trim(),
                        binding.bnfcName.getText().toString().trim(),
                        (accountKey()+"|"+binding.bnfcName.getText().toString().trim()).equals(verifiedKey) ? IsBeneNameVerify : "N",
                        AppGlobal.getApiMethods().DmtAddBene,V5AddBeneFragment.this,V5AddBeneFragment.this);
            }
    }

    /**
     * Joins the trimmed values with "|". For example, bank "7", account " 123456 " and IFSC
     * "ABCD0123456" give "7|123456|ABCD0123456".
     */
    private String accountKey() {
        return bank_id + "|" + binding.bnfcAccNo.getText().toString().trim() + "|" + binding.bnfcIfsc.getText().toString().trim();
    }

    /**
     * Checks the fields in order and stops at the first failure with a single dialog. It needs a
     * bank, an account of at least 6 characters, an IFSC of at least 11 characters and a name of
     * at least 3 characters, all measured after trimming.
     */
    private boolean isvalidate() {
        if(bank_id.equals("")){
            AppUtilities.showMessageDialog(getActivity(),"Please select beneficiary Bank!!!");
            return false;
        }
        else if(binding.bnfcAccNo.getText().toString().trim().equals("")){
            AppUtilities.showMessageDialog(getActivity(),"Beneficiary Account number cannot Blank!!!");
            return false;
        }
        else if(binding.bnfcAccNo.getText().toString().trim().length()<6){
            AppUtilities.showMessageDialog(getActivity(),"Beneficiary Account number is not valid!!!");
            return false;
        }
        else if(binding.bnfcIfsc.getText().toString().trim().equals("")){
            AppUtilities.showMessageDialog(getActivity(),"Beneficiary Account IFSC code cannot Blank!!!");
            return false;
        }
        else if(binding.bnfcIfsc.getText().toString().trim().length() < 11 ){
            AppUtilities.showMessageDialog(getActivity(),"Beneficiary Account IFSC code is not valid!!!");
            return false;
        }
        else if(binding.bnfcName.getText().toString().trim().equals("")){
            AppUtilities.showMessageDialog(getActivity(),"Beneficiary name cannot Blank!!!");
            return false;
        }
        else if(binding.bnfcName.getText().toString().trim().length()<=2){
            AppUtilities.showMessageDialog(getActivity(),"Beneficiary Name should be greater than 2 character !");
            return false;
        }
        return true;
    }

    /**
     * Appends one MTBankData per JSON entry to the shared list and fills the spinner names at the
     * same index. A missing key throws, and getResponse catches it and shows an error dialog.
     */
    private void getBenefArray(JSONArray array) throws Exception {

        String[] serviceNameArray = new String[array.length()];
        for (int i = 0; i < array.length(); i++) {
            JSONObject data = array.getJSONObject(i);
            vm.ptmbenef_array.add(new MTBankData(data.getInt("bankid"),data.getString("bankname"),data.getString("bankcode"),data.getString("ifsccode")));
            serviceNameArray[i]=data.getString("bankname");
        }
        ArrayAdapter adapter = new ArrayAdapter(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, serviceNameArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.selectBank.setAdapter(adapter);
        binding.selectBank.setPositiveButton("OK");
    }
    /**
     * Creates the dialog lazily once and reuses it, so repeated calls do not stack several
     * dialogs.
     */
    public void progressVisible(){
        if (dialog==null){
            dialog=new ProgressDialog(requireContext(),false);
        }
        dialog.show("Initializing app...");
    }

    public void progressGone(){
        if(dialog!=null)
            dialog.dismiss();
    }

    @Override
    public void getResponse(String tag, String res) {
        Utils.log("tag " + tag + ", res: " + res);
        if(res.contains("Error: ")){
            progressGone();
            // Returns early if the fragment is no longer attached, because the dialog needs an
            // activity.
            if (getContext() == null) {
                return;
            }
            AppUtilities.showMessageDialog(getActivity(), res);
        }else {
            try {
                JSONArray array=new JSONArray(res);
                if(array.length()!=0){
                    JSONObject object = array.getJSONObject(0);
                    if(tag.equals(AppGlobal.getApiMethods().AddBeneGetBank)){
                        if(object.get("Status").toString().equals("S")){

                            // Resets the verification charge whenever the bank list loads
                            // successfully.
                            VerificationCharge =4.0;
                            JSONArray c = object.getJSONArray("Data");
                            getBenefArray(c);
                        }
                        progressGone();
                    }
                    else if(tag.equals(AppGlobal.getApiMethods().DmtAddBene)){
                        if(object.get("Status").toString().equals("F")){
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), object.get("Description").toString());
                        }else if(object.get("Status").toString().equals("S")){
                            Log.e("TAG", "getResponse: chekAdddBenf01 ");
                            // Pops the top back-stack entry, then opens a fresh beneficiary list
                            // so the new entry is fetched from the server.
                            requireActivity().getSupportFragmentManager().popBackStack();

                            loadFragmentWithBackstack(new V5BeneListFragment());
                        }
                        progressGone();
                    }
                    else if(tag.equals(AppGlobal.getApiMethods().DmtVerifyTag)){
                        if(object.get("Status").toString().equals("F")){
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), object.get("Description").toString());
                        }
                        else  if(object.get("Status").toString().equals("S")){
                            IsBeneNameVerify="Y";
                            // Appends the trimmed returned name to the key captured at send time,
                            // producing the value addRec compares against.
                            verifiedKey=pendingVerifyKey+"|"+object.getString("BeneName").trim();

                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(),"Beneficiary Account Name is  "+object.getString("BeneName")+". ");
                            // Puts the returned name into the name field, so a submit without
                            // further edits rebuilds the verified key exactly.
                            binding.bnfcName.setText(object.getString("BeneName"));
                            binding.bnfcName.setTextColor(getActivity().getResources().getColor(R.color.green));

                        }else
                            progressGone();

                    }
                    else  {
                        progressGone();
                        AppUtilities.showMessageDialog(getActivity(), object.get("Description").toString());
                    }
                } else {
                    progressGone();
                }
            } catch (Exception e) {
                progressGone();
                if (getContext() == null) {
                    return;
                }
                AppUtilities.showErrorDialog(getActivity(),e);
            }
        }
    }
    /**
     * If a fragment tagged with this class name is already in the manager, it pops back to that
     * entry, leaving it on top. Otherwise it replaces the container content and records the change
     * on the back stack under the class name.
     */
    private void loadFragmentWithBackstack(Fragment fragment) {
        if (fragment == null)
            return;

        FragmentManager manager = requireActivity().getSupportFragmentManager();

        if (!fragment.isVisible() && manager.findFragmentByTag(fragment.getClass().getName()) == null) {
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.main_frame_layout, fragment, fragment.getClass().getName());
            transaction.addToBackStack(fragment.getClass().getName());
            transaction.commit();
        } else
            requireActivity().getSupportFragmentManager().popBackStack(fragment.getClass().getName(), 0);

    }

    @Override
    public void onError(String tag, String error) {
        progressGone();
        Utils.log("Api crash " + error);
        AppUtilities.showMessageDialog(requireContext(),error);
    }

    /**
     * Validates the account fields before showing the charge confirmation, then validates again
     * inside the confirmation callback, because the fields can change while the dialog is open.
     * Exceptions thrown before the dialog appears are swallowed.
     */
    void accVerify() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
        try {
            if (isvalidatePreName()) {
                AppUtilities.showAccVerifyDialog(getActivity(), VerificationCharge, new TaskEventInteface() {
                    @Override
                    public void getEvent(String tag, int position) {
                        try {
                            if (!AppUtilities.isNetworkConnected(getActivity())) {
                                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                            } else {
                                if (isvalidatePreName()) {
                                    progressVisible();
                                    // Captures the key before sending the request, so the response
                                    // is matched against the values that were sent.
                                    pendingVerifyKey = accountKey();
                                    vm.accVerification(vm.remitterNumber, binding.bnfcAccNo.getText().toString().trim(), binding.bnfcIfsc.getText().toString().trim(), AppGlobal.getApiMethods().DmtVerifyTag, V5AddBeneFragment.this, V5AddBeneFragment.this);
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
     * Same checks as isvalidate without the name rules, because the name is what verification
     * returns.
     */
    private boolean isvalidatePreName() {
        if(bank_id.equals("")){
            AppUtilities.showMessageDialog(getActivity(),"Please select beneficiary Bank!!!");
            return false;
        }
        else if(binding.bnfcAccNo.getText().toString().trim().equals("")){
            AppUtilities.showMessageDialog(getActivity(),"Beneficiary Account number cannot Blank!!!");
            return false;
        }
        else if(binding.bnfcAccNo.getText().toString().trim().length()<6){
            AppUtilities.showMessageDialog(getActivity(),"Beneficiary Account number is not valid!!!");
            return false;
        }
        else if(binding.bnfcIfsc.getText().toString().trim().equals("")){
            AppUtilities.showMessageDialog(getActivity(),"Beneficiary Account IFSC code cannot Blank!!!");
            return false;
        }
        else if(binding.bnfcIfsc.getText().toString().trim().length() < 11 ){
            AppUtilities.showMessageDialog(getActivity(),"Beneficiary Account IFSC code is not valid!!!");
            return false;
        }

        return true;
    }

}
