/*
 * Shows the child entries of one DrawerItem as rows under a header image, and passes row taps to
 * the hosting activity. newInstance stores the item and a string in the arguments. onCreate reads
 * them back and takes the activity as the MenuItemClickCallback, which onCreateView wires into
 * each row. The header image is chosen by comparing the item's text with string resources, so the
 * match follows the current locale's strings. When the activity is finishing, onDestroy also
 * clears the activity's ViewModelStore.
 */
package com.nordalio.xpresso.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentHomeDetailsBinding;
import com.nordalio.xpresso.databinding.HomeDetailsItemBinding;
import com.nordalio.xpresso.models.DrawerItem;
import com.nordalio.xpresso.utility.MenuItemClickCallback;
import com.nordalio.xpresso.utility.Utils;

import java.io.Serializable;

public class HomeDetailsFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Set only from the arguments. onCreateView reads it without a null check, so the fragment has
     * to be created through newInstance with a DrawerItem.
     */
    private DrawerItem mParam1;
    private String mParam2;
    private FragmentHomeDetailsBinding binding;
    private MenuItemClickCallback callback;

    /**
     * param1 is declared Serializable, but onCreate casts it to DrawerItem, so an argument of any
     * other type fails there with a ClassCastException.
     */
    public static HomeDetailsFragment newInstance(Serializable param1, String param2) {
        HomeDetailsFragment fragment = new HomeDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = (DrawerItem) getArguments().getSerializable(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // The cast ties the fragment to MainActivity as its host; under any other activity it
        // throws as soon as the fragment is created.
        callback = (MainActivity) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeDetailsBinding.inflate(inflater, container, false);

        Utils.debugToast(getContext(), "size " + mParam1.childData.size());

        for (DrawerItem child :
                mParam1.childData) {

            // Inflated without a parent, so nothing is attached here; the row joins the layout
            // only through addView at the end of the loop.
            View _view = getLayoutInflater().inflate(R.layout.home_details_item, null);
            HomeDetailsItemBinding detailsItemBinding = HomeDetailsItemBinding.bind(_view);

            detailsItemBinding.ddmText.setText(child.text);
            // The lambda captures this iteration's child, so each row reports its own item to the
            // callback.
            detailsItemBinding.getRoot().setOnClickListener((v) -> callback.onClick(child));
            detailsItemBinding.ddmIcon.setImageResource(child.iconId);

            // Only a child whose text equals the flight_booking_new string gets the gradient
            // background, white text and the animated badge loaded by Glide.
            if (child.text.equals(getString(R.string.flight_booking_new))) {
                detailsItemBinding.ddmParent.setBackground(getResources().getDrawable(R.drawable.home_details_gradient_bg));
                detailsItemBinding.ddmText.setTextColor(getResources().getColor(R.color.white));
                detailsItemBinding.newIcon.setVisibility(View.VISIBLE);
                Glide.with(this).load(R.raw.new_gif).into(detailsItemBinding.newIcon);
            }

            binding.root.addView(_view);
        }

        // Tests the parent's text against each string in turn and loads the first matching
        // drawable; with no match, binding.iv is left as the layout defines it.
        if (mParam1.text.equals(getString(R.string.bbps))) {
            Glide.with(this).load(R.drawable.home_bbps).into(binding.iv);
        } else if (mParam1.text.equals(getString(R.string.aeps))) {
            Glide.with(this).load(R.drawable.home_aeps).into(binding.iv);
        } else if (mParam1.text.equals(getString(R.string.yes_bank_ekyc))) {
            Glide.with(this).load(R.drawable.home_yes_ekyc).into(binding.iv);
        } else if (mParam1.text.equals(getString(R.string.micro_atm))) {
            Glide.with(this).load(R.drawable.home_matm).into(binding.iv);
        } else if (mParam1.text.equals(getString(R.string.recharge))) {
            Glide.with(this).load(R.drawable.home_recharge).into(binding.iv);
        } else if (mParam1.text.equals(getString(R.string.cms))) {
            Glide.with(this).load(R.drawable.home_cms).into(binding.iv);
        } else if (mParam1.text.equals(getString(R.string.credit_card_payment))) {
            Glide.with(this).load(R.drawable.home_credit_card_bg).into(binding.iv);
        } else if (mParam1.text.equals(getString(R.string.wallet_to_acc))) {
            Glide.with(this).load(R.drawable.home_wallet_to_acc_bg).into(binding.iv);
        } else if (mParam1.text.equals(getString(R.string.xpresso_limit_rq_pg))) {
            Glide.with(this).load(R.drawable.home_xpresso_limit).into(binding.iv);
        } else if (mParam1.text.equals(getString(R.string.acc_open))) {
            Glide.with(this).load(R.drawable.home_acc_open).into(binding.iv);
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the activity's ViewModelStore drops every activity-scoped ViewModel, so it is
        // only done when the activity itself is finishing.
        if (requireActivity().isFinishing()) {
            requireActivity().getViewModelStore().clear();
        }
    }
}
