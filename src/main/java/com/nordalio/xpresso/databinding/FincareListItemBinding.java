/*
 * Binds the fincare_list_item layout to final fields for its status image, its text views and the
 * fincareKyc button. The layout's LinearLayout root also serves as complaintlistMainlay. inflate
 * builds the tree and passes it to bind, which looks up each child by ID in a fixed order. bind
 * either returns the filled object or throws a NullPointerException naming the first absent ID.
 * The fields are set once in the private constructor and read directly by callers.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class FincareListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind fills it from the root cast, not from a lookup.
   */
  @NonNull
  public final LinearLayout complaintlistMainlay;

  @NonNull
  public final ImageView complistItemStatusIndicator;

  @NonNull
  public final TextView createdby;

  @NonNull
  public final TextView createddate;

  @NonNull
  public final TextView customermobile;

  @NonNull
  public final TextView customername;

  @NonNull
  public final Button fincareKyc;

  @NonNull
  public final TextView kycstatus;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final TextView statusname;

  @NonNull
  public final TextView updateddate;

  /**
   * Only bind calls this constructor, so rootView and complaintlistMainlay always receive the same
   * view.
   */
  private FincareListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout complaintlistMainlay,
      @NonNull ImageView complistItemStatusIndicator, @NonNull TextView createdby,
      @NonNull TextView createddate, @NonNull TextView customermobile,
      @NonNull TextView customername, @NonNull Button fincareKyc, @NonNull TextView kycstatus,
      @NonNull TextView remarks, @NonNull TextView statusname, @NonNull TextView updateddate) {
    this.rootView = rootView;
    this.complaintlistMainlay = complaintlistMainlay;
    this.complistItemStatusIndicator = complistItemStatusIndicator;
    this.createdby = createdby;
    this.createddate = createddate;
    this.customermobile = customermobile;
    this.customername = customername;
    this.fincareKyc = fincareKyc;
    this.kycstatus = kycstatus;
    this.remarks = remarks;
    this.statusname = statusname;
    this.updateddate = updateddate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FincareListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FincareListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the parent's layout params
    // while leaving attachment to the caller's flag. Calling with attachToParent true and a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fincare_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FincareListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // id is overwritten before every lookup and read only after a break, so the message names
    // exactly the child that failed.
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException instead of the missing-view error.
      LinearLayout complaintlistMainlay = (LinearLayout) rootView;
      id = R.id.complist_item_status_indicator;
      ImageView complistItemStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (complistItemStatusIndicator == null) {
        break missingId;
      }

      id = R.id.createdby;
      TextView createdby = ViewBindings.findChildViewById(rootView, id);
      if (createdby == null) {
        break missingId;
      }

      id = R.id.createddate;
      TextView createddate = ViewBindings.findChildViewById(rootView, id);
      if (createddate == null) {
        break missingId;
      }

      id = R.id.customermobile;
      TextView customermobile = ViewBindings.findChildViewById(rootView, id);
      if (customermobile == null) {
        break missingId;
      }

      id = R.id.customername;
      TextView customername = ViewBindings.findChildViewById(rootView, id);
      if (customername == null) {
        break missingId;
      }

      id = R.id.fincareKyc;
      // The lookup's result is cast to the declared type on assignment. A view with this ID that
      // is not a Button throws ClassCastException instead of taking the null path.
      Button fincareKyc = ViewBindings.findChildViewById(rootView, id);
      if (fincareKyc == null) {
        break missingId;
      }

      id = R.id.kycstatus;
      TextView kycstatus = ViewBindings.findChildViewById(rootView, id);
      if (kycstatus == null) {
        break missingId;
      }

      id = R.id.remarks;
      TextView remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.statusname;
      TextView statusname = ViewBindings.findChildViewById(rootView, id);
      if (statusname == null) {
        break missingId;
      }

      id = R.id.updateddate;
      TextView updateddate = ViewBindings.findChildViewById(rootView, id);
      if (updateddate == null) {
        break missingId;
      }

      return new FincareListItemBinding((LinearLayout) rootView, complaintlistMainlay,
          complistItemStatusIndicator, createdby, createddate, customermobile, customername,
          fincareKyc, kycstatus, remarks, statusname, updateddate);
    }
    // getResourceName gives the full "package:type/name" form, for example "<package>:id/remarks"
    // when remarks is the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
