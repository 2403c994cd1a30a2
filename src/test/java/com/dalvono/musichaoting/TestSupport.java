/*
 * Resets process-wide state between Robolectric tests. It waits for the shared background pool to
 * drain, then uses reflection to null each static field whose type is the class itself, in every
 * listed holder, including the database and the default EventBus. The next getInstance call then
 * builds a fresh object.
 */
package com.dalvono.musichaoting;

import com.dalvono.musichaoting.database.MusicDatabase;
import com.dalvono.musichaoting.livedata.AllLocalMusicListLiveData;
import com.dalvono.musichaoting.livedata.AssetMusicListLiveData;
import com.dalvono.musichaoting.livedata.ChildModeLiveData;
import com.dalvono.musichaoting.livedata.MusicOrderListLiveData;
import com.dalvono.musichaoting.livedata.PlayModeLiveData;
import com.dalvono.musichaoting.livedata.PlayProgressLiveData;
import com.dalvono.musichaoting.livedata.PlayStatusLiveData;
import com.dalvono.musichaoting.livedata.PlayingMusicLiveData;

import com.xiaozhou.gremorelib.oututils.ThreadUtils;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.ThreadPoolExecutor;

/** Clears the app-wide singletons after a test, so that the next one starts like a new process. */
public class TestSupport {
    public static void reset() throws Exception {
        // Background work of the test ends first, so that it creates no singleton for the next one.
        Field poolField = ThreadUtils.class.getDeclaredField("POOL");
        poolField.setAccessible(true);
        ThreadPoolExecutor pool = (ThreadPoolExecutor) poolField.get(null);
        // Waits at most 500 × 10 ms, about 5 s, then goes on even if work is still running.
        for (int i = 0; i < 500 && (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()); i++) {
            Thread.sleep(10);
        }
        Class<?>[] singletons = {PlayingMusicLiveData.class, PlayStatusLiveData.class, PlayModeLiveData.class,
                PlayProgressLiveData.class, ChildModeLiveData.class, AllLocalMusicListLiveData.class,
                AssetMusicListLiveData.class, MusicOrderListLiveData.class, MusicDatabase.class, EventBus.class};
        for (Class<?> c : singletons) {
            for (Field f : c.getDeclaredFields()) {
                // Only fields typed as the class itself are cleared, which targets the instance
                // slot and leaves other statics alone.
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == c) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }
}
