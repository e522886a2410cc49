// Stand-in for the Fino mATM SDK (com.finopaytech.finosdk), which is not served: the SDK screen
// that loads the EMV parameter files into the paired reader.
package com.finopaytech.finosdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

public class EmvFileDownloadActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("name");
        String address = getIntent().getStringExtra("address");
        String what = getIntent().getBooleanExtra("isParamFileDownload", false) ? "EMV parameter files" : "EMV files";
        String message = what + " downloaded to " + name + " (" + address + ")";
        Log.i("FinoSDK", message);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        finish();
    }
}
