/*
 * Maps the nine child views of the fragment_cardtoacc_addcard layout onto typed fields, among them
 * a SearchableSpinner from the app's utility package alongside standard and Material widgets. Both
 * inflate overloads inflate the layout and route its root through bind. bind looks up every child
 * by id in a fixed order and calls the private constructor only when all nine were found. A
 * missing one ends in a NullPointerException that names it, and getRoot returns the bound root
 * typed as RelativeLayout.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

public final class FragmentCardtoaccAddcardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText cardNumberInput;

  @NonNull
  public final TextInputEditText cardholdernameInput;

  @NonNull
  public final TextInputEditText expiryDate;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView iv;

  /**
   * Bound from R.id.payscc_txntype_selector; the field name is that id in camel case, just as
   * selectBank comes from select_bank and cardholdernameInput from cardholdername_input.
   */
  @NonNull
  public final AppCompatSpinner paysccTxntypeSelector;

  /**
   * Typed as the app's SearchableSpinner, so a view of another class under select_bank fails the
   * typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final SearchableSpinner selectBank;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TextInputEditText uploadCard;

  /**
   * Private, with bind as the sole caller, so each field is set once to a view bind has already
   * found.
   */
  private FragmentCardtoaccAddcardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText cardNumberInput,
      @NonNull TextInputEditText cardholdernameInput, @NonNull TextInputEditText expiryDate,
      @NonNull TextView heading, @NonNull ImageView iv,
      @NonNull AppCompatSpinner paysccTxntypeSelector, @NonNull SearchableSpinner selectBank,
      @NonNull MaterialButton submit, @NonNull TextInputEditText uploadCard) {
    this.rootView = rootView;
    this.cardNumberInput = cardNumberInput;
    this.cardholdernameInput = cardholdernameInput;
    this.expiryDate = expiryDate;
    this.heading = heading;
    this.iv = iv;
    this.paysccTxntypeSelector = paysccTxntypeSelector;
    this.selectBank = selectBank;
    this.submit = submit;
    this.uploadCard = uploadCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardtoaccAddcardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unresolved until the caller places the
    // view in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardtoaccAddcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cardtoacc_addcard, parent, false);
    // attachToParent true requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardtoaccAddcardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Failures follow the lookup order: if cardNumberInput and uploadCard were both missing, the
    // first break happens at cardNumberInput, and only that id is reported.
    missingId: {
      id = R.id.cardNumberInput;
      TextInputEditText cardNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInput == null) {
        break missingId;
      }

      id = R.id.cardholdername_input;
      TextInputEditText cardholdernameInput = ViewBindings.findChildViewById(rootView, id);
      if (cardholdernameInput == null) {
        break missingId;
      }

      id = R.id.expiryDate;
      TextInputEditText expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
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

      id = R.id.payscc_txntype_selector;
      AppCompatSpinner paysccTxntypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (paysccTxntypeSelector == null) {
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

      id = R.id.uploadCard;
      TextInputEditText uploadCard = ViewBindings.findChildViewById(rootView, id);
      if (uploadCard == null) {
        break missingId;
      }

      // Reached only with all nine views non-null. The RelativeLayout cast is checked here, after
      // the searches.
      return new FragmentCardtoaccAddcardBinding((RelativeLayout) rootView, cardNumberInput,
          cardholdernameInput, expiryDate, heading, iv, paysccTxntypeSelector, selectBank, submit,
          uploadCard);
    }
    // The message carries the qualified resource name, e.g. "com.nordalio.xpresso:id/uploadCard".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
