/*
 * Validates an Aadhaar number with a Verhoeff-style check over two lookup tables, and locks an
 * EditText against copy and paste. The validator checks the shape with a regular expression before
 * running the digit check.
 */
package in.raltevik.payment.sdk.aeps;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

/** Checks and settings of the AEPS form's Aadhaar fields. */
public class Tools {

    /**
     * Combination table: the running check value and the next permuted digit select the new check
     * value.
     */
    private static final int[][] D = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, {1, 2, 3, 4, 0, 6, 7, 8, 9, 5}, {2, 3, 4, 0, 1, 7, 8, 9, 5, 6},
            {3, 4, 0, 1, 2, 8, 9, 5, 6, 7}, {4, 0, 1, 2, 3, 9, 5, 6, 7, 8}, {5, 9, 8, 7, 6, 0, 4, 3, 2, 1},
            {6, 5, 9, 8, 7, 1, 0, 4, 3, 2}, {7, 6, 5, 9, 8, 2, 1, 0, 4, 3}, {8, 7, 6, 5, 9, 3, 2, 1, 0, 4},
            {9, 8, 7, 6, 5, 4, 3, 2, 1, 0}};
    /**
     * Permutation table of eight rows; row i % 8 permutes the digit at position i counted from the
     * right.
     */
    private static final int[][] P = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, {1, 5, 7, 6, 2, 8, 3, 0, 9, 4}, {5, 8, 0, 3, 7, 9, 6, 1, 4, 2},
            {8, 9, 1, 6, 0, 4, 3, 5, 2, 7}, {9, 4, 5, 3, 1, 2, 6, 8, 7, 0}, {4, 2, 8, 6, 5, 7, 3, 9, 0, 1},
            {2, 7, 9, 3, 8, 0, 6, 4, 1, 5}, {7, 0, 4, 6, 9, 1, 3, 2, 5, 8}};

    /** Twelve digits, not starting with 0 or 1, whose last digit is the Verhoeff check digit. */
    public static boolean validateAadharNumber(String aadhaar) {
        // The shape check runs first, so the character arithmetic below only sees digits 0 to 9
        // and the indexes stay within the ten-column tables.
        if (!aadhaar.matches("[2-9][0-9]{11}")) {
            return false;
        }
        int c = 0;
        // Digits are read from the right at index 11 - i, so position 0 is the check digit; the
        // number is valid only if the running value ends at 0.
        for (int i = 0; i < 12; i++) {
            c = D[c][P[i % 8][aadhaar.charAt(11 - i) - '0']];
        }
        return c == 0;
    }

    /** No copy, cut or paste menu on the field, so a number is typed, not pasted. */
    public static void disableCopyPasteOperations(EditText editText) {
        editText.setLongClickable(false);
        editText.setTextIsSelectable(false);
        // Every callback returns false, so the selection action menu does not open even if a
        // selection starts.
        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }
}
