package com.nordalio.xpresso.dmt1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.AppTest;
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

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import backend.Backend;
import backend.Dmt1Ops;

/**
 * Jobs D1-D5 and D12: the money-transfer menu, the Eko flow of the V1 card, the V1 "MT NEW" screens
 * (which nothing in the app opens), V2 and V3: enrol by OTP, add beneficiaries, pay, receipt,
 * delete, import; then the rules those rest on.
 */
public class MoneyTransferTest extends AppTest {
    private static final String AGENT = "CSP001";
    private static final String SENDER = "9123456780";
    private FragmentActivity home;

    @Before
    public void playableSounds() {
        // The receipts play a sound; the device plays whatever it is given.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    private double balance() {
        return Backend.state().user(AGENT).balance;
    }

    private View v(int id) {
        return currentFragment(home).getView().findViewById(id);
    }

    private void put(int id, String text) {
        ((EditText) v(id)).setText(text);
    }

    private void tap(int id) {
        v(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void reach(Class<? extends Fragment> screen) {
        waitFor(() -> screen.isInstance(currentFragment(home)));
    }

    private void ok(String part) {
        waitForDialog(part);
        clickInDialog(home.getString(R.string.ok));
    }

    private void proceed() {
        waitForDialog(home.getString(R.string.proceed));
        clickInDialog(home.getString(R.string.proceed));
    }

    private String otp(String mobile) {
        return Backend.state().lastOtp(mobile);
    }

    /** Signs in, opens Money Transfer from the home grid and taps the card. */
    private void card(String label) {
        home = (FragmentActivity) signIn(AGENT, "Csp@1234");
        open(home, home.getString(R.string.money_transfer));
        reach(MoneyTransferSelectionFragment.class);
        open(home, label);
    }

    /** Picks the bank in the add-beneficiary form (its IFSC fills in), types account and name, submits. */
    private void addBene(String bank, String account, String name) {
        Spinner banks = (Spinner) v(R.id.select_bank);
        waitFor(() -> banks.getAdapter() != null && banks.getAdapter().getCount() > 0);
        for (int i = 0; i < banks.getAdapter().getCount(); i++) {
            if (banks.getAdapter().getItem(i).equals(bank)) banks.setSelection(i);
        }
        waitFor(() -> ((EditText) v(R.id.bnfc_ifsc)).getText().length() == 11);
        put(R.id.bnfc_acc_no, account);
        put(R.id.bnfcName, name);
        tap(R.id.submit);
    }

    /** The list row showing name (waits for it). */
    /** The list row showing name, scrolled into view (waits for it). */
    private View row(int list, String name) {
        View[] found = {null};
        waitFor(() -> {
            RecyclerView rv = (RecyclerView) v(list);
            for (int p = 0; rv != null && rv.getAdapter() != null && found[0] == null && p < rv.getAdapter().getItemCount(); p++) {
                rv.scrollToPosition(p);
                shadowOf(Looper.getMainLooper()).idle();
                for (int i = 0; i < rv.getChildCount(); i++) {
                    if (text(rv.getChildAt(i)).contains(name)) found[0] = rv.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private void rowButton(int list, String name, int button) {
        row(list, name).findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Searches the typed sender; from the profile (shown when there are beneficiaries) goes on to the list. */
    private void searchToList(Class<? extends Fragment> list) {
        tap(R.id.submit);
        waitFor(() -> list.isInstance(currentFragment(home)) || v(R.id.senderProfileParent).isShown());
        if (!list.isInstance(currentFragment(home))) tap(R.id.choose);
        reach(list);
    }

    /** Prints the receipt on the first printer offered and returns the text it was sent. */
    private String printed() {
        tap(R.id.button_print);
        waitForDialog("BluPrints");
        clickInDialog("BluPrints");
        Intent[] print = {null};
        waitFor(() -> (print[0] = shadowOf(home.getApplication()).getNextStartedActivity()) != null);
        return print[0].getStringExtra("data");
    }

    @Test
    public void d1MenuShowsTheActiveServicesAndV2OpensAfterTheRegionCheck() {
        card("V2");
        reach(V2SearchSenderFragment.class);
        home.getSupportFragmentManager().popBackStack();
        reach(MoneyTransferSelectionFragment.class);
        String cards = fragmentText(home);
        for (String c : new String[]{"V1", "V3", "V5", "V6", "V9", "YES BANK SOR"}) assertTrue(cards, cards.contains(c));
        open(home, "V1");
        reach(EkoSearchSenderFragment.class);
    }

    @Test
    public void d2EkoSenderEnrolsAddsABeneficiaryAndSendsMoney() {
        card("V1");
        reach(EkoSearchSenderFragment.class);
        put(R.id.mobileNo, SENDER);
        tap(R.id.submit);
        waitFor(() -> v(R.id.senderEnrollParent).isShown());
        tap(R.id.enroll);
        reach(EkoEnrollFragment.class);
        put(R.id.senderName, "Priya Nair");
        tap(R.id.getOtp);
        ok(home.getString(R.string.otp_sent));
        put(R.id.otp, otp(SENDER));
        tap(R.id.submit);
        reach(EkoAddBeneFragment.class);
        addBene("HDFC Bank", "50123456789", "Arjun Mehta");
        reach(EkoSearchSenderFragment.class);
        searchToList(EkoBeneListFragment.class);
        rowButton(R.id.v1List_swipe_recycle, "Arjun Mehta", R.id.sendMoney);
        reach(EkoTxnFragment.class);
        put(R.id.amnt, "500");
        tap(R.id.sendMoney);
        proceed();
        reach(EkoReceiptFragment.class);
        String receipt = fragmentText(home);
        assertTrue(receipt, receipt.contains("Arjun Mehta") && receipt.contains("500.00"));
        assertEquals(25000 - 500 - 10, balance(), 0.001);
    }

    @Test
    public void d3V1ScreensEnrolAddAndPayOnTheEkoService() {
        home = (FragmentActivity) signIn(AGENT, "Csp@1234");
        // Nothing in the app opens these screens (the V1 card opens the Eko flow): host the first one.
        home.getSupportFragmentManager().beginTransaction().add(R.id.main_frame_layout, new V1SearchSenderFragment()).addToBackStack(null).commit();
        reach(V1SearchSenderFragment.class);
        put(R.id.mobileNo, SENDER);
        tap(R.id.submit);
        waitFor(() -> v(R.id.senderEnrollParent).isShown());
        tap(R.id.enroll);
        reach(V1EnrollFragment.class);
        put(R.id.senderName, "Priya Nair");
        tap(R.id.getOtp);
        ok(home.getString(R.string.otp_sent));
        put(R.id.otp, otp(SENDER));
        tap(R.id.submit);
        reach(V1AddBeneFragment.class);
        addBene("State Bank of India", "30112233445", "Ravi Kumar");
        reach(V1SearchSenderFragment.class);
        searchToList(V1BeneListFragment.class);
        rowButton(R.id.v1List_swipe_recycle, "Ravi Kumar", R.id.sendMoney);
        reach(V1TxnFragment.class);
        put(R.id.amnt, "1000");
        tap(R.id.sendMoney);
        proceed();
        reach(V1ReceiptFragment.class);
        assertTrue(fragmentText(home).contains("Ravi Kumar"));
        assertTrue(printed().contains("Txn Amount : 1000.00"));
        assertEquals(25000 - 1000 - 10, balance(), 0.001);
    }

    @Test
    public void d4V2EnrolVerifyAddPayThenASecondBeneficiaryAndADelete() {
        card("V2");
        reach(V2SearchSenderFragment.class);
        put(R.id.mobileNo, SENDER);
        tap(R.id.submit);
        waitFor(() -> v(R.id.senderEnrollParent).isShown());
        tap(R.id.enroll);
        reach(V2EnrollFragment.class);
        put(R.id.senderName, "Priya Nair");
        tap(R.id.getOtp);
        ok(home.getString(R.string.otp_sent));
        put(R.id.otp, otp(SENDER));
        tap(R.id.submit);
        reach(V2AddBeneFragment.class);
        // The paid name check fills in the holder's name.
        Spinner banks = (Spinner) v(R.id.select_bank);
        waitFor(() -> banks.getAdapter() != null && banks.getAdapter().getCount() == 5);
        banks.setSelection(3);
        waitFor(() -> ((EditText) v(R.id.bnfc_ifsc)).getText().toString().equals("HDFC0000001"));
        put(R.id.bnfc_acc_no, "50123456789");
        tap(R.id.verify);
        proceed();
        ok("ARJUN MEHTA");
        assertEquals(25000 - 4, balance(), 0.001);
        tap(R.id.submit);
        reach(V2SearchSenderFragment.class);
        tap(R.id.submit);
        waitFor(() -> v(R.id.senderProfileParent).isShown());
        assertEquals("Priya Nair", ((EditText) v(R.id.tv_userName)).getText().toString());
        tap(R.id.choose);
        reach(V2BeneListFragment.class);
        rowButton(R.id.swipe_recycle, "ARJUN MEHTA", R.id.sendMoney);
        reach(V2TxnFragment.class);
        put(R.id.amnt, "500");
        tap(R.id.sendMoney);
        proceed();
        reach(V2ReceiptFragment.class);
        String receipt = fragmentText(home);
        assertTrue(receipt, receipt.contains("ARJUN MEHTA") && receipt.contains("50123456789"));
        assertTrue(printed().contains("Txn Amount : 500.00"));
        assertEquals(25000 - 4 - 500 - 10, balance(), 0.001);

        home.getSupportFragmentManager().popBackStack();
        reach(V2BeneListFragment.class);
        tap(R.id.addBene);
        reach(V2AddBeneFragment.class);
        addBene("State Bank of India", "30112233445", "Ravi Kumar");
        reach(V2BeneListFragment.class);
        row(R.id.swipe_recycle, "Ravi Kumar");
        rowButton(R.id.swipe_recycle, "ARJUN MEHTA", R.id.delete);
        proceed();
        ok("Beneficiary deleted");
        waitFor(() -> !fragmentText(home).contains("ARJUN MEHTA"));
        assertNull(Dmt1Ops.bene(Dmt1Ops.sender(Dmt1Ops.V2, SENDER), "50123456789"));
        assertNotNull(Dmt1Ops.bene(Dmt1Ops.sender(Dmt1Ops.V2, SENDER), "30112233445"));
    }

    @Test
    public void d5V3EnrolWithTheProvidersStateAddPayAndDeleteByOtp() {
        card("V3");
        reach(V3SearchSenderFragment.class);
        put(R.id.mobileNo, SENDER);
        tap(R.id.submit);
        waitFor(() -> v(R.id.senderEnrollParent).isShown());
        tap(R.id.enroll);
        reach(V3EnrollFragment.class);
        put(R.id.senderName, "Priya");
        put(R.id.senderLastName, "Nair");
        tap(R.id.getOtp);
        ok(home.getString(R.string.otp_sent));
        put(R.id.otp, otp(SENDER));
        tap(R.id.submit);
        reach(V3AddBeneFragment.class);
        addBene("Punjab National Bank", "40556677889", "Sunita Devi");
        reach(V3SearchSenderFragment.class);
        tap(R.id.submit);
        waitFor(() -> v(R.id.senderProfileParent).isShown());
        tap(R.id.choose);
        reach(V3BeneListFragment.class);
        rowButton(R.id.v1List_swipe_recycle, "Sunita Devi", R.id.sendMoney);
        reach(V3TxnFragment.class);
        put(R.id.amnt, "2000");
        tap(R.id.sendMoney);
        proceed();
        reach(V3ReceiptFragment.class);
        assertTrue(fragmentText(home).contains("Sunita Devi"));
        assertEquals(25000 - 2000 - 20, balance(), 0.001);

        home.getSupportFragmentManager().popBackStack();
        reach(V3BeneListFragment.class);
        rowButton(R.id.v1List_swipe_recycle, "Sunita Devi", R.id.delete);
        proceed();
        waitFor(() -> latestDialog() != null && latestDialog().findViewById(R.id.submitOtp) != null);
        ViewGroup otpView = latestDialog().findViewById(R.id.otp);
        ((EditText) otpView.getChildAt(0)).setText(otp(SENDER));
        latestDialog().findViewById(R.id.submitOtp).performClick();
        // The list reloads after the delete and, now empty, says so.
        waitForDialog("Kindly add beneficiary first");
        assertTrue(Dmt1Ops.sender(Dmt1Ops.PAYTM, SENDER).benes.isEmpty());
    }

    @Test
    public void d12ImportBringsTheV2BeneficiariesIntoTheEkoList() {
        Dmt1Ops.addBene(Dmt1Ops.enrol(Dmt1Ops.V2, SENDER, "Priya Nair"), "Kavita Rao", "60987654321", "ICIC0000001", "");
        Dmt1Ops.addBene(Dmt1Ops.enrol(Dmt1Ops.EKO, SENDER, "Priya Nair"), "Ravi Kumar", "30112233445", "SBIN0000001", "");
        card("V1");
        reach(EkoSearchSenderFragment.class);
        put(R.id.mobileNo, SENDER);
        searchToList(EkoBeneListFragment.class);
        row(R.id.v1List_swipe_recycle, "Ravi Kumar");
        tap(R.id.v2Import);
        waitFor(() -> latestDialog() != null && latestDialog().findViewById(R.id.v2benelist) != null
                && text(latestDialog().getWindow().getDecorView()).contains("Kavita Rao"));
        click(latestDialog().getWindow().getDecorView(), "Import");
        row(R.id.v1List_swipe_recycle, "Kavita Rao");
        assertNotNull(Dmt1Ops.bene(Dmt1Ops.sender(Dmt1Ops.EKO, SENDER), "60987654321"));
    }

    @Test
    public void d4ImportFromV8BringsTheSendersV8BeneficiariesIntoV2() {
        Dmt1Ops.addBene(Dmt1Ops.enrol(Dmt1Ops.EKO, SENDER, "Priya Nair"), "Kavita Rao", "60987654321", "ICIC0000001", "");
        v2List();
        tap(R.id.v8Recipient);
        waitFor(() -> latestDialog() != null && latestDialog().findViewById(R.id.v8benelist) != null
                && text(latestDialog().getWindow().getDecorView()).contains("Kavita Rao"));
        click(latestDialog().getWindow().getDecorView(), "Import");
        row(R.id.swipe_recycle, "Kavita Rao");
        assertEquals("7", Dmt1Ops.bene(Dmt1Ops.sender(Dmt1Ops.V2, SENDER), "60987654321").bankCode);
    }

    // ---- rules the flows rest on ----

    /** Starts at the V2 search with a registered sender and one beneficiary; returns at its list. */
    private void v2List() {
        Dmt1Ops.addBene(Dmt1Ops.enrol(Dmt1Ops.V2, SENDER, "Priya Nair"), "Arjun Mehta", "50123456789", "HDFC0000001", "");
        card("V2");
        reach(V2SearchSenderFragment.class);
        put(R.id.mobileNo, SENDER);
        tap(R.id.submit);
        waitFor(() -> v(R.id.senderProfileParent).isShown());
        tap(R.id.choose);
        reach(V2BeneListFragment.class);
    }

    @Test
    public void enrolmentRefusesAWrongOtp() {
        card("V2");
        reach(V2SearchSenderFragment.class);
        put(R.id.mobileNo, SENDER);
        tap(R.id.submit);
        waitFor(() -> v(R.id.senderEnrollParent).isShown());
        tap(R.id.enroll);
        reach(V2EnrollFragment.class);
        put(R.id.senderName, "Priya Nair");
        tap(R.id.getOtp);
        ok(home.getString(R.string.otp_sent));
        put(R.id.otp, otp(SENDER).equals("111111") ? "222222" : "111111");
        tap(R.id.submit);
        ok("Invalid OTP");
        assertTrue(currentFragment(home) instanceof V2EnrollFragment);
        assertNull(Dmt1Ops.sender(Dmt1Ops.V2, SENDER));
    }

    @Test
    public void aTransferAboveTheBalanceIsRefusedAndTooSmallAmountsAreFlagged() {
        v2List();
        rowButton(R.id.swipe_recycle, "Arjun Mehta", R.id.sendMoney);
        reach(V2TxnFragment.class);
        put(R.id.amnt, "99");
        tap(R.id.sendMoney);
        ok("greater than 100");
        Backend.state().user(AGENT).balance = 400;
        put(R.id.amnt, "500");
        tap(R.id.sendMoney);
        proceed();
        ok("Insufficient balance");
        assertTrue(currentFragment(home) instanceof V2TxnFragment);
        assertEquals(400, balance(), 0.001);
        assertTrue(Backend.state().txns().isEmpty());
    }

    @Test
    public void theNameCheckChargesAndReportsAnAccountTheBankDoesNotHold() {
        v2List();
        tap(R.id.addBene);
        reach(V2AddBeneFragment.class);
        Spinner banks = (Spinner) v(R.id.select_bank);
        waitFor(() -> banks.getAdapter() != null && banks.getAdapter().getCount() == 5);
        put(R.id.bnfc_acc_no, "99999999999");
        tap(R.id.verify);
        proceed();
        ok("Invalid account number");
        assertEquals(25000 - 4, balance(), 0.001);
    }

    @Test
    public void aV3DeleteNeedsTheOtpSentForIt() {
        Dmt1Ops.addBene(Dmt1Ops.enrol(Dmt1Ops.PAYTM, SENDER, "Priya Nair"), "Sunita Devi", "40556677889", "PUNB0000100", "");
        card("V3");
        reach(V3SearchSenderFragment.class);
        put(R.id.mobileNo, SENDER);
        tap(R.id.submit);
        waitFor(() -> v(R.id.senderProfileParent).isShown());
        tap(R.id.choose);
        reach(V3BeneListFragment.class);
        rowButton(R.id.v1List_swipe_recycle, "Sunita Devi", R.id.delete);
        proceed();
        waitFor(() -> latestDialog() != null && latestDialog().findViewById(R.id.submitOtp) != null);
        ViewGroup otpView = latestDialog().findViewById(R.id.otp);
        ((EditText) otpView.getChildAt(0)).setText(otp(SENDER).equals("111111") ? "222222" : "111111");
        latestDialog().findViewById(R.id.submitOtp).performClick();
        ok("Invalid OTP");
        assertEquals(1, Dmt1Ops.sender(Dmt1Ops.PAYTM, SENDER).benes.size());
    }
}
