/*
 * Base binding for the queue fragment, with a go-to-add button, an empty-list layer and the queue
 * recycler. It also has a bindable click listener that subclasses apply to the button.
 */
package com.dalvono.musichaoting.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMusicOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGotoAdd;

  @NonNull
  public final LinearLayout layerEmptyList;

  @NonNull
  public final RecyclerView recyclePlayList;

  /**
   * Setting this through the subclass triggers notification and a rebind.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The three views arrive pre-resolved and are stored once in final fields.
   */
  protected FragmentMusicOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGotoAdd, LinearLayout layerEmptyList, RecyclerView recyclePlayList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotoAdd = btnGotoAdd;
    this.layerEmptyList = layerEmptyList;
    this.recyclePlayList = recyclePlayList;
  }

  /**
   * Null is accepted and leaves the button with no listener once bound.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
