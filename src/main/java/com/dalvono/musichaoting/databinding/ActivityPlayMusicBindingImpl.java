/*
 * Connects the play-music screen's views to its binding and gives one shared click listener to six
 * of its buttons. The constructor looks up each view by id under the root, passes the views to the
 * superclass, and marks the binding dirty so the first rebind runs. setClickListener, or
 * setVariable with id 1, stores the listener, sets the flag and requests a rebind. executeBindings
 * later clears the flag and assigns the stored listener to the buttons.
 */
package com.dalvono.musichaoting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dalvono.musichaoting.R;

public class ActivityPlayMusicBindingImpl extends ActivityPlayMusicBinding {
    /**
     * Pending-work marker: 1 after invalidateAll or setClickListener, 0 once executeBindings runs.
     * It is only touched inside synchronized(this).
     */
    private long mDirtyFlags;

    public ActivityPlayMusicBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The views must be passed in the superclass constructor's parameter order. The field
        // count is 0 because onFieldChange tracks nothing.
        super(bindingComponent, root, 0, root.findViewById(R.id.ad_container),
                root.findViewById(R.id.btn_back), root.findViewById(R.id.btn_play_menu),
                root.findViewById(R.id.btn_play_mode), root.findViewById(R.id.btn_play_next),
                root.findViewById(R.id.btn_play_pre), root.findViewById(R.id.btn_play_status),
                root.findViewById(R.id.music_list_menu), root.findViewById(R.id.pager_show),
                root.findViewById(R.id.progress_play), root.findViewById(R.id.tab_music_char),
                root.findViewById(R.id.tab_music_play), root.findViewById(R.id.tv_music_name),
                root.findViewById(R.id.tv_play_time), root.findViewById(R.id.tv_total_time));
        root.setTag(null);
        setRootTag(root);
        // Forces the first rebind, so the buttons get whatever listener is set by then, which may
        // still be null.
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized(this) { mDirtyFlags = 1; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized(this) { return mDirtyFlags != 0; } }
    @Override public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is handled; any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (1 == variableId) { setClickListener((View.OnClickListener) variable); return true; }
        return false;
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) { mDirtyFlags = 1; }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override protected void executeBindings() {
        // The flag is cleared before the listener is read. A setClickListener call made during the
        // bind then marks the binding dirty again instead of being lost.
        synchronized(this) { mDirtyFlags = 0; }
        btnBack.setOnClickListener(mClickListener);
        btnPlayPre.setOnClickListener(mClickListener);
        btnPlayNext.setOnClickListener(mClickListener);
        btnPlayMode.setOnClickListener(mClickListener);
        btnPlayStatus.setOnClickListener(mClickListener);
        btnPlayMenu.setOnClickListener(mClickListener);
    }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
