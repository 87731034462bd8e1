/*
 * Shows a paged list of community shops with pull-to-refresh and load-more, 10 shops per page. The
 * first time the fragment becomes visible, onLazyInitView starts autoRefresh; its onRefresh resets
 * mPage to 1 and posts getShopList. showContentView passes the result to setData, which replaces
 * the list for page 1 and appends otherwise. onLoadMore advances mPage only while it is below
 * mPageCount, and onError rolls a failed later page back. Tapping a row opens the detail screen,
 * and tapping its phone view opens a dial dialog.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.community_shop.adapter.ShopListAdapter;
import com.valrabex.qinlin.user.module.community_shop.vo.ShopListVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DialogUtils;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.RequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class CommunityShopFragment extends WrapperMvpFragment<MvpBasePresenter>
        implements OnRefreshListener,OnLoadMoreListener {

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * The 1-based page last requested; setData uses it to tell a refresh result (1) from a
     * load-more result.
     */
    private int mPage = 1;
    /**
     * Set only from a first-page response that has items, and left unchanged when the total is 0.
     */
    private int mPageCount;
    private ShopListAdapter mAdapter;

    public static CommunityShopFragment newInstance() {
        Bundle args = new Bundle();
        CommunityShopFragment fragment = new CommunityShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mAdapter=new ShopListAdapter();
        mRefreshLayout.setBackgroundColor(UIUtils.getColor(R.color.colorFore));
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mRecyclerView.setAdapter(mAdapter);

        // The row's numeric id is turned into a string because the detail screen's intent carries
        // the id as a string extra.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShopListVo.ListBean bean = (ShopListVo.ListBean) adapter.getData().get(position);
            startActivity(CommunityShopDetailActivity.getIntent(_mActivity,String.valueOf(bean.id)));
        });
        mAdapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            if (view1.getId() == R.id.tv_phone) {
                ShopListVo.ListBean item = mAdapter.getItem(position);
                // Rows with an empty phone do nothing when the phone view is tapped.
                if (!TextUtils.isEmpty(item.shop_phone)) {
                    DialogUtils.showDialNumberDialog(_mActivity, item.shop_phone);
                }
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // autoRefresh shows the indicator and calls onRefresh, so the first load takes the same
        // path as a pull.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("CommunityShop/getShopList")) {
            setData((ShopListVo) dataVo);
        }
    }

    /**
     * Either a refresh or a load-more may be pending, so both are ended as failed to stop the
     * indicator; mPage steps back after a failed load-more so the same page is asked for again.
     */
    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        if (mPage > 1) {
            mPage--;
        }
        mRefreshLayout.finishLoadMore(false);
        mRefreshLayout.finishRefresh(false);
    }

    @Override
    public int getViewLayout() {
        return R.layout.fragment_community_shop;
    }


    @OnClick(R.id.ll_jump_search)
    public void onViewClicked(View view) {
        // Only ll_jump_search is bound to this handler, so the check always matches when the click
        // comes through that binding.
        if (view.getId() == R.id.ll_jump_search) {
            startActivity(CommunityShopSearchActivity.getIntent(_mActivity));
        }
    }

    private void getData() {
        presenter.postData("CommunityShop/getShopList", ApiConfig.HOST1,
                new RequestParams().put("curr_page", mPage).put("page_size", 10).get(), ShopListVo.class);
    }

    private void setData(ShopListVo vo) {
        if (mPage == 1) {
            // With no results, an empty view is shown and load-more is turned off, so onLoadMore
            // cannot be reached for this list.
            if (vo.totalItems == 0) {
                mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.empty_shop, "暂无数据"));
                mRefreshLayout.setEnableLoadMore(false);
            } else {
                // The page count comes from the total and the same page size of 10 sent in
                // getData, and onLoadMore compares against it.
                mPageCount = CommonTools.getTotalPage(vo.totalItems, 10);
                mRefreshLayout.setEnableLoadMore(true);
            }
            // setNewData replaces the whole list, dropping rows from earlier pages.
            mAdapter.setNewData(vo.list);
            mRefreshLayout.finishRefresh();
        } else {
            mAdapter.addData(vo.list);
            // A successful load-more ends the footer; reaching the last page is reported in
            // onLoadMore instead.
            mRefreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting before the request makes setData treat the response as a first page.
        mPage = 1;
        getData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // For example, with mPageCount 3, load-more fetches page 2 and then page 3; on the next
        // pull mPage is 3, so the footer shows no more data and no request is sent.
        if (mPage < mPageCount) {
            mPage++;
            getData();
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
