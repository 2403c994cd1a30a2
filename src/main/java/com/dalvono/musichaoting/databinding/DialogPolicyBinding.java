/*
 * Inflates the policy dialog layout and exposes its title, description and two buttons as
 * TextViews looked up once from the root.
 */
package com.dalvono.musichaoting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalvono.musichaoting.R;

public final class DialogPolicyBinding implements ViewBinding {
  private final View rootView;
  /**
   * The agree and cancel buttons are typed as TextView, so any view class that extends TextView
   * fits.
   */
  public final TextView tvTitle, tvDesc, btnAgree, btnCancel;

  private DialogPolicyBinding(View rootView) {
    this.rootView = rootView;
    this.tvTitle = rootView.findViewById(R.id.tv_title);
    this.tvDesc = rootView.findViewById(R.id.tv_desc);
    this.btnAgree = rootView.findViewById(R.id.btn_agree);
    this.btnCancel = rootView.findViewById(R.id.btn_cancel);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DialogPolicyBinding inflate(LayoutInflater inflater) {
    // The root is a plain View and needs no cast. It is inflated with no parent and left
    // unattached.
    return new DialogPolicyBinding(inflater.inflate(R.layout.dialog_policy, null, false));
  }
}
