/*
 * Builds JSON requests for AadharPay-related server methods and starts each one through a new
 * WebApiConnectionYBLAadharPay task. Each method takes session fields from AppGlobal.userData and
 * serializes them with its own arguments into the one "JsonRequest" parameter. It also names the
 * server method to call. The reply comes back later through ApiDataInterface.getResponse under the
 * given tag, and any exception raised while building or starting the request is rethrown to the
 * caller.
 */
package com.nordalio.xpresso.api.aeps;

import android.util.Log;

import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.Utils;

import java.util.Hashtable;

import org.json.JSONObject;

public class YBLAadharPayApiMethod {

    /**
     * Sends the user id, user type and session key. AppGlobal.userData must be set, or the field
     * reads throw before a task starts.
     */
    public static void GetYBLMCCCode(String tag,ApiDataInterface apiDataInterface) throws Exception
    {
        JSONObject jsonObject=new JSONObject();
        try{

            jsonObject.put("UserId", AppGlobal.userData.UserId);
            jsonObject.put("UserType", AppGlobal.userData.UserType);
            jsonObject.put("SessionKey",AppGlobal.userData.SessionKey);
            Hashtable<String,String> params=new Hashtable<>();
            params.put("JsonRequest",jsonObject.toString());
            // Log.e records only that the request was issued, not its contents.
            Log.e("GetYBLMCCCode","request sent");
            WebApiConnectionYBLAadharPay addSubscriber=new WebApiConnectionYBLAadharPay("GetYBLMCCCode",params,tag,apiDataInterface);
            addSubscriber.execute();
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * Unlike GetYBLMCCCode, no UserType is sent here, only the user id, the session key and the
     * new code under YBLMccCode.
     */
    public static void UpdateYBLMCCCode(String yblmcccode, String tag,ApiDataInterface apiDataInterface) throws Exception
    {
        JSONObject jsonObject=new JSONObject();
        try{

            jsonObject.put("UserId", AppGlobal.userData.UserId);
            jsonObject.put("SessionKey",AppGlobal.userData.SessionKey);
            jsonObject.put("YBLMccCode",yblmcccode);


            Hashtable<String,String> params=new Hashtable<>();
            params.put("JsonRequest",jsonObject.toString());
            Log.e("UpdateYBLMCCCode","request sent");
            WebApiConnectionYBLAadharPay addSubscriber=new WebApiConnectionYBLAadharPay("UpdateYBLMCCCode",params,tag,apiDataInterface);
            addSubscriber.execute();
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * Builds the same body as AepsYesBankAPIMethod.ListTxnType_Bank plus a fixed fromtxn of
     * FINGPAY, and sends it through WebApiConnectionYBLAadharPay instead of WebAPIConnectionmAeps.
     */
    public static void ListTxnType_Bank(String reqtype,String tag,ApiDataInterface apiDataInterface) throws Exception
    {
        JSONObject jsonObject=new JSONObject();
        try{

            jsonObject.put("usercode", AppGlobal.userData.UserCode);
            jsonObject.put("sessionkey",AppGlobal.userData.SessionKey);
            jsonObject.put("reqtype",reqtype);
            jsonObject.put("fromtxn","FINGPAY");


            Hashtable<String,String> params=new Hashtable<>();

            params.put("JsonRequest",jsonObject.toString());

            WebApiConnectionYBLAadharPay addSubscriber=new WebApiConnectionYBLAadharPay("ListTxnType_Bank",params,tag,apiDataInterface);
            addSubscriber.execute();

        }catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * Sends only the user id and session key to CheckCSPAadharPay; the result text arrives through
     * the callback like every other method here.
     */
    public static void CheckCSPAadharPay(String tag,ApiDataInterface apiDataInterface) throws Exception
    {
        JSONObject jsonObject=new JSONObject();
        try{

            jsonObject.put("UserId", AppGlobal.userData.UserId);
            // The key is spelled Sessionkey here, not SessionKey as in the other methods. JSON
            // keys are case-sensitive, so keep each spelling exactly as it is.
            jsonObject.put("Sessionkey",AppGlobal.userData.SessionKey);
            Hashtable<String,String> params=new Hashtable<>();
            params.put("JsonRequest",jsonObject.toString());
            Log.e("CheckCSPAadharPay","request sent");
            WebApiConnectionYBLAadharPay addSubscriber=new WebApiConnectionYBLAadharPay("CheckCSPAadharPay",params,tag,apiDataInterface);
            addSubscriber.execute();
        }
        catch (Exception e)
        {
            throw e;
        }
    }



    /**
     * Despite this method's name, the server method invoked is InitiateAdharPayTxn. The keys
     * UserCode and SessionKey are capitalized, unlike usercode and sessionkey in
     * AepsYesBankAPIMethod.
     */
    public static void AEPSTransaction(String mobile, String aadhar, String bankiinid, String txnamount, String customername, String biometricdata, String devicetype, String dc, int ftype,String tag,ApiDataInterface apiDataInterface) throws Exception
    {
        JSONObject jsonObject=new JSONObject();
        try{

            jsonObject.put("UserCode", AppGlobal.userData.UserCode);
            jsonObject.put("SessionKey",AppGlobal.userData.SessionKey);
            jsonObject.put("mobile",mobile);
            jsonObject.put("aadhar",aadhar);
            jsonObject.put("bankiinid",bankiinid);
            jsonObject.put("txnamount",txnamount);
            jsonObject.put("customername",customername);
            jsonObject.put("biometricdata",biometricdata);
            jsonObject.put("devicetype",devicetype);
            jsonObject.put("deviceid",AppGlobal.deviceId);
            jsonObject.put("dc",dc);
            jsonObject.put("UrlFrom", AppGlobal.urlFrom);
            // ftype is stored as a JSON number. This payload has no transaction type id and no
            // optional CWTxnId, unlike AepsYesBankAPIMethod.AEPSTransaction.
            jsonObject.put("FType", ftype);

            Hashtable<String,String> params=new Hashtable<>();

            params.put("JsonRequest",jsonObject.toString());
            // A new task is created on each call because an AsyncTask instance can be executed
            // only once; execute returns before the server replies.
            WebApiConnectionYBLAadharPay addSubscriber=new WebApiConnectionYBLAadharPay("InitiateAdharPayTxn",params,tag,apiDataInterface);
            addSubscriber.execute();

        }catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * Sends the same fields as AEPSTransaction, but to the server method
     * InitiateFingpayAdharPayTxn, and it also logs the tag before starting the task.
     */
    public static void InitiateFingpayAdharPayTxn(String mobile, String aadhar, String bankiinid, String txnamount, String customername, String biometricdata, String devicetype, String dc, int ftype,String tag,ApiDataInterface apiDataInterface) throws Exception
    {
        JSONObject jsonObject=new JSONObject();
        try{

            jsonObject.put("UserCode", AppGlobal.userData.UserCode);
            jsonObject.put("SessionKey",AppGlobal.userData.SessionKey);
            jsonObject.put("mobile",mobile);
            jsonObject.put("aadhar",aadhar);
            jsonObject.put("bankiinid",bankiinid);
            jsonObject.put("txnamount",txnamount);
            jsonObject.put("customername",customername);
            jsonObject.put("devicetype",devicetype);
            jsonObject.put("deviceid",AppGlobal.deviceId);
            jsonObject.put("dc",dc);
            jsonObject.put("UrlFrom", AppGlobal.urlFrom);
            jsonObject.put("FType", ftype);
            jsonObject.put("biometricdata",biometricdata);


            Hashtable<String,String> params=new Hashtable<>();

            params.put("JsonRequest",jsonObject.toString());
            Utils.log("InitiateAdharPayTxn, tag "+tag);
            WebApiConnectionYBLAadharPay addSubscriber=new WebApiConnectionYBLAadharPay("InitiateFingpayAdharPayTxn",params,tag,apiDataInterface);
            addSubscriber.execute();

        }catch (Exception e)
        {
            throw e;
        }
    }
}
