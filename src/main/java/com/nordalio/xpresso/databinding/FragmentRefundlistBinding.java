/*
 * Wraps the inflated refund-list screen, whose root is a ScrollView, in an object that exposes
 * eighteen required child views as final fields. Both inflate overloads build the view tree from
 * the fragment_refundlist layout and pass it to bind. bind looks up every child by id in a fixed
 * order and then calls the private constructor with all of them. If any lookup comes back null,
 * bind stops at that view and throws with the resource name of its id, so a returned binding
 * always has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

public final class FragmentRefundlistBinding implements ViewBinding {
  /**
   * The view the binding was built from. bind casts it to ScrollView, so a layout whose top
   * element is another type fails there with a ClassCastException rather than during the lookups.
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
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView topIN;

  @NonNull
  public final RecyclerView transactionFilterRc;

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

  @NonNull
  public final SearchableSpinner translistUserSelector;

  @NonNull
  public final LinearLayout translistUsertypeLay;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so each
   * argument is non-null when stored. The order of the parameters must match the order of the
   * arguments in that call.
   */
  private FragmentRefundlistBinding(@NonNull ScrollView rootView, @NonNull TextView heading,
      @NonNull ImageView iv, @NonNull RelativeLayout rl, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView topIN, @NonNull RecyclerView transactionFilterRc,
      @NonNull RadioGroup translistArchrgrp, @NonNull MaterialRadioButton translistBCPXarchrbtn,
      @NonNull MaterialRadioButton translistBcpxpressorbtn,
      @NonNull RecyclerView translistRecycle, @NonNull TextInputLayout translistSeldateBtn,
      @NonNull TextInputEditText translistSeldateValue, @NonNull LinearLayout translistSerachlay,
      @NonNull LinearLayout translistStatusLay, @NonNull AppCompatSpinner translistStatusSelector,
      @NonNull MaterialRadioButton translistTodayrbtn,
      @NonNull SearchableSpinner translistUserSelector,
      @NonNull LinearLayout translistUsertypeLay) {
    this.rootView = rootView;
    this.heading = heading;
    this.iv = iv;
    this.rl = rl;
    this.swipeContainer = swipeContainer;
    this.topIN = topIN;
    this.transactionFilterRc = transactionFilterRc;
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

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so root layout attributes have no container to resolve
   * against and the caller must add the view somewhere itself.
   */
  @NonNull
  public static FragmentRefundlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, even when attachToParent is true, because inflate
    // would otherwise return the parent instead of the layout's own root, which bind needs. The
    // parent is still passed so that its layout params are applied to the root.
    View root = inflater.inflate(R.layout.fragment_refundlist, parent, false);
    // Attaches by hand after inflation. Passing true with a null parent throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this labeled block as soon as a lookup returns null, skipping the remaining
    // lookups and the constructor. Falling out of the block is the only way to reach the throw
    // below, and returning from inside it is the only way to succeed.
    missingId: {
      id = R.id.heading;
      // findChildViewById searches the views beneath rootView, not rootView itself. Its result is
      // converted to the declared type without a check in the lookup, so an id placed on a view of
      // another type raises a ClassCastException here instead of the missing-view error.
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

      // Ids are checked in this fixed order, so when several views are absent the error names only
      // the first. For example, if both swipe_container and topIN are missing, id still holds
      // R.id.swipe_container when the block is left.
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

      id = R.id.transaction_filter_rc;
      RecyclerView transactionFilterRc = ViewBindings.findChildViewById(rootView, id);
      if (transactionFilterRc == null) {
        break missingId;
      }

      id = R.id.translist_archrgrp;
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

      id = R.id.translistRecycle;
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

      // The cast assumes the layout's root element is a ScrollView; every other argument was
      // checked for null above.
      return new FragmentRefundlistBinding((ScrollView) rootView, heading, iv, rl, swipeContainer,
          topIN, transactionFilterRc, translistArchrgrp, translistBCPXarchrbtn,
          translistBcpxpressorbtn, translistRecycle, translistSeldateBtn, translistSeldateValue,
          translistSerachlay, translistStatusLay, translistStatusSelector, translistTodayrbtn,
          translistUserSelector, translistUsertypeLay);
    }
    // id holds the value set just before the failed lookup. getResourceName turns it into a
    // package:type/entry name, so the message points at the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is signalled as a NullPointerException whose message carries the resource
    // name rather than a bare null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
