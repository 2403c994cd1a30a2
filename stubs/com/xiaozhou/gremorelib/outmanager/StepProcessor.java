// Stand-in for the ad SDK's home-screen steps: no ads; the policy step reports the saved consent.
package com.xiaozhou.gremorelib.outmanager;

import android.app.Activity;

import com.xiaozhou.gremorelib.IPolicyDialogCallback;
import com.xiaozhou.gremorelib.fk.SaveInfoManager;

public class StepProcessor {
    public static void stepInitHome() {
    }

    public static void stepStopHome() {
    }

    public static void stepDestroyHome() {
    }

    public static void stepHomeBack(Activity activity) {
    }

    public static void stepHomePrivacyAfterAd(Activity activity, IPolicyDialogCallback callback) {
        if (SaveInfoManager.isAgreePolicy()) {
            callback.onSure();
        } else {
            callback.onCancel();
        }
    }
}
