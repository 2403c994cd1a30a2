/*
 * Controls entry to the home screen by policy consent. With consent already saved it goes straight
 * to HomeActivity. Otherwise it shows the policy dialog, which saves consent and continues on
 * confirm, or closes the app screen on cancel.
 */
package com.dalvono.musichaoting.activity;

import com.dalvono.musichaoting.R;
import com.dalvono.musichaoting.base.BaseActivity;
import com.dalvono.musichaoting.databinding.ActivitySplashBinding;
import com.dalvono.musichaoting.listener.IDialogCallback;
import com.dalvono.musichaoting.utils.CommDialogHelper;
import com.xiaozhou.gremorelib.fk.SaveInfoManager;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    @Override
    public void doInit() {
        if (SaveInfoManager.isAgreePolicy()) {
            goHome();
            return;
        }
        CommDialogHelper.showNewPolicyDialog(this, new IDialogCallback() {
            @Override
            public void onSure() {
                // Consent is saved before leaving, so the next launch takes the early path and
                // skips the dialog.
                SaveInfoManager.setAgreePolicy(true);
                goHome();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
    }

    private void goHome() {
        startActivity(HomeActivity.class);
        // Finishing here keeps the splash screen out of the back stack behind home.
        finish();
    }

    @Override
    public int currentLayout() {
        return R.layout.activity_splash;
    }
}
