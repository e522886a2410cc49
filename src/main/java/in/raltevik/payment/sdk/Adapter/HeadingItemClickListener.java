package in.raltevik.payment.sdk.Adapter;

/** A tap on a payment heading of the terminal home; HomeFragment declares one, nothing sets it. */
public interface HeadingItemClickListener {
}
