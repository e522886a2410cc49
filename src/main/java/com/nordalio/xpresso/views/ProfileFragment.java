package com.nordalio.xpresso.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentProfileBinding;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.ClickCallback;

/**
 * The signed-in user's details as login stored them, with the settings reached from here: the
 * mobile or e-mail change, the two-factor login mode and log out (through the home's drawer
 * handler, which confirms it first).
 */
public class ProfileFragment extends Fragment {

    private FragmentProfileBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        AppGlobal.UserData user = AppGlobal.userData;
        binding.cspName.setText(user.UserName);
        binding.cspId.setText(user.UserCode);
        binding.mob.setText(user.Mobile);
        binding.email.setText(user.Email);
        binding.walletBalance.setText(String.valueOf(user.AvlLimit));
        binding.partnerType.setText(user.categorytype);
        // the same icons as the toolbar's
        String category = String.valueOf(user.categorytype).toLowerCase();
        if (category.contains("gold")) binding.partnerTypeIcon.setImageResource(R.drawable.gold_coin);
        else if (category.contains("silver")) binding.partnerTypeIcon.setImageResource(R.drawable.silver_coin);
        else if (category.contains("platinum")) binding.partnerTypeIcon.setImageResource(R.drawable.plantinum_coin);
        else if (category.contains("diamond")) binding.partnerTypeIcon.setImageResource(R.drawable.diamond_coin);
        // the session does not carry the parent CSF, the state or the start date
        binding.csfName.setVisibility(View.GONE);

        binding.changeMobile.setOnClickListener(v -> open(new ChangeEmailMobileFragment()));
        binding.twoFactorAuth.setOnClickListener(v -> open(new TwoFactorAuthFragment()));
        binding.logout.setOnClickListener(v -> ((ClickCallback) requireActivity()).onClick(getString(R.string.log_out), v, 0));
        return binding.getRoot();
    }

    /** Opens f in this screen's frame, so that back returns here, under either home. */
    private void open(Fragment f) {
        getParentFragmentManager().beginTransaction()
                .replace(getId(), f, f.getClass().getName())
                .addToBackStack(f.getClass().getName())
                .commit();
    }
}
