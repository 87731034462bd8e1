/*
 * Shows one business's order list as a paged, pull-to-refresh list. newInstance stores the
 * business code in the arguments, and initView reads it back and wires the refresh layout and
 * adapter. onLazyInitView starts an automatic refresh, which lands in onRefresh. Both onRefresh
 * and onLoadMore call getData, which posts the order-list request; the reply comes back through
 * showContentView into handleData, which replaces or appends rows, while onError closes the
 * indicators. The page and pageCount fields are the paging state shared by these calls.
 */
package com.valrabex.qinlin.user.qy.view;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.databinding.CommonRefreshBinding;
import com.valrabex.qinlin.user.module.order.vo.RefactorOrderListVo;
import com.valrabex.qinlin.user.qy.adapter.QyOrderAdapter;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class QyOrderFragment extends WrapperMvpFragment<MvpBasePresenter> implements OnRefreshLoadMoreListener {
	public static QyOrderFragment newInstance(String businessCode) {
		Bundle args = new Bundle();
		args.putString("businessCode", businessCode);
		QyOrderFragment fragment = new QyOrderFragment();
		fragment.setArguments(args);
		return fragment;
	}

	private CommonRefreshBinding mBinding;

	private QyOrderAdapter mAdapter;
	/**
	 * 1-based page that the next request asks for; onRefresh resets it, onLoadMore advances it and
	 * onError steps it back.
	 */
	private int page = 1;
	private int pageSize = 10;
	/**
	 * Total page count, set only from a first-page reply; while it is still 0, a load-more moves
	 * page to 2, finds 2 > 0 and stops with no more data.
	 */
	private int pageCount;
	private String businessCode;

	@Override
	protected void initView(Bundle savedInstanceState) {
		// getArguments() is null unless the fragment came from newInstance, so creating it any
		// other way fails here.
		businessCode = getArguments().getString("businessCode");
		mBinding = DataBindingUtil.bind(getView());
		mBinding.mRefreshLayout.setOnRefreshLoadMoreListener(this);
		mAdapter = new QyOrderAdapter();
		mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
		mBinding.mRecyclerView.setAdapter(mAdapter);
	}

	@Override
	public void onLazyInitView(Bundle savedInstanceState) {
		super.onLazyInitView(savedInstanceState);
		if (mBinding.mRefreshLayout != null) {
			presenter.setNeedDialog(false);
			mBinding.mRefreshLayout.autoRefresh();
		}
	}

	@Override
	public int getViewLayout() {
		return R.layout.common_refresh;
	}

	@Override
	public void showContentView(String url, BaseVo dataVo) {
		if (url.contains(ApiConfig.API_ORDER_LIST)) {
			handleData((RefactorOrderListVo) dataVo);
		}
	}

	@Override
	public void onError(ResponseInfo responseInfo) {
		super.onError(responseInfo);
		if (TextUtils.isEmpty(responseInfo.url)) {
			return;
		}
		if (responseInfo.url.contains(ApiConfig.API_ORDER_LIST)) {
			mBinding.mRefreshLayout.finishRefresh();
			// A failed load-more undoes its increment so the same page is asked for again: if page
			// 3 fails, page drops to 2 and the next load-more requests 3 again.
			if (page > 1) {
				page--;
				mBinding.mRefreshLayout.finishLoadMore(false);
			}
		}
	}

	@Override
	protected void loadData(Bundle savedInstanceState) {

	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		page = 1;
		getData();
	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		page++;
		// With pageCount 3, once page 3 has loaded page becomes 4, which is past the end, so no
		// request is sent.
		if (page > pageCount) {
			mBinding.mRefreshLayout.finishLoadMoreWithNoMoreData();
		} else {
			getData();
		}
	}

	private void getData() {
		Map<String, Serializable> param = new HashMap<>();
		param.put("page", page);
		param.put("pageSize", pageSize);
		param.put("customerKeyWord", "");
		param.put("status", "");
		// cityId is added only when a location is known; otherwise the key is left out of the
		// request.
		if (WrapperApplication.getOaoLocationBean() != null)
			param.put("cityId", WrapperApplication.getOaoLocationBean().cityId);
		NewRequestParams params = new NewRequestParams(false).putData(param, businessCode);
		presenter.postData(ApiConfig.API_ORDER_LIST, ApiConfig.HOST_GROUP_APPLY, params.get(), RefactorOrderListVo.class);
	}

	private void handleData(RefactorOrderListVo data) {
		// The first page resets the list and pageCount; later pages only append to what is shown.
		if (page == 1) {
			// An empty result shows the empty view and turns off loading more.
			if (data.count == 0) {
				mAdapter.setEmptyView(getEmptyView(mBinding.mRecyclerView, R.mipmap.icon_b2b_order_empty, ""));
				mBinding.mRefreshLayout.finishLoadMoreWithNoMoreData();
			}
			pageCount = CommonTools.getTotalPage(data.count, pageSize);
			mAdapter.setNewData(data.list);
			mBinding.mRefreshLayout.finishRefresh();
		} else {
			mAdapter.addData(data.list);
			mBinding.mRefreshLayout.finishLoadMore();
		}
	}
}
