/*
 * Binds the views of the fragmentbbpsnew_details layout to typed fields, so callers can read them
 * without their own findViewById calls. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each required id below that root in a fixed order and stops at the
 * first one it cannot find. Only when every lookup succeeds does bind call the private
 * constructor, so an instance always holds non-null views from one tree. A missing view ends in a
 * NullPointerException naming its resource, and getRoot returns the root the instance was built
 * from.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordalio.xpresso.R;

public final class FragmentbbpsnewDetailsBinding implements ViewBinding {
    /**
     * Holds the root passed to bind, cast to RelativeLayout. It is not looked up by id, and
     * getRoot hands back this same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView bbpsNewBillDate;

    @NonNull
    public final TextView bbpsNewBillDueDate;

    @NonNull
    public final TextView bbpsNewBillNumber;

    @NonNull
    public final TextView bbpsNewBillPayButton;

    @NonNull
    public final TextView bbpsNewBillPeriod;

    @NonNull
    public final TextView bbpsNewBillerCategory;

    @NonNull
    public final TextView bbpsNewBillerName;

    @NonNull
    public final TextView bbpsNewCustomerName;

    @NonNull
    public final TextView bbpsNewFee;

    /**
     * Container for the final amount input. bind looks up this layout and its inner edit field
     * separately, so each must carry its own id in the layout.
     */
    @NonNull
    public final TextInputLayout bbpsNewFinalAmount;

    @NonNull
    public final TextInputEditText bbpsNewFinalAmountInput;

    @NonNull
    public final TextView bbpsNewParamName;

    @NonNull
    public final TextView bbpsNewParamNameTitle;

    @NonNull
    public final TextView bbpsNewPayerMobileNumber;

    @NonNull
    public final TextView bbpsNewPayerName;

    @NonNull
    public final TextView bbpsNewRepeattxnbutton;

    @NonNull
    public final TextView bbpsNewServiceNumber;

    @NonNull
    public final TextView bbpsNewTotalAmount;

    /**
     * Declared as RelativeLayout, so the view with this id in the layout must be that class or a
     * subclass. Otherwise the typed assignment in bind fails with a ClassCastException rather than
     * a missing-view error.
     */
    @NonNull
    public final RelativeLayout bbpsNewTotalAmountLay;

    @NonNull
    public final ImageView buttonPrint;

    @NonNull
    public final ImageView buttonShare;

    @NonNull
    public final TextView category;

    @NonNull
    public final ImageView firstHeader;

    @NonNull
    public final TextView nsdlUsercode;

    @NonNull
    public final ImageView titleImg;

    /**
     * Private, so bind is the only path that creates an instance, and it calls this only after all
     * twenty-five lookups returned non-null views.
     */
    private FragmentbbpsnewDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView bbpsNewBillDate,
            @NonNull TextView bbpsNewBillDueDate, @NonNull TextView bbpsNewBillNumber,
            @NonNull TextView bbpsNewBillPayButton, @NonNull TextView bbpsNewBillPeriod,
            @NonNull TextView bbpsNewBillerCategory, @NonNull TextView bbpsNewBillerName,
            @NonNull TextView bbpsNewCustomerName, @NonNull TextView bbpsNewFee,
            @NonNull TextInputLayout bbpsNewFinalAmount, @NonNull TextInputEditText bbpsNewFinalAmountInput,
            @NonNull TextView bbpsNewParamName, @NonNull TextView bbpsNewParamNameTitle,
            @NonNull TextView bbpsNewPayerMobileNumber, @NonNull TextView bbpsNewPayerName,
            @NonNull TextView bbpsNewRepeattxnbutton, @NonNull TextView bbpsNewServiceNumber,
            @NonNull TextView bbpsNewTotalAmount, @NonNull RelativeLayout bbpsNewTotalAmountLay,
            @NonNull ImageView buttonPrint, @NonNull ImageView buttonShare, @NonNull TextView category,
            @NonNull ImageView firstHeader, @NonNull TextView nsdlUsercode, @NonNull ImageView titleImg) {
        this.rootView = rootView;
        this.bbpsNewBillDate = bbpsNewBillDate;
        this.bbpsNewBillDueDate = bbpsNewBillDueDate;
        this.bbpsNewBillNumber = bbpsNewBillNumber;
        this.bbpsNewBillPayButton = bbpsNewBillPayButton;
        this.bbpsNewBillPeriod = bbpsNewBillPeriod;
        this.bbpsNewBillerCategory = bbpsNewBillerCategory;
        this.bbpsNewBillerName = bbpsNewBillerName;
        this.bbpsNewCustomerName = bbpsNewCustomerName;
        this.bbpsNewFee = bbpsNewFee;
        this.bbpsNewFinalAmount = bbpsNewFinalAmount;
        this.bbpsNewFinalAmountInput = bbpsNewFinalAmountInput;
        this.bbpsNewParamName = bbpsNewParamName;
        this.bbpsNewParamNameTitle = bbpsNewParamNameTitle;
        this.bbpsNewPayerMobileNumber = bbpsNewPayerMobileNumber;
        this.bbpsNewPayerName = bbpsNewPayerName;
        this.bbpsNewRepeattxnbutton = bbpsNewRepeattxnbutton;
        this.bbpsNewServiceNumber = bbpsNewServiceNumber;
        this.bbpsNewTotalAmount = bbpsNewTotalAmount;
        this.bbpsNewTotalAmountLay = bbpsNewTotalAmountLay;
        this.buttonPrint = buttonPrint;
        this.buttonShare = buttonShare;
        this.category = category;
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
    public static FragmentbbpsnewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout params from, so the layout_
        // attributes on the XML root are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentbbpsnewDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create fitting layout params. attachToRoot
        // stays false because true would make inflate return the parent rather than the inflated
        // root, and bind needs that root.
        View root = inflater.inflate(R.layout.fragmentbbpsnew_details, parent, false);
        if (attachToParent) {
            // Attaching happens before binding, so if a view is missing the root is already in the
            // parent when bind throws. With attachToParent true and a null parent, this call
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentbbpsnewDetailsBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.bbpsNew_billDate;
            // findChildViewById searches the views below rootView and yields null when none has
            // the id. Its generic result is cast to the declared type on assignment.
            TextView bbpsNewBillDate = ViewBindings.findChildViewById(rootView, id);
            if (bbpsNewBillDate == null) {
                break missingId;
            }

            // For example, if bbpsNew_billDate is found but bbpsNew_billDueDate is not, id holds
            // R.id.bbpsNew_billDueDate when the break below runs, and the error message names that
            // resource.
            id = R.id.bbpsNew_billDueDate;
            TextView bbpsNewBillDueDate = ViewBindings.findChildViewById(rootView, id);
            if (bbpsNewBillDueDate == null) {
                break missingId;
            }

            id = R.id.bbpsNew_billNumber;
            TextView bbpsNewBillNumber = ViewBindings.findChildViewById(rootView, id);
            if (bbpsNewBillNumber == null) {
                break missingId;
            }

            id = R.id.bbpsNew_billPayButton;
            TextView bbpsNewBillPayButton = ViewBindings.findChildViewById(rootView, id);
            if (bbpsNewBillPayButton == null) {
                break missingId;
            }

            id = R.id.bbpsNew_billPeriod;
            TextView bbpsNewBillPeriod = ViewBindings.findChildViewById(rootView, id);
            if (bbpsNewBillPeriod == null) {
                break missingId;
            }

            id = R.id.bbpsNew_billerCategory;
            TextView bbpsNewBillerCategory = ViewBindings.findChildViewById(rootView, id);
            if (bbpsNewBillerCategory == null) {
                break missingId;
            }

            id = R.id.bbpsNew_billerName;
            TextView bbpsNewBillerName = ViewBindings.findChildViewById(rootView, id);
            if (bbpsNewBillerName == null) {
                break missingId;
            }

            id = R.id.bbpsNew_customerName;
            TextView bbpsNewCustomerName = ViewBindings.findChildViewById(rootView, id);
            if (bbpsNewCustomerName == null) {
                break missingId;
            }

            id = R.id.bbpsNew_fee;
            TextView bbpsNewFee = ViewBindings.findChildViewById(rootView, id);
            if (bbpsNewFee == null) {
                break missingId;
            }

            id = R.id.bbpsNew_finalAmount;
            TextInputLayout bbpsNewFinalAmount = ViewBindings.findChildViewById(rootView, id);
            if (bbpsNewFinalAmount == null) {
                break missingId;
            }

            id = R.id.bbpsNew_finalAmount_input;
            // The input sits inside the bbpsNew_finalAmount layout yet is looked up from the root,
            // because the search also reaches nested descendants.
            TextInputEditText bbpsNewFinalAmountInput = ViewBindings.findChildViewById(rootView, id);
            if (bbpsNewFinalAmountInput == null) {
                break missingId;
            }

            id = R.id.bbpsNew_paramName;
            TextView bbpsNewParamName = ViewBindings.findChildViewById(rootView, id);
            if (bbpsNewParamName == null) {
                break missingId;
            }

            id = R.id.bbpsNew_paramName_title;
            TextView bbpsNewParamNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (bbpsNewParamNameTitle == null) {
                break missingId;
            }

            id = R.id.bbpsNew_payerMobileNumber;
            TextView bbpsNewPayerMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (bbpsNewPayerMobileNumber == null) {
                break missingId;
            }

            id = R.id.bbpsNew_payerName;
            TextView bbpsNewPayerName = ViewBindings.findChildViewById(rootView, id);
            if (bbpsNewPayerName == null) {
                break missingId;
            }

            id = R.id.bbpsNew_repeattxnbutton;
            TextView bbpsNewRepeattxnbutton = ViewBindings.findChildViewById(rootView, id);
            if (bbpsNewRepeattxnbutton == null) {
                break missingId;
            }

            id = R.id.bbpsNew_serviceNumber;
            TextView bbpsNewServiceNumber = ViewBindings.findChildViewById(rootView, id);
            if (bbpsNewServiceNumber == null) {
                break missingId;
            }

            id = R.id.bbpsNew_totalAmount;
            TextView bbpsNewTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (bbpsNewTotalAmount == null) {
                break missingId;
            }

            id = R.id.bbpsNew_totalAmount_lay;
            RelativeLayout bbpsNewTotalAmountLay = ViewBindings.findChildViewById(rootView, id);
            if (bbpsNewTotalAmountLay == null) {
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

            id = R.id.category;
            TextView category = ViewBindings.findChildViewById(rootView, id);
            if (category == null) {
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

            // The cast runs only after every lookup succeeded. A root that is not a RelativeLayout
            // therefore passes all the lookups and then fails here with a ClassCastException.
            return new FragmentbbpsnewDetailsBinding((RelativeLayout) rootView, bbpsNewBillDate,
                    bbpsNewBillDueDate, bbpsNewBillNumber, bbpsNewBillPayButton, bbpsNewBillPeriod,
                    bbpsNewBillerCategory, bbpsNewBillerName, bbpsNewCustomerName, bbpsNewFee,
                    bbpsNewFinalAmount, bbpsNewFinalAmountInput, bbpsNewParamName, bbpsNewParamNameTitle,
                    bbpsNewPayerMobileNumber, bbpsNewPayerName, bbpsNewRepeattxnbutton,
                    bbpsNewServiceNumber, bbpsNewTotalAmount, bbpsNewTotalAmountLay, buttonPrint,
                    buttonShare, category, firstHeader, nsdlUsercode, titleImg);
        }
        // Reached only through a break, with id still set to the lookup that failed.
        // getResourceName turns that id into a name of the form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a binding with some
        // fields unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
