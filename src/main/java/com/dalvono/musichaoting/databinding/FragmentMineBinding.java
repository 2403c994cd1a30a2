/*
 * Base binding for the "mine" fragment. It holds its ad container, five clickable entries
 * (feedback, ICP, privacy policy, user policy, younger mode), a child-mode status text and a
 * version-name text. The fields are final and set once by the constructor. Subclasses implement
 * setClickListener to spread one listener over the clickable entries.
 */
package com.dalvono.musichaoting.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull public final FrameLayout adContainer;
  @NonNull public final TextView btnFeedback;
  @NonNull public final TextView btnIcp;
  @NonNull public final TextView btnPrivacyPolicy;
  @NonNull public final TextView btnUserPolicy;
  @NonNull public final LinearLayout btnYoungerMode;
  @NonNull public final TextView tvChildModeStatus;
  @NonNull public final TextView tvVersionName;
  /**
   * Bindable, so a change can be announced to registered property callbacks.
   */
  @Bindable protected View.OnClickListener mClickListener;

  /**
   * Several parameters are TextViews in a row, so the argument order alone decides which field
   * gets which view.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, TextView btnFeedback, TextView btnIcp, TextView btnPrivacyPolicy,
      TextView btnUserPolicy, LinearLayout btnYoungerMode, TextView tvChildModeStatus,
      TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnFeedback = btnFeedback;
    this.btnIcp = btnIcp;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnUserPolicy = btnUserPolicy;
    this.btnYoungerMode = btnYoungerMode;
    this.tvChildModeStatus = tvChildModeStatus;
    this.tvVersionName = tvVersionName;
  }

  /**
   * Accepts null, which is then set on each bound view as its listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
