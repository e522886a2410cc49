/*
 * Starts the sender flow: it validates a mobile number, stores it in the shared V9ViewModel and
 * looks the sender up. The SearchSender reply can lead three ways: it shows the sender's profile
 * with a Choose button, goes straight to the beneficiary list, or reveals the enroll section.
 * Enroll opens V9EnrollFragment, which reads the number from the view model, and Choose or an
 * empty Data opens V9BeneListFragment. Each new screen is added on top with a back-stack entry, so
 * Back returns here.
 */
package com.nordalio.xpresso.views.dmt.v9;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.BuildConfig;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentV9searchSenderBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.V9ViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class V9SearchSenderFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {

    private FragmentV9searchSenderBinding binding;
    private V9ViewModel vm;
    private ProgressDialog dialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentV9searchSenderBinding.inflate(inflater, container, false);
        // Scoped to the activity so that later fragments read the remitterNumber, remitterName and
        // remitterId set here.
        vm = new ViewModelProvider(requireActivity()).get(V9ViewModel.class);
        Utils.log("vm remitter number " + vm.remitterNumber);
        initDebugOnlyCode();
        bindEvent();
        return binding.getRoot();
    }

    private void initDebugOnlyCode() {
        if (BuildConfig.DEBUG) {
            // Debug builds prefill the number field.
            binding.mobileNo.setText("9000000001");
        }
    }

    private void bindEvent() {
        binding.submit.setOnClickListener(view -> {
            if (isValidate()) {
                InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard before the network check, so it closes even when no request
                // is sent.
                imm.hideSoftInputFromWindow(binding.mobileNo.getWindowToken(), 0);

                if (!AppUtilities.isNetworkConnected(getActivity())) {
                    AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                } else {
                    progressVisible();
                    // The number is stored before the request, so the view model keeps it even if
                    // the lookup fails.
                    vm.remitterNumber = binding.mobileNo.getText().toString().trim();
                    vm.getRemitterDetails(vm.remitterNumber, AppGlobal.getApiMethods().SearchSender, this, this);
                }
            }
        });

        // Enroll checks the field but does not store it; V9EnrollFragment uses vm.remitterNumber,
        // which only Submit sets, so the number must be searched first for enrollment to use it.
        binding.enroll.setOnClickListener(view -> {
            if (isValidate()) {
                V9EnrollFragment enrollFragment = new V9EnrollFragment();
                FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.main_frame_layout, enrollFragment, enrollFragment.getClass().getName());
                transaction.addToBackStack(enrollFragment.getClass().getName());
                transaction.commit();
            }
        });
    }

    private boolean isValidate() {
        // Both conditions test the same thing: the trimmed field is empty.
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
        } else {
            return true;
        }
    }

    @Override
    public void getResponse(String tag, String response) {
        Utils.log("tag " + tag + ", res: " + response);
        progressGone();
        if (getContext() == null) {
            return;
        }
        if (response.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), response);
            return;
        }
        try {
            JSONArray ar = new JSONArray(response);
            if (ar.length() == 0)
                return;

            JSONObject obj = ar.getJSONObject(0);
            if (tag.equals(AppGlobal.getApiMethods().SearchSender)) {
                // Status is compared ignoring case, but isSenderExist must be exactly "True"; any
                // other value shows the enroll section.
                if (obj.getString("Status").equalsIgnoreCase("S")) {
                    if (obj.getString("isSenderExist").equals("True")) {
                        JSONArray dataArray = obj.getJSONArray("Data");
                        // Fields sent as the literal string "null" become "" for the name and
                        // number and "0" for the id. An empty Data also gives "0" for the id and
                        // keeps the number that was searched.
                        vm.remitterName = obj.getString("SenderName").equals("null") ? "" : obj.getString("SenderName");
                        vm.remitterId = dataArray.length() == 0 || dataArray.getJSONObject(0).getString("senderid").equals("null") ? "0" : dataArray.getJSONObject(0).getString("senderid");
                        // The searched number is replaced only when Data has an entry; the reply's
                        // number wins, or "" if it is the text "null".
                        if (dataArray.length() > 0)
                            vm.remitterNumber = dataArray.getJSONObject(0).getString("sendermobile").equals("null") ? "" : dataArray.getJSONObject(0).getString("sendermobile");
                        // With an empty Data the list opens at once, with remitterId "0" and the
                        // searched number kept.
                        if (dataArray.length() <= 0) {
                            loadBeneListFrag();
                        } else {
                            // The label shows SenderName as sent, while vm.remitterName holds ""
                            // in place of the text "null".
                            binding.tvUserName.setText(obj.getString("SenderName"));
                            // Appends a space and the rupee sign to the limit, e.g. "5000 ₹".
                            binding.availableLimit.setText(obj.getString("AvailLimit") + " \u20B9");
                            binding.tvMobileNo.setText(vm.remitterNumber);
                            binding.senderProfileParent.setVisibility(View.VISIBLE);
                            binding.senderEnrollParent.setVisibility(View.GONE);
                            // Set again on each successful search; the new listener replaces the
                            // old one.
                            binding.choose.setOnClickListener(view -> loadBeneListFrag());
                        }
                    } else {
                        // The sender is unknown, so the profile is hidden and the enroll section
                        // is shown.
                        binding.senderEnrollParent.setVisibility(View.VISIBLE);
                        binding.senderProfileParent.setVisibility(View.GONE);
                    }
                } else {
                    AppUtilities.showMessageDialog(getActivity(), obj.get("Description").toString());
                }
            }
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    private void loadBeneListFrag() {
        V9BeneListFragment beneListFragment = new V9BeneListFragment();
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.main_frame_layout, beneListFragment, beneListFragment.getClass().getName());
        transaction.addToBackStack(beneListFragment.getClass().getName());
        transaction.commit();
    }

    @Override
    public void onError(String tag, String response) {
        progressGone();
        Utils.log("Api crash " + response);
        AppUtilities.showMessageDialog(requireContext(), response);
    }

    public void progressVisible() {
        // Created once and reused, so repeated searches share one dialog.
        if (dialog == null)
            dialog = new ProgressDialog(requireContext(), false);
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null)
            dialog.dismiss();
    }
}
