/*
 * Runs a two-step password reset within one layout. Step one validates the user code and email and
 * calls forgetUser. On status "S", it stores the returned SessionKey and swaps the visible fields
 * for the change-password panel. Step two sends the user code, that session key, the OTP and both
 * passwords through changeUserPassword. On status "1", it restores step one and returns the host
 * to the login page. Every server reply arrives through getResponse, the ApiDataInterface
 * callback, and the tag tells the two calls apart. The progress dialog is shown and hidden through
 * the host AuthActivity.
 */
package com.nordalio.xpresso.views.auth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentForgetBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.LoginViewModel;
import com.nordalio.xpresso.views.adapters.UserCodeAutocomplete;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ForgetFragment extends Fragment implements ApiDataInterface {
    private FragmentForgetBinding binding;
    /**
     * Set only by a successful forget-password reply; the change-password request sends whatever
     * value it holds.
     */
    private String session;
    private String user_name;
    private LoginViewModel loginViewModel;

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentForgetBinding.inflate(inflater, container, false);
        loginViewModel = new LoginViewModel(requireActivity().getApplication());
        binding.fgForgetPassword.setOnClickListener(view -> {
            try {
                if (getAuthFragment() != null)
                    getAuthFragment().moveToLogIn();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Resets the screen to step one: it clears the email but keeps the typed user code, then
        // hides the change-password panel.
        binding.fgChangePassword.cpBacktoLogintv.setOnClickListener(view -> {
            binding.fgLgtxt.setVisibility(View.VISIBLE);
            binding.fgEmail.setText("");
            binding.fgEmail.setVisibility(View.VISIBLE);
            binding.fgName.setVisibility(View.VISIBLE);
            binding.fgForgetPassword.setVisibility(View.VISIBLE);
            binding.fgSubmitBtn.setVisibility(View.VISIBLE);
            binding.fgChangePassword.getRoot().setVisibility(View.GONE);
            try {
                if (getAuthFragment() != null) {
                    getAuthFragment().moveToLogIn();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        binding.fgSubmitBtn.setOnClickListener(view -> forgetBtnValidHit());
        binding.fgChangePassword.cpChangePasswordBtn.setOnClickListener(view -> changePasswordBtnValidHit());
        bindAutocomplete();
        return binding.getRoot();
    }

    /**
     * Returns the host cast to AuthActivity, or null for any other host. requireActivity throws
     * IllegalStateException when the fragment is detached, and the click handlers catch that.
     */
    private AuthActivity getAuthFragment() {
        if (requireActivity() instanceof AuthActivity)
            return (AuthActivity) requireActivity();
        return null;
    }

    private void forgetBtnValidHit() {
        // Fields are checked in order and only the first empty one is flagged. The emptiness test
        // does not trim, so input of only spaces passes and is sent trimmed, as an empty string.
        if (binding.fgName.getText().toString().isEmpty()) {
            binding.fgName.setError(getString(R.string.user_code_required));
            binding.fgName.requestFocus();
        } else if (binding.fgEmail.getText().toString().isEmpty()) {
            binding.fgEmail.setError(getString(R.string.email_required));
            binding.fgEmail.requestFocus();
        } else {
            try {
                if (!AppUtilities.isNetworkConnected(requireContext())) {
                    AppUtilities.showMessageDialog(requireContext(),
                            getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                } else {
                    progressVisible();
                    loginViewModel.forgetUser(binding.fgName.getText().toString().trim(),
                            binding.fgEmail.getText().toString().trim(),
                            AppGlobal.getApiMethods().FORGET_PASS_TAG, this);
                }
            } catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(requireContext(), e);
            }
        }
    }

    private void changePasswordBtnValidHit() {

        // OTP, new password and confirm password are checked in that order. The user code is read
        // from fgName, which step one's success hid but whose text it kept.
        if (binding.fgChangePassword.cpOtp.getText().toString().isEmpty()) {
            binding.fgChangePassword.cpOtp.setError(getString(R.string.valid_otp));
            binding.fgChangePassword.cpOtp.requestFocus();
        } else if (binding.fgChangePassword.cpNewPassword.getText().toString().isEmpty()) {
            binding.fgChangePassword.cpNewPassword.setError(getString(R.string.newpassword_msg));
            binding.fgChangePassword.cpNewPassword.requestFocus();
        } else if (binding.fgChangePassword.cpConfirmPassword.getText().toString().isEmpty()) {
            binding.fgChangePassword.cpConfirmPassword.setError(getString(R.string.confirmpassword_msg));
            binding.fgChangePassword.cpConfirmPassword.requestFocus();
        } else {
            try {
                if (!AppUtilities.isNetworkConnected(requireContext())) {
                    AppUtilities.showMessageDialog(
                            requireContext(),
                            getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                } else {
                    progressVisible();
                    loginViewModel.changeUserPassword(binding.fgName.getText().toString().trim(),
                            session,
                            binding.fgChangePassword.cpOtp.getText().toString().trim(),
                            binding.fgChangePassword.cpNewPassword.getText().toString().trim(),
                            binding.fgChangePassword.cpConfirmPassword.getText().toString().trim(),
                            AppGlobal.getApiMethods().CHANGE_PASS_TAG, this);
                }
            } catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(requireContext(), e);
            }
        }
    }

    private void progressVisible() {
        AuthActivity fragment = getAuthFragment();
        if (fragment != null)
            fragment.progressVisible();
    }

    /**
     * The stored value is a JSON array of objects that each carry "usercode"; the default "no"
     * means nothing is stored. For example, [{"usercode":"A1"},{"usercode":"B2"}] feeds
     * ["A1","B2"] to the dropdown. A parse error shows a dialog and no adapter is set.
     */
    private void bindAutocomplete() {
        if (!AppGlobal.getXpresso_data().getString("suggested_usercode", "no").equals("no")) {
            ArrayList<String> userArray = new ArrayList<String>();
            try {
                JSONArray array = new JSONArray(AppGlobal.getXpresso_data().getString("suggested_usercode", "no"));
                for (int i = 0; i < array.length(); i++) {
                    userArray.add(array.getJSONObject(i).getString("usercode"));
                }
                UserCodeAutocomplete codeAutocomplete = new UserCodeAutocomplete(requireContext(), userArray);
                binding.fgName.setAdapter(codeAutocomplete);
            } catch (JSONException e) {
                AppUtilities.showErrorDialog(requireContext(), e);
            }
        }
    }

    private void progressGone() {
        AuthActivity fragment = getAuthFragment();
        if (fragment != null)
            fragment.progressGone();
    }

    @Override
    public void getResponse(String tag, String response) {
        // Hidden first so every reply, including errors, ends the spinner.
        progressGone();
        Utils.log("API tag " + tag + ", Response : " + response);
        // A tag containing "Error", or an empty reply, is shown to the user as raw text and not
        // parsed.
        if (tag.contains("Error") || response.isEmpty()) {
            AppUtilities.showMessageDialog(requireContext(), response);
            return;
        }
        try {
            JSONArray array = new JSONArray(response);
            // An empty array is dropped silently; otherwise only the first element is read.
            if (array.length() == 0) return;
            JSONObject object = array.getJSONObject(0);
            if (tag.equalsIgnoreCase(AppGlobal.getApiMethods().FORGET_PASS_TAG)) {
                // The forget reply uses capitalised keys "Status" and "Description", and "S" marks
                // success.
                if (object.get("Status").toString().equals("S")) {
                    user_name = binding.fgName.getText().toString();
                    session = object.getString("SessionKey");
                    binding.fgLgtxt.setVisibility(View.GONE);
                    binding.fgEmail.setVisibility(View.GONE);
                    binding.fgName.setVisibility(View.GONE);
                    binding.fgForgetPassword.setVisibility(View.GONE);
                    binding.fgSubmitBtn.setVisibility(View.GONE);
                    binding.fgChangePassword.getRoot().setVisibility(View.VISIBLE);
                    binding.fgChangePassword.cpConfirmPassword.setText("");
                    binding.fgChangePassword.cpNewPassword.setText("");
                    binding.fgChangePassword.cpOtp.setText("");
                    AppUtilities.showMessageDialog(requireContext(), "OTP successfully sent on registered mobile number");
                } else {
                    AppUtilities.showMessageDialog(requireContext(), object.get("Description").toString());
                }
            } else if (tag.equalsIgnoreCase(AppGlobal.getApiMethods().CHANGE_PASS_TAG)) {
                try {
                    if (new JSONArray(response).length() == 0) {
                        AppUtilities.showMessageDialog(requireContext(), "Data Couldn't found!!!");
                        return;
                    }
                    // The change reply uses lower-case keys "status" and "description", and "1"
                    // marks success. Both outcomes show the server's description.
                    if (object.get("status").toString().equals("1")) {
                        try {
                            if (getAuthFragment() != null)
                                getAuthFragment().moveToLogIn();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        binding.fgLgtxt.setVisibility(View.VISIBLE);
                        binding.fgEmail.setVisibility(View.VISIBLE);
                        binding.fgName.setVisibility(View.VISIBLE);
                        binding.fgForgetPassword.setVisibility(View.VISIBLE);
                        binding.fgSubmitBtn.setVisibility(View.VISIBLE);
                        binding.fgChangePassword.getRoot().setVisibility(View.GONE);
                        AppUtilities.showMessageDialog(requireContext(), object.get("description").toString());
                    } else {
                        AppUtilities.showMessageDialog(requireContext(), object.get("description").toString());
                    }
                } catch (JSONException e) {
                    AppUtilities.showErrorDialog(requireContext(), e);
                }
            }
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(requireContext(), e);
        }
    }

}
