/*
 * Binds the views of the fragment_dth_plans layout to typed, non-null fields so callers reach them
 * without their own lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind looks up the thirteen required child IDs in a fixed order. It then either builds the
 * binding or throws, naming the first ID it could not find. The object holds only final references
 * and keeps no other state, so its fields can be read freely once bind has returned.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

/**
 * Implements ViewBinding so code that only knows the interface can reach the hierarchy through
 * getRoot. Instances come only from bind, because the constructor is private.
 */
public final class FragmentDthPlansBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot; its concrete RelativeLayout type
   * comes from the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aadharpayAepsSelectBankTypeIv;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final TextInputEditText search;

  @NonNull
  public final RecyclerView searchRc;

  @NonNull
  public final AutoCompleteTextView selectPlan;

  /**
   * selectPlan and selectPlan1 are checked separately in bind, so the layout must contain both the
   * AutoCompleteTextView and the SearchableSpinner for binding to succeed.
   */
  @NonNull
  public final SearchableSpinner selectPlan1;

  @NonNull
  public final TextInputLayout selectPlanParent;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextInputLayout vcContainer;

  @NonNull
  public final TextInputEditText vcNo;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentDthPlansBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView aadharpayAepsSelectBankTypeIv, @NonNull LinearLayout buttons,
      @NonNull MaterialButton cancel, @NonNull TextInputEditText search,
      @NonNull RecyclerView searchRc, @NonNull AutoCompleteTextView selectPlan,
      @NonNull SearchableSpinner selectPlan1, @NonNull TextInputLayout selectPlanParent,
      @NonNull MaterialButton submit, @NonNull TabLayout tabLayout,
      @NonNull TextInputLayout vcContainer, @NonNull TextInputEditText vcNo,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.aadharpayAepsSelectBankTypeIv = aadharpayAepsSelectBankTypeIv;
    this.buttons = buttons;
    this.cancel = cancel;
    this.search = search;
    this.searchRc = searchRc;
    this.selectPlan = selectPlan;
    this.selectPlan1 = selectPlan1;
    this.selectPlanParent = selectPlanParent;
    this.submit = submit;
    this.tabLayout = tabLayout;
    this.vcContainer = vcContainer;
    this.vcNo = vcNo;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same RelativeLayout that was handed to bind, not a copy or a new lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDthPlansBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDthPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_dth_plans, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. It never returns null; an absent required
   * child ends in a NullPointerException instead.
   */
  @NonNull
  public static FragmentDthPlansBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup just failed.
    int id;
    // Each break leaves the block at the first missing view and skips the remaining lookups. If
    // cancel and search were both absent, only cancel would be reported.
    missingId: {
      id = R.id.aadharpayAeps_selectBankType_iv;
      // findChildViewById searches below rootView and yields null when no view carries the ID. The
      // assignment relies on the layout using this class for that ID.
      ImageView aadharpayAepsSelectBankTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (aadharpayAepsSelectBankTypeIv == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.search;
      TextInputEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_rc;
      RecyclerView searchRc = ViewBindings.findChildViewById(rootView, id);
      if (searchRc == null) {
        break missingId;
      }

      id = R.id.select_plan;
      AutoCompleteTextView selectPlan = ViewBindings.findChildViewById(rootView, id);
      if (selectPlan == null) {
        break missingId;
      }

      id = R.id.select_plan1;
      SearchableSpinner selectPlan1 = ViewBindings.findChildViewById(rootView, id);
      if (selectPlan1 == null) {
        break missingId;
      }

      id = R.id.select_plan_parent;
      TextInputLayout selectPlanParent = ViewBindings.findChildViewById(rootView, id);
      if (selectPlanParent == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vc_container;
      TextInputLayout vcContainer = ViewBindings.findChildViewById(rootView, id);
      if (vcContainer == null) {
        break missingId;
      }

      id = R.id.vc_no;
      TextInputEditText vcNo = ViewBindings.findChildViewById(rootView, id);
      if (vcNo == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new FragmentDthPlansBinding((RelativeLayout) rootView,
          aadharpayAepsSelectBankTypeIv, buttons, cancel, search, searchRc, selectPlan,
          selectPlan1, selectPlanParent, submit, tabLayout, vcContainer, vcNo, viewPager);
    }
    // getResourceName turns the int into its full package:type/entry form. For example, a missing
    // tab_layout gives a name ending in id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, so the stack trace points at the
    // absent layout entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
