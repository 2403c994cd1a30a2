/*
 * Typed view holder for the feedback layout: a back button, three feedback type buttons, a submit
 * button, contact and content input fields, and a bindable click listener.
 */
package com.dalvono.musichaoting.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull public final ImageView btnBack;
  @NonNull public final TextView btnContentType;
  @NonNull public final TextView btnLoginType;
  @NonNull public final TextView btnOtherType;
  @NonNull public final TextView btnSubmit;
  /**
   * Input for the contact number.
   */
  @NonNull public final EditText etContactNum;
  /**
   * Input for the feedback text.
   */
  @NonNull public final EditText etContent;
  /**
   * One listener shared by all five buttons, so it must tell them apart by view.
   */
  @Bindable protected View.OnClickListener mClickListener;

  /**
   * The order of the parameters must match the order in which the Impl passes its view lookups.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnContentType, TextView btnLoginType, TextView btnOtherType,
      TextView btnSubmit, EditText etContactNum, EditText etContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnContentType = btnContentType;
    this.btnLoginType = btnLoginType;
    this.btnOtherType = btnOtherType;
    this.btnSubmit = btnSubmit;
    this.etContactNum = etContactNum;
    this.etContent = etContent;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
