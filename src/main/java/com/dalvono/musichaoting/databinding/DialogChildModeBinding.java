/*
 * Inflates the child-mode dialog layout and looks up its ad container, acknowledge button and
 * child-mode text once, in the private constructor. The only way to get an instance is inflate,
 * which always builds a fresh, unattached view tree, so each call yields its own views.
 */
package com.dalvono.musichaoting.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalvono.musichaoting.R;

public final class DialogChildModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView btnKnow;

  @NonNull
  public final TextView tvEnterChildMode;

  private DialogChildModeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // The FrameLayout slot is where callers can place ad content. Each lookup searches the root's
    // subtree by id.
    this.adContainer = rootView.findViewById(R.id.ad_container);
    this.btnKnow = rootView.findViewById(R.id.btn_know);
    this.tvEnterChildMode = rootView.findViewById(R.id.tv_enter_child_mode);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChildModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is detached until the caller adds it, for example as a dialog's
    // content view.
    return new DialogChildModeBinding((LinearLayout) inflater.inflate(R.layout.dialog_child_mode, null, false));
  }
}
