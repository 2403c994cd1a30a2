// Stand-in for the ad SDK's switch: ads count as on, so the app's ad-row paths run.
package com.xiaozhou.gremorelib;

public class AdManager {
    public static boolean isHasAdOpen() {
        return true;
    }
}
