// Stand-in for the ad SDK's policy-dialog callback.
package com.xiaozhou.gremorelib;

public interface IPolicyDialogCallback {
    void onCancel();

    void onClickUserPolicy();

    void onClickPrivacyPolicy();

    void onSure();
}
