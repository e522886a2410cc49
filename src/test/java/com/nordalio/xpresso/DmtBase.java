package com.nordalio.xpresso;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.nordalio.xpresso.views.dmt.MoneyTransferSelectionFragment;

import backend.Backend;
import backend.Dmt1Ops;

/** What the money-transfer tests (dmt1, dmt2) share: the sender and the steps every flow repeats. */
public abstract class DmtBase extends AppTest {
    protected static final String SENDER = "9123456780";

    protected static String otp() {
        return Backend.state().lastOtp(SENDER);
    }

    protected void proceed() {
        waitForDialog(home.getString(R.string.proceed));
        clickInDialog(home.getString(R.string.proceed));
    }

    /** Signs in, opens Money Transfer from the home grid and taps the card. */
    protected void card(String label) {
        signInAgent();
        open(home, home.getString(R.string.money_transfer));
        reach(MoneyTransferSelectionFragment.class);
        open(home, label);
    }

    /** Types the sender, searches and (the sender being unknown) opens the enrolment. */
    protected void searchNewSender() {
        put(R.id.mobileNo, SENDER);
        tap(R.id.submit);
        waitFor(() -> v(R.id.senderEnrollParent).isShown());
        tap(R.id.enroll);
    }

    /** Opens the service's card, searches a sender it doesn't know, enrols them and reaches the add-beneficiary form. */
    protected void enrolNewSender(String service, Class<? extends Fragment> search, Class<? extends Fragment> enrolment,
                                  Class<? extends Fragment> form, String... names) {
        card(service);
        reach(search);
        searchNewSender();
        reach(enrolment);
        enrol(names);
        reach(form);
    }

    /** The enrolment: name(s), the OTP the sender reads out, submit. */
    protected void enrol(String... names) {
        put(names.length == 1 ? R.id.senderName : R.id.firstName, names[0]);
        if (names.length == 2) put(R.id.lastName, names[1]);
        tap(R.id.getOtp);
        ok(home.getString(R.string.otp_sent));
        put(R.id.otp, otp());
        tap(R.id.submit);
    }

    /** Picks the bank in the add-beneficiary form (its IFSC fills in), types account and name. */
    protected void beneForm(String bank, String account, String name) {
        Spinner banks = (Spinner) v(R.id.select_bank);
        waitFor(() -> banks.getAdapter() != null && banks.getAdapter().getCount() > 0);
        for (int i = 0; i < banks.getAdapter().getCount(); i++) {
            if (banks.getAdapter().getItem(i).equals(bank)) banks.setSelection(i);
        }
        waitFor(() -> ((EditText) v(R.id.bnfc_ifsc)).getText().length() == 11);
        put(R.id.bnfc_acc_no, account);
        put(R.id.bnfcName, name);
    }

    protected void addBene(String bank, String account, String name) {
        beneForm(bank, account, name);
        tap(R.id.submit);
    }

    /** The paid name check of the add form: confirms the charge, closes the message (the holder's name or the refusal). */
    protected void verifyName(String message) {
        tap(R.id.verify);
        proceed();
        ok(message);
    }

    /** After the name check, changes the account and adds: the one added is not checked. */
    protected void addWithAnotherAccount(String account, Class<? extends Fragment> lands) {
        put(R.id.bnfc_acc_no, account);
        tap(R.id.submit);
        reach(lands);
        assertFalse(Dmt1Ops.bene(Dmt1Ops.sender(Dmt1Ops.EKO, SENDER), account).verified);
    }

    protected void rowButton(int list, String name, int button) {
        row(list, name).findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Searches the sender; from the profile (shown when there are beneficiaries) goes on to the list. */
    protected void searchToList(Class<? extends Fragment> list) {
        put(R.id.mobileNo, SENDER);
        tap(R.id.submit);
        waitFor(() -> list.isInstance(currentFragment(home)) || v(R.id.senderProfileParent).isShown());
        if (!list.isInstance(currentFragment(home))) tap(R.id.choose);
        reach(list);
    }

    /** Pays amount to the beneficiary from the transfer screen, confirming it. */
    protected void pay(String amount) {
        put(R.id.amnt, amount);
        tap(R.id.sendMoney);
        proceed();
    }

    /** On the open transfer screen, an amount past what the form can read is refused like a small one. */
    protected void refusesAnAmountPastAnInt() {
        put(R.id.amnt, "10000000000");
        tap(R.id.sendMoney);
        ok("Please enter amount greater than 100");
    }

    /** Pays from the open transfer screen while the service cannot be reached, then again once it can. */
    protected void payCutOffThenAgain(String amount, Class<? extends Fragment> receipt) {
        put(R.id.amnt, amount);
        drain();
        System.setProperty("ksoap2.redirect", "http://127.0.0.1:9");
        tap(R.id.sendMoney);
        proceed();
        ok("Network/Connectivity Error");
        Backend.start();
        assertTrue(v(R.id.sendMoney).isEnabled());
        tap(R.id.sendMoney);
        proceed();
        reach(receipt);
    }

    /** Prints the receipt on the first printer offered and returns the text it was sent. */
    protected String printed() {
        tap(R.id.button_print);
        waitForDialog("BluPrints");
        clickInDialog("BluPrints");
        return nextStarted(home).getStringExtra("data");
    }
}
