/*
 * Process-wide child-mode flag, seeded from the saved preference when it is first created, so that
 * observers start with the stored state. MusicManager.setChildMode keeps the two in step.
 */
package com.dalvono.musichaoting.livedata;

import com.dalvono.musichaoting.manager.MusicManager;

public class ChildModeLiveData extends BaseLiveData<Boolean> {
    private static ChildModeLiveData instance;

    private ChildModeLiveData() {
        super(MusicManager.isChildMode());
    }

    public static synchronized ChildModeLiveData getInstance() {
        if (instance == null) instance = new ChildModeLiveData();
        return instance;
    }
}
