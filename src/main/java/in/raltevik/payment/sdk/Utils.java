/*
 * Maps RaltevikPaymentConstants codes to the host's names and to display titles, and holds the
 * phone, email, card-number and amount-field checks. getTransactionTypeText turns a host name back
 * into a code by scanning getTransactionTypeName over codes 0 to AEPS_AUTHENTICATION, then titles
 * it with getTransactionTypeForHeading. The heading and subheading methods call each other in
 * their default branches: AEPS codes take their heading from the subheading, and codes without a
 * subheading case take the heading.
 */
package in.raltevik.payment.sdk;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.widget.EditText;

/** Texts for the transaction types, and the checks the SDK's forms use. */
public class Utils {

    /** The host's name of each transaction type, by RaltevikPaymentConstants code. */
    static String getTransactionTypeName(int type) {
        // Codes not listed here give "unknown".
        switch (type) {
            case RaltevikPaymentConstants.PURCHASE:
                return "purchase";
            case RaltevikPaymentConstants.CASH_AT_POS:
                return "cash_at_pos";
            case RaltevikPaymentConstants.VOID:
                return "void";
            case RaltevikPaymentConstants.REFUND:
                return "refund";
            case RaltevikPaymentConstants.MICROATM:
                return "microatm";
            case RaltevikPaymentConstants.BALANCE_ENQUIRY:
                return "balance_enquiry";
            case RaltevikPaymentConstants.UPI:
                return "upi";
            case RaltevikPaymentConstants.AEPS_BALANCE_ENQUIRY:
                return "aeps_balance_enquiry";
            case RaltevikPaymentConstants.AEPS_PURCHASE:
                return "aeps_purchase";
            case RaltevikPaymentConstants.AEPS_CASH_WITHDRAWAL:
                return "aeps_cash_withdrawal";
            case RaltevikPaymentConstants.AEPS_MINI_STATEMENT:
                return "aeps_mini_statement";
            case RaltevikPaymentConstants.AEPS_CASH_DEPOSIT:
                return "aeps_cash_deposit";
            case RaltevikPaymentConstants.AEPS_FUND_TRANSFER:
                return "aeps_fund_transfer";
            case RaltevikPaymentConstants.AEPS_AUTHENTICATION:
                return "aeps_authentication";
            default:
                return "unknown";
        }
    }

    /**
     * The short title of a type; it is also the transaction_type handed back to the caller, so
     * "Balance Enq" and "Withdrawal" are what callers compare against.
     */
    public static String getTransactionTypeForHeading(int type) {
        switch (type) {
            case RaltevikPaymentConstants.PURCHASE:
                return "Sale";
            case RaltevikPaymentConstants.CASH_AT_POS:
                return "Cash@POS";
            case RaltevikPaymentConstants.VOID:
                return "Void";
            case RaltevikPaymentConstants.REFUND:
                return "Refund";
            case RaltevikPaymentConstants.MICROATM:
                return "Withdrawal";
            case RaltevikPaymentConstants.BALANCE_ENQUIRY:
                return "Balance Enq";
            case RaltevikPaymentConstants.UPI:
                return "UPI";
            default:
                // Any code from AEPS_BALANCE_ENQUIRY to AEPS_AUTHENTICATION inclusive is taken as
                // AEPS and gets its subheading after "AEPS ", e.g. AEPS_FUND_TRANSFER gives "AEPS
                // Fund Transfer"; any other unlisted code gives "Transaction".
                return type >= RaltevikPaymentConstants.AEPS_BALANCE_ENQUIRY && type <= RaltevikPaymentConstants.AEPS_AUTHENTICATION
                        ? "AEPS " + getTransactionTypeForSubHeading(type) : "Transaction";
        }
    }

    /** The longer text under the title; for AEPS it is the form's own label ("Withdrawal", "Fund Transfer", ...). */
    public static String getTransactionTypeForSubHeading(int type) {
        switch (type) {
            case RaltevikPaymentConstants.PURCHASE:
                return "Card Sale";
            case RaltevikPaymentConstants.CASH_AT_POS:
                return "Cash at POS";
            case RaltevikPaymentConstants.VOID:
                return "Void a Sale";
            case RaltevikPaymentConstants.REFUND:
                return "Refund";
            case RaltevikPaymentConstants.MICROATM:
                return "Cash Withdrawal";
            case RaltevikPaymentConstants.BALANCE_ENQUIRY:
                return "Balance Enquiry";
            case RaltevikPaymentConstants.AEPS_BALANCE_ENQUIRY:
                return "Balance Enquiry";
            case RaltevikPaymentConstants.AEPS_PURCHASE:
                return "Purchase";
            case RaltevikPaymentConstants.AEPS_CASH_WITHDRAWAL:
                return "Withdrawal";
            case RaltevikPaymentConstants.AEPS_MINI_STATEMENT:
                return "Mini Statement";
            case RaltevikPaymentConstants.AEPS_CASH_DEPOSIT:
                return "Cash Deposit";
            case RaltevikPaymentConstants.AEPS_FUND_TRANSFER:
                return "Fund Transfer";
            case RaltevikPaymentConstants.AEPS_AUTHENTICATION:
                return "Authentication";
            default:
                // UPI and unlisted codes have no case here and take the heading, so UPI gives
                // "UPI" and an unknown code outside the AEPS range gives "Transaction".
                return getTransactionTypeForHeading(type);
        }
    }

    /** The title of a type given by its host name, e.g. "microatm" gives "Withdrawal". */
    public static String getTransactionTypeText(String transactionType) {
        // The scan covers codes 0 through AEPS_AUTHENTICATION, so a code above that is never
        // found; the first code whose name matches wins.
        for (int type = 0; type <= RaltevikPaymentConstants.AEPS_AUTHENTICATION; type++) {
            if (getTransactionTypeName(type).equals(transactionType)) {
                return getTransactionTypeForHeading(type);
            }
        }
        // A name that no code matches comes back unchanged, so the caller shows the raw host name.
        return transactionType;
    }

    /** First six and last four digits; e.g. 6522110000001234 gives 652211XXXXXX1234. */
    public static String getMaskedPan(String pan) {
        // Fewer than ten characters are returned unmasked; at exactly ten the loop adds no X, so
        // the number also comes back whole. A null pan throws.
        if (pan.length() < 10) {
            return pan;
        }
        StringBuilder sb = new StringBuilder(pan.substring(0, 6));
        // One X per character between the first six and the last four: a 16-digit PAN gets 6, a
        // 19-digit one gets 9.
        for (int i = 6; i < pan.length() - 4; i++) {
            sb.append('X');
        }
        return sb.append(pan.substring(pan.length() - 4)).toString();
    }

    /** An Indian mobile number: ten digits starting with 6 to 9. */
    public static boolean isValidPhone(String phone) {
        // String.matches needs the whole text to match, so a +91 prefix, spaces or an eleventh
        // digit fail.
        return phone.matches("[6-9][0-9]{9}");
    }

    public static boolean isValidEmail(String email) {
        // Android's built-in address pattern, matched against the whole string.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** Keeps an amount field to at most two decimals: "12.345" becomes "12.34". */
    public static void AmountEditTextWatch(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // Example "12.345": the dot is at 2 and the length is 6; 6 - 2 = 4 exceeds 3, so
                // characters from index 5 on are deleted, leaving "12.34". Text without a dot is
                // left alone.
                int dot = s.toString().indexOf('.');
                if (dot >= 0 && s.length() - dot > 3) {
                    // Deleting inside afterTextChanged fires the watcher again; that second pass
                    // finds at most two decimals and changes nothing, so it ends.
                    s.delete(dot + 3, s.length());
                }
            }
        });
    }
}
