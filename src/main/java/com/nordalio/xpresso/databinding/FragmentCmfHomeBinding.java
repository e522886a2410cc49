/*
 * Holds typed references to the fragment_cmf_home layout, whose top element is a ConstraintLayout.
 * The layout has an image pager with a dots indicator, a container LinearLayout, four
 * RecyclerViews and three TextViews. The inflate overloads only create the view tree and then pass
 * it to bind. bind resolves each view by id in turn and builds the binding once all ten are found.
 * After that, callers reach every view through a final field. Wiring the indicator to the pager,
 * or adapters to the lists, is not done in this class.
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

/**
 * Provide direct access to all the views for a single view.
 */
public final class FragmentCmfHomeBinding implements ViewBinding {
  /**
   * Kept as the ConstraintLayout that bind cast it to, and handed out unchanged by getRoot.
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
   * Private, so instances come only from bind, after every view has been found; the constructor
   * itself stores the views without checking them.
   */
  private FragmentCmfHomeBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentCmfHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached tree with no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmfHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The real parent goes to the inflater so that layout params can be resolved from it.
    // attachToParent is forced false here because attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_cmf_home, parent, false);
    // If attachToParent is true, a null parent fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmfHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Each of the ten lookups searches below rootView, whatever the nesting of the views in the
    // layout. They run from dots_indicator to tv_utility, and the first one not found stops the
    // search, so only that id is reported.
    missingId: {
      id = R.id.dots_indicator;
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

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout,
      // even when all ten views exist.
      return new FragmentCmfHomeBinding((ConstraintLayout) rootView, dotsIndicator, homeImageSlider,
          homeLl, homeRc, homeRc2, homeRc3, homeRc4, tvMicroAtm, tvTravel, tvUtility);
    }
    // Names the missing view, e.g. "com.nordalio.xpresso:id/tv_utility", so the error points at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout edit that drops or renames one of these ids surfaces as soon as
    // the view is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
