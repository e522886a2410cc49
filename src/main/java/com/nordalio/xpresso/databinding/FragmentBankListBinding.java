/*
 * Binds the fragment_bank_list layout, a RelativeLayout root with three TextViews, a CardView, a
 * SwipeRefreshLayout and a RecyclerView, to final public fields. Both inflate overloads hand the
 * inflated root to bind, which checks the six child ids in the order the fields are declared and
 * builds the object only when every one is found. If any view is absent, bind reports the first
 * one as a NullPointerException and no binding object is returned.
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

public final class FragmentBankListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addBene;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView importBankDetails;

  @NonNull
  public final CardView mode;

  @NonNull
  public final SwipeRefreshLayout v1ListSwipeContainer;

  @NonNull
  public final RecyclerView v1ListSwipeRecycle;

  /**
   * Private, so bind is the only way to create an instance and the non-null guarantee on each
   * field always holds.
   */
  private FragmentBankListBinding(@NonNull RelativeLayout rootView, @NonNull TextView addBene,
      @NonNull TextView heading, @NonNull TextView importBankDetails, @NonNull CardView mode,
      @NonNull SwipeRefreshLayout v1ListSwipeContainer,
      @NonNull RecyclerView v1ListSwipeRecycle) {
    this.rootView = rootView;
    this.addBene = addBene;
    this.heading = heading;
    this.importBankDetails = importBankDetails;
    this.mode = mode;
    this.v1ListSwipeContainer = v1ListSwipeContainer;
    this.v1ListSwipeRecycle = v1ListSwipeRecycle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the caller gets a detached root and must add it to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater derive layout params from it;
    // addView then attaches on request, and throws NullPointerException if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.fragment_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup jumps past the constructor with id still holding the failed id; if
    // mode is missing, the SwipeRefreshLayout and RecyclerView lookups never run.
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

      id = R.id.importBankDetails;
      TextView importBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (importBankDetails == null) {
        break missingId;
      }

      id = R.id.mode;
      CardView mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.v1List_swipe_container;
      // The view type is taken from the variable, so a view with this id but of another class
      // throws ClassCastException at this assignment instead of failing the null check.
      SwipeRefreshLayout v1ListSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (v1ListSwipeContainer == null) {
        break missingId;
      }

      id = R.id.v1List_swipe_recycle;
      RecyclerView v1ListSwipeRecycle = ViewBindings.findChildViewById(rootView, id);
      if (v1ListSwipeRecycle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentBankListBinding((RelativeLayout) rootView, addBene, heading,
          importBankDetails, mode, v1ListSwipeContainer, v1ListSwipeRecycle);
    }
    // getResourceName returns the "package:type/entry" form, so a missing mode reads "Missing
    // required view with ID: com.nordalio.xpresso:id/mode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
