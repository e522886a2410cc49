/*
 * Runs Yes Bank AEPS transactions for agent CSP001. Each test opens the form through openYesBank,
 * which passes the day's two-factor step, and fills the shared customer fields with customer.
 * withdraw adds the agent-finger step that a cash withdrawal needs before the customer's
 * fingerprint. The tests cover a withdrawal and the statement listing it, an Aadhaar number with a
 * bad check digit and one that passes, an amount too large for an int, and a withdrawal above the
 * customer's balance.
 */
package com.nordalio.xpresso.aeps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
    private void openYesBank() {
        signInAgent();
        openMenu(R.string.aeps, R.string.yes_bank_aeps);
        passTwoFactor();
        reach(AepsYesBankFragment.class);
        settle();
    }

    /**
     * Fills the fields that every transaction type shares, always with Punjab National Bank, whose
     * account for AADHAAR the assertions read under 607027.
     */
    private void customer(String type, String aadhaar) {
        pick(R.id.yesbankaeps_txntype, type);
        pick(R.id.yesbankaeps_selectbanktype, "Punjab National Bank (PNB)");
        put(R.id.yesbankaeps_mobileno_input, "9123456780");
        put(R.id.yesbankaeps_aadharnumber_input, aadhaar);
    }

    /** A cash withdrawal: the agent's own finger first (the withdrawal's two-factor step), then the customer's. */
    private void withdraw(String amount) {
        put(R.id.yesbankaeps_amount_input, amount);
        tap(R.id.yesbankaeps_fingerscan);
        // The first fingerscan tap on a withdrawal opens the cash-withdrawal two-factor dialog
        // instead of starting the customer's capture. The second tap, after the dialog confirms,
        // starts the customer's capture.
        reach(AepsCwTFADialog.class);
        tap(R.id.fingerscan);
        fingerprint();
        tap(R.id.submit);
        readAndClose("scan the customer's finger");
        reach(AepsYesBankFragment.class);
        tap(R.id.yesbankaeps_fingerscan);
        fingerprint();
        tap(R.id.submit);
    }

    @Test
    public void e1WithdrawalPaysTheAgentAndShowsInTheMiniStatement() {
        openYesBank();
        customer("Cash Withdrawal", AADHAAR);
        withdraw("1500");
        reach(AEPSYESTxnReceipt.class);
        String receipt = fragmentText(home);
        assertTrue(receipt, receipt.contains("Success") && receipt.contains("1500") && receipt.contains("Punjab National Bank"));
        // The withdrawal pays the agent, so 25000 + 1500 = 26500, and the customer's 10000 falls
        // to 8500.
        assertEquals(26500, Backend.state().user("CSP001").balance, 0.001);
        assertEquals(8500, AepsOps.account(AADHAAR, "607027").balance, 0.001);

        // Same day: no second two-factor step; the statement lists the withdrawal.
        tap(R.id.yesbankaeps_donebutton);
        // passTwoFactor is not called again, because the day's step has already been passed in
        // this run.
        openMenu(R.string.aeps, R.string.yes_bank_aeps);
        reach(AepsYesBankFragment.class);
        settle();
        customer("Mini Statement", AADHAAR);
        tap(R.id.yesbankaeps_fingerscan);
        fingerprint();
        tap(R.id.submit);
        reach(AepsYesBankMSReceiptFrag.class);
        // The statement lines load after the receipt screen appears, so the test waits for the
        // withdrawal's line.
        waitFor(() -> fragmentText(home).contains("AEPS withdrawal at CSP001"));
        String statement = fragmentText(home);
        assertTrue(statement, statement.contains("AEPS withdrawal at CSP001") && statement.contains("1500.00") && statement.contains("8500.00"));
    }

    @Test
    public void e1InvalidAadhaarIsFlagged() {
        openYesBank();
        customer("Balance Enquiry", BAD_AADHAAR);
        tap(R.id.submit);
        readAndClose("Aadhar number is invalid");
        // The refusal happens before any request is made, so no transaction is recorded in the
        // backend.
        assertTrue(Backend.state().txns().isEmpty());
    }

    @Test
    public void e1AadhaarTheAppAcceptsGetsAReceipt() {
        // its check digit goes through the fifth row of the Verhoeff position table
        openYesBank();
        customer("Balance Enquiry", "573104972669");
        tap(R.id.yesbankaeps_fingerscan);
        fingerprint();
        tap(R.id.submit);
        reach(AEPSYESTxnReceipt.class);
        String receipt = fragmentText(home);
        assertTrue(receipt, receipt.contains("Success") && receipt.contains("10000.00"));
    }

    @Test
    public void e1AmountBeyondTheIntRangeGoesOnToTheNextCheck() {
        openYesBank();
        customer("Cash Withdrawal", AADHAAR);
        // Ten billion is past the int range, and since no fingerprint was captured, the expected
        // message is the missing-capture one. That shows the amount check let the value through
        // instead of stopping the form first.
        put(R.id.yesbankaeps_amount_input, "10000000000");
        tap(R.id.submit);
        readAndClose("Fid data could not fetch");
    }

    @Test
    public void e1WithdrawalAboveTheCustomersBalanceFails() {
        openYesBank();
        customer("Cash Withdrawal", AADHAAR);
        withdraw("12000");
        reach(AEPSYESTxnReceipt.class);
        String receipt = fragmentText(home);
        assertTrue(receipt, receipt.contains("Failed") && receipt.contains("Insufficient balance"));
        // 12000 is above the customer's 10000, so the withdrawal fails and the agent's 25000 is
        // left untouched.
        assertEquals(25000, Backend.state().user("CSP001").balance, 0.001);
    }
}
