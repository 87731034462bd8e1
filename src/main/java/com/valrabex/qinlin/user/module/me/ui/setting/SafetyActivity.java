/*
 * Security settings screen with two rows: the level-two password and the login password. Both
 * labels are refreshed from the cached member in onResume. The level-two label is also refreshed
 * when a LevelTwoPwdChanged event arrives, which also saves the updated member to preferences. Its
 * @Subscribe handlers run on the main thread, and a LoginChanged event closes the screen.
 */
package com.valrabex.qinlin.user.module.me.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.event.LevelTwoPwdChanged;
import com.valrabex.qinlin.user.basic.event.LoginChanged;
import com.valrabex.qinlin.user.databinding.ActivitySafetyBinding;
import com.valrabex.qinlin.user.module.me.bean.vo.MemberVo;
import com.valrabex.qinlin.user.module.me.ui.account.CipherFindActivity;
import com.valrabex.qinlin.user.utils.PreferenceUtils;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.jakewharton.rxbinding4.view.RxView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class SafetyActivity extends WrapperSwipeActivity<MvpBasePresenter> {
    ActivitySafetyBinding binding;

    public static Intent getIntent(Context context) {
        return new Intent(context, SafetyActivity.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("安全设置");
        binding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        // If a level-two password exists (isSetLevelTwoPwd == 1) the tap opens
        // LevelTwoPwdActivity. Otherwise it starts the SMS check in SetLevelTwoPwdActivity with
        // the member's mobile and true for is_setting.
        RxView.clicks(binding.llLevelTwoPwd).subscribe(unit -> {
            MemberVo member = WrapperApplication.getMember();
            if (member.userBasicInfoResponseDTO.isSetLevelTwoPwd == 1) {
                startActivity(LevelTwoPwdActivity.getIntent(mActivity));
            } else {
                startActivity(SetLevelTwoPwdActivity.getIntent(mActivity, member.userBasicInfoResponseDTO.mobile, true));
            }
        });
        RxView.clicks(binding.layoutChangeCipher).subscribe(unit -> {
            // getMember() is read at tap time, so the mobile passed is whatever is cached when the
            // row is tapped.
            startActivity(CipherFindActivity.getIntent(mActivity, WrapperApplication.getMember().userBasicInfoResponseDTO.mobile, true));
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Labels are updated only while logged in; otherwise they keep the text from the layout.
        if (WrapperApplication.isLogin()) {
            MemberVo member = WrapperApplication.getMember();
            // Three states are shown: not set, set but not open (openLevelTwoPwd != 1), and set
            // and open.
            binding.tvLevelTwoPwd.setText(member.userBasicInfoResponseDTO.isSetLevelTwoPwd == 1 ?
                    (member.userBasicInfoResponseDTO.openLevelTwoPwd == 1 ? "已开启" : "未开启") : "未设置");
            binding.tvPwd.setText(member.userBasicInfoResponseDTO.isSetPassword == 1 ? "重置密码" : "未设置");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPwdChanged(LevelTwoPwdChanged event) {
        MemberVo member = WrapperApplication.getMember();
        MemberVo.UserBasicInfoResponseDTO perInfo = member.userBasicInfoResponseDTO;
        // Every LevelTwoPwdChanged event marks the password as set. The open flag changes only
        // when isPwdSet is false, so an event with isPwdSet true keeps the openLevelTwoPwd value
        // already cached.
        perInfo.isSetLevelTwoPwd = 1;
        if (!event.isPwdSet) {
            perInfo.openLevelTwoPwd = event.isPwdOpen ? 1 : 0;
        }
        // The whole member object is saved under this preference key, so the change outlives the
        // process.
        PreferenceUtils.putBean(mActivity, "member_vo_list2", member);
        binding.tvLevelTwoPwd.setText(perInfo.isSetLevelTwoPwd == 1 ?
                (perInfo.openLevelTwoPwd == 1 ? "已开启" : "未开启") : "未设置");
    }


    /**
     * Any login change closes this screen, whatever the new login state is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginChanged changed) {
        finish();
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_safety;
    }
}
