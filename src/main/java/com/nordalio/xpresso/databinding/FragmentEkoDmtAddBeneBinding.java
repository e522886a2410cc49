/*
 * Maps the eight required child views of the fragment_eko_dmt_add_bene layout onto non-null public
 * fields. Inflating goes through the two inflate overloads, which end in bind. bind resolves each
 * ID in sequence and either returns a filled binding or throws naming the first missing view.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

/**
 * Holds only final view references; the private constructor means each instance comes from bind.
 */
public final class FragmentEkoDmtAddBeneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText bnfcAccNo;

  @NonNull
  public final TextInputEditText bnfcIfsc;

  @NonNull
  public final TextInputEditText bnfcName;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final SearchableSpinner selectBank;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final LinearLayout verify;

  /**
   * Assigns fields straight from bind's arguments, each of which bind has already checked against
   * null.
   */
  private FragmentEkoDmtAddBeneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText bnfcAccNo, @NonNull TextInputEditText bnfcIfsc,
      @NonNull TextInputEditText bnfcName, @NonNull TextView heading, @NonNull ImageView iv,
      @NonNull SearchableSpinner selectBank, @NonNull MaterialButton submit,
      @NonNull LinearLayout verify) {
    this.rootView = rootView;
    this.bnfcAccNo = bnfcAccNo;
    this.bnfcIfsc = bnfcIfsc;
    this.bnfcName = bnfcName;
    this.heading = heading;
    this.iv = iv;
    this.selectBank = selectBank;
    this.submit = submit;
    this.verify = verify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEkoDmtAddBeneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with neither a parent nor attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEkoDmtAddBeneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_eko_dmt_add_bene, parent, false);
    // A null parent with attachToParent set to true would fail at this addView call, so callers
    // must supply a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root inflated from fragment_eko_dmt_add_bene. The result is either fully bound or
   * the call throws.
   */
  @NonNull
  public static FragmentEkoDmtAddBeneBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block, so later IDs are never checked and id still
    // names the failed one.
    missingId: {
      id = R.id.bnfc_acc_no;
      // Searches rootView's subtree for this ID; the declared type must match the layout's class
      // for this view.
      TextInputEditText bnfcAccNo = ViewBindings.findChildViewById(rootView, id);
      if (bnfcAccNo == null) {
        break missingId;
      }

      id = R.id.bnfc_ifsc;
      TextInputEditText bnfcIfsc = ViewBindings.findChildViewById(rootView, id);
      if (bnfcIfsc == null) {
        break missingId;
      }

      id = R.id.bnfcName;
      TextInputEditText bnfcName = ViewBindings.findChildViewById(rootView, id);
      if (bnfcName == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.select_bank;
      SearchableSpinner selectBank = ViewBindings.findChildViewById(rootView, id);
      if (selectBank == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.verify;
      LinearLayout verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed, and casts the root to RelativeLayout, which
      // throws if it is another type.
      return new FragmentEkoDmtAddBeneBinding((RelativeLayout) rootView, bnfcAccNo, bnfcIfsc,
          bnfcName, heading, iv, selectBank, submit, verify);
    }
    // Resolves the failing ID to its package:type/entry string; a missing verify view, for
    // example, gives a name ending in id/verify.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message joins the fixed prefix with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
