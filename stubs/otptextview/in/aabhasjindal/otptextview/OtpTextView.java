// Stand-in for otptextview (in.aabhasjindal.otptextview), which is not served: one digits-only
// field instead of a box per digit.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

/** Collects an OTP of a fixed number of digits (android:maxLength in the layout, else 6). */
public class OtpTextView extends FrameLayout {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final EditText input;
    private final int length;
    private final int textColor;
    private OTPListener otpListener;

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        length = attrs == null ? 6 : attrs.getAttributeIntValue(ANDROID_NS, "maxLength", 6);
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[]{DigitsKeyListener.getInstance("0123456789"),
                new InputFilter.LengthFilter(length)});
        input.setHint("Enter " + length + " digit OTP");
        textColor = input.getCurrentTextColor();
        addView(input, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A new entry clears the error mark.
                input.setTextColor(textColor);
                if (otpListener != null) {
                    otpListener.onInteractionListener();
                    if (s.length() == length) {
                        otpListener.onOTPComplete(s.toString());
                    }
                }
            }
        });
    }

    public void setOtpListener(OTPListener otpListener) {
        this.otpListener = otpListener;
    }

    public String getOTP() {
        return input.getText().toString();
    }

    public void requestFocusOTP() {
        input.requestFocus();
    }

    /** Marks the entry as wrong until it changes. */
    public void showError() {
        // Only the text colour changes here; the library instead switches its per-digit boxes to
        // their error look.
        input.setTextColor(Color.RED);
    }
}
