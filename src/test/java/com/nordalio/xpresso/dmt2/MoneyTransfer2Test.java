/*
 * Walks the V5, V6, V7, V8, V9 and Yes Bank SOR money-transfer screens end to end through the
 * activity `home`, using the DmtBase helpers to tap, type, wait for fragments and answer dialogs.
 * Afterwards it checks the receipts, the printed text, the agent's balance and the service id of
 * the recorded transaction. Refund and re-initiation tests first build a failed transfer, either
 * through the V5 screens or by writing a debited "Refund Pending" transaction straight into
 * Backend.state(), and then act on it from the transaction list or the refund-pending list.
 * Balance assertions count down from 25000 by the amount and each expected charge, and come back
 * to 25000 when a refund returns both.
 */
package com.nordalio.xpresso.dmt2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.nordalio.xpresso.DmtBase;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.views.RefundPendingFragment;
import com.nordalio.xpresso.views.TransactionListFragment;
import com.nordalio.xpresso.views.dmt.v5.V5AddBeneFragment;
import com.nordalio.xpresso.views.dmt.v5.V5BeneListFragment;
import com.nordalio.xpresso.views.dmt.v5.V5EnrollFragment;
import com.nordalio.xpresso.views.dmt.v5.V5ReceiptFragment;
import com.nordalio.xpresso.views.dmt.v5.V5SearchSenderFragment;
import com.nordalio.xpresso.views.dmt.v5.V5TxnFragment;
import com.nordalio.xpresso.views.dmt.v6.V6BeneFragment;
import com.nordalio.xpresso.views.dmt.v6.V6BeneListFragment;
import com.nordalio.xpresso.views.dmt.v6.V6EnrollFragment;
import com.nordalio.xpresso.views.dmt.v6.V6ReceiptFragment;
import com.nordalio.xpresso.views.dmt.v6.V6SearchSenderFragment;
import com.nordalio.xpresso.views.dmt.v6.V6TxnFragment;
import com.nordalio.xpresso.views.dmt.v7.V7AddBeneFragment;
import com.nordalio.xpresso.views.dmt.v7.V7BeneListFragment;
import com.nordalio.xpresso.views.dmt.v7.V7EnrollFragment;
import com.nordalio.xpresso.views.dmt.v7.V7ReceiptFragment;
import com.nordalio.xpresso.views.dmt.v7.V7SearchSenderFragment;
import com.nordalio.xpresso.views.dmt.v7.V7TxnFragment;
import com.nordalio.xpresso.views.dmt.v8.V8AddBeneFragment;
import com.nordalio.xpresso.views.dmt.v8.V8BeneListFragment;
import com.nordalio.xpresso.views.dmt.v8.V8EnrollFragment;
import com.nordalio.xpresso.views.dmt.v8.V8ReceiptFragment;
import com.nordalio.xpresso.views.dmt.v8.V8SearchSenderFragment;
import com.nordalio.xpresso.views.dmt.v8.V8TxnFragment;
import com.nordalio.xpresso.views.dmt.v9.V9AddBeneFragment;
import com.nordalio.xpresso.views.dmt.v9.V9BeneListFragment;
import com.nordalio.xpresso.views.dmt.v9.V9EnrollFragment;
import com.nordalio.xpresso.views.dmt.v9.V9ReceiptFragment;
import com.nordalio.xpresso.views.dmt.v9.V9SearchSenderFragment;
import com.nordalio.xpresso.views.dmt.v9.V9TxnFragment;
import com.nordalio.xpresso.views.dmt.yesbanksor.YesSorAddBeneFragment;
import com.nordalio.xpresso.views.dmt.yesbanksor.YesSorBeneListFragment;
import com.nordalio.xpresso.views.dmt.yesbanksor.YesSorEkycVerifyFragment;
import com.nordalio.xpresso.views.dmt.yesbanksor.YesSorEnrollFragment;
import com.nordalio.xpresso.views.dmt.yesbanksor.YesSorReceiptFragment;
import com.nordalio.xpresso.views.dmt.yesbanksor.YesSorSearchSenderFragment;
import com.nordalio.xpresso.views.dmt.yesbanksor.YesSorTxnFragment;
import com.nordalio.xpresso.views.refundotp.AirtelAddBenefOTPFrag;
import com.nordalio.xpresso.views.refundotp.YesBankDmtRefundOtpFrag;

import org.junit.Test;

import backend.Backend;
import backend.Dmt1Ops;
import backend.State;

/**
 * Jobs D6-D11 (V5, V6, V7, V8, V9 and Yes Bank SOR: enrol, add a beneficiary, pay, receipt), D13
 * (refund of a failed transfer by the sender's OTP) and D14 (re-initiation), then the rules
 * they rest on.
 */
public class MoneyTransfer2Test extends DmtBase {

    @Test
    public void d6V5EnrolVerifyAddPayAndReceipt() {
        enrolNewSender("V5", V5SearchSenderFragment.class, V5EnrollFragment.class, V5AddBeneFragment.class, "Priya Nair");
        // The typed name is partial; the name check replaces it with the bank's holder name, which
        // is checked next.
        beneForm("HDFC Bank", "50123456789", "Arjun");
        verifyName("ARJUN MEHTA");
        assertEquals("ARJUN MEHTA", ((EditText) v(R.id.bnfcName)).getText().toString());
        tap(R.id.submit);
        reach(V5BeneListFragment.class);
        rowButton(R.id.v1List_swipe_recycle, "ARJUN MEHTA", R.id.sendMoney);
        reach(V5TxnFragment.class);
        pay("1500");
        reach(V5ReceiptFragment.class);
        String receipt = fragmentText(home);
        assertTrue(receipt, receipt.contains("ARJUN MEHTA") && receipt.contains("1500.00") && receipt.contains("50123456789"));
        // 25000 - 4 - 1500 - 15 = 23481: the name-check charge, the amount, and a 15 charge on
        // 1500.
        assertEquals(25000 - 4 - 1500 - 15, balance(), 0.001);
    }

    @Test
    public void d7V6EnrolAddAndPayThroughTheEkoHub() {
        enrolNewSender("V6", V6SearchSenderFragment.class, V6EnrollFragment.class, V6BeneFragment.class, "Priya Nair");
        addBene("State Bank of India", "30112233445", "Ravi Kumar");
        reach(V6SearchSenderFragment.class);
        searchToList(V6BeneListFragment.class);
        rowButton(R.id.v1List_swipe_recycle, "Ravi Kumar", R.id.sendMoney);
        reach(V6TxnFragment.class);
        pay("700");
        reach(V6ReceiptFragment.class);
        assertTrue(fragmentText(home).contains("Ravi Kumar"));
        assertTrue(printed().contains("Txn Amount : 700.00"));
        assertEquals(25000 - 700 - 10, balance(), 0.001);
        // With one transfer made, get(0) is this one; the assertion pins the service id it was
        // booked under.
        assertEquals(116, Backend.state().txns().get(0).serviceId);
    }

    @Test
    public void d8V7EnrolAddAndPayByFino() {
        // The V5 card is opened only to get into the money-transfer area; V7 is then hosted over
        // it.
        card("V5");
        // The V7 card shows in debug builds only: open its screen as that card would.
        home.getSupportFragmentManager().beginTransaction().add(R.id.main_frame_layout, new V7SearchSenderFragment())
                .addToBackStack(null).commit();
        reach(V7SearchSenderFragment.class);
        searchNewSender();
        reach(V7EnrollFragment.class);
        // V7 enrolment takes the first and last name as two values.
        enrol("Priya", "Nair");
        reach(V7AddBeneFragment.class);
        addBene("ICICI Bank", "60987654321", "Kavita Rao");
        reach(V7SearchSenderFragment.class);
        searchToList(V7BeneListFragment.class);
        rowButton(R.id.v1List_swipe_recycle, "Kavita Rao", R.id.sendMoney);
        reach(V7TxnFragment.class);
        pay("300");
        reach(V7ReceiptFragment.class);
        assertTrue(printed().contains("Txn Amount : 300.00"));
        assertEquals(25000 - 300 - 10, balance(), 0.001);
        // 25000 - 300 - 10 = 24690, and the booking carries a service id different from V6's.
        assertEquals(120, Backend.state().txns().get(0).serviceId);
    }

    @Test
    public void d9V8OpensAnNsdlSessionEnrolsAddsAndPays() {
        // The card is labelled "V2." and still opens the V8 screens; the name is passed as two
        // values.
        enrolNewSender("V2.", V8SearchSenderFragment.class, V8EnrollFragment.class, V8AddBeneFragment.class, "Priya", "Nair");
        addBene("Punjab National Bank", "40556677889", "Sunita Devi");
        // Unlike most of these flows, the add returns straight to the list.
        reach(V8BeneListFragment.class);
        rowButton(R.id.v1List_swipe_recycle, "Sunita Devi", R.id.sendMoney);
        reach(V8TxnFragment.class);
        // Checked on the pay screen just before the real payment, which must still go through
        // afterwards.
        refusesAnAmountPastAnInt();
        pay("2000");
        reach(V8ReceiptFragment.class);
        String receipt = fragmentText(home);
        assertTrue(receipt, receipt.contains("Sunita Devi") && receipt.contains("2000.00"));
        // 25000 - 2000 - 20 = 22980.
        assertEquals(25000 - 2000 - 20, balance(), 0.001);
        assertEquals(124, Backend.state().txns().get(0).serviceId);
    }

    @Test
    public void d10V9EnrolsVerifiesByPaysPrintAddsAndPays() {
        enrolNewSender("V9", V9SearchSenderFragment.class, V9EnrollFragment.class, V9AddBeneFragment.class, "Priya Nair");
        beneForm("State Bank of India", "30112233445", "Ravi");
        // The check replaces "Ravi" with the holder's name, and the later row lookup uses that
        // upper-case name.
        verifyName("RAVI KUMAR");
        tap(R.id.submit);
        reach(V9SearchSenderFragment.class);
        searchToList(V9BeneListFragment.class);
        rowButton(R.id.v1List_swipe_recycle, "RAVI KUMAR", R.id.sendMoney);
        reach(V9TxnFragment.class);
        refusesAnAmountPastAnInt();
        pay("1000");
        reach(V9ReceiptFragment.class);
        assertTrue(printed().contains("Txn Amount : 1000.00"));
        // 25000 - 4 - 1000 - 10 = 23986: the name check, the amount and its charge.
        assertEquals(25000 - 4 - 1000 - 10, balance(), 0.001);
        assertEquals(144, Backend.state().txns().get(0).serviceId);
    }

    @Test
    public void d11YesSorEnrolsAddsByOtpDeactivatesAndPays() {
        card("YES BANK SOR");
        reach(YesSorSearchSenderFragment.class);
        searchNewSender();
        reach(YesSorEnrollFragment.class);
        put(R.id.senderName, "Priya Nair");
        // SOR registration asks for no OTP here; the OTP comes later, when the beneficiary is
        // added.
        tap(R.id.submit);
        ok("Remitter registered");
        reach(YesSorAddBeneFragment.class);
        beneForm("HDFC Bank", "50123456789", "Arjun Mehta");
        tap(R.id.getOtp);
        ok("OTP sent");
        put(R.id.otp, otp());
        tap(R.id.submit);
        reach(YesSorSearchSenderFragment.class);
        searchToList(YesSorBeneListFragment.class);
        // Deactivated, the beneficiary moves to the other tab; activated, it comes back.
        rowButton(R.id.v1List_swipe_recycle, "Arjun Mehta", R.id.delete);
        ok("Beneficiary deactivated");
        // The list reloads behind the spinner, and the reload turns back to the activated tab.
        waitFor(() -> latestDialog() == null);
        tap(R.id.btnDeactivated);
        rowButton(R.id.v1List_swipe_recycle, "Arjun Mehta", R.id.delete);
        ok("Beneficiary activated");
        tap(R.id.btnActivated);
        rowButton(R.id.v1List_swipe_recycle, "Arjun Mehta", R.id.sendMoney);
        reach(YesSorTxnFragment.class);
        refusesAnAmountPastAnInt();
        pay("800");
        reach(YesSorReceiptFragment.class);
        String receipt = fragmentText(home);
        assertTrue(receipt, receipt.contains("Arjun Mehta") && receipt.contains("800.00"));
        // 25000 - 800 - 10 = 24190.
        assertEquals(25000 - 800 - 10, balance(), 0.001);
    }

    /** A V5 sender with a beneficiary at Bank of Baroda, which is down: the IMPS transfer fails after the debit. */
    private void failedV5Transfer() {
        // Seeded under the Dmt1Ops.EKO key, which the V5 screens enrol into, so the test starts at
        // a list that already holds this beneficiary.
        Dmt1Ops.addBene(Dmt1Ops.enrol(Dmt1Ops.EKO, SENDER, "Priya Nair"), "Neha Joshi", "70012345678", "BARB0000001", "5");
        card("V5");
        reach(V5SearchSenderFragment.class);
        searchToList(V5BeneListFragment.class);
        rowButton(R.id.v1List_swipe_recycle, "Neha Joshi", R.id.sendMoney);
        reach(V5TxnFragment.class);
        pay("1000");
        ok("Bank of Baroda is not responding");
        // The failure leaves the agent debited: 25000 - 1000 - 10 = 23990 stays until a refund or
        // a re-initiation.
        assertEquals(25000 - 1000 - 10, balance(), 0.001);
        // popBackStack with a null name and POP_BACK_STACK_INCLUSIVE pops every entry, so the
        // transaction list is opened from an empty back stack.
        home.getSupportFragmentManager().popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        open(home, home.getString(R.string.transaction_list));
        reach(TransactionListFragment.class);
    }

    @Test
    public void d13AFailedTransferIsRefundedByTheSendersOtp() {
        failedV5Transfer();
        // The row is found by its "Refund Pending" status, and its refund button opens the OTP
        // screen.
        rowButton(R.id.translist_recycle, "Refund Pending", R.id.refundBtn);
        reach(AirtelAddBenefOTPFrag.class);
        ok("OTP sent");
        String sent = otp();
        // A wrong code goes in first: the refund must be refused and the balance left at 23990.
        typeOtp(v(R.id.airtelbenefotp_input), wrongOtp(sent));
        tap(R.id.airtelbenefotp_action_btn);
        ok("Invalid OTP");
        assertEquals(25000 - 1000 - 10, balance(), 0.001);
        typeOtp(v(R.id.airtelbenefotp_input), sent);
        tap(R.id.airtelbenefotp_action_btn);
        ok("Refund successful");
        reach(TransactionListFragment.class);
        // The refund returns both the amount and the charge, so 23990 + 1010 = 25000, and the
        // single transaction is marked Refunded.
        assertEquals(25000, balance(), 0.001);
        assertEquals("Refunded", Backend.state().txns().get(0).status);
    }

    @Test
    public void d14AFailedTransferIsReInitiatedByNeft() {
        failedV5Transfer();
        rowButton(R.id.translist_recycle, "Refund Pending", R.id.reinitiate_btn);
        reach(V5ReceiptFragment.class);
        String receipt = fragmentText(home);
        // Re-initiation goes by NEFT and ends on the V5 receipt, which shows success.
        assertTrue(receipt, receipt.contains("Neha Joshi") && receipt.contains("NEFT") && receipt.contains("Success"));
        // Still 23990: re-initiating sends the amount already debited, with no second debit.
        assertEquals(25000 - 1000 - 10, balance(), 0.001);
    }

    // ---- rules the flows rest on ----

    @Test
    public void hubEnrolmentRefusesAWrongOtp() {
        card("V5");
        reach(V5SearchSenderFragment.class);
        searchNewSender();
        reach(V5EnrollFragment.class);
        put(R.id.senderName, "Priya Nair");
        tap(R.id.getOtp);
        ok(home.getString(R.string.otp_sent));
        put(R.id.otp, wrongOtp(otp()));
        tap(R.id.submit);
        ok("Invalid OTP");
        assertTrue(currentFragment(home) instanceof V5EnrollFragment);
        // A refused OTP leaves no sender under the Dmt1Ops.EKO key that V5 enrols into.
        assertEquals(null, Dmt1Ops.sender(Dmt1Ops.EKO, SENDER));
    }

    @Test
    public void aNameCheckOfAnAccountTheBankDoesNotHoldIsChargedAndRefused() {
        // Enrolled with no beneficiaries, so the V9 search finds the sender and the add form is
        // the next step.
        Dmt1Ops.enrol(Dmt1Ops.EKO, SENDER, "Priya Nair");
        card("V9");
        reach(V9SearchSenderFragment.class);
        // The add form, as the sender's (still empty) list opens it.
        home.getSupportFragmentManager().beginTransaction().add(R.id.main_frame_layout, new V9AddBeneFragment())
                .addToBackStack(null).commit();
        reach(V9AddBeneFragment.class);
        beneForm("State Bank of India", "30199999999", "Ravi Kumar");
        verifyName("Invalid account number or IFSC");
        // The check is refused yet still charged: 25000 - 4 = 24996.
        assertEquals(25000 - 4, balance(), 0.001);
    }

    @Test
    public void aV9SenderWithNoBeneficiaryYetGoesOnToTheEmptyList() {
        Dmt1Ops.enrol(Dmt1Ops.EKO, SENDER, "Priya Nair");
        card("V9");
        reach(V9SearchSenderFragment.class);
        // A sender with no beneficiaries still moves on to the list, which then shows the prompt
        // to add one.
        put(R.id.mobileNo, SENDER);
        tap(R.id.submit);
        reach(V9BeneListFragment.class);
        ok("Kindly add beneficiary first");
    }

    @Test
    public void aV5NameCheckCoversOnlyTheAccountItChecked() {
        enrolNewSender("V5", V5SearchSenderFragment.class, V5EnrollFragment.class, V5AddBeneFragment.class, "Priya Nair");
        beneForm("HDFC Bank", "50123456789", "Arjun");
        verifyName("ARJUN MEHTA");
        // The account differs from the checked one in its last digit; for V5, the add returns to
        // the list.
        addWithAnotherAccount("50123456780", V5BeneListFragment.class);
    }

    @Test
    public void aV8NameCheckCoversOnlyTheAccountItChecked() {
        enrolNewSender("V2.", V8SearchSenderFragment.class, V8EnrollFragment.class, V8AddBeneFragment.class, "Priya", "Nair");
        beneForm("Punjab National Bank", "40556677889", "Sunita");
        verifyName("SUNITA DEVI");
        // Same rule on V8, where the add also returns to the list.
        addWithAnotherAccount("40556677880", V8BeneListFragment.class);
    }

    @Test
    public void aV6TransferCutOffByTheNetworkCanBeSentAgain() {
        Dmt1Ops.addBene(Dmt1Ops.enrol(Dmt1Ops.EKO, SENDER, "Priya Nair"), "Ravi Kumar", "30112233445", "SBIN0000001", "3");
        card("V6");
        reach(V6SearchSenderFragment.class);
        searchToList(V6BeneListFragment.class);
        rowButton(R.id.v1List_swipe_recycle, "Ravi Kumar", R.id.sendMoney);
        reach(V6TxnFragment.class);
        payCutOffThenAgain("700", V6ReceiptFragment.class);
        // Two sends but a single debit: 25000 - 700 - 10 = 24290.
        assertEquals(25000 - 700 - 10, balance(), 0.001);
    }

    @Test
    public void aV7TransferCutOffByTheNetworkCanBeSentAgain() {
        Dmt1Ops.addBene(Dmt1Ops.enrol(Dmt1Ops.EKO, SENDER, "Priya Nair"), "Kavita Rao", "60987654321", "ICIC0000001", "7");
        card("V5");
        home.getSupportFragmentManager().beginTransaction().add(R.id.main_frame_layout, new V7SearchSenderFragment())
                .addToBackStack(null).commit();
        reach(V7SearchSenderFragment.class);
        searchToList(V7BeneListFragment.class);
        rowButton(R.id.v1List_swipe_recycle, "Kavita Rao", R.id.sendMoney);
        reach(V7TxnFragment.class);
        payCutOffThenAgain("300", V7ReceiptFragment.class);
        // 25000 - 300 - 10 = 24690, again a single debit after two sends.
        assertEquals(25000 - 300 - 10, balance(), 0.001);
    }

    /** A Yes Bank SOR transfer that failed: the agent was debited, the transaction waits for a refund. */
    private State.Txn failedSorTransfer() {
        // Seeds the sender under the "SOR" key, with a beneficiary at the same bank that fails in
        // the V5 case.
        Dmt1Ops.Bene b = Dmt1Ops.addBene(Dmt1Ops.enrol("SOR", SENDER, "Priya Nair"), "Neha Joshi", "70012345678", "BARB0000001", "5");
        State.User u = Backend.state().user(AGENT);
        // The debit a failed transfer would have left: the 500 sent plus the 10 charge, the same
        // amounts passed to addTxn.
        u.balance -= 510;
        State.Txn t = Backend.state().addTxn(u, 82, "DMT", 500, 10);
        // The rows in the tests below are found by this status.
        t.status = "Refund Pending";
        t.reference = "YBL778899";
        // Writes the sender's number, the beneficiary's name and the account into the
        // transaction's info slots.
        t.info1 = SENDER;
        t.info3 = b.name;
        t.info5 = b.account;
        return t;
    }

    @Test
    public void aSorRefundFromTheTransactionListSendsItsOtp() {
        failedSorTransfer();
        signInAgent();
        open(home, home.getString(R.string.transaction_list));
        reach(TransactionListFragment.class);
        rowButton(R.id.translist_recycle, "Refund Pending", R.id.refundBtn);
        ok("OTP sent");
        // The OTP screen opened from the transaction list has its own input and button ids.
        typeOtp(v(R.id.yesbsordmtotp_input), otp());
        tap(R.id.yesbsordmtotp_action_btn);
        ok("Refund successful");
        // 24490 + 510 = 25000: the amount and the charge both come back.
        assertEquals(25000, balance(), 0.001);
    }

    @Test
    public void aYesBankRefundFromTheRefundPendingListGoesByItsReference() {
        failedSorTransfer();
        signInAgent();
        open(home, home.getString(R.string.refund_pending));
        reach(RefundPendingFragment.class);
        rowButton(R.id.translistRecycle, "Refund Pending", R.id.refundBtn);
        ok("OTP sent");
        // From the refund-pending list, the refund opens YesBankDmtRefundOtpFrag, a different OTP
        // screen from the one the transaction list opens.
        reach(YesBankDmtRefundOtpFrag.class);
        typeOtp(v(R.id.yesbdmtotp_input), otp());
        tap(R.id.yesbdmtotp_action_btn);
        ok("Refund successful");
        assertEquals(25000, balance(), 0.001);
    }

    @Test
    public void aSorSenderCompletesEkycWithAadhaarAndFingerprint() {
        Dmt1Ops.addBene(Dmt1Ops.enrol("SOR", SENDER, "Priya Nair"), "Arjun Mehta", "50123456789", "HDFC0000001", "6");
        card("YES BANK SOR");
        reach(YesSorSearchSenderFragment.class);
        put(R.id.mobileNo, SENDER);
        tap(R.id.submit);
        // For this seeded sender, the search shows the eKYC button instead of moving on.
        waitFor(() -> v(R.id.ekyc_btn).isShown());
        tap(R.id.ekyc_btn);
        reach(YesSorEnrollFragment.class);
        put(R.id.senderName, "Priya Nair");
        put(R.id.dob, "05/03/1990");
        tap(R.id.getOtp);
        ok(home.getString(R.string.otp_sent));
        put(R.id.otp, otp());
        tap(R.id.submit);
        reach(YesSorEkycVerifyFragment.class);
        Fragment ekyc = currentFragment(home);
        // The RD service answers the capture with a good PID block, as the device would.
        tap(R.id.fingerScan);
        // Robolectric records the started activity instead of running it, so the test reads back
        // the intent and checks its fingerprint-capture action.
        Intent capture = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals("in.gov.uidai.rdservice.fp.CAPTURE", capture.getAction());
        // The result goes to the fragment by hand, with a PID block whose errCode is "0".
        ekyc.onActivityResult(123, Activity.RESULT_OK, new Intent().putExtra("PID_DATA", "<PidData><Resp errCode=\"0\"/></PidData>"));
        ok("Finger captured");
        // The Aadhaar number is typed only after the finger has been captured.
        put(R.id.aadharNo, "123412341234");
        tap(R.id.submit);
        ok("eKYC completed");
        reach(YesSorAddBeneFragment.class);
        home.getSupportFragmentManager().popBackStack();
        reach(YesSorSearchSenderFragment.class);
        // A second search must now show the verified mark and hide the eKYC button.
        tap(R.id.submit);
        waitFor(() -> v(R.id.verified_ekyc).isShown());
        assertFalse(v(R.id.ekyc_btn).isShown());
        assertNotNull(Dmt1Ops.sender("SOR", SENDER));
    }
}
