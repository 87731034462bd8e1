/*
 * A data-bound screen for confirming the bank card used for withholding. Taps on the next button
 * are throttled to one per second, and a tap with an empty phone field shows a toast. setData
 * fills the phone, bank name, card number and holder name from a ReAuthBankVo and skips null. A
 * reply for the SetReauthUser endpoint that arrives as an AuthUserVo with result true opens
 * ReAuthStatusActivity and finishes this screen.
 */
package com.valrabex.qinlin.user.module.me.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.LogUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivityReAuthBankBinding;
import com.valrabex.qinlin.user.module.me.bean.AuthUserVo;
import com.valrabex.qinlin.user.module.me.bean.ReAuthBankVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;

public class ReAuthBankActivity extends WrapperMvpActivity<MvpBasePresenter> {
    ActivityReAuthBankBinding mBind;
    private ReAuthBankVo data;

    public static Intent getIntent(Context context) {
        return new Intent(context, ReAuthBankActivity.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_re_auth_bank;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Binds the first child of the container view. loadData and setData both use mBind, so
        // this binding must exist first.
        mBind = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("确认代扣银行卡信息");
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // throttleFirst keeps the first click in each one-second window and drops the rest, so
        // rapid taps show at most one toast per second.
        Observable<Unit> Obs = RxView.clicks(mBind.tvNext).throttleFirst(1, TimeUnit.SECONDS);

        Obs.subscribe(unit -> {
            if (TextUtils.isEmpty(mBind.etPhone.getText().toString())) {
                showToast("手机号不能为空");
            }
        });
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("api/BillEarnApplyBankCheckAgain/SetReauthUser") && dataVo instanceof AuthUserVo) {
            LogUtils.e("AuthUserVo");
            AuthUserVo USER = (AuthUserVo) dataVo;
            // result is a Boolean that is checked for null first, so a missing result counts as
            // false and does not fail on unboxing.
            if (USER.result != null && USER.result) {
                startActivity(ReAuthStatusActivity.getIntent(mActivity));
                finish();
            }
        }
    }

    private void setData(ReAuthBankVo data) {
        if (data == null) {
            return;
        }
        String bankName = data.bankName;
        String bankPhone = data.bankPhone;
        String cardNumber = data.cardNumber;
        String name = data.openName;
        mBind.etPhone.setText(bankPhone);
        mBind.tvCardName.setText(bankName);
        mBind.tvCardNo.setText(cardNumber);
        mBind.tvName.setText(name);
    }
}
