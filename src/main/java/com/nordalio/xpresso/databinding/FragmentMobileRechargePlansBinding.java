/*
 * Gives typed access to the views of the fragment_mobile_recharge_plans layout under a
 * RelativeLayout root: a text input, a RecyclerView, two AutoCompleteTextViews each paired with a
 * TextInputLayout, a TabLayout and a ViewPager2. inflate builds the tree and hands the root to
 * bind, which checks the eight views in turn. bind fails on the first absent view with a
 * NullPointerException naming its id. On success the private constructor keeps every reference in
 * a final field, and getRoot returns the root.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordalio.xpresso.R;

public final class FragmentMobileRechargePlansBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextInputEditText search;

    @NonNull
    public final RecyclerView searchRc;

    /**
     * selectCircle and selectCircleParent are separate lookups, so each must be present under its
     * own id even if one sits inside the other in the layout.
     */
    @NonNull
    public final AutoCompleteTextView selectCircle;

    @NonNull
    public final TextInputLayout selectCircleParent;

    @NonNull
    public final AutoCompleteTextView selectPlan;

    @NonNull
    public final TextInputLayout selectPlanParent;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Bound as the androidx ViewPager2, so the view under R.id.view_pager must be that class or a
     * subclass.
     */
    @NonNull
    public final ViewPager2 viewPager;

    private FragmentMobileRechargePlansBinding(@NonNull RelativeLayout rootView,
            @NonNull TextInputEditText search, @NonNull RecyclerView searchRc,
            @NonNull AutoCompleteTextView selectCircle,
            @NonNull TextInputLayout selectCircleParent,
            @NonNull AutoCompleteTextView selectPlan,
            @NonNull TextInputLayout selectPlanParent, @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.search = search;
        this.searchRc = searchRc;
        this.selectCircle = selectCircle;
        this.selectCircleParent = selectCircleParent;
        this.selectPlan = selectPlan;
        this.selectPlanParent = selectPlanParent;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMobileRechargePlansBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without layout parameters from the inflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMobileRechargePlansBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout parameters here; it is added below only when
        // attachToParent is true, and then it must not be null.
        View root = inflater.inflate(R.layout.fragment_mobile_recharge_plans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing-view exception leaves the root attached to parent.
        return bind(root);
    }

    /**
     * Lookups follow field order and stop at the first absent view, e.g.
     * "com.nordalio.xpresso:id/tab_layout". A root that is not a RelativeLayout gives a
     * ClassCastException at the constructor call.
     */
    @NonNull
    public static FragmentMobileRechargePlansBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error below.
        int id;
        missingId: {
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

            // Id spellings differ from field names: R.id.selectCircle is camel case while its
            // neighbour is R.id.select_circle_parent, so each lookup must use the exact R.id name.
            id = R.id.selectCircle;
            AutoCompleteTextView selectCircle = ViewBindings.findChildViewById(rootView, id);
            if (selectCircle == null) {
                break missingId;
            }

            id = R.id.select_circle_parent;
            TextInputLayout selectCircleParent = ViewBindings.findChildViewById(rootView, id);
            if (selectCircleParent == null) {
                break missingId;
            }

            id = R.id.select_plan;
            AutoCompleteTextView selectPlan = ViewBindings.findChildViewById(rootView, id);
            if (selectPlan == null) {
                break missingId;
            }

            id = R.id.select_plan_parent;
            TextInputLayout selectPlanParent = ViewBindings.findChildViewById(rootView, id);
            if (selectPlanParent == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            // Each assignment casts to the declared type through inference, so a view of another
            // class under this id throws ClassCastException instead of breaking out.
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after all eight lookups returned views; the RelativeLayout cast is the
            // last step that can fail.
            return new FragmentMobileRechargePlansBinding((RelativeLayout) rootView, search, searchRc,
                    selectCircle, selectCircleParent, selectPlan, selectPlanParent, tabLayout,
                    viewPager);
        }
        // id keeps the value of the failing check, e.g. R.id.view_pager gives
        // com.nordalio.xpresso:id/view_pager.
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown text then reads "Missing required view with ID:
        // com.nordalio.xpresso:id/view_pager".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
