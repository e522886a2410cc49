/*
 * Collects the views of the fragment_list_complaint layout, including the date and text inputs,
 * the two SearchableSpinner selectors, a CardView and several MaterialButtons, into final fields
 * on one object with a RelativeLayout root. Inflation and binding are split: inflate builds the
 * view tree and optionally adds it to a parent, then bind resolves each id in turn and either
 * builds the instance or throws, naming the first id it could not find. An instance therefore
 * never has an unset field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;

public final class FragmentListComplaintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the other fields this one starts with an upper-case letter, matching its id NoOfRecords
   * exactly.
   */
  @NonNull
  public final SearchableSpinner NoOfRecords;

  @NonNull
  public final TextView assignToMe;

  @NonNull
  public final TextInputEditText complaintId;

  @NonNull
  public final TextInputEditText cspName;

  @NonNull
  public final TextInputEditText fromDate;

  @NonNull
  public final MaterialButton helpdesk;

  @NonNull
  public final TextView lodgeForMe;

  @NonNull
  public final CardView mode;

  @NonNull
  public final MaterialButton newComplaint;

  @NonNull
  public final SearchableSpinner selectStatus;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TextInputEditText toDate;

  @NonNull
  public final TextView tvNoOfRecords;

  @NonNull
  public final TextView tvSelectStatus;

  /**
   * Private, so instances come only from bind; it copies the references and performs no checks.
   */
  private FragmentListComplaintBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchableSpinner NoOfRecords, @NonNull TextView assignToMe,
      @NonNull TextInputEditText complaintId, @NonNull TextInputEditText cspName,
      @NonNull TextInputEditText fromDate, @NonNull MaterialButton helpdesk,
      @NonNull TextView lodgeForMe, @NonNull CardView mode, @NonNull MaterialButton newComplaint,
      @NonNull SearchableSpinner selectStatus, @NonNull MaterialButton submit,
      @NonNull TextInputEditText toDate, @NonNull TextView tvNoOfRecords,
      @NonNull TextView tvSelectStatus) {
    this.rootView = rootView;
    this.NoOfRecords = NoOfRecords;
    this.assignToMe = assignToMe;
    this.complaintId = complaintId;
    this.cspName = cspName;
    this.fromDate = fromDate;
    this.helpdesk = helpdesk;
    this.lodgeForMe = lodgeForMe;
    this.mode = mode;
    this.newComplaint = newComplaint;
    this.selectStatus = selectStatus;
    this.submit = submit;
    this.toDate = toDate;
    this.tvNoOfRecords = tvNoOfRecords;
    this.tvSelectStatus = tvSelectStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself; parent only lends its
    // LayoutParams here.
    View root = inflater.inflate(R.layout.fragment_list_complaint, parent, false);
    // addView is called straight on parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the add, so a missing view throws while the root already sits inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentListComplaintBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, skipping the return, so the code after it runs
    // only with id set to the failing id.
    missingId: {
      id = R.id.NoOfRecords;
      SearchableSpinner NoOfRecords = ViewBindings.findChildViewById(rootView, id);
      if (NoOfRecords == null) {
        break missingId;
      }

      id = R.id.assignToMe;
      TextView assignToMe = ViewBindings.findChildViewById(rootView, id);
      if (assignToMe == null) {
        break missingId;
      }

      id = R.id.complaintId;
      TextInputEditText complaintId = ViewBindings.findChildViewById(rootView, id);
      if (complaintId == null) {
        break missingId;
      }

      id = R.id.cspName;
      TextInputEditText cspName = ViewBindings.findChildViewById(rootView, id);
      if (cspName == null) {
        break missingId;
      }

      id = R.id.fromDate;
      TextInputEditText fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.helpdesk;
      MaterialButton helpdesk = ViewBindings.findChildViewById(rootView, id);
      if (helpdesk == null) {
        break missingId;
      }

      id = R.id.lodgeForMe;
      TextView lodgeForMe = ViewBindings.findChildViewById(rootView, id);
      if (lodgeForMe == null) {
        break missingId;
      }

      id = R.id.mode;
      CardView mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.newComplaint;
      MaterialButton newComplaint = ViewBindings.findChildViewById(rootView, id);
      if (newComplaint == null) {
        break missingId;
      }

      id = R.id.selectStatus;
      SearchableSpinner selectStatus = ViewBindings.findChildViewById(rootView, id);
      if (selectStatus == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toDate;
      TextInputEditText toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.tvNoOfRecords;
      TextView tvNoOfRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfRecords == null) {
        break missingId;
      }

      // The id is tv_selectStatus while the field is tvSelectStatus; when searching the layout,
      // use the id spelling.
      id = R.id.tv_selectStatus;
      TextView tvSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectStatus == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded; the cast requires the layout root to be a
      // RelativeLayout.
      return new FragmentListComplaintBinding((RelativeLayout) rootView, NoOfRecords, assignToMe,
          complaintId, cspName, fromDate, helpdesk, lodgeForMe, mode, newComplaint, selectStatus,
          submit, toDate, tvNoOfRecords, tvSelectStatus);
    }
    // If complaintId and submit were both absent, id would still hold complaintId's id, since it
    // is looked up first, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name as text, so the failing id can be read
    // straight from the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
