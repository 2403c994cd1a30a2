/*
 * Click span for policy links. It paints its text in #66A8FF and, when tapped, opens
 * PolicyActivity with its type in a Bundle under the key "type".
 */
package com.dalvono.musichaoting.utils;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalvono.musichaoting.activity.PolicyActivity;
import com.dalvono.musichaoting.base.BaseActivity;

/**
 * 功能描述：点击的span
 */
public class MyClickableSpan extends ClickableSpan {
    private int type;
    private BaseActivity activity;

    /**
     * 隐私政策弹窗点击
     * @param type 传给 PolicyActivity 的类型
     * @param activity 用于跳转的页面
     */
    public MyClickableSpan(int type,BaseActivity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(Color.parseColor("#66A8FF"));
    }

    @Override
    public void onClick(@NonNull View widget) {
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        activity.startActivity(PolicyActivity.class,bundle);
    }
}
