/*
 * Submits the refund OTP for a failed transfer through MoneyTransferAPIMethod, reading the
 * sender's mobile under RemiterMobile and the transfer id under transid from the arguments.
 * RefundOtpFrag supplies the button wiring, the four-character OTP check, the progress dialog and
 * the reply handling.
 */
package com.nordalio.xpresso.views.refundotp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nordalio.xpresso.api.dmt.MoneyTransferAPIMethod;
import com.nordalio.xpresso.databinding.FragmentBenefOtpScreenBinding;

/** Refund of a failed V2 transfer (service 93) on WSDMTV2. */
public class AddBenefOTPFrag extends RefundOtpFrag {
    FragmentBenefOtpScreenBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBenefOtpScreenBinding.inflate(inflater, container, false);
        bind(() -> binding.benefotpInput.getOTP(), binding.benefotpActionBtn, binding.benefotpResendbtn);
        return binding.getRoot();
    }

    @Override
    void refund(String otp) throws Exception {
        MoneyTransferAPIMethod.RefundRejectedTxn(arg("RemiterMobile"), arg("transid"), otp, REFUND, this);
    }

    @Override
    void resend() throws Exception {
        // Asks for a new OTP by the sender's number alone, with the purpose REFUNDOTP; the transid
        // argument is not sent.
        MoneyTransferAPIMethod.RemitterResendOtp(arg("RemiterMobile"), "REFUNDOTP", RESEND, this);
    }
}
