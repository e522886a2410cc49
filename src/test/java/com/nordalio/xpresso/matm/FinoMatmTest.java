package com.nordalio.xpresso.matm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import com.finopaytech.finosdk.activity.MainTransactionActivity;
import com.finopaytech.finosdk.encryption.AES_BC;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.print.BluetoothActivity;
import com.nordalio.xpresso.views.MATMFinoAct;
import com.nordalio.xpresso.views.MATMTxnReceipt;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import backend.Backend;

/** J5 (Fino mATM cash withdrawal), with P1 (its receipt printed) and P2 (shared as PDF). */
public class FinoMatmTest extends MatmTest {

    private MATMFinoAct openPax() {
        Activity home = signIn("CSP001", "Csp@1234");
        open(home, home.getString(R.string.micro_atm));
        open(home, home.getString(R.string.matm_pax));
        return started(MATMFinoAct.class);
    }

    @Test
    public void j5CashWithdrawalReceiptIsPrintedAndSharedAsPdf() throws Exception {
        MATMFinoAct fino = openPax();
        withdraw(fino, "1500");
        // The Fino SDK screen runs the card on its reader and answers.
        readerServes(fino);
        MATMTxnReceipt receipt = started(MATMTxnReceipt.class);
        String shown = screenText(receipt);
        assertTrue(shown, shown.contains("Bank Status : Success") && shown.contains("Amount : 1500"));
        // Fino reports it to the company's callback, which settles it and credits the wallet.
        waitFor(() -> Backend.state().txns().get(0).status.equals("Success"));
        assertEquals(25000 + 1500, Backend.state().user("CSP001").balance, 0.001);
        assertEquals("Fino mATM 156", Backend.state().txns().get(0).info1);

        // P1: the BluPrints printer, paired and connected, prints the receipt.
        pair("BluPrints P58", "00:11:22:33:44:55");
        receipt.findViewById(R.id.matm_print_btn).performClick();
        clickInDialog("BluPrints");
        BluetoothActivity print = started(BluetoothActivity.class);
        print.findViewById(R.id.pairing).performClick();
        print.findViewById(R.id.print).performClick();
        List<String> printed = BluetoothPrinter.printed("00:11:22:33:44:55");
        assertEquals("MATM Transaction Receipt", printed.get(0));
        assertTrue(printed.toString(), printed.contains("Amount  : 1500") && printed.contains("CSP001 [ Anita Sharma ]"));

        // P2: shared as a PDF holding the same lines.
        receipt.findViewById(R.id.matm_share_btn).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        File[] pdfs = receipt.getFilesDir().listFiles((d, n) -> n.startsWith("Receipt_") && n.endsWith(".pdf"));
        String pdf = new String(Files.readAllBytes(pdfs[0].toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("(Amount  : 1500)") && pdf.contains("(Bank Status : Success)"));
    }

    @Test
    public void j5AmountOutsideTheLimitsIsRefusedBeforeTheReader() {
        MATMFinoAct fino = openPax();
        withdraw(fino, "20000");
        waitForDialog("Txn Amount should be in range of 100 to 10000 Rs");
        assertTrue(Backend.state().txns().isEmpty());
    }

    /** Asks the form for a micro ATM cash withdrawal of amount. */
    private static void withdraw(MATMFinoAct fino, String amount) {
        fino.findViewById(R.id.cb_micro_atm).performClick();
        ((RadioButton) fino.findViewById(R.id.rb_cw)).setChecked(true);
        type(fino, R.id.et_amount, amount);
        type(fino, R.id.et_mob, "9876543210");
        fino.findViewById(R.id.btn_proceed).performClick();
    }

    /** Lets the Fino SDK screen the form started serve its request; returns that request. */
    private static JSONObject readerServes(MATMFinoAct fino) throws Exception {
        ShadowActivity.IntentForResult sdk = startedForResult(fino, MainTransactionActivity.class);
        MainTransactionActivity reader = Robolectric.buildActivity(MainTransactionActivity.class, new Intent(sdk.intent)).setup().get();
        shadowOf(fino).receiveResult(sdk.intent, shadowOf(reader).getResultCode(), shadowOf(reader).getResultIntent());
        return new JSONObject(AES_BC.getInstance().decryptDecode(sdk.intent.getStringExtra("RequestData"), "YOUR_ENCRYPTION_KEY"));
    }

    @Test
    public void j5AepsBalanceEnquiryReachesTheReader() throws Exception {
        MATMFinoAct fino = openPax();
        // AEPS is picked after micro ATM.
        fino.findViewById(R.id.cb_micro_atm).performClick();
        fino.findViewById(R.id.cb_aeps).performClick();
        ((RadioButton) fino.findViewById(R.id.rb_be)).setChecked(true);
        type(fino, R.id.et_mob, "9876543210");
        fino.findViewById(R.id.btn_proceed).performClick();
        assertEquals("152", readerServes(fino).getString("SERVICEID"));
        assertEquals("Fino mATM 152", Backend.state().txns().get(0).info1);
    }

    @Test
    public void j5AfterAWithdrawalTheFormTakesAnEnquiryAndAStatusCheck() throws Exception {
        MATMFinoAct fino = openPax();
        withdraw(fino, "1500");
        String reference = readerServes(fino).getString("ClientRefID");
        // Proceed can be used again, and a balance enquiry asks the reader for no amount.
        assertTrue(fino.findViewById(R.id.btn_proceed).isEnabled());
        ((RadioButton) fino.findViewById(R.id.rb_be)).setChecked(true);
        fino.findViewById(R.id.btn_proceed).performClick();
        assertEquals(0, readerServes(fino).getInt("Amount"));
        // The withdrawal's status, asked in EMV mode, goes straight to the reader.
        fino.findViewById(R.id.cb_micro_atm_emv).performClick();
        type(fino, R.id.et_amount, reference);
        fino.findViewById(R.id.btn_proceed).performClick();
        JSONObject status = readerServes(fino);
        assertEquals("161", status.getString("SERVICEID"));
        assertEquals(reference, status.getString("ClientRefID"));
        assertEquals(2, Backend.state().txns().size());
    }
}
