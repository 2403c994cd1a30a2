/*
 * Shows the user agreement or the privacy policy as HTML in a WebView, with a matching title and a
 * back button that closes the screen.
 */
package com.dalvono.musichaoting.activity;

import com.dalvono.musichaoting.R;
import com.dalvono.musichaoting.base.BaseActivity;
import com.dalvono.musichaoting.databinding.ActivityPolicyBinding;

public class PolicyActivity extends BaseActivity<ActivityPolicyBinding> {
    @Override
    public void doInit() {
        // "type" 0 is the user agreement, 1 the privacy policy.
        boolean isUser = getIntent().getIntExtra("type", 0) == 0;
        dataBiding.tvTitle.setText(isUser ? "用户协议" : "隐私政策");
        // A missing extra defaults to 0, which gives the agreement; any value other than 0 gives
        // the privacy text.
        String text = getString(isUser ? R.string.str_js_sm : R.string.str_ys_sm);
        // The string resource is rendered as HTML from memory, with no base or history URL.
        dataBiding.webView.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
        dataBiding.btnBack.setOnClickListener(v -> finish());
    }

    @Override
    public int currentLayout() {
        return R.layout.activity_policy;
    }
}
