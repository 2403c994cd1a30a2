/*
 * Typed view holder for the playback screen: an ad container, back, menu, mode, next, previous and
 * play-status buttons, a playlist menu view, a ViewPager2 of display pages, a seek bar, two tab
 * views, title and time texts, and a bindable click listener. Every field is set once in the
 * constructor and never reassigned.
 */
package com.dalvono.musichaoting.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalvono.musichaoting.view.PlayListMenuView;

public abstract class ActivityPlayMusicBinding extends ViewDataBinding {
  /**
   * Container the screen's ad view is placed in.
   */
  @NonNull public final FrameLayout adContainer;
  @NonNull public final ImageView btnBack;
  @NonNull public final ImageView btnPlayMenu;
  @NonNull public final ImageView btnPlayMode;
  @NonNull public final ImageView btnPlayNext;
  @NonNull public final ImageView btnPlayPre;
  @NonNull public final ImageView btnPlayStatus;
  /**
   * The app's own playlist menu view, held here with its concrete type.
   */
  @NonNull public final PlayListMenuView musicListMenu;
  @NonNull public final ViewPager2 pagerShow;
  /**
   * Seek bar tracking the playback position.
   */
  @NonNull public final SeekBar progressPlay;
  /**
   * Plain View, so only View methods are available without a cast.
   */
  @NonNull public final View tabMusicChar;
  @NonNull public final View tabMusicPlay;
  @NonNull public final TextView tvMusicName;
  /**
   * Text for the elapsed time; tvTotalTime holds the total length.
   */
  @NonNull public final TextView tvPlayTime;
  @NonNull public final TextView tvTotalTime;
  @Bindable protected View.OnClickListener mClickListener;

  /**
   * The order of the parameters must match the order in which the view lookups are passed in; two
   * swapped views of the same type would be assigned silently to the wrong fields.
   */
  protected ActivityPlayMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView btnBack, ImageView btnPlayMenu, ImageView btnPlayMode,
      ImageView btnPlayNext, ImageView btnPlayPre, ImageView btnPlayStatus, PlayListMenuView musicListMenu,
      ViewPager2 pagerShow, SeekBar progressPlay, View tabMusicChar, View tabMusicPlay,
      TextView tvMusicName, TextView tvPlayTime, TextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnBack = btnBack;
    this.btnPlayMenu = btnPlayMenu;
    this.btnPlayMode = btnPlayMode;
    this.btnPlayNext = btnPlayNext;
    this.btnPlayPre = btnPlayPre;
    this.btnPlayStatus = btnPlayStatus;
    this.musicListMenu = musicListMenu;
    this.pagerShow = pagerShow;
    this.progressPlay = progressPlay;
    this.tabMusicChar = tabMusicChar;
    this.tabMusicPlay = tabMusicPlay;
    this.tvMusicName = tvMusicName;
    this.tvPlayTime = tvPlayTime;
    this.tvTotalTime = tvTotalTime;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
