package in.raltevik.payment.sdk;

/** The terminal's figures for a period: total amount, number of transactions and of voids. */
public class TransactionAggregateResponse {
    public Double total_volume;
    public Integer count;
    public Integer total_void;
}
