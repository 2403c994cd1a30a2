/*
 * Sets up app-wide services when the process starts and fills the shared music LiveData
 * singletons. The asset track list is published at once. Saved local tracks are read from Room on
 * a background task, and its result is published only if no list is there yet.
 */
package com.dalvono.musichaoting;

import android.app.Application;

import com.dalvono.musichaoting.database.MusicDatabase;
import com.dalvono.musichaoting.database.bean.MusicBean;
import com.dalvono.musichaoting.livedata.AllLocalMusicListLiveData;
import com.dalvono.musichaoting.livedata.AssetMusicListLiveData;
import com.dalvono.musichaoting.livedata.ChildModeLiveData;
import com.dalvono.musichaoting.manager.MusicManager;
import com.hjq.toast.Toaster;
import com.xiaozhou.gremorelib.outmanager.OutActivityManager;
import com.xiaozhou.gremorelib.oututils.ThreadUtils;
import com.xiaozhou.gremorelib.oututils.Utils;

import java.util.List;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Comes before the background query below, whose MusicDatabase.getDatabase call takes its
        // context from Utils.getApp().
        Utils.init(this);
        Toaster.init(this);
        OutActivityManager.init(this);
        // Created with the saved flag.
        ChildModeLiveData.getInstance();
        // Runs on the calling thread during onCreate, so the asset list is in place before any
        // activity observes it.
        AssetMusicListLiveData.getInstance().setValue(MusicManager.getAssetMusicList());
        // Saved scans; a scan that finishes first is kept.
        ThreadUtils.executeByCpu(new ThreadUtils.SimpleTask<List<MusicBean>>() {
            @Override
            public List<MusicBean> doInBackground() {
                return MusicDatabase.getDatabase().localMusicDao().getAll();
            }

            @Override
            public void onSuccess(List<MusicBean> result) {
                // Any non-null value counts as already filled, even an empty list; only null lets
                // the saved rows through.
                if (AllLocalMusicListLiveData.getInstance().getValue() == null) {
                    AllLocalMusicListLiveData.getInstance().setValue(result);
                }
            }
        });
    }
}
