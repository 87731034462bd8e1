/*
 * A swipe-back screen that sets its centre and right title texts and hosts
 * RefactorSellOrderFragment inside R.id.frame_cart. Tapping the title's right-hand text opens
 * NewSellOrderActivity.
 */
package com.valrabex.qinlin.user.module.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.model.BaseVo;

public class RefactorSellOrderActivity extends WrapperSwipeActivity<MvpBasePresenter> {

    public static Intent getIntent(Context context) {
        return new Intent(context, RefactorSellOrderActivity.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_cart;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("销售订单");
        titleView.setRightText("历史订单");
        // On recreation the fragment manager restores the fragment already added, so adding only
        // when savedInstanceState is null avoids a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame_cart,RefactorSellOrderFragment.newInstance()).commit();
        }


    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {


    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    /**
     * Bound to title_tv_right by RefactorSellOrderActivity_ViewBinding, which forwards taps here.
     */
    @OnClick(R.id.title_tv_right)
    public void onClick() {

        startActivity(NewSellOrderActivity.getIntent(mActivity));
    }
}
