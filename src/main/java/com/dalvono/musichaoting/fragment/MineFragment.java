/*
 * Profile screen. doInit routes clicks to this fragment, shows the app version name and keeps the
 * child mode label in step with ChildModeLiveData. onClick opens the child mode, feedback or
 * policy screens, or opens the site address in a browser. onResume loads a native ad each time the
 * fragment becomes visible again.
 */
package com.dalvono.musichaoting.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.dalvono.musichaoting.R;
import com.dalvono.musichaoting.activity.ChildModeActivity;
import com.dalvono.musichaoting.activity.FeedbackActivity;
import com.dalvono.musichaoting.activity.PolicyActivity;
import com.dalvono.musichaoting.base.BaseFragment;
import com.dalvono.musichaoting.databinding.FragmentMineBinding;
import com.dalvono.musichaoting.livedata.ChildModeLiveData;
import com.xiaozhou.gremorelib.outmanager.OutNativeProcessor;
import com.xiaozhou.gremorelib.oututils.AppUtils;

public class MineFragment extends BaseFragment<FragmentMineBinding> {

    public MineFragment() {
    }

    @Override
    public void doInit() {

        dataBiding.setClickListener(this);
        dataBiding.tvVersionName.setText(String.format("当前版本:%s",AppUtils.getAppVersionName()));
        // The observer is tied to this fragment's lifecycle, so the label updates only while the
        // fragment is active and the subscription ends with it.
        ChildModeLiveData.getInstance().observe(this, aBoolean -> dataBiding.tvChildModeStatus.setText(aBoolean?"已开启":"未开启"));
    }

    @Override
    public int currentLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == dataBiding.btnYoungerMode.getId()) {
            //青少年模式
            startActivity(ChildModeActivity.class);
        } else if (view.getId() == dataBiding.btnFeedback.getId()) {
            //意见反馈
            startActivity(FeedbackActivity.class);
        } else if (view.getId() == dataBiding.btnPrivacyPolicy.getId()) {
            //隐私政策
            Bundle bundle = new Bundle();
            // The type extra is 1 for the privacy policy button and 0 for the user agreement
            // button below; both open PolicyActivity.
            bundle.putInt("type",1);
            startActivity(PolicyActivity.class,bundle);
        } else if (view.getId() == dataBiding.btnUserPolicy.getId()) {
            //用户协议
            Bundle bundle = new Bundle();
            bundle.putInt("type",0);
            startActivity(PolicyActivity.class,bundle);
        } else if (view.getId() == dataBiding.btnIcp.getId()) {
            //网址
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // FLAG_ACTIVITY_NEW_TASK opens the viewer in its own task rather than on top of this
            // app's task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(getString(R.string.web_site)));
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //调用原生广告
        OutNativeProcessor.showNativeAd(getActivity(),dataBiding.adContainer,"page_mine");
    }
}
