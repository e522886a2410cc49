/*
 * Holds the views of R.layout.fragment_add_account_info under a RelativeLayout root: three
 * TextInputEditText fields, a heading, an image, a SearchableSpinner from the project's utility
 * package, and two MaterialButtons named submit and verify. inflate creates the view tree and
 * hands its root to bind. bind finds each child by ID in declaration order. It either builds the
 * binding with all eight views or throws a NullPointerException naming the first missing ID.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentAddAccountInfoBinding implements ViewBinding {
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

  /**
   * Typed as the project's SearchableSpinner, so the element with R.id.select_bank in the layout
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SearchableSpinner selectBank;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final MaterialButton verify;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private FragmentAddAccountInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText bnfcAccNo, @NonNull TextInputEditText bnfcIfsc,
      @NonNull TextInputEditText bnfcName, @NonNull TextView heading, @NonNull ImageView iv,
      @NonNull SearchableSpinner selectBank, @NonNull MaterialButton submit,
      @NonNull MaterialButton verify) {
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
  public static FragmentAddAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters here; attachment happens in the next step
    // through addView, and a null parent with attachToParent true throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.fragment_add_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAccountInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order bnfc_acc_no, bnfc_ifsc, bnfcName, heading, iv, select_bank, submit,
    // verify; if bnfc_ifsc is missing, id holds R.id.bnfc_ifsc when the block is left and the
    // remaining six are never searched.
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
      MaterialButton verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all eight views were found, so a wrong
      // root type fails with ClassCastException rather than with the missing-ID message.
      return new FragmentAddAccountInfoBinding((RelativeLayout) rootView, bnfcAccNo, bnfcIfsc,
          bnfcName, heading, iv, selectBank, submit, verify);
    }
    // getResourceName gives the readable name of the missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
