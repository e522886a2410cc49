/*
 * Shows the logged-in terminal's home, switching between the home fragment's container and a list
 * of today's transactions with the bottom navigation. Every switch to Sales fetches today's list
 * again through ApiClient, using the date range from PaymentManager.today. PaymentManager.init
 * runs first, so its preferences, TerminalParameters and KeyManager are ready before anything else
 * here uses them.
 */
package in.raltevik.payment.sdk;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The terminal's home, for a logged-in terminal opened without a payment to make: today's figures
 * (HomeFragment) and, under Sales, today's transactions.
 */
public class HomeActivity extends AppCompatActivity {

    public BottomNavigationView navigation;
    private View home;
    private ListView sales;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.raltevik_activity_home);
        PaymentManager.getInstance().init(this);
        home = findViewById(R.id.home_container);
        sales = findViewById(R.id.sales_list);
        navigation = findViewById(R.id.navigation);
        // Any item other than Sales shows the home container. Returning true keeps the tapped item
        // shown as selected.
        navigation.setOnItemSelectedListener(item -> {
            boolean showSales = item.getItemId() == R.id.navigation_sales;
            home.setVisibility(showSales ? View.GONE : View.VISIBLE);
            sales.setVisibility(showSales ? View.VISIBLE : View.GONE);
            if (showSales) {
                // Nothing is cached: the list is fetched again on each switch to Sales.
                loadSales();
            }
            return true;
        });
        // On a recreated screen the fragment manager restores the fragment itself, so it is added
        // only on the first creation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.home_container, HomeFragment.newInstance(null, null)).commit();
        }
    }

    private void loadSales() {
        ApiClient.getInstance().getTransactions(PaymentManager.today(), new Callback<List<TransactionModel>>() {
            @Override
            public void onResponse(Call<List<TransactionModel>> call, Response<List<TransactionModel>> response) {
                // A reply with no body leaves the current list untouched and shows nothing.
                if (response.body() != null) {
                    // Built over a copy of the reply's list.
                    sales.setAdapter(new TransactionListAdapter(new ArrayList<>(response.body()), HomeActivity.this));
                }
            }

            @Override
            public void onFailure(Call<List<TransactionModel>> call, Throwable t) {
                Toast.makeText(HomeActivity.this, "Could not load transactions", Toast.LENGTH_LONG).show();
            }
        });
    }
}
