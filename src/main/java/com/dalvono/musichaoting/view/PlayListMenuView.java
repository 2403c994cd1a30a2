/*
 * Overlay that shows the current play queue in a list and slides a panel in and out. Its content
 * is inflated on the first showMenu, and each call refreshes the adapter from a copy of the shared
 * queue. A tap on the bound click target plays the hide animation and sets the view GONE 300 ms
 * later.
 */
package com.dalvono.musichaoting.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.dalvono.musichaoting.R;
import com.dalvono.musichaoting.adapter.PlayMusicListAdapter;
import com.dalvono.musichaoting.databinding.MenuPlayListBinding;
import com.dalvono.musichaoting.livedata.MusicOrderListLiveData;

import java.util.ArrayList;

/** The play queue sliding up over the player; a tap outside the list hides it. */
public class PlayListMenuView extends FrameLayout {
    private MenuPlayListBinding binding;
    private PlayMusicListAdapter adapter;
    /**
     * Posted 300 ms after the hide animation starts, so the view disappears once the slide-out has
     * had that long to run.
     */
    private final Runnable hideTask = () -> setVisibility(GONE);

    public PlayListMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showMenu() {
        // The binding and adapter are created once, and later calls reuse them.
        if (binding == null) {
            binding = MenuPlayListBinding.inflate(LayoutInflater.from(getContext()), this, true);
            adapter = new PlayMusicListAdapter(getContext());
            binding.recycleMusicList.setAdapter(adapter);
            binding.setClickListener(v -> {
                binding.menuView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_menu_hide));
                postDelayed(hideTask, 300);
            });
        }
        // Cancels a pending hide, so that a quick reopen is not set GONE by the previous close.
        removeCallbacks(hideTask);
        // A copy: on a tap the adapter refills the queue in place from its own list.
        adapter.submitList(new ArrayList<>(MusicOrderListLiveData.getInstance().getValue()));
        adapter.notifyDataSetChanged();
        setVisibility(VISIBLE);
        binding.menuView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_menu_show));
    }
}
