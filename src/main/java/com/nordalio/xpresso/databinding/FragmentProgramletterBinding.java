/*
 * Binds the program letter layout to typed view references. The inflate methods inflate
 * R.layout.fragment_programletter and pass the tree to bind, which can also be used on a tree that
 * is already inflated. bind finds eight required children and gives them, with the LinearLayout
 * root, to the private constructor. Among them are two separate lists, progletterRecycle and
 * sermarindexsubdataRecycle, plus a SearchableSpinner, an ExpandableTextView and a
 * SwipeRefreshLayout. The result keeps only final references, and a missing child stops
 * construction with an exception.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

import io.github.giangpham96.expandable_textview.ExpandableTextView;

public final class FragmentProgramletterBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a different root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ExpandableTextView progletterContent;

  @NonNull
  public final LinearLayout progletterLay;

  @NonNull
  public final SearchableSpinner progletterProgletterSpinner;

  @NonNull
  public final RecyclerView progletterRecycle;

  @NonNull
  public final SwipeRefreshLayout progletterSwipeContainer;

  @NonNull
  public final TextView sermarindexsubdataClose;

  @NonNull
  public final RecyclerView sermarindexsubdataRecycle;

  /**
   * Private; only bind calls it, after each view has passed its null check.
   */
  private FragmentProgramletterBinding(@NonNull LinearLayout rootView, @NonNull TextView heading,
      @NonNull ExpandableTextView progletterContent, @NonNull LinearLayout progletterLay,
      @NonNull SearchableSpinner progletterProgletterSpinner,
      @NonNull RecyclerView progletterRecycle,
      @NonNull SwipeRefreshLayout progletterSwipeContainer,
      @NonNull TextView sermarindexsubdataClose,
      @NonNull RecyclerView sermarindexsubdataRecycle) {
    this.rootView = rootView;
    this.heading = heading;
    this.progletterContent = progletterContent;
    this.progletterLay = progletterLay;
    this.progletterProgletterSpinner = progletterProgletterSpinner;
    this.progletterRecycle = progletterRecycle;
    this.progletterSwipeContainer = progletterSwipeContainer;
    this.sermarindexsubdataClose = sermarindexsubdataClose;
    this.sermarindexsubdataRecycle = sermarindexsubdataRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static FragmentProgramletterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself, which bind needs;
    // attaching happens below only when asked.
    View root = inflater.inflate(R.layout.fragment_programletter, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramletterBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Each result is cast to its declared class, so a view found under the id but of another type
    // throws ClassCastException. For example, if progletter_swipe_container is absent, five
    // lookups have succeeded, id holds R.id.progletter_swipe_container, and the two ids after it
    // are never searched.
    missingId: {
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.progletter_content;
      ExpandableTextView progletterContent = ViewBindings.findChildViewById(rootView, id);
      if (progletterContent == null) {
        break missingId;
      }

      id = R.id.progletter_lay;
      LinearLayout progletterLay = ViewBindings.findChildViewById(rootView, id);
      if (progletterLay == null) {
        break missingId;
      }

      id = R.id.progletter_progletter_spinner;
      SearchableSpinner progletterProgletterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progletterProgletterSpinner == null) {
        break missingId;
      }

      id = R.id.progletter_recycle;
      RecyclerView progletterRecycle = ViewBindings.findChildViewById(rootView, id);
      if (progletterRecycle == null) {
        break missingId;
      }

      id = R.id.progletter_swipe_container;
      SwipeRefreshLayout progletterSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (progletterSwipeContainer == null) {
        break missingId;
      }

      id = R.id.sermarindexsubdata_close;
      TextView sermarindexsubdataClose = ViewBindings.findChildViewById(rootView, id);
      if (sermarindexsubdataClose == null) {
        break missingId;
      }

      id = R.id.sermarindexsubdata_recycle;
      RecyclerView sermarindexsubdataRecycle = ViewBindings.findChildViewById(rootView, id);
      if (sermarindexsubdataRecycle == null) {
        break missingId;
      }

      // Reached only once all eight lookups returned a view.
      return new FragmentProgramletterBinding((LinearLayout) rootView, heading, progletterContent,
          progletterLay, progletterProgletterSpinner, progletterRecycle, progletterSwipeContainer,
          sermarindexsubdataClose, sermarindexsubdataRecycle);
    }
    // Names the first absent view in package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
