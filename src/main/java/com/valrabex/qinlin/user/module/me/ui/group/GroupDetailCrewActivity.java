/*
 * Shows the members of one group across five status tabs, each a GroupDetailCrewFragment created
 * with the group id from the launch intent and an index from 0 to 4 in title order. A ViewPager
 * holds the fragments, and a MagicIndicator title strip mirrors its selection. Tapping a title
 * moves the pager, and a FragmentContainerHelper passes the pager's selection events back to the
 * strip. Fragments send a statistics string back through the CallBackValue interface, and this
 * activity renders it as HTML in the header text view.
 */
package com.valrabex.qinlin.user.module.me.ui.group;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.oao.adapter.CommonTabAdapter;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;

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
 * 拼团详情-成员列表界面
 *
 */
public class GroupDetailCrewActivity extends WrapperMvpActivity implements GroupDetailCrewFragment.CallBackValue {

    @BindView(R.id.tv_gdc_statistics)
    TextView tvGdcStatistics;
    @BindView(R.id.mIndicator)
    MagicIndicator mIndicator;
    @BindView(R.id.mViewPager)
    SolveViewPager mViewPager;

    CommonTabAdapter adapter;
    String[] titles = {"全部", "待支付", "待成团", "待提货", "已完成"};
    private String id;

    /**
     * Stores the group id under the 'id' extra, which initView reads before any fragment is
     * created.
     */
    public static Intent getIntent(Activity activity, String id) {
        return new Intent(activity, GroupDetailCrewActivity.class).putExtra("id", id);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_group_detail_crew;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    /**
     * Must run after id is assigned, because every fragment receives id when it is built; the five
     * indices line up with the five entries of titles.
     */
    private List<WrapperMvpFragment> initFragment() {
        List<WrapperMvpFragment> fragments = new ArrayList<>();
        fragments.add(GroupDetailCrewFragment.newInstance(id, 0));
        fragments.add(GroupDetailCrewFragment.newInstance(id, 1));
        fragments.add(GroupDetailCrewFragment.newInstance(id, 2));
        fragments.add(GroupDetailCrewFragment.newInstance(id, 3));
        fragments.add(GroupDetailCrewFragment.newInstance(id, 4));
        return fragments;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        id = getIntent().getStringExtra("id");
        List<WrapperMvpFragment> fragments = initFragment();
        adapter = new CommonTabAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        // Retains all five pages (limit 5), so each tab's fragment stays alive as the user moves
        // between tabs.
        mViewPager.setOffscreenPageLimit(fragments.size());
        initIndicator(0);
    }

    @OnClick(R.id.iv_gdc_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    /**
     * Builds the title strip, links it to the pager, then selects tab mTab on both; initView
     * passes 0.
     */
    private void initIndicator(int mTab) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the strip's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                // Size unit 0 is pixels, so the value from AutoUtils is applied as a raw pixel
                // size.
                simplePagerTitleView.setTextSize(0, AutoUtils.getPercentHeightSize(28));
                int padding = UIUtil.dip2px(context, 5);
                simplePagerTitleView.setPadding(padding, 0, padding, 0);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.textLesser));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.loginState));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A title tap only moves the pager; the strip then updates through the
                        // page-change listener below.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.loginState));
                return indicator;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        final FragmentContainerHelper containerHelper = new FragmentContainerHelper(mIndicator);
        // Only selections are forwarded, not scroll offsets, so the strip changes tab when a page
        // is selected rather than following the finger during a swipe.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                containerHelper.handlePageSelected(position);
            }
        });
        // Moving the pager to the page it already shows raises no onPageSelected, so the strip is
        // told the initial tab directly. For mTab 0 the setCurrentItem call changes nothing.
        commonNavigator.onPageSelected(mTab);
        mViewPager.setCurrentItem(mTab, false);
    }

    /**
     * 接收统计
     */
    @Override
    public void SendMessageValue(String value) {
        // Markup in the string is parsed and shown as styled text rather than as literal tags.
        tvGdcStatistics.setText(Html.fromHtml(value));
    }

    @Override
    protected int getTitleState() {
        return -1;
    }
}
