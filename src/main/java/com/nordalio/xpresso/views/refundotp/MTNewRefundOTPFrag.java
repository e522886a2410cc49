/*
 * Refund OTP screen for MTNewAPIMethod, reading RemiterMobile and referance from the arguments.
 * Unlike the other screens, it reads the OTP as the plain text of an edit field rather than from a
 * getOTP() view.
 */
package com.nordalio.xpresso.views.refundotp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nordalio.xpresso.api.dmt.MTNewAPIMethod;
import com.nordalio.xpresso.databinding.FragmentMtnewRefundotpBinding;

/** Refund of a failed V1 "MT NEW" transfer (service 64) on WSEKODMT. */
public class MTNewRefundOTPFrag extends RefundOtpFrag {
    FragmentMtnewRefundotpBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMtnewRefundotpBinding.inflate(inflater, container, false);
        bind(() -> binding.mtnewRefundbenefotpInput.getText().toString(), binding.mtnewRefundotpActionBtn, binding.mtnewRefundotpResendbtn);
        return binding.getRoot();
    }

    @Override
    void refund(String otp) throws Exception {
        // The argument order here is mobile, then OTP, then reference, which differs from the
        // other refund screens.
        MTNewAPIMethod.RefundTxn(arg("RemiterMobile"), otp, arg("referance"), REFUND, this);
    }

    @Override
    void resend() throws Exception {
        // The resend call carries the reference as well as the mobile.
        MTNewAPIMethod.RefundOTP(arg("RemiterMobile"), arg("referance"), RESEND, this);
    }
}
