/*
 * Shows a paged list of store sales for the month passed as the "month" extra, with header figures
 * taken from the first page. The view fields are assigned by
 * SettlementStoreDetailActivity_ViewBinding. getData sends the page, page size and month as one
 * JSON string under "data", and showContentView passes any url containing "settle/storeSales" to
 * setData. Load-more raises mPage before fetching, and onError lowers it again for any failed page
 * after the first.
 */
package com.valrabex.qinlin.user.module.managerme.ui.settlement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.adapter.StoreDetailAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.StoreDetailVo;
import com.valrabex.qinlin.user.widget.CircularProgressView;
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;

public class SettlementStoreDetailActivity extends WrapperMvpActivity<MvpBasePresenter> implements BaseQuickAdapter.RequestLoadMoreListener {

    private StoreDetailAdapter mAdapter;
    private int mPage = 1;
    /**
     * These views are filled by id in SettlementStoreDetailActivity_ViewBinding before they are
     * used here.
     */
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_q_destine_1)
    TextView tv_q_destine;
    @BindView(R.id.tv_q_sell_1)
    TextView tv_q_sell;
    @BindView(R.id.ll_store_title)
    LinearLayout ll_store_title;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.pro_view)
    CircularProgressView pro_view;
    @BindView(R.id.tv_pro)
    TextView tv_pro;
    private int mPageCount, mType;
    private int mPageSize = 10;
    /**
     * Month sent with every page request; it is null if the intent has no "month" extra.
     */
    private String mMonth;


    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("店铺经营情况");
        // The bottom section is hidden on this screen.
        ll_bottom.setVisibility(View.GONE);
        mMonth = intent.getStringExtra("month");
        mAdapter = new StoreDetailAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setLoadMoreView(new CustomerLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
    }


    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();
    }

    private void getData() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("current_page", mPage);
        map.put("page_size", mPageSize);
        map.put("month",mMonth);
        // The parameters are wrapped as a JSON object with current_page, page_size and month, sent
        // as the single "data" field.
        presenter.postData("settle/storeSales", ApiConfig.HOST2, new NewRequestParams().put("data", JSON.toJSONString(map)).get(), StoreDetailVo.class);
    }

    private void setData(StoreDetailVo vo) {
        if (mPage == 1) {
            // A record_total of 0 shows the empty view; otherwise page_total sets how far
            // load-more may go.
            if (vo.record_total == 0) {
                mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.bill_common_empty, "暂无数据"));
            } else {
                mPageCount = vo.page_total;
            }
            // The header is filled only from the first page; later pages only add rows.
            ll_store_title.setVisibility(View.VISIBLE);
            tv_q_destine.setText(TextUtils.isEmpty(vo.last_rate_points) ? "0" : vo.last_rate_points);
            tv_q_sell.setText(!TextUtils.isEmpty(vo.kpi_points) ? vo.kpi_points : "0");
            // A missing rate is shown as "0%" and gives a progress of 0.
            tv_pro.setText(TextUtils.isEmpty(vo.vip_rate) ? "0%" : vo.vip_rate);
            // vip_rate is parsed once "%" is removed: "45%" gives 45, and a value like "45.5%" is
            // truncated to 45.
            pro_view.setProgress(!TextUtils.isEmpty(vo.vip_rate) ? (int) Double.parseDouble(vo.vip_rate.replace("%", "")) : 0);
            mAdapter.setNewData(vo.list);
        } else {
            mAdapter.addData(vo.list);
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Uses a substring match on the url, so any url containing "settle/storeSales" is handled
        // here.
        if (url.contains("settle/storeSales")) {
            setData((StoreDetailVo) dataVo);
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // Any error after the first page rolls back the page and lets the footer offer a retry.
        if (mPage > 1) {
            mPage--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more stops once mPage reaches mPageCount, for example at page 4 of 4.
        if (mPage < mPageCount) {
            mPage++;
            if (presenter != null) {
                presenter.setNeedDialog(false);
            }
            getData();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_settlement_stock_detail;
    }

    /**
     * The month string is passed as the "month" extra, which initView reads.
     */
    public static Intent getIntent(Context context, String month) {
        return new Intent(context, SettlementStoreDetailActivity.class).putExtra("month", month);
    }
}
