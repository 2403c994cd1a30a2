/*
 * Sets or checks the child-mode password. While the mode is off, a non-empty entry is saved and
 * the mode is switched on. While it is on, only an entry that matches turns it off. Back and
 * submit share one handler, which tells them apart by view id.
 */
package com.dalvono.musichaoting.activity;

import android.text.TextUtils;
import android.view.View;

import com.hjq.toast.Toaster;
import com.dalvono.musichaoting.R;
import com.dalvono.musichaoting.base.BaseActivity;
import com.dalvono.musichaoting.databinding.ActivityPasswordBinding;
import com.dalvono.musichaoting.manager.MusicManager;

public class PwdInputActivity extends BaseActivity<ActivityPasswordBinding> {
    @Override
    public void doInit() {
        dataBiding.btnBack.setOnClickListener(this);
        dataBiding.btnSubmit.setOnClickListener(this);
        // The prompt reflects the mode as read at start; it is not updated while the screen is
        // open.
        dataBiding.tvInputTips.setText(MusicManager.isChildMode() ? "输入密码" : "设置密码");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == dataBiding.btnBack.getId()) {
            onBackPressed();
            return;
        }
        // Any click other than back is taken as submit.
        String pwd = dataBiding.pwEdit.getText().toString();
        // The empty check runs before both branches, so an empty entry neither sets nor clears the
        // mode.
        if (TextUtils.isEmpty(pwd)) {
            Toaster.showShort("请输入密码");
            return;
        }
        if (MusicManager.isChildMode()) {
            // Only the saved password turns the mode off.
            if (!pwd.equals(MusicManager.getChildPwd())) {
                Toaster.showShort("密码错误");
                return;
            }
            MusicManager.setChildMode(false);
            Toaster.showShort("青少年模式已关闭");
        } else {
            // The password is stored before the flag is set.
            MusicManager.setChildPwd(pwd);
            MusicManager.setChildMode(true);
            Toaster.showShort("青少年模式已开启");
        }
        // Reached only on success; each error path returns and leaves the screen open for another
        // try.
        finish();
    }

    @Override
    public int currentLayout() {
        return R.layout.activity_password;
    }
}
