/*
 * Shows the app's side drawer as a fragment over MainActivity. On creation it fills the header
 * from AppGlobal.userData and wires the helpdesk and profile buttons. The menu list is filled only
 * after the slide-in animation ends, from MainViewModel's drawer data. Profile, group and child
 * taps go to the host activity as text tags through clickCallback. Closing shows the bottom
 * navigation again and pops the back stack, and the end of the slide-out animation runs any
 * callback that closeDrawer stored.
 */
package com.nordalio.xpresso.views;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ExpandableListView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentDrawerBinding;
import com.nordalio.xpresso.models.DrawerItem;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ClickCallback;
import com.nordalio.xpresso.utility.CompletionCallback;
import com.nordalio.xpresso.viewmodels.MainViewModel;
import com.nordalio.xpresso.views.adapters.DrawerAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class DrawerFragment extends Fragment implements ClickCallback {
    /**
     * Receives every drawer tap. setClickCallback sets it only when the host is MainActivity, so
     * under any other host it stays null.
     */
    ClickCallback clickCallback;
    MainViewModel vm;
    private FragmentDrawerBinding binding;
    /**
     * Runs when the slide-out animation ends. closeDrawer only overwrites it with a non-null
     * value, so closing with null reuses the one stored by an earlier close.
     */
    CompletionCallback exitCallback;

    /**
     * Registered as a field initializer so registration happens while the fragment is created, as
     * the AndroidX result API requires. The result is acted on only when it contains CALL_PHONE:
     * if granted, it places a direct call to the fixed number in a new task; if denied, it shows a
     * dialog.
     */
    private final ActivityResultLauncher<String[]> requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
        if (result.containsKey(Manifest.permission.CALL_PHONE)) {
            if (Boolean.TRUE.equals(result.get(Manifest.permission.CALL_PHONE))) {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:0100-0000000"));
                callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(callIntent);
            } else {
                AppUtilities.showMessageDialog(getActivity(), "User denied call Permission!!! kindly give permission from setting.");
            }
        }
    });


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDrawerBinding.inflate(inflater, container, false);
        // Scoped to the activity, so this fragment shares one MainViewModel instance with the
        // activity and its other fragments.
        vm = new ViewModelProvider(requireActivity()).get(MainViewModel.class);

        binding.drawerBack.setOnClickListener(view -> closeDrawer(null));

        // Both run before the view is returned. setValues needs AppGlobal.userData already loaded,
        // or its field reads throw.
        setClickCallback();
        setValues();

        binding.helpdeskConnect.setOnClickListener(v -> {
            // Before Android M the permission is granted at install, so the check is skipped. If
            // the permission is missing, only the request runs, and the launcher's callback makes
            // the call. Otherwise ACTION_DIAL opens the dialer with the contact_no resource, which
            // needs no permission.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && (getActivity().checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)) {
                requestPermissionLauncher.launch(new String[]{Manifest.permission.CALL_PHONE});
            } else {
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse(getString(R.string.contact_no)));
                callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(callIntent);
            }
        });
        binding.viewProfile.setOnClickListener(v -> {
            if (clickCallback != null) {
                clickCallback.onClick(getString(R.string.view_profile), v, 0);
            }
        });

        return binding.getRoot();
    }

    /**
     * Shows the bottom bar before popping. The pop triggers onCreateAnimation with enter false,
     * and the end of that animation runs exitCallback.
     */
    public void closeDrawer(CompletionCallback callback) {
        if (requireActivity() instanceof MainActivity) ((MainActivity) requireActivity()).showBottomNav();
        if (callback != null) {
            this.exitCallback = callback;
        }
        requireActivity().getSupportFragmentManager().popBackStack();
    }


    /**
     * Picks the partner icon by a case-insensitive substring test in the order gold, silver,
     * platinum, diamond, and the first match wins, so "Gold Partner" gets the gold coin. With no
     * match the layout's own image stays; a null categorytype throws.
     */
    private void setValues() {
        binding.drawerWallet.setText(String.valueOf(AppGlobal.userData.AvlLimit));
        binding.drawerTvPartner.setText(String.format(getResources().getString(R.string.welcome_partner_type), AppGlobal.userData.categorytype));
        if (AppGlobal.userData.categorytype.toLowerCase().contains("gold")) {
            binding.drawerIvPartner.setImageResource(R.drawable.gold_coin);
        } else if (AppGlobal.userData.categorytype.toLowerCase().contains("silver")) {
            binding.drawerIvPartner.setImageResource(R.drawable.silver_coin);
        } else if (AppGlobal.userData.categorytype.toLowerCase().contains("platinum")) {
            binding.drawerIvPartner.setImageResource(R.drawable.plantinum_coin);
        } else if (AppGlobal.userData.categorytype.toLowerCase().contains("diamond")) {
            binding.drawerIvPartner.setImageResource(R.drawable.diamond_coin);
        }
        binding.drawerTvName.setText(AppGlobal.userData.UserName);
    }

    @Override
    public void onClick(String tag, View v, int pos) {
        if (clickCallback != null) clickCallback.onClick(tag, v, pos);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation anim;
        if (enter) {
            anim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_right);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // requireContext throws if the fragment is detached before the delay runs.
                    new Handler().postDelayed(() -> setData(vm.getStaticDrawerData(AppUtilities.getDrawerData(requireContext()))), 100);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            anim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_right);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (exitCallback != null) {
                        exitCallback.onComplete("");
                    }
                }


                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(anim);

        return animationSet;
    }

    public void setData(ArrayList<DrawerItem> mainArray) {
        HashMap<DrawerItem, ArrayList<DrawerItem>> map = new HashMap<>();
        for (DrawerItem item : mainArray) {
            map.put(item, item.childData);
        }
        DrawerAdapter adapter = new DrawerAdapter(requireActivity(), mainArray, map);
        binding.drawerRc.setAdapter(adapter);
        // i is the group index and i1 the child index; the child's text becomes the tag and the
        // position is always 0. Returning false leaves the tap unconsumed.
        binding.drawerRc.setOnChildClickListener((expandableListView, view, i, i1, l) -> {
            clickCallback.onClick(map.get(mainArray.get(i)).get(i1).text, view, 0);
            return false;
        });
        // Returning false lets the list expand or collapse the tapped group, which then fires the
        // expand listener below.
        binding.drawerRc.setOnGroupClickListener((expandableListView, view, i, l) -> {
            clickCallback.onClick(mainArray.get(i).text, view, 0);
            return false;
        });
        binding.drawerRc.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // Keeps at most one group open: expanding group 2 and then group 5 collapses 2 and
            // stores 5. Starting at -1 means the first expansion collapses nothing, and
            // re-expanding the same group collapses nothing.
            int previousGroup = -1;

            @Override
            public void onGroupExpand(int i) {
                if (i != previousGroup) if (previousGroup != -1) binding.drawerRc.collapseGroup(previousGroup);
                previousGroup = i;
            }
        });
    }

    public void setClickCallback() {
        if (requireActivity() instanceof MainActivity) clickCallback = (MainActivity) requireActivity();
    }
}
