// Stand-in for the ad SDK's native ads: leaves the container empty.
package com.xiaozhou.gremorelib.outmanager;

import android.app.Activity;
import android.view.ViewGroup;

public class OutNativeProcessor {
    public static void showNativeAd(Activity activity, ViewGroup container, String name) {
    }
}
