// Stand-in for the ad SDK's interstitial ads: shows no ads.
package com.xiaozhou.gremorelib.outmanager;

import android.app.Activity;

import com.xiaozhou.gremorelib.IShowListener;

public class OutIntAdProcessor {
    public static void showTwoIntAd(Activity activity, String name) {
    }

    public static void showTwoIntAd(Activity activity, String name, IShowListener listener) {
        listener.onEndNextStep(false);
    }

    public static void showSingleIntAd(Activity activity, String name) {
    }
}
