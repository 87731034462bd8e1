/*
 * Shows one special zone's goods as a two-column grid that pages in batches of ten. The zone id
 * comes from the arguments. The first time the fragment becomes visible, onLazyInitView triggers
 * an automatic refresh, which fires onRefresh: it resets page to 1 and posts the
 * getSpecialGoodsList request through the presenter. showContentView then replaces or appends
 * items depending on page, and enables load-more while page is below the computed page count.
 * onError closes the spinner and rolls page back after a failed load-more. A response is tied to
 * its request only through the current value of page.
 */
package com.valrabex.qinlin.user.module.exclusive_area;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.module.b2b.adapter.B2bGoodsListAdapter;
import com.valrabex.qinlin.user.module.b2b.view.merchandise.B2BGoodsActivity;
import com.valrabex.qinlin.user.module.cart.presenter.B2CCartPresenter;
import com.valrabex.qinlin.user.module.home.vo.ClassGoodsListVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Describ: b2b专区-子item
 */
public class B2BExclusiveAreaChildFragment extends WrapperMvpFragment<B2CCartPresenter> implements OnRefreshLoadMoreListener {
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private B2bGoodsListAdapter mAdapter;
    /**
     * Special-zone id, sent as "specialId" with every goods request. It is read from the arguments
     * in initView.
     */
    private int id;
    /**
     * One-based page number. onRefresh sets it and onLoadMore advances it before each request, and
     * showContentView and onError read it to decide between the refresh branch and the load-more
     * branch.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Total pages for the zone. It starts at 1 and is recomputed from each first-page response.
     */
    private int pageCount = 1;

    public static B2BExclusiveAreaChildFragment newInstance(int data) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", data);
        B2BExclusiveAreaChildFragment fragment = new B2BExclusiveAreaChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Reads the id stored by newInstance. A fragment created any other way has no arguments
        // bundle.
        id = getArguments().getInt("id");
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mAdapter = new B2bGoodsListAdapter();
        mRecyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 2));
        mRecyclerView.setAdapter(mAdapter);
        // Adds 12dp below and to the left of every grid cell. No right offset is set.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DensityUtil.dp2px(12);
                outRect.left = DensityUtil.dp2px(12);
            }
        });
        // Opens the goods detail screen with the item's id, the advertising source constant and
        // the goods name as the source value.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ClassGoodsListVo.ListBean data = mAdapter.getItem(position);
            startActivity(B2BGoodsActivity.getIntent(_mActivity, data.id)
                    .putExtra("source", EventSourceEnum.SOURCE_GUANG_GAO.getSource())
                    .putExtra("sourceValue", data.name));

        });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The refresh is skipped if the layout is not bound. In that case no first request is sent
        // until the user pulls to refresh.
        if (mRefreshLayout != null) {
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("api/product/customer/product/getSpecialGoodsList")) {
            ClassGoodsListVo vo = (ClassGoodsListVo) dataVo;
            // A first-page result replaces the list and resets pageCount. Any later page is
            // appended instead.
            if (page == 1) {
                if (vo.count == 0) {
                    // The empty placeholder is set only when the zone has no goods at all.
                    mAdapter.setEmptyView(getEmptyView(mRecyclerView, "暂无此专区商品", R.mipmap.empty_collection));
                }
                pageCount = CommonTools.getTotalPage(vo.count, pageSize);
                mAdapter.setNewData(vo.list);
                mRefreshLayout.finishRefresh();
            } else {
                mAdapter.addData(vo.list);
                mRefreshLayout.finishLoadMore();
            }
            // Example: if getTotalPage returns 3, load-more stays enabled after pages 1 and 2 and
            // turns off once page reaches 3.
            mRefreshLayout.setEnableLoadMore(page < pageCount);


        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // Matches either the product-list URL or the special-goods URL, so a failure on either one
        // closes the matching spinner.
        if (responseInfo.url != null && (responseInfo.url.contains(ApiConfig.API_PRODUCT_CUSTOMER_LIST)
                || responseInfo.url.contains("api/product/customer/product/getSpecialGoodsList"))) {
            if (page == 1) {
                mRefreshLayout.finishRefresh();
            } else {
                // Undoes the increment made in onLoadMore, so the next pull requests the same page
                // again.
                page--;
                mRefreshLayout.finishLoadMore();

            }
        }
    }

    @Override
    public int getViewLayout() {
        return R.layout.common_refresh;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        initRequest();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is advanced before the request, so the response handler sees the page
        // that was asked for.
        page++;
        initRequest();
    }

    private void initRequest() {
        // The parameters are wrapped by b2bData before posting to the group-apply host, with the
        // result parsed as ClassGoodsListVo.
        Map map = new HashMap();
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("specialId", id);
        presenter.postData("api/product/customer/product/getSpecialGoodsList", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2bData(map).get(), ClassGoodsListVo.class);
    }
}
