/*
 * Typed view holder for the home layout: a CommonTabLayout, a ViewPager2 of pages and a bindable
 * click listener.
 */
package com.dalvono.musichaoting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout homeTabLayout;

  @NonNull
  public final ViewPager2 homeViewPager;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The tab layout comes before the pager here and in the Impl's lookups.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout homeTabLayout, ViewPager2 homeViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTabLayout = homeTabLayout;
    this.homeViewPager = homeViewPager;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
