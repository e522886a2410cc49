package com.nordalio.xpresso.aeps;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.views.aeps.AepsICICIFragment;
import com.nordalio.xpresso.views.aeps.AepsICICIMSReceiptFrag;
import com.nordalio.xpresso.views.aeps.ICICIEkycVerificationFrag;

import org.junit.Test;

import backend.Backend;

/** Jobs E3 (the agent's ICICI onboarding e-KYC) and E2 (ICICI AEPS). */
public class IciciAepsTest extends AepsTest {

    /** Signs in and opens ICICI AEPS, which first asks a new agent for the e-KYC. */
    private Activity openEkyc() {
        Activity home = signIn("CSP001", "Csp@1234");
        openMenu(home, R.string.aeps, R.string.icici_aeps);
        waitForScreen(home, ICICIEkycVerificationFrag.class);
        return home;
    }

    @Test
    public void e3EkycThenE2MiniStatement() {
        Activity home = openEkyc();
        String details = fragmentText(home);
        assertTrue(details, details.contains("9810000003") && details.contains("ABCPS1234K") && details.contains("********1012"));
        typeIn(home, R.id.iciciekyc_otp_input, Backend.state().lastOtp("9810000003"));
        tap(home, R.id.iciciekyc_scan_btn);
        fingerprint(home);
        tap(home, R.id.iciciekyc_submit_btn);
        readAndClose("ICICI AEPS is active now");

        // Active now: the AEPS screen itself, after the day's two-factor step.
        openMenu(home, R.string.aeps, R.string.icici_aeps);
        passTwoFactor(home);
        waitForScreen(home, AepsICICIFragment.class);
        pick(home, R.id.iciciAeps_txnType, "Mini Statement");
        pick(home, R.id.iciciAeps_selectbanktype, "Bank of India (BOI)");
        typeIn(home, R.id.iciciAeps_mobileNo_input, "9123456780");
        typeIn(home, R.id.iciciAeps_aadharNumber_input, AADHAAR);
        tap(home, R.id.iciciAeps_fingerScan);
        fingerprint(home);
        tap(home, R.id.submit);
        waitForScreen(home, AepsICICIMSReceiptFrag.class);
        waitFor(() -> fragmentText(home).contains("Opening balance"));
        String receipt = fragmentText(home);
        assertTrue(receipt, receipt.contains("Successful") && receipt.contains("Opening balance") && receipt.contains("10000.00"));
    }

    @Test
    public void e3WrongOtpIsRefused() {
        Activity home = openEkyc();
        String otp = Backend.state().lastOtp("9810000003");
        typeIn(home, R.id.iciciekyc_otp_input, otp.equals("123456") ? "654321" : "123456");
        tap(home, R.id.iciciekyc_scan_btn);
        fingerprint(home);
        tap(home, R.id.iciciekyc_submit_btn);
        readAndClose("Invalid OTP");
        waitForScreen(home, ICICIEkycVerificationFrag.class);
    }
}
