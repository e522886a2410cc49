/*
 * Inflates or binds layout fragment_credit_card_payment and exposes its LinearLayout root and
 * eleven required child views as final fields. It uses the same ids, field names and view types as
 * the D1 payment binding, so the two differ only in layout and root type. The two classes share no
 * type beyond ViewBinding, so code using the views must pick one of them. inflate builds the tree
 * and hands it to bind. bind checks each id in alphabetical order and either returns a complete
 * binding or throws for the first missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.nordalio.xpresso.R;

public final class FragmentCreditCardPaymentBinding implements ViewBinding {
  /**
   * The layout's top view, cast to LinearLayout in bind; every child field below is found by
   * searching inside it.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Private, so bind is the only way to create an instance, and every argument has been checked
   * non-null before this runs.
   */
  private FragmentCreditCardPaymentBinding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is built without a parent and left
   * unattached.
   */
  @NonNull
  public static FragmentCreditCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false, so it only shapes the root's layout params; attaching here
    // would make the inflater return parent, and bind would receive parent instead of the layout
    // root.
    View root = inflater.inflate(R.layout.fragment_credit_card_payment, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, before any binding
    // exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditCardPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // getOtp is checked first because its id name sorts first; the checks stop at the first
      // null, so later views are never looked up.
      id = R.id.getOtp;
      // findChildViewById returns null when no descendant has the id; a descendant with the id but
      // a different class makes this assignment throw ClassCastException instead.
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

      // The root cast is checked only after all children are found, so a layout whose root is not
      // a LinearLayout fails here with ClassCastException.
      return new FragmentCreditCardPaymentBinding((LinearLayout) rootView, getOtp, heading,
          paysccCardholdernameInput, paysccCardnumberInput, paysccMobnoInput, paysccOtpBtn,
          paysccOtpInput, paysccSubmitBtn, paysccTxnamtInput, paysccTxntypeSelector, paysccotplay);
    }
    // id names the lookup that broke out; with paysccotplay missing, the message ends in
    // id/paysccotplay, even though every other view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
