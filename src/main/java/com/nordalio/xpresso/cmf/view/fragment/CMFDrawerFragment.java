/*
 * Shows the user's wallet limit, partner type and name. Once the slide-in animation ends, it fills
 * an expandable list from CMFMainViewModel.getDrawerItems(), and group and child taps send the
 * entry's text to the host's ClickCallback. Closing restores whichever host's bottom navigation is
 * present, pops the back stack and, after the slide-out animation, runs the callback passed to
 * closeDrawer. The helpdesk button asks for CALL_PHONE before calling.
 */
package com.nordalio.xpresso.cmf.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.cmf.view.activity.CMFMainActivity;
import com.nordalio.xpresso.csfpackage.CSFMainActivity;
import com.nordalio.xpresso.databinding.FragmentCmfdrawerBinding;
import com.nordalio.xpresso.models.DrawerItem;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ClickCallback;
import com.nordalio.xpresso.utility.CompletionCallback;
import com.nordalio.xpresso.viewmodels.CMFMainViewModel;
import com.nordalio.xpresso.views.adapters.DrawerAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Side drawer of the CMF and CSF homes, shown as a back-stack fragment. Its entries are the ones
 * the host put in CMFMainViewModel; taps go to the host's onClick.
 */
public class CMFDrawerFragment extends Fragment {
    private FragmentCmfdrawerBinding binding;
    private ClickCallback clickCallback;
    /**
     * Set by closeDrawer and read when the exit animation ends; closeDrawer(null) leaves any
     * earlier value in place.
     */
    private CompletionCallback exitCallback;

    /** Calls the helpdesk once CALL_PHONE is granted. */
    private final ActivityResultLauncher<String[]> requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
        // Only an explicit grant places the call; a missing entry or a denial shows a dialog
        // instead.
        if (Boolean.TRUE.equals(result.get(Manifest.permission.CALL_PHONE))) {
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:0100-0000000")).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            AppUtilities.showMessageDialog(getActivity(), "User denied call Permission!!! kindly give permission from setting.");
        }
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCmfdrawerBinding.inflate(inflater, container, false);
        // clickCallback stays null when the host does not implement ClickCallback.
        if (requireActivity() instanceof ClickCallback) clickCallback = (ClickCallback) requireActivity();
        binding.drawerBack.setOnClickListener(view -> closeDrawer(null));
        binding.drawerWallet.setText(String.valueOf(AppGlobal.userData.AvlLimit));
        binding.drawerTvPartner.setText(String.format(getResources().getString(R.string.welcome_partner_type), AppGlobal.userData.categorytype));
        binding.drawerTvName.setText(AppGlobal.userData.UserName);
        binding.helpdeskConnect.setOnClickListener(v -> {
            // When the permission is already held, the button opens the dialer with
            // R.string.contact_no. Without it, the launcher asks first, and its result calls the
            // number written in the launcher.
            if (requireActivity().checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissionLauncher.launch(new String[]{Manifest.permission.CALL_PHONE});
            } else {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(getString(R.string.contact_no))).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
        binding.viewProfile.setOnClickListener(v -> clickCallback.onClick(getString(R.string.view_profile), v, 0));
        return binding.getRoot();
    }

    /** Pops the drawer; the callback runs once its slide-out has ended. */
    public void closeDrawer(CompletionCallback callback) {
        // Both checks run, so either host type gets its bottom navigation back before the pop.
        if (requireActivity() instanceof CMFMainActivity) ((CMFMainActivity) requireActivity()).showBottomNav();
        if (requireActivity() instanceof CSFMainActivity) ((CSFMainActivity) requireActivity()).showBottomNav();
        if (callback != null) exitCallback = callback;
        // The pop starts the exit animation built in onCreateAnimation, and the end of that
        // animation runs exitCallback.
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // One method serves both directions: entering slides in from the right, and exiting slides
        // out to the right.
        Animation anim = AnimationUtils.loadAnimation(getActivity(), enter ? R.anim.slide_in_right : R.anim.slide_out_right);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (enter) {
                    // The list is filled once the drawer has slid in.
                    new Handler().postDelayed(() -> setData(new ViewModelProvider(requireActivity()).get(CMFMainViewModel.class).getDrawerItems()), 100);
                } else if (exitCallback != null) {
                    // The callback gets an empty string; it only signals completion.
                    exitCallback.onComplete("");
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return anim;
    }

    /** A group with children opens; an entry reports its text to the host. */
    private void setData(ArrayList<DrawerItem> mainArray) {
        HashMap<DrawerItem, ArrayList<DrawerItem>> map = new HashMap<>();
        // Each group maps to its own childData, so a group without children maps to whatever that
        // field holds.
        for (DrawerItem item : mainArray) map.put(item, item.childData);
        binding.drawerRc.setAdapter(new DrawerAdapter(requireActivity(), mainArray, map));
        binding.drawerRc.setOnChildClickListener((list, view, group, child, id) -> {
            // The child is looked up through the map by group position, and the host receives the
            // child's text.
            clickCallback.onClick(map.get(mainArray.get(group)).get(child).text, view, 0);
            // Returning false leaves the click unconsumed, so the list still applies its default
            // handling, such as expanding or collapsing a group, besides reporting the text.
            return false;
        });
        binding.drawerRc.setOnGroupClickListener((list, view, group, id) -> {
            clickCallback.onClick(mainArray.get(group).text, view, 0);
            return false;
        });
    }
}
