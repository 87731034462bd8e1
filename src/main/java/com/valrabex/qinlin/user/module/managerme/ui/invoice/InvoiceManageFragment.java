/*
 * Shows one status tab of the member's invoice list as a paged, pull-to-refresh list. A pull, the
 * first lazy init, the tab becoming visible or an InvoiceSubmitEvent each reset page to 1 and call
 * getInvoiceList. The adapter's load-more raises page before making the same call. The presenter
 * answers through showContentView, which passes the parsed list to handleData. page, totalpage and
 * the adapter state are shared by these paths, and onError undoes a failed page step.
 */
package com.valrabex.qinlin.user.module.managerme.ui.invoice;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.event.InvoiceSubmitEvent;
import com.valrabex.qinlin.user.module.managerme.adapter.InvoiceManageAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.InvoiceListVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvoiceManageFragment extends WrapperMvpFragment<MvpBasePresenter> implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private InvoiceManageAdapter mAdapter;

    /**
     * page is the 1-based page being requested. totalpage is set from the first page's count. type
     * is the status tab sent with every request.
     */
    private int page = 1, totalpage, type;


    /**
     * The type stored here is read back in initView and sent to the server as "status".
     */
    public static InvoiceManageFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        InvoiceManageFragment fragment = new InvoiceManageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        type = getArguments().getInt("type");
        mRefreshLayout.setOnRefreshListener(this);
        mAdapter = new InvoiceManageAdapter();
        mAdapter.setLoadMoreView(new CustomerLoadMoreView());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        // Clicks do nothing for items with heguibao of 1 or already invoiced. Items already posted
        // only show a toast saying the submitted voucher is under review. Any other item opens its
        // details screen.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                InvoiceListVo.ListBean listBean = (InvoiceListVo.ListBean) adapter.getItem(position);
                if (listBean.heguibao == 1 || listBean.is_invoice) return;
                if (listBean.is_post) {
                    showToast("您提交的发票凭证正在审核中，请耐心等待");
                    return;
                }
                startActivity(InvoiceDetailsActivity.getIntent(_mActivity, listBean));
            }
        });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        mRefreshLayout.autoRefresh();
    }

    /**
     * mRefreshLayout is null until the view is bound, and the pager can set this hint before that
     * happens, so the check keeps early calls from failing. After binding, each time the tab
     * becomes visible it reloads from page 1.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mRefreshLayout != null) {
            if (isVisibleToUser)
                mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("api/member_assets/getInvoiceList")) {
            InvoiceListVo vo = (InvoiceListVo) dataVo;
            handleData(vo);
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // A failed first page only stops the refresh spinner. A failed later page steps page back,
        // so after a failed request for page 3 the next load-more asks for page 3 again.
        if (page == 1) {
            mRefreshLayout.finishRefresh();
        } else {
            page--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRefresh(RefreshLayout RefreshLayout) {
        page = 1;
        getInvoiceList();
    }

    /**
     * Nothing is requested once page has reached totalpage.
     */
    @Override
    public void onLoadMoreRequested() {
        if (page < totalpage) {
            page++;
            getInvoiceList();
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    private void getInvoiceList() {
        // The page size of 10 must stay equal to the 10 used for totalpage in handleData, or the
        // page count and the loaded items disagree.
        NewRequestParams params = new NewRequestParams(true)
                .put("page", page)
                .put("pageSize", 10)
                .put("status", type);
        presenter.postData("api/member_assets/getInvoiceList", params.get(), InvoiceListVo.class);
    }

    @Override
    public int getViewLayout() {
        return R.layout.fragment_invoice_manage;
    }

    /**
     * Page 1 replaces the list and, when count is non-zero, sets totalpage. Later pages are
     * appended and close the load-more footer.
     */
    private void handleData(InvoiceListVo data) {
        if (page == 1) {
            mRefreshLayout.finishRefresh();
            if (data.count == 0) {
                mAdapter.setEmptyView(getEmptyView(mRecyclerView, "暂无数据", R.mipmap.bill_common_empty));
            } else {
                totalpage = CommonTools.getTotalPage(data.count, 10);
            }
            mAdapter.setNewData(data.list);
        } else {
            mAdapter.addData(data.list);
            mAdapter.loadMoreComplete();
        }
        // Turns load-more off once the last page is in; with totalpage 3 this happens right after
        // page 3 loads.
        if (page >= totalpage) {
            mAdapter.setEnableLoadMore(false);
        }
    }

    /**
     * Any InvoiceSubmitEvent reloads the list from page 1 on the main thread, going through the
     * refresh animation and then onRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(InvoiceSubmitEvent event) {
        mRefreshLayout.autoRefresh();
    }
}
