/*
 * Checks the agent's home screen reached through signIn: the menu grid and its submenus, the
 * banner slider, the balance, the BC agreement dialog, the drawer's profile and links, and log
 * out. Screen content is read as the current fragment's text through fragmentText, and started
 * intents through nextStarted. Some tests change Backend.state() first, or afterwards, to see the
 * screen follow it. CSP001 and CSP002 differ in their menu groups and in a pending BC agreement,
 * which the b1 and b4 tests rely on.
 */
package com.nordalio.xpresso.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.nordalio.xpresso.AppTest;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.viewmodels.LoginViewModel;
import com.nordalio.xpresso.views.DrawerFragment;
import com.nordalio.xpresso.views.HomeDetailsFragment;
import com.nordalio.xpresso.views.auth.AuthActivity;

import org.junit.Test;

import backend.Backend;

/** Jobs B1-B7: the agent's home grid, banners, balance, BC agreement, drawer, log out, links. */
public class HomeTest extends AppTest {

    @Test
    public void b1HomeGridOpensSubMenus() {
        Activity home = signIn("CSP001", "Csp@1234");
        String grid = fragmentText(home);
        assertTrue(grid.contains(home.getString(R.string.ledger_list)));
        assertTrue(grid.contains(home.getString(R.string.money_transfer)));
        // Opening the AEPS entry replaces the grid with a HomeDetailsFragment listing that entry's
        // services.
        open(home, home.getString(R.string.aeps));
        waitFor(() -> currentFragment((FragmentActivity) home) instanceof HomeDetailsFragment);
        assertTrue(fragmentText(home).contains(home.getString(R.string.yes_bank_aeps)));
    }

    @Test
    public void b1GroupFlagsGateTheGrid() {
        Activity home = signIn("CSP002", "Csp@5678");
        // CSP002's group flags leave money transfer out of the grid that CSP001 sees.
        assertFalse(fragmentText(home).contains(home.getString(R.string.money_transfer)));
    }

    @Test
    public void b2BannerOpensFullScreen() {
        Activity home = signIn("CSP001", "Csp@1234");
        ViewPager2 pager = home.findViewById(R.id.home_imageSlider);
        // The slider is filled after the screen opens, so the test waits for its three banners and
        // then for a slide view before tapping.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 3);
        waitFor(() -> home.findViewById(R.id.image_slide) != null);
        home.findViewById(R.id.image_slide).performClick();
        waitFor(() -> latestDialog() != null && latestDialog().findViewById(R.id.cancelBtn) != null);
        Dialog full = latestDialog();
        full.findViewById(R.id.cancelBtn).performClick();
        // Cancel must close the full-screen banner dialog.
        assertFalse(full.isShowing());
    }

    @Test
    public void b3BalanceShowsAndRefreshes() {
        Activity home = signIn("CSP001", "Csp@1234");
        TextView balance = home.findViewById(R.id.balance);
        // The balance is shown as a double's text, so 25000 appears as "25000.0".
        waitFor(() -> balance.getText().toString().equals("25000.0"));
        // Lowering the balance on the backend and tapping refresh shows the screen asks again
        // rather than keeping 25000.0.
        Backend.state().user("CSP001").balance = 24500;
        home.findViewById(R.id.refreshLimit).performClick();
        waitFor(() -> balance.getText().toString().equals("24500.0"));
    }

    @Test
    public void b4BcAgreementIsAcceptedOnlyWithTheTick() {
        signIn("CSP002", "Csp@5678");
        waitFor(() -> latestDialog() != null && latestDialog().findViewById(R.id.agreementSubmit) != null);
        Dialog d = latestDialog();
        d.findViewById(R.id.agreementSubmit).performClick();
        // Without the tick the dialog shows its error and the backend still marks the agreement
        // pending.
        assertTrue(d.findViewById(R.id.error).isShown());
        assertTrue(Backend.state().user("CSP002").bcAgreementPending);
        ((CheckBox) d.findViewById(R.id.checkIAgree)).setChecked(true);
        d.findViewById(R.id.agreementSubmit).performClick();
        // With the tick the dialog closes, and only then is the pending flag expected to be
        // cleared.
        waitFor(() -> !d.isShowing());
        assertFalse(Backend.state().user("CSP002").bcAgreementPending);
    }

    @Test
    public void b5DrawerShowsTheAgentAndCallsHelpdesk() {
        Activity home = signIn("CSP001", "Csp@1234");
        home.findViewById(R.id.menu).performClick();
        // The drawer fragment can be current before its content is filled, so the wait also needs
        // the view profile text.
        waitFor(() -> currentFragment((FragmentActivity) home) instanceof DrawerFragment
                && fragmentText(home).contains(home.getString(R.string.view_profile)));
        String drawer = fragmentText(home);
        assertTrue(drawer, drawer.contains("Anita Sharma") && drawer.contains("Welcome, Diamond Partner") && drawer.contains("25000.0"));
        // CALL_PHONE is granted so the helpdesk tap starts an ACTION_DIAL intent whose data is the
        // contact_no string as it stands.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        home.findViewById(R.id.helpdeskConnect).performClick();
        Intent dial = nextStarted(home);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(home.getString(R.string.contact_no), dial.getDataString());
    }

    @Test
    public void b6LogOutReturnsToLoginAndForgetsTheUser() {
        Activity home = signIn("CSP001", "Csp@1234");
        openDrawer(home, home.getString(R.string.log_out));
        waitForDialog(home.getString(R.string.log_out_confirmation));
        clickInDialog(home.getString(R.string.done));
        assertEquals(AuthActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        // A one-element array lets the callback lambda hand its value back to the test.
        String[] stored = {null};
        new LoginViewModel(home.getApplication()).getUserData(r -> stored[0] = r);
        // After log out the stored user data is gone, so the view model reports AppGlobal.Fail.
        assertEquals(AppGlobal.Fail, stored[0]);
    }

    @Test
    public void b7DrawerRatesSharesAndOpensTraining() {
        Activity home = signIn("CSP001", "Csp@1234");
        openDrawer(home, home.getString(R.string.rate_us));
        // Rate us opens the Play Store page of the app's package.
        assertEquals("https://play.google.com/store/apps/details?id=com.nordalio.xpresso", nextStarted(home).getDataString());
        openDrawer(home, home.getString(R.string.share));
        Intent share = nextStarted(home);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text must carry the app's package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("com.nordalio.xpresso"));
        openDrawer(home, home.getString(R.string.training));
        assertEquals(home.getString(R.string.youtube_url), nextStarted(home).getDataString());
    }
}
