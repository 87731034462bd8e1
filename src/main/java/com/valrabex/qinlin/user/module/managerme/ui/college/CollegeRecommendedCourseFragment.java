/*
 * Shows a paged list of articles for the category given to newInstance, fetching 10 items per page
 * through the presenter into a RecyclerView with pull-to-refresh and load-more. Requests go out
 * from getData, results come back through showContentView into setData, and failures arrive in
 * onError. mPage is the shared state that ties these together: onRefresh resets it to 1,
 * onLoadMoreRequested raises it before asking, and onError lowers it again when a later page
 * fails. setData and onError read it to tell a refresh reply from an appended page. Tapping a row
 * opens the course detail screen for that item's Id.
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
import com.valrabex.qinlin.user.module.managerme.adapter.CollegeRecommendedCourseAdapter;
import com.valrabex.qinlin.user.module.managerme.presenter.CollegePresenter;
import com.valrabex.qinlin.user.module.managerme.vo.CollegeArticleListVo;
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class CollegeRecommendedCourseFragment extends WrapperMvpFragment<CollegePresenter> implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.crcRecyclerView)
    RecyclerView crcRecyclerView;
    @BindView(R.id.crcNestedRefresh)
    SmartRefreshLayout crcNestedRefresh;

    private String type;
    private CollegeRecommendedCourseAdapter mAdapter;
    /**
     * One-based page number; page 1 replaces the list, any higher page is appended to it.
     */
    private int mPage = 1;
    private final int pagesize = 10;
    /**
     * Set only from a non-empty first page and 0 until then, so onLoadMoreRequested ends loading
     * at once if no such page has arrived.
     */
    private int mPageCount;

    public static CollegeRecommendedCourseFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        CollegeRecommendedCourseFragment fragment = new CollegeRecommendedCourseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The category string; getData sends nothing while it is null or empty.
        type = getArguments().getString("type");
        crcNestedRefresh.setOnRefreshListener(this);

        mAdapter = new CollegeRecommendedCourseAdapter();
        mAdapter.setLoadMoreView(new CustomerLoadMoreView());
        // The RecyclerView is handed over so the adapter can call onLoadMoreRequested when the
        // list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, crcRecyclerView);
        crcRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        crcRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The cast holds because the adapter is only filled from vo.list.Items in setData.
                CollegeArticleListVo.ListBean.ItemsBean itemsBean = (CollegeArticleListVo.ListBean.ItemsBean) adapter.getItem(i);
                startActivity(CollegeRecommendedCourseDetailActivity.getIntent(_mActivity, itemsBean.Id));
            }
        });

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        getData();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Only article-list replies are handled; any other URL is ignored.
        if (url.contains(ApiConfig.GetArticleList)) setData((CollegeArticleListVo) dataVo);
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with TotalPages 3 and mPage 2, page 3 is requested; once mPage is 3 the adapter
        // is told there is nothing more.
        if (mPage < mPageCount) {
            mPage++;
            getData();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting first makes setData treat the reply as page 1 and replace the list instead of
        // appending.
        mPage = 1;
        getData();
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        // A failed first page only stops the refresh animation; a failed later page rolls mPage
        // back so the next load-more asks for the same page again.
        if (mPage == 1) {
            crcNestedRefresh.finishRefresh();
        } else {
            mPage--;
            mAdapter.loadMoreFail();
        }
    }

    private void getData() {
        if (TextUtils.isEmpty(type)) return;
        presenter.getArticleList(type, mPage, pagesize);
    }

    private void setData(CollegeArticleListVo vo) {
        if (mPage == 1) {
            // An empty first page shows the placeholder view and leaves mPageCount untouched.
            if (vo.list.TotalCount == 0)
                mAdapter.setEmptyView(getEmptyView(crcRecyclerView, R.mipmap.no_content, "暂无内容"));
            else mPageCount = vo.list.TotalPages;
            mAdapter.setNewData(vo.list.Items);
            crcNestedRefresh.finishRefresh();
        } else {
            mAdapter.addData(vo.list.Items);
            mAdapter.loadMoreComplete();
        }

        // The server's HasNextPage flag ends load-more on its own, so a single-page result stops
        // without consulting mPageCount.
        if (!vo.list.HasNextPage) mAdapter.loadMoreEnd();
    }

    @Override
    public int getViewLayout() {
        return R.layout.fragment_college_recommended_course;
    }
}
