/*
 * Runs the home menu's travel, partner and service jobs on a 360 by 640 dp screen, with real
 * graphics so that layout and scrolling take place. menu, select and openedPage hold the shared
 * steps: opening a sub-menu, picking a spinner entry once its list has loaded, and catching the
 * WebActivity launch with its address. Money jobs check the agent's wallet against its starting
 * 25000. The audit test sends one call to an unreachable address to build a backlog, then watches
 * the next answered call clear it.
 */
package com.nordalio.xpresso.profile;

import static com.nordalio.xpresso.profile.ProfileTest.PID;
import static com.nordalio.xpresso.profile.ProfileTest.answer;
import static com.nordalio.xpresso.profile.ProfileTest.otp;
import static com.nordalio.xpresso.profile.ProfileTest.tapOk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.widget.Spinner;

import com.nordalio.xpresso.AppTest;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.views.AccountOpenApplyFrag;
import com.nordalio.xpresso.views.FincareAccountOpenFrag;
import com.nordalio.xpresso.views.FincareKycFragment;
import com.nordalio.xpresso.views.FincareNewAccountFragment;
import com.nordalio.xpresso.views.GoldLoanAddDetailsFragment;
import com.nordalio.xpresso.views.HomeDetailsFragment;
import com.nordalio.xpresso.views.NSDLPanReceiptFragment;
import com.nordalio.xpresso.views.NewNSDLPanFragment;
import com.nordalio.xpresso.views.PineLabReceiptFrag;
import com.nordalio.xpresso.views.PineLabRegFrag;
import com.nordalio.xpresso.views.PineLabSearchCustomer;
import com.nordalio.xpresso.views.WebActivity;
import com.nordalio.xpresso.views.YesUpiCashwithdrawFrag;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import backend.Backend;
import backend.OthersOps;

/**
 * Jobs K1-K4, Q1-Q8, Q11: travel and partner pages, PAN, gift cards, UPI cash, gold loan, Fincare, the audit upload.
 * On the start's phone size, where the home grid's lower entries (YES Bank UPI, Travel Services) lie below the fold.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OthersTest extends AppTest {

    /**
     * Package under which the test installs the PAN app; the PAN job must hand its request to an
     * activity of this package.
     */
    private static final String PAN_APP = "protean.assisted.ekyc";

    /** Opens a sub-menu entry of the home grid. */
    private void menu(int group, int entry) {
        // The entry is opened only once the sub-menu fragment is showing, since its entries exist
        // only then.
        open(home, home.getString(group));
        reach(HomeDetailsFragment.class);
        open(home, home.getString(entry));
    }

    private String openedPage() {
        Intent[] next = {null};
        // getNextStartedActivity removes the intent it returns, so each call sees the launch that
        // followed the previous one.
        waitFor(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(WebActivity.class.getName(), next[0].getComponent().getClassName());
        // The web jobs pass their page address to WebActivity in the yatra_url extra.
        return next[0].getStringExtra("yatra_url");
    }

    /** Picks item in a spinner once its list has come and been laid out, as a person would. */
    private void select(int spinner, String item) {
        Spinner s = home.findViewById(spinner);
        int[] at = {-1};
        waitFor(() -> {
            // The adapter may arrive late or change, so each poll rescans it. With duplicate
            // entries the last match wins.
            for (int i = 0; s.getAdapter() != null && i < s.getAdapter().getCount(); i++) {
                if (s.getAdapter().getItem(i).equals(item)) at[0] = i;
            }
            return at[0] >= 0;
        });
        // Draining before and after setSelection lets the spinner be laid out first and then lets
        // its selection listener run, which can load the next dependent list.
        drain();
        s.setSelection(at[0], false);
        drain();
    }

    @Test
    public void k1k4q6q8WebJobsOpenTheirPages() {
        signInAgent();
        menu(R.string.travel_services, R.string.irctc);
        assertEquals(Backend.url("/page/IRCTC?UserCode=CSP001"), openedPage());
        // Back returns from the web launch to the menu so that the next job starts from the home
        // grid.
        home.onBackPressed();
        menu(R.string.travel_services, R.string.flight_booking_new);
        assertEquals(Backend.url("/page/AirlineB2B?UserCode=CSP001"), openedPage());
        home.onBackPressed();
        menu(R.string.travel_services, R.string.flight_booking);
        assertEquals(Backend.url("/page/TBOAirline?UserCode=CSP001"), openedPage());
        home.onBackPressed();
        menu(R.string.travel_services, R.string.bus);
        assertEquals(Backend.url("/page/RedBus?UserCode=CSP001"), openedPage());
        home.onBackPressed();
        menu(R.string.acc_open, R.string.zet_card);
        assertEquals(Backend.url("/page/ZetCard?UserCode=CSP001"), openedPage());
        home.onBackPressed();
        menu(R.string.acc_open, R.string.axis_acc_open);
        assertEquals(Backend.url("/page/AxisSavingsAccount?UserCode=CSP001"), openedPage());
        home.onBackPressed();
        menu(R.string.acc_open, R.string.bajajemicard);
        // The card page's address is checked only by its ending, where the agent code is the
        // campaign parameter.
        assertTrue(openedPage().endsWith("utm_campaign=CSP001"));
    }

    @Test
    public void q1PanApplicationGoesThroughTheProteanApp() {
        signInAgent();
        // the Protean app is installed on this device
        PackageInfo app = new PackageInfo();
        app.packageName = PAN_APP;
        // The package, its main activity and a launcher filter are all registered, so the app
        // lookup finds a launchable activity.
        shadowOf(home.getPackageManager()).installPackage(app);
        ComponentName main = new ComponentName(PAN_APP, PAN_APP + ".MainActivity");
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        try {
            shadowOf(home.getPackageManager()).addIntentFilterForActivity(main, launcher);
        } catch (Exception e) {
            // addIntentFilterForActivity declares a checked exception, and wrapping it keeps the
            // test method free of a throws clause.
            throw new AssertionError(e);
        }
        open(home, home.getString(R.string.new_nsdl_pan_card));
        reach(NewNSDLPanFragment.class);
        home.findViewById(R.id.nsdlpan_newproceedbtn).performClick();
        ShadowActivity.IntentForResult[] sent = {null};
        // Other launches may come first, so the test waits for the one whose component belongs to
        // the PAN app.
        waitFor(() -> (sent[0] = shadowOf(home).getNextStartedActivityForResult()) != null
                && sent[0].intent.getComponent() != null && PAN_APP.equals(sent[0].intent.getComponent().getPackageName()));
        assertTrue(sent[0].intent.getStringExtra("request").contains("New PAN Card"));
        // The 107 charge is taken from the wallet before the PAN app answers.
        assertEquals(25000 - 107, Backend.state().user("CSP001").balance, 0.001);
        // The app's reply comes back as a JSON string in the response extra, and its ack number
        // must reach the receipt.
        shadowOf(home).receiveResult(sent[0].intent, Activity.RESULT_OK,
                new Intent().putExtra("response", "{\"status\":\"SUCCESS\",\"ackNo\":\"881030100000123\",\"message\":\"Application submitted\"}"));
        reach(NSDLPanReceiptFragment.class);
        String receipt = fragmentText(home);
        assertTrue(receipt, receipt.contains("881030100000123") && receipt.contains("107.00") && receipt.contains("New PAN Card"));
    }

    /** A new gift-card customer registered from the prepaid-card menu. */
    private void registeredCustomer() {
        signInAgent();
        open(home, home.getString(R.string.prepaid_card));
        reach(PineLabSearchCustomer.class);
        type(home, R.id.pinelab_searchcust_mobile_input, "9876512345");
        home.findViewById(R.id.pinelab_searchcust_action_btn).performClick();
        reach(PineLabRegFrag.class);
        type(home, R.id.pinelab_cusname, "Kiran Rao");
        type(home, R.id.pinelab_cusemail, "kiran@example.com");
        home.findViewById(R.id.satincms_sendotp_btn).performClick();
        waitForDialog("OTP sent");
        tapOk();
        // The OTP is the one the backend issued for this mobile, read through ProfileTest's
        // helper.
        type(home, R.id.pinelab_otp_input, otp("9876512345"));
        home.findViewById(R.id.pinelab_sub_btn).performClick();
        waitForDialog("Customer registered successfully");
        tapOk();
    }

    private void load(String amount, String qty) {
        select(R.id.pinelab_amt_selector, amount);
        select(R.id.pinelab_qty_selector, qty);
        home.findViewById(R.id.satincms_sendotp_btn).performClick();
        waitForDialog("OTP sent");
        tapOk();
        type(home, R.id.pinelab_otp_input, otp("9876512345"));
        home.findViewById(R.id.pinelab_sub_btn).performClick();
    }

    @Test
    public void q2GiftCardCustomerIsRegisteredAndLoaded() {
        registeredCustomer();
        // Two cards of 2000 make 4000, which the receipt shows and the wallet loses: 25000 becomes
        // 21000.
        load("2000", "2");
        reach(PineLabReceiptFrag.class);
        String receipt = fragmentText(home);
        assertTrue(receipt, receipt.contains("4000.00") && receipt.contains("Kiran Rao") && receipt.contains("Success"));
        assertEquals(21000, Backend.state().user("CSP001").balance, 0.001);
    }

    @Test
    public void q2LoadBeyondTheCustomersLimitIsRefused() {
        registeredCustomer();
        // Three cards of 5000 make 15000, which goes past the customer's limit, so nothing is
        // charged.
        load("5000", "3");
        waitForDialog("exceeds the customer's remaining limit");
        assertEquals(25000, Backend.state().user("CSP001").balance, 0.001);
    }

    @Test
    public void q3UpiCashAgentRegistersThenWithdraws() {
        signInAgent();
        open(home, home.getString(R.string.yes_bank_upi));
        reach(YesUpiCashwithdrawFrag.class);
        waitFor(() -> home.findViewById(R.id.yesupicash_action_btn) != null);
        assertTrue(fragmentText(home).contains("ABCPS1234K"));
        home.findViewById(R.id.yesupicash_action_btn).performClick();
        waitForDialog("Registered for UPI cash withdrawal");
        tapOk();
        type(home, R.id.yesupitxn_mobileno_input, "9876512345");
        // A lone "." is not a usable amount, and the form must ask for one.
        type(home, R.id.yesupitxn_amount_input, ".");
        home.findViewById(R.id.yesupitxn_action_btn).performClick();
        waitForDialog("Please enter the amount");
        tapOk();
        type(home, R.id.yesupitxn_amount_input, "1500");
        type(home, R.id.yesupitxn_vpa_input, "kiran@okbank");
        home.findViewById(R.id.yesupitxn_action_btn).performClick();
        waitForDialog("please pay the cash");
        // The customer pays by UPI and the agent hands out cash, so the wallet gains the 1500:
        // 25000 becomes 26500.
        assertEquals(26500, Backend.state().user("CSP001").balance, 0.001);
    }

    private void goldLoanForm() {
        signInAgent();
        open(home, home.getString(R.string.gold_load));
        reach(GoldLoanAddDetailsFragment.class);
        type(home, R.id.goldloan_name_input, "Ramesh Kumar");
        type(home, R.id.goldloan_mobile_input, "9876543210");
        home.findViewById(R.id.goldloan_sendotp_titletv).performClick();
        waitForDialog("OTP sent to the customer's mobile number");
        tapOk();
    }

    @Test
    public void q4GoldLoanLeadWithOtpAndBranch() {
        goldLoanForm();
        // The lender is chosen before the state, so that the location lists that follow belong to
        // it.
        home.findViewById(R.id.goldload_fincare_rdbutton).performClick();
        // Each pick loads the next list, and select waits for each one before going on.
        select(R.id.select_state, "Maharashtra");
        select(R.id.select_district, "Pune");
        select(R.id.select_city, "Pune City");
        type(home, R.id.goldloan_loanamount_input, "50000");
        type(home, R.id.goldloan_address_input, "12 MG Road, Pune");
        type(home, R.id.goldloan_pincode_input, "411001");
        select(R.id.select_area, "Pune Camp");
        type(home, R.id.goldloan_otp_input, otp("9876543210"));
        home.findViewById(R.id.goldloan_submit_titletv).performClick();
        waitForDialog("created for Mr Ramesh Kumar");
        assertTrue(dialogText().contains("Pune Camp"));
        // The lead sent for this customer is recorded as a fresh lead.
        assertEquals("FRESH", OthersOps.leads.get(0).optString("LeadType"));
    }

    @Test
    public void q4UnknownPincodeIsFlagged() {
        goldLoanForm();
        select(R.id.select_state, "Maharashtra");
        type(home, R.id.goldloan_pincode_input, "999999");
        // An unknown pincode is flagged when it is entered, before any submit.
        waitForDialog("No Branches Found for this pincode");
    }

    @Test
    public void q5FincareApplyOpenAccountAndKyc() {
        signInAgent();
        menu(R.string.acc_open, R.string.fincare_account_open);
        reach(FincareAccountOpenFrag.class);
        waitForDialog("You have not applied for account open service yet");
        clickInDialog("Apply Now");
        reach(AccountOpenApplyFrag.class);
        waitFor(() -> fragmentText(home).contains("Service Charge : 500.00"));
        assertTrue(fragmentText(home).contains("CSP ID : CSP001"));
        home.findViewById(R.id.proceed).performClick();
        waitForDialog("Account opening service activated");
        tapOk();
        // Activating the service costs 500: 25000 becomes 24500.
        assertEquals(24500, Backend.state().user("CSP001").balance, 0.001);
        home.onBackPressed();
        reach(FincareAccountOpenFrag.class);
        home.findViewById(R.id.newAccount).performClick();
        reach(FincareNewAccountFragment.class);
        type(home, R.id.customerName, "Sunita Devi");
        type(home, R.id.customerMobile, "9876500011");
        home.findViewById(R.id.apply).performClick();
        // Applying hands the new account to a web page rather than a native form.
        assertTrue(openedPage().contains("/page/FincareAccountOpen"));
        home.onBackPressed();
        reach(FincareAccountOpenFrag.class);
        home.findViewById(R.id.fincareSearch).performClick();
        waitFor(() -> fragmentText(home).contains("Sunita Devi"));
        // The KYC action sits in the search result's row, so it is clicked by its text inside the
        // fragment.
        click(currentFragment(home).getView(), "KYC");
        reach(FincareKycFragment.class);
        home.findViewById(R.id.aeps_scan_btn).performClick();
        // The scan asks an outside capture app for the fingerprint, and its answer is the PID
        // block in the PID_DATA extra.
        answer(home, Activity.RESULT_OK, new Intent().putExtra("PID_DATA", PID));
        home.findViewById(R.id.submit).performClick();
        waitForDialog("KYC of Sunita Devi completed");
    }

    @Test
    public void q11FailedCallsAreUploadedOnceTheServiceAnswers() throws Exception {
        signInAgent();
        drain();
        // the service cannot be reached for one call
        String redirect = System.getProperty("ksoap2.redirect");
        // The ksoap2 calls go to a local port where nothing answers, which gives a connectivity
        // failure.
        System.setProperty("ksoap2.redirect", "http://127.0.0.1:9");
        String[] got = {null};
        UserAPIMethod.GetAvailableLimit("limit", (tag, res) -> got[0] = res);
        waitFor(() -> got[0] != null);
        System.setProperty("ksoap2.redirect", redirect);
        assertTrue(got[0].contains("Network/Connectivity Error"));
        // The failed call is kept in the audit_backdata preference under its method name.
        assertTrue(AppGlobal.getXpresso_data().getString("audit_backdata", "").contains("GetAvailableLimit"));
        // the next answered call sends the backlog, and the accepted upload clears it
        UserAPIMethod.GetAvailableLimit("limit", (tag, res) -> got[0] = res);
        // The second call is answered, which sends the backlog, and the preference is emptied only
        // once the upload is accepted.
        waitFor(() -> AppGlobal.getXpresso_data().getString("audit_backdata", "").isEmpty());
        // The last audit record the backend received names the call that had failed.
        assertEquals("GetAvailableLimit", OthersOps.audit.get(OthersOps.audit.size() - 1).getString("MethodName"));
    }
}
