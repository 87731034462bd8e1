/*
 * Hosts the unfinished and finished material-edit lists in a view pager under a tabbed line
 * indicator. initTask builds one MaterialFragment per title, in order, and initView wires them
 * into the pager. initIndicator builds the tab strip and keeps it in step with the pager both
 * ways: title clicks move the pager, and page changes move the indicator. The "tab" extra from
 * getIntent chooses the starting page. The activity makes no requests itself, so loadData and
 * showContentView are empty.
 */
package com.valrabex.qinlin.user.module.managerme.ui.material;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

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

public class MaterialActivity extends WrapperMvpActivity<MvpBasePresenter> {

    @BindView(R.id.mIndicator)
    MagicIndicator mIndicator;
    @BindView(R.id.mViewPager)
    SolveViewPager mViewPager;
    CommonTabAdapter adapter;
    /**
     * Titles and fragments from initTask are matched by index, so the count and order here must
     * follow the fragment list: index 0 is the type 0 list and index 1 the type 1 list.
     */
    String[] titles = {"未完成", "已完成"};

    /**
     * tab is the start page index, 0 or 1. CLEAR_TOP with SINGLE_TOP brings back an existing
     * instance from the back stack instead of stacking a new one.
     */
    public static Intent getIntent(Context context, int tab) {
        return new Intent(context, MaterialActivity.class).putExtra("tab", tab).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    private List<WrapperMvpFragment> initTask() {
        List<WrapperMvpFragment> mFragments = new ArrayList<>();
        mFragments.add(MaterialFragment.newInstance(0));
        mFragments.add(MaterialFragment.newInstance(1));
        return mFragments;
    }

    @Override
    protected int getViewLayout() {
        // Reuses the activity_bill layout, which must contain the mIndicator and mViewPager ids
        // that the binding requires.
        return R.layout.activity_bill;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent data) {
        titleView.setCenterText("商品素材编辑");
        List<WrapperMvpFragment> fragments = initTask();
        adapter = new CommonTabAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        // An offscreen limit equal to the fragment count keeps both lists alive while switching
        // tabs, so each keeps its loaded pages.
        mViewPager.setOffscreenPageLimit(fragments.size());
        // A missing tab extra starts on the first page.
        initIndicator(data.getIntExtra("tab", 0));
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent data) {

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    private void initIndicator(int position) {
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the indicator's width instead of letting
        // them scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                // Each title gets 5dp of padding on each side. Its text is textMain normally and
                // textTheme when selected.
                int padding = UIUtil.dip2px(context, 5);
                simplePagerTitleView.setPadding(padding, 0, padding, 0);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.textMain));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.textTheme));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 15dp width set below rather than
                // at the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.textTheme));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 15));
                return indicator;
            }
        });
        mIndicator.setNavigator(navigator);
        // The helper forwards pager selections to the indicator. Scroll offsets are not forwarded,
        // so the line jumps on selection rather than tracking the swipe.
        final FragmentContainerHelper containerHelper = new FragmentContainerHelper(mIndicator);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                containerHelper.handlePageSelected(position);
            }
        });
        // The navigator is told of the start page directly so the right title is marked even when
        // setCurrentItem dispatches no page change, as when the start page is already 0. Passing
        // false skips the slide animation.
        navigator.onPageSelected(position);
        mViewPager.setCurrentItem(position, false);
    }

}
