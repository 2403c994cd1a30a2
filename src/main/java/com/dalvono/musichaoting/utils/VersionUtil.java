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
     * API 级别大于 32 时返回true
     */
    public static boolean checkAndroidVersionS() {
        // True from API 33, one level above what the method name suggests.
        return Build.VERSION.SDK_INT > 32;
    }

    public static int getNotifyFlag() {
        int flag = PendingIntent.FLAG_ONE_SHOT;
        // From API 31 a PendingIntent must declare mutability. FLAG_IMMUTABLE replaces
        // FLAG_ONE_SHOT instead of being combined with it.
        if (Build.VERSION.SDK_INT >= 31) {
            flag = PendingIntent.FLAG_IMMUTABLE;
        }
        return flag;
    }
}
