/*
 * Looks up the "mine" fragment's eight views by id and applies one stored click listener to five
 * of them: younger mode, feedback, privacy policy, user policy and ICP. Setting the listener marks
 * the binding dirty, notifies property 1 and requests a rebind. executeBindings then clears the
 * flag and assigns the listener. The ad container, child-mode status and version name are left
 * without one.
 */
package com.dalvono.musichaoting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dalvono.musichaoting.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {
    /**
     * Only 0 or 1 are ever written, under synchronized(this).
     */
    private long mDirtyFlags;

    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.ad_container),
                root.findViewById(R.id.btn_feedback), root.findViewById(R.id.btn_icp),
                root.findViewById(R.id.btn_privacy_policy), root.findViewById(R.id.btn_user_policy),
                root.findViewById(R.id.btn_younger_mode), root.findViewById(R.id.tv_child_mode_status),
                root.findViewById(R.id.tv_version_name));
        root.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the five entries receive the listener, possibly null.
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized(this) { mDirtyFlags = 1; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized(this) { return mDirtyFlags != 0; } }
    @Override public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is recognised; a value that is not a listener fails the cast.
        if (1 == variableId) { setClickListener((View.OnClickListener) variable); return true; }
        return false;
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        // The flag is raised before notify and rebind, so pending work is visible at once.
        synchronized(this) { mDirtyFlags = 1; }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override protected void executeBindings() {
        // Clearing first keeps a listener change made mid-bind from being dropped.
        synchronized(this) { mDirtyFlags = 0; }
        btnYoungerMode.setOnClickListener(mClickListener);
        btnFeedback.setOnClickListener(mClickListener);
        btnPrivacyPolicy.setOnClickListener(mClickListener);
        btnUserPolicy.setOnClickListener(mClickListener);
        btnIcp.setOnClickListener(mClickListener);
    }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
