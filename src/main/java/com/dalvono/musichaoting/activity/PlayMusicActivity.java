/*
 * Playback screen whose buttons and seek bar send commands to the player as EventBus messages,
 * while LiveData observers redraw mode, play state, track title, duration and progress from shared
 * state. The ids posted here are 1 from the previous button, 2 from next, 3 or 4 from the play
 * button depending on status, 6 on a mode change and 7 on a seek. A ViewPager2 is paired with two
 * tab views whose colours mark the visible page. An interstitial and a native ad are requested
 * once during init.
 */
package com.dalvono.musichaoting.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.dalvono.musichaoting.R;
import com.dalvono.musichaoting.adapter.PlayPageAdapter;
import com.dalvono.musichaoting.base.BaseActivity;
import com.dalvono.musichaoting.base.EventMessage;
import com.dalvono.musichaoting.bean.PlayProgressBean;
import com.dalvono.musichaoting.database.bean.MusicBean;
import com.dalvono.musichaoting.databinding.ActivityPlayMusicBinding;
import com.dalvono.musichaoting.livedata.PlayModeLiveData;
import com.dalvono.musichaoting.livedata.PlayProgressLiveData;
import com.dalvono.musichaoting.livedata.PlayStatusLiveData;
import com.dalvono.musichaoting.livedata.PlayingMusicLiveData;
import com.xiaozhou.gremorelib.outmanager.OutIntAdProcessor;
import com.xiaozhou.gremorelib.outmanager.OutNativeProcessor;
import com.xiaozhou.gremorelib.oututils.TimeUtils;

import org.greenrobot.eventbus.EventBus;

public class PlayMusicActivity extends BaseActivity<ActivityPlayMusicBinding> {

    private PlayPageAdapter playPageAdapter;
    /**
     * True only while the user is dragging the seek bar, so progress that the progress observer
     * writes is not sent back as a seek request.
     */
    private boolean isManualTrack = false;

    @Override
    public void doInit() {
        dataBiding.setClickListener(this);
        playPageAdapter = new PlayPageAdapter(this);
        dataBiding.pagerShow.setAdapter(playPageAdapter);
        dataBiding.pagerShow.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        dataBiding.pagerShow.setCurrentItem(0);
        PlayModeLiveData.getInstance().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Mode 1 shows the single-track icon, 2 the random icon, and any other value,
                // including 0, the all-order icon.
                if (integer == 1){
                    dataBiding.btnPlayMode.setImageResource(R.drawable.single_mode_icon);
                }else if (integer == 2){
                    dataBiding.btnPlayMode.setImageResource(R.drawable.random_mode_icon);
                }else {
                    dataBiding.btnPlayMode.setImageResource(R.drawable.all_order_mode_icon);
                }
                // Every mode value is broadcast as message 6, including the one LiveData delivers
                // when observing starts.
                EventBus.getDefault().post(new EventMessage(6,integer));
            }
        });

        PlayStatusLiveData.getInstance().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Status 0 shows the continue icon and 1 the pause icon; any other value leaves
                // the icon unchanged.
                if (integer == 0){
                    dataBiding.btnPlayStatus.setImageResource(R.drawable.continue_playing_icon);
                }else if (integer == 1){
                    dataBiding.btnPlayStatus.setImageResource(R.drawable.pause_icon);
                }
            }
        });

        PlayingMusicLiveData.getInstance().observe(this, new Observer<MusicBean>() {
            @Override
            public void onChanged(MusicBean musicBean) {
                dataBiding.tvMusicName.setText(musicBean.title);
                // The track length shown here comes from the bean's duration field and is
                // formatted by the same helper used for the running time.
                dataBiding.tvTotalTime.setText(TimeUtils.millis2StringMs(musicBean.duration));
            }
        });

        dataBiding.progressPlay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Message 7 carries the bar's raw progress, the same percent value the observer
                // below writes; for example, 25 for a quarter of the track.
                if (isManualTrack){
                    EventMessage eventMessage = new EventMessage(7,i);
                    EventBus.getDefault().post(eventMessage);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isManualTrack = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isManualTrack = false;
            }
        });

        PlayProgressLiveData.getInstance().observe(this, new Observer<PlayProgressBean>() {
            @Override
            public void onChanged(PlayProgressBean playProgressBean) {
                // Multiplying before dividing keeps integer precision: current 30000 and duration
                // 120000 give 3000000 / 120000 = 25, while dividing first would give 0.
                dataBiding.progressPlay.setProgress(playProgressBean.current*100/ playProgressBean.duration);
                dataBiding.tvPlayTime.setText(TimeUtils.millis2StringMs(playProgressBean.current));
            }
        });
        OutIntAdProcessor.showSingleIntAd(this,"page_playing_music_detail");
        OutNativeProcessor.showNativeAd(this,dataBiding.adContainer,"page_playing_music_detail");
    }

    private void select(int position) {
        // Page 0 highlights the play tab and greys the other; any other page does the reverse.
        if (position == 0) {
            dataBiding.tabMusicPlay.setBackgroundColor(Color.parseColor("#FB1C4F"));
            dataBiding.tabMusicChar.setBackgroundColor(Color.parseColor("#C6C6C6"));
        } else {
            dataBiding.tabMusicPlay.setBackgroundColor(Color.parseColor("#C6C6C6"));
            dataBiding.tabMusicChar.setBackgroundColor(Color.parseColor("#FB1C4F"));
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == dataBiding.btnBack.getId()) {
            onBackPressed();
        } else if (view.getId() == dataBiding.btnPlayPre.getId()) {
            EventBus.getDefault().post(new EventMessage(1));
        } else if (view.getId() == dataBiding.btnPlayNext.getId()) {
            EventBus.getDefault().post(new EventMessage(2));
        } else if (view.getId() == dataBiding.btnPlayMode.getId()) {
            Integer value = PlayModeLiveData.getInstance().getValue();
            // Cycles the mode through 0, 1, 2 and back to 0; for example 2 becomes (2 + 1) % 3 =
            // 0. The mode observer then swaps the icon and posts message 6.
            int next = (value + 1) % 3;
            PlayModeLiveData.getInstance().setValueInMain(next);
        } else if (view.getId() == dataBiding.btnPlayStatus.getId()) {
            Integer i = PlayStatusLiveData.getInstance().getValue();
            // The continue icon shows at status 0, so a tap there posts 3, and any other status
            // posts 4.
            if (i == 0) {
                EventBus.getDefault().post(new EventMessage(3));
            } else {
                EventBus.getDefault().post(new EventMessage(4));
            }
        } else if (view.getId() == dataBiding.btnPlayMenu.getId()) {
            dataBiding.musicListMenu.showMenu();
        }
    }

    @Override
    public int currentLayout() {
        return R.layout.activity_play_music;
    }
}
