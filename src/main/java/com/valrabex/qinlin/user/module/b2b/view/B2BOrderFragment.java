/*
 * Shows B2B orders as a pager of status tabs with a matching indicator. Each status tab is a
 * B2BOrderChildFragment given a status filter, and the last tab is the after-sale list. The pager
 * is built lazily, on first display. The starting tab comes from the host activity's intent extra
 * "tab".
 */
package com.valrabex.qinlin.user.module.b2b.view;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.CollectionUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.FragmentB2bOrderBinding;
import com.valrabex.qinlin.user.module.b2b.view.after_sale.B2BAfterSaleListFragment;
import com.valrabex.qinlin.user.module.b2b.view.order.B2BOrderChildFragment;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.vellalor.baseui.TabLayoutUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * B2B订单
 * 分七个选项
 * 售后单是单独的列表
 */
public class B2BOrderFragment extends WrapperMvpFragment<MvpBasePresenter> {
    /**
     * Titles are index-aligned with the list from getFragment; adding or reordering one requires
     * the same change in the other.
     */
    private String[] titles = new String[]{"全部", "待支付", "待确认", "待出库", "待收货", "交易成功", "退款/售后"};
    private String businessCode;

    /**
     * businessCode travels in the arguments Bundle, which the framework restores when the fragment
     * is recreated.
     */
    public static B2BOrderFragment newInstance(String businessCode) {
        Bundle args = new Bundle();
        args.putString("businessCode", businessCode);
        B2BOrderFragment fragment = new B2BOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentB2bOrderBinding bind;
    private int tab;
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binds to the view already inflated from getViewLayout, so this must run after the view
        // exists.
        bind = DataBindingUtil.bind(getView());
        businessCode = getArguments().getString("businessCode");
        // The tab comes from the activity's intent, not from the arguments; when the extra is
        // missing it defaults to 0, the first tab.
        tab = getActivity().getIntent().getIntExtra("tab", 0);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initIndicator(tab);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public int getViewLayout() {
        return R.layout.fragment_b2b_order;
    }

    @Override
    public void showContentView(String url, BaseVo result) {
    }

    private List<Fragment> getFragment() {
        List<Fragment> fragments = new ArrayList<>();
        // The first tab, titled for all orders, gets an empty status; the next two pass JSON
        // arrays that group two statuses each.
        fragments.add(B2BOrderChildFragment.newInstance("", businessCode));
        fragments.add(B2BOrderChildFragment.newInstance("[\"WAIT_PAY\",\"BALANCE_PAYMENT_WAIT_PAY\"]", businessCode));
        fragments.add(B2BOrderChildFragment.newInstance("[\"AMOUNT_WAIT_CONFIRM\",\"BALANCE_PAYMENT_WAIT_CONFIRM\"]", businessCode));
        //待出库
        fragments.add(B2BOrderChildFragment.newInstance("WAIT_SEND", businessCode));
        //待收货
        fragments.add(B2BOrderChildFragment.newInstance("SEND", businessCode));
        //已完成
        fragments.add(B2BOrderChildFragment.newInstance("FINISH", businessCode));
        //退款售后
        fragments.add(B2BAfterSaleListFragment.newInstance(businessCode));
        return fragments;
    }

    private void initIndicator(int tab) {
        // Children go in the child fragment manager so that they belong to this fragment; tab sets
        // the initially selected page.
        TabLayoutUtils.setTabVp(getChildFragmentManager(), CollectionUtils.newArrayList(titles), getFragment(), bind.mViewPager, bind.mIndicator, true,tab);
    }


}
