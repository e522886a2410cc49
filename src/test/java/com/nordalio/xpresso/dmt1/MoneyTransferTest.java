/*
 * Drives the money-transfer screens through the activity `home`, using helpers inherited from
 * DmtBase to open cards, tap and type into views, wait for fragments and answer dialogs. After
 * each flow it checks the screen text, the printed receipt, the agent's balance and the records
 * held by Dmt1Ops and Backend. Most rule tests seed senders and beneficiaries straight into
 * Dmt1Ops, so only the step under test goes through the UI. Balance assertions count down from
 * 25000 by the amount and charges each test expects, and the flow tests follow search, enrol, add,
 * pay and receipt in the order the screens open one another.
 */
package com.nordalio.xpresso.dmt1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.AsyncTask;
import android.widget.EditText;
import android.widget.Spinner;

import com.nordalio.xpresso.DmtBase;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.views.dmt.MoneyTransferSelectionFragment;
import com.nordalio.xpresso.views.dmt.eko.EkoAddBeneFragment;
import com.nordalio.xpresso.views.dmt.eko.EkoBeneListFragment;
import com.nordalio.xpresso.views.dmt.eko.EkoEnrollFragment;
import com.nordalio.xpresso.views.dmt.eko.EkoReceiptFragment;
import com.nordalio.xpresso.views.dmt.eko.EkoSearchSenderFragment;
import com.nordalio.xpresso.views.dmt.eko.EkoTxnFragment;
import com.nordalio.xpresso.views.dmt.v1.V1AddBeneFragment;
import com.nordalio.xpresso.views.dmt.v1.V1BeneListFragment;
import com.nordalio.xpresso.views.dmt.v1.V1EnrollFragment;
import com.nordalio.xpresso.views.dmt.v1.V1ReceiptFragment;
import com.nordalio.xpresso.views.dmt.v1.V1SearchSenderFragment;
import com.nordalio.xpresso.views.dmt.v1.V1TxnFragment;
import com.nordalio.xpresso.views.dmt.v2.V2AddBeneFragment;
import com.nordalio.xpresso.views.dmt.v2.V2BeneListFragment;
import com.nordalio.xpresso.views.dmt.v2.V2EnrollFragment;
import com.nordalio.xpresso.views.dmt.v2.V2ReceiptFragment;
import com.nordalio.xpresso.views.dmt.v2.V2SearchSenderFragment;
import com.nordalio.xpresso.views.dmt.v2.V2TxnFragment;
import com.nordalio.xpresso.views.dmt.v3.V3AddBeneFragment;
import com.nordalio.xpresso.views.dmt.v3.V3BeneListFragment;
import com.nordalio.xpresso.views.dmt.v3.V3EnrollFragment;
import com.nordalio.xpresso.views.dmt.v3.V3ReceiptFragment;
import com.nordalio.xpresso.views.dmt.v3.V3SearchSenderFragment;
import com.nordalio.xpresso.views.dmt.v3.V3TxnFragment;

import org.junit.Test;

import java.util.concurrent.CountDownLatch;

import backend.Backend;
import backend.Dmt1Ops;

/**
 * Jobs D1-D5 and D12: the money-transfer menu, the Eko flow of the V1 card, the V1 "MT NEW" screens
 * (which nothing in the app opens), V2 and V3: enrol by OTP, add beneficiaries, pay, receipt,
 * delete, import; then the rules those rest on.
 */
public class MoneyTransferTest extends DmtBase {

    /** Types the OTP sent for a V3 delete (or, wrong, another) into the box it asks in, and submits it. */
    private void deleteOtp(boolean wrong) {
        // The OTP box and its submit button appear in a dialog only after the delete is confirmed,
        // so the wait comes first; wrongOtp(otp()) gives a code other than the one just issued, so
        // the refusal path can run.
        waitFor(() -> latestDialog() != null && latestDialog().findViewById(R.id.submitOtp) != null);
        typeOtp(latestDialog().findViewById(R.id.otp), wrong ? wrongOtp(otp()) : otp());
        latestDialog().findViewById(R.id.submitOtp).performClick();
    }

    @Test
    public void d1MenuShowsTheActiveServicesAndV2OpensAfterTheRegionCheck() {
        card("V2");
        reach(V2SearchSenderFragment.class);
        // Pops the V2 search screen so the menu is back in front; reading the cards afterwards
        // checks that the menu still lists the other services after V2 was opened.
        home.getSupportFragmentManager().popBackStack();
        reach(MoneyTransferSelectionFragment.class);
        String cards = fragmentText(home);
        for (String c : new String[]{"V1", "V3", "V5", "V6", "V9", "YES BANK SOR"}) assertTrue(cards, cards.contains(c));
        // The card labelled V1 leads to the Eko search screen, not to a V1 one.
        open(home, "V1");
        reach(EkoSearchSenderFragment.class);
    }

    @Test
    public void d1AnInactiveServiceHasNoCardAndV2IsRefusedOutsideItsRegions() {
        // This agent's account, going by the assertions, has no V3 service and is outside V2's
        // regions: V2's card still shows, but opening it ends in the refusal dialog.
        signInAs("CSP010", "Csp@9012");
        open(home, home.getString(R.string.money_transfer));
        reach(MoneyTransferSelectionFragment.class);
        open(home, "V2");
        ok("Money transfer V2 is not available in your region");
        String cards = fragmentText(home);
        // V5 being listed shows the menu did load, so the missing V3 is not just an empty menu.
        assertTrue(cards, cards.contains("V5") && !cards.contains("V3"));
    }

    @Test
    public void aServiceListThatFailsAfterTheMenuWasLeftIsDropped() {
        signInAgent();
        // Holds the requests back until the menu is left, then lets its service list fail: the
        // failure reaches a menu no longer attached and must not throw.
        CountDownLatch held = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs one task at a time, so this blocking task keeps every AsyncTask
        // queued behind it waiting until the latch opens. An interrupt becomes an AssertionError,
        // so an interrupted wait fails the test instead of quietly letting the queue run.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                held.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        open(home, home.getString(R.string.money_transfer));
        reach(MoneyTransferSelectionFragment.class);
        // popBackStackImmediate detaches the menu now, before the held requests run, rather than
        // on a later pass of the main looper.
        home.getSupportFragmentManager().popBackStackImmediate();
        // Set before the latch opens, so the held request uses this local address when it finally
        // runs, and fails there.
        System.setProperty("ksoap2.redirect", "http://127.0.0.1:9");
        held.countDown();
        // No assertion follows: the test passes as long as drain() returns without the late
        // failure throwing.
        drain();
    }

    @Test
    public void d2EkoSenderEnrolsAddsABeneficiaryAndSendsMoney() {
        // Starts from the V1 card, which leads to the Eko screens, and ends on the Eko
        // add-beneficiary form.
        enrolNewSender("V1", EkoSearchSenderFragment.class, EkoEnrollFragment.class, EkoAddBeneFragment.class, "Priya Nair");
        addBene("HDFC Bank", "50123456789", "Arjun Mehta");
        // After the add, the flow goes back to the search screen rather than to the list, so a
        // second search is what opens the list.
        reach(EkoSearchSenderFragment.class);
        searchToList(EkoBeneListFragment.class);
        rowButton(R.id.v1List_swipe_recycle, "Arjun Mehta", R.id.sendMoney);
        reach(EkoTxnFragment.class);
        pay("500");
        reach(EkoReceiptFragment.class);
        String receipt = fragmentText(home);
        assertTrue(receipt, receipt.contains("Arjun Mehta") && receipt.contains("500.00"));
        // 24490: the 25000 the assertions start from, less the 500 sent and a 10 charge.
        assertEquals(25000 - 500 - 10, balance(), 0.001);
    }

    @Test
    public void d3V1ScreensEnrolAddAndPayOnTheEkoService() {
        signInAgent();
        // Nothing in the app opens these screens (the V1 card opens the Eko flow): host the first one.
        home.getSupportFragmentManager().beginTransaction().add(R.id.main_frame_layout, new V1SearchSenderFragment()).addToBackStack(null).commit();
        reach(V1SearchSenderFragment.class);
        searchNewSender();
        reach(V1EnrollFragment.class);
        enrol("Priya Nair");
        reach(V1AddBeneFragment.class);
        addBene("State Bank of India", "30112233445", "Ravi Kumar");
        reach(V1SearchSenderFragment.class);
        searchToList(V1BeneListFragment.class);
        rowButton(R.id.v1List_swipe_recycle, "Ravi Kumar", R.id.sendMoney);
        reach(V1TxnFragment.class);
        pay("1000");
        reach(V1ReceiptFragment.class);
        assertTrue(fragmentText(home).contains("Ravi Kumar"));
        // printed() holds the receipt text sent for printing, with amounts written to two
        // decimals.
        assertTrue(printed().contains("Txn Amount : 1000.00"));
        // 25000 - 1000 - 10 = 23990: here 1000 draws the same 10 charge that 500 draws on the Eko
        // flow.
        assertEquals(25000 - 1000 - 10, balance(), 0.001);
    }

    @Test
    public void d4V2EnrolVerifyAddPayThenASecondBeneficiaryAndADelete() {
        enrolNewSender("V2", V2SearchSenderFragment.class, V2EnrollFragment.class, V2AddBeneFragment.class, "Priya Nair");
        // The paid name check fills in the holder's name.
        Spinner banks = (Spinner) v(R.id.select_bank);
        // The bank list loads asynchronously; it must hold five entries before index 3 is chosen.
        waitFor(() -> banks.getAdapter() != null && banks.getAdapter().getCount() == 5);
        banks.setSelection(3);
        // Choosing a bank fills the IFSC field asynchronously, so the account number is typed only
        // once the field shows HDFC0000001.
        waitFor(() -> ((EditText) v(R.id.bnfc_ifsc)).getText().toString().equals("HDFC0000001"));
        put(R.id.bnfc_acc_no, "50123456789");
        verifyName("ARJUN MEHTA");
        // The name check costs 4 by itself: 25000 - 4 = 24996 before any transfer.
        assertEquals(25000 - 4, balance(), 0.001);
        tap(R.id.submit);
        reach(V2SearchSenderFragment.class);
        // Searching again shows the sender's profile on the search screen instead of going
        // straight to the list; choose then opens the list.
        tap(R.id.submit);
        waitFor(() -> v(R.id.senderProfileParent).isShown());
        assertEquals("Priya Nair", ((EditText) v(R.id.tv_userName)).getText().toString());
        tap(R.id.choose);
        reach(V2BeneListFragment.class);
        rowButton(R.id.swipe_recycle, "ARJUN MEHTA", R.id.sendMoney);
        reach(V2TxnFragment.class);
        pay("500");
        reach(V2ReceiptFragment.class);
        String receipt = fragmentText(home);
        assertTrue(receipt, receipt.contains("ARJUN MEHTA") && receipt.contains("50123456789"));
        assertTrue(printed().contains("Txn Amount : 500.00"));
        // 25000 - 4 - 500 - 10 = 24486: the earlier name-check charge, then this transfer and its
        // charge.
        assertEquals(25000 - 4 - 500 - 10, balance(), 0.001);

        home.getSupportFragmentManager().popBackStack();
        reach(V2BeneListFragment.class);
        tap(R.id.addBene);
        reach(V2AddBeneFragment.class);
        addBene("State Bank of India", "30112233445", "Ravi Kumar");
        reach(V2BeneListFragment.class);
        // Waits for the new row first, so the list has reloaded before the delete is tapped on the
        // other row.
        row(R.id.swipe_recycle, "Ravi Kumar");
        rowButton(R.id.swipe_recycle, "ARJUN MEHTA", R.id.delete);
        proceed();
        ok("Beneficiary deleted");
        waitFor(() -> !fragmentText(home).contains("ARJUN MEHTA"));
        // The delete has to reach the V2 store and not just the screen: the deleted account is
        // gone and the other one stays.
        assertNull(Dmt1Ops.bene(Dmt1Ops.sender(Dmt1Ops.V2, SENDER), "50123456789"));
        assertNotNull(Dmt1Ops.bene(Dmt1Ops.sender(Dmt1Ops.V2, SENDER), "30112233445"));
    }

    @Test
    public void d5V3EnrolWithTheProvidersStateAddPayAndDeleteByOtp() {
        card("V3");
        reach(V3SearchSenderFragment.class);
        searchNewSender();
        reach(V3EnrollFragment.class);
        // V3 enrolment takes the first and last name in separate fields.
        put(R.id.senderName, "Priya");
        put(R.id.senderLastName, "Nair");
        tap(R.id.getOtp);
        ok(home.getString(R.string.otp_sent));
        put(R.id.otp, otp());
        tap(R.id.submit);
        reach(V3AddBeneFragment.class);
        addBene("Punjab National Bank", "40556677889", "Sunita Devi");
        reach(V3SearchSenderFragment.class);
        searchToList(V3BeneListFragment.class);
        rowButton(R.id.v1List_swipe_recycle, "Sunita Devi", R.id.sendMoney);
        reach(V3TxnFragment.class);
        pay("2000");
        reach(V3ReceiptFragment.class);
        assertTrue(fragmentText(home).contains("Sunita Devi"));
        // 2000 draws a 20 charge: 25000 - 2000 - 20 = 22980.
        assertEquals(25000 - 2000 - 20, balance(), 0.001);

        home.getSupportFragmentManager().popBackStack();
        reach(V3BeneListFragment.class);
        rowButton(R.id.v1List_swipe_recycle, "Sunita Devi", R.id.delete);
        proceed();
        deleteOtp(false);
        // The list reloads after the delete and, now empty, says so.
        waitForDialog("Kindly add beneficiary first");
        // V3 senders are stored under the Dmt1Ops.PAYTM key, so that is where the empty list is
        // checked.
        assertTrue(Dmt1Ops.sender(Dmt1Ops.PAYTM, SENDER).benes.isEmpty());
    }

    @Test
    public void d12ImportBringsTheV2BeneficiariesIntoTheEkoList() {
        // Seeds one beneficiary under each key: the V2 one is what the import should bring over,
        // and the Eko one makes the Eko list open on rows rather than on an empty prompt.
        Dmt1Ops.addBene(Dmt1Ops.enrol(Dmt1Ops.V2, SENDER, "Priya Nair"), "Kavita Rao", "60987654321", "ICIC0000001", "");
        Dmt1Ops.addBene(Dmt1Ops.enrol(Dmt1Ops.EKO, SENDER, "Priya Nair"), "Ravi Kumar", "30112233445", "SBIN0000001", "");
        card("V1");
        reach(EkoSearchSenderFragment.class);
        searchToList(EkoBeneListFragment.class);
        // The import button is tapped only after the list has drawn its row.
        row(R.id.v1List_swipe_recycle, "Ravi Kumar");
        tap(R.id.v2Import);
        // Waiting until the name shows means the Import click lands on a loaded row in the dialog.
        waitFor(() -> latestDialog() != null && latestDialog().findViewById(R.id.v2benelist) != null
                && text(latestDialog().getWindow().getDecorView()).contains("Kavita Rao"));
        click(latestDialog().getWindow().getDecorView(), "Import");
        row(R.id.v1List_swipe_recycle, "Kavita Rao");
        // The import writes to the Eko store, not just to the list on screen.
        assertNotNull(Dmt1Ops.bene(Dmt1Ops.sender(Dmt1Ops.EKO, SENDER), "60987654321"));
    }

    @Test
    public void d4ImportFromV8BringsTheSendersV8BeneficiariesIntoV2() {
        // The beneficiary to import is seeded under the Dmt1Ops.EKO key; this test expects the V8
        // import dialog on the V2 list to offer it.
        Dmt1Ops.addBene(Dmt1Ops.enrol(Dmt1Ops.EKO, SENDER, "Priya Nair"), "Kavita Rao", "60987654321", "ICIC0000001", "");
        v2List();
        tap(R.id.v8Recipient);
        waitFor(() -> latestDialog() != null && latestDialog().findViewById(R.id.v8benelist) != null
                && text(latestDialog().getWindow().getDecorView()).contains("Kavita Rao"));
        click(latestDialog().getWindow().getDecorView(), "Import");
        row(R.id.swipe_recycle, "Kavita Rao");
        // The assertion pins the bank code the import stores on the V2 copy.
        assertEquals("7", Dmt1Ops.bene(Dmt1Ops.sender(Dmt1Ops.V2, SENDER), "60987654321").bankCode);
    }

    // ---- rules the flows rest on ----

    /** Starts at the V2 search with a registered sender and one beneficiary; returns at its list. */
    private void v2List() {
        // Seeded straight into the V2 store, so the rule tests below skip enrolment and start from
        // a list with one row.
        Dmt1Ops.addBene(Dmt1Ops.enrol(Dmt1Ops.V2, SENDER, "Priya Nair"), "Arjun Mehta", "50123456789", "HDFC0000001", "");
        card("V2");
        reach(V2SearchSenderFragment.class);
        searchToList(V2BeneListFragment.class);
    }

    @Test
    public void enrolmentRefusesAWrongOtp() {
        card("V2");
        reach(V2SearchSenderFragment.class);
        searchNewSender();
        reach(V2EnrollFragment.class);
        put(R.id.senderName, "Priya Nair");
        tap(R.id.getOtp);
        ok(home.getString(R.string.otp_sent));
        // wrongOtp(otp()) gives a code that differs from the one just issued.
        put(R.id.otp, wrongOtp(otp()));
        tap(R.id.submit);
        ok("Invalid OTP");
        assertTrue(currentFragment(home) instanceof V2EnrollFragment);
        // A refused OTP must neither leave the enrol screen nor create the sender.
        assertNull(Dmt1Ops.sender(Dmt1Ops.V2, SENDER));
    }

    @Test
    public void aTransferAboveTheBalanceIsRefusedAndTooSmallAmountsAreFlagged() {
        v2List();
        rowButton(R.id.swipe_recycle, "Arjun Mehta", R.id.sendMoney);
        reach(V2TxnFragment.class);
        // 99 is below the floor of 100 that the refusal message names.
        put(R.id.amnt, "99");
        tap(R.id.sendMoney);
        ok("greater than 100");
        refusesAnAmountPastAnInt();
        // Lowering the balance to 400 makes the 500 transfer larger than the balance.
        Backend.state().user(AGENT).balance = 400;
        pay("500");
        ok("Insufficient balance");
        assertTrue(currentFragment(home) instanceof V2TxnFragment);
        assertEquals(400, balance(), 0.001);
        // The balance is still 400 and no transaction was recorded, so the refusal comes before
        // any debit.
        assertTrue(Backend.state().txns().isEmpty());
    }

    @Test
    public void aTransferTheServerNeverGotCanBeSentAgainAndItsReceiptPrintsOnce() {
        v2List();
        rowButton(R.id.swipe_recycle, "Arjun Mehta", R.id.sendMoney);
        reach(V2TxnFragment.class);
        payCutOffThenAgain("500", V2ReceiptFragment.class);
        // Another screen over the receipt and back: its view is made again.
        home.findViewById(R.id.nav_notification).performClick();
        waitFor(() -> !(currentFragment(home) instanceof V2ReceiptFragment));
        home.getSupportFragmentManager().popBackStack();
        reach(V2ReceiptFragment.class);
        // Counts the occurrences: split with limit -1 keeps trailing empty strings, so a single
        // occurrence, even at the very end, gives two parts and a count of 1. A second print when
        // the receipt's view was rebuilt would give 2.
        assertEquals(1, printed().split("Txn Amount : 500.00", -1).length - 1);
    }

    @Test
    public void anEkoBeneficiaryWhoseAccountChangedAfterTheNameCheckIsAddedUnverified() {
        enrolNewSender("V1", EkoSearchSenderFragment.class, EkoEnrollFragment.class, EkoAddBeneFragment.class, "Priya Nair");
        // The name is left empty for the name check to fill in.
        beneForm("HDFC Bank", "50123456789", "");
        verifyName("ARJUN MEHTA");
        // The account differs from the checked one only in its last digit; the add must still go
        // through and return to the search screen.
        addWithAnotherAccount("50123456780", EkoSearchSenderFragment.class);
    }

    @Test
    public void theNameCheckChargesAndReportsAnAccountTheBankDoesNotHold() {
        v2List();
        tap(R.id.addBene);
        reach(V2AddBeneFragment.class);
        Spinner banks = (Spinner) v(R.id.select_bank);
        // Waits for the bank list to load, although no bank is chosen before the check runs.
        waitFor(() -> banks.getAdapter() != null && banks.getAdapter().getCount() == 5);
        put(R.id.bnfc_acc_no, "99999999999");
        verifyName("Invalid account number");
        // The failed check is still charged: 25000 - 4 = 24996.
        assertEquals(25000 - 4, balance(), 0.001);
    }

    @Test
    public void aV3DeleteNeedsTheOtpSentForIt() {
        // Seeded under Dmt1Ops.PAYTM, the key the V3 senders are stored under.
        Dmt1Ops.addBene(Dmt1Ops.enrol(Dmt1Ops.PAYTM, SENDER, "Priya Nair"), "Sunita Devi", "40556677889", "PUNB0000100", "");
        card("V3");
        reach(V3SearchSenderFragment.class);
        searchToList(V3BeneListFragment.class);
        rowButton(R.id.v1List_swipe_recycle, "Sunita Devi", R.id.delete);
        proceed();
        deleteOtp(true);
        ok("Invalid OTP");
        // After the wrong OTP, the single beneficiary is still there.
        assertEquals(1, Dmt1Ops.sender(Dmt1Ops.PAYTM, SENDER).benes.size());
    }
}
