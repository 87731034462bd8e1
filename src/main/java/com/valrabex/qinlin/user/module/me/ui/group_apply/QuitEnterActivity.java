/*
 * Collects a reason for withdrawing from merchant onboarding, confirms it in a dialog, and posts
 * it to the withdrawal endpoint. The two view fields are filled by the binder class before
 * initView uses them, and the submit click reaches onViewClicked through that binder. On confirm
 * the request is sent and QuitEnterEvent is posted at once. When the withdrawal response comes
 * back, showContentView opens QuitEnterResultActivity and closes this screen.
 */
package com.valrabex.qinlin.user.module.me.ui.group_apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.module.me.eventbus.QuitEnterEvent;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

import org.greenrobot.eventbus.EventBus;

public class QuitEnterActivity extends WrapperMvpActivity<MvpBasePresenter> {

    /**
     * Assigned by the view binder and set back to null when it unbinds.
     */
    @BindView(R.id.et_quit_fill_reason)
    EditText etQuitFillReason;
    @BindView(R.id.tv_quit_word_limit)
    TextView tvQuitWordLimit;

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, QuitEnterActivity.class);
        return intent;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_quit_enter;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("退出商家入驻");

        // Initial counter text "0/200" with split index 1, matching indexOf("/") for zero
        // characters.
        tvQuitWordLimit.setText(CommonTools.setColorful("0/200", ContextCompat.getColor(mActivity, R.color.bgTheme), ContextCompat.getColor(mActivity, R.color.communityGray2), 1));
        etQuitFillReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The length includes surrounding spaces even though submission trims them; for 9
                // characters the text is "9/200", split at index 1.
                int currNum = editable.length();
                String numStr = currNum + "/200";
                tvQuitWordLimit.setText(CommonTools.setColorful(numStr, ContextCompat.getColor(mActivity, R.color.bgTheme),
                        ContextCompat.getColor(mActivity, R.color.communityGray2), numStr.indexOf("/")));
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
    }

    @Override
    public void showContentView(String url, BaseVo data) {
        // Substring match on the url: only the withdrawal response moves on to the result screen.
        if (url.contains("api/supplier/customer/pintuan/supplier/applicationWithdraw")) {
            startActivity(QuitEnterResultActivity.getIntent(mActivity));
            finish();
        }
    }

    @OnClick(R.id.tv_quit_submit)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_quit_submit) {
            // Trimming means a reason made only of spaces counts as empty and is rejected.
            String reason = etQuitFillReason.getText().toString().trim();
            if (TextUtils.isEmpty(reason)) {
                showToast("请您填写退出理由");
                return;
            }
            // params is captured by the confirm callback, so the reason sent is the one read at
            // click time, not the field's text when confirm is pressed.
            ArrayMap<String,String> params =new ArrayMap<>();
            params.put("remark",reason);
            //弹窗
            new AlertTipsDialog(mActivity, false).setContent("是否提交退出商家入驻原因").setCancel("取消", R.color.communityMoreLesser, null)
                    .setConfirm("提交", R.color.textMain, () -> {
                        //提交退出原因
                        presenter.postData("api/supplier/customer/pintuan/supplier/applicationWithdraw", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(true)
                                .put("data", JSON.toJSONString(params))
                                .get(), BaseVo.class);
                        // Posted right after the request is handed to the presenter, before any
                        // response arrives. A QuitEnterResultActivity still open from an earlier
                        // attempt subscribes to this event and finishes itself. Cancelling the
                        // dialog sends nothing and posts nothing.
                        EventBus.getDefault().post(new QuitEnterEvent());
                    }, true).show();
        }
    }

}
