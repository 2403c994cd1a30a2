package com.dalvono.musichaoting.fragment;

import android.view.View;

import com.dalvono.musichaoting.R;
import com.dalvono.musichaoting.adapter.PlayMusicListAdapter;
import com.dalvono.musichaoting.base.BaseFragment;
import com.dalvono.musichaoting.base.EventMessage;
import com.dalvono.musichaoting.database.bean.MusicBean;
import com.dalvono.musichaoting.databinding.FragmentMusicOrderBinding;
import com.dalvono.musichaoting.livedata.MusicOrderListLiveData;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Queue tab. It shows the play queue, or an empty layer whose button returns to the first tab.
 */
public class MusicOrderFragment extends BaseFragment<FragmentMusicOrderBinding> {

    private PlayMusicListAdapter playMusicListAdapter;

    @Override
    public void doInit() {
        dataBiding.setClickListener(this);
        playMusicListAdapter = new PlayMusicListAdapter(getActivity());
        dataBiding.recyclePlayList.setAdapter(playMusicListAdapter);
        MusicOrderListLiveData.getInstance().observe(getViewLifecycleOwner(), musicBeans -> refreshList());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The queue is also filled in place without setValue, so it is read again on every resume.
        refreshList();
    }

    /**
     * Submits a copy, because the adapter skips the diff for the same list instance. An empty queue
     * submits null, so the next list is shown at once instead of after a background diff.
     */
    private void refreshList() {
        List<MusicBean> musicList = MusicOrderListLiveData.getInstance().getValue();
        boolean isEmpty = musicList.isEmpty();
        dataBiding.layerEmptyList.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        dataBiding.recyclePlayList.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        playMusicListAdapter.submitList(isEmpty ? null : new ArrayList<>(musicList));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == dataBiding.btnGotoAdd.getId()) {
            //去添加歌曲
            EventBus.getDefault().post(new EventMessage(8));
        }
    }

    @Override
    public int currentLayout() {
        return R.layout.fragment_music_order;
    }
}
