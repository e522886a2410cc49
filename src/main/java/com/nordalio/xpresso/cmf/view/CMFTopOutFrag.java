/*
 * Fragment that lets the signed-in user pick one user from a server-supplied list, ask for an OTP
 * for that user and then submit a top-out with amount, OTP and remarks. On creation it requests
 * the user list. The list reply fills a spinner and a parallel list, csfData, and picking a row
 * copies that row's code, mobile and email into the fields that both buttons validate. Every
 * request passes this fragment as its callback and a text tag, and getResponse branches on that
 * tag, so each tag string must match the branch that parses its reply.
 */
package com.nordalio.xpresso.cmf.view;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import com.nordalio.xpresso.api.TopOutApiMethod;
import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.cmf.view.model.CMFTopOutUserData;
import com.nordalio.xpresso.databinding.FragmentCmftopoutBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fragment is its own ApiDataInterface, so all three requests report back to getResponse on
 * this instance.
 */
public class CMFTopOutFrag extends Fragment implements ApiDataInterface {

    private ApiDataInterface apiDataInterface;
    private ProgressDialog dialog;
    private String api_tag = "";
    private  String strMob = "";
    /**
     * Index 0 holds the "Select User" placeholder once the list arrives, and every index matches
     * the spinner row at the same position.
     */
    private ArrayList<CMFTopOutUserData> csfData = new ArrayList<CMFTopOutUserData>();
    private FragmentCmftopoutBinding binding;



    /**
     * These stay empty until a real user row is chosen and are reset to empty when the placeholder
     * is chosen; both actions refuse to send while any required one is empty.
     */
    String USER_CODE="";
    String MobileNo="";
    String EmailID="";



    public CMFTopOutFrag() {
        // Required empty public constructor
    }

    /**
     * The binding is inflated before the list request and before BindView, because the listeners,
     * the progress dialog and the reply handler all touch it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentCmftopoutBinding.inflate(inflater,container,false);
        apiDataInterface = this;
        AppUtilities.isUserSessionExpire(getActivity());

        try {
            progressVisible();
           // The "getCSFDetails" tag routes the reply to the branch of getResponse that builds the
           // spinner.
           UserAPIMethod.ListUser(
                    0.0,
                    AppGlobal.userData.UserId,
                    2,
                     "getCSFDetails", apiDataInterface);
        } catch (Exception e) {

            // A synchronous failure only hides the dialog and shows the error; BindView still
            // runs, and the spinner stays empty.
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }



        BindView();


        return binding.getRoot();
    }

    /**
     * The checks run in order and only the first failing one is reported, so with an empty code
     * and an empty amount the user sees only the code message. Remarks must be filled here even
     * though they are not part of the OTP request.
     */
    public void ekycdmt() {
        if (USER_CODE.equalsIgnoreCase("")) {
            AppUtilities.showMessageDialog(requireContext(), "CSF Code is Required ");
        } else if (binding.amount.getText().toString().equalsIgnoreCase("")) {
            AppUtilities.showMessageDialog(requireContext(), "Amount Should be not Blank ");
        } else if (MobileNo.equalsIgnoreCase("")) {
            AppUtilities.showMessageDialog(requireContext(), "Mobile number is Required ");
        } else if (binding.remarksInput.getText().toString().equalsIgnoreCase("")) {
            AppUtilities.showMessageDialog(requireContext(), "Remarks Should be not Blank ");
        } else if (EmailID.equalsIgnoreCase("")) {
            AppUtilities.showMessageDialog(requireContext(), "Email ID is Required ");
        }else {
            try {

                progressVisible();

                // The progress dialog shown above is hidden in getResponse when the reply tagged
                // "TopOutOTP" arrives.
                TopOutApiMethod. TopOutOTP(USER_CODE,
                        MobileNo,
                        EmailID,
                        binding.amount.getText().toString(),
                        String.valueOf(AppGlobal.userData.UserType),
                        "TopOutOTP",
                        this
                );

            } catch (Exception e) {
                e.printStackTrace();
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    public void getCspDetails(){
        api_tag = "getDetails";
    }

    /**
     * Validation adds an OTP check: it must be non-empty and at least 6 characters long, so
     * "12345" is rejected as invalid. Email is not checked on this path.
     */
    public void submitAction(){
        if (USER_CODE.equalsIgnoreCase("")) {
            AppUtilities.showMessageDialog(requireContext(), "CSF Code is mandatory ");
        } else if (binding.amount.getText().toString().equalsIgnoreCase("")) {
            AppUtilities.showMessageDialog(requireContext(), "Amount Should be not Blank ");
        } else if (MobileNo.equalsIgnoreCase("")) {
            AppUtilities.showMessageDialog(requireContext(), "Mobile number is Required ");
        }else if (binding.otpInput.getText().toString().equalsIgnoreCase("")) {
            AppUtilities.showMessageDialog(requireContext(), "OTP Should be not Blank ");
        } else if (binding.otpInput.getText().length()<6) {
            AppUtilities.showMessageDialog(requireContext(), "OTP is Invalid ");
        } else if (binding.remarksInput.getText().toString().equalsIgnoreCase("")) {
            AppUtilities.showMessageDialog(requireContext(), "Remarks Should be not Blank ");
        }else {
            try {
                // Amount and OTP are locked while the request is outstanding so the sent values
                // cannot be edited. They are unlocked again if the call throws, if the reply
                // contains "Error: ", if its status is not "S", or if parsing fails, which leaves
                // them locked only after a successful top-out.
                binding.otpInput.setEnabled(false);
                binding.amount.setEnabled(false);
                progressVisible();

                TopOutApiMethod. CSFTopoutByCMF(USER_CODE,
                        binding.amount.getText().toString(),
                        MobileNo,
                        binding.otpInput.getText().toString(),
                        binding.remarksInput.getText().toString(),
                        "CSFTopoutByCMF",
                        this
                );

            } catch (Exception e) {
                binding.otpInput.setEnabled(true);
                binding.amount.setEnabled(true);
                e.printStackTrace();
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }









    /**
     * Wires the spinner and the three buttons; it is called once, from onCreateView.
     */
    private void BindView() {

        binding.selectUser.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (csfData.get(position).equals("Select User")){

                    Log.e("TAG", "onItemSelected: gteskllhdSLKDH 111");
                    binding.detailsContainer.setVisibility(View.GONE);
                    USER_CODE = "";
                    MobileNo = "";
                    EmailID = "";

                }else if(binding.selectUser.getSelectedItem().equals("Select User")){

                    Log.e("TAG", "onItemSelected: gteskllhdSLKDH ");
                    binding.detailsContainer.setVisibility(View.GONE);
                    USER_CODE = "";
                    MobileNo = "";
                    EmailID = "";

                }else{

                    // The list is empty until the first list reply arrives, so a selection event
                    // before that changes nothing.
                    if (csfData.size()!=0){

                        binding.detailsContainer.setVisibility(View.VISIBLE);


                        Log.e("TAG", "onItemSelected:  Available:  "+csfData.get(position).getEmail()+" UserMobile: "+csfData.get(position).getMobile()+" COOOO: "+csfData.get(position).getUserCode() );

                        // The position indexes csfData directly, which works because the adapter's
                        // labels were built from csfData in the same order.
                        USER_CODE = String.valueOf(csfData.get(position).getUserCode());

                        MobileNo = csfData.get(position).getMobile();

                        EmailID = csfData.get(position).getEmail();


                        binding.cspNameVal.setText(csfData.get(position).getUsernamewithcode());
                        binding.emailIDVal.setText(csfData.get(position).getEmail());
                        binding.mobileNoVal.setText(csfData.get(position).getMobile());

                        binding.limitVal.setText(csfData.get(position).getAvailbal() + "Rs");
                        binding.eligibleLimitVal.setText(csfData.get(position).getAvailbal() + "Rs");



                    }
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });








         binding.getOtpBtn.setOnClickListener(v ->{

             ekycdmt();

         });

         binding.getCspDetailsBtn.setOnClickListener(v ->{

             getCspDetails();

         });

         binding.submitActionBtn.setOnClickListener(v ->{
             submitAction();

         });


    }


    /**
     * Copies each entry's label into an array in list order, so spinner row i shows csfData entry
     * i; with the placeholder plus two users, row 0 is "Select User" and rows 1 and 2 are the
     * users.
     */
    private String[] changeArray(ArrayList<CMFTopOutUserData> data){
        String[] array = new String[data.size()];
        for (int i = 0; i < data.size(); i++){
            array[i] = data.get(i).getUsernamewithcode();
        }return array;
    }


    /**
     * The dialog is created on first use and reused afterwards, so repeated calls show the same
     * instance.
     */
    public void progressVisible() {
        if (dialog == null) {
            dialog = new ProgressDialog(requireContext(), false);
        }
        dialog.show("Initializing app...");
    }

    /**
     * This does nothing when no dialog has been created yet, which lets getResponse call it on
     * every path.
     */
    public void progressGone() {
        if (dialog != null)
            dialog.dismiss();
    }

    /**
     * A reply that contains "Error: " anywhere is treated as a failure and shown as it is. Any
     * other reply is parsed as a JSON array, and only its first object is read. An empty array
     * shows nothing.
     */
    @Override
    public void getResponse(String tag, String response) {
        Utils.log("tag " + tag + ", res TopOut:  " + response);
        progressGone();
        if (response.contains("Error: ")) {
            progressGone();
            if (tag.equalsIgnoreCase("CSFTopoutByCMF")) {
                binding.otpInput.setEnabled(true);
                binding.amount.setEnabled(true);
            }

            AppUtilities.showMessageDialog(getActivity(), response);

        } else {
            // If the fragment is no longer attached, the reply is dropped before any dialog or
            // view work that needs a context.
            if (getContext() == null) {
                return;
            }
            try {
                JSONArray jsonArray = new JSONArray(response);
                if (jsonArray.length() != 0) {
                    JSONObject jsonObject = jsonArray.getJSONObject(0);


                    if (tag.equalsIgnoreCase("getCSFDetails")){

                        // For the list reply, a status of "0" means failure and shows the
                        // description. Any other status is read as success. This reply uses
                        // lowercase keys, while the OTP reply uses "Status" and "Description".
                        if (jsonObject.get("status").toString().equals("0")) {
                            progressGone();

                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("description").toString());

                        }else{

                            JSONArray array = jsonObject.getJSONArray("list");
                            // The list is cleared and the placeholder is re-added at index 0
                            // before the users, so a repeated reply replaces the entries instead
                            // of appending duplicates.
                            csfData.clear();

                            csfData.add(new CMFTopOutUserData(0,0,"Select User",0.0,"","",""));

                            for(int i = 0 ; i< array.length(); i++){
                                JSONObject temp = array.getJSONObject(i);

                                csfData.add(new CMFTopOutUserData(temp.getInt("userid"),
                                        temp.getInt("usertype"),
                                        temp.getString("usernamewithcode"),
                                        0.0,
                                        temp.getString("emailid"),
                                        temp.getString("mobile"),
                                        temp.getString("usercode") ));
                            }

                            ArrayAdapter<String> adapter = new ArrayAdapter<>(
                                    getActivity(),
                                    android.R.layout.simple_spinner_dropdown_item,
                                    changeArray(csfData));

                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            binding.selectUser.setAdapter(adapter);
                            binding.selectUser.setPositiveButton("OK");


                            progressGone();



                        }



                    }else if(tag.equalsIgnoreCase("TopOutOTP")){

                        // Both outcomes only show the server's description; nothing else in the
                        // fragment changes.
                        if (jsonObject.getString("Status").equalsIgnoreCase("S")){

                            AppUtilities.showMessageDialog(requireContext(), jsonObject.getString("Description"));

                        }else{

                            AppUtilities.showMessageDialog(requireContext(), jsonObject.getString("Description"));

                        }
                    }else if(tag.equalsIgnoreCase("CSFTopoutByCMF")){

                        // Only a status of "S", in any letter case, counts as success.
                        if (jsonObject.getString("status").equalsIgnoreCase("S")){

                            AppUtilities.showMessageDialog(requireContext(), jsonObject.getString("description"));



                        }else{

                            binding.otpInput.setEnabled(true);
                            binding.amount.setEnabled(true);

                            AppUtilities.showMessageDialog(requireContext(), jsonObject.getString("description"));


                        }




                    }else{
                        // A tag with no branch of its own shows the capitalised "Description" key,
                        // which throws if that key is absent.
                        AppUtilities.showMessageDialog(requireContext(), jsonObject.getString("Description"));

                    }




                }
            } catch (Exception ex) {
                // Parsing failures land here, including a reply that is not a JSON array and a
                // missing key. For the submit tag, the locked fields are unlocked so the user can
                // retry.
                progressGone();
                if (tag.equalsIgnoreCase("CSFTopoutByCMF")) {
                    binding.otpInput.setEnabled(true);
                    binding.amount.setEnabled(true);
                }
                AppUtilities.showMessageDialog(requireContext(), ex.getMessage());
            }
        }

    }
}
