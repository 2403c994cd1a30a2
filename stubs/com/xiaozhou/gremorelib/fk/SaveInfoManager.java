// Stand-in for the ad SDK's saved settings: the policy consent, kept in preferences.
package com.xiaozhou.gremorelib.fk;

import android.content.Context;
import android.content.SharedPreferences;

import com.xiaozhou.gremorelib.oututils.Utils;

public class SaveInfoManager {
    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("save_info", Context.MODE_PRIVATE);
    }

    public static boolean isAgreePolicy() {
        return prefs().getBoolean("agree_policy", false);
    }

    public static void setAgreePolicy(boolean agree) {
        prefs().edit().putBoolean("agree_policy", agree).apply();
    }
}
