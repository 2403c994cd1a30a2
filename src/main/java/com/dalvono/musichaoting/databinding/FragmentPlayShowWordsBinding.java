/*
 * Play-screen text page binding with three final TextViews (subtitle, title, vice title), set once
 * by the constructor.
 */
package com.dalvono.musichaoting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPlayShowWordsBinding extends ViewDataBinding {
  @NonNull public final TextView tvSubTitle;
  @NonNull public final TextView tvTitle;
  @NonNull public final TextView tvViceTitle;

  /**
   * All three parameters are TextViews, so only their order decides which field each view fills.
   */
  protected FragmentPlayShowWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSubTitle, TextView tvTitle, TextView tvViceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvViceTitle = tvViceTitle;
  }
}
