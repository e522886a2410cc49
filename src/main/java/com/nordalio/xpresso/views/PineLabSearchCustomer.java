/*
 * Looks up a card customer by a ten-digit mobile number and, when the reply succeeds, opens
 * PineLabRegFrag with that reply as its customer. The click handler validates the number, shows
 * the progress dialog and sends SearchCustomer. getResponse dismisses the dialog, checks Status
 * and passes the first reply object on after adding the mobile to it.
 */
package com.nordalio.xpresso.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.nordalio.xpresso.api.PineLabAPIMethod;
import com.nordalio.xpresso.databinding.FragmentPinelabSearchcustomerBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Prepaid (gift) cards: finds the customer by mobile number and opens their card screen, which
 * registers a new customer or loads cards for a known one.
 */
public class PineLabSearchCustomer extends Fragment implements ApiDataInterface {

    private FragmentPinelabSearchcustomerBinding binding;
    private ProgressDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPinelabSearchcustomerBinding.inflate(inflater, container, false);
        binding.pinelabSearchcustActionBtn.setOnClickListener(v -> {
            String mobile = binding.pinelabSearchcustMobileInput.getText().toString();
            // Accepts exactly ten characters whose first is not 0; for example, 9876543210 passes,
            // while 0987654321 and 987654321 are rejected.
            if (mobile.length() != 10 || mobile.startsWith("0")) {
                AppUtilities.showMessageDialog(getActivity(), "Please enter a valid mobile number");
                return;
            }
            try {
                // The dialog is created once and reused for later searches.
                if (dialog == null) dialog = new ProgressDialog(requireContext(), false);
                dialog.show("Please wait...");
                PineLabAPIMethod.SearchCustomer(mobile, "SearchCustomer", this);
            } catch (Exception e) {
                dialog.dismiss();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void getResponse(String tag, String response) {
        Utils.log("tag " + tag + ", res " + response);
        if (dialog != null) dialog.dismiss();
        if (response.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), response);
            return;
        }
        try {
            // Only the first element of the reply array is used, and Status must be "S"; otherwise
            // Description is shown and nothing opens.
            JSONObject customer = new JSONArray(response).getJSONObject(0);
            if (!customer.getString("Status").equals("S")) {
                AppUtilities.showMessageDialog(getActivity(), customer.getString("Description"));
                return;
            }
            // The mobile is added from the input field because PineLabRegFrag reads it from the
            // customer record for every later request.
            customer.put("Mobile", binding.pinelabSearchcustMobileInput.getText().toString());
            Bundle args = new Bundle();
            args.putString("customer", customer.toString());
            PineLabRegFrag f = new PineLabRegFrag();
            f.setArguments(args);
            // Pushed under PineLabRegFrag's class name; the receipt's Done button pops by
            // PineLabSearchCustomer's name instead.
            getParentFragmentManager().beginTransaction().replace(getId(), f, f.getClass().getName())
                    .addToBackStack(f.getClass().getName()).commit();
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }
}
