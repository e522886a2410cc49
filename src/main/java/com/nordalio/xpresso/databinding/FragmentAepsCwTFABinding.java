/*
 * Wraps the layout fragment_aeps_cw_t_f_a in an object that holds one typed reference for each of
 * its eleven required child views, so callers never have to look them up again. Either inflate
 * overload inflates the layout and hands the root to bind. bind finds every child by ID and passes
 * them to the private constructor. Because the constructor is private, bind is the only way to get
 * an instance. All fields are final and set once, so a binding stays tied to the one view tree it
 * was built from. If any ID is absent, bind throws rather than returning a partial binding.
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

public final class FragmentAepsCwTFABinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is typed as LinearLayout because bind casts whatever view it
   * receives to that type.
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
   * Typed as TextView here, while FragmentAepsTwoFABinding types its submit as MaterialButton. Any
   * TextView subclass, MaterialButton included, satisfies this lookup.
   */
  @NonNull
  public final TextView submit;

  /**
   * Private, so instances come only from bind, after every view has been found non-null. It stores
   * the references without further checks.
   */
  private FragmentAepsCwTFABinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText aadhar,
      @NonNull TextInputLayout aadharP, @NonNull MaterialButton cancel,
      @NonNull ImageView completeIv, @NonNull CardView cv1, @NonNull SearchableSpinner devicetype,
      @NonNull TextView fingerScanTitle, @NonNull ImageView fingerscan, @NonNull TextView heading,
      @NonNull ImageView mobilerechargeTransactionicon, @NonNull TextView submit) {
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
   * Returns the exact view that was passed to bind, which contains every bound child.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentAepsCwTFABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static FragmentAepsCwTFABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params. It also makes inflate
    // return the layout's own root rather than the parent, so bind always receives that root;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_aeps_cw_t_f_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere. It throws NullPointerException naming the first
   * absent ID, and, only if every view is found, ClassCastException when rootView is not a
   * LinearLayout.
   */
  @NonNull
  public static FragmentAepsCwTFABinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves the block with id still holding the ID just tried, and the code after the
    // block turns that into a message. Reaching the return means all eleven lookups succeeded.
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
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a missing view is reported before a
      // wrong root type.
      return new FragmentAepsCwTFABinding((LinearLayout) rootView, aadhar, aadharP, cancel,
          completeIv, cv1, devicetype, fingerScanTitle, fingerscan, heading,
          mobilerechargeTransactionicon, submit);
    }
    // The message uses the resource name, not the field name. For example, if fingerScanTitle is
    // absent, id is R.id.finger_scan_title and the text reads "Missing required view with ID:
    // com.nordalio.xpresso:id/finger_scan_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
