package com.nordalio.xpresso.viewmodels.aeps;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.nordalio.xpresso.api.IciciEkycMethodApi;
import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.api.aeps.AepsApiMethod;
import com.nordalio.xpresso.api.aeps.AepsYesBankAPIMethod;
import com.nordalio.xpresso.api.aeps.YBLAadharPayApiMethod;
import com.nordalio.xpresso.api.dmt.MoneyTransferAPIMethod;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.Utils;

/**
 * Holds the state of a Yes Bank AEPS or AadharPay transaction across screens and passes each
 * request on to an API helper. The helpers cover transaction types, bank downtime, customer
 * lookup, ICICI eKYC OTP and status, and the transaction itself. Every response goes to the
 * supplied ApiDataInterface, and every exception passes up to the caller. Unlike the ICICI view
 * model, it has no clear(), so stored fields keep their values until a screen overwrites them.
 */
public class YesBankAepsAadharPayVm extends AndroidViewModel {
    public String PrimaryKey, AadharNo, PanNo, EncodeFPTxnId, STATUS, DESC, TXN_ID, ACCOUNT_BAL, RRNO, BANK_NAME, AADHAR_NO, TXNTYPE, DEVICETYPE, MOBILE_NO, TXNTYPE_ID, TXN_AMOUNT, MINISTATEMENTSTRUCTURE_MODEL, DATE;
    public int CHANGE_SERVICEID;
    public boolean CHANGESERVICE_FLAG;
    public boolean repeattxn = false;
    /**
     * Kept separate from STATUS; both start as null.
     */
    public  String TXN_STATUS;
    public  String ISMSCONVERTED;

    public YesBankAepsAadharPayVm(@NonNull Application application) {
        super(application);
    }


    public void getFtypeValue(String apiTransCode, String tag, ApiDataInterface apiDataInterface) throws Exception {
        AepsApiMethod.GetFTypeValue(apiTransCode, tag, apiDataInterface);
    }

    public void ListTxnType_Bank(String apitransCode, String tag, ApiDataInterface apiDataInterface) throws Exception {
        Utils.log("testA2: ");
        // Uses the Yes Bank transaction-type list.
        AepsYesBankAPIMethod.ListTxnType_Bank(apitransCode, tag, apiDataInterface);
    }

    public void DMTBankDownList(String tag, ApiDataInterface callback) throws Exception {
        MoneyTransferAPIMethod.DMTBankDownList(tag, callback);
    }
    public void GetCustAadharInfo(String mobileno,String tag, ApiDataInterface callback) throws Exception {
        UserAPIMethod.GetCustAadharInfo(mobileno, tag, callback);
    }

    public void SendOTP(String tag, ApiDataInterface callback) throws Exception {
        IciciEkycMethodApi.SendOTP(tag, callback);
    }

    public void ChannelIciciEkycStatus(String tag, ApiDataInterface callback) throws Exception {
        // The eKYC status request goes through the ICICI helper even in this Yes Bank view model.
        IciciEkycMethodApi.ChannelIciciEkycStatus(tag, callback);
    }

    /**
     * Has no transaction-type argument, and it calls YBLAadharPayApiMethod, not AepsApiMethod.
     */
    public void AEPSTransaction(String Mobile, String aadharNumber, String BankIIN, String amount, String name, String pidData, String deviceType, String DC, int priority, String apiTransCode, ApiDataInterface callback) throws Exception {
        YBLAadharPayApiMethod.AEPSTransaction(Mobile, aadharNumber,BankIIN, amount, name, pidData, deviceType, DC, priority, apiTransCode, callback);
    }

}
