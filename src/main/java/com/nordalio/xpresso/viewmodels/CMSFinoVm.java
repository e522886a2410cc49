/*
 * Passes CMS requests straight to CMSAPIMETHOD with the caller's tag and ApiDataInterface, so
 * results arrive through that callback. It also exposes public fields that callers set and read
 * directly. Every method declares Exception, so failures from CMSAPIMETHOD propagate to the
 * caller.
 */
package com.nordalio.xpresso.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.nordalio.xpresso.api.cms.CMSAPIMETHOD;
import com.nordalio.xpresso.utility.ApiDataInterface;

import org.json.JSONObject;

public class CMSFinoVm   extends AndroidViewModel {


    public  CMSFinoVm(@NonNull Application application) {
        super(application);
    }

    /**
     * No method here touches these fields; CLIENT_ID defaults to 0, OTPAUTH_REQUIRED to false and
     * the Strings to null.
     */
    public String  TXN_OBJ;
    public String  TXN_RESP;
    public int CLIENT_ID;
    public String CLIENT_NAME,PARAM_NAME,PARAM_VALUE;
    public String PARAM_NAME_A,PARAM_VALUE_A,CUSTOMER_MOBILE_NO,REFERENCE_ID,REFERENCE_NO;
    public boolean OTPAUTH_REQUIRED;



   /******************************************************************************************************************
           CMS Api Methods
     ****************************************************************************************************************/

    public void GetCMS_Detail(int ClientId,String tag, ApiDataInterface apiDataInterface) throws Exception {

        CMSAPIMETHOD.GetCMS_Detail(ClientId,tag,apiDataInterface);
    }

    public void  CMSTransaction( int ClientId, String ReferenceID, String OTP, String CustomerMobileNo, String ReferenceNo, boolean OTPAuthRequired, JSONObject txnObject, String tag, ApiDataInterface apiDataInterface) throws Exception {

        // Forwards every argument unchanged and in the same order, including txnObject and the
        // OTPAuthRequired flag.
        CMSAPIMETHOD.CMSTransaction(ClientId,ReferenceID,OTP,CustomerMobileNo,ReferenceNo,OTPAuthRequired,txnObject,tag,apiDataInterface);
    }

    public void  CMSVerification(int ClientId, String Switch, String PaymentType, String CustomerID ,JSONObject object, String tag, ApiDataInterface apiDataInterface) throws Exception {

        CMSAPIMETHOD.CMSVerification( ClientId,  Switch,  PaymentType,  CustomerID ,object,  tag,  apiDataInterface);
    }

    public void  CMSGetOTP(int ClientId, String OTPParam1,String OTPParam2,String OTPParam3,String OTPParam4,String OTPParam5, String OTPParam6, String OTPParam7, String OTPParam8, String tag, ApiDataInterface apiDataInterface) throws Exception {


        // All eight OTP parameters pass through unchanged, so their meaning and any null handling
        // are left to CMSAPIMETHOD.CMSGetOTP.
        CMSAPIMETHOD.CMSGetOTP( ClientId,  OTPParam1, OTPParam2, OTPParam3, OTPParam4, OTPParam5,  OTPParam6,  OTPParam7,  OTPParam8,  tag,  apiDataInterface);
    }
}
