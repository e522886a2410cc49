/*
 * Connects the contact_info_dialog layout to ten typed child references under a CardView root:
 * eight ImageViews and two TextViews. inflate builds the tree and passes it to bind, which looks
 * up each child by ID, aborts at the first one absent, and otherwise passes all of them with the
 * root to the private constructor. Fields are final, so a caller wiring click listeners or text on
 * them affects only the tree returned by getRoot.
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

/**
 * Created only through bind; the constructor is private and inflate delegates to bind.
 */
public final class ContactInfoDialogBinding implements ViewBinding {
  /**
   * bind casts the given root to CardView; a different root type throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field holds the descendant found under the layout ID of the same name and is
   * non-null once constructed.
   */
  @NonNull
  public final ImageView infoCancel;

  @NonNull
  public final ImageView infoFb;

  @NonNull
  public final ImageView infoInsta;

  @NonNull
  public final ImageView infoLn;

  @NonNull
  public final ImageView infoSite;

  @NonNull
  public final ImageView infoTwitter;

  @NonNull
  public final ImageView infoYoutube;

  /**
   * One of the two TextViews; the other eight children are ImageViews and are cast as such in
   * bind.
   */
  @NonNull
  public final TextView nordalioContact;

  @NonNull
  public final TextView nordalioMail;

  @NonNull
  public final ImageView nordalioMap;

  /**
   * Arguments come from bind in this order; the body only assigns.
   */
  private ContactInfoDialogBinding(@NonNull CardView rootView, @NonNull ImageView infoCancel,
      @NonNull ImageView infoFb, @NonNull ImageView infoInsta, @NonNull ImageView infoLn,
      @NonNull ImageView infoSite, @NonNull ImageView infoTwitter, @NonNull ImageView infoYoutube,
      @NonNull TextView nordalioContact, @NonNull TextView nordalioMail, @NonNull ImageView nordalioMap) {
    this.rootView = rootView;
    this.infoCancel = infoCancel;
    this.infoFb = infoFb;
    this.infoInsta = infoInsta;
    this.infoLn = infoLn;
    this.infoSite = infoSite;
    this.infoTwitter = infoTwitter;
    this.infoYoutube = infoYoutube;
    this.nordalioContact = nordalioContact;
    this.nordalioMail = nordalioMail;
    this.nordalioMap = nordalioMap;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root carries no layout parameters from a container.
   */
  @NonNull
  public static ContactInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; this keeps root as the CardView itself, since attaching
    // through the inflater would return parent.
    View root = inflater.inflate(R.layout.contact_info_dialog, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first absent ID rather than collecting every missing one.
   */
  @NonNull
  public static ContactInfoDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this block to the throw; only all ten succeeding reaches the
    // return.
    missingId: {
      // Setting id before each search is what lets the error name the right view; for example, if
      // info_site is absent, id holds R.id.info_site after the break.
      id = R.id.info_cancel;
      ImageView infoCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoCancel == null) {
        break missingId;
      }

      id = R.id.info_fb;
      ImageView infoFb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoFb == null) {
        break missingId;
      }

      id = R.id.info_insta;
      ImageView infoInsta = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoInsta == null) {
        break missingId;
      }

      id = R.id.info_ln;
      ImageView infoLn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoLn == null) {
        break missingId;
      }

      id = R.id.info_site;
      ImageView infoSite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoSite == null) {
        break missingId;
      }

      id = R.id.info_twitter;
      ImageView infoTwitter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoTwitter == null) {
        break missingId;
      }

      id = R.id.info_youtube;
      ImageView infoYoutube = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoYoutube == null) {
        break missingId;
      }

      id = R.id.nordalio_contact;
      TextView nordalioContact = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nordalioContact == null) {
        break missingId;
      }

      id = R.id.nordalio_mail;
      TextView nordalioMail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nordalioMail == null) {
        break missingId;
      }

      // Last lookup, and the last of the eight ImageViews.
      id = R.id.nordalio_map;
      ImageView nordalioMap = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nordalioMap == null) {
        break missingId;
      }

      // The ten children follow the constructor's order; as several share a type, a swap would
      // still compile.
      return new ContactInfoDialogBinding((CardView) rootView, infoCancel, infoFb, infoInsta,
          infoLn, infoSite, infoTwitter, infoYoutube, nordalioContact, nordalioMail, nordalioMap);
    }
    // getResourceName yields the package:type/entry name that ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
