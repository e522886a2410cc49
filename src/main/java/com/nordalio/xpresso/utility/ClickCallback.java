package com.nordalio.xpresso.utility;

import android.view.View;

/** A tap on a list row; tag says which action (e.g. "delete", "sendmoney"). */
public interface ClickCallback {
    void onClick(String tag, View view, int position);
}
