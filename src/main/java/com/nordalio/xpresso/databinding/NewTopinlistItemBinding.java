/*
 * Binds one inflated list-row layout to typed fields, so callers reach its ten text views, two
 * image views and an inner LinearLayout without repeated lookups. Callers either call inflate,
 * which builds the tree from R.layout.new_topinlist_item and hands it to bind, or call bind on a
 * tree they already have. bind looks up each required child by ID in a fixed order. It builds the
 * binding only when all thirteen are found, and otherwise throws, naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

/**
 * Every field is final and assigned once in the constructor, so a binding always refers to the
 * same views as the root it was created from.
 */
public final class NewTopinlistItemBinding implements ViewBinding {
    /**
     * The top-level row view returned by getRoot; bind obtains it by casting the view passed in,
     * so that view must itself be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView topinlistItemAmount;

    @NonNull
    public final TextView topinlistItemBenefAc;

    @NonNull
    public final TextView topinlistItemDate;

    @NonNull
    public final TextView topinlistItemInstrumentref;

    @NonNull
    public final TextView topinlistItemRemarks;

    @NonNull
    public final TextView topinlistItemRemitterName;

    @NonNull
    public final TextView topinlistItemUserName;

    @NonNull
    public final ImageView txnlistItemDivider;

    @NonNull
    public final TextView txnlistItemFee;

    @NonNull
    public final TextView txnlistItemInfo1;

    @NonNull
    public final TextView txnlistItemRef;

    @NonNull
    public final ImageView txnlistItemStatusIndicator;

    @NonNull
    public final LinearLayout wrapperLayout;

    /**
     * Private, so instances come only from bind, which calls this only after every lookup has
     * returned non-null.
     */
    private NewTopinlistItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView topinlistItemAmount, @NonNull TextView topinlistItemBenefAc,
            @NonNull TextView topinlistItemDate, @NonNull TextView topinlistItemInstrumentref,
            @NonNull TextView topinlistItemRemarks, @NonNull TextView topinlistItemRemitterName,
            @NonNull TextView topinlistItemUserName, @NonNull ImageView txnlistItemDivider,
            @NonNull TextView txnlistItemFee, @NonNull TextView txnlistItemInfo1,
            @NonNull TextView txnlistItemRef, @NonNull ImageView txnlistItemStatusIndicator,
            @NonNull LinearLayout wrapperLayout) {
        this.rootView = rootView;
        this.topinlistItemAmount = topinlistItemAmount;
        this.topinlistItemBenefAc = topinlistItemBenefAc;
        this.topinlistItemDate = topinlistItemDate;
        this.topinlistItemInstrumentref = topinlistItemInstrumentref;
        this.topinlistItemRemarks = topinlistItemRemarks;
        this.topinlistItemRemitterName = topinlistItemRemitterName;
        this.topinlistItemUserName = topinlistItemUserName;
        this.txnlistItemDivider = txnlistItemDivider;
        this.txnlistItemFee = txnlistItemFee;
        this.txnlistItemInfo1 = txnlistItemInfo1;
        this.txnlistItemRef = txnlistItemRef;
        this.txnlistItemStatusIndicator = txnlistItemStatusIndicator;
        this.wrapperLayout = wrapperLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewTopinlistItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the inflater no container to resolve the root's layout parameters
        // against, and false keeps the row detached, so the caller must add getRoot() to a parent
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewTopinlistItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed so LayoutInflater can generate layout params for the root,
        // but attachToRoot is false so inflate returns the new root rather than the parent;
        // attaching is done explicitly below.
        View root = inflater.inflate(R.layout.new_topinlist_item, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView is called on
        // null and a NullPointerException is thrown before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewTopinlistItemBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view ID so a missing view can be reported by name.
        int id;
        // Each lookup that returns null breaks out of this labeled block, skipping the return and
        // falling through to the error path below.
        missingId: {
            // Lookups run in declaration order and stop at the first null, so only that view is
            // reported; if both topinlist_item_date and txnlist_item_fee are absent, the third
            // lookup fails and its ID is named while the fee is never checked.
            id = R.id.topinlist_item_amount;
            TextView topinlistItemAmount = ViewBindings.findChildViewById(rootView, id);
            if (topinlistItemAmount == null) {
                break missingId;
            }

            id = R.id.topinlist_item_benef_ac;
            TextView topinlistItemBenefAc = ViewBindings.findChildViewById(rootView, id);
            if (topinlistItemBenefAc == null) {
                break missingId;
            }

            id = R.id.topinlist_item_date;
            TextView topinlistItemDate = ViewBindings.findChildViewById(rootView, id);
            if (topinlistItemDate == null) {
                break missingId;
            }

            id = R.id.topinlist_item_instrumentref;
            TextView topinlistItemInstrumentref = ViewBindings.findChildViewById(rootView, id);
            if (topinlistItemInstrumentref == null) {
                break missingId;
            }

            id = R.id.topinlist_item_remarks;
            TextView topinlistItemRemarks = ViewBindings.findChildViewById(rootView, id);
            if (topinlistItemRemarks == null) {
                break missingId;
            }

            id = R.id.topinlist_item_remitter_name;
            TextView topinlistItemRemitterName = ViewBindings.findChildViewById(rootView, id);
            if (topinlistItemRemitterName == null) {
                break missingId;
            }

            id = R.id.topinlist_item_user_name;
            TextView topinlistItemUserName = ViewBindings.findChildViewById(rootView, id);
            if (topinlistItemUserName == null) {
                break missingId;
            }

            id = R.id.txnlist_item_divider;
            ImageView txnlistItemDivider = ViewBindings.findChildViewById(rootView, id);
            if (txnlistItemDivider == null) {
                break missingId;
            }

            id = R.id.txnlist_item_fee;
            TextView txnlistItemFee = ViewBindings.findChildViewById(rootView, id);
            if (txnlistItemFee == null) {
                break missingId;
            }

            id = R.id.txnlist_item_info1;
            TextView txnlistItemInfo1 = ViewBindings.findChildViewById(rootView, id);
            if (txnlistItemInfo1 == null) {
                break missingId;
            }

            id = R.id.txnlist_item_ref;
            TextView txnlistItemRef = ViewBindings.findChildViewById(rootView, id);
            if (txnlistItemRef == null) {
                break missingId;
            }

            id = R.id.txnlist_item_status_indicator;
            ImageView txnlistItemStatusIndicator = ViewBindings.findChildViewById(rootView, id);
            if (txnlistItemStatusIndicator == null) {
                break missingId;
            }

            id = R.id.wrapper_layout;
            LinearLayout wrapperLayout = ViewBindings.findChildViewById(rootView, id);
            if (wrapperLayout == null) {
                break missingId;
            }

            // The cast requires the passed view to be a LinearLayout; any other root type makes
            // this line throw ClassCastException even though every child was found.
            return new NewTopinlistItemBinding((LinearLayout) rootView, topinlistItemAmount,
                    topinlistItemBenefAc, topinlistItemDate, topinlistItemInstrumentref,
                    topinlistItemRemarks, topinlistItemRemitterName, topinlistItemUserName,
                    txnlistItemDivider, txnlistItemFee, txnlistItemInfo1, txnlistItemRef,
                    txnlistItemStatusIndicator, wrapperLayout);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its full
        // resource name for the message, and no partial binding is ever returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
