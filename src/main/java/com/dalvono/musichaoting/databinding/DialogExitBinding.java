/*
 * Inflates the exit dialog layout and keeps its ad container, cancel, close and exit controls.
 * Every view is looked up once in the private constructor that inflate calls, so each inflate
 * returns a new, separate tree whose root the caller must place, for example as a dialog's
 * content.
 */
package com.dalvono.musichaoting.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalvono.musichaoting.R;

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnExit;

  private DialogExitBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Each findViewById searches below the root and gives null when no view has the id. The three
    // clickable controls are a TextView, an ImageView and a TextView.
    this.adContainer = rootView.findViewById(R.id.ad_container);
    this.btnCancel = rootView.findViewById(R.id.btn_cancel);
    this.btnClose = rootView.findViewById(R.id.btn_close);
    this.btnExit = rootView.findViewById(R.id.btn_exit);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent and is not attached. The LinearLayout cast requires
    // the layout's root to be that type.
    return new DialogExitBinding((LinearLayout) inflater.inflate(R.layout.dialog_exit, null, false));
  }
}
