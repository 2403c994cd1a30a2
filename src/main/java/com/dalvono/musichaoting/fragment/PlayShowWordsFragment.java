/*
 * Shows the track that is playing. It observes the shared playing-track value, bound to the view
 * lifecycle so that updates stop when the view goes, and copies title, artist and album into three
 * text views.
 */
package com.dalvono.musichaoting.fragment;

import com.dalvono.musichaoting.R;
import com.dalvono.musichaoting.base.BaseFragment;
import com.dalvono.musichaoting.databinding.FragmentPlayShowWordsBinding;
import com.dalvono.musichaoting.livedata.PlayingMusicLiveData;

/** The playing track's title, artist and album. */
public class PlayShowWordsFragment extends BaseFragment<FragmentPlayShowWordsBinding> {

    @Override
    public int currentLayout() {
        return R.layout.fragment_play_show_words;
    }

    @Override
    public void doInit() {
        PlayingMusicLiveData.getInstance().observe(getViewLifecycleOwner(), musicBean -> {
            // The value is null until the service publishes its first track, so a null leaves the
            // texts unchanged.
            if (musicBean != null) {
                dataBiding.tvTitle.setText(musicBean.title);
                dataBiding.tvSubTitle.setText(musicBean.artist);
                dataBiding.tvViceTitle.setText(musicBean.album);
            }
        });
    }
}
