/*
 * Drives the transaction screen of the payment flow: a processing view while a card is read, then
 * a summary of success or failure, or a list of earlier transactions to pick one for return. The
 * host activity pushes events in through the public methods, and this class reports back through
 * the activity's complete, cancel, retry and return calls. Each result starts a countdown that
 * leaves the screen on its own unless the user prints, shares or taps Done first. The transaction
 * id kept from a result feeds the print job and the charge-slip link sent by SMS or email. Flags
 * shared across listeners and callbacks decide what the close, retry, print and finish paths may
 * do.
 */
package in.raltevik.payment.sdk;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class CardDetectFragment extends Fragment {

    ImageView imgview_close, toolbar_icon,sms_intent, whatsapp_intent, email_intent;
    TextView title, merchant_name, subheading, amount_view, rupee, timer, textViewTransactionDescription, status_text, transaction_time_heading;
    LottieAnimationView lottie_view, transaction_lottie;
    LinearLayout amount_layout, grid_share_events, container_card_processing, container_text_processing, container_summary_view, container_void_view;
    ListView listView;
    ProgressBar progressBar_print;
    TextView rrn_title_text;
    FrameLayout button_print_main;
    TextView summary_amount, rrnname, transaction_time, masked_pan, share_text, txt_app_version, button_print;
    LinearLayout group_masked_pan;
    LinearLayout group_rrn;
    LinearLayout group_transaction_processing_time;
    LinearLayout group_merchant_name;
    Button button_retry, button_done;
    ProgressDialog progressDialog;
    /**
     * Null until a success, UPI or failure result supplies an id. The print job and the SMS and
     * email links all build on it, and the SMS and email taps do nothing while it is null.
     */
    String transaction_id;
    ObjectAnimator objectAnimator_print;
    double amount_val;
    /**
     * Set true by the countdown's first onTick, not by start(). Cleared by every cancel path and
     * by onFinish. Retry acts only while it is true, and finish() reads it to decide whether to
     * cancel first.
     */
    boolean isTimerRunning = false;
    /**
     * Guards against overlapping print jobs. It is set on the tap and by the early printer
     * callbacks, and cleared only by the ended, error, paper and heat callbacks. While it is true,
     * the countdown's onFinish does not close the screen.
     */
    boolean isPrinting = false;
    /**
     * Blocks the close icon while true. onCreateView and onCardDetected set it, and only the three
     * result methods clear it.
     */
    boolean isProcessingStarted  = false;
    String mobileNumber, transactiontype;
    byte[] logo;
    /**
     * Host activity that receives the outcome. After re-creation it is taken from
     * requireActivity() in onCreate instead of from the constructor.
     */
    PaymentActivity paymentActivity;
    String type;
    /**
     * Set by setResult and read only in onViewCreated. A result stored after the view exists is
     * therefore not shown by this path.
     */
    private HashMap<String, String> resultData;
    private String resultStatus;

    /**
     * Message and outcome of the last result, read by finish(). If the screen closes before any
     * result arrives, isSuccess is false and cancelTransaction receives null.
     */
    String txt_message = null;
    boolean isSuccess = false;

    /**
     * For the fragment manager, which builds the screen again when the activity is re-created
     * (turned, or its process ended); onCreate takes the values back from the arguments.
     */
    public CardDetectFragment() {
    }

    public CardDetectFragment(String transactiontype, double amount_val, String mobileNumber, byte[] logo, PaymentActivity paymentActivity, String type) {
        this.amount_val = amount_val;
        this.mobileNumber = mobileNumber;
        this.logo = logo;
        this.transactiontype = transactiontype;
        this.paymentActivity = paymentActivity;
        this.type = type;
        // Only transactiontype, amount_val and type go into the arguments. After the fragment
        // manager re-creates the fragment, mobileNumber and logo stay null.
        Bundle args = new Bundle();
        args.putString("transactiontype", transactiontype);
        args.putDouble("amount_val", amount_val);
        args.putString("type", type);
        setArguments(args);
        System.out.println("startCardDetection-111");
    }

    public void setResult(HashMap<String, String> resultData, String resultStatus) {
        this.resultData = resultData;
        this.resultStatus = resultStatus;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built again by the fragment manager: the values come from the arguments, the activity
        // from the host.
        if (paymentActivity == null) {
            transactiontype = requireArguments().getString("transactiontype");
            amount_val = requireArguments().getDouble("amount_val");
            type = requireArguments().getString("type");
            paymentActivity = (PaymentActivity) requireActivity();
        }

        // The handler is enabled and empty, so system back presses are consumed and do nothing
        // while this fragment is alive. The user leaves through close, Done or the countdown
        // instead. The callback is tied to this fragment's lifecycle by addCallback(this, …).
        OnBackPressedCallback callback = new OnBackPressedCallback(true) { // true -> enabled by default
            @Override
            public void handleOnBackPressed() {

            }
        };

        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.raltevik_fragment_card_detect, container, false);


        initView(rootView);
        // Close works only once a result has cleared isProcessingStarted, so a running transaction
        // cannot be abandoned from here.
        imgview_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isProcessingStarted){
                    finish();
                }
            }
        });

        button_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Retry acts only while the countdown has ticked at least once. It stops the
                // countdown before handing control back, so the timer cannot also call finish()
                // during the retry.
                if (isTimerRunning) {
                    timer.setVisibility(View.GONE);
                    countDownTimer.cancel();
                    isTimerRunning = false;
                    ((PaymentActivity) getActivity()).retryTransaction(false);
                }
            }
        });

        button_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The countdown is stopped before the print check, so even a rejected second tap
                // ends the automatic exit.
                button_print.setText("Print Receipt");
                countDownTimer.cancel();
                timer.setVisibility(View.GONE);
                // isPrinting is set here and cleared by the printer callbacks, so a second tap
                // before the first callback arrives does not start another print.
                if (!isPrinting) {
                    isPrinting = true;
                    objectAnimator_print.start();
                    hideTimerText();

                    // Printing is keyed by transaction_id. The callbacks move progressBar_print
                    // directly, and only onPrinterEnded and the three failure callbacks clear
                    // isPrinting and close the dialog.
                    PaymentManager.getInstance().printChargeSlip(transaction_id, new PrinterInterface() {
                        @Override
                        public void onPrinterInitiated() {
                            if (progressDialog != null) {
                                progressDialog.show();
                            }
                            System.out.println("onPrinterInitiated");
                            isPrinting = true;
                            progressBar_print.setProgress(3);
                        }

                        @Override
                        public void onBitmapGenerated() {

                            isPrinting = true;
                            System.out.println("onBitmapGenerated");
                            progressBar_print.setProgress(5);
                        }

                        @Override
                        public void onPrinterStarted() {
                            isPrinting = true;
                            System.out.println("onPrinterStarted");
                            progressBar_print.setProgress(1);
                        }

                        @Override
                        public void onPrinterEnded() {
                            System.out.println("onPrinterEnded");
                            progressBar_print.setProgress(10);
                            isPrinting = false;
                            closeProgressBar();
                        }

                        @Override
                        public void onPrinterError() {
                            System.out.println("onPrinterError");
                            isPrinting = false;
                            // Toasts are posted through runOnUiThread, and closeProgressBar posts
                            // the same way, so these failure paths work from whichever thread the
                            // printer reports on.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getActivity(),"Printer Error",Toast.LENGTH_LONG).show();
                                }
                            });
                            closeProgressBar();
                        }

                        @Override
                        public void onPaperNotEnough() {
                            System.out.println("onPaperNotEnough");
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getActivity(),"Paper Not Enough",Toast.LENGTH_LONG).show();
                                }
                            });
                            isPrinting = false;
                            closeProgressBar();
                        }

                        @Override
                        public void onPrinterHot() {
                            System.out.println("onPrinterHot");
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getActivity(),"Printer too hot",Toast.LENGTH_LONG).show();
                                }
                            });
                            isPrinting = false;
                            closeProgressBar();
                        }
                    });


                } else {
                    // A tap during a running print only warns and closes the dialog; it does not
                    // start a second job.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getActivity(), "Previous Printing is in progress", Toast.LENGTH_LONG).show();
                            closeProgressBar();
                        }
                    });

                }

            }
        });

        // Done goes straight to finish(), which also stops a running countdown before reporting
        // the outcome.
        button_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Set at the end of view creation, so the close icon stays inert from the first frame
        // until a result arrives.
        isProcessingStarted = true;
        // The toolbar icon is replaced only when a shared bitmap was provided; otherwise the
        // layout's own icon stays.
        if (RaltevikPaymentConstants.getInstance().getBitmap() != null) {

            Bitmap bitmap = RaltevikPaymentConstants.getInstance().getBitmap();
            toolbar_icon.setImageBitmap(bitmap);

        }

        System.out.println("startCardDetection-view-CREATED");
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the views used by showUpiResult already exist. Both values
        // must have been stored through setResult beforehand.
        if (resultData != null && resultStatus != null) {
            showUpiResult(resultData, resultStatus);
        }
    }


    private void closeProgressBar() {
        // Posted to the UI thread so printer callbacks can call it from any thread. It needs the
        // fragment attached, since getActivity() is dereferenced, and it dismisses only a dialog
        // that is showing.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    public void startProgress() {
    }

    /**
     * Touches views directly without posting, so callers must already be on the main thread.
     */
    public void onCardDetected(String status) {


        isProcessingStarted =true;
        container_card_processing.setVisibility(View.VISIBLE);
        // Caps a running animation at frame 100 with no repeats, so a looping processing animation
        // plays through once more and stops there.
        if (lottie_view.isAnimating()) {
            lottie_view.setMaxFrame(100);
            lottie_view.setRepeatCount(0);
        }
        status_text.setText(status);
    }

    public void onTransactionSuccess(final HashMap<String, String> transactionSuccessResultData, final String text) {
        // Every view change is posted to the UI thread, so the host may report success from a
        // worker thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                txt_message = text;
                isProcessingStarted = false;
                isSuccess = true;
                container_card_processing.setVisibility(View.GONE);
                container_summary_view.setVisibility(View.VISIBLE);
                container_void_view.setVisibility(View.GONE);
                transaction_lottie.setAnimation(R.raw.success_animation);
                transaction_lottie.resumeAnimation();
                summary_amount.setVisibility(View.VISIBLE);
                textViewTransactionDescription.setText(text);
                // The displayed amount depends on the transaction type. A balance enquiry shows
                // account_balance, a void shows void_amount when present, and any other type shows
                // the amount key or falls back to amount_val. For example, a sale with no amount
                // key and amount_val 150 shows "150.0".
                if (PaymentManager.getInstance().getTransactionType() == RaltevikPaymentConstants.BALANCE_ENQUIRY) {
                    textViewTransactionDescription.setText("Balance Enquiry Success");
                    summary_amount.setText(transactionSuccessResultData.get("account_balance"));
                } else if (PaymentManager.getInstance().getTransactionType() == RaltevikPaymentConstants.VOID) {
                    if (transactionSuccessResultData.containsKey("void_amount")) {
                        summary_amount.setText(transactionSuccessResultData.get("void_amount"));
                    }
                } else if (transactionSuccessResultData.containsKey("amount")) {
                    System.out.println("transactionSuccessResultData : "
                            + transactionSuccessResultData.containsKey("amount"));
                    summary_amount.setText(transactionSuccessResultData.get("amount"));
                } else {
                    summary_amount.setText(String.valueOf(amount_val));
                }
                if (transactionSuccessResultData.containsKey("rrn")) {
                    rrnname.setText(transactionSuccessResultData.get("rrn"));
                }
                if (transactionSuccessResultData.containsKey("masked_pan")) {
                    masked_pan.setText(transactionSuccessResultData.get("masked_pan"));
                }


                String strTime = getTransactionTime();
                transaction_time.setText(strTime);


                // Without an id there is nothing to print or link, so the print frame is hidden.
                if (transactionSuccessResultData.containsKey("transaction_id")) {
                    transaction_id = transactionSuccessResultData.get("transaction_id");

                } else {
                    button_print_main.setVisibility(View.GONE);
                }

                // loadDeviceConfig runs after the print-visibility choice above and hides
                // button_print_main itself. scheduleTimeOut then starts the auto-exit countdown.
                loadDeviceConfig();
                scheduleTimeOut();


            }
        });

    }

    /**
     * Whole seconds between the stored start and end times, truncated. For example, 7900 ms
     * between them gives 7, returned as "7 S".
     */
    private String getTransactionTime() {

        Date startTime = RaltevikPaymentConstants.getInstance().getStartTransactionTime();
        Date endTime = RaltevikPaymentConstants.getInstance().getEndTransactionTime();
        if (startTime != null && endTime != null) {
            long diff = endTime.getTime() - startTime.getTime();
            long seconds = TimeUnit.MILLISECONDS.toSeconds(diff);
            return seconds + " S";
        }
        // Used when either time is missing.
        return "1 S";

    }

    /**
     * Summary for a result stored through setResult. The card-specific masked PAN is hidden, and
     * the reference row is relabelled.
     */
    private void showUpiResult(final HashMap<String, String> transactionSuccessResultData, final String text) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                txt_message = text;
                isProcessingStarted = false;
                isSuccess = true;
                container_text_processing.setVisibility(View.GONE);
                container_card_processing.setVisibility(View.GONE);
                container_summary_view.setVisibility(View.VISIBLE);
                container_void_view.setVisibility(View.GONE);

                group_masked_pan.setVisibility(View.GONE);
                group_rrn.setVisibility(View.VISIBLE);

                transaction_lottie.setAnimation(R.raw.success_animation);
                transaction_lottie.resumeAnimation();

                textViewTransactionDescription.setText(text);

                // The transaction id first fills the reference field; a later rrn key overwrites
                // it, so rrn wins when both are present.
                if (transactionSuccessResultData.containsKey("transaction_id")) {
                    transaction_id = transactionSuccessResultData.get("transaction_id");
                    rrn_title_text.setText("Reference Number");
                    rrnname.setText(transaction_id);
                    button_print_main.setVisibility(View.VISIBLE);
                }

                if (transactionSuccessResultData.containsKey("amount")) {
                    summary_amount.setText(transactionSuccessResultData.get("amount"));
                } else {
                    summary_amount.setText(String.valueOf(amount_val));
                }


                if (transactionSuccessResultData.containsKey("rrn")) {
                    rrnname.setText(transactionSuccessResultData.get("rrn"));
                }

                String strTime = getTransactionTime();
                transaction_time.setText(strTime);

                loadDeviceConfig();
                scheduleTimeOut();


            }
        });

    }


    /**
     * A failure still opens the summary view, with the requested amount, the failure animation and
     * no processing-time row.
     */
    public void onTransactionFailed(final String error, final String tid) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                txt_message = error;
                isProcessingStarted = false;
                isSuccess = false;
                // Failures have no amount from the result, so the requested amount_val is shown.
                summary_amount.setText(String.valueOf(amount_val));
                container_card_processing.setVisibility(View.GONE);
                container_summary_view.setVisibility(View.VISIBLE);
                container_void_view.setVisibility(View.GONE);
                transaction_lottie.setAnimation(R.raw.failure_animation);
                transaction_lottie.resumeAnimation();
                textViewTransactionDescription.setText(error);
                group_transaction_processing_time.setVisibility(View.GONE);
                button_print_main.setVisibility(View.GONE);
                System.out.println("TransactionFailed-Retry-Status : " + RaltevikPaymentConstants.getInstance().RETRY_TXN);
                // Show Retry Button
                if (RaltevikPaymentConstants.getInstance().RETRY_TXN) {
                    button_retry.setVisibility(View.VISIBLE);
                } else {
                    button_retry.setVisibility(View.GONE);
                }

                String strTime = getTransactionTime();
                transaction_time.setText(strTime);


                // A non-empty tid becomes the reference number and enables printing and sharing
                // for the failed transaction.
                if (tid != null && !tid.isEmpty()) {
                    transaction_id = tid;
                    rrn_title_text.setText("Reference Number");
                    rrnname.setText(transaction_id);
                    button_print_main.setVisibility(View.VISIBLE);
                }

                loadDeviceConfig();
                scheduleTimeOut();


            }
        });
    }

    // Schedule Timeout Success Response
    CountDownTimer countDownTimer = new CountDownTimer(RaltevikPaymentConstants.getInstance().SUCCESS_DISMISS_TIMEOUT, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

            // Integer division turns the remaining milliseconds into whole seconds. For example,
            // 4999 becomes 4, shown as "Exiting in 4 seconds".
            long secUntilFinished = millisUntilFinished / 1000;
            timer.setText("Exiting in " + (int) secUntilFinished + " seconds");
            Timber.i("Exiting in " + (int) secUntilFinished + " seconds");
            isTimerRunning = true;
        }

        @Override
        public void onFinish() {
            // A print in progress keeps the screen open when the countdown ends, rather than
            // closing over the printer job.
            isTimerRunning = false;
            if (!isPrinting) {
                finish();
            }
        }
    };

    /**
     * Cancelling first makes a repeated call restart the full SUCCESS_DISMISS_TIMEOUT instead of
     * running two countdowns.
     */
    private void scheduleTimeOut() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                timer.setVisibility(View.VISIBLE);
                countDownTimer.cancel();
                countDownTimer.start();
            }
        });
    }


    /**
     * Swaps the processing view for the list. It touches views directly, so it must be called on
     * the main thread.
     */
    public void showTransactionList(final ArrayList<TransactionModel> list) {
        container_card_processing.setVisibility(View.GONE);
        container_void_view.setVisibility(View.VISIBLE);
        TransactionListAdapter adapter = new TransactionListAdapter(list, paymentActivity);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes the same list the adapter was built from. The screen
                // returns to processing while the host handles the chosen transaction.
                container_void_view.setVisibility(View.GONE);
                container_card_processing.setVisibility(View.VISIBLE);
                paymentActivity.returnTransaction(list.get(position));
            }
        });

    }


    public void showProcessing(String status) {

    }

    public void showDoubleTapWarning(String status) {
    }

    /**
     * With the countdown running, the timer is cancelled and isTimerRunning cleared, so the
     * recursive call reaches the completion branch instead of recursing again.
     */
    public void finish() {
        // With no countdown running, the outcome goes to the host. Success completes the
        // transaction; anything else cancels it with the last message.
        if (isTimerRunning) {
            countDownTimer.cancel();
            isTimerRunning = false;
            finish();
        } else {
            if (isSuccess) {
                paymentActivity.completeTransaction(500, true);
            } else {
                paymentActivity.cancelTransaction(txt_message);
            }
        }
    }

    /**
     * Must run before any listener or result method, since they all use the fields bound here.
     * transactiontype, amount_val and type must already be set by the constructor or onCreate.
     */
    private void initView(View rootView) {
        toolbar_icon = rootView.findViewById(R.id.toolbar_icon);
        container_void_view = rootView.findViewById(R.id.container_void_view);
        timer = rootView.findViewById(R.id.timer);
        textViewTransactionDescription = rootView.findViewById(R.id.transaction_description);
        transaction_time = rootView.findViewById(R.id.transaction_time);
        share_text = rootView.findViewById(R.id.share_text);
        txt_app_version = rootView.findViewById(R.id.txt_app_version);
        grid_share_events = rootView.findViewById(R.id.grid_share_events);
        transaction_time_heading = rootView.findViewById(R.id.transaction_time_heading);
        lottie_view = rootView.findViewById(R.id.lottie_view);
        container_card_processing = rootView.findViewById(R.id.container_card_processing);
        container_text_processing = rootView.findViewById(R.id.container_text_processing);
        container_summary_view = rootView.findViewById(R.id.container_summary_view);
        rrnname = rootView.findViewById(R.id.rrnname);
        button_print_main = rootView.findViewById(R.id.button_print_main);
        button_done = rootView.findViewById(R.id.button_done);
        summary_amount = rootView.findViewById(R.id.summary_amount);
        button_retry = rootView.findViewById(R.id.button_retry);
        transaction_lottie = rootView.findViewById(R.id.checker_img);
        amount_view = rootView.findViewById(R.id.amount);
        subheading = rootView.findViewById(R.id.subheading);
        merchant_name = rootView.findViewById(R.id.merchant_name);
        imgview_close = rootView.findViewById(R.id.imgview_close);
        listView = rootView.findViewById(R.id.transaction_list);
        subheading.setText(transactiontype);
        amount_view.setText(String.valueOf(amount_val));
        rupee = rootView.findViewById(R.id.rupee);
        title = rootView.findViewById(R.id.title);
        sms_intent = rootView.findViewById(R.id.sms_intent);
        whatsapp_intent = rootView.findViewById(R.id.whatsapp_intent);
        whatsapp_intent.setVisibility(View.GONE);
        email_intent = rootView.findViewById(R.id.email_intent);
        amount_layout = rootView.findViewById(R.id.amount_layout);
        status_text = rootView.findViewById(R.id.message);
        progressBar_print = rootView.findViewById(R.id.progress_bar);
        rrn_title_text = rootView.findViewById(R.id.rrn_title_text);
        masked_pan = rootView.findViewById(R.id.masked_pan);
        button_print = rootView.findViewById(R.id.button_print);


        // Built once from the bar's current progress to 100 and restarted on each accepted print
        // tap.
        objectAnimator_print = ObjectAnimator.ofInt(progressBar_print, "progress", progressBar_print.getProgress(), 100);

        title.setText(Utils.getTransactionTypeForHeading(PaymentManager.getInstance().getTransactionType()));

        group_merchant_name = rootView.findViewById(R.id.group_merchant_name);
        group_masked_pan = rootView.findViewById(R.id.group_masked_pan);
        group_rrn = rootView.findViewById(R.id.group_rrn);
        group_transaction_processing_time = rootView.findViewById(R.id.group_transaction_processing_time);


        // Shown by onPrinterInitiated and dismissed through closeProgressBar.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMax(100);
        progressDialog.setMessage("Please wait");
        progressDialog.setTitle("Printing in progress..");

        // The header amount shows only for a positive amount on types other than balance enquiry
        // and void. For example, a void of 200 or any amount of 0 hides it.
        if (amount_val > 0 && PaymentManager.getInstance().getTransactionType() != RaltevikPaymentConstants.BALANCE_ENQUIRY && PaymentManager.getInstance().getTransactionType() != RaltevikPaymentConstants.VOID) {
            amount_view.setVisibility(View.VISIBLE);
        } else {
            amount_view.setVisibility(View.GONE);
        }

        try {
            String APP_VERSION = "3.0.11";
            System.out.println("APP_VERSION : "+APP_VERSION);
            txt_app_version.setText(String.format("APP VERSION %s", APP_VERSION));

        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
        }

        sms_intent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before any result has supplied an id there is no slip link to send, so the tap
                // is ignored.
                if (transaction_id == null) {
                    return;
                }
                hideTimerText();
                String chargeSlipWebUrl = RaltevikPaymentConstants.getInstance().getChargeSlipUrl();
                // The slip link is the configured charge-slip base with the transaction id as the
                // final path segment.
                String URL = chargeSlipWebUrl + "/" + transaction_id;
                showSmsDialog(URL);
            }
        });
        email_intent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (transaction_id == null) {
                    return;
                }
                hideTimerText();
                String chargeSlipWebUrl = RaltevikPaymentConstants.getInstance().getChargeSlipUrl();
                String URL = chargeSlipWebUrl + "/" + transaction_id;
                showEmailDialog(URL);
            }
        });
        whatsapp_intent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideTimerText();
                String chargeSlipWebUrl = RaltevikPaymentConstants.getInstance().getChargeSlipUrl();
                String URL = chargeSlipWebUrl + "/" + transaction_id;
                String msg = "Download Charge slip from " + URL;

                // A plain-text send intent restricted to one app package, carrying the same slip
                // link message as SMS and email.
                Intent whatsappIntent = new Intent();
                whatsappIntent.setAction(Intent.ACTION_SEND);
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, msg);
                whatsappIntent.setType("text/plain");
                whatsappIntent.setPackage("com.whatsapp");

                startActivity(Intent.createChooser(whatsappIntent, ""));
                startActivity(whatsappIntent);
            }
        });

        // Merchant name comes from the shared terminal parameters, not from the constructor.
        merchant_name.setText(TerminalParameters.getInstance().getMerchantName());

        // type must be non-null here. The text-processing container is hidden only for the "card"
        // type, compared without regard to case.
        if (type.equalsIgnoreCase("card")) {
            container_text_processing.setVisibility(View.GONE);
        }
    }

    /**
     * Called before print and share so the countdown cannot close the screen while the user works
     * in a dialog or another app. It is posted to the UI thread, like the other timer changes.
     */
    public void hideTimerText() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                countDownTimer.cancel();
                isTimerRunning = false;
                timer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Collects a phone number for the slip link. Nothing is sent until the number passes
     * Utils.isValidPhone.
     */
    public void showSmsDialog(String URL) {
        final LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.raltevik_layout_sms_mobile_form, null);

        final EditText mobile = layout.findViewById(R.id.smsMobile);
        Button cancel = layout.findViewById(R.id.cancel_sms_mobile);
        Button submit = layout.findViewById(R.id.submit_sms_mobile);

        AlertDialog.Builder myDialog = new AlertDialog.Builder(getActivity());
        myDialog.setView(layout);
        final AlertDialog dialog = myDialog.create();
        // Not cancelable by back or an outside tap, so only the two buttons close it.
        dialog.setCancelable(false);
        dialog.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An invalid number leaves the dialog open with an error on the field. A valid one
                // closes the dialog and hands off to the SMS app.
                if (Utils.isValidPhone(mobile.getText().toString())) {
                    String msg = "Download Charge slip from " + URL;

                    String phoneNo = mobile.getText().toString();
                    dialog.dismiss();
                    smsChargeSlip(msg, phoneNo);

                } else {
                    mobile.setError("Please enter a valid mobile number");
                }

            }
        });


    }


    /**
     * Same flow as the SMS dialog but validated with Utils.isValidEmail and sent through an email
     * intent.
     */
    public void showEmailDialog(String URL) {
        final LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.raltevik_layout_email_mobile_form, null);
        final EditText email = layout.findViewById(R.id.emailField);
        // The email form layout uses the same button ids as the SMS form, so the same lookups
        // apply.
        Button cancel = layout.findViewById(R.id.cancel_sms_mobile);
        Button submit = layout.findViewById(R.id.submit_sms_mobile);
        AlertDialog.Builder myDialog = new AlertDialog.Builder(getActivity());
        myDialog.setView(layout);
        final AlertDialog dialog = myDialog.create();
        dialog.setCancelable(false);
        dialog.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isValidEmail(email.getText().toString())) {
                    String msg = "Download Charge slip from " + URL;
                    String emailAddress = email.getText().toString();
                    dialog.dismiss();
                    emailChargeSlip(msg, emailAddress);

                } else {
                    email.setError("Please enter a valid email address");
                }

            }
        });


    }

    /**
     * ACTION_SENDTO with a mailto URI built by Uri.fromParts limits the chooser to apps that
     * handle email, with subject and body prefilled.
     */
    private void emailChargeSlip(String msg, String emailAddress) {
        Intent email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", emailAddress, null));
        email.putExtra(Intent.EXTRA_SUBJECT, "Download Chargeslip");
        email.putExtra(Intent.EXTRA_TEXT, msg);

        startActivity(Intent.createChooser(email, "Send email..."));

    }

    /**
     * Opens the messaging app addressed to the given number. The body is prefilled through the
     * sms_body extra only when it is non-empty.
     */
    public void smsChargeSlip(String smsBody, String phoneNumber) {

        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        sendIntent.setData(Uri.parse("sms:" + phoneNumber));
        if (!TextUtils.isEmpty(smsBody)) {
            sendIntent.putExtra("sms_body", smsBody);
        }
        startActivity(sendIntent);
    }


    /**
     * Hides the share heading and the share icon grid.
     */
    private void loadWposConfig() {
        try {
            share_text.setVisibility(View.GONE);
            grid_share_events.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the print frame and with it the print button inside.
     */
    private void loadVm30Config() {
        try {
            button_print_main.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Device-specific adjustment applied after every result. As written, it always applies the
     * print-hiding variant.
     */
    public void loadDeviceConfig() {
        loadVm30Config();
    }

}
