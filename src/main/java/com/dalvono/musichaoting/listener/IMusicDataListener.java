/*
 * Callback that hands over a finished list of music beans in one call.
 */
package com.dalvono.musichaoting.listener;

import com.dalvono.musichaoting.database.bean.MusicBean;

import java.util.List;

public interface IMusicDataListener {
    void onResultMusicList(List<MusicBean> dataList);
}
