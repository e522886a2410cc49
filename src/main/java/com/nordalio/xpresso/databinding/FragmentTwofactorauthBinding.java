/*
 * Gives typed, non-null access to the 7 views of the fragment_twofactorauth layout, whose root
 * must be a NestedScrollView. The inflate overloads create the layout and pass its root to bind.
 * bind looks each view up in the order shown and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

/**
 * Every field is final and set once from bind, so a binding never holds a null view; field names
 * are the ids in camel case, so rl_spinner_conatiner becomes rlSpinnerConatiner.
 */
public final class FragmentTwofactorauthBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView aadhar;

  @NonNull
  public final TextView cspCodeVal;

  @NonNull
  public final TextView currentAuthVal;

  @NonNull
  public final RelativeLayout rlSpinnerConatiner;

  @NonNull
  public final AppCompatSpinner selectAuthentication;

  @NonNull
  public final TextView submitBTN;

  @NonNull
  public final TextView twoFactorAuth;

  /**
   * Private, so bind is the only caller. Five arguments are TextViews, so a swapped pair would
   * compile; keep this order in step with the call in bind.
   */
  private FragmentTwofactorauthBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView aadhar, @NonNull TextView cspCodeVal, @NonNull TextView currentAuthVal,
      @NonNull RelativeLayout rlSpinnerConatiner,
      @NonNull AppCompatSpinner selectAuthentication, @NonNull TextView submitBTN,
      @NonNull TextView twoFactorAuth) {
    this.rootView = rootView;
    this.aadhar = aadhar;
    this.cspCodeVal = cspCodeVal;
    this.currentAuthVal = currentAuthVal;
    this.rlSpinnerConatiner = rlSpinnerConatiner;
    this.selectAuthentication = selectAuthentication;
    this.submitBTN = submitBTN;
    this.twoFactorAuth = twoFactorAuth;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwofactorauthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwofactorauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_twofactorauth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwofactorauthBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // For example, if aadhar and cspCodeVal are found but currentAuthVal is not, id still equals
      // R.id.currentAuthVal at the break, so the error names it and the remaining four lookups are
      // skipped.
      id = R.id.aadhar;
      TextView aadhar = ViewBindings.findChildViewById(rootView, id);
      if (aadhar == null) {
        break missingId;
      }

      id = R.id.cspCodeVal;
      TextView cspCodeVal = ViewBindings.findChildViewById(rootView, id);
      if (cspCodeVal == null) {
        break missingId;
      }

      id = R.id.currentAuthVal;
      TextView currentAuthVal = ViewBindings.findChildViewById(rootView, id);
      if (currentAuthVal == null) {
        break missingId;
      }

      id = R.id.rl_spinner_conatiner;
      RelativeLayout rlSpinnerConatiner = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinnerConatiner == null) {
        break missingId;
      }

      id = R.id.selectAuthentication;
      AppCompatSpinner selectAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (selectAuthentication == null) {
        break missingId;
      }

      id = R.id.submitBTN;
      TextView submitBTN = ViewBindings.findChildViewById(rootView, id);
      if (submitBTN == null) {
        break missingId;
      }

      id = R.id.twoFactorAuth;
      TextView twoFactorAuth = ViewBindings.findChildViewById(rootView, id);
      if (twoFactorAuth == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView; getRoot then
      // returns it with that type.
      return new FragmentTwofactorauthBinding((NestedScrollView) rootView, aadhar, cspCodeVal,
          currentAuthVal, rlSpinnerConatiner, selectAuthentication, submitBTN, twoFactorAuth);
    }
    // The int id held at the break becomes a resource name only on this failure path, so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
