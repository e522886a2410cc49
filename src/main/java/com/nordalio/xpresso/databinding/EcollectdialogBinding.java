/*
 * Binds the ecollectdialog layout, a LinearLayout root with six TextViews, a close Button and a
 * status indicator view. Callers either inflate it, optionally adding it to a parent, or bind a
 * tree that is already inflated. Either way, bind resolves all eight children by ID in sequence,
 * and the result exposes them as final public fields. If any ID is not found, construction stops
 * with a NullPointerException naming that ID.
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

public final class EcollectdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diaAcname;

  @NonNull
  public final TextView diaActype;

  @NonNull
  public final TextView diaBankname;

  @NonNull
  public final Button diaCloseBtn;

  @NonNull
  public final TextView diaIfsc;

  /**
   * Declared as a plain View, so the lookup accepts any view class under dia_status_indicator.
   * Only View methods are available on it without a further cast.
   */
  @NonNull
  public final View diaStatusIndicator;

  @NonNull
  public final TextView diaVirac;

  @NonNull
  public final TextView heading;

  private EcollectdialogBinding(@NonNull LinearLayout rootView, @NonNull TextView diaAcname,
      @NonNull TextView diaActype, @NonNull TextView diaBankname, @NonNull Button diaCloseBtn,
      @NonNull TextView diaIfsc, @NonNull View diaStatusIndicator, @NonNull TextView diaVirac,
      @NonNull TextView heading) {
    this.rootView = rootView;
    this.diaAcname = diaAcname;
    this.diaActype = diaActype;
    this.diaBankname = diaBankname;
    this.diaCloseBtn = diaCloseBtn;
    this.diaIfsc = diaIfsc;
    this.diaStatusIndicator = diaStatusIndicator;
    this.diaVirac = diaVirac;
    this.heading = heading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcollectdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcollectdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-appropriate layout params.
    // The separate addView call then attaches it only on request, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.ecollectdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcollectdialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // The eight lookups run top to bottom, and id is assigned just before each one so a break
    // leaves it naming the view that failed. For example, a layout lacking both dia_ifsc and
    // heading reports dia_ifsc, because the search never reaches heading.
    missingId: {
      id = R.id.dia_acname;
      TextView diaAcname = ViewBindings.findChildViewById(rootView, id);
      if (diaAcname == null) {
        break missingId;
      }

      id = R.id.dia_actype;
      TextView diaActype = ViewBindings.findChildViewById(rootView, id);
      if (diaActype == null) {
        break missingId;
      }

      id = R.id.dia_bankname;
      TextView diaBankname = ViewBindings.findChildViewById(rootView, id);
      if (diaBankname == null) {
        break missingId;
      }

      id = R.id.dia_close_btn;
      Button diaCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (diaCloseBtn == null) {
        break missingId;
      }

      id = R.id.dia_ifsc;
      TextView diaIfsc = ViewBindings.findChildViewById(rootView, id);
      if (diaIfsc == null) {
        break missingId;
      }

      id = R.id.dia_status_indicator;
      View diaStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (diaStatusIndicator == null) {
        break missingId;
      }

      id = R.id.dia_virac;
      TextView diaVirac = ViewBindings.findChildViewById(rootView, id);
      if (diaVirac == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. Any other root class
      // throws ClassCastException here, and only after all eight children were found.
      return new EcollectdialogBinding((LinearLayout) rootView, diaAcname, diaActype, diaBankname,
          diaCloseBtn, diaIfsc, diaStatusIndicator, diaVirac, heading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
