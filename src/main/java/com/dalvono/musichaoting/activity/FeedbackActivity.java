/*
 * Collects a feedback message and a contact detail, and lets the user pick one of three feedback
 * categories. On submit it checks both fields, then hands the message to FkManager and closes.
 * Clicks arrive through the binding's click listener in onClick. A text watcher on the contact
 * field keeps the submit button's highlight in step with whether a contact has been typed.
 */
package com.dalvono.musichaoting.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.hjq.toast.Toaster;
import com.dalvono.musichaoting.R;
import com.dalvono.musichaoting.base.BaseActivity;
import com.dalvono.musichaoting.databinding.ActivityFeedbackBinding;
import com.xiaozhou.gremorelib.fk.manager.FkManager;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {
    @Override
    public void doInit() {
        dataBiding.setClickListener(this);
        // The login category starts selected, so a category is already chosen before any tap.
        dataBiding.btnLoginType.setSelected(true);

        dataBiding.etContactNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Selected state only changes how submit looks, and onClick repeats the checks
                // anyway. For example, typing one character and deleting it sets the highlight and
                // then clears it again.
                if (TextUtils.isEmpty(charSequence)){
                    dataBiding.btnSubmit.setSelected(false);
                }else {
                    dataBiding.btnSubmit.setSelected(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        dataBiding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // The three category buttons act as a radio group: each branch selects its own button and
        // clears the other two.
        if (view.getId()== dataBiding.btnLoginType.getId()){
            dataBiding.btnLoginType.setSelected(true);
            dataBiding.btnContentType.setSelected(false);
            dataBiding.btnOtherType.setSelected(false);
        }else if (view.getId()== dataBiding.btnContentType.getId()){
            dataBiding.btnLoginType.setSelected(false);
            dataBiding.btnContentType.setSelected(true);
            dataBiding.btnOtherType.setSelected(false);
        }else if (view.getId()== dataBiding.btnOtherType.getId()){
            dataBiding.btnLoginType.setSelected(false);
            dataBiding.btnContentType.setSelected(false);
            dataBiding.btnOtherType.setSelected(true);
        }else if (view.getId() == dataBiding.btnBack.getId()){
            onBackPressed();
        }else if (view.getId()== dataBiding.btnSubmit.getId()){
            // Content is checked before contact, so with both fields empty only the content prompt
            // shows; each failed check returns without sending anything.
            if (TextUtils.isEmpty(dataBiding.etContent.getText())){
                Toaster.showShort("请输入您要反馈的问题!");
                return;
            }
            if (TextUtils.isEmpty(dataBiding.etContactNum.getText())){
                Toaster.showShort("请输入您的联系方式");
                return;
            }
            // Only the content text is passed on; the success toast and finish run right after
            // this call returns.
            FkManager.feedbackMsg(dataBiding.etContent.getText().toString());
            Toaster.showShort("我们们已经收到您的反馈,我们会及时处理！");
            finish();
        }
    }

    @Override
    public int currentLayout() {
        return R.layout.activity_feedback;
    }
}
