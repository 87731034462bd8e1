/*
 * First step of setting a level-two password: an SMS code is requested for the mobile passed in
 * the intent, typed in, and checked on the server. Both requests go through presenter.postData,
 * and their results come back through showContentView, matched by URL. A sent code starts a
 * one-second countdown on the get-code button. A verified code opens SetLevelTwoPwdInputActivity
 * and closes this screen. The countdown Handler runs on the main looper and is cleared in
 * onDestroy.
 */
package com.valrabex.qinlin.user.module.me.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivityCodeBinding;
import com.valrabex.qinlin.user.utils.RxTextViewUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;

import java.io.Serializable;

public class SetLevelTwoPwdActivity extends WrapperSwipeActivity<MvpBasePresenter> {
    /**
     * The flag is stored under the key "is_settings", which initView reads back with a default of
     * false.
     */
    public static Intent getIntent(Context context, String mobile, boolean is_setting) {
        return new Intent(context, SetLevelTwoPwdActivity.class).putExtra("mobile", mobile).putExtra("is_settings", is_setting);
    }

    private String mobile;
    private boolean isSettings;
    /**
     * Holds the code from the latest confirm tap that was not empty.
     */
    private String sms;

    private ActivityCodeBinding codeBinding;
    // Countdown for the "get code" button: msg.what holds the seconds left
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // At zero the button is enabled again and pending messages are cleared, which ends the
            // countdown.
            if (msg.what <= 0) {
                codeBinding.includeSmsCode.tvGetCode.setEnabled(true);
                codeBinding.includeSmsCode.tvGetCode.setText("重新获取");
                handler.removeCallbacksAndMessages(null);
            } else {
                codeBinding.includeSmsCode.tvGetCode.setEnabled(false);
                codeBinding.includeSmsCode.tvGetCode.setText(String.format("重新获取(%1$d)", msg.what));
                // msg.what is decremented before sending, so each tick queues the next lower count
                // one second later: 89, then 88, and so on until 0 arrives about 89 seconds after
                // the first message.
                handler.sendEmptyMessageDelayed(--msg.what, 1000);
            }
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("二级密码");
        codeBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        mobile = intent.getStringExtra("mobile");
        isSettings = intent.getBooleanExtra("is_settings", false);
        RxTextViewUtil.textChanges(codeBinding.includeSmsCode.etCode, s -> {
            // Confirm is enabled only once at least 4 characters are entered; click checks the
            // same minimum again.
            codeBinding.includeSmsCode.btnConfirm.setEnabled(s.length() >= 4);
        });
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("user-center/api/v1/member/sendSMSByPhone")) {
            // Masks the mobile as its first three chars, four asterisks, then everything from
            // index 7, so 12345678901 shows as 123****8901.
            codeBinding.includeSmsCode.tvTopTip.setText(mobile.substring(0, 3) + "****" + mobile.substring(7));
            showToast("验证码发送成功");
            // Starts the countdown at 89 seconds.
            handler.sendEmptyMessage(89);
        } else if (url.contains("user-center/api/v1/member/checkVerificationCode")) {
            showToast("验证码校验成功");
            startActivity(SetLevelTwoPwdInputActivity.getIntent(mActivity));
            finish();
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // With a mobile present, the get-code button is enabled and the masked number is shown
        // before any code is sent.
        if (!TextUtils.isEmpty(mobile)) {
            codeBinding.includeSmsCode.tvGetCode.setEnabled(true);
            codeBinding.includeSmsCode.tvTopTip.setText(mobile.substring(0, 3) + "****" + mobile.substring(7));
        }
    }

    public void click(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            onBackPressedSupport();
        } else if (id == R.id.tvGetCode) {
            // The mobile comes from the intent rather than user input; it must be non-empty and
            // exactly 11 characters long before a code is requested.
            if (TextUtils.isEmpty(mobile)) {
                showToast("请输入手机号码");
                return;
            } else if (mobile.length() != 11) {
                showToast("请输入正确手机号码");
                return;
            }
            getCode(mobile);
        } else if (id == R.id.btnConfirm) {
            sms = codeBinding.includeSmsCode.etCode.getText().toString();
            if (TextUtils.isEmpty(sms)) {
                showToast("请输入验证码");
            } else if (sms.length() < 4) {
                showToast("请输入正确的验证码");
            } else {
                checkCode(sms);
            }
        }

    }

    private void getCode(String tel) {
        if (TextUtils.isEmpty(tel)) {
            showToast("请输入有效的手机号");
            return;
        }
        presenter.postData("user-center/api/v1/member/sendSMSByPhone", ApiConfig.HOST_MERCHANTS_CERTIFICATION, null, BaseVo.class);
    }

    private void checkCode(String code) {
        ArrayMap<String, Serializable> map = new ArrayMap<>();
        // The code is sent under the key verificationCode; success comes back through
        // showContentView.
        map.put("verificationCode", code);
        presenter.postData("user-center/api/v1/member/checkVerificationCode", ApiConfig.HOST_MERCHANTS_CERTIFICATION,
                map, BaseVo.class);
    }

    @Override
    protected void onDestroy() {
        // Pending ticks are removed before destruction so the handler cannot keep updating views
        // of a finished activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_code;
    }


}
