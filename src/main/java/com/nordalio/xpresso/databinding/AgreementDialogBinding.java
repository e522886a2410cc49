/*
 * Holds direct references to the views of the agreement_dialog layout so callers need no repeated
 * id lookups. Both inflate methods build the view tree from that layout and pass its root to bind.
 * bind looks up nine child views by id in a fixed order, and it either builds an instance holding
 * all of them or throws, naming the first id it could not find. The instance does not change after
 * construction, and getRoot hands back the top-level LinearLayout that the caller places on
 * screen.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class AgreementDialogBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, kept private and exposed through getRoot as its
   * concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox agreeCheck;

  @NonNull
  public final RadioGroup agreeFontsel;

  @NonNull
  public final RadioButton agreeFontsel1;

  @NonNull
  public final RadioButton agreeFontsel2;

  @NonNull
  public final RadioButton agreeFontsel3;

  @NonNull
  public final Button agreeProceed;

  @NonNull
  public final TextView agreeTag;

  @NonNull
  public final TextView maintag;

  @NonNull
  public final ImageView txnlistItemStatusIndicator;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so every
   * public field is non-null and fixed for the life of the binding.
   */
  private AgreementDialogBinding(@NonNull LinearLayout rootView, @NonNull CheckBox agreeCheck,
      @NonNull RadioGroup agreeFontsel, @NonNull RadioButton agreeFontsel1,
      @NonNull RadioButton agreeFontsel2, @NonNull RadioButton agreeFontsel3,
      @NonNull Button agreeProceed, @NonNull TextView agreeTag, @NonNull TextView maintag,
      @NonNull ImageView txnlistItemStatusIndicator) {
    this.rootView = rootView;
    this.agreeCheck = agreeCheck;
    this.agreeFontsel = agreeFontsel;
    this.agreeFontsel1 = agreeFontsel1;
    this.agreeFontsel2 = agreeFontsel2;
    this.agreeFontsel3 = agreeFontsel3;
    this.agreeProceed = agreeProceed;
    this.agreeTag = agreeTag;
    this.maintag = maintag;
    this.txnlistItemStatusIndicator = txnlistItemStatusIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which
    // bind needs; a given parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.agreement_dialog, parent, false);
    // When this is true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's id; only a run
    // where every view is found reaches the return inside it.
    missingId: {
      id = R.id.agree_check;
      CheckBox agreeCheck = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheck == null) {
        break missingId;
      }

      id = R.id.agree_fontsel;
      RadioGroup agreeFontsel = ViewBindings.findChildViewById(rootView, id);
      if (agreeFontsel == null) {
        break missingId;
      }

      id = R.id.agree_fontsel1;
      RadioButton agreeFontsel1 = ViewBindings.findChildViewById(rootView, id);
      if (agreeFontsel1 == null) {
        break missingId;
      }

      id = R.id.agree_fontsel2;
      RadioButton agreeFontsel2 = ViewBindings.findChildViewById(rootView, id);
      if (agreeFontsel2 == null) {
        break missingId;
      }

      // Example: if agree_fontsel3 is absent, the first four lookups succeed, id is left at
      // R.id.agree_fontsel3, the remaining ids are never searched, and the exception names that
      // entry.
      id = R.id.agree_fontsel3;
      RadioButton agreeFontsel3 = ViewBindings.findChildViewById(rootView, id);
      if (agreeFontsel3 == null) {
        break missingId;
      }

      id = R.id.agree_proceed;
      Button agreeProceed = ViewBindings.findChildViewById(rootView, id);
      if (agreeProceed == null) {
        break missingId;
      }

      id = R.id.agree_tag;
      TextView agreeTag = ViewBindings.findChildViewById(rootView, id);
      if (agreeTag == null) {
        break missingId;
      }

      id = R.id.maintag;
      TextView maintag = ViewBindings.findChildViewById(rootView, id);
      if (maintag == null) {
        break missingId;
      }

      id = R.id.txnlist_item_status_indicator;
      ImageView txnlistItemStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (txnlistItemStatusIndicator == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new AgreementDialogBinding((LinearLayout) rootView, agreeCheck, agreeFontsel,
          agreeFontsel1, agreeFontsel2, agreeFontsel3, agreeProceed, agreeTag, maintag,
          txnlistItemStatusIndicator);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable package, type and entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
