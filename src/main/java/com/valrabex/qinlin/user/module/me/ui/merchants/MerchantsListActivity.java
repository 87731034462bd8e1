/*
 * Shows the signed-in user's merchant certification records and lets them open a record's detail
 * or start a new application. Each onResume and each pull-to-refresh post the same findByUserId
 * request, and showContentView either fills the adapter or, when the list is empty, opens the
 * certification form and closes this screen. Both the apply button's visibility and its click
 * handler come from getCanApply, so they follow the most recently loaded list. The needBack extra
 * decides what back does.
 */
package com.valrabex.qinlin.user.module.me.ui.merchants;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivityMerchantsListBinding;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.me.adapter.MerchantsListAdapter;
import com.valrabex.qinlin.user.module.me.bean.MerchantsListVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.jakewharton.rxbinding4.view.RxView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MerchantsListActivity extends WrapperMvpActivity<MvpBasePresenter> implements OnRefreshListener {
    /**
     * Only getIntentBack sets this to true. When it is false, back opens MainActivity instead of
     * leaving this screen.
     */
    private boolean needBack = false;

    ActivityMerchantsListBinding merchantsListBinding;
    MerchantsListAdapter merchantsListAdapter;

    public static Intent getIntent(Context context) {
        return new Intent(context, MerchantsListActivity.class);
    }

    public static Intent getIntentBack(Context context) {
        return new Intent(context, MerchantsListActivity.class).putExtra("needBack", true);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_merchants_list;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // The base class supplies the container view, and its first child is the inflated layout.
        // Every later use of merchantsListBinding, including showContentView, relies on this
        // binding being set here.
        merchantsListBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("商户认证");
        needBack = intent.getBooleanExtra("needBack", false);

        merchantsListAdapter = new MerchantsListAdapter();
        merchantsListBinding.mRecyclerView.setAdapter(merchantsListAdapter);

        merchantsListAdapter.setOnItemClickListener((adapter, view, position) -> {
            int count = adapter.getItemCount();
            // The bounds check stops a click on a stale position, such as one made while the list
            // is being replaced, from calling getItem out of range.
            if (position >= 0 && position < count) {
                Integer business_id = ((MerchantsListVo.MerchantsListDetailVo) adapter.getItem(position)).id;
                startActivity(MerchantsDetailActivity.getIntent(mActivity, business_id));
            }
        });

        merchantsListBinding.mRefreshLayout.setOnRefreshListener(this);
        // The screen only refreshes and never pages, so each response replaces the whole list.
        merchantsListBinding.mRefreshLayout.setEnableLoadMore(false);

        // throttleFirst lets the first tap in any 500 ms window through and drops the rest, so a
        // double tap opens a single certification screen.
        RxView.clicks(merchantsListBinding.btnApply).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(unit -> {
            boolean canApply = getCanApply();
            // When getCanApply is false, the certification form opens with argument 1. Otherwise a
            // toast says a certification record already exists.
            if (!canApply) {
                startActivity(MerchantsCertificationActivity.getIntent(mActivity, 1));
            } else {
                showToast("您已经存在一个商户认证信息，暂不支持申请新的商户认证");
            }
        });
    }

    /**
     * Returns true if at least one record has a non-null authStatus other than 6 or 8. A null or
     * empty list returns false. For example, statuses [6, null, 8] give false and [6, 3] give
     * true. The loop keeps going after the first match, but the result is the same.
     */
    private boolean getCanApply() {
        boolean canApply = false;
        List<MerchantsListVo.MerchantsListDetailVo> datas = merchantsListAdapter.getData();
        if (!CollectionUtils.isEmpty(datas)) {
            for (int i = 0; i < datas.size(); i++) {
                boolean temp;
                Integer authStatus = datas.get(i).authStatus;
                if (authStatus != null && authStatus != 6 && authStatus != 8) {
                    temp = true;
                } else {
                    temp = false;
                }
                if (temp) {
                    canApply = true;
                }
            }
        }
        return canApply;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs in onResume, the list reloads whenever the user comes back from the
        // detail or certification screens.
        presenter.postData("user-center/qualification/findByUserId", ApiConfig.HOST_MERCHANTS_CERTIFICATION, new NewRequestParams(true).get(), MerchantsListVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (dataVo instanceof MerchantsListVo) {
            List<MerchantsListVo.MerchantsListDetailVo> datas = ((MerchantsListVo) dataVo).data;
            if (!CollectionUtils.isEmpty(datas)) {
                merchantsListAdapter.setNewData(datas);
            } else {
                // A user with no records never sees an empty list. They are sent to the form, and
                // finish removes this screen from the back stack.
                startActivity(MerchantsCertificationActivity.getIntent(mActivity, 1));
                finish();
            }
            // The button is hidden in exactly the case where tapping it would only show the
            // "already exists" toast.
            merchantsListBinding.btnApply.setVisibility(getCanApply() ? View.GONE : View.VISIBLE);
        }
        // This runs for any response type so the refresh spinner always stops. onError does the
        // same for failed requests.
        merchantsListBinding.mRefreshLayout.finishRefresh();
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        merchantsListBinding.mRefreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The dialog is turned off before posting because the pull-down header already shows
        // progress.
        presenter.setNeedDialog(false);
        presenter.postData("user-center/qualification/findByUserId", ApiConfig.HOST_MERCHANTS_CERTIFICATION, new NewRequestParams(true).get(), MerchantsListVo.class);
    }

    @Override
    public void onBackPressedSupport() {
        if (needBack) {
            super.onBackPressedSupport();
        } else {
            // super is never called in this branch, so back does not close this screen. It
            // launches MainActivity on top instead.
            startActivity(MainActivity.getIntent(mActivity));
        }
    }
}
