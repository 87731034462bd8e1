/*
 * Shows the startup-story article list with page-by-page loading and opens a tapped story in a web
 * detail screen that can be shared. loadData requests page 1. showContentView hands each
 * article-list response to setData. On the first page setData replaces the rows; on later pages it
 * appends them. onLoadMoreRequested moves mPage forward and fetches the next page until it reaches
 * mPageCount, and onError moves mPage back after a later page fails.
 */
package com.valrabex.qinlin.user.module.managerme.ui.college;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.AppConfig;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.home.vo.ThirdShareVo;
import com.valrabex.qinlin.user.module.managerme.adapter.CollegeStartupStoryAdapter;
import com.valrabex.qinlin.user.module.managerme.presenter.CollegePresenter;
import com.valrabex.qinlin.user.module.managerme.vo.CollegeArticleListVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;

import me.winds.widget.utils.DensityUtils;

public class CollegeStartupStoryActivity extends WrapperMvpActivity<CollegePresenter> implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.cssRecyclerView)
    RecyclerView cssRecyclerView;

    private CollegeStartupStoryAdapter mAdapter;

    /**
     * Page currently shown or being requested; it starts at 1, goes up in onLoadMoreRequested and
     * comes back down in onError.
     */
    private int mPage = 1;
    /**
     * Set from TotalPages only when the first page reports a non-zero total. Otherwise it stays 0,
     * and every load-more request ends at once.
     */
    private int mPageCount;
    private final int pageSize = 10;

    public static Intent getIntent(Activity activity) {
        return new Intent(activity, CollegeStartupStoryActivity.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_college_startup_story;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("创业故事");

        mAdapter = new CollegeStartupStoryAdapter();
        mAdapter.setOnLoadMoreListener(this, cssRecyclerView);
        cssRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Adds a 60dp gap, converted to pixels, below every row.
        cssRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DensityUtils.dip2px(mActivity,60.0F);
            }
        });
        cssRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CollegeArticleListVo.ListBean.ItemsBean itemsBean = (CollegeArticleListVo.ListBean.ItemsBean) adapter.getItem(position);

                // The share data and the page URL both use AppConfig.collegeurl followed by the
                // article Id.
                ThirdShareVo shareVo=new ThirdShareVo(itemsBean.Ptitle, itemsBean.ImageUrl, AppConfig.collegeurl + itemsBean.Id);
                startActivity(CollegeWebDetailActivity.getIntent(mActivity,"创业故事详情", AppConfig.collegeurl + itemsBean.Id,true,shareVo));
            }
        });

    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains(ApiConfig.GetArticleList)) {
            CollegeArticleListVo collegeArticleListVo = (CollegeArticleListVo) dataVo;
            setData(collegeArticleListVo);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // For example, with 3 total pages, requests fetch pages 2 and 3; at mPage 3 the check 3 <
        // 3 fails and loading ends.
        if (mPage < mPageCount) {
            mPage++;
            getData();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        // Only a failed later page is rolled back, so the next load-more retries the same page. An
        // error on the first page is not handled here.
        if (mPage > 1) {
            mPage--;
            mAdapter.loadMoreFail();
        }
    }

    private void getData() {
        presenter.getArticleList("1007", mPage, pageSize, 1);
    }

    private void setData(CollegeArticleListVo collegeArticleListVo) {
        // Page 1 replaces the adapter's data and, if the total is zero, sets the empty view. Later
        // pages append and close the current load-more.
        if (mPage == 1) {
            if (collegeArticleListVo.list.TotalCount == 0) {
                mAdapter.setEmptyView(getEmptyView(cssRecyclerView, R.mipmap.no_content, "暂无内容"));
            } else {
                mPageCount = collegeArticleListVo.list.TotalPages;
            }

            mAdapter.setNewData(collegeArticleListVo.list.Items);
        } else {
            mAdapter.addData(collegeArticleListVo.list.Items);
            mAdapter.loadMoreComplete();
        }
        // The server's HasNextPage flag can also end loading, independently of the mPageCount
        // check.
        if (!collegeArticleListVo.list.HasNextPage) {
            mAdapter.loadMoreEnd();
        }
    }

}
