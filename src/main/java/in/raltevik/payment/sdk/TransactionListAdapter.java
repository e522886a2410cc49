/*
 * Binds a list of TransactionModel entries to rows of raltevik_transaction_list_item. Each getView
 * call inflates a fresh row and fills it with a payment-method or network icon, the RRN, a status
 * badge and colours, and an amount in en-IN currency format. It also adds a description built from
 * the transaction type and response text, and a date parsed from a UTC timestamp and shown at
 * GMT+05:30. The showSettledData flag switches amount and date to net_payment and settlement_date
 * when those hold values.
 */
package in.raltevik.payment.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TransactionListAdapter extends BaseAdapter {

    /**
     * These view fields point at the row most recently built by getView; each call overwrites
     * them, so they only hold for that call.
     */
    Context mContext;
    TextView transactionRRN;
    TextView transactionDescription;
    TextView transactionDate;
    TextView transactionAmount;
    ImageView transactionImage;
    TextView transactionStatusText;
    TextView bycard;

    LinearLayout transactionStatus;
    ArrayList<TransactionModel> transactionModels;
    /**
     * Defaults to false, so rows show amount and created_at unless it is set to true.
     */
    Boolean showSettledData = false;

    public TransactionListAdapter(ArrayList<TransactionModel> transactionModels, Context mContext) {
        // The list is kept by reference, and getCount and getItem read it on each call.
        this.transactionModels = transactionModels;
        this.mContext = mContext;
        System.out.println(new InfoClass().hash);
    }

    @Override
    public int getCount() {
        return transactionModels.size();
    }

    @Override
    public TransactionModel getItem(int position) {
        return transactionModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when entries are inserted or removed.
        return position;
    }

    /**
     * Rows are never recycled, so convertView is always null and every row is inflated and bound
     * from the current data.
     */
    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return IGNORE_ITEM_VIEW_TYPE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TransactionModel transactionModel = getItem(position);

        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.raltevik_transaction_list_item, parent, false);

            transactionImage = convertView.findViewById(R.id.transactionImage);
            transactionRRN = convertView.findViewById(R.id.transactionRRN);
            transactionDescription = convertView.findViewById(R.id.transactionDescription);
            transactionDate = convertView.findViewById(R.id.transactionDate);
            transactionAmount = convertView.findViewById(R.id.transactionAmount);
            transactionStatus = convertView.findViewById(R.id.transactionStatus);
            transactionStatusText = convertView.findViewById(R.id.transactionStatusText);
            bycard = convertView.findViewById(R.id.bycard);

            // payment_method and status must be non-null because equals is called on them. Only
            // "upi" changes the icon and caption here, and the network check further down can
            // replace the icon again.
            if (transactionModel.payment_method.equals("upi")) {
                transactionImage.setImageResource(R.drawable.raltevik_ic_upi);
                bycard.setText("BY UPI");
            }

            transactionRRN.setText(transactionModel.rrn);

            // Only these three exact lowercase statuses set the badge text and colours; any other
            // status keeps the layout's defaults. Only "failed" also colours the amount.
            if (transactionModel.status.equals("success")) {
                transactionStatusText.setText("SUCCESS");
                transactionStatus.setBackgroundResource(R.drawable.raltevik_status_success);
                transactionDescription.setTextColor(mContext.getResources().getColor(R.color.raltevikColorGreen));
            } else if (transactionModel.status.equals("pending")) {
                transactionDescription.setTextColor(mContext.getResources().getColor(R.color.raltevikColorWarning));
                transactionStatusText.setText("PENDING");
                transactionStatus.setBackgroundResource(R.drawable.raltevik_status_warning);
            } else if (transactionModel.status.equals("failed")) {
                transactionStatusText.setText("FAILED");
                transactionStatus.setBackgroundResource(R.drawable.raltevik_status_danger);
                transactionDescription.setTextColor(mContext.getResources().getColor(R.color.raltevikColorRed));
                transactionAmount.setTextColor(mContext.getResources().getColor(R.color.raltevikColorRed));
            }


            // Example: an amount of 1500.5 is shown as ₹1,500.50. With showSettledData set and
            // net_payment 1480, net_payment is shown instead, while a net_payment of 0 or below
            // keeps amount.
            String amount = NumberFormat.getCurrencyInstance(new Locale("en", "IN")).format(transactionModel.amount);
            if(showSettledData && transactionModel.net_payment>0){
                amount=NumberFormat.getCurrencyInstance(new Locale("en", "IN")).format(transactionModel.net_payment);
            }
            transactionAmount.setText(amount);

            // The timestamp must include milliseconds and a literal Z and is read as UTC; sdf2
            // shows it at GMT+05:30, so 10:00:00.000Z displays as 03:30 PM. Settled rows with a
            // settlement_date omit the time of day.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            String dateFormat="dd MMM, yyyy hh:mm a";
            if(showSettledData && !TextUtils.isEmpty(transactionModel.settlement_date))
                dateFormat="dd MMM, yyyy";
            SimpleDateFormat sdf2 = new SimpleDateFormat(dateFormat);
            sdf2.setTimeZone(TimeZone.getTimeZone("GMT+05:30"));
            Date date = null;
            // A blank timestamp or one that fails to parse leaves date null, and the date text is
            // then empty.
            try {
                if(showSettledData && !TextUtils.isEmpty(transactionModel.settlement_date))
                    date = sdf.parse(transactionModel.settlement_date);
                else if (!TextUtils.isEmpty(transactionModel.created_at))
                    date = sdf.parse(transactionModel.created_at);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String description=Utils.getTransactionTypeText(transactionModel.transaction_type);
            // A null response_description adds nothing, while an empty one still adds a trailing
            // ", ".
            if(transactionModel.response_description!=null){
                description+=", "+transactionModel.response_description;
            }
            transactionDescription.setText(description);
            transactionDate.setText(date != null ? sdf2.format(date) : "");

            // An unknown or empty network keeps the icon chosen earlier; "upi" here selects
            // raltevik_ic_unionpay, not raltevik_ic_upi.
            if (!TextUtils.isEmpty(transactionModel.network)) {
                // Network names are compared case-sensitively, so "VISA" keeps the earlier icon.
                if (transactionModel.network.equals("visa"))
                    transactionImage.setImageResource(R.drawable.raltevik_ic_visa);
                else if (transactionModel.network.equals("master"))
                    transactionImage.setImageResource(R.drawable.raltevik_ic_mastercard);
                else if (transactionModel.network.equals("rupay"))
                    transactionImage.setImageResource(R.drawable.raltevik_ic_rupay);
                else if (transactionModel.network.equals("diners"))
                    transactionImage.setImageResource(R.drawable.raltevik_ic_diners);
                else if (transactionModel.network.equals("jcb"))
                    transactionImage.setImageResource(R.drawable.raltevik_ic_jcb);
                else if (transactionModel.network.equals("upi"))
                    transactionImage.setImageResource(R.drawable.raltevik_ic_unionpay);
            }
        }

        return convertView;
    }
}
