package com.nordalio.xpresso.aeps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.viewmodels.aeps.AepsNSDLVm;
import com.nordalio.xpresso.views.AepsTwoFAFragment;
import com.nordalio.xpresso.views.NSDLAEPSFragment;
import com.nordalio.xpresso.views.aeps.AepsNSDLOFFUSFragment;
import com.nordalio.xpresso.views.aeps.AepsNSDLONUSFragment;
import com.nordalio.xpresso.views.aeps.AepsNSDLOffusMSTxnReceipt;
import com.nordalio.xpresso.views.aeps.AepsNSDLTxnReceipt;

import org.junit.Test;

import backend.AepsOps;
import backend.Backend;
import backend.State;

/** Jobs E4 (NSDL AEPS for other banks' customers) and E5 (NSDL's own customers, by OTP). */
public class NsdlAepsTest extends AepsTest {

    private void openNsdl() {
        signInAgent();
        openMenu(R.string.aeps, R.string.nsdl_aeps);
        passTwoFactor();
        reach(NSDLAEPSFragment.class);
        settle();
    }

    /** Fills the Off-us form for a Bank of Baroda customer (amount null: none asked) and submits it with a fingerprint. */
    private void submitOffus(String txnType, String amount) {
        pick(R.id.nsdlOffus_txnType, txnType);
        pick(R.id.nsdlOffus_selectbanktype, "Bank of Baroda (BOB)");
        put(R.id.nsdlOffus_mobileNo_input, "9123456780");
        put(R.id.nsdlOffus_aadharNumber_input, AADHAAR);
        if (amount != null) put(R.id.nsdlOffus_amount_input, amount);
        tap(R.id.nsdlOffus_fingerScan);
        fingerprint();
        tap(R.id.submit);
    }

    @Test
    public void e4OffusWithdrawal() {
        openNsdl();
        // The On-us toggle opens the On-us page, and its Off-us toggle brings back the Off-us page.
        tap(R.id.nsdl_onus);
        reach(AepsNSDLONUSFragment.class);
        tap(R.id.nsdl_offus);
        reach(AepsNSDLOFFUSFragment.class);
        settle();
        submitOffus("Cash Withdrawal", "700");
        reach(AepsNSDLTxnReceipt.class);
        String receipt = fragmentText(home);
        assertTrue(receipt, receipt.contains("Success") && receipt.contains("700") && receipt.contains("9300.00"));
        assertEquals(25700, Backend.state().user("CSP001").balance, 0.001);
        // Then the same customer's mini statement: its receipt shows the account's balance (606985 is BOB's IIN).
        home.onBackPressed();
        openMenu(R.string.aeps, R.string.nsdl_aeps);
        reach(NSDLAEPSFragment.class);
        settle();
        submitOffus("Mini Statement", null);
        reach(AepsNSDLOffusMSTxnReceipt.class);
        assertEquals(State.money(AepsOps.account(AADHAAR, "606985").balance), ((TextView) v(R.id.nsdloffus_mstxnamount)).getText().toString());
    }

    @Test
    public void e5OnusDepositAfterTheCustomersOtp() {
        openNsdl();
        tap(R.id.low_margin);
        // The Off-us toggle opens the Off-us page, and its On-us toggle brings back the On-us page.
        tap(R.id.nsdl_offus);
        reach(AepsNSDLOFFUSFragment.class);
        tap(R.id.nsdl_onus);
        reach(AepsNSDLONUSFragment.class);
        settle();
        put(R.id.aepsNsdlOnus_mobileNo_input, "9876500001");
        put(R.id.aepsNsdlOnus_email_input, "suresh.patel@example.com");
        tap(R.id.aepsNsdlOnus_generateOtp);
        readAndClose("OTP sent to the customer's mobile");
        put(R.id.aepsNsdlOnus_otp_input, Backend.state().lastOtp("9876500001"));
        tap(R.id.aepsNsdlOnus_verifyOtp);
        waitFor(() -> v(R.id.nsdlOnus_txnContainer).isShown());
        pick(R.id.aepsNsdlOnus_txnType, "Cash Deposit");
        put(R.id.aepsNsdlOnus_amount_input, "2000");
        tap(R.id.aepsNsdlOnus_fingerScan);
        fingerprint();
        tap(R.id.aepsNsdlOnus_submit);
        waitFor(() -> dialogWith("Are you sure to continue") != null);
        click(dialogWith("Are you sure to continue").getWindow().getDecorView(), "DONE");
        reach(AepsNSDLTxnReceipt.class);
        String receipt = fragmentText(home);
        assertTrue(receipt, receipt.contains("Success") && receipt.contains("2000"));
        assertEquals(23000, Backend.state().user("CSP001").balance, 0.001);
        assertEquals(12000, AepsOps.account("567890123458", "NSDL").balance, 0.001);
    }

    @Test
    public void receiptTakesTheWholeStatusWordInAnyCase() {
        signInAgent();
        AepsNSDLVm vm = new ViewModelProvider(home).get(AepsNSDLVm.class);
        vm.TXNTYPE_ID = "CD";
        // The status the server gave, the text shown and its colour: success, pending, failure.
        Object[][] cases = {{"SUCCESSFUL", "SUCCESSFUL", R.color.green}, {"IN PROCESS", "IN PROCESS", R.color.yellow}, {"FAILED", "Failed", R.color.red}};
        for (Object[] c : cases) {
            vm.STATUS = (String) c[0];
            home.getSupportFragmentManager().beginTransaction().add(R.id.main_frame_layout, new AepsNSDLTxnReceipt()).addToBackStack("").commit();
            shadowOf(Looper.getMainLooper()).idle();
            TextView status = (TextView) v(R.id.nsdl_Status);
            assertEquals(c[1], status.getText().toString());
            assertEquals(home.getColor((Integer) c[2]), status.getCurrentTextColor());
        }
    }

    @Test
    public void leavingBeforeTheTwoFactorCheckAnswers() {
        signInAgent();
        // The stand-in answers under its state's lock: held here, the agent goes back before the two-factor check answers.
        synchronized (Backend.state()) {
            openMenu(R.string.aeps, R.string.nsdl_aeps);
            reach(NSDLAEPSFragment.class);
            home.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        settle();
        assertFalse(currentFragment(home) instanceof NSDLAEPSFragment || currentFragment(home) instanceof AepsTwoFAFragment);
    }
}
