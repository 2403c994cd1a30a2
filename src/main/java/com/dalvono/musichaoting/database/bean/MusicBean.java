package com.dalvono.musichaoting.database.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class MusicBean implements Serializable {
    @PrimaryKey
    public long id;
    public String title;
    public String artist;
    public String album;
    public long albumId;
    public long duration;
    public long size;
    // A MediaStore file path (starts with '/') or an asset path such as "music/a.wav".
    public String songUrl;
    public int addTime;
    public int userSheet;
    public long sheetTime;
}
