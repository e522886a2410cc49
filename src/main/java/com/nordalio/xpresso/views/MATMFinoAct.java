/*
 * Runs a screen for micro ATM, micro ATM EMV and AEPS card transactions. The user picks one
 * service checkbox and a transaction type, and getServiceID maps that pair to a numeric service ID
 * when Proceed is tapped. Balance enquiry and cash withdrawal first post mobile, service and
 * amount to the server through UserAPIMethod. On a success reply, getResponse stores the returned
 * client reference and callback URL in AppGlobal, then hands an encrypted request and header to
 * the SDK's MainTransactionActivity. Last transaction status skips the server and starts the SDK
 * at once, and onActivityResult decrypts the SDK reply to open a receipt or shows its error.
 * Proceed and the amount field are disabled before each server call and re-enabled when
 * getResponse handles the reply.
 */
package com.nordalio.xpresso.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.finopaytech.finosdk.activity.DeviceSettingActivity;
import com.finopaytech.finosdk.activity.EmvFileDownloadActivity;
import com.finopaytech.finosdk.activity.MainTransactionActivity;
import com.finopaytech.finosdk.encryption.AES_BC;
import com.finopaytech.finosdk.helpers.Utils;
import com.finopaytech.finosdk.models.ErrorSingletone;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.databinding.ActivityfinomatmBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own click listener and as the ApiDataInterface callback, so server replies come
 * back to getResponse on this instance.
 */
public class MATMFinoAct extends AppCompatActivity implements View.OnClickListener,
        ApiDataInterface {

    private ActivityfinomatmBinding binding;
    /**
     * True for two seconds after a first back press; a second press inside that window closes the
     * activity.
     */
    private boolean doubleBackToExit = false;
    private String txntype = "";
    /**
     * Set when the amount field is parsed in onClick, and to 0 for balance enquiries. getEncryptedRequest sends it for every
     * service other than 154, 158 and 161.
     */
    private int amount = 0;
    /**
     * Created on the first progressVisible call and reused for every later server call.
     */
    private ProgressDialog dialog;
    private String strTransType = "";
    /**
     * Set to this in onCreate and passed to UserAPIMethod so the reply reaches getResponse.
     */
    private ApiDataInterface apiDataInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityfinomatmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        apiDataInterface = this;

        // Reconfigures the shared input field for each type: status expects free text as a TXN ID,
        // withdrawal expects digits, and balance and EMV update fill it with "0" and disable it,
        // so validate's empty check passes.
        binding.rgTransType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_lts:
                        strTransType = "Last Transaction Status";
                        binding.etAmount.setHint("TXN ID");
                        binding.etAmount.setText("");
                        binding.etAmount.setClickable(true);
                        binding.etAmount.setEnabled(true);
                        binding.etAmount.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;
                    case R.id.rb_be:
                        strTransType = "Balance Enquiry";
                        binding.etAmount.setText("0");
                        binding.etAmount.setClickable(false);
                        binding.etAmount.setEnabled(false);
                        break;
                    case R.id.rb_cw:
                        binding.etAmount.setClickable(true);
                        binding.etAmount.setHint("Amount");
                        strTransType = "Cash Withdrawal";
                        binding.etAmount.setText("");
                        binding.etAmount.setEnabled(true);
                        binding.etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
                        break;
                    // Update EMV sets no transaction label; on Proceed it goes to device pairing
                    // or file download and is never validated.
                    case R.id.rb_update_emv:
                        binding.etAmount.setText("0");
                        binding.etAmount.setClickable(false);
                        binding.etAmount.setEnabled(false);
                        break;
                }
            }
        });

        // Micro ATM and micro ATM EMV act as a pair. Unchecking one checks the other unless AEPS is checked, and checking
        // one runs resetData, which unchecks the rest. setChecked with an unchanged value fires no
        // callback, so the chain ends.
        binding.cbMicroAtmEmv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    if (!binding.cbAeps.isChecked()) {
                        binding.cbMicroAtm.setChecked(true);
                    }
                } else {
                    resetData(binding.cbMicroAtmEmv.getId());
                }
            }
        });
        binding.cbMicroAtm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    if (!binding.cbAeps.isChecked()) {
                        binding.cbMicroAtmEmv.setChecked(true);
                    }
                } else {
                    resetData(binding.cbMicroAtm.getId());
                }
            }
        });

        // The click listeners run resetData after the checked-change listeners have fired; for
        // AEPS, which has no checked-change listener, this is the path that unchecks the other two
        // boxes.
        binding.cbMicroAtm.setOnClickListener(this);
        binding.cbAeps.setOnClickListener(this);
        binding.btnProceed.setOnClickListener(this);
        binding.cbMicroAtmEmv.setOnClickListener(this);
        binding.imgSetting.setOnClickListener(this);


        // The screen starts with micro ATM EMV as the only checked service and last transaction
        // status as the type.
        resetData(binding.cbMicroAtmEmv.getId());
    }

    /**
     * Returns the form to last transaction status with an empty TXN ID field. It then acts on the
     * control id passed in: a service checkbox id leaves that box as the only checked one, and
     * Update EMV is shown only for micro ATM EMV. The settings icon id opens DeviceSettingActivity
     * with request code 2, whose result onActivityResult reads. Any other id only resets the form.
     */
    private void resetData(int checkedId) {

        // If rbLts was not already checked, this fires the radio group listener, which also
        // switches the field back to text input.
        binding.rbLts.setChecked(true);
        binding.rbCw.setChecked(false);
        binding.rbBe.setChecked(false);
        binding.rbUpdateEmv.setChecked(false);
        binding.etAmount.setFocusable(true);
        binding.etAmount.setHint("TXN ID");

        strTransType = "Last Transaction Status";
        binding.etAmount.setText("");

        if (checkedId == R.id.cb_micro_atm) {
            binding.rbUpdateEmv.setVisibility(View.GONE);
            binding.cbAeps.setChecked(false);
            binding.cbMicroAtmEmv.setChecked(false);
        } else if (checkedId == R.id.cb_aeps) {
            // Unchecking micro ATM here fires its listener, which leaves the EMV box alone only
            // while AEPS is checked.
            binding.cbMicroAtm.setChecked(false);
            binding.rbUpdateEmv.setVisibility(View.GONE);
            binding.cbMicroAtmEmv.setChecked(false);
        } else if (checkedId == R.id.cb_micro_atm_emv) {
            binding.rbUpdateEmv.setVisibility(View.VISIBLE);
            binding.cbMicroAtm.setChecked(false);
            binding.cbAeps.setChecked(false);
        } else if (checkedId == R.id.img_setting) {
            Intent mainActivityIntent = new Intent(this, DeviceSettingActivity.class);
            mainActivityIntent.putExtra("IS_PAIR_DEVICE", true);
            startActivityForResult(mainActivityIntent, 2);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_micro_atm:
                resetData(binding.cbMicroAtm.getId());
                break;
            case R.id.cb_aeps:
                resetData(binding.cbAeps.getId());
                break;
            case R.id.img_setting:
                resetData(binding.imgSetting.getId());
                break;
            case R.id.btn_proceed:
                // Update EMV bypasses validate. It reads the reader's address and name from the
                // "BTConnection" preferences, where "0" is the default when nothing is stored.
                if (binding.rbUpdateEmv.isChecked()) {
                    SharedPreferences pref = getSharedPreferences("BTConnection", MODE_PRIVATE);
                    String mAddress = pref.getString("BT_NONPIN_ADDRESS", "0");
                    String mName = pref.getString("BT_NONPIN_NAME", "0");
                    // With no stored address, pairing opens with request code 2; otherwise the
                    // parameter file download starts for the stored device.
                    if (mAddress == null || mAddress.length() < 0 || mAddress.equalsIgnoreCase("0")) {
                        Intent mainActivityIntent = new Intent(this, DeviceSettingActivity.class);
                        mainActivityIntent.putExtra("IS_PAIR_DEVICE", true);
                        startActivityForResult(mainActivityIntent, 2);
                    } else {
                        Intent mainActivityIntent = new Intent(this, EmvFileDownloadActivity.class);
                        mainActivityIntent.putExtra("isParamFileDownload", true);
                        mainActivityIntent.putExtra("name", mName);
                        mainActivityIntent.putExtra("address", mAddress);
                        startActivity(mainActivityIntent);
                    }
                } else if (validate()) {
                    // Services 157, 152 and 172 are balance enquiries for micro ATM, AEPS and micro ATM EMV.
                    // They go to the server with amount "0" and skip the 100 to 10000 range check
                    // below.
                    if (getServiceID().equals("157") || getServiceID().equals("152") || getServiceID().equals("172")) {
                        // The mobile number is checked first for empty text, then for fewer than
                        // 10 characters; 10 or more characters pass.
                        if (binding.etMob.getText().toString().equals("")) {
                            AppUtilities.showMessageDialog(this, "Mobile Number cannot blank!");
                        } else if (binding.etMob.getText().toString().length() < 10) {
                            AppUtilities.showMessageDialog(this, "Mobile Number is Invalid!");
                        } else {
                            binding.btnProceed.setEnabled(false);
                            binding.etAmount.setEnabled(false);
                            // Clearing the field makes a later getEncryptedRequest for this
                            // balance enquiry send 0 rather than the amount of an earlier
                            // withdrawal.
                            amount = 0;
                            try {
                                postATMDATA(binding.etMob.getText().toString(), getServiceID(), "0");
                            } catch (Exception e) {
                                binding.btnProceed.setEnabled(true);
                                binding.etAmount.setEnabled(true);
                                AppUtilities.showErrorDialog(this, e);
                            }
                        }
                    } else if (getServiceID().equals("158") || getServiceID().equals("154") || getServiceID().equals("161")) {
                        // Services 158, 154 and 161 (last transaction status) skip the server call.
                        // They go straight to the SDK, and getEncryptedRequest sends the field's
                        // text as ClientRefID.
                        Intent mainActivityIntent = new Intent(this, MainTransactionActivity.class);
                        mainActivityIntent.putExtra("RequestData", getEncryptedRequest());
                        mainActivityIntent.putExtra("HeaderData", getEncryptedHeader());
                        mainActivityIntent.putExtra("ReturnTime", 5);
                        startActivityForResult(mainActivityIntent, 1);
                        // The request extras were built from the field before resetData clears it,
                        // so the reset does not change what the SDK receives; the form then
                        // switches to micro ATM.
                        resetData(binding.cbMicroAtm.getId());
                    } else {
                        try {
                            // parseInt throws for non-digits, empty text or values beyond int
                            // range, and the catch below re-enables the controls and shows the
                            // error. The range is inclusive: 100 and 10000 pass, while 50 and
                            // 20000 show the range message.
                            amount = Integer.parseInt(binding.etAmount.getText().toString());
                            if (amount < 100 || amount > 10000) {
                                AppUtilities.showMessageDialog(this, "Txn Amount should be in range of 100 to 10000 Rs");
                            } else {
                                if (binding.etMob.getText().toString().equals("")) {
                                    AppUtilities.showMessageDialog(this, "Mobile Number cannot blank!");
                                } else if (binding.etMob.getText().toString().length() < 10) {
                                    AppUtilities.showMessageDialog(this, "Mobile Number is Invalid!");
                                } else {
                                    binding.btnProceed.setEnabled(false);
                                    binding.etAmount.setEnabled(false);
                                    // The parsed int goes out as text, so an entry of 2500 is
                                    // posted as "2500".
                                    postATMDATA(binding.etMob.getText().toString(), getServiceID(), "" + amount);
                                }
                            }
                        } catch (Exception e) {
                            // This catch also receives any exception thrown out of postATMDATA
                            // after the controls were disabled.
                            binding.btnProceed.setEnabled(true);
                            binding.etAmount.setEnabled(true);
                            AppUtilities.showErrorDialog(this, e);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Checks, in order, that a service checkbox is checked, that status, withdrawal or balance is
     * chosen, and that the field is not empty; the first failure is shown in a dialog and returns
     * false. Balance enquiry passes the empty check because its field holds "0". The empty-field
     * message names Amount for withdrawal and ClientRefID for status.
     */
    private boolean validate() {
        String fieldText = binding.etAmount.getText().toString();
        if (!(binding.cbMicroAtm.isChecked() || binding.cbAeps.isChecked()
                || binding.cbMicroAtmEmv.isChecked()
        )) {
            showOneBtnDialog(this, "Info", "Please select Transaction!", false);
            return false;
        } else if (!(binding.rbLts.isChecked() || binding.rbCw.isChecked() || binding.rbBe.isChecked())) {
            showOneBtnDialog(this, "Info", "Please select Transaction Type!", false);
            return false;
        } else if (fieldText.equals("")) {
            String fieldName = "";
            if (binding.rbCw.isChecked()) {
                fieldName = "Amount";
            } else if (binding.rbLts.isChecked()) {
                fieldName = "ClientRefID";
            }
            showOneBtnDialog(this, "Info", "Please enter " + fieldName + " !", false);
            return false;
        } else {
            return true;
        }

    }

    /**
     * Shows a single OK dialog. isActivityFinish only decides whether back or an outside tap can
     * cancel it, and OK also hides the soft keyboard.
     */
    private void showOneBtnDialog(final Context mContext, String title, String mMsg, boolean isActivityFinish) {
        final AlertDialog.Builder oneBtnAlert = new AlertDialog.Builder(mContext);
        oneBtnAlert.setTitle(title);
        oneBtnAlert.setMessage(mMsg);
        oneBtnAlert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                arg0.dismiss();
                hideKeyboard(mContext);
                return;
            }
        });
        AlertDialog oneDialog = oneBtnAlert.create();
        // The no-title feature is requested after create and before show.
        oneDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        oneDialog.setCancelable(isActivityFinish);
        oneDialog.show();

    }

    /**
     * Casts ctx to Activity, so it needs an Activity context; it returns early when no view has
     * focus, because there is then no window token to hide the keyboard from.
     */
    private void hideKeyboard(Context ctx) {
        InputMethodManager inputManager = (InputMethodManager) ctx
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = ((Activity) ctx).getCurrentFocus();
        if (v == null)
            return;
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }


    /**
     * Checks micro ATM, then AEPS, then micro ATM EMV, and the first checked box picks the row;
     * the checked radio button then picks the ID. For example, AEPS with cash withdrawal gives
     * "151". It returns an empty string when no box is checked or only Update EMV is selected.
     */
    public String getServiceID() {
        String serviceID = "";
        if (binding.cbMicroAtm.isChecked()) {
            if (binding.rbLts.isChecked()) {
                serviceID = "158";
            }
            if (binding.rbCw.isChecked()) {
                serviceID = "156";
            }
            if (binding.rbBe.isChecked()) {
                serviceID = "157";
            }
        } else if (binding.cbAeps.isChecked()) {
            if (binding.rbLts.isChecked()) {
                serviceID = "154";
            }
            if (binding.rbCw.isChecked()) {
                serviceID = "151";
            }
            if (binding.rbBe.isChecked()) {
                serviceID = "152";
            }
        } else if (binding.cbMicroAtmEmv.isChecked()) {
            if (binding.rbLts.isChecked()) {
                serviceID = "161";
            }
            if (binding.rbCw.isChecked()) {
                serviceID = "171";
            }
            if (binding.rbBe.isChecked()) {
                serviceID = "172";
            }
        }
        return serviceID;
    }

    /**
     * Builds a JSON request from the merchant ID, service ID, return URL and version, then
     * encrypts and encodes it with AES_BC and strips newlines. Any exception is swallowed and an
     * empty string is returned. Status services send Amount "0" and the field text as ClientRefID;
     * other services send the amount field and the AppGlobal client reference from the last server
     * reply.
     */
    public String getEncryptedRequest() {
        JSONObject request = new JSONObject();
        String encryptedData = "";
        try {
            request.put("MerchantId", AppGlobal.MERCHANT_ID);
            request.put("SERVICEID", getServiceID());
            request.put("RETURNURL", AppGlobal.RETURN_URL);
            request.put("Version", "1000");
            if (getServiceID().equals("154") || getServiceID().equals("158") || getServiceID().equals("161")) {
                request.put("Amount", "0");
                request.put("ClientRefID", binding.etAmount.getText().toString());
            } else {
                // Sent as a JSON number, whereas the status branch sends the string "0".
                request.put("Amount", amount);
                request.put("ClientRefID", AppGlobal.ClientRefId);
            }
            String jsonData = request.toString();
            encryptedData = Utils.replaceNewLine(AES_BC.getInstance().encryptEncode(jsonData, "YOUR_ENCRYPTION_KEY"));
        } catch (Exception ignored) {
        }

        return encryptedData;
    }

    /**
     * Encrypts a JSON object with AuthKey and ClientId using its own key, in the same way as
     * getEncryptedRequest. It returns an empty string if JSON building fails, and it is static
     * because it reads no instance state.
     */
    private static String getEncryptedHeader() {
        JSONObject jsonObjMain = new JSONObject();
        String encryptedHeaderData = "";
        try {
            jsonObjMain.put("AuthKey", "YOUR_AUTH_KEY");
            jsonObjMain.put("ClientId", "YOUR_CLIENT_ID");
            encryptedHeaderData = Utils.replaceNewLine(AES_BC.getInstance().encryptEncode(jsonObjMain.toString(), "YOUR_HEADER_ENCRYPTION_KEY"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return encryptedHeaderData;
    }

    /**
     * Request code 1 is the SDK transaction and 2 is device pairing or settings. Either path only
     * acts when the result is RESULT_OK and data is not null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if ((data != null) & (resultCode == RESULT_OK) && requestCode == 1) {
            // A successful transaction returns encrypted ClientResponse text, which is decrypted
            // with the request key. The receipt opens only when the decrypted text has no
            // "status": key; otherwise nothing is shown.
            if (data.hasExtra("ClientResponse")) {
                String clientResponseDtls = data.getStringExtra("ClientResponse");
                clientResponseDtls = Utils.replaceNewLine(clientResponseDtls);
                String clientResponse = AES_BC.getInstance().decryptDecode(clientResponseDtls, "YOUR_ENCRYPTION_KEY");
                if (!clientResponse.contains("\"status\":")) {
                    startActivity(new Intent(MATMFinoAct.this, MATMTxnReceipt.class).putExtra("res", clientResponse));
                }
            } else if (data.hasExtra("ErrorDtls")) {
                String errorDetails = data.getStringExtra("ErrorDtls");
                if (!errorDetails.equalsIgnoreCase("")) {
                    try {
                        // split takes a regex, so the pipe is escaped. Only the first segment is
                        // shown; for example, "X|Y" shows "Error Message : X".
                        String[] array = errorDetails.split("\\|");
                        if (array.length > 0) {
                            errorDetails = array[0];
                            Utils.showOneBtnDialog(this, getString(R.string.STR_INFO), "Error Message : " + errorDetails, false);
                        }
                    } catch (ArrayIndexOutOfBoundsException ignored) {
                    }
                }
            }
            //clear error singletone object
            ErrorSingletone.getFreshInstance();
        } else if ((resultCode == RESULT_OK) & (data != null)) {
            if (requestCode == 2) {
                if (data.hasExtra("DeviceConnectionDtls")) {
                    // Connection details arrive as "status|details". With fewer than two segments
                    // nothing is shown; "OK|Paired" shows Status : OK and Details : Paired.
                    String errorDetails = data.getStringExtra("DeviceConnectionDtls");
                    if (!errorDetails.equalsIgnoreCase("")) {
                        try {
                            String[] array = errorDetails.split("\\|");
                            if (array.length > 1) {
                                String status = array[0];
                                String details = array[1];
                                Utils.showOneBtnDialog(this, getString(R.string.STR_INFO),
                                        "Status : " + status + "\nDetails : " + details, false);
                            }
                        } catch (ArrayIndexOutOfBoundsException ignored) {
                        }
                    }
                }
            }
        }


    }

    /**
     * The first press only sets the flag and shows a toast. The posted runnable clears the flag
     * after 2000 ms, so only a second press within that time reaches super and closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (doubleBackToExit) {
            super.onBackPressed();
            return;
        }
        this.doubleBackToExit = true;
        Toast.makeText(this, getString(R.string.msg_double_click_to_exit) + " " + getString(R.string.app_name),
                Toast.LENGTH_SHORT).show();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExit = false;
            }
        }, 2000);
    }

    /**
     * When offline, it shows a dialog and returns without calling the server. Otherwise it shows
     * the progress dialog and starts the UserAPIMethod request with tag "Tag", whose reply arrives
     * in getResponse. The amount parameter shadows the field of the same name.
     */
    private void postATMDATA(String mobNo, String serviceType, String amount) throws Exception {

        if (!AppUtilities.isNetworkConnected(this)) {
            AppUtilities.showMessageDialog(this,
                    getResources().getString(R.string.app_name) + " app needs network connection ! " +
                            "Kindly switch on device network.");
        } else {
            progressVisible();

            UserAPIMethod.FinoMATMTxn(mobNo, serviceType, amount, "Tag", apiDataInterface);

        }

    }

    /**
     * A reply containing "Error: " is shown as it is. Any other reply is parsed as a JSON array,
     * and only its first object is read. Status "S" continues to the SDK, any other status shows
     * the Description, an empty array shows a not-found message, and a parse failure shows the
     * exception. Each of these branches hides the progress dialog and re-enables Proceed and the
     * amount field.
     */
    @Override
    public void getResponse(String tag, String json) {

        Log.e("response", json);

        if (json.contains("Error: ")) {
            progressGone();
            AppUtilities.showMessageDialog(this, json);
            binding.btnProceed.setEnabled(true);
            binding.etAmount.setEnabled(true);
        } else {
            try {
                JSONArray jsonArray = new JSONArray(json);
                if (jsonArray.length() != 0) {
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    progressGone();
                    if (jsonObject.get("Status").toString().equals("S")) {

                        // These must be stored before getEncryptedRequest below, which reads
                        // AppGlobal.ClientRefId and AppGlobal.RETURN_URL into the SDK request.
                        AppGlobal.ClientRefId = jsonObject.getString("ClientRefId");
                        AppGlobal.RETURN_URL = jsonObject.getString("CallBackUrl");

                        Intent mainActivityIntent = new Intent(this, MainTransactionActivity.class);
                        mainActivityIntent.putExtra("RequestData", getEncryptedRequest());
                        mainActivityIntent.putExtra("HeaderData", getEncryptedHeader());
                        mainActivityIntent.putExtra("ReturnTime", 5);
                        startActivityForResult(mainActivityIntent, 1);
                        // Extras were built before the reset, so the SDK still receives this
                        // transaction's service and amount.
                        resetData(binding.cbMicroAtm.getId());
                        binding.btnProceed.setEnabled(true);
                        binding.etAmount.setEnabled(true);


                    } else {
                        AppUtilities.showMessageDialog(this, jsonObject.get("Description").toString());
                        binding.btnProceed.setEnabled(true);
                        binding.etAmount.setEnabled(true);
                    }
                } else {
                    progressGone();
                    AppUtilities.showMessageDialog(this, "Data Couldn't found!!!");
                    binding.btnProceed.setEnabled(true);
                    binding.etAmount.setEnabled(true);
                }
            } catch (JSONException e) {
                progressGone();
                AppUtilities.showErrorDialog(this, e);
                binding.btnProceed.setEnabled(true);
                binding.etAmount.setEnabled(true);
            }

        }

    }

    /**
     * Creates one ProgressDialog on the first call and shows it each time with the same message.
     */
    public void progressVisible() {
        if (dialog == null) {dialog = new ProgressDialog(this, false);}
        dialog.show("Initializing app...");
    }

    /**
     * Does nothing if progressVisible has never run.
     */
    public void progressGone() {
        if (dialog != null) {dialog.dismiss();}
    }
}
