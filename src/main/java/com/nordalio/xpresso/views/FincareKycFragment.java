/*
 * Captures a customer's fingerprint with the RD-service helpers of CSPEKYCSorVerifyFragment and
 * submits it with the application's customer session id. capture starts the device app,
 * onActivityResult keeps the PID that pidOf returns, and submit sends only once a PID is held.
 * Every answer's Description is shown, and only a successful one closes the screen.
 */
package com.nordalio.xpresso.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.FincareApiMethods;
import com.nordalio.xpresso.databinding.FragmentFincareKycBinding;
import com.nordalio.xpresso.models.FincareinListData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Completes a Fincare applicant's KYC with the customer's fingerprint. The application comes in
 * the arguments under "FincareListItem".
 */
public class FincareKycFragment extends Fragment implements ApiDataInterface {

    private FragmentFincareKycBinding binding;
    private FincareinListData item;
    private ProgressDialog dialog;
    private String pidData = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFincareKycBinding.inflate(inflater, container, false);
        // The application must be supplied under "FincareListItem", since its fields are read
        // right away for the heading.
        item = (FincareinListData) requireArguments().getSerializable("FincareListItem");
        binding.heading.setText("KYC - " + item.customername + " (" + item.customermobile + ")");
        binding.aepsFidSelector.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.aeps_devices)));
        // No wadh is passed here, unlike the agent's eKYC screen, which sends
        // AppGlobal.devicewadh.
        binding.aepsScanBtn.setOnClickListener(v -> CSPEKYCSorVerifyFragment.capture(this, binding.aepsFidSelector.getSelectedItemPosition(), ""));
        // The second scan control only triggers the first, so both start the same capture.
        binding.yesbankaepsFingerscan.setOnClickListener(v -> binding.aepsScanBtn.performClick());
        binding.cancel.setOnClickListener(v -> requireActivity().getSupportFragmentManager().popBackStack());
        binding.submit.setOnClickListener(v -> {
            if (pidData.isEmpty()) {
                AppUtilities.showMessageDialog(getActivity(), "Please scan the customer's finger first");
                return;
            }
            try {
                progressVisible();
                FincareApiMethods.FincareKYC(item.customersessionid, pidData, "FincareKYC", this);
            } catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Uses the shared request code and result reader, so the message and flag handling match
        // the agent's eKYC screen.
        if (requestCode == CSPEKYCSorVerifyFragment.RD_CAPTURE) {
            String pid = CSPEKYCSorVerifyFragment.pidOf(this, resultCode, data);
            if (pid != null) {
                pidData = pid;
                binding.fingerScanTitle.setText("Finger captured");
            }
        }
    }

    private void progressVisible() {
        if (dialog == null) dialog = new ProgressDialog(requireContext(), false);
        dialog.show("");
    }

    private void progressGone() {
        if (dialog != null) dialog.dismiss();
    }

    @Override
    public void getResponse(String tag, String response) {
        Utils.log("tag " + tag + ", res " + response);
        progressGone();
        if (getContext() == null) return;
        if (response.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), response);
            return;
        }
        try {
            // The answer is a JSON array whose first element carries Status and Description.
            JSONObject object = new JSONArray(response).getJSONObject(0);
            AppUtilities.showMessageDialog(getActivity(), object.getString("Description"));
            // A failure leaves the screen open with the captured PID still held, so submit can be
            // tried again without a new scan.
            if (object.getString("Status").equals("S")) requireActivity().getSupportFragmentManager().popBackStack();
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }
}
