/*
 * Wraps the inflated transaction_filter_item layout, rooted at a RelativeLayout, and holds its one
 * required child, the TextView transactionFilter1. inflate builds the tree and passes it to bind,
 * which looks that child up once and throws, naming its id, if it is absent.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class TransactionFilterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView transactionFilter1;

  private TransactionFilterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView transactionFilter1) {
    this.rootView = rootView;
    this.transactionFilter1 = transactionFilter1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, then adds the root to parent by hand when attachToParent is
   * true; that path needs a non-null parent.
   */
  @NonNull
  public static TransactionFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transaction_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the labeled block can only break for transaction_filter1. The root must
   * also be a RelativeLayout for the cast to pass.
   */
  @NonNull
  public static TransactionFilterItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.transaction_filter1;
      TextView transactionFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (transactionFilter1 == null) {
        break missingId;
      }

      return new TransactionFilterItemBinding((RelativeLayout) rootView, transactionFilter1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
