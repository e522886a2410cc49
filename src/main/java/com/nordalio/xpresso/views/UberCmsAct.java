/*
 * Starts a collection transaction in an external SDK and routes its outcome to the receipt screen.
 * A radio group chooses between an amount mode and a reference-id mode and toggles which input is
 * visible. The proceed button calls billerMod, which checks the amount, gathers a device
 * identifier and the stored coordinates, and launches the SDK's LoginScreen with request code 745.
 * onActivityResult reads that result and starts UberCMSreceiptAct with the amount field,
 * transaction id, message, timestamp and status. getDeviceId and onRequestPermissionsResult share
 * the telephonyManager and deviceId fields, and the second one refills deviceId once the
 * phone-state permission is granted.
 */
package com.nordalio.xpresso.views;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import java.math.BigDecimal;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.ContentUbercmsBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.tapits.ubercms_bc_sdk.LoginScreen;

public class UberCmsAct extends AppCompatActivity implements ApiDataInterface
{

    ContentUbercmsBinding binding;
    //global data
    TelephonyManager telephonyManager;
    /**
     * Last identifier computed by getDeviceId, or refreshed after the permission is granted. In
     * amount mode, billerMod reads it when building the intent.
     */
    String deviceId;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ContentUbercmsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        binding.ubercmsRdtxn.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i)
            {

                // Switching modes clears the amount, and in reference mode the reference id too,
                // then shows only the input that the chosen mode uses.
                if (i == R.id.ubercms_billertxn)
                {
                    binding.ubercmsAmountInput.setText("");
                    binding.ubercmsAmountInput.setVisibility(View.VISIBLE);
                    binding.ubercmsrefidInput.setVisibility(View.GONE);
                }
                else if (i == R.id.ubercms_refidtxn)
                {
                    binding.ubercmsAmountInput.setText("");
                    binding.ubercmsrefidInput.setText("");
                    binding.ubercmsrefidInput.setVisibility(View.VISIBLE);
                    binding.ubercmsAmountInput.setVisibility(View.GONE);
                }
            }
        });



        binding.ubercmsProceedBtn.setOnClickListener(view ->
        {
            billerMod();
        });

    }

    private void billerMod() {

        // Any checked id other than the biller button, including none checked (-1), takes the
        // reference-id branch.
        if (binding.ubercmsRdtxn.getCheckedRadioButtonId() == R.id.ubercms_billertxn){

            //Biller Mode call is:
            if (binding.ubercmsAmountInput.getText().toString().trim().equals("")) {
                AppUtilities.showMessageDialog(this, "Amount is mandatory");

            } else if (new BigDecimal(binding.ubercmsAmountInput.getText().toString().trim()).signum() == 0) {
                // Zero is refused the same way as an empty field. This check parses the trimmed
                // text.
                AppUtilities.showMessageDialog(this, "Amount is mandatory");
            } else {
                // calling biller SDK

                getDeviceId(this);

                // Starting values, replaced below either by the stored coordinates or by the fixed
                // fallback pair.
                Double latitude = 0.0;
                Double longitude = 0.0;

                // The "no" default separates a latitude that was never stored from one that was.
                if (AppGlobal.getXpresso_data().getString("latitude", "no").equalsIgnoreCase("no")) {

                    latitude = 17.4442015;
                    longitude = 78.4808421;

                } else {
                    try {
                        latitude = Double.parseDouble(AppGlobal.getXpresso_data().getString("latitude", "0.0"));
                        longitude = Double.parseDouble(AppGlobal.getXpresso_data().getString("longitude", "0.0"));
                    } catch (Exception e) {
                        // A stored value that fails to parse falls back to the same fixed pair as
                        // a missing one.
                        latitude = 17.4442015;
                        longitude = 78.4808421;
                    }

                }

                Intent intent = new Intent(UberCmsAct.this, LoginScreen.class);
                intent.putExtra("SECRET KEY", "YOUR_UBERCMS_SECRET_KEY");
                // TYPE_REF 101 marks the amount mode. The reference-id branch sends 100 and REG_ID
                // instead of AMOUNT.
                intent.putExtra("TYPE_REF", 101);
                intent.putExtra("AMOUNT", binding.ubercmsAmountInput.getText().toString());
                intent.putExtra("SUPER_MERCHANTID", "YOUR_SUPER_MERCHANT_ID");
                intent.putExtra("MERCHANT_ID", AppGlobal.userData.UserCode);
                // Set by the getDeviceId call at the start of this branch.
                intent.putExtra("IMEI",  deviceId);
                intent.putExtra("LATITUDE", latitude);
                intent.putExtra("LONGITUDE", longitude);
                intent.putExtra("NAME", AppGlobal.userData.UserName);

                // 745 is the request code that onActivityResult checks before reading the SDK's
                // result extras.
                UberCmsAct.this.startActivityForResult(intent, 745);


            }



        }
        else {

            //Dynamic Mode call is:

            String ImeiNo = getDeviceId(this);

            Intent intent = new Intent(UberCmsAct.this, LoginScreen.class);
            intent.putExtra("SECRET KEY", "YOUR_UBERCMS_SECRET_KEY");
            intent.putExtra("TYPE_REF", 100);
            // The reference id is sent as typed, with no check of its own.
            intent.putExtra("REG_ID", binding.ubercmsrefidInput.getText().toString());
            intent.putExtra("SUPER_MERCHANTID", "YOUR_SUPER_MERCHANT_ID");
            intent.putExtra("MERCHANT_ID", AppGlobal.userData.UserCode);
            intent.putExtra("IMEI", ImeiNo);
            // Same lookup as in the amount branch, factored into storedLocation: index 0 is
            // latitude and index 1 is longitude.
            double[] location = storedLocation();
            intent.putExtra("LATITUDE", location[0]);
            intent.putExtra("LONGITUDE", location[1]);
            intent.putExtra("NAME", AppGlobal.userData.UserName);
            UberCmsAct.this.startActivityForResult(intent, 745);
        }

    }

    /**
     * Stored location, or the fixed coordinates when none is stored or it fails to parse.
     */
    private double[] storedLocation()
    {
        // A parse failure on either value drops both and returns the fixed pair, so the result is
        // never half stored and half fallback.
        try
        {
            if (!AppGlobal.getXpresso_data().getString("latitude", "no").equalsIgnoreCase("no"))
            {
                return new double[]{
                        Double.parseDouble(AppGlobal.getXpresso_data().getString("latitude", "0.0")),
                        Double.parseDouble(AppGlobal.getXpresso_data().getString("longitude", "0.0"))};
            }
        }
        catch (Exception e)
        {
            // fall back to the fixed coordinates
        }
        // Reached when no latitude is stored or when parsing threw.
        return new double[]{17.4442015, 78.4808421};
    }

    public String getDeviceId(Context context)
    {
        // From Android 10 (Q), ordinary apps cannot read the hardware identifier, so the
        // ANDROID_ID setting is used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        else
        {
            telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            // The permission request is asynchronous. This call still returns the ANDROID_ID value
            // now, and onRequestPermissionsResult may replace deviceId later.
            if (ActivityCompat.checkSelfPermission(UberCmsAct.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
            {

                ActivityCompat.requestPermissions(UberCmsAct.this, new String[]{Manifest.permission.READ_PHONE_STATE}, 555);
                // no permission yet, fall back to the Android id until it is granted
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

            }
            else if (telephonyManager.getDeviceId() != null)
            {
                deviceId = telephonyManager.getDeviceId();
            }
            else
            {

                // Used when the telephony identifier comes back null.
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }
        return deviceId;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode)
        {
            case 555:
                // An empty grantResults array means the request was interrupted, and it is handled
                // like a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    // telephonyManager was stored by getDeviceId, which made this request, so it
                    // is set by the time the grant arrives.
                    if (telephonyManager.getDeviceId() != null)
                    {
                        deviceId = telephonyManager.getDeviceId();
                    }
                    else
                    {
                        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                    }
                }
                else
                {
                    AppUtilities.showMessageDialog(UberCmsAct.this, "Read Phone Permission denied by user");
                }
                return;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 745 is handled; a cancelled SDK flow shows nothing.
        if (resultCode == RESULT_OK && requestCode == 745)
        {
            String message = data.getStringExtra("MESSAGE");
            boolean status = data.getBooleanExtra("TRANS_STATUS", false);
            String transactionId = data.getStringExtra("TXN_ID");
            String timestamp = data.getStringExtra("TRANS_TIMESTAMP");
            Log.e("onactivityresult :", timestamp + "####" + transactionId + " " + status);
            Toast.makeText(UberCmsAct.this, "" + message, Toast.LENGTH_SHORT).show();


            // Transaction History Details
            Intent receiptIntent = new Intent(UberCmsAct.this, UberCMSreceiptAct.class);
            // The amount comes from the input field. Switching to reference mode clears that
            // field, so a reference-mode receipt can show an empty amount.
            receiptIntent.putExtra("amt", binding.ubercmsAmountInput.getText().toString());
            receiptIntent.putExtra("txnid",transactionId);
            receiptIntent.putExtra("Descreption",message);
            receiptIntent.putExtra("timestamp",timestamp);
            // TRANS_STATUS defaults to false when absent, so a missing flag shows "Failed". The
            // receipt screen colours only "Success".
            if (status){
                receiptIntent.putExtra("status","Success");
            }else{
                receiptIntent.putExtra("status","Failed");
            }
            startActivity(receiptIntent);
        }
    }


    /**
     * This activity makes no API calls, so the callback has nothing to do.
     */
    @Override
    public void getResponse(String tag, String res)
    {


    }
}
