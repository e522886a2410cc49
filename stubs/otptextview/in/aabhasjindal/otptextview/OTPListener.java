// Stand-in for otptextview (in.aabhasjindal.otptextview), which is not served.
package in.aabhasjindal.otptextview;

public interface OTPListener {

    /** Called on every change of the entered digits. */
    void onInteractionListener();

    /** Called when all the digits are entered. */
    void onOTPComplete(String otp);
}
