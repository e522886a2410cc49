package in.raltevik.payment.sdk.aeps;

/** A bank that takes AEPS transactions: its name, IIN and logo address. */
public class AepsBankData {
    public String bankName = "";
    public String bankIIN = "";
    public String bankLogo = "";
}
