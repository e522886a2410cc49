package com.nordalio.xpresso.aeps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
    private Activity openTransfer() {
        Activity home = signIn("CSP001", "Csp@1234");
        openMenu(home, R.string.wallet_to_acc, R.string.wallet_to_acc_new);
        waitForScreen(home, AEPSFundTransferSelectionFragment.class);
        RecyclerView accounts = (RecyclerView) view(home, R.id.fundTransferRecycler);
        waitFor(() -> accounts.getChildCount() == 1);
        assertTrue(text(accounts).contains("30198765432"));
        accounts.getChildAt(0).findViewById(R.id.submit).performClick();
        waitForScreen(home, AEPSFundTransferFragment.class);
        return home;
    }

    @Test
    public void i1WalletToAccountWithItsFeeThenE9Report() {
        Activity home = openTransfer();
        pick(home, R.id.txnType, "IMPS (Instant Settlement)");
        typeIn(home, R.id.amountInput, "3000");
        tap(home, R.id.txnFeebtn);
        waitFor(() -> ((TextView) view(home, R.id.fee_tag)).getText().toString().equals("Txn fee* : 15.00"));
        tap(home, R.id.submit);
        readAndClose("Rs 3000.00 sent to State Bank of India A/C 30198765432 by IMPS, fee Rs 15.00");
        assertEquals(25000 - 3015, Backend.state().user("CSP001").balance, 0.001);

        drawer(home, R.string.aeps, R.string.aeps_withdrawal_req);
        waitForScreen(home, AepsWidrawalReportFrag.class);
        RecyclerView rows = (RecyclerView) view(home, R.id.widrawalrep_recycle);
        waitFor(() -> rows.getChildCount() == 1);
        String report = text(rows);
        assertTrue(report, report.contains("Rs 3000.00 - Success") && report.contains("30198765432") && report.contains("Fee Rs 15.00"));
    }

    @Test
    public void i1TransferAboveTheBalanceIsRefused() {
        Activity home = openTransfer();
        pick(home, R.id.txnType, "NEFT (T+1 Settlement)");
        typeIn(home, R.id.amountInput, "24999");
        tap(home, R.id.submit);
        readAndClose("Insufficient wallet balance");
        assertEquals(25000, Backend.state().user("CSP001").balance, 0.001);
    }

    /** From the drawer to the other agent's details, an amount and the OTP request. */
    private Activity askOtp() {
        Activity home = signIn("CSP001", "Csp@1234");
        drawer(home, R.string.wallet_to_acc, R.string.csp_to_csp_out);
        waitForScreen(home, CSPTOCSPOUTFragment.class);
        typeIn(home, R.id.mobileNo, "9810000004");
        tap(home, R.id.searchButton);
        waitFor(() -> view(home, R.id.txnMainContainer).isShown());
        assertTrue(fragmentText(home).contains("Vikram Singh [CSP002]"));
        typeIn(home, R.id.amountInput, "500");
        typeIn(home, R.id.remarks, "float");
        tap(home, R.id.getOTP);
        readAndClose("OTP sent to your registered mobile number");
        return home;
    }

    @Test
    public void i3CspToCspOutMovesTheBalance() {
        Activity home = askOtp();
        typeIn(home, R.id.otp_input, AepsOps.topOutOtp("CSP001"));
        tap(home, R.id.submitBtn);
        readAndClose("Rs 500.00 sent to Vikram Singh [CSP002]");
        assertEquals(24500, Backend.state().user("CSP001").balance, 0.001);
        assertEquals(1500, Backend.state().user("CSP002").balance, 0.001);
    }

    @Test
    public void i3WrongOtpIsRefused() {
        Activity home = askOtp();
        String otp = AepsOps.topOutOtp("CSP001");
        typeIn(home, R.id.otp_input, otp.equals("12345678") ? "87654321" : "12345678");
        tap(home, R.id.submitBtn);
        readAndClose("Invalid OTP");
        assertEquals(25000, Backend.state().user("CSP001").balance, 0.001);
    }
}
