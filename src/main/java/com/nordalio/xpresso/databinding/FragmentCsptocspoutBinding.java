/*
 * Holds typed references to the 22 child views of the fragment_csptocspout layout so callers can
 * reach them without their own lookups. An instance comes either from inflate, which builds the
 * layout and hands its root to bind, or from bind called directly on a view that already holds
 * that layout. bind looks up every child by ID in a fixed order and builds the object only when
 * all are found; otherwise it throws a NullPointerException naming the first missing ID. The root
 * must be a RelativeLayout, and the fields never change after construction.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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

public final class FragmentCsptocspoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView addressValue;

  @NonNull
  public final TextInputEditText amountInput;

  @NonNull
  public final MaterialButton cancel;

  /**
   * A separate view from cancel with its own ID; bind requires both to be present.
   */
  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final MaterialButton enroll;

  @NonNull
  public final MaterialButton getOTP;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextInputEditText mobileNo;

  @NonNull
  public final TextView mobileNumberTitle;

  @NonNull
  public final TextView mobileNumberValue;

  /**
   * Its layout ID is nsdl_txnrrn_number; the underscore-separated parts are joined in camelCase to
   * form the field name, so renaming the ID in the layout renames this field.
   */
  @NonNull
  public final TextView nsdlTxnrrnNumber;

  @NonNull
  public final TextInputEditText otpInput;

  @NonNull
  public final TextInputEditText remarks;

  @NonNull
  public final MaterialButton searchButton;

  @NonNull
  public final CardView searchContainer;

  @NonNull
  public final TextInputLayout selectOperatorParent;

  @NonNull
  public final CardView senderEnrollParent;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final CardView txnMainContainer;

  @NonNull
  public final TextView userNameContainer;

  @NonNull
  public final TextView userNameValue;

  /**
   * Private, so bind is the only way to build an instance; it only stores the arguments and relies
   * on bind to pass no nulls.
   */
  private FragmentCsptocspoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressTitle, @NonNull TextView addressValue,
      @NonNull TextInputEditText amountInput, @NonNull MaterialButton cancel,
      @NonNull MaterialButton cancelBtn, @NonNull MaterialButton enroll,
      @NonNull MaterialButton getOTP, @NonNull TextView heading,
      @NonNull TextInputEditText mobileNo, @NonNull TextView mobileNumberTitle,
      @NonNull TextView mobileNumberValue, @NonNull TextView nsdlTxnrrnNumber,
      @NonNull TextInputEditText otpInput, @NonNull TextInputEditText remarks,
      @NonNull MaterialButton searchButton, @NonNull CardView searchContainer,
      @NonNull TextInputLayout selectOperatorParent, @NonNull CardView senderEnrollParent,
      @NonNull MaterialButton submitBtn, @NonNull CardView txnMainContainer,
      @NonNull TextView userNameContainer, @NonNull TextView userNameValue) {
    this.rootView = rootView;
    this.addressTitle = addressTitle;
    this.addressValue = addressValue;
    this.amountInput = amountInput;
    this.cancel = cancel;
    this.cancelBtn = cancelBtn;
    this.enroll = enroll;
    this.getOTP = getOTP;
    this.heading = heading;
    this.mobileNo = mobileNo;
    this.mobileNumberTitle = mobileNumberTitle;
    this.mobileNumberValue = mobileNumberValue;
    this.nsdlTxnrrnNumber = nsdlTxnrrnNumber;
    this.otpInput = otpInput;
    this.remarks = remarks;
    this.searchButton = searchButton;
    this.searchContainer = searchContainer;
    this.selectOperatorParent = selectOperatorParent;
    this.senderEnrollParent = senderEnrollParent;
    this.submitBtn = submitBtn;
    this.txnMainContainer = txnMainContainer;
    this.userNameContainer = userNameContainer;
    this.userNameValue = userNameValue;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCsptocspoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCsptocspoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout parameters can be resolved;
    // attaching is left false here and done by hand below, so root is always the layout's own root
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_csptocspout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; with a null parent this call
      // throws.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCsptocspoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so when a lookup returns null the break
    // leaves the block with id naming that view and control falls to the throw below. For example,
    // if amountInput is absent, the first two lookups succeed, id is R.id.amountInput at the
    // break, and the remaining views are never searched.
    missingId: {
      id = R.id.addressTitle;
      // findChildViewById searches the views below rootView for the ID and returns null when none
      // matches; a view of a different class at that ID fails the assignment with a
      // ClassCastException instead.
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.addressValue;
      TextView addressValue = ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.amountInput;
      TextInputEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.enroll;
      MaterialButton enroll = ViewBindings.findChildViewById(rootView, id);
      if (enroll == null) {
        break missingId;
      }

      id = R.id.getOTP;
      MaterialButton getOTP = ViewBindings.findChildViewById(rootView, id);
      if (getOTP == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.mobileNo;
      TextInputEditText mobileNo = ViewBindings.findChildViewById(rootView, id);
      if (mobileNo == null) {
        break missingId;
      }

      id = R.id.mobileNumberTitle;
      TextView mobileNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberTitle == null) {
        break missingId;
      }

      id = R.id.mobileNumberValue;
      TextView mobileNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberValue == null) {
        break missingId;
      }

      id = R.id.nsdl_txnrrn_number;
      TextView nsdlTxnrrnNumber = ViewBindings.findChildViewById(rootView, id);
      if (nsdlTxnrrnNumber == null) {
        break missingId;
      }

      id = R.id.otp_input;
      TextInputEditText otpInput = ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
        break missingId;
      }

      id = R.id.remarks;
      TextInputEditText remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.searchButton;
      MaterialButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      CardView searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.select_operator_parent;
      TextInputLayout selectOperatorParent = ViewBindings.findChildViewById(rootView, id);
      if (selectOperatorParent == null) {
        break missingId;
      }

      id = R.id.senderEnrollParent;
      CardView senderEnrollParent = ViewBindings.findChildViewById(rootView, id);
      if (senderEnrollParent == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.txnMainContainer;
      CardView txnMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (txnMainContainer == null) {
        break missingId;
      }

      // The ID mixes styles as userName_container; the field drops the underscore and becomes
      // userNameContainer.
      id = R.id.userName_container;
      TextView userNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (userNameContainer == null) {
        break missingId;
      }

      id = R.id.userNameValue;
      TextView userNameValue = ViewBindings.findChildViewById(rootView, id);
      if (userNameValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout, even when
      // all 22 children were found.
      return new FragmentCsptocspoutBinding((RelativeLayout) rootView, addressTitle, addressValue,
          amountInput, cancel, cancelBtn, enroll, getOTP, heading, mobileNo, mobileNumberTitle,
          mobileNumberValue, nsdlTxnrrnNumber, otpInput, remarks, searchButton, searchContainer,
          selectOperatorParent, senderEnrollParent, submitBtn, txnMainContainer, userNameContainer,
          userNameValue);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so a missing amountInput yields a message ending in id/amountInput.
    // Throwing here means callers never receive a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
