/*
 * Shows one month's settlement summary from a SettlementVo.ListBean passed in the fragment
 * arguments. initView writes six values into labels, using fallbacks when a value is empty, and
 * tapping a row opens the matching detail screen for that month. Several detail screens receive
 * the amount text as it is displayed, so the "0.00" fallback reaches them too. The lazy-init hook
 * calls getData, whose body is empty, so the fragment makes no request of its own.
 */
package com.valrabex.qinlin.user.module.managerme.ui.settlement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.vo.SettlementVo;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;

public class SettlementFragment extends WrapperMvpFragment<MvpBasePresenter> {

    @BindView(R.id.tv_sell)
    TextView tv_sell;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_manage)
    TextView tv_manage;
    @BindView(R.id.tv_pay_manage)
    TextView tv_pay_manage;
    @BindView(R.id.tv_credit)
    TextView tv_credit;
    @BindView(R.id.tv_shop)
    TextView tv_shop;
    private SettlementVo.ListBean mBean;

    /**
     * The bean is stored as a Serializable argument, and initView reads it back from getArguments
     * under the same "bean" key.
     */
    public static WrapperMvpFragment newInstance(SettlementVo.ListBean bean) {
        SettlementFragment fragment = new SettlementFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBean = (SettlementVo.ListBean) getArguments().getSerializable("bean");
        // An empty amount displays as "0.00" instead of blank. For example, shop_amount "" shows
        // 0.00.
        tv_sell.setText(TextUtils.isEmpty(mBean.shop_amount) ? "0.00" : mBean.shop_amount);
        tv_area.setText(TextUtils.isEmpty(mBean.area_amount) ? "0.00" : mBean.area_amount);
        tv_manage.setText(TextUtils.isEmpty(mBean.same_amount) ? "0.00" : mBean.same_amount);
        tv_pay_manage.setText(TextUtils.isEmpty(mBean.pay_same_amount) ? "0.00" : mBean.pay_same_amount);
        tv_credit.setText(TextUtils.isEmpty(mBean.credit_amount) ? "0.00" : mBean.credit_amount);
        // The branch-store count gets a unit suffix; an empty count shows zero with the same
        // suffix.
        tv_shop.setText(TextUtils.isEmpty(mBean.branch_store_count) ? "0个" : mBean.branch_store_count + "个");
    }

    @OnClick({R.id.rl_sell, R.id.rl_area, R.id.rl_manage, R.id.rl_pay_manage, R.id.rl_credit, R.id.rl_shop})
    public void onViewClicked(View view) {
        // Ignores taps that arrive before initView has read the bean.
        if (null == mBean) return;
        // rl_credit is bound to this method but has no case, so its taps fall through the switch
        // with no action.
        switch (view.getId()) {
            case R.id.rl_manage:
                //咨询服务费
                startActivity(SettlementMangerDetailActivity.getIntent(_mActivity, mBean.month, tv_manage.getText().toString()));
                break;
            case R.id.rl_area:
                //区域服务价值
                startActivity(SettlementAreaActivity.getIntent(_mActivity, mBean.month, tv_area.getText().toString()));
                break;
            case R.id.rl_sell:
                // Both allowance rows open the same screen. The last argument, 1 for the sales row
                // and 2 for the pay-manage row, tells them apart.
                startActivity(SettlementAllowanceDetailActivity.getIntent(_mActivity, mBean.month, tv_sell.getText().toString(), 1));
                break;
            case R.id.rl_pay_manage:
                startActivity(SettlementAllowanceDetailActivity.getIntent(_mActivity, mBean.month, tv_pay_manage.getText().toString(), 2));
                break;
            case R.id.rl_shop:
                //分店
                startActivity(SettlementStoreDetailActivity.getIntent(_mActivity, mBean.month));
                break;
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("sales/order/getListV2")) {
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // Runs the base lazy-init hook first, then requests data.
        super.onLazyInitView(savedInstanceState);
        getData();
    }

    private void getData() {

    }

    private void setData() {

    }

    @Override
    public int getViewLayout() {
        return R.layout.fragment_settlement;
    }
}
