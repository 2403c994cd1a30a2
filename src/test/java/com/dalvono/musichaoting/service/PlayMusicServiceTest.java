/*
 * Drives PlayMusicService through EventBus messages and checks what it publishes to the playback
 * LiveData singletons. Robolectric's fake media player reports a 10000 ms duration for any source,
 * and idle() advances the main looper clock, which also moves playback forward. Each test begins
 * with track a playing from a three-track queue built in setUp(); the assertions read status 0 as
 * playing and 1 as paused.
 */
package com.dalvono.musichaoting.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dalvono.musichaoting.TestSupport;
import com.dalvono.musichaoting.base.EventMessage;
import com.dalvono.musichaoting.bean.PlayProgressBean;
import com.dalvono.musichaoting.database.bean.MusicBean;
import com.dalvono.musichaoting.livedata.MusicOrderListLiveData;
import com.dalvono.musichaoting.livedata.PlayModeLiveData;
import com.dalvono.musichaoting.livedata.PlayProgressLiveData;
import com.dalvono.musichaoting.livedata.PlayStatusLiveData;
import com.dalvono.musichaoting.livedata.PlayingMusicLiveData;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayMusicServiceTest {
    private final List<MusicBean> queue = Arrays.asList(bean("a"), bean("b"), bean("c"));
    private ServiceController<PlayMusicService> service;

    public static MusicBean bean(String name) {
        MusicBean bean = new MusicBean();
        bean.title = name;
        bean.songUrl = "/sdcard/" + name + ".mp3";
        return bean;
    }

    @Before
    public void setUp() {
        // MediaInfo(10000, 0): every data source lasts 10000 ms and prepares with no delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        // Adds to the list the singleton already holds, so that value must be a mutable list
        // before the service starts.
        MusicOrderListLiveData.getInstance().getValue().addAll(queue);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayMusicService.class)
                .putExtra("musicbean", queue.get(0));
        // startCommand(0, 1) passes no flags and start id 1; the intent's musicbean extra names
        // the first track to play.
        service = Robolectric.buildService(PlayMusicService.class, intent).create().startCommand(0, 1);
        idle(0);
    }

    @After
    public void tearDown() throws Exception {
        service.destroy();
        TestSupport.reset();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void post(int id, Object extra) {
        EventBus.getDefault().post(new EventMessage(id, extra));
        // Idling at once runs subscribers that deliver on the main thread before the caller
        // asserts.
        idle(0);
    }

    private static String playing() {
        return PlayingMusicLiveData.getInstance().getValue().title;
    }

    private static int status() {
        return PlayStatusLiveData.getInstance().getValue();
    }

    @Test
    public void playPublishesTrackStatusAndProgress() {
        assertEquals("a", playing());
        assertEquals(10000, PlayingMusicLiveData.getInstance().getValue().duration);
        assertEquals(0, status());
        idle(2500);
        PlayProgressBean progress = PlayProgressLiveData.getInstance().getValue();
        assertEquals(10000, progress.duration);
        // Published progress may trail the player clock, so any value from 2000 to 2500 ms is
        // accepted.
        assertTrue(progress.current >= 2000 && progress.current <= 2500);
    }

    @Test
    public void pauseAndResumeFlipStatus() {
        post(3, null);
        assertEquals(1, status());
        idle(3000);
        post(4, null);
        assertEquals(0, status());
        assertEquals("a", playing());
        // Three paused seconds did not move playback, so after resuming the position is still
        // under one second.
        assertTrue(PlayProgressLiveData.getInstance().getValue().current < 1000);
    }

    @Test
    public void nextAndPreviousWalkTheQueueAndWrap() {
        post(1, null);
        // Event 1 from the first track wraps back to the last, c.
        assertEquals("c", playing());
        post(2, null);
        assertEquals("a", playing());
        post(2, null);
        post(2, null);
        assertEquals("c", playing());
        post(0, bean("x"));
        post(2, null);
        // x is not in the queue, and the next track after it is the first queued one, a.
        assertEquals("a", playing());
    }

    @Test
    public void completionFollowsTheMode() {
        idle(10500);
        // 10500 ms passes the 10000 ms end of a, and the default mode moves on to b.
        assertEquals("b", playing());
        PlayModeLiveData.getInstance().setValue(1);
        idle(10500);
        assertEquals("b", playing());
        assertEquals(0, status());
        // In mode 1, b starts again from the beginning instead of advancing.
        assertTrue(PlayProgressLiveData.getInstance().getValue().current < 2000);
        PlayModeLiveData.getInstance().setValue(2);
        for (int i = 0; i < 5; i++) {
            post(0, bean("x"));
            idle(10500);
            // In mode 2 the track after x must be one from the queue; the loop repeats this check
            // five times.
            assertTrue(queue.contains(PlayingMusicLiveData.getInstance().getValue()));
        }
    }

    @Test
    public void seekToHalfLandsMidTrack() {
        post(7, 50);
        // 50 is a percentage: half of 10000 ms is 5000 ms.
        assertEquals(5000, PlayProgressLiveData.getInstance().getValue().current);
        idle(1500);
        int current = PlayProgressLiveData.getInstance().getValue().current;
        assertTrue("at " + current, current >= 6000 && current <= 6500);
    }
}
