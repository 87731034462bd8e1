/*
 * Shows the screen that follows a successful purchase. getIntent packs an isRenew flag and an
 * optional order number into extras, and initView reads them back. The view-order button is hidden
 * for renewals. Every tap on the back icon, home button or view-order button starts the chosen
 * destination, if any, and then closes this screen. Nothing is loaded from the network, so
 * loadData and showContentView are left empty.
 */
package com.valrabex.qinlin.user.module.managerme.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.event.ToggleChanged;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.managerme.ui.order.RefactorOrderDetailsActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.utils.UIUtils;

import me.winds.widget.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

public class SvipPaySucceedActivity extends WrapperMvpActivity<MvpBasePresenter> {

    @BindView(R.id.tv_sps_look_order)
    TextView tvSpsLookOrder;

    private String orderNo;
    private boolean isRenew;

    public static Intent getIntent(Activity context, boolean isRenew) {
        // Leaves the order number null, so orderNo is null in initView.
        return getIntent(context, isRenew, null);
    }

    public static Intent getIntent(Activity context, boolean isRenew, String orderNo) {
        return new Intent(context, SvipPaySucceedActivity.class)
                .putExtra("isRenew", isRenew)
                .putExtra("orderNo", orderNo);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Makes the status bar transparent with dark icons and lets the window draw behind it.
        StatusBarUtils.setColor(mActivity, UIUtils.getColor(android.R.color.transparent));
        StatusBarUtils.setLightMode(mActivity);
        StatusBarUtils.setTransparentForWindow(mActivity);

        isRenew = intent.getBooleanExtra("isRenew", false);
        orderNo = intent.getStringExtra("orderNo");
        // A renewal has no order to open, so the button is removed from the layout entirely (GONE)
        // rather than only hidden.
        tvSpsLookOrder.setVisibility(isRenew ? View.GONE : View.VISIBLE);

    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_svip_pay_succeed;
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    /**
     * The back icon has no action of its own; every branch falls through to finish(), so each tap
     * leaves this screen.
     */
    @OnClick({R.id.iv_sps_back, R.id.tv_sps_back_home, R.id.tv_sps_look_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sps_back:
                break;
            case R.id.tv_sps_back_home:
                startActivity(MainActivity.getIntent(mActivity));
                // Posts ToggleChanged(0) on the default EventBus after the start request, for
                // whichever subscribers are registered at that moment.
                EventBus.getDefault().post(new ToggleChanged(0));
                break;
            case R.id.tv_sps_look_order:
                // Wraps the order number in a one-field JSON object; for orderNo "A12" the
                // argument is {"groupOrderNo":"A12"}.
                startActivity(RefactorOrderDetailsActivity.getIntent(mActivity, String.format("{\"groupOrderNo\":\"%s\"}", orderNo)));
                break;
        }
        finish();
    }
}
