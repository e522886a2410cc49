// Stand-in for the Fino mATM SDK (com.finopaytech.finosdk), which is not served: the SDK screen
// that pairs the Bluetooth card reader, answering as if one reader is in range.
package com.finopaytech.finosdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * With IS_PAIR_DEVICE, pairs the reader, saves it where the client looks for it (preferences
 * "BTConnection") and returns DeviceConnectionDtls "status|details".
 */
public class DeviceSettingActivity extends Activity {

    static final String DEVICE_NAME = "FINO-MATM-VM30";
    static final String DEVICE_ADDRESS = "00:1B:10:30:0F:31";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String details;
        if (getIntent().getBooleanExtra("IS_PAIR_DEVICE", false)) {
            getSharedPreferences("BTConnection", MODE_PRIVATE).edit()
                    .putString("BT_NONPIN_NAME", DEVICE_NAME)
                    .putString("BT_NONPIN_ADDRESS", DEVICE_ADDRESS)
                    .apply();
            details = "Connected|" + DEVICE_NAME + " (" + DEVICE_ADDRESS + ") paired";
        } else {
            String address = getSharedPreferences("BTConnection", MODE_PRIVATE).getString("BT_NONPIN_ADDRESS", "0");
            details = "0".equals(address) ? "Not Connected|No device paired" : "Connected|" + address;
        }
        setResult(RESULT_OK, new Intent().putExtra("DeviceConnectionDtls", details));
        finish();
    }
}
