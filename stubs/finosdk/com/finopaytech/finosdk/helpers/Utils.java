// Stand-in for the Fino mATM SDK (com.finopaytech.finosdk), which is not served.
package com.finopaytech.finosdk.helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public class Utils {

    public static String replaceNewLine(String text) {
        return text == null ? null : text.replaceAll("[\r\n]", "");
    }

    /** An OK-only dialog; with isActivityFinish, OK also closes the activity. */
    public static void showOneBtnDialog(Context context, String title, String message, boolean isActivityFinish) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                    if (isActivityFinish && context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                })
                .show();
    }
}
