/*
 * Process-wide playback position and duration. It is empty until the service publishes progress,
 * which it does once a second while playing and after each seek.
 */
package com.dalvono.musichaoting.livedata;

import com.dalvono.musichaoting.bean.PlayProgressBean;

public class PlayProgressLiveData extends BaseLiveData<PlayProgressBean> {
    private static PlayProgressLiveData instance;

    public static synchronized PlayProgressLiveData getInstance() {
        if (instance == null) instance = new PlayProgressLiveData();
        return instance;
    }
}
