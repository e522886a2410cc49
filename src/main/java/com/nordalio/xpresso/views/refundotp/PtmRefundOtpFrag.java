/*
 * Refund OTP screen for PtmDMTAPI, keyed by the RemiterMobile and transid arguments. The base
 * class allows the refund only for an OTP of at least four characters after trimming, then handles
 * the reply.
 */
package com.nordalio.xpresso.views.refundotp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nordalio.xpresso.api.dmt.PtmDMTAPI;
import com.nordalio.xpresso.databinding.FragmentPtmOtprefundScreenBinding;

/** Refund of a failed V3 transfer (service 94) on WSPaytmDMT. */
public class PtmRefundOtpFrag extends RefundOtpFrag {
    FragmentPtmOtprefundScreenBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPtmOtprefundScreenBinding.inflate(inflater, container, false);
        bind(() -> binding.ptmotpInput.getOTP(), binding.ptmotpActionBtn, binding.ptmotpResendbtn);
        return binding.getRoot();
    }

    @Override
    void refund(String otp) throws Exception {
        // The arguments go as mobile, OTP, then transaction id.
        PtmDMTAPI.RefundTxn(arg("RemiterMobile"), otp, arg("transid"), REFUND, this);
    }

    @Override
    void resend() throws Exception {
        // The resend is keyed by the same transid as the refund.
        PtmDMTAPI.RefundOTP(arg("RemiterMobile"), arg("transid"), RESEND, this);
    }
}
