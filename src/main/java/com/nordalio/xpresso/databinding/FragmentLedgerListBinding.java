/*
 * Binds the fragment_ledger_list layout, whose root is a LinearLayout, to final typed fields such
 * as the date inputs, the search button and the SwipeRefreshLayout. inflate creates the view tree
 * and passes it to bind, which finds each required view by id and throws for the first one absent;
 * otherwise the private constructor receives them all. getRoot exposes that root LinearLayout.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

public final class FragmentLedgerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText fromDate;

  @NonNull
  public final TextView heading;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final MaterialButton searchBtn;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextInputEditText toDate;

  @NonNull
  public final TextView tvUserType;

  /**
   * The lookup in bind casts to SearchableSpinner, so a differently typed view under the usertype
   * id fails with ClassCastException, not the missing-view message.
   */
  @NonNull
  public final SearchableSpinner usertype;

  @NonNull
  public final LinearLayout usertypeLay;

  @NonNull
  public final LinearLayout usertypeP;

  private FragmentLedgerListBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText fromDate, @NonNull TextView heading, @NonNull RecyclerView rc,
      @NonNull MaterialButton searchBtn, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextInputEditText toDate, @NonNull TextView tvUserType,
      @NonNull SearchableSpinner usertype, @NonNull LinearLayout usertypeLay,
      @NonNull LinearLayout usertypeP) {
    this.rootView = rootView;
    this.fromDate = fromDate;
    this.heading = heading;
    this.rc = rc;
    this.searchBtn = searchBtn;
    this.swipeContainer = swipeContainer;
    this.toDate = toDate;
    this.tvUserType = tvUserType;
    this.usertype = usertype;
    this.usertypeLay = usertypeLay;
    this.usertypeP = usertypeP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLedgerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach; the root then carries
    // no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLedgerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the LinearLayout from the layout
    // and not parent.
    View root = inflater.inflate(R.layout.fragment_ledger_list, parent, false);
    // Needs a non-null parent whenever the flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLedgerListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to the id that
    // failed for the message below.
    missingId: {
      id = R.id.fromDate;
      TextInputEditText fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      MaterialButton searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      // Ids use both underscore and camel-case styles: this one is swipe_container while its field
      // is swipeContainer, so search the layout by the id, not the field name.
      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toDate;
      TextInputEditText toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.tvUserType;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      id = R.id.usertype;
      SearchableSpinner usertype = ViewBindings.findChildViewById(rootView, id);
      if (usertype == null) {
        break missingId;
      }

      id = R.id.usertype_lay;
      LinearLayout usertypeLay = ViewBindings.findChildViewById(rootView, id);
      if (usertypeLay == null) {
        break missingId;
      }

      id = R.id.usertypeP;
      LinearLayout usertypeP = ViewBindings.findChildViewById(rootView, id);
      if (usertypeP == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; it is only reached once all
      // lookups have found their views.
      return new FragmentLedgerListBinding((LinearLayout) rootView, fromDate, heading, rc, searchBtn,
          swipeContainer, toDate, tvUserType, usertype, usertypeLay, usertypeP);
    }
    // With toDate present but tvUserType missing, id holds tvUserType's id here and the message
    // names it via getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
