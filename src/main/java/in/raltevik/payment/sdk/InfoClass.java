package in.raltevik.payment.sdk;

/** Build information of this SDK. */
public class InfoClass {
    /** The SDK version, as its screens show it. */
    public final String hash = "3.0.11";
}
