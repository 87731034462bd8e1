/*
 * Runs the SMS check a user must pass before their WeChat binding is removed. The phone number
 * comes from the launching intent, and the code panel is shown from the start. A code request goes
 * to the phoneCode endpoint. When it succeeds, showContentView starts the main-looper handler
 * countdown, which locks the get-code button until it reaches zero. A confirm tap posts the
 * entered code to the unboundWechat endpoint. Success sets RESULT_OK and finishes the activity.
 */
package com.valrabex.qinlin.user.module.me.ui.account;

import android.app.Activity;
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
import com.valrabex.qinlin.user.databinding.ActivityPhoneAndCodeBinding;
import com.valrabex.qinlin.user.utils.RxTextViewUtil;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;

import java.io.Serializable;

public class UnBindingPhoneActivity extends WrapperMvpActivity<MvpBasePresenter> {
    private ActivityPhoneAndCodeBinding findBinding;
    private String mobile;
    private boolean isSettings;
    /**
     * True shows the SMS-code panel and hides the phone panel. It also makes a btnConfirm tap
     * submit the code instead of requesting one.
     */
    private boolean isVerify;

    /**
     * Puts no extras on the intent, so initView reads a null mobile and a false is_settings.
     */
    public static Intent getIntent(Activity context) {
        return new Intent(context, UnBindingPhoneActivity.class);
    }

    public static Intent getIntent(Context context, String phone, boolean isSettings) {
        return new Intent(context, UnBindingPhoneActivity.class).putExtra("mobile", phone).putExtra("is_settings", isSettings);
    }


    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent mIntent) {
        titleView.setCenterText("请验证手机号");
        // The layout is inflated by the base class as the first child of the container view. This
        // call attaches a binding to that view instead of inflating a new one.
        findBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        findBinding.rlTitle.setVisibility(View.GONE);
        mobile = mIntent.getStringExtra("mobile");
        isSettings = mIntent.getBooleanExtra("is_settings", false);
        // Enables the confirm button only once at least four characters are typed, which matches
        // the length check in click.
        RxTextViewUtil.textChanges(findBinding.includeSmsCode.etCode, sequence -> findBinding.includeSmsCode.btnConfirm.setEnabled(sequence.length() >= 4));
        findBinding.includePhone.etMobile.setText(mobile);
        findBinding.includeSmsCode.tvTopTip.setText(SystemUtil.formattingPhone(mobile));
        // Switches to verify mode, so the user starts on the code-entry panel.
        modeChange(true);
        findBinding.includeSmsCode.tvGetCode.setEnabled(true);
        findBinding.includeSmsCode.btnConfirm.setText("确定解绑");
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_phone_and_code;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("user-center/common/phoneCode")) {
            // Masks the middle of the number, keeping the first three characters and everything
            // from index 7. For an 11-digit number that leaves three leading and four trailing
            // digits. mobile must have at least 7 characters here.
            findBinding.includeSmsCode.tvTopTip.setText(String.format("%1$s****%2$s", mobile.substring(0, 3), mobile.substring(7)));
            showToast("验证码已发送");
            // Starts the countdown at 89. The handler shows 89, then 88, and so on once a second
            // until it reaches 0.
            handler.sendEmptyMessage(89);
        } else if (url.contains("user-center/user/unboundWechat")) {
            showToast("解绑成功", R.drawable.ic_complete);
            // Tells the caller the unbinding succeeded before the activity closes.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // Acts only on a phoneCode failure whose message contains the duplicate-verification text.
        // Both url and msg are checked for emptiness first so contains() never runs on null. In
        // that case the masked number is shown again and the get-code button is re-enabled.
        if (!TextUtils.isEmpty(responseInfo.url) && responseInfo.url.contains("user-center/common/phoneCode") && !TextUtils.isEmpty(responseInfo.msg) && responseInfo.msg.contains("拒绝重复验证")) {
            //拒绝重复验证
            findBinding.includeSmsCode.tvTopTip.setText(String.format("%1$s****%2$s", mobile.substring(0, 3), mobile.substring(7)));
            findBinding.includeSmsCode.tvGetCode.setEnabled(true);
        }
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    /**
     * Sets the shared mode flag, then shows exactly one of the two panels to match it.
     */
    private void modeChange(boolean mode) {
        isVerify = mode;
        findBinding.includePhone.getRoot().setVisibility(isVerify ? View.GONE : View.VISIBLE);
        findBinding.includeSmsCode.getRoot().setVisibility(isVerify ? View.VISIBLE : View.GONE);
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressedSupport();
                break;
            case R.id.tvGetCode:
            // The get-code link and the next button both request a code for the intent's number,
            // not for any typed number.
            case R.id.btnNext://获取验证码
            acquireCode(mobile);
            break;
            case R.id.btnConfirm:
                if (isVerify) {
                    String code = findBinding.includeSmsCode.etCode.getText().toString();
                    if (TextUtils.isEmpty(code)) {
                        showToast("请输入验证码");
                        return;
                    }
                    // This repeats the four-character rule from the text watcher, because a tap
                    // can still reach this point with a short code.
                    if (code.length() < 4) {
                        showToast("请输入正确的验证码");
                        return;
                    }
                    unbindWeixin(code);
                } else {
                    if (TextUtils.isEmpty(mobile)) {
                        showToast("请输入手机号码");
                        return;
                    }
                    if (mobile.length() != 11) {
                        showToast("请输入正确手机号码");
                        return;
                    }
                    acquireCode(mobile);
                }
                break;

        }
    }

    private void  acquireCode(String mobile) {
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        params.put("phone", mobile);
        // codeType and signType are posted as the fixed integer 1 each time.
        params.put("codeType", 1);
        params.put("signType",1);
        presenter.postData("user-center/common/phoneCode", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params, BaseVo.class);
    }

    //提交验证码解绑微信
    private void unbindWeixin(String code) {
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        params.put("phoneCode", code);
        if (presenter != null) {
            presenter.postData("user-center/user/unboundWechat", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params, BaseVo.class);
        }
    }

    /**
     * Drives the countdown. msg.what holds the seconds left. Each positive value disables the
     * button, shows the number, and posts itself again one second later with one less. At 0 the
     * button is re-enabled with plain text and any queued messages are cleared.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what <= 0) {
                findBinding.includeSmsCode.tvGetCode.setEnabled(true);//可用
                findBinding.includeSmsCode.tvGetCode.setText("重新获取");
                handler.removeCallbacksAndMessages(null);
            } else {
                findBinding.includeSmsCode.tvGetCode.setEnabled(false);
                findBinding.includeSmsCode.tvGetCode.setText(String.format("重新获取(%1$d)", msg.what));
                // The decremented value is what gets reposted, so the next tick shows one less.
                msg.what--;
                handler.sendEmptyMessageDelayed(msg.what, 1000);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending ticks so the countdown cannot touch the binding after the activity is
        // gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent mIntent) {

    }
}
