/*
 * Hosts the purchase-order screen as a tabbed pager of seven pages: six B2BOrderChildFragment
 * lists, each filtered by an order-status value, and one after-sale list, all scoped to the same
 * businessCode. initView and onNewIntent both read tab and businessCode from the intent, with a
 * missing or empty code becoming "B2B" and a missing tab becoming 0, and then rebuild the whole
 * pager through initIndicator. Because getIntent sets CLEAR_TOP and SINGLE_TOP, a relaunch onto a
 * running instance reaches onNewIntent, which refreshes the pages and selected tab in place.
 */
package com.valrabex.qinlin.user.module.b2b.view.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.CollectionUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.FragmentB2bOrderBinding;
import com.valrabex.qinlin.user.module.b2b.view.after_sale.B2BAfterSaleListFragment;
import com.valrabex.qinlin.user.module.me.ui.NonePresenter;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.vellalor.baseui.TabLayoutUtils;

import java.util.ArrayList;
import java.util.List;

public class B2BCommunityOrderActivity extends WrapperMvpActivity<NonePresenter> {

    /**
     * Tab labels in display order; each index must match the fragment at the same index in
     * getFragment, so adding or reordering a tab means changing both lists together.
     */
    private String[] titles = new String[]{
            "全部",
            "待支付",
            "待确认",
            "待出库",
            "待收货",
            "交易成功",
            "退款/售后"
    };
    private int tab;
    private FragmentB2bOrderBinding mBinding;
    private String businessCode;

    /**
     * With these flags, launching onto an existing instance clears activities above it and
     * delivers the intent to onNewIntent instead of creating a second copy.
     */
    public static Intent getIntent(Context context, int tab, String businessCode) {
        return new Intent(context, B2BCommunityOrderActivity.class)
                .putExtra("tab", tab)
                .putExtra("businessCode", businessCode)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // The layout root is the container view's first child; mBinding must be set before
        // initIndicator runs, since that call reads its pager and indicator.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("采购订单");
        businessCode = TextUtils.isEmpty(intent.getStringExtra("businessCode")) ? "B2B" : intent.getStringExtra("businessCode");
        tab = intent.getIntExtra("tab", 0);
        initIndicator(tab);
    }


    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        businessCode = TextUtils.isEmpty(intent.getStringExtra("businessCode")) ? "B2B" : intent.getStringExtra("businessCode");
        tab = intent.getIntExtra("tab", 0);
        initIndicator(tab);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_b2b_order;
    }
    /**
     * Creates new fragment instances on each call, so every initIndicator call replaces all pages;
     * the status filter is an empty string for all orders, a JSON array string when one tab covers
     * two statuses, or a single status name.
     */
    private List<Fragment> getFragment() {

        List<Fragment> fragments = new ArrayList<>();

        fragments.add(B2BOrderChildFragment.newInstance("",businessCode));//全部
        fragments.add(B2BOrderChildFragment.newInstance("[\"WAIT_PAY\",\"BALANCE_PAYMENT_WAIT_PAY\"]",businessCode));//待支付
        fragments.add(B2BOrderChildFragment.newInstance("[\"AMOUNT_WAIT_CONFIRM\",\"BALANCE_PAYMENT_WAIT_CONFIRM\"]",businessCode));//待确认
        fragments.add(B2BOrderChildFragment.newInstance("WAIT_SEND",businessCode));//待发货
        fragments.add(B2BOrderChildFragment.newInstance("SEND",businessCode));//进行中
        fragments.add(B2BOrderChildFragment.newInstance("FINISH",businessCode));//完成
        fragments.add(B2BAfterSaleListFragment.newInstance(businessCode));//售后

        return fragments;
    }

    private void initIndicator(int tab) {
        // The last argument is the tab to select first, taken from the intent.
        TabLayoutUtils.setTabVp(getSupportFragmentManager(), CollectionUtils.newArrayList(titles), getFragment(), mBinding.mViewPager, mBinding.mIndicator, true,tab);
    }


}
