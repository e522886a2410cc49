/*
 * Collects a customer name and mobile number, checks them locally, and submits them with the tag
 * "FincareAccountOpen". The reply arrives in getResponse: status "S" opens WebActivity on the
 * returned URL, and any other status shows the server's Description. A progress dialog is shown
 * before the request and dismissed on the response paths.
 */
package com.nordalio.xpresso.views;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.nordalio.xpresso.api.FincareApiMethods;
import com.nordalio.xpresso.databinding.FragmentFincareNewAccountBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;

import org.json.JSONArray;
import org.json.JSONObject;

public class FincareNewAccountFragment extends Fragment implements ApiDataInterface {

    FragmentFincareNewAccountBinding binding;

    ProgressDialog dialog;

    public FincareNewAccountFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentFincareNewAccountBinding.inflate(inflater, container, false);

        binding.apply.setOnClickListener(x -> {
            apply();
        });
        return binding.getRoot();
    }

    void apply() {
        try {

            // The name needs at least three characters: "Al" is rejected and "Ali" passes.
            if (binding.customerName.getText().length() <= 2) {
                binding.customerName.setError("Please provide valid customer name");
                binding.customerName.requestFocus();
            } else {
                // The number needs at least 10 characters and must not start with '0';
                // "0987654321" is rejected and "9876543210" passes. The length test short-circuits
                // first, so charAt(0) is never called on empty text.
                if (binding.customerMobile.getText().length() >= 10 && binding.customerMobile.getText().toString().charAt(0)!='0') {
                    progressVisible();
                    FincareApiMethods.FincareAccountOpen(binding.customerName.getText().toString(), binding.customerMobile.getText().toString(), "FincareAccountOpen", this);
                } else {
                    binding.customerMobile.setError("Please provide valid customer name");
                    binding.customerMobile.requestFocus();
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Creates one dialog lazily per fragment and reuses it for repeated submissions.
     */
    public void progressVisible() {
        if (dialog == null) {
            dialog = new ProgressDialog(requireContext(), false);
        }
        dialog.show("");

    }

    public void progressGone() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void getResponse(String api_tag, String response) {
        Log.e("FincareNew", "res " + response);
        // Failure text containing "Error: " is shown as-is, without being parsed.
        if (response.contains("Error: ")) {
            progressGone();
            AppUtilities.showMessageDialog(getActivity(), response);
        } else {
            try {
                JSONArray jsonArray = new JSONArray(response);
                if (jsonArray.length() != 0) {
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    if (api_tag.equals("FincareAccountOpen")) {
                        progressGone();
                        if (getContext() == null) {
                            return;
                        }
                        String resposne_code = jsonObject.getString("Status");
                        if (resposne_code.equalsIgnoreCase("S")) {
                            // The returned URL is passed to WebActivity under the extra key
                            // "yatra_url".
                            startActivity(new Intent(getActivity(), WebActivity.class).putExtra("yatra_url", jsonObject.getString("URL")));
                        } else {
                            AppUtilities.showMessageDialog(requireContext(), jsonObject.getString("Description"));
                        }
                    }
                } else {
                    progressGone();
                }


            } catch (Exception ex) {
                ex.printStackTrace();
                progressGone();
                AppUtilities.showMessageDialog(getActivity(), "Something went wrong, please try again");
            }
        }
    }
}
