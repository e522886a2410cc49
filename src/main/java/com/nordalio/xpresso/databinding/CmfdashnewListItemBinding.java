/*
 * Connects the cmfdashnew_list_item layout to typed view references. inflate builds the view tree
 * from that layout and passes it to bind, which finds ten TextViews under the root, checks that
 * each one is present, and hands them with the root to the private constructor. Every reference is
 * final and set once, so an instance describes one fixed tree. A caller can inflate fresh views or
 * call bind on a tree it already has.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

/**
 * Instances come only from bind, because the constructor is private; both inflate overloads end in
 * bind.
 */
public final class CmfdashnewListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to RelativeLayout, so a root of any other type
   * fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The ten public fields come in pairs per group, one ending in Hedingtv and one in Hedingvalue,
   * each holding the child with the matching layout ID; none is null after construction, because
   * bind throws before reaching the constructor if any view is absent.
   */
  @NonNull
  public final TextView cmfdashCspcodeHedingtv;

  @NonNull
  public final TextView cmfdashCspcodeHedingvalue;

  @NonNull
  public final TextView cmfdashCspmtdHedingtv;

  @NonNull
  public final TextView cmfdashCspmtdHedingvalue;

  @NonNull
  public final TextView cmfdashCspnameHedingtv;

  @NonNull
  public final TextView cmfdashCspnameHedingvalue;

  @NonNull
  public final TextView cmfdashCsppmdHedingtv;

  @NonNull
  public final TextView cmfdashCsppmdHedingvalue;

  @NonNull
  public final TextView cmfdashCsptodayHedingtv;

  @NonNull
  public final TextView cmfdashCsptodayHedingvalue;

  /**
   * Only stores the references; all lookups and checks happen in bind, which passes arguments in
   * this same order.
   */
  private CmfdashnewListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cmfdashCspcodeHedingtv, @NonNull TextView cmfdashCspcodeHedingvalue,
      @NonNull TextView cmfdashCspmtdHedingtv, @NonNull TextView cmfdashCspmtdHedingvalue,
      @NonNull TextView cmfdashCspnameHedingtv, @NonNull TextView cmfdashCspnameHedingvalue,
      @NonNull TextView cmfdashCsppmdHedingtv, @NonNull TextView cmfdashCsppmdHedingvalue,
      @NonNull TextView cmfdashCsptodayHedingtv, @NonNull TextView cmfdashCsptodayHedingvalue) {
    this.rootView = rootView;
    this.cmfdashCspcodeHedingtv = cmfdashCspcodeHedingtv;
    this.cmfdashCspcodeHedingvalue = cmfdashCspcodeHedingvalue;
    this.cmfdashCspmtdHedingtv = cmfdashCspmtdHedingtv;
    this.cmfdashCspmtdHedingvalue = cmfdashCspmtdHedingvalue;
    this.cmfdashCspnameHedingtv = cmfdashCspnameHedingtv;
    this.cmfdashCspnameHedingvalue = cmfdashCspnameHedingvalue;
    this.cmfdashCsppmdHedingtv = cmfdashCsppmdHedingtv;
    this.cmfdashCsppmdHedingvalue = cmfdashCsppmdHedingvalue;
    this.cmfdashCsptodayHedingtv = cmfdashCsptodayHedingtv;
    this.cmfdashCsptodayHedingvalue = cmfdashCsptodayHedingvalue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build layout
   * parameters from; use the three-argument form when the container is known.
   */
  @NonNull
  public static CmfdashnewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmfdashnewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies layout parameters, and root stays
    // the layout's own top view rather than parent, which LayoutInflater would return if it
    // attached.
    View root = inflater.inflate(R.layout.cmfdashnew_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the new tree at once, so a layout lacking any expected ID fails here and not on
    // later use.
    return bind(root);
  }

  @NonNull
  public static CmfdashnewListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labelled block straight to the error code after it; only
    // a full run of all ten lookups reaches the return inside.
    missingId: {
      // id is set before each lookup so it still holds the failing ID after a break; for example,
      // if the third lookup fails, id is R.id.cmfdash_cspmtd_hedingtv and the message names that
      // entry.
      id = R.id.cmfdash_cspcode_hedingtv;
      TextView cmfdashCspcodeHedingtv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cmfdashCspcodeHedingtv == null) {
        break missingId;
      }

      id = R.id.cmfdash_cspcode_hedingvalue;
      TextView cmfdashCspcodeHedingvalue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cmfdashCspcodeHedingvalue == null) {
        break missingId;
      }

      id = R.id.cmfdash_cspmtd_hedingtv;
      TextView cmfdashCspmtdHedingtv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cmfdashCspmtdHedingtv == null) {
        break missingId;
      }

      id = R.id.cmfdash_cspmtd_hedingvalue;
      TextView cmfdashCspmtdHedingvalue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cmfdashCspmtdHedingvalue == null) {
        break missingId;
      }

      id = R.id.cmfdash_cspname_hedingtv;
      TextView cmfdashCspnameHedingtv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cmfdashCspnameHedingtv == null) {
        break missingId;
      }

      id = R.id.cmfdash_cspname_hedingvalue;
      TextView cmfdashCspnameHedingvalue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cmfdashCspnameHedingvalue == null) {
        break missingId;
      }

      id = R.id.cmfdash_csppmd_hedingtv;
      TextView cmfdashCsppmdHedingtv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cmfdashCsppmdHedingtv == null) {
        break missingId;
      }

      id = R.id.cmfdash_csppmd_hedingvalue;
      TextView cmfdashCsppmdHedingvalue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cmfdashCsppmdHedingvalue == null) {
        break missingId;
      }

      id = R.id.cmfdash_csptoday_hedingtv;
      TextView cmfdashCsptodayHedingtv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cmfdashCsptodayHedingtv == null) {
        break missingId;
      }

      id = R.id.cmfdash_csptoday_hedingvalue;
      TextView cmfdashCsptodayHedingvalue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cmfdashCsptodayHedingvalue == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; a view with a right ID but a wrong type would
      // already have thrown ClassCastException at its cast.
      return new CmfdashnewListItemBinding((RelativeLayout) rootView, cmfdashCspcodeHedingtv,
          cmfdashCspcodeHedingvalue, cmfdashCspmtdHedingtv, cmfdashCspmtdHedingvalue,
          cmfdashCspnameHedingtv, cmfdashCspnameHedingvalue, cmfdashCsppmdHedingtv,
          cmfdashCsppmdHedingvalue, cmfdashCsptodayHedingtv, cmfdashCsptodayHedingvalue);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, which is easier
    // to match against the layout file than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown without any null dereference, purely to carry the name of the absent
    // view in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
