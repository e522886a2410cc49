/*
 * Binds the fragment_nsdl_aeps layout: a LinearLayout root holding three TextViews, a CardView and
 * a ViewPager2, each required. inflate builds the view tree from the layout and hands its root to
 * bind. bind looks up the five ids in declaration order and either returns a binding with all
 * fields set or throws a NullPointerException naming the first id it could not find. Callers may
 * also call bind directly on a view they inflated themselves, as long as its root is a
 * LinearLayout containing those ids.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.nordalio.xpresso.R;

public final class FragmentNsdlAepsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView highMargin;

  @NonNull
  public final TextView lowMargin;

  @NonNull
  public final CardView mode;

  @NonNull
  public final ViewPager2 nsdlViewPager;

  private FragmentNsdlAepsBinding(@NonNull LinearLayout rootView, @NonNull TextView heading,
      @NonNull TextView highMargin, @NonNull TextView lowMargin, @NonNull CardView mode,
      @NonNull ViewPager2 nsdlViewPager) {
    this.rootView = rootView;
    this.heading = heading;
    this.highMargin = highMargin;
    this.lowMargin = lowMargin;
    this.mode = mode;
    this.nsdlViewPager = nsdlViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNsdlAepsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to derive layout parameters for
    // the root. Use the three-argument form when the view will be placed in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNsdlAepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nsdl_aeps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNsdlAepsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The five lookups run in this order, and each break leaves the block at once. A layout
    // missing both mode and nsdlViewPager therefore reports only mode.
    missingId: {
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.high_margin;
      TextView highMargin = ViewBindings.findChildViewById(rootView, id);
      if (highMargin == null) {
        break missingId;
      }

      id = R.id.low_margin;
      TextView lowMargin = ViewBindings.findChildViewById(rootView, id);
      if (lowMargin == null) {
        break missingId;
      }

      id = R.id.mode;
      // The generic lookup is assigned to a CardView, so the view with id mode must be a CardView
      // or subclass or this line throws ClassCastException.
      CardView mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.nsdlViewPager;
      ViewPager2 nsdlViewPager = ViewBindings.findChildViewById(rootView, id);
      if (nsdlViewPager == null) {
        break missingId;
      }

      // Every field is non-null at this point, because any null lookup has already left the block;
      // the root itself is only cast, never checked against an id.
      return new FragmentNsdlAepsBinding((LinearLayout) rootView, heading, highMargin, lowMargin,
          mode, nsdlViewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // identifies the view by its layout name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
