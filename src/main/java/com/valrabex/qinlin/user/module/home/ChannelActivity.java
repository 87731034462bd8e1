/*
 * Shows one zone's product grid under a banner header. loadData reads the zone id and calls
 * onRefresh, which asks "api/member_index/specialInfo" for page 1 at 20 items per page; handle
 * replaces the list on page 1 and appends on later pages, and onLoadMore walks on until totalpage.
 * For zones opened with "is_hot", items stop responding once the end time has passed, and a
 * CountDownTimer refreshes the list when that time arrives. Adding to the cart goes through
 * CartPresenter, and the success reply is posted as a CartNumEvent that onEvent uses to update the
 * title badge.
 */
package com.valrabex.qinlin.user.module.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.BaseWebActivity;
import com.valrabex.qinlin.user.basic.event.CartNumEvent;
import com.valrabex.qinlin.user.databinding.ActivityChannelBinding;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.module.b2c.adapter.B2CLikeAdapter;
import com.valrabex.qinlin.user.module.cart.CartActivity;
import com.valrabex.qinlin.user.module.cart.presenter.CartPresenter;
import com.valrabex.qinlin.user.module.cart.vo.CartCountVo;
import com.valrabex.qinlin.user.module.home.view.GoodListActivity;
import com.valrabex.qinlin.user.module.home.view.RefactorGoodsDetailActivity;
import com.valrabex.qinlin.user.module.home.vo.ChannelVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.PreferenceUtils;
import com.valrabex.qinlin.user.utils.UMengUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.RequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.jakewharton.rxbinding4.view.RxView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.winds.widget.autolayout.utils.AutoUtils;
import me.winds.widget.rclayout.RCImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class ChannelActivity extends WrapperSwipeActivity<CartPresenter> implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener, OnLoadMoreListener {

    private ActivityChannelBinding bind;
    /**
     * Latest page response; the click handlers and the banner read its times, name and click data.
     */
    private ChannelVo dataVo;
    /**
     * Number of the last requested page: 1 right after a refresh, raised by load-more and lowered
     * again on error.
     */
    private int page;
    private B2CLikeAdapter adapter;
    /**
     * Page count from the first page's total, compared with page to stop load-more.
     */
    private int totalpage;
    private CountDownTimer mDownTimer;
    /**
     * Read from the "is_hot" extra, which neither getIntent overload sets, so it is false unless
     * the caller adds it.
     */
    private boolean isHot;
    private String id;
    /**
     * Channel name passed on to detail screens as "sourceValue" so they can tell which zone opened
     * them.
     */
    private String sourceValue;

    public static Intent getIntent(Context context, String id) {
        return getIntent(context, id,null);
    }

    public static Intent getIntent(Context context, String id, String channelName) {
        return new Intent(context, ChannelActivity.class).putExtra("id", id).putExtra("name", channelName);
    }

    @Override
    protected void initView(Bundle bundle, TitleView titleView, Intent intent) {
        // The layout is bound from the first child of the container view.
        bind = DataBindingUtil.bind(getContainerView().getChildAt(0));
        sourceValue = intent.getStringExtra("name");

        // getCartNum also hides the cart button when the cached count is zero.
        bind.titleTvCart.setText(getCartNum());
        RxView.clicks(bind.titleClCart).subscribe(unit -> {
            if (WrapperApplication.isLogin()) {
                startActivity(CartActivity.getIntent(mActivity));
            } else {
                presenter.login();
            }
        });
        isHot = intent.getBooleanExtra("is_hot", false);
        bind.mRefreshLayout.setOnRefreshListener(this);
        bind.mRefreshLayout.setOnLoadMoreListener(this);
        adapter = new B2CLikeAdapter();
        adapter.setHot(isHot);
        bind.mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        bind.mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                ChannelVo.ProductListBean itemVo = adapter.getItem(position);
                // In a hot zone a tap does nothing if the zone has ended (endTime not after
                // nowTime), the item status is "DOWN", or stock is zero or less.
                if (isHot && (dataVo.endTime <= dataVo.nowTime || "DOWN".equals(itemVo.status) || itemVo.stock<= 0)){
                    return;
                }

                List<String> images = new ArrayList<>();
                images.add(itemVo.pic);
                Log.d("YangHD",itemVo.oid+"shopID:"+itemVo.shop.id);
                startActivity(RefactorGoodsDetailActivity.getIntent(mActivity, itemVo.oid)
                        .putExtra("source",EventSourceEnum.SOURCE_ZHUAN_QU.getSource())
                        .putExtra("sourceValue",sourceValue));
            }
        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            ChannelVo.ProductListBean itemVo = adapter.getItem(position);
            // The same hot-zone block applies to the add button, so sold-out or ended items cannot
            // be added.
            if (isHot && (dataVo.endTime <= dataVo.nowTime || "DOWN".equals(itemVo.status) || itemVo.stock <= 0)){
                return;
            }
            if (view.getId() == R.id.iv_vec_add) {
                if (!WrapperApplication.isLogin()) {
                    presenter.login();
                } else {
                    // For hot zones zero stock has already returned above, so the shortage toast
                    // is reached only in ordinary zones.
                    if (itemVo.stock>0){
                        presenter.addGoodsToCart(itemVo.productId,itemVo.sellerId,1 ,1);
                        // Records an add-to-cart analytics event with quantity "1" and the zone
                        // name.
                        UMengUtil.addCartEvent(mActivity, this.getClass().getSimpleName(),"B2C",String.valueOf(itemVo.productId),itemVo.name,String.valueOf(itemVo.sellerId),"1",EventSourceEnum.SOURCE_GUANG_GAO.getSource(),dataVo.name);
                    }else{
                        showToast("库存不足");
                    }
                }
            }
        });
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("api/member_index/specialInfo")) {
            handle((ChannelVo) dataVo);
        } else if (url.contains(ApiConfig.shoppingCartAdd)) {
            showToast("加入购物车成功", R.drawable.ic_complete);
            CartCountVo cartCountVo = (CartCountVo) dataVo;
            // The new count from the reply is broadcast so this screen's badge and any other
            // subscriber update together.
            EventBus.getDefault().post(new CartNumEvent(cartCountVo.count));
        }
    }

    @Override
    protected void loadData(Bundle bundle, Intent intent) {
        // id must be set before onRefresh because getList sends it with every page request.
        id = intent.getStringExtra("id");
        onRefresh(bind.mRefreshLayout);
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_channel;
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        if (responseInfo.url.contains("api/member_index/specialInfo")) {
            // Lowering page lets the next load-more retry the page that failed; page 1 is never
            // lowered to 0.
            if (page > 1) {
                page--;
            }
            // Both refresh and load-more are finished because the failed request may have come
            // from either.
            bind.mRefreshLayout.finishRefresh(false);
            bind.mRefreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Left empty; paging runs through the refresh layout's onLoadMore instead.
     */
    @Override
    public void onLoadMoreRequested() {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 0 and pre-incrementing requests page 1, which handle treats as a full
        // reload.
        page = 0;
        getList(++page);
    }

    private void handle(ChannelVo dataVo) {
        this.dataVo = dataVo;
        bind.titleTvCenter.setText(this.dataVo.name);
        // page is already set when the reply arrives, so 1 means a fresh list and anything higher
        // means an appended page.
        if (page == 1) {
            if (dataVo.count <= 0) {
                adapter.setEmptyView(getEmptyView(bind.mRecyclerView, "暂无数据", R.mipmap.bill_common_empty));
                bind.mRefreshLayout.setEnableLoadMore(false);
            } else {
                bind.mRefreshLayout.setEnableLoadMore(true);
            }
            // Any old banner is removed before a new one is added, so repeated refreshes do not
            // stack headers.
            if (adapter.getHeaderLayoutCount() > 0) {
                adapter.removeAllHeaderView();
                adapter.notifyDataSetChanged();
            }
            adapter.addHeaderView(getHeadView());
            // The page size 20 here must match "pagesize" in getList, or load-more would stop
            // early or ask for empty pages.
            totalpage = CommonTools.getTotalPage(dataVo.count, 20);
            adapter.setNewData(dataVo.productList);

            //限时专区且起止时间有效时，到点后自动刷新
            if(isHot && dataVo.endTime !=0 && dataVo.nowTime !=0){
                adapter.setOver(dataVo.nowTime >= dataVo.endTime);

                if(dataVo.endTime > dataVo.nowTime){
                    // The old timer is cancelled so each refresh leaves a single pending
                    // countdown.
                    if (mDownTimer != null) {
                        mDownTimer.cancel();
                    }

                    mDownTimer = new CountDownTimer(1000 * (dataVo.endTime - dataVo.nowTime), 1000) {
                        public void onTick(long tick) {

                        }

                        public void onFinish() {
                            // The refresh reads the times again; once the server reports the end
                            // as reached, setOver(true) is applied and no new timer starts.
                            onRefresh(bind.mRefreshLayout);
                        }
                    }.start();
                }
            }

            bind.mRefreshLayout.finishRefresh();
        } else {
            adapter.addData(dataVo.productList);
            bind.mRefreshLayout.finishLoadMore(true);
        }
    }

    private void getList(int page) {
        RequestParams params = new RequestParams().put("id", id).put("page", page).put("pagesize", 20);
        presenter.getData("api/member_index/specialInfo", params.get(), ChannelVo.class);
    }

    /**
     * Opens the banner's target by type. "CATE" and "PRODUCT_CATE" open a category list with
     * clickParams as an int id. "ADS_SPECIAL" opens another ChannelActivity for that id and name.
     * "URL" and unknown types open a web page only if matcherUrl accepts the text. Empty type or
     * params do nothing, and parse errors are swallowed.
     */
    private void onAdsClick(String clickType, String clickParams, String name) {
        if (!TextUtils.isEmpty(clickType) && !TextUtils.isEmpty(clickParams)) {
            switch (clickType) {
                case "CATE":
                case "PRODUCT_CATE":
                    try {
                        startActivity(GoodListActivity.getIntent(mActivity, null, Integer.parseInt(clickParams), null));
                    } catch (Exception e) {

                    }
                    break;
                case "PRODUCT":
                    try {
                    // Product params may carry a bar: "123|5" takes the part before it (123),
                    // "|123" takes the part after (123), and "123" is parsed whole.
                    int index = clickParams.indexOf("|");
                    if (index > 0) {
                        startActivity(
                                RefactorGoodsDetailActivity.getIntent(mActivity, Integer.parseInt(clickParams.substring(0, index)), -1)
                                .putExtra("source",EventSourceEnum.SOURCE_ZHUAN_QU.getSource())
                                        .putExtra("sourceValue",sourceValue)
                        );
                    }else if (index == 0) {
                        startActivity(
                                RefactorGoodsDetailActivity.getIntent(mActivity, Integer.parseInt(clickParams.substring(index + 1)), -1)
                                .putExtra("source",EventSourceEnum.SOURCE_ZHUAN_QU.getSource())
                                        .putExtra("sourceValue",sourceValue)
                        );
                    } else {
                        startActivity(RefactorGoodsDetailActivity.getIntent(mActivity, Integer.parseInt(clickParams), -1)
                                .putExtra("source",EventSourceEnum.SOURCE_ZHUAN_QU.getSource())
                                .putExtra("sourceValue",sourceValue));
                    }
                    } catch (NumberFormatException e) {

                    }
                    break;
                case "ADS_SPECIAL":
                    try {
                        startActivity(getIntent(mActivity, clickParams,name));
                    } catch (Exception e) {

                    }
                    break;
                case "URL":
                default:
                    if (CommonTools.matcherUrl(clickParams)) {
                        startActivity(BaseWebActivity.getIntent(mActivity, clickParams));
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending onFinish from refreshing views after the screen is gone.
        if (null != mDownTimer) {
            mDownTimer.cancel();
            mDownTimer = null;
        }
    }

    private View getHeadView() {
        RCImageView ivTopic = new RCImageView(mActivity);
        // The banner spans the width with 9dp side margins and 4dp rounded corners.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AutoUtils.getPercentWidthSize(236));
        layoutParams.rightMargin = UIUtils.dip2px(9);
        layoutParams.leftMargin = UIUtils.dip2px(9);
        ivTopic.setLayoutParams(layoutParams);
        ivTopic.setRadius(UIUtils.dip2px(4));
        ivTopic.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageManager.load(mActivity, ivTopic, dataVo.img, R.drawable.ic_placeholder_3, R.drawable.ic_placeholder_3);
        ivTopic.setOnClickListener(view -> {
            // The banner ignores taps once a hot zone with valid times has ended.
            if (isHot && dataVo.endTime!=0 && dataVo.nowTime !=0 && dataVo.nowTime>=dataVo.endTime){
                return;
            }

            onAdsClick(dataVo.clickType, dataVo.clickParams, dataVo.name);
        });
        return ivTopic;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // More pages are requested only while page is below totalpage; otherwise the footer shows
        // no more data.
        if (totalpage > page) {
            getList(++page);
        } else {
            bind.mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private String getCartNum() {
        // The count cached under "CART_NUM" fills the badge until the first CartNumEvent arrives;
        // it defaults to 0.
        int cartNum = PreferenceUtils.getPreference(mActivity, "CART_NUM", 0);
        bind.titleClCart.setVisibility(cartNum > 0 ? View.VISIBLE : View.GONE);
        return cartNum + "";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CartNumEvent cartNumEvent) {
        // The count is capped at 99 and written back into the event, so 150 shows as "99".
        cartNumEvent.cartNum = cartNumEvent.cartNum <= 99 ? cartNumEvent.cartNum : 99;
        bind.titleTvCart.setText("" + cartNumEvent.cartNum);
        bind.titleTvCart.setVisibility(cartNumEvent.cartNum > 0 ? View.VISIBLE : View.GONE);
        bind.titleClCart.setVisibility(cartNumEvent.cartNum > 0 ? View.VISIBLE : View.GONE);
    }
}
