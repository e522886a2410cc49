package com.nordalio.xpresso.aeps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListView;
import android.widget.Spinner;

import com.nordalio.xpresso.AppTest;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.models.DrawerItem;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.views.AepsTwoFAFragment;
import com.nordalio.xpresso.views.DrawerFragment;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** What the AEPS tests share: the fingerprint device's app, the menus, and the day's two-factor step. */
public abstract class AepsTest extends AppTest {
    /** A customer's Aadhaar number (valid check digit), and one with its last digit changed. */
    static final String AADHAAR = "234567890124", BAD_AADHAAR = "234567890125";
    /** What an RD-service app returns for a good capture. */
    static final String PID = "<PidData><Resp errCode=\"0\" errInfo=\"Success\" fCount=\"1\" fType=\"0\" nmPoints=\"38\" qScore=\"74\"/>"
            + "<DeviceInfo dpId=\"MANTRA.MSIPL\" rdsId=\"MANTRA.AND.001\" rdsVer=\"1.0.8\" mi=\"MFS100\" mc=\"MIIEFz\" dc=\"5f6e7d8c-1b2a-4c3d-9e0f-a1b2c3d4e5f6\"/>"
            + "<Skey ci=\"20291231\">c2tleQ==</Skey><Hmac>aG1hYw==</Hmac><Data type=\"X\">cGlkYmxvY2s=</Data></PidData>";

    /**
     * Plays the host's part for the fingerprint: the RD-service app the screen asked (action
     * in.gov.uidai.rdservice.fp.CAPTURE) captures a finger and returns its PID XML in PID_DATA.
     */
    void fingerprint() {
        ShadowActivity shadow = shadowOf(home);
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult capture = shadow.getNextStartedActivityForResult();
        assertEquals(String.valueOf(capture.intent), "in.gov.uidai.rdservice.fp.CAPTURE", capture.intent.getAction());
        assertTrue(capture.intent.getStringExtra("PID_OPTIONS").startsWith("<PidOptions"));
        shadow.receiveResult(capture.intent, Activity.RESULT_OK, new Intent().putExtra("PID_DATA", PID));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the spinner entry with that text, once the spinner has it. */
    void pick(int id, String entry) {
        Spinner s = (Spinner) v(id);
        waitFor(() -> index(s, entry) >= 0);
        s.setSelection(index(s, entry));
        shadowOf(Looper.getMainLooper()).idle();
        settle();
    }

    /** Waits until the screen has had no call running (progress shown) for a moment. */
    static void settle() {
        long[] quiet = {0};
        waitFor(() -> {
            boolean busy = false;
            for (Dialog d : ShadowDialog.getShownDialogs()) busy |= d instanceof ProgressDialog && d.isShowing();
            if (busy) quiet[0] = 0;
            else if (quiet[0] == 0) quiet[0] = System.currentTimeMillis();
            return quiet[0] != 0 && System.currentTimeMillis() - quiet[0] > 400;
        });
    }

    /** Opens a home-grid entry, through its group unless the group's list is already showing. */
    void openMenu(int group, int entry) {
        settle();
        if (find(currentFragment(home).getView(), home.getString(entry)) == null) open(home, home.getString(group));
        open(home, home.getString(entry));
    }

    private static int index(Spinner s, String entry) {
        for (int i = 0; s.getAdapter() != null && i < s.getAdapter().getCount(); i++) {
            if (String.valueOf(s.getAdapter().getItem(i)).equals(entry)) return i;
        }
        return -1;
    }

    /** Opens the side drawer, scrolls its list to the group, opens the group and taps its entry. */
    void drawer(int group, int entry) {
        home.findViewById(R.id.menu).performClick();
        reach(DrawerFragment.class);
        settle();
        ExpandableListView list = (ExpandableListView) v(R.id.drawer_rc);
        for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++) {
            if (((DrawerItem) list.getExpandableListAdapter().getGroup(g)).text.equals(home.getString(group))) list.setSelectedGroup(g);
        }
        shadowOf(Looper.getMainLooper()).idle();
        open(home, home.getString(group));
        open(home, home.getString(entry));
    }

    /** Closes the showing dialog whose text holds part (the agent reads it and taps OK); returns its text. */
    static String readAndClose(String part) {
        Dialog[] found = {null};
        waitFor(() -> (found[0] = dialogWith(part)) != null);
        String text = text(found[0].getWindow().getDecorView());
        click(found[0].getWindow().getDecorView(), "OK");
        shadowOf(Looper.getMainLooper()).idle();
        return text;
    }

    static Dialog dialogWith(String part) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null && text(d.getWindow().getDecorView()).contains(part)) return d;
        }
        return null;
    }

    /** The daily two-factor step the AEPS screens send the agent to: the agent's finger, then submit. */
    void passTwoFactor() {
        reach(AepsTwoFAFragment.class);
        tap(R.id.fingerscan);
        fingerprint();
        tap(R.id.submit);
        readAndClose("Two factor authentication successful");
    }
}
