/*
 * Confirms that account cancellation succeeded and logs the user out on leaving. The quit button
 * and the back action share one path. That path finishes the screen, opens the main screen, clears
 * the stored login, wipes web cookies, and broadcasts a logged-out event over EventBus. This
 * ensures no session state remains whichever way the user leaves.
 */
package com.valrabex.qinlin.user.module.me.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.event.LoginChanged;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;

import org.greenrobot.eventbus.EventBus;

public class AccountLogoutSucActivity extends WrapperMvpActivity<MvpBasePresenter> {

    public static Intent getIntent(Context context) {
        return new Intent(context, AccountLogoutSucActivity.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_account_logout_suc;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("注销账号");
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String requestCode, BaseVo result) {

    }

    @OnClick(R.id.tvAalsQuit)
    public void onViewClicked(View view) {
        // Routes the quit button through the back handler, so both exits perform the same logout
        // steps.
        onBackPressedSupport();
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();

        // The main screen is started before the login is cleared. Screens listening for
        // LoginChanged then receive the logged-out event after the session and cookies are gone.
        startActivity(MainActivity.getIntent(mActivity));

        WrapperApplication.logout();
        removeCookie();
        EventBus.getDefault().post(new LoginChanged(false));
    }

    private void removeCookie() {
        // CookieSyncManager needs createInstance before getInstance in sync. It is created here
        // each time so that the call below does not depend on earlier setup.
        CookieSyncManager.createInstance(mActivity);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Removes every stored cookie for the Tencent WebView, and sync pushes the removal to
        // storage.
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }
}
