/*
 * Shows a tabbed screen: a ViewPager of five child fragments under a MagicIndicator title strip,
 * with the two kept in step both ways. initView builds the fragment list and wraps it in a pager
 * adapter. It then calls initIndicator, which comes after the adapter so the starting page can be
 * selected on a pager that has pages. Tapping a title moves the pager, and a page change on the
 * pager is reported back to the indicator through a FragmentContainerHelper. loadData and
 * showContentView do nothing here.
 */
package com.valrabex.qinlin.user.oao;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.valrabex.qinlin.user.R;
import com.valrabex.wrapper.base.adapter.CommonFragmentPagerAdapter;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;

import java.util.ArrayList;
import java.util.List;

import me.winds.widget.autolayout.utils.AutoUtils;
import me.winds.widget.component.ScrollableViewPager;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MangerShopChooseFragment extends WrapperMvpFragment {

    @BindView(R.id.mIndicator)
    MagicIndicator mIndicator;
    @BindView(R.id.mViewPager)
    ScrollableViewPager mViewPager;
    private CommonNavigator navigator;
    /**
     * Tab labels. Index i labels the page at position i of the list from initVoucher, so both must
     * keep the same length and order; the indicator's count comes from this array alone.
     */
    private String[] titles = new String[]{"待取货", "全部订单", "已取消", "已完成", "已退货"};
    private FragmentPagerAdapter adapter;
    @Override
    public int getViewLayout() {
        return R.layout.oao_fragment_manger_shop_choose;
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The fragments are created once here and handed to the adapter.
        List<WrapperMvpFragment> fragments = initVoucher();
        // initFragment returns its argument unchanged, so each page is the very instance built in
        // initVoucher. The child fragment manager is used because the pages live inside this
        // fragment.
        adapter = new CommonFragmentPagerAdapter<WrapperMvpFragment>(getChildFragmentManager(), fragments) {
            @Override
            protected WrapperMvpFragment initFragment(WrapperMvpFragment data) {
                return data;
            }
        };
        mViewPager.setAdapter(adapter);
        mViewPager.setScrollable(true);
        // Opens on the first tab.
        initIndicator(0);
    }


    /**
     * tab is the index to show first; both the navigator and the pager are moved to it.
     */
    private void initIndicator(final int tab) {
        navigator = new CommonNavigator(getContext());
        // In adjust mode the titles share the strip's width instead of scrolling sideways.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(titles[index]);
                // The unit is raw pixels, so the value 28 is first passed through AutoUtils to
                // scale it to this screen.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentHeightSize(28));
                // 5 dp converted by screen density, e.g. 15 px at a density of 3.0, applied to
                // left and right only.
                int padding = UIUtil.dip2px(context, 5);
                titleView.setPadding(padding, 0, padding, 0);
                titleView.setNormalColor(getResources().getColor(R.color.textMinor));
                titleView.setSelectedColor(getResources().getColor(R.color.textRelocation));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });

                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline is as wide as the title text, not the whole tab cell.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.textRelocation));
                return indicator;
            }
        });
        mIndicator.setNavigator(navigator);
        final FragmentContainerHelper containerHelper = new FragmentContainerHelper(mIndicator);
        // Only onPageSelected is forwarded, so the indicator follows a new selection rather than
        // tracking each scroll offset during a drag.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                containerHelper.handlePageSelected(position);
            }
        });
        // Marks the start tab on the navigator directly. With tab 0 the pager is already at item
        // 0, so setCurrentItem does not fire onPageSelected, and without this line no title would
        // show as selected.
        navigator.onPageSelected(tab);
        mViewPager.setCurrentItem(tab, true);
    }

    /**
     * Builds the pages in title order. There are four child fragments, each given an integer
     * argument, then a refund fragment in the last position.
     */
    private List<WrapperMvpFragment> initVoucher() {
        List<WrapperMvpFragment> fragments = new ArrayList<>();
        fragments.add(MangerShopChooseChildFragment.newInstance(10));
        fragments.add(MangerShopChooseChildFragment.newInstance(0));
        fragments.add(MangerShopChooseChildFragment.newInstance(-1));
        fragments.add(MangerShopChooseChildFragment.newInstance(15));
        fragments.add(MangerShopRefundFragment.newInstance());
        return fragments;
    }

    @Override
    public void showContentView(String url, BaseVo data) {

    }
}
