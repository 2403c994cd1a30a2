/*
 * Inflates the retention dialog layout and exposes its content text plus continue-agree and exit
 * buttons, looked up once from the root.
 */
package com.dalvono.musichaoting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalvono.musichaoting.R;

public final class DialogRetentionBinding implements ViewBinding {
  private final View rootView;
  /**
   * Both actions are TextViews; the caller attaches click handling to them directly.
   */
  public final TextView tvContent, btnContinueAgree, btnExit;

  private DialogRetentionBinding(View rootView) {
    this.rootView = rootView;
    this.tvContent = rootView.findViewById(R.id.tv_content);
    this.btnContinueAgree = rootView.findViewById(R.id.btn_continue_agree);
    this.btnExit = rootView.findViewById(R.id.btn_exit);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DialogRetentionBinding inflate(LayoutInflater inflater) {
    // The layout is inflated without a parent and is not attached; the caller decides where the
    // root goes.
    return new DialogRetentionBinding(inflater.inflate(R.layout.dialog_retention, null, false));
  }
}
