/*
 * Shows the progress of a pending refund or cancellation application for a qualification, using
 * the isCancel and status extras. setData turns the pair into a list of step rows, a state label
 * and a button label. The button's action is chosen from its current label: "cancel application"
 * opens a confirm dialog that posts the matching cancelLogout or drawbackLogout request, and any
 * other label opens the main screen. The page finishes only when that request comes back with a
 * true result.
 */
package com.valrabex.qinlin.user.module.me.ui.merchants;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.databinding.ActivityMerchantsRefundStatusBinding;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.me.adapter.MerchantsRefundProgressAdapter;
import com.valrabex.qinlin.user.module.me.bean.MerchantsRefundProgressVo;
import com.valrabex.qinlin.user.module.me.bean.vo.ResultVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.jakewharton.rxbinding4.view.RxView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MerchantsRefundStatusActivity extends WrapperMvpActivity<MvpBasePresenter> {

    ActivityMerchantsRefundStatusBinding merchantsRefundBinding;
    private boolean isCancel;//1:注销申请 0退款申请
    MerchantsRefundProgressAdapter merchantsRefundProgressAdapter;
    private int status;//注销：0逾期注销中；1待审核；2注销中  退款：0待审核；1待退款
    private int qualificationId;

    /**
     * All three extras are read back in initView, with status and qualificationId defaulting to 0
     * and isCancel to false.
     */
    public static Intent getIntent(Context context, boolean isCancel, int status, int qualificationId) {
        return new Intent(context, MerchantsRefundStatusActivity.class)
                .putExtra("isCancel", isCancel)
                .putExtra("status", status)
                .putExtra("qualificationId", qualificationId);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_merchants_refund_status;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, final Intent intent) {
        // setData writes to the binding and the adapter, so it relies on initView having built
        // them first.
        setData();
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, final Intent intent) {
        merchantsRefundBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        //1:注销申请 0退款申请
        isCancel = intent.getBooleanExtra("isCancel", false);
        status = intent.getIntExtra("status", 0);
        qualificationId = intent.getIntExtra("qualificationId", 0);
        titleView.setCenterText(getString(isCancel ? R.string.merchants_apply_cancel : R.string.merchants_apply_refund));

        merchantsRefundProgressAdapter = new MerchantsRefundProgressAdapter();
        merchantsRefundBinding.mRecyclerView.setAdapter(merchantsRefundProgressAdapter);

        // Taps closer together than 800 ms are dropped after the first one, so the dialog or the
        // main screen is not opened twice.
        RxView.clicks(merchantsRefundBinding.btnGo).throttleFirst(800,TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    String btnName = merchantsRefundBinding.btnGo.getText().toString();
                    // The action is chosen by the button's visible text. Only a label equal to the
                    // merchants_cancel_apply string resource leads to the confirm dialog, so that
                    // resource must match the "取消申请" text set in setData.
                    if (getString(R.string.merchants_cancel_apply).equals(btnName)) {
                        showTip();
                    } else {
                        startActivity(MainActivity.getIntent(mActivity));
                    }
                });
    }

    /**
     * 退款流程
     * 0：待审核（提交退款申请  平台审核）
     * 1：待退款（提交退款申请  平台审核  退款审核）
     *
     * 注销流程
     * 0：注销中（逾期注销  商户注销）
     * 1：待审核（提交注销申请  平台审核）
     * 2：注销中（提交注销申请  平台审核  商户注销）
     */
    private void setData() {
        // Each row is a step title plus a note, and steps already finished carry an empty note.
        // For example, isCancel with status 2 produces three rows ending in merchant cancellation,
        // with state "注销中". A status value not covered by its switch adds no rows and leaves the
        // state and button texts unset here.
        List<MerchantsRefundProgressVo> data = new ArrayList<>(10);
        if (isCancel) {
            switch (status) {
                case 0:
                    data.add(new MerchantsRefundProgressVo("逾期注销", ""));
                    data.add(new MerchantsRefundProgressVo("商户注销",  "注销中，请耐心等待，工商注销期间收到短信后请配合在“浙里办”完成实名签署"));
                    merchantsRefundBinding.tvState.setText("注销中");
                    merchantsRefundBinding.btnGo.setText("返回个人中心");
                    break;
                case 1:
                    data.add(new MerchantsRefundProgressVo("提交注销申请", ""));
                    data.add(new MerchantsRefundProgressVo("平台审核", "请耐心等待平台审核"));
                    merchantsRefundBinding.tvState.setText("待审核");
                    merchantsRefundBinding.btnGo.setText("取消申请");
                    break;
                case 2:
                    data.add(new MerchantsRefundProgressVo("提交注销申请", ""));
                    data.add(new MerchantsRefundProgressVo("平台审核", "审核成功"));
                    data.add(new MerchantsRefundProgressVo("商户注销",  "注销中，请耐心等待，工商注销期间收到短信后请配合在“浙里办”完成实名签署"));
                    merchantsRefundBinding.tvState.setText("注销中");
                    merchantsRefundBinding.btnGo.setText("返回个人中心");
                    break;
            }
            // setNewData replaces whatever the adapter held before with the freshly built rows.
            merchantsRefundProgressAdapter.setNewData(data);
        }else {
            switch (status) {
                case 0:
                    data.add(new MerchantsRefundProgressVo("提交退款申请", ""));
                    data.add(new MerchantsRefundProgressVo("平台审核", "请耐心等待平台审核"));
                    merchantsRefundBinding.tvState.setText("待审核");
                    merchantsRefundBinding.btnGo.setText("取消申请");
                    break;
                case 1:
                    data.add(new MerchantsRefundProgressVo("提交退款申请", ""));
                    data.add(new MerchantsRefundProgressVo("平台审核", "审核成功"));
                    data.add(new MerchantsRefundProgressVo("退款审核", "等待平台退款"));
                    merchantsRefundBinding.tvState.setText("待退款");
                    merchantsRefundBinding.btnGo.setText("返回个人中心");
                    break;
            }
            merchantsRefundProgressAdapter.setNewData(data);
        }
    }

    @Override
    public void showContentView(String requestCode, BaseVo data) {
        // Only the two withdrawal endpoints are handled. The casts assume the response is a
        // ResultVo whose result is a Boolean, matching the ResultVo class passed in cancel(). A
        // false result keeps the page open.
        if ((requestCode.contains("user-center/qualification/drawbackLogout")
                || requestCode.contains("user-center/qualification/cancelLogout"))
                && (Boolean) ((ResultVo)data).result) {
            finish();
        }
    }

    /**
     * The confirm choice runs cancel(), and the cancel choice is given no action.
     */
    private void showTip() {
        new AlertTipsDialog(mActivity)
                .setContent("确定要取消申请？")
                .setCancel("取消", R.color.textMoreLight, null)
                .setConfirm("确认", R.color.black, this::cancel)
                .show();
    }

    /**
     * Only qualificationId is sent. isCancel picks cancelLogout for a cancellation and
     * drawbackLogout for a refund.
     */
    private void cancel() {
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        params.put("qualificationId", qualificationId);
        if (isCancel) {
            presenter.postData("user-center/qualification/cancelLogout", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params, ResultVo.class);
        }else {
            presenter.postData("user-center/qualification/drawbackLogout", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params, ResultVo.class);
        }
    }

}
