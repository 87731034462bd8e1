/*
 * Shows the products for the id passed in the "id" extra in a two-column grid. Tapping an item
 * opens its detail screen tagged with a source value. Refresh and load-more are turned off and the
 * shown code never changes the page fields, so one request for page 1 of up to 100 items fills the
 * list.
 */
package com.valrabex.qinlin.user.module.b2b;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivityB2bSignlistBinding;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.module.home.adapter.GoodAdapter;
import com.valrabex.qinlin.user.module.home.view.RefactorGoodsDetailActivity;
import com.valrabex.qinlin.user.module.home.vo.GoodListVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.utils.RequestParams;

public class B2BSignListActivity extends WrapperMvpActivity<MvpBasePresenter> {

    private String mId;
    /**
     * Nothing in the shown code changes mPage or mPageSize, so at most 100 products ever appear.
     */
    private int mPage=1;
    private int mPageSize=100;
    private GoodAdapter goodAdapter;
    private ActivityB2bSignlistBinding bind;

    public static Intent getIntent(Context context, String id) {
        return new Intent(context, B2BSignListActivity.class)
                .putExtra("id", id);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("请任选择一款商品购买");
        bind = DataBindingUtil.bind(getContainerView().getChildAt(0));
        bind.mRefreshLayout.setEnableRefresh(false);
        bind.mRefreshLayout.setEnableLoadMore(false);
        mId = intent.getStringExtra("id");
        bind.mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        goodAdapter = new GoodAdapter();
        // The tapped item is cast to GoodListVo.ListBean, and its oid opens the detail screen with
        // the SOURCE_SAO_MA source extra.
        goodAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodListVo.ListBean listBean = (GoodListVo.ListBean) adapter.getData().get(position);
            startActivity(RefactorGoodsDetailActivity.getIntent(mActivity, listBean.oid).putExtra("source", EventSourceEnum.SOURCE_SAO_MA.getSource()));
        });
        // The cart control is hidden on these item cards.
        goodAdapter.setHideCart(true);
        bind.mRecyclerView.setAdapter(goodAdapter);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();
    }


    @Override
    public void showContentView(String url, BaseVo b) {
        // Only the product-list response is handled, and any other URL is ignored.
        if (url.contains("api/product_product/searchPlaProductList")) {
            setData((GoodListVo) b);
        }
    }

    private void getData() {
        RequestParams params = new RequestParams();
        params.put("overrideId", mId);
        params.put("page", mPage);
        params.put("pagesize", mPageSize);
        presenter.postData("api/product_product/searchPlaProductList", params.get(), GoodListVo.class);
    }

    private void setData(GoodListVo goodListVo) {
        // setNewData replaces the whole list rather than appending to it.
        goodAdapter.setNewData(goodListVo.list);
        // The empty view is set only when the server reports a count of 0.
        if (goodListVo.count == 0) {
            goodAdapter.setEmptyView(getEmptyView(bind.mRecyclerView, "暂无数据", R.mipmap.empty_b2b_sign));
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_b2b_signlist;
    }
}
