/*
 * Binds a new phone number during account retrieval, using an rdToken passed in the Intent. The
 * user asks for an SMS code, which starts a countdown on the get-code button, and then submits the
 * number and code. Each request goes to a "/l/" endpoint when logged in, or to a "/ul/" endpoint
 * that also carries CipherFindActivity.userId when not. showContentView tells the responses apart
 * by URL suffix. After the phone is changed it logs out, calls presenter.login(), posts
 * LoginChanged(false) and closes.
 */
package com.valrabex.qinlin.user.module.me.ui.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.event.LoginChanged;
import com.valrabex.qinlin.user.databinding.ActivityRetrieveAccountBindingNewPhoneBinding;
import com.valrabex.qinlin.user.utils.RxTextViewUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.RequestParams;

import org.greenrobot.eventbus.EventBus;

/**
 * 视图:绑定新的手机号
 */
public class RetrieveAccountBindingNewPhoneActivity extends WrapperSwipeActivity<MvpBasePresenter> {

    /**
     * Read from the Intent in initView and sent with every code and modify request.
     */
    private String rdToken;

    private String mobile;
    private String sms;

    private ActivityRetrieveAccountBindingNewPhoneBinding mBinding;

    /**
     * The extra key must stay "rdToken", the key initView reads back.
     */
    public static Intent getIntent(Context context, String rdToken) {
        return new Intent(context, RetrieveAccountBindingNewPhoneActivity.class).putExtra("rdToken", rdToken);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_retrieve_account_binding_new_phone;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // The data binding is attached to the first child of the container view, so the layout
        // root must be that child.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        rdToken = intent.getStringExtra("rdToken");
        // The screen needs a token, and when logged out it also needs the static userId for the
        // "/ul/" requests. finish() does not leave this method, so the text listeners below are
        // still attached.
        if (TextUtils.isEmpty(rdToken) || (!WrapperApplication.isLogin() && TextUtils.isEmpty(CipherFindActivity.userId))) {
            showToast("必要信息异常，请重新登录");
            finish();
        }

        // Get-code is enabled only at exactly 11 characters and only while the button is not
        // counting down, which is when its text starts with "重新获取(". Typing the 11th digit at
        // "重新获取(30)" therefore keeps it disabled.
        RxTextViewUtil.textChanges(mBinding.etArabnpMobile, sequence -> mBinding.tvArabnpGetCode.setEnabled(sequence.length() == 11
                && !mBinding.tvArabnpGetCode.getText().toString().startsWith("重新获取(")));
        // Submit is enabled once the code has at least 4 characters. This is the only check on the
        // code before it is posted.
        RxTextViewUtil.textChanges(mBinding.etArabnpCode, sequence -> mBinding.tvArabnpSubmit.setEnabled(sequence.length() >= 4));
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Both code-sending endpoints share one success path.
        if (url.endsWith("user-center/retrieveAccount/ul/phoneCode")
                || url.endsWith("user-center/retrieveAccount/l/phoneCode")) {
            showToast("验证码发送成功");
            // Starts the countdown at 89. The handler shows "重新获取(89)", then posts 88 one second
            // later, and so on down to 0, which restores the button.
            handler.sendEmptyMessage(89);
        } else if (url.endsWith("user-center/retrieveAccount/ul/modifyPhone")
                || url.endsWith("user-center/retrieveAccount/l/modifyPhone")) {
            // Only the toast depends on which variant succeeded.
            if (url.endsWith("user-center/retrieveAccount/l/modifyPhone"))
                showToast("绑定成功，请重新登录");
            else
                showToast("新手机号绑定成功");
            // Both variants end the same way: local login is cleared, presenter.login() is called,
            // and listeners get LoginChanged(false).
            WrapperApplication.logout();
            presenter.login();
            EventBus.getDefault().post(new LoginChanged(false));
            finish();
        }
    }

    /**
     * Get-code posts the field as typed and relies on the button's enabled state for the length
     * rule. Submit checks for an empty number first, then for exactly 11 characters, so each case
     * gets its own toast.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvArabnpGetCode:
                mobile = mBinding.etArabnpMobile.getText().toString();
                if (WrapperApplication.isLogin()) {
                    raLoginPhoneCode(mobile);
                } else {
                    raPhoneCode(mobile);
                }
                break;
            case R.id.tvArabnpSubmit:
                mobile = mBinding.etArabnpMobile.getText().toString();
                sms = mBinding.etArabnpCode.getText().toString();
                if (TextUtils.isEmpty(mobile)) {
                    showToast("请输入新手机号");
                    return;
                }
                if (mobile.length() != 11) {
                    showToast("请输入正确手机号码");
                    return;
                }
                if (WrapperApplication.isLogin()) {
                    raLoginModifyPhone(mobile, sms);
                } else {
                    raModifyPhone(mobile, sms);
                }
                break;
        }
    }

    /**
     * Runs on the main looper. Each message's what field holds the seconds left on the get-code
     * button.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // At 0 the button is usable again, and any queued countdown message is dropped.
            if (msg.what <= 0) {
                mBinding.tvArabnpGetCode.setEnabled(true);
                mBinding.tvArabnpGetCode.setText("重新获取");
                handler.removeCallbacksAndMessages(null);
            } else {
                mBinding.tvArabnpGetCode.setEnabled(false);
                mBinding.tvArabnpGetCode.setText(String.format("重新获取(%1$d)", msg.what));
                // Queues the next message carrying one less second, so the count goes down by one
                // per second.
                handler.sendEmptyMessageDelayed(--msg.what, 1000);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Drops pending countdown messages so that none reaches mBinding after the Activity is
        // gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Logged-out request: plain RequestParams with phone, rdToken and the static userId.
     */
    private void raPhoneCode(String phone) {
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        params.put("rdToken", rdToken);
        params.put("userId", CipherFindActivity.userId);
        presenter.postData("user-center/retrieveAccount/ul/phoneCode", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params.get(), BaseVo.class);
    }

    /**
     * Logged-out submit. phoneCode is the SMS code typed by the user.
     */
    private void raModifyPhone(String phone, String phoneCode) {
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        params.put("phoneCode", phoneCode);
        params.put("rdToken", rdToken);
        params.put("userId", CipherFindActivity.userId);
        presenter.postData("user-center/retrieveAccount/ul/modifyPhone", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params.get(), BaseVo.class);
    }


    /**
     * Logged-in variants build NewRequestParams(false) and send no userId.
     */
    private void raLoginPhoneCode(String phone) {
        NewRequestParams params = new NewRequestParams(false);
        params.put("phone", phone);
        params.put("rdToken", rdToken);
        presenter.postData("user-center/retrieveAccount/l/phoneCode", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params.get(), BaseVo.class);
    }

    private void raLoginModifyPhone(String phone, String phoneCode) {
        NewRequestParams params = new NewRequestParams(false);
        params.put("phone", phone);
        params.put("phoneCode", phoneCode);
        params.put("rdToken", rdToken);
        presenter.postData("user-center/retrieveAccount/l/modifyPhone", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params.get(), BaseVo.class);
    }
}
