/*
 * Fetches today's transactions through ApiClient.getTransactions and turns them into one summary
 * row per transaction type in the home screen's RecyclerView. setRecyclerView sets the layout
 * manager at once but the adapter only when the response arrives, so the list stays empty until
 * then; on failure a toast is shown and the list stays as it was.
 */
package in.raltevik.payment.sdk.dashboard;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.raltevik.payment.sdk.Adapter.TransactionAdapter;
import in.raltevik.payment.sdk.Adapter.TransactionListResponse;
import in.raltevik.payment.sdk.ApiClient;
import in.raltevik.payment.sdk.HomeActivity;
import in.raltevik.payment.sdk.R;
import in.raltevik.payment.sdk.TransactionModel;
import in.raltevik.payment.sdk.Utils;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The terminal home's summary by transaction type: today's successful transactions of each type,
 * their count and total, one row a type.
 */
public class DashboardHandler {
    private final HomeActivity activity;

    public DashboardHandler(HomeActivity activity) {
        this.activity = activity;
    }

    public void setRecyclerView(final RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Today is taken in the device's default time zone; Locale.ROOT keeps the digits ASCII.
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        Map<String, Object> params = new HashMap<>();
        // Both bounds share the date, covering the day from 00:00 to 23:59 in whole minutes.
        params.put("from_date", day + " 00:00");
        params.put("to_date", day + " 23:59");
        ApiClient.getInstance().getTransactions(params, new Callback<List<TransactionModel>>() {
            @Override
            public void onResponse(Call<List<TransactionModel>> call, Response<List<TransactionModel>> response) {
                // A missing body, as Retrofit gives for an error status, leaves the list without
                // an adapter.
                if (response.body() == null) {
                    return;
                }
                // LinkedHashMap keeps the types in the order they first appear in the response,
                // which becomes the row order.
                Map<String, double[]> byType = new LinkedHashMap<>();
                for (TransactionModel t : response.body()) {
                    // Only the exact status "success" counts; any other or a null status is
                    // skipped.
                    if (!"success".equals(t.status)) continue;
                    double[] sum = byType.get(t.transaction_type);
                    // Slot 0 counts transactions and slot 1 sums amounts; e.g. two successful
                    // "microatm" entries of 500 and 1000 give {2, 1500}.
                    if (sum == null) byType.put(t.transaction_type, sum = new double[2]);
                    sum[0]++;
                    sum[1] += t.amount;
                }
                NumberFormat rupees = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
                List<TransactionListResponse> rows = new ArrayList<>();
                for (Map.Entry<String, double[]> e : byType.entrySet()) {
                    TransactionListResponse row = new TransactionListResponse();
                    // Every row uses the same cash icon.
                    row.setImage(R.drawable.ic_cash_withdraw);
                    // Continuing the example, the row reads "Withdrawal : 2 for " followed by 1500
                    // in en-IN currency format; the count is cast back to int.
                    row.setText(Utils.getTransactionTypeText(e.getKey()) + " : " + (int) e.getValue()[0] + " for " + rupees.format(e.getValue()[1]));
                    rows.add(row);
                }
                recyclerView.setAdapter(new TransactionAdapter(rows));
            }

            @Override
            public void onFailure(Call<List<TransactionModel>> call, Throwable t) {
                Toast.makeText(activity, "Could not load today's transactions", Toast.LENGTH_LONG).show();
            }
        });
    }
}
