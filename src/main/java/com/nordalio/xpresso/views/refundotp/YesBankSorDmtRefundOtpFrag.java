/*
 * Both the OTP request and the refund go through YesBankSorDMTMethod and are keyed only by the
 * txnid argument, with the sender's field sent as an empty string on both calls. The base class
 * handles the OTP check, the progress dialog and the reply.
 */
package com.nordalio.xpresso.views.refundotp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nordalio.xpresso.api.dmt.YesBankSorDMTMethod;
import com.nordalio.xpresso.databinding.FragmentYesbanksorOtprefundScreenBinding;

/**
 * Refund of a failed Yes Bank SOR transfer (service 82) on WSYBLDMT, which finds the sender by
 * the transaction.
 */
public class YesBankSorDmtRefundOtpFrag extends RefundOtpFrag {
    FragmentYesbanksorOtprefundScreenBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentYesbanksorOtprefundScreenBinding.inflate(inflater, container, false);
        bind(() -> binding.yesbsordmtotpInput.getOTP(), binding.yesbsordmtotpActionBtn, binding.yesbsordmtotpResendbtn);
        return binding.getRoot();
    }

    @Override
    void refund(String otp) throws Exception {
        // The first argument is an empty string, so the transaction id alone identifies the
        // refund.
        YesBankSorDMTMethod.RefundTxnSOR("", arg("txnid"), otp, REFUND, this);
    }

    @Override
    void resend() throws Exception {
        // The resend is keyed by the same txnid as the refund.
        YesBankSorDMTMethod.GenerateRefundOTPSOR("", arg("txnid"), RESEND, this);
    }
}
