/*
 * Gives the play screen's ViewPager2 two pages, a picture fragment and a words fragment, creating
 * a new fragment on each call.
 */
package com.dalvono.musichaoting.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dalvono.musichaoting.fragment.PlayShowPicFragment;
import com.dalvono.musichaoting.fragment.PlayShowWordsFragment;

public class PlayPageAdapter extends FragmentStateAdapter {

    public PlayPageAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Any position other than 0 gives the words page; with a count of 2 that is only position
        // 1.
        return position == 0 ? new PlayShowPicFragment() : new PlayShowWordsFragment();
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
