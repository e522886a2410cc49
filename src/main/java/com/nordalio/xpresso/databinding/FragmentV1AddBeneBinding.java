/*
 * Binds the 8 views of the fragment_v1_add_bene layout, which has a RelativeLayout root, to final
 * fields for direct, typed access. inflate builds the layout, adds it to a parent if asked, and
 * hands the root to bind. bind looks up each id in turn and constructs the binding only if all are
 * present; otherwise it throws a NullPointerException with the name of the first missing id.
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
 * Field names follow the layout ids in camel case, so bnfc_acc_no gives bnfcAccNo, while the id
 * bnfcName is kept as written.
 */
public final class FragmentV1AddBeneBinding implements ViewBinding {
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
   * The first three view parameters are all TextInputEditText, so the compiler would accept them
   * in the wrong order; bind must pass bnfcAccNo, bnfcIfsc and bnfcName in exactly this sequence.
   */
  private FragmentV1AddBeneBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentV1AddBeneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached, so the caller adds it wherever it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV1AddBeneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout root that bind expects;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_v1_add_bene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV1AddBeneBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // For example, if only bnfc_acc_no and bnfc_ifsc resolve, id equals R.id.bnfcName when the
      // block breaks, so that name appears in the error and the five later lookups do not run.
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

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new FragmentV1AddBeneBinding((RelativeLayout) rootView, bnfcAccNo, bnfcIfsc, bnfcName,
          heading, iv, selectBank, submit, verify);
    }
    // The resource name is resolved only on failure, so a successful bind does no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
