/*
 * Builds the main fragment binding: it looks up all fourteen views by id, then shares one click
 * listener among seven of them. setClickListener or setVariable(1) stores the listener, sets the
 * dirty flag, notifies observers of property 1 and requests a rebind. executeBindings clears the
 * flag and assigns the listener. The empty-scan, playing, play-all, status, refresh, head and free
 * views get it; the layers, recycler, ad container, playing icon and name do not.
 */
package com.dalvono.musichaoting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dalvono.musichaoting.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {
    /**
     * 1 means a rebind is pending and 0 means it is done. It is guarded by this object's lock.
     */
    private long mDirtyFlags;

    public FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The ids are passed in the superclass parameter order; a missing id yields a null field.
        super(bindingComponent, root, 0, root.findViewById(R.id.ad_container),
                root.findViewById(R.id.btn_empty_scan), root.findViewById(R.id.btn_play_all),
                root.findViewById(R.id.btn_playing), root.findViewById(R.id.btn_refresh),
                root.findViewById(R.id.iv_playing), root.findViewById(R.id.iv_status),
                root.findViewById(R.id.layer_empty_list), root.findViewById(R.id.layer_music_list),
                root.findViewById(R.id.layer_permission), root.findViewById(R.id.recycle_play_list),
                root.findViewById(R.id.tv_free), root.findViewById(R.id.tv_head),
                root.findViewById(R.id.tv_playing_name));
        root.setTag(null);
        setRootTag(root);
        // Ensures the first rebind assigns the listener even if no setClickListener call comes.
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized(this) { mDirtyFlags = 1; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized(this) { return mDirtyFlags != 0; } }
    @Override public boolean setVariable(int variableId, Object variable) {
        // Any id other than 1 returns false, and a non-listener value throws ClassCastException.
        if (1 == variableId) { setClickListener((View.OnClickListener) variable); return true; }
        return false;
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        // Set before the notification, so an observer that calls hasPendingBindings sees true.
        synchronized(this) { mDirtyFlags = 1; }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override protected void executeBindings() {
        // Cleared before the assignments, so a concurrent setClickListener marks the binding dirty
        // again for the next pass.
        synchronized(this) { mDirtyFlags = 0; }
        btnEmptyScan.setOnClickListener(mClickListener);
        btnPlaying.setOnClickListener(mClickListener);
        btnPlayAll.setOnClickListener(mClickListener);
        ivStatus.setOnClickListener(mClickListener);
        btnRefresh.setOnClickListener(mClickListener);
        tvHead.setOnClickListener(mClickListener);
        tvFree.setOnClickListener(mClickListener);
    }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
