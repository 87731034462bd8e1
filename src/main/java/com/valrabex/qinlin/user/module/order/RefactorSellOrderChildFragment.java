/*
 * Shows a paged list of sell orders for one status value, which is passed in through newInstance
 * and sent as the status field of each request. loadData starts an auto refresh. onRefresh resets
 * to page 1 and onLoadMore advances mPage while it is below pageCount, and both post the query
 * through getData. Replies come back in showContentView, which replaces the list for page 1 or
 * appends for later pages and ends the matching refresh state. initAdapter builds the row binder,
 * the item spacing and the click handling that opens an order's detail screen.
 */
package com.valrabex.qinlin.user.module.order;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.order.vo.SellOrderVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.valrabex.wrapper.utils.ViewUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.winds.widget.autolayout.utils.AutoUtils;

public class RefactorSellOrderChildFragment extends WrapperMvpFragment<MvpBasePresenter> implements OnRefreshLoadMoreListener {

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Page last requested; showContentView reads it to choose between replacing and appending
     * rows.
     */
    private int mPage = 1;
    /**
     * Page total from the last non-empty first page, at 10 rows per page.
     */
    private int pageCount;
    private String type;

    private BaseQuickAdapter<SellOrderVo.ListBean, BaseRecyclerHolder> mAdapter;

    public static RefactorSellOrderChildFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        RefactorSellOrderChildFragment fragment = new RefactorSellOrderChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getViewLayout() {
        return R.layout.common_refresh;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The status value comes only from the arguments, so the fragment must be made with
        // newInstance; getData sends it unchanged.
        type = getArguments().getString("type");
        initAdapter();
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Only the order list reply is handled; replies for other URLs are ignored.
        if (url.contains("api/order/customer/order/ownerList")) {
            SellOrderVo vo = (SellOrderVo) dataVo;
            if (mPage == 1) {
                // An empty first page clears the list, ends the refresh with "no more data" and
                // returns early. pageCount is left unchanged.
                if (vo.count == 0) {
                    mAdapter.setNewData(vo.list);
                    mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.common_order_empty, "暂无订单"));
                    mRefreshLayout.finishRefreshWithNoMoreData();
                    return;
                }
                pageCount = CommonTools.getTotalPage(vo.count, 10);
                mAdapter.setNewData(vo.list);
                mRefreshLayout.finishRefresh();
            } else {
                mAdapter.addData(vo.list);
                mRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPage = 1;
        getData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: when the first page yields pageCount 3, two load-more pulls fetch pages 2 and
        // 3, and a third ends with no more data. After an empty first page, pageCount keeps its
        // old value.
        if (mPage < pageCount) {
            mPage++;
            getData();
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /*get data*/
    private void getData() {
        Map<String, Serializable> map = new HashMap<>();
        map.put("page", mPage);
        // pageSize matches the 10 that showContentView uses to work out pageCount.
        map.put("pageSize", 10);
        map.put("status", type);

        // The reply is parsed as SellOrderVo and delivered to showContentView.
        presenter.postData("api/order/customer/order/ownerList", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(map).get(), SellOrderVo.class);
    }

    /*adapter*/
    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<SellOrderVo.ListBean, BaseRecyclerHolder>(R.layout.adapter_refactor_sell_order_child) {
            @Override
            protected void convert(BaseRecyclerHolder helper, SellOrderVo.ListBean item) {
                // The combination marker is set with false on every row.
                helper.setGone(R.id.iv_arsoc_combination,false);/*是否组合商品*/
                helper.setText(R.id.tv_arsoc_time, item.createdAt)/*订单生成时间*/
                        .setText(R.id.tv_arsoc_status, item.statusName)/*订单状态*/
                        .setText(R.id.tv_arsoc_money, CommonTools.setPriceSizeAndRmb(item.totalPrice, 15, 11))/*订单总金额*/
                        .setTextColor(R.id.tv_arsoc_status, UIUtils.getColor(handleColor(item.status)))
                        .setText(R.id.tv_arsoc_quantity,String.format("共%s件",item.productList.size()));
               // Exactly one product shows the single-product layout with its image and name, and
               // more than one shows the thumbnail strip. An empty list sets false for both and
               // takes the else branch, which adds no thumbnails.
               helper.setGone(R.id.rl_arsoc_one,item.productList.size()==1);
               helper.setGone(R.id.rl_arsoc_many,item.productList.size()>1);
               if (item.productList.size()==1){
                   helper.setImageManager(mContext, R.id.iv_arsoc_img, item.productList.get(0).imageUrl, R.drawable.ic_placeholder_1);
                   helper.setText(R.id.tv_arsoc_goods_name, item.productList.get(0).name);
               }else {
                   LinearLayout linearLayout = helper.getView(R.id.rl_arsoc_many);
                   // Rows are recycled, so thumbnails from the previous order must be removed
                   // before new ones are added, or they would pile up.
                   linearLayout.removeAllViews();
                   List<SellOrderVo.ListBean.ProductListBean> childList = null;
                   // At most the first four products show (subList end is exclusive).
                   if (item.productList.size() > 4) {
                       childList = item.productList.subList(0, 4);
                   }else {
                       childList=item.productList;
                   }
                   for (SellOrderVo.ListBean.ProductListBean bean:childList){
                       // Each thumbnail is sized from the strip's layout height.
                       linearLayout.addView(ViewUtils.getOrderListImage(mContext, bean.imageUrl, linearLayout.getLayoutParams().height,false));
                   }

               }
            }

            // The four listed statuses use the minor text colour; every other status, including
            // unknown ones, uses the red colour.
            private int handleColor(String status) {
                switch (status) {
                    case "CANCEL":
                    case "FINISH":
                    case "CLOSE":
                    case "RECEIVE":
                        return R.color.textMinor;
                    default:
                        return R.color.oaoTextGoodsRed;
                }
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row, the first included, gets a top gap of 24 units scaled by AutoUtils.
                outRect.top = AutoUtils.getPercentHeightSize(24);
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped row's order id is passed to the detail screen.
            SellOrderVo.ListBean item = mAdapter.getItem(position);
            startActivity(RefactorSellOrderDetailActivity.getIntent(_mActivity, item.id));
        });
    }
}
