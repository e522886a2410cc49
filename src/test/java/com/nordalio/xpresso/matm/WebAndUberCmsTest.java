/*
 * Drives the CMS entries of the home menu. openWeb opens a web page in WebActivity and waits for
 * its balance header, and the p3 test calls the page-start callback by hand to see the print
 * button follow the page. uberCms seeds the backend by reflection so that the CMS screen opens
 * active, then each test checks the extras handed to the UberCMS SDK screen. That screen's result
 * is fed back to reach the receipt.
 */
package com.nordalio.xpresso.matm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.views.MainActivity;
import com.nordalio.xpresso.views.UberCMSreceiptAct;
import com.nordalio.xpresso.views.UberCmsAct;
import com.nordalio.xpresso.views.WebActivity;
import com.tapits.ubercms_bc_sdk.LoginScreen;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import backend.AepsOps;
import backend.Backend;

/** J2, J3 and P4 (the CMS web flows in WebActivity with the balance header), P3, and J4 (UberCMS by amount). */
public class WebAndUberCmsTest extends MatmTest {

    /** Taps the entry in the CMS sub-menu, which stays open under the web page. */
    private WebActivity openWeb(Activity home, int entry) {
        open(home, home.getString(entry));
        WebActivity web = started(WebActivity.class);
        // The header shows the agent's wallet of 25000, so the web screen counts as ready only
        // once that figure has loaded.
        waitFor(() -> screenText(web).contains("25000.0"));
        return web;
    }

    @Test
    public void j2j3CmsPagesOpenInTheWebHostWithTheBalance() {
        Activity home = signIn("CSP001", "Csp@1234");
        open(home, home.getString(R.string.cms));
        WebActivity airtel = openWeb(home, R.string.cms_airtel);
        WebView page = airtel.findViewById(R.id.yesbank_webview);
        // Each CMS page is loaded with the signed-in agent's code as the agent parameter.
        assertEquals(Backend.url("/page/airtel-cms?agent=CSP001"), shadowOf(page).getLastLoadedUrl());
        assertTrue(screenText(airtel).contains("Anita Sharma - CSP001"));
        // Back leads to the agent's home.
        airtel.findViewById(R.id.yesbank_backbtn).performClick();
        // The back button starts MainActivity rather than simply finishing the web screen.
        assertEquals(MainActivity.class.getName(), shadowOf(airtel).getNextStartedActivity().getComponent().getClassName());

        WebActivity corporate = openWeb(home, R.string.cms_corporate);
        assertEquals(Backend.url("/page/corporate-cms?agent=CSP001"),
                shadowOf((WebView) corporate.findViewById(R.id.yesbank_webview)).getLastLoadedUrl());
    }

    @Test
    public void p3OnlyATicketPageOffersPrinting() {
        // WebActivity takes the address to load from the yatra_url extra.
        WebActivity web = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("yatra_url", Backend.url("/page/IRCTCBookingStatus.aspx"))).setup().get();
        WebView page = web.findViewById(R.id.yesbank_webview);
        // The web engine reports each page it starts.
        shadowOf(page).getWebViewClient().onPageStarted(page, Backend.url("/page/Search.aspx"), null);
        assertFalse(web.findViewById(R.id.web_print).isShown());
        // Only a page start on the booking-status address makes the print button visible; the
        // search page leaves it hidden.
        shadowOf(page).getWebViewClient().onPageStarted(page, Backend.url("/page/IRCTCBookingStatus.aspx"), null);
        View print = web.findViewById(R.id.web_print);
        assertTrue(print.isShown());
        print.performClick();
    }

    /** Opens ICICI CMS for CSP001, who finished the ICICI e-KYC earlier, so that it is active. */
    @SuppressWarnings("unchecked")
    private UberCmsAct uberCms() throws Exception {
        // The backend keeps the e-KYC state in a private static map, so reflection is the only way
        // to seed CSP001's entry with "E" before the agent signs in.
        Field icici = AepsOps.class.getDeclaredField("icici");
        icici.setAccessible(true);
        ((Map<String, String>) icici.get(null)).put("CSP001", "E");
        Activity home = signIn("CSP001", "Csp@1234");
        open(home, home.getString(R.string.cms));
        open(home, home.getString(R.string.icici_cms));
        return started(UberCmsAct.class);
    }

    @Test
    public void j4UberCmsDepositByAmount() throws Exception {
        UberCmsAct cms = uberCms();
        ((RadioButton) cms.findViewById(R.id.ubercms_billertxn)).setChecked(true);
        type(cms, R.id.ubercms_amount_input, "750");
        cms.findViewById(R.id.ubercms_proceed_btn).performClick();
        // The UberCMS SDK screen takes the cash and answers.
        ShadowActivity.IntentForResult sdk = startedForResult(cms, LoginScreen.class);
        // The amount reaches the SDK as the typed text, not as a number.
        assertEquals("750", sdk.intent.getStringExtra("AMOUNT"));
        LoginScreen screen = Robolectric.buildActivity(LoginScreen.class, new Intent(sdk.intent)).setup().get();
        // The SDK screen sets its result while starting, and that result is handed to UberCmsAct,
        // which opens the receipt.
        shadowOf(cms).receiveResult(sdk.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        UberCMSreceiptAct receipt = started(UberCMSreceiptAct.class);
        String shown = screenText(receipt);
        assertTrue(shown, shown.contains("Status : Success") && shown.contains("Txn Amount : 750")
                && shown.contains("Deposit of Rs 750 successful"));
    }

    @Test
    public void j4UberCmsRequestsCarryThePhoneAndTheAgent() throws Exception {
        UberCmsAct cms = uberCms();
        ((RadioButton) cms.findViewById(R.id.ubercms_billertxn)).setChecked(true);
        type(cms, R.id.ubercms_amount_input, "750");
        cms.findViewById(R.id.ubercms_proceed_btn).performClick();
        // The IMEI extra carries the test device's id.
        assertEquals(DEVICE_ID, startedForResult(cms, LoginScreen.class).intent.getStringExtra("IMEI"));
        // By reference id: the agent's name goes too.
        ((RadioButton) cms.findViewById(R.id.ubercms_refidtxn)).setChecked(true);
        type(cms, R.id.ubercmsrefid_input, "LN1001");
        cms.findViewById(R.id.ubercms_proceed_btn).performClick();
        Intent byReference = startedForResult(cms, LoginScreen.class).intent;
        assertEquals(DEVICE_ID, byReference.getStringExtra("IMEI"));
        assertEquals("Anita Sharma", byReference.getStringExtra("NAME"));
    }
}
