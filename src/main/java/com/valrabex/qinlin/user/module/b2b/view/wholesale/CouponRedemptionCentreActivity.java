/*
 * Shows a screen with three tabs, each a CouponRedemptionCentreFragment created for one code
 * passed to newInstance, paged in a ViewPager under a MagicIndicator tab strip. initView builds
 * the pager adapter from initFragment and then wires the indicator to the pager in both
 * directions. A title tap moves the pager, and a page selection moves the indicator. The titles
 * array and the fragment list must keep the same length and order, because the indicator takes its
 * count and labels from titles while the pager takes its pages from the list.
 */
package com.valrabex.qinlin.user.module.b2b.view.wholesale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.adpter.viewpage.ViewPageAdapter;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperFragment;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import me.winds.widget.autolayout.utils.AutoUtils;
import me.winds.widget.component.SolveViewPager;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 领券中心
 */
public class CouponRedemptionCentreActivity extends WrapperMvpActivity<MvpBasePresenter> {

    /**
     * Builds an explicit intent with no extras, so every launch opens on the first tab.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, CouponRedemptionCentreActivity.class);
    }

    @BindView(R.id.mIndicator)
    MagicIndicator mIndicator;
    @BindView(R.id.mViewPager)
    SolveViewPager mViewPager;
    private ViewPageAdapter mAdapter;
    /**
     * Tab labels, indexed to match the fragments that initFragment returns.
     */
    private String[] titles;

    {
        // Set in an instance initializer, so the array exists before initView or the navigator
        // adapter reads it.
        titles = new String[]{"生鲜零售", "生鲜批发", "本地生鲜"};
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_coupon_redemption_centre;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView headerTopBinding, Intent intent) {
        headerTopBinding.setCenterText("领券中心");
        // Pages appear in the order the fragment list gives them.
        mAdapter = new ViewPageAdapter(getSupportFragmentManager(), initFragment());
        mViewPager.setAdapter(mAdapter);
        // Starts the strip and the pager on tab 0.
        initIndicator(mIndicator, 0);
    }


    /**
     * List order defines the page indices: 0 is B2C, 1 is B2B and 2 is OAO, matching titles[0],
     * titles[1] and titles[2].
     */
    private List<WrapperFragment> initFragment() {
        List<WrapperFragment> fragments = new ArrayList<>();
        fragments.add(CouponRedemptionCentreFragment.newInstance("B2C"));
        fragments.add(CouponRedemptionCentreFragment.newInstance("B2B"));
        fragments.add(CouponRedemptionCentreFragment.newInstance("OAO"));
        return fragments;
    }

    //初始化顶部tab
    private void initIndicator(MagicIndicator magicIndicator, int position) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode shares the strip width evenly among the three titles instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        // Drives the indicator's selection; the page listener below feeds it each selected
        // position.
        FragmentContainerHelper mContainerHelper = new FragmentContainerHelper(magicIndicator);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // The navigator passes index from 0 to getCount() - 1, so titles[index] stays in
                // range.
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setGravity(Gravity.CENTER);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.textMain));
                // The normal and selected colors are the same resource, so only the line indicator
                // marks the active tab.
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.textMain));
                // A tap only moves the pager; the pager's listener then updates the indicator, so
                // taps and swipes take the same path.
                simplePagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                AutoUtils.autoSize(simplePagerTitleView);
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set next, 32 dp converted to
                // pixels, rather than at each title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DensityUtil.dp2px(32));
                indicator.setColors(UIUtils.getColor(R.color.oaoTextGoodsRed));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1.5));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Only onPageSelected is forwarded, so the indicator moves when a page becomes selected,
        // not while a swipe is in progress.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mContainerHelper.handlePageSelected(position);
            }
        });
        // Marks the starting tab on the navigator directly, because ViewPager does not report a
        // selection when setCurrentItem targets the page that is already current.
        commonNavigator.onPageSelected(position);
        mViewPager.setCurrentItem(position);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }


    @Override
    public void showContentView(String action, BaseVo data) {

    }
}
