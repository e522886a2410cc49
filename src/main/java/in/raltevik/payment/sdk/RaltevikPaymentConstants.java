/*
 * Holds the SDK's transaction and result codes plus one shared, mutable configuration object.
 * getInstance lazily creates a single instance, and the setters return that instance so
 * configuration can be chained, as in getInstance().setIsProduction(false).setPrintReceipt(true).
 * IS_PRODUCTION decides which endpoint set getApiUrl, getChargeSlipUrl and getSocketUrl return, so
 * it must be set before those are read. The custom-field and CRN setters ignore null or empty
 * input, while the Aadhaar, login and flag setters store whatever they are given.
 */
package in.raltevik.payment.sdk;

import android.graphics.Bitmap;

import java.util.Date;

public class RaltevikPaymentConstants {

    /**
     * Transaction type codes, matched against TRANSACTION_TYPE. The values do not follow
     * declaration order (TIP is 6, PREAUTH is 7), and several groups below reuse the same numbers,
     * so a code only has meaning within its own group.
     */
    public static final int PURCHASE       = 0;
    public static final int VOID_CANCELLED = 2;
    public static final int VOID           = 3;
    public static final int REFUND         = 4;
    public static final int MICROATM       = 5;
    public static final int PREAUTH        = 7;
    public static final int TIP            = 6;
    public static final int BALANCE_ENQUIRY = 8;
    public static final int MONEY_ADD      = 9;
    public static final int BALANCE_UPDATE = 10;
    public static final int BALANCE_ENQUIRY_NCMC = 11;
    public static final int UPI = 20;
    public static final int AEPS_BALANCE_ENQUIRY = 22;
    public static final int AEPS_PURCHASE = 23;
    public static final int AEPS_CASH_WITHDRAWAL = 24;
    public static final int AEPS_MINI_STATEMENT = 25;
    public static final int AEPS_CASH_DEPOSIT = 26;
    public static final int AEPS_FUND_TRANSFER = 27;
    public static final int AEPS_AUTHENTICATION = 28;


    /**
     * Money-add source codes: 0 for card, 1 for cash.
     */
    public static final int MONEY_ADD_SOURCE_CASH = 1;
    public static final int MONEY_ADD_SOURCE_CARD = 0;

    public static final int CASH_AT_POS = 1;

    /**
     * Result codes; CHANGE_PASSWORD shares 4 with REFUND, and LOGIN_FAILED shares 3 with VOID.
     */
    public static final int CHANGE_PASSWORD = 4;
    public static final int TRANSACTION_COMPLETED = 1;
    public static final int TRANSACTION_CANCELLED = 99;
    public static final int BLUETOOTH_CONNECTIVITY_FAILED = 100;

    /**
     * Card read method codes: 0 for magnetic stripe, 1 for chip, 2 for contactless.
     */
    public static final int CARD_TYPE_MAG = 0;
    public static final int CARD_TYPE_IC = 1;
    public static final int CARD_TYPE_PICC = 2;
    /**
     * Static but not final, so these two are shared values that any code can reassign, unlike the
     * fixed codes around them.
     */
    public static int LOGIN_SUCCESS = 123;
    public static int TRANSACTION_RESULT = 124;
    public static final int LOGIN_FAILED = 3;
    public static final int CHANGE_PASSWORD_SUCCESS = 5;
    public static final int CHANGE_PASSWORD_FAILED = 6;

    /**
     * Shares 2 with VOID_CANCELLED, just as CASH_AT_POS shares 1 with MONEY_ADD_SOURCE_CASH, so
     * compare it only within its own context.
     */
    public static final int PURCHASE_WITH_CASHBACK = 2;

    /**
     * Endpoint sets for each environment; the getters below choose only between the PROD and UAT
     * sets, based on IS_PRODUCTION.
     */
    public String CHARGE_SLIP_URL_DEV = "https://portal.sdk-vendor.example/transactions/slip";
    public String API_URL_DEV = "https://api.sdk-vendor.example:2053/";
    public String SOCKET_URL_DEV = "https://socket.sdk-vendor.example:2087";
    public String CHARGE_SLIP_URL_UAT = "https://portal-uat.sdk-vendor.example/transactions/slip";
    public String API_URL_UAT = "https://api-uat.sdk-vendor.example:3053/";
    public String SOCKET_URL_UAT = "https://socket-uat.sdk-vendor.example";
    public String API_URL_PROD = "https://api.sdk-vendor.example:2053/";
    public String CHARGE_SLIP_URL_PROD = "https://portal.sdk-vendor.example/transactions/slip";
    public String SOCKET_URL_PROD = "https://socket.sdk-vendor.example:2087";

    /**
     * Instance flags with their defaults: production endpoints, no receipt printing, retries on,
     * and TRANSACTION_TYPE -1, which matches none of the transaction codes above.
     */
    public boolean IS_DEBUG = false;
    public int TRANSACTION_TYPE = -1;
    public boolean EXT_APP = false;
    public boolean IS_PRODUCTION = true;
    public boolean PRINT_RECEIPT = false;
    public boolean REPRINT_RECEIPT = false;
    public boolean RETRY_TXN = true;

    /**
     * Returned by getSuccessTimeout and changed through setSuccessDismissTimeout; defaults to
     * 60000.
     */
    public long SUCCESS_DISMISS_TIMEOUT = 60000;

    public String LOGIN_ID = null;
    public String LOGIN_PASSWORD = null;

    /**
     * Optional values that stay null until a setter receives a non-empty string.
     */
    public String CRN_U = null;
    public String CUSTOM_FIELD1 = null;
    public String CUSTOM_FIELD2 = null;
    public String CUSTOM_FIELD3 = null;
    public String CUSTOM_FIELD4 = null;
    public String CUSTOM_FIELD5 = null;
    public String CUSTOM_FIELD6 = null;
    public String CUSTOM_FIELD7 = null;
    public String CUSTOM_FIELD8 = null;
    public String CUSTOM_FIELD9 = null;
    public String CUSTOM_FIELD10 = null;

    public String AADHAAR_IIN = null;
    public String AADHAAR_UID = null;
    public String AADHAAR_VID = null;

    /**
     * Lazily created by getInstance; every chaining setter returns this reference.
     */
    private static RaltevikPaymentConstants instance;
    private Bitmap bitmapLogo;
    private Date startTransactionTime = null;
    private Date endTransactionTime = null;
    /**
     * Static, so the id is shared by every object of this class, not only by the singleton.
     */
    private static String transactionId;

    /**
     * Setters return the shared instance rather than this; when called on getInstance() the two
     * are the same object, so a chain keeps configuring it.
     */
    public RaltevikPaymentConstants setAadhaarUID(String aadhaarUID) {
        AADHAAR_UID = aadhaarUID;
        return instance;
    }

    public RaltevikPaymentConstants setAadhaarVID(String aadhaarVID) {
        AADHAAR_VID = aadhaarVID;
        return instance;
    }

    public RaltevikPaymentConstants setAadhaarIIN(String aadhaarIIN) {
        AADHAAR_IIN = aadhaarIIN;
        return instance;
    }

    public String getAadhaarUID() {
        return AADHAAR_UID;
    }

    public String getAadhaarVID() {
        return AADHAAR_VID;
    }

    public String getAadhaarIIN() {
        return AADHAAR_IIN;
    }


    public Date getStartTransactionTime() {
        return startTransactionTime;
    }
    public Date getEndTransactionTime() {
        return endTransactionTime;
    }

    public void setEndTransactionTime(Date endTransactionTime) {
        this.endTransactionTime = endTransactionTime;
    }

    public void setStartTransactionTime(Date startTransactionTime) {
        this.startTransactionTime = startTransactionTime;
    }

    public RaltevikPaymentConstants setIsDebug(boolean IS_DEBUG) {
        this.IS_DEBUG = IS_DEBUG;
        return instance;
    }

    /**
     * Switches all three URL getters between the PROD and UAT sets.
     */
    public RaltevikPaymentConstants setIsProduction(boolean isProduction) {
        this.IS_PRODUCTION = isProduction;
        return instance;
    }

    public RaltevikPaymentConstants setTransactionType(int txnType) {
        this.TRANSACTION_TYPE = txnType;
        return instance;
    }

    public RaltevikPaymentConstants setPrintReceipt(boolean printReceipt) {
        this.PRINT_RECEIPT = printReceipt;
        return instance;
    }

    public RaltevikPaymentConstants setRePrintReceipt(boolean rePrintReceipt) {
        this.REPRINT_RECEIPT = rePrintReceipt;
        return instance;
    }

    public RaltevikPaymentConstants setRetryTxn(boolean retryTxn) {
        this.RETRY_TXN = retryTxn;
        return instance;
    }

    public RaltevikPaymentConstants setSuccessDismissTimeout(long val) {
        this.SUCCESS_DISMISS_TIMEOUT = val;
        return instance;
    }

    public RaltevikPaymentConstants setExtApp(boolean extApp) {
        this.EXT_APP = extApp;
        return instance;
    }

    /**
     * Stores the value as given, null included, with no check.
     */
    public RaltevikPaymentConstants setLoginId(String loginId)
    {
        LOGIN_ID = loginId;
        return instance;
    }

    public RaltevikPaymentConstants setLoginPassword(String loginPassword)
    {
        LOGIN_PASSWORD = loginPassword;
        return instance;
    }

    public String getLoginId()
    {
        return LOGIN_ID;
    }

    public String getLoginPassword()
    {
        return LOGIN_PASSWORD;
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static RaltevikPaymentConstants getInstance() {
        if (instance == null) {
            instance = new RaltevikPaymentConstants();
        }
        return instance;
    }

    /**
     * Null or empty input is ignored, so the previous value is kept and the field cannot be
     * cleared back to null through this setter; for example, setCustomField1("A") followed by
     * setCustomField1("") leaves "A".
     */
    public RaltevikPaymentConstants setCustomField1(String customField1) {
        if (customField1 != null && !customField1.isEmpty()) {
            this.CUSTOM_FIELD1 = customField1;
        }
        return instance;
    }

    public RaltevikPaymentConstants setCustomField2(String customField2) {
        if (customField2 != null && !customField2.isEmpty()) {
            this.CUSTOM_FIELD2 = customField2;
        }
        return instance;
    }

    public RaltevikPaymentConstants setCustomField3(String customField3) {
        if (customField3 != null && !customField3.isEmpty()) {
            this.CUSTOM_FIELD3 = customField3;
        }
        return instance;
    }

    public RaltevikPaymentConstants setCustomField4(String customField4) {
        if (customField4 != null && !customField4.isEmpty()) {
            this.CUSTOM_FIELD4 = customField4;
        }
        return instance;
    }

    public RaltevikPaymentConstants setCustomField5(String customField5) {
        if (customField5 != null && !customField5.isEmpty()) {
            this.CUSTOM_FIELD5 = customField5;
        }
        return instance;
    }

    public RaltevikPaymentConstants setCustomField6(String customField6) {
        if (customField6 != null && !customField6.isEmpty()) {
            this.CUSTOM_FIELD6 = customField6;
        }
        return instance;
    }

    public RaltevikPaymentConstants setCustomField7(String customField7) {
        if (customField7 != null && !customField7.isEmpty()) {
            this.CUSTOM_FIELD7 = customField7;
        }
        return instance;
    }

    /**
     * Follows the same null-or-empty rule as the custom-field setters.
     */
    public RaltevikPaymentConstants setCRN_U(String CRN_U) {
        if (CRN_U != null && !CRN_U.isEmpty()) {
            this.CRN_U = CRN_U;
        }
        return instance;
    }

    public RaltevikPaymentConstants setCustomField8(String customField8) {
        if (customField8 != null && !customField8.isEmpty()) {
            this.CUSTOM_FIELD8 = customField8;
        }
        return instance;
    }

    public RaltevikPaymentConstants setCustomField9(String customField9) {
        if (customField9 != null && !customField9.isEmpty()) {
            this.CUSTOM_FIELD9 = customField9;
        }
        return instance;
    }

    public RaltevikPaymentConstants setCustomField10(String customField10) {
        if (customField10 != null && !customField10.isEmpty()) {
            this.CUSTOM_FIELD10 = customField10;
        }
        return instance;
    }

    /**
     * Reads both the flag and the URL from the shared instance, not from this, so the result
     * follows getInstance() even when called on another object; with the default IS_PRODUCTION of
     * true it returns API_URL_PROD.
     */
    public String getApiUrl() {
        if (getInstance().IS_PRODUCTION) {
            return getInstance().API_URL_PROD;
        }
        else {
            return getInstance().API_URL_UAT;
        }
    }

    /**
     * Same selection as getApiUrl, applied to the charge slip address.
     */
    public String getChargeSlipUrl() {
        if (getInstance().IS_PRODUCTION) {
            return getInstance().CHARGE_SLIP_URL_PROD;
        }
        else {
            return getInstance().CHARGE_SLIP_URL_UAT;
        }
    }

    /**
     * Same selection as getApiUrl, applied to the socket address.
     */
    public String getSocketUrl() {
        if (getInstance().IS_PRODUCTION) {
            return getInstance().SOCKET_URL_PROD;
        }
        else {
            return getInstance().SOCKET_URL_UAT;
        }
    }

    public Bitmap getBitmap() {
        return bitmapLogo;
    }

    public void setBitmap(Bitmap bitLogo) {
        this.bitmapLogo = bitLogo;
    }

    /**
     * Reads this object's own timeout, unlike the URL getters, which read the shared instance.
     */
    public long getSuccessTimeout() {
        return SUCCESS_DISMISS_TIMEOUT;
    }

    /**
     * Writes the static field, so a value set through any object is what every later
     * getTransactionId call returns.
     */
    public void setTransactionId(String transactionId) {
        RaltevikPaymentConstants.transactionId = transactionId;
    }

    public String getTransactionId() {
        return transactionId;
    }

}
