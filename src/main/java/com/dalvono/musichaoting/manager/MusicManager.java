/*
 * Keeps the child-mode flag and its password in a private preferences file named music. It also
 * lists the audio files bundled under the assets folder music as playable beans. Setting the flag
 * also pushes it to the shared child-mode value, so that open screens update.
 */
package com.dalvono.musichaoting.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalvono.musichaoting.database.bean.MusicBean;
import com.dalvono.musichaoting.livedata.ChildModeLiveData;
import com.xiaozhou.gremorelib.oututils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MusicManager {

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("music", Context.MODE_PRIVATE);
    }

    public static boolean isChildMode() {
        return prefs().getBoolean("child_mode", false);
    }

    public static void setChildMode(boolean childMode) {
        // apply writes to disk asynchronously, but the in-memory preferences already hold the new
        // value, so isChildMode called right after this returns true.
        prefs().edit().putBoolean("child_mode", childMode).apply();
        ChildModeLiveData.getInstance().setValueInMain(childMode);
    }

    public static String getChildPwd() {
        return prefs().getString("child_pwd", "");
    }

    public static void setChildPwd(String pwd) {
        prefs().edit().putString("child_pwd", pwd).apply();
    }

    // No leading '/': that tells an asset from a MediaStore path.
    public static List<MusicBean> getAssetMusicList() {
        List<MusicBean> list = new ArrayList<>();
        try {
            String[] files = Utils.getApp().getAssets().list("music");
            // The null check ends the loop at once when the listing is null. Ids run from 1 in
            // listing order.
            for (int i = 0; files != null && i < files.length; i++) {
                MusicBean bean = new MusicBean();
                bean.id = i + 1;
                int dot = files[i].lastIndexOf('.');
                // The text before the last dot becomes the title, so beat.mp3 gives beat. A name
                // with no dot, or with its only dot at index 0, is kept whole.
                bean.title = dot > 0 ? files[i].substring(0, dot) : files[i];
                bean.artist = "未知";
                bean.songUrl = "music/" + files[i];
                list.add(bean);
            }
        } catch (IOException e) {
            // If the listing throws, no bean has been built yet, so an empty list is returned.
            e.printStackTrace();
        }
        return list;
    }
}
