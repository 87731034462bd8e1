/*
 * First step of changing the account phone number: it shows the current number masked, sends an
 * SMS code to it and checks the typed code before opening UpdateMobileBindActivity. Each request
 * goes out through presenter.postData, and each successful response comes back in showContentView,
 * which tells them apart by request path and either starts the resend countdown or moves on. Users
 * who get no code can take the identity route instead: a dialog offering real-name authentication
 * if the member lacks name or ID data, otherwise RetrieveAccountLivingCharmActivity. A
 * LoginChanged event reporting logout closes the page.
 */
package com.valrabex.qinlin.user.module.managerme.ui.update;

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
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.event.LoginChanged;
import com.valrabex.qinlin.user.databinding.ActivityUpdateMobileBinding;
import com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal.AuthenticationActivity;
import com.valrabex.qinlin.user.module.me.ui.account.RetrieveAccountLivingCharmActivity;
import com.valrabex.qinlin.user.utils.RxTextViewUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;

import java.io.Serializable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 修改手机号页面
 */
@BindEventBus
public class UpdateMobileActivity extends WrapperSwipeActivity<MvpBasePresenter> {

    private ActivityUpdateMobileBinding dataBind;
    private String mobile;
    /**
     * Resend countdown on the main thread, where msg.what holds the seconds left and each tick
     * posts the next with one less. Starting at 90, ticks show 90 down to 1 one second apart, then
     * 0 re-enables the button and clears any queued ticks.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what <= 0) {
                dataBind.includeSmsCode.tvGetCode.setEnabled(true);
                dataBind.includeSmsCode.tvGetCode.setText("重新获取");
                handler.removeCallbacksAndMessages(null);
            } else {
                dataBind.includeSmsCode.tvGetCode.setEnabled(false);
                dataBind.includeSmsCode.tvGetCode.setText(String.format("重新获取(%1$d)", msg.what));
                handler.sendEmptyMessageDelayed(--msg.what, 1000);
            }
        }
    };

    /**
     * The mobile extra must be set, because initView masks it without a null check.
     */
    public static Intent getIntent(Context activity, String mobile) {
        return new Intent(activity, UpdateMobileActivity.class)
                .putExtra("mobile", mobile);
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_update_mobile;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("更换手机号");

        // Binds the generated binding to the inflated layout, the first child of the base
        // container.
        dataBind = DataBindingUtil.bind(getContainerView().getChildAt(0));

        mobile = intent.getStringExtra("mobile");

        // Keeps the first three characters and everything from index 7, e.g. 13812345678 becomes
        // 138****5678.
        dataBind.includeSmsCode.tvTopTip.setText(mobile.substring(0, 3) + "****" + mobile.substring(7));

        // Confirm is enabled only once at least 4 characters are typed; click() checks the length
        // again.
        RxTextViewUtil.textChanges(dataBind.includeSmsCode.etCode, (RxTextViewUtil.RxTextViewListener<CharSequence>) charSequence -> {
            dataBind.includeSmsCode.btnConfirm.setEnabled(charSequence.length() >= 4);
        });

        dataBind.includeSmsCode.tvGetCode.setEnabled(true);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
    }

    @Override
    public void showContentView(String requestUrl, BaseVo dataVo) {
        // All successful responses arrive here, so the request path decides which step finished.
        if (requestUrl.contains("user-center/api/v1/member/sendVerificationCodeByPhone")) {
            // The countdown starts one second after the send succeeds, so the button stays enabled
            // until the first tick.
            handler.sendEmptyMessageDelayed(90, 1000);
            showToast("验证码发送成功");
        } else if (requestUrl.contains("user-center/api/v1/member/checkChangePhoneCode")) {
            showToast("验证手机成功");
            // finish() removes this step, so Back from the bind page skips re-verification.
            startActivity(UpdateMobileBindActivity.getIntent(mActivity));
            finish();
        }
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                String smsCode = dataBind.includeSmsCode.etCode.getText().toString();
                if (TextUtils.isEmpty(smsCode)) {
                    showToast("请输入验证码");
                    return;
                } else if (smsCode.length() < 4) {
                    showToast("请输入正确的验证码");
                    return;
                }
                // The request carries only the code, not the phone number.
                ArrayMap<String, Serializable> params = new ArrayMap<>();
                params.put("verificationCode", smsCode);
                presenter.postData("user-center/api/v1/member/checkChangePhoneCode",
                        ApiConfig.HOST_MERCHANTS_CERTIFICATION, params, BaseVo.class);
                break;

            case R.id.btnNoCode:
                // When not logged in, the tap does nothing.
                if (WrapperApplication.isLogin()) {
                    String identityName = WrapperApplication.getMember().identity_name;
                    String identityNumber = WrapperApplication.getMember().identity_number;
                    if (TextUtils.isEmpty(identityName) || TextUtils.isEmpty(identityNumber)) {
                        // The dialog is built on the first tap and reused on later ones, keeping
                        // the field set.
                        if (alertTipsDialog == null) {
                            alertTipsDialog = new AlertTipsDialog(mActivity, false);
                            alertTipsDialog.showImage().setContent("是否通过实名认证方式绑定新手机号号码");
                            // Cancel only closes the dialog; confirm opens AuthenticationActivity
                            // with isSet true and route 22.
                            alertTipsDialog.setCancel("取消", () -> {

                            }).setConfirm("去认证", R.color.black, () -> startActivity(AuthenticationActivity.getIntent(mActivity).putExtra("isSet", true).putExtra("route", 22)), true);
                        }
                        alertTipsDialog.show();
                    } else {
                        startActivity(RetrieveAccountLivingCharmActivity.getIntent(mActivity));
                    }
                }
                break;

            case R.id.tvGetCode:
                // Sends to the number passed in the intent, not to user input.
                getCode(mobile);

                break;
        }
    }

    private AlertTipsDialog alertTipsDialog;

    private void getCode(String number) {
        if (TextUtils.isEmpty(number)) {
            showToast("请输入有效的手机号");
            return;
        }

        // No parameters are sent, unlike the bind page's request, which carries the number.
        presenter.postData("user-center/api/v1/member/sendVerificationCodeByPhone",
                ApiConfig.HOST_MERCHANTS_CERTIFICATION, null, BaseVo.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(LoginChanged changed) {
        if (!changed.login) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears pending ticks so none reach the binding after the Activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
