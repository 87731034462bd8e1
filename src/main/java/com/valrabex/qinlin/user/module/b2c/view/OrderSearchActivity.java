package com.valrabex.qinlin.user.module.b2c.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivityOrderSearchBinding;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;

public class OrderSearchActivity extends WrapperMvpActivity<MvpBasePresenter> {
    private ActivityOrderSearchBinding mBinding;

    public static Intent getIntent(Context context) {
        return new Intent(context, OrderSearchActivity.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // mBinding is read in showContentView, so this bind must happen before any result is
        // delivered.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
    }

    @Override
    public void showContentView(String requestCode, BaseVo result) {
        // Every result, whatever its content, shows the empty-orders view over mRecyclerView.
        getEmptyView(mBinding.mRecyclerView, "您还没有相关订单", R.mipmap.icon_order_search_empty);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_order_search;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }
}
