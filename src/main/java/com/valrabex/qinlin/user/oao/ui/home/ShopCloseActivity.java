/*
 * Shows a fixed shop-closed screen with a blank title and loads no data. A click routed to
 * onViewClicked opens the nearby-businesses list and closes this screen.
 */
package com.valrabex.qinlin.user.oao.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.ui.NonePresenter;
import com.valrabex.qinlin.user.oao.NearbyBusinessesActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;

public class ShopCloseActivity extends WrapperMvpActivity<NonePresenter> {

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, ShopCloseActivity.class);
        return intent;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_shop_close;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent extra) {
        titleView.setCenterText("");
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent extra) {

    }

    @Override
    public void showContentView(String tag, BaseVo vo) {

    }

    /**
     * Finishing here means going back from the nearby list skips this screen.
     */
    public void onViewClicked(View view) {
       startActivity(NearbyBusinessesActivity.getIntent(mActivity,"附近商家"));
       finish();
    }
}
