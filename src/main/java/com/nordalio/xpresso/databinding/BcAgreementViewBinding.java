/*
 * Binds the bc_agreement_view layout, a RelativeLayout containing a WebView, an agree checkbox,
 * download and submit buttons, an error text, a progress bar and an inner LinearLayout. inflate
 * creates the tree and forwards its root to bind. bind searches for the seven children by id in a
 * fixed order and fails fast on the first absent one. On success, the public fields give the
 * caller direct handles to each view, and getRoot returns the RelativeLayout to place on screen.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.nordalio.xpresso.R;

public final class BcAgreementViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton agreementDownload;

  @NonNull
  public final MaterialButton agreementSubmit;

  @NonNull
  public final WebView agreementWebview;

  @NonNull
  public final CheckBox checkIAgree;

  @NonNull
  public final TextView error;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Called only by bind with seven non-null views already found under the root; the fields are
   * final, so they keep pointing at these instances.
   */
  private BcAgreementViewBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton agreementDownload, @NonNull MaterialButton agreementSubmit,
      @NonNull WebView agreementWebview, @NonNull CheckBox checkIAgree, @NonNull TextView error,
      @NonNull LinearLayout ll, @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.agreementDownload = agreementDownload;
    this.agreementSubmit = agreementSubmit;
    this.agreementWebview = agreementWebview;
    this.checkIAgree = checkIAgree;
    this.error = error;
    this.ll = ll;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), giving a detached root without parent layout
   * params.
   */
  @NonNull
  public static BcAgreementViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BcAgreementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the returned view is the RelativeLayout root that bind casts; a
    // supplied parent only shapes its layout params.
    View root = inflater.inflate(R.layout.bc_agreement_view, parent, false);
    // parent must be non-null when this is true, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BcAgreementViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each lookup below overwrites id before searching, so after a break id always refers to the
    // lookup that returned null.
    missingId: {
      id = R.id.agreementDownload;
      MaterialButton agreementDownload = ViewBindings.findChildViewById(rootView, id);
      if (agreementDownload == null) {
        break missingId;
      }

      id = R.id.agreementSubmit;
      MaterialButton agreementSubmit = ViewBindings.findChildViewById(rootView, id);
      if (agreementSubmit == null) {
        break missingId;
      }

      // Example: if agreementWebview is missing, the two button lookups succeed, id remains
      // R.id.agreementWebview, and checkIAgree, error, ll and progressbar are not searched.
      id = R.id.agreementWebview;
      WebView agreementWebview = ViewBindings.findChildViewById(rootView, id);
      if (agreementWebview == null) {
        break missingId;
      }

      id = R.id.checkIAgree;
      CheckBox checkIAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkIAgree == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      // The LinearLayout with id ll is looked up as a child in its own right, separately from the
      // views around it.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException even after every
      // child was found.
      return new BcAgreementViewBinding((RelativeLayout) rootView, agreementDownload,
          agreementSubmit, agreementWebview, checkIAgree, error, ll, progressbar);
    }
    // getResourceName gives the readable name of the id that could not be found, and the message
    // is built from that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
