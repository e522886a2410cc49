package com.nordalio.xpresso;

import static in.raltevik.payment.sdk.RaltevikPaymentConstants.AEPS_BALANCE_ENQUIRY;
import static in.raltevik.payment.sdk.RaltevikPaymentConstants.AEPS_FUND_TRANSFER;
import static in.raltevik.payment.sdk.RaltevikPaymentConstants.AEPS_MINI_STATEMENT;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.matm.MatmTest;
import com.nordalio.xpresso.utility.AppGlobal;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import in.raltevik.payment.sdk.HomeActivity;
import in.raltevik.payment.sdk.PaymentActivity;

/**
 * The card-reader SDK's own entry points (README), started as a calling app starts them: with the
 * terminal login the company gives the agent (Micro ATM - VM30), PaymentActivity is launched by
 * Intent for the AEPS type -Dtype=22..28 (default 22), then, the terminal logged in, with no SOURCE
 * for the terminal home. The SDK's screens are shown as the start shows them. Not part of the
 * normal test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SdkStart extends MatmTest {
    /** Shows each screen as the start does (text, and a PNG under target/start/). */
    private final Start start = new Start();

    @Test
    public void sdk() {
        Start.clear();
        // The agent's phone as the tests set it up: Bluetooth on (MatmTest) and the VM30 reader paired.
        pair("VM30-0001", "AA:BB:CC:DD:EE:01");
        // The terminal's login, which the company gives the agent when Micro ATM - VM30 is opened.
        Activity home = signIn(AGENT, "Csp@1234");
        open(home, home.getString(R.string.micro_atm));
        open(home, home.getString(R.string.matm_vm30));
        waitFor(() -> AppGlobal.LOGIN_PASSWORD != null);

        // The SDK takes no amount for an enquiry or a statement, and one in paise for the others.
        int type = Integer.getInteger("type", AEPS_BALANCE_ENQUIRY);
        int amount = type == AEPS_BALANCE_ENQUIRY || type == AEPS_MINI_STATEMENT ? 0 : Integer.getInteger("amount", 500) * 100;
        Intent call = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class).putExtra("TRANSACTION_TYPE", type)
                .putExtra("AMOUNT", amount).putExtra("LOGIN_ID", AppGlobal.LOGIN_ID).putExtra("LOGIN_PASSWORD", AppGlobal.LOGIN_PASSWORD);
        PaymentActivity sdk = Robolectric.buildActivity(PaymentActivity.class, call).setup().get();
        waitFor(() -> sdk.isFinishing() || find(sdk.getWindow().getDecorView(), "State Bank of India (SBI)") != null);
        // The SDK refuses the call (an amount of 0, say): its caller gets result code 3 and the reason under "error".
        if (sdk.isFinishing()) {
            System.out.println("SDK finished: result code " + shadowOf(sdk).getResultCode() + ", error: "
                    + shadowOf(sdk).getResultIntent().getStringExtra("error"));
            return;
        }
        screen(sdk, "aeps-bank");
        // The person at the terminal: the customer's bank and Aadhaar (and, for a transfer, the beneficiary's).
        click(sdk.getWindow().getDecorView(), "State Bank of India (SBI)");
        type(sdk, R.id.edit_aadhaar_number, "234567890124");
        if (type == AEPS_FUND_TRANSFER) {
            type(sdk, R.id.edit_beneficiary_aadhaar_number, "567890123458");
            type(sdk, R.id.edit_beneficiary_number, "SURESH PATEL");
            ((Spinner) sdk.findViewById(R.id.spinner_beneficiary_bank)).setSelection(2);
        }
        screen(sdk, "aeps-aadhaar");
        sdk.findViewById(R.id.button_submit_aadhaar).performClick();
        // The fingerprint device's RD service answers with the captured PID block (the host's part).
        ShadowActivity.IntentForResult capture = shadowOf(sdk).getNextStartedActivityForResult();
        shadowOf(sdk).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().putExtra("PID_DATA",
                "<PidData><Resp errCode=\"0\" errInfo=\"Success\" fCount=\"1\" fType=\"2\" qScore=\"78\"/>"
                        + "<DeviceInfo dpId=\"MANTRA.MSIPL\" rdsId=\"MANTRA.WIN.001\" rdsVer=\"1.0.4\" dc=\"7c2f1e\" mi=\"MFS100\"/>"
                        + "<Skey ci=\"20250101\">c2tleQ==</Skey><Hmac>aG1hYw==</Hmac><Data type=\"X\">ZGF0YQ==</Data></PidData>"));
        waitFor(() -> sdk.findViewById(R.id.container_aeps_summary_view).isShown());
        screen(sdk, "aeps-summary");

        // Opened again with no payment to make: the logged-in terminal's home, then its sales.
        Robolectric.buildActivity(PaymentActivity.class, new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)).setup();
        HomeActivity terminal = started(HomeActivity.class);
        waitFor(() -> ((RecyclerView) terminal.findViewById(R.id.group_rv)).getAdapter() != null);
        screen(terminal, "terminal-home");
        terminal.findViewById(R.id.home_dashboard_lay).performClick();
        waitFor(() -> ((ListView) terminal.findViewById(R.id.sales_list)).getAdapter() != null);
        screen(terminal, "terminal-sales");
    }

    @Override
    protected void screen(Activity activity, String name) {
        start.screen(activity, name);
    }
}
