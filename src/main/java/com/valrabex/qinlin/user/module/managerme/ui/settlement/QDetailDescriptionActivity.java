/*
 * Shows the value records stored under one order number. The number comes in through the "no"
 * extra, and the title line displays it while the amount line stays hidden. loadData requests the
 * list once, and showContentView passes it to setData, which fills the adapter or shows an empty
 * view.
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
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.adapter.StoreQDescriptionAdapter;
import com.valrabex.qinlin.user.module.shipbills.vo.StoreQDescriptionVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.utils.RequestParams;

/**
 * 店内服务价值明细
 */
public class QDetailDescriptionActivity extends WrapperMvpActivity<MvpBasePresenter> {

    /**
     * These views are injected through annotation binding and must be bound before initView uses
     * them.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;


    private int mPage = 1;
    private int mPageCount;
    private int mPageSize = 10;
    private StoreQDescriptionAdapter mAdapter;

    private String mNo;

    /**
     * Builds the launch Intent, putting the order number under the "no" key that initView reads.
     */
    public static Intent getIntent(Context context, String no) {
        Intent intent = new Intent(context, QDetailDescriptionActivity.class);
        intent.putExtra("no", no);
        return intent;
    }

    public static Intent getIntent(Context context, int type, String amount) {
        Intent intent = new Intent(context, QDetailDescriptionActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("amount", amount);
        return intent;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_settlement_q_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // The number must be read here, because both the title line and the later request use it.
        mNo = intent.getStringExtra("no");
        titleView.setCenterText("店内服务价值明细");
        tv_title.setText("编号：" + mNo);
        // This screen shows only the number, so the amount line is hidden.
        tv_amount.setVisibility(View.GONE);
        mAdapter = new StoreQDescriptionAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);
    }

    @OnClick({})
    public void onViewClicked(View view) {
        int id = view.getId();
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();
    }

    private void getData() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("orderNo", mNo);
        // The request carries the order number, and its response comes back through
        // showContentView, which matches it by this same URL.
        presenter.postData("api/shopkeeper_bill/storeQList", new RequestParams()
                .put("orderNo", mNo)
                .get(), StoreQDescriptionVo.class);
    }

    private void setData(StoreQDescriptionVo vo) {
        // A null or empty list shows the empty view and returns early, so the adapter's data is
        // not replaced.
        if (vo.list == null || vo.list.size() == 0) {
            mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.bill_common_empty, "暂无数据"));
            return;
        }
        mAdapter.setNewData(vo.list);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Only this URL's response is handled; it is cast to the type that was requested in
        // getData.
        if (url.contains("api/shopkeeper_bill/storeQList")) {
            setData((StoreQDescriptionVo) dataVo);
        }
    }
}
