/*
 * Shows sales orders in a single screen: it titles the page and places one OrderFragment, built
 * with argument 1, into the frame_cart container of the reused cart layout. Data loading and
 * responses are left to that fragment.
 */
package com.valrabex.qinlin.user.module.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.model.BaseVo;

public class NewSellOrderActivity extends WrapperSwipeActivity<MvpBasePresenter> {

    public static Intent getIntent(Context context) {
        return new Intent(context, NewSellOrderActivity.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_cart;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("销售订单");
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, and adding it again would stack a second copy in frame_cart.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame_cart, OrderFragment.newInstance(1)).commit();
        }
    }





    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }
}
