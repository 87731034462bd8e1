/*
 * Alternative identity check for changing the phone number: the user enters real name and ID
 * number, which are posted to changePhoneByRealName, and on success UpdateMobileBindActivity takes
 * over. The remaining daily attempt count lives on the shared member object from
 * WrapperApplication and is shown in the tip. Both the success path in showContentView and the
 * failure path in onError lower that count by one, not below zero; the failure path also redraws
 * the tip.
 */
package com.valrabex.qinlin.user.module.managerme.ui.update;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.databinding.ActivityChangeMobileByAuthBinding;
import com.valrabex.qinlin.user.utils.RxTextViewUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.jakewharton.rxbinding4.view.RxView;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

/**
 * 通过输入身份信息修改手机号
 */
public class UpdateMobileByAuthActivity extends WrapperMvpActivity<MvpBasePresenter> {

    ActivityChangeMobileByAuthBinding changeMobileBinding;

    public static Intent getIntent(Context activity) {
        return new Intent(activity, UpdateMobileByAuthActivity.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_change_mobile_by_auth;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("校验身份信息");

        changeMobileBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));

        // Bind's enabled state follows the Boolean that RxTextViewUtil reports for the name and ID
        // fields.
        RxTextViewUtil.textChanges((RxTextViewUtil.RxTextViewListener<Boolean>) aBoolean -> {
            changeMobileBinding.btnBind.setEnabled(aBoolean);
        }, new TextView[]{changeMobileBinding.etName, changeMobileBinding.etId});

        // throttleFirst drops repeat taps within one second, so each burst sends one request.
        RxView.clicks(changeMobileBinding.btnBind).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> onChangeMobile());

        // Shows the remaining attempts as held on the member object when the page opens.
        changeMobileBinding.tvTip.setText(getCheckIdentityString());
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
    }

    @Override
    public void showContentView(String requestUrl, BaseVo dataVo) {

        if (requestUrl.contains("user-center/api/v1/member/changePhoneByRealName")) {
            // A successful check uses up an attempt too; the guard keeps the count from going
            // below zero.
            if (WrapperApplication.getMember().checkIdentityCount > 0)
                WrapperApplication.getMember().checkIdentityCount--;
            showToast("验证成功");
            startActivity(UpdateMobileBindActivity.getIntent(mActivity));
            finish();
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        // The base handler runs first; the lines below only adjust the attempt count and tip.
        super.onError(responseInfo);
        // Errors without a URL can't be matched to a request, so they are skipped.
        if(TextUtils.isEmpty(responseInfo.url)){
            return;
        }

        if (responseInfo.url.contains("user-center/api/v1/member/changePhoneByRealName")) {//验证身份信息接口
            if (WrapperApplication.getMember().checkIdentityCount > 0)
                WrapperApplication.getMember().checkIdentityCount--;

            // Redraws the tip after the decrement, e.g. a count of 3 becomes 2 and the tip shows
            // 2.
            changeMobileBinding.tvTip.setText(getCheckIdentityString());
        }
    }

    public void onChangeMobile() {

        String name = changeMobileBinding.etName.getText().toString();
        String id = changeMobileBinding.etId.getText().toString();
        // Requires at least 15 characters, covering 15- and 18-digit ID numbers; the name is not
        // checked here.
        if (id.length() < 15) {
            showToast("请输入正确的身份证号码");
            return;
        }

        ArrayMap<String, Serializable> params = new ArrayMap<>();
        params.put("identityNumber", id);
        params.put("realName", name);
        presenter.postData("user-center/api/v1/member/changePhoneByRealName", ApiConfig.HOST_MERCHANTS_CERTIFICATION,
                params, BaseVo.class);
    }

    private String getCheckIdentityString() {
        // Formats the member's current count; the tip only changes when it is set again.
        return String.format("今日还可提交%s次", WrapperApplication.getMember().checkIdentityCount);
    }
}
