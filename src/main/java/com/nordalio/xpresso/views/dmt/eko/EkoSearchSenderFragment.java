/*
 * Looks a sender up by mobile number and routes on the reply. A failed status hides both panels,
 * an unknown sender shows the enrol panel, and a known sender's name and id are stored in the
 * activity-scoped view model. A known sender with no beneficiaries goes straight to the list.
 * Otherwise the profile panel shows name, limit, mobile and KYC state, and its choose button opens
 * the list. The KYC button opens the stored KYC link in a browser.
 */
package com.nordalio.xpresso.views.dmt.eko;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.BuildConfig;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentEkoDmtSearchSenderBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.dmt.EkoViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * First screen of the Eko flow (the V1 card): looks the sender up by mobile number, then shows the
 * profile with its eKYC state, opens the beneficiary list, or offers enrolment.
 */
public class EkoSearchSenderFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {
    private FragmentEkoDmtSearchSenderBinding binding;
    private EkoViewModel vm;
    private ProgressDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEkoDmtSearchSenderBinding.inflate(inflater, container, false);
        // Scoped to the activity, so the enrol, list and transfer screens read what is stored here.
        vm = new ViewModelProvider(requireActivity()).get(EkoViewModel.class);
        // Debug builds start with a prefilled number.
        if (BuildConfig.DEBUG) binding.mobileNo.setText("9876500000");
        binding.submit.setOnClickListener(view -> {
            if (isValidate()) {
                AppUtilities.hideKeyboard(requireActivity(), binding.mobileNo);
                // Validation runs before the network check, so a bad number is flagged even when
                // offline.
                if (!AppUtilities.isNetworkConnected(getActivity())) {
                    AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                } else {
                    progressVisible();
                    // Stored before the call so the later screens read the number that was
                    // searched.
                    vm.remitterNumber = binding.mobileNo.getText().toString().trim();
                    vm.getRemitterDetails(vm.remitterNumber, AppGlobal.getApiMethods().SearchSender, this, this);
                }
            }
        });
        binding.enroll.setOnClickListener(view -> {
            // Enrol only checks the number; it does not store it in the view model here.
            if (isValidate()) loadFragment(new EkoEnrollFragment());
        });
        binding.ekycBtn.setOnClickListener(view -> {
            // A link of two characters or fewer counts as no link, the same threshold getResponse
            // uses to decide whether to show this button.
            if (vm.ekycUrl != null && vm.ekycUrl.length() > 2) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(vm.ekycUrl)));
            } else {
                AppUtilities.showMessageDialog(requireContext(), "No Resource found: This service is currently unavailable for your ID");
            }
        });
        return binding.getRoot();
    }

    /** Not blank, at least 10 characters, not starting with '0'. */
    private boolean isValidate() {
        String number = binding.mobileNo.getText().toString().trim();
        if (number.isEmpty()) {
            binding.mobileNo.setError("Sender Number cannot be blank!!!");
        } else if (number.length() < 10 || number.charAt(0) == '0') {
            binding.mobileNo.setError("Sender Number is not valid!!!");
        } else {
            return true;
        }
        // Focus moves to the field after either error so the message is visible.
        binding.mobileNo.requestFocus();
        return false;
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
            // Only SearchSender replies are handled; an empty array or any other tag is ignored.
            if (ar.length() == 0 || !tag.equals(AppGlobal.getApiMethods().SearchSender)) return;
            JSONObject obj = ar.getJSONObject(0);
            // Status is compared ignoring case, but isSenderExist must be exactly True.
            if (!obj.getString("Status").equalsIgnoreCase("S")) {
                binding.senderEnrollParent.setVisibility(View.GONE);
                binding.senderProfileParent.setVisibility(View.GONE);
                AppUtilities.showMessageDialog(getActivity(), obj.get("Description").toString());
            } else if (!obj.getString("isSenderExist").equals("True")) {
                binding.senderEnrollParent.setVisibility(View.VISIBLE);
                binding.senderProfileParent.setVisibility(View.GONE);
            } else {
                // Name and id are stored before the beneficiary check, so both paths below leave
                // them in the view model.
                vm.remitterName = obj.getString("SenderName");
                vm.senderId = obj.getString("SenderId");
                // A sender with no beneficiaries goes straight to the list, to add one.
                if (obj.getJSONArray("Data").length() == 0) {
                    loadFragment(new EkoBeneListFragment());
                    return;
                }
                vm.kycStatus = obj.getString("KycStatus");
                vm.ekycUrl = obj.getString("KycURL");
                boolean verified = vm.kycStatus.equalsIgnoreCase("Y");
                // A KYC status of Y hides the KYC button even when a link is present. With status
                // N and a link of three or more characters, the unverified mark, button and tag
                // all show.
                boolean canKyc = !verified && vm.ekycUrl.length() > 2;
                binding.verifiedEkyc.setVisibility(verified ? View.VISIBLE : View.GONE);
                binding.unverifiedEkyc.setVisibility(canKyc ? View.VISIBLE : View.GONE);
                binding.ekycBtn.setVisibility(canKyc ? View.VISIBLE : View.GONE);
                binding.ekycTag.setVisibility(canKyc ? View.VISIBLE : View.GONE);
                binding.tvUserName.setText(vm.remitterName);
                binding.availableLimit.setText(obj.getString("AvailLimit") + " \u20b9");
                binding.tvMobileNo.setText(vm.remitterNumber);
                binding.senderProfileParent.setVisibility(View.VISIBLE);
                binding.senderEnrollParent.setVisibility(View.GONE);
                // Set on each successful lookup, replacing the previous listener.
                binding.choose.setOnClickListener(view -> loadFragment(new EkoBeneListFragment()));
            }
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    /** Added over this screen and back-stacked, so Back returns to the search. */
    private void loadFragment(Fragment fragment) {
        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        // The class name serves as both the fragment tag and the back-stack entry name.
        ft.add(R.id.main_frame_layout, fragment, fragment.getClass().getName());
        ft.addToBackStack(fragment.getClass().getName());
        ft.commit();
    }

    @Override
    public void onError(String tag, String error) {
        // A failed call only dismisses the dialog and shows the error; the panels keep their last
        // state.
        progressGone();
        Utils.log("Api crash " + error);
        AppUtilities.showMessageDialog(requireContext(), error);
    }

    /**
     * One dialog is created lazily and reused for every request.
     */
    public void progressVisible() {
        if (dialog == null) dialog = new ProgressDialog(requireContext(), false);
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null) dialog.dismiss();
    }
}
