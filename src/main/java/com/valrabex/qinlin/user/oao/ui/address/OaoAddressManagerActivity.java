/*
 * Shows the user's delivery addresses in a paged list with pull to refresh, and in select mode
 * returns the tapped address to the caller. loadData starts a refresh, onRefresh resets page to 1
 * and calls getData, and showContentView replaces the list for page 1 or appends later pages.
 * onLoadMore moves to the next page until it passes pageCount. The edit icon and onViewClicked
 * open OaoAddAddressActivity, and the OaoAddressEvent that screen posts makes onEvent reload from
 * page 1.
 */
package com.valrabex.qinlin.user.oao.ui.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.databinding.ActivityOaoAddressManagerBinding;
import com.valrabex.qinlin.user.oao.event.OaoAddressEvent;
import com.valrabex.qinlin.user.oao.javabean.OaoAddressListVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.ResourcesUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * des:地址管理
 */
@BindEventBus
public class OaoAddressManagerActivity extends WrapperMvpActivity<MvpBasePresenter> implements OnRefreshLoadMoreListener {

    /**
     * Result extra key under which a selected ListBean is returned to the caller.
     */
    public static final String OAO_SELECT_ADDRESS = "OAO_SELECT_ADDRESS";

    public static Intent getIntent(Context activity) {
        return getIntent(activity, false);
    }

    /**
     * isSelect decides whether tapping a row returns that address as the result or does nothing.
     */
    public static Intent getIntent(Context activity, boolean isSelect) {
        return new Intent(activity, OaoAddressManagerActivity.class)
                .putExtra("isSelect", isSelect);
    }

    private ActivityOaoAddressManagerBinding mBinding;

    private BaseQuickAdapter<OaoAddressListVo.ListBean, BaseRecyclerHolder> mAdapter;

    /**
     * The page number sent to the server starts at 1 and is compared with pageCount in onLoadMore.
     */
    private int page = 1;
    /**
     * Total page count, set from the first-page response via CommonTools.getTotalPage with
     * pageSize.
     */
    private int pageCount;
    private int pageSize = 10;
    private boolean isSelect;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_oao_address_manager;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent data) {
        isSelect = data.getBooleanExtra("isSelect",false);
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("地址管理");
        mBinding.mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new BaseQuickAdapter<OaoAddressListVo.ListBean, BaseRecyclerHolder>(R.layout.adapter_oao_address_list) {
            @Override
            protected void convert(BaseRecyclerHolder helper, OaoAddressListVo.ListBean item) {
                helper.addOnClickListener(R.id.iv_aoal_edit);
                TextView textView = helper.getView(R.id.tv_aoal_address);
                // getTagRes returns -1 for a missing or unknown tag, so the row shows plain text;
                // otherwise the tag image is passed to ResourcesUtil.getImageSpan with the text.
                if (getTagRes(item.tags) == -1) {
                    textView.setText(item.province + item.city + item.area +item.regionName+ item.address);
                } else {
                    textView.setText(ResourcesUtil.getImageSpan(mContext,getTagRes(item.tags),item.province + item.city + item.area+item.regionName + item.address));
                }
                // A sex of 0 shows the female form of address; any other value shows the male
                // form.
                helper.setText(R.id.tv_aoal_name_sex_mobile, String.format("%s  %s  %s", item.name, item.sex == 0 ? "女士" : "先生", item.mobile));
            }
        };
        mBinding.mRecyclerView.setAdapter(mAdapter);

        // Only the edit icon is registered as a child click in convert, so this opens the edit
        // screen for that row's bean.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_aoal_edit) {
                startActivity(OaoAddAddressActivity.getIntent(mActivity, mAdapter.getItem(position)));
            }
        });

        // Outside select mode row taps have no effect; in select mode the chosen bean goes back
        // with RESULT_OK and the screen closes.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isSelect) {
                Intent intent = new Intent();
                intent.putExtra(OAO_SELECT_ADDRESS, mAdapter.getItem(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent data) {
        mBinding.mRefreshLayout.autoRefresh();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Only list responses are handled, so other posted requests change nothing here.
        if (url.contains("api/user/customer/userDeliveryAddress/list")) {
            OaoAddressListVo listVo = (OaoAddressListVo) dataVo;
            // Page 1 sets the empty view when the count is 0, recomputes pageCount, replaces the
            // data and ends the refresh; later pages append and end the load-more.
            if (page == 1) {
                if (listVo.count == 0) {
                    mAdapter.setEmptyView(getEmptyView(mBinding.mRecyclerView, "您还没有添加地址", R.mipmap.oao_no_positioning));
                }
                pageCount = CommonTools.getTotalPage(listVo.count, pageSize);
                mAdapter.setNewData(listVo.list);
                mBinding.mRefreshLayout.finishRefresh();
            } else {
                mAdapter.addData(listVo.list);
                mBinding.mRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override

    public void onRefresh(RefreshLayout refreshLayout) {
        // Load-more is enabled again because onLoadMore may have disabled it after the last page.
        page = 1;
        mBinding.mRefreshLayout.setEnableLoadMore(true);
        getData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the check. If pageCount is 3 and page is 3, ++page gives 4, so no
        // request is sent and load-more is turned off until the next refresh.
        if (pageCount >= ++page) {
            getData();
        } else {
            mBinding.mRefreshLayout.finishLoadMore();
            mBinding.mRefreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * Opens the add screen with no extra; after a save, its OaoAddressEvent refreshes this list.
     */
    public void onViewClicked(View view) {
        startActivity(OaoAddAddressActivity.getIntent(mActivity));
    }

    /**
     * Requests the current page with pageSize rows, and the response comes back through
     * showContentView as an OaoAddressListVo.
     */
    private void getData() {
        Map<String, Serializable> params = new ArrayMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        presenter.postData("api/user/customer/userDeliveryAddress/list", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).oaoData(params).get(), OaoAddressListVo.class);
    }

    private int getTagRes(String tag) {
        if (TextUtils.isEmpty(tag)) return -1;
        switch (tag) {
            case "家":
                return R.mipmap.ad_tag_select_1;
            case "父母家":
                return R.mipmap.ad_tag_select_2;
            case "公司":
                return R.mipmap.ad_tag_select_3;
            case "学校":
                return R.mipmap.ad_tag_select_4;
            case "其他":
                return R.mipmap.ad_tag_select_5;
            default:
                return -1;
        }
    }

    /**
     * Runs on the main thread because it drives the refresh layout, which restarts from page 1
     * through onRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OaoAddressEvent event) {
        mBinding.mRefreshLayout.autoRefresh();
    }
}
