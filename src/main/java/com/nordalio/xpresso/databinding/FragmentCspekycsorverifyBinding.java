/*
 * Binds the views of layout fragment_cspekycsorverify to typed final fields, so callers reach them
 * without calling findViewById themselves. A caller either inflates the layout through one of the
 * inflate overloads, which hand the new root to bind, or passes an already inflated root straight
 * to bind. bind looks up every id in a fixed order. Only when all of them are found does it build
 * the object through the private constructor. The first absent id ends the lookup with a
 * NullPointerException that names it, and getRoot returns the RelativeLayout the fields were found
 * under.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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
import com.google.android.material.textfield.TextInputLayout;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

public final class FragmentCspekycsorverifyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout; it is
   * the same object that was passed to bind, after a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aadharVal;

  /**
   * The lookup in bind assigns the found view to this app-specific SearchableSpinner type, so the
   * layout must hold that class or a subclass at this id; any other view type there fails with a
   * ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final SearchableSpinner fidDevice;

  @NonNull
  public final AutoCompleteTextView iciciAepsDeviceTypeNew;

  @NonNull
  public final TextInputLayout iciciAepsSelectDeviceParent;

  @NonNull
  public final LinearLayout llFidContainer;

  @NonNull
  public final TextView mobileNoVal;

  @NonNull
  public final ImageView mobilerechargeTransactionicon;

  @NonNull
  public final TextInputEditText otpInput;

  @NonNull
  public final MaterialButton resendOTPBtn;

  @NonNull
  public final ImageView scanBtn;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final MaterialButton verifyBtn;

  @NonNull
  public final TextView viewPlans;

  @NonNull
  public final TextView yesbankaepsDesc;

  /**
   * Private, so bind is the only way to get an instance, and bind has already null-checked every
   * argument; the constructor itself checks nothing.
   */
  private FragmentCspekycsorverifyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aadharVal, @NonNull SearchableSpinner fidDevice,
      @NonNull AutoCompleteTextView iciciAepsDeviceTypeNew,
      @NonNull TextInputLayout iciciAepsSelectDeviceParent, @NonNull LinearLayout llFidContainer,
      @NonNull TextView mobileNoVal, @NonNull ImageView mobilerechargeTransactionicon,
      @NonNull TextInputEditText otpInput, @NonNull MaterialButton resendOTPBtn,
      @NonNull ImageView scanBtn, @NonNull MaterialButton submit, @NonNull ImageView titleImg,
      @NonNull MaterialButton verifyBtn, @NonNull TextView viewPlans,
      @NonNull TextView yesbankaepsDesc) {
    this.rootView = rootView;
    this.aadharVal = aadharVal;
    this.fidDevice = fidDevice;
    this.iciciAepsDeviceTypeNew = iciciAepsDeviceTypeNew;
    this.iciciAepsSelectDeviceParent = iciciAepsSelectDeviceParent;
    this.llFidContainer = llFidContainer;
    this.mobileNoVal = mobileNoVal;
    this.mobilerechargeTransactionicon = mobilerechargeTransactionicon;
    this.otpInput = otpInput;
    this.resendOTPBtn = resendOTPBtn;
    this.scanBtn = scanBtn;
    this.submit = submit;
    this.titleImg = titleImg;
    this.verifyBtn = verifyBtn;
    this.viewPlans = viewPlans;
    this.yesbankaepsDesc = yesbankaepsDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCspekycsorverifyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no LayoutParams for the root, so the root's layout_
    // attributes are ignored until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCspekycsorverifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from the parent's type while
    // leaving attachment to the next step; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_cspekycsorverify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws even though the root may already sit
    // inside parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout with every listed id beneath it; nothing is cached,
   * so each call repeats all lookups and returns a new binding over the same views.
   */
  @NonNull
  public static FragmentCspekycsorverifyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Each step writes id before searching, so after a break id still holds the lookup that
    // failed; for example, if both otpInput and submit are absent, the otpInput check comes first
    // and only otpInput is reported.
    missingId: {
      id = R.id.aadharVal;
      TextView aadharVal = ViewBindings.findChildViewById(rootView, id);
      if (aadharVal == null) {
        break missingId;
      }

      id = R.id.fidDevice;
      SearchableSpinner fidDevice = ViewBindings.findChildViewById(rootView, id);
      if (fidDevice == null) {
        break missingId;
      }

      id = R.id.iciciAeps_deviceType_new;
      AutoCompleteTextView iciciAepsDeviceTypeNew = ViewBindings.findChildViewById(rootView, id);
      if (iciciAepsDeviceTypeNew == null) {
        break missingId;
      }

      id = R.id.iciciAeps_select_device_parent;
      TextInputLayout iciciAepsSelectDeviceParent = ViewBindings.findChildViewById(rootView, id);
      if (iciciAepsSelectDeviceParent == null) {
        break missingId;
      }

      id = R.id.llFidContainer;
      LinearLayout llFidContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFidContainer == null) {
        break missingId;
      }

      id = R.id.mobileNoVal;
      TextView mobileNoVal = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoVal == null) {
        break missingId;
      }

      id = R.id.mobilerecharge_transactionicon;
      ImageView mobilerechargeTransactionicon = ViewBindings.findChildViewById(rootView, id);
      if (mobilerechargeTransactionicon == null) {
        break missingId;
      }

      id = R.id.otpInput;
      TextInputEditText otpInput = ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
        break missingId;
      }

      id = R.id.resendOTPBtn;
      MaterialButton resendOTPBtn = ViewBindings.findChildViewById(rootView, id);
      if (resendOTPBtn == null) {
        break missingId;
      }

      id = R.id.scanBtn;
      ImageView scanBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanBtn == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.verifyBtn;
      MaterialButton verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break missingId;
      }

      id = R.id.view_plans;
      TextView viewPlans = ViewBindings.findChildViewById(rootView, id);
      if (viewPlans == null) {
        break missingId;
      }

      id = R.id.yesbankaeps_desc;
      TextView yesbankaepsDesc = ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsDesc == null) {
        break missingId;
      }

      // Reached only when no break fired; the cast throws a ClassCastException if the root is not
      // a RelativeLayout.
      return new FragmentCspekycsorverifyBinding((RelativeLayout) rootView, aadharVal, fidDevice,
          iciciAepsDeviceTypeNew, iciciAepsSelectDeviceParent, llFidContainer, mobileNoVal,
          mobilerechargeTransactionicon, otpInput, resendOTPBtn, scanBtn, submit, titleImg,
          verifyBtn, viewPlans, yesbankaepsDesc);
    }
    // getResourceName gives the package:type/entry form, so the message ends in text such as
    // id/otpInput instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
