/*
 * Drives a payment terminal session. At creation it starts SDK initialisation on a worker thread
 * alongside a security-provider update. It then opens the payment or home screen for an existing
 * login, or, when LOGIN_ID is supplied, checks AMOUNT against TRANSACTION_TYPE before logging in.
 * startCardDetection chains continuations: device connection, then key exchange if not yet done,
 * then the SDK transaction, and each step calls the next only on success. Transaction callbacks
 * update the card-detection fragment on the UI thread, drive the terminal LCD, LEDs and beeper
 * through displayText, and record start and end times in RaltevikPaymentConstants.
 */
package in.raltevik.payment.sdk;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.security.ProviderInstaller;
import com.vanstone.vm20sdk.api.LcdApi;
import com.vanstone.vm20sdk.api.SystemApi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;

import timber.log.Timber;

/**
 * Uses fields and helpers not declared in this class, such as progressBarText, splashScreen,
 * cardDetectionFragment, transactionAmount, goActivity and storeIntentData.
 */
public class PaymentActivity extends CommonPaymentActivity {

    /**
     * Holds the runtime class's simple name and is prefixed to some Timber messages.
     */
    public String TAG = getClass().getSimpleName();

    /**
     * A latch with count zero, so await() on it returns at once.
     */
    CountDownLatch bluetoothLatch = new CountDownLatch(0);

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Publishes this instance through paymentActivity before initialisation starts.
        paymentActivity = this;

        // initPaymentSdk returns as soon as its worker thread starts, so the provider update below
        // runs alongside it and neither waits for the other.
        initPaymentSdk();

        upgradeSecurityProvider();
    }


    private void upgradeSecurityProvider() {
        // Asks Google Play services to update the security provider asynchronously; both outcomes
        // are only logged, and the payment flow neither waits for nor depends on them.
        ProviderInstaller.installIfNeededAsync(this, new ProviderInstaller.ProviderInstallListener() {
            @Override
            public void onProviderInstalled() {
                Timber.i("ProviderInstaller %s", "Security Updated Successfully");
            }

            @Override
            public void onProviderInstallFailed(int errorCode, Intent recoveryIntent) {
                // %S makes the formatter print the message in upper case.
                Timber.i("ProviderInstaller %S", "errorCode: " + errorCode);
            }
        });
    }


    public void initPaymentSdk() {

        // The worker thread below reads this stored intent and may also change it, for example by
        // setting AMOUNT to 0, before handing it to LoginActivity.
        final Intent intent = storeIntentData();
        // Runs on a worker thread so SDK init and the one-second pause below do not block the UI.
        // View changes are posted back with runOnUiThread, while terminalLogin, goActivity to
        // LoginActivity and exitActivity are called from this thread.
        new Thread(new Runnable() {
            public void run() {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBarText.setText("Please Wait ...");
                    }
                });

                // Any non-zero result stops the flow here and reports the error to the caller.
                if (PaymentManager.getInstance().init(getApplicationContext()) != 0) {
                    // fatal_error stays on the stored intent; the caller receives the message
                    // under "error" in the result that exitActivity builds.
                    intent.putExtra("fatal_error", "Failed to initialize sdk");
                    exitActivity("Failed to initialize sdk");
                    return;
                }


                // With EXT_APP set, an existing login is ignored and the login path below runs.
                if (PaymentManager.getInstance().isLoggedIn() && (!RaltevikPaymentConstants.getInstance().EXT_APP)) {

                    // go to home screen or payment screen based on source

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            /*Open Payment Screen based on SOURCE(Input param)*/
                            if (intent.getIntExtra("SOURCE", -1) > -1) {
                                // A JSONException is only printed, leaving this screen open
                                // without navigating.
                                try {
                                    navigatePaymentScreen();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // A missing or negative SOURCE opens HomeActivity instead.
                                goActivity(HomeActivity.class, null);
                            }
                        }
                    });

                } else {
                    //go to login

                    // get transaction type
                    Timber.i(TAG + "no login data found");
                    // Defaults to 0 when the extra is absent.
                    int TRANSACTION_TYPE = intent.getIntExtra("TRANSACTION_TYPE", 0);
                    // try auto login or manual login, login and go to payment
                    Timber.i("TransactionType : " + TRANSACTION_TYPE);

                    try {
                        // Pauses the worker thread for one second before login; an interrupt is
                        // only printed and the flow continues.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    String loginId;
                    String loginPassword;
                    // Only the presence of LOGIN_ID is checked; the credentials used below always
                    // come from RaltevikPaymentConstants, not from the intent.
                    if (intent.getStringExtra("LOGIN_ID") != null) {

                        // these transaction types run without an amount
                        if (TRANSACTION_TYPE == RaltevikPaymentConstants.BALANCE_ENQUIRY || TRANSACTION_TYPE == RaltevikPaymentConstants.AEPS_BALANCE_ENQUIRY
                                || TRANSACTION_TYPE == RaltevikPaymentConstants.VOID || TRANSACTION_TYPE == RaltevikPaymentConstants.REFUND
                                || TRANSACTION_TYPE == RaltevikPaymentConstants.AEPS_MINI_STATEMENT) {
                            // For these types a missing AMOUNT is stored as 0, so login goes ahead.
                            if (!intent.hasExtra("AMOUNT")) {
                                intent.putExtra("AMOUNT", 0);
                            }
                            // Always true after the step above. Example: a REFUND with AMOUNT 500
                            // exits with "Transaction doesn't require amount", while AMOUNT 0 or
                            // no AMOUNT goes on to login.
                            if (intent.hasExtra("AMOUNT")) {
                                if (intent.getIntExtra("AMOUNT", 0) > 0) {
                                    exitActivity("Transaction doesn't require amount");
                                } else {
                                    intent.putExtra("AMOUNT", 0);
                                    loginId = RaltevikPaymentConstants.getInstance().getLoginId();
                                    loginPassword = RaltevikPaymentConstants.getInstance().getLoginPassword();

                                    // Login runs directly only when the configured ID and password
                                    // are both non-null and non-empty; otherwise LoginActivity is
                                    // started with request code LOGIN_SUCCESS and the stored
                                    // intent.
                                    if ((loginId != null && loginPassword != null) && !(loginId.isEmpty() || loginPassword.isEmpty())) {
                                        try {
                                            terminalLogin(loginId, loginPassword);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        goActivity(LoginActivity.class, RaltevikPaymentConstants.LOGIN_SUCCESS, intent);
                                    }
                                }
                            }
                        } else {
                            /*Amount Verification*/
                            if (intent.getIntExtra("AMOUNT", 0) > 0) {

                                // Same credential check and login choice as in the no-amount
                                // branch.
                                loginId = RaltevikPaymentConstants.getInstance().getLoginId();
                                loginPassword = RaltevikPaymentConstants.getInstance().getLoginPassword();

                                if ((loginId != null && loginPassword != null) && !(loginId.isEmpty() || loginPassword.isEmpty())) {
                                    try {
                                        terminalLogin(loginId, loginPassword);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    goActivity(LoginActivity.class, RaltevikPaymentConstants.LOGIN_SUCCESS, intent);
                                }
                            } else {
                                // Reached for AMOUNT 0, a negative AMOUNT, a missing AMOUNT, or
                                // one not stored as an int, since getIntExtra then returns the
                                // default 0.
                                exitActivity("Amount Should be greater than 0");
                            }
                        }

                    } else {

                        // Without LOGIN_ID, neither TRANSACTION_TYPE nor AMOUNT is checked here,
                        // and login follows the same credential rule as above.
                        loginId = RaltevikPaymentConstants.getInstance().getLoginId();
                        loginPassword = RaltevikPaymentConstants.getInstance().getLoginPassword();

                        if ((loginId != null && loginPassword != null) && !(loginId.isEmpty() || loginPassword.isEmpty())) {
                            try {
                                terminalLogin(loginId, loginPassword);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            goActivity(LoginActivity.class, RaltevikPaymentConstants.LOGIN_SUCCESS, intent);
                        }
                    }
                }
            }
        }).start();
    }


    /**
     * Common Exit Activity
     */
    public void exitActivity(String error) {
        Intent data = new Intent();
        data.putExtra("error", error);
        // Result code 3 is a fixed custom value, and the error text travels in the "error" extra;
        // finish() runs only after the result is set.
        setResult(3, data);
        finish();
    }


    @Override
    public void startCardDetection(final boolean isFallback, final long otherAmount) {
        Timber.i("startCardDetection");

        // Each stage passes the next as an ActionSdkInit continuation: device connection, then key
        // exchange, then the transaction. A failed device connection or key exchange never calls
        // start(), so no transaction begins.
        checkDevice(new ActionSdkInit() {
            @Override
            public void start() {

                checkKeyInjection(new ActionSdkInit() {
                    @Override
                    public void start() {
                        // 15 is passed as given; displayText passes the same value when returning
                        // to the main menu.
                        LcdApi.LedLightOff_Api(15);

                        // transactionAmount is divided by 100 for the fragment but passed whole to
                        // startTransaction, after an int cast that drops any fraction; for
                        // example, 12345 shows as 123.45 while the SDK receives 12345.
                        final double amount = transactionAmount;
                        disableForm();

                        splashScreen.setVisibility(View.GONE);
                        String changeHeadTextTo = Utils.getTransactionTypeForSubHeading(PaymentManager.getInstance().getTransactionType());

                        cardDetectionFragment = new CardDetectFragment(changeHeadTextTo, amount / 100, "", logo, PaymentActivity.this, "card");
                        loadFragment(cardDetectionFragment);

                        Date startTime = new Date();
                        // The start time is stored before the SDK call, and the failure and
                        // success callbacks store the end time, so both bounds refer to this
                        // attempt.
                        RaltevikPaymentConstants.getInstance().setStartTransactionTime(startTime);

                        PaymentManager.getInstance().startTransaction((int) amount,otherAmount, mobileNumber, PaymentActivity.this, new TransactionListener() {

                            // Callbacks with empty bodies ignore the event. Fragment updates are
                            // posted with runOnUiThread, while some displayText calls run directly
                            // on the callback's thread.
                            @Override
                            public void onRequestAmount() {
                            }

                            @Override
                            public void dismissPinpad() {
                            }

                            @Override
                            public void onCardDetected(final int cardMode, final String amount, String serialNumber, final String amountInWords) {

                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        cardDetectionFragment.onCardDetected("Processing...");
                                    }
                                });
                            }

                            @Override
                            public void onRequestInputPIN() {
                            }

                            // Returns 0 for any list without showing a choice to the user.
                            @Override
                            public int processMultiAID(String[] list) {
                                return 0;
                            }

                            @Override
                            public void processMultiAID(String[] list, int position, int count) {
                            }

                            @Override
                            public void onTransactionStarted() {
                                displayText("Please Wait...", 2, false);
                            }

                            @Override
                            public void onTransactionFailure(final String error, final String tid) {

                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                Date currentDate = new Date();
                                RaltevikPaymentConstants.getInstance().setEndTransactionTime(currentDate);
                                // Shows the error on the terminal with LED value 8, beeps and
                                // returns the terminal to its main menu before the fragment is
                                // told.
                                displayText(error, 8, true);

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        cardDetectionFragment.onTransactionFailed(error, tid);
                                    }
                                });
                            }

                            @Override
                            public void onTransactionSuccess(final HashMap<String, String> transactionSuccessResult, final String response_description) {

                                // Success uses LED value 4 and also returns the terminal to its
                                // main menu.
                                displayText(response_description, 4, true);

                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                String date = sdf.format(new Date());

                                Date endTime = new Date();
                                RaltevikPaymentConstants.getInstance().setEndTransactionTime(endTime);

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Assigned on the UI thread, so
                                        // transactionSuccessResultData and the fragment see the
                                        // same map.
                                        transactionSuccessResultData = transactionSuccessResult;

                                        cardDetectionFragment.onTransactionSuccess(transactionSuccessResultData, response_description);

                                        transactionSuccessResult.containsKey("account_balance");
                                    }
                                });
                            }

                            @Override
                            public void onSecondTapDetected() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                });
                            }

                            @Override
                            public void onSecondTapRequest() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        cardDetectionFragment.showDoubleTapWarning("Please Tap your Card Again");
                                    }
                                });
                            }

                            @Override
                            public void showTransactionList(final ArrayList<TransactionModel> transactionList) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        cardDetectionFragment.showTransactionList(transactionList);
                                    }
                                });
                            }

                            @Override
                            public void onMobilePaymentRequest() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        cardDetectionFragment.showProcessing("Please refer to your mobile device.");
                                    }
                                });
                            }

                            @Override
                            public void updatePinpad(int pinLength) {
                            }


                            @Override
                            public void refreshPinpadLayout(int _CurrentPos, int _MaxPINLen, int KeyValue, String CustomName) {
                            }

                            // Shows "Failed" on the terminal and then calls
                            // confirmKeyExchangeLogout; no end time is recorded on this path.
                            @Override
                            public void keyExchangeRequired() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        displayText("Failed", 2, true);
                                        confirmKeyExchangeLogout();
                                    }
                                });
                            }
                        }, isFallback);
                    }
                });
            }
        });
    }

    /**
     * Posts the splash and status text to the main thread, then asks the SDK to connect, passing
     * whether Bluetooth is enabled. onInit's return code is handled on the UI thread: 0 continues
     * the chain, and any other value opens BluetoothActivity with request code 1200 and a
     * connectivity_error message. An exception thrown by initDevice itself ends the activity.
     */
    private void checkDevice(final ActionSdkInit actionSdkInit) {
        System.out.println("checkDeviceInit");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                System.out.println("checkDeviceInit-run");
                splashScreen.setVisibility(View.VISIBLE);
                progressBarText.setText("Connecting Device ...");
                System.out.println("checkDevice-end");
            }
        });
        try {
            PaymentManager.getInstance().initDevice(BluetoothActivity.isBluetoothEnabled(), new PaymentManager.InitDevice() {
                @Override
                public void onInit(final int returnCode) {
                    System.out.println("Init Device: " + returnCode);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (returnCode != 0) {
                                System.out.println("Bluetooth Activity Start");
                                Intent intent = new Intent(PaymentActivity.this, BluetoothActivity.class);
                                intent.putExtra("connectivity_error", "Failed to connect to the device");
                                startActivityForResult(intent, 1200);
                            } else {
                                actionSdkInit.start();
                            }
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            exitActivity("Device connection Failed");
        }

    }

    /**
     * Synchronous variant that blocks the calling thread on a one-count latch until key exchange
     * reports back; when keys are already exchanged it returns true at once. The one-element array
     * lets the anonymous listener write the result that this method returns.
     */
    private boolean checkKeyInjection() {
        final boolean[] ret = {false};

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                System.out.println("checkKeyInjection-run");
                splashScreen.setVisibility(View.VISIBLE);
                System.out.println("checkKeyInjection-end");
            }
        });

        final CountDownLatch countDownLatch = new CountDownLatch(1);

        // Key exchange runs only while the completed flag is false and uses the stored login
        // token; on success, AIDs and CAPKs are loaded before the flag is set.
        if (!TerminalParameters.getInstance().getkeyExchangeCompleted()) {
            progressBarText.setText("Fetching Keys...");
            PaymentManager.getInstance().startKeyExchange(new KeyExchangeListener() {
                @Override
                public void onSuccess() {
                    KeyManager.getInstance().loadAidsFromFile();
                    KeyManager.getInstance().loadCapksFromFile();
                    TerminalParameters.getInstance().setKeyExchangeCompleted(true);
                    Timber.i("onSuccess: keyInjection Done");
                    round_progress_bar.setVisibility(View.INVISIBLE);
                    progressBarText.setText("Fetching Keys");
                    splashScreen.setVisibility(View.GONE);
                    countDownLatch.countDown();
                    startCardDetection(false);
                    ret[0] = true;
                }

                @Override
                public void onFailure(String error) {
                    countDownLatch.countDown();
                    progressBarText.setText(error + " on key Injection");
                    progressBarText.setTextColor(Color.parseColor("#FF0000"));
                    round_progress_bar.setVisibility(View.INVISIBLE);
                    Timber.e(TAG + "onFailure: keyInjection failed ");
                    ret[0] = false;
                }
            }, TerminalParameters.getInstance().getLoginToken());
        } else {
            countDownLatch.countDown();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    splashScreen.setVisibility(View.GONE);
                }
            });
            ret[0] = true;
        }

        try {
            // An interrupt is only printed, after which whatever value ret holds is returned.
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return ret[0];
    }


    /**
     * Callback variant used by startCardDetection, with all work done on the main thread through
     * the posted runnable. If keys are already exchanged, start() runs immediately; otherwise it
     * runs only after onSuccess has loaded AIDs and CAPKs and set the flag. onFailure clears the
     * flag and shows the error in red, leaving the chain stopped.
     */
    private void checkKeyInjection(final ActionSdkInit actionSdkInit) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                splashScreen.setVisibility(View.VISIBLE);
                round_progress_bar.setVisibility(View.VISIBLE);
                progressBarText.setText("Connecting Device ...");
                // Resets the text to blue, since an earlier key-injection failure sets it to red.
                progressBarText.setTextColor(Color.parseColor("#3E6698"));

                if (!TerminalParameters.getInstance().getkeyExchangeCompleted()) {
                    progressBarText.setText("Fetching Keys...");
                    PaymentManager.getInstance().startKeyExchange(new KeyExchangeListener() {
                        @Override
                        public void onSuccess() {
                            KeyManager.getInstance().loadAidsFromFile();
                            KeyManager.getInstance().loadCapksFromFile();
                            TerminalParameters.getInstance().setKeyExchangeCompleted(true);
                            Timber.i("onSuccess: keyInjection Done");
                            round_progress_bar.setVisibility(View.INVISIBLE);
                            progressBarText.setText("Fetching Keys");
                            splashScreen.setVisibility(View.GONE);
                            actionSdkInit.start();
                        }

                        @Override
                        public void onFailure(String error) {
                            TerminalParameters.getInstance().setKeyExchangeCompleted(false);
                            progressBarText.setText(error + " on key Injection");
                            progressBarText.setTextColor(Color.parseColor("#FF0000"));
                            round_progress_bar.setVisibility(View.INVISIBLE);
                            Timber.e(TAG + "onFailure: keyInjection failed ");
                        }
                    }, TerminalParameters.getInstance().getLoginToken());
                } else {
                    actionSdkInit.start();
                }
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to super; this class adds no handling for request code 1200 from
        // checkDevice.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Drives the terminal hardware: ledOn goes to LedLightOn_Api, the screen is cleared, the text
     * is drawn and a beep sounds. Callers here pass 2, 4 or 8. With back true, the terminal
     * returns to its main menu and LedLightOff_Api(15) runs.
     */
    public void displayText(String text, int ledOn, boolean back) {
        LcdApi.LedLightOn_Api(ledOn);
        LcdApi.ScrCls_Api();

        LcdApi.ScrDisp_Api(1, 0, text, 8);

        SystemApi.Beep_Api(0);
        if (back) {
            SystemApi.BackToMainMenu_Api();
            LcdApi.LedLightOff_Api(15);
        }
    }


    public void cancelTransactionDialog() {
        // Delegates directly to confirmTransactionDialog.
        confirmTransactionDialog();
    }


    public interface Action {
        public void onInitiated(Boolean initiated);
    }


    /**
     * Continuation that checkDevice and checkKeyInjection start once their step has succeeded.
     */
    public interface ActionSdkInit {
        public void start();
    }

}
