/*
 * Process-wide holder for the track list built from bundled assets. With no initial value, readers
 * see null until it is set.
 */
package com.dalvono.musichaoting.livedata;

import com.dalvono.musichaoting.database.bean.MusicBean;

import java.util.List;

public class AssetMusicListLiveData extends BaseLiveData<List<MusicBean>> {
    private static AssetMusicListLiveData instance;

    public static synchronized AssetMusicListLiveData getInstance() {
        if (instance == null) instance = new AssetMusicListLiveData();
        return instance;
    }
}
