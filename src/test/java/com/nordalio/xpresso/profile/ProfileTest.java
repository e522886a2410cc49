/*
 * Robolectric tests that drive the signed-in agent's profile and settings flows through the real
 * screens. Each test signs in with helpers inherited from AppTest, taps views, types into fields
 * and waits for dialogs, then checks either the screen text or the fake Backend's stored state.
 * The screen override records every sign-in screen reached into shown, so a test can tell whether
 * the device-OTP step appeared. Outside apps are played by answer, which replies to the activity's
 * last startActivityForResult, and by shoot, which writes the photo a camera app would. Private
 * helpers build the paths several tests share: the live-photo screen, the eKYC OTP screen, and the
 * settlement account list and form.
 */
package com.nordalio.xpresso.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.nordalio.xpresso.AppTest;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.views.AddLiveImageFragment;
import com.nordalio.xpresso.views.CSPEKYCSorVerifyFragment;
import com.nordalio.xpresso.views.ChangeEmailMobileFragment;
import com.nordalio.xpresso.views.HomeDetailsFragment;
import com.nordalio.xpresso.views.HomeFragment;
import com.nordalio.xpresso.views.LiveImageDataFragment;
import com.nordalio.xpresso.views.MainActivity;
import com.nordalio.xpresso.views.ManualEkycFragment;
import com.nordalio.xpresso.views.NordalioMobileAfterLoginActivity;
import com.nordalio.xpresso.views.NotificationFrag;
import com.nordalio.xpresso.views.ProfileFragment;
import com.nordalio.xpresso.views.TwoFactorAuthFragment;
import com.nordalio.xpresso.views.aeps.AEPSAccountDetailsFragment;
import com.nordalio.xpresso.views.aeps.ChangeAEPSAccountDetailsFragment;

import java.io.FileOutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import backend.Backend;

/** Jobs C1-C7, B8, B9: the agent's profile and settings, live photo, own eKYC, settlement account, notifications, chat. */
// a screen tall enough for the whole drawer, which a person would scroll
@Config(qualifiers = "w360dp-h3000dp")
public class ProfileTest extends AppTest {

    /** A fingerprint as an RD service returns it. */
    public static final String PID = "<PidData><Resp errCode=\"0\" errInfo=\"Success\" fCount=\"1\" fType=\"0\" qScore=\"80\"/>"
            + "<DeviceInfo dpId=\"MANTRA.MSIPL\" rdsId=\"RENESAS\" mi=\"MFS100\" dc=\"7a1f\"/><Skey ci=\"20250101\">k</Skey><Data type=\"X\">d</Data></PidData>";

    /** The sign-in screens the helpers reached (the device-otp panel is the login's OTP). */
    private final List<String> shown = new ArrayList<>();

    @Override
    protected void screen(Activity activity, String name) {
        // Each call appends, and duplicates are kept, so the daily-OTP test clears the list
        // between its two sign-ins to see only the second one.
        shown.add(name);
    }

    static String otp(String to) {
        // Returns the last OTP the fake backend generated for that e-mail id or mobile number, so
        // tests type it as a user reading the message would.
        return Backend.state().lastOtp(to);
    }

    static void tapOk() {
        clickInDialog("OK");
        // Idling the main looper runs the dialog's click handler and any work it posts before the
        // test goes on to the next view.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the last startActivityForResult as the outside app would. */
    public static void answer(Activity a, int resultCode, Intent data) {
        ShadowActivity s = shadowOf(a);
        // Takes the pending request from the shadow's queue, so each request is answered once, and
        // the oldest unanswered one is answered first.
        ShadowActivity.IntentForResult sent = s.getNextStartedActivityForResult();
        // The sent intent identifies the request, so the result reaches the activity with the
        // request code it used.
        s.receiveResult(sent.intent, resultCode, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void openProfile() {
        // home is the activity the sign-in helper left in front; the profile is reached from its
        // bottom navigation.
        home.findViewById(R.id.nav_profile).performClick();
        reach(ProfileFragment.class);
    }

    @Test
    public void c1ProfileShowsTheSignedInUser() {
        signInAgent();
        openProfile();
        String shown = fragmentText(home);
        // The whole fragment text is the failure message, so a failing run shows what was actually
        // on screen; the amount is matched as printed, with one decimal.
        assertTrue(shown, shown.contains("Anita Sharma") && shown.contains("CSP001") && shown.contains("9810000003")
                && shown.contains("anita.sharma@example.com") && shown.contains("Diamond") && shown.contains("25000.0"));
    }

    @Test
    public void c2EmailChangesWithBothOtps() {
        signInAgent();
        openDrawer(home, home.getString(R.string.change_mail));
        reach(ChangeEmailMobileFragment.class);
        home.findViewById(R.id.emailRDB).performClick();
        type(home, R.id.newEmailIdInput, "anita.new@example.com");
        home.findViewById(R.id.sendOTP).performClick();
        waitForDialog("OTP sent to the new e-mail id");
        tapOk();
        type(home, R.id.emailOtp, otp("anita.new@example.com"));
        // wrongOtp derives a code that differs from the real mobile OTP, so the first submit must
        // be refused before the correct one is tried.
        type(home, R.id.mobileOtp, wrongOtp(otp("9810000003")));
        home.findViewById(R.id.submitBtn).performClick();
        waitForDialog("Invalid mobile OTP");
        tapOk();
        type(home, R.id.mobileOtp, otp("9810000003"));
        home.findViewById(R.id.submitBtn).performClick();
        waitForDialog("E-mail id changed successfully");
        // Both the backend record and the app's in-memory user data must carry the new e-mail id,
        // so the app updates AppGlobal after success as well as the server.
        assertEquals("anita.new@example.com", Backend.state().user("CSP001").email);
        assertEquals("anita.new@example.com", AppGlobal.userData.Email);
    }

    @Test
    public void c2NewMobileNeedsItsOwnOtpAndMustBeValidAndFree() {
        signInAgent();
        openDrawer(home, home.getString(R.string.change_mail));
        reach(ChangeEmailMobileFragment.class);
        home.findViewById(R.id.emailRDB).performClick();
        type(home, R.id.newEmailIdInput, "anita.new@example.com");
        home.findViewById(R.id.sendOTP).performClick();
        waitForDialog("OTP sent to the new e-mail id");
        tapOk();
        // the OTPs sent for the e-mail cannot be given for a new mobile number
        home.findViewById(R.id.mobileRDB).performClick();
        // Switching to the mobile option must hide both OTP fields, so codes fetched for the
        // e-mail change cannot be submitted for a mobile change.
        assertFalse(home.findViewById(R.id.mobileOtp).isShown() || home.findViewById(R.id.emailOtp).isShown());
        // This is the mobile number the other agent, CSP002, signs in with elsewhere in this
        // class, so the backend refuses it as taken.
        type(home, R.id.mobileNubmerInput, "9810000004");
        home.findViewById(R.id.sendOTP).performClick();
        waitForDialog("already registered with another user");
    }

    @Test
    public void c3LanguageChangeRelabelsTheScreensAndTheLoginOfANewStart() {
        signInAgent();
        // home has had all its replies before the screens are rebuilt
        drain();
        // The language button opens a dialog whose Hindi option is then tapped; the test waits
        // until the backend has stored the choice.
        home.findViewById(R.id.language_chng).performClick();
        latestDialog().findViewById(R.id.hindi).performClick();
        waitFor(() -> "hi".equals(Backend.state().user("CSP001").language));
        Collection<Activity> resumed = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED);
        // the home activity is built anew, in Hindi
        Activity again = resumed.stream().filter(a -> a instanceof MainActivity && a != home).findFirst().get();
        // The rebuilt activity is searched among resumed ones, excluding the old home, and the
        // test waits until its fragment shows a Hindi label.
        waitFor(() -> currentFragment((FragmentActivity) again) != null && fragmentText(again).contains("लेजर रिपोर्ट"));
        openDrawer(again, again.getString(R.string.log_out));
        clickInDialog(again.getString(R.string.done));
        // started afresh, the app is in the device's language until the kept pick is applied
        RuntimeEnvironment.setQualifiers("+en-rUS");
        // launch builds a fresh sign-in activity; its button must read in Hindi even though the
        // device locale is English, so the pick must persist across the logout.
        assertEquals("लॉग इन", ((TextView) launch().findViewById(R.id.lg_logInBtn)).getText().toString());
    }

    @Test
    public void c4TwoFactorModeIsChosenFromTheProfile() {
        signInAgent();
        openProfile();
        home.findViewById(R.id.twoFactorAuth).performClick();
        reach(TwoFactorAuthFragment.class);
        Spinner modes = home.findViewById(R.id.selectAuthentication);
        // The spinner's adapter is filled from a server reply, so the test waits for all three
        // modes before selecting one.
        waitFor(() -> modes.getAdapter() != null && modes.getAdapter().getCount() == 3);
        modes.setSelection(2);
        // Idling lets the spinner's selection callback run before submit reads the chosen mode.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.submitBTN).performClick();
        waitForDialog("OTP on every login");
        // Position 2, the third entry, is stored as type "3" in the backend.
        assertEquals("3", Backend.state().user("CSP001").twoFactAuthType);
    }

    @Test
    public void c4DailyModeAsksTheOtpAtTheDaysFirstLoginOnly() {
        // Setting the mode before sign-in makes the first login of the day ask for the device OTP.
        Backend.state().user(AGENT).twoFactAuthType = "2";
        signInAgent();
        assertTrue(shown.contains("device-otp"));
        ((MainActivity) home).logout();
        // nextStarted consumes the sign-in activity the logout started, so the next sign-in begins
        // from a clean start queue.
        nextStarted(home);
        shown.clear();
        signInAgent();
        assertFalse(shown.contains("device-otp"));
    }

    @Test
    public void c5LivePhotoIsCapturedAndItsStatusShown() throws Exception {
        livePhotoScreen();
        home.findViewById(R.id.captureImage).performClick();
        // The screen creates the output file before starting the camera; the test takes the first
        // file in the pictures folder as that file and fills it.
        shoot(home.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles()[0].getPath());
        // Camera apps given an output file return no data, so an empty intent with RESULT_OK is
        // the reply.
        answer(home, Activity.RESULT_OK, new Intent());
        // The capture button's label turns to Upload once the photo is accepted; clicking it again
        // sends the photo.
        waitFor(() -> home.<android.widget.TextView>findViewById(R.id.captureImage).getText().toString().equals("Upload"));
        home.findViewById(R.id.captureImage).performClick();
        waitForDialog("Live image uploaded successfully");
        tapOk();
        reach(HomeDetailsFragment.class);
        // Reopening the live-image entry after upload must lead to the status screen rather than
        // the capture screen.
        open(home, home.getString(R.string.capture_live_img));
        reach(LiveImageDataFragment.class);
        assertTrue(fragmentText(home).contains("Captured"));
    }

    /** Opens the live-photo screen. */
    private void livePhotoScreen() {
        signInAgent();
        // Granting these first keeps the capture click from stopping at a permission prompt.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The eKYC menu item opens the details menu, from which the live-image entry is opened.
        open(home, home.getString(R.string.yes_bank_ekyc));
        reach(HomeDetailsFragment.class);
        open(home, home.getString(R.string.capture_live_img));
        reach(AddLiveImageFragment.class);
    }

    /** The camera app writes its photo to the file the screen gave it. */
    private static void shoot(String file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 480 by 640 bitmap is compressed to JPEG at quality 90; try-with-resources
            // closes the stream so the file is complete before the screen reads it.
            Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    @Test
    public void c5OlderDevicesUploadThePhotoTheCameraWrote() throws Exception {
        livePhotoScreen();
        int sdk = Build.VERSION.SDK_INT;
        // With SDK_INT forced to 23 the screen takes its older-device path, passing a file Uri in
        // EXTRA_OUTPUT.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
        try {
            home.findViewById(R.id.captureImage).performClick();
            Uri out = shadowOf(home).getNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // The photo is written to the path from that Uri, the file the screen will upload.
            shoot(out.getPath());
            // (the shadow's result dispatch needs the real SDK level, so the screen gets it directly)
            currentFragment(home).onActivityResult(1, Activity.RESULT_OK, new Intent());
        } finally {
            // Restoring in finally keeps the forced level from leaking into later tests even when
            // a step above fails.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        waitFor(() -> home.<TextView>findViewById(R.id.captureImage).getText().toString().equals("Upload"));
        home.findViewById(R.id.captureImage).performClick();
        waitForDialog("Live image uploaded successfully");
    }

    @Test
    public void c5PhotoIsTakenAfterTheScreenIsRebuilt() throws Exception {
        livePhotoScreen();
        home.findViewById(R.id.captureImage).performClick();
        shoot(home.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles()[0].getPath());
        // the system rebuilds the screen while the camera app is in front
        home.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Activity again = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).stream()
                .filter(a -> a instanceof MainActivity && a != home).findFirst().get();
        waitFor(() -> currentFragment((FragmentActivity) again) instanceof AddLiveImageFragment);
        // The result is delivered to the restored fragment; the Upload label afterwards shows it
        // still knew which photo file to use.
        currentFragment((FragmentActivity) again).onActivityResult(1, Activity.RESULT_OK, new Intent());
        waitFor(() -> again.<TextView>findViewById(R.id.captureImage).getText().toString().equals("Upload"));
    }

    private void ekycOtpScreen() {
        signInAgent();
        open(home, home.getString(R.string.yes_bank_ekyc));
        reach(HomeDetailsFragment.class);
        // The same eKYC label appears again inside the details menu and leads to the verification
        // screen, which sends an OTP as soon as it opens.
        open(home, home.getString(R.string.yes_bank_ekyc));
        reach(CSPEKYCSorVerifyFragment.class);
        waitForDialog("OTP sent to your Aadhaar linked mobile number");
        tapOk();
    }

    @Test
    public void c6OwnEkycByOtpThenFingerprint() {
        ekycOtpScreen();
        type(home, R.id.otpInput, otp("9810000003"));
        home.findViewById(R.id.verifyBtn).performClick();
        waitForDialog("OTP verified");
        tapOk();
        // The fingerprint section appears only after the OTP is verified.
        assertTrue(home.findViewById(R.id.llFidContainer).isShown());
        home.findViewById(R.id.scanBtn).performClick();
        // The fingerprint service's reply carries the PID XML under the PID_DATA extra.
        answer(home, Activity.RESULT_OK, new Intent().putExtra("PID_DATA", PID));
        waitForDialog("Finger captured");
        tapOk();
        home.findViewById(R.id.submit).performClick();
        waitForDialog("eKYC completed successfully");
        tapOk();
        // done once: the menu now says so
        open(home, home.getString(R.string.yes_bank_ekyc));
        reach(HomeDetailsFragment.class);
        open(home, home.getString(R.string.yes_bank_ekyc));
        // Once eKYC is done, opening it again shows a notice instead of the verification screen.
        waitForDialog("already completed");
    }

    @Test
    public void c6WrongOtpAndFailedScanAreRefused() {
        ekycOtpScreen();
        // The wrong code is 000000, unless that happens to be the real OTP, in which case 999999
        // is used, so it always differs.
        type(home, R.id.otpInput, "000000".equals(otp("9810000003")) ? "999999" : "000000");
        home.findViewById(R.id.verifyBtn).performClick();
        waitForDialog("Invalid OTP");
        tapOk();
        // After a refused OTP the fingerprint section must stay hidden.
        assertTrue(!home.findViewById(R.id.llFidContainer).isShown());
        type(home, R.id.otpInput, otp("9810000003"));
        home.findViewById(R.id.verifyBtn).performClick();
        waitForDialog("OTP verified");
        tapOk();
        home.findViewById(R.id.scanBtn).performClick();
        // Only the Resp errCode is changed from zero, so the scan reply is a failure while the
        // rest of the XML stays valid.
        answer(home, Activity.RESULT_OK, new Intent().putExtra("PID_DATA", PID.replace("errCode=\"0\"", "errCode=\"720\"")));
        waitForDialog("Scan couldn't completed");
    }

    @Test
    public void c6FlaggedAgentCompletesTheManualSorEkycByOtp() {
        // the BC agreement this agent has pending is job B4's
        Backend.state().user("CSP002").bcAgreementPending = false;
        signInAs("CSP002", "Csp@5678");
        open(home, home.getString(R.string.yes_bank_ekyc));
        reach(HomeDetailsFragment.class);
        open(home, home.getString(R.string.yes_bank_ekyc));
        // For this agent the same eKYC entry leads to the manual screen instead of the
        // OTP-and-fingerprint one.
        reach(ManualEkycFragment.class);
        home.findViewById(R.id.otpBtn).performClick();
        waitForDialog("OTP sent to your registered mobile number");
        tapOk();
        type(home, R.id.otpInput, otp("9810000004"));
        home.findViewById(R.id.verifyBtn).performClick();
        waitForDialog("Manual eKYC completed successfully");
        // On success the app returns to the home screen.
        reach(HomeFragment.class);
    }

    private void accountList() {
        signInAgent();
        openDrawer(home, home.getString(R.string.aeps), home.getString(R.string.change_aeps_account_details));
        // The list is ready once it shows the account number already on file for the signed-in
        // agent.
        waitFor(() -> currentFragment(home) instanceof AEPSAccountDetailsFragment && fragmentText(home).contains("30198765432"));
    }

    /** Asks for the OTP, types it and verifies the account; the list shows it again. */
    private void verifyAccountByOtp() {
        home.findViewById(R.id.sendOTP).performClick();
        waitForDialog("OTP sent to your registered mobile number");
        tapOk();
        // The OTP goes to the signed-in agent's registered mobile, not to anything typed in the
        // form.
        type(home, R.id.otp, otp("9810000003"));
        home.findViewById(R.id.verifyAccount).performClick();
        waitForDialog("Account verified and approved");
        tapOk();
    }

    private void accountForm() {
        accountList();
        assertTrue(fragmentText(home).contains("State Bank of India"));
        // The Update button is found by its text within the current fragment's view.
        click(currentFragment(home).getView(), "Update");
        reach(ChangeAEPSAccountDetailsFragment.class);
        Spinner banks = home.findViewById(R.id.selectBank);
        // The form is ready once the bank spinner has been filled and preselected with the bank on
        // file.
        waitFor(() -> banks.getAdapter() != null && banks.getSelectedItem().equals("State Bank of India"));
    }

    @Test
    public void c7SettlementAccountIsListedAndChanged() {
        accountForm();
        type(home, R.id.acc_no, "30198765999");
        type(home, R.id.ifscCode, "SBIN0000002");
        verifyAccountByOtp();
        // After verification the app returns to the list, which must now show the new account
        // number and IFSC.
        waitFor(() -> currentFragment(home) instanceof AEPSAccountDetailsFragment && fragmentText(home).contains("30198765999"));
        assertTrue(fragmentText(home).contains("SBIN0000002"));
    }

    @Test
    public void c7NewAccountIsSavedInTheHoldersWholeName() {
        accountList();
        home.findViewById(R.id.addBene).performClick();
        reach(ChangeAEPSAccountDetailsFragment.class);
        Spinner banks = home.findViewById(R.id.selectBank);
        waitFor(() -> banks.getAdapter() != null);
        // The loop selects the bank by its label; it has no break, so the last matching entry
        // wins, and with no match the selection stays.
        for (int i = 0; i < banks.getCount(); i++) if (banks.getItemAtPosition(i).equals("State Bank of India")) banks.setSelection(i);
        type(home, R.id.acc_no, "30198765111");
        type(home, R.id.ifscCode, "SBIN0000003");
        type(home, R.id.accountName, "Ravi");
        type(home, R.id.lastName, "Verma");
        verifyAccountByOtp();
        // First and last names are stored together and in capitals, so the list shows the holder's
        // whole name.
        waitFor(() -> currentFragment(home) instanceof AEPSAccountDetailsFragment && fragmentText(home).contains("RAVI VERMA"));
    }

    @Test
    public void c7OpsApprovalNeedsTheChequeAndAValidIfsc() {
        accountForm();
        type(home, R.id.ifscCode, "SBIN123");
        type(home, R.id.otp, "123456");
        home.findViewById(R.id.verifyAccount).performClick();
        // A seven-character IFSC is rejected before the OTP is checked.
        waitForDialog("valid IFSC");
        tapOk();
        type(home, R.id.ifscCode, "SBIN0000001");
        home.findViewById(R.id.submitBtn).performClick();
        // Submitting for operations approval with a valid IFSC still needs the cancelled cheque
        // image.
        waitForDialog("Please upload the cancelled cheque");
    }

    @Test
    public void b8NotificationsListTheBulletins() {
        signInAgent();
        home.findViewById(R.id.nav_notification).performClick();
        waitFor(() -> currentFragment(home) instanceof NotificationFrag
                && fragmentText(home).contains("Complete your Yes Bank eKYC"));
    }

    @Test
    public void b9ChatTabOpensTheChat() throws Exception {
        signInAgent();
        home.findViewById(R.id.nav_chatbot).performClick();
        // The chat tab starts a separate activity instead of switching fragments, so its intent is
        // read from the shadow's started queue.
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(NordalioMobileAfterLoginActivity.class.getName(), chat.getComponent().getClassName());
        // The chat activity is built from that intent, so any extras it carries reach it.
        Activity a = Robolectric.buildActivity(NordalioMobileAfterLoginActivity.class, chat).setup().get();
        WebView web = a.findViewById(R.id.ifView);
        // The WebView must load the backend chat page with the signed-in user's code in its query
        // string.
        assertEquals(Backend.url("/XPRESSO/Chatbot.aspx?UserCode=CSP001"), shadowOf(web).getLastLoadedUrl());
        // what the view shows (Robolectric's WebView loads nothing itself)
        String page = new String(new URL(shadowOf(web).getLastLoadedUrl()).openStream().readAllBytes(), StandardCharsets.UTF_8);
        // The greeting must carry the user's name and code, proving the backend page got the right
        // UserCode.
        assertTrue(page, page.contains("Hello Anita Sharma [CSP001]"));
    }
}
