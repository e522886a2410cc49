/*
 * Sends the customer's OTP for a CMS payment and, when it succeeds, opens the receipt screen. Both
 * buttons call the activity-scoped CMSFinoVm with this fragment as the callback, so every answer
 * comes back through getResponse, which tells a transaction from a resend by its tag. The view
 * model's fields carry state between screens: a resend replaces REFERENCE_NO, which the next
 * transaction call sends, and a success stores TXN_RESP and swaps PARAM_NAME and PARAM_VALUE to
 * their A values before the receipt is added on top.
 */
package com.nordalio.xpresso.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentCmstxnotpBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.viewmodels.CMSFinoVm;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The customer's OTP for a CMS payment: the OTP entered here goes with the transaction the details
 * screen prepared in the view model. Resend asks for a fresh OTP on the same mobile number.
 */
public class CMSTxnOtpFrag extends Fragment implements ApiDataInterface {
    FragmentCmstxnotpBinding binding;
    CMSFinoVm vm;
    private ProgressDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCmstxnotpBinding.inflate(inflater, container, false);
        // Scoped to the activity, so the client id, reference, mobile number and TXN_OBJ set by
        // the earlier details screen are visible here.
        vm = new ViewModelProvider(requireActivity()).get(CMSFinoVm.class);
        binding.buttonShare.setVisibility(View.GONE);
        binding.buttonPrint.setVisibility(View.GONE);
        binding.cmstxnotpActionBtn.setOnClickListener(view -> {
            String otp = binding.cmstxnotpInput.getOTP();
            // Only the length is checked: a 5- or 7-digit entry stops here with no network call,
            // marks the OTP view and shows a dialog.
            if (otp.length() != 6) {
                binding.cmstxnotpInput.showError();
                AppUtilities.showMessageDialog(getActivity(), "Please enter the 6 digit OTP");
                return;
            }
            try {
                progressVisible();
                // new JSONObject(vm.TXN_OBJ) throws if the stored text is not valid JSON; the
                // catch then hides the progress dialog that was just shown.
                vm.CMSTransaction(vm.CLIENT_ID, vm.REFERENCE_ID, otp, vm.CUSTOMER_MOBILE_NO, vm.REFERENCE_NO,
                        vm.OTPAUTH_REQUIRED, new JSONObject(vm.TXN_OBJ), AppGlobal.getApiMethods().GET_CMSTXN_TAG, this);
            } catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        });
        binding.cmstxnotpResendbtn.setOnClickListener(view -> {
            try {
                progressVisible();
                // A resend passes only the client id and the mobile number; the seven slots in
                // between are sent as empty strings.
                vm.CMSGetOTP(vm.CLIENT_ID, "", "", "", "", "", "", "", vm.CUSTOMER_MOBILE_NO,
                        AppGlobal.getApiMethods().GET_CMSOTPTXN_TAG, this);
            } catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        });
        return binding.getRoot();
    }

    public void progressVisible() {
        // The dialog is created on first use and reused for every later call.
        if (dialog == null) {
            dialog = new ProgressDialog(requireContext(), false);
        }
        dialog.show("");
    }

    public void progressGone() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void getResponse(String tag, String response) {
        progressGone();
        // The answer can arrive after the fragment has been detached; with no context no dialog
        // can be shown, so the answer is dropped.
        if (getContext() == null) {
            return;
        }
        // Transport failures arrive as plain text containing "Error: " rather than JSON, so they
        // are shown as they are, before any parsing.
        if (response.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), response);
            return;
        }
        try {
            JSONObject jobject = new JSONObject(response);
            // A call must pass two checks, Status "S" and then CMSStatus "0"; the first check that
            // fails shows its own message field and stops there.
            if (!jobject.getString("Status").equals("S")) {
                AppUtilities.showMessageDialog(getActivity(), jobject.getString("Description"));
            } else if (!jobject.getString("CMSStatus").equals("0")) {
                AppUtilities.showMessageDialog(getActivity(), jobject.getString("CMSMessage"));
            } else if (tag.equals(AppGlobal.getApiMethods().GET_CMSOTPTXN_TAG)) {
                // A resent OTP belongs to a new reference number.
                vm.REFERENCE_NO = jobject.getJSONObject("Data").getString("RefernceID");
                AppUtilities.showMessageDialog(getActivity(), jobject.getString("CMSMessage"));
            } else {
                vm.TXN_RESP = response;
                vm.PARAM_NAME = vm.PARAM_NAME_A;
                vm.PARAM_VALUE = vm.PARAM_VALUE_A;
                vm.CUSTOMER_MOBILE_NO = "";
                // add plus addToBackStack puts the receipt over this OTP screen, so back returns
                // here instead of replacing it.
                FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
                ft.add(R.id.main_frame_layout, new CMSTXNReceiptFrag());
                ft.addToBackStack(CMSTXNReceiptFrag.class.getName());
                ft.commit();
            }
        } catch (JSONException e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }
}
