/*
 * Holds the fields of one card or account transaction as public, mutable members that other code
 * fills in as the transaction proceeds. getResultData flattens them into a String map with
 * snake_case keys. Values that are absent or empty leave their key out rather than storing a
 * blank. Besides this object's own fields and its ApiRequest, the map draws on static state in
 * PaymentManager and RaltevikPaymentConstants. It therefore reflects those singletons at the
 * moment it is called.
 */
package in.raltevik.payment.sdk;

import android.text.TextUtils;

import java.util.HashMap;

public class CommonTransactionSession {
    public String transactionId;
    public String responseCode;
    public String responseDescription;
    public String tc;
    public String ksn;
    public String tvr;
    public String tsi;
    public String txnDateTime;
    public String approvalCode;
    public String track2;
    public String track1;

    public String cardSequenceNumber;
    public String serviceCodeCondition;
    public String reversalResponseCode = "E1";

    public int transactionType;
    public int cardType;
    public String rrn;
    public boolean isHostApproved;
    public boolean isOfflineApproved = false;
    public boolean isOfflinePin;
    public boolean hasScripts;
    public String issuerScripts;
    public byte[] scriptResults;
    public String cardNumber;
    public String expiryDate;
    public boolean isPinBypass;
    public boolean isSignature;
    public boolean isPinEntered;
    public byte[] pinBlockData;
    public long amount;
    public long otherAmount;
    public boolean isFallback;
    public String device_serial_no;
    public double accountBalance;
    public double topupAmount;
    public String mobileNumber;
    public boolean mpos = false;
    public String chargeSlipUrl;


    public String balance_enq_amount;
    public String void_amount;
    public String balance_identifier;
    public String mini_statement;
    public String customer_name;
    public String date;
    public String time;
    public ApiRequest apiRequest;
    public String transaction_type;
    public String response_status;
    public String response_code;

    public String network;

    /**
     * Builds a new map on every call, so changes to the returned map do not touch the session;
     * call it after the fields are set, because nothing is cached.
     */
    public HashMap<String, String> getResultData() {
        HashMap<String, String> map = new HashMap<>();
        // rrn and transactionId are only null-checked, so an empty string still produces a key,
        // unlike the fields below that use TextUtils.isEmpty.
        if (rrn != null) {
            map.put("rrn", rrn);
        }
        if (transactionId != null) {
            map.put("transaction_id", transactionId);
        }

        if (!TextUtils.isEmpty(cardNumber)) {
            // The full card number never enters the map; only the result of Utils.getMaskedPan
            // does.
            map.put("masked_pan", Utils.getMaskedPan(cardNumber));
        }
        if (!TextUtils.isEmpty(tc)) {
            map.put("tc", tc);
        }
        if (!TextUtils.isEmpty(txnDateTime)) {
            map.put("datetime", txnDateTime);
        }
        if (!TextUtils.isEmpty(expiryDate)) {
            map.put("expiry_date", expiryDate);
        }
        if (!TextUtils.isEmpty(tvr)) {
            map.put("tvr", tvr);
        }
        if (!TextUtils.isEmpty(tsi)) {
            map.put("tsi", tsi);
        }

        if (!TextUtils.isEmpty(approvalCode)) {
            map.put("approval_code", approvalCode);
        }

        if (!TextUtils.isEmpty(network)) {
            map.put("network", network);
        }

        // The balance keys appear only for a positive balance; for example, 150.5 yields "150.5"
        // plus balance_identifier, which falls back to "" when unset, while a zero or negative
        // balance omits all three balance keys.
        if (accountBalance > 0.0) {
            map.put("account_balance", String.valueOf(accountBalance));
            if (balance_identifier != null && !balance_identifier.isEmpty()) {
                map.put("balance_identifier", String.valueOf(balance_identifier));
            } else {
                map.put("balance_identifier", "");
            }
            if (balance_enq_amount != null) {
                map.put("balance_amount", balance_enq_amount);
            }
        }

        // Card and application details come from apiRequest, and each is skipped when apiRequest
        // is null.
        if (apiRequest != null && !TextUtils.isEmpty(apiRequest.card_application_name)) {
            map.put("card_application_name", apiRequest.card_application_name);
        }
        if (apiRequest != null && !TextUtils.isEmpty(apiRequest.card_holder_name)) {
            map.put("card_holder_name", apiRequest.card_holder_name);
        }

        if (apiRequest != null && !TextUtils.isEmpty(apiRequest.app_version)) {
            map.put("app_version", apiRequest.app_version);
        }

        if (apiRequest != null && !TextUtils.isEmpty(apiRequest.card_type)) {
            map.put("card_type", apiRequest.card_type);
        }
        if (apiRequest != null && !TextUtils.isEmpty(apiRequest.transaction_type)) {
            map.put("transaction_type", apiRequest.transaction_type);
        }
        if (apiRequest != null && !TextUtils.isEmpty(apiRequest.aid)) {
            map.put("aid", apiRequest.aid);
        }
        if (apiRequest != null && !TextUtils.isEmpty(String.valueOf(apiRequest.amount))) {
            map.put("amount", String.valueOf(apiRequest.amount));
        }
        if (!TextUtils.isEmpty(void_amount)) {
            map.put("void_amount", String.valueOf(void_amount));
        }
        // This overwrites any transaction_type taken from apiRequest with the heading derived from
        // PaymentManager.transactionType; if that lookup throws, the earlier value stays in the
        // map.
        try {

            System.out.println("TransactionType : " + PaymentManager.transactionType + " || " + Utils.getTransactionTypeForHeading(PaymentManager.transactionType));

            map.put("transaction_type", Utils.getTransactionTypeForHeading(PaymentManager.transactionType));
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
        }
        if (mini_statement != null && !TextUtils.isEmpty(mini_statement)) {
            map.put("mini_statement", mini_statement);
        }
        if (response_code != null && !TextUtils.isEmpty(response_code)) {
            map.put("response_code", String.valueOf(response_code));
        }
        if (response_status != null && !TextUtils.isEmpty(response_status)) {
            map.put("response_status", String.valueOf(response_status));
        }

        if (customer_name != null && !TextUtils.isEmpty(customer_name)) {
            map.put("customer_name", String.valueOf(customer_name));
        }
        if (date != null && !TextUtils.isEmpty(date)) {
            map.put("date", String.valueOf(date));
        }
        if (time != null && !TextUtils.isEmpty(time)) {
            map.put("time", String.valueOf(time));
        }
        // crn_u comes from the RaltevikPaymentConstants singleton rather than this session, so it
        // shows whatever value that object holds when the map is built.
        if (RaltevikPaymentConstants.getInstance().CRN_U != null && !RaltevikPaymentConstants.getInstance().CRN_U.isEmpty()) {
            map.put("crn_u", RaltevikPaymentConstants.getInstance().CRN_U);
        }
        return map;
    }
}
