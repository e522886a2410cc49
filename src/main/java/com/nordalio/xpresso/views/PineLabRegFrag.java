/*
 * Works on one card customer held as JSON, taken first from the "customer" argument that
 * PineLabSearchCustomer fills and later from a registration reply. show() derives the registered
 * flag from IsRegistered and switches between the registration form and the card-load form.
 * submit() validates the input and sends RegisterCustomer or LoadCard, and the OTP button sends
 * SendOTP for the same mobile. getResponse receives every reply and tells them apart by tag: a
 * registration replaces customer and redraws, and a load opens PineLabReceiptFrag.
 */
package com.nordalio.xpresso.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.PineLabAPIMethod;
import com.nordalio.xpresso.databinding.FragmentPinelabRegBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A prepaid-card customer (the search reply in the arguments): a new customer is registered with
 * name, e-mail and OTP; a registered one gets cards loaded, within their remaining limit, with an
 * OTP, and the receipt follows.
 */
public class PineLabRegFrag extends Fragment implements ApiDataInterface {

    private FragmentPinelabRegBinding binding;
    private ProgressDialog dialog;
    /**
     * The current customer record; after a registration getResponse replaces it and adds Mobile
     * back, because mobile() reads the number from here.
     */
    private JSONObject customer;
    /**
     * Set only by show(): true when IsRegistered is exactly "Y", and false for any other value, a
     * missing key included, which means the registration form.
     */
    private boolean registered;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPinelabRegBinding.inflate(inflater, container, false);
        try {
            customer = new JSONObject(requireArguments().getString("customer"));
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        // Both spinners list strings from resources; amount() and qty() parse the selected string
        // as an int, so every entry must be a plain integer.
        binding.pinelabAmtSelector.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.pinelab_amounts)));
        binding.pinelabQtySelector.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.pinelab_qty)));
        // One listener serves both spinners and recomputes the total; for example, amount 500 and
        // quantity 3 show 1500.
        AdapterView.OnItemSelectedListener total = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                binding.pinelabAmtvalue.setText(String.valueOf(amount() * qty()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        binding.pinelabAmtSelector.setOnItemSelectedListener(total);
        binding.pinelabQtySelector.setOnItemSelectedListener(total);
        show();

        // The OTP goes to the customer's stored mobile, not to any field the agent can edit.
        binding.satincmsSendotpBtn.setOnClickListener(v -> call(() -> PineLabAPIMethod.SendOTP(mobile(), "SendOTP", this)));
        binding.pinelabSubBtn.setOnClickListener(v -> submit());
        return binding.getRoot();
    }

    private String mobile() {
        return customer.optString("Mobile");
    }

    private int amount() {
        return Integer.parseInt(binding.pinelabAmtSelector.getSelectedItem().toString());
    }

    private int qty() {
        return Integer.parseInt(binding.pinelabQtySelector.getSelectedItem().toString());
    }

    private void show() {
        // The flag is recomputed on each redraw, so a registration reply whose IsRegistered is "Y"
        // switches the screen to card loading.
        registered = customer.optString("IsRegistered").equals("Y");
        binding.pinelabMobno.setText(mobile());
        binding.pinelabEkycstatus.setText(customer.optString("EkycStatus", "-"));
        binding.pinelabTotallimit.setText(customer.optString("TotalLimit", "-"));
        binding.pinelabUsedlimit.setText(customer.optString("UsedLimit", "-"));
        binding.pinelabRemainlimit.setText(customer.optString("RemainingLimit", "-"));
        binding.pinelabCardBalance.setText(customer.optString("CardBalance", "-"));
        binding.pinelabTag.setText(registered ? "Load Gift Card" : "Register Customer");
        binding.reglay.setVisibility(registered ? View.GONE : View.VISIBLE);
        binding.reloadlay.setVisibility(registered ? View.VISIBLE : View.GONE);
        // The OTP is cleared on every redraw, so the one entered for registration cannot be reused
        // for a load.
        binding.pinelabOtpInput.setText("");
    }

    /**
     * The checks run in order and stop at the first failure: a name of at least three characters
     * and a valid e-mail apply only to registration, while an OTP of at least six characters
     * applies to both.
     */
    private void submit() {
        String otp = binding.pinelabOtpInput.getText().toString();
        if (!registered && binding.pinelabCusname.getText().toString().trim().length() < 3) {
            AppUtilities.showMessageDialog(getActivity(), "Please enter the customer name");
        } else if (!registered && !AppUtilities.isValidemail(binding.pinelabCusemail.getText().toString().trim())) {
            AppUtilities.showMessageDialog(getActivity(), "Please enter a valid e-mail id");
        } else if (otp.length() < 6) {
            AppUtilities.showMessageDialog(getActivity(), "Please enter the OTP");
        } else if (!registered) {
            call(() -> PineLabAPIMethod.RegisterCustomer(mobile(), binding.pinelabCusname.getText().toString().trim(),
                    binding.pinelabCusemail.getText().toString().trim(), otp, "RegisterCustomer", this));
        } else {
            // Amount and quantity are sent separately, so the server receives, for example, 500
            // and 3 rather than the total of 1500 shown.
            call(() -> PineLabAPIMethod.LoadCard(mobile(), amount(), qty(), binding.pinelabRemarks.getText().toString(), otp,
                    "LoadCard", this));
        }
    }

    private interface Request {
        void send() throws Exception;
    }

    /**
     * Shows the shared dialog before sending; if the send throws, the dialog is dismissed here,
     * because otherwise only getResponse dismisses it.
     */
    private void call(Request request) {
        try {
            if (dialog == null) dialog = new ProgressDialog(requireContext(), false);
            dialog.show("Please wait...");
            request.send();
        } catch (Exception e) {
            dialog.dismiss();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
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
            JSONObject object = new JSONArray(response).getJSONObject(0);
            // Any Status other than "S" shows Description whatever the tag, so the branches below
            // run only for successes.
            if (!object.getString("Status").equals("S")) {
                AppUtilities.showMessageDialog(getActivity(), object.getString("Description"));
            } else if (tag.equals("SendOTP")) {
                AppUtilities.showMessageDialog(getActivity(), object.getString("Description"));
            } else if (tag.equals("RegisterCustomer")) {
                AppUtilities.showMessageDialog(getActivity(), object.getString("Description"));
                // the reply is the customer as a search now finds them
                object.put("Mobile", mobile());
                customer = object;
                show();
            } else {
                Bundle args = new Bundle();
                // put returns the same object, so this chain adds the mobile and the current
                // customer's name and e-mail to the LoadCard reply before it becomes the receipt
                // string.
                args.putString("receipt", object.put("Mobile", mobile()).put("CustomerName", customer.optString("CustomerName"))
                        .put("CustomerEmail", customer.optString("CustomerEmail")).toString());
                PineLabReceiptFrag f = new PineLabReceiptFrag();
                f.setArguments(args);
                // The receipt replaces this screen in the same container and is pushed under its
                // own class name.
                getParentFragmentManager().beginTransaction().replace(getId(), f, f.getClass().getName())
                        .addToBackStack(f.getClass().getName()).commit();
            }
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }
}
