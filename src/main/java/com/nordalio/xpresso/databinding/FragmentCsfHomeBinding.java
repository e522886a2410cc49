/*
 * Inflates or binds layout fragment_csf_home and exposes its ConstraintLayout root and ten
 * required children: a dots indicator, a ViewPager2, a LinearLayout, four RecyclerViews and three
 * TextViews. The binding only finds and stores these views; it sets no adapter or layout manager
 * and does not link the indicator to the pager. inflate builds the tree and passes it to bind.
 * bind checks each id in alphabetical order and throws for the first one it cannot find.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.nordalio.xpresso.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class FragmentCsfHomeBinding implements ViewBinding {
  /**
   * The layout's top view, cast to ConstraintLayout in bind and returned as-is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WormDotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 homeImageSlider;

  @NonNull
  public final LinearLayout homeLl;

  @NonNull
  public final RecyclerView homeRc;

  @NonNull
  public final RecyclerView homeRc2;

  @NonNull
  public final RecyclerView homeRc3;

  @NonNull
  public final RecyclerView homeRc4;

  @NonNull
  public final TextView tvMicroAtm;

  @NonNull
  public final TextView tvTravel;

  @NonNull
  public final TextView tvUtility;

  /**
   * Called only from bind, after all ten lookups returned non-null views.
   */
  private FragmentCsfHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull WormDotsIndicator dotsIndicator, @NonNull ViewPager2 homeImageSlider,
      @NonNull LinearLayout homeLl, @NonNull RecyclerView homeRc, @NonNull RecyclerView homeRc2,
      @NonNull RecyclerView homeRc3, @NonNull RecyclerView homeRc4, @NonNull TextView tvMicroAtm,
      @NonNull TextView tvTravel, @NonNull TextView tvUtility) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.homeImageSlider = homeImageSlider;
    this.homeLl = homeLl;
    this.homeRc = homeRc;
    this.homeRc2 = homeRc2;
    this.homeRc3 = homeRc3;
    this.homeRc4 = homeRc4;
    this.tvMicroAtm = tvMicroAtm;
    this.tvTravel = tvTravel;
    this.tvUtility = tvUtility;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCsfHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCsfHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the layout's own root, which bind then
    // searches; attaching is handled separately.
    View root = inflater.inflate(R.layout.fragment_csf_home, parent, false);
    // A null parent with a true flag throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCsfHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order follows the id names alphabetically, from dots_indicator to tv_utility, so
      // with home_rc2 and tv_travel both missing, only home_rc2 is reported.
      id = R.id.dots_indicator;
      // The indicator is typed as WormDotsIndicator, so a view with this id of any other class
      // fails with ClassCastException rather than the missing-view message.
      WormDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.home_imageSlider;
      ViewPager2 homeImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (homeImageSlider == null) {
        break missingId;
      }

      id = R.id.home_ll;
      LinearLayout homeLl = ViewBindings.findChildViewById(rootView, id);
      if (homeLl == null) {
        break missingId;
      }

      id = R.id.home_rc;
      RecyclerView homeRc = ViewBindings.findChildViewById(rootView, id);
      if (homeRc == null) {
        break missingId;
      }

      id = R.id.home_rc2;
      RecyclerView homeRc2 = ViewBindings.findChildViewById(rootView, id);
      if (homeRc2 == null) {
        break missingId;
      }

      id = R.id.home_rc3;
      RecyclerView homeRc3 = ViewBindings.findChildViewById(rootView, id);
      if (homeRc3 == null) {
        break missingId;
      }

      id = R.id.home_rc4;
      RecyclerView homeRc4 = ViewBindings.findChildViewById(rootView, id);
      if (homeRc4 == null) {
        break missingId;
      }

      id = R.id.tv_microAtm;
      TextView tvMicroAtm = ViewBindings.findChildViewById(rootView, id);
      if (tvMicroAtm == null) {
        break missingId;
      }

      id = R.id.tv_travel;
      TextView tvTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvTravel == null) {
        break missingId;
      }

      id = R.id.tv_utility;
      TextView tvUtility = ViewBindings.findChildViewById(rootView, id);
      if (tvUtility == null) {
        break missingId;
      }

      // The four RecyclerViews are passed in id order, homeRc through homeRc4, matching the
      // constructor's parameter order; swapping two arguments of the same type would still
      // compile.
      return new FragmentCsfHomeBinding((ConstraintLayout) rootView, dotsIndicator, homeImageSlider,
          homeLl, homeRc, homeRc2, homeRc3, homeRc4, tvMicroAtm, tvTravel, tvUtility);
    }
    // For example, a missing home_ll gives a message ending in id/home_ll, after dots_indicator
    // and home_imageSlider were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
