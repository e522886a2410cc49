package in.raltevik.payment.sdk.Adapter;

/** A payment heading of the terminal home: its icon and label. */
public class HeadingListResponse {
    private int image;
    private String text;

    public void setImage(int image) {
        this.image = image;
    }

    public void setText(String text) {
        this.text = text;
    }
}
