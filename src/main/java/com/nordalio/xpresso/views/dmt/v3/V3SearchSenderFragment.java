/*
 * Looks up a sender by mobile number and then shows either the sender's profile or an enroll
 * panel. The V3ViewModel is scoped to the activity, so remitterNumber, remitterName, remitterId
 * and state written here outlive this fragment and are visible to any fragment that gets it from
 * the same activity. Submit validates the number, hides the keyboard, checks the network, shows a
 * progress dialog and calls getRemitterDetails with this fragment as both the data and the error
 * callback. getResponse or onError then dismisses the dialog. Enroll and choose push new fragments
 * onto the back stack in main_frame_layout.
 */
package com.nordalio.xpresso.views.dmt.v3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.BuildConfig;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentV3searchSenderBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.V3ViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class V3SearchSenderFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {
    FragmentV3searchSenderBinding binding;
    private ProgressDialog dialog;
    V3ViewModel vm;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentV3searchSenderBinding.inflate(inflater, container, false);
        // Scoped to the activity, not the fragment, so values persist across fragments in the same
        // activity.
        vm = new ViewModelProvider(requireActivity()).get(V3ViewModel.class);
        Utils.log("vm remitter number " + vm.remitterNumber);
        // In debug builds the number field is prefilled so a lookup can run without typing.
        initDebugOnlyCode();
        bindEvent();
        return binding.getRoot();
    }

    private void initDebugOnlyCode() {
        if (BuildConfig.DEBUG) {
            binding.mobileNo.setText("9876543210");
        }
    }

    private void bindEvent() {
        binding.submit.setOnClickListener(view -> {
            if (isValidate()) {
                InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.mobileNo.getWindowToken(), 0);
                if (!AppUtilities.isNetworkConnected(getActivity())) {
                    AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                } else {
                    progressVisible();
                    // The trimmed number is stored before the call because getResponse reads
                    // vm.remitterNumber for the fallback name and id and for the profile display.
                    vm.remitterNumber = binding.mobileNo.getText().toString().trim();
                    vm.getRemitterDetails(vm.remitterNumber, AppGlobal.getApiMethods().SearchSender, this, this);
                }
            }
        });
        // Enroll only needs a valid number and does not store it in the view model. The enroll
        // fragment is added on top of this one, so back returns here.
        binding.enroll.setOnClickListener(view -> {
            if (isValidate()) {
				V3EnrollFragment f = new V3EnrollFragment();
                FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
                ft.add(R.id.main_frame_layout, f, f.getClass().getName());
                ft.addToBackStack(f.getClass().getName());
                ft.commit();
            }
        });
    }

    /**
     * Checks run in order: blank, shorter than 10 characters, then a leading '0'. For example,
     * "0123456789" passes the length check but fails the third. No upper length limit or digit
     * check is applied here.
     */
    private boolean isValidate() {
        if (binding.mobileNo.getText().toString().trim().equals("") || binding.mobileNo.getText().toString().trim().length() == 0) {
            binding.mobileNo.requestFocus();
            binding.mobileNo.setError("Sender Number cannot be blank!!!");
            return false;
        } else if (binding.mobileNo.getText().toString().trim().length() < 10) {
            binding.mobileNo.setError("Sender Number is not valid!!!");
            binding.mobileNo.requestFocus();
            return false;
        } else if (binding.mobileNo.getText().toString().trim().charAt(0) == '0') {
            binding.mobileNo.setError(getString(R.string.mobile_number_invalid));
            binding.mobileNo.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Any response containing "Error: " is shown as-is. Otherwise it is parsed as a JSON array,
     * and only its first object is used.
     */
    @Override
    public void getResponse(String tag, String res) {
        Utils.log("tag " + tag + ", res: " + res);
        progressGone();
        // The progress dialog is dismissed first. If the fragment has been detached, the method
        // returns before touching views or dialogs.
        if (getContext() == null) {
            return;
        }
        if (res.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), res);
        } else {
            try {
                JSONArray array = new JSONArray(res);
                // If the array is empty or the tag is not SearchSender, nothing is shown.
                if (array.length() != 0) {
                    JSONObject jsonObject = array.getJSONObject(0);
                    if (tag.equals(AppGlobal.getApiMethods().SearchSender)) {
                        if (jsonObject.getString("Status").equalsIgnoreCase("S")) {
                            boolean isSenderExist = jsonObject.getBoolean("isSenderExist");
                            if (isSenderExist) {
                                JSONObject jData = jsonObject.getJSONObject("Data");
                                // Only response_code "0" or "1059" continues. For 1059, the name
                                // and id both fall back to the entered number. Otherwise they come
                                // from customerMobile, where the literal string "null" becomes ""
                                // for the name and "0" for the id.
                                if (jData.getString("response_code").equals("0") || jData.getString("response_code").equals("1059")) {
                                    if (jData.getString("response_code").equals("1059")) {
                                        vm.remitterName = vm.remitterNumber;
                                        vm.remitterId = vm.remitterNumber;
                                    } else {
                                        vm.remitterName = (jData.getString("customerMobile").equals("null") ? "" : jData
                                                .getString("customerMobile"));
                                        vm.remitterId = (jData.getString("customerMobile").equals("null") ? "0"
                                                : jData
                                                .getString("customerMobile"));
                                    }
                                    if (jData.length() <= 0) {
                                        loadBeneListFrag();

                                    } else {
                                        // Fills the profile panel with the sender name and the
                                        // available limit followed by the rupee sign. Choose opens
                                        // the beneficiary list.
                                        binding.tvUserName.setText(jsonObject.getString("SenderName"));
                                        binding.availableLimit.setText(jsonObject.getString("AvailLimit") + " " + "\u20B9");
                                        binding.tvMobileNo.setText(vm.remitterNumber);

                                        binding.senderProfileParent.setVisibility(View.VISIBLE);
                                        binding.senderEnrollParent.setVisibility(View.GONE);
                                        binding.choose.setOnClickListener(v -> {
                                            loadBeneListFrag();
                                        });
                                    }
                                } else {
                                    // Any other response code shows the raw Data object text.
                                    AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Data").toString());
                                }
                            } else {
                                // If the sender does not exist, the returned State is kept in the
                                // view model for enrollment and the enroll panel replaces the
                                // profile panel.
                                vm.state = jsonObject.getString("State");
                                binding.senderEnrollParent.setVisibility(View.VISIBLE);
                                binding.senderProfileParent.setVisibility(View.GONE);
                            }
                        } else {
                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        }
                    }
                }
            } catch (Exception ex) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), ex);
            }
        }
    }

    /**
     * Adds a new beneficiary list fragment over this one and records it on the back stack under
     * its class name.
     */
    private void loadBeneListFrag() {
        V3BeneListFragment f = new V3BeneListFragment();
        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        ft.add(R.id.main_frame_layout, f, f.getClass().getName());
        ft.addToBackStack(f.getClass().getName());
        ft.commit();
    }

    /**
     * Failure path from the view model: it clears the progress dialog and shows the error text.
     */
    @Override
    public void onError(String tag, String error) {
        progressGone();
        Utils.log("Api crash " + error);
        AppUtilities.showMessageDialog(requireContext(), error);
    }

    /**
     * The dialog is created on the first search and reused for later ones.
     */
    public void progressVisible() {
        if (dialog == null) {
            dialog = new ProgressDialog(requireContext(), false);
        }
        dialog.show("Initializing app...");
    }

    /**
     * Does nothing if the dialog was never created.
     */
    public void progressGone() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
