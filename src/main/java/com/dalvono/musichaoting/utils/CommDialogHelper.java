/*
 * Shows the consent dialogs. Each of the three public entry points builds an anonymous
 * BaseBindingDialog that supplies its view binding and wires its buttons and link text in
 * initData. In those dialogs, agreeing dismisses and calls onSure, while declining dismisses and
 * opens the private retention dialog with the same callback. The retention dialog again offers
 * onSure, or onCancel while it stays open. Link text in every dialog uses MyClickableSpan with
 * types 0 and 1, which open PolicyActivity. The callback may be null, and each call to it is
 * guarded.
 */
package com.dalvono.musichaoting.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.drake.spannable.SpanUtilsKt;
import com.drake.spannable.movement.ClickableMovementMethod;
import com.drake.spannable.span.HighlightSpan;
import com.dalvono.musichaoting.R;
import com.dalvono.musichaoting.base.BaseActivity;
import com.dalvono.musichaoting.base.BaseBindingDialog;
import com.dalvono.musichaoting.databinding.DialogPolicyBinding;
import com.dalvono.musichaoting.databinding.DialogPolicyNewBinding;
import com.dalvono.musichaoting.databinding.DialogPrivacyBinding;
import com.dalvono.musichaoting.databinding.DialogRetentionBinding;
import com.dalvono.musichaoting.listener.IDialogCallback;
import com.xiaozhou.gremorelib.oututils.AppUtils;
import com.xiaozhou.gremorelib.oututils.ScreenUtils;
import com.xiaozhou.gremorelib.oututils.Utils;

public class CommDialogHelper {
    private static ViewTreeObserver.OnGlobalLayoutListener listener;

    /**
     * 展示新的隐私政策弹窗
     */
    public static void showNewPolicyDialog(BaseActivity activity, IDialogCallback dialogCallback) {
        // Anonymous subclass: getViewBinding picks the layout, initData wires it, and the two
        // window callbacks adjust the window once it is attached and focused.
        BaseBindingDialog<DialogPolicyNewBinding> dialog = new BaseBindingDialog<DialogPolicyNewBinding>(activity) {
            @Override
            public void onAttachedToWindow() {
                super.onAttachedToWindow();
                hideBottomUIMenu();
            }

            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
                super.onWindowFocusChanged(hasFocus);
                // Heights are read only once the window has focus, because by then the views have
                // been measured and getMeasuredHeight returns real sizes instead of 0. The scroll
                // container is sized to the sum of the four texts plus a 47dp margin. For example,
                // heights of 120, 90, 60 and 300 px, with 47dp = 141 px at density 3, give 711 px.
                // This reruns whenever focus comes back.
                if (hasFocus) {
                    int refText2Height = dialogBinding.refText2.getMeasuredHeight();
                    int refText3Height = dialogBinding.refText3.getMeasuredHeight();
                    int dz1Height = dialogBinding.dz1.getMeasuredHeight();
                    int descHeight = dialogBinding.tvDesc.getMeasuredHeight();
                    int margin = Utils.dp2px(47);
                    ViewGroup.LayoutParams layoutParams = dialogBinding.layerScroll.getLayoutParams();
                    layoutParams.height = refText2Height + refText3Height + dz1Height + descHeight + margin;
                    dialogBinding.layerScroll.setLayoutParams(layoutParams);
                    // Asks the window root for a new layout pass so the changed height takes
                    // effect.
                    getWindow().getDecorView().requestLayout();
                }
            }

            @Override
            public DialogPolicyNewBinding getViewBinding() {
                return DialogPolicyNewBinding.inflate(getLayoutInflater());
            }

            @Override
            public void initData() {
                dialogBinding.btnAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        // The callback may be null, and agreeing then only closes the dialog.
                        if (null != dialogCallback) {
                            dialogCallback.onSure();
                        }
                    }
                });
                dialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Declining swaps this dialog for the retention dialog and passes the same
                        // callback, so its final choice still reaches the caller.
                        dismiss();
                        showRetentionPrivacyDialog(activity, dialogCallback);
                    }
                });
                // ClickableMovementMethod lets spans in the title receive touches, and focus is
                // turned off so the title does not take it.
                dialogBinding.tvTitle.setMovementMethod(ClickableMovementMethod.getInstance());
                dialogBinding.tvTitle.setFocusable(false);
                String title = "欢迎使用" + AppUtils.getAppName();
                // The prefix 欢迎使用 is 4 characters, so highlighting from index 4 to the end colours
                // only the app name. With a 6-character name the title is 10 long and the span
                // covers [4, 10).
                dialogBinding.tvTitle.setText(SpanUtilsKt.setSpan(title,
                        new HighlightSpan("#66A8FF"), 4, title.length()));
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(activity.getString(R.string.str_desc_policy));
                // Offsets 10–18 and 19–25 are fixed, end-exclusive positions inside the
                // str_desc_policy text and must be updated along with it. setSpan throws
                // IndexOutOfBoundsException if the text is shorter than 25 characters. Types 0 and
                // 1 are passed on to PolicyActivity as the "type" extra.
                spannableStringBuilder.setSpan(new MyClickableSpan(0, activity), 10, 18, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new MyClickableSpan(1, activity), 19, 25, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // LinkMovementMethod is what routes taps to the ClickableSpans. The transparent
                // highlight colour hides the tint a tapped link would otherwise get.
                dialogBinding.tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
                dialogBinding.tvDesc.setHighlightColor(activity.getResources().getColor(R.color.color_transparent));
                dialogBinding.tvDesc.setText(spannableStringBuilder);

                // Stretches the window to the full screen width, with height following the
                // content. Together with bottom gravity, the dialog sits as a full-width panel at
                // the bottom edge.
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.width = ScreenUtils.getScreenWidth();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                getWindow().setAttributes(layoutParams);
            }
        };
        // Outside taps can't dismiss the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * 展示隐私政策弹窗
     */
    public static void showPolicyDialog(BaseActivity activity, IDialogCallback dialogCallback) {
        // Same flow as showNewPolicyDialog with the older layout, but without resizing the scroll
        // area on focus.
        BaseBindingDialog<DialogPolicyBinding> dialog = new BaseBindingDialog<DialogPolicyBinding>(activity) {
            @Override
            public void onAttachedToWindow() {
                super.onAttachedToWindow();
                hideBottomUIMenu();
            }

            @Override
            public DialogPolicyBinding getViewBinding() {
                return DialogPolicyBinding.inflate(getLayoutInflater());
            }

            @Override
            public void initData() {
                dialogBinding.btnAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (null != dialogCallback) {
                            dialogCallback.onSure();
                        }
                    }
                });
                dialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        showRetentionPrivacyDialog(activity, dialogCallback);
                    }
                });
                dialogBinding.tvTitle.setMovementMethod(ClickableMovementMethod.getInstance());
                dialogBinding.tvTitle.setFocusable(false);
                String title = "欢迎使用" + AppUtils.getAppName();
                dialogBinding.tvTitle.setText(SpanUtilsKt.setSpan(title,
                        new HighlightSpan("#66A8FF"), 4, title.length()));
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(activity.getString(R.string.str_desc_policy));
                // Uses the same hard-coded offsets into str_desc_policy as the new dialog, so both
                // layouts must change together if that text changes.
                spannableStringBuilder.setSpan(new MyClickableSpan(0, activity), 10, 18, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new MyClickableSpan(1, activity), 19, 25, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                dialogBinding.tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
                dialogBinding.tvDesc.setHighlightColor(activity.getResources().getColor(R.color.color_transparent));
                dialogBinding.tvDesc.setText(spannableStringBuilder);

                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.width = ScreenUtils.getScreenWidth();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                getWindow().setAttributes(layoutParams);
            }
        };
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * 隐私提示弹窗
     */
    public static void showPrivacyDialog(BaseActivity activity, IDialogCallback dialogCallback) {
        // Lighter variant with no attach or focus handling and no window resizing. The title here
        // is plain text without a highlight.
        BaseBindingDialog<DialogPrivacyBinding> dialog = new BaseBindingDialog<DialogPrivacyBinding>(activity) {
            @Override
            public DialogPrivacyBinding getViewBinding() {
                return DialogPrivacyBinding.inflate(getLayoutInflater());
            }

            @Override
            public void initData() {
                dialogBinding.btnAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (null != dialogCallback) {
                            dialogCallback.onSure();
                        }
                    }
                });
                dialogBinding.btnNoAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        showRetentionPrivacyDialog(activity, dialogCallback);
                    }
                });
                dialogBinding.tvViceTitle.setText("欢迎使用" + AppUtils.getAppName());
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(activity.getString(R.string.policy_tips));
                // Offsets 18–24 and 25–32 index into policy_tips and must track that text. A
                // string shorter than 32 characters makes setSpan throw.
                spannableStringBuilder.setSpan(new MyClickableSpan(0, activity), 18, 24, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new MyClickableSpan(1, activity), 25, 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                dialogBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                dialogBinding.tvContent.setHighlightColor(activity.getResources().getColor(R.color.color_transparent));
                dialogBinding.tvContent.setText(spannableStringBuilder);
            }
        };
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * 挽留提示弹窗
     */
    private static void showRetentionPrivacyDialog(BaseActivity activity, IDialogCallback dialogCallback) {
        // Shown only after a decline in one of the public dialogs, and centred rather than
        // anchored to the bottom.
        BaseBindingDialog<DialogRetentionBinding> dialog = new BaseBindingDialog<DialogRetentionBinding>(activity) {
            @Override
            public DialogRetentionBinding getViewBinding() {
                return DialogRetentionBinding.inflate(getLayoutInflater());
            }

            @Override
            public void initData() {
                dialogBinding.btnContinueAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (null != dialogCallback) {
                            dialogCallback.onSure();
                        }
                    }
                });
                dialogBinding.btnExit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Exit reports onCancel without dismissing, so the dialog stays up unless
                        // the callback closes it or its activity.
                        if (null != dialogCallback) {
                            dialogCallback.onCancel();
                        }
                    }
                });
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(activity.getString(R.string.retention_tips));
                // Offsets 3–9 and 10–16 are end-exclusive positions inside retention_tips and must
                // follow that text.
                spannableStringBuilder.setSpan(new MyClickableSpan(0, activity), 3, 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new MyClickableSpan(1, activity), 10, 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                dialogBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                dialogBinding.tvContent.setHighlightColor(activity.getResources().getColor(R.color.color_transparent));
                dialogBinding.tvContent.setText(spannableStringBuilder);
            }
        };
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }
}
