/*
 * Gives typed access to the views of the activity_wi_fi layout, whose root is a ScrollView.
 * inflate creates the view tree and hands it to bind. bind resolves the thirteen required child
 * views in a fixed order. Any caller holding a binding can rely on every public field being
 * non-null, because construction happens only after every lookup has succeeded.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class ActivityWiFiBinding implements ViewBinding {
  /**
   * bind casts the root to ScrollView. The layout's top element must therefore be a ScrollView, or
   * binding throws a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button bill;

  @NonNull
  public final Button disconnectbutton;

  @NonNull
  public final EditText edittext;

  /**
   * This is a LinearLayout found by id under the root. Unlike the root in some other bindings, it
   * is a separate child view.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final Button pairing;

  @NonNull
  public final Button print;

  @NonNull
  public final Button printBarcode;

  @NonNull
  public final Button printMultilingual;

  @NonNull
  public final Button printRasterImage;

  @NonNull
  public final Button rasterprintImage;

  @NonNull
  public final Button rasterprintQRcode;

  /**
   * The Spinner comes with no adapter or selection set here. Whatever uses this binding has to
   * configure it.
   */
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textView;

  private ActivityWiFiBinding(@NonNull ScrollView rootView, @NonNull Button bill,
      @NonNull Button disconnectbutton, @NonNull EditText edittext, @NonNull LinearLayout linear,
      @NonNull Button pairing, @NonNull Button print, @NonNull Button printBarcode,
      @NonNull Button printMultilingual, @NonNull Button printRasterImage,
      @NonNull Button rasterprintImage, @NonNull Button rasterprintQRcode, @NonNull Spinner spinner,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.bill = bill;
    this.disconnectbutton = disconnectbutton;
    this.edittext = edittext;
    this.linear = linear;
    this.pairing = pairing;
    this.print = print;
    this.printBarcode = printBarcode;
    this.printMultilingual = printMultilingual;
    this.printRasterImage = printRasterImage;
    this.rasterprintImage = rasterprintImage;
    this.rasterprintQRcode = rasterprintQRcode;
    this.spinner = spinner;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWiFiBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent. The root therefore lacks container layout parameters and stays
    // detached until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWiFiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed deliberately. The parent, if given, only supplies layout parameters here,
    // and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_wi_fi, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWiFiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each lookup must succeed before the next runs. If both spinner and textView are absent, only
    // spinner is reported, because the block is left at the first null.
    missingId: {
      id = R.id.bill;
      Button bill = ViewBindings.findChildViewById(rootView, id);
      if (bill == null) {
        break missingId;
      }

      id = R.id.disconnectbutton;
      Button disconnectbutton = ViewBindings.findChildViewById(rootView, id);
      if (disconnectbutton == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.pairing;
      Button pairing = ViewBindings.findChildViewById(rootView, id);
      if (pairing == null) {
        break missingId;
      }

      id = R.id.print;
      Button print = ViewBindings.findChildViewById(rootView, id);
      if (print == null) {
        break missingId;
      }

      id = R.id.printBarcode;
      Button printBarcode = ViewBindings.findChildViewById(rootView, id);
      if (printBarcode == null) {
        break missingId;
      }

      id = R.id.printMultilingual;
      Button printMultilingual = ViewBindings.findChildViewById(rootView, id);
      if (printMultilingual == null) {
        break missingId;
      }

      id = R.id.printRasterImage;
      Button printRasterImage = ViewBindings.findChildViewById(rootView, id);
      if (printRasterImage == null) {
        break missingId;
      }

      id = R.id.rasterprintImage;
      Button rasterprintImage = ViewBindings.findChildViewById(rootView, id);
      if (rasterprintImage == null) {
        break missingId;
      }

      id = R.id.rasterprintQRcode;
      Button rasterprintQRcode = ViewBindings.findChildViewById(rootView, id);
      if (rasterprintQRcode == null) {
        break missingId;
      }

      id = R.id.spinner;
      // The lookup is generic, so if this id belonged to a view that is not a Spinner, the
      // assignment would throw a ClassCastException here, not the missing-view error.
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Every local passed here has been null-checked above, which is what makes the NonNull field
      // annotations hold.
      return new ActivityWiFiBinding((ScrollView) rootView, bill, disconnectbutton, edittext, linear,
          pairing, print, printBarcode, printMultilingual, printRasterImage, rasterprintImage,
          rasterprintQRcode, spinner, textView);
    }
    // id holds the last id assigned before the break. getResourceName turns it into a readable
    // name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
