/*
 * Inflates the fragment_yes_sor_receipt layout and keeps typed references to four of its views.
 * inflate hands the root to bind, which resolves each view by id in turn and calls the private
 * constructor only when none is missing. A failed lookup ends in an exception that names the
 * missing id.
 */
package com.nordalio.xpresso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalio.xpresso.R;

public final class FragmentYesSorReceiptBinding implements ViewBinding {
    /**
     * getRoot returns this. bind's cast requires the layout's top element to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView buttonPrint;

    @NonNull
    public final ImageView buttonShare;

    @NonNull
    public final RecyclerView rc;

    @NonNull
    public final ImageView titleImg;

    private FragmentYesSorReceiptBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView buttonPrint, @NonNull ImageView buttonShare,
            @NonNull RecyclerView rc, @NonNull ImageView titleImg) {
        this.rootView = rootView;
        this.buttonPrint = buttonPrint;
        this.buttonShare = buttonShare;
        this.rc = rc;
        this.titleImg = titleImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentYesSorReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container-based layout parameters and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentYesSorReceiptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root even when a parent is
        // given; attaching happens separately, and true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_yes_sor_receipt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentYesSorReceiptBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Storing each id before its lookup lets a break carry the first missing view's id to the
        // error path. If button_print resolves but button_share does not, id is R.id.button_share
        // when control leaves.
        missingId: {
            id = R.id.button_print;
            ImageView buttonPrint = ViewBindings.findChildViewById(rootView, id);
            if (buttonPrint == null) {
                break missingId;
            }

            id = R.id.button_share;
            ImageView buttonShare = ViewBindings.findChildViewById(rootView, id);
            if (buttonShare == null) {
                break missingId;
            }

            id = R.id.rc;
            RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
            if (rc == null) {
                break missingId;
            }

            id = R.id.title_img;
            ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
            if (titleImg == null) {
                break missingId;
            }

            return new FragmentYesSorReceiptBinding((RelativeLayout) rootView, buttonPrint,
                    buttonShare, rc, titleImg);
        }
        // The full resource name replaces the raw int, so the example above yields a message
        // ending in id/button_share.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
