/*
 * Result screen shown after a re-authorization is submitted. The layout's back button and the
 * system back action both open MainActivity and finish this screen, so neither one returns to the
 * previous screen. This screen sends no requests, and loadData and showContentView do nothing.
 */
package com.valrabex.qinlin.user.module.me.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivityReAuthBankStatusBinding;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;

public class ReAuthStatusActivity extends WrapperMvpActivity<MvpBasePresenter> {
    ActivityReAuthBankStatusBinding mBind;

    public static Intent getIntent(Context context) {
        return new Intent(context, ReAuthStatusActivity.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_re_auth_bank_status;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Same binding pattern as the form screen: the first child of the container view, bound
        // before the click listener below uses it.
        mBind = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("提交结果");
        mBind.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MainActivity.getIntent(mActivity));
                finish();
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    /**
     * Overrides the back action to match the button, opening MainActivity before finishing, so the
     * user lands on the main screen and not on the screen underneath.
     */
    @Override
    public void onBackPressedSupport() {
        startActivity(MainActivity.getIntent(mActivity));
        finish();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }
}
