/*
 * Hosts the order screen: it inflates the cart layout and adds a RefactorOrderFragment on first
 * creation. Both getIntent factories build the launch intent with FLAG_ACTIVITY_CLEAR_TOP. One of
 * them also adds "type" and "tab" extras, which fragments can read from this activity's intent.
 */
package com.valrabex.qinlin.user.module.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.b2c.view.order.RefactorOrderFragment;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;

public class RefactorOrderActivity extends WrapperMvpActivity<MvpBasePresenter> {

    /**
     * With CLEAR_TOP, an instance already in the task is brought forward and the activities above
     * it are removed, so no second copy is stacked.
     */
    public static Intent getIntent(Context context,int type,int tab) {
        return new Intent(context, RefactorOrderActivity.class).putExtra("type",type).putExtra("tab",tab).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
    public static Intent getIntent(Context context) {
        return new Intent(context, RefactorOrderActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_cart;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // The layout must contain frame_cart, which holds the fragment. The fragment is added
        // only when there is no saved state; otherwise the restored one is kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame_cart, RefactorOrderFragment.newInstance()).commit();
        }
    }

    @Override
    protected int getTitleState() {
        return -1;
    }
}
