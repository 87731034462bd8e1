/*
 * Shows one level of areas in a RecyclerView, marks the tapped item and passes it to the owning
 * activity's AddressListClickListener. The data may arrive before or after the view exists.
 * setAddressData stores the list and clears all marks, and pushes it to the adapter only once
 * initView has built one. Otherwise initView builds the adapter from the stored list.
 */
package com.valrabex.qinlin.user.module.me.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.CommonRecyclerBinding;
import com.valrabex.qinlin.user.module.me.bean.ServiceProviderAddressVo;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class ServiceProviderAddressListFragment extends WrapperMvpFragment<MvpBasePresenter> {

    private CommonRecyclerBinding mBinding;
    private ServiceProviderAddressChooseActivity.AddressListClickListener mAddressListClickListener;

    private List<ServiceProviderAddressVo.AddressVo> list;
    private BaseQuickAdapter<ServiceProviderAddressVo.AddressVo, BaseViewHolder> mAdapter;
    public static ServiceProviderAddressListFragment newInstance() {
        ServiceProviderAddressListFragment fragment = new ServiceProviderAddressListFragment();
        return fragment;
    }

    @Override
    public int getViewLayout() {
        return R.layout.common_recycler;
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.bind(getView());
        // The adapter wraps the list field. That field is still null if setAddressData was not
        // called before initView.
        mAdapter = new BaseQuickAdapter<ServiceProviderAddressVo.AddressVo, BaseViewHolder>(R.layout.lib_item_address, list) {

            @Override
            protected void convert(BaseViewHolder helper, ServiceProviderAddressVo.AddressVo item) {
                // setGone shows the check image when isSelector is true and hides it otherwise, so
                // only the marked item shows it.
                helper.setGone(R.id.imgSelect, item.isSelector);
                helper.setText(R.id.tvAddressName, item.area_name);
            }
        };
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ServiceProviderAddressVo.AddressVo addressVo = mAdapter.getItem(position);
            // The listener runs before the marks change, and marks change only when a listener is
            // set. Clearing every flag and then setting one leaves at most one item marked.
            if (mAddressListClickListener != null) {
                mAddressListClickListener.onClick(addressVo);
                for (ServiceProviderAddressVo.AddressVo AddressVo : list) {
                    AddressVo.isSelector = false;
                }
                addressVo.isSelector = true;
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    public void setAddressData(List<ServiceProviderAddressVo.AddressVo> list) {
        // A null list is ignored, and any earlier list stays in place.
        if (list == null) {
            return;
        }
        this.list = list;
        // All flags are cleared so a list that is shown again starts with nothing marked.
        for (ServiceProviderAddressVo.AddressVo AddressVo : list) {
            AddressVo.isSelector = false;
        }
        // Before initView there is no adapter yet, and initView picks up the stored list instead.
        if (mAdapter != null) {
            mAdapter.setNewData(list);
        }
    }

    public void setAddressListClickListener(ServiceProviderAddressChooseActivity.AddressListClickListener addressListClickListener) {
        this.mAddressListClickListener = addressListClickListener;
    }
}
