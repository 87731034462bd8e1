/*
 * Shows one tab of material edits, unfinished for type 0 and finished for type 1, as a two-column
 * grid with the SmartRefreshLayout's pull-to-refresh and load-more. onRefresh resets mPage to 1
 * and onLoadMore raises it; both then call getData, which posts to the list URL for mType.
 * showContentView passes the reply to setData, which replaces or appends items and sets mPageCount
 * from the first page. onError rolls back a failed page step, and a MaterialChanged event with
 * status 1 reloads from page 1.
 */
package com.valrabex.qinlin.user.module.managerme.ui.material;

import android.os.Bundle;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.event.MaterialChanged;
import com.valrabex.qinlin.user.module.managerme.adapter.MaterialAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.MaterialListVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaterialFragment extends WrapperMvpFragment<MvpBasePresenter> implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, OnLoadMoreListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private MaterialAdapter mAdapter;

    /**
     * mPage is the 1-based page being requested and mPageCount the number of pages from the first
     * reply. Starting mPageCount at 1 makes a load-more before that reply end with no more data.
     */
    private int mPage = 1, mPageSize = 10, mPageCount = 1, mType;

    public static WrapperMvpFragment newInstance(int type) {
        MaterialFragment fragment = new MaterialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mType = getArguments().getInt("type");
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mAdapter = new MaterialAdapter();
        mRecyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 2));
        mRecyclerView.setAdapter(mAdapter);
        // Unfinished items open the editor and finished items open the share screen, both with the
        // item id as a string.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MaterialListVo.DataBean bean = (MaterialListVo.DataBean) adapter.getData().get(position);
                if (mType == 0) {
                    startActivity(MaterialEditActivity.getIntent(_mActivity, String.valueOf(bean.id)));
                } else {
                    startActivity(MaterialShareActivity.getIntent(_mActivity, String.valueOf(bean.id)));
                }
            }
        });
    }


    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    /**
     * The refresh spinner is always stopped. For a later page mPage steps back, so a failed
     * request for page 3 leaves mPage at 2 and the next load-more asks for page 3 again.
     */
    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        mRefreshLayout.finishRefresh();
        if (mPage > 1) {
            mPage--;
            mRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("user/task/getEditUndoneList") || url.contains("user/task/getEditCompletedList")) {
            setData((MaterialListVo) dataVo);
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Guards against the view not being bound yet.
        if (mRefreshLayout != null) {
            mRefreshLayout.autoRefresh();
        }
    }

    /**
     * 获取商品编辑数据
     */
    private void getData() {
        // Both lists take the same paging fields, serialized as one JSON string in the "data"
        // parameter. An mType other than 0 or 1 sends no request.
        ArrayMap<String, Object> data = new ArrayMap<>();
        switch (mType) {
            case 0:
                data.put("curr_page", mPage);
                data.put("page_size", mPageSize);
                presenter.postData("user/task/getEditUndoneList", ApiConfig.HOST_SUCAI, new NewRequestParams(false).put("data", JSON.toJSONString(data)).get(), MaterialListVo.class);
                break;
            case 1:
                data.put("curr_page", mPage);
                data.put("page_size", mPageSize);
                presenter.postData("user/task/getEditCompletedList", ApiConfig.HOST_SUCAI, new NewRequestParams(false).put("data", JSON.toJSONString(data)).get(), MaterialListVo.class);
                break;
            default:
        }
    }

    /**
     * 填充数据
     */
    private void setData(MaterialListVo data) {
        // On page 1, an empty result shows the empty view and turns load-more off. Otherwise the
        // page count is set from total_items and load-more is turned back on, so a list that
        // becomes non-empty can page again.
        if (mPage == 1) {
            if (data.total_items == 0) {
                mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.bill_common_empty, "暂无数据"));
                mRefreshLayout.setEnableLoadMore(false);
            } else {
                mPageCount = CommonTools.getTotalPage(data.total_items, mPageSize);
                mRefreshLayout.setEnableLoadMore(true);
            }
            mAdapter.setNewData(data.data);
            mRefreshLayout.finishRefresh();
        } else {
            mAdapter.addData(data.data);
            mRefreshLayout.finishLoadMore(true);
        }
    }

    /**
     * Posted by MaterialEditActivity after a save. It calls onRefresh directly, so the list
     * reloads from page 1 without the pull animation; other statuses are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMaterialChanged(MaterialChanged changed) {
        if (changed.status == 1) {
            onRefresh(mRefreshLayout);
        }
    }

    @Override
    public int getViewLayout() {
        return R.layout.fragment_vip_exclusive_child;
    }

    @Override
    public void onRefresh(RefreshLayout RefreshLayout) {
        mPage = 1;
        getData();
    }

    /**
     * Left empty because paging is driven by the refresh layout's onLoadMore, not the adapter's.
     */
    @Override
    public void onLoadMoreRequested() {
    }

    @Override
    public void onLoadMore(RefreshLayout RefreshLayout) {
        // With mPageCount 3, pages 2 and 3 are requested in turn, and the next pull after page 3
        // ends with the no-more-data footer.
        if (mPage < mPageCount) {
            mPage++;
            getData();
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
