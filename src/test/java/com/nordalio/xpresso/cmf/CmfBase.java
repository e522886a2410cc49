package com.nordalio.xpresso.cmf;

import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.xpresso.AppTest;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

import backend.Backend;

/** What the CMF and CSF tests share: the signed-in channel and screen helpers. */
abstract class CmfBase extends AppTest {
    FragmentActivity home;

    void signInAs(String user, String password) {
        home = (FragmentActivity) signIn(user, password);
    }

    static double balance(String user) {
        return Backend.state().user(user).balance;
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

    /** Answers the date picker that tapping the field opens, as a person picking that date. */
    void pickDate(int field, int year, int month, int day) {
        tap(field);
        waitFor(() -> latestDialog() instanceof DatePickerDialog);
        DatePickerDialog picker = (DatePickerDialog) latestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of a list that shows text (waits for it). */
    View row(int list, String text) {
        View[] found = {null};
        waitFor(() -> {
            RecyclerView rv = (RecyclerView) v(list);
            for (int i = 0; rv != null && i < rv.getChildCount(); i++) {
                if (text(rv.getChildAt(i)).contains(text)) found[0] = rv.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }
}
