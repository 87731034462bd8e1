/*
 * Lists the user's enterprise qualifications in a pull-to-refresh list and sends each row to a
 * detail or result screen. Every load goes through the refresh layout: autoRefresh calls
 * onRefresh, which posts the list request, and showContentView ends the refresh and fills the
 * adapter. The same reply sets isAuthing, and both the "add" title button and the row clicks check
 * it to block actions while a record is under review. Event 1003 on the bus restarts the refresh,
 * so screens opened from here can have the list reloaded after they submit.
 */
package com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.event.EventBean;
import com.valrabex.qinlin.user.databinding.CommonRefreshBinding;
import com.valrabex.qinlin.user.module.managerme.adapter.EnterpriseQualificationAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.EnterpriseQualificationVo;
import com.valrabex.qinlin.user.module.me.ui.compliance.ComplianceAuthResultActivity;
import com.valrabex.qinlin.user.module.me.ui.merchants.MerchantsDetailActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc   : 企业资质列表
 */
@BindEventBus
public class EnterpriseQualificationActivity extends WrapperMvpActivity<MvpBasePresenter> implements OnRefreshListener {


    /**
     * Takes no extras; the list always comes from the server.
     */
    public static Intent getIntent(Activity mActivity) {
        return new Intent(mActivity, EnterpriseQualificationActivity.class);
    }

    private CommonRefreshBinding mBinding;
    private EnterpriseQualificationAdapter mAdapter;

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Binds to the first child of the base container, where the shared common_refresh layout
        // is placed.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));

        // While any record is under review, the add button only shows a toast and does not open
        // the type chooser.
        titleView.setCenterText("企业资质").setRightText("添加资质").setChildClickListener(R.id.title_tv_right, v -> {
            if (isAuthing) {
                showToast("您有待处理的企业资质，请耐心等待");
            } else {
                startActivity(EnterpriseQualificationTypeActivity.getIntent(mActivity));
            }
        });

        mBinding.mRefreshLayout.setOnRefreshListener(this);
        mAdapter = new EnterpriseQualificationAdapter();
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows are blocked only when they are themselves pending (status 1) and a pending
            // record exists; other rows stay clickable.
            if (isAuthing && mAdapter.getItem(position).status == 1) {
                showToast("审核中，请耐心等候");
                return;
            }
            EnterpriseQualificationVo.ListBean listBean = mAdapter.getItem(position);
            // A null flag counts as false. A null user_id opens the merchant detail with id 0, and
            // a non-numeric one ends in the parse-error toast.
            if (listBean.is_sidian != null && listBean.is_sidian) {
                try {
                    int id = listBean.user_id == null ? 0 : Integer.parseInt(listBean.user_id);
                    startActivity(MerchantsDetailActivity.getIntent(mActivity, id));
                } catch (Exception e) {
                    showToast("解析报错");
                }
            } else {
                // authWay 4 goes to the compliance result screen; every other row opens the
                // business licence screen for its own id.
                if (mAdapter.getItem(position).authWay == 4) {
                    startActivity(ComplianceAuthResultActivity.getIntent(mActivity));
                } else {
                    startActivity(CertificationBusinessLicenseActivity.getIntent(mActivity, mAdapter.getItem(position).id));
                }
            }
        });

    }

    @Override
    protected int getViewLayout() {
        return R.layout.common_refresh;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Starts the refresh animation, which calls onRefresh and so makes the first request.
        mBinding.mRefreshLayout.autoRefresh();
    }

    @Override
    public void showContentView(String url, BaseVo datavo) {
        if (url.contains(ApiConfig.getEnterpriseAuthList)) {
            // Called first so the spinner stops even when the list turns out to be empty.
            mBinding.mRefreshLayout.finishRefresh();
            EnterpriseQualificationVo vo = (EnterpriseQualificationVo) datavo;
            // A null or empty list gets the "no data" view; setNewData still runs so old rows are
            // replaced.
            if (vo.list == null || vo.list.size() == 0) {
                mAdapter.setEmptyView(getEmptyView(mBinding.mRecyclerView, R.mipmap.bill_common_empty, "暂无数据"));
            }
            mAdapter.setNewData(vo.list);
            // isAuthing is worked out again on each reply, and rows with authWay 4 are left out of
            // the count. For example, rows (authWay 4, status 1) and (authWay 2, status 2) give a
            // count of 0, so isAuthing goes back to false.
            int _isAuthing = 0;
            for (int i = 0; vo.list != null && i < vo.list.size(); i++) {
                EnterpriseQualificationVo.ListBean listBean = vo.list.get(i);
                if (listBean.authWay != 4) {
                    if (listBean.status == 1) {
                        isAuthing = true;
                        _isAuthing++;
                    }
                }
            }
            if (_isAuthing == 0) {
                isAuthing = false;
            }
        }
    }

    /**
     * true代表里面有审核中的数据
     */
    private boolean isAuthing;

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Each pull reloads the whole list; the request does not page.
        getEnterpriseAuthList();
    }

    private void getEnterpriseAuthList() {
        presenter.postData(ApiConfig.getEnterpriseAuthList, EnterpriseQualificationVo.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBean bean) {
        // Other types are ignored; 1003 restarts the same refresh path that loadData uses.
        if (bean.getType() == 1003) {//刷新企业资质数据
            mBinding.mRefreshLayout.autoRefresh();
        }
    }
}
