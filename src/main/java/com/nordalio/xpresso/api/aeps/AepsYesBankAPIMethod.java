/*
 * Builds JSON request bodies for three AEPS server methods and starts each one asynchronously
 * through WebAPIConnectionmAeps. Every method reads the user code and session key from
 * AppGlobal.userData and serializes the JSON into the single "JsonRequest" parameter. It then
 * hands that parameter, the server method name, the caller's tag and the callback to a new task.
 * Nothing is returned to the caller; the reply arrives later through ApiDataInterface.getResponse
 * under that tag.
 */
package com.nordalio.xpresso.api.aeps;

import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.Utils;

import java.util.Hashtable;

import org.json.JSONObject;

public class AepsYesBankAPIMethod {


    /**
     * Sends only the credentials and reqtype. AppGlobal.userData must already be set, because a
     * null there throws before any task starts and the catch rethrows it to the caller.
     */
    public static void ListTxnType_Bank(String reqtype,String tag,ApiDataInterface apiDataInterface) throws Exception
    {
        JSONObject jsonObject=new JSONObject();
        try{

                jsonObject.put("usercode", AppGlobal.userData.UserCode);
                jsonObject.put("sessionkey",AppGlobal.userData.SessionKey);
                jsonObject.put("reqtype",reqtype);

                Hashtable<String,String> params=new Hashtable<>();

                params.put("JsonRequest",jsonObject.toString());
                Utils.log("tag "+tag);

                // A fresh task is needed on each call because an AsyncTask instance can run only
                // once; execute returns at once without waiting for the server.
                WebAPIConnectionmAeps addSubscriber=new WebAPIConnectionmAeps("ListTxnType_Bank",params,tag,apiDataInterface);
                addSubscriber.execute();

        }catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * Sends the full transaction payload plus the device id and URL origin from AppGlobal. ftype
     * goes in as a JSON number, while txnamount stays the string it was given.
     */
    public static void AEPSTransaction(String mobile, String aadhar, String txntypeid, String bankiinid, String txnamount, String customername, String biometricdata, String devicetype, String dc, int ftype, String cwTxnId,String tag,ApiDataInterface apiDataInterface) throws Exception
    {
        JSONObject jsonObject=new JSONObject();
        try{

            jsonObject.put("usercode", AppGlobal.userData.UserCode);
            jsonObject.put("sessionkey",AppGlobal.userData.SessionKey);
            jsonObject.put("mobile",mobile);
            jsonObject.put("aadhar",aadhar);
            jsonObject.put("txntypeid",txntypeid);
            jsonObject.put("bankiinid",bankiinid);
            jsonObject.put("txnamount",txnamount);
            jsonObject.put("customername",customername);
            jsonObject.put("biometricdata",biometricdata);
            jsonObject.put("devicetype",devicetype);
            jsonObject.put("dc",dc);
            jsonObject.put("deviceid",AppGlobal.deviceId);
            jsonObject.put("UrlFrom", AppGlobal.urlFrom);
            jsonObject.put("FType", ftype);
            // CWTxnId is added only when supplied, so a call with cwTxnId null produces a body
            // without that key at all.
            if(cwTxnId!=null) {
                jsonObject.put("CWTxnId", cwTxnId);
            }

            Hashtable<String,String> params=new Hashtable<>();

            params.put("JsonRequest",jsonObject.toString());
            Utils.log("tag "+tag);

            WebAPIConnectionmAeps addSubscriber=new WebAPIConnectionmAeps("AEPSTransaction",params,tag,apiDataInterface);
            addSubscriber.execute();

        }catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * Sends a smaller payload than AEPSTransaction: no transaction type, customer name, dc, device
     * id, URL origin or FType.
     */
    public static void OffusAEPSTransaction(String mobile, String aadhar, String bankiinid, String txnamount,  String biometricdata, String devicetype,String tag,ApiDataInterface apiDataInterface) throws Exception
    {
        JSONObject jsonObject=new JSONObject();
        try{

            jsonObject.put("usercode", AppGlobal.userData.UserCode);
            jsonObject.put("sessionkey",AppGlobal.userData.SessionKey);
            jsonObject.put("mobile",mobile);
            jsonObject.put("aadhar",aadhar);
            jsonObject.put("bankiinid",bankiinid);
            jsonObject.put("txnamount",txnamount);
            jsonObject.put("biometricdata",biometricdata);
            jsonObject.put("devicetype",devicetype);


            Hashtable<String,String> params=new Hashtable<>();

            params.put("JsonRequest",jsonObject.toString());
            Utils.log("tag "+tag);

            WebAPIConnectionmAeps addSubscriber=new WebAPIConnectionmAeps("OffusAEPSTransaction",params,tag,apiDataInterface);
            addSubscriber.execute();

        }catch (Exception e)
        {
            throw e;
        }
    }
}
