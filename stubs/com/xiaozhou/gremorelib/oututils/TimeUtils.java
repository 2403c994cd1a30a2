// Stand-in for the ad SDK's time formatting: milliseconds as mm:ss.
package com.xiaozhou.gremorelib.oututils;

import java.util.Locale;

public class TimeUtils {
    public static String millis2StringMs(long millis) {
        return String.format(Locale.US, "%02d:%02d", millis / 60000, millis / 1000 % 60);
    }
}
