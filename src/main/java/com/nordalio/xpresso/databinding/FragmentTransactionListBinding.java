/*
 * Wraps the views of the fragment_transaction_list layout in one object, so callers reach each
 * view through a typed, non-null field instead of looking it up by id. Either inflate overload
 * builds the layout and hands its root to bind. bind looks up 23 child views in a fixed order and
 * constructs the binding only once every one is found. A missing view stops the lookup and throws
 * a NullPointerException naming that id, so any binding that exists has all its fields filled. The
 * root must be a ScrollView, which getRoot returns for the caller to attach or use as the screen's
 * view.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

public final class FragmentTransactionListBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView because bind casts the root to that class; callers read
   * it through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ImageView searchBtn;

  /**
   * Field names are the layout ids in camel case, as the lookups in bind show: swipe_container
   * becomes swipeContainer and transaction_filter_rc becomes transactionFilterRc.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView topIN;

  @NonNull
  public final TextInputLayout transContainer;

  /**
   * One of two RecyclerView fields; this one is bound to transaction_filter_rc and
   * translistRecycle to translist_recycle, so configuring one leaves the other untouched.
   */
  @NonNull
  public final RecyclerView transactionFilterRc;

  @NonNull
  public final ImageView translistAadharsearchbtn;

  @NonNull
  public final ConstraintLayout translistAadharsearchlay;

  @NonNull
  public final TextInputEditText translistAadharserEd;

  @NonNull
  public final RadioGroup translistArchrgrp;

  @NonNull
  public final MaterialRadioButton translistBCPXarchrbtn;

  @NonNull
  public final MaterialRadioButton translistBcpxpressorbtn;

  @NonNull
  public final RecyclerView translistRecycle;

  @NonNull
  public final TextInputLayout translistSeldateBtn;

  @NonNull
  public final TextInputEditText translistSeldateValue;

  @NonNull
  public final LinearLayout translistSerachlay;

  @NonNull
  public final LinearLayout translistStatusLay;

  @NonNull
  public final AppCompatSpinner translistStatusSelector;

  @NonNull
  public final MaterialRadioButton translistTodayrbtn;

  /**
   * Typed as the project's SearchableSpinner, unlike translistStatusSelector, which is an
   * AppCompatSpinner, so the two selectors expose different APIs.
   */
  @NonNull
  public final SearchableSpinner translistUserSelector;

  @NonNull
  public final LinearLayout translistUsertypeLay;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   * Several parameters share a type, such as the three MaterialRadioButtons, so a swapped pair
   * would still compile; keep this order in step with the call in bind.
   */
  private FragmentTransactionListBinding(@NonNull ScrollView rootView, @NonNull TextView heading,
      @NonNull ImageView iv, @NonNull RelativeLayout rl, @NonNull ImageView searchBtn,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView topIN,
      @NonNull TextInputLayout transContainer, @NonNull RecyclerView transactionFilterRc,
      @NonNull ImageView translistAadharsearchbtn,
      @NonNull ConstraintLayout translistAadharsearchlay,
      @NonNull TextInputEditText translistAadharserEd, @NonNull RadioGroup translistArchrgrp,
      @NonNull MaterialRadioButton translistBCPXarchrbtn,
      @NonNull MaterialRadioButton translistBcpxpressorbtn,
      @NonNull RecyclerView translistRecycle, @NonNull TextInputLayout translistSeldateBtn,
      @NonNull TextInputEditText translistSeldateValue, @NonNull LinearLayout translistSerachlay,
      @NonNull LinearLayout translistStatusLay,
      @NonNull AppCompatSpinner translistStatusSelector,
      @NonNull MaterialRadioButton translistTodayrbtn,
      @NonNull SearchableSpinner translistUserSelector, @NonNull LinearLayout translistUsertypeLay) {
    this.rootView = rootView;
    this.heading = heading;
    this.iv = iv;
    this.rl = rl;
    this.searchBtn = searchBtn;
    this.swipeContainer = swipeContainer;
    this.topIN = topIN;
    this.transContainer = transContainer;
    this.transactionFilterRc = transactionFilterRc;
    this.translistAadharsearchbtn = translistAadharsearchbtn;
    this.translistAadharsearchlay = translistAadharsearchlay;
    this.translistAadharserEd = translistAadharserEd;
    this.translistArchrgrp = translistArchrgrp;
    this.translistBCPXarchrbtn = translistBCPXarchrbtn;
    this.translistBcpxpressorbtn = translistBcpxpressorbtn;
    this.translistRecycle = translistRecycle;
    this.translistSeldateBtn = translistSeldateBtn;
    this.translistSeldateValue = translistSeldateValue;
    this.translistSerachlay = translistSerachlay;
    this.translistStatusLay = translistStatusLay;
    this.translistStatusSelector = translistStatusSelector;
    this.translistTodayrbtn = translistTodayrbtn;
    this.translistUserSelector = translistUserSelector;
    this.translistUsertypeLay = translistUsertypeLay;
  }

  /**
   * Returns the same ScrollView given to bind, narrowed from the View that ViewBinding declares,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); with no parent the inflater has nothing to build the
   * root's layout params from, and the view stays detached for the caller to place.
   */
  @NonNull
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params that fit it; attachToRoot is
    // always false, so the returned View is the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_transaction_list, parent, false);
    // Attaching happens here by hand instead; a true flag with a null parent fails on this call
    // with a NullPointerException, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the layout may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it is a ScrollView with all 23 ids under
   * it; it inflates nothing itself.
   */
  @NonNull
  public static FragmentTransactionListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The labelled block lets each failed check jump past the constructor call straight to the
    // throw, giving all 23 lookups one error path.
    missingId: {
      // Each lookup uses ViewBindings.findChildViewById, which searches the views under rootView.
      // id is set before each lookup so it still holds the failing id after a break. For example,
      // if heading, iv and rl are found but searchBtn is not, the block exits with id equal to
      // R.id.searchBtn, and the 19 lookups after it never run.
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

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.topIN;
      TextView topIN = ViewBindings.findChildViewById(rootView, id);
      if (topIN == null) {
        break missingId;
      }

      id = R.id.transContainer;
      TextInputLayout transContainer = ViewBindings.findChildViewById(rootView, id);
      if (transContainer == null) {
        break missingId;
      }

      id = R.id.transaction_filter_rc;
      RecyclerView transactionFilterRc = ViewBindings.findChildViewById(rootView, id);
      if (transactionFilterRc == null) {
        break missingId;
      }

      id = R.id.translistAadharsearchbtn;
      ImageView translistAadharsearchbtn = ViewBindings.findChildViewById(rootView, id);
      if (translistAadharsearchbtn == null) {
        break missingId;
      }

      id = R.id.translistAadharsearchlay;
      ConstraintLayout translistAadharsearchlay = ViewBindings.findChildViewById(rootView, id);
      if (translistAadharsearchlay == null) {
        break missingId;
      }

      id = R.id.translistAadharserEd;
      TextInputEditText translistAadharserEd = ViewBindings.findChildViewById(rootView, id);
      if (translistAadharserEd == null) {
        break missingId;
      }

      id = R.id.translistArchrgrp;
      RadioGroup translistArchrgrp = ViewBindings.findChildViewById(rootView, id);
      if (translistArchrgrp == null) {
        break missingId;
      }

      id = R.id.translist_BCPXarchrbtn;
      MaterialRadioButton translistBCPXarchrbtn = ViewBindings.findChildViewById(rootView, id);
      if (translistBCPXarchrbtn == null) {
        break missingId;
      }

      id = R.id.translist_bcpxpressorbtn;
      MaterialRadioButton translistBcpxpressorbtn = ViewBindings.findChildViewById(rootView, id);
      if (translistBcpxpressorbtn == null) {
        break missingId;
      }

      id = R.id.translist_recycle;
      RecyclerView translistRecycle = ViewBindings.findChildViewById(rootView, id);
      if (translistRecycle == null) {
        break missingId;
      }

      id = R.id.translist_seldate_btn;
      TextInputLayout translistSeldateBtn = ViewBindings.findChildViewById(rootView, id);
      if (translistSeldateBtn == null) {
        break missingId;
      }

      id = R.id.translist_seldate_value;
      TextInputEditText translistSeldateValue = ViewBindings.findChildViewById(rootView, id);
      if (translistSeldateValue == null) {
        break missingId;
      }

      id = R.id.translist_serachlay;
      LinearLayout translistSerachlay = ViewBindings.findChildViewById(rootView, id);
      if (translistSerachlay == null) {
        break missingId;
      }

      id = R.id.translist_status_lay;
      LinearLayout translistStatusLay = ViewBindings.findChildViewById(rootView, id);
      if (translistStatusLay == null) {
        break missingId;
      }

      id = R.id.translist_status_selector;
      AppCompatSpinner translistStatusSelector = ViewBindings.findChildViewById(rootView, id);
      if (translistStatusSelector == null) {
        break missingId;
      }

      id = R.id.translist_todayrbtn;
      MaterialRadioButton translistTodayrbtn = ViewBindings.findChildViewById(rootView, id);
      if (translistTodayrbtn == null) {
        break missingId;
      }

      id = R.id.translist_user_selector;
      SearchableSpinner translistUserSelector = ViewBindings.findChildViewById(rootView, id);
      if (translistUserSelector == null) {
        break missingId;
      }

      id = R.id.translist_usertype_lay;
      LinearLayout translistUsertypeLay = ViewBindings.findChildViewById(rootView, id);
      if (translistUsertypeLay == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast throws ClassCastException if the
      // root is not a ScrollView, for instance when bind is handed the root of a different layout.
      return new FragmentTransactionListBinding((ScrollView) rootView, heading, iv, rl, searchBtn,
          swipeContainer, topIN, transContainer, transactionFilterRc, translistAadharsearchbtn,
          translistAadharsearchlay, translistAadharserEd, translistArchrgrp,
          translistBCPXarchrbtn, translistBcpxpressorbtn, translistRecycle, translistSeldateBtn,
          translistSeldateValue, translistSerachlay, translistStatusLay, translistStatusSelector,
          translistTodayrbtn, translistUserSelector, translistUsertypeLay);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so bind keeps its @NonNull result and a broken layout
    // fails at bind time instead of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
