/*
 * Holds typed references to the nine language TextViews of the language_selector layout, whose
 * root is a RelativeLayout. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each required child by id in a fixed order and builds the instance only when all
 * nine are found; otherwise it throws, naming the first missing id. The fields are final and set
 * once, so a binding always refers to the tree it was built from.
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

public final class LanguageSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bengali;

  @NonNull
  public final TextView english;

  @NonNull
  public final TextView gujarati;

  @NonNull
  public final TextView hindi;

  @NonNull
  public final TextView kannada;

  @NonNull
  public final TextView marathi;

  @NonNull
  public final TextView oriya;

  @NonNull
  public final TextView tamil;

  @NonNull
  public final TextView telugu;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private LanguageSelectorBinding(@NonNull RelativeLayout rootView, @NonNull TextView bengali,
      @NonNull TextView english, @NonNull TextView gujarati, @NonNull TextView hindi,
      @NonNull TextView kannada, @NonNull TextView marathi, @NonNull TextView oriya,
      @NonNull TextView tamil, @NonNull TextView telugu) {
    this.rootView = rootView;
    this.bengali = bengali;
    this.english = english;
    this.gujarati = gujarati;
    this.hindi = hindi;
    this.kannada = kannada;
    this.marathi = marathi;
    this.oriya = oriya;
    this.tamil = tamil;
    this.telugu = telugu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflated root get layout params that match
   * that parent, while attachment is left to the explicit addView below. A true attachToParent
   * therefore needs a non-null parent.
   */
  @NonNull
  public static LanguageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.language_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageSelectorBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so when a lookup returns null and control
    // breaks out of the labeled block, the code below names exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.bengali;
      TextView bengali = ViewBindings.findChildViewById(rootView, id);
      if (bengali == null) {
        break missingId;
      }

      id = R.id.english;
      TextView english = ViewBindings.findChildViewById(rootView, id);
      if (english == null) {
        break missingId;
      }

      id = R.id.gujarati;
      TextView gujarati = ViewBindings.findChildViewById(rootView, id);
      if (gujarati == null) {
        break missingId;
      }

      id = R.id.hindi;
      TextView hindi = ViewBindings.findChildViewById(rootView, id);
      if (hindi == null) {
        break missingId;
      }

      id = R.id.kannada;
      TextView kannada = ViewBindings.findChildViewById(rootView, id);
      if (kannada == null) {
        break missingId;
      }

      id = R.id.marathi;
      TextView marathi = ViewBindings.findChildViewById(rootView, id);
      if (marathi == null) {
        break missingId;
      }

      id = R.id.oriya;
      TextView oriya = ViewBindings.findChildViewById(rootView, id);
      if (oriya == null) {
        break missingId;
      }

      id = R.id.tamil;
      TextView tamil = ViewBindings.findChildViewById(rootView, id);
      if (tamil == null) {
        break missingId;
      }

      id = R.id.telugu;
      TextView telugu = ViewBindings.findChildViewById(rootView, id);
      if (telugu == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type ends in a
      // ClassCastException instead of the missing-view error.
      return new LanguageSelectorBinding((RelativeLayout) rootView, bengali, english, gujarati,
          hindi, kannada, marathi, oriya, tamil, telugu);
    }
    // For example, if bengali, english and gujarati resolve but hindi does not, id is R.id.hindi
    // here and the message ends with its full resource name in package:id/hindi form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
