/*
 * Gives typed access to the views of the addcsp_irctcdeclarationform_dialog layout. bind looks up
 * three child views by id, and it uses the root itself as the declarformLay layout. inflate builds
 * the tree and passes it to bind. The private constructor means an instance exists only after all
 * three lookups succeed.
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

public final class AddcspIrctcdeclarationformDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView declarformDate;

  @NonNull
  public final Button declarformDoneBtn;

  @NonNull
  public final TextView declarformFirstline;

  /**
   * This is the same object as rootView. bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout declarformLay;

  private AddcspIrctcdeclarationformDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView declarformDate, @NonNull Button declarformDoneBtn,
      @NonNull TextView declarformFirstline, @NonNull LinearLayout declarformLay) {
    this.rootView = rootView;
    this.declarformDate = declarformDate;
    this.declarformDoneBtn = declarformDoneBtn;
    this.declarformFirstline = declarformFirstline;
    this.declarformLay = declarformLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddcspIrctcdeclarationformDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent. The root gets no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddcspIrctcdeclarationformDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false prevents the inflater from attaching the root. The optional parent only contributes
    // layout parameters, and addView below does any attaching.
    View root = inflater.inflate(R.layout.addcsp_irctcdeclarationform_dialog, parent, false);
    // This requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddcspIrctcdeclarationformDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The three lookups stop at the first null. If both declarform_date and declarform_firstline
    // are absent, only declarform_date is reported.
    missingId: {
      id = R.id.declarform_date;
      TextView declarformDate = ViewBindings.findChildViewById(rootView, id);
      if (declarformDate == null) {
        break missingId;
      }

      id = R.id.declarform_done_btn;
      Button declarformDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (declarformDoneBtn == null) {
        break missingId;
      }

      id = R.id.declarform_firstline;
      TextView declarformFirstline = ViewBindings.findChildViewById(rootView, id);
      if (declarformFirstline == null) {
        break missingId;
      }

      // This is taken from the root rather than looked up by id. It therefore never triggers the
      // missing-view error, but it throws a ClassCastException if the root is not a LinearLayout.
      LinearLayout declarformLay = (LinearLayout) rootView;

      return new AddcspIrctcdeclarationformDialogBinding((LinearLayout) rootView, declarformDate,
          declarformDoneBtn, declarformFirstline, declarformLay);
    }
    // id still holds the id whose lookup returned null. getResourceName turns it into a name of
    // the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
