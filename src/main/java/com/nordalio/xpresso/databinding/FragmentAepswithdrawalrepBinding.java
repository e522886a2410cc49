/*
 * Binds the layout fragment_aepswithdrawalrep to typed references for its LinearLayout root and
 * the eight views under it. These include a RecyclerView, a SwipeRefreshLayout, a Material
 * TextInputLayout and TextInputEditText, and a SearchableSpinner. inflate inflates the layout and
 * hands its root to bind, and bind can also be called on a root inflated elsewhere. bind resolves
 * each id in a fixed order and either builds the binding with all eight views or throws, naming
 * the first id it could not find.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

public final class FragmentAepswithdrawalrepBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout; bind casts the given root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView widrawalrepRecycle;

  @NonNull
  public final TextInputLayout widrawalrepSeldateBtn;

  @NonNull
  public final TextInputEditText widrawalrepSeldateValue;

  @NonNull
  public final LinearLayout widrawalrepStatusLay;

  @NonNull
  public final SearchableSpinner widrawalrepStatusSelector;

  @NonNull
  public final SwipeRefreshLayout widrawalrepswipeContainer;

  /**
   * Private; only bind calls it, after all eight lookups have succeeded, so every field of an
   * instance is non-null.
   */
  private FragmentAepswithdrawalrepBinding(@NonNull LinearLayout rootView,
      @NonNull TextView heading, @NonNull ImageView iv, @NonNull RecyclerView widrawalrepRecycle,
      @NonNull TextInputLayout widrawalrepSeldateBtn,
      @NonNull TextInputEditText widrawalrepSeldateValue,
      @NonNull LinearLayout widrawalrepStatusLay,
      @NonNull SearchableSpinner widrawalrepStatusSelector,
      @NonNull SwipeRefreshLayout widrawalrepswipeContainer) {
    this.rootView = rootView;
    this.heading = heading;
    this.iv = iv;
    this.widrawalrepRecycle = widrawalrepRecycle;
    this.widrawalrepSeldateBtn = widrawalrepSeldateBtn;
    this.widrawalrepSeldateValue = widrawalrepSeldateValue;
    this.widrawalrepStatusLay = widrawalrepStatusLay;
    this.widrawalrepStatusSelector = widrawalrepStatusSelector;
    this.widrawalrepswipeContainer = widrawalrepswipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAepswithdrawalrepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout_ attributes stay
    // unresolved until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAepswithdrawalrepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout's own LinearLayout rather than parent; attaching
    // by hand afterwards needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_aepswithdrawalrep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAepswithdrawalrepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so a break leaves the failing id in it; with heading and
      // iv both absent, the message names heading.
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.widrawalrep_recycle;
      RecyclerView widrawalrepRecycle = ViewBindings.findChildViewById(rootView, id);
      if (widrawalrepRecycle == null) {
        break missingId;
      }

      id = R.id.widrawalrep_seldate_btn;
      TextInputLayout widrawalrepSeldateBtn = ViewBindings.findChildViewById(rootView, id);
      if (widrawalrepSeldateBtn == null) {
        break missingId;
      }

      id = R.id.widrawalrep_seldate_value;
      TextInputEditText widrawalrepSeldateValue = ViewBindings.findChildViewById(rootView, id);
      if (widrawalrepSeldateValue == null) {
        break missingId;
      }

      id = R.id.widrawalrep_status_lay;
      LinearLayout widrawalrepStatusLay = ViewBindings.findChildViewById(rootView, id);
      if (widrawalrepStatusLay == null) {
        break missingId;
      }

      id = R.id.widrawalrep_status_selector;
      // The lookup is typed by its target variable: if the element under this id is not a
      // SearchableSpinner, the implicit cast at this assignment throws ClassCastException rather
      // than breaking out.
      SearchableSpinner widrawalrepStatusSelector = ViewBindings.findChildViewById(rootView, id);
      if (widrawalrepStatusSelector == null) {
        break missingId;
      }

      id = R.id.widrawalrepswipe_container;
      SwipeRefreshLayout widrawalrepswipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (widrawalrepswipeContainer == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast assumes rootView is the layout's
      // top LinearLayout.
      return new FragmentAepswithdrawalrepBinding((LinearLayout) rootView, heading, iv,
          widrawalrepRecycle, widrawalrepSeldateBtn, widrawalrepSeldateValue, widrawalrepStatusLay,
          widrawalrepStatusSelector, widrawalrepswipeContainer);
    }
    // Gives a readable resource name such as "com.nordalio.xpresso:id/heading" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // All breaks land here, so bind never hands back a partial binding; if only
    // widrawalrepswipe_container is missing, seven lookups succeed first and the message ends with
    // that id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
