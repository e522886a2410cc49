/*
 * Drives the CMF's screens end to end under Robolectric. Each test signs in as CMF001 (or first as
 * CSP001), opens a menu entry, fills spinners and fields through the shared helpers, then checks
 * the message shown and the balances and records held in Backend.state(). Some tests seed the
 * backend first so the screens opened afterwards have data to list. They do this either by writing
 * a transaction straight into its state or by calling the app's own API methods and waiting on
 * their callbacks. The private form helpers stop just before the deciding step, so one form serves
 * both a success test and a refusal test.
 */
package com.nordalio.xpresso.cmf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.TopInAPIMethod;
import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.cmf.view.CMFTopOutFrag;
import com.nordalio.xpresso.cmf.view.activity.CMFMainActivity;
import com.nordalio.xpresso.cmf.view.fragment.AddCSFFragment;
import com.nordalio.xpresso.cmf.view.fragment.CMFHomeFragment;
import com.nordalio.xpresso.cmf.view.fragment.CMFLedgerReportFrag;
import com.nordalio.xpresso.cmf.view.fragment.CMFNewDashboardHomeFrag;
import com.nordalio.xpresso.cmf.view.fragment.CMFSkuListFrag;
import com.nordalio.xpresso.cmf.view.fragment.CMFTopInListFrag;
import com.nordalio.xpresso.cmf.view.fragment.CMFTransactionListFrag;
import com.nordalio.xpresso.cmf.view.fragment.CSFTopInFrag;
import com.nordalio.xpresso.cmf.view.fragment.CSPTopInFrag;
import com.nordalio.xpresso.csfpackage.views.SKURequestFrag;
import com.nordalio.xpresso.views.auth.AuthActivity;

import org.junit.Test;

import backend.Backend;
import backend.ReportsOps;
import backend.State;

/** Jobs O1-O10: the CMF's home and the screens it opens, then the rules they rest on. */
public class CmfTest extends CmfBase {
    /**
     * Spinner labels in the form "name [code]". The same strings are matched inside the success
     * messages, so a change to how the screens label users must be made here too.
     */
    private static final String CSF = "Rohan Verma [CSF001]", CSP = "Anita Sharma [CSP001]";

    /**
     * Every CMF test starts from this sign-in; the balances asserted below count from CMF001's
     * 500000 and CSF001's 100000 as first shown.
     */
    private void cmf() {
        signInAs("CMF001", "Cmf@1234");
    }

    /** An earlier money transfer of CSP001, as its own screens would have logged it. */
    private State.Txn cspTransfer() {
        // Written straight into the backend before sign-in, so the record is already there when
        // the screens fetch their data; callers therefore call this before cmf().
        State.Txn t = Backend.state().addTxn(Backend.state().user("CSP001"), 64, "DMT", 1000, 10);
        t.info1 = "Sunil Yadav";
        return t;
    }

    /** Sends the app's own top-in request for the signed-in channel and waits for its answer. */
    private static void channelTopIn(int channelId, int amount) throws Exception {
        // One-element array so the callback lambda can store the answer. waitFor only polls until
        // the callback has run, whatever the answer says, so a refused request also returns
        // normally and the caller checks balances instead.
        String[] reply = {null};
        UserAPIMethod.ChannelTopIn(channelId, amount, "float", "request", (tag, res) -> reply[0] = res);
        waitFor(() -> reply[0] != null);
    }

    @Test
    public void o1HomeShowsMenuLimitAndDrawer() {
        cmf();
        assertTrue(home instanceof CMFMainActivity);
        String menu = fragmentText(home);
        for (int label : new int[]{R.string.tag_cmf_sku, R.string.tag_csf_topin, R.string.tag_csp_topin, R.string.tag_cmfdashboard,
                R.string.ledger_list, R.string.top_in_report, R.string.cmf_topout, R.string.tag_addcsf}) {
            assertTrue(menu, menu.contains(home.getString(label)));
        }
        // The balance is polled for its exact text rather than read once, since it is loaded after
        // the home screen appears.
        waitFor(() -> ((TextView) home.findViewById(R.id.balance)).getText().toString().equals("500000.0"));
        home.findViewById(R.id.menu).performClick();
        waitFor(() -> fragmentText(home).contains(home.getString(R.string.tag_cmf_sku)));
        assertTrue(fragmentText(home).contains("Meera Kapoor"));
        open(home, home.getString(R.string.tag_csp_topin));
        reach(CSPTopInFrag.class);
    }

    @Test
    public void o2TopInToACsf() {
        cmf();
        open(home, home.getString(R.string.tag_csf_topin));
        reach(CSFTopInFrag.class);
        pick(R.id.csftopin_user_selector, CSF);
        assertEquals("Avail Balance : 100000.0 Rs", text(v(R.id.csftopin_user_avail_bal)));
        put(R.id.csftopin_topinamount_input, "5000");
        tap(R.id.csftopin_action_btn);
        String msg = ok("Top-in of Rs 5000.00 done");
        // Worked numbers: CSF001 starts at 100000, so 5000 more gives 105000; CMF001 pays the 5000
        // out of 500000, leaving 495000.
        assertTrue(msg, msg.contains(CSF + " - Available Balance : 105000.00"));
        assertEquals(495000, balance("CMF001"), 0.001);
    }

    @Test
    public void o3TopInToACsp() {
        cmf();
        open(home, home.getString(R.string.tag_csp_topin));
        reach(CSPTopInFrag.class);
        // The CSF is picked before the CSP, and pick waits until the CSP label is offered; CSP001
        // then shows 25000, and 700 more gives 25700.
        pick(R.id.cmf_csptopin_csf_selector, CSF);
        pick(R.id.cmf_csptopin_csp_selector, CSP);
        assertEquals("Avail Balance : 25000.0 Rs", text(v(R.id.cmf_csptopin_user_avail_bal)));
        put(R.id.cmf_csptopin_topinamount_input, "700");
        tap(R.id.cmf_csptopin_action_btn);
        String msg = ok("Top-in of Rs 700.00 done");
        assertTrue(msg, msg.contains(CSP + " - Available Balance : 25700.00"));
        assertEquals(25700, balance("CSP001"), 0.001);
    }

    @Test
    public void o4SkusForACsfAndARequest() {
        cmf();
        open(home, home.getString(R.string.tag_cmf_sku));
        reach(CMFSkuListFrag.class);
        // Before a CSF is chosen the kit's row shows 10; after choosing CSF001 and searching, the
        // same kit shows 2 units at 1500.0.
        assertTrue(text(row(R.id.cmf_skulist_recycle, "Basic CSP Kit")).contains("10"));
        tap(R.id.cmfSkuForCsfBtn);
        pick(R.id.cmfskulist_user_selector, CSF);
        tap(R.id.cmf_skulist_searchbtn);
        View basic = row(R.id.cmf_skulist_recycle, "Basic CSP Kit");
        assertTrue(text(basic), text(basic).contains("2") && text(basic).contains("1500.0"));
        basic.findViewById(R.id.skulist_add_btn).performClick();
        reach(SKURequestFrag.class);
        assertTrue(fragmentText(home).contains(CSF));
        put(R.id.skureq_unit_input, "3");
        tap(R.id.skureq_action_btn);
        ok("3 unit(s) of Basic CSP Kit added for " + CSF + ", Rs 4500.00 debited");
        // 3 units at 1500.0 cost 4500, paid by CMF001: 500000 − 4500 = 495500, while the CSF's
        // count goes from 2 to 5.
        assertEquals("5", text(v(R.id.skureq_availunit)));
        assertEquals(495500, balance("CMF001"), 0.001);
    }

    @Test
    public void o5DashboardByService() {
        // The seeded transfer is counted under DMT V1 and puts CSP001 in the top-50 list with its
        // 1000.
        cspTransfer();
        cmf();
        open(home, home.getString(R.string.tag_cmfdashboard));
        reach(CMFNewDashboardHomeFrag.class);
        String transactions = text(row(R.id.cmf_summarylist_recylerview, "Transactions"));
        assertTrue(transactions, transactions.contains("DMT V1") && transactions.contains("1"));
        tap(R.id.cmf_top50csp_textview);
        String top = text(row(R.id.cmf_summarylist_recylerview, "CSP001"));
        assertTrue(top, top.contains("Anita Sharma") && top.contains("1000"));
    }

    @Test
    public void o6TransactionsOfACsp() {
        State.Txn t = cspTransfer();
        cmf();
        open(home, home.getString(R.string.transaction_list));
        reach(CMFTransactionListFrag.class);
        pick(R.id.cmftranslist_csf_selector, CSF);
        pick(R.id.cmftranslist_csp_selector, CSP);
        // The row is found by the id of the record addTxn returned, so it matches this transfer
        // and no other.
        assertTrue(text(row(R.id.cmftranslist_recycle, String.valueOf(t.id))).contains("1000"));
    }

    @Test
    public void o7LedgerOfACsf() throws Exception {
        cmf();
        // Sent through the app's API before the ledger opens, so the first search already includes
        // it.
        channelTopIn(2001, 5000);
        open(home, home.getString(R.string.ledger_list));
        reach(CMFLedgerReportFrag.class);
        tap(R.id.cmfledgerlist_searchbtn);
        // The first search, with no CSF picked, shows the 5000 as a debit; picking CSF001 shows it
        // as a credit with balance 100000 + 5000 = 105000.
        assertTrue(text(row(R.id.cmfledgerlist_recycle, "CHANNEL TOPIN")).contains("Debit : 5000.00"));
        pick(R.id.cmfledgerlist_csf_selector, CSF);
        tap(R.id.cmfledgerlist_searchbtn);
        String credit = text(row(R.id.cmfledgerlist_recycle, "Credit : 5000.00"));
        assertTrue(credit, credit.contains("Balance : 105000.00"));
    }

    @Test
    public void o8TopInReportOfACsp() throws Exception {
        // CSP001 asks for a top-in, the back office approves it, and the agent signs out.
        signInAs("CSP001", "Csp@1234");
        // Sent as CSP001 through the app's API, then approved directly in the backend, so a record
        // with reference UTR551100 for 2500 exists when the CMF searches.
        String[] reply = {null};
        TopInAPIMethod.AddTopInRequest(2001, 2, 4, "Anita Sharma", 11, "Main", "HDFC01", "2500", "UTR551100", "", "", "request",
                (tag, res) -> reply[0] = res);
        waitFor(() -> reply[0] != null);
        ReportsOps.approveTopIn("CSP001");
        ((com.nordalio.xpresso.views.MainActivity) home).logout();
        // Waits until logout has started AuthActivity, so the CMF sign-in that follows begins from
        // a signed-out app.
        waitFor(() -> {
            android.content.Intent next = org.robolectric.Shadows.shadowOf(home.getApplication()).getNextStartedActivity();
            return next != null && AuthActivity.class.getName().equals(next.getComponent().getClassName());
        });
        cmf();
        open(home, home.getString(R.string.top_in_report));
        reach(CMFTopInListFrag.class);
        pick(R.id.cmftopinlist_csf_selector, CSF);
        pick(R.id.cmftopinlist_csp_selector, CSP);
        tap(R.id.cmftopinlist_searchbtn);
        String row = text(row(R.id.cmftopinlist_recycle, "UTR551100"));
        assertTrue(row, row.contains("2500.00") && row.contains(CSP));
    }

    /**
     * Stops right after the OTP tap, so each caller either waits for the answer or leaves the
     * screen; the mobile number check shows that picking the CSF filled in its details.
     */
    private void topOutForm(String amount) {
        cmf();
        open(home, home.getString(R.string.cmf_topout));
        reach(CMFTopOutFrag.class);
        pick(R.id.selectUser, CSF);
        assertEquals("9810000002", text(v(R.id.mobileNoVal)));
        put(R.id.amount, amount);
        put(R.id.remarksInput, "month end");
        // The answer comes back while the caller waits for it (or leaves the screen first).
        v(R.id.getOtpBtn).performClick();
    }

    @Test
    public void o9TopOutFromACsfWithOtp() {
        topOutForm("2000");
        ok("OTP sent to the CSF's mobile number");
        // The OTP is read back from the backend's record of the last one sent to that number.
        put(R.id.otpInput, Backend.state().lastOtp("9810000002"));
        tap(R.id.submitActionBtn);
        // 2000 moves from CSF001 to CMF001: 100000 − 2000 = 98000 for the CSF and 500000 + 2000 =
        // 502000 for the CMF.
        ok("Rs 2000.00 taken back from " + CSF + ". CSF balance Rs 98000.00");
        assertEquals(502000, balance("CMF001"), 0.001);
    }

    @Test
    public void leavingTopOutWhileTheOtpIsAskedShowsNothing() {
        topOutForm("2000");
        // Pops the top-out screen while the OTP request is still unanswered. drain lets the late
        // answer arrive, and the test needs the home fragment to still be on top afterwards.
        home.getSupportFragmentManager().popBackStack();
        drain();
        assertTrue(currentFragment(home) instanceof CMFHomeFragment);
    }

    /** Fills the add-CSF form up to the PAN, which the caller gives or leaves out. */
    private void addCsfForm(String pan) {
        cmf();
        open(home, home.getString(R.string.tag_addcsf));
        reach(AddCSFFragment.class);
        pick(R.id.addcsf_Companydistrict_spinner, "South Delhi");
        pick(R.id.addcsf_Companycity_spinner, "Saket");
        // CMF001 has PAN-India access: the company region is open to choose
        assertTrue(v(R.id.addcsf_Companyregion_spinner).isEnabled());
        ((CheckBox) v(R.id.checkbox)).setChecked(true);
        put(R.id.addcsf_firstname, "Kiran");
        put(R.id.addcsf_lastname, "Mehta");
        put(R.id.addcsf_mobile, "9810000077");
        put(R.id.addcsf_email, "kiran.mehta@example.com");
        // One tap sends OTPs to both the mobile and the e-mail, and each is read back from the
        // backend by its own destination.
        tap(R.id.addcsp_sendmobileotp_button);
        ok("OTP sent to 9810000077 and kiran.mehta@example.com");
        put(R.id.addcspdoc_mobileotp_input, Backend.state().lastOtp("9810000077"));
        put(R.id.addcspdoc_emailotp_input, Backend.state().lastOtp("kiran.mehta@example.com"));
        pickDate(R.id.addcsf_translist_seldate_value, 1988, 4, 20);
        tap(R.id.addcsf_female);
        tap(R.id.addcsf_married);
        put(R.id.addcsf_pancard, pan);
        put(R.id.addcsf_companyname, "Mehta Traders");
        put(R.id.addcsf_companyaddress1, "12 Press Enclave");
        put(R.id.addcsf_companypincode, "110017");
        // Waits until the ASM spinner shows a row view, so finish is not tapped while that spinner
        // is still empty.
        waitFor(() -> v(R.id.addcsf_asmname_spinner).findViewById(android.R.id.text1) != null);
        tap(R.id.addcsf_finish_btn);
    }

    @Test
    public void o10AddACsf() {
        addCsfForm("FGHIJ5678K");
        // The new user gets code CSF002 under parent id 1001, and the female and married taps are
        // stored as "F" and "M".
        ok("CSF added successfully. User code CSF002");
        waitFor(() -> currentFragment(home) instanceof CMFHomeFragment);
        State.User csf = Backend.state().user("CSF002");
        assertEquals(1001, csf.parentId);
        assertEquals("Kiran Mehta", csf.name);
        assertEquals("F", csf.data.optString("gender"));
        assertEquals("M", csf.data.optString("maritalStatus"));
    }

    @Test
    public void addCsfOffersTheStatesOfTheCompanyRegion() {
        cmf();
        open(home, home.getString(R.string.tag_addcsf));
        reach(AddCSFFragment.class);
        // There is no assert: each pick waits until its label is offered, so the test rests on a
        // region filling the states and a state filling the districts.
        pick(R.id.addcsf_Companyregion_spinner, "South");
        pick(R.id.addcsf_Companystate_spinner, "Karnataka");
        pick(R.id.addcsf_Companydistrict_spinner, "Bengaluru Urban");
    }

    @Test
    public void addCsfFlagsAMissingPan() {
        // Everything but the PAN is valid, so the message and the absent CSF002 show that the PAN
        // check alone stopped the form.
        addCsfForm("");
        ok("Pan number cannot Blank!!!");
        assertNull(Backend.state().user("CSF002"));
    }

    @Test
    public void topInsAndTopOutsKeepToBalanceAndOtp() throws Exception {
        cmf();
        // More than the CMF holds is refused and moves nothing.
        channelTopIn(2001, 600000);
        assertEquals(100000, balance("CSF001"), 0.001);
        // A CSF never gives back more than it holds, and a wrong OTP takes nothing.
        open(home, home.getString(R.string.cmf_topout));
        reach(CMFTopOutFrag.class);
        pick(R.id.selectUser, CSF);
        put(R.id.amount, "200000");
        put(R.id.remarksInput, "too much");
        // Going back to the placeholder leaves no CSF to send an OTP for.
        pick(R.id.selectUser, "Select User");
        tap(R.id.getOtpBtn);
        ok("CSF Code is Required");
        pick(R.id.selectUser, CSF);
        // With a CSF chosen, 200000 is checked against its 100000 before any OTP is sent.
        tap(R.id.getOtpBtn);
        ok("CSF balance is only Rs 100000.00");
        put(R.id.amount, "1000");
        tap(R.id.getOtpBtn);
        ok("OTP sent");
        // Enters whichever of two fixed codes differs from the OTP actually sent, so the code is
        // wrong in every case.
        put(R.id.otpInput, "000000".equals(Backend.state().lastOtp("9810000002")) ? "111111" : "000000");
        tap(R.id.submitActionBtn);
        ok("Invalid OTP");
        // After the refusal the amount stays editable, the balance is unchanged, and no TOPOUT
        // transaction exists.
        assertTrue(v(R.id.amount).isEnabled());
        assertEquals(100000, balance("CSF001"), 0.001);
        assertFalse(Backend.state().txns().stream().anyMatch(t -> t.type.equals("TOPOUT")));
    }
}
