package in.raltevik.payment.sdk;

/**
 * One transaction of the terminal as the host lists it (ApiClient.getTransactions). Dates are UTC
 * in the form 2024-01-31T10:15:00.000Z; amounts are in rupees.
 */
public class TransactionModel {
    public String id;
    public String transaction_type;
    public String payment_method;
    public String status;
    public String rrn;
    public double amount;
    public double net_payment;
    public String created_at;
    public String settlement_date;
    public String response_description;
    public String network;
}
