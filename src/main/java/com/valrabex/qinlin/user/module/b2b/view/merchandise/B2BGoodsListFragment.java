/*
 * Shows a two-column grid of goods for one navigation entry, fetched page by page through the
 * presenter's getProductList call, and opens the goods detail screen when an item is tapped.
 * initView must run first: it reads the business code and navigation bean from the arguments and
 * builds the adapter that later steps fill. onLazyInitView and location-change events reset page
 * to 1 and request it, while the adapter's load-more callback raises page and requests the next
 * one. Responses come back through showContentView, which replaces the list for page 1 and appends
 * otherwise, and onError steps page back when a later page fails.
 */
package com.valrabex.qinlin.user.module.b2b.view.merchandise;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.module.b2b.adapter.B2bGoodsListAdapter;
import com.valrabex.qinlin.user.module.b2b.presenter.B2BCartPresenter;
import com.valrabex.qinlin.user.module.b2b.vo.B2BNavigationVo;
import com.valrabex.qinlin.user.module.b2c.event.LocationChange;
import com.valrabex.qinlin.user.module.home.vo.ClassGoodsListVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class B2BGoodsListFragment extends WrapperMvpFragment<B2BCartPresenter> implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private B2bGoodsListAdapter mAdapter;
    /**
     * Navigation entry taken from the arguments; its frontCategoryId and marketingLabel are the
     * filters of every product request, and when it is null no request is sent.
     */
    private B2BNavigationVo.ListBean mBean;
    private String marketingLabel;
    /**
     * One-based page number of the request in flight or last loaded; showContentView reads it to
     * choose between replacing and appending, so it must match the page the response belongs to.
     */
    private int page = 1;
    /**
     * Total page count taken from the first-page response; load-more stays enabled only while page
     * is below it.
     */
    private int pageCount;
    private int pageSize = 20;
    private String businessCode = "B2B";

    /**
     * Both values travel in the argument Bundle, so they are still there when the fragment is
     * recreated.
     */
    public static B2BGoodsListFragment newInstance(String businessCode, B2BNavigationVo.ListBean bean) {
        Bundle args = new Bundle();
        B2BGoodsListFragment fragment = new B2BGoodsListFragment();
        args.putString("businessCode", businessCode);
        args.putSerializable("bean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getViewLayout() {
        return R.layout.fragment_area_select;
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Replaces the default business code with the argument, so the adapter, the presenter and
        // the detail screen all get the value passed to newInstance.
        businessCode = getArguments().getString("businessCode");
        mBean = (B2BNavigationVo.ListBean) getArguments().getSerializable("bean");
        mAdapter = new B2bGoodsListAdapter();
        mAdapter.setBusinessCode(businessCode);
        mRecyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 2));
        // Each cell gets a 12dp gap below and on its left; no right or top offset is set.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DensityUtil.dp2px(12f);
                outRect.left = DensityUtil.dp2px(12f);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                {
                    ClassGoodsListVo.ListBean item = mAdapter.getItem(position);
                    // Opens the detail screen for the tapped goods id, tagging the visit with a
                    // source from EventSourceEnum and the goods name as its value.
                    startActivity(B2BGoodsActivity.getIntent(_mActivity, item.id, businessCode)
                            .putExtra("source", EventSourceEnum.SOURCE_BIAO_QIAN.getSource())
                            .putExtra("sourceValue", item.name));
                }
        );
        // Scrolling to the end of the list now calls onLoadMoreRequested on this fragment.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setLoadMoreView(new CustomerLoadMoreView());
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        page = 1;
        // The presenter's business code is assigned before the bean check, so it is set even when
        // no request follows.
        presenter.businessCode = businessCode;
        if (mBean == null) return;
        presenter.setNeedDialog(false);
        getData();
    }

    private void getData() {
        presenter.getProductList(page, pageSize, mBean.frontCategoryId, mBean.marketingLabel);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Accepts responses from either listing endpoint; any other result reaching this view is
        // ignored.
        if (url.contains("api/operate/customer/operateNav/getListInfo") || url.contains(ApiConfig.API_PRODUCT_CUSTOMER_LIST)) {
            ClassGoodsListVo listVo = (ClassGoodsListVo) dataVo;
            if (page == 1) {
                // An empty first page installs the empty-state view; the empty list is still
                // handed to setNewData below.
                if (listVo.count == 0) {
                    mAdapter.setEmptyView(getEmptyView(mRecyclerView, "", R.mipmap.icon_b2b_goods_empty));
                }
                pageCount = CommonTools.getTotalPage(listVo.count, pageSize);
                mAdapter.setNewData(listVo.list);
            } else {
                mAdapter.addData(listVo.list);
                mAdapter.loadMoreComplete();
            }
            // Example: with pageCount 3, the responses for pages 1 and 2 keep load-more on, and
            // the page 3 response turns it off.
            mAdapter.setEnableLoadMore(page >= pageCount ? false : true);
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // A failed later page ends the pending load-more and is requested again on the next one.
        if (page > 1 && responseInfo.url != null && (responseInfo.url.contains("api/operate/customer/operateNav/getListInfo") || responseInfo.url.contains(ApiConfig.API_PRODUCT_CUSTOMER_LIST))) {
            page--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // page is raised before the request, so showContentView treats the response as a later
        // page and appends it.
        page++;
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationChange changeEvent) {
        // Resetting to page 1 makes the response replace the current list instead of being
        // appended to it.
        page = 1;
        if (mBean == null) return;
        getData();
    }
}
