/*
 * Answers Android API level checks for callers and supplies a PendingIntent flag that fits the
 * running version.
 */
package com.dalvono.musichaoting.utils;

import android.app.PendingIntent;
import android.os.Build;

/**
 * 功能描述：判断Android 版本的工具类
 */
public class VersionUtil {

    /**
     * 10.0及以上返回true
     */
    public static boolean checkAndroidVersionQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * 13.0及以上返回true
     */
    public static boolean checkAndroidVersionT() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    public static int getNotifyFlag() {
        int flag = PendingIntent.FLAG_ONE_SHOT;
        // From Android 12 (API 31) a PendingIntent must state its mutability, so FLAG_IMMUTABLE
        // replaces FLAG_ONE_SHOT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag = PendingIntent.FLAG_IMMUTABLE;
        }
        return flag;
    }
}
