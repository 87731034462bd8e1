/*
 * Shows a manager's monthly bill as one swipeable tab per month, plus summary amounts; the int
 * stored under "type" chooses which endpoints are queried. getData sends one request (three for
 * type 1) through the presenter, and each reply arrives in showContentView, which routes it by url
 * to a text update or to a setData overload. Each setData fills the shared titles and fragments
 * lists with matching indices, installs a CommonTabAdapter on the ViewPager and calls
 * initIndicator, whose tab adapter reads the same titles field. initView must run before getData
 * because it binds mBinding and reads type.
 */
package com.valrabex.qinlin.user.module.managerme.ui.bill;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.valrabex.qinlin.user.BR;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.CommonTabAdapter;
import com.valrabex.qinlin.user.databinding.FragmentBillBinding;
import com.valrabex.qinlin.user.module.managerme.ui.settlement.BrandSalesTasksActivity;
import com.valrabex.qinlin.user.module.managerme.ui.settlement.SettlementQDetailActivity;
import com.valrabex.qinlin.user.module.managerme.ui.settlement.SettlementStockActivity;
import com.valrabex.qinlin.user.module.managerme.ui.settlement.SettlementStoreDetailFragment;
import com.valrabex.qinlin.user.module.managerme.vo.BillCreditVo;
import com.valrabex.qinlin.user.module.managerme.vo.BillDepositVo;
import com.valrabex.qinlin.user.module.managerme.vo.BillDetailVo;
import com.valrabex.qinlin.user.module.managerme.vo.BrandSalesStatisticsVo;
import com.valrabex.qinlin.user.module.managerme.vo.NewBillDepositVo;
import com.valrabex.qinlin.user.module.managerme.vo.NewSettlementVo;
import com.valrabex.qinlin.user.module.managerme.vo.SettlementVo;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class BillFragment extends WrapperMvpFragment<MvpBasePresenter> {
    /**
     * Read from the arguments in initView; selects the request set in getData (0 to 3) and gates
     * the type 1 task panel and the type 3 settlement tabs.
     */
    private int type;
    private FragmentBillBinding mBinding;
    /**
     * titles.get(i) is the tab label for fragments.get(i); the indicator adapter reads this field
     * each time it is asked, so replacing the list changes what the tabs show.
     */
    List<String> titles;
    List<WrapperMvpFragment> fragments;
    /**
     * Kept across calls only by the BillDetailVo path, which refills the same fragments list and
     * calls notifyDataSetChanged instead of building a new adapter.
     */
    CommonTabAdapter adapter;

    /**
     * Stores index under "type", which initView reads back with getInt.
     */
    public static WrapperMvpFragment newInstance(int index) {
        BillFragment fragment = new BillFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binds the already inflated view returned by getView; it uses the layout from
        // getViewLayout.
        mBinding = DataBindingUtil.bind(getView());
        mBinding.setVariable(BR.click, new OnClickHandler());
        type = getArguments().getInt("type");
        // Only type 1 shows clFbTaskLoad, the panel the countBrandSale reply fills; other types
        // leave it as the layout sets it.
        if (type == 1) {
            mBinding.clFbTaskLoad.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Requests start here and not in loadData, which is empty, so nothing is fetched until
        // lazy init runs.
        getData();
    }

    /**
     * Most endpoints match by substring or suffix of the full url. The last two match the end of
     * the path after getPath strips the query, so a longer path that shares their prefix falls
     * through. Every branch except the first casts without checking, so a response of another
     * class throws ClassCastException.
     */
    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("creditaccount/api/v1/billServiceIncome/getServiceIncome")) {
            if (dataVo instanceof BillDetailVo) {
                setData((BillDetailVo) dataVo);
            }
            return;
        }
        if (url.contains("boss/credit")) {
            setData((BillCreditVo) dataVo);
            return;
        }
        if (url.contains("boss/deposit")) {
            setData((BillDepositVo) dataVo);
            return;
        }
        // This reply always sets tvFbStock, with "0" when sales_points is empty, but it builds
        // month tabs only when type is 3.
        if (url.endsWith("settle/monthRecord")) {
            SettlementVo settlementVo = (SettlementVo) dataVo;
            mBinding.tvFbStock.setText("¥ " + (!TextUtils.isEmpty(settlementVo.sales_points) ? settlementVo.sales_points : "0"));
            if (type == 3) {
                setData(settlementVo);
            }
            return;
        }
        if (url.contains("api/statistic/customer/brandCount/countBrandSale")) {
            BrandSalesStatisticsVo bean = (BrandSalesStatisticsVo) dataVo;
            mBinding.tvFbBrandSalesTasks.setText("¥ " + bean.remainBrandSellAmount);
            return;
        }
        // The two billSales endpoints are compared against the path alone, so the same reply
        // matches with or without a query string or host prefix.
        String url_path = getPath(url);
        if (url_path.endsWith("/creditaccount/api/v1/billSales/getSales")) {
            NewSettlementVo settlementVo = (NewSettlementVo) dataVo;
            mBinding.tvFbStock.setText("¥ " + (!TextUtils.isEmpty(settlementVo.salesPoints) ? settlementVo.salesPoints : "0"));
            return;
        }
        if (url_path.endsWith("/creditaccount/api/v1/billSales/getSalesReturn")) {
            setData((NewBillDepositVo) dataVo);
            return;
        }
    }

    /**
     * Removes everything from the first "?", then removes the scheme and host up to the first "/"
     * after "://". For example, a url with a scheme, a host, the path /x/y and a query returns
     * "/x/y"; a url that has nothing after the host returns "/"; a string with no "://" keeps
     * everything before any "?".
     */
    private String getPath(String url) {
        if (url == null)
            return "";  // 空字符串
        int index = url.indexOf('?');  // 找到"?", 可能有查询参数 后边的不需要
        if (index >= 0) {
            url = url.substring(0, index);
        }
        //找到 ://
        index = url.indexOf("://");
        if (index >= 0) {
            index += 3;
            int index0 = url.indexOf('/', index);
            if (index0 >= 0)
                url = url.substring(index0);
            else
                url = "/";
        }
        return url;
    }

    /**
     * Each postData names the endpoint, host constant, parameters and the reply class;
     * showContentView receives the decoded reply.
     */
    private void getData() {
        switch (type) {
            case 0:
                presenter.postData("creditaccount/api/v1/billServiceIncome/getServiceIncome", ApiConfig.HOST_ANALYTICS, new NewRequestParams().get(), BillDetailVo.class);
                break;
            case 1:
                // Type 1 sends three independent requests; getSales fills tvFbStock,
                // countBrandSale fills the brand task amount, and getSalesReturn builds the tabs,
                // in whatever order the replies arrive.
                presenter.postData("creditaccount/api/v1/billSales/getSales", ApiConfig.HOST_MERCHANTS_CERTIFICATION, new NewRequestParams().get(), NewSettlementVo.class);
                presenter.postData("api/statistic/customer/brandCount/countBrandSale", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams().put("data", "{}").get(), BrandSalesStatisticsVo.class);
                presenter.postData("creditaccount/api/v1/billSales/getSalesReturn", ApiConfig.HOST_MERCHANTS_CERTIFICATION, new NewRequestParams().get(), NewBillDepositVo.class);
                break;
            case 2:
                presenter.postData("boss/credit", ApiConfig.HOST2, new NewRequestParams().get(), BillCreditVo.class);
                break;
            case 3:
                presenter.postData("settle/monthRecord", ApiConfig.HOST2, new NewRequestParams().get(), SettlementVo.class);
                break;
        }
    }

    /**
     * Returns early on a null reply or an empty income list, so existing tabs stay as they are.
     */
    private void setData(BillDetailVo billDetailVo) {
        if (billDetailVo == null || billDetailVo.getIncomeList() == null || billDetailVo.getIncomeList().isEmpty()) {
            return;
        }
        if (titles == null) {
            titles = new ArrayList<>();
        } else {
            titles.clear();
        }
        if (fragments == null) {
            fragments = new ArrayList<>();
        } else {
            fragments.clear();
        }
        for (int i = 0; i < billDetailVo.getIncomeList().size(); i++) {
            BillDetailVo.IncomeItem item = billDetailVo.getIncomeList().get(i);
            String month = item.getMonth();
            // Entries with no month or fewer than six characters are skipped, so the tab count can
            // be smaller than the list size.
            if (month == null || month.length() < 6) {
                continue;
            }
            // Drops the first four characters and a leading zero from what remains, then appends
            // "月": a six-character value ending in "07" becomes "7月", and one ending in "11"
            // becomes "11月".
            month = month.substring(4);
            String title = (month.startsWith("0") ? month.substring(1) : month) + "月";
            titles.add(title);
            fragments.add(BillDetailFragment.newInstance(item));
        }
        // On the first reply the indicator selects the last tab; later replies only refresh the
        // adapter, which holds this same fragments list, and they do not rebuild the indicator.
        if (adapter == null) {
            adapter = new CommonTabAdapter(getChildFragmentManager(), fragments);
            mBinding.mViewPager.setAdapter(adapter);
            // Every month page is kept alive, so swiping between months never recreates a page.
            mBinding.mViewPager.setOffscreenPageLimit(titles.size());
            initIndicator(titles.size() - 1);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Unlike the BillDetailVo path, this and the following overloads build new lists and a new
     * adapter on every call and do not check month length before substring(4).
     */
    private void setData(BillDepositVo billDepositVo) {
        if (billDepositVo.list == null || billDepositVo.list.size() == 0) {
            return;
        }
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        for (BillDepositVo.ListBean bean : billDepositVo.list) {
            String month = bean.month.substring(4);
            String title = (month.startsWith("0") ? month.substring(1) : month) + "月";
            titles.add(title);
            fragments.add(BillDepositFragment.newInstance(bean));
        }
        adapter = new CommonTabAdapter(getChildFragmentManager(), fragments);
        mBinding.mViewPager.setAdapter(adapter);
        mBinding.mViewPager.setOffscreenPageLimit(titles.size());
        initIndicator(billDepositVo.list.size() - 1);
    }

    private void setData(BillCreditVo creditVo) {
        if (creditVo.list == null || creditVo.list.size() == 0) {
            return;
        }
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        for (BillCreditVo.ListBean bean : creditVo.list) {
            String month = bean.month.substring(4);
            String title = (month.startsWith("0") ? month.substring(1) : month) + "月";
            titles.add(title);
            fragments.add(BillCreditFragment.newInstance(bean));
        }
        adapter = new CommonTabAdapter(getChildFragmentManager(), fragments);
        mBinding.mViewPager.setAdapter(adapter);
        mBinding.mViewPager.setOffscreenPageLimit(titles.size());
        initIndicator(creditVo.list.size() - 1);
    }

    /**
     * The returned months are shown in reverse order, and each page receives only that month's
     * detailList.
     */
    private void setData(NewBillDepositVo creditVo) {
        if (creditVo.returnList == null || creditVo.returnList.size() == 0) {
            return;
        }
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        // Reverses the reply's own list in place, so its first entry becomes the last tab, which
        // initIndicator then selects.
        Collections.reverse(creditVo.returnList);
        for (NewBillDepositVo.ReturnListBean bean : creditVo.returnList) {
            String month = bean.month.substring(4);
            String title = (month.startsWith("0") ? month.substring(1) : month) + "月";
            titles.add(title);
            fragments.add(NewBillDepositFragment.newInstance(bean.detailList));
        }
        adapter = new CommonTabAdapter(getChildFragmentManager(), fragments);
        mBinding.mViewPager.setAdapter(adapter);
        mBinding.mViewPager.setOffscreenPageLimit(titles.size());
        initIndicator(creditVo.returnList.size() - 1);
    }

    private void setData(SettlementVo settlementVo) {
        if (settlementVo.list == null || settlementVo.list.size() == 0) {
            return;
        }

        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        for (SettlementVo.ListBean bean : settlementVo.list) {
            String month = bean.month.substring(4);
            String title = (month.startsWith("0") ? month.substring(1) : month) + "月";
            titles.add(title);
            fragments.add(SettlementStoreDetailFragment.newInstance(bean));
        }
        adapter = new CommonTabAdapter(getChildFragmentManager(), fragments);
        mBinding.mViewPager.setAdapter(adapter);
        mBinding.mViewPager.setOffscreenPageLimit(titles.size());
        initIndicator(titles.size() - 1);
    }

    /**
     * Builds tab titles from the titles field and moves both the indicator and the ViewPager to
     * position; callers pass the last index so the last tab shows first.
     */
    private void initIndicator(int position) {
        //初始化indicator
        CommonNavigator commonNavigator = new CommonNavigator(_mActivity);
        // Adjust mode spreads the tabs to fill the indicator width instead of scrolling them.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                int padding = SizeUtils.dp2px(5);
                simplePagerTitleView.setPadding(padding, 0, padding, 0);
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.textLesser));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.baseBrand1));
                // Tapping a tab moves the pager; the pager listener below then updates the
                // indicator and title.
                simplePagerTitleView.setOnClickListener(v -> mBinding.mViewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ColorUtils.getColor(R.color.baseBrand1));
                indicator.setLineHeight(SizeUtils.dp2px(2));
                indicator.setLineWidth(SizeUtils.dp2px(15));
                return indicator;
            }
        });
        mBinding.mIndicator.setNavigator(commonNavigator);
        // The helper moves the indicator when the pager page changes; the listener also sets
        // tvTitle to the selected month followed by "数据概览".
        final FragmentContainerHelper containerHelper = new FragmentContainerHelper(mBinding.mIndicator);
        mBinding.mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                containerHelper.handlePageSelected(position);
                mBinding.tvTitle.setText(titles.get(position) + "数据概览");
            }
        });
        // The navigator is moved directly because ViewPager fires onPageSelected only when the
        // item changes. When the position is 0, the listener does not run, so tvTitle is set
        // here.
        commonNavigator.onPageSelected(position);
        // false jumps without a scroll animation.
        mBinding.mViewPager.setCurrentItem(position, false);
        if (position == 0) {
            mBinding.tvTitle.setText(titles.get(position) + "数据概览");
        }
    }


    @Override
    public int getViewLayout() {
        return R.layout.fragment_bill;
    }

    @Override
    protected void loadData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Set as the layout's click variable in initView, so the layout's click bindings call these
     * methods.
     */
    public class OnClickHandler {
        public void circle() {
            startActivity(SettlementQDetailActivity.getIntent(_mActivity, 1));
        }

        public void stock() {
            startActivity(SettlementStockActivity.getIntent(_mActivity));
        }

        /**
         * Builds a new popup each time it is called, showing view_stock_info 10 pixels below
         * tvFbStockInfo.
         */
        public void stockInfo() {
            PopupWindow pop = new PopupWindow(_mActivity);
            View view = LayoutInflater.from(_mActivity).inflate(R.layout.view_stock_info,null);
            pop.setContentView(view);
            // With a background set and outside touch enabled, a tap outside the popup dismisses
            // it; focusable also lets the back key close it.
            pop.setBackgroundDrawable(ResourceUtils.getDrawable(R.color.transparent));
            pop.setFocusable(true);
            pop.setTouchable(true);
            pop.setOutsideTouchable(true);
            pop.showAsDropDown(mBinding.tvFbStockInfo,0,10);
        }

        public void brandSalesTasks() {
            startActivity(BrandSalesTasksActivity.getIntent(_mActivity));
        }
    }
}
