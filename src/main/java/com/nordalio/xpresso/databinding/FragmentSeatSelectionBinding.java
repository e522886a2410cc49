/*
 * Holds typed references to the required child views of the fragment_seat_selection layout so
 * callers can reach them without repeated lookups. Both inflate overloads turn the layout into a
 * view tree and pass its root to bind, which can also be called on a view inflated elsewhere. bind
 * looks up every ID in a fixed order and calls the private constructor only after all of them are
 * found, so every field is set once and is never null. If any ID is absent, no object is made and
 * a NullPointerException naming the first missing ID is thrown.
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

public final class FragmentSeatSelectionBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives to that type; getRoot hands back
   * this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields, the constructor parameters and the lookups in bind all follow the same ordering by
   * name (a1 to a4, then b1 to b4, c1 to c4, companyName and so on), so a view added to the layout
   * has to be added in step in all three places.
   */
  @NonNull
  public final TextView a1;

  @NonNull
  public final TextView a2;

  @NonNull
  public final TextView a3;

  @NonNull
  public final TextView a4;

  @NonNull
  public final TextView b1;

  @NonNull
  public final TextView b2;

  @NonNull
  public final TextView b3;

  @NonNull
  public final TextView b4;

  @NonNull
  public final TextView c1;

  @NonNull
  public final TextView c2;

  @NonNull
  public final TextView c3;

  @NonNull
  public final TextView c4;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView d1;

  @NonNull
  public final TextView d2;

  @NonNull
  public final TextView d3;

  @NonNull
  public final TextView d4;

  @NonNull
  public final TextView destination;

  @NonNull
  public final TextView destinationArrow;

  @NonNull
  public final RelativeLayout detailsRl;

  @NonNull
  public final TextView e1;

  @NonNull
  public final TextView e2;

  @NonNull
  public final TextView e3;

  @NonNull
  public final TextView e4;

  @NonNull
  public final TextView f1;

  @NonNull
  public final TextView f2;

  @NonNull
  public final TextView f3;

  @NonNull
  public final TextView f4;

  @NonNull
  public final RelativeLayout filterLl;

  @NonNull
  public final LinearLayout llP;

  @NonNull
  public final ImageView lle;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView startTerminal;

  @NonNull
  public final TextView tvRoute;

  /**
   * Private and called only from bind, after each lookup has returned a non-null view, so it does
   * no checks of its own.
   */
  private FragmentSeatSelectionBinding(@NonNull LinearLayout rootView, @NonNull TextView a1,
      @NonNull TextView a2, @NonNull TextView a3, @NonNull TextView a4, @NonNull TextView b1,
      @NonNull TextView b2, @NonNull TextView b3, @NonNull TextView b4, @NonNull TextView c1,
      @NonNull TextView c2, @NonNull TextView c3, @NonNull TextView c4,
      @NonNull TextView companyName, @NonNull TextView d1, @NonNull TextView d2,
      @NonNull TextView d3, @NonNull TextView d4, @NonNull TextView destination,
      @NonNull TextView destinationArrow, @NonNull RelativeLayout detailsRl, @NonNull TextView e1,
      @NonNull TextView e2, @NonNull TextView e3, @NonNull TextView e4, @NonNull TextView f1,
      @NonNull TextView f2, @NonNull TextView f3, @NonNull TextView f4,
      @NonNull RelativeLayout filterLl, @NonNull LinearLayout llP, @NonNull ImageView lle,
      @NonNull ImageView logo, @NonNull TextView start, @NonNull TextView startTerminal,
      @NonNull TextView tvRoute) {
    this.rootView = rootView;
    this.a1 = a1;
    this.a2 = a2;
    this.a3 = a3;
    this.a4 = a4;
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.b4 = b4;
    this.c1 = c1;
    this.c2 = c2;
    this.c3 = c3;
    this.c4 = c4;
    this.companyName = companyName;
    this.d1 = d1;
    this.d2 = d2;
    this.d3 = d3;
    this.d4 = d4;
    this.destination = destination;
    this.destinationArrow = destinationArrow;
    this.detailsRl = detailsRl;
    this.e1 = e1;
    this.e2 = e2;
    this.e3 = e3;
    this.e4 = e4;
    this.f1 = f1;
    this.f2 = f2;
    this.f3 = f3;
    this.f4 = f4;
    this.filterLl = filterLl;
    this.llP = llP;
    this.lle = lle;
    this.logo = logo;
    this.start = start;
    this.startTerminal = startTerminal;
    this.tvRoute = tvRoute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind; when created through inflate this is the layout's
    // root, which sits inside parent only if attachToParent was true.
    return rootView;
  }

  @NonNull
  public static FragmentSeatSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container type to build LayoutParams from, so the root's
    // layout_ attributes are ignored and the caller must add the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeatSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams matching its type; attachToRoot
    // stays false so that the add happens below, under the caller's flag.
    View root = inflater.inflate(R.layout.fragment_seat_selection, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after the add, so a missing ID throws with the root already placed inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose children contain these IDs, not only one from inflate; rootView must
   * also be a LinearLayout, or the cast before the constructor throws ClassCastException.
   */
  @NonNull
  public static FragmentSeatSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labeled block skips the constructor and lands on the error path below,
    // with id still holding the ID whose lookup failed.
    missingId: {
      id = R.id.a1;
      // findChildViewById searches the views under rootView and returns null when none has the ID;
      // the result is cast to the variable's type, so a view of another class with this ID throws
      // ClassCastException instead of taking the missing-ID path.
      TextView a1 = ViewBindings.findChildViewById(rootView, id);
      if (a1 == null) {
        // Stops at the first failure, so if a1 and a2 were both absent only a1 would be named in
        // the message.
        break missingId;
      }

      id = R.id.a2;
      TextView a2 = ViewBindings.findChildViewById(rootView, id);
      if (a2 == null) {
        break missingId;
      }

      id = R.id.a3;
      TextView a3 = ViewBindings.findChildViewById(rootView, id);
      if (a3 == null) {
        break missingId;
      }

      id = R.id.a4;
      TextView a4 = ViewBindings.findChildViewById(rootView, id);
      if (a4 == null) {
        break missingId;
      }

      id = R.id.b1;
      TextView b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b2;
      TextView b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.b3;
      TextView b3 = ViewBindings.findChildViewById(rootView, id);
      if (b3 == null) {
        break missingId;
      }

      id = R.id.b4;
      TextView b4 = ViewBindings.findChildViewById(rootView, id);
      if (b4 == null) {
        break missingId;
      }

      id = R.id.c1;
      TextView c1 = ViewBindings.findChildViewById(rootView, id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.c2;
      TextView c2 = ViewBindings.findChildViewById(rootView, id);
      if (c2 == null) {
        break missingId;
      }

      id = R.id.c3;
      TextView c3 = ViewBindings.findChildViewById(rootView, id);
      if (c3 == null) {
        break missingId;
      }

      id = R.id.c4;
      TextView c4 = ViewBindings.findChildViewById(rootView, id);
      if (c4 == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.d1;
      TextView d1 = ViewBindings.findChildViewById(rootView, id);
      if (d1 == null) {
        break missingId;
      }

      id = R.id.d2;
      TextView d2 = ViewBindings.findChildViewById(rootView, id);
      if (d2 == null) {
        break missingId;
      }

      id = R.id.d3;
      TextView d3 = ViewBindings.findChildViewById(rootView, id);
      if (d3 == null) {
        break missingId;
      }

      id = R.id.d4;
      TextView d4 = ViewBindings.findChildViewById(rootView, id);
      if (d4 == null) {
        break missingId;
      }

      id = R.id.destination;
      TextView destination = ViewBindings.findChildViewById(rootView, id);
      if (destination == null) {
        break missingId;
      }

      id = R.id.destinationArrow;
      TextView destinationArrow = ViewBindings.findChildViewById(rootView, id);
      if (destinationArrow == null) {
        break missingId;
      }

      id = R.id.detailsRl;
      RelativeLayout detailsRl = ViewBindings.findChildViewById(rootView, id);
      if (detailsRl == null) {
        break missingId;
      }

      id = R.id.e1;
      TextView e1 = ViewBindings.findChildViewById(rootView, id);
      if (e1 == null) {
        break missingId;
      }

      id = R.id.e2;
      TextView e2 = ViewBindings.findChildViewById(rootView, id);
      if (e2 == null) {
        break missingId;
      }

      id = R.id.e3;
      TextView e3 = ViewBindings.findChildViewById(rootView, id);
      if (e3 == null) {
        break missingId;
      }

      id = R.id.e4;
      TextView e4 = ViewBindings.findChildViewById(rootView, id);
      if (e4 == null) {
        break missingId;
      }

      id = R.id.f1;
      TextView f1 = ViewBindings.findChildViewById(rootView, id);
      if (f1 == null) {
        break missingId;
      }

      id = R.id.f2;
      TextView f2 = ViewBindings.findChildViewById(rootView, id);
      if (f2 == null) {
        break missingId;
      }

      id = R.id.f3;
      TextView f3 = ViewBindings.findChildViewById(rootView, id);
      if (f3 == null) {
        break missingId;
      }

      id = R.id.f4;
      TextView f4 = ViewBindings.findChildViewById(rootView, id);
      if (f4 == null) {
        break missingId;
      }

      id = R.id.filterLl;
      RelativeLayout filterLl = ViewBindings.findChildViewById(rootView, id);
      if (filterLl == null) {
        break missingId;
      }

      id = R.id.llP;
      LinearLayout llP = ViewBindings.findChildViewById(rootView, id);
      if (llP == null) {
        break missingId;
      }

      id = R.id.lle;
      ImageView lle = ViewBindings.findChildViewById(rootView, id);
      if (lle == null) {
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

      id = R.id.tvRoute;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        // Getting past this last check means all thirty-five lookups succeeded.
        break missingId;
      }

      // The root is cast, not looked up, so it is never checked by ID and only its class matters.
      return new FragmentSeatSelectionBinding((LinearLayout) rootView, a1, a2, a3, a4, b1, b2, b3,
          b4, c1, c2, c3, c4, companyName, d1, d2, d3, d4, destination, destinationArrow,
          detailsRl, e1, e2, e3, e4, f1, f2, f3, f4, filterLl, llP, lle, logo, start, startTerminal,
          tvRoute);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message, and itself throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
