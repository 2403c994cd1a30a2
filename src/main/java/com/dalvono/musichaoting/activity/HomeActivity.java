/*
 * Hosts a three-tab home screen in which a ViewPager2 of fragments and a tab bar stay in sync, and
 * each change of the visible page requests an interstitial ad. On start it runs an ad and then a
 * privacy-policy step whose callbacks can open policy pages, close the screen or prompt about
 * child mode. Bus events either start music playback or jump back to the first page. Flags set in
 * doInit, onStop and onResume decide whether coming back to this activity triggers another home
 * ad. The back key goes to the current fragment before the exit dialog can appear.
 */
package com.dalvono.musichaoting.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dalvono.musichaoting.R;
import com.dalvono.musichaoting.adapter.HomePageAdapter;
import com.dalvono.musichaoting.base.BaseActivity;
import com.dalvono.musichaoting.base.BaseBindingDialog;
import com.dalvono.musichaoting.base.BaseFragment;
import com.dalvono.musichaoting.base.EventMessage;
import com.dalvono.musichaoting.bean.TabEntity;
import com.dalvono.musichaoting.database.bean.MusicBean;
import com.dalvono.musichaoting.databinding.ActivityHomeBinding;
import com.dalvono.musichaoting.databinding.DialogChildModeBinding;
import com.dalvono.musichaoting.databinding.DialogExitBinding;
import com.dalvono.musichaoting.manager.MusicManager;
import com.dalvono.musichaoting.service.PlayMusicService;
import com.xiaozhou.gremorelib.IPolicyDialogCallback;
import com.xiaozhou.gremorelib.IShowListener;
import com.xiaozhou.gremorelib.fk.SaveInfoManager;
import com.xiaozhou.gremorelib.outmanager.OutActivityManager;
import com.xiaozhou.gremorelib.outmanager.OutIntAdProcessor;
import com.xiaozhou.gremorelib.outmanager.OutNativeProcessor;
import com.xiaozhou.gremorelib.outmanager.StepProcessor;
import com.xiaozhou.gremorelib.oututils.ServiceUtils;

import java.util.ArrayList;

public class HomeActivity extends BaseActivity<ActivityHomeBinding> {

    /**
     * Both icon arrays are indexed by tab position alongside the tabNames string array, so each
     * must hold at least as many entries as that array.
     */
    private int[] mIconUnselectIds = {R.drawable.home_normal, R.drawable.news_normal, R.drawable.mine_normal};
    private int[] mIconSelectIds = {R.drawable.home_select, R.drawable.news_select, R.drawable.mine_select};
    private String[] mTitles;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Last page index handled by onPageSelected; comparing against it stops a repeat selection, or
     * the initial setCurrentItem(0), from requesting an ad.
     */
    private int currentPage = 0;
    /**
     * True from doInit until the first onStop, so a new intent that arrives during the initial run
     * skips the home ad.
     */
    private boolean isFromInit = false;
    /**
     * Set in onStop when another BaseActivity is on top, and consumed in onResume to show the home
     * ad once on return.
     */
    private boolean isJumpPage = false;

    private HomePageAdapter homePageAdapter;

    private void initEntryAndTitle() {
        mTitles = getResources().getStringArray(R.array.tabNames);
        // Entries are appended to mTabEntities, so this must run only once per instance or the tab
        // bar gets duplicates.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (!isFromInit){
            OutIntAdProcessor.showTwoIntAd(this,"page_home");
        }
    }

    @Override
    public void doInit() {
        // Step hook run before any views are bound; in this class it pairs with stepStopHome in
        // onStop and stepDestroyHome in onDestroy.
        StepProcessor.stepInitHome();
        dataBiding.setClickListener(this);
        initEntryAndTitle();
        homePageAdapter = new HomePageAdapter(this);
        dataBiding.homeViewPager.setAdapter(homePageAdapter);
        dataBiding.homeTabLayout.setTabData(mTabEntities);
        isFromInit = true;
        dataBiding.homeViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Tab taps also end up here, because onTabSelect only moves the pager. Updating
                // currentPage first lets showSingleIntAd pick the new page's event name; for
                // example, swiping from page 0 to page 1 sets currentPage to 1 and requests the
                // music-order ad.
                if (currentPage != position) {
                    currentPage = position;
                    showSingleIntAd();
                }
                // Pager-to-tab sync. The reverse direction is onTabSelect, and together they keep
                // pager and tabs on the same index whichever one is touched.
                dataBiding.homeTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        dataBiding.homeTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                dataBiding.homeViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // currentPage is already 0, so this selection requests no ad.
        dataBiding.homeViewPager.setCurrentItem(0);

        // The listener runs whether or not the ad succeeded. If the policy was already agreed and
        // child mode is off, the child-mode prompt is shown before the privacy step starts.
        OutIntAdProcessor.showTwoIntAd(this, "page_home", new IShowListener() {
            @Override
            public void onEndNextStep(boolean isSuccess) {
                if (SaveInfoManager.isAgreePolicy()){
                    if (!MusicManager.isChildMode()){
                        showChildModeDialog();
                    }
                }
                // Cancelling closes the home screen, and the two link callbacks open
                // PolicyActivity with type 0 for the user policy and 1 for the privacy policy.
                // Confirming re-checks agreement and child mode before prompting.
                StepProcessor.stepHomePrivacyAfterAd(HomeActivity.this, new IPolicyDialogCallback() {
                    @Override
                    public void onCancel() {
                        finish();
                    }

                    @Override
                    public void onClickUserPolicy() {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type",0);
                        startActivity(PolicyActivity.class,bundle);
                    }

                    @Override
                    public void onClickPrivacyPolicy() {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type",1);
                        startActivity(PolicyActivity.class,bundle);
                    }

                    @Override
                    public void onSure() {
                        if (SaveInfoManager.isAgreePolicy()){
                            if (!MusicManager.isChildMode()){
                                showChildModeDialog();
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        StepProcessor.stepDestroyHome();
    }

    @Override
    public void onReceiveBusEvent(EventMessage messageEvent) {
        // Message 0 carries the MusicBean to play in extraParam; message 8 returns the pager to
        // the first page without a scroll animation.
        if (messageEvent.messageId == 0){
            MusicBean musicBean = (MusicBean) messageEvent.extraParam;
            Intent intent = new Intent(this, PlayMusicService.class);
            intent.putExtra("musicbean", musicBean);
            // The service is started, with the bean under "musicbean", only when it isn't already
            // running; the player screen opens either way.
            if (!ServiceUtils.isServiceRunning(PlayMusicService.class)) {
                startService(intent);
            }
            startActivity(PlayMusicActivity.class);
        }else if (messageEvent.messageId == 8){
            dataBiding.homeViewPager.setCurrentItem(0,false);
        }
    }

    private void showExitTipsDialog(){
        BaseBindingDialog<DialogExitBinding> dialog = new BaseBindingDialog<DialogExitBinding>(this) {
            @Override
            public DialogExitBinding getViewBinding() {
                return DialogExitBinding.inflate(getLayoutInflater());
            }

            @Override
            public void initData() {
                // The native ad fills the dialog's container as soon as the dialog content is set
                // up.
                OutNativeProcessor.showNativeAd(HomeActivity.this,dialogBinding.adContainer,"page_exit_dialog");
                dialogBinding.btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        OutIntAdProcessor.showSingleIntAd(HomeActivity.this,"page_exit_dialog");
                        dismiss();
                    }
                });

                dialogBinding.btnExit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                        HomeActivity.this.finish();
                        // After the activity finishes, System.exit(0) ends the whole process
                        // instead of leaving it in the background.
                        System.exit(0);
                    }
                });

                dialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });
            }
        };
        // Taps outside the dialog can't close it by accident.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Holds the child-mode dialog currently shown so that a second request can dismiss it first;
     * the startup path can ask for it both in the ad callback and in onSure.
     */
    private BaseBindingDialog childModeDialog;

    @Override
    public void onBackPressed() {
        // The current page's fragment gets the back press first. Only when it returns false does
        // the home back step run and the exit dialog show.
        BaseFragment baseFragment = (BaseFragment) homePageAdapter.createFragment(currentPage);
        if (!baseFragment.onBackPress()){
            StepProcessor.stepHomeBack(this);
            showExitTipsDialog();
        }
    }

    private void showSingleIntAd() {
        String eventName = "page_tab_home";
        // Maps page index to ad event name: 0 is home (the default), 1 is music order, 2 is mine,
        // and any other index falls back to the home name.
        if (currentPage == 1) {
            eventName = "page_tab_music_order";
        } else if (currentPage == 2) {
            eventName = "page_tab_mine";
        }
        OutIntAdProcessor.showSingleIntAd(this, eventName);
    }

    private void showChildModeDialog(){
        // Dismissing and dropping any earlier dialog keeps this activity to at most one child-mode
        // prompt on screen.
        if (childModeDialog != null){
            childModeDialog.dismiss();
            childModeDialog = null;
        }
        childModeDialog = new BaseBindingDialog<DialogChildModeBinding>(this) {
            @Override
            public DialogChildModeBinding getViewBinding() {
                return DialogChildModeBinding.inflate(LayoutInflater.from(getContext()));
            }

            @Override
            public void initData() {
                dialogBinding.btnKnow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                        // Acknowledging the prompt requests an interstitial, while the
                        // enter-child-mode link opens ChildModeActivity without one.
                        OutIntAdProcessor.showSingleIntAd(HomeActivity.this,"dialog_child_mode");
                    }
                });
                dialogBinding.tvEnterChildMode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                        HomeActivity.this.startActivity(ChildModeActivity.class);
                    }
                });
                OutNativeProcessor.showNativeAd(HomeActivity.this,dialogBinding.adContainer,"dialog_child_mode");
            }
        };
        childModeDialog.setCanceledOnTouchOutside(false);
        Window window = childModeDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        childModeDialog.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only a different BaseActivity on top counts as a page jump; any other top activity
        // leaves isJumpPage as it was.
        Activity topActivity = OutActivityManager.getTopActivity();
        if (!(topActivity instanceof HomeActivity)){
            if (topActivity instanceof BaseActivity){
                isJumpPage = true;
            }
        }
        // Clearing this flag makes later onNewIntent calls show the home ad.
        isFromInit = false;
        StepProcessor.stepStopHome();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is reset before the ad request, so the ad appears once per return and not on
        // every resume.
        if (isJumpPage){
            isJumpPage = false;
            OutIntAdProcessor.showTwoIntAd(this,"page_home");
        }
    }

    @Override
    public int currentLayout() {
        return R.layout.activity_home;
    }
}
