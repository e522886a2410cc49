/*
 * Wraps the layout fragment_aeps_two_f_a in an object exposing its eleven required child views as
 * final, typed fields. inflate builds the view tree and calls bind. bind resolves each ID in a
 * fixed order and, once all are found, calls the private constructor. A layout missing any of
 * these IDs makes bind throw, so a returned binding never holds a null view. Its fields match
 * FragmentAepsCwTFABinding except that submit is a MaterialButton here.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

public final class FragmentAepsTwoFABinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast to LinearLayout in bind. Holding it lets getRoot return the
   * whole tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText aadhar;

  @NonNull
  public final TextInputLayout aadharP;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final ImageView completeIv;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final SearchableSpinner devicetype;

  @NonNull
  public final TextView fingerScanTitle;

  @NonNull
  public final ImageView fingerscan;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView mobilerechargeTransactionicon;

  /**
   * Typed as MaterialButton, so the view under R.id.submit in this layout must be a MaterialButton
   * or a subclass of it.
   */
  @NonNull
  public final MaterialButton submit;

  /**
   * Reachable only from bind, which guarantees that every argument is non-null before calling it.
   */
  private FragmentAepsTwoFABinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText aadhar,
      @NonNull TextInputLayout aadharP, @NonNull MaterialButton cancel,
      @NonNull ImageView completeIv, @NonNull CardView cv1, @NonNull SearchableSpinner devicetype,
      @NonNull TextView fingerScanTitle, @NonNull ImageView fingerscan, @NonNull TextView heading,
      @NonNull ImageView mobilerechargeTransactionicon, @NonNull MaterialButton submit) {
    this.rootView = rootView;
    this.aadhar = aadhar;
    this.aadharP = aadharP;
    this.cancel = cancel;
    this.completeIv = completeIv;
    this.cv1 = cv1;
    this.devicetype = devicetype;
    this.fingerScanTitle = fingerScanTitle;
    this.fingerscan = fingerscan;
    this.heading = heading;
    this.mobilerechargeTransactionicon = mobilerechargeTransactionicon;
    this.submit = submit;
  }

  /**
   * Returns the root that bind received, the ancestor of every bound field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument inflate with a null parent and false. The root then
   * gets no parent-derived layout params.
   */
  @NonNull
  public static FragmentAepsTwoFABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent would fail at addView, so callers that attach must
   * pass a parent.
   */
  @NonNull
  public static FragmentAepsTwoFABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With attach set to true it would return the parent,
    // and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_aeps_two_f_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eleven views among rootView's descendants. The first one missing, in lookup
   * order, ends the search with a NullPointerException. Otherwise it casts rootView to
   * LinearLayout and returns the binding.
   */
  @NonNull
  public static FragmentAepsTwoFABinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break exits straight to the code after the block. At that point id names the view that was
    // not found, so later lookups are skipped.
    missingId: {
      id = R.id.aadhar;
      TextInputEditText aadhar = ViewBindings.findChildViewById(rootView, id);
      if (aadhar == null) {
        break missingId;
      }

      id = R.id.aadharP;
      TextInputLayout aadharP = ViewBindings.findChildViewById(rootView, id);
      if (aadharP == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.completeIv;
      ImageView completeIv = ViewBindings.findChildViewById(rootView, id);
      if (completeIv == null) {
        break missingId;
      }

      id = R.id.cv1;
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.devicetype;
      SearchableSpinner devicetype = ViewBindings.findChildViewById(rootView, id);
      if (devicetype == null) {
        break missingId;
      }

      id = R.id.finger_scan_title;
      TextView fingerScanTitle = ViewBindings.findChildViewById(rootView, id);
      if (fingerScanTitle == null) {
        break missingId;
      }

      id = R.id.fingerscan;
      ImageView fingerscan = ViewBindings.findChildViewById(rootView, id);
      if (fingerscan == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.mobilerecharge_transactionicon;
      ImageView mobilerechargeTransactionicon = ViewBindings.findChildViewById(rootView, id);
      if (mobilerechargeTransactionicon == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all eleven views are found.
      return new FragmentAepsTwoFABinding((LinearLayout) rootView, aadhar, aadharP, cancel,
          completeIv, cv1, devicetype, fingerScanTitle, fingerscan, heading,
          mobilerechargeTransactionicon, submit);
    }
    // For example, if both cancel and submit are absent, cancel is checked first. The message then
    // names com.nordalio.xpresso:id/cancel, and submit is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
