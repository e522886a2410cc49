/*
 * Looks up a V6 sender by mobile number and branches on the reply. A failed lookup hides both
 * panels; an unknown sender shows the enrol panel; a known one fills the shared view model and
 * shows the profile with its eKYC state. A known sender with an empty Data array goes straight to
 * the beneficiary list. Other screens are added on top of this one, so pressing back returns here,
 * and they read the sender through the activity-scoped view model.
 */
package com.nordalio.xpresso.views.dmt.v6;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentV6SearchSenderBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.V6ViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The V6 card's first screen, as V5's: a known sender shows the profile (or goes straight to the
 * beneficiaries when it has none), an unknown one is offered the enrolment.
 */
public class V6SearchSenderFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {
    FragmentV6SearchSenderBinding binding;
    V6ViewModel vm;
    private ProgressDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentV6SearchSenderBinding.inflate(inflater, container, false);
        // Activity-scoped, so the enrolment, beneficiary and transfer screens read the sender set here.
        vm = new ViewModelProvider(requireActivity()).get(V6ViewModel.class);
        binding.submit.setOnClickListener(view -> {
            if (isValidate()) {
                // Hides the keyboard so the reply dialog or profile isn't covered.
                InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.mobileNo.getWindowToken(), 0);
                // Checked before the progress dialog, so without a network no request is sent and
                // no dialog stays up.
                if (!AppUtilities.isNetworkConnected(getActivity())) {
                    AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                } else {
                    progressVisible();
                    // Stored before the call, so the profile and the enrolment screen use the
                    // number that was searched.
                    vm.remitterNumber = binding.mobileNo.getText().toString().trim();
                    vm.getRemitterDetails(vm.remitterNumber, AppGlobal.getApiMethods().SearchSender, this, this);
                }
            }
        });
        binding.enroll.setOnClickListener(view -> {
            if (isValidate()) loadFragment(new V6EnrollFragment());
        });
        binding.choose.setOnClickListener(view -> loadFragment(new V6BeneListFragment()));
        binding.ekycBtn.setOnClickListener(view -> {
            // A URL of fewer than three characters counts as absent, and the same test decides the
            // eKYC prompts' visibility below.
            if (vm.ekycUrl != null && vm.ekycUrl.length() > 2) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(vm.ekycUrl)));
            } else {
                AppUtilities.showMessageDialog(requireContext(), "No Resource found: This service is currently unavailable for your ID");
            }
        });
        return binding.getRoot();
    }

    /**
     * Only two rules are checked: a non-empty number, and at least ten characters not starting
     * with '0'. "0987654321" and "98765" fail; an eleven-character value passes.
     */
    private boolean isValidate() {
        String number = binding.mobileNo.getText().toString().trim();
        if (number.isEmpty()) {
            binding.mobileNo.requestFocus();
            binding.mobileNo.setError("Sender Number cannot be blank!!!");
            return false;
        } else if (number.length() < 10 || number.charAt(0) == '0') {
            binding.mobileNo.setError("Sender Number is not valid!!!");
            binding.mobileNo.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    public void getResponse(String tag, String res) {
        Utils.log("tag " + tag + ", res: " + res);
        progressGone();
        if (getContext() == null) {
            return;
        }
        if (res.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), res);
            return;
        }
        try {
            JSONArray ar = new JSONArray(res);
            // Replies with any other tag are ignored after the dialog closes.
            if (ar.length() == 0 || !tag.equals(AppGlobal.getApiMethods().SearchSender)) return;
            JSONObject obj = ar.getJSONObject(0);
            // Any Status other than "S", in any case, hides both panels and shows the Description.
            if (!obj.getString("Status").equalsIgnoreCase("S")) {
                binding.senderEnrollParent.setVisibility(View.GONE);
                binding.senderProfileParent.setVisibility(View.GONE);
                AppUtilities.showMessageDialog(getActivity(), obj.get("Description").toString());
            } else if (!obj.getString("isSenderExist").equals("True")) {
                binding.senderEnrollParent.setVisibility(View.VISIBLE);
                binding.senderProfileParent.setVisibility(View.GONE);
            } else {
                vm.remitterName = obj.getString("SenderName");
                vm.senderId = obj.getString("SenderId");
                // Set before the list opens too: the transfer sends the KYC status.
                vm.kycStatus = obj.getString("KycStatus");
                vm.ekycUrl = obj.getString("KycURL");
                // An empty Data array skips the profile; the profile views keep what they showed
                // before.
                if (obj.getJSONArray("Data").length() == 0) {
                    loadFragment(new V6BeneListFragment());
                    return;
                }
                // "Y" in any case counts as verified; the eKYC prompts show only when the sender
                // is unverified and a usable URL came back.
                boolean verified = vm.kycStatus.equalsIgnoreCase("Y");
                binding.verifiedEkyc.setVisibility(verified ? View.VISIBLE : View.GONE);
                binding.unverifiedEkyc.setVisibility(!verified && vm.ekycUrl.length() > 2 ? View.VISIBLE : View.GONE);
                binding.ekycBtn.setVisibility(!verified && vm.ekycUrl.length() > 2 ? View.VISIBLE : View.GONE);
                binding.ekycTag.setVisibility(!verified && vm.ekycUrl.length() > 2 ? View.VISIBLE : View.GONE);
                binding.tvUserName.setText(vm.remitterName);
                // AvailLimit is shown as sent, with the rupee sign appended.
                binding.availableLimit.setText(obj.getString("AvailLimit") + " ₹");
                binding.tvMobileNo.setText(vm.remitterNumber);
                binding.senderProfileParent.setVisibility(View.VISIBLE);
                binding.senderEnrollParent.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    /**
     * Uses add, not replace, so this screen stays underneath; the enrolment screen relies on that
     * when it pops back here.
     */
    private void loadFragment(Fragment fragment) {
        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        ft.add(R.id.main_frame_layout, fragment, fragment.getClass().getName());
        ft.addToBackStack(fragment.getClass().getName());
        ft.commit();
    }

    @Override
    public void onError(String tag, String error) {
        progressGone();
        AppUtilities.showMessageDialog(requireContext(), error);
    }

    public void progressVisible() {
        if (dialog == null) dialog = new ProgressDialog(requireContext(), false);
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null) dialog.dismiss();
    }
}
