/*
 * Shows the user's after-sale orders as a paged pull-to-refresh list with ten items per page.
 * initView registers the refresh listener and builds the adapter, and lazy init then starts an
 * automatic refresh. Each refresh or load-more sets page and calls getData, which posts through
 * the presenter. Responses return in showContentView, which replaces or appends rows; onError
 * undoes a failed page step. page and pageCount are shared by all these methods, and the event-bus
 * handlers re-request the first page.
 */
package com.valrabex.qinlin.user.oao.ui.after_sale;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.basic.event.RefundChanged;
import com.valrabex.qinlin.user.module.me.bean.RefactorAfterSaleListVo;
import com.valrabex.qinlin.user.oao.ShopChooseBuyActivity;
import com.valrabex.qinlin.user.oao.event.RefundBeforeShipmentEvent;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OaoAfterSaleListFragment extends WrapperMvpFragment<MvpBasePresenter> implements OnRefreshLoadMoreListener {
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Current page, starting at 1. onLoadMore increments it before requesting, and onError
     * decrements it again, so after a failure it points back at the last page that loaded.
     */
    private int page = 1;
    /**
     * Set only from first-page responses and zero until then, so a load-more before the first
     * response (page 2 > 0) ends with no more data.
     */
    private int pageCount;
    private BaseQuickAdapter<RefactorAfterSaleListVo.ListBean, BaseRecyclerHolder> mAdapter;

    public static OaoAfterSaleListFragment newInstance() {
        Bundle args = new Bundle();
        OaoAfterSaleListFragment fragment = new OaoAfterSaleListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapter is built here, before lazy init triggers the first refresh, so mAdapter
        // already exists when showContentView runs.
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        setData();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Goes through the listener to onRefresh, which resets page to 1 and requests the first
        // page.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // The presenter reports every request here, so the url is matched and any other response
        // is ignored.
        if (url.contains("api/order/customer/afterBarterOrder/list")) {//售后订单列表
            RefactorAfterSaleListVo vo = (RefactorAfterSaleListVo) dataVo;
            if (page == 1) {
                if (vo.count == 0) {
                    // Clearing to null before setting the empty view makes an earlier list
                    // disappear when the count drops to zero.
                    mAdapter.setNewData(null);
                    mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.ic_after_sales_empty, "暂无订单"));
                } else {
                    mAdapter.setNewData(vo.list);
                }
                // The 10 must match pageSize in getData; for example, if this returns 3 for a
                // count of 23, load-more requests pages 2 and 3 and then stops.
                pageCount = CommonTools.getTotalPage(vo.count, 10);
                mRefreshLayout.finishRefresh();
            } else {
                // Appended pages do not recompute pageCount; it stays as the first page reported
                // it.
                mAdapter.addData(vo.list);
                mRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        if (page == 1) {
            mRefreshLayout.finishRefresh();
        } else {
            // Undoes the increment from onLoadMore so the next pull retries the same page.
            page--;
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        // Example: with pageCount 3 and page 3 loaded, page becomes 4, no request is sent and the
        // footer shows no more data; page stays 4 until a refresh resets it.
        if (pageCount >= page) {
            getData();
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 获取数据
     */
    private void getData() {
        // The map takes Serializable values, so page and the literal 10 are stored as boxed
        // Integers.
        Map<String, Serializable> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 10);
        presenter.postData("api/order/customer/afterBarterOrder/list", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).oaoData(map).get(), RefactorAfterSaleListVo.class);
    }

    private void setData() {
        mAdapter = new BaseQuickAdapter<RefactorAfterSaleListVo.ListBean, BaseRecyclerHolder>(R.layout.adapter_oao_after_sale) {
            @Override
            protected void convert(BaseRecyclerHolder holder, RefactorAfterSaleListVo.ListBean item) {
                // Lets a tap on the shop name reach the child-click listener set below instead of
                // the row click.
                holder.addOnClickListener(R.id.tv_aoas_name);
                //订单模式，自提还是配送
                boolean isSelfLifting = !TextUtils.equals(item.transactionMode, "PAY_AT_UP_STORE");
                holder.setImageManager(mContext, R.id.iv_aoas_logo, item.supplierLogo, R.drawable.ic_placeholder_1);
                holder.setText(R.id.tv_aoas_name, item.supplierName)
                        .setText(R.id.tv_aoas_status, item.statusName)
                        .setText(R.id.tv_aoas_create_time, "申请时间：" + item.createdAt)
                        .setText(R.id.tv_aoas_no, "售后单号：" + item.no)
                        .setText(R.id.tv_aoas_price, CommonTools.setPriceSizeAndRmb2(item.applyAmount, 14, 9))
                        .setText(R.id.tv_aoas_number, "共" + item.productList.size() + "件")
                        .setText(R.id.tv_aoas_refund_amount, CommonTools.setPriceSizeAndRmb2(item.applyAmount, 13, 8))
                        .setTextColor(R.id.tv_aoas_refund_amount, UIUtils.getColor(TextUtils.equals(item.type, "FINISH") ? R.color.communityRed : R.color.textC0))
                        .setGone(R.id.fl_aoas_goods, isSelfLifting)
                        .setGone(R.id.tv_aoas_create_time, isSelfLifting)
                        .setGone(R.id.ll_aoas_refund_amount, !isSelfLifting);
                //状态
                switch (item.status) {
                    // REFUSE and WAIT_EXAMINE share the red status colour.
                    case "REFUSE":
                    case "WAIT_EXAMINE":
                        holder.setTextColor(R.id.tv_aoas_status, UIUtils.getColor(R.color.communityRed));
                        break;
                    case "WAIT_PAY":
                        holder.setTextColor(R.id.tv_aoas_status, UIUtils.getColor(R.color.oaoTextSubordinate));
                        break;
                    // Any status not listed gets the lesser text colour.
                    default:
                        holder.setTextColor(R.id.tv_aoas_status, UIUtils.getColor(R.color.textLesser));
                        break;
                }
                //配送
                switch (item.transactionMode) {
                    // A mode not listed here sets nothing, so the label keeps whatever the
                    // recycled view last showed.
                    case "MERCHANT_DISTRIBUTION"://商家配送
                        holder.setText(R.id.tv_aoas_pickup_type, "商家配送")
                                .setTextColor(R.id.tv_aoas_pickup_type, UIUtils.getColor(R.color.oaoTextSubordinate))
                                .setBackgroundRes(R.id.tv_aoas_pickup_type, R.drawable.shape_oao_line_subordinate);
                        break;
                    case "PAY_AT_UP_STORE"://到店支付
                        holder.setText(R.id.tv_aoas_pickup_type, "到店支付")
                                .setTextColor(R.id.tv_aoas_pickup_type, UIUtils.getColor(R.color.coBrandedCardHint))
                                .setBackgroundRes(R.id.tv_aoas_pickup_type, R.drawable.shape_oao_line_branded_card);
                        break;
                    case "PICK_UP_AT_UP_STORE"://到店自提
                        holder.setText(R.id.tv_aoas_pickup_type, "到店自提")
                                .setTextColor(R.id.tv_aoas_pickup_type, UIUtils.getColor(R.color.oaoTextSecondary))
                                .setBackgroundRes(R.id.tv_aoas_pickup_type, R.drawable.shape_oao_line_secondary);
                        break;
                }
                FrameLayout mFlOaoasGoods = holder.getView(R.id.fl_aoas_goods);
                // The code expects the frame's first child to be a LinearLayout. It is emptied
                // first because rows are recycled and would otherwise keep adding thumbnails from
                // earlier items.
                LinearLayout mLlOaoasGoods = (LinearLayout) mFlOaoasGoods.getChildAt(0);
                if (mLlOaoasGoods.getChildCount() > 0) {
                    mLlOaoasGoods.removeAllViews();
                }
                if (item.productList.size() > 0) {
                    // At most four thumbnails are added; with 6 products the first four are shown,
                    // while the count text still reports all 6.
                    if (item.productList.size() > 4) {
                        for (int i = 0; i < 4; i++) {
                            UIUtils.addGoodImageChat(mContext, holder, mLlOaoasGoods, item.productList.get(i).pic);
                        }
                    } else {
                        for (int i = 0; i < item.productList.size(); i++) {
                            UIUtils.addGoodImageChat(mContext, holder, mLlOaoasGoods, item.productList.get(i).pic);
                        }
                    }
                }
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        // A row tap opens the after-sale detail for that item's id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            RefactorAfterSaleListVo.ListBean item = mAdapter.getItem(position);
            startActivity(OaoAfterSalesDetailActivity.getIntent(_mActivity, item.id));
        });
        // Dispatches by the tapped child's id; only the shop name was registered in convert, which
        // opens that supplier's shop.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RefactorAfterSaleListVo.ListBean item = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_aoas_name://进入店铺
                    startActivity(ShopChooseBuyActivity.getIntent(_mActivity, item.supplierId, 0.0));
                    break;
            }
        });
    }

    /**
     * Only refunds whose businessCode is "OAO" reload this list, through autoRefresh and
     * onRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefundChanged event) {
        if (TextUtils.equals("OAO", event.businessCode)) {
            mRefreshLayout.autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefundBeforeShipmentEvent event) {
        LogUtils.e("RefundBeforeShipmentEvent");
        page = 1;
        getData();
    }

    @Override
    public int getViewLayout() {
        // This layout must hold the mRefreshLayout and mRecyclerView ids bound above.
        return R.layout.common_refresh;
    }
}
