/*
 * Shows a settlement summary screen. On load it sends three separate POST requests: the monthly
 * settlement record, the account service-value total and the brand sales count. showContentView
 * routes each response by a substring of its URL to the views it fills. The monthly record fills
 * two point totals and builds one pager page and one tab title per month entry; initIndicator then
 * ties a tab strip to the ViewPager and selects the last entry. onError writes "0" into the views
 * of whichever request failed, and tile clicks open the matching detail screen.
 */
package com.valrabex.qinlin.user.module.managerme.ui.settlement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ColorUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.CommonTabAdapter;
import com.valrabex.qinlin.user.databinding.ActivitySettlementBinding;
import com.valrabex.qinlin.user.module.managerme.vo.BrandSalesStatisticsVo;
import com.valrabex.qinlin.user.module.managerme.vo.OurServiceFeeVo;
import com.valrabex.qinlin.user.module.managerme.vo.SettlementVo;
import com.valrabex.qinlin.user.utils.DoubleUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class SettlementActivity extends WrapperMvpActivity<MvpBasePresenter> {


    private CommonTabAdapter adapter;
    /**
     * Built in setData in the same order as titles, so index i of both lists refers to the same
     * month entry; the pager adapter and the tab strip rely on this pairing.
     */
    private List<WrapperMvpFragment> fragments;
    private ActivitySettlementBinding mBinding;
    private List<String> titles;
    /**
     * Latest service-value response, kept after its available amount is shown.
     */
    private OurServiceFeeVo feeVo;


    public static Intent getIntent(Context context) {
        return new Intent(context, SettlementActivity.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_settlement;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // mBinding is dereferenced by every response and error handler below, so it has to be set
        // here before any of them can update a view.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("结算数据");
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();
    }


    /**
     * Each of the three requests is matched back by its path in showContentView and onError, so a
     * path changed here must be changed in both places.
     */
    private void getData() {
        presenter.postData("settle/monthRecord", ApiConfig.HOST2, new NewRequestParams().get(), SettlementVo.class);
        presenter.postData("creditaccount/v1/client/serviceValue/accountTotalServiceValue", ApiConfig.HOST_MERCHANTS_CERTIFICATION, new NewRequestParams(true).get(), OurServiceFeeVo.class);
        // Sends an empty JSON object as the data parameter.
        presenter.postData("api/statistic/customer/brandCount/countBrandSale", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams().put("data", "{}").get(), BrandSalesStatisticsVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Matching uses contains on the request URL, so each branch keys on the path given to
        // postData in getData.
        if (url.contains("settle/monthRecord")) {
            setData((SettlementVo) dataVo);
        }else if (url.contains("creditaccount/v1/client/serviceValue/accountTotalServiceValue")) {
            feeVo = (OurServiceFeeVo) dataVo;
            // The amount is formatted through DoubleUtil.decimalToString before display.
            mBinding.tvAsStore.setText(DoubleUtil.decimalToString(feeVo.availableAmount));
        }else if (url.contains("api/statistic/customer/brandCount/countBrandSale")) {
           BrandSalesStatisticsVo brandSalesStatisticsVo = (BrandSalesStatisticsVo) dataVo;
            // The remaining amount is shown as the server's string, without formatting.
            mBinding.tvAsBrandSalesTasks.setText(brandSalesStatisticsVo.remainBrandSellAmount);
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // Without a URL the failed request cannot be identified, so no view is reset; the base
        // handling above has already run.
        if (TextUtils.isEmpty(responseInfo.url)) {
            return;
        }
        if (responseInfo.url.contains("api/statistic/customer/brandCount/countBrandSale")) {
            mBinding.tvAsBrandSalesTasks.setText("0");
        } else if (responseInfo.url.contains("creditaccount/v1/client/serviceValue/accountTotalServiceValue")) {
            mBinding.tvAsStore.setText("0");
        } else if (responseInfo.url.contains("settle/monthRecord")) {
            // A failed monthly record only zeroes the two point totals; the pager and tabs stay
            // unset.
            mBinding.tvAsCircle.setText("0");
            mBinding.tvAsStock.setText("0");

        }
    }

    /**
     * Each listed tile id opens its own detail screen; any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llAsStore: //我们的服务费
                startActivity(OurServiceFeeActivity.getIntent(mActivity));
                break;
            case R.id.llAsBrandSalesTasks://品牌销售任务
                startActivity(BrandSalesTasksActivity.getIntent(mActivity));
                break;
            case R.id.llAsStock:
                startActivity(SettlementStockActivity.getIntent(mActivity));
                break;
            case R.id.llAsCircle:
                startActivity(SettlementQDetailActivity.getIntent(mActivity,1));
                break;
        }
    }

    /**
     * Builds the tab strip for the pager from titles and selects tab without animation. It must
     * run after titles and the pager adapter are set, because getCount and every title view read
     * titles.
     */
    private void initIndicator(final int tab) {
        CommonNavigator commonNavigator = new CommonNavigator(this);//创建导航器
        commonNavigator.setAdjustMode(true);//设置自适应
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {   //设置导航器的适配器
            @Override
            public int getCount() {//得到集合长度
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) { //得到标题View
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);//创建简单的标题View
                titleView.setText(titles.get(index));//设置标题文字
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);//设置标题文字大小
                int padding = UIUtil.dip2px(context, 5);
                titleView.setPadding(padding, 0, padding, 0);//设置标题文字的边框
                titleView.setNormalColor(ColorUtils.getColor(R.color.textLesser));//设置标题正常颜色
                titleView.setSelectedColor(ColorUtils.getColor(R.color.textTheme));//设置选中的颜色
                // Tapping a title moves the pager; the page-change listener below then moves the
                // indicator to match.
                titleView.setOnClickListener(view -> mBinding.mViewPager.setCurrentItem(index));
                return titleView;//返回标题View
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {//得到标题指示器
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);//设置指示器模式为固定宽度
                indicator.setColors(ColorUtils.getColor(R.color.textTheme));//设置指示器颜色
                indicator.setLineHeight(UIUtil.dip2px(context, 2));//设置指示器的高度
                indicator.setLineWidth(UIUtil.dip2px(context, 15));//设置指示器长度
                return indicator;//返回指示器
            }
        });
        mBinding.mIndicator.setNavigator(commonNavigator);//显示导航器
        // Forwards page selections from the pager to the indicator so swiping keeps the tab strip
        // in step.
        FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(mBinding.mIndicator);
        mBinding.mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragmentContainerHelper.handlePageSelected(position);
            }
        });
        // The navigator is told the start tab directly because setCurrentItem fires no page change
        // when tab is already the current item, such as 0.
        commonNavigator.onPageSelected(tab);
        mBinding.mViewPager.setCurrentItem(tab, false);
    }

    private void setData(SettlementVo vo) {
        // Empty or null point values display as "0".
        mBinding.tvAsCircle.setText(TextUtils.isEmpty(vo.group_points) ? "0" : vo.group_points);
        mBinding.tvAsStock.setText(TextUtils.isEmpty(vo.sales_points) ? "0" : vo.sales_points);
        // Both lists are recreated on every response, so a repeated response replaces the tabs
        // rather than appending to them.
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        // With no month entries the pager gets no adapter and the tab strip is never built.
        if(vo.list == null || vo.list.size() == 0){
            return;
        }
        for (SettlementVo.ListBean bean : vo.list) {
            // Keeps the characters from index 4 on and drops one leading zero: a tail of "03"
            // becomes "3月", while "12" stays "12月". month needs at least four characters or
            // substring throws.
            String text = bean.month.substring(4);
            titles.add((text.startsWith("0") ? text.substring(1) : text) + "月");
            fragments.add(SettlementFragment.newInstance(bean));
        }
        adapter = new CommonTabAdapter(getSupportFragmentManager(), fragments);
        mBinding.mViewPager.setAdapter(adapter);
        // A limit equal to the page count keeps every month's fragment alive while swiping.
        mBinding.mViewPager.setOffscreenPageLimit(titles.size());
        // Opens on the last entry, e.g. the fourth tab when there are four entries.
        initIndicator(vo.list.size() - 1);
    }
}
