/*
 * Shows a fixed confirmation screen after a successful withdrawal request, with no data loaded.
 * Both back controls close it, and the records control opens the withdrawal records list on top of
 * it.
 */
package com.valrabex.qinlin.user.oao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;

public class MangerWithdrawDepositResultActivity extends WrapperMvpActivity {

    /**
     * Returns a launch Intent rather than an instance, for startActivity.
     */
    public static Intent newInstance(Activity mActivity) {
        return new Intent(mActivity, MangerWithdrawDepositResultActivity.class);
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_manger_withdraw_deposit_result;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleBar, Intent intent) {

    }

    @Override
    protected void loadData(Bundle bundle, Intent intent) {

    }

    @Override
    public void showContentView(String url, BaseVo data) {

    }

    @OnClick({R.id.iv_mwdr_back, R.id.tv_mwdr_back, R.id.tv_mvdr_logs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both back controls fall through to the same finish call.
            case R.id.iv_mwdr_back:
            case R.id.tv_mwdr_back:
                finish();
                break;
            case R.id.tv_mvdr_logs:
                // The records list opens on top, so going back from it returns here.
                startActivity(MangerWithdrawDepositDetailActivity.getIntent(this));
                break;
        }
    }
}
