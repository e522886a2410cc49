package in.raltevik.payment.sdk;

import java.util.List;

/**
 * The host's answer to a login, a key exchange or a transaction. status is "success" or
 * "failed" (with message); a transaction is approved when response_code is "00".
 */
public class ApiResponse {
    public String status;
    public String message;

    // login
    public String token;
    public String merchant_name;
    public TransactionSets transaction_sets;
    public List<IINFile> iin_files;

    // key exchange
    public String pin_key;
    public List<String> aids;
    public List<String> capks;

    // transaction
    public String transaction_id;
    public String rrn;
    public String response_code;
    public String response_description;
    public String approval_code;
    public String datetime;
    public String network;
    public double account_balance;
    public String mini_statement;
    public String customer_name;

    public boolean isSuccess() {
        return "success".equals(status);
    }

    /** The transaction types this terminal may run (RaltevikPaymentConstants codes). */
    public static class TransactionSets {
        public List<Integer> enabled;
    }

    /** A bank that takes AEPS transactions, by its IIN. */
    public static class IINFile {
        public String IIN;
        public String BankName;
        public String logo;
    }
}
