/*
 * Drives the card-to-account and credit-card bill screens end to end against the in-process
 * Backend, whose state the tests seed and read back: OTPs, balances and enrolled senders. The H1
 * test takes one sender through search, enrolment, card capture, account import and the fee, on to
 * the payment-gateway page. It then checks that fee and list requests failing after their screen
 * is gone still leave the app navigable. The bill tests share two helpers: payCard opens a form
 * and fills the card details, and otpAndPay sends, reads back and submits the OTP. The remaining
 * tests check the offline, wrong-OTP, minimum and balance rules.
 */
package com.nordalio.xpresso.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.views.CreditCardPaymentD1Frag;
import com.nordalio.xpresso.views.CreditCardPaymentFragment;
import com.nordalio.xpresso.views.CreditCardReceiptFragment;
import com.nordalio.xpresso.views.cardtoacc.CardToAccAddAccountFragment;
import com.nordalio.xpresso.views.cardtoacc.CardToAccAddCardFragment;
import com.nordalio.xpresso.views.cardtoacc.CardToAccBankListFragment;
import com.nordalio.xpresso.views.cardtoacc.CardToAccCardListFragment;
import com.nordalio.xpresso.views.cardtoacc.CardToAccEnrollFragment;
import com.nordalio.xpresso.views.cardtoacc.CardToAccSearchSenderFragment;
import com.nordalio.xpresso.views.cardtoacc.CardToAccTransactionFragment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowEnvironment;

import backend.Backend;
import backend.Dmt1Ops;

/** Job H1 (card to account by PG) and Q9, Q10 (credit-card bill payment), then their rules. */
public class CardPaymentTest extends BillsBase {
    /**
     * Mobile of the card-to-account sender; it keys the V2 enrolment seeded in the backend and the
     * OTP read back from it during enrolment.
     */
    private static final String SENDER = "9123456789";

    /** The camera app: writes a photo where the capture intent asked and answers OK. */
    private void cardPhoto() throws Exception {
        // Granted up front so tapping upload goes straight to the capture intent instead of a
        // permission prompt.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // the app's external files lie in the device's shared storage, as on a phone
        File pictures = home.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Points shared storage four directories above the app's pictures folder, so that folder,
        // and the photo path FileProvider builds in it, lie inside it.
        ShadowEnvironment.setExternalStorageDirectory(pictures.getParentFile().getParentFile().getParentFile().getParentFile().toPath());
        // a fresh device: FileProvider's roots from earlier tests' storage are forgotten
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        tap(R.id.uploadCard);
        clickInDialog("Take Photo");
        // The capture is taken from the activities the screen started for a result, and must carry
        // the camera's capture action.
        ShadowActivity.IntentForResult capture = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The newest file in the pictures folder is taken as the capture target; if the folder
        // holds none, get() throws and the test fails there.
        File[] shots = pictures.listFiles();
        File shot = Arrays.stream(shots).max(Comparator.comparingLong(File::lastModified)).get();
        // Writes a real 64x40 RGB JPEG into that file, so it holds a decodable picture rather than
        // nothing.
        ImageIO.write(new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB), "jpg", shot);
        // Answers as the camera would, with RESULT_OK and an empty intent, then idles the main
        // looper so the screen handles the result before the next tap.
        shadowOf(home).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void h1CardToAccountFromNewSenderToThePgPage() throws Exception {
        // the sender already sends money by V2 to one beneficiary, whom the card's accounts import
        Dmt1Ops.addBene(Dmt1Ops.enrol(Dmt1Ops.V2, SENDER, "Priya Nair"), "Ravi Kumar", "30112233445", "SBIN0000001", "");
        signInAgent();
        open(home, home.getString(R.string.xpresso_limit_rq_pg));
        open(home, home.getString(R.string.card_to_account));
        reach(CardToAccSearchSenderFragment.class);
        put(R.id.mobileNo, SENDER);
        tap(R.id.submit);
        waitFor(() -> v(R.id.senderEnrollParent).isShown());
        tap(R.id.enroll);
        reach(CardToAccEnrollFragment.class);
        put(R.id.senderName, "Priya Nair");
        tap(R.id.getOtp);
        ok(home.getString(R.string.otp_sent));
        put(R.id.otp, Backend.state().lastOtp(SENDER));
        tap(R.id.submit);
        reach(CardToAccAddCardFragment.class);
        pick(R.id.payscc_txntype_selector, "VISA");
        pick(R.id.select_bank, "HDFC Bank");
        put(R.id.cardholdername_input, "Priya Nair");
        put(R.id.cardNumberInput, "4111111111111111");
        // An expiry of just "1" must be refused before the card is saved; "12/30" then passes.
        put(R.id.expiryDate, "1");
        tap(R.id.submit);
        ok("Month Value is Invalid !");
        put(R.id.expiryDate, "12/30");
        cardPhoto();
        tap(R.id.submit);
        // After the card is added the flow returns to search with the number still entered, so
        // submitting again finds the now-enrolled profile.
        reach(CardToAccSearchSenderFragment.class);
        tap(R.id.submit);
        waitFor(() -> v(R.id.senderProfileParent).isShown());
        tap(R.id.choose);
        reach(CardToAccCardListFragment.class);
        row(R.id.v1List_swipe_recycle, "HDFC Bank").findViewById(R.id.sendMoney).performClick();
        reach(CardToAccBankListFragment.class);
        // The new sender has no accounts yet, so the bank list first asks for one to be added.
        ok("Kindly add Bank first!!!");
        tap(R.id.importBankDetails);
        waitForDialog("Ravi Kumar");
        clickInDialog("Import");
        // the list reloads in place and shows the imported account
        row(R.id.v1List_swipe_recycle, "30112233445");
        tap(R.id.addBene);
        reach(CardToAccAddAccountFragment.class);
        pick(R.id.select_bank, "HDFC Bank");
        put(R.id.bnfc_acc_no, "50123456789");
        put(R.id.bnfcName, "Arjun Mehta");
        tap(R.id.submit);
        reach(CardToAccBankListFragment.class);
        // Both the imported and the newly added account must be listed before money is sent to the
        // second.
        row(R.id.v1List_swipe_recycle, "30112233445");
        row(R.id.v1List_swipe_recycle, "50123456789").findViewById(R.id.sendMoney).performClick();
        reach(CardToAccTransactionFragment.class);
        put(R.id.txnAmmt, "5000");
        // Charge 2.0 is chosen and then undone, so the fee button meets no selection and must
        // refuse.
        pick(R.id.customerCharge, "2.0");
        put(R.id.pg_remark, "Rent");
        // back on the prompt, no charge is chosen
        pick(R.id.customerCharge, "--Select Charges--");
        tap(R.id.txnFee);
        ok("Select customer charges!!!");
        pick(R.id.customerCharge, "2.0");
        tap(R.id.txnFee);
        waitFor(() -> v(R.id.submit).isEnabled());
        // With charge 2.0 on 5000 the fee shown is 5000 × 2 / 100 = 100.00; submit is awaited as
        // enabled before the fee is read.
        assertEquals("100.00", text(v(R.id.transferChargeOncustiomer)));
        tap(R.id.submit);
        String page = webPage();
        // The gateway page must carry an order and the amount in two decimals together with the
        // chosen account.
        assertTrue(page, page.startsWith(Backend.url("/page/CASHFREE?order=")) && page.contains("amount=5000.00&account=50123456789"));
        // a fee the service can't be reached for, failing after the user has left the screen
        System.setProperty("ksoap2.redirect", "http://127.0.0.1:9");
        // The fee request starts, the screen is popped at once, and drain lets the failed call
        // complete with its fragment gone; Backend.start() is then called before reaching the bank
        // list again.
        v(R.id.txnFee).performClick();
        home.getSupportFragmentManager().popBackStackImmediate();
        drain();
        Backend.start();
        reach(CardToAccBankListFragment.class);
        // the account list's reload failing after the user has gone back to the cards
        System.setProperty("ksoap2.redirect", "http://127.0.0.1:9");
        ((CardToAccBankListFragment) currentFragment(home)).onRefresh();
        // Same pattern for the refresh: the list's screen is popped while its request fails, and
        // the card list must still be reachable afterwards.
        home.getSupportFragmentManager().popBackStackImmediate();
        drain();
        Backend.start();
        reach(CardToAccCardListFragment.class);
    }

    private void payCard(int item, Class<?> screen) {
        // Opens credit-card payment and then the given item, waits for the expected fragment
        // class, and fills the card, holder and mobile; each caller sets its own amount.
        signInAgent();
        open(home, home.getString(R.string.credit_card_payment));
        open(home, home.getString(item));
        waitFor(() -> screen.isInstance(currentFragment(home)));
        put(R.id.payscc_cardnumber_input, "4111111111111111");
        put(R.id.payscc_cardholdername_input, "Priya Nair");
        put(R.id.payscc_mobno_input, "9123456789");
    }

    /** Asks for the OTP with the network off: the button stays usable for when it is back. */
    private void otpOffline() {
        // Keeps the current network info so it can be put back after the offline attempt; with no
        // active network the OTP tap must warn and not send.
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo on = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        tap(R.id.payscc_otp_btn);
        ok("needs network connection");
        shadowOf(cm).setActiveNetworkInfo(on);
        // The button must still be enabled, so the same form can retry once the network is back.
        assertTrue(v(R.id.payscc_otp_btn).isEnabled());
    }

    private void otpAndPay() {
        // The OTP is read from backend state for the form's mobile, and the confirmation is
        // answered with DONE before the receipt screen is awaited.
        tap(R.id.payscc_otp_btn);
        ok("OTP sent to 9123456789");
        put(R.id.payscc_otp_input, Backend.state().lastOtp("9123456789"));
        tap(R.id.payscc_submit_btn);
        waitForDialog("Are you sure to continue ?");
        clickInDialog("DONE");
        reach(CreditCardReceiptFragment.class);
    }

    @Test
    public void q9CreditCardBillIsPaidWithReceipt() {
        // Pays 1500 and expects 1515 off the balance, a 15 charge or 1% of 1500, and the card
        // masked to its last four digits, XXXX1111. The balance is read after the offline attempt.
        payCard(R.string.credit_payment_other, CreditCardPaymentFragment.class);
        put(R.id.payscc_txnamt_input, "1500");
        otpOffline();
        double before = balance();
        otpAndPay();
        String receipt = fragmentText(home);
        assertTrue(receipt, receipt.contains("Status : SUCCESS") && receipt.contains("Txn Amount : 1500") && receipt.contains("XXXX1111"));
        assertEquals(before - 1515, balance(), 0.001);
    }

    @Test
    public void q10D1CreditCardBillIsPaid() {
        // The D1 form runs through the same helpers; only the success status on the receipt is
        // checked.
        payCard(R.string.credit_payment_d1, CreditCardPaymentD1Frag.class);
        put(R.id.payscc_txnamt_input, "2000");
        otpOffline();
        otpAndPay();
        assertTrue(fragmentText(home).contains("Status : SUCCESS"));
    }

    @Test
    public void cardBillIsRefusedWithAWrongOtp() {
        payCard(R.string.credit_payment_other, CreditCardPaymentFragment.class);
        put(R.id.payscc_txnamt_input, "1500");
        double before = balance();
        tap(R.id.payscc_otp_btn);
        ok("OTP sent to 9123456789");
        // wrongOtp derives a different code from the real one; after DONE the payment is refused
        // and the balance is unchanged.
        put(R.id.payscc_otp_input, wrongOtp(Backend.state().lastOtp("9123456789")));
        tap(R.id.payscc_submit_btn);
        clickInDialog("DONE");
        ok("Invalid OTP");
        assertEquals(before, balance(), 0.001);
    }

    @Test
    public void cardBillNeedsTheMinimumAndTheBalance() {
        payCard(R.string.credit_payment_other, CreditCardPaymentFragment.class);
        // 50 is under the 100 minimum and stops before any OTP. 1000 passes that check, but with
        // the balance cut to 500 in backend state the refusal comes only at submit, and the
        // balance stays 500.
        put(R.id.payscc_txnamt_input, "50");
        tap(R.id.payscc_otp_btn);
        ok("Minimum Txn Limit is 100.");
        put(R.id.payscc_txnamt_input, "1000");
        Backend.state().user(AGENT).balance = 500;
        tap(R.id.payscc_otp_btn);
        ok("OTP sent");
        put(R.id.payscc_otp_input, Backend.state().lastOtp("9123456789"));
        tap(R.id.payscc_submit_btn);
        clickInDialog("DONE");
        ok("Insufficient balance");
        assertEquals(500, balance(), 0.001);
    }
}
