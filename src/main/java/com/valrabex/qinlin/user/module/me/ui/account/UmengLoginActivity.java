package com.valrabex.qinlin.user.module.me.ui.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;

/**
 * Where every "please log in" leads. One-click log-in by the phone's own number needs the
 * carrier sign-in SDK, which this build does not have, so nobody is signed in here: the screen
 * hands straight on to the app's own log-in (SMS code, or password), passing its extras (e.g.
 * AppConfig.PRE_PAGE_ID) along, and the user comes back to the screen that asked.
 */
public class UmengLoginActivity extends WrapperMvpActivity<MvpBasePresenter> {

    public static Intent getIntent(Context context) {
        return new Intent(context, UmengLoginActivity.class);
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected int getViewLayout() {
        return -1;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        startActivity(LoginActivity.getIntent(mActivity, true).putExtras(intent));
        finish();
    }

    @Override
    public void showContentView(String url, BaseVo vo) {
    }
}
