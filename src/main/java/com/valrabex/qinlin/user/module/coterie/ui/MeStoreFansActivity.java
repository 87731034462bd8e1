/*
 * Shows a two-tab screen that pairs a consumer-management fragment with a branch-management
 * fragment in a ViewPager. The header shows two counts read from the cached member. The activity
 * makes no requests itself: loadData and showContentView are empty, and any loading happens inside
 * the fragments.
 */
package com.valrabex.qinlin.user.module.coterie.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.CollectionUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.databinding.ActivityMeStoreFansBinding;
import com.valrabex.qinlin.user.module.coterie.ui.branch.BranchManagementFragment;
import com.valrabex.qinlin.user.module.coterie.ui.consumer.ConsumerManagerFragment;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.vellalor.baseui.TabLayoutUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * class 我的粉丝--消费者管理 分店管理
 */
@BindEventBus
public class MeStoreFansActivity extends WrapperMvpActivity<MvpBasePresenter> {

    /**
     * The Intent carries no extras, and initView does not read the intent it is given.
     */
    public static Intent getIntent(Activity activity) {
        return new Intent(activity, MeStoreFansActivity.class);
    }

    private ActivityMeStoreFansBinding mBinding;
    /**
     * The titles go by index and must match the order of the fragments list built in initView:
     * index 0 is the consumer tab and index 1 is the branch tab.
     */
    private String[] titles = {"消费者管理", "分店管理"};

    @Override
    protected int getViewLayout() {
        return R.layout.activity_me_store_fans;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // The binding wraps the first child of the base container view, and it must exist before
        // setPeopleNum and initIndicator use it.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("我的粉丝");
        setPeopleNum();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ConsumerManagerFragment.newInstance());
        fragments.add(BranchManagementFragment.newInstance());
        initIndicator(fragments);
    }

    /**
     * Each call reads the current member again, so calling it later refreshes the header. The
     * plain count goes to tvConsume and the VIP count to tvShop.
     */
    public void setPeopleNum() {
        String countSubRelation = WrapperApplication.getMember().countSubRelation;
        mBinding.tvConsume.setText(countSubRelation);
        String countSubRelationVip = WrapperApplication.getMember().countSubRelationVip;
        mBinding.tvShop.setText(countSubRelationVip);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }


    private void initIndicator(List<Fragment> fragments) {
        // The titles array is copied into a new list, and both views come from the binding, so
        // this must run after mBinding is set.
        TabLayoutUtils.setTabVp(getSupportFragmentManager(), CollectionUtils.newArrayList(titles), fragments, mBinding.mViewPager, mBinding.tabLayout.mIndicator);
    }


}
