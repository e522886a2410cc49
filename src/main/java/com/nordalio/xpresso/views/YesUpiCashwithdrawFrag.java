/*
 * Runs a Yes Bank UPI cash withdrawal inside one FrameLayout that switches between a registration
 * form and a transaction form. On creation it requests CSPDetails, and getResponse routes each
 * reply by its tag. A CSPDetails reply picks a form by IsRegistered, a CSPRegistration reply moves
 * on to the transaction form, and any other tag is taken as the withdrawal reply, which shows the
 * transaction ID and loads the returned QR image. Every request goes through call, which shows the
 * shared progress dialog that getResponse dismisses. The withdrawal branch uses txn, which only
 * showTransaction sets.
 */
package com.nordalio.xpresso.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.nordalio.xpresso.api.YesCashUpiAPIMethod;
import com.nordalio.xpresso.databinding.FragmentYesupiregBinding;
import com.nordalio.xpresso.databinding.FragmentYesupitxnBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Yes Bank UPI cash withdrawal. An agent not yet registered sees their details and registers;
 * a registered one takes the customer's mobile, amount and VPA, and the customer pays the QR that
 * comes back while the agent hands out the cash.
 */
public class YesUpiCashwithdrawFrag extends Fragment implements ApiDataInterface {

    /**
     * Holds a single child at a time, replaced by whichever form is current.
     */
    private FrameLayout frame;
    private ProgressDialog dialog;
    private FragmentYesupitxnBinding txn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        frame = new FrameLayout(requireContext());
        // this screen covers home, which stays underneath
        frame.setClickable(true);
        // An opaque background keeps the screen underneath from showing through while the frame is
        // still empty.
        frame.setBackgroundResource(android.R.color.background_light);
        // The frame stays empty until the CSPDetails reply picks a form.
        call(() -> YesCashUpiAPIMethod.CSPDetails("CSPDetails", this));
        return frame;
    }

    /**
     * Lets call wrap any API method that throws, so progress and error handling stay in one place.
     */
    private interface Request {
        void send() throws Exception;
    }

    /**
     * The dialog is shown before sending; on success it stays up until getResponse dismisses it,
     * and if send throws it is dismissed here and the error is shown.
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

    /**
     * Fills the registration form from the CSPDetails object; optString gives an empty string for
     * a missing key, so an absent field shows blank instead of throwing.
     */
    private void showRegistration(JSONObject csp) {
        FragmentYesupiregBinding reg = FragmentYesupiregBinding.inflate(getLayoutInflater(), frame, false);
        reg.yesupicashCspname.setText(csp.optString("CSPName"));
        reg.yesupicashMobno.setText(csp.optString("Mobile"));
        reg.yesupicashEmailid.setText(csp.optString("Email"));
        reg.yesupicashPanno.setText(csp.optString("PanNo"));
        reg.yesupicashAadno.setText(csp.optString("AadharNo"));
        reg.yesupicashAcno.setText(csp.optString("AccountNo"));
        reg.yesupicashIfsc.setText(csp.optString("IFSC"));
        reg.yesupicashAdd.setText(csp.optString("Address"));
        reg.yesupicashCity.setText(csp.optString("City"));
        reg.yesupicashPincode.setText(csp.optString("Pincode"));
        // The registration request sends only its tag and callback, none of the values shown in
        // the form.
        reg.yesupicashActionBtn.setOnClickListener(v -> call(() -> YesCashUpiAPIMethod.CSPRegistration("CSPRegistration", this)));
        // Clears the previous form first, so only one form is in the frame at a time.
        frame.removeAllViews();
        frame.addView(reg.getRoot());
    }

    private void showTransaction() {
        // Kept in a field because the withdrawal branch of getResponse updates this binding when
        // the reply arrives.
        txn = FragmentYesupitxnBinding.inflate(getLayoutInflater(), frame, false);
        // The QR image and Done stay hidden until a successful withdrawal reply.
        txn.upiyesqrholder.setVisibility(View.GONE);
        txn.yesupitxnDoneBtn.setVisibility(View.GONE);
        txn.yesupitxnActionBtn.setOnClickListener(v -> {
            String mobile = txn.yesupitxnMobilenoInput.getText().toString();
            String amount = txn.yesupitxnAmountInput.getText().toString();
            String vpa = txn.yesupitxnVpaInput.getText().toString().trim();
            // The mobile number is not trimmed and must be exactly ten characters not starting
            // with 0: "9876543210" passes and "0987654321" fails.
            if (mobile.length() != 10 || mobile.startsWith("0")) {
                AppUtilities.showMessageDialog(getActivity(), "Please enter a valid mobile number");
            } else if (amount.isEmpty() || !AppUtilities.isPositiveAmount(amount)) {
                AppUtilities.showMessageDialog(getActivity(), "Please enter the amount");
            } else if (!vpa.matches("[A-Za-z0-9.\\-_]+@[A-Za-z]+")) {
                AppUtilities.showMessageDialog(getActivity(), "Please enter a valid UPI id");
            } else {
                call(() -> YesCashUpiAPIMethod.CashWithdrawal(mobile, amount, vpa, "CashWithdrawal", this));
            }
        });
        // Pops the top back stack entry of the fragment manager holding this fragment, going back
        // to the screen beneath.
        txn.yesupitxnDoneBtn.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        frame.removeAllViews();
        frame.addView(txn.getRoot());
    }

    @Override
    public void getResponse(String tag, String response) {
        Utils.log("tag " + tag + ", res " + response);
        // Dismissed before any branch, so every reply, including errors, clears the progress
        // dialog.
        if (dialog != null) dialog.dismiss();
        if (response.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), response);
            return;
        }
        try {
            // Every reply is read as a JSON array whose first object carries Status; any status
            // other than "S" shows Description, whatever the tag.
            JSONObject object = new JSONArray(response).getJSONObject(0);
            if (!object.getString("Status").equals("S")) {
                AppUtilities.showMessageDialog(getActivity(), object.getString("Description"));
            } else if (tag.equals("CSPDetails")) {
                // Only an exact "Y" counts as registered; any other value opens the registration
                // form.
                if (object.getString("IsRegistered").equals("Y")) showTransaction();
                else showRegistration(object);
            } else if (tag.equals("CSPRegistration")) {
                AppUtilities.showMessageDialog(getActivity(), object.getString("Description"));
                // After a successful registration the agent goes straight to the transaction form.
                showTransaction();
            } else {
                AppUtilities.showMessageDialog(getActivity(), object.getString("Description") + "\nTransaction ID : " + object.getString("TransactionId"));
                // Hiding the action button keeps the same withdrawal from being sent again, and
                // Done becomes the way out. Glide ties the QR image load to this fragment's
                // lifecycle.
                txn.yesupitxnActionBtn.setVisibility(View.GONE);
                txn.yesupitxnDoneBtn.setVisibility(View.VISIBLE);
                txn.upiyesqrholder.setVisibility(View.VISIBLE);
                Glide.with(this).load(object.getString("QRUrl")).into(txn.upiyesqrholder);
            }
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }
}
