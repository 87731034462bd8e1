/*
 * Hosts the voucher-claiming pages for one order id in a swipe-back activity, with a title strip
 * above a pager. initView reads oid from the intent built by getIntent, then builds the fragments,
 * sets the pager adapter, and finally builds the title indicator. The titles array and the list
 * from initCashs are matched by index: tab i shows titles[i], and tapping it selects pager item i.
 * Both currently hold one entry, the coupon page.
 */
package com.valrabex.qinlin.user.module.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.CommonTabAdapter;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.model.BaseVo;

import java.util.ArrayList;
import java.util.List;

import me.winds.widget.autolayout.utils.AutoUtils;
import me.winds.widget.component.SolveViewPager;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 领取优惠券和现金券Activity
 */
public class PickupCouponActivity extends WrapperSwipeActivity<MvpBasePresenter> {

    @BindView(R.id.mTitleIndicator)
    MagicIndicator mTitleIndicator;
    @BindView(R.id.mViewPager)
    SolveViewPager mViewPager;

    /**
     * One title per pager page. getCount returns this length, so it must match the number of
     * fragments from initCashs.
     */
    private String[] titles = new String[]{"优惠券"};
    private CommonNavigator titleNavigator;
    private FragmentContainerHelper titleContainerHelper;
    /**
     * Type codes passed to PickuCouponFragment, which compares against TYPE_COUPON to choose its
     * list endpoint.
     */
    public static final int TYPE_COUPON = 1;
    public static final int TYPE_CASH = 2;
    private CommonTabAdapter adapter;
    private String mOid;

    public static Intent getIntent(Context context, String oid) {
        Intent intent = new Intent(context, PickupCouponActivity.class);
        intent.putExtra("oid", oid);
        return intent;
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_pickup_coupon;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // mOid must be set before initCashs runs, because that method passes it into the fragment.
        mOid = intent.getStringExtra("oid");
        adapter = new CommonTabAdapter(getSupportFragmentManager(), initCashs());
        mViewPager.setAdapter(adapter);
        initTitleIndicator(0);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
    }

    @OnClick(R.id.iv_back)
    public void onBackClick(View view) {
        onBackPressedSupport();
    }

    private List<WrapperMvpFragment> initCashs() {
        List<WrapperMvpFragment> fragments = new ArrayList<>();
        // Passes 1, the value of TYPE_COUPON, so this page loads the coupon endpoint.
        fragments.add(PickuCouponFragment.newInstance(1, mOid));
        return fragments;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    private void initTitleIndicator(int selectIndex) {
        titleNavigator = new CommonNavigator(this);
        // Turned off so the navigator does not reselect its tab on each layout. The starting tab
        // is set explicitly with selectIndex below.
        titleNavigator.setReselectWhenLayout(false);
        titleNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView pagerTitleView = new ColorTransitionPagerTitleView(context);
                pagerTitleView.setText(titles[index]);
                // The text size is scaled by AutoUtils from 34 so it follows screen height, while
                // the horizontal padding is a fixed 12 dp per side.
                pagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentHeightSize(34));
                int padding = UIUtil.dip2px(context, 12);
                pagerTitleView.setPadding(padding, 0, padding, 0);
                // Normal and selected colors are the same, so the color-transition title shows no
                // color change between states.
                pagerTitleView.setNormalColor(getResources().getColor(R.color.textMain));
                pagerTitleView.setSelectedColor(getResources().getColor(R.color.textMain));
                pagerTitleView.setText(titles[index]);
                // Tapping a title moves the pager to the same index, which is why titles and
                // fragments must line up.
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator line is drawn under the selected title.
                return null;
            }
        });
        //标题指示器
        titleNavigator.onPageSelected(selectIndex);
        // The navigator is told the selected index before it is attached. handlePageSelected with
        // false then jumps to the same index without animation, so the 300 ms overshoot animation
        // only applies to later page changes.
        mTitleIndicator.setNavigator(titleNavigator);
        titleContainerHelper = new FragmentContainerHelper(mTitleIndicator);
        titleContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        titleContainerHelper.setDuration(300);
        titleContainerHelper.handlePageSelected(selectIndex, false);
        // Links the indicator to the pager so that swiping pages also updates the selected title.
        ViewPagerHelper.bind(mTitleIndicator, mViewPager);
    }

    @Override
    protected int getTitleState() {
        return -1;
    }
}
