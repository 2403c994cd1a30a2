/*
 * Inflates the privacy dialog layout and keeps its vice-title, content text and agree and disagree
 * buttons, all found once from the root.
 */
package com.dalvono.musichaoting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalvono.musichaoting.R;

public final class DialogPrivacyBinding implements ViewBinding {
  private final View rootView;
  /**
   * All four fields are TextViews, including both buttons.
   */
  public final TextView tvViceTitle, tvContent, btnAgree, btnNoAgree;

  private DialogPrivacyBinding(View rootView) {
    this.rootView = rootView;
    this.tvViceTitle = rootView.findViewById(R.id.tv_vice_title);
    this.tvContent = rootView.findViewById(R.id.tv_content);
    this.btnAgree = rootView.findViewById(R.id.btn_agree);
    this.btnNoAgree = rootView.findViewById(R.id.btn_no_agree);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DialogPrivacyBinding inflate(LayoutInflater inflater) {
    // A new, unattached view tree is built on each call, so separate dialogs never share views.
    return new DialogPrivacyBinding(inflater.inflate(R.layout.dialog_privacy, null, false));
  }
}
