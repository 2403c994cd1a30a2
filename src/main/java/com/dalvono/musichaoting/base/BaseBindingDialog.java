/*
 * Base for dialogs shown with MyDialogStyle and view binding. onCreate asks the subclass for its
 * binding, sets the binding's root as content, then calls initData, so dialogBinding is set only
 * from onCreate on.
 */
package com.dalvono.musichaoting.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dalvono.musichaoting.R;

public abstract class BaseBindingDialog<T extends ViewBinding> extends Dialog {
    protected T dialogBinding;

    public BaseBindingDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    public abstract T getViewBinding();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogBinding = getViewBinding();
        setContentView(dialogBinding.getRoot());
        initData();
    }

    /**
     * Hides the navigation bar; with IMMERSIVE_STICKY a swipe shows it briefly and it hides again
     * afterwards.
     */
    public void hideBottomUIMenu() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
