/*
 * Wraps five POST endpoints in a lazily built singleton. getInstance constructs the Retrofit
 * service once, and each public method either enqueues a call with a callback or executes it on
 * the calling thread. The interceptor reads the login token as each request is sent, so calls made
 * after login carry it without rebuilding the client, and calls made before login go out without
 * it. The base URL is fixed at construction, so changing the API URL or the redirect property
 * after the first getInstance has no effect.
 */
package in.raltevik.payment.sdk;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The SDK's host API (JSON over HTTPS), authorised by the terminal's login token. Callbacks run on
 * the UI thread. The system property ksoap2.redirect, when set, sends every call to that base
 * instead of the host (the path is kept), as it does for the app's SOAP calls.
 */
public class ApiClient {

    /**
     * The paths are relative and resolve against the base URL, which must end in "/" or Retrofit's
     * builder throws.
     */
    interface Service {
        @POST("api/terminal/login")
        Call<ApiResponse> login(@Body Map<String, Object> body);

        @POST("api/terminal/keys")
        Call<ApiResponse> keys(@Body Map<String, Object> body);

        @POST("api/transaction")
        Call<ApiResponse> transaction(@Body ApiRequest body);

        @POST("api/transactions")
        Call<List<TransactionModel>> transactions(@Body Map<String, Object> body);

        @POST("api/transactions/aggregate")
        Call<List<TransactionAggregateResponse>> aggregate(@Body Map<String, Object> body);
    }

    private static ApiClient instance;
    private final Service service;

    private ApiClient() {
        String base = RaltevikPaymentConstants.getInstance().getApiUrl();
        String redirect = System.getProperty("ksoap2.redirect");
        if (redirect != null && !redirect.isEmpty()) {
            // Trailing slashes are stripped from the redirect before the base's path is appended,
            // and the base's scheme and host are dropped. So a base whose path is /v1/ becomes the
            // redirect followed by /v1/, keeping the trailing slash Retrofit needs.
            base = redirect.replaceAll("/+$", "") + URI.create(base).getPath();
        }
        OkHttpClient http = new OkHttpClient.Builder().addInterceptor(chain -> {
            // The token is read on every request, so one stored after login applies at once. With
            // no token, the request goes out unchanged.
            String token = TerminalParameters.getInstance().getLoginToken();
            return chain.proceed(token == null ? chain.request()
                    : chain.request().newBuilder().header("Authorization", "Bearer " + token).build());
        }).build();
        Handler main = new Handler(Looper.getMainLooper());
        // Enqueued callbacks are posted to the main looper, so callback code may touch views.
        // execute() calls bypass this executor and return on the caller's thread.
        service = new Retrofit.Builder().baseUrl(base).client(http).callbackExecutor(main::post)
                .addConverterFactory(GsonConverterFactory.create()).build().create(Service.class);
    }

    /**
     * synchronized so that two first calls on different threads still build only one client.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public void login(String loginId, String password, Callback<ApiResponse> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("login_id", loginId);
        body.put("password", password);
        service.login(body).enqueue(callback);
    }

    public void keyExchange(Callback<ApiResponse> callback) {
        // The body is an empty JSON object, so any identity comes only from the Authorization
        // header the interceptor adds.
        service.keys(new HashMap<>()).enqueue(callback);
    }

    /** Blocking: called on the transaction's worker thread. */
    public Response<ApiResponse> transaction(ApiRequest request) throws IOException {
        // An HTTP error status still returns a Response, whose body is then null, so callers must
        // check isSuccessful before reading it.
        return service.transaction(request).execute();
    }

    /** The terminal's transactions between from_date and to_date ("yyyy-MM-dd HH:mm"), newest first. */
    public void getTransactions(Map<String, Object> params, Callback<List<TransactionModel>> callback) {
        service.transactions(params).enqueue(callback);
    }

    public Response<List<TransactionModel>> getTransactions(Map<String, Object> params) throws IOException {
        // Blocking version of the method above, for callers already on a worker thread; Android
        // rejects network calls on the main thread.
        return service.transactions(params).execute();
    }

    public void getTerminalTrxnAggregate(Map<String, Object> params, Callback<List<TransactionAggregateResponse>> callback) {
        service.aggregate(params).enqueue(callback);
    }
}
