/*
 * Binds flight_list_item, a layout with a RelativeLayout root and thirty-three required
 * descendants: LinearLayouts, two ImageViews, a RelativeLayout, a plain View and text views such
 * as price and timeDuration. inflate creates the tree and calls bind, which looks up each child by
 * ID in a fixed order. bind stops at the first missing child and throws a NullPointerException
 * naming it; otherwise it passes every child with the root to the private constructor. Callers
 * then read the public final fields, and getRoot returns the same RelativeLayout.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class FlightListItemBinding implements ViewBinding {
  /**
   * This is the RelativeLayout returned by getRoot. bind obtains it by casting the view it was
   * given, not by a lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * backArrowIco4 to 6 and backArrowIcon3, 7 and 8 are LinearLayouts, while backArrowIcon1 and 2
   * are ImageViews. bind checks each one against its own declared type.
   */
  @NonNull
  public final LinearLayout backArrowIco4;

  @NonNull
  public final LinearLayout backArrowIco5;

  @NonNull
  public final LinearLayout backArrowIco6;

  @NonNull
  public final ImageView backArrowIcon1;

  @NonNull
  public final ImageView backArrowIcon2;

  @NonNull
  public final LinearLayout backArrowIcon3;

  @NonNull
  public final LinearLayout backArrowIcon7;

  @NonNull
  public final LinearLayout backArrowIcon8;

  @NonNull
  public final TextView bookNow;

  @NonNull
  public final TextView deboardStation;

  /**
   * Declared as a plain View, so a view of any class with the divider ID passes bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView idNumber;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  /**
   * This is the only ll field typed RelativeLayout. A LinearLayout with ID ll7 would throw
   * ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout ll7;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView onboardStation;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView saverfare;

  @NonNull
  public final TextView seatsLeft;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeDuration;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvRoute1;

  @NonNull
  public final TextView tvRoute2;

  @NonNull
  public final TextView tvRouteDetails;

  @NonNull
  public final TextView tvRouteDetails1;

  @NonNull
  public final TextView tvRouteDetails2;

  /**
   * Private and reached only from bind, which has already checked every argument. The argument
   * order must match the call at the end of bind, because many adjacent parameters share a type
   * and a swap would still compile.
   */
  private FlightListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backArrowIco4, @NonNull LinearLayout backArrowIco5,
      @NonNull LinearLayout backArrowIco6, @NonNull ImageView backArrowIcon1,
      @NonNull ImageView backArrowIcon2, @NonNull LinearLayout backArrowIcon3,
      @NonNull LinearLayout backArrowIcon7, @NonNull LinearLayout backArrowIcon8,
      @NonNull TextView bookNow, @NonNull TextView deboardStation, @NonNull View divider,
      @NonNull TextView idNumber, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull LinearLayout ll5,
      @NonNull LinearLayout ll6, @NonNull RelativeLayout ll7, @NonNull LinearLayout llDetails,
      @NonNull LinearLayout llParent, @NonNull TextView onboardStation, @NonNull TextView price,
      @NonNull TextView saverfare, @NonNull TextView seatsLeft, @NonNull TextView time,
      @NonNull TextView timeDuration, @NonNull TextView tvRoute, @NonNull TextView tvRoute1,
      @NonNull TextView tvRoute2, @NonNull TextView tvRouteDetails,
      @NonNull TextView tvRouteDetails1, @NonNull TextView tvRouteDetails2) {
    // Each field is final and assigned exactly once here, so a binding never changes which views
    // it holds.
    this.rootView = rootView;
    this.backArrowIco4 = backArrowIco4;
    this.backArrowIco5 = backArrowIco5;
    this.backArrowIco6 = backArrowIco6;
    this.backArrowIcon1 = backArrowIcon1;
    this.backArrowIcon2 = backArrowIcon2;
    this.backArrowIcon3 = backArrowIcon3;
    this.backArrowIcon7 = backArrowIcon7;
    this.backArrowIcon8 = backArrowIcon8;
    this.bookNow = bookNow;
    this.deboardStation = deboardStation;
    this.divider = divider;
    this.idNumber = idNumber;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.llDetails = llDetails;
    this.llParent = llParent;
    this.onboardStation = onboardStation;
    this.price = price;
    this.saverfare = saverfare;
    this.seatsLeft = seatsLeft;
    this.time = time;
    this.timeDuration = timeDuration;
    this.tvRoute = tvRoute;
    this.tvRoute1 = tvRoute1;
    this.tvRoute2 = tvRoute2;
    this.tvRouteDetails = tvRouteDetails;
    this.tvRouteDetails1 = tvRouteDetails1;
    this.tvRouteDetails2 = tvRouteDetails2;
  }

  /**
   * Narrows the return type to RelativeLayout, so callers need no cast to use the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams until the view is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView rather than by the inflater, so the returned view is always
    // the RelativeLayout root. Calling with attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.flight_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // Lookups run in this fixed order, and the first null breaks out. When several children are
    // missing, only the earliest in this sequence is reported; for example, if both ll2 and price
    // are absent, the message names ll2.
    missingId: {
      id = R.id.back_arrow_ico4;
      LinearLayout backArrowIco4 = ViewBindings.findChildViewById(rootView, id);
      if (backArrowIco4 == null) {
        break missingId;
      }

      id = R.id.back_arrow_ico5;
      LinearLayout backArrowIco5 = ViewBindings.findChildViewById(rootView, id);
      if (backArrowIco5 == null) {
        break missingId;
      }

      id = R.id.back_arrow_ico6;
      LinearLayout backArrowIco6 = ViewBindings.findChildViewById(rootView, id);
      if (backArrowIco6 == null) {
        break missingId;
      }

      id = R.id.back_arrow_icon1;
      ImageView backArrowIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (backArrowIcon1 == null) {
        break missingId;
      }

      id = R.id.back_arrow_icon2;
      ImageView backArrowIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (backArrowIcon2 == null) {
        break missingId;
      }

      id = R.id.back_arrow_icon3;
      LinearLayout backArrowIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (backArrowIcon3 == null) {
        break missingId;
      }

      id = R.id.back_arrow_icon7;
      LinearLayout backArrowIcon7 = ViewBindings.findChildViewById(rootView, id);
      if (backArrowIcon7 == null) {
        break missingId;
      }

      id = R.id.back_arrow_icon8;
      LinearLayout backArrowIcon8 = ViewBindings.findChildViewById(rootView, id);
      if (backArrowIcon8 == null) {
        break missingId;
      }

      id = R.id.bookNow;
      TextView bookNow = ViewBindings.findChildViewById(rootView, id);
      if (bookNow == null) {
        break missingId;
      }

      id = R.id.deboardStation;
      TextView deboardStation = ViewBindings.findChildViewById(rootView, id);
      if (deboardStation == null) {
        break missingId;
      }

      id = R.id.divider;
      // Any view type satisfies this assignment, so only absence, not class, can fail the divider
      // check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.idNumber;
      TextView idNumber = ViewBindings.findChildViewById(rootView, id);
      if (idNumber == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll6;
      LinearLayout ll6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.ll7;
      // ll7 is looked up among the root's descendants like the rest. Its declared RelativeLayout
      // type is enforced by the implicit cast on assignment.
      RelativeLayout ll7 = ViewBindings.findChildViewById(rootView, id);
      if (ll7 == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.onboardStation;
      TextView onboardStation = ViewBindings.findChildViewById(rootView, id);
      if (onboardStation == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.saverfare;
      TextView saverfare = ViewBindings.findChildViewById(rootView, id);
      if (saverfare == null) {
        break missingId;
      }

      id = R.id.seatsLeft;
      TextView seatsLeft = ViewBindings.findChildViewById(rootView, id);
      if (seatsLeft == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeDuration;
      TextView timeDuration = ViewBindings.findChildViewById(rootView, id);
      if (timeDuration == null) {
        break missingId;
      }

      id = R.id.tvRoute;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tvRoute1;
      TextView tvRoute1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute1 == null) {
        break missingId;
      }

      id = R.id.tvRoute2;
      TextView tvRoute2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute2 == null) {
        break missingId;
      }

      id = R.id.tvRouteDetails;
      TextView tvRouteDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteDetails == null) {
        break missingId;
      }

      id = R.id.tvRouteDetails1;
      TextView tvRouteDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteDetails1 == null) {
        break missingId;
      }

      id = R.id.tvRouteDetails2;
      TextView tvRouteDetails2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteDetails2 == null) {
        break missingId;
      }

      // Reached only after all thirty-three lookups succeed. The root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new FlightListItemBinding((RelativeLayout) rootView, backArrowIco4,
          backArrowIco5, backArrowIco6, backArrowIcon1, backArrowIcon2, backArrowIcon3,
          backArrowIcon7, backArrowIcon8, bookNow, deboardStation, divider, idNumber, ll1, ll2,
          ll3, ll4, ll5, ll6, ll7, llDetails, llParent, onboardStation, price, saverfare,
          seatsLeft, time, timeDuration, tvRoute, tvRoute1, tvRoute2, tvRouteDetails,
          tvRouteDetails1, tvRouteDetails2);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into the
    // "package:type/name" form, for example "<package>:id/tvRoute1" if tvRoute1 was the first
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers of inflate or bind receive it
    // without any throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
