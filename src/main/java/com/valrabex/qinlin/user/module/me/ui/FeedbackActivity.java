/*
 * Screen where a user types feedback and submits it. A submit tap reads the text field. Empty
 * input gets a prompt and is not sent; otherwise the text is posted through the presenter under
 * the key question. When a response arrives whose action contains that same path, a success toast
 * is shown and the screen closes.
 */
package com.valrabex.qinlin.user.module.me.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.utils.RequestParams;

public class FeedbackActivity extends WrapperSwipeActivity<MvpBasePresenter> {
    @BindView(R.id.et_content)
    EditText et_content;

    public static Intent getIntent(Context context) {
        return new Intent(context, FeedbackActivity.class);
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("意见反馈");
    }

    @Override
    public void showContentView(String action, BaseVo dataVo) {
        // Matched by substring of the action path, so only the feedback post's response closes the
        // screen.
        if (action.contains("api/member_feedback/add")) {
            showToast("反馈成功", R.drawable.ic_complete);
            finish();
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @OnClick(R.id.rl_submit)
    void click() {
        String content = et_content.getText().toString();
        // isEmpty only rejects a field with no characters; whitespace-only text is still posted.
        if (TextUtils.isEmpty(content)) {
            showToast("请输入反馈内容");
            return;
        }
        feedback(content);
    }

    private void feedback(String content) {
        presenter.postData("api/member_feedback/add", new RequestParams()
                .put("question", content)
                .get(), BaseVo.class);
    }
}
