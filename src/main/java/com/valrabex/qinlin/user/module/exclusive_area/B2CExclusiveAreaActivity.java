/*
 * Hosts the B2C special-zone screen. It is an activity with no title bar and a transparent,
 * dark-mode status bar, and its frame holds one B2CExclusiveAreaFragment that receives the "param"
 * intent extra unchanged. Building the launch intent with getIntent keeps the extra's key in step
 * with initView.
 */
package com.valrabex.qinlin.user.module.exclusive_area;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.ui.NonePresenter;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.WelcomeIndent;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.utils.UIUtils;

import me.winds.widget.utils.StatusBarUtils;

/**
 * Describ: B2C专区
 */
@SuppressWarnings("all")
@WelcomeIndent
public class B2CExclusiveAreaActivity extends WrapperMvpActivity<NonePresenter> {

    /**
     * Packs the zone selector as the "param" extra for the hosted fragment.
     */
    public static Intent getIntent(Context context, String param) {
        return new Intent(context, B2CExclusiveAreaActivity.class)
                .putExtra("param", param);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_cart;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        StatusBarUtils.setColor(mActivity, UIUtils.getColor(android.R.color.transparent));
        StatusBarUtils.setTransparentForWindow(mActivity);
        StatusBarUtils.setDarkMode(mActivity);
        if (savedInstanceState == null) {
            // Added only when there is no saved state. After recreation, the fragment manager
            // restores the existing fragment instead.
            getSupportFragmentManager().beginTransaction().add(R.id.frame_cart, B2CExclusiveAreaFragment.newInstance(intent.getStringExtra("param"))).commit();
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) { }

    @Override
    protected int getTitleState() {
        // no title bar
        return -1;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) { }
}
