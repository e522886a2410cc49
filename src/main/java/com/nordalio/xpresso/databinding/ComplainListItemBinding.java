/*
 * Connects the complain_list_item layout to fourteen typed child references: twelve TextViews, one
 * ImageView and one plain View. inflate builds the tree and passes it to bind, which looks each
 * child up by ID, stops at the first one missing, and otherwise gives the root and all children to
 * the private constructor. The resulting fields are final and fixed to that one tree, so reading
 * or changing them affects exactly the views getRoot returns.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

/**
 * Only bind creates instances; inflate always goes through it, so every instance has passed the
 * same presence checks.
 */
public final class ComplainListItemBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout; a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the descendant found under the matching layout ID and is never null once
   * built.
   */
  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView comDate;

  @NonNull
  public final TextView compId;

  @NonNull
  public final TextView cusName;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView estimateTat;

  @NonNull
  public final TextView reply;

  /**
   * The only ImageView among the children; its lookup casts to ImageView, so changing its type in
   * the layout means changing this field too.
   */
  @NonNull
  public final ImageView replyIcon;

  @NonNull
  public final TextView status;

  /**
   * Typed as plain View, so bind accepts whatever widget carries this ID without a cast.
   */
  @NonNull
  public final View statusIndicator;

  @NonNull
  public final TextView tvCusName;

  @NonNull
  public final TextView tvestimateTat;

  @NonNull
  public final TextView typeDesc;

  @NonNull
  public final TextView yesbankaepsDesc;

  /**
   * Arguments arrive from bind in the order of these parameters; the body only assigns them.
   */
  private ComplainListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appName,
      @NonNull TextView comDate, @NonNull TextView compId, @NonNull TextView cusName,
      @NonNull TextView desc, @NonNull TextView estimateTat, @NonNull TextView reply,
      @NonNull ImageView replyIcon, @NonNull TextView status, @NonNull View statusIndicator,
      @NonNull TextView tvCusName, @NonNull TextView tvestimateTat, @NonNull TextView typeDesc,
      @NonNull TextView yesbankaepsDesc) {
    this.rootView = rootView;
    this.appName = appName;
    this.comDate = comDate;
    this.compId = compId;
    this.cusName = cusName;
    this.desc = desc;
    this.estimateTat = estimateTat;
    this.reply = reply;
    this.replyIcon = replyIcon;
    this.status = status;
    this.statusIndicator = statusIndicator;
    this.tvCusName = tvCusName;
    this.tvestimateTat = tvestimateTat;
    this.typeDesc = typeDesc;
    this.yesbankaepsDesc = yesbankaepsDesc;
  }

  /**
   * Returns the root captured at bind time; it is never swapped for another view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ComplainListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ComplainListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's top view; with attachToRoot true,
    // LayoutInflater would return parent instead.
    View root = inflater.inflate(R.layout.complain_list_item, parent, false);
    // Attaching separately with addView gives the same end state as letting the inflater attach,
    // but root remains the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // All fourteen IDs are checked here, so a changed layout fails immediately.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, whether or not it came from inflate.
   */
  @NonNull
  public static ComplainListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Every failed lookup jumps out of this block to the throw below; only a complete run returns.
    missingId: {
      // Each step writes id before searching so that, after a break, id names the view that was
      // not found.
      id = R.id.appName;
      TextView appName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.comDate;
      TextView comDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (comDate == null) {
        break missingId;
      }

      id = R.id.compId;
      TextView compId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (compId == null) {
        break missingId;
      }

      id = R.id.cusName;
      TextView cusName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cusName == null) {
        break missingId;
      }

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

      id = R.id.reply;
      TextView reply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.replyIcon;
      ImageView replyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (replyIcon == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // No cast here, so any view type under statusIndicator satisfies the check.
      id = R.id.statusIndicator;
      View statusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicator == null) {
        break missingId;
      }

      id = R.id.tv_cusName;
      TextView tvCusName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCusName == null) {
        break missingId;
      }

      id = R.id.tvestimateTat;
      TextView tvestimateTat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvestimateTat == null) {
        break missingId;
      }

      id = R.id.typeDesc;
      TextView typeDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeDesc == null) {
        break missingId;
      }

      // The last lookup; for example, if only this view is absent, the thirteen found before it
      // are discarded and the message names yesbankaeps_desc.
      id = R.id.yesbankaeps_desc;
      TextView yesbankaepsDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yesbankaepsDesc == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, since several arguments share
      // the TextView type and a swap would still compile.
      return new ComplainListItemBinding((ConstraintLayout) rootView, appName, comDate, compId,
          cusName, desc, estimateTat, reply, replyIcon, status, statusIndicator, tvCusName,
          tvestimateTat, typeDesc, yesbankaepsDesc);
    }
    // Converts the failing ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals the missing view; the message ends with that view's resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
