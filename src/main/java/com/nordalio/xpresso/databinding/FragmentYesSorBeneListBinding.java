/*
 * Inflates the fragment_yes_sor_bene_list layout and holds typed references to eight of its views,
 * including a radio group with two buttons and a swipe container around a list. Control runs from
 * either inflate overload into bind, which resolves every view by id before calling the private
 * constructor. A layout lacking any of those ids yields an exception rather than a partly filled
 * binding. The fields are final and are set once, so the object keeps no state that changes after
 * creation.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class FragmentYesSorBeneListBinding implements ViewBinding {
    /**
     * Returned by getRoot. It must be a RelativeLayout, because bind casts the passed view to that
     * type before constructing the binding.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Like every public view field here, set once in the constructor and guaranteed non-null by
     * bind's checks.
     */
    @NonNull
    public final TextView addBene;

    @NonNull
    public final RadioButton btnActivated;

    @NonNull
    public final RadioButton btnDeactivated;

    @NonNull
    public final TextView heading;

    @NonNull
    public final RadioGroup statusGroup;

    @NonNull
    public final CardView type;

    @NonNull
    public final SwipeRefreshLayout v1ListSwipeContainer;

    @NonNull
    public final RecyclerView v1ListSwipeRecycle;

    /**
     * Reachable only through bind, so callers cannot build an instance holding null views.
     */
    private FragmentYesSorBeneListBinding(@NonNull RelativeLayout rootView, @NonNull TextView addBene,
            @NonNull RadioButton btnActivated, @NonNull RadioButton btnDeactivated,
            @NonNull TextView heading, @NonNull RadioGroup statusGroup, @NonNull CardView type,
            @NonNull SwipeRefreshLayout v1ListSwipeContainer,
            @NonNull RecyclerView v1ListSwipeRecycle) {
        this.rootView = rootView;
        this.addBene = addBene;
        this.btnActivated = btnActivated;
        this.btnDeactivated = btnDeactivated;
        this.heading = heading;
        this.statusGroup = statusGroup;
        this.type = type;
        this.v1ListSwipeContainer = v1ListSwipeContainer;
        this.v1ListSwipeRecycle = v1ListSwipeRecycle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentYesSorBeneListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters derived from a container, and the
        // caller must add getRoot to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentYesSorBeneListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the inflater returns the layout's
        // own root, which is what bind expects.
        View root = inflater.inflate(R.layout.fragment_yes_sor_bene_list, parent, false);
        // Attachment is done here instead, so a true flag with a null parent fails with
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentYesSorBeneListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // set to the id just tried. Lookups run in a fixed order, so if several views are absent
        // only the first is reported, and fixing it reveals the next.
        missingId: {
            id = R.id.addBene;
            TextView addBene = ViewBindings.findChildViewById(rootView, id);
            if (addBene == null) {
                break missingId;
            }

            id = R.id.btnActivated;
            RadioButton btnActivated = ViewBindings.findChildViewById(rootView, id);
            if (btnActivated == null) {
                break missingId;
            }

            id = R.id.btnDeactivated;
            RadioButton btnDeactivated = ViewBindings.findChildViewById(rootView, id);
            if (btnDeactivated == null) {
                break missingId;
            }

            id = R.id.heading;
            TextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = R.id.statusGroup;
            RadioGroup statusGroup = ViewBindings.findChildViewById(rootView, id);
            if (statusGroup == null) {
                break missingId;
            }

            id = R.id.type;
            CardView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            // The resource id uses underscores while the field is camel case, so an error for this
            // view names v1List_swipe_container, not v1ListSwipeContainer.
            id = R.id.v1List_swipe_container;
            SwipeRefreshLayout v1ListSwipeContainer = ViewBindings.findChildViewById(rootView, id);
            if (v1ListSwipeContainer == null) {
                break missingId;
            }

            id = R.id.v1List_swipe_recycle;
            RecyclerView v1ListSwipeRecycle = ViewBindings.findChildViewById(rootView, id);
            if (v1ListSwipeRecycle == null) {
                break missingId;
            }

            return new FragmentYesSorBeneListBinding((RelativeLayout) rootView, addBene,
                    btnActivated, btnDeactivated, heading, statusGroup, type,
                    v1ListSwipeContainer, v1ListSwipeRecycle);
        }
        // The error is raised as NullPointerException, so code that catches that type will also
        // catch a missing-view failure from this method.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
