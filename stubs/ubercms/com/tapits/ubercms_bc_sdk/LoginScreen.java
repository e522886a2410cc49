// Stand-in for the TapITS UberCMS SDK (com.tapits.ubercms_bc_sdk), which is not served: the SDK
// screen that collects a cash deposit, answering as the SDK does once the deposit is taken.
package com.tapits.ubercms_bc_sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

/**
 * TYPE_REF 101 deposits AMOUNT, 100 the amount due on REG_ID. Returns MESSAGE, TRANS_STATUS, TXN_ID
 * and TRANS_TIMESTAMP; a request without a merchant, a positive amount or a reference id fails.
 */
public class LoginScreen extends Activity {

    private static final AtomicLong sequence = new AtomicLong(System.currentTimeMillis() % 1_000_000);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        int type = in.getIntExtra("TYPE_REF", 0);
        String merchant = in.getStringExtra("MERCHANT_ID");
        String message;
        if (merchant == null || merchant.isEmpty()) {
            message = "Merchant id is missing";
        } else if (type == 101) {
            message = isPositive(in.getStringExtra("AMOUNT"))
                    ? "Deposit of Rs " + in.getStringExtra("AMOUNT").trim() + " successful" : "Invalid amount";
        } else if (type == 100) {
            String ref = in.getStringExtra("REG_ID");
            message = ref != null && !ref.trim().isEmpty() ? "Deposit for reference " + ref.trim() + " successful" : "Invalid reference id";
        } else {
            message = "Invalid request type " + type;
        }
        boolean ok = message.endsWith("successful");
        Date now = new Date();
        setResult(RESULT_OK, new Intent()
                .putExtra("MESSAGE", message)
                .putExtra("TRANS_STATUS", ok)
                .putExtra("TXN_ID", ok ? "UCMS" + new SimpleDateFormat("yyMMdd", Locale.US).format(now)
                        + String.format(Locale.US, "%06d", sequence.incrementAndGet() % 1_000_000) : "")
                .putExtra("TRANS_TIMESTAMP", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(now)));
        finish();
    }

    private static boolean isPositive(String amount) {
        try {
            return amount != null && Double.parseDouble(amount.trim()) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
