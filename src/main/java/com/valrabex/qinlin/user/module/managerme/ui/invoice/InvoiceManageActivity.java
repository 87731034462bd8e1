/*
 * Hosts three invoice list pages in a swipeable pager under a tab strip, with a title-bar button
 * that opens the audit log screen. initView builds the pages with initSettlement and hands them to
 * a CommonTabAdapter on the pager. initIndicator then wires the tab strip and the pager to each
 * other and selects the starting tab from the "tab" intent extra. The titles array and the created
 * pages must stay in the same order, since a tab index is used directly as a pager position.
 */
package com.valrabex.qinlin.user.module.managerme.ui.invoice;

import android.app.Activity;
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

/**
 * 发票管理
 */
public class InvoiceManageActivity extends WrapperMvpActivity<MvpBasePresenter> {
    @BindView(R.id.mIndicator)
    MagicIndicator mIndicator;
    @BindView(R.id.mViewPager)
    SolveViewPager mViewPager;
    /**
     * Serves the three fragments to the pager; it is set once in initView.
     */
    CommonTabAdapter adapter;
    /**
     * Tab labels by position: index i labels the page built with newInstance(i), and the array
     * length sets the tab count.
     */
    String[] titles = {"全部", "未开票", "已开票"};

    @Override
    protected int getViewLayout() {
        return R.layout.activity_invoice_manage;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView mTitleView, Intent intent) {
        mTitleView.setCenterText("发票管理");
        mTitleView.setRight2Image(R.mipmap.my_invoice_voucher);
        // The right-hand title image opens the audit logging screen.
        mTitleView.setChildClickListener(R.id.title_iv_right2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(InvoiceAuditLoggingActivity.getIntent(mActivity));
            }
        });
        List<WrapperMvpFragment> list = initSettlement();
        adapter = new CommonTabAdapter(getSupportFragmentManager(), list);
        mViewPager.setAdapter(adapter);

        // The starting tab defaults to 0 when there is no "tab" extra, as with every intent made
        // by getIntent below.
        initIndicator(intent.getIntExtra("tab", 0));
    }

    public static Intent getIntent(Activity activity) {
        return new Intent(activity, InvoiceManageActivity.class);
    }

    /**
     * Page i is InvoiceManageFragment.newInstance(i) for i from 0 to 2, matching the order of
     * titles.
     */
    private List<WrapperMvpFragment> initSettlement() {
        List<WrapperMvpFragment> list = new ArrayList<>();
        list.add(InvoiceManageFragment.newInstance(0));
        list.add(InvoiceManageFragment.newInstance(1));
        list.add(InvoiceManageFragment.newInstance(2));
        return list;
    }

    private void initIndicator(int tab) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles evenly across the strip width instead of letting
        // them scroll.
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
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                int padding = UIUtil.dip2px(context, 5);
                simplePagerTitleView.setPadding(padding, 0, padding, 0);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.textMain));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.textTheme));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager; the pager's page change then updates
                        // the strip through the listener added below.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 15 dp width set below, not at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.textTheme));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 15));
                return indicator;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        // Forwards pager selections to the indicator so the strip follows swipes.
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(mIndicator);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only the selected position is forwarded, not the scroll offsets.
                fragmentContainerHelper.handlePageSelected(position);
            }
        });
        // The strip is told the start tab directly because setCurrentItem reports no page change
        // when the pager is already at that position, for example tab 0 on a fresh pager; false
        // skips the scroll animation.
        commonNavigator.onPageSelected(tab);
        mViewPager.setCurrentItem(tab, false);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }
}
