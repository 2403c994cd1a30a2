// Stand-in for the ad SDK's interstitial listener.
package com.xiaozhou.gremorelib;

public interface IShowListener {
    void onEndNextStep(boolean isSuccess);
}
