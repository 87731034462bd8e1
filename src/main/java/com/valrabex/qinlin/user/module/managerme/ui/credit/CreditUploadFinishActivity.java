/*
 * Confirmation screen shown after credit data is submitted. It loads nothing, and its finish
 * button posts BackSvipEvent on the default EventBus and closes the screen.
 */
package com.valrabex.qinlin.user.module.managerme.ui.credit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.event.BackSvipEvent;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;

import org.greenrobot.eventbus.EventBus;

public class CreditUploadFinishActivity extends WrapperMvpActivity<MvpBasePresenter> {

    public static Intent getIntent(Context context) {
        return new Intent(context, CreditUploadFinishActivity.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_credit_upload_finish;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("信用资料填写");
    }

    /**
     * No requests are made from this screen, so there is no response to handle.
     */
    @Override
    public void showContentView(String url, BaseVo vo) {

    }

    @OnClick(R.id.tv_finish)
    public void onViewClicked() {
        // Subscribers on the default EventBus receive the event before this screen finishes.
        EventBus.getDefault().post(new BackSvipEvent());
        finish();
    }
}
