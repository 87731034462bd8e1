/*
 * Shows the payment-result screen for the co-branded card, titled "支付结果"; the layout comes from
 * getViewLayout and the screen needs no data load. Its one handled click, the look button, moves
 * the user on to the application status screen.
 */
package com.valrabex.qinlin.user.module.me.ui.branded_card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;

public class CoBrandedCardPaySucActivity extends WrapperMvpActivity<MvpBasePresenter> {
    private String id;

    public static Intent getIntent(Context context) {
        return new Intent(context, CoBrandedCardPaySucActivity.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView title, Intent intent) {
        // The optional "id" extra is stored on open; getStringExtra returns null when the
        // launching intent did not carry it.
        id = intent.getStringExtra("id");
        title.setCenterText("支付结果");
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    /**
     * Finishing after starting the status screen takes this result page off the back stack, so
     * pressing back there does not return here.
     */
    public void onViewClicked(View v) {
        if (v.getId() == R.id.tvAcbcpsLook) {
            startActivity(CoBrandedCardStatusActivity.getIntent(mActivity));
            finish();
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_co_branded_card_pay_suc;
    }
}
