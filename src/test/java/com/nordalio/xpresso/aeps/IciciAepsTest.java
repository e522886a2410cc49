/*
 * Covers the ICICI path a new agent meets, where the e-KYC screen comes before the AEPS form and
 * is cleared by an OTP plus a fingerprint. One test completes e-KYC and then runs a mini statement
 * on the now-active service. The other enters an OTP that cannot match the issued one and expects
 * a refusal that leaves the e-KYC screen in place.
 */
package com.nordalio.xpresso.aeps;

import static org.junit.Assert.assertTrue;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.views.aeps.AepsICICIFragment;
import com.nordalio.xpresso.views.aeps.AepsICICIMSReceiptFrag;
import com.nordalio.xpresso.views.aeps.ICICIEkycVerificationFrag;

import org.junit.Test;

import backend.Backend;

/** Jobs E3 (the agent's ICICI onboarding e-KYC) and E2 (ICICI AEPS). */
public class IciciAepsTest extends AepsTest {

    /** Signs in and opens ICICI AEPS, which first asks a new agent for the e-KYC. */
    private void openEkyc() {
        signInAgent();
        openMenu(R.string.aeps, R.string.icici_aeps);
        reach(ICICIEkycVerificationFrag.class);
    }

    @Test
    public void e3EkycThenE2MiniStatement() {
        openEkyc();
        String details = fragmentText(home);
        // Before any input the screen already shows the details the backend holds for the agent
        // with mobile 9810000003, including the account masked down to its last four digits, 1012.
        assertTrue(details, details.contains("9810000003") && details.contains("ABCPS1234K") && details.contains("********1012"));
        // The OTP is read from the backend's record of the last one sent to that mobile, so no
        // fixed code is needed.
        put(R.id.iciciekyc_otp_input, Backend.state().lastOtp("9810000003"));
        tap(R.id.iciciekyc_scan_btn);
        fingerprint();
        tap(R.id.iciciekyc_submit_btn);
        readAndClose("ICICI AEPS is active now");

        // Active now: the AEPS screen itself, after the day's two-factor step.
        openMenu(R.string.aeps, R.string.icici_aeps);
        passTwoFactor();
        reach(AepsICICIFragment.class);
        pick(R.id.iciciAeps_txnType, "Mini Statement");
        pick(R.id.iciciAeps_selectbanktype, "Bank of India (BOI)");
        put(R.id.iciciAeps_mobileNo_input, "9123456780");
        put(R.id.iciciAeps_aadharNumber_input, AADHAAR);
        tap(R.id.iciciAeps_fingerScan);
        fingerprint();
        tap(R.id.submit);
        reach(AepsICICIMSReceiptFrag.class);
        // The receipt appears before its statement lines are filled in, so the test waits for them
        // before reading the text.
        waitFor(() -> fragmentText(home).contains("Opening balance"));
        String receipt = fragmentText(home);
        assertTrue(receipt, receipt.contains("Successful") && receipt.contains("Opening balance") && receipt.contains("10000.00"));
    }

    @Test
    public void e3WrongOtpIsRefused() {
        openEkyc();
        String otp = Backend.state().lastOtp("9810000003");
        // Any code different from the issued one will do, and the ternary keeps the entered code
        // wrong even if the issued OTP happens to be 123456.
        put(R.id.iciciekyc_otp_input, otp.equals("123456") ? "654321" : "123456");
        tap(R.id.iciciekyc_scan_btn);
        fingerprint();
        tap(R.id.iciciekyc_submit_btn);
        readAndClose("Invalid OTP");
        reach(ICICIEkycVerificationFrag.class);
    }
}
