/*
 * Resets a password, or looks up an account by phone, using a phone pane and an SMS-code pane that
 * modeChange switches between. The launch type picks the path. Type 1 posts the phone to the
 * account-retrieval endpoint. The default -1 requests a signed SMS code, then checks it and opens
 * CipherSetActivity with the phone and code once the check passes. Started with a mobile number,
 * the screen opens straight on the code pane. Replies are routed in showContentView by URL, a
 * main-thread Handler runs the resend countdown, and a LoginChanged reporting logout closes the
 * screen.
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

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.event.LoginChanged;
import com.valrabex.qinlin.user.databinding.ActivityCipherFindBinding;
import com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal.AuthenticationActivity;
import com.valrabex.qinlin.user.module.me.bean.vo.RaPhoneVo;
import com.valrabex.qinlin.user.module.me.bean.vo.ResultVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.RxTextViewUtil;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;

import java.io.Serializable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class CipherFindActivity extends WrapperSwipeActivity<MvpBasePresenter> {
    private ActivityCipherFindBinding mBinding;
    /**
     * Public and static, set from the retrieval reply, so they outlive this activity and keep the
     * last values until a new reply overwrites them.
     */
    public static String phToken;
    public static String userId;
    private String mobile;
    /**
     * Code entered on confirm, which is handed to CipherSetActivity together with mobile once the
     * check passes.
     */
    private String sms;
    private boolean isVerify;//是否点击获取验证码
    /**
     * True when opened with a mobile from settings: the base title bar replaces the layout's own
     * title row, the top tip shows the formatted number, and back leaves at once instead of
     * returning to the phone pane.
     */
    private boolean isSettings;
    /**
     * Launch mode, -1 when absent. Only 1 has its own path; other positive values make next do
     * nothing after validation, while zero or negative values request a code.
     */
    private int type;

    public static Intent getIntent(Context context) {
        // Uses -1, so the screen takes the password-reset path.
        return getIntent(context, -1);
    }

    public static Intent getIntent(Context context, int type) {
        return new Intent(context, CipherFindActivity.class)
                .putExtra("type", type);
    }

    public static Intent getIntent(Context context, String mobile, boolean is_settings) {
        return new Intent(context, CipherFindActivity.class)
                .putExtra("mobile", mobile)
                .putExtra("is_settings", is_settings);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("重置密码");
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        mobile = intent.getStringExtra("mobile");
        isSettings = intent.getBooleanExtra("is_settings", false);
        type = intent.getIntExtra("type", -1);
        getTitleView().setVisibility(isSettings ? View.VISIBLE : View.GONE);
        mBinding.rlTitle.setVisibility(isSettings ? View.GONE : View.VISIBLE);
        // Next is enabled only at exactly 11 characters; confirm is enabled from 4.
        RxTextViewUtil.textChanges(mBinding.includePhone.etMobile, sequence -> mBinding.includePhone.btnNext.setEnabled(sequence.length() == 11));
        RxTextViewUtil.textChanges(mBinding.includeSmsCode.etCode, sequence -> mBinding.includeSmsCode.btnConfirm.setEnabled(sequence.length() >= 4));
        // In settings mode the tip shows the launching mobile formatted; otherwise a fixed prompt
        // is shown and mobile is not used here.
        mBinding.includeSmsCode.tvTopTip.setText(isSettings ? SystemUtil.formattingPhone(mobile) : "输入验证码");
    }

    @Override
    public void onError(ResponseInfo error) {
        super.onError(error);
        // A send error refusing duplicate verification still opens the code pane with resend
        // enabled.
        if (!TextUtils.isEmpty(error.url) && error.url.contains("user-center/password/phoneCode") && !TextUtils.isEmpty(error.msg) && error.msg.contains("拒绝重复验证")) {
            mBinding.includeSmsCode.tvGetCode.setEnabled(true);
            modeChange(true);
        }
    }

    @Override
    public void showContentView(String url, BaseVo bean) {
        // Pending countdown messages are cleared before restarting at 89, so repeated sends never
        // run two countdowns at once.
        if (url.contains("user-center/password/phoneCode")) {
            modeChange(true);
            showToast("验证码发送成功");
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessage(89);
        } else if (url.contains("user-center/password/validPhoneCode")) {
            showToast("验证通过，请输入新密码", R.drawable.ic_complete);
            // Hands the phone and the code just checked to the next screen, then closes this one.
            startActivity(CipherSetActivity.getIntent(mActivity, mobile, sms));
            finish();
        } else if (url.contains("user-center/retrieveAccount/ul/phone")) {
            RaPhoneVo vo = (RaPhoneVo) bean;
            phToken = vo.phToken;
            userId = vo.userId;
            // A nonzero id with status 1 counts as completed real-name verification and leads to
            // the retrieval screen; otherwise a dialog offers to start authentication in mode 1.
            if (vo.customerAuth != null && vo.customerAuth.id != 0 && vo.customerAuth.status == 1)//实名认证完成
                startActivity(RetrieveAccountLivingCharmActivity.getIntent(mActivity));
            else new AlertTipsDialog(mActivity, false)
                    .setContent("是否通过实名认证绑定新手机号码")
                    .setCancel("取消", null)
                    .setConfirm("去认证", R.color.baseBrand1, () -> startActivity(AuthenticationActivity.getIntent(mActivity, 1)))
                    .show();

        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // A mobile from the intent skips the phone pane: the field is filled, resend is enabled
        // and the code pane shows, but no code is requested until resend is tapped.
        if (!TextUtils.isEmpty(mobile)) {
            mBinding.includePhone.etMobile.setText(mobile);
            mBinding.includeSmsCode.tvGetCode.setEnabled(true);
            modeChange(true);
        }
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressedSupport();
                break;
            case R.id.btnNext:
            case R.id.tvGetCode: {
                // The number is not trimmed and only its length is checked, so any 11 characters
                // pass.
                mobile = mBinding.includePhone.etMobile.getText().toString();
                if (TextUtils.isEmpty(mobile)) {
                    showToast("请输入手机号码");
                    return;
                }
                if (mobile.length() != 11) {
                    showToast("请输入正确手机号码");
                    return;
                }
                if (type > 0) {
                    if (type == 1) raPhone(mobile);
                } else {
                    // In settings mode the tip only asks for entry within the code's validity,
                    // because the top tip already shows the number.
                    mBinding.includeSmsCode.tvContentTip.setText(isSettings ? "请在验证码有效期内输入" : String.format("验证码已发送至 %s", SystemUtil.formattingPhone(mobile)));
                    acquireCode(mobile);
                }
                break;
            }
            case R.id.btnConfirm: {
                // Stored in the field so the success reply can pass it on.
                sms = mBinding.includeSmsCode.etCode.getText().toString();
                if (TextUtils.isEmpty(sms)) {
                    showToast("请输入验证码");
                    return;
                }
                if (sms.length() < 4) {
                    showToast("请输入正确的验证码");
                    return;
                }
                // mobile holds either the last number sent by next or resend, or the one from the
                // intent.
                checkCode(mobile, sms);
                break;
            }
        }
    }

    private void modeChange(boolean isVerify) {
        this.isVerify = isVerify;
        mBinding.includePhone.getRoot().setVisibility(this.isVerify ? View.GONE : View.VISIBLE);
        mBinding.includeSmsCode.getRoot().setVisibility(this.isVerify ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressedSupport() {
        // In settings mode there is no phone pane to return to, so back always leaves.
        if (isVerify && !isSettings) {
            modeChange(false);
        } else super.onBackPressedSupport();
    }

    /**
     * Same double-MD5 signing as the binding screen, over this path; the reply is parsed as
     * ResultVo.
     */
    private void acquireCode(String phone) {
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        params.put("phone", phone);
        String api = "user-center/password/phoneCode";
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        params.put("timestamp", timestamp);
        String sign = String.format("phone=%s&api=/%s&timestamp=%s", phone, api, timestamp);
        sign = CommonTools.toMd5(CommonTools.toMd5(sign) + "SIGN_SALT_PLACEHOLDER");
        params.put("sign", sign);
        presenter.postData(api, ApiConfig.HOST_MERCHANTS_CERTIFICATION, params, ResultVo.class);
    }

    /**
     * Unsigned; the RaPhoneVo reply carries the retrieval token, user id and authentication state.
     */
    private void raPhone(String phone) {
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        params.put("phone", phone);
        presenter.postData("user-center/retrieveAccount/ul/phone", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params, RaPhoneVo.class);
    }

    /**
     * Unsigned; a success reply leads to CipherSetActivity.
     */
    private void checkCode(String phone, String smsCode) {
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        params.put("phone", phone);
        params.put("phoneCode", smsCode);
        presenter.postData("user-center/password/validPhoneCode", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params, ResultVo.class);
    }

    /**
     * Same countdown as the binding screen: a positive value is shown and reposted one lower each
     * second, and 0 or less re-enables resend.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what <= 0) {
                mBinding.includeSmsCode.tvGetCode.setEnabled(true);
                mBinding.includeSmsCode.tvGetCode.setText("重新获取");
                handler.removeCallbacksAndMessages(null);
            } else {
                mBinding.includeSmsCode.tvGetCode.setEnabled(false);
                mBinding.includeSmsCode.tvGetCode.setText(String.format("重新获取(%1$d)", msg.what));
                handler.sendEmptyMessageDelayed(--msg.what, 1000);
            }
        }
    };

    /**
     * Runs on the main thread; only a logout closes the screen, and login events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(LoginChanged bean) {
        if (!bean.login) finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending countdown messages so none touch the binding after destroy.
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_cipher_find;
    }
}
