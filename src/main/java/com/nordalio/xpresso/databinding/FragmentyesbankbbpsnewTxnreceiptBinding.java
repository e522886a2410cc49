/*
 * Binds the views of the fragmentyesbankbbpsnew_txnreceipt layout to typed public fields. Both
 * inflate overloads create the tree and pass its root to bind, which checks twenty required ids
 * one after another and gives up at the first absent one. The private constructor runs only once
 * every view is found, so each field of an instance is non-null and comes from the same tree.
 * getRoot returns that tree's root. Several ids also appear in the details binding, but every
 * lookup is limited to the root handed to bind.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class FragmentyesbankbbpsnewTxnreceiptBinding implements ViewBinding {
    /**
     * Holds the view given to bind after a cast to RelativeLayout. getRoot returns it, and no id
     * lookup is made for it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Expects a RelativeLayout under amount_lay. Any other view class there makes the assignment
     * in bind throw a ClassCastException instead of reporting a missing view.
     */
    @NonNull
    public final RelativeLayout amountLay;

    @NonNull
    public final TextView bbpsNewBillerName;

    @NonNull
    public final TextView bbpsNewBillerNameValue;

    @NonNull
    public final TextView bbpsNewCategory;

    @NonNull
    public final TextView bbpsNewCustomerName;

    @NonNull
    public final RelativeLayout bbpsNewCustomerNameLay;

    @NonNull
    public final TextView bbpsNewDate;

    @NonNull
    public final TextView bbpsNewDonebutton;

    @NonNull
    public final TextView bbpsNewPayerMobileNo;

    @NonNull
    public final TextView bbpsNewRefId;

    @NonNull
    public final TextView bbpsNewRepeattxnbutton;

    @NonNull
    public final TextView bbpsNewStatus;

    @NonNull
    public final TextView bbpsNewTotalAmount;

    @NonNull
    public final TextView bbpsNewTxnRefId;

    @NonNull
    public final TextView bbpsNewTxntxnid;

    @NonNull
    public final ImageView buttonPrint;

    @NonNull
    public final ImageView buttonShare;

    @NonNull
    public final ImageView firstHeader;

    @NonNull
    public final TextView nsdlUsercode;

    @NonNull
    public final ImageView titleImg;

    /**
     * Private, so instances come only from bind, after all twenty views were found.
     */
    private FragmentyesbankbbpsnewTxnreceiptBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout amountLay, @NonNull TextView bbpsNewBillerName,
            @NonNull TextView bbpsNewBillerNameValue, @NonNull TextView bbpsNewCategory,
            @NonNull TextView bbpsNewCustomerName, @NonNull RelativeLayout bbpsNewCustomerNameLay,
            @NonNull TextView bbpsNewDate, @NonNull TextView bbpsNewDonebutton,
            @NonNull TextView bbpsNewPayerMobileNo, @NonNull TextView bbpsNewRefId,
            @NonNull TextView bbpsNewRepeattxnbutton, @NonNull TextView bbpsNewStatus,
            @NonNull TextView bbpsNewTotalAmount, @NonNull TextView bbpsNewTxnRefId,
            @NonNull TextView bbpsNewTxntxnid, @NonNull ImageView buttonPrint,
            @NonNull ImageView buttonShare, @NonNull ImageView firstHeader,
            @NonNull TextView nsdlUsercode, @NonNull ImageView titleImg) {
        this.rootView = rootView;
        this.amountLay = amountLay;
        this.bbpsNewBillerName = bbpsNewBillerName;
        this.bbpsNewBillerNameValue = bbpsNewBillerNameValue;
        this.bbpsNewCategory = bbpsNewCategory;
        this.bbpsNewCustomerName = bbpsNewCustomerName;
        this.bbpsNewCustomerNameLay = bbpsNewCustomerNameLay;
        this.bbpsNewDate = bbpsNewDate;
        this.bbpsNewDonebutton = bbpsNewDonebutton;
        this.bbpsNewPayerMobileNo = bbpsNewPayerMobileNo;
        this.bbpsNewRefId = bbpsNewRefId;
        this.bbpsNewRepeattxnbutton = bbpsNewRepeattxnbutton;
        this.bbpsNewStatus = bbpsNewStatus;
        this.bbpsNewTotalAmount = bbpsNewTotalAmount;
        this.bbpsNewTxnRefId = bbpsNewTxnRefId;
        this.bbpsNewTxntxnid = bbpsNewTxntxnid;
        this.buttonPrint = buttonPrint;
        this.buttonShare = buttonShare;
        this.firstHeader = firstHeader;
        this.nsdlUsercode = nsdlUsercode;
        this.titleImg = titleImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentyesbankbbpsnewTxnreceiptBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater cannot build layout params, so the layout_ attributes on the
        // XML root are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentyesbankbbpsnewTxnreceiptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, because true would make inflate
        // return the parent instead of the receipt's root. The parent still supplies the layout
        // params.
        View root = inflater.inflate(R.layout.fragmentyesbankbbpsnew_txnreceipt, parent, false);
        if (attachToParent) {
            // This runs before bind, so a lookup failure leaves the root already added to parent.
            // A true flag with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentyesbankbbpsnewTxnreceiptBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            // Lookups run in this order, so when several views are missing the error names only
            // the earliest one, which is amount_lay if it is absent too.
            id = R.id.amount_lay;
            RelativeLayout amountLay = ViewBindings.findChildViewById(rootView, id);
            if (amountLay == null) {
                break missingId;
            }

            // bbpsNew_billerName is also looked up by the details binding. Because the search is
            // confined to descendants of rootView, a view with that id in another tree is never
            // returned.
            id = R.id.bbpsNew_billerName;
            TextView bbpsNewBillerName = ViewBindings.findChildViewById(rootView, id);
            if (bbpsNewBillerName == null) {
                break missingId;
            }

            id = R.id.bbpsNew_billerName_value;
            TextView bbpsNewBillerNameValue = ViewBindings.findChildViewById(rootView, id);
            if (bbpsNewBillerNameValue == null) {
                break missingId;
            }

            id = R.id.bbpsNew_category;
            TextView bbpsNewCategory = ViewBindings.findChildViewById(rootView, id);
            if (bbpsNewCategory == null) {
                break missingId;
            }

            id = R.id.bbpsNew_customerName;
            TextView bbpsNewCustomerName = ViewBindings.findChildViewById(rootView, id);
            if (bbpsNewCustomerName == null) {
                break missingId;
            }

            id = R.id.bbpsNew_customerName_lay;
            RelativeLayout bbpsNewCustomerNameLay = ViewBindings.findChildViewById(rootView, id);
            if (bbpsNewCustomerNameLay == null) {
                break missingId;
            }

            id = R.id.bbpsNew_date;
            TextView bbpsNewDate = ViewBindings.findChildViewById(rootView, id);
            if (bbpsNewDate == null) {
                break missingId;
            }

            id = R.id.bbpsNew_donebutton;
            TextView bbpsNewDonebutton = ViewBindings.findChildViewById(rootView, id);
            if (bbpsNewDonebutton == null) {
                break missingId;
            }

            id = R.id.bbpsNew_payerMobileNo;
            TextView bbpsNewPayerMobileNo = ViewBindings.findChildViewById(rootView, id);
            if (bbpsNewPayerMobileNo == null) {
                break missingId;
            }

            id = R.id.bbpsNew_refId;
            TextView bbpsNewRefId = ViewBindings.findChildViewById(rootView, id);
            if (bbpsNewRefId == null) {
                break missingId;
            }

            id = R.id.bbpsNew_repeattxnbutton;
            TextView bbpsNewRepeattxnbutton = ViewBindings.findChildViewById(rootView, id);
            if (bbpsNewRepeattxnbutton == null) {
                break missingId;
            }

            id = R.id.bbpsNew_Status;
            TextView bbpsNewStatus = ViewBindings.findChildViewById(rootView, id);
            if (bbpsNewStatus == null) {
                break missingId;
            }

            id = R.id.bbpsNew_totalAmount;
            TextView bbpsNewTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (bbpsNewTotalAmount == null) {
                break missingId;
            }

            id = R.id.bbpsNew_txnRefId;
            TextView bbpsNewTxnRefId = ViewBindings.findChildViewById(rootView, id);
            if (bbpsNewTxnRefId == null) {
                break missingId;
            }

            id = R.id.bbpsNew_txntxnid;
            TextView bbpsNewTxntxnid = ViewBindings.findChildViewById(rootView, id);
            if (bbpsNewTxntxnid == null) {
                break missingId;
            }

            id = R.id.button_print;
            ImageView buttonPrint = ViewBindings.findChildViewById(rootView, id);
            if (buttonPrint == null) {
                break missingId;
            }

            id = R.id.button_share;
            ImageView buttonShare = ViewBindings.findChildViewById(rootView, id);
            if (buttonShare == null) {
                break missingId;
            }

            id = R.id.first_header;
            ImageView firstHeader = ViewBindings.findChildViewById(rootView, id);
            if (firstHeader == null) {
                break missingId;
            }

            id = R.id.nsdl_usercode;
            TextView nsdlUsercode = ViewBindings.findChildViewById(rootView, id);
            if (nsdlUsercode == null) {
                break missingId;
            }

            id = R.id.title_img;
            ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
            if (titleImg == null) {
                break missingId;
            }

            // The cast comes after the twenty lookups, so a root of another class gets through
            // them and then fails here with a ClassCastException.
            return new FragmentyesbankbbpsnewTxnreceiptBinding((RelativeLayout) rootView, amountLay,
                    bbpsNewBillerName, bbpsNewBillerNameValue, bbpsNewCategory, bbpsNewCustomerName,
                    bbpsNewCustomerNameLay, bbpsNewDate, bbpsNewDonebutton, bbpsNewPayerMobileNo,
                    bbpsNewRefId, bbpsNewRepeattxnbutton, bbpsNewStatus, bbpsNewTotalAmount,
                    bbpsNewTxnRefId, bbpsNewTxntxnid, buttonPrint, buttonShare, firstHeader,
                    nsdlUsercode, titleImg);
        }
        // Only reached by a break. If bbpsNew_date is the first missing view, id is
        // R.id.bbpsNew_date and the message ends with a resource name of the form
        // package:id/bbpsNew_date.
        String missingId = rootView.getResources().getResourceName(id);
        // No partly filled binding is ever returned; for a missing view, the exception is the only
        // outcome.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
