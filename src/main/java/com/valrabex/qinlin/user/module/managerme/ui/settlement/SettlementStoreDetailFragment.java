/*
 * Fragment that shows store sales for the month in a SettlementVo.ListBean passed as an argument.
 * newInstance stores the bean under "bean"; initView binds the layout and adapter, and
 * onLazyInitView then reads the bean and requests page 1. No load-more listener is registered and
 * mPage stays 1 within this class, so each response replaces the list.
 */
package com.valrabex.qinlin.user.module.managerme.ui.settlement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivitySettlementStockDetailBinding;
import com.valrabex.qinlin.user.module.managerme.adapter.StoreDetailAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.SettlementVo;
import com.valrabex.qinlin.user.module.managerme.vo.StoreDetailVo;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

public class SettlementStoreDetailFragment extends WrapperMvpFragment<MvpBasePresenter> {

    private StoreDetailAdapter mAdapter;
    private int mPage = 1;
    private int mPageSize = 10;
    private ActivitySettlementStockDetailBinding mBinding;
    private SettlementVo.ListBean mBean;

    /**
     * The bean must be Serializable to be stored in the arguments bundle.
     */
    public static SettlementStoreDetailFragment newInstance(SettlementVo.ListBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("bean",bean);
        SettlementStoreDetailFragment fragment = new SettlementStoreDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Needs the fragment to be built through newInstance; otherwise getArguments() returns
        // null.
        mBean = (SettlementVo.ListBean) getArguments().getSerializable("bean");
        getData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binds the fragment's root view using the same layout as the store detail activity.
        mBinding = DataBindingUtil.bind(getView());
        mAdapter = new StoreDetailAdapter();
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("settle/storeSales")) {
            StoreDetailVo vo = (StoreDetailVo) dataVo;
            if (mPage == 1) {
                // A record_total of 0 shows the empty view; no page count is kept here.
                if (vo.record_total == 0) {
                    mAdapter.setEmptyView(getEmptyView(mBinding.mRecyclerView, R.mipmap.bill_common_empty, "暂无数据"));
                }
                mBinding.llStoreTitle.setVisibility(View.VISIBLE);
                mBinding.tvQDestine1.setText(TextUtils.isEmpty(vo.last_rate_points) ? "0" : vo.last_rate_points);
                mBinding.tvQSell1.setText(!TextUtils.isEmpty(vo.kpi_points) ? vo.kpi_points : "0");
                mBinding.tvPro.setText(TextUtils.isEmpty(vo.vip_rate) ? "0%" : vo.vip_rate);
                // vip_rate is parsed once "%" is stripped: "45%" gives 45, and "45.5%" is truncated to 45.
                mBinding.proView.setProgress(!TextUtils.isEmpty(vo.vip_rate) ? (int) Double.parseDouble(vo.vip_rate.replace("%", "")) : 0);
                mAdapter.setNewData(vo.list);
            } else {
                mAdapter.addData(vo.list);
                mAdapter.loadMoreComplete();
            }
        }
    }

    /**
     * Left empty; the fetch runs in onLazyInitView instead, once the bean is available.
     */
    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    private void getData() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("current_page", mPage);
        map.put("page_size", mPageSize);
        // The month comes from the argument bean, so mBean must already be read.
        map.put("month", mBean.month);
        presenter.postData("settle/storeSales", ApiConfig.HOST2, new NewRequestParams().put("data", JSON.toJSONString(map)).get(), StoreDetailVo.class);
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_settlement_stock_detail;
    }
}
