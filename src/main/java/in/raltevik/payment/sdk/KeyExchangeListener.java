package in.raltevik.payment.sdk;

/** Result of PaymentManager.startKeyExchange, on the UI thread. */
public interface KeyExchangeListener {
    void onSuccess();

    void onFailure(String error);
}
