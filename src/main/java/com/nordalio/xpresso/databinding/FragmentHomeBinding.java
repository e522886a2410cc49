/*
 * Maps the fragment_home layout onto typed fields: an image pager with its worm dots indicator,
 * four RecyclerViews, a LinearLayout, an ImageView and three TextViews. The inflate overloads
 * build the tree and hand it to bind. bind checks eleven ids in field order and either returns a
 * holder with all of them or throws, naming the first absent one. Callers reach the views through
 * the public final fields and show the tree through getRoot.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentHomeBinding implements ViewBinding {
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
    public final ImageView homeRcScroll;

    @NonNull
    public final TextView tvMicroAtm;

    @NonNull
    public final TextView tvTravel;

    @NonNull
    public final TextView tvUtility;

    /**
     * Takes the views in the same order bind finds them; all must be non-null, since bind never
     * passes a missing one.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull WormDotsIndicator dotsIndicator, @NonNull ViewPager2 homeImageSlider,
            @NonNull LinearLayout homeLl, @NonNull RecyclerView homeRc,
            @NonNull RecyclerView homeRc2, @NonNull RecyclerView homeRc3,
            @NonNull RecyclerView homeRc4, @NonNull ImageView homeRcScroll,
            @NonNull TextView tvMicroAtm, @NonNull TextView tvTravel, @NonNull TextView tvUtility) {
        this.rootView = rootView;
        this.dotsIndicator = dotsIndicator;
        this.homeImageSlider = homeImageSlider;
        this.homeLl = homeLl;
        this.homeRc = homeRc;
        this.homeRc2 = homeRc2;
        this.homeRc3 = homeRc3;
        this.homeRc4 = homeRc4;
        this.homeRcScroll = homeRcScroll;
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
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no container, and the root's layout
        // parameters are not resolved against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that root is the layout root itself and not parent.
        // Attaching, if requested, happens on the next lines.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with id holding that view's resource id.
        int id;
        // The labelled block lets every failed lookup jump to one shared error path instead of
        // repeating the throw eleven times.
        missingId: {
            id = R.id.dots_indicator;
            // Searches all descendants of rootView, not just its direct children, so a view nested
            // inside homeLl or another container is still found.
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

            id = R.id.homeRcScroll;
            ImageView homeRcScroll = ViewBindings.findChildViewById(rootView, id);
            if (homeRcScroll == null) {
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

            // Casts the root to ConstraintLayout; if the layout's root has a different type, this
            // throws ClassCastException.
            return new FragmentHomeBinding((ConstraintLayout) rootView, dotsIndicator,
                    homeImageSlider, homeLl, homeRc, homeRc2, homeRc3, homeRc4, homeRcScroll,
                    tvMicroAtm, tvTravel, tvUtility);
        }
        // Because the lookups stop at the first break, only one missing id is ever reported. With
        // home_rc2 and tv_travel both absent, the message names home_rc2.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName throws Resources.NotFoundException if the id is unknown to these
        // resources. Otherwise the message reads like "Missing required view with ID:
        // com.nordalio.xpresso:id/tv_travel".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
