/*
 * Shows today's terminal sales totals on the home screen of a HomeActivity host. onCreateView
 * inflates the layout, binds the summary views, makes the dashboard panel switch the host's bottom
 * navigation to the sales tab, loads terminal parameters and starts the aggregate request.
 * onViewCreated then hands the group list to a DashboardHandler. getTerminalTrxnAggregate runs
 * asynchronously and writes into the views bound in onCreateView, so those bindings must exist
 * before it is called, and loadHomeFragmentData lets the host repeat the request. The two private
 * builders append menu entries to lists held by the fragment.
 */
package in.raltevik.payment.sdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import in.raltevik.payment.sdk.Adapter.HeadingItemClickListener;
import in.raltevik.payment.sdk.Adapter.HeadingListResponse;
import in.raltevik.payment.sdk.Adapter.OtherPaymentHeadingAdapter;
import in.raltevik.payment.sdk.Adapter.PaymentHeadingAdapter;
import in.raltevik.payment.sdk.Adapter.TransactionAdapter;
import in.raltevik.payment.sdk.Adapter.TransactionListResponse;
import in.raltevik.payment.sdk.dashboard.DashboardHandler;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment {

    ListView transactionListview;
    TextView transactionStatsTotal;
    TextView totalTrxnCount;
    TextView totalVoidCount;
    TextView errorStateText;
    Button errorStateRefresh;
    Button startSaleBtn;
    /**
     * Assigned only in onCreateView, right after TerminalParameters has been initialised with the
     * fragment's context.
     */
    ApiResponse.TransactionSets transactionSets;
    String headingClickValue;
    HeadingItemClickListener headingItemClickListener;
    PaymentHeadingAdapter paymentHeadingAdapter;
    OtherPaymentHeadingAdapter otherPaymentHeadingAdapter;
    RecyclerView heading_recyclerview;
    RecyclerView others_heading_recyclerview;
    RecyclerView others_transaction_recyclerview;
    LinearLayout home_dashboard_lay;
    LinearLayout progressBarRecentTransactions;
    /**
     * Created empty in onCreateView; the aggregate request builds its own local map, so entries
     * put here do not reach that request.
     */
    Map<String, Object> params;
    RecyclerView transaction_recyclerview;
    TransactionAdapter transactionAdapter;
    CardView transaction_card;
    CardView others_transaction_card;
    private DashboardHandler dashboardHandler;

    /**
     * Both lists live as long as the fragment object and are only appended to, so each builder
     * call adds one more entry.
     */
    private List<HeadingListResponse> othersHeadingList = new ArrayList<>();
    private List<TransactionListResponse> transactionMenuList = new ArrayList<>();

    /**
     * Returns a fresh fragment carrying an empty arguments bundle.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.raltevik_fragment_home, container, false);
        transactionListview = view.findViewById(R.id.transactionListview);
        transactionStatsTotal = view.findViewById(R.id.transactionStatsTotal);
        totalTrxnCount = view.findViewById(R.id.totalTrxnCount);
        totalVoidCount = view.findViewById(R.id.totalVoidCount);
        errorStateText = view.findViewById(R.id.errorStateText);
        errorStateRefresh = view.findViewById(R.id.errorStateRefresh);
        startSaleBtn = view.findViewById(R.id.startSaleBtn);
        home_dashboard_lay = view.findViewById(R.id.home_dashboard_lay);
        // The cast requires the host activity to be a HomeActivity; with any other host a click
        // throws ClassCastException.
        home_dashboard_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomeActivity)getActivity()).navigation.setSelectedItemId(R.id.navigation_sales);
            }
        });

        // init must run before getTerminalTxnSets so the sets come from initialised parameters;
        // requireContext throws if the fragment is not attached.
        TerminalParameters.getInstance().init(requireContext());
        transactionSets = TerminalParameters.getInstance().getTerminalTxnSets();
        params = new HashMap<String, Object>();

        // Called only after every findViewById above, because the response callback writes
        // straight into these views.
        getTerminalTrxnAggregate();
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        System.out.println("Txn Set: "+TerminalParameters.getInstance().getTerminalTxnSets());
        // The handler is kept across view recreation; only the RecyclerView it draws into is
        // replaced for each new view.
        if(dashboardHandler == null) {
            dashboardHandler = new DashboardHandler((HomeActivity) getActivity());
        }
        dashboardHandler.setRecyclerView(view.findViewById(R.id.group_rv));

    }


    /**
     * Public entry point for the host to refresh the totals without recreating the view.
     */
    public void loadHomeFragmentData() {
        getTerminalTrxnAggregate();
    }

    /**
     * Both bounds use the same current date in yyyy-MM-dd form, in the device's default time zone,
     * with 00:00 and 23:59 appended, so the range covers today from its first to its last minute.
     */
    public void getTerminalTrxnAggregate() {
        Map<String, Object> params = new HashMap<String, Object>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        params.put("from_date", sdf.format(cal.getTime()) + " 00:00");
        params.put("to_date", sdf.format(cal.getTime()) + " 23:59");

        ApiClient.getInstance().getTerminalTrxnAggregate(params, new Callback<List<TransactionAggregateResponse>>() {
            @Override
            public void onResponse(Call<List<TransactionAggregateResponse>> call, Response<List<TransactionAggregateResponse>> response) {
                List<TransactionAggregateResponse> transactionAggregateResponses = response.body();
                // Only a 200 response with at least one entry updates the views; any other code or
                // an empty list leaves the values already on screen.
                if (response.code() == 200) {
                    if(transactionAggregateResponses.size() > 0) {
                        // Only the first aggregate is shown; any further entries in the list are
                        // ignored.
                        TransactionAggregateResponse transactionAggregateResponse = transactionAggregateResponses.get(0);
                        Locale locale = new Locale("en", "IN");
                        // The en-IN currency instance formats total_volume as an Indian rupee
                        // amount.
                        NumberFormat format = NumberFormat.getCurrencyInstance(locale);
                        String formattedPrice = format.format(transactionAggregateResponse.total_volume);
                        transactionStatsTotal.setText(formattedPrice);
                        totalTrxnCount.setText(transactionAggregateResponse.count.toString());
                        totalVoidCount.setText(transactionAggregateResponse.total_void.toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<List<TransactionAggregateResponse>> call, Throwable t) {
                // The check avoids building a toast after the fragment has been detached and has
                // no activity.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Could not load today's totals", Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    /**
     * Adds one Generate Link entry to transactionMenuList; calling it twice adds a duplicate.
     */
    private void LoadPaybyLinkList() {
        TransactionListResponse transactionListResponse = new TransactionListResponse();
        transactionListResponse.setImage(R.drawable.ic_cash_withdraw);
        transactionListResponse.setText("Generate Link");

        transactionMenuList.add(transactionListResponse);
    }

    /**
     * Adds one Pay by Link heading to othersHeadingList; repeated calls add duplicates in the same
     * way.
     */
    private void othersHeadingMenuList() {
        HeadingListResponse headingListResponse = new HeadingListResponse();
        headingListResponse.setImage(R.drawable.ic_pay_by_link);
        headingListResponse.setText("Pay by Link");

        othersHeadingList.add(headingListResponse);
    }
}
