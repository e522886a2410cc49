/*
 * Fills a request form from the fragment arguments, checks the typed unit count and the network,
 * and sends one SKU request. On success it updates the shared available balance and the unit count
 * shown. The arguments bundle is read once and kept for submit, so the caller must supply
 * skuTypeID and CsfId along with the display values. SelfRequest defaults to "N" when it is
 * absent.
 */
package com.nordalio.xpresso.csfpackage.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.csfApis.SKUApiMethod;
import com.nordalio.xpresso.databinding.FrgamentSkurequestBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Buys units of one SKU type, for the user itself (SelfRequest "Y") or for the CSF CsfId; the
 * units cost the type's fee each. Opened from the SKU lists with the row's values.
 */
public class SKURequestFrag extends Fragment implements ApiDataInterface {
    private FrgamentSkurequestBinding binding;
    private ProgressDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FrgamentSkurequestBinding.inflate(inflater, container, false);
        Bundle bundle = requireArguments();
        binding.skureqFor.setText(bundle.getString("csfusername"));
        binding.skureqType.setText(bundle.getString("skuType"));
        // skuFee is read as a double, so a fee of 50 shows as "₹ 50.0".
        binding.skureqFee.setText("\u20B9 " + bundle.getDouble("skuFee"));
        // The setup entry ("editSKU") carries no unit count.
        binding.skureqAvailunit.setText(bundle.containsKey("availUnit") ? String.valueOf((int) bundle.getDouble("availUnit")) : "-");
        // Shows the global balance, the same value that a successful reply overwrites.
        binding.skureqAvailbal.setText("\u20B9 " + AppGlobal.userData.AvlLimit);
        binding.skureqActionBtn.setOnClickListener(v -> submit(bundle));
        return binding.getRoot();
    }

    private void submit(Bundle bundle) {
        String units = binding.skureqUnitInput.getText().toString().trim();
        // Text that is not a whole number, such as "abc" or "1.5", parses to 0 and gets the same
        // prompt as an empty field or "0".
        if (units.equals("") || parseUnits(units) == 0) {
            AppUtilities.showMessageDialog(getActivity(), "Kindly enter the number of units !!!");
        } else if (!AppUtilities.isNetworkConnected(getActivity())) {
            AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
        } else {
            try {
                if (dialog == null) dialog = new ProgressDialog(requireContext(), false);
                dialog.show("");
                // The check above guarantees the units parse here; the "skuRequest" tag comes back
                // in getResponse.
                SKUApiMethod.skuRequest(bundle.getInt("skuTypeID"), Integer.parseInt(units), bundle.getString("SelfRequest", "N"),
                        bundle.getInt("CsfId"), binding.skureqRemarksInput.getText().toString(), "skuRequest", this);
            } catch (Exception e) {
                dialog.dismiss();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    private int parseUnits(String units) {
        try {
            return Integer.parseInt(units);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void getResponse(String tag, String response) {
        dialog.dismiss();
        // Replies containing "Error: " are shown as they are, without parsing.
        if (response.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), response);
            return;
        }
        try {
            // Only the first object of the reply array is read; Status "S" means success, and
            // Description is shown in either case.
            JSONObject obj = new JSONArray(response).getJSONObject(0);
            if (obj.getString("Status").equals("S")) {
                // Written to the global user data, so other screens reading AvlLimit see the new
                // balance.
                AppGlobal.userData.AvlLimit = obj.getDouble("AvailBal");
                binding.skureqAvailbal.setText("\u20B9 " + AppGlobal.userData.AvlLimit);
                binding.skureqAvailunit.setText(obj.getString("Units"));
                // The input is cleared only on success, so after a failed request the typed units
                // stay for a retry.
                binding.skureqUnitInput.setText("");
            }
            AppUtilities.showMessageDialog(getActivity(), obj.getString("Description"));
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }
}
