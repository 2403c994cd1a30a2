/*
 * Play-screen picture page binding that holds a single image view, set once by the constructor.
 */
package com.dalvono.musichaoting.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPlayShowPicBinding extends ViewDataBinding {
  @NonNull public final ImageView ivPlayHead;

  /**
   * The image view arrives already looked up.
   */
  protected FragmentPlayShowPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayHead = ivPlayHead;
  }
}
