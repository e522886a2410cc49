// Stand-in for the Fino mATM SDK (com.finopaytech.finosdk), which is not served: the SDK screen
// that runs a card transaction on the reader, answering as a reader with one card inserted.
package com.finopaytech.finosdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.finopaytech.finosdk.encryption.AES_BC;
import com.finopaytech.finosdk.models.ErrorSingletone;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Decrypts RequestData (JSON: SERVICEID, Amount, ClientRefID, ...) and returns ClientResponse, the
 * encrypted result: for a balance enquiry the card account's balance, for a withdrawal the amount
 * taken from it, for a status check the earlier result with that ClientRefID (or RRN, which the
 * receipt shows). A request it cannot read or serve returns ErrorDtls "message|code" instead. A
 * balance enquiry's or withdrawal's result also goes to the request's RETURNURL, as Fino's switch reports it to the merchant.
 */
public class MainTransactionActivity extends Activity {

    // The keys issued to this client: the ones the app is configured with.
    static final String CLIENT_KEY = "YOUR_ENCRYPTION_KEY";
    static final String HEADER_KEY = "YOUR_HEADER_ENCRYPTION_KEY";

    static final String CARD_NUMBER = "XXXXXXXXXXXX4321";
    static final String ACCOUNT_NO = "XXXXXXXX6789";

    // The inserted card's account balance and the results by ClientRefID and RRN, for this process's
    // life.
    static double balance = 10000.00;
    static final Map<String, String> results = new HashMap<>();
    private static final SecureRandom random = new SecureRandom();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        try {
            JSONObject header = new JSONObject(AES_BC.getInstance().decryptDecode(getIntent().getStringExtra("HeaderData"), HEADER_KEY));
            if (header.optString("ClientId").isEmpty() || header.optString("AuthKey").isEmpty()) {
                throw new TxnError("Invalid header data", "E100");
            }
            JSONObject request = new JSONObject(AES_BC.getInstance().decryptDecode(getIntent().getStringExtra("RequestData"), CLIENT_KEY));
            result.putExtra("ClientResponse", AES_BC.getInstance().encryptEncode(serve(request), CLIENT_KEY));
        } catch (JSONException | RuntimeException e) {
            String error = (e instanceof TxnError ? e.getMessage() : "Invalid request data") + "|" +
                    (e instanceof TxnError ? ((TxnError) e).code : "E101");
            ErrorSingletone.getInstance().errorDtls = error;
            result.putExtra("ErrorDtls", error);
        }
        setResult(RESULT_OK, result);
        finish();
    }

    private static String serve(JSONObject request) throws JSONException {
        String service = request.getString("SERVICEID");
        String refId = request.optString("ClientRefID");
        switch (service) {
            case "152": case "157": case "172": {
                JSONObject r = card(refId);
                r.put("BalanceEnquiryStatus", "Success");
                r.put("AccountNo", ACCOUNT_NO);
                report(request.optString("RETURNURL"), r.toString());
                return remember(refId, r);
            }
            case "151": case "156": case "171": {
                double amount = Double.parseDouble(request.getString("Amount"));
                JSONObject r = card(refId);
                if (amount <= 0 || amount > balance) {
                    r.put("TxnStatus", amount <= 0 ? "Failed: invalid amount" : "Failed: insufficient funds");
                } else {
                    balance -= amount;
                    r.put("TxnStatus", "Success");
                }
                r.put("TxnAmt", request.getString("Amount"));
                r.put("AvailableBalance", String.format(Locale.US, "%.2f", balance));
                report(request.optString("RETURNURL"), r.toString());
                return remember(refId, r);
            }
            case "154": case "158": case "161": {
                String earlier = results.get(refId);
                if (earlier == null) {
                    throw new TxnError("No transaction found for " + refId, "E404");
                }
                return earlier;
            }
            default:
                throw new TxnError("Service " + service + " not supported", "E102");
        }
    }

    /** Fino's switch posts a balance enquiry's or withdrawal's result to the merchant's RETURNURL, which settles it there; off the main thread, as on a device. */
    private static void report(String url, String result) {
        if (url.isEmpty()) return;
        new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(result.getBytes(StandardCharsets.UTF_8));
                }
                c.getResponseCode();
                c.disconnect();
            } catch (IOException ignored) {
                // the merchant can still ask for the result with a status check
            }
        }).start();
    }

    private static JSONObject card(String refId) throws JSONException {
        JSONObject r = new JSONObject();
        r.put("ClientRefID", refId);
        r.put("CardNumber", CARD_NUMBER);
        r.put("RRN", String.format(Locale.US, "%012d", (random.nextLong() & Long.MAX_VALUE) % 1_000_000_000_000L));
        r.put("TransactionDatetime", new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).format(new Date()));
        r.put("AvailableBalance", String.format(Locale.US, "%.2f", balance));
        return r;
    }

    private static String remember(String refId, JSONObject r) {
        String text = r.toString();
        results.put(refId, text);
        results.put(r.optString("RRN"), text);
        return text;
    }

    private static class TxnError extends RuntimeException {
        final String code;

        TxnError(String message, String code) {
            super(message);
            this.code = code;
        }
    }
}
