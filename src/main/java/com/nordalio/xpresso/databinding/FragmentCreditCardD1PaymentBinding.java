/*
 * Builds the view tree of layout fragment_credit_card_d1_payment and exposes its NestedScrollView
 * root and eleven required child views as final typed fields. inflate creates the tree and passes
 * it to bind, and bind can also be called directly on a tree built elsewhere. bind looks the
 * children up by id in alphabetical order of the id names. It constructs the binding only when all
 * of them are found; otherwise it throws, naming the first id that failed. The fields are set once
 * in the private constructor, so one binding always refers to one view tree.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.nordalio.xpresso.R;

public final class FragmentCreditCardD1PaymentBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to NestedScrollView; getRoot returns it unchanged.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton getOtp;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextInputEditText paysccCardholdernameInput;

  @NonNull
  public final TextInputEditText paysccCardnumberInput;

  @NonNull
  public final TextInputEditText paysccMobnoInput;

  @NonNull
  public final Button paysccOtpBtn;

  @NonNull
  public final TextInputEditText paysccOtpInput;

  @NonNull
  public final MaterialButton paysccSubmitBtn;

  @NonNull
  public final TextInputEditText paysccTxnamtInput;

  @NonNull
  public final AppCompatSpinner paysccTxntypeSelector;

  @NonNull
  public final LinearLayout paysccotplay;

  private FragmentCreditCardD1PaymentBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton getOtp, @NonNull TextView heading,
      @NonNull TextInputEditText paysccCardholdernameInput,
      @NonNull TextInputEditText paysccCardnumberInput,
      @NonNull TextInputEditText paysccMobnoInput, @NonNull Button paysccOtpBtn,
      @NonNull TextInputEditText paysccOtpInput, @NonNull MaterialButton paysccSubmitBtn,
      @NonNull TextInputEditText paysccTxnamtInput,
      @NonNull AppCompatSpinner paysccTxntypeSelector, @NonNull LinearLayout paysccotplay) {
    this.rootView = rootView;
    this.getOtp = getOtp;
    this.heading = heading;
    this.paysccCardholdernameInput = paysccCardholdernameInput;
    this.paysccCardnumberInput = paysccCardnumberInput;
    this.paysccMobnoInput = paysccMobnoInput;
    this.paysccOtpBtn = paysccOtpBtn;
    this.paysccOtpInput = paysccOtpInput;
    this.paysccSubmitBtn = paysccSubmitBtn;
    this.paysccTxnamtInput = paysccTxnamtInput;
    this.paysccTxntypeSelector = paysccTxntypeSelector;
    this.paysccotplay = paysccotplay;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditCardD1PaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditCardD1PaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to compute the root's layout params and is told not to attach.
    // That way root is always the layout's own top view rather than parent, and attaching is done
    // below.
    View root = inflater.inflate(R.layout.fragment_credit_card_d1_payment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so a missing view throws after root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCreditCardD1PaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup keeps it current for the message below; if several views are
      // missing, only the first in this order is named.
      id = R.id.getOtp;
      // A view that has this id but another type is not reported as missing: the assignment fails
      // with ClassCastException instead.
      MaterialButton getOtp = ViewBindings.findChildViewById(rootView, id);
      if (getOtp == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.payscc_cardholdername_input;
      TextInputEditText paysccCardholdernameInput = ViewBindings.findChildViewById(rootView, id);
      if (paysccCardholdernameInput == null) {
        break missingId;
      }

      id = R.id.payscc_cardnumber_input;
      TextInputEditText paysccCardnumberInput = ViewBindings.findChildViewById(rootView, id);
      if (paysccCardnumberInput == null) {
        break missingId;
      }

      id = R.id.payscc_mobno_input;
      TextInputEditText paysccMobnoInput = ViewBindings.findChildViewById(rootView, id);
      if (paysccMobnoInput == null) {
        break missingId;
      }

      id = R.id.payscc_otp_btn;
      Button paysccOtpBtn = ViewBindings.findChildViewById(rootView, id);
      if (paysccOtpBtn == null) {
        break missingId;
      }

      id = R.id.payscc_otp_input;
      TextInputEditText paysccOtpInput = ViewBindings.findChildViewById(rootView, id);
      if (paysccOtpInput == null) {
        break missingId;
      }

      id = R.id.payscc_submit_btn;
      MaterialButton paysccSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (paysccSubmitBtn == null) {
        break missingId;
      }

      id = R.id.payscc_txnamt_input;
      TextInputEditText paysccTxnamtInput = ViewBindings.findChildViewById(rootView, id);
      if (paysccTxnamtInput == null) {
        break missingId;
      }

      id = R.id.payscc_txntype_selector;
      AppCompatSpinner paysccTxntypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (paysccTxntypeSelector == null) {
        break missingId;
      }

      id = R.id.paysccotplay;
      LinearLayout paysccotplay = ViewBindings.findChildViewById(rootView, id);
      if (paysccotplay == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all eleven children were found; a root of
      // another type throws ClassCastException.
      return new FragmentCreditCardD1PaymentBinding((NestedScrollView) rootView, getOtp, heading,
          paysccCardholdernameInput, paysccCardnumberInput, paysccMobnoInput, paysccOtpBtn,
          paysccOtpInput, paysccSubmitBtn, paysccTxnamtInput, paysccTxntypeSelector, paysccotplay);
    }
    // id still holds the lookup that failed. For example, a missing heading gives "Missing
    // required view with ID: com.nordalio.xpresso:id/heading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
