// Stand-in for the ad SDK's reward-ad callback.
package com.xiaozhou.gremorelib.outmanager.listener;

public interface IOutRewardCallback {
    void onRewardEnd();
}
