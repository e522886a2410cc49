package in.raltevik.payment.sdk.Adapter;

/** The payment headings of the terminal home; HomeFragment declares one, nothing fills it. */
public class PaymentHeadingAdapter {
}
