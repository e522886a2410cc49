/*
 * Uses two API classes. The refund goes through V5DMTMethod.RefundTxn and the OTP resend through
 * MoneyTransferV8APIMethod.RemitterSendOTP, and the base class supplies the validation, progress
 * and reply handling.
 */
package com.nordalio.xpresso.views.refundotp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nordalio.xpresso.api.dmt.MoneyTransferV8APIMethod;
import com.nordalio.xpresso.api.dmt.V5DMTMethod;
import com.nordalio.xpresso.databinding.FragmentV8OtpScreenBinding;

/**
 * Refund of a failed V8 transfer (service 124; the list passes its id as "txnid"); the refund
 * itself is WSAirtelDMT's.
 */
public class V8AddBenefOTPFrag extends RefundOtpFrag {
    FragmentV8OtpScreenBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentV8OtpScreenBinding.inflate(inflater, container, false);
        bind(() -> binding.airtelbenefotpInput.getOTP(), binding.airtelbenefotpActionBtn, binding.airtelbenefotpResendbtn);
        return binding.getRoot();
    }

    @Override
    void refund(String otp) throws Exception {
        // Unlike the V5, V6, V7 and V9 screens, the transfer id is read from txnid, not referance.
        // A bundle that carries only referance therefore sends an empty id.
        V5DMTMethod.RefundTxn(arg("number"), arg("txnid"), otp, "N", REFUND, this);
    }

    @Override
    void resend() throws Exception {
        // Only the number is sent, with the purpose REFUNDOTP.
        MoneyTransferV8APIMethod.RemitterSendOTP(arg("number"), "REFUNDOTP", RESEND, this);
    }
}
