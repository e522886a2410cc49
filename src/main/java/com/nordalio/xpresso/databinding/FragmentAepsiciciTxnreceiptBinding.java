/*
 * Gives typed, final references to the views of layout fragment_aepsicici_txnreceipt so that
 * callers can reach each text, image and container view without searching the tree again. The
 * inflate overloads build the view tree from the layout resource, attach it to a parent if asked,
 * and pass the root to bind. bind looks up 34 ids in a fixed order and either builds the object
 * through the private constructor or throws on the first id it cannot find. The object holds no
 * state beyond these view references, each set once at construction, so it can be kept for as long
 * as its views are in use.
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

/**
 * Instances come only from bind, so any object of this type holds a non-null reference for every
 * field. The field list, constructor parameters and bind's lookups must stay in step whenever the
 * layout changes.
 */
public final class FragmentAepsiciciTxnreceiptBinding implements ViewBinding {

    /**
     * Top-level view of the layout, returned by getRoot. bind casts the view it is given to
     * RelativeLayout only after every child lookup succeeds, so a root of another type throws
     * ClassCastException at that cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field holds the descendant found under the id with the matching snake_case name,
     * for example amountLay from amount_lay and tvRr from tv_rr. bind must find all of them before
     * any object is built.
     */
    @NonNull
    public final TextView aadhar;
    @NonNull
    public final TextView acBalance;
    /**
     * Typed as a container rather than a TextView. The view declared under amount_lay must be a
     * RelativeLayout or a subclass, otherwise the assignment in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout amountLay;
    @NonNull
    public final TextView bank;
    /**
     * These print, share, header and title entries are ImageViews, so callers get image methods
     * through them but not text methods. Their layout ids must name views compatible with
     * ImageView.
     */
    @NonNull
    public final ImageView buttonPrint;
    @NonNull
    public final ImageView buttonPrinttest;
    @NonNull
    public final ImageView buttonShare;
    @NonNull
    public final ImageView buttonSharetest;
    @NonNull
    public final TextView date;
    @NonNull
    public final ImageView firstHeader;
    @NonNull
    public final ImageView firstHeadertest;
    @NonNull
    public final TextView payoutReceiptAcountnumber;
    @NonNull
    public final TextView payoutReceiptTxnid;
    @NonNull
    public final TextView payoutReceiptTxntype;
    @NonNull
    public final TextView status;
    @NonNull
    public final ImageView titleImgtest;
    @NonNull
    public final TextView tvRr;
    @NonNull
    public final TextView tvTnxtype;
    @NonNull
    public final TextView tvTxnamnt;
    @NonNull
    public final TextView txnId;
    @NonNull
    public final TextView yesbankaepsDesc;
    /**
     * Both "button" fields are typed as TextView, so only TextView methods are reachable through
     * them, whatever role they play on screen.
     */
    @NonNull
    public final TextView yesbankaepsDonebutton;
    @NonNull
    public final TextView yesbankaepsRepeattxnbutton;
    @NonNull
    public final TextView yesbankaepsTxnaadharno;
    @NonNull
    public final TextView yesbankaepsTxnacountblance;
    @NonNull
    public final TextView yesbankaepsTxnbankname;
    @NonNull
    public final TextView yesbankaepsTxndate;
    @NonNull
    public final TextView yesbankaepsTxndescription;
    @NonNull
    public final TextView yesbankaepsTxnrrnNumber;
    @NonNull
    public final TextView yesbankaepsTxnstatus;
    @NonNull
    public final TextView yesbankaepsTxntxnamount;
    @NonNull
    public final TextView yesbankaepsTxntxnid;
    @NonNull
    public final TextView yesbankaepsTxnuser;
    @NonNull
    public final TextView yesbankaepsUsercode;

    /**
     * Private so that every instance comes from bind after all lookups have passed. Many
     * neighbouring parameters share the TextView type, so a reordered argument would still compile
     * but would wire the wrong view to a field.
     */
    private FragmentAepsiciciTxnreceiptBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView aadhar, @NonNull TextView acBalance, @NonNull RelativeLayout amountLay,
            @NonNull TextView bank, @NonNull ImageView buttonPrint, @NonNull ImageView buttonPrinttest,
            @NonNull ImageView buttonShare, @NonNull ImageView buttonSharetest, @NonNull TextView date,
            @NonNull ImageView firstHeader, @NonNull ImageView firstHeadertest,
            @NonNull TextView payoutReceiptAcountnumber, @NonNull TextView payoutReceiptTxnid,
            @NonNull TextView payoutReceiptTxntype, @NonNull TextView status, @NonNull ImageView titleImgtest,
            @NonNull TextView tvRr, @NonNull TextView tvTnxtype, @NonNull TextView tvTxnamnt,
            @NonNull TextView txnId, @NonNull TextView yesbankaepsDesc, @NonNull TextView yesbankaepsDonebutton,
            @NonNull TextView yesbankaepsRepeattxnbutton, @NonNull TextView yesbankaepsTxnaadharno,
            @NonNull TextView yesbankaepsTxnacountblance, @NonNull TextView yesbankaepsTxnbankname,
            @NonNull TextView yesbankaepsTxndate, @NonNull TextView yesbankaepsTxndescription,
            @NonNull TextView yesbankaepsTxnrrnNumber, @NonNull TextView yesbankaepsTxnstatus,
            @NonNull TextView yesbankaepsTxntxnamount, @NonNull TextView yesbankaepsTxntxnid,
            @NonNull TextView yesbankaepsTxnuser, @NonNull TextView yesbankaepsUsercode) {
        this.rootView = rootView;
        // Each argument is stored in the field of the same name. Keep the order identical to the
        // parameter list and to the call in bind.
        this.aadhar = aadhar;
        this.acBalance = acBalance;
        this.amountLay = amountLay;
        this.bank = bank;
        this.buttonPrint = buttonPrint;
        this.buttonPrinttest = buttonPrinttest;
        this.buttonShare = buttonShare;
        this.buttonSharetest = buttonSharetest;
        this.date = date;
        this.firstHeader = firstHeader;
        this.firstHeadertest = firstHeadertest;
        this.payoutReceiptAcountnumber = payoutReceiptAcountnumber;
        this.payoutReceiptTxnid = payoutReceiptTxnid;
        this.payoutReceiptTxntype = payoutReceiptTxntype;
        this.status = status;
        this.titleImgtest = titleImgtest;
        this.tvRr = tvRr;
        this.tvTnxtype = tvTnxtype;
        this.tvTxnamnt = tvTxnamnt;
        this.txnId = txnId;
        this.yesbankaepsDesc = yesbankaepsDesc;
        this.yesbankaepsDonebutton = yesbankaepsDonebutton;
        this.yesbankaepsRepeattxnbutton = yesbankaepsRepeattxnbutton;
        this.yesbankaepsTxnaadharno = yesbankaepsTxnaadharno;
        this.yesbankaepsTxnacountblance = yesbankaepsTxnacountblance;
        this.yesbankaepsTxnbankname = yesbankaepsTxnbankname;
        this.yesbankaepsTxndate = yesbankaepsTxndate;
        this.yesbankaepsTxndescription = yesbankaepsTxndescription;
        this.yesbankaepsTxnrrnNumber = yesbankaepsTxnrrnNumber;
        this.yesbankaepsTxnstatus = yesbankaepsTxnstatus;
        this.yesbankaepsTxntxnamount = yesbankaepsTxntxnamount;
        this.yesbankaepsTxntxnid = yesbankaepsTxntxnid;
        this.yesbankaepsTxnuser = yesbankaepsTxnuser;
        this.yesbankaepsUsercode = yesbankaepsUsercode;
    }

    /**
     * Narrows the View return type of ViewBinding to RelativeLayout, matching the cast made in
     * bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attach. Without a parent, the root's
     * own layout_* attributes have nothing to resolve against, so the caller must supply layout
     * parameters when it adds the root elsewhere.
     */
    @NonNull
    public static FragmentAepsiciciTxnreceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, the inflater uses it to build the root's layout parameters.
     * Attaching is left to the attachToParent flag.
     */
    @NonNull
    public static FragmentAepsiciciTxnreceiptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the call returns the layout's own root view rather
        // than the parent, and that root is what bind needs.
        View root = inflater.inflate(R.layout.fragment_aepsicici_txnreceipt, parent, false);
        if (attachToParent) {
            // This call is reached only when attachToParent is true. A null parent in that case
            // throws NullPointerException here, before bind runs.
            parent.addView(root);
        }
        // bind runs whether or not the view was attached, and it searches only the inflated root's
        // subtree. With attachToParent true and a missing id, the view stays added to the parent
        // even though bind throws.
        return bind(root);
    }

    /**
     * The view can come from any source, such as a layout already inflated elsewhere. Its
     * descendants must carry every id below, and the root itself must be a RelativeLayout.
     */
    @NonNull
    public static FragmentAepsiciciTxnreceiptBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // A break leaves this labeled block and falls through to the throw after it. The
        // successful path returns from inside the block, so the code after the block runs only
        // when a lookup has failed.
        missingId: {
            id = R.id.aadhar;
            // findChildViewById returns null when no descendant carries the id. That null is the
            // only failure signal checked here.
            TextView aadhar = ViewBindings.findChildViewById(rootView, id);
            if (aadhar == null) {
                break missingId;
            }

            // The lookup order decides which id is reported when several are absent. If acBalance
            // and bank are both missing, only acBalance is named, because the first break ends the
            // search.
            id = R.id.acBalance;
            TextView acBalance = ViewBindings.findChildViewById(rootView, id);
            if (acBalance == null) {
                break missingId;
            }

            // The generic return adapts to the declared type of the local variable. Each local's
            // type must therefore match the class of the view in the layout.
            id = R.id.amount_lay;
            RelativeLayout amountLay = ViewBindings.findChildViewById(rootView, id);
            if (amountLay == null) {
                break missingId;
            }

            id = R.id.bank;
            TextView bank = ViewBindings.findChildViewById(rootView, id);
            if (bank == null) {
                break missingId;
            }

            id = R.id.button_print;
            ImageView buttonPrint = ViewBindings.findChildViewById(rootView, id);
            if (buttonPrint == null) {
                break missingId;
            }

            id = R.id.button_printtest;
            ImageView buttonPrinttest = ViewBindings.findChildViewById(rootView, id);
            if (buttonPrinttest == null) {
                break missingId;
            }

            id = R.id.button_share;
            ImageView buttonShare = ViewBindings.findChildViewById(rootView, id);
            if (buttonShare == null) {
                break missingId;
            }

            id = R.id.button_sharetest;
            ImageView buttonSharetest = ViewBindings.findChildViewById(rootView, id);
            if (buttonSharetest == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.first_header;
            ImageView firstHeader = ViewBindings.findChildViewById(rootView, id);
            if (firstHeader == null) {
                break missingId;
            }

            id = R.id.first_headertest;
            ImageView firstHeadertest = ViewBindings.findChildViewById(rootView, id);
            if (firstHeadertest == null) {
                break missingId;
            }

            // Ids such as payout_receipt_acountnumber keep their layout spelling. Renaming the id
            // in the layout without changing it here makes this lookup return null and bind throw.
            id = R.id.payout_receipt_acountnumber;
            TextView payoutReceiptAcountnumber = ViewBindings.findChildViewById(rootView, id);
            if (payoutReceiptAcountnumber == null) {
                break missingId;
            }

            id = R.id.payout_receipt_txnid;
            TextView payoutReceiptTxnid = ViewBindings.findChildViewById(rootView, id);
            if (payoutReceiptTxnid == null) {
                break missingId;
            }

            id = R.id.payout_receipt_txntype;
            TextView payoutReceiptTxntype = ViewBindings.findChildViewById(rootView, id);
            if (payoutReceiptTxntype == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.title_imgtest;
            ImageView titleImgtest = ViewBindings.findChildViewById(rootView, id);
            if (titleImgtest == null) {
                break missingId;
            }

            id = R.id.tv_rr;
            TextView tvRr = ViewBindings.findChildViewById(rootView, id);
            if (tvRr == null) {
                break missingId;
            }

            id = R.id.tv_tnxtype;
            TextView tvTnxtype = ViewBindings.findChildViewById(rootView, id);
            if (tvTnxtype == null) {
                break missingId;
            }

            id = R.id.tv_txnamnt;
            TextView tvTxnamnt = ViewBindings.findChildViewById(rootView, id);
            if (tvTxnamnt == null) {
                break missingId;
            }

            id = R.id.txnId;
            TextView txnId = ViewBindings.findChildViewById(rootView, id);
            if (txnId == null) {
                break missingId;
            }

            // The yesbankaeps_* lookups follow the same pattern. Together with those above they
            // make 34 required ids, and none are optional.
            id = R.id.yesbankaeps_desc;
            TextView yesbankaepsDesc = ViewBindings.findChildViewById(rootView, id);
            if (yesbankaepsDesc == null) {
                break missingId;
            }

            // Found as a TextView like the other text lookups. A layout that declares this id on a
            // view unrelated to TextView fails at this assignment rather than at the null check.
            id = R.id.yesbankaeps_donebutton;
            TextView yesbankaepsDonebutton = ViewBindings.findChildViewById(rootView, id);
            if (yesbankaepsDonebutton == null) {
                break missingId;
            }

            id = R.id.yesbankaeps_repeattxnbutton;
            TextView yesbankaepsRepeattxnbutton = ViewBindings.findChildViewById(rootView, id);
            if (yesbankaepsRepeattxnbutton == null) {
                break missingId;
            }

            id = R.id.yesbankaeps_txnaadharno;
            TextView yesbankaepsTxnaadharno = ViewBindings.findChildViewById(rootView, id);
            if (yesbankaepsTxnaadharno == null) {
                break missingId;
            }

            id = R.id.yesbankaeps_txnacountblance;
            TextView yesbankaepsTxnacountblance = ViewBindings.findChildViewById(rootView, id);
            if (yesbankaepsTxnacountblance == null) {
                break missingId;
            }

            id = R.id.yesbankaeps_txnbankname;
            TextView yesbankaepsTxnbankname = ViewBindings.findChildViewById(rootView, id);
            if (yesbankaepsTxnbankname == null) {
                break missingId;
            }

            id = R.id.yesbankaeps_txndate;
            TextView yesbankaepsTxndate = ViewBindings.findChildViewById(rootView, id);
            if (yesbankaepsTxndate == null) {
                break missingId;
            }

            id = R.id.yesbankaeps_txndescription;
            TextView yesbankaepsTxndescription = ViewBindings.findChildViewById(rootView, id);
            if (yesbankaepsTxndescription == null) {
                break missingId;
            }

            id = R.id.yesbankaeps_txnrrn_number;
            TextView yesbankaepsTxnrrnNumber = ViewBindings.findChildViewById(rootView, id);
            if (yesbankaepsTxnrrnNumber == null) {
                break missingId;
            }

            id = R.id.yesbankaeps_txnstatus;
            TextView yesbankaepsTxnstatus = ViewBindings.findChildViewById(rootView, id);
            if (yesbankaepsTxnstatus == null) {
                break missingId;
            }

            id = R.id.yesbankaeps_txntxnamount;
            TextView yesbankaepsTxntxnamount = ViewBindings.findChildViewById(rootView, id);
            if (yesbankaepsTxntxnamount == null) {
                break missingId;
            }

            id = R.id.yesbankaeps_txntxnid;
            TextView yesbankaepsTxntxnid = ViewBindings.findChildViewById(rootView, id);
            if (yesbankaepsTxntxnid == null) {
                break missingId;
            }

            id = R.id.yesbankaeps_txnuser;
            TextView yesbankaepsTxnuser = ViewBindings.findChildViewById(rootView, id);
            if (yesbankaepsTxnuser == null) {
                break missingId;
            }

            // Last lookup. Reaching the return below means every one of the 34 locals is non-null.
            id = R.id.yesbankaeps_usercode;
            TextView yesbankaepsUsercode = ViewBindings.findChildViewById(rootView, id);
            if (yesbankaepsUsercode == null) {
                break missingId;
            }

            // The cast happens only after all children are found. A wrong root type is therefore
            // reported as ClassCastException, not as a missing-view message.
            return new FragmentAepsiciciTxnreceiptBinding((RelativeLayout) rootView, aadhar,
                    acBalance, amountLay, bank, buttonPrint, buttonPrinttest, buttonShare,
                    buttonSharetest, date, firstHeader, firstHeadertest, payoutReceiptAcountnumber,
                    payoutReceiptTxnid, payoutReceiptTxntype, status, titleImgtest, tvRr,
                    tvTnxtype, tvTxnamnt, txnId, yesbankaepsDesc, yesbankaepsDonebutton,
                    yesbankaepsRepeattxnbutton, yesbankaepsTxnaadharno, yesbankaepsTxnacountblance,
                    yesbankaepsTxnbankname, yesbankaepsTxndate, yesbankaepsTxndescription,
                    yesbankaepsTxnrrnNumber, yesbankaepsTxnstatus, yesbankaepsTxntxnamount,
                    yesbankaepsTxntxnid, yesbankaepsTxnuser, yesbankaepsUsercode);
        }
        // id still holds the lookup that failed, because each step assigns it before searching.
        // getResourceName gives the full "package:type/entry" form, for example
        // "com.nordalio.xpresso:id/bank" when the bank lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException rather than a checked exception, so
        // callers of inflate and bind need no throws clause. The message ends with the full
        // resource name of the first id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
