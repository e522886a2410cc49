/*
 * Lets the logged-in user replace the mobile number or email address on their profile through a
 * two-step, OTP-verified flow. A radio group picks the mode held in typesel ("M" or "E"). The mode
 * decides which input is shown, which reason list fills the spinner, and how both validation steps
 * and the reply handler behave. Send OTP validates the new value, stores it in changevalue and
 * asks the view model to send codes; a successful reply reveals the OTP boxes. Submit checks the
 * codes and sends the change with the stored value, and getResponse writes the new value into
 * AppGlobal.userData on success.
 */
package com.nordalio.xpresso.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.ChangeEmailmobileBinding;
import com.nordalio.xpresso.models.MTBankData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.TaskEventInteface;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.ChangeEmailMobileVm;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own callback: the view model replies through getResponse with the tag it was given,
 * and that tag tells the send-OTP reply apart from the change reply.
 */
public class ChangeEmailMobileFragment extends Fragment implements ApiDataInterface, TaskEventInteface {

    private final ArrayList<MTBankData> benef_array = new ArrayList<>();
    private ChangeEmailmobileBinding binding;
    private ChangeEmailMobileVm vm;
    private ApiDataInterface apiDataInterface;
    private ArrayAdapter<String> mobileArray,emailArray;
    /**
     * typesel starts as "M", so mobile rules apply until the email radio is checked. changevalue
     * holds the value accepted by the last successful send-OTP validation, and strMob holds only
     * the first character of the typed mobile number.
     */
    private String typesel="M",changevalue="",EmailOTP= "",MobileOTP= "",strMob;
    private ProgressDialog dialog;
    /**
     * Written only after a successful change, with the new mobile number or email, and readable
     * from other classes without an instance.
     */
    public static String changevaluestatic="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ChangeEmailmobileBinding.inflate(inflater, container, false);
        // Scoped to the activity, so the view model instance is shared with other fragments of the
        // same activity and outlives this fragment's view.
        vm = new ViewModelProvider(requireActivity()).get(ChangeEmailMobileVm.class);
        // Both reason lists are built once here and swapped into the reason spinner when the mode
        // changes.
        emailArray = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                getContext().getResources().getStringArray(R.array.emailmobchngreason));
        mobileArray = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                getContext().getResources().getStringArray(R.array.mobileArray));
        bindEvent();
        return binding.getRoot();
    }

    private void bindEvent() {
        binding.userCode.setText(AppGlobal.userData.UserCode);
        // Masks every digit that has at least three more digits after it, so only the last three
        // show: 9876543210 becomes *******210.
        String s = AppGlobal.userData.Mobile.replaceAll("\\d(?=\\d{3})","*");
        binding.mobileNo.setText(s);
        s = AppGlobal.userData.Email.replaceAll("(^[^@]{3}|(?!^)\\G)[^@]", "$1*");
        binding.emailId.setText(s);

        binding.changeTypeRDG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.emailRDB:
                        // Switching modes hides any OTP boxes from an earlier request and clears
                        // all inputs, so codes typed for the other mode are not carried over.
                        typesel = "E";
                        binding.newEmailIdContainer.setVisibility(View.VISIBLE);
                        binding.mobileNoContainer.setVisibility(View.GONE);
                        binding.emailOtpContainer.setVisibility(View.GONE);
                        binding.mobileOtpContainer.setVisibility(View.GONE);
                        resetallwidget();
                        binding.selectReason.setAdapter(emailArray);
                        break;
                    case R.id.mobileRDB:
                        typesel = "M";
                        // The OTP boxes are hidden here as well, so a new OTP must be requested
                        // for the mobile number before submitting.
                        binding.mobileNoContainer.setVisibility(View.VISIBLE);
                        binding.newEmailIdContainer.setVisibility(View.GONE);
                        binding.emailOtpContainer.setVisibility(View.GONE);
                        binding.mobileOtpContainer.setVisibility(View.GONE);
                        resetallwidget();
                        binding.selectReason.setAdapter(mobileArray);
                        break;
                }
            }
        });
        binding.sendOTP.setOnClickListener(view -> emailMobResendOTP());

        binding.submitBtn.setOnClickListener(view -> emailMobChange());
    }

    /**
     * Clears the text boxes only; changevalue keeps whatever the last send-OTP step stored.
     */
    private void resetallwidget(){
        binding.mobileOtp.setText("");
        binding.mobileNubmerInput.setText("");
        binding.newEmailIdInput.setText("");
        binding.emailOtp.setText("");
    }

    /**
     * Checks run in order and stop at the first failure with one message; only input that passes
     * every check is copied to changevalue and sent.
     */
    private void emailMobResendOTP() {
        if (typesel.equalsIgnoreCase("M")) {
            // strMob is only refreshed for non-empty input, and the empty-field check below comes
            // first, so strMob is never read while the field is empty.
            if(!binding.mobileNubmerInput.getText().toString().equalsIgnoreCase("")){
                strMob = binding.mobileNubmerInput.getText().toString().substring(0, 1);
            }
            if (binding.mobileNubmerInput.getText().toString().equalsIgnoreCase("")) {
                AppUtilities.showMessageDialog(getActivity(), "New Mobile no is mandatory. ");
            } else if (binding.mobileNubmerInput.getText().length() < 10) {
                AppUtilities.showMessageDialog(getActivity(), "New Mobile no is not valid. ");
            } else if (strMob.contains("0")) {
                AppUtilities.showMessageDialog(getActivity(), "Mobile number is  invalid");
            } else {
                changevalue = binding.mobileNubmerInput.getText().toString();
                InitiateSendOtp(changevalue);
            }
        } else if (typesel.equalsIgnoreCase("E")) {
            if (binding.newEmailIdInput.getText().toString().equalsIgnoreCase("")) {
                AppUtilities.showMessageDialog(getActivity(), "New Email Id is mandatory. ");
            } else if (!AppUtilities.isValidemail(binding.newEmailIdInput.getText().toString())) {
                AppUtilities.showMessageDialog(getActivity(), "New Email Id is not valid. ");
            } else {
                changevalue = binding.newEmailIdInput.getText().toString();
                InitiateSendOtp(changevalue);
            }
        }
    }

    /**
     * The progress dialog shown here is dismissed in getResponse when the reply arrives, or in the
     * catch block if starting the request throws.
     */
    private void InitiateSendOtp(String changevalue) {
        try {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {


                progressVisible();

                // GET_RESENDOTP_TAG is handed back as the tag in getResponse and routes the reply
                // to the OTP branch.
                vm.ResendOtpToChangeMobileEmail(typesel,changevalue,
                        AppGlobal.getApiMethods().GET_RESENDOTP_TAG, ChangeEmailMobileFragment.this);
            }
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    /**
     * Both modes demand two codes of at least six characters, one in the mobile OTP box and one in
     * the email OTP box, matching the reply handler that shows both boxes whichever mode requested
     * the OTP.
     */
    private void emailMobChange() {
        if (typesel.equalsIgnoreCase("M")) {
            if(!binding.mobileNubmerInput.getText().toString().equalsIgnoreCase("")){
                strMob = binding.mobileNubmerInput.getText().toString().substring(0, 1);
            }
            if (binding.mobileNubmerInput.getText().toString().equalsIgnoreCase("")) {
                AppUtilities.showMessageDialog(getActivity(), "New Mobile no is mandatory. ");
            } else if (binding.mobileNubmerInput.getText().length() < 10) {
                AppUtilities.showMessageDialog(getActivity(), "New Mobile no is not valid. ");
            } else if (strMob.contains("0")) {
                AppUtilities.showMessageDialog(getActivity(), "Mobile number is  invalid");
            } else if (binding.mobileOtp.getText().length() < 6) {
                AppUtilities.showMessageDialog(getActivity(), "New Mobile no OTP is not valid. ");
            } else if (binding.emailOtp.getText().length() < 6) {
                AppUtilities.showMessageDialog(getActivity(), "Email Id OTP is not valid. ");
            } else {
                // The codes are captured into fields just before sending; the new number or email
                // is not reread from the input but taken from changevalue as set by the last
                // send-OTP step.
                EmailOTP = binding.emailOtp.getText().toString();
                MobileOTP = binding.mobileOtp.getText().toString();
                ChangeMobileEmail();
            }
        } else if (typesel.equalsIgnoreCase("E")) {
            if (binding.newEmailIdInput.getText().toString().equalsIgnoreCase("")) {
                AppUtilities.showMessageDialog(getActivity(), "New Email Id is mandatory. ");
            } else if (!AppUtilities.isValidemail(binding.newEmailIdInput.getText().toString())) {
                AppUtilities.showMessageDialog(getActivity(), "New Email Id is not valid. ");
            } else if (binding.emailOtp.getText().length() < 6) {
                AppUtilities.showMessageDialog(getActivity(), "New Email Id OTP is not valid. ");
            } else if (binding.mobileOtp.getText().length() < 6) {
                AppUtilities.showMessageDialog(getActivity(), "Mobile no OTP is not valid. ");
            } else {
                EmailOTP = binding.emailOtp.getText().toString();
                MobileOTP = binding.mobileOtp.getText().toString();
                ChangeMobileEmail();
            }
        }
    }

    private void ChangeMobileEmail() {
        try {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                // The reason sent is the spinner's current item, from the list chosen for the
                // current mode.
                vm.ChangeMobileEmail(typesel,changevalue,EmailOTP,MobileOTP,binding.selectReason.getSelectedItem().toString(),
                        AppGlobal.getApiMethods().GET_CHANGEMOBEMAIL_TAG, ChangeEmailMobileFragment.this);
            }
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    /**
     * Creates the dialog once and reuses it, so every request shows the same instance and
     * progressGone dismisses that one.
     */
    public void progressVisible(){
        if(dialog==null){
            dialog = new ProgressDialog(requireContext(),false);
        }
        dialog.show("Initializing app...");
    }
    public void progressGone(){
        if(dialog!=null){
            dialog.dismiss();
        }
    }

    /**
     * Adds rather than replaces, so this fragment stays beneath the new one, and the back stack
     * entry named after the new fragment's class brings it back on Back.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.main_frame_layout, fragment);
        fragmentTransaction.addToBackStack(fragment.getClass().getName());
        fragmentTransaction.commit();
    }

    @Override
    public void getEvent(String tag, int position) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        Utils.log("vm cleared");
        super.onDestroy();
    }

    @Override
    public void getResponse(String tag, String response) {
        Utils.log("res" + response);
        // Dismissed before the attachment check, so the dialog closes even when the method returns
        // early.
        progressGone();
        // Returns when the fragment is detached, since the dialogs and view updates below need a
        // context.
        if (getContext() == null) {
            return;
        }
        // Failures from the request layer arrive as plain text containing "Error: " rather than
        // JSON, so they are shown as-is before any parsing.
        if (response.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), response);
        } else {

            try {
                //converting response to json array object
                JSONArray jsonArray = new JSONArray(response);

                // if the length of the array is equal to 0
                if (jsonArray.length() == 0) {


                } else {
                    // Only the first array element is read; its Status field decides between
                    // showing the failure Description and taking the success path.
                    JSONObject jsonObj = jsonArray.getJSONObject(0);
                    if (tag.equals(AppGlobal.getApiMethods().GET_RESENDOTP_TAG)) {
                        // Only "F" counts as failure; any other Status takes the success path.
                        if (jsonObj.get("Status").toString().equals("F")) {
                            AppUtilities.showMessageDialog(getActivity(), jsonObj.get("Description").toString());
                        } else {
                            binding.sendOTP.setText("Resend");
                            // Both modes show both OTP boxes, since submitting in either mode
                            // needs a code from each.
                            if (typesel.equalsIgnoreCase("M")) {
                                binding.emailOtpContainer.setVisibility(View.VISIBLE);
                                binding.mobileOtpContainer.setVisibility(View.VISIBLE);
                            } else if (typesel.equalsIgnoreCase("E")) {
                                binding.emailOtpContainer.setVisibility(View.VISIBLE);
                                binding.mobileOtpContainer.setVisibility(View.VISIBLE);
                            }
                            AppUtilities.showMessageDialog(getActivity(), jsonObj.get("Description").toString());
                        }
                    } else if (tag.equalsIgnoreCase(AppGlobal.getApiMethods().GET_CHANGEMOBEMAIL_TAG)) {
                        if (jsonObj.get("Status").toString().equals("F")) {
                            AppUtilities.showMessageDialog(getActivity(), jsonObj.get("Description").toString());
                        } else {

                            AppUtilities.showMessageDialog(getActivity(), jsonObj.get("Description").toString());
                            // The stored new value is copied into the shared user data so other
                            // screens read the updated contact.
                            changevaluestatic = changevalue;
                            if(typesel.equalsIgnoreCase("M")){
                                AppGlobal.userData.Mobile = changevaluestatic;
                            }
                            else if(typesel.equalsIgnoreCase("E")){
                                AppGlobal.userData.Email = changevaluestatic;
                            }

                            // Only user type 3 is moved on to HomeFragment; types 1 and 2 stay on
                            // this screen after the success message.
                            if(AppGlobal.userData.UserType == 3){
                                loadFragment(new HomeFragment());
                            }else if(AppGlobal.userData.UserType == 2){
                            }else if(AppGlobal.userData.UserType == 1){

                            }
                        }
                    }
                }

            } catch (JSONException e) {
                // JSON parse failures and any other exception from the handler are shown to the
                // user in an error dialog.
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
            catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }
}
