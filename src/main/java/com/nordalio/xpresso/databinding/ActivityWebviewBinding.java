/*
 * Gives typed access to the views of the activity_webview layout. Callers get an instance in one
 * of two ways: inflate, which inflates the layout and passes the new root to bind, or bind itself,
 * on a root that is already inflated. bind looks up each required child and either returns a
 * binding with every field set or throws before any binding exists. The constructor is private, so
 * bind is the only place the fields are filled, and they cannot be reassigned afterwards.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

import im.delight.android.webview.AdvancedWebView;

public final class ActivityWebviewBinding implements ViewBinding {
  /**
   * This is the layout's root. bind casts it to LinearLayout, so a layout whose root element is
   * another type fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mantraApkBtn;

  @NonNull
  public final ImageButton refreshBtn;

  @NonNull
  public final TextView walletinfo;

  @NonNull
  public final TextView webPrint;

  @NonNull
  public final TextView webUsernametag;

  @NonNull
  public final ImageView yesbankBackbtn;

  /**
   * The field type is the library's AdvancedWebView. The view declared with this id must be that
   * class or a subclass, otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AdvancedWebView yesbankWebview;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull TextView mantraApkBtn,
      @NonNull ImageButton refreshBtn, @NonNull TextView walletinfo, @NonNull TextView webPrint,
      @NonNull TextView webUsernametag, @NonNull ImageView yesbankBackbtn,
      @NonNull AdvancedWebView yesbankWebview) {
    this.rootView = rootView;
    this.mantraApkBtn = mantraApkBtn;
    this.refreshBtn = refreshBtn;
    this.walletinfo = walletinfo;
    this.webPrint = webPrint;
    this.webUsernametag = webUsernametag;
    this.yesbankBackbtn = yesbankBackbtn;
    this.yesbankWebview = yesbankWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built with no parent, so it gets no container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the parent's layout parameters apply to the root without
    // attaching it. Attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in the order written. The first null jumps past the return statement.
    missingId: {
      id = R.id.mantra_apk_btn;
      TextView mantraApkBtn = ViewBindings.findChildViewById(rootView, id);
      if (mantraApkBtn == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      ImageButton refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.walletinfo;
      TextView walletinfo = ViewBindings.findChildViewById(rootView, id);
      if (walletinfo == null) {
        break missingId;
      }

      id = R.id.web_print;
      TextView webPrint = ViewBindings.findChildViewById(rootView, id);
      if (webPrint == null) {
        break missingId;
      }

      id = R.id.web_usernametag;
      TextView webUsernametag = ViewBindings.findChildViewById(rootView, id);
      if (webUsernametag == null) {
        break missingId;
      }

      id = R.id.yesbank_backbtn;
      ImageView yesbankBackbtn = ViewBindings.findChildViewById(rootView, id);
      if (yesbankBackbtn == null) {
        break missingId;
      }

      id = R.id.yesbank_webview;
      AdvancedWebView yesbankWebview = ViewBindings.findChildViewById(rootView, id);
      if (yesbankWebview == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((LinearLayout) rootView, mantraApkBtn, refreshBtn,
          walletinfo, webPrint, webUsernametag, yesbankBackbtn, yesbankWebview);
    }
    // This is reached only through a break, so id still names the view that was not found. For
    // example, if refresh_btn is absent, the earlier mantra_apk_btn lookup has already succeeded
    // and the message ends with a name of the form package:id/refresh_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
