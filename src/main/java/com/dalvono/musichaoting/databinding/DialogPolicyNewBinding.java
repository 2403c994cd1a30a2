/*
 * Inflates the newer policy dialog layout and looks up its title, scroll container, the texts
 * named refText2, refText3 and dz1, the description and two buttons. All views are found once in
 * the constructor, and inflate builds a fresh, parentless tree each time.
 */
package com.dalvono.musichaoting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dalvono.musichaoting.R;

public final class DialogPolicyNewBinding implements ViewBinding {
  private final View rootView;
  public final TextView tvTitle, refText2, refText3, dz1, tvDesc, btnAgree, btnCancel;
  /**
   * The NestedScrollView is held by its own type so callers can scroll it or read its scroll
   * position.
   */
  public final NestedScrollView layerScroll;

  private DialogPolicyNewBinding(View rootView) {
    this.rootView = rootView;
    this.tvTitle = rootView.findViewById(R.id.tv_title);
    // The lookup order has no effect, since each findViewById searches the whole subtree
    // independently.
    this.layerScroll = rootView.findViewById(R.id.layer_scroll);
    this.refText2 = rootView.findViewById(R.id.ref_text2);
    this.refText3 = rootView.findViewById(R.id.ref_text3);
    this.dz1 = rootView.findViewById(R.id.dz1);
    this.tvDesc = rootView.findViewById(R.id.tv_desc);
    this.btnAgree = rootView.findViewById(R.id.btn_agree);
    this.btnCancel = rootView.findViewById(R.id.btn_cancel);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DialogPolicyNewBinding inflate(LayoutInflater inflater) {
    // The root stays untyped as View. Inflating with a null parent leaves it for the caller to
    // attach.
    return new DialogPolicyNewBinding(inflater.inflate(R.layout.dialog_policy_new, null, false));
  }
}
