/*
 * Lets a user set a new password for the mobile number passed in through the launch intent.
 * initView reads the extras, strips emoji as they are typed and links the confirm button's enabled
 * state to both password fields. A confirm tap validates the input, then resetCipher posts it
 * through the presenter. When the update path responds, showContentView clears the stored user
 * info, calls login and closes the screen.
 */
package com.valrabex.qinlin.user.module.me.ui.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivityCipherSetBinding;
import com.valrabex.qinlin.user.utils.RxTextViewUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;

import java.io.Serializable;

/**
 * @description 重新设置密码
 */
public class CipherSetActivity extends WrapperSwipeActivity<MvpBasePresenter> {
    private ActivityCipherSetBinding cipherSetBinding;
    private String mobile;
    private String sms;

    /**
     * The extra keys "mobile" and "sms" must match the keys that initView reads back.
     */
    public static Intent getIntent(Context context, String mobile, String sms) {
        return new Intent(context, CipherSetActivity.class)
                .putExtra("mobile", mobile)
                .putExtra("sms", sms);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("设置密码");
        // The binding attaches to the first child of the container view instead of inflating its
        // own layout.
        cipherSetBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        mobile = intent.getStringExtra("mobile");
        sms = intent.getStringExtra("sms");

        //不能输入表情
        RxTextViewUtil.textChanges(cipherSetBinding.etCipher, (RxTextViewUtil.RxTextViewListener<CharSequence>) charSequence -> {
            try {
                // Only the char just before the cursor is checked, which is the one just typed.
                // With the cursor at the start, i is -1 and the check is skipped.
                int i = cipherSetBinding.etCipher.getSelectionStart() - 1;
                if (i >= 0) {
                    char tmp = charSequence.charAt(i);
                    if (isEmojiCharacter(tmp)) {
                        cipherSetBinding.etCipher.getText().delete(i, i + 1);
                    }
                }
            } catch (Exception e) {
                // Any failure while filtering is only printed, so typing carries on.
                e.printStackTrace();
            }
        });

        //按钮可用状态
        RxTextViewUtil.textChanges((RxTextViewUtil.RxTextViewListener<Boolean>) bool -> cipherSetBinding.btnConfirm.setEnabled(bool),
                new TextView[]{cipherSetBinding.etCipher, cipherSetBinding.etCipherAgain});
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_cipher_set;
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    public void showContentView(String url, BaseVo data) {
        // Only the update path is handled. The user info is removed before login is called, and
        // then the screen finishes.
        if (url.contains("user-center/password/update")) {
            showToast("设置成功");
            presenter.removeUserInfo();// 移除用户资料
            presenter.login();
            finish();
        }
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
            case R.id.tvJump:
                onBackPressedSupport();//返回或跳过
                break;
            case R.id.btnConfirm:
                // Checks run in order: empty, shorter than 8 after trimming, empty confirmation,
                // mismatch. For example, " abc12345 " trims to 8 chars and passes the length
                // check.
                String cipher = cipherSetBinding.etCipher.getText().toString().trim();
                if (TextUtils.isEmpty(cipher)) {
                    showToast("请输入新密码");
                    return;
                }
                if (cipher.length() < 8) {
                    showToast("密码长度不符");
                    return;
                }
                // This check does not trim, so a confirmation of only spaces passes here but then
                // fails the equality test.
                if (TextUtils.isEmpty(cipherSetBinding.etCipherAgain.getText().toString())) {
                    showToast("请输入确认密码");
                    return;
                }
                // The trimmed password is compared with the trimmed confirmation text.
                if (cipher.equals(cipherSetBinding.etCipherAgain.getText().toString().trim())) {
                    resetCipher(cipher);
                } else {
                    showToast("两次密码不一致");
                }
                break;
        }
    }

    private void resetCipher(String cipher) {
        // The same trimmed password fills both password and verifyPassword. The path must match
        // the one showContentView checks for.
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        params.put("phone", mobile);
        params.put("password", cipher);
        params.put("verifyPassword", cipher);
        presenter.postData("user-center/password/update", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params, BaseVo.class);
    }

    /**
     * emoji表情过滤
     */
    private static boolean isEmojiCharacter(char codePoint) {
        // Because && binds tighter than ||, any char above 0xD7FF counts, such as the surrogate
        // half 0xD83D. Control chars other than NUL, tab, LF and CR also count. For example, 'a'
        // (0x61) returns false.
        return codePoint != 0x0 &&
                codePoint != 0x9 &&
                codePoint != 0xA &&
                codePoint != 0xD &&
                (codePoint < 0x20 ||
                        codePoint > 0xD7FF) ||
                codePoint >= 0xE000 &&
                        codePoint <= 0xFFFD ||
                codePoint >= 0x10000 &&
                        codePoint <= 0x10FFFF;
    }

}
