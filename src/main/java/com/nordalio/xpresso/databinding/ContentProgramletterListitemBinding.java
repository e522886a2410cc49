/*
 * Connects the content_programletter_listitem layout to seven TextViews under a CardView root.
 * inflate builds the tree from that layout and passes it to bind, which looks up each TextView by
 * ID, throws at the first one absent, and otherwise gives all seven with the root to the private
 * constructor. The fields are final, so each instance stays tied to the one tree it was bound to.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

/**
 * The private constructor leaves bind as the only factory; both inflate overloads call it.
 */
public final class ContentProgramletterListitemBinding implements ViewBinding {
  /**
   * bind casts the root to CardView; another type throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * All seven public fields are TextViews named after their layout IDs and are never null once
   * constructed.
   */
  @NonNull
  public final TextView progletterItemCharge;

  @NonNull
  public final TextView progletterItemChargetype;

  @NonNull
  public final TextView progletterItemComission;

  @NonNull
  public final TextView progletterItemDistrtpe;

  @NonNull
  public final TextView progletterItemLastdate;

  @NonNull
  public final TextView progletterItemSertype;

  @NonNull
  public final TextView progletterItemSlab;

  /**
   * Receives the seven views in bind's order; all checks are done before this is called.
   */
  private ContentProgramletterListitemBinding(@NonNull CardView rootView,
      @NonNull TextView progletterItemCharge, @NonNull TextView progletterItemChargetype,
      @NonNull TextView progletterItemComission, @NonNull TextView progletterItemDistrtpe,
      @NonNull TextView progletterItemLastdate, @NonNull TextView progletterItemSertype,
      @NonNull TextView progletterItemSlab) {
    this.rootView = rootView;
    this.progletterItemCharge = progletterItemCharge;
    this.progletterItemChargetype = progletterItemChargetype;
    this.progletterItemComission = progletterItemComission;
    this.progletterItemDistrtpe = progletterItemDistrtpe;
    this.progletterItemLastdate = progletterItemLastdate;
    this.progletterItemSertype = progletterItemSertype;
    this.progletterItemSlab = progletterItemSlab;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no layout parameters.
   */
  @NonNull
  public static ContentProgramletterListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProgramletterListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the CardView from the layout, not parent.
    View root = inflater.inflate(R.layout.content_programletter_listitem, parent, false);
    // Attaching here needs a non-null parent; a null one makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Checks all seven IDs at once on the new tree.
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere from this layout.
   */
  @NonNull
  public static ContentProgramletterListitemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks to the throw below; only seven successes reach the return.
    missingId: {
      // id is written before each search so that it names the absent view after a break; for
      // example, if the lookup for progletter_item_lastdate fails, the four found before it are
      // discarded and the message names that entry.
      id = R.id.progletter_item_charge;
      TextView progletterItemCharge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progletterItemCharge == null) {
        break missingId;
      }

      id = R.id.progletter_item_chargetype;
      TextView progletterItemChargetype = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progletterItemChargetype == null) {
        break missingId;
      }

      id = R.id.progletter_item_comission;
      TextView progletterItemComission = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progletterItemComission == null) {
        break missingId;
      }

      id = R.id.progletter_item_distrtpe;
      TextView progletterItemDistrtpe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progletterItemDistrtpe == null) {
        break missingId;
      }

      id = R.id.progletter_item_lastdate;
      TextView progletterItemLastdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progletterItemLastdate == null) {
        break missingId;
      }

      id = R.id.progletter_item_sertype;
      TextView progletterItemSertype = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progletterItemSertype == null) {
        break missingId;
      }

      // Last lookup; the return below runs only if this one succeeds too.
      id = R.id.progletter_item_slab;
      TextView progletterItemSlab = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progletterItemSlab == null) {
        break missingId;
      }

      // The views must match the constructor's order, since all seven share the TextView type and
      // a swap would still compile.
      return new ContentProgramletterListitemBinding((CardView) rootView, progletterItemCharge,
          progletterItemChargetype, progletterItemComission, progletterItemDistrtpe,
          progletterItemLastdate, progletterItemSertype, progletterItemSlab);
    }
    // The numeric ID becomes its package:type/entry name, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
