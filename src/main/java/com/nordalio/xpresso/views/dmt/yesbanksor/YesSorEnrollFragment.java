/*
 * Runs the remitter enrollment screen in one of two modes, picked by the showEkyc flag on the view
 * model that the activity shares. In plain mode, submit checks the name and sends an enrollment
 * request. On status S it stores the name, pops this screen and adds the next fragment. In
 * showEkyc mode the user first requests an OTP with name, title, gender and date of birth, and
 * that reply stores RequestID and OTP_TOKEN and enables submit. Submit then verifies the OTP with
 * those values and, on success, passes the tokens and entered details in a Bundle to the
 * verification fragment. Every request goes through the view model with this fragment as both the
 * data and the error callback, and getResponse picks its branch by the request tag.
 */
package com.nordalio.xpresso.views.dmt.yesbanksor;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentYesSorEnrollBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.YesSorViewModel;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

public class YesSorEnrollFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {
    private FragmentYesSorEnrollBinding binding;
    private YesSorViewModel vm;
    /**
     * State shared between calls and replies: RequestID and OTP_TOKEN stay empty until a
     * successful OTP reply fills them, and verifyOTP then sends them back. KYC_TOKEN is filled by
     * the verify reply. fid_Tag, fid_data and fid_dc are written only by the prefix listener.
     */
    private String RequestID = "", KYC_TOKEN = "", DEVICE_WADH = "", OTP_TOKEN = "", fid_Tag = "1", fid_data = "", fid_dc = "", bankid = "", txnType_id = "", encriptaadhar = "";
    private ProgressDialog dialog;
    DatePickerDialog datePickerDialog;
    /**
     * Set only by the prefix listener, which is attached only in showEkyc mode, so it stays null
     * until that spinner reports a selection; plain mode reads the spinner text directly instead.
     */
    private String SELECTED_TITLE;
    public String SELECTED_GENDER;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentYesSorEnrollBinding.inflate(inflater, container, false);
        // The provider is scoped to the activity, so this view model instance is shared with the
        // activity's other fragments; that is how remitterNumber and showEkyc arrive here and how
        // remitterName is handed on.
        vm = new ViewModelProvider(requireActivity()).get(YesSorViewModel.class);
        bindData();
        return binding.getRoot();
    }

    private void bindData() {
        binding.mobileNo.setText(vm.remitterNumber);
        binding.submit.setOnClickListener(view -> {
            // The same button serves both modes: in showEkyc mode it verifies the OTP, otherwise
            // it submits a plain enrollment.
            if(vm.showEkyc) {
                if(isValidateEkyc())
                    verifyOTP();
            } else {
                if (isValidate()) {
                    if (!AppUtilities.isNetworkConnected(getActivity())) {
                        AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                    } else {
                        progressVisible();
                        // The title is sent as the spinner's text, and gender becomes "M" only
                        // when the item reads "Male" (case ignored); any other item sends "F".
                        vm.senderEnrollmentSubmit(vm.remitterNumber, binding.senderName.getText().toString().trim(), binding.prefix.getSelectedItem().toString(), binding.gender.getSelectedItem().toString().equalsIgnoreCase("Male")?"M":"F", AppGlobal.getApiMethods().DmtEnrollmentTag, this, this);
                    }
                }
            }
        });

        if(vm.showEkyc) {
            binding.dobP.setVisibility(View.VISIBLE);
            // Submit stays disabled until an OTP reply reports success, which keeps verifyOTP from
            // running through the UI before RequestID and OTP_TOKEN are set.
            binding.submit.setEnabled(false);
            binding.getOtp.setVisibility(View.VISIBLE);
            binding.dob.setEnabled(true);
            binding.getOtp.setOnClickListener(view -> getOtpClick());
            binding.prefix.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    // Positions 0 to 3 map to the four titles; any other position keeps the
                    // previous value.
                    if (position == 0) {
                        SELECTED_TITLE = "Mr";

                    } else if (position == 1) {
                        SELECTED_TITLE = "Ms";
                    } else if(position == 2) {
                        SELECTED_TITLE = "Mrs";
                    } else if(position == 3) {
                        SELECTED_TITLE = "Miss";
                    }
                    // Only "Mr" (tag "1") and "Miss" (tag "3") change the fid fields; other titles
                    // leave them as they were.
                    if (binding.prefix.getSelectedItem().toString().equalsIgnoreCase("Mr")) {
                        fid_Tag = "1";
                        fid_data = "";
                        fid_dc = "";
                    }else if (binding.prefix.getSelectedItem().toString().equalsIgnoreCase("Miss")) {
                        fid_Tag = "3";
                        fid_data = "";
                        fid_dc = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            binding.gender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Position 0 means "M" and every other position means "F".
                    if (i == 0) {
                        SELECTED_GENDER = "M";
                    } else {
                        SELECTED_GENDER = "F";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            binding.dob.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SelecteDOB();
                }
            });
        }
    }
    private void getOtpClick() {
        if (isValidateOTP()) {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                // The title and gender come from the spinner listeners, the fifth argument is
                // always an empty string, and only the date of birth is trimmed.
                vm.senderEnrollmentSendOtp(vm.remitterNumber, binding.senderName.getText().toString(), SELECTED_TITLE, SELECTED_GENDER, "", binding.dob.getText().toString().trim(), AppGlobal.getApiMethods().DmtEnrollmentResendOtp, this, this);
            }
        }
    }

    /**
     * Does no field checks of its own; the submit handler runs isValidateEkyc first. Any exception
     * closes the progress dialog and shows the error.
     */
    public void verifyOTP() {
        try {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                vm.verifyOtp(vm.remitterNumber, RequestID, binding.otp.getText().toString().trim(), OTP_TOKEN, AppGlobal.getApiMethods().verifyOtpYesSor, this, this);
            }
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    /**
     * Checks run in order and the first failure shows a dialog and returns false. The length check
     * uses the untrimmed text, so "ab" fails and "abc" passes.
     */
    private Boolean isValidateOTP() {
        if (binding.senderName.getText().toString().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "User Name is mandatory");
            return false;
        }

        if (binding.senderName.getText().length() <= 2) {
            AppUtilities.showMessageDialog(getActivity(), "User Name should be greater than 2 character !");
            return false;
        }

        if (binding.dob.getText().toString().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "DOB is mandatory");
            return false;
        }
        return true;
    }

    void SelecteDOB() {
        // The picker opens on today's date.
        Calendar cldr = Calendar.getInstance();
        int day = cldr.get(Calendar.DAY_OF_MONTH);
        int month = cldr.get(Calendar.MONTH);
        int year = cldr.get(Calendar.YEAR);
        datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                int yr = year;
                // DatePicker months start at 0, so 1 is added. For 5 March 2001, monthOfYear 2
                // becomes 3, giving "05/03/2001" in dd/MM/yyyy form.
                monthOfYear = monthOfYear + 1;
                String mm, dd;
                if (monthOfYear < 10) {
                    mm = "0" + monthOfYear;
                } else
                    mm = monthOfYear + "";
                if (dayOfMonth < 10)
                    dd = "0" + dayOfMonth;
                else
                    dd = dayOfMonth + "";
                String newdate = dd + "/" + mm + "/" + yr;
                binding.dob.setText(newdate);
            }
        }, year, month, day);
        datePickerDialog.show();
    }

    private boolean isValidate() {
        // Trims first, so "  ab " becomes "ab" (2 characters) and is rejected. The error is shown
        // on the field itself rather than in a dialog.
        if (binding.senderName.getText().toString().trim().isEmpty() || binding.senderName.getText().toString().trim().length() <= 2) {
            binding.senderName.setError(getString(R.string.sender_name_required));
            binding.senderName.requestFocus();
            return false;
        }
        return true;
    }

    private boolean isValidateEkyc() {
        if (binding.senderName.getText().toString().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "User Name is mandatory");
            return false;
        }

        if (binding.senderName.getText().length() <= 2) {
            AppUtilities.showMessageDialog(getActivity(), "User Name should be greater than 2 character !");
            return false;
        }

        if (binding.dob.getText().toString().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "DOB is mandatory");
            return false;
        }
        // The OTP must have at least 6 characters after trimming; the emptiness check uses the
        // untrimmed text.
        if (binding.otp.getText().toString().isEmpty() || binding.otp.getText().toString().trim().length() < 6) {
            binding.otp.requestFocus();
            binding.otp.setError(getString(R.string.provide_valide_otp));
            return false;
        }
        return true;
    }

    public void progressVisible() {
        // One dialog is created lazily and reused for every request; requireContext throws if the
        // fragment is detached.
        if (dialog == null)
            dialog = new ProgressDialog(requireContext(), false);
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void getResponse(String tag, String res) {
        // The response carries OTP and KYC tokens, so only the tag is logged
        Utils.log("tag " + tag);
        progressGone();
        // If the fragment was detached while the request was running, the reply is dropped after
        // the progress is hidden.
        if (getContext() == null) {
            return;
        }
        // Failed calls are recognised by the substring "Error: " in the raw text, before any JSON
        // parsing.
        if (res.contains("Error: ")) {
            progressGone();
            AppUtilities.showMessageDialog(getActivity(), res);
        } else {
            try {
                // The reply must be a JSON array, and only its first object is read. An empty
                // array is ignored without a message, and parse or missing-key failures end in the
                // catch below.
                JSONArray jallay = new JSONArray(res);
                if (jallay.length() != 0) {
                    JSONObject job = jallay.getJSONObject(0);
                    if (tag.equals(AppGlobal.getApiMethods().DmtEnrollmentTag)) {
                        // A status that is neither F nor S shows nothing.
                        if (job.get("Status").toString().equals("F")) {
                            AppUtilities.showMessageDialog(getActivity(), job.get("Description").toString());
                        } else if (job.get("Status").toString().equals("S")) {
                            AppUtilities.showMessageDialog(getActivity(), job.getString("Description").toString());
                            // The name is stored in the shared view model before leaving so the
                            // next screen can read it. popBackStack is asynchronous, so this
                            // screen is popped and the new fragment is added on the back stack.
                            vm.remitterName = binding.senderName.getText().toString().trim();
                            requireActivity().getSupportFragmentManager().popBackStack();
                            YesSorAddBeneFragment root = new YesSorAddBeneFragment();
                            FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.add(R.id.main_frame_layout, root, root.getClass().getName());
                            fragmentTransaction.addToBackStack(root.getClass().getName());
                            fragmentTransaction.commit();
                        }
                    } else if (tag.equals(AppGlobal.getApiMethods().DmtEnrollmentResendOtp)) {
                        if (job.get("Status").toString().equals("F")) {
                            AppUtilities.showMessageDialog(getActivity(), job.get("Description").toString());
                        } else if (job.get("Description").toString().toLowerCase().contains("success")) {
                            binding.getOtp.setText(R.string.resend_otp);
                            binding.otpP.setVisibility(View.VISIBLE);
                            binding.otp.setVisibility(View.VISIBLE);
                            binding.otp.setEnabled(true);
                            binding.submit.setEnabled(true);
                            AppUtilities.showMessageDialog(getActivity(), getString(R.string.otp_sent));
                            // These two values are what verifyOTP later sends. If either key is
                            // missing, getString throws after the OTP field and submit have
                            // already been enabled.
                            RequestID = job.getString("RequestId");
                            OTP_TOKEN = job.getString("OTPToken");
                        } else {
                            AppUtilities.showMessageDialog(getActivity(), job.get("Description").toString());
                        }
                    } else if (tag.equals(AppGlobal.getApiMethods().verifyOtpYesSor)) {
                        Utils.log("verifyOtpYesSor response received");
                        if (job.get("Status").equals("F")) {
                            AppUtilities.showMessageDialog(getActivity(), job.get("Description").toString());
                            Utils.log("==1");
                        } else if (job.get("Status").toString().equals("S")) {
                            Utils.log("==2");
                            KYC_TOKEN = job.getString("KYCToken");
                            DEVICE_WADH = job.getString("KYCToken");
                            // Carries the session identity, the mobile number, the entered
                            // details, the prefix spinner position, the RequestID and the KYC
                            // token to the next fragment.
                            Bundle bundle = new Bundle();
                            bundle.putString("USER_CODE", AppGlobal.userData.UserCode);
                            bundle.putString("SESSION_KEY", AppGlobal.userData.SessionKey);
                            bundle.putString("MOB", vm.remitterNumber);
                            bundle.putString("return_user_title", SELECTED_GENDER);
                            bundle.putString("return_user_dob", binding.dob.getText().toString());
                            bundle.putString("return_user_name", binding.senderName.getText().toString());
                            bundle.putInt("return_user_gender", binding.prefix.getSelectedItemPosition());
                            bundle.putString("REQUEST_ID", RequestID);
                            bundle.putString("KYCTOKEN", KYC_TOKEN);

                            YesSorEkycVerifyFragment root = new YesSorEkycVerifyFragment();
                            root.setArguments(bundle);

                            FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.add(R.id.main_frame_layout, root, root.getClass().getName());
                            fragmentTransaction.addToBackStack(root.getClass().getName());
                            fragmentTransaction.commit();
                        } else {
                            Utils.log("==3");
                            // Any other status disables submit, so a new OTP must be requested,
                            // which re-enables it on success.
                            binding.submit.setEnabled(false);
                            AppUtilities.showMessageDialog(getActivity(), job.get("Description").toString());
                        }
                    }
                }
            } catch (Exception e) {
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    @Override
    public void onError(String tag, String error) {
        // Hides the progress and shows the error text; requireContext throws if the fragment is no
        // longer attached.
        progressGone();
        Utils.log("Api crash " + error);
        AppUtilities.showMessageDialog(requireContext(), error);
    }
}
