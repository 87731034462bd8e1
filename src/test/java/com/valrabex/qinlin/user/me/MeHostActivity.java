package com.valrabex.qinlin.user.me;

import android.content.Intent;
import android.os.Bundle;

import com.valrabex.qinlin.user.module.me.ui.NewMeFragment;
import com.valrabex.wrapper.base.view.WrapperActivity;
import com.valrabex.qinlin.user.widget.TitleView;

/** Temporary host of the 我的 tab while MainActivity does not start. */
public class MeHostActivity extends WrapperActivity {
    @Override
    protected int getViewLayout() {
        return -1;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView view, Intent intent) {
        view.setVisibility(android.view.View.GONE);
        getSupportFragmentManager().beginTransaction().add(me.winds.widget.R.id.container, NewMeFragment.newInstance()).commitNow();
    }
}
