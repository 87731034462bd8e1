/*
 * Lets the member apply to cancel their account by entering a reason and an SMS code sent to the
 * bound mobile. Two text watchers keep the apply button enabled only while both fields are
 * non-empty. Tapping "get code" sends a signed request. When that request succeeds,
 * showContentView disables the button and runs a countdown until it can be tapped again.
 * Submitting posts the code and reason. When that succeeds, the success screen opens and this one
 * finishes. The countdown timer is shared across sends and is cancelled in onDestroy.
 */
package com.valrabex.qinlin.user.module.me.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;

import java.io.Serializable;

public class AccountLogoutApplyActivity extends WrapperMvpActivity<MvpBasePresenter> {

    @BindView(R.id.tvAalaReasonTxt)
    AppCompatTextView tvAalaReasonTxt;
    @BindView(R.id.etAalaReason)
    AppCompatEditText etAalaReason;
    @BindView(R.id.tvAalaPhoneTxt)
    AppCompatTextView tvAalaPhoneTxt;
    @BindView(R.id.tvAalaPhoneHint)
    AppCompatTextView tvAalaPhoneHint;
    @BindView(R.id.etAalaVerificationCode)
    AppCompatEditText etAalaVerificationCode;
    @BindView(R.id.tvAalaGetVerificationCode)
    AppCompatTextView tvAalaGetVerificationCode;
    @BindView(R.id.tvAalaApply)
    AppCompatTextView tvAalaApply;

    /**
     * Created lazily on the first successful send and reused afterwards. Each later send calls
     * start() again, which restarts the same countdown.
     */
    private CountDownTimer downTimer;

    public static Intent getIntent(Context context) {
        return new Intent(context, AccountLogoutApplyActivity.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_account_logout_apply;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("注销账号");

        tvAalaReasonTxt.setText(CommonTools.setColorful("*注销账号原因", UIUtils.getColor(R.color.communityRed), UIUtils.getColor(R.color.textMain), 1));
        tvAalaPhoneTxt.setText(CommonTools.setColorful("*手机号验证", UIUtils.getColor(R.color.communityRed), UIUtils.getColor(R.color.textMain), 1));
        // The hint embeds the member's stored mobile after SystemUtil.formattingPhone. getMember()
        // is dereferenced directly here, so this screen expects a logged-in member.
        tvAalaPhoneHint.setText(String.format("为保障安全，请获取绑定手机号 %s 的验证码", SystemUtil.formattingPhone(WrapperApplication.getMember().userBasicInfoResponseDTO.mobile)));
        etAalaReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Despite its name, phone holds the length of the verification-code field. Apply
                // is enabled only when that length and the reason length are both above zero.
                int phone = etAalaVerificationCode.getText().length();
                tvAalaApply.setEnabled(phone > 0 && s.length() > 0);
            }
        });
        etAalaVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirror of the reason watcher: here phone is the reason length and s is the code.
                int phone = etAalaReason.getText().length();
                tvAalaApply.setEnabled(phone > 0 && s.length() > 0);
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String requestCode, BaseVo result) {
        // Requests are told apart by substring match on the endpoint path, so each path here must
        // not be a substring of another handled path.
        if (requestCode.contains("api/common/sendMobileCode")) {
            showToast("验证码发送成功");
            tvAalaGetVerificationCode.setEnabled(false);
            if (downTimer == null) {
                // The timer runs 89500 ms with 1000 ms ticks. The first tick computes 89500/1000 =
                // 89, and a tick arriving slightly late, for example at 89400, still truncates to
                // 89 rather than 88. onFinish restores the label and re-enables the button.
                downTimer = new CountDownTimer(89 * 1000 + 500, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        int sec = (int) (millisUntilFinished / 1000);
                        tvAalaGetVerificationCode.setText(String.format("重新获取(%1$d)", sec));
                    }

                    @Override
                    public void onFinish() {
                        tvAalaGetVerificationCode.setText("获取验证码");
                        tvAalaGetVerificationCode.setEnabled(true);
                    }
                };
            }
            // Runs on every successful send, including when the timer was already created.
            downTimer.start();
        } else if (requestCode.contains("api/member_cancellation/add")) {
            startActivity(AccountLogoutSucActivity.getIntent(mActivity));
            finish();
        }
    }

    @OnClick({R.id.tvAalaGetVerificationCode, R.id.tvAalaApply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAalaGetVerificationCode:
                // The code always goes to the stored member mobile. No number typed by the user is
                // involved.
                String phone = WrapperApplication.getMember().userBasicInfoResponseDTO.mobile;
                acquireCode(phone);
                break;
            case R.id.tvAalaApply:
                String code = etAalaVerificationCode.getText().toString();
                // The code is checked before the reason, so when both are empty only the code
                // toast appears. The watchers normally keep the button disabled in that state
                // anyway.
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                String reason = etAalaReason.getText().toString();
                if (TextUtils.isEmpty(reason)) {
                    showToast("请输入您注销账号的原因");
                    return;
                }
                apply(code, reason);
                break;
        }
    }

    private void apply(String code, String reason) {
        presenter.postData("api/member_cancellation/add",
                new NewRequestParams(false)
                        .put("code", code)
                        .put("remark", reason)
                        .get(), BaseVo.class);
    }

    private void acquireCode(String phone) {
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        params.put("mobile", phone); //电话号码
        params.put("t", "checkMobile"); // 验证码关键字checkMobile
        params.put("time", CommonTools.getCurrentTime() / 1000);
        // The signature is computed from the map as it stands at this point. Any field meant to be
        // covered must be put before this line, and the sign itself goes in last. The time value
        // is in seconds, from the current time divided by 1000.
        params.put("valrabex_sign", CommonTools.processEncipher("api/common/sendMobileCode", params));
        presenter.postData("api/common/sendMobileCode", params, BaseVo.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to views after the screen is gone. Clearing
        // the field lets a later null check pass.
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }
    }
}
