package com.nordalio.xpresso.aeps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.views.NSDLAEPSFragment;
import com.nordalio.xpresso.views.aeps.AepsNSDLTxnReceipt;

import org.junit.Test;

import backend.AepsOps;
import backend.Backend;

/** Jobs E4 (NSDL AEPS for other banks' customers) and E5 (NSDL's own customers, by OTP). */
public class NsdlAepsTest extends AepsTest {

    private Activity openNsdl() {
        Activity home = signIn("CSP001", "Csp@1234");
        openMenu(home, R.string.aeps, R.string.nsdl_aeps);
        passTwoFactor(home);
        waitForScreen(home, NSDLAEPSFragment.class);
        settle();
        return home;
    }

    @Test
    public void e4OffusWithdrawal() {
        Activity home = openNsdl();
        pick(home, R.id.nsdlOffus_txnType, "Cash Withdrawal");
        pick(home, R.id.nsdlOffus_selectbanktype, "Bank of Baroda (BOB)");
        typeIn(home, R.id.nsdlOffus_mobileNo_input, "9123456780");
        typeIn(home, R.id.nsdlOffus_aadharNumber_input, AADHAAR);
        typeIn(home, R.id.nsdlOffus_amount_input, "700");
        tap(home, R.id.nsdlOffus_fingerScan);
        fingerprint(home);
        tap(home, R.id.submit);
        waitForScreen(home, AepsNSDLTxnReceipt.class);
        String receipt = fragmentText(home);
        assertTrue(receipt, receipt.contains("Success") && receipt.contains("700") && receipt.contains("9300.00"));
        assertEquals(25700, Backend.state().user("CSP001").balance, 0.001);
    }

    @Test
    public void e5OnusDepositAfterTheCustomersOtp() {
        Activity home = openNsdl();
        tap(home, R.id.low_margin);
        typeIn(home, R.id.aepsNsdlOnus_mobileNo_input, "9876500001");
        typeIn(home, R.id.aepsNsdlOnus_email_input, "suresh.patel@example.com");
        tap(home, R.id.aepsNsdlOnus_generateOtp);
        readAndClose("OTP sent to the customer's mobile");
        typeIn(home, R.id.aepsNsdlOnus_otp_input, Backend.state().lastOtp("9876500001"));
        tap(home, R.id.aepsNsdlOnus_verifyOtp);
        waitFor(() -> view(home, R.id.nsdlOnus_txnContainer).isShown());
        pick(home, R.id.aepsNsdlOnus_txnType, "Cash Deposit");
        typeIn(home, R.id.aepsNsdlOnus_amount_input, "2000");
        tap(home, R.id.aepsNsdlOnus_fingerScan);
        fingerprint(home);
        tap(home, R.id.aepsNsdlOnus_submit);
        waitFor(() -> dialogWith("Are you sure to continue") != null);
        click(dialogWith("Are you sure to continue").getWindow().getDecorView(), "DONE");
        waitForScreen(home, AepsNSDLTxnReceipt.class);
        String receipt = fragmentText(home);
        assertTrue(receipt, receipt.contains("Success") && receipt.contains("2000"));
        assertEquals(23000, Backend.state().user("CSP001").balance, 0.001);
        assertEquals(12000, AepsOps.account("567890123458", "NSDL").balance, 0.001);
    }
}
