/*
 * Typed view holder for the child-mode layout: a back button, a start button, a tips text and a
 * bindable click listener that the Impl subclass puts on the two buttons.
 */
package com.dalvono.musichaoting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChildBinding extends ViewDataBinding {
  @NonNull public final ImageView btnBack;
  @NonNull public final TextView btnStartChildMode;
  @NonNull public final TextView tvChildTips;
  /**
   * Stored by the Impl's setClickListener and read when bindings run.
   */
  @Bindable protected View.OnClickListener mClickListener;

  /**
   * Views arrive in the order of the parameters, and the Impl passes its lookups in the same
   * order.
   */
  protected ActivityChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnStartChildMode, TextView tvChildTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnStartChildMode = btnStartChildMode;
    this.tvChildTips = tvChildTips;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
