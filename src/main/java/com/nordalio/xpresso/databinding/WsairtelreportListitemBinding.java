/*
 * Binds the wsairtelreport_listitem layout to its CardView root and ten children: nine TextViews
 * and one ImageView. Callers use inflate, which always ends in bind, or call bind directly on a
 * view already inflated from this layout. bind looks up each id in a fixed order and throws on the
 * first one missing, so a returned binding never holds a null field.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class WsairtelreportListitemBinding implements ViewBinding {
  /**
   * The layout root; bind casts its argument to CardView, so a root of another type throws a
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Every field name is the layout id in camel case; aepswidrep_item_beneaccount becomes
   * aepswidrepItemBeneaccount.
   */
  @NonNull
  public final TextView aepswidrepItemBeneaccount;

  @NonNull
  public final TextView aepswidrepItemBenebank;

  @NonNull
  public final TextView aepswidrepItemBeneifsccode;

  @NonNull
  public final TextView aepswidrepItemCharge;

  @NonNull
  public final TextView aepswidrepItemCreateddate;

  @NonNull
  public final TextView aepswidrepItemReqamount;

  @NonNull
  public final TextView aepswidrepItemRequestid;

  @NonNull
  public final TextView aepswidrepItemStatus;

  /**
   * The one ImageView among the children; the lookup in bind is typed to it, so a different view
   * type under this id throws there.
   */
  @NonNull
  public final ImageView aepswidrepItemStatusIndicator;

  @NonNull
  public final TextView aepswidrepItemUsercode;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private WsairtelreportListitemBinding(@NonNull CardView rootView,
      @NonNull TextView aepswidrepItemBeneaccount, @NonNull TextView aepswidrepItemBenebank,
      @NonNull TextView aepswidrepItemBeneifsccode, @NonNull TextView aepswidrepItemCharge,
      @NonNull TextView aepswidrepItemCreateddate, @NonNull TextView aepswidrepItemReqamount,
      @NonNull TextView aepswidrepItemRequestid, @NonNull TextView aepswidrepItemStatus,
      @NonNull ImageView aepswidrepItemStatusIndicator,
      @NonNull TextView aepswidrepItemUsercode) {
    this.rootView = rootView;
    this.aepswidrepItemBeneaccount = aepswidrepItemBeneaccount;
    this.aepswidrepItemBenebank = aepswidrepItemBenebank;
    this.aepswidrepItemBeneifsccode = aepswidrepItemBeneifsccode;
    this.aepswidrepItemCharge = aepswidrepItemCharge;
    this.aepswidrepItemCreateddate = aepswidrepItemCreateddate;
    this.aepswidrepItemReqamount = aepswidrepItemReqamount;
    this.aepswidrepItemRequestid = aepswidrepItemRequestid;
    this.aepswidrepItemStatus = aepswidrepItemStatus;
    this.aepswidrepItemStatusIndicator = aepswidrepItemStatusIndicator;
    this.aepswidrepItemUsercode = aepswidrepItemUsercode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView root with its narrower type rather than ViewBinding's View.
    return rootView;
  }

  @NonNull
  public static WsairtelreportListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root's layout_ attributes are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsairtelreportListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so the inflater returns this layout's root rather than the parent, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.wsairtelreport_listitem, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflating; the view passed in must already come from this layout.
   */
  @NonNull
  public static WsairtelreportListitemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out past the return to the throw, and id keeps the id of that lookup.
    missingId: {
      // Lookups run in this order, so if several views are missing, the exception names only the
      // earliest one in this list.
      id = R.id.aepswidrep_item_beneaccount;
      TextView aepswidrepItemBeneaccount = ViewBindings.findChildViewById(rootView, id);
      if (aepswidrepItemBeneaccount == null) {
        break missingId;
      }

      id = R.id.aepswidrep_item_benebank;
      TextView aepswidrepItemBenebank = ViewBindings.findChildViewById(rootView, id);
      if (aepswidrepItemBenebank == null) {
        break missingId;
      }

      id = R.id.aepswidrep_item_beneifsccode;
      TextView aepswidrepItemBeneifsccode = ViewBindings.findChildViewById(rootView, id);
      if (aepswidrepItemBeneifsccode == null) {
        break missingId;
      }

      id = R.id.aepswidrep_item_charge;
      TextView aepswidrepItemCharge = ViewBindings.findChildViewById(rootView, id);
      if (aepswidrepItemCharge == null) {
        break missingId;
      }

      id = R.id.aepswidrep_item_createddate;
      TextView aepswidrepItemCreateddate = ViewBindings.findChildViewById(rootView, id);
      if (aepswidrepItemCreateddate == null) {
        break missingId;
      }

      id = R.id.aepswidrep_item_reqamount;
      TextView aepswidrepItemReqamount = ViewBindings.findChildViewById(rootView, id);
      if (aepswidrepItemReqamount == null) {
        break missingId;
      }

      id = R.id.aepswidrep_item_requestid;
      TextView aepswidrepItemRequestid = ViewBindings.findChildViewById(rootView, id);
      if (aepswidrepItemRequestid == null) {
        break missingId;
      }

      id = R.id.aepswidrep_item_status;
      TextView aepswidrepItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (aepswidrepItemStatus == null) {
        break missingId;
      }

      // Example: if every TextView before this is found but this view is not, id holds
      // R.id.aepswidrep_item_status_indicator when the exception is built.
      id = R.id.aepswidrep_item_status_indicator;
      ImageView aepswidrepItemStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (aepswidrepItemStatusIndicator == null) {
        break missingId;
      }

      id = R.id.aepswidrep_item_usercode;
      TextView aepswidrepItemUsercode = ViewBindings.findChildViewById(rootView, id);
      if (aepswidrepItemUsercode == null) {
        break missingId;
      }

      // Reached only once all ten lookups have succeeded; the CardView cast is the final check.
      return new WsairtelreportListitemBinding((CardView) rootView, aepswidrepItemBeneaccount,
          aepswidrepItemBenebank, aepswidrepItemBeneifsccode, aepswidrepItemCharge,
          aepswidrepItemCreateddate, aepswidrepItemReqamount, aepswidrepItemRequestid,
          aepswidrepItemStatus, aepswidrepItemStatusIndicator, aepswidrepItemUsercode);
    }
    // Resolves the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a layout missing one of these ids fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
