/*
 * Shows a paged list of a group order's sub-orders in a pull-to-refresh list and reports the
 * group's progress to the host activity. Pull-to-refresh and the adapter's load-more hook both
 * call groupSonOrderList. That method posts the order id, the status from mType and the current
 * page, then passes the reply to handleData on success or to handleFail on any failure. The fields
 * page and pageCount are shared by these paths: refresh resets page to 1, load-more raises it
 * before the request, and handleFail lowers it again so the same page is retried.
 */
package com.valrabex.qinlin.user.module.me.ui.group;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.event.ConfirmGroupSonEvent;
import com.valrabex.qinlin.user.module.me.adapter.GroupDetailCrewAdapter;
import com.valrabex.qinlin.user.module.me.bean.vo.GroupDetailCrewVo;
import com.valrabex.qinlin.user.oao.callback.JsonCallback;
import com.valrabex.qinlin.user.oao.util.OkGoUtil;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 内容：拼团团队
 */

public class GroupDetailCrewFragment extends WrapperMvpFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private GroupDetailCrewAdapter mAdapter;
    /**
     * Order status, sent as order_state; loadData and the confirmation event start a refresh only
     * when it is 0.
     */
    private int mType;
    private String id;
    //分页相关参数
    private int page = 1;
    /**
     * Rows asked for per request; also used with the total to work out pageCount.
     */
    private int pageSize = 10;
    /**
     * Total pages taken from the last first-page reply; starts at 1 so load-more is allowed before
     * any reply arrives.
     */
    private int pageCount = 1;

    /**
     * Puts the id and type in the arguments bundle, and initView reads them back under the same
     * keys, so the keys in both places must match.
     */
    public static WrapperMvpFragment newInstance(String id, int type) {
        GroupDetailCrewFragment fragment = new GroupDetailCrewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showContentView(String tag, BaseVo vo) {

    }
    /**
     * Every return to the foreground starts a refresh, whatever mType is, and that refresh goes
     * through onRefresh, which resets to page 1.
     */
    @Override
    public void onResume() {
        super.onResume();
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Throws ClassCastException if the host activity does not implement CallBackValue; every
        // successful reply uses the result.
        callBackValue = (CallBackValue)getActivity();
        mType = getArguments().getInt("type");
        id = getArguments().getString("id");
        mRefreshLayout.setOnRefreshListener(this);

        mAdapter = new GroupDetailCrewAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds 10 dp below every row, converted to pixels by DensityUtil.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DensityUtil.dp2px(10f);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // Opens the detail screen for the tapped row, passing that row's id.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(GroupDetailCrewDetailActivity.newInstance(getActivity(),mAdapter.getItem(position).getId()));
            }
        });

        // Connects the adapter's load-more callback to this fragment; it fires as mRecyclerView
        // scrolls to the end.
        mAdapter.setLoadMoreView(new CustomerLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
    }

    /**
     * The first load happens here only for type 0; other types get their data from the refresh in
     * onResume.
     */
    @Override
    protected void loadData(Bundle savedInstanceState) {
        if (mType == 0)
        mRefreshLayout.autoRefresh();
    }


    /**
     * 拼团下级团员列表  /AppGroupOrder/groupSonOrderList
     order_id    主订单编号
     order_state    订单状态
     curr_page    当前页
     page_size    分页
     */
    private void groupSonOrderList() {
        // The loading view shown here is hidden in onFinish, which OkGo runs after either
        // onSuccess or onError.
        showLoadingView();
        Map<String, String> map = new HashMap<>();
        map.put("curr_page", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));
        map.put("order_id", id);
        map.put("order_state", String.valueOf(mType));
        OkGoUtil.postRequest2(ApiConfig.HOST1 + "AppGroupOrder/groupSonOrderList", GroupDetailCrewFragment.this, map, new JsonCallback<GroupDetailCrewVo>() {
            @Override
            public void onSuccess(Response<GroupDetailCrewVo> response) {

                // A reply that parses but reports failure is handled like a network error: its
                // message is shown as a toast, then handleFail restores the paging state.
                if (response.body().isSuccess()) {
                    GroupDetailCrewVo.DataBeanX bean = response.body().getData();


                    // Builds an HTML snippet with the grouped and remaining counts, each number
                    // wrapped in a font color tag, and sends it to the host; this runs on every
                    // page's reply, not only the first.
                    String sb = "已拼成 " +"<font color='#754F07'>"+ bean.getHad_people_num()+"</font>" + " 份，还差 " +"<font color='#754F07'>"+ bean.getOnly_num()+"</font>"+ " 份成团";
                    callBackValue.SendMessageValue(sb);
                    handleData(bean);

                } else {
                    showToast(response.body().getMessage());
                    handleFail();
                }
            }

            @Override
            public void onError(Response<GroupDetailCrewVo> response) {
                super.onError(response);
                handleFail();
                // A timeout gets its own message; any other error is reported as no network
                // connection.
                if (response.getException() instanceof SocketTimeoutException) {
                    showToast("请求超时，请重试");
                } else {
                    showToast("网络无法连接");

                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                onStopLoading();
            }
        });
    }

    /**
     * Undoes a failed request. On the first page it ends the refresh as failed. On later pages it
     * lowers page, so the next load-more asks for the same page again: a failed page 3 leaves page
     * at 2.
     */
    private void handleFail() {
        if (page == 1) {
            mRefreshLayout.finishRefresh(false);
        } else {
            --page;
            mAdapter.loadMoreFail();
        }
    }

    /**
     * On page 1 the list is replaced and pageCount is recomputed; on later pages rows are
     * appended. In both cases load-more is closed once page reaches pageCount, so with pageCount 3
     * the reply for page 3 ends paging.
     */
    private void handleData(GroupDetailCrewVo.DataBeanX bean) {
        if (page == 1) {
            // The empty view is set when the list is null or the total is 0; setNewData still runs
            // with that list afterward.
            if (bean.getData() == null|| bean.getTotalItems()==0) {
                mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.bill_common_empty,"您还没有订单哦"));
            }
            // pageCount comes from CommonTools.getTotalPage given the total item count and
            // pageSize.
            pageCount = CommonTools.getTotalPage(bean.getTotalItems(), pageSize);
            mAdapter.setNewData(bean.getData());

            mRefreshLayout.finishRefresh();
        } else {
            mAdapter.addData(bean.getData());
            mAdapter.loadMoreComplete();
        }
        if (page >= pageCount) {
            mAdapter.loadMoreEnd();
        }
    }
    /**
     * Handles a confirmed sub-order event by refreshing the list, but only for type 0. It receives
     * events only while this fragment is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ConfirmGroupSonEvent(ConfirmGroupSonEvent event) {
        if (mType == 0)
            mRefreshLayout.autoRefresh();
    }

    /**
     * page is raised before the request, and handleData or handleFail settles the result. Once
     * page is past pageCount, no request is made and load-more is closed.
     */
    @Override
    public void onLoadMoreRequested() {
        if (page <= pageCount) {
            ++page;
            groupSonOrderList();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * Resets to the first page so handleData replaces the list rather than appending to it.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        groupSonOrderList();
    }

    @Override
    public int getViewLayout() {
        return R.layout.common_refresh;
    }
    /**
     * The host activity, set in initView; it receives the progress text from each successful
     * reply.
     */
    CallBackValue callBackValue;

    /**
     * Must be implemented by any activity that hosts this fragment.
     */
    public interface CallBackValue {
        void SendMessageValue(String strValue);
    }
}
