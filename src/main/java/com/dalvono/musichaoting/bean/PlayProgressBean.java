/*
 * Holds a playback position together with its total duration, both ints.
 */
package com.dalvono.musichaoting.bean;

public class PlayProgressBean {
    public int current;
    public int duration;

    public PlayProgressBean(int current, int duration) {
        this.current = current;
        this.duration = duration;
    }
}
