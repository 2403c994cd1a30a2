/*
 * Inflates the ad item layout, whose root FrameLayout serves as both the binding's root and its
 * only field. Callers choose whether it is added to the parent at once.
 */
package com.dalvono.musichaoting.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalvono.musichaoting.R;

public final class ItemAdBinding implements ViewBinding {
  /** The root view is the ad container itself. */
  @NonNull
  public final FrameLayout adContainer;

  private ItemAdBinding(@NonNull FrameLayout adContainer) {
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return adContainer;
  }

  @NonNull
  public static ItemAdBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing the parent while inflating resolves the root's layout params against it, even though
    // it is not attached yet.
    FrameLayout root = (FrameLayout) inflater.inflate(R.layout.item_ad, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException. When false, the
    // caller attaches the view, for example a RecyclerView adapter.
    if (attachToParent) {
      parent.addView(root);
    }
    return new ItemAdBinding(root);
  }
}
