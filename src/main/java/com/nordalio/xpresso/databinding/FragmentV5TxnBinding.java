/*
 * Gives typed access to the fourteen child views of the fragment_v5_txn layout: eight text views,
 * an input field, a card, a radio group, one radio button and two material buttons. Both inflate
 * overloads funnel into bind. bind looks up every view under the supplied root in a fixed order
 * and either returns a complete binding or throws for the first absent id. The returned object
 * holds nothing but these views and the RelativeLayout that getRoot gives back.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.nordalio.xpresso.R;

public final class FragmentV5TxnBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView accNo;

    @NonNull
    public final TextInputEditText amnt;

    @NonNull
    public final TextView bank;

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView downBanks;

    @NonNull
    public final TextView heading;

    @NonNull
    public final TextView ifsc;

    @NonNull
    public final RadioButton imps;

    @NonNull
    public final TextView mobile;

    @NonNull
    public final TextView name;

    @NonNull
    public final RadioGroup radiogrp;

    @NonNull
    public final MaterialButton sendMoney;

    @NonNull
    public final TextView txnFee;

    @NonNull
    public final MaterialButton updateDenomination;

    /**
     * Private and reached only from bind, so each field is assigned a view that was actually
     * found. The parameter order matches the lookup order in bind.
     */
    private FragmentV5TxnBinding(@NonNull RelativeLayout rootView, @NonNull TextView accNo,
            @NonNull TextInputEditText amnt, @NonNull TextView bank, @NonNull CardView card,
            @NonNull TextView downBanks, @NonNull TextView heading, @NonNull TextView ifsc, @NonNull RadioButton imps,
            @NonNull TextView mobile, @NonNull TextView name, @NonNull RadioGroup radiogrp,
            @NonNull MaterialButton sendMoney, @NonNull TextView txnFee,
            @NonNull MaterialButton updateDenomination) {
        this.rootView = rootView;
        this.accNo = accNo;
        this.amnt = amnt;
        this.bank = bank;
        this.card = card;
        this.downBanks = downBanks;
        this.heading = heading;
        this.ifsc = ifsc;
        this.imps = imps;
        this.mobile = mobile;
        this.name = name;
        this.radiogrp = radiogrp;
        this.sendMoney = sendMoney;
        this.txnFee = txnFee;
        this.updateDenomination = updateDenomination;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentV5TxnBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root gets no layout parameters from a container and is left
        // detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentV5TxnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is not left to the inflater; parent only shapes layout parameters here. The
        // explicit addView below means attachToParent true requires a non-null parent, or a
        // NullPointerException follows.
        View root = inflater.inflate(R.layout.fragment_v5_txn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentV5TxnBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Fourteen lookups run in constructor-parameter order. Example: if the layout lacks
        // txn_fee, the first twelve succeed, id is left at R.id.txn_fee, updateDenomination is
        // never searched, and the exception names txn_fee. A view hidden with GONE is still found,
        // because lookup goes by id, not visibility.
        missingId: {
            id = R.id.acc_no;
            TextView accNo = ViewBindings.findChildViewById(rootView, id);
            if (accNo == null) {
                break missingId;
            }

            id = R.id.amnt;
            TextInputEditText amnt = ViewBindings.findChildViewById(rootView, id);
            if (amnt == null) {
                break missingId;
            }

            id = R.id.bank;
            TextView bank = ViewBindings.findChildViewById(rootView, id);
            if (bank == null) {
                break missingId;
            }

            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.downBanks;
            TextView downBanks = ViewBindings.findChildViewById(rootView, id);
            if (downBanks == null) {
                break missingId;
            }

            // R.id.heading is also bound by the other bindings shown. The search covers only what
            // lies under this rootView, so a heading in another inflated layout is never picked
            // up.
            id = R.id.heading;
            TextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = R.id.ifsc;
            TextView ifsc = ViewBindings.findChildViewById(rootView, id);
            if (ifsc == null) {
                break missingId;
            }

            id = R.id.imps;
            RadioButton imps = ViewBindings.findChildViewById(rootView, id);
            if (imps == null) {
                break missingId;
            }

            id = R.id.mobile;
            TextView mobile = ViewBindings.findChildViewById(rootView, id);
            if (mobile == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.radiogrp;
            RadioGroup radiogrp = ViewBindings.findChildViewById(rootView, id);
            if (radiogrp == null) {
                break missingId;
            }

            id = R.id.sendMoney;
            MaterialButton sendMoney = ViewBindings.findChildViewById(rootView, id);
            if (sendMoney == null) {
                break missingId;
            }

            id = R.id.txn_fee;
            TextView txnFee = ViewBindings.findChildViewById(rootView, id);
            if (txnFee == null) {
                break missingId;
            }

            id = R.id.updateDenomination;
            MaterialButton updateDenomination = ViewBindings.findChildViewById(rootView, id);
            if (updateDenomination == null) {
                break missingId;
            }

            // Requires the root of fragment_v5_txn to be a RelativeLayout; otherwise this cast
            // throws ClassCastException after all fourteen lookups have passed.
            return new FragmentV5TxnBinding((RelativeLayout) rootView, accNo, amnt, bank, card, downBanks, heading,
                    ifsc, imps, mobile, name, radiogrp, sendMoney, txnFee, updateDenomination);
        }
        // getResourceName yields the full package:type/entry form, so the message identifies the
        // missing view. An id this Resources cannot resolve would raise
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
