package com.nordalio.xpresso.viewmodels;

import androidx.lifecycle.ViewModel;

import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.utility.ApiDataInterface;

/**
 * Changes the agent's e-mail or mobile: an OTP goes to both the current and the new contact, and
 * the change carries both. ChangeType is "M" or "E".
 */
public class ChangeEmailMobileVm extends ViewModel {

    public void ResendOtpToChangeMobileEmail(String ChangeType, String ChangeValue, String tag, ApiDataInterface apiDataInterface) throws Exception {
        UserAPIMethod.ResendOtpToChangeMobileEmail(ChangeType, ChangeValue, tag, apiDataInterface);
    }

    public void ChangeMobileEmail(String ChangeType, String ChangeValue, String EmailOTP, String MobileOTP, String Reason, String tag,
                                  ApiDataInterface apiDataInterface) throws Exception {
        UserAPIMethod.ChangeMobileEmail(ChangeType, ChangeValue, EmailOTP, MobileOTP, Reason, tag, apiDataInterface);
    }
}
