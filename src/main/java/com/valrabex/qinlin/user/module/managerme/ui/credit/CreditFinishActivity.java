/*
 * Confirmation screen shown after a credit or payout request. getIntent passes a type code and an
 * amount, and initView sets the title, caption and payout-time text from the type: 1 is the credit
 * quota, 2 the information service fee with an extra fees row, 3 the consulting fee and 4 the
 * deposit. The finish button closes the screen.
 */
package com.valrabex.qinlin.user.module.managerme.ui.credit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;

public class CreditFinishActivity extends WrapperMvpActivity<MvpBasePresenter> {
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.ll_fees)
    LinearLayout ll_fees;
    @BindView(R.id.tv_fees)
    TextView tv_fees;
    private int type;
    private String mFees;

    public static Intent getIntent(Context context, int type, String result) {
        // The amount goes under the key "amount", and initView prefixes it with the yuan sign.
        return new Intent(context, CreditFinishActivity.class).putExtra("type", type).putExtra("amount", result);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_credit_finish;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView mTitleView, Intent mIntent) {
        // Defaults to 1 when no type is passed. A value outside 1 to 4 leaves the layout's default
        // texts, with only the amount filled in.
        type = mIntent.getIntExtra("type", 1);
        mFees = mIntent.getStringExtra("fees");
        // String concatenation turns a missing amount into the yuan sign followed by "null".
        tv_amount.setText("¥" + mIntent.getStringExtra("amount"));
        switch (type) {
            case 1:
                mTitleView.setCenterText("申请信用配资");
                tv_name.setText("您本次申请的信用配资额度为");
                break;
            case 2:
                mTitleView.setCenterText("申请信息服务费");
                tv_name.setText("您本次提现的信息服务费为");
                tv_time.setText("我们将会在1-3个工作日完成发放");
                ll_fees.setVisibility(View.VISIBLE);
                // Shows 0.00 when the fees extra is null or empty.
                tv_fees.setText(TextUtils.isEmpty(mFees) ? "0.00" : mFees);
                break;
            case 3:
                mTitleView.setCenterText("申请咨询服务费");
                tv_name.setText("您本次提现的咨询服务费为");
                tv_time.setText("我们将会在1-3个工作日完成发放");
                break;
            case 4:
                mTitleView.setCenterText("申请保证金");
                tv_name.setText("您本次提现的保证金为");
                tv_time.setText("我们将会在1-3个工作日完成发放");
                break;
        }

    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent mIntent) {
        //获取数据
        getData();
    }

    @OnClick({R.id.btn_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_finish:
                // Closes the screen without setting a result.
                finish();
                break;
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Reacts only to the earnRecord response.
        if (url.contains("index/earnRecord")) {
            setData();
        }
    }

    private void getData() {

    }

    private void setData() {

    }
}
