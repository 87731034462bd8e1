/*
 * Lets a team leader submit a reason for leaving the team. A live counter shows how many
 * characters the reason field holds, and the submit click posts the reason to the apply-return
 * endpoint through the presenter. The response arrives in showContentView, where a matching
 * response shows a toast, broadcasts QuitEnterEvent so subscribed screens can close, and finishes
 * this screen.
 */
package com.valrabex.qinlin.user.module.me.ui.group_apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivityLeaderQuitBinding;
import com.valrabex.qinlin.user.module.me.eventbus.QuitEnterEvent;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述: 团长-申请退团
 */
public class LeaderQuitActivity extends WrapperMvpActivity<MvpBasePresenter> {

    private ActivityLeaderQuitBinding mBinding;

    /**
     * Builds a plain launch intent; the screen needs no extras.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, LeaderQuitActivity.class);
        return intent;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_leader_quit;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // The binding is taken from the first child of the container view, so this must run before
        // any mBinding access below.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("申请退团");

        // Starts the counter at "0/200" with split index 1, the same value the watcher computes as
        // the index of "/" for an empty field.
        mBinding.tvLeaderQuitCount.setText(CommonTools.setColorful("0/200", ContextCompat.getColor(mActivity, R.color.bgTheme), ContextCompat.getColor(mActivity, R.color.textMain), 1));
        mBinding.etLeaderQuitReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts characters, not words; for 15 characters numStr is "15/200" and the split
                // index passed is 2.
                int currNum = editable.length();
                String numStr = currNum + "/200";
                mBinding.tvLeaderQuitCount.setText(CommonTools.setColorful(numStr, ContextCompat.getColor(mActivity, R.color.bgTheme),
                        ContextCompat.getColor(mActivity, R.color.textMain), numStr.indexOf("/")));
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String url, BaseVo data) {
        // Matches by substring of the request url, so only the apply-return response triggers the
        // toast, the event and finish; other urls are ignored.
        if (url.contains("api/user/customer/pintuan/team/applyReturn")) {
            showToast("提交成功，您已退团");
            EventBus.getDefault().post(new QuitEnterEvent());
            finish();
        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvLeaderQuitSubmit) {
            String reason = mBinding.etLeaderQuitReason.getText().toString();
            // The raw text is checked, so only a completely empty field is rejected here.
            if (TextUtils.isEmpty(reason)) {
                showToast("请您填写退出理由");
                return;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("quit_msg", reason);

            // The reason is wrapped as a JSON object under quit_msg, and that JSON string is sent
            // as the single data parameter; for example "too busy" becomes data={"quit_msg":"too
            // busy"}.
            presenter.postData("api/user/customer/pintuan/team/applyReturn", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(true)
                    .put("data", JSON.toJSONString(params))
                    .get(), BaseVo.class);
        }
    }
}
