/*
 * Shows a paged task incentive detail list for the month and type of the BillDetailListBean passed
 * in the intent. loadData starts an automatic refresh, onRefresh resets page to 1, and onLoadMore
 * asks for the next page only while pages remain. Each request goes through the presenter, and
 * showContentView hands the reply to setData, which replaces the rows on page 1 and appends them
 * otherwise. page, pageSize and pageCount are the state these callbacks share.
 */
package com.valrabex.qinlin.user.module.managerme.ui.bill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.CommonRefreshBinding;
import com.valrabex.qinlin.user.module.managerme.adpter.TaskMotivationDetailAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.BillDetailListBean;
import com.valrabex.qinlin.user.module.managerme.vo.TaskMotivationDetailVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Map;

public class TaskMotivationDetailActivity extends WrapperMvpActivity<MvpBasePresenter> implements OnRefreshLoadMoreListener {

    private CommonRefreshBinding mBinding;
    private TaskMotivationDetailAdapter mAdapter;
    private BillDetailListBean bean;
    /**
     * page is the one-based page to request next; pageCount is the total page count, computed only
     * from the first page reply.
     */
    private int page=1;
    private int pageSize=10;
    private int pageCount=0;

    public static Intent getIntent(Context context, BillDetailListBean listBean) {
        return new Intent(context, TaskMotivationDetailActivity.class)
                .putExtra("bean", listBean)
                ;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.common_refresh;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView mTitleView, Intent intent) {
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));

        // The bean supplies month and type to every request in getData.
        bean=(BillDetailListBean)intent.getSerializableExtra("bean");
        if(bean==null){
            finish();
        }

        mTitleView.setCenterText("任务激励明细");
        mBinding.mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mAdapter = new TaskMotivationDetailAdapter();
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // autoRefresh runs the refresh animation and calls onRefresh, which issues the first
        // request.
        mBinding.mRefreshLayout.autoRefresh();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Matched by url suffix; other replies are ignored.
        if(url.endsWith("Boss/taskMotivationDetail")){
            setData((TaskMotivationDetailVo) dataVo);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset before the request so setData treats the reply as a fresh first page.
        page=1;
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With pageCount 3, load more requests pages 2 and 3; once page reaches 3 the else branch
        // ends loading and stops load more triggering on a screen that is not full.
        if(pageCount>page){
            page++;
            getData();
        }else{
            mBinding.mRefreshLayout.finishLoadMore();
            mBinding.mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        }
    }

    private void getData() {
        // Paging and filter values are serialized to a JSON string and sent as the single "data"
        // parameter.
        Map<String,Object> map=new ArrayMap<>();
        map.put("page_size",pageSize);
        map.put("current_page",page);
        map.put("month",bean.getMonth());
        map.put("type",bean.getType());
        presenter.postData("Boss/taskMotivationDetail", ApiConfig.HOST2, new NewRequestParams().put("data",JSON.toJSONString(map)).get(), TaskMotivationDetailVo.class);
    }

    private void setData(TaskMotivationDetailVo vo) {
        // The total from the first page sets pageCount, and a total of 0 installs the empty view
        // with the empty-state icon.
        if (page == 1) {
            pageCount = CommonTools.getTotalPage(vo.getTotal(), pageSize);
            if (vo.getTotal()==0) {
                mAdapter.setEmptyView(getEmptyView(mBinding.mRecyclerView, "暂无数据~", R.mipmap.icon_integral_empty));
            }
            mAdapter.setNewData(vo.getList());
            mBinding.mRefreshLayout.finishRefresh();
        } else {
            // Later pages append, so rows from earlier pages stay in place.
            mAdapter.addData(vo.getList());
            mBinding.mRefreshLayout.finishLoadMore();
        }
    }
}
