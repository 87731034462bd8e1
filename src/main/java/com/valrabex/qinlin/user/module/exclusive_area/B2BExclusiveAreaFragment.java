/*
 * Builds the B2B special-zone page: a search header above a ViewPager with one
 * B2BExclusiveAreaChildFragment per zone, topped by a custom tab strip. loadData posts the
 * specialList request. showContentView turns the returned zones into child fragments and a pager
 * adapter, and initIndicator then builds the tab titles and opens the tab chosen by getTab. The
 * "param" argument from the host activity is matched against zone ids to choose that tab. Data
 * binding connects the layout's back and search actions to OnClickHandler.
 */
package com.valrabex.qinlin.user.module.exclusive_area;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.CommonTabAdapter;
import com.valrabex.qinlin.user.databinding.FragmentB2bExclusiveAreaBinding;
import com.valrabex.qinlin.user.module.b2b.view.B2BMainActivity;
import com.valrabex.qinlin.user.module.b2b.view.wholesale.B2BSearchActivity;
import com.valrabex.qinlin.user.module.shopping.vo.GoodsClassListVo;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.StringUtils;
import com.valrabex.wrapper.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Describ: b2b专区
 */
@SuppressWarnings("all")
public class B2BExclusiveAreaFragment extends WrapperMvpFragment<MvpBasePresenter> {
    private FragmentB2bExclusiveAreaBinding mBinding;
    private CommonTabAdapter adapter;
    /**
     * The latest zone list. getTab searches it to turn the param into a tab index, so it must be
     * assigned before getTab runs.
     */
    private GoodsClassListVo listVo;
    /**
     * Forwards pager page changes to the tab strip so the selected title follows swipes.
     */
    private FragmentContainerHelper containerHelper;

    public static B2BExclusiveAreaFragment newInstance(String param) {
        Bundle bundle = new Bundle();
        bundle.putString("param", param);
        B2BExclusiveAreaFragment fragment = new B2BExclusiveAreaFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.bind(getView());
        // binding variable id of the click handler
        mBinding.setVariable(5, new OnClickHandler());
        // The search hint is taken from the static keyword field on B2BMainActivity.
        mBinding.tvFbeaSearch.setHint(B2BMainActivity.B2B_SEARCH_KEYWORDS);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // Requests the zone list with an empty parameter map wrapped by b2bData.
        presenter.postData("api/product/customer/product/specialList", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2bData(new ArrayMap<>()).get(), GoodsClassListVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("api/product/customer/product/specialList")) {
            // Stored before getTab is called further down, because getTab's id lookup depends on
            // it.
            listVo = (GoodsClassListVo) dataVo;
            List<WrapperMvpFragment> fragments = new ArrayList<>();
            // Fragments are created in list order, so pager page i and tab title i refer to the
            // same zone.
            for (GoodsClassListVo.ListBean vo : listVo.list) {
                fragments.add(B2BExclusiveAreaChildFragment.newInstance(vo.id));
            }
            adapter = new CommonTabAdapter(getChildFragmentManager(), fragments);
            mBinding.mViewPager.setAdapter(adapter);
            initIndicator(listVo.list, getTab());
        }
    }

    private void initIndicator(final List<GoodsClassListVo.ListBean> beans, int tab) {
        CommonNavigator commonNavigator = new CommonNavigator(_mActivity);
        commonNavigator.setReselectWhenLayout(false);
        // With adjust mode off, titles keep their own width and the strip scrolls, instead of
        // sharing the width equally.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return beans.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(_mActivity);
                titleView.setContentView(R.layout.view_exclusive_area_title);
                TextView tvVeatName = (TextView) titleView.findViewById(R.id.tv_veat_name);
                TextView tvVeatDescribe = (TextView) titleView.findViewById(R.id.tv_veat_describe);
                View veatLine = titleView.findViewById(R.id.veat_line);
                // The last title hides its divider line, so dividers appear only between titles.
                if (beans.size() - 1 == index)
                    veatLine.setVisibility(View.GONE);
                tvVeatName.setText(beans.get(index).name);
                tvVeatDescribe.setText(beans.get(index).description);
                // Tapping a title moves the pager. The styling change then comes through the
                // selection callbacks below.
                titleView.setOnClickListener(view -> mBinding.mViewPager.setCurrentItem(index));
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tvVeatName.setTextColor(UIUtils.getColor(R.color.b2bTextMajor));
                        tvVeatDescribe.setTextColor(UIUtils.getColor(R.color.colorFore));
                        tvVeatDescribe.setBackgroundResource(R.drawable.exclusive_area_shape_b2b_5r);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tvVeatName.setTextColor(UIUtils.getColor(R.color.textMain));
                        tvVeatDescribe.setTextColor(UIUtils.getColor(R.color.textLesser));
                        tvVeatDescribe.setBackgroundResource(0);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn. Selection shows only through text colours and the
                // description background.
                return null;
            }
        });
        mBinding.mIndicator.setNavigator(commonNavigator);
        containerHelper = new FragmentContainerHelper(mBinding.mIndicator);
        mBinding.mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The current child's view is asked to lay out again before the strip is updated.
                WrapperMvpFragment child = adapter.getCurrentFragment();
                if (child != null && child.getView() != null) {
                    child.getView().requestLayout();
                }
                containerHelper.handlePageSelected(position);
            }
        });
        // Both the strip and the pager are set to the same start index. The pager jumps there
        // without animation.
        commonNavigator.onPageSelected(tab);
        mBinding.mViewPager.setCurrentItem(tab, false);
    }

    /**
     * Turns the param into a tab index. Example: with param "17" and zone ids [5, 17, 30], it
     * returns 1. An id with no match returns 0, and an empty or non-numeric param also returns 0.
     * If listVo is still null, the parsed number itself is returned as the index.
     */
    private int getTab() {
        String param = getArguments().getString("param");
        if (!TextUtils.isEmpty(param) && StringUtils.isNumeric(param)) {
            int tab = Integer.valueOf(param);
            if (listVo != null) {
                for (int i = 0; i < listVo.list.size(); i++) {
                    if (tab == listVo.list.get(i).id) {
                        return i;
                    }
                }
                return 0;
            } else {
                return tab;
            }
        } else {
            return 0;
        }
    }

    @Override
    public int getViewLayout() {
        return R.layout.fragment_b2b_exclusive_area;
    }

    /**
     * Target of the layout's data-binding calls. back finishes the host activity and search opens
     * the B2B search screen.
     */
    public class OnClickHandler {

        public void back() {
            _mActivity.finish();
        }

        public void search() {
            startActivity(B2BSearchActivity.getIntent(_mActivity));
        }
    }
}
