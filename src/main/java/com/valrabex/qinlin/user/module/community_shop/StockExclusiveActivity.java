/*
 * Shows an intro screen with a back button and a go button. Go leads to CommunityDocumentActivity,
 * opened with true, but only when the real-name status allows it; otherwise
 * RealAuthManage.realCheck runs with request code 18. Back simply finishes, and an EventBean of
 * type 1003 received from the event bus also closes the screen.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.event.EventBean;
import com.valrabex.qinlin.user.utils.RealAuthManage;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.utils.UIUtils;

import me.winds.widget.utils.StatusBarUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class StockExclusiveActivity extends WrapperMvpActivity<MvpBasePresenter> {


    public static Intent getIntent(Activity context) {
        return new Intent(context, StockExclusiveActivity.class);
    }

    @Override
    public void showContentView(String requestUrl, BaseVo dataVo) {

    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_stock_exclusive;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // The status bar is made transparent over the window, with dark mode applied, and nothing
        // else is loaded.
        StatusBarUtils.setColor(mActivity, UIUtils.getColor(android.R.color.transparent));
        StatusBarUtils.setTransparentForWindow(mActivity);
        StatusBarUtils.setDarkMode(mActivity);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @OnClick({R.id.iv_back, R.id.tv_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_go:
                needAuth(CommunityDocumentActivity.getIntent(mActivity, true), 18);
                break;
        }
    }

    /**
     * Any non-zero real-name status routes to realCheck with requestCode; only status 0 starts the
     * intent directly, without asking for a result.
     */
    private void needAuth(Intent intent, int requestCode) {
        // 未实名认证时先走认证流程
        if (WrapperApplication.getRealAuthStatue() != 0) {
            RealAuthManage.realCheck(mActivity, true, requestCode);
        } else {
            startActivity(intent);
        }
    }

    /**
     * Delivered on the main thread, so finish runs on the UI thread; any event type other than
     * 1003 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        if (eventBean.getType() == 1003) {
            finish();
        }
    }
}
