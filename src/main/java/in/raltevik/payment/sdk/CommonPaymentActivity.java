/*
 * Runs one payment screen for an outside caller. storeIntentData copies the caller's extras into
 * RaltevikPaymentConstants. After a login, either through terminalLogin or through a screen
 * answering under LOGIN_SUCCESS, navigatePaymentScreen either ends the payment, shows the AEPS
 * form, or hands over to the subclass's card detection. On the AEPS path,
 * startFingerPrintScanner's capture comes back through onActivityResult, and aepsTransaction sends
 * it on a worker thread and reports to the form fragment. That step needs navigatePaymentScreen to
 * have created the form first. The shared result map is what completeTransaction returns, while
 * every failure path goes through finishWithError with a lone "error" extra.
 */
package in.raltevik.payment.sdk;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import in.raltevik.payment.sdk.aeps.AepsDetectFragment;
import in.raltevik.payment.sdk.aeps.TransactionAmountParameters;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * What every payment screen of the SDK shares: the caller's settings, the terminal login, the
 * screen for the transaction type, the AEPS fingerprint step, and the result handed back to the
 * caller (TRANSACTION_COMPLETED with the result extras, or an "error" extra).
 */
public abstract class CommonPaymentActivity extends AppCompatActivity {

    /** Request code of the fingerprint capture by the RD service app. */
    static final int RD_CAPTURE = 2100;

    /**
     * Used only by the key-exchange dialog's Login button, which restarts the SDK through it, so
     * it must be set before that dialog can be answered.
     */
    public PaymentActivity paymentActivity;
    protected View splashScreen;
    protected TextView progressBarText;
    protected ProgressBar round_progress_bar;
    protected byte[] logo;
    /**
     * Stays empty when the caller passes no MOBILE extra.
     */
    protected String mobileNumber = "";
    /** In paise, as the caller passes AMOUNT. */
    protected double transactionAmount;
    protected CardDetectFragment cardDetectionFragment;
    /**
     * Copied extra by extra into the result intent by completeTransaction. aepsTransaction
     * replaces it with the session's result data, and while it is empty a completion returns no
     * extras.
     */
    protected HashMap<String, String> transactionSuccessResultData = new HashMap<>();
    /**
     * Created only on the AEPS branch of navigatePaymentScreen; aepsTransaction shows its progress
     * screen and sends it the outcome.
     */
    private AepsDetectFragment aepsDetectFragment;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The three views below exist only after this layout is set; terminalLogin writes progress
        // text and navigatePaymentScreen hides the splash through them.
        setContentView(R.layout.raltevik_activity_payment);
        splashScreen = findViewById(R.id.splash_screen);
        progressBarText = findViewById(R.id.progress_bar_text);
        round_progress_bar = findViewById(R.id.round_progress_bar);
    }

    /**
     * The subclass's card path; otherAmount is passed through as given.
     */
    public abstract void startCardDetection(boolean isFallback, long otherAmount);

    public void startCardDetection(boolean isFallback) {
        // Navigation, the Bluetooth result and retryTransaction all come here with otherAmount 0.
        startCardDetection(isFallback, 0);
    }

    /** Copies the caller's extras into the SDK's settings and returns the launching intent. */
    protected Intent storeIntentData() {
        Intent intent = getIntent();
        // Absent extras fall back to type 0, production true, retry true, the other flags false
        // and the strings null.
        RaltevikPaymentConstants.getInstance()
                .setTransactionType(intent.getIntExtra("TRANSACTION_TYPE", 0))
                .setIsDebug(intent.getBooleanExtra("DEBUG_MODE", false))
                .setIsProduction(intent.getBooleanExtra("PRODUCTION", true))
                .setPrintReceipt(intent.getBooleanExtra("PRINT_RECEIPT", false))
                .setRetryTxn(intent.getBooleanExtra("RETRY_TXN", true))
                // A caller that forces its own login is an outside app; its stored session is not reused.
                .setExtApp(intent.getBooleanExtra("FORCE_LOGIN", false))
                .setLoginId(intent.getStringExtra("LOGIN_ID"))
                .setLoginPassword(intent.getStringExtra("LOGIN_PASSWORD"))
                .setCustomField1(intent.getStringExtra("CUSTOM_FIELD1"))
                .setCRN_U(intent.getStringExtra("CRN_U"));
        // The raw bytes are kept as well; the decoded bitmap is set only when a LOGO was sent.
        logo = intent.getByteArrayExtra("LOGO");
        if (logo != null) {
            RaltevikPaymentConstants.getInstance().setBitmap(BitmapFactory.decodeByteArray(logo, 0, logo.length));
        }
        if (intent.getStringExtra("MOBILE") != null) {
            mobileNumber = intent.getStringExtra("MOBILE");
        }
        return intent;
    }

    /**
     * Opens the screen of the transaction type: the AEPS form for types 22 to 28, card detection
     * for the others. A type the terminal is not enabled for ends the payment.
     */
    public void navigatePaymentScreen() throws JSONException {
        int type = RaltevikPaymentConstants.getInstance().TRANSACTION_TYPE;
        // Copied into PaymentManager, where aepsTransaction and the card transaction read the type
        // back.
        PaymentManager.getInstance().setTransactionType(type);
        // Read again from the intent each time, as an int in paise stored in a double; a missing
        // AMOUNT gives 0.
        transactionAmount = getIntent().getIntExtra("AMOUNT", 0);
        if (!TerminalParameters.getInstance().isEnabled(type)) {
            cancelTransaction(Utils.getTransactionTypeForHeading(type) + " is not enabled for this terminal");
        } else if (type >= RaltevikPaymentConstants.AEPS_BALANCE_ENQUIRY && type <= RaltevikPaymentConstants.AEPS_AUTHENTICATION) {
            PaymentManager.getInstance().isNavigateFromSDK = transactionAmount > 0;
            // Floating-point division into rupees, e.g. 12345 paise gives 123.45.
            TransactionAmountParameters.getInstance().setTransactionGlobalAmount(transactionAmount / 100);
            aepsDetectFragment = new AepsDetectFragment(this, Utils.getTransactionTypeForSubHeading(type));
            // The splash covers the container, so it is hidden before the form is put there.
            splashScreen.setVisibility(View.GONE);
            loadFragment(aepsDetectFragment);
        } else {
            // Any enabled type outside the AEPS range starts card detection with no fallback.
            startCardDetection(false);
        }
    }

    /** Opens cls instead of this screen. */
    public void goActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        // Finishing after the start keeps this screen out of the back stack.
        finish();
    }

    /** Opens cls with the given intent (and its extras) for a result under requestCode. */
    public void goActivity(final Class<?> cls, final int requestCode, final Intent intent) {
        // Posted to the UI thread so worker threads may call it; the given intent is reused with
        // its class replaced, and its answer returns to onActivityResult under requestCode.
        runOnUiThread(() -> {
            intent.setClass(this, cls);
            startActivityForResult(intent, requestCode);
        });
    }

    /** Logs the terminal in with these credentials and goes on to the payment screen. */
    public void terminalLogin(String loginId, String loginPassword) throws JSONException {
        runOnUiThread(() -> progressBarText.setText("Logging in ..."));
        ApiClient.getInstance().login(loginId, loginPassword, new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse login = response.body();
                // A null body (Retrofit gives one for a non-2xx reply) or a refused login both end
                // with LOGIN_FAILED.
                if (login != null && login.isSuccess()) {
                    // Stored before navigating, so the next step runs with the new login in
                    // TerminalParameters.
                    TerminalParameters.getInstance().setLogin(login);
                    try {
                        navigatePaymentScreen();
                    } catch (JSONException e) {
                        cancelTransaction(e.getMessage());
                    }
                } else {
                    finishWithError(RaltevikPaymentConstants.LOGIN_FAILED, login == null ? "Login failed" : login.message);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Any transport failure gets the same LOGIN_FAILED code as a refused login.
                finishWithError(RaltevikPaymentConstants.LOGIN_FAILED, "Login failed: network error");
            }
        });
    }

    public void disableForm() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public void loadFragment(Fragment fragment) {
        // commitAllowingStateLoss lets the swap go through even after the state has been saved, as
        // can happen from a network callback. Such a swap may then be lost if the screen is
        // restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.raltevik_container, fragment).commitAllowingStateLoss();
    }

    /** The host refused the reader's keys: the terminal logs in again, or the payment ends. */
    public void confirmKeyExchangeLogout() {
        // The dialog cannot be dismissed without a choice. Login clears the terminal's login and
        // restarts through paymentActivity; Cancel ends the payment.
        new AlertDialog.Builder(this)
                .setTitle("Key exchange required")
                .setMessage("The terminal keys are no longer valid. Log in again?")
                .setCancelable(false)
                .setPositiveButton("Login", (dialog, which) -> {
                    TerminalParameters.getInstance().logout();
                    paymentActivity.initPaymentSdk();
                })
                .setNegativeButton("Cancel", (dialog, which) -> cancelTransaction("Key exchange required"))
                .show();
    }

    public void confirmTransactionDialog() {
        new AlertDialog.Builder(this)
                .setTitle("Cancel Transaction")
                .setMessage("Do you want to cancel this transaction?")
                .setPositiveButton("Yes", (dialog, which) -> cancelTransaction("Transaction cancelled by user"))
                .setNegativeButton("No", null)
                .show();
    }

    public void retryTransaction(boolean isFallback) {
        startCardDetection(isFallback);
    }

    /** The transaction chosen for a void. */
    public void returnTransaction(TransactionModel transaction) {
        // Unblocks the void that PaymentManager.startTransaction is polling for.
        PaymentManager.getInstance().selectTransaction(transaction);
    }

    /** Hands the result extras back to the caller after delayMillis. */
    public void completeTransaction(long delayMillis, final boolean success) {
        // Runs on the main looper, so a worker thread may call this. With success false the result
        // is TRANSACTION_CANCELLED, yet the extras are still attached.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Intent data = new Intent();
            // Read when the delay ends, so an aepsTransaction replacement made meanwhile is what
            // gets returned.
            for (Map.Entry<String, String> e : transactionSuccessResultData.entrySet()) {
                data.putExtra(e.getKey(), e.getValue());
            }
            setResult(success ? RaltevikPaymentConstants.TRANSACTION_COMPLETED : RaltevikPaymentConstants.TRANSACTION_CANCELLED, data);
            finish();
        }, delayMillis);
    }

    public void cancelTransaction(String error) {
        // A cancellation is reported as TRANSACTION_CANCELLED carrying only the error text.
        finishWithError(RaltevikPaymentConstants.TRANSACTION_CANCELLED, error);
    }

    private void finishWithError(int resultCode, String error) {
        Intent data = new Intent();
        data.putExtra("error", error);
        setResult(resultCode, data);
        finish();
    }

    public double getTrasactionamount() {
        return transactionAmount;
    }

    public void setTransactionamount(double amount) {
        transactionAmount = amount;
    }

    /** Asks the fingerprint device's RD service app for the customer's fingerprint (PID data). */
    public void startFingerPrintScanner() {
        Intent capture = new Intent("in.gov.uidai.rdservice.fp.CAPTURE");
        // Asks for one finger (fCount) with a 10000 ms capture timeout; the XML is passed to the
        // RD service as it stands.
        capture.putExtra("PID_OPTIONS", "<PidOptions ver=\"1.0\"><Opts fCount=\"1\" fType=\"2\" iCount=\"0\" pCount=\"0\" format=\"0\" "
                + "pidVer=\"2.0\" timeout=\"10000\" env=\"P\" wadh=\"\" posh=\"UNKNOWN\"/></PidOptions>");
        try {
            startActivityForResult(capture, RD_CAPTURE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Please install the fingerprint device's RD service", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Answer to a request made under LOGIN_SUCCESS. RESULT_OK, which LoginActivity sets once
        // logged in, goes on to the payment screen; anything else ends with LOGIN_FAILED.
        if (requestCode == RaltevikPaymentConstants.LOGIN_SUCCESS) {
            if (resultCode == RESULT_OK) {
                try {
                    navigatePaymentScreen();
                } catch (JSONException e) {
                    cancelTransaction(e.getMessage());
                }
            } else {
                finishWithError(RaltevikPaymentConstants.LOGIN_FAILED, "Login cancelled");
            }
        } else if (requestCode == 1200) {
            // BluetoothActivity answers 1200 once a reader is chosen.
            if (resultCode == 1200) {
                startCardDetection(false);
            } else {
                finishWithError(RaltevikPaymentConstants.BLUETOOTH_CONNECTIVITY_FAILED, "Device connection Failed");
            }
        } else if (requestCode == RD_CAPTURE) {
            String pid = data == null ? null : data.getStringExtra("PID_DATA");
            // A capture counts only with RESULT_OK and PID data whose text contains errCode="0". A
            // failed capture leaves the form open for another try.
            if (resultCode == RESULT_OK && pid != null && pid.contains("errCode=\"0\"")) {
                aepsTransaction(pid);
            } else {
                Toast.makeText(this, "Fingerprint not captured, please try again", Toast.LENGTH_LONG).show();
            }
        }
    }

    /** Sends the AEPS transaction the form prepared (TransactionAmountParameters) with the fingerprint. */
    private void aepsTransaction(String pidData) {
        // Set by navigatePaymentScreen before the form was shown.
        final int type = PaymentManager.getInstance().getTransactionType();
        TransactionAmountParameters p = TransactionAmountParameters.getInstance();
        final CommonTransactionSession session = new CommonTransactionSession();
        ApiRequest request = new ApiRequest();
        request.transaction_type = Utils.getTransactionTypeName(type);
        // Already in rupees, as navigatePaymentScreen divided it by 100.
        request.amount = p.getTransactionGlobalAmount();
        request.aadhaar_type = p.getAadhaarIdType();
        // Spaces typed into the number are removed, e.g. "1234 5678 9012" is sent as
        // "123456789012".
        request.aadhaar_number = p.getAadhaarNumber().replace(" ", "");
        request.bank_iin = p.getBankIIN();
        request.pid_data = pidData;
        request.beneficiary_aadhaar_number = p.getBeneficiaryAadhaarNumber();
        request.beneficiary_name = p.getBeneficiaryName();
        request.beneficiary_iin = p.getBeneficiaryIIN();
        // The SDK version string from InfoClass.
        request.app_version = new InfoClass().hash;
        request.crn_u = RaltevikPaymentConstants.getInstance().CRN_U;
        session.apiRequest = request;
        aepsDetectFragment.showProgressScreen("Processing...");
        // ApiClient.transaction answers synchronously here, so the call runs off the UI thread.
        new Thread(() -> {
            try {
                ApiResponse result = ApiClient.getInstance().transaction(request).body();
                // Only response code "00" is a success. A null body is reported as "Host error"
                // with no id; other codes carry the host's description and transaction id.
                if (result != null && "00".equals(result.response_code)) {
                    session.transactionId = result.transaction_id;
                    session.rrn = result.rrn;
                    session.txnDateTime = result.datetime;
                    session.accountBalance = result.account_balance;
                    session.mini_statement = result.mini_statement;
                    session.customer_name = result.customer_name;
                    session.response_code = result.response_code;
                    // Kept so a later completeTransaction returns these extras to the caller.
                    transactionSuccessResultData = session.getResultData();
                    aepsDetectFragment.transactionSuccess(transactionSuccessResultData, String.valueOf(result.account_balance));
                } else {
                    aepsDetectFragment.transactionFailed(result == null ? "Host error" : result.response_description,
                            result == null ? "" : result.transaction_id);
                }
            } catch (java.io.IOException e) {
                // An IOException from the call is reported as a network error with no transaction
                // id.
                aepsDetectFragment.transactionFailed("Network error", "");
            }
        }).start();
    }
}
