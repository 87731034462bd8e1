/*
 * Lists the signing records of a merchant qualification and opens the signing page for any record
 * that still needs action. The list is reloaded on every resume and on pull-to-refresh from the
 * same esignList request. showContentView splits results by response type: a list response refills
 * the adapter and may jump to the success page, and a ResultVo response carries the signing URL
 * requested by a row tap. Page open and exit events are logged in onResume and onPause.
 */
package com.valrabex.qinlin.user.module.me.ui.merchants;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivityMerchantsSignBinding;
import com.valrabex.qinlin.user.eventlog.EventLogUtil;
import com.valrabex.qinlin.user.module.me.adapter.MerchantsSignAdapter;
import com.valrabex.qinlin.user.module.me.bean.MerchantsSignListVo;
import com.valrabex.qinlin.user.module.me.bean.vo.ResultVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.List;

public class MerchantsSignListActivity extends WrapperMvpActivity<MvpBasePresenter> implements OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    private ActivityMerchantsSignBinding activityMerchantsSignBinding;
    private int qualificationId;
    private MerchantsSignAdapter merchantsSignAdapter;

    /**
     * qualificationId is the only extra; initView reads it back with a default of 0.
     */
    public static Intent getIntent(Context context, int qualificationId) {
        return new Intent(context, MerchantsSignListActivity.class)
                .putExtra("qualificationId", qualificationId);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_merchants_sign;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, final Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, final Intent intent) {
        activityMerchantsSignBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        qualificationId = intent.getIntExtra("qualificationId", 0);
        titleView.setCenterText("商户认证");
        merchantsSignAdapter = new MerchantsSignAdapter();
        activityMerchantsSignBinding.mRecyclerView.setAdapter(merchantsSignAdapter);
        activityMerchantsSignBinding.mRefreshLayout.setOnRefreshListener(this);
        // The whole list arrives in one response, so only pull-to-refresh is enabled and load-more
        // is turned off.
        activityMerchantsSignBinding.mRefreshLayout.setEnableLoadMore(false);
        merchantsSignAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the statuses each time the user comes back from the signing
        // page, and it also covers the first opening of the screen.
        getList();
        EventLogUtil.INSTANCE.postMerchantsAccount("openPage",
                "openAgreementSigningPage", null, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventLogUtil.INSTANCE.postMerchantsAccount("exitPage",
                "exitAgreementSigningPage", endLogTime, null);
    }

    @Override
    public void showContentView(String requestCode, BaseVo data) {
        // Both requests on this screen come back through this one callback, so the response class
        // decides which branch runs.
        if (data instanceof MerchantsSignListVo) {
            List<MerchantsSignListVo.MerchantsSignListDetailVo> signListDetailVo = ((MerchantsSignListVo) data).data;
            merchantsSignAdapter.setNewData(signListDetailVo);
            // Stops the refresh spinner whether the load came from pull-to-refresh or from
            // onResume.
            activityMerchantsSignBinding.mRefreshLayout.finishRefresh();

            // status 2 means signed; when every item is signed, move on to the success page
            boolean hasUnsigned = false;
            // A record counts as unsigned when its status is null or anything other than 2. An
            // empty list therefore leaves hasUnsigned false and also moves to the success page, as
            // does a list like [2, 2]; a list like [2, 1] stays here.
            for (int i = 0; i < signListDetailVo.size(); i++) {
                if (signListDetailVo.get(i).status == null || signListDetailVo.get(i).status != 2) {
                    hasUnsigned = true;
                }
            }
            if (!hasUnsigned) {
                startActivity(MerchantsSuccessActivity.getIntent(mActivity, 2, false, qualificationId));
                finish();
            }

        } else if (data instanceof ResultVo) {
            // The URL returned by esignDetail opens in MerchantsEnsignActivity with the same
            // "商户认证" title.
            String url = ((ResultVo) data).url;
            LogUtils.e(url);
            startActivity(MerchantsEnsignActivity.getIntent(mActivity, url, "商户认证"));
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // Without this the spinner would keep turning after a failed load.
        activityMerchantsSignBinding.mRefreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getList();
    }

    private void getList() {
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        params.put("qualificationId", qualificationId);
        presenter.postData("user-center/qualification/esignList", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params, MerchantsSignListVo.class);
    }

    /**
     * Needs both the qualification and the record id, and its ResultVo reply is handled by the URL
     * branch of showContentView.
     */
    private void getUrl(int signRecordId) {
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        params.put("qualificationId", qualificationId);
        params.put("signRecordId", signRecordId);
        presenter.postData("user-center/qualification/esignDetail", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params, ResultVo.class);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            MerchantsSignListVo.MerchantsSignListDetailVo merchantsSignListDetailVo
                    = (MerchantsSignListVo.MerchantsSignListDetailVo) adapter.getItem(position);
            // Only rows with status -1, 0 or 1 request a signing URL; a null status, 2 or any
            // other value makes the tap do nothing.
            boolean isEnable = merchantsSignListDetailVo.status != null &&
                    (merchantsSignListDetailVo.status == -1 ||
                            merchantsSignListDetailVo.status == 0 ||
                            merchantsSignListDetailVo.status == 1);
            if (isEnable) {
                getUrl(merchantsSignListDetailVo.signRecordId);
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }
}
