/*
 * Binds a list row from csfdash_list_item: a LinearLayout root with ten TextViews, five whose ids
 * end in hedingtv and five whose ids start with csf_set. inflate creates the row and hands it to
 * bind. bind resolves the ten views in the order the fields are declared and returns a binding
 * only when all are present; otherwise it throws a NullPointerException naming the first absent
 * id. Each row therefore gets its own binding whose fields point into that row's view tree and
 * never change.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class CsfdashListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cmfdashCspcodeHedingtv;

  @NonNull
  public final TextView cmfdashCspmtdHedingtv;

  @NonNull
  public final TextView cmfdashCspnameHedingtv;

  @NonNull
  public final TextView cmfdashCsppmdHedingtv;

  @NonNull
  public final TextView cmfdashCsptodayHedingtv;

  @NonNull
  public final TextView csfSetCspcode;

  @NonNull
  public final TextView csfSetCspmtd;

  @NonNull
  public final TextView csfSetCspname;

  @NonNull
  public final TextView csfSetCsppmd;

  @NonNull
  public final TextView csfSetCsptoday;

  /**
   * Private and called only from bind after every lookup has succeeded, so none of the ten fields
   * is ever null.
   */
  private CsfdashListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cmfdashCspcodeHedingtv, @NonNull TextView cmfdashCspmtdHedingtv,
      @NonNull TextView cmfdashCspnameHedingtv, @NonNull TextView cmfdashCsppmdHedingtv,
      @NonNull TextView cmfdashCsptodayHedingtv, @NonNull TextView csfSetCspcode,
      @NonNull TextView csfSetCspmtd, @NonNull TextView csfSetCspname,
      @NonNull TextView csfSetCsppmd, @NonNull TextView csfSetCsptoday) {
    this.rootView = rootView;
    this.cmfdashCspcodeHedingtv = cmfdashCspcodeHedingtv;
    this.cmfdashCspmtdHedingtv = cmfdashCspmtdHedingtv;
    this.cmfdashCspnameHedingtv = cmfdashCspnameHedingtv;
    this.cmfdashCsppmdHedingtv = cmfdashCsppmdHedingtv;
    this.cmfdashCsptodayHedingtv = cmfdashCsptodayHedingtv;
    this.csfSetCspcode = csfSetCspcode;
    this.csfSetCspmtd = csfSetCspmtd;
    this.csfSetCspname = csfSetCspname;
    this.csfSetCsppmd = csfSetCsppmd;
    this.csfSetCsptoday = csfSetCsptoday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsfdashListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout parameters; a
    // list parent usually passes its ViewGroup through the three-argument overload instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsfdashListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row's own root is returned for bind; with attachToParent true,
    // addView attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.csfdash_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsfdashListItemBinding bind(@NonNull View rootView) {
    int id;
    // A single labeled block serves all ten lookups. If, say, only csf_set_cspmtd is missing, the
    // first six lookups succeed, id is left at R.id.csf_set_cspmtd, the last three lookups are
    // skipped and the message names that id.
    missingId: {
      id = R.id.cmfdash_cspcode_hedingtv;
      TextView cmfdashCspcodeHedingtv = ViewBindings.findChildViewById(rootView, id);
      if (cmfdashCspcodeHedingtv == null) {
        break missingId;
      }

      id = R.id.cmfdash_cspmtd_hedingtv;
      TextView cmfdashCspmtdHedingtv = ViewBindings.findChildViewById(rootView, id);
      if (cmfdashCspmtdHedingtv == null) {
        break missingId;
      }

      id = R.id.cmfdash_cspname_hedingtv;
      TextView cmfdashCspnameHedingtv = ViewBindings.findChildViewById(rootView, id);
      if (cmfdashCspnameHedingtv == null) {
        break missingId;
      }

      id = R.id.cmfdash_csppmd_hedingtv;
      TextView cmfdashCsppmdHedingtv = ViewBindings.findChildViewById(rootView, id);
      if (cmfdashCsppmdHedingtv == null) {
        break missingId;
      }

      id = R.id.cmfdash_csptoday_hedingtv;
      TextView cmfdashCsptodayHedingtv = ViewBindings.findChildViewById(rootView, id);
      if (cmfdashCsptodayHedingtv == null) {
        break missingId;
      }

      id = R.id.csf_set_cspcode;
      TextView csfSetCspcode = ViewBindings.findChildViewById(rootView, id);
      if (csfSetCspcode == null) {
        break missingId;
      }

      id = R.id.csf_set_cspmtd;
      TextView csfSetCspmtd = ViewBindings.findChildViewById(rootView, id);
      if (csfSetCspmtd == null) {
        break missingId;
      }

      id = R.id.csf_set_cspname;
      TextView csfSetCspname = ViewBindings.findChildViewById(rootView, id);
      if (csfSetCspname == null) {
        break missingId;
      }

      id = R.id.csf_set_csppmd;
      TextView csfSetCsppmd = ViewBindings.findChildViewById(rootView, id);
      if (csfSetCsppmd == null) {
        break missingId;
      }

      id = R.id.csf_set_csptoday;
      TextView csfSetCsptoday = ViewBindings.findChildViewById(rootView, id);
      if (csfSetCsptoday == null) {
        break missingId;
      }

      // The cast requires the row's root element to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new CsfdashListItemBinding((LinearLayout) rootView, cmfdashCspcodeHedingtv,
          cmfdashCspmtdHedingtv, cmfdashCspnameHedingtv, cmfdashCsppmdHedingtv,
          cmfdashCsptodayHedingtv, csfSetCspcode, csfSetCspmtd, csfSetCspname, csfSetCsppmd,
          csfSetCsptoday);
    }
    // Reached only through a break, with id set to the failed lookup; getResourceName turns it
    // into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
