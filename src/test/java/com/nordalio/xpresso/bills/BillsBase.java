package com.nordalio.xpresso.bills;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.Spinner;

import com.nordalio.xpresso.AppTest;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.views.WebActivity;

import org.robolectric.annotation.Config;

/**
 * What the bills, recharge, report and complaint tests share: their spinners and web pages, on a
 * phone-sized screen (the long forms and their lists fit as on a device).
 */
@Config(qualifiers = "w360dp-h800dp")
abstract class BillsBase extends AppTest {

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

    /** Opens the page WebActivity was started for, as the app does, and returns the address it loaded. */
    String webPage() {
        return shadowOf((WebView) started(WebActivity.class).findViewById(R.id.yesbank_webview)).getLastLoadedUrl();
    }
}
