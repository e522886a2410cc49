/*
 * Gives typed access to the fifteen views of a LinearLayout screen: ten buttons, an edit text, a
 * spinner, two text views and an inner LinearLayout. inflate creates the view tree and passes its
 * root to bind, which checks the ids one by one and stops at the first absent one. Only a complete
 * set reaches the private constructor. The binding sets no listeners or values; it only stores
 * references.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class ActivityBluetoothBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the ViewBinding contract
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bill;

  @NonNull
  public final Button disconnectbutton;

  @NonNull
  public final EditText edittext;

  /**
   * An inner LinearLayout found by id. It is distinct from rootView even though both share a type,
   * since the lookup never matches the root.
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
  public final Button printCount;

  @NonNull
  public final Button printMultilingual;

  @NonNull
  public final Button printRasterImage;

  @NonNull
  public final Button rasterprintImage;

  @NonNull
  public final Button rasterprintQRcode;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView txtBatteryStatus;

  /**
   * Parameter order matches the field and lookup order in bind. With ten Button parameters side by
   * side, swapping two arguments would still compile and bind the wrong view.
   */
  private ActivityBluetoothBinding(@NonNull LinearLayout rootView, @NonNull Button bill,
      @NonNull Button disconnectbutton, @NonNull EditText edittext, @NonNull LinearLayout linear,
      @NonNull Button pairing, @NonNull Button print, @NonNull Button printBarcode,
      @NonNull Button printCount, @NonNull Button printMultilingual,
      @NonNull Button printRasterImage, @NonNull Button rasterprintImage,
      @NonNull Button rasterprintQRcode, @NonNull Spinner spinner, @NonNull TextView textView,
      @NonNull TextView txtBatteryStatus) {
    this.rootView = rootView;
    this.bill = bill;
    this.disconnectbutton = disconnectbutton;
    this.edittext = edittext;
    this.linear = linear;
    this.pairing = pairing;
    this.print = print;
    this.printBarcode = printBarcode;
    this.printCount = printCount;
    this.printMultilingual = printMultilingual;
    this.printRasterImage = printRasterImage;
    this.rasterprintImage = rasterprintImage;
    this.rasterprintQRcode = rasterprintQRcode;
    this.spinner = spinner;
    this.textView = textView;
    this.txtBatteryStatus = txtBatteryStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout params from the layout's root tag are not applied to the
    // returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so the returned view is its own root. Attaching is
    // a separate addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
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

      id = R.id.printCount;
      Button printCount = ViewBindings.findChildViewById(rootView, id);
      if (printCount == null) {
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

      // Trace: in a tree lacking spinner, the twelve lookups before it succeed and id becomes
      // R.id.spinner. The lookup returns null and control jumps past the constructor call, so
      // textView and txtBatteryStatus are never searched.
      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txtBatteryStatus;
      TextView txtBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtBatteryStatus == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found. The LinearLayout cast throws
      // ClassCastException for a root of another type, after all lookups have run.
      return new ActivityBluetoothBinding((LinearLayout) rootView, bill, disconnectbutton, edittext,
          linear, pairing, print, printBarcode, printCount, printMultilingual, printRasterImage,
          rasterprintImage, rasterprintQRcode, spinner, textView, txtBatteryStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a null field. The message
    // carries the package:type/entry name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
