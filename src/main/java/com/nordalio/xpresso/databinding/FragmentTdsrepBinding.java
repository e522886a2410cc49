/*
 * Holds direct references to the views of the fragment_tdsrep layout, so callers avoid repeated id
 * lookups. An instance comes from inflate, which builds the tree from R.layout.fragment_tdsrep and
 * hands its root to bind, or from calling bind on a tree that already exists. bind finds each
 * required view by id under the root and throws as soon as one is absent. The private constructor
 * runs only when all eighteen lookups succeed, so every public field of a returned binding is
 * non-null and stays fixed for the binding's life.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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

public final class FragmentTdsrepBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed through getRoot, whose return type is
   * narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RadioButton tdsrepDatedata;

  @NonNull
  public final LinearLayout tdsrepFinLay;

  @NonNull
  public final SearchableSpinner tdsrepFinyearSelector;

  @NonNull
  public final RadioButton tdsrepFinyeardata;

  @NonNull
  public final LinearLayout tdsrepMonthLay;

  @NonNull
  public final SearchableSpinner tdsrepMonthSelector;

  @NonNull
  public final RadioButton tdsrepMonthdata;

  @NonNull
  public final RecyclerView tdsrepRecycle;

  @NonNull
  public final RadioGroup tdsrepSeldatarg;

  @NonNull
  public final TextInputLayout tdsrepSeldateBtn;

  @NonNull
  public final TextInputEditText tdsrepSeldateValue;

  @NonNull
  public final SearchableSpinner tdsrepYearSelector;

  @NonNull
  public final Button tdsrepsearchbtn;

  @NonNull
  public final SwipeRefreshLayout tdsrepswipeContainer;

  @NonNull
  public final TextView topIN;

  /**
   * Private, so a binding can only come from bind, which null-checks every argument first. The
   * constructor just stores the references and does no lookups of its own.
   */
  private FragmentTdsrepBinding(@NonNull LinearLayout rootView, @NonNull TextView heading,
      @NonNull ImageView iv, @NonNull RelativeLayout rl, @NonNull RadioButton tdsrepDatedata,
      @NonNull LinearLayout tdsrepFinLay, @NonNull SearchableSpinner tdsrepFinyearSelector,
      @NonNull RadioButton tdsrepFinyeardata, @NonNull LinearLayout tdsrepMonthLay,
      @NonNull SearchableSpinner tdsrepMonthSelector, @NonNull RadioButton tdsrepMonthdata,
      @NonNull RecyclerView tdsrepRecycle, @NonNull RadioGroup tdsrepSeldatarg,
      @NonNull TextInputLayout tdsrepSeldateBtn, @NonNull TextInputEditText tdsrepSeldateValue,
      @NonNull SearchableSpinner tdsrepYearSelector, @NonNull Button tdsrepsearchbtn,
      @NonNull SwipeRefreshLayout tdsrepswipeContainer, @NonNull TextView topIN) {
    this.rootView = rootView;
    this.heading = heading;
    this.iv = iv;
    this.rl = rl;
    this.tdsrepDatedata = tdsrepDatedata;
    this.tdsrepFinLay = tdsrepFinLay;
    this.tdsrepFinyearSelector = tdsrepFinyearSelector;
    this.tdsrepFinyeardata = tdsrepFinyeardata;
    this.tdsrepMonthLay = tdsrepMonthLay;
    this.tdsrepMonthSelector = tdsrepMonthSelector;
    this.tdsrepMonthdata = tdsrepMonthdata;
    this.tdsrepRecycle = tdsrepRecycle;
    this.tdsrepSeldatarg = tdsrepSeldatarg;
    this.tdsrepSeldateBtn = tdsrepSeldateBtn;
    this.tdsrepSeldateValue = tdsrepSeldateValue;
    this.tdsrepYearSelector = tdsrepYearSelector;
    this.tdsrepsearchbtn = tdsrepsearchbtn;
    this.tdsrepswipeContainer = tdsrepswipeContainer;
    this.topIN = topIN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the view to place on screen; every public field refers to one of its descendants.
    return rootView;
  }

  @NonNull
  public static FragmentTdsrepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTdsrepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters suited to it.
    // Attaching is always false here and is done by hand below, so the inflater returns the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_tdsrep, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTdsrepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so on a break id names exactly the view that was not
      // found. The lookups run in this fixed order, so only the first missing id is reported even
      // when several are absent.
      id = R.id.heading;
      // Searches the root's descendants at any depth. A view with a matching id but an
      // incompatible class fails the cast at this assignment with ClassCastException rather than
      // giving null.
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tdsrep_datedata;
      RadioButton tdsrepDatedata = ViewBindings.findChildViewById(rootView, id);
      if (tdsrepDatedata == null) {
        break missingId;
      }

      id = R.id.tdsrep_fin_lay;
      LinearLayout tdsrepFinLay = ViewBindings.findChildViewById(rootView, id);
      if (tdsrepFinLay == null) {
        break missingId;
      }

      id = R.id.tdsrep_finyear_selector;
      SearchableSpinner tdsrepFinyearSelector = ViewBindings.findChildViewById(rootView, id);
      if (tdsrepFinyearSelector == null) {
        break missingId;
      }

      id = R.id.tdsrep_finyeardata;
      RadioButton tdsrepFinyeardata = ViewBindings.findChildViewById(rootView, id);
      if (tdsrepFinyeardata == null) {
        break missingId;
      }

      id = R.id.tdsrep_month_lay;
      LinearLayout tdsrepMonthLay = ViewBindings.findChildViewById(rootView, id);
      if (tdsrepMonthLay == null) {
        break missingId;
      }

      id = R.id.tdsrep_month_selector;
      SearchableSpinner tdsrepMonthSelector = ViewBindings.findChildViewById(rootView, id);
      if (tdsrepMonthSelector == null) {
        break missingId;
      }

      id = R.id.tdsrep_monthdata;
      RadioButton tdsrepMonthdata = ViewBindings.findChildViewById(rootView, id);
      if (tdsrepMonthdata == null) {
        break missingId;
      }

      id = R.id.tdsrep_recycle;
      RecyclerView tdsrepRecycle = ViewBindings.findChildViewById(rootView, id);
      if (tdsrepRecycle == null) {
        break missingId;
      }

      id = R.id.tdsrep_seldatarg;
      RadioGroup tdsrepSeldatarg = ViewBindings.findChildViewById(rootView, id);
      if (tdsrepSeldatarg == null) {
        break missingId;
      }

      id = R.id.tdsrep_seldate_btn;
      TextInputLayout tdsrepSeldateBtn = ViewBindings.findChildViewById(rootView, id);
      if (tdsrepSeldateBtn == null) {
        break missingId;
      }

      id = R.id.tdsrep_seldate_value;
      TextInputEditText tdsrepSeldateValue = ViewBindings.findChildViewById(rootView, id);
      if (tdsrepSeldateValue == null) {
        break missingId;
      }

      id = R.id.tdsrep_year_selector;
      SearchableSpinner tdsrepYearSelector = ViewBindings.findChildViewById(rootView, id);
      if (tdsrepYearSelector == null) {
        break missingId;
      }

      id = R.id.tdsrepsearchbtn;
      Button tdsrepsearchbtn = ViewBindings.findChildViewById(rootView, id);
      if (tdsrepsearchbtn == null) {
        break missingId;
      }

      id = R.id.tdsrepswipe_container;
      SwipeRefreshLayout tdsrepswipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (tdsrepswipeContainer == null) {
        break missingId;
      }

      id = R.id.topIN;
      TextView topIN = ViewBindings.findChildViewById(rootView, id);
      if (topIN == null) {
        break missingId;
      }

      // Reached only if no lookup broke out of the block, so every argument passed here is
      // non-null.
      return new FragmentTdsrepBinding((LinearLayout) rootView, heading, iv, rl, tdsrepDatedata,
          tdsrepFinLay, tdsrepFinyearSelector, tdsrepFinyeardata, tdsrepMonthLay,
          tdsrepMonthSelector, tdsrepMonthdata, tdsrepRecycle, tdsrepSeldatarg, tdsrepSeldateBtn,
          tdsrepSeldateValue, tdsrepYearSelector, tdsrepsearchbtn, tdsrepswipeContainer, topIN);
    }
    // Worked case: if every view up to tdsrep_fin_lay is found but that one is not, id still holds
    // R.id.tdsrep_fin_lay. Its full resource name, ending in id/tdsrep_fin_lay, becomes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so a caller handling a layout without a required view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
