/*
 * Drives the CSF's screens the same way as the CMF tests: sign in as CSF001, open a menu entry,
 * fill the form, then check the message shown and the balances or users the backend holds. Adding
 * a CSP spans three pages: the ID checks, a documents page with two PDF attachments and a mobile
 * OTP, and an address page. verifyCsp covers the first page, and each test either carries on from
 * it or checks its refusals. File pickers are answered in-process by attach, which returns a
 * temporary PDF as the pending activity result.
 */
package com.nordalio.xpresso.cmf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.aeps.YBLAadharPayApiMethod;
import com.nordalio.xpresso.csfpackage.CSFMainActivity;
import com.nordalio.xpresso.csfpackage.views.AddCSPDocFrag;
import com.nordalio.xpresso.csfpackage.views.AddCSPFrag;
import com.nordalio.xpresso.csfpackage.views.FragmentChannelTopIn;
import com.nordalio.xpresso.csfpackage.views.SKURequestFrag;
import com.nordalio.xpresso.csfpackage.views.SkuListFrag;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import backend.Backend;
import backend.State;

/** Jobs O11-O14: the CSF's home and the screens it opens, then the rules they rest on. */
public class CsfTest extends CmfBase {
    /**
     * Matched both as a spinner label and inside the success messages.
     */
    private static final String CSF = "Rohan Verma [CSF001]";

    /**
     * CSF001 starts at 100000, which the top-in and SKU tests count down from.
     */
    private void csf() {
        signInAs("CSF001", "Csf@1234");
    }

    @Test
    public void o11HomeShowsMenuLimitAndDrawer() {
        csf();
        assertTrue(home instanceof CSFMainActivity);
        String menu = fragmentText(home);
        for (int label : new int[]{R.string.tag_sku_list, R.string.tag_addcsp, R.string.tag_csp_topin, R.string.top_in_request,
                R.string.transaction_list, R.string.ledger_list, R.string.top_in_report, R.string.top_in_list}) {
            assertTrue(menu, menu.contains(home.getString(label)));
        }
        // Polled because the balance is loaded after the home screen appears.
        waitFor(() -> ((TextView) home.findViewById(R.id.balance)).getText().toString().equals("100000.0"));
        home.findViewById(R.id.menu).performClick();
        waitFor(() -> fragmentText(home).contains(home.getString(R.string.tag_sku_list)));
        assertTrue(fragmentText(home).contains("Rohan Verma"));
        open(home, home.getString(R.string.tag_sku_list));
        reach(SkuListFrag.class);
    }

    /** Answers the file picker the last tap opened with a small PDF, as the host's picker would. */
    private void attach(int button, int path) throws Exception {
        tap(button);
        ShadowActivity host = shadowOf(home);
        // The tap must have started an activity for result; the result is returned against that
        // same intent.
        Intent asked = host.getNextStartedActivityForResult().intent;
        File pdf = File.createTempFile("doc", ".pdf");
        // A real file is written so the returned uri points at something. The screen then shows a
        // path ending in the temp file's generated name, which the final wait checks.
        Files.write(pdf.toPath(), "%PDF-1.4 scanned document".getBytes(StandardCharsets.US_ASCII));
        host.receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        // Idling the main looper delivers the result before the wait begins.
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> text(v(path)).endsWith(pdf.getName()));
    }

    /** The first page of adding a CSP: mobile, e-mail, Aadhaar and PAN, checked by the server. */
    private void verifyCsp(String mobile, String pan) {
        csf();
        open(home, home.getString(R.string.tag_addcsp));
        reach(AddCSPFrag.class);
        put(R.id.addcspverify_mobile_input, mobile);
        put(R.id.addcspverify_emailId_input, "sunil.yadav@example.com");
        put(R.id.addcspverify_aadhar_input, "234567890124");
        put(R.id.addcspverify_pan_input, pan);
        // Callers decide what follows the validate tap: reaching the documents page or reading a
        // refusal.
        tap(R.id.addcspverify_validate_btn);
    }

    @Test
    public void o12AddACspWithItsDocuments() throws Exception {
        verifyCsp("9876500011", "KLMNO4321P");
        reach(AddCSPDocFrag.class);
        pick(R.id.select_adharpay_confirmation, "Grocery Stores, Supermarkets");
        tap(R.id.addcsp_panpdfsel);
        attach(R.id.addcspdoc_pan_attach_btn, R.id.addcspdoc_pan_attachpath);
        tap(R.id.addcsp_aadharpdfsel);
        attach(R.id.addcspdoc_aadhar_attach_btn, R.id.addcspdoc_aadhar_attachpath);
        put(R.id.addcspdoc_fname_input, "Sunil");
        put(R.id.addcspdoc_lname_input, "Yadav");
        put(R.id.addcspdoc_fathername_input, "Ram Yadav");
        pickDate(R.id.addcspdoc_dob_rl, 1990, 0, 15);
        tap(R.id.addcsp_sendmobileotp_button);
        ok("OTP sent to 9876500011");
        // The OTP sent to the new CSP's mobile is read back from the backend.
        put(R.id.addcspdoc_mobileotp_input, Backend.state().lastOtp("9876500011"));
        tap(R.id.addcspdoc_btn);
        // Submitting the documents page brings up the address page, whose add button must be shown
        // before it is filled.
        waitFor(() -> v(R.id.addcspadd_btn).isShown());
        put(R.id.addcspadd_comname_input, "Yadav Stores");
        put(R.id.addcspadd_comadd1_input, "4 Market Lane");
        put(R.id.addcspadd_pincode_input, "110001");
        ((CheckBox) v(R.id.addcspadd_resicheck)).setChecked(true);
        pick(R.id.addcspadd_comdis_selector, "New Delhi");
        pick(R.id.addcspadd_comcity_selector, "Karol Bagh");
        tap(R.id.addcspadd_btn);
        // The new CSP's e-KYC is offered next; it is left for later.
        waitFor(() -> latestDialog() != null && latestDialog().findViewById(R.id.cancel_btn) != null);
        latestDialog().findViewById(R.id.cancel_btn).performClick();
        ok("CSP added successfully. User code CSP003");
        State.User csp = Backend.state().user("CSP003");
        // CSF001 is the parent: the new CSP gets parent id 2001 and code CSP003.
        assertEquals(2001, csp.parentId);
        assertEquals("Sunil Yadav", csp.name);
    }

    @Test
    public void addCspChecksItsIds() {
        verifyCsp("9876500011", "");
        ok("Pan number is mandatory");
        put(R.id.addcspverify_pan_input, "KLMNO4321P");
        // The message names CSP001 as the holder of 9810000003, so this check fails on a duplicate
        // and the screen stays on the first page.
        put(R.id.addcspverify_mobile_input, "9810000003");
        tap(R.id.addcspverify_validate_btn);
        ok("Mobile number already registered with CSP001");
        assertTrue(currentFragment(home) instanceof AddCSPFrag);
    }

    @Test
    public void addCspDocumentsOpenForACsfWithItsOwnMccCode() throws Exception {
        verifyCsp("9876500011", "KLMNO4321P");
        // CSF001 saves its own merchant category code before the documents form has loaded.
        String[] reply = {null};
        YBLAadharPayApiMethod.UpdateYBLMCCCode("5411", "mcc", (tag, res) -> reply[0] = res);
        waitFor(() -> reply[0] != null);
        reach(AddCSPDocFrag.class);
        // The form loads to the end and waits for the user: nothing is submitted, no error shows.
        waitFor(() -> ((Spinner) v(R.id.addcspadd_shopadddoc_selector)).getAdapter() != null && latestDialog() == null);
    }

    @Test
    public void o13TopInToOneOfMyCsps() {
        csf();
        open(home, home.getString(R.string.tag_csp_topin));
        reach(FragmentChannelTopIn.class);
        pick(R.id.channeltopin_user_selector, "Anita Sharma [CSP001]");
        assertEquals("Avail Balance : 25000.0 Rs", text(v(R.id.channeltopin_user_avail_bal)));
        // An amount that is no whole number of rupees is refused.
        put(R.id.channeltopin_topinamount_input, "1500.50");
        tap(R.id.channeltopin_action_btn);
        ok("Top IN amount");
        put(R.id.channeltopin_topinamount_input, "1500");
        tap(R.id.channeltopin_action_btn);
        // 1500 moves from CSF001 to CSP001: 25000 + 1500 = 26500 for the CSP, and 100000 − 1500 =
        // 98500 for the CSF.
        assertTrue(ok("Top-in of Rs 1500.00 done").contains("Anita Sharma [CSP001] - Available Balance : 26500.00"));
        assertEquals(98500, balance("CSF001"), 0.001);
    }

    @Test
    public void o14SkuListAndARequest() {
        csf();
        open(home, home.getString(R.string.tag_sku_list));
        reach(SkuListFrag.class);
        row(R.id.skulist_recycle, "Basic CSP Kit").findViewById(R.id.skulist_add_btn).performClick();
        reach(SKURequestFrag.class);
        assertEquals("2", text(v(R.id.skureq_availunit)));
        // A count too large for a whole number is refused.
        put(R.id.skureq_unit_input, "99999999999");
        tap(R.id.skureq_action_btn);
        ok("Kindly enter the number of units");
        // More units than the balance pays for are refused.
        put(R.id.skureq_unit_input, "100");
        tap(R.id.skureq_action_btn);
        // 100 units at 1500 each is 150000, more than CSF001's 100000.
        ok("Insufficient balance for Rs 150000.00");
        put(R.id.skureq_unit_input, "1");
        tap(R.id.skureq_action_btn);
        ok("1 unit(s) of Basic CSP Kit added for " + CSF + ", Rs 1500.00 debited");
        assertEquals("3", text(v(R.id.skureq_availunit)));
        // One unit costs 1500, so 100000 − 1500 = 98500, and the available count goes from 2 to 3.
        assertEquals(98500, balance("CSF001"), 0.001);
    }
}
