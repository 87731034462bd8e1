/*
 * Lists group-buy activities in one of two modes chosen by the type argument: 0 shows running
 * activities and any other value shows history. Each mode has its own adapter and endpoint, but
 * both share page, pageCount and the refresh layout. A refresh resets page to 1 and calls getData,
 * which picks the request for the mode. A refresh can be pulled by the user, started by
 * autoRefresh in onResume or loadData, or triggered by a ConfirmGroupSonEvent in mode 0. Responses
 * go to handleData or handleHistoryData, which replace or append items and recompute pageCount.
 * onFinish closes the refresh or rolls back a failed later page, and tapping an item opens
 * SpellGroupDetailActivity.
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
import com.valrabex.qinlin.user.module.me.adapter.CommunitySpellGroupAdapter;
import com.valrabex.qinlin.user.module.me.adapter.CommunitySpellGroupHistoryAdapter;
import com.valrabex.qinlin.user.module.me.bean.vo.CommunitySpellGroupVo;
import com.valrabex.qinlin.user.oao.callback.JsonCallback;
import com.valrabex.qinlin.user.oao.util.OkGoUtil;
import com.valrabex.qinlin.user.utils.CommonTools;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：拼团
 */
public class SpellGroupFragment extends WrapperMvpFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private CommunitySpellGroupAdapter mAdapter;
    private CommunitySpellGroupHistoryAdapter historyAdapter;

    /**
     * 1-based page shared by both modes; onRefresh resets it, and onLoadMoreRequested raises it
     * before requesting.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Starts at 1, so until a response sets it from the total item count, a load-more request ends
     * paging at once.
     */
    private int pageCount = 1;
    /**
     * Read from the arguments in initView; only 0 selects the running list, and every other value
     * selects the history list.
     */
    private int mType;//0:进行中  1:历史

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Only the type is stored in the arguments; initView reads it back before anything else uses
     * mType.
     */
    public static WrapperMvpFragment newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt("type", type);
        SpellGroupFragment fragment = new SpellGroupFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh fires onRefresh, so each return to this fragment reloads from page 1. In
        // history mode this is the only automatic load, because loadData refreshes mode 0 only.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public int getViewLayout() {
        return R.layout.common_refresh;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mType = getArguments().getInt("type");
        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 18 pixels below every item as spacing.
                outRect.bottom = 18;
            }
        });
        // Only the adapter for the current mode is created, so the other adapter field stays null.
        // Later uses either check mType or are reached only through that mode's request.
        if (mType == 0) {
            mAdapter = new CommunitySpellGroupAdapter();
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //跳转拼团详情页
                    CommunitySpellGroupVo.DataBeanX.DataBean item = mAdapter.getItem(position);
                    // The remaining seconds are forwarded as left_time only when the state is 5
                    // and time remains; otherwise the detail screen opens with the product id and
                    // item id alone.
                    if (item.getActivity_state() == 5 && item.getRest_second() > 0) {
                        startActivity(SpellGroupDetailActivity.getIntent(getActivity(), item.getProduct_id(), item.getId()).putExtra("left_time", item.getRest_second()));
                    } else {
                        startActivity(SpellGroupDetailActivity.getIntent(getActivity(), item.getProduct_id(), item.getId()));
                    }
                }
            });
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setLoadMoreView(new CustomerLoadMoreView());
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        } else {
            historyAdapter = new CommunitySpellGroupHistoryAdapter();
            historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    CommunitySpellGroupVo.DataBeanX.DataBean item = historyAdapter.getItem(position);
                    // History items open the same detail screen with is_history set to true.
                    startActivity(SpellGroupDetailActivity.getIntent(getActivity(), item.getProduct_id(), item.getId())
                            .putExtra("is_history",true));
                }
            });
            mRecyclerView.setAdapter(historyAdapter);
            historyAdapter.setLoadMoreView(new CustomerLoadMoreView());
            historyAdapter.setOnLoadMoreListener(this, mRecyclerView);
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        if (mType == 0) {
            //进行中
            mRefreshLayout.autoRefresh();
        }
    }

    private void getData() {
        if (mType == 0) {
            //进行中
            getGroupActivityList();
        } else {
            //历史
            getGroupHistoryList();
        }
    }

    //获取拼团进行中列表
    private void getGroupActivityList() {
        showLoadingView();

        Map<String, String> params = new HashMap<>();
        params.put("curr_page", String.valueOf(page));
        params.put("page_size", String.valueOf(pageSize));

        OkGoUtil.postRequest2(ApiConfig.HOST1 + "AppGroupOrder/getGroupActivityList", this, params, new JsonCallback<CommunitySpellGroupVo>() {
            @Override
            public void onSuccess(Response<CommunitySpellGroupVo> response) {
                // A response that arrives but reports failure shows the server message and returns
                // before handleData, so pageCount is unchanged. On page 1 the list also gets the
                // empty view.
                if (!response.body().isSuccess()) {
                    showToast(response.body().getMessage());
                    if (page == 1)
                        mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.bill_common_empty, "暂无数据"));
                    return;
                }
                handleData(response.body().getData());
            }

            @Override
            public void onError(Response<CommunitySpellGroupVo> response) {
                super.onError(response);
                if (response.getException() instanceof SocketTimeoutException) {
                    showToast("请求超时，请重试");
                } else {
                    showToast("网络无法连接");
                }
                // Errors on page 1 show the empty view; for a later page, the rollback happens in
                // onFinish.
                if (page == 1)
                    mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.bill_common_empty, "暂无数据"));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                onStopLoading();
                // onFinish runs after both success and error. Page 1 closes the refresh header.
                // For a later page, the adapter is still loading only when handleData did not
                // complete it, which happens after an error or an unsuccessful response. In that
                // case page is stepped back and the footer is reset, so the next load-more
                // requests the same page again.
                if (page == 1) {
                    mRefreshLayout.finishRefresh();
                } else if (mAdapter.isLoading()) {
                    page--;
                    mAdapter.loadMoreComplete();
                }
            }
        });
    }

    //获取拼团历史列表
    private void getGroupHistoryList() {
        showLoadingView();

        Map<String, String> params = new HashMap<>();
        params.put("curr_page", String.valueOf(page));
        params.put("page_size", String.valueOf(pageSize));

        OkGoUtil.postRequest2(ApiConfig.HOST1 + "AppGroupOrder/getGroupSuccessActivityList", this, params, new JsonCallback<CommunitySpellGroupVo>() {
            @Override
            public void onSuccess(Response<CommunitySpellGroupVo> response) {
                if (!response.body().isSuccess()) {
                    showToast(response.body().getMessage());
                    if (page == 1)
                        historyAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.bill_common_empty, "暂无数据"));
                    return;
                }
                handleHistoryData(response.body().getData());
            }

            @Override
            public void onError(Response<CommunitySpellGroupVo> response) {
                super.onError(response);
                if (response.getException() instanceof SocketTimeoutException) {
                    showToast("请求超时，请重试");
                } else {
                    showToast("网络无法连接");
                }
                if (page == 1)
                    historyAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.bill_common_empty, "暂无数据"));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                onStopLoading();
                // Applies the same finishing rules as the running list, using the history adapter.
                if (page == 1) {
                    mRefreshLayout.finishRefresh();
                } else if (historyAdapter.isLoading()) {
                    page--;
                    historyAdapter.loadMoreComplete();
                }
            }
        });
    }

    private void handleData(CommunitySpellGroupVo.DataBeanX data) {
        if (page == 1) {
            if (data.getData() == null || data.getData().size() == 0) {
                mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.bill_common_empty, "暂无拼团活动~"));
            }
            // detachedAllDownTimer is called on the running adapter before its list is replaced,
            // and again in onDestroy.
            mAdapter.detachedAllDownTimer();
            mAdapter.setNewData(data.getData());
            mRefreshLayout.finishRefresh();
        } else {
            mAdapter.addData(data.getData());
            mAdapter.loadMoreComplete();
        }
        // For example, when pageCount comes back as 2, page 2 satisfies page >= pageCount and
        // load-more ends. The same check also runs on page 1, so a single-page result ends
        // load-more right away.
        pageCount = CommonTools.getTotalPage(data.getTotalItems(), pageSize);
        if (page >= pageCount) {
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * Mirrors handleData for the history adapter, with its own empty text and no timer call.
     */
    private void handleHistoryData(CommunitySpellGroupVo.DataBeanX data) {
        if (page == 1) {
            if (data.getData() == null || data.getData().size() == 0) {
                historyAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.bill_common_empty, "暂无历史拼团记录"));
            }
            historyAdapter.setNewData(data.getData());
            mRefreshLayout.finishRefresh();
        } else {
            historyAdapter.addData(data.getData());
            historyAdapter.loadMoreComplete();
        }
        pageCount = CommonTools.getTotalPage(data.getTotalItems(), pageSize);
        if (page >= pageCount) {
            historyAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Past the last page, the adapter for the active mode is told there is no more data, and
        // no request is sent.
        if (page < pageCount) {
            page++;
            getData();
        } else {
            if (mType == 0) {
                mAdapter.loadMoreEnd();
            } else {
                historyAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page to 1 makes the response replace the list, and makes onFinish close the
        // refresh header.
        page = 1;
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ConfirmGroupSonEvent(ConfirmGroupSonEvent confirmGroupSonEvent) {
        // The event reloads only the running list, and a history fragment ignores it.
        // ThreadMode.MAIN delivers the event on the main thread, where the adapter and the refresh
        // layout can be changed.
        if (mType == 0) {
            onRefresh(mRefreshLayout);
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mAdapter is null in history mode, which is why it is checked here.
        if (mAdapter != null) {
            mAdapter.detachedAllDownTimer();
        }
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
