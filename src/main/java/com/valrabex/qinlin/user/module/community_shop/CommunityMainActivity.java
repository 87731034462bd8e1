/*
 * Hosts the community-shop main screen: three fragments in a ViewPager, driven by a bottom TabBar
 * whose items are added in the same order as the pages. initView binds the layout and then builds
 * the pager and tabs, which sets up the adapter that onResume uses to refresh the home and
 * shop-owner pages. Choosing the third tab is gated on login and also switches the status bar
 * mode. Tabs can also be switched from elsewhere by posting a CommunityToggleChanged event, which
 * is range-checked before use.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.adapter.CommonTabAdapter;
import com.valrabex.qinlin.user.databinding.ActivityCommunityMainBinding;
import com.valrabex.qinlin.user.module.community_shop.eventbus.CommunityToggleChanged;
import com.valrabex.qinlin.user.utils.SuperEnterUtils;
import com.valrabex.qinlin.user.widget.NewRealizeTabItem;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.WelcomeIndent;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;

import java.util.ArrayList;
import java.util.List;

import me.winds.widget.cluster.tabbar.TabBar;
import me.winds.widget.utils.StatusBarUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 社区店主-主(框架)
 */
@WelcomeIndent
public class CommunityMainActivity extends WrapperMvpActivity<MvpBasePresenter> {
    /**
     * Bound in initView from the container's first child; every tab and pager method dereferences
     * it, so it must be set before initTab runs.
     */
    private ActivityCommunityMainBinding mBinding;
    private final int LINKPOS = 0;

    /**
     * These positions index both the adapter's fragment list and the tab bar, so they must match
     * the add order in initTab and resetTab.
     */
    public static final int MAIN_HOME = 0;   //首页
    public static final int MAIN_SHOP = 1;   //门店
    public static final int MAIN_SHOP_OWNER = 2;   //社区店主

    public static Intent getIntent(Context context) {
        // CLEAR_TOP with SINGLE_TOP brings an existing instance forward and clears the activities
        // above it, instead of stacking a second copy.
        return new Intent(context, CommunityMainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView mTitleView, Intent intent) {
        mBinding = (ActivityCommunityMainBinding) DataBindingUtil.bind(getContainerView().getChildAt(0));
        initTab();
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        presenter.setNeedDialog(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter stays null until initTab runs. The casts rely on positions 0 and 2 holding
        // CommunityHomeFragment and ShopOwnerFragment, as added in initTab.
        if (adapter != null) {
            ((CommunityHomeFragment) adapter.getItem(MAIN_HOME)).getData();  //刷新首页数据
            ((ShopOwnerFragment) adapter.getItem(MAIN_SHOP_OWNER)).getData();  //刷新社区店主数据
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_community_main;
    }

//************************************** 底部导航栏 ********************************************

    private CommonTabAdapter adapter;

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Ignores indexes outside the tab range and the tab already showing. For example, index 3 with
     * three tabs is dropped.
     */
    private void toggleTab(int position) {
        if (position < 0 || position >= mBinding.mTabBar.getCount()) return;
        if (mBinding.mTabBar.getCurrentItemPosition() == position) return;
        mBinding.mTabBar.setCurrentItem(position);
    }

    private void initTab() {
        List<WrapperMvpFragment> fragments = new ArrayList<>();
        fragments.add(CommunityHomeFragment.newInstance());
        fragments.add(CommunityShopFragment.newInstance());
        fragments.add(ShopOwnerFragment.newInstance());

        adapter = new CommonTabAdapter(getSupportFragmentManager(), fragments);
        mBinding.mViewPager.setAdapter(adapter);
        // With the limit equal to the page count (3), every page stays attached, so the onResume
        // refresh always reaches live fragments.
        mBinding.mViewPager.setOffscreenPageLimit(fragments.size());
        mBinding.mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Asks the newly shown page's view to lay itself out again, skipping the call when
                // the fragment or its view is missing.
                WrapperMvpFragment fragment = adapter.getCurrentFragment();
                if (fragment != null && fragment.getView() != null) {
                    fragment.getView().requestLayout();
                }
            }
        });
        // Tabs are added after the pager is set up, so tab index i maps to page i.
        resetTab();
    }

    private void resetTab() {
        mBinding.mTabBar.addItem(new NewRealizeTabItem(mActivity).init(R.drawable.selector_tab_community_home, "首页"))
                .addItem(new NewRealizeTabItem(mActivity).init(R.drawable.selector_tab_community_shop, "门店"))
                .addItem(new NewRealizeTabItem(mActivity).init(R.drawable.selector_tab_community_shop_owner, "社区店主"));

        mBinding.mTabBar.setOnTabSelectedListener(new TabBar.OnTabSelectedListener() {

            @Override
            public boolean beforeTabSelected(int index, int prevIndex) {
                // The logged-out case returns true after calling presenter.login(). Every other
                // case sets the status bar mode and returns false.
                if (index == 2) {
                    if (!WrapperApplication.isLogin()) {
                        presenter.login();
                        return true;
                    }
                    StatusBarUtils.setLightMode(mActivity);  //选中 社区店主 之后再设置一遍 为黑色
                } else
                    StatusBarUtils.setDarkMode(mActivity);
                return false;
            }

            @Override
            public void onTabSelected(int index, int prevIndex) {
                // The pager follows the bar without the scroll animation (false).
                mBinding.mViewPager.setCurrentItem(index, false);
            }

            @Override
            public void onTabReSelected(int index) {
            }

            @Override
            public void onTabUnSelected(int index) {
            }
        });
        // Starts on the home tab and also marks its item selected.
        mBinding.mTabBar.setCurrentItem(0);
        mBinding.mTabBar.getItem(0).setSelected(true);
    }

    //*************************************** 其他首页模式入口 ******************************************
    private void openEnter() {
        SuperEnterUtils.openEnter(this, 5);
    }

    /**
     * Delivered on the main thread because toggleTab touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toggleChanged(CommunityToggleChanged event) {
        toggleTab(event.index);
    }
}
