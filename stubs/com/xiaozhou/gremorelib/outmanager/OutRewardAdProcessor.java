// Stand-in for the ad SDK's reward ads: shows no ad and grants the reward at once.
package com.xiaozhou.gremorelib.outmanager;

import android.app.Activity;

import com.xiaozhou.gremorelib.outmanager.listener.IOutRewardCallback;

public class OutRewardAdProcessor {
    public static void showRewardAd(Activity activity, String name, IOutRewardCallback callback) {
        callback.onRewardEnd();
    }
}
