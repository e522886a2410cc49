package com.nordalio.xpresso.cmf;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Spinner;

import com.nordalio.xpresso.AppTest;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

/** What the CMF and CSF tests share: their spinners, some searchable. */
abstract class CmfBase extends AppTest {

    /** Picks label in a spinner once it is offered, through the search dialog of a searchable one. */
    void pick(int id, String label) {
        Spinner s = (Spinner) v(id);
        int[] at = {-1};
        waitFor(() -> {
            for (int i = 0; s.getAdapter() != null && i < s.getAdapter().getCount(); i++) {
                if (String.valueOf(s.getAdapter().getItem(i)).equals(label)) at[0] = i;
            }
            return at[0] >= 0;
        });
        if (s instanceof SearchableSpinner) {
            s.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            clickInDialog(label);
        } else {
            s.setSelection(at[0]);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
