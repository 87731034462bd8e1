/*
 * Removes the user's second-level password after SMS verification. The phone number comes from the
 * cached member and is shown masked. tvGetCode asks the server to send a code, posted with null
 * params, and the handler counts down on the button before another request is allowed. Confirm,
 * enabled once four or more characters are typed, posts the code. On success the cached member's
 * isSetLevelTwoPwd and openLevelTwoPwd flags are set to 0 and the screen closes.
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
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.databinding.ActivityLevelTwoPwdDeleteBindingImpl;
import com.valrabex.qinlin.user.module.me.bean.vo.MemberVo;
import com.valrabex.qinlin.user.utils.RxTextViewUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;

import java.io.Serializable;

public class DeleteLevelTwoPwdActivity extends WrapperMvpActivity<MvpBasePresenter> {
    private ActivityLevelTwoPwdDeleteBindingImpl findBinding;
    /**
     * Read once in initView from the cached member and used for both display and validation.
     */
    private String mobile;

    public static Intent getIntent(Context context) {
        return new Intent(context, DeleteLevelTwoPwdActivity.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_level_two_pwd_delete;
    }

    @Override
    public void showContentView(String tag, BaseVo dataVo) {
        if (tag.contains("user-center/api/v1/member/sendDeletePasswordCode")) {
            showToast("验证码发送成功");
            // Starts the countdown at 89. Each message shows that count and reposts one less after
            // 1000 ms, and at 0 the button is re-enabled.
            handler.sendEmptyMessage(89);
        } else if (tag.contains("user-center/api/v1/member/removeSecondaryPassword")) {
            showToast("删除成功",R.drawable.ic_complete);

            MemberVo vo = WrapperApplication.getMember();
            // Setting both flags to 0 makes LevelTwoPwdActivity's onResume hide the delete row and
            // tip and uncheck the switch.
            vo.userBasicInfoResponseDTO.isSetLevelTwoPwd = 0;
            vo.userBasicInfoResponseDTO.openLevelTwoPwd = 0;
            WrapperApplication.setMember(vo);

            finish();
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("二级密码");

        findBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));

        mobile = WrapperApplication.getMember().userBasicInfoResponseDTO.mobile;
        if(!TextUtils.isEmpty(mobile)){
            // Keeps the first three characters and everything from index 7 on; for example
            // "12345678901" shows as "123****8901".
            findBinding.includeSmsCode.tvTopTip.setText(mobile.substring(0,3)+"****"+mobile.substring(7));
        }
        findBinding.includeSmsCode.tvGetCode.setEnabled(true);

        RxTextViewUtil.textChanges(findBinding.includeSmsCode.etCode,sequence -> {
            // The button is enabled at four or more characters; click() checks the length again
            // before sending.
            findBinding.includeSmsCode.btnConfirm.setEnabled(sequence.length() >= 4);
        });
    }

    public void click(final View v) {
        switch (v.getId()){
            case R.id.tvGetCode:
                if (TextUtils.isEmpty(mobile)) {
                    showToast("请输入手机号码");
                    return;
                }
                // The length must be exactly 11 before a code is requested.
                if (mobile.length() != 11) {
                    showToast("请输入正确手机号码");
                    return;
                }

                getCode(mobile);
                break;
            case R.id.btnConfirm:
                String code = findBinding.includeSmsCode.etCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                if (code.length() < 4) {
                    showToast("请输入正确的验证码");
                    return;
                }


                removeSecondaryPassword(code);
                break;
            case R.id.ivBack:
                onBackPressedSupport();
                break;
        }
    }


    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // msg.what holds the seconds left. At zero the button is re-enabled and any queued
            // messages are cleared.
            if (msg.what <= 0) {
                findBinding.includeSmsCode.tvGetCode.setEnabled(true);
                findBinding.includeSmsCode.tvGetCode.setText("重新获取");
                handler.removeCallbacksAndMessages(null);
            } else {
                findBinding.includeSmsCode.tvGetCode.setEnabled(false);
                findBinding.includeSmsCode.tvGetCode.setText(String.format("重新获取(%1$d)", msg.what));
                // The message's own what is decremented before reposting, so the next message
                // carries one second less.
                handler.sendEmptyMessageDelayed(--msg.what, 1000);
            }
        }


    };

    @Override
    protected void onDestroy() {
        // Drops pending countdown messages so none reach the binding after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void getCode(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            showToast("请输入有效的手机号");
            return;
        }
        // Sends no parameters; the phone checks above run only on the client.
        presenter.postData("user-center/api/v1/member/sendDeletePasswordCode", ApiConfig.HOST_MERCHANTS_CERTIFICATION, null, BaseVo.class);
    }


    private void removeSecondaryPassword(String code) {
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        // The entered code is sent as verificationCode, with its length already checked to be at
        // least 4.
        params.put("verificationCode", code);
        presenter.postData("user-center/api/v1/member/removeSecondaryPassword", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params, BaseVo.class);

    }
}
