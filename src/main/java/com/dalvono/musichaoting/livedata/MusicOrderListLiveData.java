/*
 * Process-wide play queue. It starts as an empty mutable list, not null, so the service can call
 * size on it at once. Callers add to this list in place, which changes the content without
 * notifying observers.
 */
package com.dalvono.musichaoting.livedata;

import com.dalvono.musichaoting.database.bean.MusicBean;

import java.util.ArrayList;
import java.util.List;

public class MusicOrderListLiveData extends BaseLiveData<List<MusicBean>> {
    private static MusicOrderListLiveData instance;

    private MusicOrderListLiveData() {
        super(new ArrayList<>());
    }

    public static synchronized MusicOrderListLiveData getInstance() {
        if (instance == null) instance = new MusicOrderListLiveData();
        return instance;
    }
}
