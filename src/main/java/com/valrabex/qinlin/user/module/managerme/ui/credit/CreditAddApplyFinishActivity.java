/*
 * Shows a fixed confirmation layout with a title and a finish button. It loads no data and ignores
 * results, since loadData and showContentView are both empty, and it uses only the plain base
 * presenter type.
 */
package com.valrabex.qinlin.user.module.managerme.ui.credit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;

/**
 * Confirmation shown once a credit application (with its signed agreement or withholding
 * contract) has been submitted. Tapping finish closes it.
 */
public class CreditAddApplyFinishActivity extends WrapperMvpActivity<MvpBasePresenter> {

    /**
     * Builds an explicit intent with no extras, as the screen reads no input.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, CreditAddApplyFinishActivity.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_credit_add_apply_finish;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // The title is the only view set up here; everything else comes from the layout.
        titleView.setCenterText("申请信用配资");
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
    }

    @Override
    public void showContentView(String url, BaseVo vo) {
    }

    /**
     * finish() returns to the activity beneath this one in the task.
     */
    @OnClick(R.id.tv_finish)
    public void onViewClicked() {
        finish();
    }
}
