package in.raltevik.payment.sdk.Adapter;

/** The other payment headings (pay by link) of the terminal home; HomeFragment declares one, nothing fills it. */
public class OtherPaymentHeadingAdapter {
}
