/*
 * Shopping cart list for one business code, refreshed by pull-down only. newInstance stores the
 * code in the arguments, and initView reads it back. getCartData then sends it with every cart
 * request. The response fills the adapter, and success and error both stop the refresh animation.
 */
package com.valrabex.qinlin.user.qy.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.CommonRefreshBinding;
import com.valrabex.qinlin.user.module.cart.vo.B2CCartListVo;
import com.valrabex.qinlin.user.qy.adapter.QyCartAdapter;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

/**
 * des:千人千面购物车
 */
public class QyCartFragment extends WrapperMvpFragment<MvpBasePresenter> implements OnRefreshListener {
    private static final String KEY_BUSINESS_CODE = "businessCode";
    private CommonRefreshBinding mBinding;
    private QyCartAdapter adapter;
    private String businessCode;

    public static QyCartFragment newInstance(String businessCode) {
        Bundle args = new Bundle();
        args.putString(KEY_BUSINESS_CODE, businessCode);
        QyCartFragment fragment = new QyCartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // getArguments is non-null only when the fragment was built through newInstance; other
        // construction paths would fail here.
        businessCode = getArguments().getString(KEY_BUSINESS_CODE);
        mBinding = DataBindingUtil.bind(getView());
        mBinding.mRefreshLayout.setOnRefreshListener(this);
        // The cart is loaded as one list, so there is no load-more.
        mBinding.mRefreshLayout.setEnableLoadMore(false);
        adapter = new QyCartAdapter();
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        presenter.setNeedDialog(false);
        // Starts the refresh animation, which calls onRefresh and so getCartData.
        mBinding.mRefreshLayout.autoRefresh();
    }

    @Override
    public int getViewLayout() {
        return R.layout.common_refresh;
    }

    @Override
    public void showContentView(String url, BaseVo data) {
        if (url.contains(ApiConfig.API_PRODUCT_CUSTOMER_CART_LIST)) {
            B2CCartListVo listVo = (B2CCartListVo) data;
            // With a zero count the adapter shows the empty-cart view.
            if (listVo.count == 0) {
                adapter.setEmptyView(getEmptyView(mBinding.mRecyclerView, R.mipmap.cart_empty, "暂无商品~"));
            }
            adapter.handleData(listVo);
            mBinding.mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onError(ResponseInfo info) {
        // Without this the spinner would keep turning after a failed request.
        super.onError(info);
        mBinding.mRefreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getCartData();
    }

    public void getCartData() {
        // Sends an empty payload map together with the business code read in initView.
        presenter.postData(ApiConfig.API_PRODUCT_CUSTOMER_CART_LIST, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(new HashMap<>(0), businessCode).get(), B2CCartListVo.class);
    }
}
