/*
 * Shows a paged list of the user's share records, either product-promotion shares or article
 * shares depending on the "type" extra. loadData calls autoRefresh, which reaches onRefresh
 * through the listener set in initView. onRefresh and onLoadMore set mPage and call getData to
 * post a page request. The response comes back through showContentView, which routes it to setData
 * by matching the URL. setData replaces the sections for page 1 and appends them for later pages.
 * mPage and mPageCount are shared by every step, and onError moves mPage back after a failed later
 * page. For type 0, a QR code is also fetched and handed to the adapter.
 */
package com.valrabex.qinlin.user.module.managerme.ui.material;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.event.MaterialChanged;
import com.valrabex.qinlin.user.module.coterie.vo.QrCodeVo;
import com.valrabex.qinlin.user.module.home.vo.ThirdShareVo;
import com.valrabex.qinlin.user.module.managerme.adapter.MaterialHistoryAdapter;
import com.valrabex.qinlin.user.module.managerme.ui.college.CollegeWebDetailActivity;
import com.valrabex.qinlin.user.module.managerme.vo.MaterialListVo;
import com.valrabex.qinlin.user.module.me.bean.SectionBean;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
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

/**
 * 商品推广/资讯分享记录
 */
@BindEventBus
public class MaterialShareHistoryActivity extends WrapperMvpActivity<MvpBasePresenter> implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, OnLoadMoreListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private MaterialHistoryAdapter mAdapter;
    /**
     * The page currently requested or shown, starting at 1; getData sends it as curr_page.
     */
    private int mPage = 1;
    private int mPageSize = 10;
    /**
     * Upper bound for mPage, set only when page 1 reports items; onLoadMore stops once mPage
     * reaches it.
     */
    private int mPageCount = 1;

    private int mType;//0 商品推广 1 资讯文章

    public static Intent getIntent(Context context, int exclusiveType) {
        return new Intent(context, MaterialShareHistoryActivity.class)
                .putExtra("type", exclusiveType).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // A missing extra defaults to 0, so the product-promotion list is shown.
        mType = intent.getIntExtra("type", 0);
        titleView.setCenterText(mType == 0 ? "商品推广分享" : "资讯分享");
        // Paging is driven by the refresh layout's own refresh and load-more callbacks, not by the
        // adapter.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mAdapter = new MaterialHistoryAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the rl_inquire child view are handled; other child clicks do
                // nothing.
                if (view.getId() == R.id.rl_inquire) {
                    //跳转资讯文章
                    SectionBean<MaterialListVo.DataBean> sectionBean = (SectionBean<MaterialListVo.DataBean>) adapter.getData().get(position);
                    // The record's title, word, image and content are packed into the share object
                    // that the detail page receives.
                    ThirdShareVo thirdShareVo = new ThirdShareVo(sectionBean.t.title, sectionBean.t.word, sectionBean.t.image, sectionBean.t.content);
                    startActivity(CollegeWebDetailActivity.getIntent(mActivity, "新闻详情", sectionBean.t.content, true, thirdShareVo).putExtra("material_share", true));
                }
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The QR code request runs independently of the list request, so its result may arrive
        // before or after the first page.
        if (mType == 0) {
            presenter.getData("api/shopkeeper_tradeArea/qrCode", QrCodeVo.class);
        }
        if (mRefreshLayout != null) {
            // Guarded because the bound view may be null; without the refresh no list request is
            // ever sent.
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Both list endpoints parse into MaterialListVo, so one setData handles either type.
        if (url.contains("user/task/getUserTaskRecordLog") || url.contains("user/task/vellalorSchoolShareLogList")) {
            setData((MaterialListVo) dataVo);
        } else if (url.contains("api/shopkeeper_tradeArea/qrCode")) {
            QrCodeVo qrCodeVo = (QrCodeVo) dataVo;
            // The adapter is fully redrawn so that rows already on screen pick up the new QR URL.
            mAdapter.setQRUrl(qrCodeVo.qrCode);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        // A failed QR code request also lands here and, with mPage at 1, simply ends the refresh
        // indicator.
        super.onError(responseInfo);
        // Ends the indicator of the failed request. A failed later page is requested again on retry.
        if (mPage > 1) {
            mPage--;
            mRefreshLayout.finishLoadMore(false);
        } else {
            mRefreshLayout.finishRefresh();
        }
    }

    private void getData() {
        // The paging values are serialized to JSON and sent as the single "data" parameter; for
        // page 2 the map holds curr_page 2 and page_size 10.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("curr_page", mPage);
        map.put("page_size", mPageSize);
        // mType picks the endpoint, matching the URLs that showContentView checks.
        if (mType == 0) {
            presenter.postData("user/task/getUserTaskRecordLog", ApiConfig.HOST_SUCAI, new NewRequestParams(false).put("data", JSON.toJSONString(map)).get(), MaterialListVo.class);
        } else {
            presenter.postData("user/task/vellalorSchoolShareLogList", ApiConfig.HOST_SUCAI, new NewRequestParams(false).put("data", JSON.toJSONString(map)).get(), MaterialListVo.class);
        }
    }

    private void setData(MaterialListVo data) {
        if (mPage == 1) {
            // With no items, load-more is turned off and mPageCount keeps its previous value.
            if (data.total_items == 0) {
                mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.bill_common_empty, "暂无数据"));
                mRefreshLayout.setEnableLoadMore(false);
            } else {
                mPageCount = CommonTools.getTotalPage(data.total_items, mPageSize);
                mRefreshLayout.setEnableLoadMore(true);
            }
            // Page 1 replaces whatever sections were shown before, so a reload does not duplicate
            // rows.
            mAdapter.setSection(data.data);
            mRefreshLayout.finishRefresh();
        } else {
            // Later pages are appended after the existing sections.
            mAdapter.addSection(data.data);
            mRefreshLayout.finishLoadMore(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMaterialChanged(MaterialChanged event) {
        // Only status 4 reloads this list; calling onRefresh directly skips the pull animation,
        // and the page-1 response still ends any running refresh.
        if (event.status == 4)
            onRefresh(mRefreshLayout);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.common_refresh;
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Only the page resets; mPageCount stays until the page-1 response recomputes it.
        mPage = 1;
        getData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With mPageCount 3, a load at mPage 2 requests page 3, and the next load at mPage 3 shows
        // the no-more-data footer.
        if (mPage < mPageCount) {
            mPage++;
            getData();
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
