/*
 * Base binding for the main fragment. It holds fourteen final view references, including the ad
 * container, the empty, music-list and permission layers, the play-list recycler and the
 * now-playing controls, which the constructor assigns once. It also declares a bindable
 * click-listener variable that subclasses store and push onto the clickable views. Callers switch
 * the layers with setVisibility and fill the recycler through these public fields.
 */
package com.dalvono.musichaoting.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMainBinding extends ViewDataBinding {
  public final FrameLayout adContainer;
  public final TextView btnEmptyScan;
  public final TextView btnPlayAll;
  public final LinearLayout btnPlaying;
  public final ImageView btnRefresh;
  public final ImageView ivPlaying;
  public final ImageView ivStatus;
  public final LinearLayout layerEmptyList;
  public final LinearLayout layerMusicList;
  public final LinearLayout layerPermission;
  public final RecyclerView recyclePlayList;
  public final TextView tvFree;
  public final TextView tvHead;
  public final TextView tvPlayingName;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Views are accepted already looked up, in the order of these parameters. Callers must keep that
   * order, because several parameters share a type and a swap would still compile.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, TextView btnEmptyScan, TextView btnPlayAll, LinearLayout btnPlaying,
      ImageView btnRefresh, ImageView ivPlaying, ImageView ivStatus, LinearLayout layerEmptyList,
      LinearLayout layerMusicList, LinearLayout layerPermission, RecyclerView recyclePlayList,
      TextView tvFree, TextView tvHead, TextView tvPlayingName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnEmptyScan = btnEmptyScan;
    this.btnPlayAll = btnPlayAll;
    this.btnPlaying = btnPlaying;
    this.btnRefresh = btnRefresh;
    this.ivPlaying = ivPlaying;
    this.ivStatus = ivStatus;
    this.layerEmptyList = layerEmptyList;
    this.layerMusicList = layerMusicList;
    this.layerPermission = layerPermission;
    this.recyclePlayList = recyclePlayList;
    this.tvFree = tvFree;
    this.tvHead = tvHead;
    this.tvPlayingName = tvPlayingName;
  }

  /**
   * A null listener is allowed and is passed straight to setOnClickListener on each bound view.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
