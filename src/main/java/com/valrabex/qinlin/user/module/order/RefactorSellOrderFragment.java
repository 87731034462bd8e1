/*
 * Hosts the seller-order tabs. Four child list fragments, each created with a status filter, are
 * attached to a view pager and a tab indicator with matching titles. This fragment loads nothing
 * itself, as its loadData and showContentView are left empty.
 */
package com.valrabex.qinlin.user.module.order;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.CollectionUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivityCouponBinding;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.vellalor.baseui.TabLayoutUtils;

import java.util.ArrayList;
import java.util.List;

public class RefactorSellOrderFragment extends WrapperMvpFragment<MvpBasePresenter> {
    ActivityCouponBinding mBinding;
    /**
     * Titles pair with pages by index, so their order must stay in step with the fragments added
     * in initView.
     */
    private String[] titles = new String[]{"全部", "待发货", "待收货", "交易成功"};
    private List<Fragment> liset = new ArrayList<>();

    public static RefactorSellOrderFragment newInstance() {
        Bundle args = new Bundle();
        RefactorSellOrderFragment fragment = new RefactorSellOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.bind(getView());
        // The filter takes a different form on each tab. It is empty for all orders, one status
        // name for each middle tab, and a JSON array of RECEIVE and FINISH for the completed tab.
        liset.add(RefactorSellOrderChildFragment.newInstance(""));//全部
        liset.add(RefactorSellOrderChildFragment.newInstance("WAIT_SEND"));//待发货
        liset.add(RefactorSellOrderChildFragment.newInstance("SEND"));//待收货
        liset.add(RefactorSellOrderChildFragment.newInstance("[\"RECEIVE\",\"FINISH\"]"));//交易成功
        initIndicator();
    }


    private void initIndicator() {
        // Keeps up to two pages on each side of the current one alive. With four tabs, moving to a
        // nearby tab does not rebuild its fragment.
        mBinding.mViewPager.setOffscreenPageLimit(2);
        TabLayoutUtils.setTabVp(getChildFragmentManager(), CollectionUtils.newArrayList(titles), liset, mBinding.mViewPager, mBinding.tabLayout.mIndicator);
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }
}
