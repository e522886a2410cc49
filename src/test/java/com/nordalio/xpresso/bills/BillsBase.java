package com.nordalio.xpresso.bills;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.AppTest;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.views.WebActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import backend.Backend;

/**
 * What the bills, recharge, report and complaint tests share: the signed-in agent and screen
 * helpers, on a phone-sized screen (the long forms and their lists fit as on a device).
 */
@Config(qualifiers = "w360dp-h800dp")
abstract class BillsBase extends AppTest {
    static final String AGENT = "CSP001";
    FragmentActivity home;

    @Before
    public void playableSounds() {
        // receipts play a sound; the device plays whatever it is given
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    void signInAgent() {
        home = (FragmentActivity) signIn(AGENT, "Csp@1234");
    }

    double balance() {
        return Backend.state().user(AGENT).balance;
    }

    View v(int id) {
        return currentFragment(home).getView().findViewById(id);
    }

    void put(int id, String text) {
        ((EditText) v(id)).setText(text);
    }

    void tap(int id) {
        v(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void reach(Class<? extends Fragment> screen) {
        waitFor(() -> screen.isInstance(currentFragment(home)));
    }

    /** Waits for a message holding part and closes it; returns its text. */
    String ok(String part) {
        String text = waitForDialog(part);
        clickInDialog(home.getString(R.string.ok));
        return text;
    }

    /**
     * Picks label in a spinner once it is offered, and again if a reloaded list drops the choice
     * (some screens load their lists twice).
     */
    void pick(int id, String label) {
        Spinner s = (Spinner) v(id);
        long[] since = {0};
        waitFor(() -> {
            int at = -1;
            for (int i = 0; s.getAdapter() != null && i < s.getAdapter().getCount(); i++) {
                if (String.valueOf(s.getAdapter().getItem(i)).equals(label)) at = i;
            }
            if (at < 0) return false;
            if (s.getSelectedItemPosition() != at) {
                s.setSelection(at);
                since[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - since[0] > 300;
        });
    }

    /** The row of a list that shows text: waits for it, scrolling the list through its rows. */
    View row(int list, String text) {
        View[] found = {null};
        int[] next = {0};
        waitFor(() -> {
            RecyclerView rv = (RecyclerView) v(list);
            for (int i = 0; rv != null && i < rv.getChildCount(); i++) {
                if (text(rv.getChildAt(i)).contains(text)) found[0] = rv.getChildAt(i);
            }
            if (found[0] == null && rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0) {
                rv.scrollToPosition(next[0]++ % rv.getAdapter().getItemCount());
            }
            return found[0] != null;
        });
        return found[0];
    }

    static Intent nextStarted(Activity a) {
        Intent[] next = {null};
        waitFor(() -> (next[0] = shadowOf(a.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Opens the page WebActivity was started for, as the app does, and returns the address it loaded. */
    String webPage() {
        Intent[] intent = {null};
        waitFor(() -> (intent[0] = shadowOf(home.getApplication()).getNextStartedActivity()) != null
                && intent[0].getComponent() != null && intent[0].getComponent().getClassName().equals(WebActivity.class.getName()));
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent[0]).setup().get();
        return shadowOf((android.webkit.WebView) web.findViewById(R.id.yesbank_webview)).getLastLoadedUrl();
    }
}
