// Stand-in for the Toaster library: a plain Android Toast.
package com.hjq.toast;

import android.app.Application;
import android.widget.Toast;

public class Toaster {
    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static void showShort(CharSequence text) {
        Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
    }
}
