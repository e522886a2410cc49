/*
 * Runs a card-terminal transaction screen. The user picks a tab and a transaction type, enters an
 * amount and a mobile number, and the activity launches the payment SDK's PaymentActivity with
 * startActivityForResult. Except for balance enquiry, a reference id is first requested from the
 * server through RalteVikAPIMethod. The reply arrives in getResponse, which stores ClientRefId in
 * AppGlobal.CUSTOM_FIELD1 and then starts the payment. onActivityResult branches on the SDK result
 * code: it opens the receipt, shows errors, relaunches, or regenerates the terminal password
 * through changePwd, whose reply also comes back through getResponse. The fields txnId, txnType
 * and amount carry state across these callbacks.
 */
package com.nordalio.xpresso.views;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.RalteVikAPIMethod;
import com.nordalio.xpresso.databinding.ActivityRalteVikMatmBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;

import in.raltevik.payment.sdk.PaymentActivity;

import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ApiDataInterface so that RalteVikAPIMethod can hand each server reply back to
 * getResponse, tagged with the api name used for the request.
 */
public class RalteVikMatmActivity extends AppCompatActivity implements ApiDataInterface {

    private Button raltevik_pay;
    /**
     * Sent as LOGIN_PASSWORD to the SDK. It is copied from AppGlobal.LOGIN_PASSWORD in onCreate
     * and replaced when the SDK returns result code 5. startPayment will not launch while it is
     * empty.
     */
    private String generatedPwd = "";
    private RadioButton cash_pos, purchase, cashWithdraw, balanceEnquiry;
    private RadioGroup matmnewrg_trans_type;
    private EditText matmnew_et_amount, matmnew_et_mob;
    /**
     * Sent as the TRANSACTION_TYPE extra. The radio listener sets 0 for purchase, 1 for cash at
     * POS, 5 for micro-ATM withdrawal and 8 for balance enquiry.
     */
    private int txnId;
    /**
     * Sent to the reference-id API. The value "BALANCE_ENQUIRY" is what the button handler, result
     * code 4 and the changepwd reply check to send an amount of 0.
     */
    private String txnType;
    /**
     * Holds the entered value unscaled; it is multiplied by 100 only when passed to the SDK. For
     * example, 250 is sent as 25000, while the receipt still shows "250 Rs".
     */
    private int amount = 0;
    private ProgressDialog dialog;
    private ActivityRalteVikMatmBinding binding;
    /**
     * Set to R.id.high_margin or R.id.low_margin by the top tabs.
     */
    private int selectedType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRalteVikMatmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        raltevik_pay = findViewById(R.id.matmnewbtn_proceed);
        matmnewrg_trans_type = findViewById(R.id.matmnewrg_trans_type);
        matmnew_et_amount = findViewById(R.id.matmnew_et_amount);
        matmnew_et_mob = findViewById(R.id.matmnew_et_mob);
        cashWithdraw = findViewById(R.id.matmnew_matm_cw);
        balanceEnquiry= findViewById(R.id.matmnew_be);
        purchase = findViewById(R.id.matmnew_purchase_btn);
        cash_pos = findViewById(R.id.matmnew_cash_cw);
        // Starts with the same values as the matm_cw radio branch, so they apply until the radio
        // group reports a change.
        txnId = 5;
        txnType = "MICROATM";

        // Must run after the radio buttons are looked up, because it ends by clicking the matm
        // tab, which changes their visibility.
        initTopFilter();

       // Each branch clears the amount field and resets amount to 0, so a value typed for one type
       // is not carried into another. Only balance enquiry hides the amount container.
       matmnewrg_trans_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
           @Override
           public void onCheckedChanged(RadioGroup group, int checkedId) {
               if (checkedId == R.id.matmnew_purchase_btn) {
                   txnId = 0;
                   txnType = "PURCHASE";
                   binding.matmnewEtAmountP.setVisibility(View.VISIBLE);
                   amount = 0;
                   matmnew_et_amount.setText("");
               }
               else if (checkedId == R.id.matmnew_cash_cw) {
                   txnId = 1;
                   txnType = "CASH_AT_POS";
                   binding.matmnewEtAmountP.setVisibility(View.VISIBLE);
                   amount = 0;
                   matmnew_et_amount.setText("");
               }
               else if (checkedId == R.id.matmnew_matm_cw) {
                   txnId = 5;
                   txnType = "MICROATM";
                   binding.matmnewEtAmountP.setVisibility(View.VISIBLE);
                   amount = 0;
                   matmnew_et_amount.setText("");
               }
               else if (checkedId == R.id.matmnew_be) {
                   txnId = 8;
                   txnType = "BALANCE_ENQUIRY";
                   matmnew_et_amount.setText("");
                   binding.matmnewEtAmountP.setVisibility(View.GONE);
                   amount = 0;
                   matmnew_et_amount.setText("");
               }
           }
       });
       // Later changes made by result code 5 update both this field and the global together.
       generatedPwd = AppGlobal.LOGIN_PASSWORD;
        raltevik_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Balance enquiry skips the amount checks and the reference-id request. It builds
                // a local reference from the current datetime and launches the SDK directly with
                // amount 0.
                if (txnType.equals("BALANCE_ENQUIRY")) {
                    if (matmnew_et_mob.getText().toString().equals("")) {
                        AppUtilities.showMessageDialog(RalteVikMatmActivity.this, "Mobile Number cannot blank!");
                    } else if (matmnew_et_mob.getText().toString().length() >= 10 && matmnew_et_mob.getText().toString().charAt(0) != '0') {
                        try {

                            // The button and amount field are disabled before launch so a second
                            // tap cannot start another payment; the catch turns them back on if
                            // the launch throws.
                            raltevik_pay.setEnabled(false);
                            matmnew_et_amount.setEnabled(false);
                            amount = 0;
                            AppGlobal.CUSTOM_FIELD1 = AppUtilities.getCurrentDatetimeRefNo();
                            startPayment(txnId, amount);
                        } catch (Exception e) {
                            raltevik_pay.setEnabled(true);
                            matmnew_et_amount.setEnabled(true);
                            AppUtilities.showErrorDialog(RalteVikMatmActivity.this, e);
                        }
                    } else {
                        AppUtilities.showMessageDialog(RalteVikMatmActivity.this, "Mobile Number is Invalid!");
                    }
                }

                else if (matmnew_et_amount.getText().toString().equals("") || AppUtilities.parseAmount(matmnew_et_amount.getText().toString()) <= 0) {
                    // Reached when the field is blank or parseAmount returns 0 or less.
                    AppUtilities.showMessageDialog(RalteVikMatmActivity.this, "Amount is Invalid.");
                }
                else if (matmnew_et_mob.getText().toString().equals("")) {
                    AppUtilities.showMessageDialog(RalteVikMatmActivity.this, "Mobile Number cannot blank!");
                }
                else if (matmnew_et_mob.getText().toString().length() < 10 || matmnew_et_mob.getText().toString().charAt(0) == '0') {
                    AppUtilities.showMessageDialog(RalteVikMatmActivity.this, "Mobile Number is Invalid!");
                }

                else{
                    // Stored in the field because getResponse, onActivityResult and the receipt
                    // all read it after this handler returns.
                    amount = AppUtilities.parseAmount(matmnew_et_amount.getText().toString());
                    raltevik_pay.setEnabled(false);
                    matmnew_et_amount.setEnabled(false);
                       try{
                           // Only sends the reference-id request; the payment itself starts later
                           // from getResponse once the server answers with Status "S".
                           GetrefId(matmnew_et_mob.getText().toString());

                       }catch (Exception e){

                           raltevik_pay.setEnabled(true);
                           matmnew_et_amount.setEnabled(true);
                           AppUtilities.showErrorDialog(RalteVikMatmActivity.this, e);
                       }
                }
            }
        });

        // The request code 1234 used here is the one onRequestPermissionsResult matches.
        checkPermission();

    }
    /**
     * The matm tab shows withdrawal and balance enquiry and hides purchase and cash at POS; the
     * mpos tab does the reverse. Switching tabs changes only visibility, so the checked radio and
     * txnId stay as they were.
     */
    private void initTopFilter() {
        binding.matm.setOnClickListener(view -> {
            binding.matm.setBackgroundResource(R.drawable.blue_box_bg);
        binding.matm.setTextColor(getResources().getColor(R.color.white));
        binding.mpos.setBackgroundColor(getResources().getColor(R.color.white));
        binding.mpos.setTextColor(getResources().getColor(R.color.text_color));
        selectedType = R.id.high_margin;
        cash_pos.setVisibility(View.GONE);
        purchase.setVisibility(View.GONE);
        balanceEnquiry.setVisibility(View.VISIBLE);
        cashWithdraw.setVisibility(View.VISIBLE);
                });

        binding.mpos.setOnClickListener(view -> {
            binding.mpos.setBackgroundResource(R.drawable.blue_box_bg);
            binding.mpos.setTextColor(getResources().getColor(R.color.white));
            binding.matm.setBackgroundColor(getResources().getColor(R.color.white));
            binding.matm.setTextColor(getResources().getColor(R.color.text_color));
            selectedType = R.id.low_margin;
            balanceEnquiry.setVisibility(View.GONE);
            cashWithdraw.setVisibility(View.GONE);
            cash_pos.setVisibility(View.VISIBLE);
            purchase.setVisibility(View.VISIBLE);

        });
        // Runs the matm listener once so the first layout matches the matm tab.
        binding.matm.performClick();
    }
    private void checkPermission() {
        // Granted just logs; otherwise the permission is requested and the answer arrives
        // asynchronously in onRequestPermissionsResult.
        int result0 = ContextCompat.checkSelfPermission(RalteVikMatmActivity.this, Manifest.permission.BLUETOOTH);
        if (result0 == PackageManager.PERMISSION_GRANTED) {
            Log.e("sfs","okk");
        } else {
            ActivityCompat.requestPermissions(RalteVikMatmActivity.this, new String[]{Manifest.permission.BLUETOOTH}, 1234);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1234: {
                // A message is shown only when the first result is a denial; an empty results
                // array shows nothing.
                if (grantResults.length != 0 && grantResults[0] !=
                        PackageManager.PERMISSION_GRANTED) {
                    AppUtilities.showMessageDialog(RalteVikMatmActivity.this, "Please give bluetooth permission from App info setting.");
                }
            }
        }
    }

    /**
     * Without network, this shows a message and re-enables the inputs. Otherwise it shows the
     * progress dialog and sends the mobile number, the amount as text and txnType under the RefId
     * api name, which getResponse uses to route the reply.
     */
    private void GetrefId(String mob) throws Exception {
        if (!AppUtilities.isNetworkConnected(this)) {
            AppUtilities.showMessageDialog(this, getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            raltevik_pay.setEnabled(true);
            matmnew_et_amount.setEnabled(true);

        } else {
            progressVisible();
            RalteVikAPIMethod.RalteVikMATMTxn(mob, ""+amount, txnType, AppGlobal.getApiMethods().RefId, RalteVikMatmActivity.this);
        }
    }

    /**
     * Creates the dialog once and reuses it on later calls; progressGone does nothing until the
     * dialog has been created.
     */
    public void progressVisible() {
        if (dialog == null) {
            dialog = new ProgressDialog(this, false);
        }
        dialog.show("");
    }

    public void progressGone() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Sends the new password under the changepwd api name; getResponse relaunches the payment only
     * when that reply reports Status "S".
     */
    private void changePwd(String gen) throws Exception {
        if (!AppUtilities.isNetworkConnected(this)) {
            AppUtilities.showMessageDialog(this, getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");

        } else {
            progressVisible();
            RalteVikAPIMethod.ChangeRaltevikTerminalPassowrd(gen, AppGlobal.getApiMethods().changepwd, RalteVikMatmActivity.this);
        }
    }

    /**
     * Callers pass amount already scaled (amount * 100), or 0 for balance enquiry.
     * AppGlobal.CUSTOM_FIELD1 goes out as both CUSTOM_FIELD1 and CRN_U, so it must be set before
     * this call. Request code 1 is the value onActivityResult checks.
     */
    public void startPayment(int txnId, int amount) {
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.app_icon);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so Bitmap.compress ignores the quality value of 90 for this format.
        icon.compress(Bitmap.CompressFormat.PNG, 90, stream);
        byte[] image = stream.toByteArray();

        Intent paymentIntent = new Intent(this, PaymentActivity.class);
        paymentIntent.putExtra("TRANSACTION_TYPE", txnId);
        paymentIntent.putExtra("DEBUG_MODE", false);
        paymentIntent.putExtra("PRODUCTION", true);
        paymentIntent.putExtra("PRINT_RECEIPT", true);
        paymentIntent.putExtra("AMOUNT", amount);
        paymentIntent.putExtra("LOGIN_ID", AppGlobal.LOGIN_ID);
        paymentIntent.putExtra("LOGIN_PASSWORD",  generatedPwd);
        paymentIntent.putExtra("CUSTOM_FIELD1", AppGlobal.CUSTOM_FIELD1);
        paymentIntent.putExtra("LOGO", image);
        paymentIntent.putExtra("RETRY_TXN", false);
        paymentIntent.putExtra("FORCE_LOGIN", true);
        paymentIntent.putExtra("CRN_U", AppGlobal.CUSTOM_FIELD1);
        // The intent is always built, but it is started only when generatedPwd is non-empty.
        if(generatedPwd.equals("")){
            AppUtilities.showMessageDialog(this, "Please Go back to Home page and Please try again.");
        }
        else{
            startActivityForResult(paymentIntent, 1);
            Utils.debugToast(this, "starting ralteVik");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each value starts as "n/a" and keeps it only if its read throws NullPointerException. A
        // missing extra makes getStringExtra return null, which replaces "n/a".
        String datetime = "n/a";
        String rrn = "n/a";
        String transactionId = "n/a";
        String maskedPan = "n/a";
        String tvr = "n/a";
        String tsi = "n/a";
        String tc = "n/a";
        String approvalCode = "n/a";
        String network = "n/a";
        String cardApplicationName = "n/a";
        String cardHolderName = "n/a";
        String appVersion = "n/a";
        String errorMsg = "n/a";

        Utils.debugToast(this, "onActivityResult");

        if (requestCode == 1) {
            Utils.debugToast(this, "onActivityResult request code = 1");

            // Code 1 opens the receipt; codes 3, 6, 99 and 100 show an error and re-enable the
            // inputs; 4 relaunches; 5 resets the terminal password; any other code shows a generic
            // message.
            switch (resultCode) {
                case 1:
                    try{
                    datetime = data.getStringExtra("datetime");
                }catch(NullPointerException e){}
                try{
                    rrn = data.getStringExtra("rrn");
                }catch(NullPointerException e){}
                // errorMsg holds card_type here. Each value is forwarded under the key it was read
                // from, so the receipt sees the right data.
                transactionId = data.getStringExtra("transaction_id");
                maskedPan = data.getStringExtra("masked_pan");
                try{
                    tc = data.getStringExtra("tc");
                }catch(NullPointerException e){}
                try{
                    tvr = data.getStringExtra("tvr");
                }catch(NullPointerException e){}
                try{
                    tsi = data.getStringExtra("tsi");
                }catch(NullPointerException e){}
                try{
                    approvalCode = data.getStringExtra("approval_code");
                }catch(NullPointerException e){}
                try{
                    network = data.getStringExtra("network");
                }catch(NullPointerException e){}
                try{
                    cardApplicationName = data.getStringExtra("card_application_name");
                }catch(NullPointerException e){}
                try{
                    cardHolderName = data.getStringExtra("card_holder_name");
                }catch(NullPointerException e){}
                try{
                    appVersion = data.getStringExtra("app_version");
                }catch(NullPointerException e){}
                try{
                    errorMsg = data.getStringExtra("card_type");
                }catch(NullPointerException e){}
                {
                    // transactionType decides what goes under "amount". "Balance Enq" puts
                    // account_balance there. "microatm" or "Withdrawal" sends account_balance plus
                    // the entered amount. Any other type sends only the amount. For example, an
                    // amount of 500 becomes "500 Rs".
                    String transactionType = data.getStringExtra("transaction_type");
                    Intent myIntent = new Intent(this, RalteVikTxnReceipt.class);
                    if (transactionType.equals("Balance Enq")) {
                        myIntent.putExtra("amount", data.getStringExtra("account_balance") + " Rs");
                    } else if (transactionType.equals("microatm") || transactionType.equals("Withdrawal")) {
                        myIntent.putExtra("account_balance", data.getStringExtra("account_balance") + " Rs");
                        // Uses the unscaled field value, not the amount * 100 that was sent to the
                        // SDK.
                        myIntent.putExtra("amount", amount + " Rs");
                    } else {
                        myIntent.putExtra("amount", amount + " Rs");

                    }
                    // The remaining values are passed on under the same keys they were read from.
                    myIntent.putExtra("datetime", datetime);
                    myIntent.putExtra("rrn", rrn);
                    myIntent.putExtra("transaction_id", transactionId);
                    myIntent.putExtra("masked_pan", maskedPan);
                    myIntent.putExtra("tc", tc);
                    myIntent.putExtra("tvr", tvr);
                    myIntent.putExtra("tsi", tsi);
                    myIntent.putExtra("approval_code", approvalCode);
                    myIntent.putExtra("network", network);
                    myIntent.putExtra("card_application_name", cardApplicationName);
                    myIntent.putExtra("card_holder_name", cardHolderName);
                    myIntent.putExtra("app_version", appVersion);
                    myIntent.putExtra("card_type", errorMsg);
                    myIntent.putExtra("transaction_type", transactionType);
                    startActivity(myIntent);
                }
                break;
                case 3:
                    {
                        String error = data.getStringExtra("error");
                        AppUtilities.showMessageDialog(this, error);
                        raltevik_pay.setEnabled(true);
                        matmnew_et_amount.setEnabled(true);
                        break;
                    }
                        case 4:
                    if(txnType.equals("BALANCE_ENQUIRY")){

                        // Relaunches with the same txnId and the same CUSTOM_FIELD1, since the
                        // reference is not refreshed on this path.
                        startPayment(txnId, 0);

                    }
                    else{

                        startPayment(txnId, amount * 100);
                    }
                    break;
                case 5:
                    // Result 5 draws a new generatedPwd, stores it as the global login password and
                    // pushes it to the server. Only a changepwd reply with Status "S" relaunches the
                    // payment, in getResponse.
                    generatedPwd = generateAlphaNumericString();
                    AppGlobal.LOGIN_PASSWORD = generatedPwd;
                    try{
                       changePwd(generatedPwd);
                    }
                    catch (Exception e){
                        AppUtilities.showErrorDialog(this, e);
                    }

                    break;
                case 6:
                    // The message is shown only when the error extra is present, but the inputs
                    // are re-enabled either way.
                    errorMsg = data.getStringExtra("error");
                    if (errorMsg != null) {
                        AppUtilities.showMessageDialog(this, errorMsg);
                    }
                    raltevik_pay.setEnabled(true);
                    matmnew_et_amount.setEnabled(true);
                    break;
                case 99:
                    // This is the only branch that checks data for null before reading from it.
                    if (data != null) {
                        String error = data.getStringExtra("error");
                        if (error != null) {
                            AppUtilities.showMessageDialog(this, error);
                        }
                    }

                    raltevik_pay.setEnabled(true);
                    matmnew_et_amount.setEnabled(true);
                    break;
                case 100:
                    errorMsg = data.getStringExtra("error");
                    AppUtilities.showMessageDialog(this, errorMsg);
                    raltevik_pay.setEnabled(true);
                    matmnew_et_amount.setEnabled(true);
                    break;
                default:
                    // Any other code, such as Activity.RESULT_CANCELED (0), lands here.
                    AppUtilities.showMessageDialog(this, "No Data Found , Please check Transaction Report.");
            }
        }
    }

    /**
     * A body containing "Error: " is treated as a failure without parsing. Otherwise the body must
     * be a JSON array, and only its first object is read. A RefId reply with Status "S" stores
     * ClientRefId and launches the payment with amount * 100 (250 becomes 25000). A changepwd
     * reply with "S" relaunches, using 0 for balance enquiry. Any other status shows Description
     * and re-enables the inputs.
     */
    @Override
    public void getResponse(String api_name, String response) {
        Log.e(api_name, response);
        if (response.contains("Error: ")) {
            progressGone();
            raltevik_pay.setEnabled(true);
            matmnew_et_amount.setEnabled(true);
            AppUtilities.showMessageDialog(RalteVikMatmActivity.this, response);
        } else {
            try {
                // Non-array or malformed text throws JSONException, which the catch turns into
                // hiding the progress dialog, re-enabling the inputs and showing an error dialog.
                JSONArray jsonArray = new JSONArray(response);
                if (jsonArray.length() != 0) {
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    // The progress dialog is hidden before branching so that every route through a
                    // non-empty reply closes it.
                    progressGone();
                    if (api_name.equals(AppGlobal.getApiMethods().RefId)) {
                        if (jsonObject.get("Status").toString().equals("S")) {
                            // Must be stored before startPayment, which reads
                            // AppGlobal.CUSTOM_FIELD1 for both CUSTOM_FIELD1 and CRN_U.
                            AppGlobal.CUSTOM_FIELD1 = jsonObject.getString("ClientRefId");
                            startPayment(txnId, amount*100);
                        } else {
                            raltevik_pay.setEnabled(true);
                            matmnew_et_amount.setEnabled(true);
                            AppUtilities.showMessageDialog(RalteVikMatmActivity.this, jsonObject.getString("Description"));
                        }
                    }
                    else if (api_name.equals(AppGlobal.getApiMethods().changepwd)) {
                        if (jsonObject.get("Status").toString().equals("S")) {
                            if(txnType.equals("BALANCE_ENQUIRY")){

                                startPayment(txnId, 0);

                            }
                            else{

                                startPayment(txnId, amount * 100);
                            }
                        }
                        else {
                            raltevik_pay.setEnabled(true);
                            matmnew_et_amount.setEnabled(true);
                            AppUtilities.showMessageDialog(RalteVikMatmActivity.this, jsonObject.getString("Description"));
                        }
                    }
                } else {
                    // Covers a reply that parses as an empty array.
                    progressGone();
                    AppUtilities.showMessageDialog(RalteVikMatmActivity.this, "Data Couldn't found!!!");
                }
            } catch (JSONException e) {
                progressGone();
                raltevik_pay.setEnabled(true);
                matmnew_et_amount.setEnabled(true);
                AppUtilities.showErrorDialog(RalteVikMatmActivity.this, e);
            }

        }

    }
    /**
     * Picks len characters from mPassword, each chosen by SecureRandom.nextInt over its length, so
     * every character is equally likely. mPassword must be non-empty, because nextInt(0) throws
     * IllegalArgumentException.
     */
    String randomString(int len, String mPassword ){
        SecureRandom rnd = new SecureRandom();
        StringBuilder sb = new StringBuilder( len );
        for( int i = 0; i < len; i++ )
            sb.append( mPassword.charAt( rnd.nextInt(mPassword.length()) ) );
        return sb.toString();
    }

    /**
     * Draws 8 characters from the 62-character set of digits and upper- and lowercase letters. An
     * all-letter draw has probability (52/62)^8, about 0.24, and an all-digit draw about
     * 0.0000005. So roughly one draw in four is rejected, and about 1.3 draws are needed on
     * average.
     */
    private String generateAlphaNumericString(){
        String pwd= "";
        while(true)
        {
            pwd = randomString(8, "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz");
            // retry until the string mixes digits and letters
            if(pwd.matches("\\d+") || pwd.matches("[a-zA-Z]+"))
            {
                continue;
            }
            break;
        }
        return pwd;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // AppUtilities.RALTEVIK_MATM acts as a flag. "DONE" (compared case-insensitively) clears
        // it and closes this screen; an empty or any other value leaves the screen open.
        if(!AppUtilities.RALTEVIK_MATM.equalsIgnoreCase("")){
            if(AppUtilities.RALTEVIK_MATM.equalsIgnoreCase("DONE")){
                // Cleared before finish so that the next instance of this screen does not close on
                // its first onResume.
                AppUtilities.RALTEVIK_MATM="";
                finish();
            }
        }
    }

}
