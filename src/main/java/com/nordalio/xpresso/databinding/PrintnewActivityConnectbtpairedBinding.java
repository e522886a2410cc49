/*
 * Binds a layout whose root is itself a ListView, exposing it both as getRoot() and as
 * listViewSettingConnect. No child lookups are made, so bind only checks for null and casts.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordalio.xpresso.R;

public final class PrintnewActivityConnectbtpairedBinding implements ViewBinding {
    @NonNull
    private final ListView rootView;

    /**
     * Refers to the same ListView object as rootView, not to a child of it.
     */
    @NonNull
    public final ListView listViewSettingConnect;

    private PrintnewActivityConnectbtpairedBinding(@NonNull ListView rootView,
            @NonNull ListView listViewSettingConnect) {
        this.rootView = rootView;
        this.listViewSettingConnect = listViewSettingConnect;
    }

    @Override
    @NonNull
    public ListView getRoot() {
        return rootView;
    }

    @NonNull
    public static PrintnewActivityConnectbtpairedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrintnewActivityConnectbtpairedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.printnew_activity_connectbtpaired, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrintnewActivityConnectbtpairedBinding bind(@NonNull View rootView) {
        // Rejects null up front with the message rootView; casting null alone would not throw, and
        // the binding would otherwise hold nulls.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any view that is not a ListView throws ClassCastException here.
        ListView listViewSettingConnect = (ListView) rootView;

        return new PrintnewActivityConnectbtpairedBinding((ListView) rootView,
                listViewSettingConnect);
    }
}
