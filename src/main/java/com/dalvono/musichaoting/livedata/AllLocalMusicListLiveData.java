/*
 * Process-wide holder for the list of local tracks. It has no initial value, so getValue returns
 * null until a list is set.
 */
package com.dalvono.musichaoting.livedata;

import com.dalvono.musichaoting.database.bean.MusicBean;

import java.util.List;

public class AllLocalMusicListLiveData extends BaseLiveData<List<MusicBean>> {
    private static AllLocalMusicListLiveData instance;

    public static synchronized AllLocalMusicListLiveData getInstance() {
        if (instance == null) instance = new AllLocalMusicListLiveData();
        return instance;
    }
}
