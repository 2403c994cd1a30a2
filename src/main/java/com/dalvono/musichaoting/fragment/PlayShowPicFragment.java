/*
 * Spins the cover image while a track plays. It watches the shared play status for the view's
 * lifetime, starts a repeating rotation on status 0, which the service publishes once a track
 * starts or resumes, and clears it on status 1, which it publishes on pause, queue end or a failed
 * load.
 */
package com.dalvono.musichaoting.fragment;

import android.view.animation.AnimationUtils;

import com.dalvono.musichaoting.R;
import com.dalvono.musichaoting.base.BaseFragment;
import com.dalvono.musichaoting.databinding.FragmentPlayShowPicBinding;
import com.dalvono.musichaoting.livedata.PlayStatusLiveData;

/** The cover, turning while the track plays. */
public class PlayShowPicFragment extends BaseFragment<FragmentPlayShowPicBinding> {

    @Override
    public int currentLayout() {
        return R.layout.fragment_play_show_pic;
    }

    @Override
    public void doInit() {
        PlayStatusLiveData.getInstance().observe(getViewLifecycleOwner(), status -> {
            // The null-animation check keeps a repeated status 0 from restarting the turn at its
            // first frame. Any other value, such as the initial -1, leaves the image as it is.
            if (status == 0 && dataBiding.ivPlayHead.getAnimation() == null) {
                dataBiding.ivPlayHead.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_circle_repeat));
            } else if (status == 1) {
                dataBiding.ivPlayHead.clearAnimation();
            }
        });
    }
}
