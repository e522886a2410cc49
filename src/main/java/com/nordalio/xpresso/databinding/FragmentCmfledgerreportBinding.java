/*
 * Gives typed, final access to the views of the fragment_cmfledgerreport layout so a fragment can
 * use them without repeated lookups. Both inflate methods end in bind, and a caller that already
 * has an inflated root can call bind directly. bind finds all fourteen required children by id
 * before it calls the private constructor. So a returned instance never holds a null view, and if
 * one is absent no instance is made and an exception names that id. getRoot hands back the root
 * that bind was given.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

public final class FragmentCmfledgerreportBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top element must be a
   * LinearLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every view field is final and set once, so a binding keeps pointing at the views found when it
   * was built; a newly inflated tree needs a new binding.
   */
  @NonNull
  public final SwipeRefreshLayout cmfledgerSwipeContainer;

  @NonNull
  public final SearchableSpinner cmfledgerlistCsfSelector;

  @NonNull
  public final SearchableSpinner cmfledgerlistCspSelector;

  @NonNull
  public final RelativeLayout cmfledgerlistFrmdateBtn;

  @NonNull
  public final TextView cmfledgerlistFrmdateValue;

  @NonNull
  public final RecyclerView cmfledgerlistRecycle;

  @NonNull
  public final Button cmfledgerlistSearchbtn;

  @NonNull
  public final RelativeLayout cmfledgerlistTodateBtn;

  @NonNull
  public final TextView cmfledgerlistTodateValue;

  @NonNull
  public final EditText cmfledgerlistTxnnoInput;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView ledgerlistDatebtn;

  @NonNull
  public final TextView ledgerlistTxnbtn;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * is non-null.
   */
  private FragmentCmfledgerreportBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout cmfledgerSwipeContainer,
      @NonNull SearchableSpinner cmfledgerlistCsfSelector,
      @NonNull SearchableSpinner cmfledgerlistCspSelector,
      @NonNull RelativeLayout cmfledgerlistFrmdateBtn, @NonNull TextView cmfledgerlistFrmdateValue,
      @NonNull RecyclerView cmfledgerlistRecycle, @NonNull Button cmfledgerlistSearchbtn,
      @NonNull RelativeLayout cmfledgerlistTodateBtn, @NonNull TextView cmfledgerlistTodateValue,
      @NonNull EditText cmfledgerlistTxnnoInput, @NonNull LinearLayout filterLayout,
      @NonNull TextView heading, @NonNull TextView ledgerlistDatebtn,
      @NonNull TextView ledgerlistTxnbtn) {
    this.rootView = rootView;
    this.cmfledgerSwipeContainer = cmfledgerSwipeContainer;
    this.cmfledgerlistCsfSelector = cmfledgerlistCsfSelector;
    this.cmfledgerlistCspSelector = cmfledgerlistCspSelector;
    this.cmfledgerlistFrmdateBtn = cmfledgerlistFrmdateBtn;
    this.cmfledgerlistFrmdateValue = cmfledgerlistFrmdateValue;
    this.cmfledgerlistRecycle = cmfledgerlistRecycle;
    this.cmfledgerlistSearchbtn = cmfledgerlistSearchbtn;
    this.cmfledgerlistTodateBtn = cmfledgerlistTodateBtn;
    this.cmfledgerlistTodateValue = cmfledgerlistTodateValue;
    this.cmfledgerlistTxnnoInput = cmfledgerlistTxnnoInput;
    this.filterLayout = filterLayout;
    this.heading = heading;
    this.ledgerlistDatebtn = ledgerlistDatebtn;
    this.ledgerlistTxnbtn = ledgerlistTxnbtn;
  }

  /**
   * Declared as LinearLayout rather than View, so callers can use layout-specific methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against any container, and the
   * view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentCmfledgerreportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmfledgerreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout parameters, and
    // attachToRoot stays false; the explicit addView below does any attaching. A call with
    // attachToParent true and a null parent reaches parent.addView and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cmfledgerreport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written, so when several views are absent only the first is reported;
   * if cmfledger_swipe_container and heading are both missing, the error names
   * cmfledger_swipe_container.
   */
  @NonNull
  public static FragmentCmfledgerreportBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cmfledger_swipe_container;
      SwipeRefreshLayout cmfledgerSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (cmfledgerSwipeContainer == null) {
        break missingId;
      }

      id = R.id.cmfledgerlist_csf_selector;
      SearchableSpinner cmfledgerlistCsfSelector = ViewBindings.findChildViewById(rootView, id);
      if (cmfledgerlistCsfSelector == null) {
        break missingId;
      }

      id = R.id.cmfledgerlist_csp_selector;
      SearchableSpinner cmfledgerlistCspSelector = ViewBindings.findChildViewById(rootView, id);
      if (cmfledgerlistCspSelector == null) {
        break missingId;
      }

      id = R.id.cmfledgerlist_frmdate_btn;
      RelativeLayout cmfledgerlistFrmdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (cmfledgerlistFrmdateBtn == null) {
        break missingId;
      }

      id = R.id.cmfledgerlist_frmdate_value;
      TextView cmfledgerlistFrmdateValue = ViewBindings.findChildViewById(rootView, id);
      if (cmfledgerlistFrmdateValue == null) {
        break missingId;
      }

      id = R.id.cmfledgerlist_recycle;
      RecyclerView cmfledgerlistRecycle = ViewBindings.findChildViewById(rootView, id);
      if (cmfledgerlistRecycle == null) {
        break missingId;
      }

      id = R.id.cmfledgerlist_searchbtn;
      Button cmfledgerlistSearchbtn = ViewBindings.findChildViewById(rootView, id);
      if (cmfledgerlistSearchbtn == null) {
        break missingId;
      }

      id = R.id.cmfledgerlist_todate_btn;
      RelativeLayout cmfledgerlistTodateBtn = ViewBindings.findChildViewById(rootView, id);
      if (cmfledgerlistTodateBtn == null) {
        break missingId;
      }

      id = R.id.cmfledgerlist_todate_value;
      TextView cmfledgerlistTodateValue = ViewBindings.findChildViewById(rootView, id);
      if (cmfledgerlistTodateValue == null) {
        break missingId;
      }

      id = R.id.cmfledgerlist_txnno_input;
      EditText cmfledgerlistTxnnoInput = ViewBindings.findChildViewById(rootView, id);
      if (cmfledgerlistTxnnoInput == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.ledgerlist_datebtn;
      TextView ledgerlistDatebtn = ViewBindings.findChildViewById(rootView, id);
      if (ledgerlistDatebtn == null) {
        break missingId;
      }

      id = R.id.ledgerlist_txnbtn;
      TextView ledgerlistTxnbtn = ViewBindings.findChildViewById(rootView, id);
      if (ledgerlistTxnbtn == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup has succeeded.
      return new FragmentCmfledgerreportBinding((LinearLayout) rootView, cmfledgerSwipeContainer,
          cmfledgerlistCsfSelector, cmfledgerlistCspSelector, cmfledgerlistFrmdateBtn,
          cmfledgerlistFrmdateValue, cmfledgerlistRecycle, cmfledgerlistSearchbtn,
          cmfledgerlistTodateBtn, cmfledgerlistTodateValue, cmfledgerlistTxnnoInput, filterLayout,
          heading, ledgerlistDatebtn, ledgerlistTxnbtn);
    }
    // Reached only through a break, with id still holding the id that failed; getResourceName
    // gives the full package:type/entry form, so a missing heading yields a message ending in
    // ":id/heading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
