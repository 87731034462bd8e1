/*
 * Shows the sub-areas of one area for a month. The area bean from the intent sets the header and
 * the settle/areaInfo request, and the single response fills the list. When the area's area_level
 * is anything other than 30, tapping a row opens SettlementAreaLastActivity for that sub-area with
 * the same month. At level 30 the rows get no click handler.
 */
package com.valrabex.qinlin.user.module.managerme.ui.settlement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.adapter.AreaDetailAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.AreaDetailQVo;
import com.valrabex.qinlin.user.module.managerme.vo.AreaQVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

public class SettlementAreaDetailActivity extends WrapperMvpActivity<MvpBasePresenter> implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_formula)
    TextView tv_formula;

    private AreaDetailAdapter mAdapter;

    private int mPage = 1;
    private int mPageSize = 10;
    private int mPageCount;
    private String mMonth;
    /**
     * The area passed in by the caller. initView and getData both read it, so the intent must
     * carry it.
     */
    private AreaQVo.ListBean mBean;
    private boolean isLast;

    /**
     * bean travels as an extra and is read back with getSerializableExtra in initView.
     */
    public static Intent getIntent(Context context, String date, AreaQVo.ListBean bean, boolean is_last) {
        return new Intent(context, SettlementAreaDetailActivity.class)
                .putExtra("month", date).putExtra("bean", bean).putExtra("is_last", is_last);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_settlement_q_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        mMonth = intent.getStringExtra("month");
        // The cast expects the extra built by getIntent; without a bean, mBean is null and the
        // field reads that follow throw.
        mBean = (AreaQVo.ListBean) intent.getSerializableExtra("bean");
        isLast = intent.getBooleanExtra("is_last", false);
        // Header amount and title come from the bean, not from the response.
        tv_amount.setText("¥ " + mBean.area_points);
        titleView.setCenterText("区域服务价值明细");
        tv_title.setText(mBean.area_sub_name + "：");
        mAdapter = new AreaDetailAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);
        // Rows get a click handler only when area_level is not 30; at level 30 tapping a row does
        // nothing.
        if (mBean.area_level != 30) {
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Reads the tapped sub-area from the adapter's current data and forwards it with
                // the same month.
                AreaDetailQVo.ListBean bean = (AreaDetailQVo.ListBean) adapter.getData().get(position);
                startActivity(SettlementAreaLastActivity.getIntent(mActivity, mMonth, bean));
            });
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();

    }

    private void getData() {
        // The area is identified by its id, level and type together with the month, all taken from
        // the bean.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("month", mMonth);
        map.put("area_id", mBean.area_id);
        map.put("area_level", mBean.area_level);
        map.put("area_type", mBean.area_type);
        presenter.postData("settle/areaInfo", ApiConfig.HOST2, new NewRequestParams().put("data", JSON.toJSONString(map)).get(), AreaDetailQVo.class);
    }

    private void setData(AreaDetailQVo vo) {
        // A null or empty list shows the empty view; otherwise the list replaces the current data.
        if (vo.list == null || vo.list.size() == 0) {
            mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.bill_common_empty, "暂无数据"));
        } else {
            mAdapter.setNewData(vo.list);
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("settle/areaInfo")) {
            setData((AreaDetailQVo) dataVo);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Fetches the next page while mPage is below mPageCount, with the presenter's dialog flag
        // turned off; otherwise the load-more footer shows the end state.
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
}
