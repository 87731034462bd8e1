/*
 * Shows the page reached after a merchant-entry application is submitted. The title bar's right
 * button opens the status page for that application. Tapping the copy view puts a fixed address on
 * the clipboard and confirms with a toast. The page closes itself when an ApplyFinishEvent is
 * posted on the event bus. It loads no data and ignores presenter results.
 */
package com.valrabex.qinlin.user.module.me.ui.group_apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.eventbus.ApplyFinishEvent;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：商家入驻提交成功
 **/
@BindEventBus
public class ShopEnterSucActivity extends WrapperMvpActivity<MvpBasePresenter> {

    /**
     * Carries no extras, so the page depends on nothing passed in by the caller.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, ShopEnterSucActivity.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("商家入驻");
        titleView.setRightText("查看详情").setChildClickListener(R.id.title_tv_right, view1 -> {
            startActivity(ShopEnterInfoStatusActivity.getIntent(mActivity));
        });
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_shop_enter_suc;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
    }

    @Override
    public void showContentView(String slotTag, BaseVo data) {

    }

    @OnClick(R.id.tv_ases_copy)
    public void onViewClicked() {
        SystemUtil.copy(mActivity,"http://shop.example");
        showToast("复制成功");
    }

    /**
     * Delivered on the main thread, so finish() is called from the UI thread whatever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ApplyFinishEvent event) {
        finish();
    }
}
