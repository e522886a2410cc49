/*
 * Exercises the wallet's money-out paths for agent CSP001, whose wallet holds 25000 at the start
 * of each test. These are a transfer to the agent's one registered bank account with its fee, the
 * withdrawal report that then lists it, and a CSP-to-CSP transfer confirmed by OTP. Refusals for
 * an amount above the balance and for a wrong OTP are also checked. openTransfer and askOtp bring
 * a test to its form, and each refusal test also asserts that the wallet is unchanged.
 */
package com.nordalio.xpresso.aeps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.views.AepsWidrawalReportFrag;
import com.nordalio.xpresso.views.fundtransfer.AEPSFundTransferFragment;
import com.nordalio.xpresso.views.fundtransfer.AEPSFundTransferSelectionFragment;
import com.nordalio.xpresso.views.fundtransfer.CSPTOCSPOUTFragment;

import org.junit.Test;

import backend.AepsOps;
import backend.Backend;

/** Jobs I1 (wallet to own bank account, with its fee), E9 (the withdrawal report) and I3 (CSP to CSP out). */
public class WalletTest extends AepsTest {

    /** From the home grid to the transfer form of the agent's registered account. */
    private void openTransfer() {
        signInAgent();
        openMenu(R.string.wallet_to_acc, R.string.wallet_to_acc_new);
        reach(AEPSFundTransferSelectionFragment.class);
        RecyclerView accounts = (RecyclerView) v(R.id.fundTransferRecycler);
        // The selection list must show exactly one row, the agent's registered account, before
        // that row's submit button is tapped.
        waitFor(() -> accounts.getChildCount() == 1);
        assertTrue(text(accounts).contains("30198765432"));
        accounts.getChildAt(0).findViewById(R.id.submit).performClick();
        reach(AEPSFundTransferFragment.class);
    }

    @Test
    public void i1WalletToAccountWithItsFeeThenE9Report() {
        openTransfer();
        pick(R.id.txnType, "IMPS (Instant Settlement)");
        put(R.id.amountInput, "3000");
        tap(R.id.txnFeebtn);
        // Waiting for the fee text makes sure submit goes out after the backend has quoted 15.00
        // for an IMPS transfer of 3000.
        waitFor(() -> ((TextView) v(R.id.fee_tag)).getText().toString().equals("Txn fee* : 15.00"));
        tap(R.id.submit);
        readAndClose("Rs 3000.00 sent to State Bank of India A/C 30198765432 by IMPS, fee Rs 15.00");
        // Both the amount and the fee leave the wallet: 25000 - 3000 - 15 = 21985.
        assertEquals(25000 - 3015, Backend.state().user("CSP001").balance, 0.001);

        // The report is reached through the side drawer, and its single row is the transfer just
        // made.
        drawer(R.string.aeps, R.string.aeps_withdrawal_req);
        reach(AepsWidrawalReportFrag.class);
        RecyclerView rows = (RecyclerView) v(R.id.widrawalrep_recycle);
        waitFor(() -> rows.getChildCount() == 1);
        String report = text(rows);
        assertTrue(report, report.contains("Rs 3000.00 - Success") && report.contains("30198765432") && report.contains("Fee Rs 15.00"));
    }

    @Test
    public void i1TransferAboveTheBalanceIsRefused() {
        openTransfer();
        pick(R.id.txnType, "NEFT (T+1 Settlement)");
        // An amount past the int range: its fee comes by the keyboard's Done, and the balance refuses it.
        put(R.id.amountInput, "3000000000");
        ((TextView) v(R.id.amountInput)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> ((TextView) v(R.id.fee_tag)).getText().toString().equals("Txn fee* : 5.00"));
        tap(R.id.submit);
        readAndClose("Insufficient wallet balance");
        // 24999 on its own is under the 25000 balance, yet it is expected to be refused too, which
        // holds only once the fee is added to it.
        put(R.id.amountInput, "24999");
        tap(R.id.submit);
        readAndClose("Insufficient wallet balance");
        assertEquals(25000, Backend.state().user("CSP001").balance, 0.001);
    }

    /** From the drawer to the other agent's details, an amount and the OTP request. */
    private void askOtp() {
        signInAgent();
        drawer(R.string.wallet_to_acc, R.string.csp_to_csp_out);
        reach(CSPTOCSPOUTFragment.class);
        put(R.id.mobileNo, "9810000004");
        tap(R.id.searchButton);
        waitFor(() -> v(R.id.txnMainContainer).isShown());
        assertTrue(fragmentText(home).contains("Vikram Singh [CSP002]"));
        put(R.id.amountInput, "500");
        put(R.id.remarks, "float");
        tap(R.id.getOTP);
        readAndClose("OTP sent to your registered mobile number");
    }

    @Test
    public void i3CspToCspOutMovesTheBalance() {
        askOtp();
        // topOutOtp reads the OTP the backend issued for CSP001's outgoing transfer.
        put(R.id.otp_input, AepsOps.topOutOtp("CSP001"));
        tap(R.id.submitBtn);
        readAndClose("Rs 500.00 sent to Vikram Singh [CSP002]");
        // The 500 moves between the two wallets: CSP001 goes from 25000 to 24500 and CSP002 ends
        // at 1500, so CSP002 held 1000 before.
        assertEquals(24500, Backend.state().user("CSP001").balance, 0.001);
        assertEquals(1500, Backend.state().user("CSP002").balance, 0.001);
    }

    @Test
    public void i3WrongOtpIsRefused() {
        askOtp();
        String otp = AepsOps.topOutOtp("CSP001");
        // As with the e-KYC test, the ternary guarantees the entered eight digits differ from the
        // issued OTP.
        put(R.id.otp_input, otp.equals("12345678") ? "87654321" : "12345678");
        tap(R.id.submitBtn);
        readAndClose("Invalid OTP");
        assertEquals(25000, Backend.state().user("CSP001").balance, 0.001);
    }

    @Test
    public void e9LeavingTheReportBeforeItsAnswer() {
        signInAgent();
        drawer(R.string.aeps, R.string.aeps_withdrawal_req);
        reach(AepsWidrawalReportFrag.class);
        settle();
        // The agent pulls to refresh and goes back before the answer comes.
        ((AepsWidrawalReportFrag) currentFragment(home)).onRefresh();
        home.onBackPressed();
        // drain lets the pending refresh answer arrive after the fragment was left, and the test
        // holds only if that late answer does not bring the report back.
        drain();
        assertFalse(currentFragment(home) instanceof AepsWidrawalReportFrag);
    }
}
