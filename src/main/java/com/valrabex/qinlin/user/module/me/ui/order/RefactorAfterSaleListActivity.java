/*
 * Shows after-sale orders in two swipeable tabs, retail and wholesale, each a
 * B2BAfterSaleListFragment built for the B2C or B2B business code. initView builds the fragment
 * pager first and then the tab strip, whose titles array must stay in the same order as the
 * fragments from initFragment. Tapping a tab moves the pager, and page changes are forwarded to a
 * FragmentContainerHelper that moves the indicator line. The activity itself loads no data.
 */
package com.valrabex.qinlin.user.module.me.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.b2b.view.after_sale.B2BAfterSaleListFragment;
import com.valrabex.qinlin.user.module.managerme.adpter.viewpage.ViewPageAdapter;
import com.valrabex.qinlin.user.module.me.ui.NonePresenter;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.widget.TitleView;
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

// B2B和B2C的售后
public class RefactorAfterSaleListActivity extends WrapperMvpActivity<NonePresenter> {

    /**
     * Both views are injected by the ButterKnife binder; they are null before binding and after
     * unbind.
     */
    @BindView(R.id.mIndicator)
    MagicIndicator mIndicator;
    @BindView(R.id.mViewPager)
    SolveViewPager mViewPager;

    private ViewPageAdapter mAdapter;

    /**
     * Tab labels: index 0 is retail (the B2C list) and index 1 is wholesale (the B2B list),
     * matching initFragment.
     */
    private String[] titles = new String[]{
            "生鲜零售",
            "生鲜批发"
    };

    public static Intent getIntent(Context context) {
        return new Intent(context, RefactorAfterSaleListActivity.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("退款/售后");
        // The pager must have its adapter before the indicator is built, because the indicator's
        // click handlers call setCurrentItem on it.
        mAdapter = new ViewPageAdapter(getSupportFragmentManager(), initFragment());
        mViewPager.setAdapter(mAdapter);
        initIndicator(mIndicator, 0);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    @Override
    protected int getViewLayout() {
        // This shared layout must provide the mIndicator and mViewPager ids, or binding fails.
        return R.layout.activity_coupon_redemption_centre;
    }


    private List<WrapperFragment> initFragment() {
        List<WrapperFragment> fragments = new ArrayList<>();
        // Order here defines page positions: 0 is B2C and 1 is B2B.
        fragments.add(B2BAfterSaleListFragment.newInstance("B2C"));
        fragments.add(B2BAfterSaleListFragment.newInstance("B2B"));

        return fragments;
    }

    /**
     * 初始化顶部selectBar
     */
    private void initIndicator(MagicIndicator magicIndicator, int position) {
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles across the full width instead of scrolling them.
        navigator.setAdjustMode(true);
        FragmentContainerHelper containerHelper = new FragmentContainerHelper(magicIndicator);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                SimplePagerTitleView view = new SimplePagerTitleView(context);
                view.setText(titles[index]);
                view.setTextSize(16);
                view.setGravity(Gravity.CENTER);
                view.setNormalColor(ContextCompat.getColor(mActivity, R.color.textMain));
                // Normal and selected colours are the same, so only the indicator line marks the
                // active tab.
                view.setSelectedColor(ContextCompat.getColor(mActivity, R.color.textMain));
                // index is final, so each title keeps its own page number for the click.
                view.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                AutoUtils.autoSize(view);
                return view;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // MODE_EXACTLY draws the line at this fixed 32dp width rather than at the title's
                // width.
                indicator.setLineWidth(DensityUtil.dp2px(32));
                indicator.setColors(UIUtils.getColor(R.color.oaoTextGoodsRed));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1.5));
                return indicator;
            }

        });
        magicIndicator.setNavigator(navigator);
        // Only onPageSelected is forwarded, so the helper moves the line when a page settles
        // rather than following swipe offsets.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                containerHelper.handlePageSelected(position);
            }
        });
        // The navigator is given the starting tab directly, so the indicator matches the pager
        // before any page change reaches the listener.
        navigator.onPageSelected(position);
        mViewPager.setCurrentItem(position);
    }

}
