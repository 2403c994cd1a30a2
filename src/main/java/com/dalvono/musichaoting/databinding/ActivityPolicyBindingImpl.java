/*
 * Looks up the policy screen's back button, title and web view by id and ties the binding to the
 * root. After that there is no variable, no dirty state and nothing to bind.
 */
package com.dalvono.musichaoting.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dalvono.musichaoting.R;

public class ActivityPolicyBindingImpl extends ActivityPolicyBinding {

    public ActivityPolicyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.btn_back), root.findViewById(R.id.tv_title),
                root.findViewById(R.id.web_view));
        // The root's tag is cleared first, so setRootTag is what attaches this binding to the root
        // view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    /**
     * Always false, since executeBindings has nothing to apply.
     */
    @Override public boolean hasPendingBindings() { return false; }
    /**
     * No variable is accepted, so every id returns false.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected void executeBindings() { }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
