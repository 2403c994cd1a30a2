/*
 * Looks up the feedback views by id and, on each rebind, puts the current click listener on the
 * back, the three type buttons and submit. The input fields get no listener.
 */
package com.dalvono.musichaoting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dalvono.musichaoting.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {
    private long mDirtyFlags;

    public ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Lookups follow the order of the constructor's parameters: back, content type, login
        // type, other type, submit, contact, content. Swapping two would bind the wrong view to a
        // field, or throw ClassCastException where the types differ.
        super(bindingComponent, root, 0, root.findViewById(R.id.btn_back),
                root.findViewById(R.id.btn_content_type), root.findViewById(R.id.btn_login_type),
                root.findViewById(R.id.btn_other_type), root.findViewById(R.id.btn_submit),
                root.findViewById(R.id.et_contact_num), root.findViewById(R.id.et_content));
        root.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the buttons get the listener, still null, right after
        // construction.
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized(this) { mDirtyFlags = 1; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized(this) { return mDirtyFlags != 0; } }
    @Override public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the click listener; any other id is refused.
        if (1 == variableId) { setClickListener((View.OnClickListener) variable); return true; }
        return false;
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        // Marks a rebind as pending before requesting it, so hasPendingBindings is true until it
        // runs.
        synchronized(this) { mDirtyFlags = 1; }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override protected void executeBindings() {
        // The flag is cleared before the views are set, so a setClickListener call made meanwhile
        // marks the binding dirty again.
        synchronized(this) { mDirtyFlags = 0; }
        btnBack.setOnClickListener(mClickListener);
        btnLoginType.setOnClickListener(mClickListener);
        btnContentType.setOnClickListener(mClickListener);
        btnOtherType.setOnClickListener(mClickListener);
        btnSubmit.setOnClickListener(mClickListener);
    }
    /**
     * No observable fields, so rebinding happens only on explicit set or invalidate calls.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
