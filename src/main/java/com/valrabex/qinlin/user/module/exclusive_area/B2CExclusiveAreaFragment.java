/*
 * Shows a tabbed zone screen. On load it posts a request for the zone category list. When the
 * response arrives it builds one child fragment per category, puts them in a ViewPager through
 * CommonTabAdapter, and draws a custom title bar tied to the pager. The starting tab comes from
 * the "param" argument, which is matched against category ids only after the list is stored in
 * listVo. Title taps move the pager, and pager changes reach the title bar through
 * FragmentContainerHelper.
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
import com.valrabex.qinlin.user.databinding.FragmentB2cExclusiveAreaBinding;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.b2c.view.B2CSearchActivity;
import com.valrabex.qinlin.user.module.shopping.vo.GoodsClassListVo;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.StringUtils;
import com.valrabex.wrapper.utils.UIUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 专区
 */

public class B2CExclusiveAreaFragment extends WrapperMvpFragment<MvpBasePresenter> {

    private FragmentB2cExclusiveAreaBinding mBinding;
    private FragmentContainerHelper containerHelper;
    private GoodsClassListVo listVo;
    private CommonTabAdapter adapter;

    /**
     * The value stored under "param" is read back by getTab to pick the starting tab, so callers
     * pass a numeric category id or an empty string.
     */
    public static B2CExclusiveAreaFragment newInstance(String jump_param) {
        Bundle args = new Bundle();
        args.putString("param",jump_param);
        B2CExclusiveAreaFragment fragment = new B2CExclusiveAreaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public class OnClickHandler {

        /*后退*/
        public void back() {
            _mActivity.finish();
        }

        /*搜索*/
        public void search() {
            startActivity(B2CSearchActivity.getIntent(_mActivity));
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.bind(getView());
        // Binding slot 5 is where the layout looks for this handler, so the back and search clicks
        // only work once it is set here.
        mBinding.setVariable(5, new OnClickHandler());
        mBinding.tvFbeaSearch.setHint(MainActivity.B2C_SEARCH_KEYWORDS);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        ArrayMap<String, Serializable> map = new ArrayMap<>();
        NewRequestParams params = new NewRequestParams(false).b2cData(map);

        // The empty map still goes through b2cData so the request carries the common B2C fields;
        // the reply comes back to showContentView with this path in its url.
        presenter.postData("api/product/customer/product/specialList", ApiConfig.HOST_GROUP_APPLY, params.get(), GoodsClassListVo.class);
    }

    @Override
    public int getViewLayout() {
        return R.layout.fragment_b2c_exclusive_area;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Responses are told apart by url substring, so any other request's reply falls through
        // untouched.
        if(url.contains("api/product/customer/product/specialList")){
            listVo = (GoodsClassListVo) dataVo;
            List<WrapperMvpFragment> fragmentList = new ArrayList<>();
            // The order of listVo.list fixes both page order and tab index; an empty list gives a
            // pager and title bar with no pages.
            for (GoodsClassListVo.ListBean bean : listVo.list) {
                fragmentList.add(B2CExclusiveAreaChildFragment.newInstance(bean.id,bean.name));
            }
            adapter = new CommonTabAdapter(getChildFragmentManager(), fragmentList);
            mBinding.mViewPager.setAdapter(adapter);
            // getTab runs after listVo is assigned, so it returns a list position rather than the
            // raw id.
            initIndicator(listVo.list,getTab());
        }
    }

    private void initIndicator(List<GoodsClassListVo.ListBean> beans, int tab) {
        CommonNavigator navigator = new CommonNavigator(_mActivity);
        navigator.setReselectWhenLayout(false); // 布局时不重新选择
        // With adjust mode off each title keeps its own width and the bar scrolls instead of
        // splitting the width evenly.
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return beans.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(_mActivity);
                commonPagerTitleView.setContentView(R.layout.view_exclusive_area_title);
                TextView tvVeatName = commonPagerTitleView.findViewById(R.id.tv_veat_name);
                TextView tvVeatDescribe = commonPagerTitleView.findViewById(R.id.tv_veat_describe);
                View veatLine = commonPagerTitleView.findViewById(R.id.veat_line);
                // Only the last title hides its divider, so the lines appear between neighbouring
                // titles and not after the final one.
                if ((beans.size() - 1) == index) {
                    veatLine.setVisibility(View.GONE);
                }
                tvVeatName.setText(beans.get(index).name);
                tvVeatDescribe.setText(beans.get(index).description);
                commonPagerTitleView.setOnClickListener(v -> mBinding.mViewPager.setCurrentItem(index));
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tvVeatName.setTextColor(UIUtils.getColor(R.color.baseBrand1));
                        tvVeatDescribe.setTextColor(UIUtils.getColor(R.color.colorFore));
                        tvVeatDescribe.setBackgroundResource(R.drawable.shape_red_40r);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tvVeatName.setTextColor(UIUtils.getColor(R.color.textMain));
                        tvVeatDescribe.setTextColor(UIUtils.getColor(R.color.textLesser));
                        tvVeatDescribe.setBackgroundResource(0);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no sliding indicator; the selection shows only through the
                // colour and background changes in onSelected and onDeselected.
                return null;
            }
        });
        mBinding.mIndicator.setNavigator(navigator);
        containerHelper = new FragmentContainerHelper(mBinding.mIndicator);
        // Each page change asks the adapter's current fragment view to lay out again and then
        // moves the title bar to the same position.
        mBinding.mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                WrapperMvpFragment currentFragment = adapter.getCurrentFragment();
                if (currentFragment != null && currentFragment.getView() != null) {
                    currentFragment.getView().requestLayout();
                }
                containerHelper.handlePageSelected(position);
            }
        });

        // The title bar is told directly because setCurrentItem fires no page-change callback when
        // the pager is already on that position, such as tab 0 on first load.
        navigator.onPageSelected(tab);
        mBinding.mViewPager.setCurrentItem(tab,false);
    }

    /**
     * Returns a pager position when listVo is set. For example, param "12" with ids [5, 12, 30]
     * gives 1, and param "99" gives 0. If listVo is still null it returns the parsed id itself; an
     * empty or non-numeric param gives 0. It reads getArguments, so the fragment must come from
     * newInstance.
     */
    private int getTab() {
        Bundle arguments = getArguments();
        String param = arguments.getString("param");
        int id = 0;
        if (!TextUtils.isEmpty(param)&& StringUtils.isNumeric(param)) {
            id = Integer.valueOf(param);
            if (listVo != null) {
                for (int i = 0; i < listVo.list.size(); i++) {
                    if (id == listVo.list.get(i).id) {
                        return i;
                    }
                }
                return 0;
            }
            return id;
        }
        return 0;
    }
}
