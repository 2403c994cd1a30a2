/*
 * Inflates the ad-wait dialog layout and keeps its LinearLayout root together with the one image
 * view found inside it.
 */
package com.dalvono.musichaoting.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalvono.musichaoting.R;

public final class DialogAdWaitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnimWait;

  private DialogAdWaitBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // findViewById returns null when the layout has no view with this id.
    this.ivAnimWait = rootView.findViewById(R.id.iv_anim_wait);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached. Its root's layout_ attributes are
    // therefore not resolved against a parent, and the cast fails if the root is not a
    // LinearLayout.
    return new DialogAdWaitBinding((LinearLayout) inflater.inflate(R.layout.dialog_ad_wait, null, false));
  }
}
