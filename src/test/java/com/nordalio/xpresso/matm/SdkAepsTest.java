package com.nordalio.xpresso.matm;

import static in.raltevik.payment.sdk.RaltevikPaymentConstants.AEPS_BALANCE_ENQUIRY;
import static in.raltevik.payment.sdk.RaltevikPaymentConstants.AEPS_CASH_WITHDRAWAL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.views.RalteVikMatmActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.AepsOps;
import backend.Backend;
import in.raltevik.payment.sdk.HomeActivity;
import in.raltevik.payment.sdk.LoginActivity;
import in.raltevik.payment.sdk.PaymentActivity;
import in.raltevik.payment.sdk.RaltevikPaymentConstants;

/**
 * S4 and the SDK's manual login: a caller with no stored credentials opens an AEPS withdrawal; the
 * terminal logs in by hand, the bank, Aadhaar and amount are entered and the fingerprint taken.
 * Also a caller that presets the bank and Aadhaar, and (S3) the Sales of a terminal with none yet.
 */
public class SdkAepsTest extends MatmTest {

    static final String PID = "<PidData><Resp errCode=\"0\" errInfo=\"Success\" fCount=\"1\" fType=\"2\" qScore=\"78\"/>"
            + "<DeviceInfo dpId=\"MANTRA.MSIPL\" rdsId=\"MANTRA.WIN.001\" rdsVer=\"1.0.4\" dc=\"7c2f1e\" mi=\"MFS100\"/>"
            + "<Skey ci=\"20250101\">c2tleQ==</Skey><Hmac>aG1hYw==</Hmac><Data type=\"X\">ZGF0YQ==</Data></PidData>";

    @Test
    public void s4AepsWithdrawalThroughTheSdk() {
        // The agent's terminal and its credentials come from the company (Micro ATM - VM30).
        Activity home = signIn("CSP001", "Csp@1234");
        open(home, home.getString(R.string.micro_atm));
        open(home, home.getString(R.string.matm_vm30));
        started(RalteVikMatmActivity.class);

        Intent call = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class).putExtra("TRANSACTION_TYPE", AEPS_CASH_WITHDRAWAL);
        PaymentActivity sdk = Robolectric.buildActivity(PaymentActivity.class, call).setup().get();
        ShadowActivity.IntentForResult login = startedForResult(sdk, LoginActivity.class);
        LoginActivity form = Robolectric.buildActivity(LoginActivity.class, new Intent(login.intent)).setup().get();
        type(form, R.id.login_id, AppGlobal.LOGIN_ID);
        type(form, R.id.login_password, "wrong-password");
        form.findViewById(R.id.login_button).performClick();
        waitFor(() -> screenText(form).contains("Invalid login id or password"));
        type(form, R.id.login_password, AppGlobal.LOGIN_PASSWORD);
        form.findViewById(R.id.login_button).performClick();
        waitFor(form::isFinishing);
        shadowOf(sdk).receiveResult(login.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());

        waitFor(() -> find(sdk.getWindow().getDecorView(), "State Bank of India (SBI)") != null);
        click(sdk.getWindow().getDecorView(), "State Bank of India (SBI)");
        type(sdk, R.id.edit_aadhaar_number, "234567890125");
        sdk.findViewById(R.id.button_submit_aadhaar).performClick();
        assertEquals("Invalid UID", ShadowToast.getTextOfLatestToast());
        type(sdk, R.id.edit_aadhaar_number, "234567890124");
        sdk.findViewById(R.id.button_submit_aadhaar).performClick();
        type(sdk, R.id.edit_text_amount, "500");
        sdk.findViewById(R.id.button_submit_amount).performClick();
        // The fingerprint device's RD service answers with the captured PID block.
        ShadowActivity.IntentForResult capture = shadowOf(sdk).getNextStartedActivityForResult();
        assertEquals("in.gov.uidai.rdservice.fp.CAPTURE", capture.intent.getAction());
        shadowOf(sdk).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().putExtra("PID_DATA", PID));
        waitFor(() -> screenText(sdk).contains("Payment Success"));
        assertTrue(screenText(sdk).contains("500.0"));
        assertEquals(9500, AepsOps.account("234567890124", "607094").balance, 0.001);
        assertEquals(25500, Backend.state().user("CSP001").balance, 0.001);
    }

    /** The SDK's screen of the last call, to turn it (re-create). */
    private ActivityController<PaymentActivity> screen;

    /** Opens the SDK for an AEPS type with the terminal login the company gives the agent, logging in each time as the app's own call does; amount in paise. */
    private PaymentActivity call(int type, int amount) {
        Activity home = signIn("CSP001", "Csp@1234");
        open(home, home.getString(R.string.micro_atm));
        open(home, home.getString(R.string.matm_vm30));
        waitFor(() -> AppGlobal.LOGIN_PASSWORD != null);
        Intent call = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class).putExtra("TRANSACTION_TYPE", type)
                .putExtra("AMOUNT", amount).putExtra("LOGIN_ID", AppGlobal.LOGIN_ID).putExtra("LOGIN_PASSWORD", AppGlobal.LOGIN_PASSWORD)
                .putExtra("FORCE_LOGIN", true);
        return (screen = Robolectric.buildActivity(PaymentActivity.class, call).setup()).get();
    }

    @Test
    public void s4PresetBankAndAadhaarWithdrawTheCallersAmount() {
        // A calling app that knows the customer's bank and Aadhaar sets them before the call.
        RaltevikPaymentConstants.getInstance().setAadhaarIIN("607094").setAadhaarUID("234567890124");
        PaymentActivity sdk = call(AEPS_CASH_WITHDRAWAL, 50000);
        waitFor(() -> sdk.findViewById(R.id.aadhaarSubmit) != null && sdk.findViewById(R.id.aadhaarSubmit).isShown());
        sdk.findViewById(R.id.aadhaarSubmit).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(sdk).getNextStartedActivityForResult();
        shadowOf(sdk).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().putExtra("PID_DATA", PID));
        waitFor(() -> screenText(sdk).contains("Payment Success") || screenText(sdk).contains("Insufficient"));
        assertTrue(screenText(sdk), screenText(sdk).contains("Payment Success") && screenText(sdk).contains("500.0"));
        assertEquals(9500, AepsOps.account("234567890124", "607094").balance, 0.001);
    }

    @Test
    public void s4TheBankListComesBackWhenTheScreenIsTurned() {
        call(AEPS_BALANCE_ENQUIRY, 0);
        waitFor(() -> find(screen.get().getWindow().getDecorView(), "State Bank of India (SBI)") != null);
        screen.recreate();
        waitFor(() -> find(screen.get().getWindow().getDecorView(), "State Bank of India (SBI)") != null);
        click(screen.get().getWindow().getDecorView(), "State Bank of India (SBI)");
        assertTrue(screen.get().findViewById(R.id.edit_aadhaar_number).isShown());
    }

    @Test
    public void s3SalesOfATerminalWithNoTransactionsYetOpenEmpty() {
        PaymentActivity sdk = call(AEPS_BALANCE_ENQUIRY, 0);
        waitFor(() -> find(sdk.getWindow().getDecorView(), "State Bank of India (SBI)") != null);
        // Opened again with no payment to make: the terminal's home, then its sales, none yet.
        Robolectric.buildActivity(PaymentActivity.class, new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)).setup();
        HomeActivity terminal = started(HomeActivity.class);
        terminal.findViewById(R.id.home_dashboard_lay).performClick();
        waitFor(() -> ((ListView) terminal.findViewById(R.id.sales_list)).getAdapter() != null);
        assertEquals(0, ((ListView) terminal.findViewById(R.id.sales_list)).getCount());
    }
}
