/*
 * Process-wide play mode, starting at 0. At completion the service treats 1 as repeat-one, 2 as
 * shuffle and any other value as moving to the next track.
 */
package com.dalvono.musichaoting.livedata;

public class PlayModeLiveData extends BaseLiveData<Integer> {
    private static PlayModeLiveData instance;

    private PlayModeLiveData() {
        super(0);
    }

    public static synchronized PlayModeLiveData getInstance() {
        if (instance == null) instance = new PlayModeLiveData();
        return instance;
    }
}
