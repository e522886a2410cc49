package com.nordalio.xpresso.views.refundotp;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;

import java.util.function.Supplier;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What the refund OTP screens share. The transaction list (or the refund-pending list) has sent
 * the sender an OTP for a failed transfer and opened the provider's screen with the transfer's
 * ids as arguments; the OTP the sender reads out refunds it, and a refunded transfer closes the
 * screen. Resend asks for a new OTP.
 */
abstract class RefundOtpFrag extends Fragment implements ApiDataInterface {
    static final String REFUND = "refund", RESEND = "resend";
    private ProgressDialog dialog;

    /** Sends the refund with the OTP under the tag REFUND. */
    abstract void refund(String otp) throws Exception;

    /** Asks for a new OTP under the tag RESEND. */
    abstract void resend() throws Exception;

    /** An argument the list put in the bundle, "" when absent. */
    String arg(String key) {
        return requireArguments().getString(key, "");
    }

    void bind(Supplier<String> otp, View action, View resend) {
        action.setOnClickListener(view -> {
            if (otp.get().trim().length() < 4) {
                AppUtilities.showMessageDialog(getActivity(), "Please enter the OTP");
                return;
            }
            call(() -> refund(otp.get().trim()));
        });
        resend.setOnClickListener(view -> call(this::resend));
    }

    private interface Call {
        void run() throws Exception;
    }

    private void call(Call call) {
        if (!AppUtilities.isNetworkConnected(getActivity())) {
            AppUtilities.showMessageDialog(getActivity(), "Kindly switch on device network.");
            return;
        }
        try {
            progressVisible();
            call.run();
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    @Override
    public void getResponse(String tag, String res) {
        Utils.log("tag " + tag + ", res: " + res);
        progressGone();
        if (res.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), res);
            return;
        }
        try {
            JSONArray array = new JSONArray(res);
            if (array.length() == 0) return;
            JSONObject obj = array.getJSONObject(0);
            AppUtilities.showMessageDialog(getActivity(), obj.getString("Description"));
            if (tag.equals(REFUND) && obj.getString("Status").equals("S")) {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    private void progressVisible() {
        if (dialog == null) dialog = new ProgressDialog(requireContext(), false);
        dialog.show("");
    }

    private void progressGone() {
        if (dialog != null) dialog.dismiss();
    }
}
