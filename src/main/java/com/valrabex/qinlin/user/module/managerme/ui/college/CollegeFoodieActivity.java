/*
 * Shows a paged, pull-to-refresh, two-column staggered list of category "1005" articles, each
 * opening a shareable web page. mPage, mPageCount and the adapter's load-more state are shared by
 * the refresh, load-more and reply paths. Refresh resets mPage to 1, and load-more increments it
 * before requesting. An error on a later page steps mPage back, so the next load-more asks for the
 * same page again. setData uses mPage == 1 to choose between replacing the list and appending to
 * it.
 */
package com.valrabex.qinlin.user.module.managerme.ui.college;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.AppConfig;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.home.vo.ThirdShareVo;
import com.valrabex.qinlin.user.module.managerme.adapter.CollegeFoodieListAdapter;
import com.valrabex.qinlin.user.module.managerme.presenter.CollegePresenter;
import com.valrabex.qinlin.user.module.managerme.vo.CollegeArticleListVo;
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class CollegeFoodieActivity extends WrapperMvpActivity<CollegePresenter> implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.cfRecyclerView)
    RecyclerView cfRecyclerView;

    @BindView(R.id.cfNestedRefresh)
    SmartRefreshLayout cfNestedRefresh;

    private CollegeFoodieListAdapter mAdapter;

    //当前页码
    private int mPage = 1;
    //共多少页
    private int mPageCount;
    /**
     * Items asked for per page.
     */
    private final int pagesize = 10;

    public static Intent getIntent(Activity activity) {
        return new Intent(activity, CollegeFoodieActivity.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_college_foodie;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {

        titleView.setCenterText("“7”货天堂");

        cfNestedRefresh.setOnRefreshListener(this);

        // Two vertical columns. GAP_HANDLING_NONE keeps items from being moved between columns.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        cfRecyclerView.setLayoutManager(layoutManager);
        ((DefaultItemAnimator)cfRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator)cfRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are turned off and their duration set to zero, so rebinding an item
        // shows no fade.
        cfRecyclerView.getItemAnimator().setChangeDuration(0);
        mAdapter = new CollegeFoodieListAdapter();
        mAdapter.setLoadMoreView(new CustomerLoadMoreView());
        // Load-more is triggered by scrolling cfRecyclerView near its end, and this activity
        // answers it in onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, cfRecyclerView);
        cfRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CollegeArticleListVo.ListBean.ItemsBean bean = (CollegeArticleListVo.ListBean.ItemsBean) adapter.getItem(position);
                // The page address is AppConfig.collegeurl followed by the item's Id, the same
                // form CollegeActivity uses for its strip items.
                ThirdShareVo vo = new ThirdShareVo(bean.Ptitle, bean.ImageUrl, AppConfig.collegeurl + bean.Id);
                startActivity(CollegeWebDetailActivity.getIntent(mActivity, "“7”货天堂", AppConfig.collegeurl + bean.Id, true, vo));
            }
        });

        cfRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //解决上滑导致瀑布流item空白问题
                layoutManager.invalidateSpanAssignments();
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();
    }

    @Override
    public void showContentView(String function, BaseVo dataVo) {
        // Only article-list replies are handled. Any other function name is ignored.
        if (function.contains(ApiConfig.GetArticleList)) {
            setData((CollegeArticleListVo) dataVo);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // For example, with mPageCount 3: at mPage 2 it moves to 3 and requests, and at mPage 3 it
        // ends load-more.
        if (mPage < mPageCount) {
            mPage++;
            getData();
        } else
            mAdapter.loadMoreEnd();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes setData replace the list instead of appending to it.
        mPage = 1;
        getData();
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        // A failed first page only stops the spinner. For example, a failed page 3 sets mPage back
        // to 2 and marks load-more failed, so the next attempt requests page 3 again.
        if (mPage == 1) {
            cfNestedRefresh.finishRefresh();
        } else {
            mPage--;
            mAdapter.loadMoreFail();
        }
    }

    private void getData() {
        // Always requests category "1005" with the current page and a page size of 10.
        presenter.getArticleList("1005", mPage, pagesize, 1);
    }

    private void setData(CollegeArticleListVo vo) {
        if (mPage == 1) {//刷新数据
            // With no items an empty view is set and mPageCount keeps its old value. Otherwise the
            // total page count is stored for onLoadMoreRequested.
            if (vo.list.TotalCount == 0) {//无数据
                mAdapter.setEmptyView(getEmptyView(cfRecyclerView, R.mipmap.no_content, "暂无内容"));
            } else {
                mPageCount = vo.list.TotalPages;
            }
            //重新设置数据操作
            mAdapter.setNewData(vo.list.Items);
            cfNestedRefresh.finishRefresh();
        } else {
            // Later pages are appended, and the load-more footer is reset for the next request.
            mAdapter.addData(vo.list.Items);
            mAdapter.loadMoreComplete();
        }
        // This runs after the branches above, so a last page ends load-more even when it was the
        // first page.
        if (!vo.list.HasNextPage)
            mAdapter.loadMoreEnd();
    }
}
