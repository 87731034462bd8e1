/*
 * Bill query screen with two swipeable tabs, each a BillFragment created with index 0 or 1.
 * initView builds the fragment list, attaches it to the pager, and then calls initIndicator to
 * connect a MagicIndicator tab strip to that pager. The titles array is filled by initSettlement
 * and read by the navigator adapter, so initSettlement must run before initIndicator. The "tab"
 * intent extra picks the starting page and defaults to 0. The activity loads no data of its own:
 * loadData and showContentView do nothing, and each fragment fetches its own content.
 */
package com.valrabex.qinlin.user.module.managerme.ui.bill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ColorUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.CommonTabAdapter;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;

import java.util.ArrayList;
import java.util.List;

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

public class BillActivity extends WrapperMvpActivity<MvpBasePresenter> {

    /**
     * Tab labels, indexed by page position. They are assigned in initSettlement, and their order
     * must match the order of the fragment list built there.
     */
    String[] titles;

    CommonTabAdapter adapter;

    @BindView(R.id.mIndicator)
    MagicIndicator mIndicator;
    @BindView(R.id.mViewPager)
    SolveViewPager mViewPager;
    /**
     * Builds an intent without a "tab" extra, so the screen opens on page 0 unless the caller adds
     * one.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, BillActivity.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_bill;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("账单查询");

        List<WrapperMvpFragment> fragments = initSettlement();
        adapter = new CommonTabAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        // A limit equal to the fragment count (2) keeps both pages alive, so switching tabs does
        // not tear a page down and rebuild it.
        mViewPager.setOffscreenPageLimit(fragments.size());
        // Runs after the adapter is set, so the pager already has its pages when the starting tab
        // is selected.
        initIndicator(intent.getIntExtra("tab", 0));
    }

    /**
     * Builds the two pages and sets titles to match them; index 0 pairs with the first title and
     * index 1 with the second.
     */
    private List<WrapperMvpFragment> initSettlement() {
        List<WrapperMvpFragment> fragments = new ArrayList<>();
        fragments.add( BillFragment.newInstance(0));
        fragments.add( BillFragment.newInstance(1));
        titles = new String[]{"服务费", "团购保证金"};
        return fragments;
    }

    private void initIndicator(int tab) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the full width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount () {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                int padding = UIUtil.dip2px(context, 5);
                simplePagerTitleView.setPadding(padding, 0, padding, 0);
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.textMain));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.baseBrand1));
                // Tapping a title only moves the pager; the indicator then follows through the
                // page-change listener registered below.
                simplePagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 15dp width set below, not at the
                // width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ColorUtils.getColor(R.color.baseBrand1));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 15));
                return indicator;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        // The helper moves the indicator whenever the pager reports a selected page. Only
        // onPageSelected is forwarded, so the underline jumps to the new tab rather than tracking
        // the swipe offset.
        final FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper(mIndicator);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mFragmentContainerHelper.handlePageSelected(position);
            }
        });
        // Syncs the indicator and the pager to the requested tab. Passing false jumps to the page
        // with no scroll animation.
        commonNavigator.onPageSelected(tab);
        mViewPager.setCurrentItem(tab,false);
    }


    /**
     * Left empty because each BillFragment requests its own data.
     */
    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }
}
