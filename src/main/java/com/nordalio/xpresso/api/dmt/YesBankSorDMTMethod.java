/*
 * Builds the JSON request bodies for a set of remote DMT operations and hands each one to
 * WebapiConnYesBankDMT for sending. Every public method follows the same path: it fills a
 * JSONObject with the caller's arguments plus UserCode and SessionKey, serializes it, and stores
 * the text under the single key JsonRequest in a Hashtable. It then constructs the connection with
 * an operation name, that table, the caller's tag and callback, and calls execute(). Most methods
 * read credentials from the shared AppGlobal.userData at call time, so it must be filled first;
 * the second SubmitBioDataSOR and ValidateOTPSOR overloads take them as arguments instead. No
 * method keeps state between calls or relies on another having run.
 */
package com.nordalio.xpresso.api.dmt;

import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.Utils;

import java.util.Hashtable;

import org.json.JSONObject;

///
///DMT Method
///
public class YesBankSorDMTMethod
{
    ///
    ///Fetchmemberbysessionkey
    ///
    public static void FetchAgentSOR(String SenderMobile, String tag, ApiDataInterface apiDataInterface) throws Exception {
        // The body carries only the two credentials, so the operation name given to
        // WebapiConnYesBankDMT is the only thing that sets this request apart. If
        // AppGlobal.userData is null, the first put throws NullPointerException.
        JSONObject fm = new JSONObject();
        // The catch rethrows the same exception, so a JSONException from put or any exception from
        // building or starting the connection reaches the caller as is; every method in this class
        // does the same.
        try {
            fm.put("UserCode",AppGlobal.userData.UserCode);
            fm.put("SessionKey",AppGlobal.userData.SessionKey);
            Hashtable<String, String> fmm =new Hashtable<>();
            // Hashtable rejects null keys and values, but toString on a JSONObject always returns
            // text, so this put cannot fail that way; the connection receives one entry whose
            // value is the whole JSON document.
            fmm.put("JsonRequest", fm.toString());
            // A new connection object is built for each request, and tag and apiDataInterface are
            // passed through unchanged; this class never reads or stores them.
            new WebapiConnYesBankDMT("FetchAgentSOR", fmm,tag, apiDataInterface).execute();
        }catch (Exception e){throw e;}
    }

    ///
    ///Remitter-Mobileno-Details
    ///
    public static void RemitterDetailsSOR(String SenderMobile, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject senMobileDetail = new JSONObject();
        try {
            senMobileDetail.put("UserCode",AppGlobal.userData.UserCode);
            senMobileDetail.put("SessionKey", AppGlobal.userData.SessionKey);
            // With Android's org.json, putting a null value removes the key, so a null mobile
            // number gives a request with no RemitterMobile field rather than a JSON null.
            senMobileDetail.put("RemitterMobile", SenderMobile);
            Hashtable<String, String> senMobileDetail_ =new Hashtable<>();
            senMobileDetail_.put("JsonRequest",senMobileDetail.toString());
            new WebapiConnYesBankDMT("RemitterDetailsSOR", senMobileDetail_,tag, apiDataInterface).execute();
        }catch (Exception e){throw e;}

    }

    ///
    ///RemitterRegMethod
    ///
    public static void RemitterRegSOR(String SenderMobile, String RemitterName, String RemitterTitle, String RemitterGender, String tag, ApiDataInterface apiDataInterface) throws Exception {
        // Title, name and gender are written exactly as given; no check or trimming happens here.
        JSONObject RemitterReg = new JSONObject();
        try{
            RemitterReg.put("UserCode",AppGlobal.userData.UserCode);
            RemitterReg.put("SessionKey", AppGlobal.userData.SessionKey);
            RemitterReg.put("RemitterMobile", SenderMobile);
            RemitterReg.put("RemitterTitle", RemitterTitle);
            RemitterReg.put("RemitterName", RemitterName);
            RemitterReg.put("RemitterGender", RemitterGender);
            Hashtable<String, String> RemitterReg_ =new Hashtable<>();
            RemitterReg_.put("JsonRequest",RemitterReg.toString());
            new WebapiConnYesBankDMT("RemitterRegSOR", RemitterReg_,tag, apiDataInterface).execute();
        }catch (Exception e){throw e;}
    }
    
	   ///
    ///GenerateRecipientOTPSOR
    ///
    public static void GenerateRecipientOTPSOR(String RemitterMobile,String RecipientName,String RecipientAccountNo,String tag, ApiDataInterface apiDataInterface) throws Exception {
        // Unlike RecipientRegSOR, which also carries RecipientIFSC and OTP, this body holds only
        // the recipient name and account number beside the remitter mobile.
        JSONObject GenerateRecipientOTPSOR = new JSONObject();
        try{
            GenerateRecipientOTPSOR.put("UserCode",AppGlobal.userData.UserCode);
            GenerateRecipientOTPSOR.put("SessionKey", AppGlobal.userData.SessionKey);
            GenerateRecipientOTPSOR.put("RemitterMobile", RemitterMobile);
            GenerateRecipientOTPSOR.put("RecipientName", RecipientName);
            GenerateRecipientOTPSOR.put("RecipientAccountNo", RecipientAccountNo);
            Hashtable<String, String> GenerateRecipientOTPSOR_ =new Hashtable<>();
            GenerateRecipientOTPSOR_.put("JsonRequest",GenerateRecipientOTPSOR.toString());
            new WebapiConnYesBankDMT("GenerateRecipientOTPSOR", GenerateRecipientOTPSOR_,tag, apiDataInterface).execute();
        }catch (Exception e){throw e;}
    }

    ///
    ///RecipientRegMethod
    ///
    public static void RecipientRegSOR(String RemitterMobile, String RecipentName, String RecipentAccountNo, String RecipentIFSC, String OTP, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject RecipientReg = new JSONObject();
        try {
            RecipientReg.put("UserCode",AppGlobal.userData.UserCode);
            RecipientReg.put("SessionKey", AppGlobal.userData.SessionKey);
            RecipientReg.put("RemitterMobile", RemitterMobile);
            // Parameters spelled Recipent are written under keys spelled Recipient, so these JSON
            // keys match those of the other recipient calls.
            RecipientReg.put("RecipientName", RecipentName);
            RecipientReg.put("RecipientAccountNo", RecipentAccountNo);
            RecipientReg.put("RecipientIFSC", RecipentIFSC);
            // OTP is a string, so leading zeros survive: 012345 is sent as "012345", not 12345.
            RecipientReg.put("OTP", OTP);
            Hashtable<String, String> RecipientReg_ =new Hashtable<>();
            RecipientReg_.put("JsonRequest",RecipientReg.toString());
            new WebapiConnYesBankDMT("RecipientRegSOR", RecipientReg_,tag, apiDataInterface).execute();

        }catch (Exception e){throw e;}
    }

    ///
    ///RecipientDeleteMethod
    ///
    public static void RecipientDeleteSOR(String RemitterMobile, String RecipientAccountNo, String RecipientIFSC, String Status, String tag, ApiDataInterface apiDataInterface) throws Exception {
        // Status is sent verbatim as a string; this method does not limit it to particular values.
        JSONObject RecipientDelete = new JSONObject();
        try {
            RecipientDelete.put("UserCode",AppGlobal.userData.UserCode);
            RecipientDelete.put("SessionKey", AppGlobal.userData.SessionKey);
            RecipientDelete.put("RemitterMobile", RemitterMobile);
            RecipientDelete.put("RecipientAccountNo", RecipientAccountNo);
            RecipientDelete.put("RecipientIFSC", RecipientIFSC);
            RecipientDelete.put("Status", Status);
            Hashtable<String, String> RecipientDelete_ =new Hashtable<>();
            RecipientDelete_.put("JsonRequest",RecipientDelete.toString());
            // log a copy without the session key
            JSONObject loggedRequest = new JSONObject(RecipientDelete.toString());
            loggedRequest.remove("SessionKey");
            // The log line still holds the tag, UserCode, RemitterMobile, RecipientAccountNo,
            // RecipientIFSC and Status.
            Utils.log("tag "+tag+", req "+loggedRequest);
            new WebapiConnYesBankDMT("RecipientDeleteSOR", RecipientDelete_,tag, apiDataInterface).execute();

        }catch (Exception e){throw e;}
    }

    ///
    ///GetRecipientName
    ///
    public static void GetRecipientNameSOR(String RemitterMobile,String RemitterId,String RecipientId,String RecipientAccountNo,String RecipientIFSC,String RecipientName,String tag,ApiDataInterface apiDataInterface) throws Exception {
        // RecipientName is sent alongside the account number and IFSC; as elsewhere, a null
        // argument drops its key from the body.
        JSONObject GetRecipientName = new JSONObject();
        try {
            GetRecipientName.put("UserCode",AppGlobal.userData.UserCode);
            GetRecipientName.put("SessionKey", AppGlobal.userData.SessionKey);
            GetRecipientName.put("RemitterMobile",RemitterMobile);
            GetRecipientName.put("RecipientAccountNo", RecipientAccountNo);
            GetRecipientName.put("RecipientIFSC", RecipientIFSC);
            GetRecipientName.put("RecipientName", RecipientName);
            Hashtable<String, String> GetRecipientName_ =new Hashtable<>();
            GetRecipientName_.put("JsonRequest",GetRecipientName.toString());
            new WebapiConnYesBankDMT("GetRecipientNameSOR", GetRecipientName_,tag, apiDataInterface).execute();
        }catch (Exception e){throw e;}
    }

    ///
    ///GetTxnFee
    ///
    public static void GetTxnFeeSOR(String RemitterEKycStatus,int TranAmt,String tag,ApiDataInterface apiDataInterface) throws Exception {
        JSONObject gettxnfee = new JSONObject();
        try {
            gettxnfee.put("UserCode",AppGlobal.userData.UserCode);
            gettxnfee.put("SessionKey", AppGlobal.userData.SessionKey);
            gettxnfee.put("RemitterEKycStatus",RemitterEKycStatus);
            // TranAmt is an int, so it is written as a JSON number: 500 becomes "TranAmt":500 with
            // no quotes, while RemitterEKycStatus stays a string. Fractional amounts cannot be
            // passed through this signature.
            gettxnfee.put("TranAmt",TranAmt);
            Hashtable<String, String> gettxnfee_ =new Hashtable<>();
            gettxnfee_.put("JsonRequest",gettxnfee.toString());
            new WebapiConnYesBankDMT("GetTxnFeeSOR", gettxnfee_,tag, apiDataInterface).execute();
        }catch (Exception e){throw e;}
    }

    ///
    ///FundTransfer
    ///
    public static void FundTransferSOR(int TransferAmount, String RemitterName, String RemitterMobile,String RecipientId,String RecipentName,String TransferMode,String RecipentAccountNo, String RecipentIFSC,String RemitterEKycStatus, String tag, ApiDataInterface apiDataInterface) throws Exception {
        // This is the largest body in the class, with up to twelve keys: credentials, amount,
        // remitter and recipient details, mode, eKYC status and UrlFrom.
        JSONObject FundTransfer = new JSONObject();
        try {
            FundTransfer.put("UserCode",AppGlobal.userData.UserCode);
            FundTransfer.put("SessionKey", AppGlobal.userData.SessionKey);
            // TransferAmount is an int and becomes a JSON number, for example
            // "TransferAmount":1500.
            FundTransfer.put("TransferAmount",TransferAmount);
            FundTransfer.put("RemitterMobile", RemitterMobile);
            FundTransfer.put("RemitterName", RemitterName);
            FundTransfer.put("RecipientId",RecipientId);
            FundTransfer.put("RecipientName", RecipentName);
            FundTransfer.put("TransferMode", TransferMode);
            FundTransfer.put("RecipientAccountNo", RecipentAccountNo);
            FundTransfer.put("RecipientIFSC", RecipentIFSC);
            FundTransfer.put("RemitterEKycStatus", RemitterEKycStatus);
            // UrlFrom is read from AppGlobal.urlFrom at call time, the only shared value used here
            // besides the credentials; if it is null, the key is left out.
            FundTransfer.put("UrlFrom", AppGlobal.urlFrom);
            Hashtable<String, String> FundTransfer_ =new Hashtable<>();
            FundTransfer_.put("JsonRequest",FundTransfer.toString());
            // log a copy without the session key
            JSONObject loggedRequest = new JSONObject(FundTransfer.toString());
            loggedRequest.remove("SessionKey");
            // The logged copy drops SessionKey but keeps the amount, names, account number, IFSC
            // and mode.
            Utils.log("tag "+tag+", request "+loggedRequest);
            new WebapiConnYesBankDMT("FundTransferSOR", FundTransfer_,tag, apiDataInterface).execute();
        }catch (Exception e){throw e;}
    }

    ///
    ///SubmitBioDataSOR
    ///
    public static void SubmitBioDataSOR(String RemitterMobile, String RequestId, String KYCToken,String DeviceData,String DeviceType,String tag, ApiDataInterface apiDataInterface) throws Exception {
        // This overload takes credentials from AppGlobal.userData and sends the DeviceData
        // argument under the key BiometricData. It sends no RemitterAadharNo, which is what
        // separates it from the overload with explicit credentials further down.
        JSONObject FundTransfer = new JSONObject();
        try {
            FundTransfer.put("UserCode",AppGlobal.userData.UserCode);
            FundTransfer.put("SessionKey", AppGlobal.userData.SessionKey);
            FundTransfer.put("RemitterMobile", RemitterMobile);
            FundTransfer.put("RequestId",RequestId);
            FundTransfer.put("KYCToken", KYCToken);
            FundTransfer.put("BiometricData", DeviceData);
            FundTransfer.put("DeviceType", DeviceType);
            Hashtable<String, String> FundTransfer_ =new Hashtable<>();
            FundTransfer_.put("JsonRequest",FundTransfer.toString());
            // Both SubmitBioDataSOR overloads use this same operation name; only the contents of
            // their bodies differ.
            new WebapiConnYesBankDMT("SubmitBioDataSOR", FundTransfer_,tag, apiDataInterface).execute();
        }catch (Exception e){throw e;}
    }
	/**
	 * This overload reads credentials from AppGlobal.userData and sends the same six keys as the
	 * later ValidateOTPSOR, which takes UserCode and SessionKey as arguments.
	 */
	public static void ValidateOTPSOR(String SenderMobile, String RequestId, String OTP, String RemitterGender, String OTPToken,String tag, ApiDataInterface apiDataInterface) throws Exception {
		JSONObject ValidateOTPSOR = new JSONObject();
        try {
            ValidateOTPSOR.put("UserCode",AppGlobal.userData.UserCode);
            ValidateOTPSOR.put("SessionKey", AppGlobal.userData.SessionKey);
            ValidateOTPSOR.put("RemitterMobile", SenderMobile);
			ValidateOTPSOR.put("RequestId", RequestId);
			ValidateOTPSOR.put("OTP", OTP);            
            ValidateOTPSOR.put("OTPToken", OTPToken);
            Hashtable<String, String> ValidateOTPSOR_ =new Hashtable<>();
            ValidateOTPSOR_.put("JsonRequest",ValidateOTPSOR.toString());
            new WebapiConnYesBankDMT("ValidateOTPSOR", ValidateOTPSOR_,tag, apiDataInterface).execute();
        }catch (Exception e){throw e;}	
	}
	/**
	 * Asks for an OTP tied to one transaction: the body carries the remitter mobile and TxnId, and
	 * RefundTxnSOR sends that same pair plus the OTP.
	 */
	public static void GenerateRefundOTPSOR(String RemitterMobile,String TxnId,String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject GenerateRefundOTPSOR = new JSONObject();
        try{
            GenerateRefundOTPSOR.put("UserCode",AppGlobal.userData.UserCode);
            GenerateRefundOTPSOR.put("SessionKey", AppGlobal.userData.SessionKey);
            GenerateRefundOTPSOR.put("RemitterMobile", RemitterMobile);
            GenerateRefundOTPSOR.put("TxnId", TxnId);
            Hashtable<String, String> GenerateRefundOTPSOR_ =new Hashtable<>();
            GenerateRefundOTPSOR_.put("JsonRequest",GenerateRefundOTPSOR.toString());
            new WebapiConnYesBankDMT("GenerateRefundOTPSOR", GenerateRefundOTPSOR_,tag, apiDataInterface).execute();
        }catch (Exception e){throw e;}
    }
    /**
     * Uses the refund-OTP body layout under the operation name RefundTxnSOR and adds OTP; the
     * local named GenerateRefundOTPSOR here holds this method's own body.
     */
    public static void RefundTxnSOR(String RemitterMobile,String TxnId,String OTP,String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject GenerateRefundOTPSOR = new JSONObject();
        try{
            GenerateRefundOTPSOR.put("UserCode",AppGlobal.userData.UserCode);
            GenerateRefundOTPSOR.put("SessionKey", AppGlobal.userData.SessionKey);
            GenerateRefundOTPSOR.put("RemitterMobile", RemitterMobile);
            GenerateRefundOTPSOR.put("TxnId", TxnId);
            GenerateRefundOTPSOR.put("OTP", OTP);
            Hashtable<String, String> GenerateRefundOTPSOR_ =new Hashtable<>();
            GenerateRefundOTPSOR_.put("JsonRequest",GenerateRefundOTPSOR.toString());
            new WebapiConnYesBankDMT("RefundTxnSOR", GenerateRefundOTPSOR_,tag, apiDataInterface).execute();
        }catch (Exception e){throw e;}
    }
    /**
     * UserCode and SessionKey come from the arguments, not AppGlobal.userData, so the request uses
     * whatever session the caller supplies. It also adds RemitterAadharNo to the body.
     */
    public static void SubmitBioDataSOR(String UserCode,String SessionKey ,String RemitterMobile, String RequestId,String KYCToken,String RemitterAadharNo,String BiometricData, String DeviceType, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject FundTransfer = new JSONObject();
        try {
            FundTransfer.put("UserCode",UserCode);
            FundTransfer.put("SessionKey", SessionKey);
            FundTransfer.put("RemitterMobile", RemitterMobile);
            FundTransfer.put("RequestId",RequestId);
            FundTransfer.put("KYCToken", KYCToken);
			FundTransfer.put("RemitterAadharNo", RemitterAadharNo);
			FundTransfer.put("BiometricData", BiometricData);
            FundTransfer.put("DeviceType", DeviceType);			
            Hashtable<String, String> FundTransfer_ =new Hashtable<>();
            FundTransfer_.put("JsonRequest",FundTransfer.toString());
            // log a copy without the session key, Aadhaar number and biometric data
            JSONObject loggedRequest = new JSONObject(FundTransfer.toString());
            loggedRequest.remove("SessionKey");
            loggedRequest.remove("RemitterAadharNo");
            loggedRequest.remove("BiometricData");
			Utils.log("tag "+tag+", req "+loggedRequest.toString());
            new WebapiConnYesBankDMT("SubmitBioDataSOR", FundTransfer_,tag, apiDataInterface).execute();
        }catch (Exception e){throw e;}
    }




    /**
     * Sends the remitter's details, including RemitterPanNo and RemitterDOB, which RemitterRegSOR
     * does not carry.
     */
    public static void GenerateOTPSOR(String SenderMobile, String RemitterTitle, String RemitterName, String RemitterGender, String RemitterPanNo,String RemitterDOB, String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject generateotp = new JSONObject();
        try{
            generateotp.put("UserCode",AppGlobal.userData.UserCode);
            generateotp.put("SessionKey",AppGlobal.userData.SessionKey);
            generateotp.put("RemitterMobile",SenderMobile);
            generateotp.put("RemitterTitle",RemitterTitle);
            generateotp.put("RemitterName",RemitterName);
            generateotp.put("RemitterGender",RemitterGender);
            generateotp.put("RemitterPanNo",RemitterPanNo);
            generateotp.put("RemitterDOB",RemitterDOB);
            Hashtable<String, String> GenerateOTPSOR_ =new Hashtable<>();
            // Android's org.json writes each slash as backslash-slash, and this replace turns
            // every such pair back into a plain slash, so a value containing a slash, such as a
            // date with separators, reaches the connection unescaped. This is the only method here
            // that changes the serialized text.
            GenerateOTPSOR_.put("JsonRequest",generateotp.toString().replace("\\/","/"));
            new WebapiConnYesBankDMT("GenerateOTPSOR", GenerateOTPSOR_,tag, apiDataInterface).execute();
        }catch (Exception e){throw e;}

    }

	/**
	 * Same six keys as the overload above, but with UserCode and SessionKey supplied by the
	 * caller, so no shared state is read.
	 */
	public static void ValidateOTPSOR(String USerCODE,String SessionKey,String SenderMobile, String RequestId, String OTP, String OTPToken,String tag, ApiDataInterface apiDataInterface) throws Exception {
        JSONObject ValidateOTPSOR = new JSONObject();
        try {
            ValidateOTPSOR.put("UserCode",USerCODE);
            ValidateOTPSOR.put("SessionKey", SessionKey);
            ValidateOTPSOR.put("RemitterMobile", SenderMobile);
			ValidateOTPSOR.put("RequestId", RequestId);
			ValidateOTPSOR.put("OTP", OTP);
            ValidateOTPSOR.put("OTPToken", OTPToken);
            Hashtable<String, String> ValidateOTPSOR_ =new Hashtable<>();
            ValidateOTPSOR_.put("JsonRequest",ValidateOTPSOR.toString());
            new WebapiConnYesBankDMT("ValidateOTPSOR", ValidateOTPSOR_,tag, apiDataInterface).execute();
        }catch (Exception e){throw e;}
    }

}
