/*
 * Shows three order lists as tabs in a swipeable pager under a MagicIndicator title bar, with a
 * back icon that finishes the host activity. initView builds the child fragments, attaches them
 * through a pager adapter and then calls initIndicator, which wires the titles and keeps the
 * indicator in step with page changes. The fragment loads no data of its own.
 */
package com.valrabex.qinlin.user.oao;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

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

public class OldOaoOrderFragment extends WrapperMvpFragment {

    @BindView(R.id.mIndicator)
    MagicIndicator mIndicator;
    @BindView(R.id.mViewPager)
    ScrollableViewPager mViewPager;
    @BindView(R.id.iv_oao_order_retreat)
    ImageView ivOaoOrderRetreat;
    private CommonNavigator navigator;
    /**
     * Title order must match the fragment order in initVoucher: index 0 pairs with newInstance(0),
     * index 1 with newInstance(3), index 2 with newInstance(1).
     */
    private String[] titles = {"全部订单", "在线选购","到店支付"};
    private FragmentPagerAdapter adapter;


    /**
     * The tab argument is the page selected at start.
     */
    private void initIndicator(int tab) {

        navigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles evenly across the indicator's width.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                // Unit 0 is pixels; the size is the 28 design unit scaled by AutoUtils to the
                // screen height.
                simplePagerTitleView.setTextSize(0, AutoUtils.getPercentHeightSize(28));
                int padding = UIUtil.dip2px(context, 5);
                simplePagerTitleView.setPadding(padding, 0, padding, 0);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.textMinor));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.textRelocation));
                // A title tap only moves the pager; the page-change listener below then moves the
                // indicator.
                simplePagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.textRelocation));
                return indicator;
            }
        });
        mIndicator.setNavigator(navigator);
        // Only page selections are forwarded to the helper, not scroll offsets, so the indicator
        // moves once a page is settled.
        final FragmentContainerHelper helper = new FragmentContainerHelper(mIndicator);

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                helper.handlePageSelected(position);
            }
        });
        // The indicator is set directly because ViewPager does not report a selection when the
        // requested page is already current, as with tab 0 at start.
        navigator.onPageSelected(tab);
        mViewPager.setCurrentItem(tab,true);
    }

    private List<OldOrderFragment> initVoucher(){
        List<OldOrderFragment> list = new ArrayList<>();
        list.add(OldOrderFragment.newInstance(0));
        list.add(OldOrderFragment.newInstance(3));
        list.add(OldOrderFragment.newInstance(1));
        return list;
    }

    @OnClick(R.id.iv_oao_order_retreat)
    public void onViewClicked() {
        getActivity().finish();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ivOaoOrderRetreat.setVisibility(View.VISIBLE);
        List<OldOrderFragment> list = initVoucher();
        // The fragments are built beforehand, so initFragment returns each instance unchanged.
        adapter = new CommonFragmentPagerAdapter<OldOrderFragment>(getChildFragmentManager(), list) {
            @Override
            protected OldOrderFragment initFragment(OldOrderFragment data) {
                return data;
            }
        };
        mViewPager.setAdapter(adapter);
        mViewPager.setScrollable(true);
        initIndicator(0);
    }

    @Override
    public int getViewLayout() {
        return R.layout.oao_fragment_oao_order;
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }
}
