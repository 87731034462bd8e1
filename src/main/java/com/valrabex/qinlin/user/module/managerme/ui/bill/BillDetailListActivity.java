/*
 * Lists one month's data service fee details for a single income row, filtered by an area level
 * chosen in a spinner. Every load goes through the refresh layout: loadData and each spinner
 * selection call autoRefresh, and onRefresh then posts the month, sub-type and selected area
 * level. The reply reaches showContentView, which fills the two totals and the list. All rows
 * arrive in one response, so load-more ends at once with no more data.
 */
package com.valrabex.qinlin.user.module.managerme.ui.bill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivityBillDetailListBinding;
import com.valrabex.qinlin.user.module.managerme.adpter.BillDetailListAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.BillDetailDataListVo;
import com.valrabex.qinlin.user.module.managerme.vo.BillRetailAmountListVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class BillDetailListActivity extends WrapperMvpActivity<MvpBasePresenter> implements OnRefreshLoadMoreListener {

    private ActivityBillDetailListBinding mBinding;
    private BillDetailListAdapter mAdapter;
    /**
     * Row from the income list; its month and sub-type scope every request.
     */
    private BillRetailAmountListVo.DetailListBean bean;


    /**
     * The row must be Serializable, since initView reads it back under the "bean" key.
     */
    public static Intent getIntent(Context context, BillRetailAmountListVo.DetailListBean bean) {
        return new Intent(context, BillDetailListActivity.class).putExtra("bean", bean);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView mTitleView, Intent intent) {
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        bean = (BillRetailAmountListVo.DetailListBean) intent.getSerializableExtra("bean");
        if (bean == null) {
            finish();
        }
        mTitleView.setCenterText("数据服务费明细");
        mBinding.tvAbdlName.setText(bean.getSubTypeName());
        mBinding.common.mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Selecting a level stores its position and starts a refresh, which reloads the list with
        // that filter.
        mBinding.mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                agentLevelIndex = position;
                mBinding.common.mRefreshLayout.autoRefresh();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mAdapter = new BillDetailListAdapter();
        mBinding.common.mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.common.mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The first load also goes through autoRefresh, so onRefresh sends the request.
        mBinding.common.mRefreshLayout.autoRefresh();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.endsWith("creditaccount/api/v1/billServiceIncome/getDataDetail")) {
            setData((BillDetailDataListVo) dataVo);
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_bill_detail_list;
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mBinding.common.mRefreshLayout.finishLoadMore();
        mBinding.common.mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Spinner position, used as an index into agentLevel; it starts at 0.
     */
    private int agentLevelIndex = 0;
    /**
     * Maps spinner position to areaLevel: position 0 to null, positions 1 to 3 to levels 1 to 3,
     * and position 4 to 0. The spinner entries must line up with these five positions.
     */
    private final ArrayList<Integer> agentLevel = CollectionUtils.newArrayList(null, 1, 2, 3, 0);

    private void getData() {
        NewRequestParams params = new NewRequestParams();
        params.put("month", bean.getMonth());
        params.put("subType", bean.getSubType());
        // For example, position 2 sends areaLevel 2 and position 0 sends a null level.
        if (agentLevelIndex >= 0) {
            params.put("areaLevel", agentLevel.get(agentLevelIndex));
        }
        presenter.postData("creditaccount/api/v1/billServiceIncome/getDataDetail", ApiConfig.HOST_ANALYTICS, params.get(), BillDetailDataListVo.class);
    }

    private void setData(BillDetailDataListVo vo) {
        // Both totals are shown in their plain string form after a yuan sign, with no rounding
        // applied here.
        mBinding.tvAbdlServiceFeeSum.setText(String.format("¥%s", vo.getTotalAmount()));
        mBinding.tvAbdlPointSum.setText(String.format("¥%s", vo.getTotalIncome()));
        mAdapter.setNewData(vo.getDetailList());
        // Closes the refresh and disables load-more, because the response carries every row.
        mBinding.common.mRefreshLayout.finishRefresh();
        mBinding.common.mRefreshLayout.finishLoadMoreWithNoMoreData();
        // A null or empty list shows the empty placeholder view.
        if (vo.getDetailList() == null || vo.getDetailList().isEmpty()) {
            mAdapter.setEmptyView(getEmptyView(mBinding.common.mRecyclerView, "暂无记录~", R.mipmap.bill_common_empty));
        }
    }
}
