/*
 * Feeds ViewPager2 a fixed list of page fragments. Callers add each fragment through addFragment
 * before the pager is shown. The pager then asks for the page count and for the fragment at each
 * position, which is the one at that index in the list.
 */
package com.nordalio.xpresso.views.auth;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/** The pages of AuthActivity, in the order they were added. */
public class ViewPagerAdapter extends FragmentStateAdapter {
    /**
     * Insertion order is page order, so position 0 is the first fragment added.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();

    public ViewPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
