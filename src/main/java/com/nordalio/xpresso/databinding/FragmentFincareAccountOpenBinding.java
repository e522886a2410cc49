/*
 * Binds the account-open layout, exposing its RelativeLayout root and eight required children as
 * typed fields. inflate produces the root and passes it to bind. bind checks each child in turn
 * and returns an instance only when all eight are found; otherwise it throws with the resource
 * name of the first missing id.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.nordalio.xpresso.R;

public final class FragmentFincareAccountOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fincareRecycle;

  @NonNull
  public final Button fincareSearch;

  /**
   * Typed as TextInputEditText, as is todateBtn, and not as Button like fincareSearch and
   * newAccount.
   */
  @NonNull
  public final TextInputEditText frmdateBtn;

  @NonNull
  public final TextView heading;

  @NonNull
  public final Button newAccount;

  @NonNull
  public final LinearLayout statusLayout;

  /**
   * AppCompatSpinner is a subclass of Spinner, so the usual adapter and selection API applies to
   * it.
   */
  @NonNull
  public final AppCompatSpinner statusSelector;

  @NonNull
  public final TextInputEditText todateBtn;

  private FragmentFincareAccountOpenBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fincareRecycle, @NonNull Button fincareSearch,
      @NonNull TextInputEditText frmdateBtn, @NonNull TextView heading, @NonNull Button newAccount,
      @NonNull LinearLayout statusLayout, @NonNull AppCompatSpinner statusSelector,
      @NonNull TextInputEditText todateBtn) {
    this.rootView = rootView;
    this.fincareRecycle = fincareRecycle;
    this.fincareSearch = fincareSearch;
    this.frmdateBtn = frmdateBtn;
    this.heading = heading;
    this.newAccount = newAccount;
    this.statusLayout = statusLayout;
    this.statusSelector = statusSelector;
    this.todateBtn = todateBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFincareAccountOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFincareAccountOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToRoot false, the inflater takes layout params from the parent
    // without adding the root; addView below does that only when asked, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fincare_account_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFincareAccountOpenBinding bind(@NonNull View rootView) {
    int id;
    // Each absent view breaks out with id holding its id; if fincare_recycle is absent, the later
    // seven are not searched and the message names fincare_recycle.
    missingId: {
      id = R.id.fincare_recycle;
      RecyclerView fincareRecycle = ViewBindings.findChildViewById(rootView, id);
      if (fincareRecycle == null) {
        break missingId;
      }

      id = R.id.fincareSearch;
      Button fincareSearch = ViewBindings.findChildViewById(rootView, id);
      if (fincareSearch == null) {
        break missingId;
      }

      id = R.id.frmdate_btn;
      TextInputEditText frmdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (frmdateBtn == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.newAccount;
      Button newAccount = ViewBindings.findChildViewById(rootView, id);
      if (newAccount == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.status_selector;
      AppCompatSpinner statusSelector = ViewBindings.findChildViewById(rootView, id);
      if (statusSelector == null) {
        break missingId;
      }

      id = R.id.todate_btn;
      TextInputEditText todateBtn = ViewBindings.findChildViewById(rootView, id);
      if (todateBtn == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must itself be a RelativeLayout for
      // the cast.
      return new FragmentFincareAccountOpenBinding((RelativeLayout) rootView, fincareRecycle,
          fincareSearch, frmdateBtn, heading, newAccount, statusLayout, statusSelector, todateBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException, the type thrown
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
