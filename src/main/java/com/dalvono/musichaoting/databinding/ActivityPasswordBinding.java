/*
 * Typed view holder for the password screen: back button, submit button, password field and prompt
 * text. It declares no bindable variable, so activities attach listeners directly.
 */
package com.dalvono.musichaoting.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPasswordBinding extends ViewDataBinding {
  @NonNull public final ImageView btnBack;
  @NonNull public final TextView btnSubmit;
  @NonNull public final EditText pwEdit;
  @NonNull public final TextView tvInputTips;

  /**
   * Views are passed in this order by the Impl's lookups.
   */
  protected ActivityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnSubmit, EditText pwEdit, TextView tvInputTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.pwEdit = pwEdit;
    this.tvInputTips = tvInputTips;
  }
}
