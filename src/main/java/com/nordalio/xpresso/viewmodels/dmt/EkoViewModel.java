package com.nordalio.xpresso.viewmodels.dmt;

import android.app.Application;

import com.nordalio.xpresso.api.dmt.MTNewAPIMethod;
import com.nordalio.xpresso.api.dmt.V5DMTMethod;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;

/**
 * The Eko flow that the V1 card opens. Its screens read the replies of V6's Eko calls (sender and
 * beneficiary list with AgencyId 10, Eko fund transfer), so it is V6's model under its own name,
 * with two differences: the sender is looked up with the same Eko call as the list, and enrolment
 * goes to the Eko service itself (WSEKODMT), which takes the name with the OTP request and answers
 * IsVerifyUser.
 */
public class EkoViewModel extends V6ViewModel {
    public EkoViewModel(Application application) {
        super(application);
    }

    @Override
    public void getRemitterDetails(String remitter_number, String tag, ApiDataInterface cb, ApiErrorCallback errorCallback) {
        try {
            V5DMTMethod.RemitterDetailsEkoDmt(remitter_number, tag, cb);
        } catch (Exception e) {
            errorCallback.onError(tag, "Error: " + e.getMessage());
        }
    }

    @Override
    public void senderEnrollmentSendOtp(String number, String name, String tag, ApiDataInterface cb, ApiErrorCallback errorCallback) {
        try {
            MTNewAPIMethod.RemitterReg(number, name, tag, cb);
        } catch (Exception e) {
            errorCallback.onError(tag, e.getMessage());
        }
    }

    @Override
    public void senderEnrollmentSubmit(String number, String name, String otp, String tag, ApiDataInterface cb, ApiErrorCallback errorCallback) {
        try {
            MTNewAPIMethod.VerifySender(number, name, otp, tag, cb);
        } catch (Exception e) {
            errorCallback.onError(tag, e.getMessage());
        }
    }
}
