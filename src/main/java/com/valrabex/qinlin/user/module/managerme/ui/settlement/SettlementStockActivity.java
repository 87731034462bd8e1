/*
 * Shows a paged list of stock detail rows under three summary figures. Each getData call posts two
 * requests, a paged detail query and a summary query with no parameters, so a load-more fetch also
 * refreshes the summary. The presenter answers through showContentView, which reduces the url to
 * its path and picks the setData overload by path suffix. The fields mPage and mPageCount are
 * shared by getData, setData, onLoadMoreRequested and onError: load-more raises the page before
 * fetching, and a failed detail page lowers it again.
 */
package com.valrabex.qinlin.user.module.managerme.ui.settlement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivitySettlementStockBinding;
import com.valrabex.qinlin.user.module.managerme.adapter.StockQAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.NewSettlementVo;
import com.valrabex.qinlin.user.module.managerme.vo.StockQVo;
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;

public class SettlementStockActivity extends WrapperMvpActivity<MvpBasePresenter> implements BaseQuickAdapter.RequestLoadMoreListener {

    private StockQAdapter mAdapter;
    private ActivitySettlementStockBinding mBinding;
    /**
     * One-based page number sent as currentPage; it is raised before a load-more request and
     * lowered if that request fails.
     */
    private int mPage = 1;
    /**
     * mPageCount comes from the first page's pageTotal and stays 0 when that page is empty, so
     * load-more then ends at once.
     */
    private int mPageCount, mType;
    private int mPageSize = 10;

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Binds the first child of the container view, so the layout root must be that child.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("团购定单库存明细");
        mAdapter = new StockQAdapter();
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setLoadMoreView(new CustomerLoadMoreView());
        // Registering with the RecyclerView makes the adapter call onLoadMoreRequested when the
        // list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, mBinding.mRecyclerView);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();
    }

    /**
     * Only the title-right view opens the info popup; clicks on any other id do nothing.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvAssTitleRight) {
            PopupWindow popupWindow = new PopupWindow(mActivity);
            View inflate = LayoutInflater.from(mActivity).inflate(R.layout.view_stock_info, null);
            popupWindow.setContentView(inflate);
            // The background and the outside-touchable flag together let a touch outside the popup
            // dismiss it.
            popupWindow.setBackgroundDrawable(ResourceUtils.getDrawable(R.color.transparent));
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.showAsDropDown(mBinding.tvAssTitleRight, 0, 10);
        }
    }

    private void getData() {
        NewRequestParams params = new NewRequestParams()
                .put("currentPage", mPage)
                .put("pageSize", mPageSize);
        // Detail page request; its result is routed to setData(StockQVo) in showContentView.
        presenter.postData("creditaccount/api/v1/billSales/getSalesDetail", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params.get(), StockQVo.class);
        // Summary request with empty parameters; its result goes to setData(NewSettlementVo).
        presenter.postData("creditaccount/api/v1/billSales/getSales", ApiConfig.HOST_MERCHANTS_CERTIFICATION, new NewRequestParams().get(), NewSettlementVo.class);
    }

    private void setData(StockQVo vo) {
        if (mPage == 1) {
            // A total of 0 shows the empty view and leaves mPageCount unchanged.
            if (vo.pageTotal == 0) {
                mAdapter.setEmptyView(getEmptyView(mBinding.mRecyclerView, R.mipmap.bill_common_empty,"暂无数据"));
            } else {
                mPageCount = vo.pageTotal;
            }
            // The first page replaces the adapter's list, so a reload does not add to old rows.
            mAdapter.setNewData(vo.list);
        } else {
            // Later pages are appended, and loadMoreComplete resets the footer for the next
            // request.
            mAdapter.addData(vo.list);
            mAdapter.loadMoreComplete();
        }
    }

    private String getPath(String url) {
        if (url == null) {
            return "";
        }
        int question = url.indexOf('?');
        if (question >= 0) {
            url = url.substring(0, question);
        }
        int slash = url.indexOf("://");
        if (slash >= 0) {
            slash = url.indexOf('/', slash + 3);
            if (slash >= 0) {
                url = url.substring(slash);
            } else {
                url = "/";
            }
        }

        return url;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        url = getPath(url);
        // Matching the path suffix keeps the two endpoints apart, because a path ending in
        // "/getSalesDetail" does not end with "/getSales".
        if (url.endsWith("/creditaccount/api/v1/billSales/getSalesDetail")) {
            setData((StockQVo) dataVo);
        }
        if (url.endsWith("/creditaccount/api/v1/billSales/getSales")) {
            setData((NewSettlementVo) dataVo);
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // Only a failed detail page after the first rolls back paging; a failed summary or first
        // page leaves mPage as it is, and a null url yields "" and matches nothing.
        if (mPage > 1 && getPath(responseInfo.url).endsWith("/creditaccount/api/v1/billSales/getSalesDetail")) {
            mPage--;
            mAdapter.loadMoreFail();
        }
    }

    private void setData(NewSettlementVo vo) {
        // Empty or null figures are shown as "0.00".
        String unfinishedSales = TextUtils.isEmpty(vo.unfinishedSalesPoints) ? "0.00" : vo.unfinishedSalesPoints;
        mBinding.tvAssUnfinishedtSales.setText(unfinishedSales);

        String needSupplementSales = TextUtils.isEmpty(vo.needSupplementSalesPoints) ? "0.00" : vo.needSupplementSalesPoints;
        mBinding.tvAssNeedSupplementSales.setText(needSupplementSales);

        String salesPoints = TextUtils.isEmpty(vo.salesPoints) ? "0.00" : vo.salesPoints;
        mBinding.tvAssSurplusSales.setText(salesPoints);
    }

    @Override
    public void onLoadMoreRequested() {
        // With mPageCount 3, pages 2 and 3 are fetched; at mPage 3 the footer switches to load
        // end.
        if (mPage < mPageCount) {
            mPage++;
            if (presenter != null) {
                // Clears the presenter's dialog flag for page fetches; nothing in this class sets
                // it back.
                presenter.setNeedDialog(false);
            }
            getData();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_settlement_stock;
    }

    /**
     * Builds the launch intent; the screen needs no extras.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, SettlementStockActivity.class);
    }
}
