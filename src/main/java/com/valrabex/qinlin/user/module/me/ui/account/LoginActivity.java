/*
 * Runs the log-in screen as a chain of presenter replies: click() validates input and starts one
 * of three log-in requests, and showContentView() tells the replies apart by URL. A log-in reply
 * only stores the token and asks for member info; the info reply completes the log-in, so
 * loginInfoBean carries the first reply's flags to the second. The get-code button counts down
 * through the main-thread handler, started by the send reply, reset by a send error and cleared in
 * onDestroy.
 */
package com.valrabex.qinlin.user.module.me.ui.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.event.LoginChanged;
import com.valrabex.qinlin.user.databinding.ActivityLoginBinding;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.me.bean.LoginInfoBean;
import com.valrabex.qinlin.user.module.me.bean.vo.MemberVo;
import com.valrabex.qinlin.user.module.me.presenter.LoginInfoPresenter;
import com.valrabex.qinlin.user.module.me.ui.setting.BindingPromoteCodeActivity;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.SpannableCanClickStringUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.Map;

/**
 * Log-in by phone and SMS code (which also registers a new phone), or by phone and password;
 * WeChat log-in goes through the share SDK. On success the token and the member are stored in
 * WrapperApplication, LoginChanged is posted and the screen closes, back to the one that asked.
 * A share registration hands in its coupon ("codeId") and referrer (WrapperApplication
 * .oaoRegisterCode).
 */
public class LoginActivity extends WrapperMvpActivity<LoginInfoPresenter> {

    private ActivityLoginBinding mBinding;
    /**
     * Set only by modeChange(); it decides whether btnLogin validates and sends the SMS code or
     * the password.
     */
    private boolean isSmsLogin;
    /**
     * Read from the "codeId" extra, which getIntent() never sets, so it is null unless another
     * caller put it there; it goes with SMS and WeChat log-in, not with password log-in.
     */
    private String codeId;
    /**
     * Kept from the log-in reply until the member-info reply, when its newAccount and focusNeed
     * flags decide whether the promote-code screen opens.
     */
    private LoginInfoBean loginInfoBean;

    /**
     * @param isSmsLogin true opens the SMS-code log-in, false the password log-in
     */
    public static Intent getIntent(Context context, boolean isSmsLogin) {
        return new Intent(context, LoginActivity.class).putExtra("isSmsLogin", isSmsLogin);
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // The layout is bound from the container's first child rather than inflated here; mBinding
        // must be set before anything below touches the views.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        codeId = intent.getStringExtra("codeId");
        // The referrer row appears only when WrapperApplication already holds a referrer code, and
        // then shows that code.
        if (!TextUtils.isEmpty(WrapperApplication.oaoRegisterCode)) {
            mBinding.rlReferrerCode.setVisibility(View.VISIBLE);
            mBinding.tvReferrerCode.setText(String.format("重点关注人ID：%s", WrapperApplication.oaoRegisterCode));
        }
        // The span offsets are counted in this string: index 7 is the first 《, 15 the 和 after it,
        // 16 the second 《, and 22 its length; any change to the wording needs them recounted.
        String agreement = "我已阅读并同意《用户服务协议》和《隐私政策》";
        new SpannableCanClickStringUtil(agreement)
                .addSpan(7, 15, new SpannableCanClickStringUtil.MyClickableSpan(R.color.baseBrand1) {
                    @Override
                    public void onClick(View widget) {
                        startActivity(X5WebViewActivity.getIntent(mActivity, ApiConfig.USER_AGREEMENT, "用户服务协议", false));
                    }
                }).addSpan(16, 22, new SpannableCanClickStringUtil.MyClickableSpan(R.color.baseBrand1) {
                    @Override
                    public void onClick(View widget) {
                        startActivity(X5WebViewActivity.getIntent(mActivity, ApiConfig.PRIVACY_POLICY, "隐私政策", false));
                    }
                }).set(mBinding.tvAgreement);
        // All ten views share one listener, so click() tells them apart by view id.
        View.OnClickListener listener = this::click;
        for (View view : new View[]{mBinding.ivBack, mBinding.ivDelete, mBinding.tvGetCode, mBinding.ivCipherVisible,
                mBinding.btnLogin, mBinding.tvPwdLogin, mBinding.tvSmsLogin, mBinding.tvFindCipher,
                mBinding.tvAlUnReceiveCode, mBinding.ivLoginWx}) {
            view.setOnClickListener(listener);
        }
        // Without the extra the screen opens in SMS mode.
        modeChange(intent.getBooleanExtra("isSmsLogin", true));
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
    }

    /**
     * SMS mode shows the code row and the switch to password log-in; password mode shows the
     * password row, "forgot password" and the switch back.
     */
    private void modeChange(boolean isSmsLogin) {
        this.isSmsLogin = isSmsLogin;
        mBinding.tvTitle.setText(isSmsLogin ? "验证码登录" : "密码登录");
        mBinding.llCode.setVisibility(isSmsLogin ? View.VISIBLE : View.GONE);
        mBinding.tvAlUnReceiveCode.setVisibility(isSmsLogin ? View.VISIBLE : View.GONE);
        // llPwdLogin holds the switch to password log-in, so it shows in SMS mode, the opposite of
        // llPwd.
        mBinding.llPwdLogin.setVisibility(isSmsLogin ? View.VISIBLE : View.GONE);
        mBinding.llPwd.setVisibility(isSmsLogin ? View.GONE : View.VISIBLE);
        mBinding.rlSmsLogin.setVisibility(isSmsLogin ? View.GONE : View.VISIBLE);
        mBinding.tvFindCipher.setVisibility(isSmsLogin ? View.GONE : View.VISIBLE);
    }

    public void click(View view) {
        String mobile = mBinding.etAccount.getText().toString().trim();
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressedSupport();
                break;
            case R.id.ivDelete:
                mBinding.etAccount.setText("");
                break;
            case R.id.ivCipherVisible:
                // The eye icon's selected state is the visibility flag itself; no separate field
                // keeps it.
                boolean visible = !mBinding.ivCipherVisible.isSelected();
                mBinding.ivCipherVisible.setSelected(visible);
                mBinding.etCipher.setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                mBinding.etCipher.setSelection(mBinding.etCipher.getText().length());
                break;
            case R.id.tvPwdLogin:
                modeChange(false);
                break;
            case R.id.tvSmsLogin:
                modeChange(true);
                break;
            case R.id.tvFindCipher:
                startActivity(CipherFindActivity.getIntent(mActivity));
                break;
            case R.id.tvAlUnReceiveCode:
                showToast("请确认手机号无误、信号良好，60秒后可重新获取验证码");
                break;
            case R.id.tvGetCode:
                // The code is requested for a well-formed phone number only; the agreement box is
                // not checked here.
                if (checkMobile(mobile)) {
                    acquireCode(mobile);
                }
                break;
            case R.id.btnLogin:
                // Phone first, then agreement; each failure shows its own toast and stops.
                if (!checkMobile(mobile) || !checkAgreement()) {
                    return;
                }
                if (isSmsLogin) {
                    String smsCode = mBinding.etCode.getText().toString().trim();
                    if (TextUtils.isEmpty(smsCode)) {
                        showToast("请输入验证码");
                        return;
                    }
                    // Only a minimum length is checked: "123" is rejected, while "1234" or
                    // anything longer goes to the server.
                    if (smsCode.length() < 4) {
                        showToast("请输入正确的验证码");
                        return;
                    }
                    // SMS log-in passes the referrer code and codeId, either of which may be empty
                    // or null.
                    presenter.loginBySms(mobile, smsCode, WrapperApplication.oaoRegisterCode, codeId);
                } else {
                    // The password is not trimmed, so leading or trailing spaces are sent as
                    // typed.
                    String password = mBinding.etCipher.getText().toString();
                    if (TextUtils.isEmpty(password)) {
                        showToast("请输入密码");
                        return;
                    }
                    presenter.login(mobile, password);
                }
                break;
            case R.id.ivLoginWx:
                // WeChat log-in needs only the agreement, not a phone number.
                if (checkAgreement()) {
                    UMShareAPI.get(mActivity).getPlatformInfo(mActivity, SHARE_MEDIA.WEIXIN, authListener);
                }
                break;
        }
    }

    private boolean checkMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入手机号码");
            return false;
        }
        if (!StringUtils.isChinaPhoneLegal(mobile)) {
            showToast("请输入正确的手机号码");
            return false;
        }
        return true;
    }

    private boolean checkAgreement() {
        if (!mBinding.ivCheck.isChecked()) {
            showToast("请先阅读并同意《用户服务协议》和《隐私政策》");
            return false;
        }
        return true;
    }

    /**
     * Sends the log-in code; the request is signed as md5(md5("phone=..&api=/..&timestamp=..") + salt).
     */
    private void acquireCode(String phone) {
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        params.put("phone", phone);
        String api = ApiConfig.USER_PHONE_CODE_SEND;
        // Whole seconds since the epoch; the same value goes into the params and the signed text,
        // so both must come from this one variable.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        params.put("timestamp", timestamp);
        // With phone p, API path a and time t the signed text is "phone=p&api=/a&timestamp=t"; the
        // slash before the path is added by this format.
        String sign = String.format("phone=%s&api=/%s&timestamp=%s", phone, api, timestamp);
        params.put("sign", CommonTools.toMd5(CommonTools.toMd5(sign) + "SIGN_SALT_PLACEHOLDER"));
        // Posted to the HOST_MERCHANTS_CERTIFICATION host with BaseVo as the reply type; the
        // outcome comes back through showContentView or onError.
        presenter.postData(api, ApiConfig.HOST_MERCHANTS_CERTIFICATION, params, BaseVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo bean) {
        // Replies are routed by substring of their URL, so a branch fires for any URL that
        // contains its path.
        if (url.contains(ApiConfig.USER_PHONE_CODE_SEND)) {
            showToast("验证码发送成功");
            // Starts the countdown at 60; the handler then steps it down once a second.
            handler.sendEmptyMessage(60);
        } else if (url.contains(ApiConfig.USER_PHONE_CODE_LOGIN) || url.contains(ApiConfig.USER_PW_LOGIN)
                || url.contains(ApiConfig.USER_YM_WECHAT_LOGIN)) {
            // All three log-in paths reply with a LoginInfoBean; the token is stored before
            // presenter.loginInfo() so it is in place when the follow-up request goes out.
            loginInfoBean = (LoginInfoBean) bean;
            WrapperApplication.setToken(loginInfoBean.token);
            presenter.loginInfo();
        } else if (url.contains("user-center/api/v1/member/queryLoginInfo")) {
            WrapperApplication.setMember((MemberVo) bean);
            EventBus.getDefault().post(new LoginChanged(true));
            showToast("登录成功");
            // loginInfoBean is null when member info arrives without a log-in reply on this
            // screen, and then the promote-code screen is skipped.
            if (loginInfoBean != null && loginInfoBean.newAccount && loginInfoBean.focusNeed) {
                startActivity(BindingPromoteCodeActivity.getIntent(mActivity));
            }
            finish();
        }
    }

    @Override
    public void onError(ResponseInfo error) {
        super.onError(error);
        // A code that could not be sent may be asked for again at once.
        if (!TextUtils.isEmpty(error.url) && error.url.contains(ApiConfig.USER_PHONE_CODE_SEND)) {
            // Message 0 takes the handler's reset branch: the button is enabled again and any
            // queued countdown step is dropped.
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * WeChat log-in: the share SDK hands back the WeChat account, which the server logs in (or
     * asks to bind a phone first).
     */
    private final UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            if (data == null) {
                return;
            }
            // The three WeChat values are kept in WrapperApplication statics, which outlive this
            // screen; unionid is stored but not sent here.
            WrapperApplication.access_token = data.get("access_token");
            WrapperApplication.openid = data.get("openid");
            WrapperApplication.unionid = data.get("unionid");
            // The reply reaches showContentView under USER_YM_WECHAT_LOGIN and follows the same
            // token-then-member path.
            presenter.ymWxLogin(WrapperApplication.access_token, WrapperApplication.openid, codeId, WrapperApplication.oaoRegisterCode);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            showToast("微信登录失败，请使用手机号登录");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes to the share SDK as well; the WeChat authorization reaches
        // authListener through this call.
        UMShareAPI.get(mActivity).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Count-down of the "get code" button: msg.what is the seconds left.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Traced from 60: each step shows the count and queues count-1 a second later, so 1
            // shows about 59 s after 60 and 0 re-enables the button about a second after that.
            if (msg.what <= 0) {
                mBinding.tvGetCode.setEnabled(true);
                mBinding.tvGetCode.setText("重新获取");
                removeCallbacksAndMessages(null);
            } else {
                mBinding.tvGetCode.setEnabled(false);
                mBinding.tvGetCode.setText(String.format("重新获取(%1$d)", msg.what));
                // Each step queues one successor, and the button stays disabled meanwhile, so a
                // new countdown cannot be started while one runs.
                sendEmptyMessageDelayed(msg.what - 1, 1000);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued countdown steps so none touches mBinding after the screen is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
