/*
 * Lets the user choose between the legal-person and the individual route for an enterprise
 * qualification, then opens the first licence step with a type code. An optional auth record from
 * the intent is passed on unchanged to that step. The screen loads nothing itself and closes when
 * event 1003 arrives on the bus.
 */
package com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.event.EventBean;
import com.valrabex.qinlin.user.module.managerme.vo.EnterpriseAuthVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc   : 选择认证方式
 */
@BindEventBus
public class EnterpriseQualificationTypeActivity extends WrapperMvpActivity<MvpBasePresenter> {

    /**
     * Opens the chooser with no existing record, as the add button on the qualification list does.
     */
    public static Intent getIntent(Activity mActivity) {
        return getIntent(mActivity, null);
    }

    /**
     * The record may be null; it is read back in initView under the same "authVo" key.
     */
    public static Intent getIntent(Activity mActivity, EnterpriseAuthVo vo) {
        return new Intent(mActivity, EnterpriseQualificationTypeActivity.class)
                .putExtra("authVo", vo);
    }

    private EnterpriseAuthVo vo;

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("选择认证方式");
        // Stays null when the intent carried no record, and the next step gets that null as well.
        vo = (EnterpriseAuthVo) intent.getSerializableExtra("authVo");
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_enterprise_qualification_type;
    }

    /**
     * Left empty, since the screen only routes to the next step and needs no data.
     */
    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
    }

    @Override
    public void showContentView(String url, BaseVo datavo) {
    }

    @OnClick({R.id.tv_eqt_legal_person, R.id.tv_eqt_individual})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_eqt_legal_person:
                // Passes type 1 for the legal-person button and 3 for the individual button,
                // together with the same record.
                startActivity(CertificationBusinessLicenseOneActivity.getIntent(mActivity, 1, vo));
                break;
            case R.id.tv_eqt_individual:
                startActivity(CertificationBusinessLicenseOneActivity.getIntent(mActivity, 3, vo));
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBean bean) {
        // The same event reloads the qualification list, so after a submission the chooser leaves
        // the back stack.
        if (bean.getType() == 1003) {//刷新企业资质数据
            finish();
        }
    }
}
