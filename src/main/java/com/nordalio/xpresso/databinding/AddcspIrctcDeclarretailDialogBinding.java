/*
 * Gives typed access to the views of the addcsp_irctc_declarretail_dialog layout. bind finds a
 * button and a text view by id, and it takes the layout field straight from the root instead of
 * searching for it. inflate builds the layout and delegates to bind, which either returns a
 * complete binding or throws naming the first missing id.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class AddcspIrctcDeclarretailDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button declarretailformDoneBtn;

  @NonNull
  public final TextView declarretailformFirstline;

  /**
   * This refers to the same object as rootView. bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout declarretailformLay;

  private AddcspIrctcDeclarretailDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button declarretailformDoneBtn, @NonNull TextView declarretailformFirstline,
      @NonNull LinearLayout declarretailformLay) {
    this.rootView = rootView;
    this.declarretailformDoneBtn = declarretailformDoneBtn;
    this.declarretailformFirstline = declarretailformFirstline;
    this.declarretailformLay = declarretailformLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddcspIrctcDeclarretailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddcspIrctcDeclarretailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root. The parent's layout parameters still
    // apply, and addView below attaches only when asked.
    View root = inflater.inflate(R.layout.addcsp_irctc_declarretail_dialog, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddcspIrctcDeclarretailDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.declarretailform_done_btn;
      Button declarretailformDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (declarretailformDoneBtn == null) {
        break missingId;
      }

      id = R.id.declarretailform_firstline;
      TextView declarretailformFirstline = ViewBindings.findChildViewById(rootView, id);
      if (declarretailformFirstline == null) {
        break missingId;
      }

      // The root itself serves as this layout, so no lookup runs for it. It can never be the id
      // reported as missing. It only needs the root to be a LinearLayout, or the cast throws a
      // ClassCastException.
      LinearLayout declarretailformLay = (LinearLayout) rootView;

      return new AddcspIrctcDeclarretailDialogBinding((LinearLayout) rootView,
          declarretailformDoneBtn, declarretailformFirstline, declarretailformLay);
    }
    // Only the two lookups above can break out of the block, so id names one of them. For example,
    // if only the done button is absent, the message names declarretailform_done_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
