/*
 * Loads local songs from the MediaStore audio table into MusicBean objects and stores them.
 * startScan requests the storage or media-audio permission that fits the Android version. When it
 * is granted, startScan calls scanLocalMusic, which reads the table on a background pool through
 * getMusicDataList, saves a non-empty result through the local music DAO and hands the list to the
 * listener. A denial yields an empty list and a toast instead.
 */
package com.dalvono.musichaoting.utils;

import android.Manifest;
import android.database.Cursor;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.hjq.toast.Toaster;
import com.dalvono.musichaoting.database.MusicDatabase;
import com.dalvono.musichaoting.database.bean.MusicBean;
import com.dalvono.musichaoting.listener.IMusicDataListener;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.xiaozhou.gremorelib.oututils.ThreadUtils;
import com.xiaozhou.gremorelib.oututils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：扫描音乐的工具类
 */
public class MusicUtils {

    /**
     * 获取本地音乐列表数据
     *
     * @return 歌曲集合
     */
    public static List<MusicBean> getMusicDataList() {
        List<MusicBean> musicList = new ArrayList<>();

        // A null projection returns every column, and TITLE_KEY sorts the rows by title. If the
        // query returns null, an empty list comes back.
        Cursor cursor = Utils.getApp().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                null, null, null, MediaStore.Audio.Media.TITLE_KEY);
        if (cursor != null) {
            int idColumn = cursor.getColumnIndex(MediaStore.Audio.Media._ID);
            int title = cursor.getColumnIndex(MediaStore.Audio.Media.TITLE);
            int artist = cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST);
            int album = cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM);
            int albumId = cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID);
            int duration = cursor.getColumnIndex(MediaStore.Audio.Media.DURATION);
            int size = cursor.getColumnIndex(MediaStore.Audio.Media.SIZE);
            int url = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);
            int addtime = cursor.getColumnIndex(MediaStore.Audio.Media.DATE_ADDED);

            int count = cursor.getCount();

            // The cursor starts before the first row, so each moveToNext in this count-bounded
            // loop lands on the next song.
            for (int i = 0; i < count; i++) {
                cursor.moveToNext();
                MusicBean music = new MusicBean();
                long musicId = cursor.getLong(idColumn);
                String musicTitle = cursor.getString(title);
                String musicArtist = cursor.getString(artist);
                String musicAlbum = cursor.getString(album);
                // Album id and duration are read as int and widened to long. DATE_ADDED is in
                // seconds since the epoch and is narrowed to int for addTime.
                long musicAlbumId = cursor.getInt(albumId);
                long musicDuration = cursor.getInt(duration);
                long time = cursor.getLong(addtime);
                int musicTime = (int) time;
                long musicSize = cursor.getLong(size);
                String musicUrl = cursor.getString(url);

                music.addTime = musicTime;
                music.id = musicId;
                music.title = musicTitle;
                music.artist = musicArtist;
                music.album = musicAlbum;
                music.albumId = musicAlbumId;
                music.duration = musicDuration;
                music.size = musicSize;
                music.songUrl = musicUrl;

                // Every scanned song starts with userSheet 0 and sheetTime set to the scan time in
                // milliseconds.
                music.userSheet = 0;
                music.sheetTime = System.currentTimeMillis();

                musicList.add(music);
            }
            cursor.close();
        }
        Log.d("dfak", "歌曲数量 ========== " + musicList.size());
        return musicList;
    }

    public static void startScan(FragmentActivity activity, IMusicDataListener listener) {
        String permissions ;
        // From API 33 (13.0) READ_MEDIA_AUDIO replaces the storage permission.
        if (!VersionUtil.checkAndroidVersionT()) {
            permissions = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        } else {
            permissions = Manifest.permission.READ_MEDIA_AUDIO;
        }
        PermissionX.init(activity)
                .permissions(permissions)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList,
                                         @NonNull List<String> deniedList) {
                        if (allGranted) {
                            scanLocalMusic(listener);
                        } else {
                            // This path calls the listener without a null check, so callers of
                            // startScan pass a non-null one.
                            listener.onResultMusicList(new ArrayList<>());
                            Toaster.showShort("请授予读取本地音乐的权限!");
                        }
                    }
                });
    }

    public static void scanLocalMusic(IMusicDataListener listener) {
        ThreadUtils.executeByCpu(new ThreadUtils.SimpleTask<List<MusicBean>>() {

            @Nullable
            @Override
            public List<MusicBean> doInBackground() throws Throwable {
                List<MusicBean> musicList = MusicUtils.getMusicDataList();
                // An empty scan skips the insert, so the stored rows are left as they were.
                if (!musicList.isEmpty()) {
                    MusicDatabase.getDatabase().localMusicDao().insertAll(musicList);
                }
                return musicList;
            }

            @Override
            public void onSuccess(@Nullable List<MusicBean> result) {
                // Unlike the denial path in startScan, a null listener is tolerated here.
                if (null != listener) {
                    listener.onResultMusicList(result);
                }
            }
        });
    }
}
