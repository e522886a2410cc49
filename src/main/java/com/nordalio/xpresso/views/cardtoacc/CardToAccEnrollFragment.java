/*
 * Enrolls a sender for card-to-account transfers using the remitter number already held in the
 * activity-scoped view model. The user first requests an OTP, then submits a name and the OTP.
 * Both buttons check connectivity, show the progress dialog and call the view model with this
 * fragment as both data and error callback, so replies return through getResponse or onError, told
 * apart by API tag. A successful enrollment copies the sender details into the view model, pops
 * the back stack and adds the add-card screen.
 */
package com.nordalio.xpresso.views.cardtoacc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentCardtoaccEnrollBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.CardToAccountViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class CardToAccEnrollFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {

    FragmentCardtoaccEnrollBinding binding;
    CardToAccountViewModel vm;

    private ProgressDialog dialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentCardtoaccEnrollBinding.inflate(inflater, container, false);

        // Scoped to the activity, not the fragment, so values written by the search screen and
        // read by the add-card screen share one instance.
        vm = new ViewModelProvider(requireActivity()).get(CardToAccountViewModel.class);

        // The number is taken from the view model and is not typed on this screen.
        binding.mobileNo.setText(vm.remitterNumber);

        binding.getOtp.setOnClickListener(view ->
        {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                // The resend tag is used for the first request too; its reply relabels this button
                // and enables the OTP field and submit button.
                vm.SendOTP(vm.remitterNumber, AppGlobal.getApiMethods().DmtEnrollmentResendOtp, this, this);
            }
        });

        binding.submit.setOnClickListener(view ->
        {
            if (isValidate()) {
                if (!AppUtilities.isNetworkConnected(getActivity())) {
                    AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                } else {
                    progressVisible();
                    vm.SenderReg(vm.remitterNumber, binding.senderName.getText().toString().trim(), binding.otp.getText().toString().trim(), AppGlobal.getApiMethods().DmtEnrollmentTag, this, this);
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * Requires a trimmed name of at least 3 characters, then a trimmed OTP of at least 3. The name
     * is checked first, so only one field shows an error at a time: "Al" with any OTP flags only
     * the name.
     */
    private boolean isValidate() {
        if (!binding.senderName.getText().toString().trim().isEmpty() && binding.senderName.getText().toString().trim().length() > 2) {
            if (!binding.otp.getText().toString().trim().isEmpty() && binding.otp.getText().toString().trim().length() >= 3) {
                return true;
            } else {
                binding.otp.setError(getString(R.string.provide_valide_otp));
                binding.otp.requestFocus();
                return false;
            }
        } else {
            binding.senderName.setError(getString(R.string.sender_name_required));
            binding.senderName.requestFocus();
        }
        return false;
    }


    /**
     * The dialog is built once and reused; progressGone dismisses it but keeps the instance.
     */
    public void progressVisible() {
        if (dialog == null) dialog = new ProgressDialog(requireContext(), false);
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void getResponse(String tag, String res) {
        Utils.log("tag " + tag + ", res: " + res);
        // Dismissed before the detach check so the spinner never outlives the request.
        progressGone();
        // The reply can arrive after the fragment has left its activity; the dialog and view calls
        // below need a context.
        if (getContext() == null) {
            return;
        }
        // Failed calls come back as plain text containing "Error: " rather than JSON, so that text
        // is shown as is.
        if (res.contains("Error: ")) {
            progressGone();
            AppUtilities.showMessageDialog(getActivity(), res);
        } else {
            try {
                // Only the first array element is read; an empty array leaves the screen
                // unchanged.
                JSONArray jsonArray = new JSONArray(res);
                if (jsonArray.length() == 0) {
                } else {
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    if (tag.equals(AppGlobal.getApiMethods().DmtEnrollmentTag)) {
                        if (jsonObject.get("Status").toString().equals("F")) {
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        } else {
                            // Only the value "True" moves on; any other success reply leaves the
                            // user on this screen.
                            if (jsonObject.get("isSenderExist").equals("True")) {
                                vm.remitterName=binding.senderName.getText().toString().trim();
                                vm.SenderId = jsonObject.getString("SenderId");
                                vm.SenderName = jsonObject.getString("SenderName");

                                // The pop is queued before the new transaction, so this enrollment
                                // entry is removed and back from the add-card screen skips it.
                                requireActivity().getSupportFragmentManager().popBackStack();

                                CardToAccAddCardFragment f = new CardToAccAddCardFragment();
                                FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                                // Added over the existing screens rather than replacing them,
                                // tagged and stacked by class name.
                                transaction.add(R.id.main_frame_layout, f, f.getClass().getName());
                                transaction.addToBackStack(f.getClass().getName());
                                transaction.commit();

                            }
                        }
                    } else if (tag.equals(AppGlobal.getApiMethods().DmtEnrollmentResendOtp)) {
                        if (jsonObject.get("Status").toString().equals("F")) {
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        } else {
                            binding.getOtp.setText(R.string.resend_otp);
                            binding.otp.setEnabled(true);
                            binding.submit.setEnabled(true);
                            // A Description containing "success" in any letter case shows the
                            // app's own sent message; otherwise the server text is shown.
                            if (jsonObject.get("Description").toString().toLowerCase().contains("success")) {
                                AppUtilities.showMessageDialog(getActivity(), getString(R.string.otp_sent));
                            } else {
                                AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A reply that is not a JSON array, or lacks Status, Description or a sender
                // field, ends here.
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    @Override
    public void onError(String tag, String msg) {
        // Transport failures reported by the API layer: stop the spinner and show the message.
        progressGone();
        Utils.log("Api crash " + msg);
        AppUtilities.showMessageDialog(requireContext(), msg);
    }
}
