/*
 * Runs the OAO home screen: a banner of ads, category label pages in a ViewPager with a sliding
 * indicator line, a horizontal strip of group-buy offers, and a paged shop list with
 * pull-to-refresh and load-more. Every request goes out through presenter.postData, and each reply
 * comes back to showContentView, or to onError, where it is routed by a substring of its URL. The
 * paging state in pageIndex and totalpage is shared by getShopList, handleShopItem, onLoadMore and
 * onError. The city comes from the global location in WrapperApplication, and
 * onReceiveLocationResult, which runs at startup, after an address is picked and on an
 * UpdateLocationEvent, reloads both lists. EventBus events refresh the list, update cart counts,
 * hide the GPS prompt or show the open-screen ad.
 */
package com.valrabex.qinlin.user.oao;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.CommonBannerAdapter;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.databinding.OaoFragmentMainBinding;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.enumerate.OpenScreenAdEnum;
import com.valrabex.qinlin.user.eventlog.EventLogUtil;
import com.valrabex.qinlin.user.module.b2b.B2BActivity;
import com.valrabex.qinlin.user.module.b2b.view.wholesale.CouponRedemptionCentreActivity;
import com.valrabex.qinlin.user.module.b2c.event.OpenScreenAdEvent;
import com.valrabex.qinlin.user.module.b2c.vo.RefactorHomeAdvertVo;
import com.valrabex.qinlin.user.module.baidu.vo.CityIdByNameVo;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.home.vo.OaoLocationBean;
import com.valrabex.qinlin.user.module.me.adapter.ViewPageAdapter;
import com.valrabex.qinlin.user.module.me.ui.coupon.CouponGiftPackActivity;
import com.valrabex.qinlin.user.module.me.ui.coupon.FissionCouponActivity;
import com.valrabex.qinlin.user.oao.adapter.ShopNewAdapter;
import com.valrabex.qinlin.user.oao.event.OaoCartNumEvent;
import com.valrabex.qinlin.user.oao.event.OaoNoPayEvent;
import com.valrabex.qinlin.user.oao.event.OpenGpsEvent;
import com.valrabex.qinlin.user.oao.event.UpdateLocationEvent;
import com.valrabex.qinlin.user.oao.javabean.OaoMainLabelList;
import com.valrabex.qinlin.user.oao.javabean.OaoPingTuanListVo;
import com.valrabex.qinlin.user.oao.javabean.ShopListVo;
import com.valrabex.qinlin.user.oao.presenter.OaoMainPresenter;
import com.valrabex.qinlin.user.oao.ui.home.OAOFunctionFragment;
import com.valrabex.qinlin.user.oao.ui.home.OaoPingTuanDetailActivity;
import com.valrabex.qinlin.user.oao.ui.home.OaoPingTuanListActivity;
import com.valrabex.qinlin.user.oao.util.GpsUtil;
import com.valrabex.qinlin.user.oao.util.SharedPreferencesUtil;
import com.valrabex.qinlin.user.qy.view.ExclusiveAdvisorActivity;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.utils.DoubleUtil;
import com.valrabex.qinlin.user.utils.MenuPopUtils;
import com.valrabex.qinlin.user.utils.OpenScreenAdUtil;
import com.valrabex.qinlin.user.utils.UrlUtils;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.view.WrapperFragment;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>描述：首页逻辑</p>
 */
@BindEventBus
public class OAOMainFragment extends WrapperMvpFragment<OaoMainPresenter> implements OnRefreshLoadMoreListener {

    /**
     * Bound to the fragment's root view in initView; every view access goes through it, so no
     * other method may run before initView.
     */
    private OaoFragmentMainBinding mBinding;

    private ShopNewAdapter mShopNewAdapter;

    /**
     * Request code for the address picker; onActivityResult acts only on results carrying this
     * code.
     */
    private final int START_ADDRESS_ACTIVITY = 10000;

    /**
     * Shop-list page most recently requested. getRefreshData sets it to 1, onLoadMore raises it,
     * and onError lowers it again when a load-more fails; it stays 0 until the first refresh.
     */
    private int pageIndex = 0;
    /**
     * Shop-list page size, used both in the request and to derive totalpage from the server count.
     */
    private int pageSize = 5;

    /**
     * Shop-list page count, computed only when page 1 arrives; onLoadMore and handleShopItem
     * compare pageIndex against it.
     */
    private int totalpage;

    /**
     * Pager adapter that starts on the empty fragments list; setCategory swaps in a new list
     * through setList.
     */
    private ViewPageAdapter tabAdapter;

    /**
     * Starts empty and only seeds the banner adapter; later banner data arrives through setDatas.
     */
    private List<RefactorHomeAdvertVo.ListBean> listBeans = new ArrayList<>();
    private BaseQuickAdapter<OaoPingTuanListVo.ListBean, BaseRecyclerHolder> popularOrderAdapter;
    /**
     * Initial, empty page list for tabAdapter; setCategory builds its own local list rather than
     * filling this one.
     */
    private List<WrapperFragment> fragments = new ArrayList<>();

    @Override
    public int getViewLayout() {
        return R.layout.oao_fragment_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The binding must exist before the other steps, because they all reach views through
        // mBinding.
        mBinding = DataBindingUtil.bind(getView());
        mBinding.setVariable(5, new OnClickHandler());

        // This fragment is both the refresh and the load-more listener, so a pull calls onRefresh
        // and a scroll to the end calls onLoadMore.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);

        mBinding.tvOpenGps.setOnClickListener(v -> GpsUtil.openGPS(_mActivity));

        // 接收定位成功失败 获取结果方法
        onReceiveLocationResult();

        mShopNewAdapter = new ShopNewAdapter();

        mBinding.assortShopRcView.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        mBinding.assortShopRcView.setAdapter(mShopNewAdapter);

        // A tap opens the shop's buy screen with its id and rangeKm, plus a source extra from
        // EventSourceEnum and the shop name as sourceValue.
        mShopNewAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShopListVo.ListBean listBean = mShopNewAdapter.getItem(position);

            startActivity(ShopChooseBuyActivity.getIntent(_mActivity, listBean.id, listBean.rangeKm)
                    .putExtra("source", EventSourceEnum.SOURCE_BIAO_QIAN.getSource())
                    .putExtra("sourceValue", listBean.name));
        });

        tabAdapter = new ViewPageAdapter(getChildFragmentManager(), fragments);
        mBinding.funViewPager.setAdapter(tabAdapter);
        // Category pages come from the copy cached in SharedPreferences, so the pager need not
        // wait for the label request; any exception while reading it is ignored, and the pager
        // then stays empty until the network reply.
        try {
            OaoMainLabelList categoryBean = (OaoMainLabelList) SharedPreferencesUtil.getBean(_mActivity, SharedPreferencesUtil.storeLabelList);
            if (categoryBean != null && categoryBean.count > 0) {
                setCategory(categoryBean);
            }
        } catch (Exception e) {
        }

        // Each banner item is cast to RefactorHomeAdvertVo.ListBean and its img is loaded, with
        // the same placeholder drawable passed for both drawable arguments.
        mBinding.oaoMainBanner.setAdapter(new CommonBannerAdapter(listBeans) {
            @Override
            public void onBindView(Object holder, Object data, int position, int size) {
                ImageView imageView = ((BannerImageHolder) holder).imageView;

                RefactorHomeAdvertVo.ListBean listBean = (RefactorHomeAdvertVo.ListBean) data;
                ImageManager.load(_mActivity, imageView, listBean.img, R.drawable.ic_placeholder_2, R.drawable.ic_placeholder_2);
            }
        })
                .addBannerLifecycleObserver(_mActivity)//添加生命周期观察者
                .setIndicator(new CircleIndicator(_mActivity))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .isAutoLoop(false)
                .setOnBannerListener((data, position) -> {
                    // Banner taps are routed by jump_type and jump_param through onAdsClick;
                    // auto-looping is off, so pages change only by swiping.
                    RefactorHomeAdvertVo.ListBean bean = (RefactorHomeAdvertVo.ListBean) data;
                    onAdsClick(bean.jump_type, bean.jump_param);
                });

        // Group-buy card: price text comes from CommonTools with sizes 14 and 10, the return line
        // shows maxReturnPrice, and the action icon is the buy icon only when status equals
        // CARRY_ON, otherwise the look icon.
        popularOrderAdapter = new BaseQuickAdapter<OaoPingTuanListVo.ListBean, BaseRecyclerHolder>(R.layout.adapter_oao_popular_order) {
            @Override
            protected void convert(BaseRecyclerHolder helper, OaoPingTuanListVo.ListBean item) {
                helper.setImageManager(mContext, R.id.iv_aopo_img, UrlUtils.handleImageUrl(item.pic), R.drawable.ic_placeholder_2);
                helper.setText(R.id.tv_aopo_name, item.name)
                        .setText(R.id.tv_aopo_shop_name, item.supplierName)
                        .setText(R.id.tv_aopo_price, CommonTools.setPriceSizeAndRmb(item.releasePrice, 14, 10))
                        .setText(R.id.tv_aopo_return_price, String.format("最高返%s", CommonTools.setPriceAndRmb(item.maxReturnPrice)))
                        .setImageResource(R.id.iv_aopo_togo_buy, TextUtils.equals(item.status, "CARRY_ON") ? R.mipmap.ic_oao_buy : R.mipmap.ic_oao_look);
            }
        };
        mBinding.rvOfmPopularOrder.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 12dp right gap after every card but the last. With 3 items, positions 0
                // and 1 get the gap, while position 2 fails the check because 2 + 1 is not less
                // than 3.
                if (parent.getChildAdapterPosition(view) + 1 < popularOrderAdapter.getItemCount()) {
                    outRect.right = DensityUtil.dp2px(12);
                }
            }
        });
        mBinding.rvOfmPopularOrder.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvOfmPopularOrder.setAdapter(popularOrderAdapter);
        // A tap opens the group-buy detail screen for that item's id.
        popularOrderAdapter.setOnItemClickListener((adapter, view, position) -> {
            OaoPingTuanListVo.ListBean item = popularOrderAdapter.getItem(position);
            startActivity(OaoPingTuanDetailActivity.getIntent(_mActivity, item.id));
        });

        // The page listener is registered once here, before any pages exist, and showEmpty sets
        // the empty-state text and GPS prompt from the current network and GPS state.
        slideHandle();
        showEmpty();
    }

    /**
     * Left empty because loading happens in onLazyInitView instead.
     */
    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Fetches only the banner and the labels here; the shop and group-buy lists are loaded by
        // getRefreshData, which onReceiveLocationResult calls.
        getData();
        openScreenAd();
    }

    @Override
    public void showContentView(String url, BaseVo vo) {
        // Each branch casts vo to the class that was passed to postData for the same URL, so a new
        // request needs both a branch here and a matching response class.
        if (url.contains("api/operate/merchant/operateAdvert/list")) {
            RefactorHomeAdvertVo refactorHomeAdvertVo = (RefactorHomeAdvertVo) vo;
            // The banner shows only when isShow is YES, and then only entries whose is_open is
            // YES. For example, 3 entries with one of them open give a visible banner with a
            // single page, and 0 open entries hide it.
            if (TextUtils.equals(refactorHomeAdvertVo.isShow, "YES")) { // 判断是否显示轮播图
                List<RefactorHomeAdvertVo.ListBean> hasOpen = new ArrayList<>();
                for (RefactorHomeAdvertVo.ListBean listBean : refactorHomeAdvertVo.list) {
                    if (TextUtils.equals(listBean.is_open, "YES")) {
                        hasOpen.add(listBean);
                    }
                }
                mBinding.oaoMainBanner.setVisibility(hasOpen.size() > 0 ? View.VISIBLE : View.GONE);
                mBinding.oaoMainBanner.setDatas(hasOpen);
            } else {
                mBinding.oaoMainBanner.setVisibility(View.GONE);
            }
        } else if (url.contains("api/supplier/customer/supplierLabel/list")) {
            OaoMainLabelList categoryBean = (OaoMainLabelList) vo;
            setCategory(categoryBean);
        } else if (url.contains("api/supplier/customer/supplier/getOaoSupplierList")) {
            handleShopItem((ShopListVo) vo);
        } else if (url.contains("api/operate/customer/operatePinTuan/list")) {
            OaoPingTuanListVo pingTuanListVo = (OaoPingTuanListVo) vo;
            // The section hides when count is 0; the label shows the server's total count, not the
            // list size, since the request asks for at most 8 items.
            mBinding.llOfmPingTuan.setVisibility(pingTuanListVo.count > 0 ? View.VISIBLE : View.GONE);
            mBinding.tvOfmSeeAllFightOrder.setText(String.format("查看全部%s个拼单活动", pingTuanListVo.count));
            if (popularOrderAdapter == null) {
                initPopularOrder(pingTuanListVo);
            } else {
                popularOrderAdapter.setNewData(pingTuanListVo.list);
            }
        }
    }

    @Override
    public void onError(ResponseInfo error) {
        super.onError(error);
        // Errors without a URL are left to super; of the URLs, only shop-list failures get extra
        // handling below.
        if (TextUtils.isEmpty(error.url)) return;
        if (error.url.contains("api/supplier/customer/supplier/getOaoSupplierList")) {
            // pageIndex 1 means the failed request was a refresh. The refresh is finished and load
            // more is closed, because no page count is known yet. Any other page ends the
            // load-more spinner as failed and steps back, so the next load-more asks for it again.
            if (pageIndex == 1) {
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                --pageIndex;
                mBinding.refreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Both pull-to-refresh and autoRefresh in the OaoNoPayEvent handler end up here.
        getRefreshData();
    }

    /**
     * 刷新数据
     */
    public void getRefreshData() {
        // Paging goes back to page 1 before getShopList reads pageIndex; handleShopItem treats
        // page 1 as a replace, not an append.
        pageIndex = 1;
        getShopList();

        Map<String, Serializable> map = new ArrayMap<>();
        // Without a location, cityId is left out of the request.
        if (WrapperApplication.getOaoLocationBean() != null) {
            map.put("cityId", WrapperApplication.getOaoLocationBean().cityId);
        }
        map.put("name", "");
        map.put("page", 1);
        map.put("pageSize", 8);
        // Group-buy list, page 1 of 8, with an empty name filter; the reply lands in the
        // operatePinTuan branch of showContentView.
        presenter.postData("api/operate/customer/operatePinTuan/list", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).oaoData(map).get(), OaoPingTuanListVo.class);
    }

    /**
     * With totalpage 3 and pageIndex 1, this asks for page 2; once pageIndex reaches 3, load-more
     * is switched off rather than sending a request.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        if (totalpage > pageIndex) { // 是否还有下一页
            ++pageIndex;  // +1 为下一页
            getShopList();
        } else {
            refreshlayout.setEnableLoadMore(false);
        }
    }

    /**
     * Click targets for the layout; search and address check the network with GpsUtil first and
     * show a toast instead of navigating when it is down.
     */
    public class OnClickHandler {
        public void back() {
            _mActivity.onBackPressedSupport();
        }

        public void search() {
            if (!GpsUtil.isNetworkAvalible(_mActivity)) {
                Toast.makeText(_mActivity, "网络无法连接", Toast.LENGTH_SHORT).show();
                return;
            }
            startActivity(SearchActivity.getIntent(_mActivity));
        }

        /**
         * Passes the current city to the picker or, before any location is set, whatever tvAddress
         * shows; the choice returns through onActivityResult.
         */
        public void address() {
            if (!GpsUtil.isNetworkAvalible(_mActivity)) {
                Toast.makeText(_mActivity, "网络无法连接", Toast.LENGTH_SHORT).show();
                return;
            }

            String addressName;
            if (WrapperApplication.getOaoLocationBean() == null) {
                addressName = mBinding.tvAddress.getText().toString();
            } else {
                addressName = WrapperApplication.getOaoLocationBean().city;
            }

            startActivityForResult(OaoShippingAddressActivity.getIntent(_mActivity, addressName), START_ADDRESS_ACTIVITY);
        }

        public void more(View view) {
            // The popup callback logs the customer-service click, sends guests to presenter.login,
            // and opens the advisor screen only for logged-in users.
            MenuPopUtils.oaoHomeMenuPop(_mActivity, view, v -> {
                EventLogUtil.INSTANCE.postCustomerServiceAccount("click", "clickoaoCustomerServiceBtn", null, null);
                if (!WrapperApplication.isLogin()) {
                    presenter.login();
                    return;
                }

                startActivity(ExclusiveAdvisorActivity.getIntent(_mActivity));
            });
        }

        public void seeMore() {
            // Opens the nearby-shops list with its title text.
            startActivity(NearbyBusinessesActivity.getIntent(_mActivity, "附近商家"));
        }

        public void seeAllFightOrder() {
            startActivity(OaoPingTuanListActivity.getIntent(_mActivity));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the address picker that carries a non-null CityIdByNameVo under
        // oao_area is used; anything else leaves the location unchanged.
        if (requestCode == START_ADDRESS_ACTIVITY && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                CityIdByNameVo oaoArea = (CityIdByNameVo) data.getSerializableExtra("oao_area");
                if (oaoArea == null) return;

                // The chosen area becomes the global location first, so that
                // onReceiveLocationResult reads it when updating the address text and reloading
                // both lists.
                WrapperApplication.setOaoLocationBean(new OaoLocationBean(oaoArea.id, oaoArea.name));
                onReceiveLocationResult();

                // The empty view is hidden at once; handleShopItem shows it again if the new city
                // has no shops.
                if (mBinding.llEmpty.getVisibility() == View.VISIBLE) {
                    mBinding.llEmpty.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 获取数据
     */
    private void getData() {
        Map<String, Serializable> map = new ArrayMap<>();
        // Banner ads are requested by the placement code OAO_SUPPLIER_INDEX_BANNER; labels go with
        // empty parameters, and both replies reach showContentView.
        map.put("code", "OAO_SUPPLIER_INDEX_BANNER");
        presenter.postData("api/operate/merchant/operateAdvert/list", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).oaoData(map).get(), RefactorHomeAdvertVo.class);
        presenter.postData("api/supplier/customer/supplierLabel/list", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).oaoData(new ArrayMap<>()).get(), OaoMainLabelList.class);
    }

    private void getShopList() {
        // Reads pageIndex as set by its caller, so callers must set the page before calling;
        // cityId is sent only when a location exists.
        Map<String, Serializable> map = new ArrayMap<>();
        if (WrapperApplication.getOaoLocationBean() != null) {
            map.put("cityId", WrapperApplication.getOaoLocationBean().cityId);
        }
        map.put("page", pageIndex);
        map.put("pageSize", pageSize);
        presenter.postData("api/supplier/customer/supplier/getOaoSupplierList", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).oaoData(map).get(), ShopListVo.class);
    }

    private void setCategory(OaoMainLabelList categoryBean) {
        // Splits the labels into pages of 10, one OAOFunctionFragment each. If getTotalPage gives
        // 3 for 23 labels, the pages hold items 0 to 9, 10 to 19 and 20 to 22. The check uses
        // count, while the slicing uses list.size().
        if (categoryBean.count > 0) {
            List<WrapperFragment> fragments = new ArrayList<>();
            int totalPage = CommonTools.getTotalPage(categoryBean.list.size(), 10);
            if (totalPage > 1) {
                for (int i = 0; i < totalPage; i++) {
                    List<OaoMainLabelList.ListBean> formatData = new ArrayList<>();
                    if (i + 1 < totalPage) {
                        formatData.addAll(categoryBean.list.subList(i * 10, (i + 1) * 10));
                    } else {
                        formatData.addAll(categoryBean.list.subList(i * 10, categoryBean.list.size()));
                    }
                    fragments.add(OAOFunctionFragment.newInstance(formatData));
                }
            } else {
                fragments.add(OAOFunctionFragment.newInstance(categoryBean.list));
            }
            tabAdapter.setList(fragments);
            // The indicator track shows only when there is more than one page.
            mBinding.flMainLine.setVisibility(fragments.size() > 1 ? View.VISIBLE : View.GONE);

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBinding.mainLine.getLayoutParams();
            // The indicator line gets a 1/n share of 26dp. With 3 pages it is about a third of
            // 26dp wide, which pairs with the offset computed in slideHandle.
            layoutParams.width = (int) DoubleUtil.div(DensityUtil.dp2px(26), fragments.size(), 0);
            mBinding.mainLine.setLayoutParams(layoutParams);
        } else {
            // With no labels, both the pager and the indicator are hidden.
            mBinding.funViewPager.setVisibility(View.GONE);
            mBinding.flMainLine.setVisibility(View.GONE);
        }
    }

    private void slideHandle() {
        // Only page selection matters here; the other two callbacks are left empty on purpose.
        mBinding.funViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                int count = mBinding.funViewPager.getAdapter().getCount();
                // Offset is position / count × 26dp. With 3 pages, selecting page 1 gives about
                // 8.6dp, so the line moves one width to the right of page 0.
                int distance = DensityUtil.dp2px(Float.parseFloat(String.valueOf(DoubleUtil.mul(DoubleUtil.div(position, count, 2), 26))));
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBinding.mainLine.getLayoutParams();
                layoutParams.leftMargin = distance;
                mBinding.mainLine.setLayoutParams(layoutParams);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void handleShopItem(ShopListVo shopListVo) {
        // Page 1 ends the refresh, shows the empty view when count is 0, computes totalpage and
        // replaces the list; any later page ends load-more and appends.
        if (pageIndex == 1) {
            if (mBinding.refreshLayout != null) {
                mBinding.refreshLayout.finishRefresh();
            }
            // 是否存在门店
            mBinding.llEmpty.setVisibility(shopListVo.count == 0 ? View.VISIBLE : View.GONE);
            // For example, if count 12 with pageSize 5 gives 3 pages, load-more stays on after
            // pages 1 and 2 and is turned off after page 3.
            totalpage = CommonTools.getTotalPage(shopListVo.count, pageSize);
            mShopNewAdapter.setNewData(shopListVo.list);
        } else {
            if (mBinding.refreshLayout != null) {
                mBinding.refreshLayout.finishLoadMore();
            }
            mShopNewAdapter.addData(shopListVo.list);
        }
        if (mBinding.refreshLayout != null) {
            // Load-more is re-enabled after every reply, including after a refresh that onError
            // had earlier closed.
            mBinding.refreshLayout.setEnableLoadMore(pageIndex < totalpage);
        }
    }

    private void showEmpty() {
        // 判断网络
        if (!GpsUtil.isNetworkAvalible(_mActivity)) {
            mBinding.tvFail.setText("网络无法连接！");
        } else {
            mBinding.tvFail.setText("抱歉，暂未定位到您的地址");
            // 判断gps OPEN  打开去开启gps的布局
            if (GpsUtil.isOPen(_mActivity)) {
                mBinding.tvOpenGps.setVisibility(View.GONE);
            } else {
                mBinding.tvOpenGps.setVisibility(View.VISIBLE);
            }
        }
    }

    public void onReceiveLocationResult() {
        // A non-empty city hides the empty view, turns refresh and load-more back on and shows the
        // city; the refresh below runs in both cases, so a missing location still loads lists,
        // only without cityId.
        if (WrapperApplication.getOaoLocationBean() != null && !TextUtils.isEmpty(WrapperApplication.getOaoLocationBean().city)) {
            mBinding.llEmpty.setVisibility(View.GONE);
            mBinding.refreshLayout.setEnableRefresh(true);
            mBinding.refreshLayout.setEnableLoadMore(true);

            setTv_address(WrapperApplication.getOaoLocationBean().city);
        }

        getRefreshData();
    }

    private void setTv_address(String s) {
        // Names longer than 5 characters are cut to their first 5 followed by "..."; for example,
        // a 7-character name shows 5 characters and the dots.
        if (s.length() > 5)
            s = s.substring(0, 5) + "...";
        mBinding.tvAddress.setText(s);
    }

    private void initPopularOrder(OaoPingTuanListVo pingTuanVo) {
        // Replaces the strip's data with the reply's list.
        popularOrderAdapter.setNewData(pingTuanVo.list);
    }

    private void onAdsClick(String jumpType, String jumpParam) {
        // A null jumpType, or one matching no case, does nothing. Every case except COUPONS also
        // needs a non-empty jumpParam.
        if (jumpType == null) return;
        switch (jumpType) {
            case "COUPON_GIFT_BAG": // 跳转至领取成功页
                if (!TextUtils.isEmpty(jumpParam)) {
                    startActivity(CouponGiftPackActivity.getIntent(_mActivity, jumpParam));
                }
                break;
            case "URL": // 跳转外链
                if (!TextUtils.isEmpty(jumpParam)) {
                    startActivity(X5WebViewActivity.getIntent(_mActivity, jumpParam, "", false));
                }
                break;
            case "COUPON_ACTIVITY": // 0元优享领取
                if (!TextUtils.isEmpty(jumpParam)) {
                    // jumpParam must be a decimal integer here, since Integer.parseInt throws
                    // NumberFormatException otherwise.
                    startActivity(FissionCouponActivity.getIntent(_mActivity, Integer.parseInt(jumpParam)));
                }
                break;
            case "GAMES": // 游戏
                if (!TextUtils.isEmpty(jumpParam)) {
                    // Builds the game page address from HOST_H5, with the parameter as id and
                    // isAppBack=1, and opens it in B2BActivity.
                    String toUrl = ApiConfig.HOST_H5 + String.format("pages/views/home/smashEggGame?id=%s&isAppBack=1", jumpParam);
                    startActivity(B2BActivity.getIntent(_mActivity, toUrl));
                }
                break;
            case "COUPONS": // 优惠券
                startActivity(CouponRedemptionCentreActivity.getIntent(_mActivity));
                break;
        }
    }

    // 打开首页开屏广告
    private OpenScreenAdUtil adUtil;
    /**
     * The util is created on first use and reused afterwards; a call is skipped while an ad is on
     * screen, and the advert callback does nothing.
     */
    private void openScreenAd() {
        if (adUtil == null) adUtil = new OpenScreenAdUtil();
        if (adUtil.isShow()) return; // 正在展示则不计入此次广告展示
        adUtil.openScreenAd(_mActivity, OpenScreenAdEnum.OAO_INDEX_SCREEN, advert -> {
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OaoCartNumEvent event) {
        if (mShopNewAdapter != null) {
            for (int i = 0; i < mShopNewAdapter.getItemCount(); i++) {
                if (mShopNewAdapter.getItem(i).id.intValue() == event.shopId) {
                    mShopNewAdapter.getItem(i).cartNum = event.num;
                    mShopNewAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OaoNoPayEvent event) {
        // Refreshes only when a location is known; autoRefresh drives the layout, which calls
        // onRefresh.
        if (WrapperApplication.getOaoLocationBean() != null) {
            // 去刷新
            mBinding.refreshLayout.autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpenGpsEvent event) {
        // GPS has been switched on, so the prompt to open it is hidden.
        mBinding.tvOpenGps.setVisibility(View.GONE);
    }

    // 更新定位
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateLocationEvent event) {
        // Picks up the new global location and reloads both lists.
        onReceiveLocationResult();
    }

    // 打开广告页
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpenScreenAdEvent event) {
        // Shows the open-screen ad on request, with the same skip-while-showing guard.
        openScreenAd();
    }
}
