/*
 * Process-wide track loaded for playback. It is null until the service has prepared and started
 * its first track.
 */
package com.dalvono.musichaoting.livedata;

import com.dalvono.musichaoting.database.bean.MusicBean;

public class PlayingMusicLiveData extends BaseLiveData<MusicBean> {
    private static PlayingMusicLiveData instance;

    public static synchronized PlayingMusicLiveData getInstance() {
        if (instance == null) instance = new PlayingMusicLiveData();
        return instance;
    }
}
