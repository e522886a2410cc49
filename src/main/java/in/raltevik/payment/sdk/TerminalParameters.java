package in.raltevik.payment.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.List;

/**
 * The terminal's login (token, merchant, enabled transaction types, AEPS banks), kept in the app's
 * preferences so that a later payment reuses it, and whether the reader has its keys.
 */
public class TerminalParameters {
    private static TerminalParameters instance;
    private SharedPreferences prefs;
    private ApiResponse login;
    private boolean keyExchangeCompleted = false;

    public static TerminalParameters getInstance() {
        if (instance == null) {
            instance = new TerminalParameters();
        }
        return instance;
    }

    public void init(Context context) {
        prefs = context.getSharedPreferences("raltevik_terminal", Context.MODE_PRIVATE);
        login = new Gson().fromJson(prefs.getString("login", null), ApiResponse.class);
    }

    /** A new login: the reader's earlier keys belong to the old session. */
    public void setLogin(ApiResponse response) {
        login = response;
        keyExchangeCompleted = false;
        prefs.edit().putString("login", new Gson().toJson(response)).apply();
    }

    public void logout() {
        login = null;
        keyExchangeCompleted = false;
        prefs.edit().remove("login").apply();
    }

    public String getLoginToken() {
        return login == null ? null : login.token;
    }

    public String getMerchantName() {
        return login == null ? "" : login.merchant_name;
    }

    public ApiResponse.TransactionSets getTerminalTxnSets() {
        return login == null ? null : login.transaction_sets;
    }

    public List<ApiResponse.IINFile> getIINSets() {
        return login == null ? null : login.iin_files;
    }

    public boolean isEnabled(int transactionType) {
        return login != null && login.transaction_sets != null && login.transaction_sets.enabled.contains(transactionType);
    }

    public boolean getkeyExchangeCompleted() {
        return keyExchangeCompleted;
    }

    public void setKeyExchangeCompleted(boolean keyExchangeCompleted) {
        this.keyExchangeCompleted = keyExchangeCompleted;
    }
}
