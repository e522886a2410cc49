/*
 * Holds the LinearLayout root of its layout plus ten views found in it. These are a heading
 * TextView, a RecyclerView, a SwipeRefreshLayout, two TextInputLayouts with two
 * TextInputEditTexts, a search TextView, an inner LinearLayout and a SearchableSpinner. Inflation
 * feeds the new tree to bind, which resolves the ten ids in sequence. bind constructs the binding
 * only when all are present, otherwise it throws naming the first absent id.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

public final class FragmentWsairtelReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final RecyclerView widrawalrepRecycle;

  /**
   * Despite its name, widrawalrepSeldateBtn is typed as a TextInputLayout. Only TextInputLayout
   * and View methods are available on it without a cast.
   */
  @NonNull
  public final TextInputLayout widrawalrepSeldateBtn;

  @NonNull
  public final SwipeRefreshLayout widrawalrepswipeContainer;

  @NonNull
  public final TextInputLayout wsairtelAccountTtt;

  @NonNull
  public final TextInputEditText wsairtelAcountInput;

  @NonNull
  public final TextView wsairtelSearchbyaccount;

  @NonNull
  public final TextInputEditText wsairtelSeldateValue;

  /**
   * wsairtelStatusLay is an inner LinearLayout held as its own field, separate from rootView.
   */
  @NonNull
  public final LinearLayout wsairtelStatusLay;

  /**
   * The view under this id must be an instance of SearchableSpinner; any other class makes bind's
   * assignment throw ClassCastException.
   */
  @NonNull
  public final SearchableSpinner wsairtelStatusSelector;

  /**
   * Ten positional view arguments plus the root, several of repeated types (two TextViews, two
   * TextInputLayouts, two TextInputEditTexts). The order in bind's call must match this signature.
   */
  private FragmentWsairtelReportBinding(@NonNull LinearLayout rootView, @NonNull TextView heading,
      @NonNull RecyclerView widrawalrepRecycle, @NonNull TextInputLayout widrawalrepSeldateBtn,
      @NonNull SwipeRefreshLayout widrawalrepswipeContainer,
      @NonNull TextInputLayout wsairtelAccountTtt, @NonNull TextInputEditText wsairtelAcountInput,
      @NonNull TextView wsairtelSearchbyaccount,
      @NonNull TextInputEditText wsairtelSeldateValue, @NonNull LinearLayout wsairtelStatusLay,
      @NonNull SearchableSpinner wsairtelStatusSelector) {
    this.rootView = rootView;
    this.heading = heading;
    this.widrawalrepRecycle = widrawalrepRecycle;
    this.widrawalrepSeldateBtn = widrawalrepSeldateBtn;
    this.widrawalrepswipeContainer = widrawalrepswipeContainer;
    this.wsairtelAccountTtt = wsairtelAccountTtt;
    this.wsairtelAcountInput = wsairtelAcountInput;
    this.wsairtelSearchbyaccount = wsairtelSearchbyaccount;
    this.wsairtelSeldateValue = wsairtelSeldateValue;
    this.wsairtelStatusLay = wsairtelStatusLay;
    this.wsairtelStatusSelector = wsairtelStatusSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWsairtelReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout_ attributes are not resolved into LayoutParams
    // until the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWsairtelReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is required even when attaching: an attaching inflate returns parent, and bind would
    // then cast the container to LinearLayout and search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_wsairtel_report, parent, false);
    // With attachToParent true and parent null, addView below throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWsairtelReportBinding bind(@NonNull View rootView) {
    // Any failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The ten lookups run from heading to wsairtel_status_selector and stop at the first null. A
      // layout lacking both widrawalrep_recycle and wsairtel_status_lay is reported as missing
      // widrawalrep_recycle.
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.widrawalrep_recycle;
      RecyclerView widrawalrepRecycle = ViewBindings.findChildViewById(rootView, id);
      if (widrawalrepRecycle == null) {
        break missingId;
      }

      id = R.id.widrawalrep_seldate_btn;
      TextInputLayout widrawalrepSeldateBtn = ViewBindings.findChildViewById(rootView, id);
      if (widrawalrepSeldateBtn == null) {
        break missingId;
      }

      id = R.id.widrawalrepswipe_container;
      SwipeRefreshLayout widrawalrepswipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (widrawalrepswipeContainer == null) {
        break missingId;
      }

      id = R.id.wsairtel_account_ttt;
      TextInputLayout wsairtelAccountTtt = ViewBindings.findChildViewById(rootView, id);
      if (wsairtelAccountTtt == null) {
        break missingId;
      }

      id = R.id.wsairtel_acount_input;
      TextInputEditText wsairtelAcountInput = ViewBindings.findChildViewById(rootView, id);
      if (wsairtelAcountInput == null) {
        break missingId;
      }

      id = R.id.wsairtel_searchbyaccount;
      TextView wsairtelSearchbyaccount = ViewBindings.findChildViewById(rootView, id);
      if (wsairtelSearchbyaccount == null) {
        break missingId;
      }

      id = R.id.wsairtel_seldate_value;
      TextInputEditText wsairtelSeldateValue = ViewBindings.findChildViewById(rootView, id);
      if (wsairtelSeldateValue == null) {
        break missingId;
      }

      id = R.id.wsairtel_status_lay;
      LinearLayout wsairtelStatusLay = ViewBindings.findChildViewById(rootView, id);
      if (wsairtelStatusLay == null) {
        break missingId;
      }

      id = R.id.wsairtel_status_selector;
      SearchableSpinner wsairtelStatusSelector = ViewBindings.findChildViewById(rootView, id);
      if (wsairtelStatusSelector == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked, so bind given any other root class throws
      // ClassCastException here.
      return new FragmentWsairtelReportBinding((LinearLayout) rootView, heading, widrawalrepRecycle,
          widrawalrepSeldateBtn, widrawalrepswipeContainer, wsairtelAccountTtt,
          wsairtelAcountInput, wsairtelSearchbyaccount, wsairtelSeldateValue, wsairtelStatusLay,
          wsairtelStatusSelector);
    }
    // getResourceName expands the id left over from the failed lookup into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
