/*
 * Room database holding the MusicBean table in "music.db", reached through one lazily built shared
 * instance.
 */
package com.dalvono.musichaoting.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dalvono.musichaoting.database.bean.MusicBean;
import com.xiaozhou.gremorelib.oututils.Utils;

/**
 * Version 1 with exportSchema false: no schema file is written.
 */
@Database(entities = {MusicBean.class}, version = 1, exportSchema = false)
public abstract class MusicDatabase extends RoomDatabase {
    private static MusicDatabase instance;

    public abstract LocalMusicDao localMusicDao();

    // Synchronized so that two threads calling at once on first use cannot build two instances;
    // the app context lets the instance outlive any activity.
    public static synchronized MusicDatabase getDatabase() {
        if (instance == null) {
            instance = Room.databaseBuilder(Utils.getApp(), MusicDatabase.class, "music.db").build();
        }
        return instance;
    }
}
