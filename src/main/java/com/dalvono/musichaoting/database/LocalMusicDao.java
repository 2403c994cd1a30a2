/*
 * Room access to the MusicBean table: a bulk insert and a full read.
 */
package com.dalvono.musichaoting.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dalvono.musichaoting.database.bean.MusicBean;

import java.util.List;

@Dao
public interface LocalMusicDao {
    /**
     * REPLACE overwrites any row whose id already exists, so inserting a fresh scan again updates
     * tracks instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<MusicBean> musicList);

    @Query("SELECT * FROM MusicBean")
    List<MusicBean> getAll();
}
