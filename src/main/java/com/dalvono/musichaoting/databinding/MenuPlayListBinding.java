/*
 * Binds the menu_play_list layout to typed view fields and one bindable click listener. The static
 * inflate methods inflate that layout through ViewDataBinding.inflateInternal, and bind attaches
 * to a view that is already inflated. The concrete subclass supplies setClickListener. The view
 * fields are set once in the constructor, so callers read them directly after inflation.
 */
package com.dalvono.musichaoting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.dalvono.musichaoting.R;

public abstract class MenuPlayListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout menuView;

  @NonNull
  public final RecyclerView recycleMusicList;

  @NonNull
  public final ConstraintLayout rootList;

  @NonNull
  public final TextView tvHeadTitle;

  /**
   * Holds the listener last passed to setClickListener; it is null until that is called, so
   * getClickListener returns null right after inflation.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected MenuPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout menuView, RecyclerView recycleMusicList, ConstraintLayout rootList,
      TextView tvHeadTitle) {
    // The base class uses _localFieldCount for its tracking of observable fields; the subclass
    // passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.menuView = menuView;
    this.recycleMusicList = recycleMusicList;
    this.rootList = rootList;
    this.tvHeadTitle = tvHeadTitle;
  }

  /**
   * The subclass stores the listener, marks it dirty and schedules a rebind that puts it on the
   * root view.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static MenuPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers that need no custom component can skip the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuPlayListBinding>inflateInternal(inflater, R.layout.menu_play_list, root, attachToRoot, component);
  }

  @NonNull
  public static MenuPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached, so the caller must add it to a view hierarchy
    // itself.
    return ViewDataBinding.<MenuPlayListBinding>inflateInternal(inflater, R.layout.menu_play_list, null, false, component);
  }

  public static MenuPlayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuPlayListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for the given layout id, so the view must come from menu_play_list
    // for the cast to hold.
    return (MenuPlayListBinding)bind(component, view, R.layout.menu_play_list);
  }
}
