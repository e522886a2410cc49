/*
 * Binds the fragment_flight_details layout, exposing its 24 required children as typed final
 * fields: seventeen text views, two image views, four relative layouts and one plain View. inflate
 * builds the view tree and passes it to bind, which looks each child up by ID in a fixed order. If
 * all are found it constructs the binding around the RelativeLayout root. Otherwise it throws
 * NullPointerException naming the first ID that could not be found. Fields are final, so a binding
 * always refers to the views of one inflated tree.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class FragmentFlightDetailsBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind stores the view it was given, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView baggage;

  @NonNull
  public final TextView classType;

  @NonNull
  public final TextView companyName1;

  @NonNull
  public final TextView destination;

  @NonNull
  public final ImageView destinationImg;

  @NonNull
  public final TextView details;

  @NonNull
  public final RelativeLayout detailsRl;

  @NonNull
  public final RelativeLayout detailsRl1;

  /**
   * Declared as plain View, so the divider ID may belong to any view class without bind failing a
   * cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView end;

  /**
   * Typed RelativeLayout here, while FragmentFlightListBinding types its own filterLl as
   * LinearLayout. Code shared between the two screens therefore cannot treat the field as one
   * type.
   */
  @NonNull
  public final RelativeLayout filterLl;

  @NonNull
  public final RelativeLayout filterRl;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView startTerminal;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView totalAmnt;

  @NonNull
  public final TextView tvPD;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvRoute1;

  @NonNull
  public final TextView tvTotalAmnt;

  @NonNull
  public final TextView viewRules;

  @NonNull
  public final TextView viewRules1;

  /**
   * Private, so only bind calls it, passing the 24 children in the order it found them; each
   * argument is stored unchanged.
   */
  private FragmentFlightDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView baggage,
      @NonNull TextView classType, @NonNull TextView companyName1, @NonNull TextView destination,
      @NonNull ImageView destinationImg, @NonNull TextView details,
      @NonNull RelativeLayout detailsRl, @NonNull RelativeLayout detailsRl1, @NonNull View divider,
      @NonNull TextView end, @NonNull RelativeLayout filterLl, @NonNull RelativeLayout filterRl,
      @NonNull ImageView logo, @NonNull TextView start, @NonNull TextView startTerminal,
      @NonNull TextView startTime, @NonNull TextView time, @NonNull TextView totalAmnt,
      @NonNull TextView tvPD, @NonNull TextView tvRoute, @NonNull TextView tvRoute1,
      @NonNull TextView tvTotalAmnt, @NonNull TextView viewRules, @NonNull TextView viewRules1) {
    this.rootView = rootView;
    this.baggage = baggage;
    this.classType = classType;
    this.companyName1 = companyName1;
    this.destination = destination;
    this.destinationImg = destinationImg;
    this.details = details;
    this.detailsRl = detailsRl;
    this.detailsRl1 = detailsRl1;
    this.divider = divider;
    this.end = end;
    this.filterLl = filterLl;
    this.filterRl = filterRl;
    this.logo = logo;
    this.start = start;
    this.startTerminal = startTerminal;
    this.startTime = startTime;
    this.time = time;
    this.totalAmnt = totalAmnt;
    this.tvPD = tvPD;
    this.tvRoute = tvRoute;
    this.tvRoute1 = tvRoute1;
    this.tvTotalAmnt = tvTotalAmnt;
    this.viewRules = viewRules;
    this.viewRules1 = viewRules1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlightDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: nothing is attached, and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that the inflater returns the new root rather than the parent;
    // parent only supplies layout params. The explicit addView then attaches when requested, and
    // it throws NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_flight_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlightDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Every failed lookup breaks out of this labeled block with id set to the ID it was searching
    // for, skipping the constructor so the code below can report that view.
    missingId: {
      id = R.id.baggage;
      // findChildViewById searches beneath rootView and returns null when no view has the ID; a
      // match of the wrong class fails the cast on assignment instead.
      TextView baggage = ViewBindings.findChildViewById(rootView, id);
      if (baggage == null) {
        break missingId;
      }

      id = R.id.classType;
      TextView classType = ViewBindings.findChildViewById(rootView, id);
      if (classType == null) {
        break missingId;
      }

      id = R.id.companyName1;
      TextView companyName1 = ViewBindings.findChildViewById(rootView, id);
      if (companyName1 == null) {
        break missingId;
      }

      id = R.id.destination;
      TextView destination = ViewBindings.findChildViewById(rootView, id);
      if (destination == null) {
        break missingId;
      }

      id = R.id.destinationImg;
      ImageView destinationImg = ViewBindings.findChildViewById(rootView, id);
      if (destinationImg == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.detailsRl;
      RelativeLayout detailsRl = ViewBindings.findChildViewById(rootView, id);
      if (detailsRl == null) {
        break missingId;
      }

      id = R.id.detailsRl1;
      RelativeLayout detailsRl1 = ViewBindings.findChildViewById(rootView, id);
      if (detailsRl1 == null) {
        break missingId;
      }

      id = R.id.divider;
      // Because divider is typed View, this lookup fails only when the ID is absent, never on
      // type.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.end;
      TextView end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.filterLl;
      RelativeLayout filterLl = ViewBindings.findChildViewById(rootView, id);
      if (filterLl == null) {
        break missingId;
      }

      id = R.id.filterRl;
      RelativeLayout filterRl = ViewBindings.findChildViewById(rootView, id);
      if (filterRl == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.startTerminal;
      TextView startTerminal = ViewBindings.findChildViewById(rootView, id);
      if (startTerminal == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.totalAmnt;
      TextView totalAmnt = ViewBindings.findChildViewById(rootView, id);
      if (totalAmnt == null) {
        break missingId;
      }

      id = R.id.tvPD;
      TextView tvPD = ViewBindings.findChildViewById(rootView, id);
      if (tvPD == null) {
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

      id = R.id.tvTotalAmnt;
      TextView tvTotalAmnt = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmnt == null) {
        break missingId;
      }

      id = R.id.viewRules;
      TextView viewRules = ViewBindings.findChildViewById(rootView, id);
      if (viewRules == null) {
        break missingId;
      }

      id = R.id.viewRules1;
      TextView viewRules1 = ViewBindings.findChildViewById(rootView, id);
      if (viewRules1 == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new FragmentFlightDetailsBinding((RelativeLayout) rootView, baggage, classType,
          companyName1, destination, destinationImg, details, detailsRl, detailsRl1, divider, end,
          filterLl, filterRl, logo, start, startTerminal, startTime, time, totalAmnt, tvPD, tvRoute,
          tvRoute1, tvTotalAmnt, viewRules, viewRules1);
    }
    // id still holds the failing lookup's ID. If tvRoute1 is absent while the earlier twenty views
    // exist, for example, the message ends with the resource name for id/tvRoute1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
