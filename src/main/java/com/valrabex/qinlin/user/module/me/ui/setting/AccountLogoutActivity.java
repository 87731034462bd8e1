/*
 * Shows the logged-in member's ID and formatted phone number, with a button that leads to the
 * logout application screen. There are no network calls, so loadData and showContentView do
 * nothing.
 */
package com.valrabex.qinlin.user.module.me.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.module.me.bean.vo.MemberVo;
import com.valrabex.qinlin.user.module.me.ui.NonePresenter;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;

public class AccountLogoutActivity extends WrapperMvpActivity<NonePresenter> {

    @BindView(R.id.tvAalCode)
    AppCompatTextView tvAalCode;
    @BindView(R.id.tvAalPhone)
    AppCompatTextView tvAalPhone;

    public static Intent getIntent(Context context) {
        return new Intent(context, AccountLogoutActivity.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_account_logout;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("注销账号");
        // Member fields are read directly, so this screen expects a logged-in member.
        MemberVo member = WrapperApplication.getMember();
        tvAalCode.setText("我的ID：" + member.userBasicInfoResponseDTO.code);
        // The phone number goes through SystemUtil.formattingPhone before display.
        tvAalPhone.setText("我的手机号：" + SystemUtil.formattingPhone(member.userBasicInfoResponseDTO.mobile));
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    /**
     * Only navigates. The logout request itself belongs to AccountLogoutApplyActivity.
     */
    @OnClick(R.id.tvAalApplyLogout)
    public void onViewClicked() {
        startActivity(AccountLogoutApplyActivity.getIntent(mActivity));
    }

}
