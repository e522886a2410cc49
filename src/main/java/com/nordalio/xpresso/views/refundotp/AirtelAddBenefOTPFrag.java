/*
 * Runs both the refund and the OTP resend through V5DMTMethod, keyed by the number and referance
 * arguments. The shared base checks the OTP length, shows progress and handles the reply, closing
 * the screen when a refund reply comes back with status "S".
 */
package com.nordalio.xpresso.views.refundotp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nordalio.xpresso.api.dmt.V5DMTMethod;
import com.nordalio.xpresso.databinding.FragmentAirtelbenefOtpScreenBinding;

/** Refund of a failed V5 transfer (service 111) on WSAirtelDMT. */
public class AirtelAddBenefOTPFrag extends RefundOtpFrag {
    FragmentAirtelbenefOtpScreenBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAirtelbenefOtpScreenBinding.inflate(inflater, container, false);
        bind(() -> binding.airtelbenefotpInput.getOTP(), binding.airtelbenefotpActionBtn, binding.airtelbenefotpResendbtn);
        return binding.getRoot();
    }

    @Override
    void refund(String otp) throws Exception {
        // The fourth argument is always the fixed string "N", and the OTP passed in is already
        // trimmed by the base class.
        V5DMTMethod.RefundTxn(arg("number"), arg("referance"), otp, "N", REFUND, this);
    }

    @Override
    void resend() throws Exception {
        V5DMTMethod.RemitterResendOtp(arg("number"), "REFUNDOTP", RESEND, this);
    }
}
