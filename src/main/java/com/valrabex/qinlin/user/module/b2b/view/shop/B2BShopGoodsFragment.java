/*
 * Lists a supplier's goods in a two-column grid, fetched page by page through B2BCartPresenter.
 * The first page is requested on first display, and responses arrive in showContentView. There,
 * page 1 sets pageCount and replaces the list, and later pages are appended. Load-more raises page
 * until pageCount is passed, and a failed page is rolled back for a retry. Tapping a cell opens
 * that product with the shop's businessCode and source.
 */
package com.valrabex.qinlin.user.module.b2b.view.shop;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.b2b.presenter.B2BCartPresenter;
import com.valrabex.qinlin.user.module.b2b.view.merchandise.B2BGoodsActivity;
import com.valrabex.qinlin.user.module.home.vo.ClassGoodsListVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;

import me.winds.widget.autolayout.utils.AutoUtils;

public class B2BShopGoodsFragment extends WrapperMvpFragment<B2BCartPresenter> implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private String businessCode;
    private  String supplierId;
    private String source;
    /**
     * page and pageCount follow the same scheme as the evaluations list: page is 1-based, and
     * pageCount comes from the first page's total at ten per page.
     */
    private int pageCount;
    private int page = 1;
    private BaseQuickAdapter<ClassGoodsListVo.ListBean, BaseRecyclerHolder> mAdapter;

    public static B2BShopGoodsFragment newInstance(String supplierId,String businessCode,String source) {
        Bundle bundle = new Bundle();
        bundle.putString("supplierId", supplierId);
        bundle.putString("businessCode",businessCode);
        bundle.putString("source",source);
        B2BShopGoodsFragment mFragment = new B2BShopGoodsFragment();
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public int getViewLayout() {
        return R.layout.common_recycler;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        businessCode= getArguments().getString("businessCode");
        supplierId = getArguments().getString("supplierId");
        source = getArguments().getString("source");
        mRecyclerView.setBackgroundResource(R.color.colorFore);
        mRecyclerView.setNestedScrollingEnabled(true);
        mAdapter = new BaseQuickAdapter<ClassGoodsListVo.ListBean, BaseRecyclerHolder>(R.layout.adapter_b2b_goods_list) {
            @Override
            protected void convert(BaseRecyclerHolder helper, ClassGoodsListVo.ListBean item) {
                helper.setImageManager(mContext, R.id.iv_abgl_img, item.imageUrl, R.drawable.ic_placeholder_1);
                helper.setText(R.id.tv_abgl_name, item.name);
                // Without a unit only the price is shown. More than one sku appends 起: price 12.5,
                // unit 箱 and two skus give "12.5/箱起", while one sku gives "12.5/箱".
                if (TextUtils.isEmpty(item.unit)) {
                    helper.setText(R.id.tv_abgl_price, CommonTools.setPriceSizeAndRmb(String.format(item.sku != null && item.sku.size() > 1 ? "%s/起" : "%s", item.price), 18, 11));
                } else {
                    helper.setText(R.id.tv_abgl_price, CommonTools.setPriceSizeAndRmb(String.format(item.sku != null && item.sku.size() > 1 ? "%s/%s起" : "%s/%s", item.price, item.unit), 18, 11));
                }
                helper.setText(R.id.tv_abgl_dispatch, item.warehouseAddress);
            }
        };
        mAdapter.setLoadMoreView(new CustomerLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 2));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every cell gets a bottom gap of 24 scaled units. Only odd positions, the right
                // column, get a left gap of 24: position 3 gives 3 % 2 = 1 and so a gap, while
                // position 2 gets none.
                outRect.bottom = AutoUtils.getPercentWidthSize(24);
                outRect.left = AutoUtils.getPercentWidthSize(parent.getChildAdapterPosition(view) % 2 == 0 ? 0 : 24);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // The item is looked up at click time, so it matches the current data after appends.
        // source is forwarded to the goods page.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ClassGoodsListVo.ListBean item = mAdapter.getItem(position);
            startActivity(B2BGoodsActivity.getIntent(_mActivity, item.id,businessCode)
                    .putExtra("source",source));
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // businessCode is set on the presenter before the first getProductList call made here. The
        // same empty first argument and supplierId are passed for every page.
        presenter.businessCode = businessCode;
        presenter.getProductList("",page,supplierId);
    }

    @Override
    public void showContentView(String api, BaseVo dataVo) {
        if (api.contains(ApiConfig.API_PRODUCT_CUSTOMER_LIST)) {
            ClassGoodsListVo vo = (ClassGoodsListVo) dataVo;
            // Only page 1 computes pageCount and may show the empty view. Unlike the evaluations
            // list, it does not scroll back to the top.
            if (page == 1) {
                if (vo.count == 0) {
                    mAdapter.setEmptyView(getEmptyView(mRecyclerView, "", R.mipmap.icon_b2b_shop_goods_empty));
                }
                pageCount = CommonTools.getTotalPage(vo.count, 10);
                mAdapter.setNewData(vo.list);
            } else {
                mAdapter.addData(vo.list);
                mAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // A failed later page rolls page back, so the next load-more asks for the same page again.
        // A failure on page 1 changes nothing here.
        if (page > 1) {
            page--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more is ignored while no presenter is attached. Otherwise, once page passes
        // pageCount, load-more is switched off instead of sending a request.
        if (presenter == null) return;
        if (++page <= pageCount) {
            presenter.getProductList("",page,supplierId);
        } else {
            mAdapter.setEnableLoadMore(false);
        }
    }
}
