/*
 * Drives AuthActivity's sign-in screen through its widgets under Robolectric, then checks the
 * outcome on screen, in the activities the app starts, and in Backend.state(). Most tests launch
 * the activity, fill the login fields with login, and wait for a dialog, a field error or the home
 * screen. The a2 tests first change the device's ANDROID_ID so that sign-in has to pass the OTP
 * step. The a3 tests first add DEVICE_ID to CSP002's devices so that sign-in reaches the
 * agreement. The a4 tests walk the login view pager's forgot-password and change-password pages.
 */
package com.nordalio.xpresso.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.nordalio.xpresso.AppTest;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.views.MainActivity;
import com.nordalio.xpresso.views.auth.AuthActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import backend.Backend;

/** Jobs A1-A5: sign in, device OTP, user agreement, forgot password, contact us. */
public class AuthTest extends AppTest {

    /**
     * Fills the user code and password fields and taps log in, but does not wait, so every caller
     * follows it with a wait for a dialog, a field error or the home screen.
     */
    private static void login(AuthActivity a, String user, String password) {
        type(a, R.id.lg_name, user);
        type(a, R.id.lg_password, password);
        a.findViewById(R.id.lg_logInBtn).performClick();
    }

    /**
     * Puts a fixed ANDROID_ID into the secure settings, so the id the app reads from then on is
     * this string; the a2 tests look for the same string in the user's device list.
     */
    private static void useNewDevice() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0f1e2d3c4b5a6978");
    }

    @Test
    public void a1SignInReachesTheAgentHome() {
        Activity home = signIn("CSP001", "Csp@1234");
        assertTrue(home instanceof MainActivity);
        // The header of the home screen shows the signed-in user code.
        assertEquals("CSP001", ((TextView) home.findViewById(R.id.header)).getText().toString());
    }

    @Test
    public void a1WrongPasswordIsRefusedWithTheServersMessage() {
        AuthActivity a = launch();
        login(a, "CSP001", "Csp@9999");
        waitForDialog("Invalid User Code or Password");
        // No activity started means the app stayed on the login screen after the refusal.
        assertNull(shadowOf(a.getApplication()).getNextStartedActivity());
    }

    @Test
    public void a1EmptyUserCodeIsFlaggedOnTheField() {
        AuthActivity a = launch();
        login(a, "", "Csp@1234");
        // An empty user code is caught on the field itself, so the check compares the EditText
        // error with the string resource, not a server message.
        assertEquals(a.getString(R.string.user_code_required), String.valueOf(((EditText) a.findViewById(R.id.lg_name)).getError()));
    }

    @Test
    public void a1ApproximateLocationIsEnough() {
        // Fine location is denied beforehand, so the app's permission request after log in can be
        // answered with coarse only.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AuthActivity a = launch();
        login(a, "CSP001", "Csp@1234");
        // the user allows only the approximate location
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        // One answer per requested permission: granted for ACCESS_COARSE_LOCATION, denied for any
        // other, so a request for fine and coarse gets {DENIED, GRANTED}.
        int[] answers = new int[asked.requestedPermissions.length];
        for (int i = 0; i < answers.length; i++) {
            answers[i] = asked.requestedPermissions[i].equals(Manifest.permission.ACCESS_COARSE_LOCATION)
                    ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // The recorded request is answered by calling the activity's callback with its own request
        // code; sign-in must still go on to the home screen.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, answers);
        assertTrue(reachHome(a, "CSP001") instanceof MainActivity);
    }

    @Test
    public void a2NewDeviceIsVerifiedByOtp() {
        useNewDevice();
        Activity home = signIn("CSP001", "Csp@1234");
        assertTrue(home instanceof MainActivity);
        // A correct OTP adds the new id to the user's devices on the backend.
        assertTrue(Backend.state().user("CSP001").devices.contains("0f1e2d3c4b5a6978"));
    }

    @Test
    public void a2WrongOtpIsRefused() {
        useNewDevice();
        AuthActivity a = launch();
        login(a, "CSP001", "Csp@1234");
        waitFor(() -> a.findViewById(R.id.otp_verification).isShown());
        // The OTP the backend last issued for that mobile number; wrongOtp turns it into a code
        // that must fail.
        String otp = Backend.state().lastOtp("9810000003");
        typeOtp(a.findViewById(R.id.otp), wrongOtp(otp));
        a.findViewById(R.id.submitOtp).performClick();
        waitForDialog("Invalid OTP");
        // A refused OTP leaves the device list without the new id.
        assertFalse(Backend.state().user("CSP001").devices.contains("0f1e2d3c4b5a6978"));
    }

    @Test
    public void a3PendingAgreementIsSignedBeforeHome() {
        // With DEVICE_ID registered, CSP002 skips the device OTP and goes straight to the pending
        // agreement.
        Backend.state().user("CSP002").devices.add(DEVICE_ID);
        assertTrue(signIn("CSP002", "Csp@5678") instanceof MainActivity);
        assertTrue(Backend.state().user("CSP002").agreementSigned);
    }

    @Test
    public void a3AgreementNeedsASignature() {
        Backend.state().user("CSP002").devices.add(DEVICE_ID);
        AuthActivity a = launch();
        login(a, "CSP002", "Csp@5678");
        // Waits until the newest dialog is the agreement, known by its proceed button.
        waitFor(() -> latestDialog() != null && latestDialog().findViewById(R.id.agree_proceed) != null);
        latestDialog().findViewById(R.id.agree_proceed).performClick();
        // Proceeding without picking a signature is refused, and the backend flag stays unsigned.
        waitForDialog("Please select one signature");
        assertFalse(Backend.state().user("CSP002").agreementSigned);
    }

    @Test
    public void a4ForgotPasswordSendsOtpAndResets() {
        AuthActivity a = launch();
        a.findViewById(R.id.lg_forget_password).performClick();
        // The forgot-password page lives in the login view pager, so the test waits until its
        // submit button is shown.
        waitFor(() -> a.findViewById(R.id.fg_submitBtn) != null && a.findViewById(R.id.fg_submitBtn).isShown());
        type(a, R.id.fg_name, "CSP001");
        type(a, R.id.fg_email, "anita.sharma@example.com");
        a.findViewById(R.id.fg_submitBtn).performClick();
        waitForDialog("OTP successfully sent");
        clickInDialog("OK");
        // The change-password page takes the OTP the backend just issued for the user's mobile
        // number.
        type(a, R.id.cp_otp, Backend.state().lastOtp("9810000003"));
        type(a, R.id.cp_new_password, "New@1234");
        type(a, R.id.cp_confirm_password, "New@1234");
        a.findViewById(R.id.cp_changePasswordBtn).performClick();
        waitForDialog("Password changed successfully");
        clickInDialog("OK");
        // After the change the pager goes back to page 0, the login page, where login works with
        // the new password.
        assertEquals(0, ((ViewPager2) a.findViewById(R.id.lg_viewPager)).getCurrentItem());
        login(a, "CSP001", "New@1234");
        assertTrue(reachHome(a, "CSP001") instanceof MainActivity);
    }

    @Test
    public void a4ResetRefusesAnotherUsersEmail() {
        AuthActivity a = launch();
        a.findViewById(R.id.lg_forget_password).performClick();
        waitFor(() -> a.findViewById(R.id.fg_submitBtn) != null && a.findViewById(R.id.fg_submitBtn).isShown());
        type(a, R.id.fg_name, "CSP001");
        type(a, R.id.fg_email, "vikram.singh@example.com");
        a.findViewById(R.id.fg_submitBtn).performClick();
        waitForDialog("do not match");
        // An email that belongs to another user sends no OTP, so lastOtp stays null.
        assertNull(Backend.state().lastOtp("9810000003"));
    }

    @Test
    public void a5ContactUsDialsAndShowsTheVersion() {
        AuthActivity a = launch();
        // The login screen shows the app's version code and name in this exact format.
        assertEquals("Version Code : 1, Version Name : 1.0", ((TextView) a.findViewById(R.id.version)).getText().toString());
        a.findViewById(R.id.lg_ci_parent).performClick();
        waitFor(() -> latestDialog() != null && latestDialog().findViewById(R.id.nordalio_contact) != null);
        latestDialog().findViewById(R.id.nordalio_contact).performClick();
        // The contact tap starts an ACTION_VIEW intent with a tel: URI built from the phn string.
        Intent dial = shadowOf(a.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:" + a.getString(R.string.phn), dial.getDataString());
    }
}
