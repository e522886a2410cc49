/*
 * Connects the complaint_reply_list_item layout to nine typed child references beneath a
 * ConstraintLayout root. inflate builds the tree and passes it to bind; bind finds each child by
 * ID, stops at the first one absent, and otherwise hands everything to the private constructor.
 * The fields are final, so one instance always refers to the one tree it was bound to.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

/**
 * The private constructor makes bind the only way in; both inflate overloads end there.
 */
public final class ComplaintReplyListItemBinding implements ViewBinding {
  /**
   * bind casts the incoming view to ConstraintLayout; another root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView estimateTat;

  @NonNull
  public final TextView replyDate;

  @NonNull
  public final TextView status;

  /**
   * Plain View with no cast in bind, so any widget type under this ID is accepted.
   */
  @NonNull
  public final View statusIndicator;

  @NonNull
  public final TextView tvestimateTat;

  @NonNull
  public final TextView userBy;

  @NonNull
  public final TextView username;

  /**
   * A RelativeLayout found beneath the root; bind casts it, so changing its type in the layout
   * breaks the lookup with ClassCastException.
   */
  @NonNull
  public final RelativeLayout usernameP;

  /**
   * Stores what bind found, in bind's argument order; no checks happen here.
   */
  private ComplaintReplyListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull TextView estimateTat, @NonNull TextView replyDate, @NonNull TextView status,
      @NonNull View statusIndicator, @NonNull TextView tvestimateTat, @NonNull TextView userBy,
      @NonNull TextView username, @NonNull RelativeLayout usernameP) {
    this.rootView = rootView;
    this.desc = desc;
    this.estimateTat = estimateTat;
    this.replyDate = replyDate;
    this.status = status;
    this.statusIndicator = statusIndicator;
    this.tvestimateTat = tvestimateTat;
    this.userBy = userBy;
    this.username = username;
    this.usernameP = usernameP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout parameters.
   */
  @NonNull
  public static ComplaintReplyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintReplyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so root is the layout's own top view; parent here only shapes
    // layout parameters.
    View root = inflater.inflate(R.layout.complaint_reply_list_item, parent, false);
    // addView on a null parent throws NullPointerException, so attachToParent true needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as it came from this layout.
   */
  @NonNull
  public static ComplaintReplyListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A break from this block skips the return and lands on the throw, carrying the id set just
    // before the failed lookup.
    missingId: {
      // Assigning id first is what lets the error name the right view; for example, a missing
      // replyDate leaves id as R.id.replyDate.
      id = R.id.desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.estimateTat;
      TextView estimateTat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (estimateTat == null) {
        break missingId;
      }

      id = R.id.replyDate;
      TextView replyDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (replyDate == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusIndicator;
      View statusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicator == null) {
        break missingId;
      }

      id = R.id.tvestimateTat;
      TextView tvestimateTat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvestimateTat == null) {
        break missingId;
      }

      id = R.id.userBy;
      TextView userBy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userBy == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Last of the nine lookups; reaching the return below requires all nine to be non-null.
      id = R.id.usernameP;
      RelativeLayout usernameP = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (usernameP == null) {
        break missingId;
      }

      // Positional arguments must follow the constructor's order, since most share the TextView
      // type and a swap would still compile.
      return new ComplaintReplyListItemBinding((ConstraintLayout) rootView, desc, estimateTat,
          replyDate, status, statusIndicator, tvestimateTat, userBy, username, usernameP);
    }
    // Turns the numeric ID into its package:type/entry name, which is easier to trace to the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
