/*
 * Maps a layout resource id to the binding class that wraps it. DataBinding asks this mapper when
 * it inflates or binds a single-root view.
 */
package com.dalvono.musichaoting;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvono.musichaoting.databinding.*;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View v, int layoutId) {
        // Each of the 13 listed layouts gets a new Impl built on the given root; for example,
        // R.layout.activity_home gives an ActivityHomeBindingImpl holding that view's tab layout
        // and pager.
        switch (layoutId) {
            case R.layout.activity_splash: return new ActivitySplashBindingImpl(c, v);
            case R.layout.activity_home: return new ActivityHomeBindingImpl(c, v);
            case R.layout.activity_child: return new ActivityChildBindingImpl(c, v);
            case R.layout.activity_feedback: return new ActivityFeedbackBindingImpl(c, v);
            case R.layout.activity_password: return new ActivityPasswordBindingImpl(c, v);
            case R.layout.activity_policy: return new ActivityPolicyBindingImpl(c, v);
            case R.layout.activity_play_music: return new ActivityPlayMusicBindingImpl(c, v);
            case R.layout.fragment_main: return new FragmentMainBindingImpl(c, v);
            case R.layout.fragment_mine: return new FragmentMineBindingImpl(c, v);
            case R.layout.fragment_music_order: return new FragmentMusicOrderBindingImpl(c, v);
            case R.layout.fragment_play_show_pic: return new FragmentPlayShowPicBindingImpl(c, v);
            case R.layout.fragment_play_show_words: return new FragmentPlayShowWordsBindingImpl(c, v);
            case R.layout.menu_play_list: return new MenuPlayListBindingImpl(c, v);
        }
        // Any other layout id gives no binding.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null for every multi-root request, so layouts with several roots get no binding from
        // this mapper.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 for every tag, whatever its text.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
