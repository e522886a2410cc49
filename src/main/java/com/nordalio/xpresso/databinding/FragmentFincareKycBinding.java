/*
 * Wraps the fragment_fincare_kyc layout so callers reach its ten required child views through
 * typed final fields instead of repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind, which finds every child by ID and passes them with the root to the private
 * constructor. bind can also be called directly on a tree inflated elsewhere. A binding is built
 * only when every listed view was found, and its fields never change afterwards.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

public final class FragmentFincareKycBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; it is the same view bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as SearchableSpinner, so the view carrying this ID must be that class or a subclass,
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SearchableSpinner aepsFidSelector;

  @NonNull
  public final RelativeLayout aepsScanBtn;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final TextView fingerScanTitle;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView mobilerechargeTransactionicon;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final AutoCompleteTextView yesbankaepsDevicetypeNew;

  @NonNull
  public final ImageView yesbankaepsFingerscan;

  @NonNull
  public final TextInputLayout yesbankaepsSelectDeviceParent;

  /**
   * Private so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private FragmentFincareKycBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchableSpinner aepsFidSelector, @NonNull RelativeLayout aepsScanBtn,
      @NonNull MaterialButton cancel, @NonNull TextView fingerScanTitle, @NonNull TextView heading,
      @NonNull ImageView mobilerechargeTransactionicon, @NonNull MaterialButton submit,
      @NonNull AutoCompleteTextView yesbankaepsDevicetypeNew,
      @NonNull ImageView yesbankaepsFingerscan,
      @NonNull TextInputLayout yesbankaepsSelectDeviceParent) {
    this.rootView = rootView;
    this.aepsFidSelector = aepsFidSelector;
    this.aepsScanBtn = aepsScanBtn;
    this.cancel = cancel;
    this.fingerScanTitle = fingerScanTitle;
    this.heading = heading;
    this.mobilerechargeTransactionicon = mobilerechargeTransactionicon;
    this.submit = submit;
    this.yesbankaepsDevicetypeNew = yesbankaepsDevicetypeNew;
    this.yesbankaepsFingerscan = yesbankaepsFingerscan;
    this.yesbankaepsSelectDeviceParent = yesbankaepsSelectDeviceParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFincareKycBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not added to any container and gets no parent-derived
    // layout params; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFincareKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed because LayoutInflater returns the parent, not the new view, when it
    // attaches; parent is used here only to build layout params. Attaching is done by the addView
    // below, and passing true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_fincare_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFincareKycBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the ID being
    // searched, skipping the constructor call so the code after the block can name the absent
    // view.
    missingId: {
      id = R.id.aeps_fid_selector;
      // findChildViewById searches beneath rootView and returns null when nothing matches; its
      // generic result is cast to the declared type on assignment.
      SearchableSpinner aepsFidSelector = ViewBindings.findChildViewById(rootView, id);
      if (aepsFidSelector == null) {
        break missingId;
      }

      id = R.id.aeps_scan_btn;
      RelativeLayout aepsScanBtn = ViewBindings.findChildViewById(rootView, id);
      if (aepsScanBtn == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.finger_scan_title;
      TextView fingerScanTitle = ViewBindings.findChildViewById(rootView, id);
      if (fingerScanTitle == null) {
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

      id = R.id.yesbankaeps_devicetype_new;
      AutoCompleteTextView yesbankaepsDevicetypeNew = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsDevicetypeNew == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_fingerscan;
      ImageView yesbankaepsFingerscan = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsFingerscan == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_select_device_parent;
      TextInputLayout yesbankaepsSelectDeviceParent = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsSelectDeviceParent == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a RelativeLayout.
      return new FragmentFincareKycBinding((RelativeLayout) rootView, aepsFidSelector, aepsScanBtn,
          cancel, fingerScanTitle, heading, mobilerechargeTransactionicon, submit,
          yesbankaepsDevicetypeNew, yesbankaepsFingerscan, yesbankaepsSelectDeviceParent);
    }
    // For example, if aeps_scan_btn is absent, id equals R.id.aeps_scan_btn here and the message
    // ends with its package:type/entry resource name. The local variable reuses the label's name
    // without conflict because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
