package com.nordalio.xpresso.views.refundotp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nordalio.xpresso.api.YesBankDMTMethod;
import com.nordalio.xpresso.api.dmt.YesBankSorDMTMethod;
import com.nordalio.xpresso.databinding.FragmentYesbankOtprefundScreenBinding;

/**
 * Refund of a failed Yes Bank transfer (service 82) from the refund-pending list, whose OTP
 * YesBankDMTMethod.GetRefundOtp sent by the Yes Bank reference; the refund is WSYBLDMT's, which
 * finds the sender by the transaction.
 */
public class YesBankDmtRefundOtpFrag extends RefundOtpFrag {
    FragmentYesbankOtprefundScreenBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentYesbankOtprefundScreenBinding.inflate(inflater, container, false);
        bind(() -> binding.yesbdmtotpInput.getOTP(), binding.yesbdmtotpActionBtn, binding.yesbdmtotpResendbtn);
        return binding.getRoot();
    }

    @Override
    void refund(String otp) throws Exception {
        YesBankSorDMTMethod.RefundTxnSOR("", arg("txnid"), otp, REFUND, this);
    }

    @Override
    void resend() throws Exception {
        YesBankDMTMethod.GetRefundOtp(arg("yesbanktxnid"), RESEND, this);
    }
}
