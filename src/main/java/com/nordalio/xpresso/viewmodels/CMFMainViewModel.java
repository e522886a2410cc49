/*
 * State and delegating calls for the main screen. It holds drawer and menu item lists that are
 * also written to the local database through DbRepository, pass-through methods for several API
 * groups, and public fields that callers set and read directly. getStaticDrawerData and
 * getMenuData each delete all stored drawer rows and insert their own list only in the delete
 * callback, so whichever runs last decides the stored contents. getMenuData also splits the menu
 * items into rc1 to rc4 by weight. The API methods forward the caller's tag and ApiDataInterface,
 * and results arrive through that callback.
 */
package com.nordalio.xpresso.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.nordalio.xpresso.api.AddChannelAPIMethod;
import com.nordalio.xpresso.api.CSPEkycSorYesBankAPIMethod;
import com.nordalio.xpresso.api.IciciEkycMethodApi;
import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.api.WSCspEkycVerificationAPIMethod;
import com.nordalio.xpresso.api.aeps.AepsApiMethod;
import com.nordalio.xpresso.api.aeps.YBLAadharPayApiMethod;
import com.nordalio.xpresso.db.repos.DbRepository;
import com.nordalio.xpresso.models.DrawerItem;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.Utils;

import java.util.ArrayList;

public class CMFMainViewModel extends AndroidViewModel {
    private ArrayList<DrawerItem> drawerItems;

    /**
     * Built once from the application and used by both list methods to replace the stored drawer
     * rows.
     */
    private final DbRepository dbRepo;


    public  CMFMainViewModel(@NonNull Application application) {
        super(application);
        dbRepo = new DbRepository(application);

        // The drawer list and the four weight buckets start empty, so getMenuData can add to rc1
        // to rc4 without null checks.
        drawerItems = new ArrayList<>();
        rc1 = new ArrayList<>();
        rc2 = new ArrayList<>();
        rc3 = new ArrayList<>();
        rc4 = new ArrayList<>();
    }
    public ArrayList<DrawerItem> getDrawerItems() {
        return drawerItems;
    }

    /**
     * The old list is cleared before the field is reassigned, so any reference handed out earlier
     * ends up empty, and passing that same list back in empties the input. The lambda reads the
     * drawerItems field when the delete finishes, not when it was queued, so a newer call made in
     * between decides which list gets inserted.
     */
    public ArrayList<DrawerItem> getStaticDrawerData(ArrayList<DrawerItem> data){
        if(drawerItems != null) drawerItems.clear();
        drawerItems = data;
        Utils.log("all drawer data deletion requested");
        // The insert runs only inside the delete callback, so it cannot start before the old rows
        // are gone.
        dbRepo.deleteAllDrawerItems((sucess)->{
            Utils.log("all drawer data deleted");
            dbRepo.addDrawerData(drawerItems);
        });
        return drawerItems;
    }

    //for menu items
    public ArrayList<DrawerItem> rc1;
    /**
     * rc1 to rc4 are public and are cleared and refilled in place, so anything holding them keeps
     * the same list objects across calls.
     */
    public ArrayList<DrawerItem> rc2;
    public ArrayList<DrawerItem> rc3;
    public ArrayList<DrawerItem> rc4;
    private ArrayList<DrawerItem> menuItems;
    /**
     * Weight 1, 2 and 3 go to rc1, rc2 and rc3, and every other weight, such as 0 or 5, goes to
     * rc4. Items keep their input order within each bucket. As in getStaticDrawerData, clearing
     * the old menuItems first empties the input if it is that same list.
     */
    public ArrayList<DrawerItem> getMenuData(ArrayList<DrawerItem> data){
        if(menuItems != null) menuItems.clear();
        if(rc1 != null) rc1.clear();
        if(rc2 != null) rc2.clear();
        if(rc3 != null) rc3.clear();
        if(rc4 != null) rc4.clear();
        menuItems = data;
        for (DrawerItem m: menuItems){
            if(m.weight == 1) rc1.add(m);
            else if(m.weight == 2) rc2.add(m);
            else if(m.weight == 3) rc3.add(m);
            else rc4.add(m);
        }
        // This deletes the same drawer rows that getStaticDrawerData writes, so the table ends up
        // holding either the drawer list or the menu list, whichever call finished last.
        dbRepo.deleteAllDrawerItems((success)->{
            dbRepo.addDrawerData(menuItems);
        });
        return menuItems;
    }

/* ****************************************************************************************************************
   IciciEkycMethods
   ****************************************************************************************************************/

    public void SendOTP(String tag, ApiDataInterface apiDataInterface) throws Exception {
        IciciEkycMethodApi.SendOTP(tag,apiDataInterface);
    }
    public void ChannelIciciEkycStatus(String tag, ApiDataInterface apiDataInterface) throws Exception {
        IciciEkycMethodApi.ChannelIciciEkycStatus(tag,apiDataInterface);
    }


/* ****************************************************************************************************************
   UserAPIMethods
   ****************************************************************************************************************/

    public void GetCSPAccountDetails(String tag, ApiDataInterface apiDataInterface) throws Exception{
        // Like the other plain wrappers here, any exception from the API class propagates to the
        // caller.
        UserAPIMethod.GetCSPAccountDetails(tag,apiDataInterface);
    }

    public void ListBank(String tag, ApiDataInterface apiDataInterface) throws Exception{
        UserAPIMethod.ListBank(tag,apiDataInterface);
    }

    public void ResendOTP(String tag, ApiDataInterface apiDataInterface) throws Exception{
        UserAPIMethod.ResendOTP(tag,apiDataInterface);
    }

    /* ****************************************************************************************************************
       AEPS API Methods
       ****************************************************************************************************************/

    public void CSPAccountDetailsnew(String tag, ApiDataInterface apiDataInterface) throws Exception{
        AepsApiMethod.CSPAccountDetailsnew(tag,apiDataInterface);
    }

    public void CSPAccountDetails(String tag, ApiDataInterface apiDataInterface) throws Exception {
        AepsApiMethod.CSPAccountDetails(tag,apiDataInterface);
    }


    public void GetTxnFee(String number, String type, String tag, ApiDataInterface apiDataInterface) throws Exception {
        // Double.valueOf throws NumberFormatException for non-numeric text, and the exception
        // propagates because the method declares Exception.
        AepsApiMethod.GetTxnFee(Double.valueOf(number),type,tag,apiDataInterface);
    }

    public void FundTransfer(String amount, String txnType, String remarks, String beneficiaryId, String impsNeft, String tag, ApiDataInterface apiDataInterface) throws Exception {
        // The amount is parsed the same way as in GetTxnFee, so "150.50" is sent as 150.5.
        AepsApiMethod.FundTransfer(Double.valueOf(amount),txnType,remarks,beneficiaryId,impsNeft,tag,apiDataInterface);
    }

    /* ****************************************************************************************************************
       AEPS Aadhar Pay
    ****************************************************************************************************************/
    public void CheckCSPAadharPay(String tag, ApiDataInterface apiDataInterface) throws  Exception{
        YBLAadharPayApiMethod.CheckCSPAadharPay(tag,apiDataInterface);
    }

    public void GetYBLMCCCode(String tag, ApiDataInterface apiDataInterface) throws  Exception{
        YBLAadharPayApiMethod.GetYBLMCCCode(tag,apiDataInterface);
    }

    public void UpdateYBLMCCCode(String yblMCCCode,String tag, ApiDataInterface apiDataInterface) throws  Exception{
        YBLAadharPayApiMethod.UpdateYBLMCCCode(yblMCCCode,tag,apiDataInterface);
    }


    /* ****************************************************************************************************************
       EkycMethods
    ****************************************************************************************************************/

    public void GenerateOTP(String userCode, String imei, String tag, ApiDataInterface apiDataInterface) throws Exception {
        CSPEkycSorYesBankAPIMethod.GenerateOTP(userCode,imei,tag,apiDataInterface);
    }
    /**
     * Public fields for e-KYC, account and status values that no method in this class reads or
     * writes. Only REJECTED_DATE, RECAPTURE and MSG start as empty strings; the other Strings
     * start as null and ICICI as false.
     */
    public String REJECTED_DATE="";
    public String RECAPTURE="";
    public String KYCTOKEN;
    public String OTPTOKEN;
    public String ISACCOUNT;
    public String ISACCOUNTISACCOUNT;
    public String DEVICESWADH;
    public String LIVENESS_REQUIRED;
    public String LIVENESS_SCORE;
    public String LIVEPHOTO_PATH;
    public String ACCOUNT_DATA;
    public String ENTRY_MODE;
    public String ACCOUNT_NUMBER, IFSC_CODE, ACCOUNT_NAME;
    public String FTOPTION, BANK_NAME;
    public String USERCODE;
    public String AADHAR_NO;
    public String MOBILE;
    public String CREATE_DATE, STATUS_NAME, MSG="", REQUESTID;
    public boolean ICICI;


    /**
        Cspekyc Methods
     */

    public void EKYCWadhValue(String userCode, String tag, ApiDataInterface apiDataInterface) throws Exception {

        WSCspEkycVerificationAPIMethod.EKYCWadhValue(userCode,tag,apiDataInterface);
    }
    public void ListLiveImage(String userCode, String tag, ApiDataInterface apiDataInterface) throws Exception {

        AddChannelAPIMethod.ListLiveImage(userCode,tag,apiDataInterface);
    }
    public void ListRedirectUrl(String tag, ApiDataInterface apiDataInterface) throws Exception {

        UserAPIMethod.ListRedirectUrl(tag,apiDataInterface);
    }

    /**
     * Unlike the other wrappers, it catches exceptions and only logs them, so the caller gets no
     * exception. The request tag comes from AppGlobal's getLimit, not from a caller argument.
     */
    public void getAvailableLimit(ApiDataInterface apiDataInterface){
        try {
            UserAPIMethod.GetAvailableLimit(AppGlobal.getApiMethods().getLimit,apiDataInterface);

        }catch (Exception e){
            Utils.log("Error "+e);
        }
    }


    /**
     * More public fields set and read from outside; NEW defaults to false and TXN_TYPE and TAG to
     * null.
     */
    public boolean NEW;
    public String TXN_TYPE;
    public String TAG;


}
