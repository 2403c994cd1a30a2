/*
 * Looks up the queue fragment's button, empty layer and recycler by id and gives the stored click
 * listener to the go-to-add button only. setClickListener or setVariable(1) raises the dirty flag,
 * notifies property 1 and requests a rebind.
 */
package com.dalvono.musichaoting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dalvono.musichaoting.R;

public class FragmentMusicOrderBindingImpl extends FragmentMusicOrderBinding {
    /**
     * 1 while a rebind is pending, 0 after executeBindings; locked on this.
     */
    private long mDirtyFlags;

    public FragmentMusicOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.btn_goto_add),
                root.findViewById(R.id.layer_empty_list), root.findViewById(R.id.recycle_play_list));
        root.setTag(null);
        setRootTag(root);
        // Without this first pass, the button would get no listener until setClickListener is
        // called.
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized(this) { mDirtyFlags = 1; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized(this) { return mDirtyFlags != 0; } }
    @Override public boolean setVariable(int variableId, Object variable) {
        // Other ids return false so callers know they were not handled.
        if (1 == variableId) { setClickListener((View.OnClickListener) variable); return true; }
        return false;
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        // Raised before notifying, so hasPendingBindings reports true meanwhile.
        synchronized(this) { mDirtyFlags = 1; }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override protected void executeBindings() {
        synchronized(this) { mDirtyFlags = 0; }
        // Only this view gets the listener; the layer and recycler stay unbound.
        btnGotoAdd.setOnClickListener(mClickListener);
    }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
