/*
 * Hosts an order-list fragment inside the cart layout and does no loading or presenter work of its
 * own. The two getIntent factories build launch intents, the second also putting the tab number
 * under "index". initView darkens the status bar and adds the fragment, created with
 * newInstance(true), into frame_cart, but only on a fresh start.
 */
package com.valrabex.qinlin.user.oao.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.ui.NonePresenter;
import com.valrabex.qinlin.user.oao.OaoOrderFragment;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.WelcomeIndent;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;

import me.winds.widget.utils.StatusBarUtils;

@WelcomeIndent
public class OaoOrderActivity extends WrapperMvpActivity<NonePresenter> {

    public static Intent getIntent(Context context) {
        return new Intent(context, OaoOrderActivity.class);
    }

    public static Intent getIntent(Context context, int tab) {
        return new Intent(context, OaoOrderActivity.class)
                .putExtra("index", tab);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        StatusBarUtils.setDarkMode(this);
        // On recreation the fragment manager restores the fragment added earlier, so adding again
        // would stack a second copy in frame_cart.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(
                    R.id.frame_cart,
                    OaoOrderFragment.newInstance(true)
            ).commit();
        }
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_cart;
    }
}
