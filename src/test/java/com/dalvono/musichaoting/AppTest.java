/*
 * Robolectric tests of app start-up. A local track written to the database and the child-mode flag
 * must both come back after the singletons are cleared and the application is created again, and
 * bundled assets must be listed with relative paths. The teardown clears shared state, so each
 * test starts fresh.
 */
package com.dalvono.musichaoting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalvono.musichaoting.database.MusicDatabase;
import com.dalvono.musichaoting.database.bean.MusicBean;
import com.dalvono.musichaoting.livedata.AllLocalMusicListLiveData;
import com.dalvono.musichaoting.livedata.AssetMusicListLiveData;
import com.dalvono.musichaoting.livedata.ChildModeLiveData;
import com.dalvono.musichaoting.manager.MusicManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @After
    public void tearDown() throws Exception {
        TestSupport.reset();
    }

    private List<MusicBean> awaitLocalList() throws InterruptedException {
        // Polls up to 300 times at 10 ms, about 3 s in all, running the main looper each time so
        // that posted values land. It returns null if no list has arrived by then.
        for (int i = 0; i < 300 && AllLocalMusicListLiveData.getInstance().getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return AllLocalMusicListLiveData.getInstance().getValue();
    }

    @Test
    public void scannedMusicAndChildModeSurviveRestart() throws Exception {
        // A fresh database holds no scanned tracks, so the first load delivers an empty list.
        assertTrue(awaitLocalList().isEmpty());
        MusicBean bean = new MusicBean();
        bean.id = 7;
        bean.title = "晚风";
        bean.songUrl = "/sdcard/Music/wanfeng.mp3";
        // The insert runs off the main thread, and join waits for it to finish before the restart.
        Thread scan = new Thread(() -> MusicDatabase.getDatabase().localMusicDao().insertAll(Collections.singletonList(bean)));
        scan.start();
        scan.join();
        MusicManager.setChildMode(true);

        // Clearing the singletons and calling onCreate again imitates a new process, so only what
        // was stored in the database and preferences can come back.
        TestSupport.reset();
        ((App) RuntimeEnvironment.getApplication()).onCreate();
        List<MusicBean> list = awaitLocalList();
        assertEquals(1, list.size());
        assertEquals("晚风", list.get(0).title);
        assertEquals("/sdcard/Music/wanfeng.mp3", list.get(0).songUrl);
        assertTrue(ChildModeLiveData.getInstance().getValue());
    }

    @Test
    public void assetTracksUseRelativePaths() {
        List<MusicBean> assets = AssetMusicListLiveData.getInstance().getValue();
        assertFalse(assets.isEmpty());
        for (MusicBean bean : assets) {
            // With the extension stripped, music/beat.mp3 must match the title beat.
            assertEquals("music/" + bean.title, bean.songUrl.substring(0, bean.songUrl.lastIndexOf('.')));
        }
    }
}
