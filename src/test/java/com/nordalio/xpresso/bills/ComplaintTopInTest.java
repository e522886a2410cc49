/*
 * Covers complaints raised from a transaction row and from the drawer, their listing and replies,
 * top-in requests and their list, and the PG limit pages and charge change. Each test starts with
 * signInAgent against a Backend whose state it seeds or checks. complaint fills the shared
 * complaint form, and topInForm fills the top-in form up to the amount, so each N1 test adds or
 * omits the reference. Some steps point the SOAP client at an unreachable address, leave the
 * screen, drain and restart the Backend, to check that a late failure does not strand navigation.
 */
package com.nordalio.xpresso.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.Spinner;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.TopInAPIMethod;
import com.nordalio.xpresso.csfpackage.views.TopInPendingFrag;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.views.AddComplaintFragment;
import com.nordalio.xpresso.views.ChangePgChargeFrag;
import com.nordalio.xpresso.views.ComplaintListFragment;
import com.nordalio.xpresso.views.ListComplaintFragment;
import com.nordalio.xpresso.views.TopInRequestFragment;
import com.nordalio.xpresso.views.TransactionListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.ReportsOps;
import backend.State;

/** Jobs L1, L2 (complaints) and N1-N5 (top-in and the PG limit), then their rules. */
public class ComplaintTopInTest extends BillsBase {

    /** Fills the complaint form for the agent: the application, then the category and description. */
    private void complaint(String category, String description) {
        reach(AddComplaintFragment.class);
        // Choosing "CSP" makes the form fill in the agent's mobile; waiting for 9810000003 keeps
        // the next picks from racing that fill.
        pick(R.id.logFor, "CSP");
        waitFor(() -> ((EditText) v(R.id.mobile)).getText().toString().equals("9810000003"));
        pick(R.id.appTypeSelector, "Xpresso Agent App");
        pick(R.id.complaintCategory, category);
        put(R.id.description, description);
        tap(R.id.submit);
    }

    @Test
    public void l1ComplaintRaisedForATransaction() {
        State.User u = Backend.state().user(AGENT);
        // Seeds a DMT of 500 with a 10 fee under service 93; the transaction list shows it as "DMT
        // V2".
        State.Txn t = Backend.state().addTxn(u, 93, "DMT", 500, 10);
        signInAgent();
        open(home, home.getString(R.string.transaction_list));
        reach(TransactionListFragment.class);
        row(R.id.translist_recycle, "DMT V2").findViewById(R.id.raiseIssue).performClick();
        complaint("Transaction failed but amount debited", "Amount debited, beneficiary not credited");
        // The service answers with Id 1 for this test's first complaint, and the card above the
        // form must name the seeded transaction's id.
        ok("Complaint registered successfully. Complaint Id : 1");
        assertTrue(text(v(R.id.transcardlay)).contains("Trans Id : " + t.id));
    }

    @Test
    public void l2ComplaintFoundViewedAndRepliedTo() {
        signInAgent();
        openDrawer(home, home.getString(R.string.add_complaint));
        complaint("Commission not received", "No commission for last week");
        ok("Complaint registered successfully");
        openDrawer(home, home.getString(R.string.list_complaint));
        reach(ListComplaintFragment.class);
        // The Open status filter lists the complaint just raised.
        pick(R.id.selectStatus, "Open");
        tap(R.id.submit);
        reach(ComplaintListFragment.class);
        row(R.id.complist_recycle, "No commission for last week").findViewById(R.id.reply).performClick();
        waitFor(() -> fragmentText(home).contains("Complaint Id : 1") && v(R.id.replyRecycle) != null);
        tap(R.id.reply);
        Dialog box = latestDialog();
        Spinner next = box.findViewById(R.id.status);
        // The dialog's status spinner is set by scanning its items for "Replied", so the item's
        // position need not be known.
        for (int i = 0; i < next.getCount(); i++) if (next.getItemAtPosition(i).equals("Replied")) next.setSelection(i);
        ((EditText) box.findViewById(R.id.description)).setText("Commission credited today");
        box.findViewById(R.id.submit).performClick();
        ok("Reply submitted");
        row(R.id.replyRecycle, "Commission credited today");
        // Once submitted, the reply appears in the list and the complaint's status reads Replied.
        assertEquals("Replied", text(v(R.id.status)));
        // a reply the service can't be reached for, failing after the user has left the complaint
        tap(R.id.reply);
        box = latestDialog();
        ((EditText) box.findViewById(R.id.description)).setText("Not credited yet");
        // The redirect is set only after the dialog is filled, so only the submit fails; the pop
        // right after makes that failure arrive with the complaint screen gone.
        System.setProperty("ksoap2.redirect", "http://127.0.0.1:9");
        box.findViewById(R.id.submit).performClick();
        home.getSupportFragmentManager().popBackStackImmediate();
        drain();
        Backend.start();
        reach(ComplaintListFragment.class);
    }

    @Test
    public void l2ComplaintListFreesTheScreenWhenItsStatusesFail() {
        signInAgent();
        // Closing the session in the backend before the list opens makes its status request fail;
        // the check is the message plus no ProgressDialog left showing.
        Backend.state().closeSession(AppGlobal.userData.SessionKey);
        openDrawer(home, home.getString(R.string.list_complaint));
        reach(ListComplaintFragment.class);
        ok("Session expired");
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    private void topInForm() {
        signInAgent();
        openDrawer(home, home.getString(R.string.top_in_request));
        reach(TopInRequestFragment.class);
        pick(R.id.beneficiary_bank, "HDFC Bank");
        // Choosing HDFC Bank fills the beneficiary account 50200011112222; the wait lets that fill
        // finish before the remitter fields are set.
        waitFor(() -> ((EditText) v(R.id.bnfc_acc_no)).getText().toString().equals("50200011112222"));
        pick(R.id.remitter_bank, "State Bank of India");
        put(R.id.remitter_name, "Anita Sharma");
        put(R.id.topInAmount, "2500");
    }

    @Test
    public void n1TopInRequestWaitsForApproval() {
        topInForm();
        put(R.id.top_in_referenceno, "UTR112233");
        tap(R.id.submit);
        ok("Top-in request submitted");
        openDrawer(home, home.getString(R.string.top_in_list));
        reach(TopInPendingFrag.class);
        String row = text(row(R.id.topinpendinglist_recycle, "2500.00"));
        assertTrue(row, row.contains("Pending") && row.contains("HDFC Bank"));
    }

    @Test
    public void n1TopInNeedsAReferenceAndShowsBankCharges() {
        topInForm();
        // A lone "." is refused as no amount; with 2500 the next missing field reported is the
        // reference.
        put(R.id.topInAmount, ".");
        tap(R.id.submit);
        assertEquals("Please enter amount", String.valueOf(((EditText) v(R.id.topInAmount)).getError()));
        put(R.id.topInAmount, "2500");
        tap(R.id.submit);
        assertEquals("Please enter reference number", String.valueOf(((EditText) v(R.id.top_in_referenceno)).getError()));
        tap(R.id.viewCharge);
        // Either bank-charge detail is accepted as proof that the charges loaded.
        waitFor(() -> fragmentText(home).contains("SBI Collect") || fragmentText(home).contains("Connaught Place"));
    }

    @Test
    public void n2TopInListByStatus() throws Exception {
        signInAgent();
        String[] reply = {null};
        // The request goes straight through TopInAPIMethod, not the form, and its callback reply
        // is awaited before approveTopIn changes it in the backend.
        TopInAPIMethod.AddTopInRequest(2001, 2, 4, "Anita Sharma", 12, "", "", "1200", "UTR445566", "", "", "request", (tag, res) -> reply[0] = res);
        waitFor(() -> reply[0] != null);
        ReportsOps.approveTopIn(AGENT);
        openDrawer(home, home.getString(R.string.top_in_list));
        reach(TopInPendingFrag.class);
        tap(R.id.topinlist_approve_btn);
        // Under the approved filter the 1200.00 request shows as Approved; the pending filter then
        // finds nothing.
        assertTrue(text(row(R.id.topinpendinglist_recycle, "1200.00")).contains("Approved"));
        tap(R.id.topinpendinglist_pending_btn);
        ok("Data not found!!!");
    }

    @Test
    public void n3RazorpayLimitPage() {
        signInAgent();
        open(home, home.getString(R.string.xpresso_limit_rq_pg));
        open(home, home.getString(R.string.razorpay));
        // The Razorpay page address must carry the agent's code as UserCode.
        assertEquals(Backend.url("/page/Razorpay?UserCode=" + AGENT), webPage());
    }

    @Test
    public void n4StaticQrPage() {
        signInAgent();
        open(home, home.getString(R.string.xpresso_limit_rq_pg));
        open(home, home.getString(R.string.static_qr));
        assertEquals(Backend.url("/page/RazorpayStaticQR?UserCode=" + AGENT), webPage());
    }

    @Test
    public void n5PgChargeTypeChanged() {
        signInAgent();
        open(home, home.getString(R.string.xpresso_limit_rq_pg));
        open(home, home.getString(R.string.change_pgcharge));
        reach(ChangePgChargeFrag.class);
        // The current 0.50% charge must be listed before the type is changed.
        waitFor(() -> text(v(R.id.change_pg_rc)).contains("0.50%"));
        tap(R.id.instantSettlement);
        put(R.id.remarks, "Need same-day money");
        tap(R.id.finalSubmit);
        ok("Operation completed successfully");
        // The details must refresh to the instant-settlement label and carry the remark entered.
        waitFor(() -> fragmentText(home).contains("Settlement Type: " + home.getString(R.string.instant_pay_charge)));
        assertTrue(fragmentText(home).contains("Remarks: Need same-day money"));
    }
}
