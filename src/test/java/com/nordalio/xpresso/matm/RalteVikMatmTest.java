/*
 * Runs the VM30 card payment end to end under Robolectric, where an activity started for result
 * never runs on its own. Each test builds every started screen from the captured intent and hands
 * its result back with receiveResult. pay signs in, fills the form and returns the SDK request.
 * toCardDetection plays the SDK through the reader choice up to the card prompt, and
 * CardReader.present then supplies the card. Afterwards the backend's wallet, transactions and the
 * printer output show what moved: a withdrawal raises the agent's 25000 and an enquiry or a
 * decline leaves it as it was.
 */
package com.nordalio.xpresso.matm;

import static in.raltevik.payment.sdk.RaltevikPaymentConstants.TRANSACTION_CANCELLED;
import static in.raltevik.payment.sdk.RaltevikPaymentConstants.TRANSACTION_COMPLETED;
import static in.raltevik.payment.sdk.RaltevikPaymentConstants.VOID;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.print.PrintNewMainActivity;
import com.nordalio.xpresso.views.RalteVikMatmActivity;
import com.nordalio.xpresso.views.RalteVikTxnReceipt;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import backend.Backend;
import cardreader.CardReader;
import in.raltevik.payment.sdk.BluetoothActivity;
import in.raltevik.payment.sdk.HomeActivity;
import in.raltevik.payment.sdk.PaymentActivity;

/**
 * J6 and S1/S2: an mATM payment on the VM30 through the payment SDK (terminal login, the reader
 * paired and chosen, key exchange, the card read) with its receipt, status and print; and the
 * rules the card transaction rests on.
 */
public class RalteVikMatmTest extends MatmTest {

    /**
     * Address under which the VM30 reader is paired; s2 also writes it straight into the SDK's
     * preferences as an already chosen reader.
     */
    static final String READER = "AA:BB:CC:DD:EE:01";

    /** Signs in, opens Micro ATM - VM30 and submits the form; returns the SDK's payment request. */
    private ShadowActivity.IntentForResult pay(RalteVikMatmActivity[] screen, boolean balanceEnquiry, String amount) {
        Activity home = signIn("CSP001", "Csp@1234");
        open(home, home.getString(R.string.micro_atm));
        open(home, home.getString(R.string.matm_vm30));
        RalteVikMatmActivity matm = screen[0] = started(RalteVikMatmActivity.class);
        // For an enquiry the balance-enquiry button takes the place of an amount, so amount may be
        // null here.
        if (balanceEnquiry) matm.findViewById(R.id.matmnew_be).performClick();
        else type(matm, R.id.matmnew_et_amount, amount);
        type(matm, R.id.matmnew_et_mob, "9876543210");
        matm.findViewById(R.id.matmnewbtn_proceed).performClick();
        // Robolectric records the PaymentActivity launch but does not run it; the caller builds
        // the SDK from this captured request.
        return startedForResult(matm, PaymentActivity.class);
    }

    /** The SDK up to card detection: login, the reader chosen from the paired devices, keys. */
    private PaymentActivity toCardDetection(ShadowActivity.IntentForResult request) {
        // The intent is copied so that the SDK screen gets the request's extras without sharing
        // the captured instance, which receiveResult later matches.
        PaymentActivity sdk = Robolectric.buildActivity(PaymentActivity.class, new Intent(request.intent)).setup().get();
        // No reader chosen yet: the SDK asks for one among the paired VM30s.
        ShadowActivity.IntentForResult choose = startedForResult(sdk, BluetoothActivity.class);
        // The permission is granted before the device list is built, since the list reads the
        // paired devices as it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.BLUETOOTH_ADMIN);
        BluetoothActivity list = Robolectric.buildActivity(BluetoothActivity.class, new Intent(choose.intent)).setup().get();
        // The paired names reach the list asynchronously, so the test polls until the reader's
        // entry exists before clicking it.
        waitFor(() -> find(list.getWindow().getDecorView(), "VM30-0001") != null);
        click(list.getWindow().getDecorView(), "VM30-0001");
        // Choosing a device finishes the list with code 1200, and the SDK is handed that code and
        // the list's result intent just as the system would.
        assertEquals(1200, shadowOf(list).getResultCode());
        shadowOf(sdk).receiveResult(choose.intent, 1200, shadowOf(list).getResultIntent());
        // Once this prompt shows, the terminal login and key exchange have finished, and the SDK
        // is waiting for a card.
        waitFor(() -> screenText(sdk).contains("Insert, tap or swipe the card"));
        return sdk;
    }

    @Test
    public void j6WithdrawalOnTheVm30ReceiptSettledAndPrinted() {
        // The printer is paired as well, because the receipt's print step later picks it from the
        // paired devices.
        pair("VM30-0001", READER);
        pair("Mentation MTP-II", "00:11:22:33:44:66");
        RalteVikMatmActivity[] matm = {null};
        ShadowActivity.IntentForResult request = pay(matm, false, "2000");
        // The form's rupee amount reaches the SDK multiplied by 100: "2000" typed becomes 200000.
        assertEquals(200000, request.intent.getIntExtra("AMOUNT", 0));
        PaymentActivity sdk = toCardDetection(request);
        // The last argument is the PIN the customer enters; the PIN-mismatch test presents the
        // same card with a different PIN to get a decline.
        CardReader.present("6522110000001234", "2812", "KAVITA DEVI", CardReader.IC, "1234");
        waitFor(() -> screenText(sdk).contains("Transaction Approved"));
        // On the approval screen the card number is masked down to its first six and last four
        // digits, and the agent's name is shown with it.
        assertTrue(screenText(sdk), screenText(sdk).contains("652211XXXXXX1234") && screenText(sdk).contains("Anita Sharma"));
        sdk.findViewById(R.id.button_done).performClick();
        waitFor(sdk::isFinishing);
        assertEquals(TRANSACTION_COMPLETED, shadowOf(sdk).getResultCode());
        // Handing TRANSACTION_COMPLETED back to the mATM screen is what makes it open the receipt.
        shadowOf(matm[0]).receiveResult(request.intent, TRANSACTION_COMPLETED, shadowOf(sdk).getResultIntent());

        RalteVikTxnReceipt receipt = started(RalteVikTxnReceipt.class);
        waitFor(() -> screenText(receipt).contains("NORDALIO Status : SUCCESS"));
        String shown = screenText(receipt);
        // The receipt shows the amount in rupees as typed, the card account's balance left after
        // the debit, and the type and card network.
        assertTrue(shown, shown.contains("Amount : 2000 Rs") && shown.contains("Avail Bal : 13000.0 Rs")
                && shown.contains("Transaction Type  : Withdrawal") && shown.contains("Network : rupay"));
        // The card account paid the agent's wallet.
        assertEquals(27000, Backend.state().user("CSP001").balance, 0.001);

        // Printing goes through the app's print screen: a printer kind is chosen in a dialog, then
        // the paired printer, then the start button.
        receipt.findViewById(R.id.matmnew_print_btn).performClick();
        clickInDialog("Mentation");
        PrintNewMainActivity print = started(PrintNewMainActivity.class);
        print.findViewById(R.id.btMentationPrinter).performClick();
        View dialog = latestDialog().getWindow().getDecorView();
        waitFor(() -> find(dialog, "Mentation MTP-II") != null);
        click(dialog, "Mentation MTP-II");
        print.findViewById(R.id.btPrintStart).performClick();
        List<String> printed = BluetoothPrinter.printed("00:11:22:33:44:66");
        // The first line written to the printer is the receipt's title, and the status and amount
        // lines follow among the rest.
        assertEquals("MATM NEW Transaction Receipt", printed.get(0));
        assertTrue(printed.toString(), printed.contains("NORDALIO Status : SUCCESS") && printed.contains("Amount : 2000 Rs"));
    }

    @Test
    public void s1BalanceEnquiryNeedsNoAmountAndMovesNothing() {
        pair("VM30-0001", READER);
        // A paired device that gives no name is passed over.
        pair(null, "00:11:22:33:44:77");
        RalteVikMatmActivity[] matm = {null};
        ShadowActivity.IntentForResult request = pay(matm, true, null);
        // A calling app may pass no AMOUNT at all for an enquiry.
        request.intent.removeExtra("AMOUNT");
        PaymentActivity sdk = toCardDetection(request);
        CardReader.present("4111110000004321", "2712", "RAHUL MEHTA", CardReader.PICC, "4321");
        waitFor(() -> screenText(sdk).contains("Balance Enquiry Success"));
        // The card presented here is the account holding 3000, and the enquiry screen shows that
        // balance.
        assertTrue(screenText(sdk).contains("3000.0"));
        sdk.findViewById(R.id.button_done).performClick();
        waitFor(sdk::isFinishing);
        shadowOf(matm[0]).receiveResult(request.intent, shadowOf(sdk).getResultCode(), shadowOf(sdk).getResultIntent());
        RalteVikTxnReceipt receipt = started(RalteVikTxnReceipt.class);
        assertTrue(screenText(receipt).contains("Avail Bal : 3000.0 Rs"));
        // An enquiry moves no money, so the wallet keeps its 25000.
        assertEquals(25000, Backend.state().user("CSP001").balance, 0.001);
    }

    @Test
    public void s1WrongPinAndShortBalanceAreDeclinedAndTheCallerTold() {
        pair("VM30-0001", READER);
        RalteVikMatmActivity[] matm = {null};
        ShadowActivity.IntentForResult request = pay(matm, false, "500");
        PaymentActivity sdk = toCardDetection(request);
        // The PIN 9999 differs from the card's 1234, so the SDK declines the payment.
        CardReader.present("6522110000001234", "2812", "KAVITA DEVI", CardReader.IC, "9999");
        waitFor(() -> screenText(sdk).contains("Incorrect PIN"));
        sdk.findViewById(R.id.button_done).performClick();
        waitFor(sdk::isFinishing);
        // A decline comes back to the caller as TRANSACTION_CANCELLED, not as a completed payment.
        assertEquals(TRANSACTION_CANCELLED, shadowOf(sdk).getResultCode());
        shadowOf(matm[0]).receiveResult(request.intent, TRANSACTION_CANCELLED, shadowOf(sdk).getResultIntent());
        // The mATM screen turns the cancelled result into a dialog carrying the SDK's reason.
        waitForDialog("Incorrect PIN");
        clickInDialog("OK");
        // The declined attempt is still recorded, as the first transaction, with status Failed.
        assertEquals("Failed", Backend.state().txns().get(0).status);

        // Again, with a card whose account holds 3000: the chosen reader is remembered.
        type(matm[0], R.id.matmnew_et_amount, "5000");
        matm[0].findViewById(R.id.matmnewbtn_proceed).performClick();
        ShadowActivity.IntentForResult again = startedForResult(matm[0], PaymentActivity.class);
        // This time no device-list screen is expected: the SDK goes straight to the card prompt
        // with the reader chosen at the first attempt.
        PaymentActivity second = Robolectric.buildActivity(PaymentActivity.class, new Intent(again.intent)).setup().get();
        waitFor(() -> screenText(second).contains("Insert, tap or swipe the card"));
        // A swiped card for 5000 against an account that holds 3000 must be refused for funds.
        CardReader.present("4111110000004321", "2712", "RAHUL MEHTA", CardReader.MAG, "4321");
        waitFor(() -> screenText(second).contains("Insufficient funds"));
        // Neither the declined PIN nor the refused amount changed the wallet.
        assertEquals(25000, Backend.state().user("CSP001").balance, 0.001);
    }

    @Test
    public void s3TerminalHomeShowsTodaysFiguresAndSales() {
        pair("VM30-0001", READER);
        RalteVikMatmActivity[] matm = {null};
        PaymentActivity sdk = toCardDetection(pay(matm, false, "2000"));
        CardReader.present("6522110000001234", "2812", "KAVITA DEVI", CardReader.IC, "1234");
        waitFor(() -> screenText(sdk).contains("Transaction Approved"));
        // Opened again without a payment to make, the logged-in terminal shows its home.
        Robolectric.buildActivity(PaymentActivity.class, new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)).setup();
        HomeActivity terminal = started(HomeActivity.class);
        // The day's figures and the per-type rows come from two requests; wait for both.
        waitFor(() -> screenText(terminal).contains("Withdrawal : 1 for") && screenText(terminal).contains("Transactions\n1\n"));
        String shown = screenText(terminal);
        // The day's total is shown with grouping and two decimals, so 2000 appears as "2,000.00",
        // next to one transaction and no voids.
        assertTrue(shown, shown.contains("2,000.00") && shown.contains("Transactions\n1\nVoids\n0"));
        // The dashboard opens the sales list, where the approved withdrawal appears with its type
        // and status.
        terminal.findViewById(R.id.home_dashboard_lay).performClick();
        waitFor(() -> screenText(terminal).contains("Withdrawal, Approved"));
        assertTrue(screenText(terminal).contains("SUCCESS"));
    }

    @Test
    public void s2TheVoidListComesBackWhenTheScreenIsTurned() {
        pair("VM30-0001", READER);
        // The reader was chosen at an earlier payment.
        RuntimeEnvironment.getApplication().getSharedPreferences("raltevik_sdk", Context.MODE_PRIVATE).edit().putString("mac_address", READER).apply();
        RalteVikMatmActivity[] matm = {null};
        ShadowActivity.IntentForResult request = pay(matm, false, "2000");
        // A calling app voids a sale: the same call with the void type and no amount.
        request.intent.putExtra("TRANSACTION_TYPE", VOID).removeExtra("AMOUNT");
        ActivityController<PaymentActivity> sdk = Robolectric.buildActivity(PaymentActivity.class, new Intent(request.intent)).setup();
        // A void with no amount makes the SDK show the list of transactions that can be voided.
        waitFor(() -> screenText(sdk.get()).contains("Select a transaction"));
        // After the activity is re-created, the same prompt has to appear again, so the list must
        // be restored or reloaded.
        sdk.recreate();
        waitFor(() -> screenText(sdk.get()).contains("Select a transaction"));
        // A finished screen ends the wait for the pick.
        sdk.get().finish();
    }

    @Test
    public void j6OfflineSubmitLeavesTheFormUsable() {
        Activity home = signIn("CSP001", "Csp@1234");
        open(home, home.getString(R.string.micro_atm));
        open(home, home.getString(R.string.matm_vm30));
        RalteVikMatmActivity matm = started(RalteVikMatmActivity.class);
        type(matm, R.id.matmnew_et_amount, "500");
        type(matm, R.id.matmnew_et_mob, "9876543210");
        // With no active network the submit must stop before the SDK is started.
        shadowOf((ConnectivityManager) matm.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        matm.findViewById(R.id.matmnewbtn_proceed).performClick();
        waitForDialog("needs network connection");
        // After the refusal both the button and the amount field stay enabled, so the agent can
        // retry without reopening the form.
        assertTrue(matm.findViewById(R.id.matmnewbtn_proceed).isEnabled() && matm.findViewById(R.id.matmnew_et_amount).isEnabled());
    }
}
