/*
 * Shows a paged list of stores for the location and tags passed in the launch intent, using
 * pull-to-refresh and load-more. loadData calls autoRefresh, which reaches onRefresh through the
 * listener set in initView, so initView must run first. Refresh resets the page and load-more
 * moves to the next page. Both go through getShops, whose network callback passes the result to
 * handleShopItem. handleShopItem sets totalpage and decides whether load-more stays on.
 */
package com.valrabex.qinlin.user.oao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.ui.NonePresenter;
import com.valrabex.qinlin.user.oao.adapter.ShopNewAdapter;
import com.valrabex.qinlin.user.oao.application.MyConfig;
import com.valrabex.qinlin.user.oao.callback.JsonCallback;
import com.valrabex.qinlin.user.oao.javabean.ShopListVo;
import com.valrabex.qinlin.user.oao.javabean.ShopsData;
import com.valrabex.qinlin.user.oao.util.OkGoUtil;
import com.valrabex.qinlin.user.oao.util.Utils;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

public class ShopAssortListActivity extends WrapperMvpActivity<NonePresenter> implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private ShopNewAdapter mAdapter;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * pageIndex is zero-based. A refresh sets it to 0, and each load-more request adds 1 before
     * checking it against totalpage, so the first page requested is 0.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * Set only in handleShopItem and compared with pageIndex as the last page index; it stays 0
     * until the first successful response.
     */
    private int totalpage;
    private String mPosition;
    private String tags;

    /**
     * name becomes the title. position is needed for every request, since getShops returns at once
     * when it is empty. tags is sent with the request unchanged.
     */
    public static Intent getIntent(Activity act, String name, String position, String tags) {
        return new Intent(act, ShopAssortListActivity.class)
                .putExtra("name", name)
                .putExtra("position", position)
                .putExtra("tags", tags);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView mTitleView, Intent intent) {
        mTitleView.setCenterText(intent.getStringExtra("name"));
        mPosition = intent.getStringExtra("position");
        tags = intent.getStringExtra("tags");
        mRefreshLayout.setOnRefreshListener(this);
        mAdapter = new ShopNewAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            ShopListVo.ListBean listBean = mAdapter.getItem(i);
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_shop_assort_list;
    }

    @Override
    public void showContentView(String url, BaseVo vo) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Starts again from the first page; the refresh indicator is closed in onFinish and also
        // in handleShopItem.
        pageIndex = 0;
        getShops();
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with totalpage 2, later requests ask for pages 1 and 2; the next call makes
        // pageIndex 3, which fails the check and ends load-more without a request.
        pageIndex = pageIndex + 1;
        if (totalpage >= pageIndex) {
            getShops();
        } else {
            mAdapter.loadMoreEnd();
        }
    }


    private void getShops() {
        // With no location nothing is sent, so none of the callbacks below run.
        if (TextUtils.isEmpty(mPosition)) {
            return;
        }
        Map<String, Object> param = Utils.getPram();
        Map<String, String> map = new HashMap<>();
        map.put("location", mPosition);
        map.put("pageIndex", String.valueOf(pageIndex));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("tags", tags);
        // The paging fields go as strings in a nested data map, added to the common parameters
        // returned by Utils.getPram.
        param.put("data", map);
        OkGoUtil.postRequest(MyConfig.OAO_API_ONLINE + MyConfig.getStoreList, this, param, new JsonCallback<ShopsData>() {
            @Override
            public void onSuccess(Response<ShopsData> response) {
                // A null body or a false success flag counts as failure: load-more is ended, and
                // the server's message is shown only when there is a body.
                if (response.body() != null && response.body().requestResult.success) {
                    handleShopItem(response.body().requestResult.returnData);
                } else {
                    mAdapter.loadMoreEnd();
                    if (response.body() != null) {
                        Toast.makeText(mActivity, response.body().requestResult.message, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onError(Response<ShopsData> response) {
                super.onError(response);
                mAdapter.loadMoreEnd();
                // A timeout gets a retry message; every other error is reported as no network
                // connection.
                if (response.getException() instanceof SocketTimeoutException) {
                    Toast.makeText(mActivity, "请求超时，请重试", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mActivity, "网络无法连接", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish() {
                // Runs after both success and error, so the refresh indicator is finished here;
                // the null check covers a view that is already unbound.
                super.onFinish();
                onStopLoading();
                if (mRefreshLayout != null) mRefreshLayout.finishRefresh();
            }
        });

    }


    private void handleShopItem(ShopsData.RequestResultBean.ReturnDataBean body) {

        // Example: if CommonTools.getTotalPage returns 3 for the total, totalpage becomes 2, the
        // index of the last zero-based page.
        totalpage = CommonTools.getTotalPage(body.total, pageSize) - 1;
        // On the first page this ends the refresh and shows the empty view when dataList is null
        // or empty; later pages only complete the current load-more.
        if (pageIndex == 0) {
            if (body.dataList == null || body.dataList.size() == 0) {
                mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.oao_empty_address, "暂无数据"));
            }
            mRefreshLayout.finishRefresh();
        } else
            mAdapter.loadMoreComplete();
        // Load-more stays on only while pages remain: with totalpage 2, pages 0 and 1 keep it on
        // and page 2 turns it off.
        mAdapter.setEnableLoadMore(pageIndex < totalpage);
    }
}
