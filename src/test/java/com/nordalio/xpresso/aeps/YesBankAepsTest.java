package com.nordalio.xpresso.aeps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.views.AepsCwTFADialog;
import com.nordalio.xpresso.views.aeps.AEPSYESTxnReceipt;
import com.nordalio.xpresso.views.aeps.AepsYesBankFragment;
import com.nordalio.xpresso.views.aeps.AepsYesBankMSReceiptFrag;

import org.junit.Test;

import backend.AepsOps;
import backend.Backend;

/** Jobs E1 (Yes Bank AEPS) and E8 (the agent's daily and cash-withdrawal two-factor steps). */
public class YesBankAepsTest extends AepsTest {

    /** Signs in, opens Yes Bank AEPS from the home grid and passes the day's two-factor step. */
    private Activity openYesBank() {
        Activity home = signIn("CSP001", "Csp@1234");
        openMenu(home, R.string.aeps, R.string.yes_bank_aeps);
        passTwoFactor(home);
        waitForScreen(home, AepsYesBankFragment.class);
        settle();
        return home;
    }

    private static void customer(Activity home, String type, String aadhaar) {
        pick(home, R.id.yesbankaeps_txntype, type);
        pick(home, R.id.yesbankaeps_selectbanktype, "Punjab National Bank (PNB)");
        typeIn(home, R.id.yesbankaeps_mobileno_input, "9123456780");
        typeIn(home, R.id.yesbankaeps_aadharnumber_input, aadhaar);
    }

    @Test
    public void e1WithdrawalPaysTheAgentAndShowsInTheMiniStatement() {
        Activity home = openYesBank();
        customer(home, "Cash Withdrawal", AADHAAR);
        typeIn(home, R.id.yesbankaeps_amount_input, "1500");
        // The agent's own finger first (cash-withdrawal two-factor), then the customer's.
        tap(home, R.id.yesbankaeps_fingerscan);
        waitForScreen(home, AepsCwTFADialog.class);
        tap(home, R.id.fingerscan);
        fingerprint(home);
        tap(home, R.id.submit);
        readAndClose("scan the customer's finger");
        waitForScreen(home, AepsYesBankFragment.class);
        tap(home, R.id.yesbankaeps_fingerscan);
        fingerprint(home);
        tap(home, R.id.submit);

        waitForScreen(home, AEPSYESTxnReceipt.class);
        String receipt = fragmentText(home);
        assertTrue(receipt, receipt.contains("Success") && receipt.contains("1500") && receipt.contains("Punjab National Bank"));
        assertEquals(26500, Backend.state().user("CSP001").balance, 0.001);
        assertEquals(8500, AepsOps.account(AADHAAR, "607027").balance, 0.001);

        // Same day: no second two-factor step; the statement lists the withdrawal.
        tap(home, R.id.yesbankaeps_donebutton);
        openMenu(home, R.string.aeps, R.string.yes_bank_aeps);
        waitForScreen(home, AepsYesBankFragment.class);
        settle();
        customer(home, "Mini Statement", AADHAAR);
        tap(home, R.id.yesbankaeps_fingerscan);
        fingerprint(home);
        tap(home, R.id.submit);
        waitForScreen(home, AepsYesBankMSReceiptFrag.class);
        waitFor(() -> fragmentText(home).contains("AEPS withdrawal at CSP001"));
        String statement = fragmentText(home);
        assertTrue(statement, statement.contains("AEPS withdrawal at CSP001") && statement.contains("1500.00") && statement.contains("8500.00"));
    }

    @Test
    public void e1InvalidAadhaarIsFlagged() {
        Activity home = openYesBank();
        customer(home, "Balance Enquiry", BAD_AADHAAR);
        tap(home, R.id.submit);
        readAndClose("Aadhar number is invalid");
        assertTrue(Backend.state().txns().isEmpty());
    }

    @Test
    public void e1WithdrawalAboveTheCustomersBalanceFails() {
        Activity home = openYesBank();
        customer(home, "Cash Withdrawal", AADHAAR);
        typeIn(home, R.id.yesbankaeps_amount_input, "12000");
        tap(home, R.id.yesbankaeps_fingerscan);
        waitForScreen(home, AepsCwTFADialog.class);
        tap(home, R.id.fingerscan);
        fingerprint(home);
        tap(home, R.id.submit);
        readAndClose("scan the customer's finger");
        waitForScreen(home, AepsYesBankFragment.class);
        tap(home, R.id.yesbankaeps_fingerscan);
        fingerprint(home);
        tap(home, R.id.submit);
        waitForScreen(home, AEPSYESTxnReceipt.class);
        String receipt = fragmentText(home);
        assertTrue(receipt, receipt.contains("Failed") && receipt.contains("Insufficient balance"));
        assertEquals(25000, Backend.state().user("CSP001").balance, 0.001);
    }
}
