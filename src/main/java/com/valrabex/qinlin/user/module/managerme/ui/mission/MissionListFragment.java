/*
 * Shows a paged task list of the kind given by the "type" argument: 0 requests all tasks and 1 the
 * user's own. Page 1 loads when the fragment is first shown lazily, through autoRefresh and then
 * onRefresh, and later pages load on load-more. mPage and mPageCount carry the paging state
 * between these calls. Tapping a row opens MissionDetailActivity. Tapping the status of an
 * unclaimed row asks for confirmation and then posts a claim; a successful claim marks the row
 * claimed locally and posts a MissionPullEvent. The subscriber method reloads page 1 when such
 * events arrive.
 */
package com.valrabex.qinlin.user.module.managerme.ui.mission;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.event.MissionPullEvent;
import com.valrabex.qinlin.user.basic.event.MissionRefreshEvent;
import com.valrabex.qinlin.user.module.managerme.adapter.MissionAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.MissionPullVo;
import com.valrabex.qinlin.user.module.managerme.vo.MissionVo;
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 任务列表
 * {@link MissionDetailActivity}
 */
public class MissionListFragment extends WrapperMvpFragment<MvpBasePresenter> implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private MissionAdapter mAdapter;

    /**
     * mPage is the 1-based page last requested; onError steps it back when a load-more fails.
     */
    private int mPage = 1;
    /**
     * Stays 1 until a non-empty first page stores page_total, so load-more ends at once before
     * then.
     */
    private int mPageCount = 1;
    /**
     * Sent as page_size with every list request.
     */
    private int mPageSize = 10;
    /**
     * Only 0 and 1 select a request in getData; any other value makes it send nothing.
     */
    private int mType;
    /**
     * mPullTaskId is the id of the task whose claim is in flight. It is read when the pull response
     * arrives to mark the matching row as claimed.
     */
    private String mPullTaskId;

    public static WrapperMvpFragment newInstance(int type){
        MissionListFragment fragment = new MissionListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Arguments are expected from newInstance; a fragment created without them has a null
        // bundle here.
        mType = getArguments().getInt("type");

        mRefreshLayout.setOnRefreshListener(this);
        mAdapter = new MissionAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setLoadMoreView(new CustomerLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MissionVo.TaskinfolistBean data = (MissionVo.TaskinfolistBean) adapter.getData().get(position);
                // The detail opens in mine mode for the mine list or for a claimed row. For
                // example, type 0 with isPull 1 gives true, and type 0 with isPull 0 gives false.
                startActivity(MissionDetailActivity.getIntent(_mActivity, data.Id, mType == 1 || data.isPull == 1));
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_status:
                        MissionVo.TaskinfolistBean data = (MissionVo.TaskinfolistBean) adapter.getData().get(position);
                        // Only unclaimed rows prompt. The id is stored before the dialog opens so
                        // the pull response can find the row; cancelling sends no request but
                        // leaves the id stored.
                        if (data.isPull == 0) {
                            mPullTaskId = data.Id;

                            new AlertTipsDialog(getContext(), false)
                                    .setContent("领取任务后，体验单不可退款")
                                    .setCancel("取消", R.color.textMain, new AlertTipsDialog.OnAlertClickListener() {
                                        @Override
                                        public void onClick() {
                                        }
                                    })
                                    .setConfirm("确定", R.color.textTheme, new AlertTipsDialog.OnAlertClickListener() {
                                        @Override
                                        public void onClick() {
                                            pullMyTask(data.Id);
                                        }
                                    })
                                    .show();
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        if (mType == 1) mAdapter.setMine(true);
    }

    @Override
    public int getViewLayout() {
        return R.layout.common_refresh;
    }

    /**
     * Left empty because the first load comes from onLazyInitView through autoRefresh.
     */
    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void onError(ResponseInfo info) {
        super.onError(info);
        mRefreshLayout.finishRefresh();
        // Undoes a failed load-more's page step so a retry asks for the same page. For example, if
        // page 3 fails, mPage returns to 2 and the next load-more requests page 3 again.
        if (mAdapter.isLoading() && mPage > 1) {
            mPage--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void showContentView(String action, BaseVo data) {
        // Both list endpoints return MissionVo, so they share one setData.
        if (action.contains("api/TaskInfo/GetTaskInfoList") || action.contains("api/TaskInfo/GetMyTaskList")) {
            setData((MissionVo)data);
        }else if (action.contains("api/TaskInfo/PullMyTask")){
            MissionPullVo vo = (MissionPullVo) data;
            showToast(vo.PullMsg);
            if (vo.PullType) {
                // Every loaded row whose Id equals mPullTaskId is marked claimed, and
                // notifyDataSetChanged then redraws the whole list.
                for (MissionVo.TaskinfolistBean item : mAdapter.getData()) {
                    if (TextUtils.equals(item.Id, mPullTaskId)) {
                        item.isPull = 1;
                        item.isPullName = "已领取";
                    }
                }
                mAdapter.notifyDataSetChanged();

                // The false flag marks the event as coming from a list, so only the mine list
                // reloads on it.
                EventBus.getDefault().post(new MissionPullEvent(false));
            }
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Guarded because the refresh layout may not be bound when this callback runs.
        if (mRefreshLayout != null) mRefreshLayout.autoRefresh();
    }

    /**
     * 获取列表数据
     * */
    private void getData() {
        Map<Object, Object> params = new ArrayMap<>();
        switch (mType){
            case 0:
                params.put("current_page", mPage);
                params.put("page_size", mPageSize);
                presenter.postData("api/TaskInfo/GetTaskInfoList", ApiConfig.HOST_TASK, new NewRequestParams(true).put("data", JSON.toJSONString(params)).get(), MissionVo.class);
                break;
            case 1:
                params.put("current_page", mPage);
                params.put("page_size", mPageSize);
                presenter.postData("api/TaskInfo/GetMyTaskList", ApiConfig.HOST_TASK, new NewRequestParams(true).put("data", JSON.toJSONString(params)).get(), MissionVo.class);
                break;
        }
    }

    private void setData(MissionVo vo){
        // On page 1, an earn_total of 0 shows the empty view and leaves mPageCount unchanged; any
        // other value stores page_total. The data is replaced and the refresh finished. Later
        // pages are appended and end the load-more spinner.
        if (mPage == 1) {
            if (vo.earn_total == 0) mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.bill_common_empty, "暂无任务信息"));
            else mPageCount = vo.page_total;

            mAdapter.setNewData(vo.taskinfolist);
            mRefreshLayout.finishRefresh();
        }else {
            mAdapter.addData(vo.taskinfolist);
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * 领取任务接口
     * */
    private void pullMyTask(String taskId) {
        Map<Object, Object> params = new ArrayMap<>();
        params.put("taskid", taskId);
        presenter.postData("api/TaskInfo/PullMyTask", ApiConfig.HOST_TASK, new NewRequestParams(true).put("data", JSON.toJSONString(params)).get(), MissionPullVo.class);
    }

    @Override
    public void onLoadMoreRequested() {
        // For example, with mPageCount 3, the next two load-mores request pages 2 and 3, and the
        // one after that calls loadMoreEnd.
        if (mPage < mPageCount) {
            mPage++;
            getData();
        }else {
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * 任务领取成功
     * 刷新列表数据
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(MissionPullEvent event) {
        // Events from the detail screen reload any list. Events from a list reload only the mine
        // list, since the list that made the claim has already updated its row in showContentView.
        if (event.isDetail) {
            mPage = 1;
            getData();
        }else {
            if (mType == 1) {
                mPage = 1;
                getData();
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resets to page 1, reloads, and posts a MissionRefreshEvent for other subscribers.
        mPage = 1;
        getData();
        EventBus.getDefault().post(new MissionRefreshEvent());
    }
}
