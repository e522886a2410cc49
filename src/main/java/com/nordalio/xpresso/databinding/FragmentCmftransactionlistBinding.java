/*
 * Gives typed, final access to the eight required views of the fragment_cmftransactionlist layout,
 * whose root must be a LinearLayout. The inflate methods inflate the layout and pass the root to
 * bind. bind finds each view by id and builds the instance only when all are present, otherwise it
 * throws with the first missing id. getRoot returns that same root.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentCmftransactionlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout cmfswipeContainer;

  @NonNull
  public final SearchableSpinner cmftranslistCsfSelector;

  @NonNull
  public final SearchableSpinner cmftranslistCspSelector;

  @NonNull
  public final RecyclerView cmftranslistRecycle;

  /**
   * Typed as RelativeLayout, not Button, so callers attach click handling to this container.
   */
  @NonNull
  public final RelativeLayout cmftranslistSearchbtn;

  /**
   * Exposed as fields apart from the selectors, so callers can act on these layouts independently
   * of cmftranslistCsfSelector and cmftranslistCspSelector.
   */
  @NonNull
  public final LinearLayout csptranslistCsfLay;

  @NonNull
  public final LinearLayout csptranslistCspLay;

  @NonNull
  public final TextView heading;

  /**
   * Private; only bind constructs instances, after every argument has been checked for null.
   */
  private FragmentCmftransactionlistBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout cmfswipeContainer,
      @NonNull SearchableSpinner cmftranslistCsfSelector,
      @NonNull SearchableSpinner cmftranslistCspSelector,
      @NonNull RecyclerView cmftranslistRecycle, @NonNull RelativeLayout cmftranslistSearchbtn,
      @NonNull LinearLayout csptranslistCsfLay, @NonNull LinearLayout csptranslistCspLay,
      @NonNull TextView heading) {
    this.rootView = rootView;
    this.cmfswipeContainer = cmfswipeContainer;
    this.cmftranslistCsfSelector = cmftranslistCsfSelector;
    this.cmftranslistCspSelector = cmftranslistCspSelector;
    this.cmftranslistRecycle = cmftranslistRecycle;
    this.cmftranslistSearchbtn = cmftranslistSearchbtn;
    this.csptranslistCsfLay = csptranslistCsfLay;
    this.csptranslistCspLay = csptranslistCspLay;
    this.heading = heading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmftransactionlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmftransactionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView itself when asked; a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_cmftransactionlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout, or the cast on return throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentCmftransactionlistBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cmfswipe_container;
      SwipeRefreshLayout cmfswipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (cmfswipeContainer == null) {
        break missingId;
      }

      id = R.id.cmftranslist_csf_selector;
      SearchableSpinner cmftranslistCsfSelector = ViewBindings.findChildViewById(rootView, id);
      if (cmftranslistCsfSelector == null) {
        break missingId;
      }

      id = R.id.cmftranslist_csp_selector;
      SearchableSpinner cmftranslistCspSelector = ViewBindings.findChildViewById(rootView, id);
      if (cmftranslistCspSelector == null) {
        break missingId;
      }

      id = R.id.cmftranslist_recycle;
      RecyclerView cmftranslistRecycle = ViewBindings.findChildViewById(rootView, id);
      if (cmftranslistRecycle == null) {
        break missingId;
      }

      id = R.id.cmftranslist_searchbtn;
      RelativeLayout cmftranslistSearchbtn = ViewBindings.findChildViewById(rootView, id);
      if (cmftranslistSearchbtn == null) {
        break missingId;
      }

      id = R.id.csptranslist_csf_lay;
      LinearLayout csptranslistCsfLay = ViewBindings.findChildViewById(rootView, id);
      if (csptranslistCsfLay == null) {
        break missingId;
      }

      id = R.id.csptranslist_csp_lay;
      LinearLayout csptranslistCspLay = ViewBindings.findChildViewById(rootView, id);
      if (csptranslistCspLay == null) {
        break missingId;
      }

      // heading is also looked up by the other bindings, but the search covers only views below
      // this rootView, so the match always comes from this tree.
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      return new FragmentCmftransactionlistBinding((LinearLayout) rootView, cmfswipeContainer,
          cmftranslistCsfSelector, cmftranslistCspSelector, cmftranslistRecycle,
          cmftranslistSearchbtn, csptranslistCsfLay, csptranslistCspLay, heading);
    }
    // Reached only by a break, so id names the lookup that failed; a missing cmftranslist_recycle
    // gives a message ending in ":id/cmftranslist_recycle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
