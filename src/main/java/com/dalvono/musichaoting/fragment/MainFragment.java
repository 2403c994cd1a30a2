/*
 * Home screen that shows either the scanned local tracks or the bundled asset tracks in one shared
 * list adapter, plus a mini player bar. doInit subscribes to the singleton LiveData objects for
 * the current track, both track lists and the play status. Each list update runs refreshSelect,
 * which reads isSelectLocal to choose the source. Clicks switch tabs, start a rescan behind a
 * reward ad and a wait dialog, or post EventMessage codes on EventBus for playback. The wait
 * dialog is kept in checkWaitDialog so the scan callback can dismiss it.
 */
package com.dalvono.musichaoting.fragment;

import android.Manifest;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.dalvono.musichaoting.R;
import com.dalvono.musichaoting.activity.PlayMusicActivity;
import com.dalvono.musichaoting.adapter.PlayMusicListAdapter;
import com.dalvono.musichaoting.base.BaseBindingDialog;
import com.dalvono.musichaoting.base.BaseFragment;
import com.dalvono.musichaoting.base.EventMessage;
import com.dalvono.musichaoting.database.bean.MusicBean;
import com.dalvono.musichaoting.databinding.DialogAdWaitBinding;
import com.dalvono.musichaoting.databinding.FragmentMainBinding;
import com.dalvono.musichaoting.listener.IMusicDataListener;
import com.dalvono.musichaoting.livedata.AllLocalMusicListLiveData;
import com.dalvono.musichaoting.livedata.AssetMusicListLiveData;
import com.dalvono.musichaoting.livedata.MusicOrderListLiveData;
import com.dalvono.musichaoting.livedata.PlayStatusLiveData;
import com.dalvono.musichaoting.livedata.PlayingMusicLiveData;
import com.dalvono.musichaoting.utils.MusicUtils;
import com.dalvono.musichaoting.utils.VersionUtil;
import com.permissionx.guolindev.PermissionX;
import com.xiaozhou.gremorelib.AdManager;
import com.xiaozhou.gremorelib.outmanager.OutNativeProcessor;
import com.xiaozhou.gremorelib.outmanager.OutRewardAdProcessor;
import com.xiaozhou.gremorelib.outmanager.listener.IOutRewardCallback;
import com.xiaozhou.gremorelib.oututils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainFragment extends BaseFragment<FragmentMainBinding> {

    /**
     * Chooses which list refreshSelect shows: true for AllLocalMusicListLiveData and false for
     * AssetMusicListLiveData; the local tab is shown first.
     */
    private boolean isSelectLocal = true;

    //播放列表适配器
    private PlayMusicListAdapter playMusicListAdapter;

    @Override
    public void doInit() {
        // Passing the fragment as the listener routes every bound view click to onClick below.
        dataBiding.setClickListener(this);
        // A null track leaves the bar as it is; a non-null one shows the bar, the pause icon, the
        // spinning disc and the title.
        PlayingMusicLiveData.getInstance().observe(this, musicBean -> {
            if (musicBean != null) {//目前处于播放状态
                playStartStatus();
                dataBiding.tvPlayingName.setText(musicBean.title);
            }
        });

        AllLocalMusicListLiveData allLocalMusicListLiveData = AllLocalMusicListLiveData.getInstance();
        // Both lists feed refreshSelect, which reads whichever list the current tab needs, so an
        // update to the hidden list still resubmits the visible one.
        allLocalMusicListLiveData.observe(this, musicBeans -> refreshSelect());
        AssetMusicListLiveData assetMusicListLiveData = AssetMusicListLiveData.getInstance();
        assetMusicListLiveData.observe(this, musicBeans -> refreshSelect());

        //播放暂停状态变化
        PlayStatusLiveData.getInstance().observe(this, status -> {
            // A status of -1 is ignored, 1 shows the paused state, and any other value shows the
            // playing state.
            if (status == -1) {
                return;
            }
            if (status == 1) {
                playPauseStatus();
            } else {
                playStartStatus();
            }
        });
        // Sets the bar's starting visibility from the current track, since the observers above
        // only ever make it visible.
        if (PlayingMusicLiveData.getInstance().getValue() == null) {
            dataBiding.btnPlaying.setVisibility(View.GONE);
        } else {
            dataBiding.btnPlaying.setVisibility(View.VISIBLE);
        }
        refreshSelect();
    }


    /**
     * Shows the paused state: the play icon and a disc that no longer rotates.
     */
    private void playPauseStatus() {
        dataBiding.ivStatus.setImageResource(R.drawable.main_play_flag);
        dataBiding.ivPlaying.clearAnimation();
    }

    private void playStartStatus() {
        dataBiding.btnPlaying.setVisibility(View.VISIBLE);
        dataBiding.ivStatus.setImageResource(R.drawable.main_pause_flag);
        // A new looping rotation is loaded on each call; startAnimation replaces any running one,
        // so repeated calls do not stack.
        Animation rotateAnimation = AnimationUtils.loadAnimation(Utils.getApp(), R.anim.anim_circle_repeat);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
        rotateAnimation.setFillAfter(true);
        dataBiding.ivPlaying.startAnimation(rotateAnimation);
    }

    @Override
    public void onResume() {
        super.onResume();
        //回到前台，确认播放和暂停状态
        if (PlayStatusLiveData.getInstance().getValue() != null && PlayStatusLiveData.getInstance().getValue() == 0) {
            // Status 0 gets the playing look, as in the status observer, so the disc rotation
            // restarts when the fragment returns to the foreground.
            playStartStatus();
        }
        if (playMusicListAdapter != null) {
            // Rebinds all rows without a new list, so they redraw from the current state after the
            // fragment was in the background.
            playMusicListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int currentLayout() {
        return R.layout.fragment_main;
    }

    private void refreshSelect() {
        // The source list is chosen by isSelectLocal; a null value from either LiveData becomes an
        // empty list.
        List<MusicBean> musicList = AllLocalMusicListLiveData.getInstance().getValue();
        if (!isSelectLocal) {
            musicList = AssetMusicListLiveData.getInstance().getValue();
        }
        if (musicList == null) {
            musicList = new ArrayList<>();
        }
        if (isSelectLocal) {
            dataBiding.tvHead.setSelected(true);
            dataBiding.tvFree.setSelected(false);

            // Only the local tab has an empty state; an empty local list shows the empty layer and
            // loads a native ad into adContainer.
            if (musicList.isEmpty()) {
                //当前无数据
                dataBiding.layerEmptyList.setVisibility(View.VISIBLE);
                dataBiding.layerMusicList.setVisibility(View.GONE);
                OutNativeProcessor.showNativeAd(getActivity(), dataBiding.adContainer, "page_home");
            } else {
                //有数据
                dataBiding.layerMusicList.setVisibility(View.VISIBLE);
                dataBiding.layerEmptyList.setVisibility(View.GONE);
                // The adapter is created on first use and reused for both tabs, so later refreshes
                // only submit a new list.
                if (playMusicListAdapter == null) {
                    playMusicListAdapter = new PlayMusicListAdapter(getActivity());
                    dataBiding.recyclePlayList.setAdapter(playMusicListAdapter);
                }

                // A copy is submitted so the inserted marker never changes the list held by the
                // LiveData.
                List<MusicBean> addList = new ArrayList<>();
                addList.addAll(musicList);
                // The ad marker is inserted at index 2, after the second track, so no track is
                // lost. With 5 tracks the adapter gets 6 items, and the third is the marker with
                // id -1. Lists of 2 or fewer items get no marker.
                if (addList.size() > 2 && AdManager.isHasAdOpen()) {
                    // No marker is inserted when the item at index 2 already has a negative id.
                    if (addList.get(2).id >= 0) {
                        MusicBean musicBean = new MusicBean();
                        musicBean.id = -1; //加入广告标志位
                        addList.add(2, musicBean);
                    }
                }
                playMusicListAdapter.submitList(addList);
            }
        } else {
            dataBiding.tvHead.setSelected(false);
            dataBiding.tvFree.setSelected(true);

            // The asset tab always shows the list layer, even when its list is empty.
            dataBiding.layerMusicList.setVisibility(View.VISIBLE);
            dataBiding.layerEmptyList.setVisibility(View.GONE);
            if (playMusicListAdapter == null) {
                playMusicListAdapter = new PlayMusicListAdapter(getActivity());
                dataBiding.recyclePlayList.setAdapter(playMusicListAdapter);
            }
            List<MusicBean> addList = new ArrayList<>();
            addList.addAll(musicList);
            // With more than 2 tracks and ads on, the marker goes at index 2; for example, 4 asset
            // tracks become 5 items.
            if (addList.size() > 2 && AdManager.isHasAdOpen()) {
                MusicBean musicBean = new MusicBean();
                musicBean.id = -1; //加入广告标志位
                addList.add(2, musicBean);
            }
            playMusicListAdapter.submitList(addList);
        }
    }

    /**
     * This only shows the permission layer when the permission is missing. It does not request the
     * permission. When VersionUtil.checkAndroidVersionT is true, READ_MEDIA_AUDIO is checked
     * instead.
     */
    private void checkPermission(){
        //判断有没有权限
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (VersionUtil.checkAndroidVersionT()) {//new permission
            permission = Manifest.permission.READ_MEDIA_AUDIO;
        }
        // If the permission is already granted, the layer stays as it is; the scan callback hides
        // it once a scan returns.
        if (!PermissionX.isGranted(getActivity(), permission)) {
            dataBiding.layerPermission.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Scan and refresh run the same flow: show the wait dialog, show the permission layer if
        // needed, play a reward ad, and start the scan only when the ad ends. The result dismisses
        // the dialog and publishes the list, which reaches refreshSelect through the observer.
        if (view.getId() == dataBiding.btnEmptyScan.getId()) {
            //开始搜索列表
            showAdWaitDialog();
            checkPermission();
            OutRewardAdProcessor.showRewardAd(getActivity(), "page_home", new IOutRewardCallback() {
                @Override
                public void onRewardEnd() {
                    MusicUtils.startScan(getActivity(), new IMusicDataListener() {
                        @Override
                        public void onResultMusicList(List<MusicBean> dataList) {
                            // checkWaitDialog holds the dialog built by the latest
                            // showAdWaitDialog call.
                            if(checkWaitDialog!=null){
                                checkWaitDialog.dismiss();
                            }
                            dataBiding.layerPermission.setVisibility(View.GONE);
                            // setValueInMain publishes the scanned list, and the observer set up
                            // in doInit then calls refreshSelect.
                            AllLocalMusicListLiveData.getInstance().setValueInMain(dataList);
                        }
                    });
                }
            });
        } else if (view.getId() == dataBiding.btnPlaying.getId()) {
            //点击播放按钮
            startActivity(PlayMusicActivity.class);
        } else if (view.getId() == dataBiding.btnPlayAll.getId()) {
            //列表播放
            if (PlayingMusicLiveData.getInstance().getValue() == null) {
                // Play all acts only when no track is current and the local list has tracks; it
                // posts code 0 with the first local track.
                if (AllLocalMusicListLiveData.getInstance().getValue() != null && !AllLocalMusicListLiveData.getInstance().getValue().isEmpty()) {
                    EventBus.getDefault().post(new EventMessage(0, AllLocalMusicListLiveData.getInstance().getValue().get(0)));
                    // The order list is rebuilt from the local list only when the sizes differ.
                    // For example, an order list of 3 and a local list of 5 is cleared and
                    // refilled with the 5 tracks, while equal sizes leave its order untouched.
                    if (MusicOrderListLiveData.getInstance().getValue() != null && MusicOrderListLiveData.getInstance().getValue().size() != AllLocalMusicListLiveData.getInstance().getValue().size()) {
                        //顺序列表不相同
                        MusicOrderListLiveData.getInstance().getValue().clear();
                        MusicOrderListLiveData.getInstance().getValue().addAll(AllLocalMusicListLiveData.getInstance().getValue());
                    }
                }
            }
        } else if (view.getId() == dataBiding.ivStatus.getId()) {
            //更改播放状态
            if (PlayStatusLiveData.getInstance().getValue() == 0) {
                // Status 0 posts code 3 and any other status posts code 4; the EventBus subscriber
                // decides what each code does.
                EventBus.getDefault().post(new EventMessage(3));
            } else {
                EventBus.getDefault().post(new EventMessage(4));
            }
        } else if (view.getId() == dataBiding.btnRefresh.getId()) {
            Animation rotateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_circle);
            LinearInterpolator lin = new LinearInterpolator();
            rotateAnimation.setInterpolator(lin);
            dataBiding.btnRefresh.startAnimation(rotateAnimation);
            //重新搜索列表
            showAdWaitDialog();
            checkPermission();
            OutRewardAdProcessor.showRewardAd(getActivity(), "page_home", new IOutRewardCallback() {
                @Override
                public void onRewardEnd() {
                    MusicUtils.startScan(getActivity(), new IMusicDataListener() {
                        @Override
                        public void onResultMusicList(List<MusicBean> dataList) {
                            if(checkWaitDialog!=null){
                                checkWaitDialog.dismiss();
                            }
                            dataBiding.layerPermission.setVisibility(View.GONE);
                            AllLocalMusicListLiveData.getInstance().setValueInMain(dataList);
                        }
                    });
                }
            });
        } else if (view.getId() == dataBiding.tvHead.getId()) {
            //自有按钮
            isSelectLocal = true;
            // Switching tabs only flips isSelectLocal and redraws; no LiveData is reloaded.
            refreshSelect();
        } else if (view.getId() == dataBiding.tvFree.getId()) {
            //免费音乐按钮
            isSelectLocal = false;
            refreshSelect();
        }
    }

    private BaseBindingDialog<DialogAdWaitBinding> checkWaitDialog;

    private void showAdWaitDialog() {
        // Each call builds a new dialog and stores it in checkWaitDialog, which the scan callback
        // dismisses.
        checkWaitDialog = new BaseBindingDialog<DialogAdWaitBinding>(getActivity()) {
            @Override
            public DialogAdWaitBinding getViewBinding() {
                return DialogAdWaitBinding.inflate(getLayoutInflater());
            }

            @Override
            public void initData() {
                //设置循环动画
                Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_circle_repeat);
                LinearInterpolator lin = new LinearInterpolator();
                rotateAnimation.setInterpolator(lin);
                // setAnimation, unlike startAnimation, only attaches the rotation; it runs when
                // the view is next drawn.
                dialogBinding.ivAnimWait.setAnimation(rotateAnimation);
            }
        };
        // Touches outside the dialog do not close it; the scan callback dismisses it.
        checkWaitDialog.setCanceledOnTouchOutside(false);
        checkWaitDialog.show();
    }
}
