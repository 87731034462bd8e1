/*
 * Collects a new level-two password twice through the same input field and creates it on the
 * server. firstPwd holds the first entry between the two accepted taps on the confirm button, and
 * a mismatch returns to the first step. On the createSecondaryPassword response it posts
 * LevelTwoPwdChanged(true, false) and marks the cached member as having a set and open level-two
 * password. It then closes the screen.
 */
package com.valrabex.qinlin.user.module.me.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.event.LevelTwoPwdChanged;
import com.valrabex.qinlin.user.databinding.ActivityPwd2InputBinding;
import com.valrabex.qinlin.user.module.me.bean.vo.MemberVo;
import com.valrabex.qinlin.user.utils.RxTextViewUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.jakewharton.rxbinding4.view.RxView;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class SetLevelTwoPwdInputActivity extends WrapperSwipeActivity<MvpBasePresenter> {
    public static Intent getIntent(Context context) {
        return new Intent(context, SetLevelTwoPwdInputActivity.class);
    }

    private ActivityPwd2InputBinding inputBinding;

    /**
     * Null or empty means the user is on the first entry; a value means the next tap compares the
     * new entry against it.
     */
    private String firstPwd;

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("二级密码");
        inputBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        inputBinding.tip.setText("请设置二级密码");
        // throttleFirst drops further taps within one second of an accepted one, so a quick double
        // tap cannot both store the first entry and submit.
        RxView.clicks(inputBinding.btnConfirm).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (TextUtils.isEmpty(firstPwd)) {
                firstPwd = inputBinding.etPwd.getPasswordString();
                inputBinding.etPwd.cleanPsd();
                inputBinding.btnConfirm.setText("确认");
                inputBinding.tip.setText("请再次输入");
                inputBinding.tvApiError.setVisibility(View.GONE);
            } else {
                setPwd();
            }
        });
        RxTextViewUtil.textChanges(inputBinding.etPwd, s -> {
            // Confirm is enabled only once the field holds at least 6 characters, so each of the
            // two entries has at least 6.
            inputBinding.btnConfirm.setEnabled(s.length() >= 6);
        });
        inputBinding.etPwd.requestFocus();
        // Keeps the soft keyboard visible for the password field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("user-center/api/v1/member/createSecondaryPassword")) {
            // Notifies subscribers such as SafetyActivity before the cached member is updated and
            // the screen closes.
            EventBus.getDefault().post(new LevelTwoPwdChanged(true, false));
            MemberVo member = WrapperApplication.getMember();
            member.userBasicInfoResponseDTO.isSetLevelTwoPwd = 1;
            member.userBasicInfoResponseDTO.openLevelTwoPwd = 1;
            WrapperApplication.setMember(member);
            showToast("设置成功", R.drawable.ic_complete);
            finish();
        }
    }

    private void setPwd() {
        String pwd2 = inputBinding.etPwd.getPasswordString();
        // On a mismatch the error is shown, the field is cleared and firstPwd is reset, which
        // returns the flow to the first entry with the first-step tip and button text.
        if (!firstPwd.equals(pwd2)) {
            inputBinding.tvApiError.setVisibility(View.VISIBLE);
            inputBinding.tip.setText("请设置二级密码");
            inputBinding.etPwd.cleanPsd();
            firstPwd = null;
            inputBinding.btnConfirm.setText("下一步");
            return;
        }
        ArrayMap<String, Serializable> map = new ArrayMap<>();
        // Both entries are sent; the check above ensures they are equal here.
        map.put("password", firstPwd);
        map.put("secondPassword", pwd2);
        presenter.postData("user-center/api/v1/member/createSecondaryPassword", ApiConfig.HOST_MERCHANTS_CERTIFICATION, map, BaseVo.class);
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_pwd2_input;
    }
}
