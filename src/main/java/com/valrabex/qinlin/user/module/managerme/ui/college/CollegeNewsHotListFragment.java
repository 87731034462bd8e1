/*
 * Shows one category's articles as a pull-to-refresh list that loads further pages of 10 on
 * demand, taking the category id from the type argument. Refresh and load-more share mPage:
 * refresh resets it to 1, load-more advances it, a failed load-more rolls it back, and setData
 * uses mPage == 1 to decide whether a reply replaces or extends the list. Each of the two refuses
 * to start while the other is in flight, since both replies arrive through the same
 * showContentView. Scroll events drive a ListCalculator, which calls activeOnScrolled and
 * deactivate as items gain or lose the active spot. The active item's player is reported to the
 * host listener, and players are released when their item is deactivated or the fragment is hidden
 * or destroyed.
 */
package com.valrabex.qinlin.user.module.managerme.ui.college;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.listvideo.CallBack;
import com.valrabex.qinlin.user.listvideo.ListCalculator;
import com.valrabex.qinlin.user.listvideo.RecyclerViewGetter;
import com.valrabex.qinlin.user.module.managerme.adapter.CollegeNewsHotListAdapter;
import com.valrabex.qinlin.user.module.managerme.presenter.CollegePresenter;
import com.valrabex.qinlin.user.module.managerme.presenter.CollegeVideoListener;
import com.valrabex.qinlin.user.module.managerme.vo.CollegeArticleListVo;
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.song.videoplayer.DemoQSVideoView;

/**
 * 在线学院--资讯热点Fragment
 */
public class CollegeNewsHotListFragment extends WrapperMvpFragment<CollegePresenter> implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, CallBack {

    @BindView(R.id.cnhlRecyclerView)
    RecyclerView cnhlRecyclerView;
    @BindView(R.id.cnhlRefreshLayout)
    SmartRefreshLayout cnhlRefreshLayout;
    /**
     * 1-based number of the page most recently requested; it is changed before the request is
     * sent.
     */
    private int mPage = 1;
    private final int pagesize = 10;
    /**
     * Page total from the last first-page reply that had items; it stays 0 until then, so
     * load-more ends at once.
     */
    private int mPageCount;
    private String type;
    private CollegeNewsHotListAdapter mAdapter;
    private ListCalculator calculator;
    /**
     * Player inside the item the calculator last made active, or null when that item has none.
     */
    public DemoQSVideoView demoQSVideoView;
    private CollegeVideoListener videoListener;

    public static CollegeNewsHotListFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        CollegeNewsHotListFragment fragment = new CollegeNewsHotListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Expects to be created through newInstance, which supplies the type argument.
        type = getArguments().getString("type");

        cnhlRefreshLayout.setOnRefreshListener(this);
        cnhlRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        // The calculator reads item positions through the layout manager and reports active-item
        // changes to this fragment's CallBack methods.
        calculator = new ListCalculator(new RecyclerViewGetter((LinearLayoutManager) cnhlRecyclerView.getLayoutManager(), cnhlRecyclerView), this);

        mAdapter = new CollegeNewsHotListAdapter(calculator);
        cnhlRecyclerView.setAdapter(mAdapter);
        mAdapter.setLoadMoreView(new CustomerLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, cnhlRecyclerView);
        cnhlRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Keeps the latest scroll state, because onScrolled is not given one.
            int newState = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                this.newState = newState;
                //RecyclerView的滑动状态
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The calculator settles on an active item only when the list comes to rest.
                    calculator.onScrolled(300);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                calculator.onScrolling(newState);
            }
        });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first request is made here rather than in loadData, which is empty, so a tab fetches
        // its list on its lazy-init call.
        getData();
    }

    @Override
    public int getViewLayout() {
        return R.layout.fragment_college_news_hot_list;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains(ApiConfig.GetArticleList)) {
            setData((CollegeArticleListVo) dataVo);
        }
    }


    @Override
    public void onLoadMoreRequested() {
        if (cnhlRefreshLayout.isRefreshing()) {
            // A first-page request is in flight; its response would be mixed up with this page.
            mAdapter.loadMoreComplete();
        } else if (mPage < mPageCount) {
            // Example: with mPageCount 3 and mPage 2, page 3 is requested; the next request then
            // finds mPage equal to mPageCount and ends loading.
            mPage++;
            getData();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // A failed later page is no longer in flight, so it must not keep blocking the refresh;
        // a retry asks for the same page again.
        if (mAdapter.isLoading()) {
            mPage--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (mAdapter.isLoading()) {
            // A later page is still in flight; its response would be taken as the first page.
            cnhlRefreshLayout.finishRefresh();
            return;
        }
        // Page 1 makes setData replace the list and finish the refresh.
        mPage = 1;
        getData();
    }

    @Override
    public void activeOnScrolled(View activeView, int position) {
        // findViewById returns null when the active item has no player view, and then nothing is
        // reported to the listener.
        this.demoQSVideoView = activeView.findViewById(R.id.vcnhVideoView);
        if (videoListener != null && demoQSVideoView != null) {
            videoListener.onVideoBackPressed(demoQSVideoView);
        }
    }

    @Override
    public void activeOnScrolling(View activeView, int position) {

    }

    @Override
    public void deactivate(View currentView, int position) {
        DemoQSVideoView demoQSVideoView = currentView.findViewById(R.id.vcnhVideoView);
        if (demoQSVideoView != null) {
            // Frees the player of the item that is leaving the active spot.
            demoQSVideoView.releaseInThread();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A player is released only while it is playing and only when the tab becomes hidden, such
        // as when the pager moves to another page.
        if (demoQSVideoView != null && demoQSVideoView.isPlaying() && !isVisibleToUser) {
            demoQSVideoView.releaseInThread();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing keeps the player, unlike the hidden-tab and destroy paths, which release it.
        if (demoQSVideoView != null && demoQSVideoView.isPlaying()) {
            demoQSVideoView.pause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // -1 from getCurrentActiveItem means there is no active item, so there is no player to
            // release.
            if (calculator != null && calculator.getCurrentActiveItem() != -1) {
                DemoQSVideoView demoQSVideoView = (DemoQSVideoView) mAdapter.getViewByPosition(calculator.getCurrentActiveItem(), R.id.vcnhVideoView);
                if (demoQSVideoView != null) {
                    demoQSVideoView.releaseInThread();
                }
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, so onDestroy still finishes.
            e.printStackTrace();
        }
    }

    private void getData() {
        // An empty type sends no request.
        if (TextUtils.isEmpty(type)) return;
        presenter.getArticleList(type, mPage, pagesize);
    }

    private void setData(CollegeArticleListVo vo) {
        if (mPage == 1) {
            // An empty first page shows the empty view and leaves mPageCount unchanged.
            if (vo.list.TotalCount == 0) {
                mAdapter.setEmptyView(getEmptyView(cnhlRecyclerView, R.mipmap.no_content, "暂无内容"));
            } else {
                mPageCount = vo.list.TotalPages;
            }
            mAdapter.setNewData(vo.list.Items);
            cnhlRefreshLayout.finishRefresh();
        } else {
            mAdapter.addData(vo.list.Items);
            mAdapter.loadMoreComplete();
        }
        // HasNextPage from the reply ends load-more even when mPage is below mPageCount.
        if (!vo.list.HasNextPage) {
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * Returns the fragment so the host can chain this call onto newInstance.
     */
    public WrapperMvpFragment setVideoListener(CollegeVideoListener videoListener) {
        this.videoListener = videoListener;
        return this;
    }
}
