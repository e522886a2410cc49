/*
 * Looks up a remitter by mobile number and decides which screen comes next. Submit stores the
 * trimmed number in the activity-scoped V1ViewModel and asks it for remitter details tagged
 * SearchSender. The reply arrives in getResponse, which opens V1BeneListFragment, shows a sender
 * profile with a button to open that list, or reveals the enrollment section. The enroll button
 * opens V1EnrollFragment, which reads vm.remitterNumber as last stored by a submit click. Every
 * screen is added on top with addToBackStack, so Back returns here.
 */
package com.nordalio.xpresso.views.dmt.v1;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.BuildConfig;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentV1searchSenderBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.V1ViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class V1SearchSenderFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {

    FragmentV1searchSenderBinding binding;
    V1ViewModel vm;
    public V1SearchSenderFragment() {
    }

    private ProgressDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentV1searchSenderBinding.inflate(inflater, container, false);
        // Shared with the other screens of the activity, which read remitterNumber and
        // remitterName from it.
        vm = new ViewModelProvider(requireActivity()).get(V1ViewModel.class);
        Utils.log("vm remitter number " + vm.remitterNumber);
        initDebugOnlyCode();
        bindEvent();

        return binding.getRoot();
    }

    private void initDebugOnlyCode() {
        // Debug builds prefill the number field so a search can be run without typing.
        if (BuildConfig.DEBUG) {
            binding.mobileNo.setText("9000012345");
        }
    }

    private void bindEvent() {
        binding.submit.setOnClickListener(view -> {
            if (isValidate()) {
                // Hides the keyboard before the network check, so it closes even when the request
                // is not sent.
                InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.mobileNo.getWindowToken(), 0);
                if (!AppUtilities.isNetworkConnected(getActivity())) {
                    AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                } else {
                    progressVisible();
                    // The number is stored before the request so getResponse and later screens can
                    // read it.
                    vm.remitterNumber = binding.mobileNo.getText().toString().trim();
                    vm.getRemitterDetails(vm.remitterNumber,AppGlobal.getApiMethods().SearchSender,this,this);

                }
            }

        });
        binding.enroll.setOnClickListener(view -> {
            // Enroll runs the same number validation, but it does not store the number in the view
            // model.
            if (isValidate()) {
                V1EnrollFragment fragment = new V1EnrollFragment();
                FragmentTransaction transaction =
                        requireActivity().getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.main_frame_layout,
                        fragment, fragment.getClass().getName());
                transaction.addToBackStack(fragment.getClass().getName());
                transaction.commit();
            }
        });
    }

    private boolean isValidate() {
        // Both conditions test for an empty trimmed string; a blank entry gets the "cannot be
        // blank" error.
        if (binding.mobileNo.getText().toString().trim().equals("") || binding.mobileNo.getText().toString().trim().length() == 0) {
            binding.mobileNo.requestFocus();
            binding.mobileNo.setError("Sender Number cannot be blank!!!");
            return false;
        } else if (binding.mobileNo.getText().toString().trim().length() < 10) {
            binding.mobileNo.setError("Sender Number is not valid!!!");
            binding.mobileNo.requestFocus();
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void getResponse(String tag, String response) {
        Utils.log("tag " + tag + ", res: " + response);
        JSONArray jsonArray;
        // The progress dialog is dismissed before the context check, so it also closes when the
        // fragment has been detached.
        progressGone();
        if (getContext() == null) {
            return;
        }
        // Failures are recognised by the substring "Error: " in the raw reply and shown as they
        // are, without parsing.
        if (response.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), response);
        } else {
            try {
                jsonArray = new JSONArray(response);
                if (jsonArray.length() == 0)
                    return;


                JSONObject jsonObject = jsonArray.getJSONObject(0);

                // Only SearchSender replies are handled; a reply with any other tag is ignored.
                if (tag.equals(AppGlobal.getApiMethods().SearchSender)) {
                    // Status is compared to "S" ignoring case; any other value shows the reply's
                    // Description.
                    if (jsonObject.getString("Status").equalsIgnoreCase("S")) {
                        // A verified, existing sender needs both isSenderExist "True" and
                        // IsVerifyUser "Success"; otherwise only the enrollment section is shown.
                        if (jsonObject.getString("isSenderExist").equals("True") && jsonObject.get("IsVerifyUser").equals("Success")) {
                            JSONArray beneList = jsonObject.getJSONArray("Data");
                            vm.remitterName = jsonObject.getString("SenderName");
                            // An empty Data array opens the beneficiary list at once; with, say, 3
                            // entries the profile is shown first and the list opens only when
                            // choose is tapped.
                            if (beneList.length() <= 0) {
                                loadBeneListFrag();
                            } else {
                                binding.tvUserName.setText(jsonObject.getString("SenderName"));
                                // Adds the rupee sign after the limit, e.g. "5000 ₹".
                                binding.availableLimit.setText(jsonObject.getString("AvailLimit") + " \u20b9");
                                binding.tvMobileNo.setText(vm.remitterNumber);
                                binding.senderProfileParent.setVisibility(View.VISIBLE);
                                binding.senderEnrollParent.setVisibility(View.GONE);
                                // The listener is set again on each successful search, replacing
                                // the previous one.
                                binding.choose.setOnClickListener(view -> loadBeneListFrag());
                            }
                        } else {
                            binding.senderEnrollParent.setVisibility(View.VISIBLE);
                            binding.senderProfileParent.setVisibility(View.GONE);
                        }
                    } else {
                        AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                    }
                }
            } catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    /**
     * Adds the beneficiary list on top of this screen, so Back returns to the search.
     */
    private void loadBeneListFrag() {
        V1BeneListFragment fragment = new V1BeneListFragment();
        FragmentTransaction transaction =
                requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.main_frame_layout,
                fragment, fragment.getClass().getName());
        transaction.addToBackStack(fragment.getClass().getName());
        transaction.commit();
    }

    @Override
    public void onError(String tag, String status) {
        // The progress dialog is closed on any error before the status text is shown.
        progressGone();
        Utils.log("Api crash " + status);
        AppUtilities.showMessageDialog(requireContext(), status);
    }

    /**
     * The dialog is created once, on first use, and reused for every later request.
     */
    public void progressVisible() {
        if (dialog == null) {
            dialog = new ProgressDialog(requireContext(), false);
        }
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
