/*
 * Shows whether the shared child-mode flag is on, relabelling the toggle button and status tip
 * whenever that flag's LiveData changes. The toggle button opens the password screen. The activity
 * is the lifecycle owner for the observer, so the labels update only while this screen's lifecycle
 * allows it.
 */
package com.dalvono.musichaoting.activity;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dalvono.musichaoting.R;
import com.dalvono.musichaoting.base.BaseActivity;
import com.dalvono.musichaoting.databinding.ActivityChildBinding;
import com.dalvono.musichaoting.livedata.ChildModeLiveData;

public class ChildModeActivity extends BaseActivity<ActivityChildBinding> {


    @Override
    public void doInit() {
        dataBiding.setClickListener(this);
        ChildModeLiveData.getInstance().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                dataBiding.btnStartChildMode.setText(aBoolean ? "关闭青少年模式" : "开启青少年模式");
                dataBiding.tvChildTips.setText(aBoolean ? "青少年保护中" : "青少年模式未开启");
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == dataBiding.btnBack.getId()){
            onBackPressed();
        }else if (view.getId() == dataBiding.btnStartChildMode.getId()){
            // Turning the mode on and turning it off both go through PwdInputActivity; this screen
            // never changes the flag itself.
            startActivity(PwdInputActivity.class);
        }
    }

    @Override
    public int currentLayout() {
        return R.layout.activity_child;
    }
}
