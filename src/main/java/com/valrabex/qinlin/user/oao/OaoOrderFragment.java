/*
 * Hosts a ViewPager with five order tabs: four OrderFragment pages filtered by status strings and
 * one after-sale list. A MagicIndicator navigator draws the titles and follows page selection. The
 * opening tab comes from the host activity's "index" extra, and the back arrow is shown according
 * to the "isBack" argument. A RefundBeforeShipmentEvent only sets a flag, and the next onResume
 * uses it to jump to the refund tab.
 */
package com.valrabex.qinlin.user.oao;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.OaoFragmentOaoOrderBinding;
import com.valrabex.qinlin.user.module.me.ui.NonePresenter;
import com.valrabex.qinlin.user.oao.event.RefundBeforeShipmentEvent;
import com.valrabex.qinlin.user.oao.ui.after_sale.OaoAfterSaleListFragment;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.widget.MyClipPagerTitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.adapter.CommonFragmentPagerAdapter;
import com.valrabex.wrapper.base.view.WrapperFragment;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class OaoOrderFragment extends WrapperMvpFragment<NonePresenter> {

    /**
     * Title positions must match the page order in initVoucher; index 4 is the refund tab that
     * onResume selects.
     */
    private String[] titles = new String[]{"全部", "待支付", "待提货", "待配送", "退款"};
    private CommonNavigator navigator;
    private FragmentPagerAdapter adapter;
    private OaoFragmentOaoOrderBinding mBinding;

    /**
     * Set by onEvent and cleared in onResume, so one event causes exactly one tab switch.
     */
    private boolean toRefund;

    public static OaoOrderFragment newInstance() {
        return newInstance(false);
    }

    /**
     * The no-argument variant passes false. initView reads this flag to show or hide the back
     * arrow.
     */
    public static OaoOrderFragment newInstance(boolean isBack) {
        Bundle args = new Bundle();
        args.putBoolean("isBack", isBack);
        OaoOrderFragment fragment = new OaoOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getViewLayout() {
        return R.layout.oao_fragment_oao_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.bind(getView());
        // Dereferences getArguments, so the fragment has to be created through newInstance.
        mBinding.ivOaoOrderRetreat.setVisibility(getArguments().getBoolean("isBack") ? View.VISIBLE : View.GONE);
        // initFragment hands back each prebuilt page unchanged, so the pages are exactly the list
        // from initVoucher.
        adapter = new CommonFragmentPagerAdapter<WrapperFragment>(getChildFragmentManager(), initVoucher()) {
            @Override
            protected WrapperFragment initFragment(WrapperFragment data) {
                return data;
            }
        };
        mBinding.mViewPager.setAdapter(adapter);
        mBinding.mViewPager.setScrollable(true);
        // The "index" extra defaults to 0; for example, an extra of 2 opens the pickup tab.
        initIndicator(_mActivity.getIntent().getIntExtra("index", 0));
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void showContentView(String protocol, BaseVo vo) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The switch waits for the next resume, even when the event arrives while the fragment is
        // showing. Clearing the flag stops later resumes from jumping back to refunds.
        if (toRefund) {
            if (mBinding.mViewPager.getCurrentItem() != 4)
                mBinding.mViewPager.setCurrentItem(4, true);
            toRefund = false;
        }
    }

    /**
     * The ViewBinding class attaches this to the back arrow, which hands the press to the
     * activity.
     */
    @OnClick(R.id.iv_oao_order_retreat)
    public void onViewClicked() {
        _mActivity.onBackPressedSupport();
    }

    private void initIndicator(int tab) {
        navigator = new CommonNavigator(getContext());
        // Adjust mode spreads the five titles evenly across the width instead of making them
        // scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyClipPagerTitleView clipPagerTitleView = new MyClipPagerTitleView(context);
                clipPagerTitleView.setText(titles[index]);
                clipPagerTitleView.setSize(14, 17);
                int padding = UIUtil.dip2px(context, 5);
                clipPagerTitleView.setPadding(padding, 0, padding, 0);
                clipPagerTitleView.setNormalColor(getResources().getColor(R.color.textSubordination));
                clipPagerTitleView.setSelectedColor(getResources().getColor(R.color.textMain));
                // Tapping a title only moves the pager; the page listener then updates the
                // indicator.
                clipPagerTitleView.setOnClickListener(v -> mBinding.mViewPager.setCurrentItem(index));
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set on the next line, not at the
                // width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DensityUtil.dp2px(19));
                indicator.setColors(getResources().getColor(R.color.oaoTextSubordinate));
                return indicator;
            }
        });
        mBinding.mIndicator.setNavigator(navigator);
        // Only page selection is forwarded, not scroll offsets, so the line moves when a page
        // becomes selected rather than tracking the drag.
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(mBinding.mIndicator);
        mBinding.mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragmentContainerHelper.handlePageSelected(position);
            }
        });
        // Primes the navigator directly, because for tab 0 the pager is already on item 0 and
        // setCurrentItem may not fire onPageSelected.
        navigator.onPageSelected(tab);
        mBinding.mViewPager.setCurrentItem(tab, true);
    }

    /**
     * The list order defines the tab indices. The empty status string backs the first, unfiltered
     * tab.
     */
    private List<WrapperFragment> initVoucher() {
        List<WrapperFragment> tabFragment = new ArrayList<>();
        tabFragment.add(OrderFragment.newInstance(""));
        tabFragment.add(OrderFragment.newInstance("WAIT_PAY"));
        tabFragment.add(OrderFragment.newInstance("WAIT_PICK_UP"));
        tabFragment.add(OrderFragment.newInstance("WAIT_SEND"));
        tabFragment.add(OaoAfterSaleListFragment.newInstance());
        return tabFragment;
    }

    /**
     * Runs on the main thread and only records the request; onResume does the tab change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefundBeforeShipmentEvent event) {
        toRefund = true;
    }
}
