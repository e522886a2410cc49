/*
 * Binds the six views of the fragment_v2_bene_list layout, including a SwipeRefreshLayout and the
 * RecyclerView under it, to non-null typed fields. inflate inflates the layout without attaching,
 * optionally adds it to the parent, and delegates to bind. bind checks each required id in turn
 * and either returns a fully populated instance or throws, so no caller ever sees a half-filled
 * binding.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class FragmentV2BeneListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addBene;

  @NonNull
  public final TextView heading;

  @NonNull
  public final CardView mode;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final RecyclerView swipeRecycle;

  @NonNull
  public final TextView v8Recipient;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private FragmentV2BeneListBinding(@NonNull RelativeLayout rootView, @NonNull TextView addBene,
      @NonNull TextView heading, @NonNull CardView mode,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull RecyclerView swipeRecycle,
      @NonNull TextView v8Recipient) {
    this.rootView = rootView;
    this.addBene = addBene;
    this.heading = heading;
    this.mode = mode;
    this.swipeContainer = swipeContainer;
    this.swipeRecycle = swipeRecycle;
    this.v8Recipient = v8Recipient;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV2BeneListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2BeneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view equal to the layout root that bind
    // expects. If attachToParent is true and parent is null, the addView below throws.
    View root = inflater.inflate(R.layout.fragment_v2_bene_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV2BeneListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups are scoped to rootView, so an id such as heading that other layouts also declare
    // resolves only to the view inside this tree. If addBene is found but heading is absent, the
    // break leaves id set to heading and the message names it.
    missingId: {
      id = R.id.addBene;
      TextView addBene = ViewBindings.findChildViewById(rootView, id);
      if (addBene == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.mode;
      CardView mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.swipe_recycle;
      RecyclerView swipeRecycle = ViewBindings.findChildViewById(rootView, id);
      if (swipeRecycle == null) {
        break missingId;
      }

      id = R.id.v8Recipient;
      TextView v8Recipient = ViewBindings.findChildViewById(rootView, id);
      if (v8Recipient == null) {
        break missingId;
      }

      // Casting after the lookups means a wrong root type surfaces only once all six children
      // exist.
      return new FragmentV2BeneListBinding((RelativeLayout) rootView, addBene, heading, mode,
          swipeContainer, swipeRecycle, v8Recipient);
    }
    // Turns the numeric id left by the break into its resource name, so the exception message
    // points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
