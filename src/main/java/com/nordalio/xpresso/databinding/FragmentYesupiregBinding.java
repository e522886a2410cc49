/*
 * Binds the fragment_yesupireg layout, a RelativeLayout holding an ImageView, one Button and ten
 * TextViews, to public final fields that match the layout's ids. inflate builds the view tree and
 * passes its root to bind. bind checks twelve ids one by one and either returns a fully populated
 * instance or throws naming the first id it could not find. Apart from the root, which is read
 * through getRoot, every view is read straight from its field, and none of them can be null.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class FragmentYesupiregBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final TextView yesupicashAadno;

  @NonNull
  public final TextView yesupicashAcno;

  @NonNull
  public final Button yesupicashActionBtn;

  @NonNull
  public final TextView yesupicashAdd;

  @NonNull
  public final TextView yesupicashCity;

  @NonNull
  public final TextView yesupicashCspname;

  @NonNull
  public final TextView yesupicashEmailid;

  @NonNull
  public final TextView yesupicashIfsc;

  @NonNull
  public final TextView yesupicashMobno;

  @NonNull
  public final TextView yesupicashPanno;

  @NonNull
  public final TextView yesupicashPincode;

  /**
   * Private, so instances come only from bind, after all twelve lookups have succeeded.
   */
  private FragmentYesupiregBinding(@NonNull RelativeLayout rootView, @NonNull ImageView titleImg,
      @NonNull TextView yesupicashAadno, @NonNull TextView yesupicashAcno,
      @NonNull Button yesupicashActionBtn, @NonNull TextView yesupicashAdd,
      @NonNull TextView yesupicashCity, @NonNull TextView yesupicashCspname,
      @NonNull TextView yesupicashEmailid, @NonNull TextView yesupicashIfsc,
      @NonNull TextView yesupicashMobno, @NonNull TextView yesupicashPanno,
      @NonNull TextView yesupicashPincode) {
    this.rootView = rootView;
    this.titleImg = titleImg;
    this.yesupicashAadno = yesupicashAadno;
    this.yesupicashAcno = yesupicashAcno;
    this.yesupicashActionBtn = yesupicashActionBtn;
    this.yesupicashAdd = yesupicashAdd;
    this.yesupicashCity = yesupicashCity;
    this.yesupicashCspname = yesupicashCspname;
    this.yesupicashEmailid = yesupicashEmailid;
    this.yesupicashIfsc = yesupicashIfsc;
    this.yesupicashMobno = yesupicashMobno;
    this.yesupicashPanno = yesupicashPanno;
    this.yesupicashPincode = yesupicashPincode;
  }

  /**
   * The return type is narrowed from View to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYesupiregBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the caller must add the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYesupiregBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and attaching is done by addView below. A true
    // attachToParent with a null parent throws at that call.
    View root = inflater.inflate(R.layout.fragment_yesupireg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYesupiregBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets each null check jump straight to the error path. id is assigned before each
    // lookup, so after a break it names exactly the view that was missing.
    missingId: {
      id = R.id.title_img;
      // findChildViewById is generic, so assigning to ImageView casts the result. A view of a
      // different type under this id throws ClassCastException here rather than the missing-id
      // error below.
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.yesupicash_aadno;
      TextView yesupicashAadno = ViewBindings.findChildViewById(rootView, id);
      if (yesupicashAadno == null) {
        break missingId;
      }

      id = R.id.yesupicash_acno;
      TextView yesupicashAcno = ViewBindings.findChildViewById(rootView, id);
      if (yesupicashAcno == null) {
        break missingId;
      }

      id = R.id.yesupicash_action_btn;
      // This Button lookup comes fourth. For example, if both yesupicash_action_btn and
      // yesupicash_pincode are absent, the break here fires first, so only yesupicash_action_btn
      // is named in the exception.
      Button yesupicashActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesupicashActionBtn == null) {
        break missingId;
      }

      id = R.id.yesupicash_add;
      TextView yesupicashAdd = ViewBindings.findChildViewById(rootView, id);
      if (yesupicashAdd == null) {
        break missingId;
      }

      id = R.id.yesupicash_city;
      TextView yesupicashCity = ViewBindings.findChildViewById(rootView, id);
      if (yesupicashCity == null) {
        break missingId;
      }

      id = R.id.yesupicash_cspname;
      TextView yesupicashCspname = ViewBindings.findChildViewById(rootView, id);
      if (yesupicashCspname == null) {
        break missingId;
      }

      id = R.id.yesupicash_emailid;
      TextView yesupicashEmailid = ViewBindings.findChildViewById(rootView, id);
      if (yesupicashEmailid == null) {
        break missingId;
      }

      id = R.id.yesupicash_ifsc;
      TextView yesupicashIfsc = ViewBindings.findChildViewById(rootView, id);
      if (yesupicashIfsc == null) {
        break missingId;
      }

      id = R.id.yesupicash_mobno;
      TextView yesupicashMobno = ViewBindings.findChildViewById(rootView, id);
      if (yesupicashMobno == null) {
        break missingId;
      }

      id = R.id.yesupicash_panno;
      TextView yesupicashPanno = ViewBindings.findChildViewById(rootView, id);
      if (yesupicashPanno == null) {
        break missingId;
      }

      id = R.id.yesupicash_pincode;
      TextView yesupicashPincode = ViewBindings.findChildViewById(rootView, id);
      if (yesupicashPincode == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout. Passing a view from another layout or a
      // nested child throws ClassCastException even when all ids resolve.
      return new FragmentYesupiregBinding((RelativeLayout) rootView, titleImg, yesupicashAadno,
          yesupicashAcno, yesupicashActionBtn, yesupicashAdd, yesupicashCity, yesupicashCspname,
          yesupicashEmailid, yesupicashIfsc, yesupicashMobno, yesupicashPanno, yesupicashPincode);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message reads
    // like "Missing required view with ID: <package>:id/yesupicash_city" instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
