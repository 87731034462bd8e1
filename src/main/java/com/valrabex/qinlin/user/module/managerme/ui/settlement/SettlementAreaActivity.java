/*
 * Lists one month's per-area service values and opens SettlementAreaDetailActivity for a tapped
 * row. The list is fetched once from settle/areaRecord, using the month from the intent. The
 * header shows the amount passed in by the caller, not a value from the response.
 */
package com.valrabex.qinlin.user.module.managerme.ui.settlement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.adapter.AreaAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.AreaQVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

public class SettlementAreaActivity extends WrapperMvpActivity<MvpBasePresenter> implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_formula)
    TextView tv_formula;

    private AreaAdapter mAdapter;

    private int mPage = 1;
    private int mPageSize = 10;
    private int mPageCount;
    private String mMonth;

    /**
     * date is sent to the server as month and passed on to the detail screen; amount is shown as
     * given, after the currency sign.
     */
    public static Intent getIntent(Context context, String date, String amount) {
        return new Intent(context, SettlementAreaActivity.class).putExtra("month", date).putExtra("amount", amount);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_settlement_q_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        mMonth = intent.getStringExtra("month");
        tv_amount.setText("¥ " + intent.getStringExtra("amount"));
        titleView.setCenterText("区域服务价值明细");
        tv_title.setText("区域服务价值总数：");
        mAdapter = new AreaAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);
        // Each row click passes the tapped area bean and the same month to the detail screen, with
        // is_last set to false.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is read from the adapter's current data at the clicked position, so it
                // matches the row on screen.
                AreaQVo.ListBean bean = (AreaQVo.ListBean) adapter.getData().get(position);
                startActivity(SettlementAreaDetailActivity.getIntent(mActivity, mMonth, bean, false));
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();

    }

    private void getData() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("month", mMonth);
        // Only the month is sent. The response reaches showContentView, which matches it by path.
        presenter.postData("settle/areaRecord", ApiConfig.HOST2, new NewRequestParams().put("data", JSON.toJSONString(map)).get(), AreaQVo.class);
    }

    private void setData(AreaQVo vo) {
        // A null or empty list shows the empty view instead of replacing data; a non-empty list
        // replaces whatever was shown.
        if (vo.list == null || vo.list.size() == 0) {
            mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.bill_common_empty, "暂无数据"));
        } else {
            mAdapter.setNewData(vo.list);
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("settle/areaRecord")) {
            setData((AreaQVo) dataVo);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the same rule as the other settlement lists: advance mPage and refetch while it is
        // below mPageCount, otherwise mark the list as ended.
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
