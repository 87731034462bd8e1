/*
 * Shows one area's service-value breakdown for a month. The caller passes the month and a
 * serializable area row. initView fills the header from that row and wires an AreaDetailAdapter;
 * loadData then posts a settle/areaInfo request, and its reply comes back through showContentView
 * into setData. The row is required: without it the screen shows a toast and closes. The request
 * filters are collected in a map and sent as JSON under the single "data" parameter.
 */
package com.valrabex.qinlin.user.module.managerme.ui.settlement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.adapter.AreaDetailAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.AreaDetailQVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

public class SettlementAreaLastActivity extends WrapperMvpActivity<MvpBasePresenter> implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_formula)
    TextView tv_formula;
    private String mMonth;
    /**
     * Area row from the launching intent. The header text and every request filter are read from
     * it, so initView closes the screen when it is null.
     */
    private AreaDetailQVo.ListBean mBean;
    private AreaDetailAdapter mAdapter;
    private int mPage = 1;
    private int mPageCount;
    private int mPageSize = 10;

    /**
     * The bean is put in under "bean" and read back in initView with getSerializableExtra, so the
     * two keys and the type must stay in step.
     */
    public static Intent getIntent(Context context, String month, AreaDetailQVo.ListBean bean) {
        return new Intent(context, SettlementAreaLastActivity.class)
                .putExtra("month", month)
                .putExtra("bean", bean);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        mMonth = intent.getStringExtra("month");
        mBean = (AreaDetailQVo.ListBean) intent.getSerializableExtra("bean");
        // Returning right after finish keeps the lines below from dereferencing the null bean.
        if (null == mBean) {
            showToast("数据为空!");
            finish();
            return;
        }
        tv_amount.setText("¥ " + mBean.area_points);
        titleView.setCenterText("区域服务价值明细");
        // The city name is preferred, and the area name is used when city_name is empty. For
        // example, city_name "" with area_name "X" gives the label "X：".
        tv_title.setText((TextUtils.isEmpty(mBean.city_name) ? mBean.area_name : mBean.city_name) + "：");
        mAdapter = new AreaDetailAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    private String getLevel() {
        switch (mBean.area_level) {
            case 30:
                return "city";
            case 20:
                return "province";
            default:
                return "";
        }
    }

    private void getData() {
        ArrayMap map = new ArrayMap();
        map.put("month", mMonth);
        // The city id is sent when present, otherwise the area id. level uses the same test:
        // "city" when city_id is empty and "province" otherwise.
        map.put("area_id", TextUtils.isEmpty(mBean.city_id) ? mBean.area_id : mBean.city_id);
        map.put("area_type", mBean.area_type);
        map.put("level", TextUtils.isEmpty(mBean.city_id) ? "city" : "province");
        presenter.postData("settle/areaInfo", ApiConfig.HOST2, new NewRequestParams()
                .put("data", JSON.toJSONString(map))
                .get(), AreaDetailQVo.class);
    }

    private void setData(AreaDetailQVo vo) {
        // A null or empty list installs the empty-state view and returns without touching the
        // adapter's current data.
        if (null == vo.list || vo.list.size() == 0) {
            mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.bill_common_empty, "暂无数据"));
            return;
        }
        mAdapter.setNewData(vo.list);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Replies are routed by URL substring. The cast holds because getData asked for
        // AreaDetailQVo on this path.
        if (url.contains("settle/areaInfo")) {
            setData((AreaDetailQVo) dataVo);
        }
    }

    /**
     * While mPage is below mPageCount, it advances the page and refetches with the loading dialog
     * turned off; otherwise it tells the adapter there is nothing more.
     */
    @Override
    public void onLoadMoreRequested() {
        if (mPage < mPageCount) {
            mPage++;
            if (null != presenter) {
                presenter.setNeedDialog(false);
            }
            getData();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    protected int getViewLayout() {
        // Uses the same layout as the other settlement detail screens in this package.
        return R.layout.activity_settlement_q_detail;
    }
}
