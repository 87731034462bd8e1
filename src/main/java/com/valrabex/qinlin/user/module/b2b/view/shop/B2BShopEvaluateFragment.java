/*
 * Lists a supplier's evaluations ten per page, with two tabs that choose between all evaluations
 * and only those with pictures. The first request is sent on first display, and every response
 * lands in showContentView. There, page 1 replaces the list and sets pageCount, and later pages
 * are appended. The page counter, the selected tab and the adapter's load-more state are shared
 * across these calls and kept in step by getData, onLoadMoreRequested and onError.
 */
package com.valrabex.qinlin.user.module.b2b.view.shop;

import android.os.Bundle;
import android.view.View;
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
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.io.Serializable;

public class B2BShopEvaluateFragment extends WrapperMvpFragment<MvpBasePresenter> implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tv_fbse_all)
    TextView tvFbseAll;
    @BindView(R.id.tv_fbse_pic)
    TextView tvFbsePic;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * page starts at 1, goes up before each load-more request, and goes back down when that
     * request fails. pageCount comes from the total in the first page's response.
     */
    private int page = 1;
    private int pageCount;
    private String supplierId;
    private String businessCode;
    private CommentAdapter mAdapter;

    public static B2BShopEvaluateFragment newInstance(String supplierId, String businessCode) {
        Bundle bundle = new Bundle();
        bundle.putString("supplierId", supplierId);
        bundle.putString("businessCode", businessCode);
        B2BShopEvaluateFragment mFragment = new B2BShopEvaluateFragment();
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public int getViewLayout() {
        return R.layout.fragment_b2b_shop_evaluate;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        businessCode = getArguments().getString("businessCode");
        supplierId = getArguments().getString("supplierId");
        mAdapter = new CommentAdapter(businessCode);
        mAdapter.setLoadMoreView(new CustomerLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first load happens here, on first display, rather than in loadData, and it uses the
        // all-evaluations filter.
        getData(true);
    }

    @Override
    public void showContentView(String api, BaseVo dataVo) {
        if (api.contains("api/product/customer/productEvaluate/list")) {
            CommentVo vo = (CommentVo) dataVo;
            // Page 1 covers both the first load and a tab switch: it replaces the list and scrolls
            // to the top. Later pages only append and end the loading footer.
            if (page == 1) {
                if (vo.count == 0) {
                    mAdapter.setEmptyView(getEmptyView(mRecyclerView, "", R.mipmap.icon_b2b_shop_evaluate_empty));
                }
                // With ten per page, pageCount bounds load-more. If it is 3, the request that
                // raises page to 4 disables load-more instead of fetching.
                pageCount = CommonTools.getTotalPage(vo.count, 10);
                mAdapter.setNewData(vo.list);
                mRecyclerView.smoothScrollToPosition(0);
            } else {
                mAdapter.addData(vo.list);
                mAdapter.loadMoreComplete();
            }
        }
    }

    @OnClick({R.id.tv_fbse_all, R.id.tv_fbse_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_fbse_all:
                page = 1;
                getData(true);
                break;
            case R.id.tv_fbse_pic:
                page = 1;
                getData(false);
                break;
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        if (page > 1) {
            // A failed later page rolls page back, so the next load-more retries that same page. A
            // failed first page leaves page and the list as they are.
            page--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        if (++page <= pageCount) {
            // The all tab's selected state doubles as the current filter, so later pages keep the
            // filter of the tab last chosen.
            getData(tvFbseAll.isSelected());
        } else {
            mAdapter.setEnableLoadMore(false);
        }
    }

    private void getData(boolean isAll) {
        // The tabs are selected here, before the request, so their state always matches the filter
        // that was sent.
        tvFbseAll.setSelected(isAll);
        tvFbsePic.setSelected(!isAll);
        ArrayMap<String, Serializable> map = new ArrayMap<>();
        map.put("commonSupplierId", supplierId);
        map.put("page", page);
        map.put("pageSize", 10);
        // pic is null for all evaluations and "TRUE" when the picture tab is chosen. page and
        // pageSize follow the ten-per-page scheme that pageCount uses.
        map.put("pic", isAll ? null : "TRUE");
        presenter.postData("api/product/customer/productEvaluate/list", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(map, businessCode).get(), CommentVo.class);
    }
}
