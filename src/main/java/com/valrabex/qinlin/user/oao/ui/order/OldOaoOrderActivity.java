/*
 * Hosts the older order-list fragment inside the same cart layout, with no loading or presenter
 * work of its own. The two getIntent factories build launch intents, the second also putting the
 * tab number under "tab". initView darkens the status bar and adds a new OldOaoOrderFragment into
 * frame_cart only on a fresh start.
 */
package com.valrabex.qinlin.user.oao.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.ui.NonePresenter;
import com.valrabex.qinlin.user.oao.OldOaoOrderFragment;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.WelcomeIndent;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;

import me.winds.widget.utils.StatusBarUtils;

@WelcomeIndent
public class OldOaoOrderActivity extends WrapperMvpActivity<NonePresenter> {

    public static Intent getIntent(Context context) {
        return new Intent(context, OldOaoOrderActivity.class);
    }

    /**
     * The key here is "tab", while OaoOrderActivity uses "index" for the same argument.
     */
    public static Intent getIntent(Context context, int tab) {
        return new Intent(context, OldOaoOrderActivity.class)
                .putExtra("tab", tab);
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
        // A restored activity already has the fragment back from the fragment manager, so it is
        // added only when there is no saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(
                    R.id.frame_cart,
                    new OldOaoOrderFragment()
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
