package com.nordalio.xpresso.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.nordalio.xpresso.models.ComplaintStatusData;
import com.nordalio.xpresso.models.ServicesProviderData;
import com.nordalio.xpresso.models.TopInBenefBankData;
import com.nordalio.xpresso.models.aepsmodel.AepsBankData;
import com.nordalio.xpresso.models.aepsmodel.AepsTxnType;

import java.util.ArrayList;

/**
 * State the screens share for the life of the process: the logged-in user, the service base,
 * values learnt from earlier replies and the lists that several screens fill and read.
 */
public class AppGlobal {

    /**
     * The logged-in user. Null until login (or a stored session) fills it; MainActivity and
     * CMFMainActivity go back to login while it is null.
     */
    public static UserData userData;

    public static class UserData {
        public int UserId;
        public String UserCode;
        public String UserName;
        public String SessionKey;
        /** 1 CMF, 2 CSF, 3 CSP. */
        public int UserType;
        public String ParentId;
        public String Mobile;
        public String Email;
        public String categorytype;
        public String TwoFactAuthType;
        public double AvlLimit;
        // group flags, set from the ListUserGroup reply
        public boolean IsEkoGrp;
        public boolean easypay;
        public boolean YMTGRP;
        // when the session started, "hh:mm:a" with day of month and month, for reuse within 2 h
        public String logInTime;
        public int logInDay;
        public int logInMonth;
    }

    public static final String Success = "Success";
    public static final String Fail = "Fail";

    /** Base of the services that are not at a fixed address; it must end with "/". */
    public static String urlFrom = "https://portal.example/";
    /** ANDROID_ID, or the IMEI below Android 10; null leaves "deviceid" out of requests. */
    public static String deviceId;
    public static boolean ActiveSession = false;

    private static SharedPreferences xpresso_data;
    private static final ApiMethods apiMethods = new ApiMethods();

    /** Opens the app's preferences; the first screen to have a context calls it. */
    public static void init(Context context) {
        if (xpresso_data == null)
            xpresso_data = context.getApplicationContext().getSharedPreferences("xpresso_data", Context.MODE_PRIVATE);
    }

    /** Null until init has run. */
    public static SharedPreferences getXpresso_data() {
        return xpresso_data;
    }

    public static ApiMethods getApiMethods() {
        return apiMethods;
    }

    // menu gates
    public static boolean FTRazorpay = false;
    public static boolean FTYES = false;
    public static boolean FTICICI = false;
    public static boolean AadharPayyes = false;
    public static boolean CSFTag = false;
    public static boolean SRC = false;

    // a repeated transaction fills the form from the last one
    public static boolean RepeatTxn = false;
    // set while a fingerprint capture is in progress
    public static boolean scanfid_prc = false;
    public static boolean scan_prc = false;

    // AEPS
    public static int FType;
    public static String yblekycstatus = "";
    public static String ekycsessionid;
    public static String ekyccspcode;
    public static String devicewadh;
    public static String adhar;
    public static String Mobile;
    public static String REQUESTID;
    public static String OTPTOKEN;
    public static String ENCODE_FPTXN_ID;
    public static int ICICI_PRIMARYKEY_ID;
    public static String ICICI_PANNO;
    public static String ICICI_MOBNO;
    public static String ICICI_AADHAR_NO;
    // AES key and IV for the Aadhaar number; the backend holds the same pair to decrypt it
    public static String strKey = "XpressoAadharKey";
    public static String strIV = "XpressoAadharIV0";
    public static ArrayList<AepsBankData> aepsyesbankData = new ArrayList<>();
    public static ArrayList<AepsTxnType> aepsyesTxnTypes = new ArrayList<>();
    public static ArrayList<AepsTxnType> aepsiciciTxnTypes = new ArrayList<>();
    public static ArrayList<AepsTxnType> nsdlaepsicicionusTxnTypes = new ArrayList<>();
    public static int MSArrayyesIndex;
    // positions of the common banks in aepsyesbankData, for the quick-pick buttons
    public static int sbiposy, pnbposy, bobposy, boiposy, cbiposy, ubiposy;

    // mATM terminals, from GetCSPTerminalID replies
    public static String MERCHANT_ID;
    public static String RalteVikTerminalId;
    public static String V72RalteVikTerminalId;
    public static String LOGIN_ID;
    public static String V72LOGIN_ID;
    public static String LOGIN_PASSWORD;
    public static String CredoPaymid;
    public static String CUSTOM_FIELD1;

    // payment gateway / partner URLs
    public static String ClientRefId;
    public static String RETURN_URL;

    // DMT
    public static String NsdlSessionId = "";
    public static int v2dmtsenderlimit;

    // transaction lists: archive boundary and the labels of the two archive choices
    public static String ArchiveTillDate = "";
    public static String BCPLabel = "BCP";
    public static String ArchivalLabel = "Archival";
    public static final String TRANSACTION_FILTER_TAG = "TRANSACTION_FILTER_TAG";

    // complaints
    public static ArrayList<ComplaintStatusData> helpdesk_order_array;
    public static ArrayList<ComplaintStatusData> helpdesk_status_array;

    // top-in
    public static ArrayList<ServicesProviderData> topInFrom_xpresso_array;
    public static ArrayList<ServicesProviderData> topInFrom_kiosk_array;
    public static ArrayList<ServicesProviderData> topin_remitter_bank_array;
    public static ArrayList<TopInBenefBankData> topin_benef_bank_array;
    public static ArrayList<TopInBenefBankData> topin_kiosk_bank_array;

    // recharge operators; null until loaded
    public static ArrayList<ServicesProviderData> service_Prepaid_array;
    public static ArrayList<ServicesProviderData> service_lstPostpaid_array;
    public static ArrayList<ServicesProviderData> service_lstDth_array;

    public enum Status {
        SUCCESS, FAIL, PENDING
    }

    /** The category chips of the transaction lists; OTHERS holds every group not named here. */
    public enum TransactionFilters {
        ALL, AEPS, RECHARGE, MATM, DMT, TRAVEL, BBPS, CMS, OTHERS;

        public static boolean contains(String group) {
            for (TransactionFilters f : values()) {
                if (f.name().equalsIgnoreCase(group)) return true;
            }
            return false;
        }
    }
}
