/*
 * Binds the views of the fragment_book_flight layout to typed fields, so callers reach them
 * without their own findViewById calls. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated root straight to bind.
 * bind looks up all twenty-two child views in a fixed order and calls the private constructor only
 * when every one is found. Otherwise it throws, naming the first id that was absent. The object
 * holds no other state, and getRoot hands back the same root view that was bound.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordalio.xpresso.R;
import com.smarteist.autoimageslider.SliderView;

public final class FragmentBookFlightBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView bannerContainer;

  @NonNull
  public final TextInputEditText departureDateTv;

  @NonNull
  public final TextInputEditText endPointInput;

  @NonNull
  public final TextInputLayout fromDate;

  @NonNull
  public final LinearLayout fromParent;

  @NonNull
  public final TextInputLayout fromParentLay;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RadioButton multiCity;

  @NonNull
  public final RadioButton oneWay;

  @NonNull
  public final TextInputEditText returnDateTv;

  @NonNull
  public final RadioButton roundTrip;

  @NonNull
  public final MaterialButton searchBtn;

  @NonNull
  public final LinearLayout spContainerLay;

  @NonNull
  public final LinearLayout spFareLay;

  @NonNull
  public final TextInputEditText startInput;

  @NonNull
  public final ImageButton switchBtn;

  @NonNull
  public final TextInputLayout toDate;

  @NonNull
  public final TextInputLayout toParent;

  /**
   * Bound from R.id.top_in_mode. Every field here is its id in camel case, so top_in_mode becomes
   * topInMode, while ids already in camel case, such as tripRDGRP, keep their spelling.
   */
  @NonNull
  public final AppCompatSpinner topInMode;

  @NonNull
  public final TextView topMode;

  @NonNull
  public final RadioGroup tripRDGRP;

  /**
   * Private, so bind is the only way to build an instance. Because bind passes only views it has
   * null-checked, every final field is non-null for the life of the object.
   */
  private FragmentBookFlightBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView bannerContainer, @NonNull TextInputEditText departureDateTv,
      @NonNull TextInputEditText endPointInput, @NonNull TextInputLayout fromDate,
      @NonNull LinearLayout fromParent, @NonNull TextInputLayout fromParentLay,
      @NonNull SliderView imageSlider, @NonNull LinearLayout mainContainer,
      @NonNull RadioButton multiCity, @NonNull RadioButton oneWay,
      @NonNull TextInputEditText returnDateTv, @NonNull RadioButton roundTrip,
      @NonNull MaterialButton searchBtn, @NonNull LinearLayout spContainerLay,
      @NonNull LinearLayout spFareLay, @NonNull TextInputEditText startInput,
      @NonNull ImageButton switchBtn, @NonNull TextInputLayout toDate,
      @NonNull TextInputLayout toParent, @NonNull AppCompatSpinner topInMode,
      @NonNull TextView topMode, @NonNull RadioGroup tripRDGRP) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.departureDateTv = departureDateTv;
    this.endPointInput = endPointInput;
    this.fromDate = fromDate;
    this.fromParent = fromParent;
    this.fromParentLay = fromParentLay;
    this.imageSlider = imageSlider;
    this.mainContainer = mainContainer;
    this.multiCity = multiCity;
    this.oneWay = oneWay;
    this.returnDateTv = returnDateTv;
    this.roundTrip = roundTrip;
    this.searchBtn = searchBtn;
    this.spContainerLay = spContainerLay;
    this.spFareLay = spFareLay;
    this.startInput = startInput;
    this.switchBtn = switchBtn;
    this.toDate = toDate;
    this.toParent = toParent;
    this.topInMode = topInMode;
    this.topMode = topMode;
    this.tripRDGRP = tripRDGRP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to build layout params from, so the root's
   * layout_* attributes take effect only once the caller adds the view to a container.
   */
  @NonNull
  public static FragmentBookFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent but attachToParent is passed as false, so the root's layout params
   * are built for that parent while attaching is left to the explicit addView below. The inflated
   * view is therefore always the layout root, never the parent, and that root is what bind
   * receives.
   */
  @NonNull
  public static FragmentBookFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_book_flight, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, not only one made by inflate. rootView
   * must itself be a RelativeLayout, because the constructor call below casts it.
   */
  @NonNull
  public static FragmentBookFlightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The labeled block is a single exit for every failed lookup: each null check breaks out,
    // skipping the constructor, and control falls to the throw with id still holding the failing
    // id. Lookups run in this order, so if both searchBtn and tripRDGRP were absent, the message
    // would name searchBtn.
    missingId: {
      id = R.id.bannerContainer;
      // findChildViewById returns null when no view under rootView has the id. Assigning the
      // generic result to a CardView variable also fixes the expected type, so a view of another
      // class under that id fails here with ClassCastException rather than null.
      CardView bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.departureDateTv;
      TextInputEditText departureDateTv = ViewBindings.findChildViewById(rootView, id);
      if (departureDateTv == null) {
        break missingId;
      }

      id = R.id.endPointInput;
      TextInputEditText endPointInput = ViewBindings.findChildViewById(rootView, id);
      if (endPointInput == null) {
        break missingId;
      }

      id = R.id.fromDate;
      TextInputLayout fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.fromParent;
      LinearLayout fromParent = ViewBindings.findChildViewById(rootView, id);
      if (fromParent == null) {
        break missingId;
      }

      id = R.id.fromParentLay;
      TextInputLayout fromParentLay = ViewBindings.findChildViewById(rootView, id);
      if (fromParentLay == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      SliderView imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.multiCity;
      RadioButton multiCity = ViewBindings.findChildViewById(rootView, id);
      if (multiCity == null) {
        break missingId;
      }

      id = R.id.oneWay;
      RadioButton oneWay = ViewBindings.findChildViewById(rootView, id);
      if (oneWay == null) {
        break missingId;
      }

      id = R.id.returnDateTv;
      TextInputEditText returnDateTv = ViewBindings.findChildViewById(rootView, id);
      if (returnDateTv == null) {
        break missingId;
      }

      id = R.id.roundTrip;
      RadioButton roundTrip = ViewBindings.findChildViewById(rootView, id);
      if (roundTrip == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      MaterialButton searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.spContainerLay;
      LinearLayout spContainerLay = ViewBindings.findChildViewById(rootView, id);
      if (spContainerLay == null) {
        break missingId;
      }

      id = R.id.spFareLay;
      LinearLayout spFareLay = ViewBindings.findChildViewById(rootView, id);
      if (spFareLay == null) {
        break missingId;
      }

      id = R.id.startInput;
      TextInputEditText startInput = ViewBindings.findChildViewById(rootView, id);
      if (startInput == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      ImageButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.toDate;
      TextInputLayout toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.toParent;
      TextInputLayout toParent = ViewBindings.findChildViewById(rootView, id);
      if (toParent == null) {
        break missingId;
      }

      id = R.id.top_in_mode;
      AppCompatSpinner topInMode = ViewBindings.findChildViewById(rootView, id);
      if (topInMode == null) {
        break missingId;
      }

      id = R.id.topMode;
      TextView topMode = ViewBindings.findChildViewById(rootView, id);
      if (topMode == null) {
        break missingId;
      }

      id = R.id.tripRDGRP;
      RadioGroup tripRDGRP = ViewBindings.findChildViewById(rootView, id);
      if (tripRDGRP == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeeded. A root that is not a RelativeLayout
      // fails this cast with ClassCastException, after the child searches have already run.
      return new FragmentBookFlightBinding((RelativeLayout) rootView, bannerContainer,
          departureDateTv, endPointInput, fromDate, fromParent, fromParentLay, imageSlider,
          mainContainer, multiCity, oneWay, returnDateTv, roundTrip, searchBtn, spContainerLay,
          spFareLay, startInput, switchBtn, toDate, toParent, topInMode, topMode, tripRDGRP);
    }
    // getResourceName yields the package-qualified form, e.g. "com.nordalio.xpresso:id/searchBtn",
    // so the message names the missing view exactly.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception at bind time, so no instance ever exists with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
