/*
 * Holds typed references to the 13 views of the fragment_change_spassword layout, whose root is a
 * LinearLayout. inflate builds the hierarchy and passes its root to bind, which resolves each id
 * beneath that root in a fixed order. bind calls the private constructor only if all 13 views are
 * present, and otherwise throws naming the first missing id. Two pairs of fields differ only in
 * letter case, and each pair is backed by separate ids and views of different types. No text,
 * listeners or visibility are set here; callers act on the public fields.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class FragmentChangeSpasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cpBacktoLogintv;

  @NonNull
  public final MaterialButton cpChangePasswordBtn;

  /**
   * cpConfirmPassword (id cp_confirm_password, a TextInputEditText) and cpConfirmpassword (id
   * cp_confirmpassword, a plain EditText) are different views; reading text from one says nothing
   * about the other.
   */
  @NonNull
  public final TextInputEditText cpConfirmPassword;

  @NonNull
  public final EditText cpConfirmpassword;

  /**
   * Like the confirm pair, cpNewPassword and cpNewpassword come from the ids cp_new_password and
   * cp_newpassword and refer to two separate views of different types.
   */
  @NonNull
  public final TextInputEditText cpNewPassword;

  @NonNull
  public final EditText cpNewpassword;

  @NonNull
  public final EditText cpOtp;

  @NonNull
  public final TextInputLayout cpPasswordParent;

  @NonNull
  public final RelativeLayout fgForgetPassword;

  @NonNull
  public final TextView fgLgtxt;

  @NonNull
  public final TextInputLayout passwordParent;

  /**
   * Declared as CardView, so no text methods are available through textField or textField1 despite
   * their names.
   */
  @NonNull
  public final CardView textField;

  @NonNull
  public final CardView textField1;

  /**
   * Parameter order must match the call in bind; the three EditText and the two TextInputEditText
   * parameters sit side by side, so a swap would compile and bind the wrong view.
   */
  private FragmentChangeSpasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cpBacktoLogintv, @NonNull MaterialButton cpChangePasswordBtn,
      @NonNull TextInputEditText cpConfirmPassword, @NonNull EditText cpConfirmpassword,
      @NonNull TextInputEditText cpNewPassword, @NonNull EditText cpNewpassword,
      @NonNull EditText cpOtp, @NonNull TextInputLayout cpPasswordParent,
      @NonNull RelativeLayout fgForgetPassword, @NonNull TextView fgLgtxt,
      @NonNull TextInputLayout passwordParent, @NonNull CardView textField,
      @NonNull CardView textField1) {
    this.rootView = rootView;
    this.cpBacktoLogintv = cpBacktoLogintv;
    this.cpChangePasswordBtn = cpChangePasswordBtn;
    this.cpConfirmPassword = cpConfirmPassword;
    this.cpConfirmpassword = cpConfirmpassword;
    this.cpNewPassword = cpNewPassword;
    this.cpNewpassword = cpNewpassword;
    this.cpOtp = cpOtp;
    this.cpPasswordParent = cpPasswordParent;
    this.fgForgetPassword = fgForgetPassword;
    this.fgLgtxt = fgLgtxt;
    this.passwordParent = passwordParent;
    this.textField = textField;
    this.textField1 = textField1;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeSpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeSpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False always goes to the inflater so that it returns the inflated root, not the parent;
    // attaching is handled below.
    View root = inflater.inflate(R.layout.fragment_change_spassword, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a lookup failure leaves the root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; the cast comes after all 13 lookups, so a wrong root type
   * fails with ClassCastException only once every view was found.
   */
  @NonNull
  public static FragmentChangeSpasswordBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, so id names the view that was not found.
    int id;
    missingId: {
      id = R.id.cp_backto_logintv;
      TextView cpBacktoLogintv = ViewBindings.findChildViewById(rootView, id);
      if (cpBacktoLogintv == null) {
        break missingId;
      }

      id = R.id.cp_changePasswordBtn;
      MaterialButton cpChangePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (cpChangePasswordBtn == null) {
        break missingId;
      }

      // Lookups go in this fixed order, so if both cp_confirm_password and cp_otp are absent, only
      // cp_confirm_password is reported.
      id = R.id.cp_confirm_password;
      TextInputEditText cpConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (cpConfirmPassword == null) {
        break missingId;
      }

      id = R.id.cp_confirmpassword;
      EditText cpConfirmpassword = ViewBindings.findChildViewById(rootView, id);
      if (cpConfirmpassword == null) {
        break missingId;
      }

      id = R.id.cp_new_password;
      TextInputEditText cpNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (cpNewPassword == null) {
        break missingId;
      }

      id = R.id.cp_newpassword;
      EditText cpNewpassword = ViewBindings.findChildViewById(rootView, id);
      if (cpNewpassword == null) {
        break missingId;
      }

      id = R.id.cp_otp;
      EditText cpOtp = ViewBindings.findChildViewById(rootView, id);
      if (cpOtp == null) {
        break missingId;
      }

      id = R.id.cp_passwordParent;
      TextInputLayout cpPasswordParent = ViewBindings.findChildViewById(rootView, id);
      if (cpPasswordParent == null) {
        break missingId;
      }

      id = R.id.fg_forget_password;
      RelativeLayout fgForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (fgForgetPassword == null) {
        break missingId;
      }

      id = R.id.fg_lgtxt;
      TextView fgLgtxt = ViewBindings.findChildViewById(rootView, id);
      if (fgLgtxt == null) {
        break missingId;
      }

      id = R.id.passwordParent;
      TextInputLayout passwordParent = ViewBindings.findChildViewById(rootView, id);
      if (passwordParent == null) {
        break missingId;
      }

      id = R.id.textField;
      CardView textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.textField1;
      CardView textField1 = ViewBindings.findChildViewById(rootView, id);
      if (textField1 == null) {
        break missingId;
      }

      // Reached only when all 13 lookups returned a view, so every argument meets its non-null
      // annotation.
      return new FragmentChangeSpasswordBinding((LinearLayout) rootView, cpBacktoLogintv,
          cpChangePasswordBtn, cpConfirmPassword, cpConfirmpassword, cpNewPassword, cpNewpassword,
          cpOtp, cpPasswordParent, fgForgetPassword, fgLgtxt, passwordParent, textField,
          textField1);
    }
    // getResourceName maps the numeric id back to a name of the form package:id/entry, for example
    // ending in id/cp_otp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
