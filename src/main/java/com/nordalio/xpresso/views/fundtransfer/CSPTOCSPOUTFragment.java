/*
 * Runs a three-step transfer screen. The user looks up a recipient by the reference number typed
 * in mobileNo, requests an OTP for an amount, then submits the transfer with that OTP. Each step
 * validates its inputs, checks the network, shows the progress dialog, and hands a tag plus this
 * fragment as callback to the activity-scoped CSPToCSPOUTvm. Every reply comes back through
 * getResponse, which picks its branch by tag. A successful lookup swaps the search container for
 * the transaction container, and cancel or a successful transfer swaps them back and clears the
 * inputs.
 */
package com.nordalio.xpresso.views.fundtransfer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentCsptocspoutBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.bbps.CSPToCSPOUTvm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CSPTOCSPOUTFragment extends Fragment implements ApiDataInterface{

    FragmentCsptocspoutBinding binding;
    boolean bankselrdbtn = true;
    private String aadhar_tag = "aadhar";
    private String otp_value;
    CSPToCSPOUTvm vm;
    /**
     * Created lazily on first use and reused for every request; progressGone tolerates it still
     * being null.
     */
    private ProgressDialog dialog;
    private ApiDataInterface apiDataInterface;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCsptocspoutBinding.inflate(inflater, container, false);
        // Obtained from the activity's ViewModelProvider, so the same instance is shared with
        // other fragments of this activity and outlives this fragment's view.
        vm = new ViewModelProvider(requireActivity()).get(CSPToCSPOUTvm.class);
        apiDataInterface = this;
        try {
            // A failure while wiring listeners is shown as an error dialog and the view is still
            // returned, possibly with only some listeners attached.
            bindEvent();
        } catch (Exception e) {
            AppUtilities.showErrorDialog(requireContext(), e);
        }


        return binding.getRoot();
    }

    private void bindEvent() {
        // The OTP and submit requests send whatever mobileNo holds when they are made, not a copy
        // taken at lookup time, so editing it after the lookup changes the reference sent.
        binding.searchButton.setOnClickListener(v -> PostSearchRef());
        binding.getOTP.setOnClickListener(v -> {
            // The empty check has to come first because Double.parseDouble rejects an empty string.
            // An amount of 99 is refused and 100 passes.
            if (binding.amountInput.getText().toString().equals("")) {
                AppUtilities.showMessageDialog(getActivity(), "Amount is mandatory.");
            } else if (Double.parseDouble(binding.amountInput.getText().toString()) < 100) {
                AppUtilities.showMessageDialog(getActivity(), "Amount should be min. 100");
            } else {
                PostOtp();
            }
        });

        binding.submitBtn.setOnClickListener(v -> {
            // The empty check gives its own message; any non-empty OTP under 8 characters, such as
            // 7 digits, is refused, and 8 or more pass.
            if (binding.otpInput.getText().toString().equals("")) {
                AppUtilities.showMessageDialog(getActivity(), "please input OTP.");
            } else if (binding.otpInput.getText().length() < 8) {
                AppUtilities.showMessageDialog(getActivity(), "please input valid OTP.");
            } else {
                PostTxnData();
            }
        });

        binding.cancelBtn.setOnClickListener(v -> {
            // Only resets the screen locally; no request is made.
            cancel();
        });
    }



    private void PostSearchRef() {
        // Same network guard as the other two requests: when offline only the message is shown,
        // with no dialog and no call.
        if (!AppUtilities.isNetworkConnected(getActivity())) {
            AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
        } else {
            if (binding.mobileNo.getText().toString().equals("")) {
                AppUtilities.showMessageDialog(getActivity(), "Please Input Reference Number.");
            }else {
                try {
                    progressVisible();
                    // The reply arrives in getResponse under GET_LISTTOPUPINFO_TAG, where the
                    // progress dialog is dismissed.
                    vm.ListTopOutInfo(binding.mobileNo.getText().toString(), AppGlobal.getApiMethods().GET_LISTTOPUPINFO_TAG, this);

                } catch (Exception e) {
                    progressGone();
                    AppUtilities.showErrorDialog(getActivity(), e);
                }
            }
        }
    }

    private void PostOtp() {
        if (!AppUtilities.isNetworkConnected(getActivity())) {
            AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
        } else {
            try {
                progressVisible();
               // Sends reference and amount; a successful reply under GET_RESENDOTP_TAG enables
               // the OTP input.
               vm.ResendOTP(binding.mobileNo.getText().toString(), binding.amountInput.getText().toString(), AppGlobal.getApiMethods().GET_RESENDOTP_TAG, this);

            } catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);

            }
        }
    }

    private void PostTxnData() {
        if (!AppUtilities.isNetworkConnected(getActivity())) {
            AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
        } else {
            try {
                progressVisible();
                // Sends reference, amount, remarks and OTP as the final transfer request, answered
                // under GET_NSDLTXN_TAG.
                vm.AddChannelTopIn(binding.mobileNo.getText().toString(), binding.amountInput.getText().toString(), binding.remarks.getText().toString(), binding.otpInput.getText().toString(), AppGlobal.getApiMethods().GET_NSDLTXN_TAG, this);

            } catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    /**
     * Returns the screen to the search state by clearing inputs and the held OTP value and
     * swapping the containers, nearly the same reset getResponse does after a successful transfer.
     */
    void cancel() {
        binding.amountInput.setText("");
        binding.mobileNo.setText("");
        otp_value="";
        binding.otpInput.setText("");
        binding.remarks.setText("");
        binding.txnMainContainer.setVisibility(View.GONE);
        binding.searchContainer.setVisibility(View.VISIBLE);
    }

    public void progressVisible() {
        if (dialog == null)
            dialog = new ProgressDialog(requireContext(), false);
        // Each call reshows the one dialog with the same fixed text, whatever the request.
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        // Does nothing if no request has created the dialog yet.
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void getResponse(String tag, String res) {
        Utils.log("tag "+tag+", res "+res);
        // Dismissed before any parsing so every reply, including error and malformed ones, closes
        // the dialog.
        progressGone();

        // A reply containing "Error: " anywhere is treated as failure text and shown as is instead
        // of parsed.
        if (res.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), res);
        } else {
            try {
                // Replies are expected as a JSON array whose first element carries Status and
                // Description; an empty array makes getJSONObject(0) throw, which the catch below
                // shows as an error.
                JSONArray jsonArray = new JSONArray(res);
                JSONObject jsonObject = jsonArray.getJSONObject(0);
                if (tag.equals(AppGlobal.getApiMethods().GET_NSDLTXN_TAG)) {
                    // For the transfer, F shows the description and leaves the form filled for
                    // another try; a status other than F or S shows nothing.
                    if (jsonObject.get("Status").toString().equals("F")) {
                        AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                    } else if (jsonObject.get("Status").toString().equals("S")) {
                        AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        // On success the form goes back to the search state as in cancel, and the
                        // OTP button is also made visible again.
                        binding.mobileNo.setText("");
                        binding.getOTP.setVisibility(View.VISIBLE);
                        binding.searchContainer.setVisibility(View.VISIBLE);
                        binding.txnMainContainer.setVisibility(View.GONE);
                        binding.amountInput.setText("");
                        otp_value="";
                        binding.otpInput.setText("");
                        binding.remarks.setText("");

                    }

                }else if (tag.equals(AppGlobal.getApiMethods().GET_RESENDOTP_TAG)) {

                    // On S the OTP button and OTP input are enabled and the button is relabelled
                    // as resend, so further taps ask for a new OTP.
                    if (jsonObject.get("Status").toString().equals("S")) {
                        binding.getOTP.setEnabled(true);
                        binding.otpInput.setEnabled(true);
                        binding.getOTP.setText(getResources().getText(R.string.resend_otp));
                        AppUtilities.showMessageDialog(getActivity(), jsonObject.getString("Description"));

                    } else {
                        AppUtilities.showMessageDialog(getActivity(), jsonObject.getString("Description"));

                    }

                }else if (tag.equals(AppGlobal.getApiMethods().GET_LISTTOPUPINFO_TAG)) {
                    if (jsonObject.get("Status").toString().equals("S")) {

                        JSONArray arr = jsonObject.getJSONArray("Data");
                        // A successful lookup can still carry no records; when there are several,
                        // only the first is displayed.
                        if (arr.length() == 0) {
                            AppUtilities.showMessageDialog(getActivity(), "Data not found");

                        } else {
                            JSONObject jsonObject1 = arr.getJSONObject(0);
                            binding.userNameValue.setText(jsonObject1.getString("usernamewithcode"));
                            binding.mobileNumberValue.setText(jsonObject1.getString("mobile"));
                            // The address is joined as district , state , region, so values A, B
                            // and C show as "A , B , C".
                            binding.addressValue.setText(jsonObject1.getString("companydistrict") + " , " + jsonObject1.getString("companystate") + " , " + jsonObject1.getString("companyregion"));
                            // This swap is what moves the user from the search step to the amount
                            // and OTP step.
                            binding.searchContainer.setVisibility(View.GONE);
                            binding.txnMainContainer.setVisibility(View.VISIBLE);

                        }

                    }else {
                        AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());

                    }

                }
            } catch (JSONException e) {
                AppUtilities.showErrorDialog(getActivity(), e);
                e.printStackTrace();
            }
        }
    }




    /**
     * Adds the fragment over main_frame_layout instead of replacing, so this one stays underneath,
     * and records it on the back stack under its class name so back returns here.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.main_frame_layout, fragment);
        fragmentTransaction.addToBackStack(fragment.getClass().getName());
        fragmentTransaction.commit();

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
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }


    @Override
    public void onDestroy() {
        Utils.log("vm cleared");
        super.onDestroy();
    }
}
