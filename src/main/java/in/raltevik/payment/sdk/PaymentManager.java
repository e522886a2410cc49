package in.raltevik.payment.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;

import cardreader.CardReader;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The payment session: the chosen reader (by its Bluetooth address), the key exchange that loads
 * it, and the card transaction itself, sent to the host with what the reader read.
 */
public class PaymentManager {

    /** The type of the running transaction, a RaltevikPaymentConstants code. */
    public static int transactionType = -1;
    /** True when the caller gave the amount, so the SDK's own amount screen is skipped. */
    public boolean isNavigateFromSDK = false;

    private static final long CARD_TIMEOUT_MS = 60000;
    private static PaymentManager instance;
    private SharedPreferences prefs;
    private CardReader reader;
    private final SynchronousQueue<TransactionModel> voidChoice = new SynchronousQueue<>();

    public interface InitDevice {
        void onInit(int returnCode);
    }

    public static PaymentManager getInstance() {
        if (instance == null) {
            instance = new PaymentManager();
        }
        return instance;
    }

    /** 0 when the SDK is ready. */
    public int init(Context context) {
        Context app = context.getApplicationContext();
        prefs = app.getSharedPreferences("raltevik_sdk", Context.MODE_PRIVATE);
        TerminalParameters.getInstance().init(app);
        KeyManager.getInstance().init(app);
        return 0;
    }

    public boolean isLoggedIn() {
        return TerminalParameters.getInstance().getLoginToken() != null;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(int type) {
        transactionType = type;
    }

    /** The reader the user picked; it is used for every later payment. */
    public void setMacAddress(String macAddress) {
        prefs.edit().putString("mac_address", macAddress).apply();
    }

    CardReader getReader() {
        return reader;
    }

    /**
     * Connects to the chosen reader: 0 when connected, 1 without Bluetooth or a chosen reader, 2
     * when the reader cannot be reached.
     */
    public void initDevice(boolean bluetoothEnabled, InitDevice initDevice) {
        String mac = prefs.getString("mac_address", null);
        if (!bluetoothEnabled || mac == null) {
            initDevice.onInit(1);
            return;
        }
        try {
            reader = CardReader.connect(mac);
            initDevice.onInit(0);
        } catch (IOException e) {
            Timber.e(e, "reader");
            initDevice.onInit(2);
        }
    }

    /** Fetches the terminal's keys and loads the PIN key into the reader; the AIDs and CAPKs are saved for KeyManager. */
    public void startKeyExchange(final KeyExchangeListener listener, String loginToken) {
        if (loginToken == null) {
            listener.onFailure("Not logged in");
            return;
        }
        ApiClient.getInstance().keyExchange(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse keys = response.body();
                if (keys == null || !keys.isSuccess()) {
                    listener.onFailure(keys == null ? "Error " + response.code() : keys.message);
                    return;
                }
                try {
                    KeyManager.getInstance().saveKeys(keys);
                    reader.loadPinKey(keys.pin_key);
                    listener.onSuccess();
                } catch (IOException e) {
                    listener.onFailure(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                listener.onFailure("Network error");
            }
        });
    }

    /**
     * Runs one card transaction on a worker thread: waits for the card, sends what the reader read
     * to the host and reports the result. A void first lists today's transactions and waits for
     * the one chosen (selectTransaction). amount is in paise.
     */
    public void startTransaction(final int amount, final long otherAmount, final String mobileNumber, Activity activity,
                                 final TransactionListener listener, final boolean isFallback) {
        new Thread(() -> {
            CommonTransactionSession session = new CommonTransactionSession();
            session.transactionType = transactionType;
            session.amount = amount;
            session.otherAmount = otherAmount;
            session.mobileNumber = mobileNumber;
            session.isFallback = isFallback;
            ApiRequest request = new ApiRequest();
            request.transaction_type = Utils.getTransactionTypeName(transactionType);
            request.amount = amount / 100.0;
            request.other_amount = otherAmount / 100.0;
            request.mobile_number = mobileNumber;
            request.app_version = new InfoClass().hash;
            request.crn_u = RaltevikPaymentConstants.getInstance().CRN_U;
            request.custom_field1 = RaltevikPaymentConstants.getInstance().CUSTOM_FIELD1;
            session.apiRequest = request;
            listener.onTransactionStarted();
            try {
                if (transactionType == RaltevikPaymentConstants.VOID) {
                    Response<List<TransactionModel>> list = ApiClient.getInstance().getTransactions(today());
                    if (list.body() == null) {
                        listener.onTransactionFailure("Host error " + list.code(), "");
                        return;
                    }
                    ArrayList<TransactionModel> sales = new ArrayList<>();
                    for (TransactionModel t : list.body()) {
                        if ("purchase".equals(t.transaction_type) && "success".equals(t.status)) sales.add(t);
                    }
                    listener.showTransactionList(sales);
                    // Waits for the pick while the list's screen lives. A list dismissed with its
                    // screen ends the void here, with no screen left to tell.
                    TransactionModel chosen = null;
                    while (chosen == null && !activity.isFinishing() && !activity.isDestroyed()) {
                        chosen = voidChoice.poll(1, TimeUnit.SECONDS);
                    }
                    if (chosen == null) {
                        return;
                    }
                    request.original_transaction_id = chosen.id;
                    request.amount = chosen.amount;
                    session.void_amount = String.valueOf(chosen.amount);
                } else {
                    CardReader.Card card = reader.read(amount, CARD_TIMEOUT_MS);
                    listener.onCardDetected(card.mode, String.valueOf(amount / 100.0), reader.serialNumber(), "");
                    session.cardType = card.mode;
                    session.cardNumber = card.pan;
                    session.expiryDate = card.expiry;
                    session.track2 = card.track2;
                    session.tvr = card.tvr;
                    session.tsi = card.tsi;
                    session.tc = card.tc;
                    session.cardSequenceNumber = card.sequenceNumber;
                    session.pinBlockData = card.pinBlock.getBytes();
                    session.isPinEntered = true;
                    session.device_serial_no = reader.serialNumber();
                    request.card_type = card.mode == CardReader.MAG ? "MAG" : card.mode == CardReader.IC ? "CHIP" : "CONTACTLESS";
                    request.card_application_name = card.applicationLabel;
                    request.card_holder_name = card.holder;
                    request.aid = card.aid;
                    request.track2 = card.track2;
                    request.expiry_date = card.expiry;
                    request.pin_block = card.pinBlock;
                    request.tc = card.tc;
                    request.device_serial_no = reader.serialNumber();
                }
                Response<ApiResponse> response = ApiClient.getInstance().transaction(request);
                ApiResponse result = response.body();
                if (result == null) {
                    listener.onTransactionFailure("Host error " + response.code(), "");
                    return;
                }
                session.transactionId = result.transaction_id;
                session.rrn = result.rrn;
                session.responseCode = result.response_code;
                session.response_code = result.response_code;
                session.responseDescription = result.response_description;
                if ("63".equals(result.response_code)) {
                    // The host does not know the reader's keys: they must be fetched again.
                    TerminalParameters.getInstance().setKeyExchangeCompleted(false);
                    listener.keyExchangeRequired();
                } else if ("00".equals(result.response_code)) {
                    session.isHostApproved = true;
                    session.response_status = "success";
                    session.approvalCode = result.approval_code;
                    session.txnDateTime = result.datetime;
                    session.network = result.network;
                    session.accountBalance = result.account_balance;
                    session.mini_statement = result.mini_statement;
                    session.customer_name = result.customer_name;
                    RaltevikPaymentConstants.getInstance().setTransactionId(result.transaction_id);
                    listener.onTransactionSuccess(session.getResultData(), result.response_description);
                } else {
                    listener.onTransactionFailure(result.response_description, result.transaction_id);
                }
            } catch (IOException e) {
                listener.onTransactionFailure(e.getMessage(), "");
            } catch (InterruptedException e) {
                listener.onTransactionFailure("Transaction cancelled", "");
            }
        }).start();
    }

    /** The transaction picked from showTransactionList, for the void waiting on it. */
    public void selectTransaction(TransactionModel transaction) {
        voidChoice.offer(transaction);
    }

    /** The VM30 has no printer of its own: only a charge slip link can be shared. */
    public void printChargeSlip(String transactionId, PrinterInterface printerInterface) {
        printerInterface.onPrinterInitiated();
        printerInterface.onPrinterError();
    }

    /** Today, in the form the host's list and aggregate calls take. */
    static Map<String, Object> today() {
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        Map<String, Object> params = new HashMap<>();
        params.put("from_date", day + " 00:00");
        params.put("to_date", day + " 23:59");
        return params;
    }
}
