/*
 * Shows and toggles whether the second-level password is enabled. onResume re-reads the cached
 * member each time to set the delete row, the tip and the switch, so changes made on the delete or
 * set screens show on return. Tapping the switch either opens a password dialog, when a password
 * is set, or starts SetLevelTwoPwdActivity. The dialog's finished input posts
 * updatePasswordStatus. The switch is put back to openLevelTwoPwd on cancel or error, and on
 * success the flag is flipped and a LevelTwoPwdChanged event is posted.
 */
package com.valrabex.qinlin.user.module.me.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertPwdInputDialog;
import com.valrabex.qinlin.user.basic.event.LevelTwoPwdChanged;
import com.valrabex.qinlin.user.databinding.ActivityLevelTwoPwdBinding;
import com.valrabex.qinlin.user.module.me.bean.vo.MemberVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.jakewharton.rxbinding4.view.RxView;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class LevelTwoPwdActivity extends WrapperMvpActivity<MvpBasePresenter> {
    ActivityLevelTwoPwdBinding bind;
    /**
     * Local mirror of the enabled state. It flips only on a successful response, and the switch is
     * always reset from it.
     */
    private boolean openLevelTwoPwd;
    private AlertPwdInputDialog inputDialog;

    public static Intent getIntent(Context context) {
        return new Intent(context, LevelTwoPwdActivity.class);
    }


    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("二级密码");
        bind = DataBindingUtil.bind(getContainerView().getChildAt(0));

        // throttleFirst ignores repeat taps within one second, so one tap opens one screen.
        RxView.clicks(bind.llDeletePwd).throttleFirst(1, TimeUnit.SECONDS).
                subscribe(unit -> startActivity(DeleteLevelTwoPwdActivity.getIntent(mActivity)));

        RxView.clicks(bind.mSwitch).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // The branch depends on whether a password exists: 1 asks for it, anything
                    // else goes to setup.
                    if (WrapperApplication.getMember().userBasicInfoResponseDTO.isSetLevelTwoPwd == 1) {//已设置二级密码
                        showPwdDialog();
                    } else {
                        startActivity(SetLevelTwoPwdActivity.getIntent(mActivity, WrapperApplication.getMember().userBasicInfoResponseDTO.mobile, true));
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        MemberVo.UserBasicInfoResponseDTO userInfo = WrapperApplication.getMember().userBasicInfoResponseDTO;
        // The delete row and the tip are shown only when a password is set.
        boolean showDelete = userInfo.isSetLevelTwoPwd == 1;
        bind.llDeletePwd.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        bind.tip.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        openLevelTwoPwd = userInfo.openLevelTwoPwd == 1;
        bind.mSwitch.setChecked(openLevelTwoPwd);
    }

    @Override
    public void showContentView(String tag, BaseVo dataVo) {
        if (tag.contains("user-center/api/v1/member/updatePasswordStatus")) {//设置开关
            // A success response is the only place the flag flips; the new value goes out in the
            // event, and the switch follows it.
            openLevelTwoPwd = !openLevelTwoPwd;
            EventBus.getDefault().post(new LevelTwoPwdChanged(false, openLevelTwoPwd));
            bind.mSwitch.setChecked(openLevelTwoPwd);
            inputDialog.dismiss();
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        if (responseInfo.getUrl().contains("user-center/api/v1/member/updatePasswordStatus")) {//设置开关失败
            // On failure the switch goes back to the unchanged flag, undoing the visual toggle the
            // tap made.
            bind.mSwitch.setChecked(openLevelTwoPwd);
            inputDialog.dismiss();
        }
    }

    private void showPwdDialog() {
        // The dialog is built once and reused; later opens only clear the previous input.
        if (inputDialog == null) {
            inputDialog = new com.valrabex.qinlin.user.basic.AlertPwdInputDialog(mActivity).setTitle("请输入密码")
                    .setCancel(() -> bind.mSwitch.setChecked(openLevelTwoPwd))
                    .setPwdListener(new com.valrabex.qinlin.user.basic.AlertPwdInputDialog.OnAlertEditListener() {
                        @Override
                        public void onEqual(String inputPsd) {
                        }

                        @Override
                        public void onDifference(String oldPsd, String newPsd) {
                        }

                        @Override
                        public void inputFinished(String inputPsd) {
                            ArrayMap<String, Serializable> params = new ArrayMap<>();
                            params.put("password", inputPsd);
                            // type is 0 when the current state is on and 1 when it is off, so the
                            // request asks for the opposite of openLevelTwoPwd.
                            params.put("type", openLevelTwoPwd ? 0 : 1);
                            presenter.postData("user-center/api/v1/member/updatePasswordStatus", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params, BaseVo.class);
                        }
                    });
        } else {
            inputDialog.cleanInput();
        }
        inputDialog.show();
        // Focuses the password field and forces the soft keyboard visible for the dialog.
        inputDialog.et_pwd.requestFocus();
        inputDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_level_two_pwd;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
    }
}
