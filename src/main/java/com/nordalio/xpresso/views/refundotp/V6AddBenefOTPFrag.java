/*
 * Uses two API classes. The refund goes through V5DMTMethod.RefundTxn with the number and
 * referance arguments, while a new OTP is asked for through
 * MoneyTransferV6APIMethod.RemitterSendOTP with the number alone.
 */
package com.nordalio.xpresso.views.refundotp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nordalio.xpresso.api.dmt.MoneyTransferV6APIMethod;
import com.nordalio.xpresso.api.dmt.V5DMTMethod;
import com.nordalio.xpresso.databinding.FragmentV6OtpScreenBinding;

/** Refund of a failed V6 transfer (service 116); the refund itself is WSAirtelDMT's. */
public class V6AddBenefOTPFrag extends RefundOtpFrag {
    FragmentV6OtpScreenBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentV6OtpScreenBinding.inflate(inflater, container, false);
        bind(() -> binding.airtelbenefotpInput.getOTP(), binding.airtelbenefotpActionBtn, binding.airtelbenefotpResendbtn);
        return binding.getRoot();
    }

    @Override
    void refund(String otp) throws Exception {
        // This is the same call, with the same fixed "N" flag, as the V5 screen, so any change to
        // V5DMTMethod.RefundTxn's parameters affects this screen as well.
        V5DMTMethod.RefundTxn(arg("number"), arg("referance"), otp, "N", REFUND, this);
    }

    @Override
    void resend() throws Exception {
        // Only the number is sent, with the purpose REFUNDOTP; referance is not used for the
        // resend.
        MoneyTransferV6APIMethod.RemitterSendOTP(arg("number"), "REFUNDOTP", RESEND, this);
    }
}
