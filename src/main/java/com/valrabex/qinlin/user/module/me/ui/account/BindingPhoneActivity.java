/*
 * Binds a phone number to a WeChat login using two panes on one screen, a phone pane and an
 * SMS-code pane, which modeChange switches between. Tapping next first asks the server whether the
 * number is already bound to another WeChat account. Only when it is not does the activity request
 * a code and show the code pane. Confirming posts the code together with the three extras from the
 * launching intent. The bind reply stores the token and starts a login-info query, and that reply
 * updates the member, posts LoginChanged and closes the screen. All server replies arrive in
 * showContentView, told apart by URL, and a main-thread Handler runs the resend countdown.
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
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.event.LoginChanged;
import com.valrabex.qinlin.user.databinding.ActivityPhoneAndCodeBinding;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.me.bean.LoginInfoBean;
import com.valrabex.qinlin.user.module.me.bean.vo.LevelTwoPwdVo;
import com.valrabex.qinlin.user.module.me.bean.vo.MemberVo;
import com.valrabex.qinlin.user.module.me.presenter.LoginInfoPresenter;
import com.valrabex.qinlin.user.module.me.ui.setting.BindingPromoteCodeActivity;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.RxTextViewUtil;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.StringUtils;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

/**
 * 授权第三方登录绑定手机号界面
 */
public class BindingPhoneActivity extends WrapperMvpActivity<LoginInfoPresenter> {

    /**
     * Bound in initView, and every view access goes through its includePhone and includeSmsCode
     * sub-bindings, so it must exist before any click or reply is handled.
     */
    private ActivityPhoneAndCodeBinding findBinding;
    /**
     * Last number read from the phone field; the reply to the bound-check reuses it to request the
     * code.
     */
    private String mobile;
    /**
     * True while the code pane is shown, which makes back return to the phone pane instead of
     * leaving.
     */
    private boolean isVerify;
    private String codeId;
    private String voucherCode;
    private String ucWechatSno;
    /**
     * Kept from the bind reply so the later login-info reply can decide where a new account goes
     * next; null until a bind succeeds.
     */
    private LoginInfoBean loginInfoBean;

    public static Intent getIntent(Context context) {
        return new Intent(context, BindingPhoneActivity.class);
    }

    /**
     * initView reads these three extras back under the same keys, and bindingPhone receives them
     * unchanged.
     */
    public static Intent getIntent(Context context, String codeId, String voucherCode, String ucWechatSno) {
        return new Intent(context, BindingPhoneActivity.class)
                .putExtra("codeId", codeId)
                .putExtra("voucherCode", voucherCode)
                .putExtra("ucWechatSno", ucWechatSno);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_phone_and_code;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        codeId = intent.getStringExtra("codeId");
        voucherCode = intent.getStringExtra("voucherCode");
        ucWechatSno = intent.getStringExtra("ucWechatSno");
        // Binds the first child of the container view, so the layout from getViewLayout must be
        // that child.
        findBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        findBinding.includePhone.tvTitle.setText("绑定手机号");
        // Next is enabled only at exactly 11 characters, so 10 or 12 leave it off; click validates
        // the content again.
        RxTextViewUtil.textChanges(findBinding.includePhone.etMobile, sequence -> findBinding.includePhone.btnNext.setEnabled(sequence.length() == 11));
        // Confirm is enabled at 4 or more characters, the same bound that click checks.
        RxTextViewUtil.textChanges(findBinding.includeSmsCode.etCode, sequence -> findBinding.includeSmsCode.btnConfirm.setEnabled(sequence.length() >= 4));
        // The referrer row shows only when the application holds a non-empty registration code.
        if (!TextUtils.isEmpty(WrapperApplication.oaoRegisterCode)) {
            findBinding.includePhone.rlReferrerCode.setVisibility(View.VISIBLE);
            findBinding.includePhone.tvReferrerCode.setText(String.format("重点关注人ID：%s", WrapperApplication.oaoRegisterCode));
        }
        findBinding.includeSmsCode.tvTopTip.setText("输入验证码");
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    public void onBackPressedSupport() {
        // From the code pane, back only swaps panes and keeps the activity; from the phone pane it
        // leaves normally.
        if (isVerify) modeChange(false);
        else super.onBackPressedSupport();
    }

    @Override
    public void showContentView(String url, BaseVo bean) {
        // Replies are matched by substring of the request URL, so each fragment must not appear
        // inside another request path made here.
        if (url.contains("auth/phoneCode/send")) {
            showToast("验证码发送成功");
            // Starts the countdown at 89: the handler shows 89, reposts 88 a second later, and so
            // on until 0 re-enables resend, about 89 seconds in all.
            handler.sendEmptyMessage(89);
        } else if (url.contains("auth/wechatLoginBindPhone")) {
            loginInfoBean = (LoginInfoBean) bean;
            // The token is stored before loginInfo so that the follow-up query runs as the newly
            // bound user.
            WrapperApplication.setToken(loginInfoBean.token);
            presenter.loginInfo();
            showToast("绑定成功", R.drawable.ic_complete);
        } else if (url.contains("user-center/api/v1/member/queryLoginInfo")) {
            WrapperApplication.setMember((MemberVo) bean);
            EventBus.getDefault().post(new LoginChanged(true));
            // Only a new account is routed onward, to the promote-code screen when focusNeed is
            // set and to the main screen otherwise; an existing account simply closes this screen.
            if (loginInfoBean != null && loginInfoBean.newAccount) {
                if (loginInfoBean.focusNeed)
                    startActivity(BindingPromoteCodeActivity.getIntent(mActivity));
                else
                    startActivity(MainActivity.getIntent(mActivity));
            }
            finish();
        } else if (url.contains("user-center/user/findPhoneBindWechat")) {
            LevelTwoPwdVo vo = (LevelTwoPwdVo) bean;
            // A true result means the number already belongs to another WeChat account, so no code
            // is sent and the phone pane stays.
            if (vo.result) showToast("该手机号已绑定其他微信");
            else {
                acquireCode(mobile);
                modeChange(true);
            }
        }
    }

    @Override
    public void onError(ResponseInfo error) {
        super.onError(error);
        // A send error whose message refuses duplicate verification still moves to the code pane
        // with resend enabled, so the user can go on entering a code or ask again.
        if (!TextUtils.isEmpty(error.url) && error.url.contains("auth/phoneCode/send") && !TextUtils.isEmpty(error.msg) && error.msg.contains("拒绝重复验证"))
        {
            findBinding.includeSmsCode.tvGetCode.setEnabled(true);
            modeChange(true);
        }
    }

    private void modeChange(boolean isVerify) {
        this.isVerify = isVerify;
        findBinding.includePhone.getRoot().setVisibility(this.isVerify ? View.GONE : View.VISIBLE);
        findBinding.includeSmsCode.getRoot().setVisibility(this.isVerify ? View.VISIBLE : View.GONE);
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressedSupport();
                break;
            case R.id.tvGetCode:
                // The phone field stays filled while hidden, so resend reads it again and repeats
                // both checks before requesting.
                mobile = findBinding.includePhone.etMobile.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    showToast("请输入手机号码");
                    return;
                }
                if (!StringUtils.isChinaPhoneLegal(mobile)) {
                    showToast("请输入正确的手机号码");
                    return;
                }
                acquireCode(mobile);
                break;
            case R.id.btnNext: {
                mobile = findBinding.includePhone.etMobile.getText().toString().trim();
                findBinding.includeSmsCode.tvContentTip.setText(String.format("验证码已发送至 %s", SystemUtil.formattingPhone(mobile)));
                if (TextUtils.isEmpty(mobile)) {
                    showToast("请输入手机号码");
                    return;
                }
                if (!StringUtils.isChinaPhoneLegal(mobile)) {
                    showToast("请输入正确的手机号码");
                    return;
                }
                findPhoneExist();
                break;
            }
            case R.id.btnConfirm: {
                mobile = findBinding.includePhone.etMobile.getText().toString().trim();
                // Without a stored unionid the bind is not sent and the screen closes.
                if (TextUtils.isEmpty(WrapperApplication.unionid)) {
                    showToast("微信信息错误，请重试");
                    finish();
                    return;
                }
                String smsCode = findBinding.includeSmsCode.etCode.getText().toString().trim();
                if (TextUtils.isEmpty(smsCode)) {
                    showToast("请输入验证码");
                    return;
                }
                if (smsCode.length() < 4) {
                    showToast("请输入正确的验证码");
                    return;
                }
                // The reply comes back under auth/wechatLoginBindPhone and carries the token used
                // above.
                presenter.bindingPhone(smsCode, mobile, ucWechatSno, voucherCode, codeId);
                break;
            }
        }
    }

    /**
     * Asks whether the phone is bound to WeChat; the reply is a LevelTwoPwdVo whose result flag
     * decides the next step in showContentView.
     */
    private void findPhoneExist() {
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        params.put("phone", mobile);
        presenter.postData("user-center/user/findPhoneBindWechat", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params, LevelTwoPwdVo.class);
    }

    private void acquireCode(String phone) {
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        params.put("phone", phone);
        String api = "auth/phoneCode/send";
        // Whole seconds, e.g. 5500 ms becomes "5".
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        params.put("timestamp", timestamp);
        // The API path gets a leading slash, e.g.
        // "phone=13800000000&api=/auth/phoneCode/send&timestamp=5"; order and spelling are part of
        // the signed text, so changing either changes every sign.
        String sign = String.format("phone=%s&api=/%s&timestamp=%s", phone, api, timestamp);
        // Hashes twice, MD5 of the text and then MD5 of that digest with a fixed suffix appended;
        // the result is sent as sign next to phone and timestamp.
        sign = CommonTools.toMd5(CommonTools.toMd5(sign) + "SIGN_SALT_PLACEHOLDER");
        params.put("sign", sign);
        presenter.postData("auth/phoneCode/send", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params, BaseVo.class);
    }

    /**
     * Countdown keyed on the message what value: a positive value is shown, disables resend and is
     * reposted one lower a second later, while 0 or less restores the resend label and clears
     * pending messages. The main looper keeps the view updates on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what <= 0) {
                findBinding.includeSmsCode.tvGetCode.setEnabled(true);
                findBinding.includeSmsCode.tvGetCode.setText("重新获取");
                handler.removeCallbacksAndMessages(null);
            } else {
                findBinding.includeSmsCode.tvGetCode.setEnabled(false);
                findBinding.includeSmsCode.tvGetCode.setText(String.format("重新获取(%1$d)", msg.what));
                // The prefix decrement lowers the value before it is read, so the next message
                // carries one less, e.g. 89 posts 88.
                handler.sendEmptyMessageDelayed(--msg.what, 1000);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending countdown messages are dropped so none touch views after destroy.
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }
}
