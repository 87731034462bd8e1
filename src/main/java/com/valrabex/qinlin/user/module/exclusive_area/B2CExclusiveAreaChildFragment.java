/*
 * Lists one B2C special zone's goods in a staggered grid with paged refresh, and lets the user add
 * an item to the cart straight from its card. The zone id and name come from the arguments, and
 * the name is reused as the source value for detail navigation, the cart request and the analytics
 * event. The first lazy visibility triggers autoRefresh. onRefresh and onLoadMore set page and
 * post the request, showContentView replaces or appends results, and onError rolls page back. A
 * successful cart-add response shows a toast and posts a CartNumEvent with the returned count on
 * the default EventBus.
 */
package com.valrabex.qinlin.user.module.exclusive_area;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.event.CartNumEvent;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.module.b2c.adapter.GoodsVerticalAdapter;
import com.valrabex.qinlin.user.module.cart.presenter.B2CCartPresenter;
import com.valrabex.qinlin.user.module.cart.vo.CartCountVo;
import com.valrabex.qinlin.user.module.home.view.RefactorGoodsDetailActivity;
import com.valrabex.qinlin.user.module.home.vo.ClassGoodsListVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.UMengUtil;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Describ: b2c专区-子item
 */
public class B2CExclusiveAreaChildFragment extends WrapperMvpFragment<B2CCartPresenter> implements OnRefreshLoadMoreListener {
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private GoodsVerticalAdapter mAdapter;
    private int id;
    /**
     * Zone name from the arguments. It is sent as the "sourceValue" extra and appended to the cart
     * source string.
     */
    private String sourceValue;
    private int page = 1;
    private int pageSize = 10;
    private int pageCount = 1;

    public static B2CExclusiveAreaChildFragment newInstance(int data, String name) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", data);
        bundle.putString("name", name);
        B2CExclusiveAreaChildFragment fragment = new B2CExclusiveAreaChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        id = getArguments().getInt("id");
        sourceValue = getArguments().getString("name");
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mAdapter = new GoodsVerticalAdapter();
        // The adapter installs its own staggered-grid layout manager on the list.
        mAdapter.setRecyclerViewStaggeredGridLayoutManager(mRecyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ClassGoodsListVo.ListBean data = mAdapter.getItem(position);
            startActivity(RefactorGoodsDetailActivity.getIntent(_mActivity, data.id)
                    .putExtra("source", EventSourceEnum.SOURCE_ZHUAN_QU.getSource())
                    .putExtra("sourceValue", sourceValue));
        });

        // Only the add-to-cart icon reacts. Taps on any other child view of a card are ignored.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ClassGoodsListVo.ListBean data = mAdapter.getItem(position);
            if (view.getId() == R.id.iv_avgl_add_cart) {
                // Adds one unit of the item's first SKU, so the item needs at least one SKU. The
                // source string is the zone source constant, a "-", then the zone name.
                presenter.addGoodsToCart(data.id, 1, data.sku.get(0).id, EventSourceEnum.SOURCE_ZHUAN_QU.getSource() + "-" + sourceValue);
                // Records the same goods id, SKU id, quantity "1" and source in the analytics
                // event.
                UMengUtil.addCartEvent(_mActivity, getClass().getSimpleName(), "B2C", String.valueOf(data.id), data.name, String.valueOf(data.sku.get(0).id), "1", EventSourceEnum.SOURCE_ZHUAN_QU.getSource(), sourceValue);
            }
        });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        if (mRefreshLayout != null) {
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("api/product/customer/product/getSpecialGoodsList")) {
            ClassGoodsListVo vo = (ClassGoodsListVo) dataVo;
            // On page 1 the list is replaced and pageCount is recomputed. Later pages are
            // appended.
            if (page == 1) {
                if (vo.count == 0) {
                    mAdapter.setEmptyView(getEmptyView(mRecyclerView, "暂无此专区商品", R.mipmap.empty_collection));
                }
                pageCount = CommonTools.getTotalPage(vo.count, pageSize);
                mAdapter.setNewData(vo.list);
                mRefreshLayout.finishRefresh();
            } else {
                mAdapter.addData(vo.list);
                mRefreshLayout.finishLoadMore();
            }
            // Load-more is enabled while page is below pageCount. For example, if getTotalPage
            // gives 2, it turns off once page 2 has loaded.
            mRefreshLayout.setEnableLoadMore(page < pageCount);
        } else if (url.contains(ApiConfig.API_PRODUCT_CUSTOMER_CART_ADD)) {
            showToast("加入购物车成功", R.drawable.ic_complete);
            CartCountVo cartCountVo = (CartCountVo) dataVo;
            EventBus.getDefault().post(new CartNumEvent(cartCountVo.count));
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        if (responseInfo.url != null && responseInfo.url.contains("api/product/customer/product/getSpecialGoodsList")) {
            if (page == 1) {
                mRefreshLayout.finishRefresh();
            } else {
                mRefreshLayout.finishLoadMore();
                // Undoes the increment from onLoadMore, so the next pull retries the same page.
                page--;
            }
        }
    }

    @Override
    public int getViewLayout() {
        return R.layout.common_refresh;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        initRequest();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before posting, so the response branch in showContentView sees the page that
        // was requested.
        page++;
        initRequest();
    }

    private void initRequest() {
        Map map = new HashMap();
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("specialId", id);
        // Same paged request as the B2B zone, but the parameters are wrapped by b2cData.
        presenter.postData("api/product/customer/product/getSpecialGoodsList", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(map).get(), ClassGoodsListVo.class);
    }
}
