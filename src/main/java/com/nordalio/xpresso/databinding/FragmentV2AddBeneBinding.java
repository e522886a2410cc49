/*
 * Holds typed references to the views of the fragment_v2_add_bene layout so callers reach each one
 * through a field instead of repeated lookups. An instance comes from inflate, which builds the
 * tree and passes it to bind, or from bind on a tree the caller already holds. bind resolves all
 * eight child views before constructing anything, so an instance exists only when every field
 * points at a real view.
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

public final class FragmentV2AddBeneBinding implements ViewBinding {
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
   * Private so that bind is the only way to get an instance, which is what makes the non-null
   * field declarations hold.
   */
  private FragmentV2AddBeneBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentV2AddBeneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2AddBeneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added afterwards. This way bind
    // receives the layout's own root rather than the parent the inflater would return. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_v2_add_bene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV2AddBeneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a null result breaks out with id naming the
    // missing view. For example, if bnfc_acc_no and bnfc_ifsc are found but bnfcName is not, the
    // error names bnfcName and the later five ids are never tried.
    missingId: {
      id = R.id.bnfc_acc_no;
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

      // The cast runs only after all lookups succeed, so a missing child is reported ahead of a
      // root that is not a RelativeLayout, which fails here with ClassCastException.
      return new FragmentV2AddBeneBinding((RelativeLayout) rootView, bnfcAccNo, bnfcIfsc, bnfcName,
          heading, iv, selectBank, submit, verify);
    }
    // Reached only through a break; the readable resource name of the failing id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
