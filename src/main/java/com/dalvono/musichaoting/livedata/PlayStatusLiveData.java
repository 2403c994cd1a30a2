/*
 * Process-wide play status, starting at -1. The service sets 0 once a track starts or resumes, and
 * 1 on pause, at the end of an empty queue or on a failed load.
 */
package com.dalvono.musichaoting.livedata;

public class PlayStatusLiveData extends BaseLiveData<Integer> {
    private static PlayStatusLiveData instance;

    private PlayStatusLiveData() {
        super(-1);
    }

    public static synchronized PlayStatusLiveData getInstance() {
        if (instance == null) instance = new PlayStatusLiveData();
        return instance;
    }
}
