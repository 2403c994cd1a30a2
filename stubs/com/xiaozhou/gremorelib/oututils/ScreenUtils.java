// Stand-in for the ad SDK's screen size helper.
package com.xiaozhou.gremorelib.oututils;

public class ScreenUtils {
    public static int getScreenWidth() {
        return Utils.getApp().getResources().getDisplayMetrics().widthPixels;
    }
}
