/*
 * Shows the signed-in member's own meetings as a paged list, opened from the main salon screen. It
 * requests page 1 on load using the member code from the application, appends further pages as the
 * list scrolls near its end, and opens the same detail screen as the main list on item tap. There
 * is no pull refresh and no city filter, so mPage only moves forward unless a later page fails.
 */
package com.valrabex.qinlin.user.module.managerme.ui.college;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.AppConfig;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.module.home.vo.ThirdShareVo;
import com.valrabex.qinlin.user.module.managerme.adapter.CollegeOfflineSalonAdapter;
import com.valrabex.qinlin.user.module.managerme.presenter.CollegePresenter;
import com.valrabex.qinlin.user.module.managerme.vo.CollegeMeetListVo;
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;

public class CollegeOfflineSalonForMineActivity extends WrapperMvpActivity<CollegePresenter> implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.cosfmRecyclerView)
    RecyclerView cosfmRecyclerView;
    private CollegeOfflineSalonAdapter mAdapter;
    private int mPage = 1;
    private int pagesize = 10;
    private int mPageCount;

    public static Intent getIntent(Activity activity) {
        return new Intent(activity, CollegeOfflineSalonForMineActivity.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_college_offline_salon_for_mine;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("我的会议");
        mAdapter = new CollegeOfflineSalonAdapter();
        mAdapter.setLoadMoreView(new CustomerLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, cosfmRecyclerView);
        cosfmRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        cosfmRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            CollegeMeetListVo.ListBean.ItemsBean item = (CollegeMeetListVo.ListBean.ItemsBean) adapter.getItem(i);
            ThirdShareVo vo = new ThirdShareVo(item.Ptitle, item.ImageUrl, AppConfig.COLLEGE_OFFLINE_SALON_URL + item.Id);
            startActivity(CollegeWebDetailActivity.getIntent(mActivity, item.Id, AppConfig.COLLEGE_OFFLINE_SALON_URL + item.Id, item.MeetType != 1, vo));
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();
    }

    @Override
    public void showContentView(String tag, BaseVo data) {
        // Only responses for the member meeting list are handled; others are ignored.
        if (tag.contains(ApiConfig.GetMyUserMeetList)) {
            setData((CollegeMeetListVo) data);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // With TotalPages 2, the first scroll loads page 2 and the next one ends paging.
        if (mPage < mPageCount) {
            mPage++;
            getData();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        // A failed later page steps mPage back so the retry asks for the same page; a failed first
        // page changes nothing on screen.
        if (mPage > 1) {
            mPage--;
            mAdapter.loadMoreFail();
        }
    }

    private void getData() {
        // The member code is read on each request, so the member must already be set in the
        // application when this screen loads.
        presenter.GetMyUserMeetList(WrapperApplication.getMember().userBasicInfoResponseDTO.code, mPage, pagesize);
    }

    private void setData(CollegeMeetListVo vo) {
        // Page 1 replaces the list, showing the empty view when there are no results; later pages
        // append.
        if (mPage == 1) {
            if (vo.list.TotalCount == 0) {
                mAdapter.setEmptyView(getEmptyView(cosfmRecyclerView, R.mipmap.no_content, "暂无内容"));
            } else {
                mPageCount = vo.list.TotalPages;
            }
            mAdapter.setNewData(vo.list.Items);
        } else {
            mAdapter.addData(vo.list.Items);
            mAdapter.loadMoreComplete();
        }
        if (!vo.list.HasNextPage) {
            mAdapter.loadMoreEnd();
        }
    }
}
