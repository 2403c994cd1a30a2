/*
 * Holds the policy screen's back button, title and web view as final fields that the constructor
 * sets once and that never change afterward.
 */
package com.dalvono.musichaoting.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPolicyBinding extends ViewDataBinding {
  @NonNull public final ImageView btnBack;
  @NonNull public final TextView tvTitle;
  @NonNull public final WebView webView;

  /**
   * The views arrive already looked up, and the field count goes straight to ViewDataBinding.
   */
  protected ActivityPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }
}
