/*
 * Shows one of two paged record lists, chosen by the "type" extra. Type 1 lists business-circle
 * service value from settle/groupRecord through CircleQAdapter; any other type lists the store's
 * records from api/shopkeeper_bill/storeQ through StoreQNewAdapter. Both adapters are created, but
 * only the one matching mType is attached, and mType then steers getData, onError and
 * onLoadMoreRequested to that adapter. showContentView tells replies apart by URL and sends each
 * to the setData overload for its type. The header total comes from the response for type 1 and
 * from the intent's amount for the other type.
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

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.adapter.CircleQAdapter;
import com.valrabex.qinlin.user.module.managerme.adapter.StoreQNewAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.CircleQVo;
import com.valrabex.qinlin.user.module.shipbills.vo.StoreQVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.RequestParams;

public class SettlementQDetailActivity extends WrapperMvpActivity<MvpBasePresenter> implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private CircleQAdapter mAdapter;
    private StoreQNewAdapter mStoreAdapter;
    /**
     * 1 selects the circle list and any other value the store list. It defaults to 1 when the
     * extra is missing.
     */
    private int mType;

    private int mPage = 1;
    private int mPageCount;
    private int mPageSize = 10;

    /**
     * Suited to type 1, whose header total is filled by setData from the response's q_total.
     */
    public static Intent getIntent(Context context, int type) {
        return new Intent(context, SettlementQDetailActivity.class)
                .putExtra("type", type);//1 商圈服务价值 2 本店服务价值
    }

    /**
     * Non-type-1 screens read this amount for their header, because their setData never sets
     * tv_amount.
     */
    public static Intent getIntent(Context context, int type, String amount) {
        return new Intent(context, SettlementQDetailActivity.class)
                .putExtra("type", type).putExtra("amount", amount);//1 商圈服务价值 2 本店服务价值
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        mType = intent.getIntExtra("type", 1);
        titleView.setCenterText(mType == 1 ? "商圈服务价值" : "本店服务价值明细");
        tv_title.setText(mType == 1 ? "商圈服务价值：" : "本店服务价值明细：");
        mAdapter = new CircleQAdapter();
        mStoreAdapter = new StoreQNewAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Only the attached adapter gets the load-more footer and listener, so load-more callbacks
        // always concern the list in view.
        if (mType == 1) {
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setLoadMoreView(new CustomerLoadMoreView());
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        } else {
            mRecyclerView.setAdapter(mStoreAdapter);
            mStoreAdapter.setLoadMoreView(new CustomerLoadMoreView());
            mStoreAdapter.setOnLoadMoreListener(this, mRecyclerView);
            mStoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    // The cast holds because this adapter only ever receives StoreQVo lists. The
                    // item's orderNo opens the description screen.
                    StoreQVo.ListBean item = (StoreQVo.ListBean) adapter.getData().get(i);
                    startActivity(QDetailDescriptionActivity.getIntent(mActivity, item.orderNo));
                }
            });
            // Type 1 skips this line; its header is set later from the first page's response.
            tv_amount.setText("¥ " + intent.getStringExtra("amount"));
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();
    }

    private void getData() {
        ArrayMap map = new ArrayMap();
        map.put("current_page", mPage);
        map.put("page_size", mPageSize);
        // The circle request posts a JSON payload with page and size to HOST2. The store request
        // passes only the page number through presenter.getData.
        if (mType == 1) {
            presenter.postData("settle/groupRecord", ApiConfig.HOST2, new NewRequestParams()
                    .put("data", JSON.toJSONString(map))
                    .get(), CircleQVo.class);
        } else
            presenter.getData("api/shopkeeper_bill/storeQ", new RequestParams()
                    .put("page", mPage)
                    .get(), StoreQVo.class);
    }

    private void setData(CircleQVo vo) {
        if (mPage == 1) {
            if (vo.record_total == 0) {
                mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.bill_common_empty, "暂无数据"));
            }else {
                mPageCount = vo.page_total;
            }
            // The header total is refreshed only on the first page and shows "¥ 0" when q_total is
            // empty.
            tv_amount.setText(TextUtils.isEmpty(vo.q_total) ? "¥ 0" : "¥ " + vo.q_total);
            mAdapter.setNewData(vo.list);
        }else {
            mAdapter.addData(vo.list);
            mAdapter.loadMoreComplete();
        }
    }
    /**
     * Mirrors the circle overload, but the page count is computed from the record count instead of
     * being read from the reply.
     */
    private void setData(StoreQVo vo) {
        if (mPage == 1) {
            if (vo.count == 0) {
                mStoreAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.bill_common_empty, "暂无数据"));
            }else {
                // Pages are computed from count with a fixed page size of 10, the same value as
                // mPageSize; the two must change together.
                mPageCount = CommonTools.getTotalPage(vo.count, 10);
            }
            mStoreAdapter.setNewData(vo.list);
        }else {
            mStoreAdapter.addData(vo.list);
            mStoreAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("settle/groupRecord")) {
            setData((CircleQVo) dataVo);
        }else if (url.contains("settle/shopRecord")) {
        } else if (url.contains("api/shopkeeper_bill/storeQ")) {
            // Java resolves this overload from the cast, routing store replies to the StoreQVo
            // version of setData.
            setData((StoreQVo) dataVo);
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // A failed load-more steps mPage back and marks the footer of whichever adapter is
        // attached, so retrying asks for the same page. A failure on the first page changes
        // nothing.
        if (mPage > 1) {
            mPage--;
            if (mType == 1) {
                mAdapter.loadMoreFail();
            } else {
                mStoreAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced only while pages remain. Otherwise the attached adapter shows its
        // end footer; for example, with mPageCount 2 and mPage 2 no request is made.
        if (mPage < mPageCount) {
            mPage++;
            if (null != presenter) {
                presenter.setNeedDialog(false);
            }
            getData();
        } else {
            if (mType == 1) {
                mAdapter.loadMoreEnd();
            } else {
                mStoreAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    protected int getViewLayout() {
        // Shares its layout with the other settlement detail screens in this package.
        return R.layout.activity_settlement_q_detail;
    }
}
