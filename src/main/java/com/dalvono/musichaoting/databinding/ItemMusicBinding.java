/*
 * Inflates the music list item layout and keeps its playing-flag icon, music name and subtitle,
 * looked up once from the LinearLayout root. The inflate method mirrors LayoutInflater's parent
 * and attach options, so it suits both adapters and direct adding.
 */
package com.dalvono.musichaoting.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalvono.musichaoting.R;

public final class ItemMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayingFlag;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Each findViewById searches the item root and returns null if the id is absent.
   */
  private ItemMusicBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.ivPlayingFlag = rootView.findViewById(R.id.iv_playing_flag);
    this.tvMusicName = rootView.findViewById(R.id.tv_music_name);
    this.tvSubTitle = rootView.findViewById(R.id.tv_sub_title);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the view is still unattached; the cast needs a
    // LinearLayout root.
    LinearLayout root = (LinearLayout) inflater.inflate(R.layout.item_music, parent, false);
    if (attachToParent) {
      // Attaching happens only on request. Adapters pass false and let RecyclerView add the view;
      // passing true with a null parent throws.
      parent.addView(root);
    }
    return new ItemMusicBinding(root);
  }
}
