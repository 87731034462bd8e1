/*
 * Second step of changing the phone number: the user types a new number, requests a binding code
 * for it and submits both to changePhone. Text watchers decide when the two buttons are enabled,
 * and clicks go through RxView throttled to one per second. Successful responses arrive in
 * showContentView keyed by request path; a sent code starts a countdown handler, and a finished
 * change clears stored user info, calls login on the presenter and closes the page.
 */
package com.valrabex.qinlin.user.module.managerme.ui.update;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivityChangeMobileBinding;
import com.valrabex.qinlin.user.utils.RxTextViewUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.jakewharton.rxbinding4.view.RxView;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

public class UpdateMobileBindActivity extends WrapperMvpActivity<MvpBasePresenter> {

    ActivityChangeMobileBinding changeMobileBinding;

    public static Intent getIntent(Context activity) {
        return new Intent(activity, UpdateMobileBindActivity.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_change_mobile;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("更换手机号");

        changeMobileBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));

        // Getting a code is possible only when the number field holds exactly 11 characters.
        RxTextViewUtil.textChanges(changeMobileBinding.etAccount, (RxTextViewUtil.RxTextViewListener<CharSequence>) charSequence -> {
            changeMobileBinding.tvGetCode.setEnabled(charSequence.length() == 11);
        });

        // Bind's enabled state follows the Boolean that RxTextViewUtil reports for both fields
        // together.
        RxTextViewUtil.textChanges((RxTextViewUtil.RxTextViewListener<Boolean>) aBoolean -> {
            changeMobileBinding.btnBind.setEnabled(aBoolean);
        }, new TextView[]{changeMobileBinding.etAccount, changeMobileBinding.etCode});

        // throttleFirst keeps the first tap and drops any others within one second, so a double
        // tap sends a single request.
        RxView.clicks(changeMobileBinding.btnBind).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> onChangeMobile());

        // The number is read when the tap fires, so edits after the code was sent go into the next
        // request.
        RxView.clicks(changeMobileBinding.tvGetCode).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> getCode(changeMobileBinding.etAccount.getText().toString()));
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
    }

    @Override
    protected void onDestroy() {
        // Removes queued ticks so the handler stops touching the binding once destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Same countdown as the first step; msg.what is seconds left, reposted with one less each
     * second until 0 re-enables the button.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what <= 0) {
                changeMobileBinding.tvGetCode.setEnabled(true);
                changeMobileBinding.tvGetCode.setText("重新获取");
                removeCallbacksAndMessages(null);
            } else {
                changeMobileBinding.tvGetCode.setEnabled(false);
                changeMobileBinding.tvGetCode.setText(String.format("重新获取(%1$d)", msg.what));
                sendEmptyMessageDelayed(--msg.what, 1000);
            }
        }
    };

    @Override
    public void showContentView(String requestUrl, BaseVo dataVo) {
        if (requestUrl.contains("user-center/api/v1/member/sendBindingVerificationCode")) {
            // Counts down from 89 one second after the send, e.g. 89, 88, down to 1, then 0
            // re-enables.
            handler.sendEmptyMessageDelayed(89, 1000);
            showToast("验证码发送成功");
        } else if (requestUrl.contains("user-center/api/v1/member/changePhone")) {
            showToast("绑定成功", R.drawable.ic_complete);
            // Stored user info is removed, then login runs, then the page finishes.
            presenter.removeUserInfo();
            presenter.login();
            finish();
        }
    }

    public void onChangeMobile() {

        String account = changeMobileBinding.etAccount.getText().toString();
        String code = changeMobileBinding.etCode.getText().toString();
        // Only the code length is checked here; the number is submitted as typed.
        if (code.length() < 4) {
            showToast("请输入正确的验证码");
            return;
        }

        ArrayMap<String, Serializable> params = new ArrayMap<>();
        params.put("mobile", account);
        params.put("verificationCode", code);
        presenter.postData("user-center/api/v1/member/changePhone", ApiConfig.HOST_MERCHANTS_CERTIFICATION,
                params, BaseVo.class);
    }

    private void getCode(String mobile) {
        // Empty is rejected here; the 11-character rule is applied only through button enablement.
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入有效的手机号");
            return;
        }

        ArrayMap<String, Serializable> params = new ArrayMap<>();
        params.put("mobile", mobile);
        presenter.postData("user-center/api/v1/member/sendBindingVerificationCode", ApiConfig.HOST_MERCHANTS_CERTIFICATION,
                params, BaseVo.class);
    }
}
