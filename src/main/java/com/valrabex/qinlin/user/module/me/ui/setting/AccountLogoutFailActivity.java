/*
 * Shows why an account-cancellation request failed, using the remark inside an AccountLogoutInfoVo
 * passed in the intent. The screen finishes at once when that extra is missing. The reapply button
 * opens the apply screen.
 */
package com.valrabex.qinlin.user.module.me.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.bean.vo.AccountLogoutInfoVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;

public class AccountLogoutFailActivity extends WrapperMvpActivity<MvpBasePresenter> {

    @BindView(R.id.tvAalfReason)
    AppCompatTextView tvAalfReason;

    public static Intent getIntent(Context context, AccountLogoutInfoVo info) {
        // The extra key "data" must match the key read in initView.
        return new Intent(context, AccountLogoutFailActivity.class).putExtra("data", info);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_account_logout_fail;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("注销账号");
        AccountLogoutInfoVo vo = (AccountLogoutInfoVo) intent.getSerializableExtra("data");
        // Without the info object there is nothing to show, so the screen closes instead of
        // displaying an empty reason.
        if (vo == null) {
            finish();
        } else {
            // Reads vo.info.remark directly. A non-null vo with a null info field would throw
            // here.
            tvAalfReason.setText("失败原因：" + vo.info.remark);
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String requestCode, BaseVo result) {

    }

    /**
     * Opens the apply screen without finishing this one, so back from the apply screen returns
     * here.
     */
    @OnClick(R.id.tvAalfReapply)
    public void onViewClicked() {
        startActivity(AccountLogoutApplyActivity.getIntent(mActivity));
    }
}
