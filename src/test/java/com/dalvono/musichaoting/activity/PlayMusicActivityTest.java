/*
 * Robolectric tests of the player screen. The mode button cycles through three icons, and the
 * queue menu opens with the shared queue, plays the tapped track through the running service and
 * hides on a tap outside its list. Each idle advances 500 ms, which covers the menu's 300 ms hide
 * delay.
 */
package com.dalvono.musichaoting.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvono.musichaoting.R;
import com.dalvono.musichaoting.TestSupport;
import com.dalvono.musichaoting.database.bean.MusicBean;
import com.dalvono.musichaoting.livedata.MusicOrderListLiveData;
import com.dalvono.musichaoting.livedata.PlayingMusicLiveData;
import com.dalvono.musichaoting.service.PlayMusicService;
import com.dalvono.musichaoting.service.PlayMusicServiceTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PlayMusicActivityTest {

    @After
    public void tearDown() throws Exception {
        TestSupport.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static int icon(ImageView view) {
        // Reads back the resource id that the image's drawable was created from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void modeButtonCyclesIcons() {
        PlayMusicActivity activity = Robolectric.buildActivity(PlayMusicActivity.class).setup().get();
        idle();
        ImageView mode = activity.findViewById(R.id.btn_play_mode);
        // Mode 0 shows the all-order icon, and three clicks go through single, random and back to
        // all-order.
        assertEquals(R.drawable.all_order_mode_icon, icon(mode));
        int[] icons = {R.drawable.single_mode_icon, R.drawable.random_mode_icon, R.drawable.all_order_mode_icon};
        for (int expected : icons) {
            mode.performClick();
            idle();
            assertEquals(expected, icon(mode));
        }
    }

    @Test
    public void menuShowsQueueAndPlaysTappedTrack() {
        // Longer than the clock jump that Robolectric makes when the cover starts turning.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Two tracks are queued with the one to tap second, so that the test checks the tapped
        // index and not simply the first row.
        MusicBean b = PlayMusicServiceTest.bean("b");
        MusicOrderListLiveData.getInstance().getValue().add(PlayMusicServiceTest.bean("a"));
        MusicOrderListLiveData.getInstance().getValue().add(b);
        // Created but not started: onCreate registers it on the bus, so it receives the events.
        Robolectric.buildService(PlayMusicService.class).create();
        PlayMusicActivity activity = Robolectric.buildActivity(PlayMusicActivity.class).setup().get();
        idle();
        View menu = activity.findViewById(R.id.music_list_menu);
        // The menu starts hidden.
        assertEquals(View.GONE, menu.getVisibility());
        activity.findViewById(R.id.btn_play_menu).performClick();
        idle();
        assertEquals(View.VISIBLE, menu.getVisibility());
        RecyclerView list = activity.findViewById(R.id.recycle_music_list);
        assertEquals(2, list.getAdapter().getItemCount());
        // Taps the second row. That same bean object must become the playing track.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertSame(b, PlayingMusicLiveData.getInstance().getValue());
        // A tap on root_list must hide the menu once the delay has passed.
        activity.findViewById(R.id.root_list).performClick();
        idle();
        assertEquals(View.GONE, menu.getVisibility());
    }
}
