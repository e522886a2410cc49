/*
 * Seeds the backend's transaction log directly through paid and its helpers, moves entries to
 * archive or BCP with ReportsOps, then checks what each report screen shows. paid also debits the
 * agent's balance, so ledger balances and dashboard totals agree with the log. The M1 and M2 tests
 * switch between Today, Archival and BCP, and pickTwoDaysAgo chooses the BCP day holding the moved
 * transaction. The remaining tests each seed what their report needs, open it from the menu or
 * drawer, and read its rows.
 */
package com.nordalio.xpresso.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.TopInAPIMethod;
import com.nordalio.xpresso.matm.ShadowPdfDocument;
import com.nordalio.xpresso.views.CSPDashBoardFragment;
import com.nordalio.xpresso.views.LedgerListFragment;
import com.nordalio.xpresso.views.ProgramLetterFrag;
import com.nordalio.xpresso.views.RefundPendingFragment;
import com.nordalio.xpresso.views.SenderMobileNumberReportFragment;
import com.nordalio.xpresso.views.TDSReprtFrag;
import com.nordalio.xpresso.views.TopInReportFragment;
import com.nordalio.xpresso.views.TransactionListFragment;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.annotation.Config;

import backend.Backend;
import backend.ReportsOps;
import backend.State;

/** Jobs M1-M8: the reports over the shared transaction log, then the ledger's range rule. */
public class ReportsTest extends BillsBase {

    /** A transaction another service made earlier: the agent paid for it and it went to the log. */
    private State.Txn paid(String type, int service, double amount, double fee, String status) {
        State.User u = Backend.state().user(AGENT);
        // Debits amount plus fee as the paying service would: a 500 transfer with a 10 fee takes
        // 510. Status and the "REF" + id reference are set after addTxn, which assigns the id.
        u.balance -= amount + fee;
        State.Txn t = Backend.state().addTxn(u, service, type, amount, fee);
        t.status = status;
        t.reference = "REF" + t.id;
        return t;
    }

    private State.Txn transfer(String status) {
        // A 500 DMT with a 10 fee under service 93; info1, info3 and info5 carry the sender
        // mobile, beneficiary name and account that M5 searches for and reads.
        State.Txn t = paid("DMT", 93, 500, 10, status);
        t.info1 = "9123456780";
        t.info2 = "HDFC0000001";
        t.info3 = "ARJUN MEHTA";
        t.info5 = "50123456789";
        return t;
    }

    private void recharge() {
        // A 199 recharge with no fee under service 11; info1 holds the number the printed receipt
        // must show.
        paid("RECHARGE", 11, 199, 0, "Success").info1 = "9876543210";
    }

    @Test
    @Config(shadows = ShadowPdfDocument.class)
    public void m1TransactionListFiltersByArchiveAndCategoryAndPrintsAndSharesAReceipt() {
        // Two transactions stay on today, old goes to archive and recent to BCP, so each tab has a
        // row only it can show.
        transfer("Success");
        recharge();
        State.Txn old = transfer("Success");
        ReportsOps.archive(old);
        State.Txn recent = transfer("Success");
        ReportsOps.bcp(recent);
        signInAgent();
        open(home, home.getString(R.string.transaction_list));
        reach(TransactionListFragment.class);
        row(R.id.translist_recycle, "Jio");
        row(R.id.translist_recycle, "DMT V2");
        // Archival opens on the day before the archive date, BCP on the day after it; BCP's days run to yesterday.
        click(v(R.id.translistArchrgrp), "Archival");
        row(R.id.translist_recycle, String.valueOf(old.id));
        click(v(R.id.translistArchrgrp), "BCP");
        // BCP opens on an empty day; choosing two days ago lands on the day holding recent.
        pickTwoDaysAgo();
        row(R.id.translist_recycle, String.valueOf(recent.id));
        click(v(R.id.translistArchrgrp), "Today");
        row(R.id.translist_recycle, "Jio");
        click(v(R.id.transaction_filter_rc), "DMT");
        // The DMT filter must drop the Jio row while DMT V2 stays.
        waitFor(() -> !text(v(R.id.translist_recycle)).contains("Jio"));
        assertTrue(text(v(R.id.translist_recycle)).contains("DMT V2"));
        // Filtered, the recharge is the first row shown but the second of the day: its own receipt prints.
        click(v(R.id.transaction_filter_rc), "RECHARGE");
        waitFor(() -> !text(v(R.id.translist_recycle)).contains("DMT V2"));
        // An Aadhaar search that finds nothing leaves the filtered list usable.
        put(R.id.translistAadharserEd, "9999");
        tap(R.id.translistAadharsearchbtn);
        ok("No data found!");
        // Printing the Jio row through the BluPrints choice starts an activity whose "data" extra
        // holds the receipt, with 199.00 and 9876543210.
        row(R.id.translist_recycle, "Jio").findViewById(R.id.print).performClick();
        clickInDialog("BluPrints");
        String receipt = nextStarted(home).getStringExtra("data");
        assertTrue(receipt, receipt.contains("199.00") && receipt.contains("9876543210"));
        row(R.id.translist_recycle, "Jio").findViewById(R.id.share_btn).performClick();
        // Share starts a chooser whose wrapped intent must be typed as PDF; the ShadowPdfDocument
        // in this test's Config lets that PDF be built under Robolectric.
        Intent share = nextStarted(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
    }

    @Test
    public void m2RefundPendingListsOnlyThoseTransactionsOfTheDayOrArchive() {
        // One success and three refund-pending transfers: the first stays today, one is archived,
        // one moved to BCP.
        transfer("Success");
        State.Txn today = transfer("Refund Pending");
        State.Txn old = transfer("Refund Pending");
        ReportsOps.archive(old);
        State.Txn recent = transfer("Refund Pending");
        ReportsOps.bcp(recent);
        signInAgent();
        open(home, home.getString(R.string.refund_pending));
        reach(RefundPendingFragment.class);
        row(R.id.translistRecycle, String.valueOf(today.id));
        // Exactly one row today: the success and both moved transactions are left out.
        assertEquals(1, ((RecyclerView) v(R.id.translistRecycle)).getAdapter().getItemCount());
        click(v(R.id.translist_archrgrp), "Archival");
        row(R.id.translistRecycle, String.valueOf(old.id));
        click(v(R.id.translist_archrgrp), "BCP");
        pickTwoDaysAgo();
        row(R.id.translistRecycle, String.valueOf(recent.id));
    }

    /** BCP opens on a day without transactions; its picker takes a day between the archive date and today. */
    private void pickTwoDaysAgo() {
        // BCP first reports its empty day; Calendar months count from 0, as the picker takes them,
        // so MONTH is passed unchanged. On the 10th, for example, it picks the 8th.
        ok("Data not found!!!");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -2);
        pickDate(R.id.translist_seldate_value, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void m3LedgerShowsDebitsCreditsAndTheBalanceAndRefusesOver15Days() {
        transfer("Success");
        recharge();
        // an mATM withdrawal credited the wallet with the cash the agent paid out
        Backend.state().user(AGENT).balance += 2300;
        Backend.state().addTxn(Backend.state().user(AGENT), 153, "MATM", 2300, 0);
        signInAgent();
        open(home, home.getString(R.string.ledger_list));
        reach(LedgerListFragment.class);
        tap(R.id.searchBtn);
        String ledger = text(row(R.id.rc, "mATM"));
        // The mATM row is the latest, so its balance is the current one; the Jio row comes before
        // the credit, so its balance is 2300 lower; the DMT debit is 500 + 10 = 510.
        assertTrue(ledger, ledger.contains("Credit : 2300.00") && ledger.contains("Balance : " + State.money(balance())));
        ledger = text(row(R.id.rc, "Jio"));
        assertTrue(ledger, ledger.contains("Debit : 199.00") && ledger.contains("Balance : " + State.money(balance() - 2300)));
        assertTrue(text(row(R.id.rc, "DMT V2")).contains("Debit : 510.00"));
        Calendar from = Calendar.getInstance();
        // A range starting 20 days back exceeds the 15-day limit and must be refused.
        from.add(Calendar.DAY_OF_MONTH, -20);
        pickDate(R.id.fromDate, from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH));
        tap(R.id.searchBtn);
        ok("Please choose max 15 day Date range!!!");
    }

    @Test
    public void m4TopInReportShowsApprovedTopIns() {
        signInAgent();
        String[] reply = {null};
        // AddTopInRequest can throw a checked exception; it is rethrown as AssertionError since
        // this test declares none.
        try {
            TopInAPIMethod.AddTopInRequest(2001, 2, 4, "Anita Sharma", 11, "Main", "HDFC01", "2500", "UTR778899", "", "",
                    "request", (tag, res) -> reply[0] = res);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        waitFor(() -> reply[0] != null);
        ReportsOps.approveTopIn(AGENT);
        openDrawer(home, home.getString(R.string.top_in_report));
        reach(TopInReportFragment.class);
        String row = text(row(R.id.rc, "UTR778899"));
        assertTrue(row, row.contains("2500.00"));
    }

    @Test
    public void m5SenderFoundByBeneficiaryAccount() {
        transfer("Success");
        signInAgent();
        openDrawer(home, home.getString(R.string.sender_mobile_number_report));
        reach(SenderMobileNumberReportFragment.class);
        put(R.id.wsairtel_acount_input, "50123456789");
        tap(R.id.wsairtel_searchbyaccount);
        assertTrue(text(row(R.id.widrawalrep_recycle, "9123456780")).contains("ARJUN MEHTA"));
    }

    @Test
    public void m6MarginAndTdsOfTheDay() {
        transfer("Success");
        signInAgent();
        openDrawer(home, home.getString(R.string.margin_tds_report));
        reach(TDSReprtFrag.class);
        tap(R.id.tdsrepsearchbtn);
        String row = text(row(R.id.tdsrep_recycle, AGENT));
        // The margin of 10.00 equals the transfer's fee, and the TDS of 0.50 is 5% of it.
        assertTrue(row, row.contains("Margin : 10.00") && row.contains("TDS : 0.50"));
    }

    @Test
    public void m7ProgramLetterByAgency() {
        signInAgent();
        openDrawer(home, home.getString(R.string.program_letter));
        reach(ProgramLetterFrag.class);
        // Switching from Money Transfer to Recharge reloads the list, and the Recharge rows must
        // show a 2.50 margin.
        pick(R.id.progletter_progletter_spinner, "Money Transfer");
        row(R.id.progletter_recycle, "Slab : 25001-50000");
        pick(R.id.progletter_progletter_spinner, "Recharge");
        assertTrue(text(row(R.id.progletter_recycle, "Mobile Recharge")).contains("Margin : 2.50"));
    }

    @Test
    public void m8DashboardTotalsOfToday() {
        transfer("Success");
        recharge();
        signInAgent();
        open(home, home.getString(R.string.dashboard));
        reach(CSPDashBoardFragment.class);
        waitFor(() -> fragmentText(home).contains("DMT"));
        // Two transactions are counted, the amount is 500 + 199 = 699.0, and the transfer total is
        // the DMT's 500.0 without its fee.
        assertEquals("2", text(v(R.id.cspdashlist_count_tv)));
        assertEquals("699.0", text(v(R.id.cspdashlist_amount_tv)));
        assertEquals("500.0", text(v(R.id.cspdashlist_transfer_tv)));
    }
}
