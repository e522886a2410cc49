package in.raltevik.payment.sdk;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * What PaymentManager.startTransaction reports while a card transaction runs. The calls come from
 * the transaction's worker thread, not the UI thread.
 */
public interface TransactionListener {
    void onRequestAmount();

    void dismissPinpad();

    void onCardDetected(int cardMode, String amount, String serialNumber, String amountInWords);

    void onRequestInputPIN();

    int processMultiAID(String[] list);

    void processMultiAID(String[] list, int position, int count);

    void onTransactionStarted();

    void onTransactionFailure(String error, String tid);

    void onTransactionSuccess(HashMap<String, String> transactionSuccessResult, String response_description);

    void onSecondTapDetected();

    void onSecondTapRequest();

    /** A void: the terminal's transactions to pick the one to void from (CommonPaymentActivity.returnTransaction). */
    void showTransactionList(ArrayList<TransactionModel> transactionList);

    void onMobilePaymentRequest();

    void updatePinpad(int pinLength);

    void refreshPinpadLayout(int _CurrentPos, int _MaxPINLen, int KeyValue, String CustomName);

    /** The host no longer accepts the reader's keys: the terminal must log in and fetch keys again. */
    void keyExchangeRequired();
}
