/*
 * Shows a product's reviews in a paged list that can be switched between all reviews and reviews
 * with pictures. loadData opens the "all" tab through selectComment, which records the tab,
 * highlights it, advances page and posts the list request. The presenter's reply arrives in
 * showContentView: the first page fills the header counts and replaces the list, and later pages
 * are appended. Further pages come from the refresh layout's load-more callback, which compares
 * page with totalpage. onError rolls page back so a failed page is requested again.
 */
package com.valrabex.qinlin.user.module.home.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.home.adapter.CommentAdapter;
import com.valrabex.qinlin.user.module.home.vo.CommentVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DoubleUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.io.Serializable;

public class CommentActivity extends WrapperMvpActivity<MvpBasePresenter> implements BaseQuickAdapter.RequestLoadMoreListener, OnLoadMoreListener {


    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_comment_number)
    TextView tvCommentNumber;
    @BindView(R.id.mRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_comment_all)
    TextView tvCommentAll;
    @BindView(R.id.tv_comment_pic)
    TextView tvCommentPic;
    @BindView(R.id.tv_comment_goodRate)
    TextView tvCommentGoodrate;
    @BindView(R.id.ll_comment_statistics)
    LinearLayout llCommentStatistics;
    private CommentAdapter mAdapter;
    private CommentVo mCommentVo;
    /**
     * Number of the last page requested; 0 means nothing has been requested yet, because every
     * request pre-increments it.
     */
    private int page;
    /**
     * Page count derived from the first page's total, using the same page size of 10 that getList
     * sends.
     */
    private int totalpage;
    private String oid;
    private String businessCode;
    /**
     * 0 means all reviews and 1 means reviews with pictures. It starts at -1 so no tab counts as
     * already selected before loadData runs.
     */
    private int selectType = -1;


    @Override
    public int getViewLayout() {
        return R.layout.fragment_comment;
    }


    public static Intent getIntent(Activity activity, String oid) {
        return getIntent(activity, oid, "B2C");
    }

    /**
     * businessCode is passed to both the adapter and the request parameters; the two-argument
     * overload fills in "B2C".
     */
    public static Intent getIntent(Activity activity, String oid, String businessCode) {
        return new Intent(activity, CommentActivity.class)
                .putExtra("oid", oid)
                .putExtra("businessCode", businessCode);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("全部评价");
        oid = intent.getStringExtra("oid");
        businessCode = intent.getStringExtra("businessCode");
        // Pull-to-refresh is off and only pull-up load-more is used, through onLoadMore below.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new CommentAdapter(businessCode);
        recyclerView.setAdapter(mAdapter);

    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        mAdapter.loadMoreComplete();
        // Undoes the increment of a failed later page. For example, if page 3 fails, page becomes
        // 2 and the next load-more asks for 3 again. A failed first page stays at 1.
        if (page > 1) {
            page--;
        }
        mRefreshLayout.finishLoadMore(false);

    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        selectComment(0);
    }

    private void getList(int page) {
        ArrayMap<String, Serializable> map = new ArrayMap<>();
        map.put("productId", oid);
        // Keep pageSize in step with the 10 passed to getTotalPage in setCommentData, or the page
        // count will not match the data.
        map.put("page", page);
        map.put("pageSize", 10);
        // The picture filter is sent only for tab 1; every other value sends an empty string.
        map.put("pic", selectType == 1 ? "TRUE" : "");
        NewRequestParams requestParams = new NewRequestParams(false).putData(map, businessCode);
        presenter.postData("api/product/customer/productEvaluate/list", ApiConfig.HOST_GROUP_APPLY, requestParams.get(), CommentVo.class);
    }

    /**
     * Left empty: paging here runs through the SmartRefreshLayout callback, not the adapter's
     * load-more.
     */
    @Override
    public void onLoadMoreRequested() {
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (dataVo instanceof CommentVo) {
            mCommentVo = (CommentVo) dataVo;
            setCommentData();
        }
    }


    @OnClick({R.id.tv_comment_all, R.id.tv_comment_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_comment_all:
                // Tapping the tab that is already active does nothing, so the list is not
                // reloaded.
                if (selectType == 0) {
                    return;
                }
                // Resetting to 0 makes selectComment request page 1, which setCommentData treats
                // as a fresh list and replaces the old one.
                page = 0;
                selectComment(0);
                break;
            case R.id.tv_comment_pic:
                if (selectType == 1) {
                    return;
                }
                page = 0;
                selectComment(1);
                break;
        }
    }

    /**
     * Each call re-enables load-more and clears the no-more-data state, because an empty first
     * page disables load-more and the previous tab may have reached its end.
     */
    private void selectComment(int i) {
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setNoMoreData(false);
        selectType = i;
        tvCommentAll.setSelected(i == 0);
        tvCommentPic.setSelected(i != 0);
        // The pre-increment gives page 1 after a reset and the next page during load-more.
        getList(++page);
    }

    private void setCommentData() {
        // Only page 1 sets totalpage and the header texts; without that, an earlier tab's totals
        // would remain.
        if (page == 1) {
            totalpage = CommonTools.getTotalPage(mCommentVo.count, 10);
            tvCommentNumber.setText(String.format("(%s)", mCommentVo.count));
            tvCommentGoodrate.setText(DoubleUtil.decimalToString(mCommentVo.goodRate) + "%");
            mAdapter.setNewData(mCommentVo.list);
            // An empty first page shows the empty view and stops further load-more requests.
            if (mAdapter.getItemCount() == 0) {
                mAdapter.setEmptyView(getEmptyView(recyclerView, "暂无评价", R.mipmap.empty_evaluate));
                mRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            mAdapter.addData(mCommentVo.list);
            mRefreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With page 1 and totalpage 3, two more pulls request pages 2 and 3, then the next pull
        // ends with no more data. selectComment is reused here, which also re-applies the current
        // tab's highlight.
        if (totalpage > page) {
            selectComment(selectType);
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
