/*
 * Feeds the three home tabs to a ViewPager2: page 0 is main, 1 is music order and 2 is mine. All
 * three fragments are built once, together with the adapter.
 */
package com.dalvono.musichaoting.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dalvono.musichaoting.fragment.MainFragment;
import com.dalvono.musichaoting.fragment.MineFragment;
import com.dalvono.musichaoting.fragment.MusicOrderFragment;

/**
 * Each page keeps one fragment instance, so createFragment also serves as a lookup of the page's
 * fragment.
 */
public class HomePageAdapter extends FragmentStateAdapter {
    /**
     * The array order is the page order; a position past 2 would throw
     * ArrayIndexOutOfBoundsException.
     */
    private final Fragment[] fragments = {new MainFragment(), new MusicOrderFragment(), new MineFragment()};

    public HomePageAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments[position];
    }

    @Override
    public int getItemCount() {
        return fragments.length;
    }
}
