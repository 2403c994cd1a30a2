// Stand-in for the ad SDK's app holder and dp conversion.
package com.xiaozhou.gremorelib.oututils;

import android.app.Application;

public class Utils {
    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }

    public static int dp2px(float dp) {
        return (int) (dp * app.getResources().getDisplayMetrics().density + 0.5f);
    }
}
