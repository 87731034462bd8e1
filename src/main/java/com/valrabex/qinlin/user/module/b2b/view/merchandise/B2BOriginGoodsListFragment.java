/*
 * Shows a two-column grid of goods for one navigation entry, fetched page by page through the
 * presenter's getListInfo call with the entry's id and category, and opens the goods detail screen
 * on tap. initView reads the arguments and builds an inline adapter that renders each goods cell.
 * onLazyInitView and location-change events restart at page 1, the load-more callback raises page,
 * and every request goes through getData. showContentView replaces the list for page 1 and appends
 * later pages, while onError steps page back when a later page fails.
 */
package com.valrabex.qinlin.user.module.b2b.view.merchandise;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.module.b2b.presenter.B2BCartPresenter;
import com.valrabex.qinlin.user.module.b2b.vo.B2BNavigationVo;
import com.valrabex.qinlin.user.module.b2c.event.LocationChange;
import com.valrabex.qinlin.user.module.home.vo.ClassGoodsListVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.utils.ResourcesUtil;
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** 商品列表 */
@BindEventBus
public class B2BOriginGoodsListFragment extends WrapperMvpFragment<B2BCartPresenter> implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Built inline in initView; each row is one goods item bound by the adapter's convert method.
     */
    private BaseQuickAdapter<ClassGoodsListVo.ListBean, BaseRecyclerHolder> mAdapter;

    /**
     * Navigation entry taken from the arguments; its id and category are sent with every request,
     * and when it is null no request is made.
     */
    private B2BNavigationVo.ListBean mBean;
    /**
     * One-based page of the request in flight or last loaded; showContentView reads it to decide
     * between replacing and appending.
     */
    private int page = 1;
    /**
     * Total page count from the first-page response; load-more stays enabled only while page is
     * below it.
     */
    private int pageCount;
    private int pageSize = 20;
    private String businessCode = "B2B";
    private String marketingLabel;

    public static B2BOriginGoodsListFragment newInstance(String businessCode, B2BNavigationVo.ListBean bean) {
        Bundle args = new Bundle();
        B2BOriginGoodsListFragment fragment = new B2BOriginGoodsListFragment();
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
        // Replaces the default business code with the argument; convert, the presenter and the
        // detail screen all read this value.
        businessCode = getArguments().getString("businessCode");
        mBean = (B2BNavigationVo.ListBean) getArguments().getSerializable("bean");
        // Binds the image, name, price and dispatch address of each goods item into the
        // adapter_b2b_goods_list layout.
        mAdapter = new BaseQuickAdapter<ClassGoodsListVo.ListBean, BaseRecyclerHolder>(R.layout.adapter_b2b_goods_list) {
            @Override
            protected void convert(BaseRecyclerHolder helper, ClassGoodsListVo.ListBean item) {
                helper.setImageManager(mContext, R.id.iv_abgl_img, item.imageUrl, R.drawable.ic_placeholder_1);
                TextView tvGoodsName = helper.getView(R.id.tv_abgl_name);
                // Sample items show the sample icon as an image span together with the name; other
                // items show the plain name.
                if (item.isSample) {
                    tvGoodsName.setText(ResourcesUtil.getImageSpan(mContext, R.mipmap.icon_b2b_sample, item.name));
                } else {
                    tvGoodsName.setText(item.name);
                }
                // The price pattern depends on unit and multiSpecification: price 12.5 with unit
                // kg gives 12.5/kg, or 12.5/kg起 for a multi-specification item, and without a unit
                // gives 12.5 or 12.5/起; the text then goes to setPriceSizeAndRmb4 with 18 and 11.
                if (TextUtils.isEmpty(item.unit)) {
                    helper.setText(R.id.tv_abgl_price, CommonTools.setPriceSizeAndRmb4(String.format(item.multiSpecification ? "%s/起" : "%s", item.price), 18, 11));
                } else {
                    helper.setText(R.id.tv_abgl_price, CommonTools.setPriceSizeAndRmb4(String.format(item.multiSpecification ? "%s/%s起" : "%s/%s", item.price, item.unit), 18, 11));
                }
                helper.setText(R.id.tv_abgl_dispatch, item.warehouseAddress);
                // The community price view is visible only for COMMUNITY_SHOP and the dispatch
                // address only for B2B, so both depend on businessCode already being read from the
                // arguments when cells bind.
                helper.setGone(R.id.tv_community_price, "COMMUNITY_SHOP".equals(businessCode));
                helper.setGone(R.id.tv_abgl_dispatch, "B2B".equals(businessCode));
            }
        };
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
                            .putExtra("source", EventSourceEnum.SOURCE_GUANG_GAO.getSource())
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
        presenter.getListInfo(mBean.id, mBean.category, page, pageSize);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Accepts responses from either listing endpoint; any other result reaching this view is
        // ignored.
        if (url.contains("api/operate/customer/operateNav/getListInfo") || url.contains(ApiConfig.API_PRODUCT_CUSTOMER_LIST)) {
            ClassGoodsListVo listVo = (ClassGoodsListVo) dataVo;
            if (page == 1) {
                // An empty first page installs the empty-state view; the empty list is still
                // passed to setNewData below.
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
        // page is raised before the request, so the response is treated as a later page and
        // appended.
        page++;
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationChange changeEvent) {
        // Resetting to page 1 makes the response replace the current list rather than being
        // appended to it.
        page = 1;
        if (mBean == null) return;
        getData();
    }
}
