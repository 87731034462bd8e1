/*
 * Shows the B2C cart screen as a swipeable activity whose only content is a B2CCartFragment,
 * created with true and placed in the frame_cart container. The activity loads no data of its own,
 * and its content callback does nothing.
 */
package com.valrabex.qinlin.user.module.cart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.utils.UIUtils;

import me.winds.widget.utils.StatusBarUtils;

public class CartActivity extends WrapperSwipeActivity<MvpBasePresenter> {
    public static Intent getIntent(Context context) {
        return new Intent(context, CartActivity.class);
    }
    @Override
    protected int getViewLayout() {
        return R.layout.activity_cart;
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // These run in order: the bar color is made transparent, the window is laid out under the
        // bar, and then dark mode is applied to the bar.
        StatusBarUtils.setColor(mActivity, UIUtils.getColor(android.R.color.transparent));
        StatusBarUtils.setTransparentForWindow(mActivity);
        StatusBarUtils.setDarkMode(mActivity);
        // After recreation the fragment manager restores the earlier fragment into frame_cart, so
        // adding only when the container is empty prevents a second cart fragment being stacked on
        // top.
        if (getSupportFragmentManager().findFragmentById(R.id.frame_cart) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame_cart, B2CCartFragment.newInstance(true)).commit();
        }
    }

    @Override
    public void showContentView(String requestCode, BaseVo data) {

    }
}
