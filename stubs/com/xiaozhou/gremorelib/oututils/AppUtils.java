// Stand-in for the ad SDK's app info: label and version name from the package manager.
package com.xiaozhou.gremorelib.oututils;

import android.app.Application;
import android.content.pm.PackageManager;

public class AppUtils {
    public static String getAppName() {
        Application app = Utils.getApp();
        return app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
    }

    public static String getAppVersionName() {
        Application app = Utils.getApp();
        try {
            String name = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
