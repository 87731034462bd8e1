/*
 * Shows one navigation channel's goods as a paged, load-more list and mixes that channel's
 * operation-position ads into it. The channel bean arrives through newInstance's arguments.
 * initView sorts the ads and wires the adapter and exposure listener, and onLazyInitView fetches
 * page 1 through the presenter. Each list response lands in showContentView, which inserts ads by
 * their num value and then either replaces the adapter data (page 1) or appends to it. The page
 * and pageCount fields are shared by loadMore, onError and the LocationChange handler to decide
 * the next request, and ads are stored as goods items with id 0 so click and exposure handling can
 * tell them apart.
 */
package com.valrabex.qinlin.user.module.b2c.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.event.CartNumEvent;
import com.valrabex.qinlin.user.basic.event.SortChanged;
import com.valrabex.qinlin.user.basic.event.ToggleChanged;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.eventlog.EventLogUtil;
import com.valrabex.qinlin.user.listener.RVItemExposureListener;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.b2b.B2BActivity;
import com.valrabex.qinlin.user.module.b2b.view.B2BMainActivity;
import com.valrabex.qinlin.user.module.b2b.view.wholesale.CouponRedemptionCentreActivity;
import com.valrabex.qinlin.user.module.b2b.vo.B2BNavigationVo;
import com.valrabex.qinlin.user.module.b2c.adapter.GoodsVerticalAdapter;
import com.valrabex.qinlin.user.module.b2c.event.LocationChange;
import com.valrabex.qinlin.user.module.cart.presenter.B2CCartPresenter;
import com.valrabex.qinlin.user.module.cart.vo.CartCountVo;
import com.valrabex.qinlin.user.module.community_shop.CommunityMainActivity;
import com.valrabex.qinlin.user.module.exclusive_area.B2CExclusiveAreaActivity;
import com.valrabex.qinlin.user.module.home.view.AllianceActivity;
import com.valrabex.qinlin.user.module.home.view.RefactorGoodsDetailActivity;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.home.vo.ClassGoodsListVo;
import com.valrabex.qinlin.user.module.managerme.ui.mission.MissionCenterActivity;
import com.valrabex.qinlin.user.module.managerme.view.ShopGoodActivity;
import com.valrabex.qinlin.user.module.me.ui.coupon.CouponGiftPackActivity;
import com.valrabex.qinlin.user.module.me.ui.coupon.FissionCouponActivity;
import com.valrabex.qinlin.user.oao.OAOMainActivity;
import com.valrabex.qinlin.user.qy.view.ExclusiveAdvisorActivity;
import com.valrabex.qinlin.user.utils.AnimManager;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.utils.UMengUtil;
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.StringUtils;
import com.valrabex.wrapper.utils.UIUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class B2CChildFragment extends WrapperMvpFragment<B2CCartPresenter>
        implements BaseQuickAdapter.RequestLoadMoreListener, GoodsVerticalAdapter.OnPreloadLister {

    private RecyclerView mRecyclerView;
    private GoodsVerticalAdapter mAdapter;
    /**
     * Reports items the first time they become visible; it is reset on every list response and
     * receives visible bounds from onScrolling.
     */
    private RVItemExposureListener exposureListener;

    /**
     * Stores the channel bean under the "data" key, which initView reads back from the arguments,
     * so the fragment needs that argument set before its view is built.
     */
    public static B2CChildFragment newInstance(B2BNavigationVo.ListBean b2CChannelVoBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", b2CChannelVoBean);
        B2CChildFragment fragment = new B2CChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private B2BNavigationVo.ListBean bean;
    /**
     * page is the 1-based page last requested. pageCount stays 1 until the first list response
     * replaces it, so loadMore asks for no second page before then.
     */
    private int page = 1;
    private int pageSize = 20;
    private int pageCount = 1;
    /**
     * End point of the add-to-cart fly animation.
     */
    private View cart_view;
    /**
     * The channel's ads, sorted by num in initView. The empty array also serves as the type
     * argument for toArray and stays empty when the channel has no ads.
     */
    private B2BNavigationVo.ListBean.OperationPositionListBean[] operationPositionListBeans = new B2BNavigationVo.ListBean.OperationPositionListBean[]{};

    @Override
    protected void initView(Bundle savedInstanceState) {
        mRecyclerView = getView().findViewById(R.id.mRecyclerView);
        cart_view = getView().findViewById(R.id.cart_view);
        bean = (B2BNavigationVo.ListBean) getArguments().getSerializable("data");
        if (CollectionUtils.isNotEmpty(bean.operationPositionList)) {
            operationPositionListBeans = bean.operationPositionList.toArray(operationPositionListBeans);
        }
        //根据广告num值从大到小排序
        for (int i = operationPositionListBeans.length - 1; i > 0; i--) {
            // Bubble sort into descending num with an early exit: a pass that makes no swap ends
            // the sort. The strict < keeps ads with equal num in their original order. Example:
            // nums 5, 30, 10 become 30, 10, 5 after the first pass, and the second pass makes no
            // swap and stops.
            boolean flag = false;
            for (int j = 0; j < i; j++) {
                if (operationPositionListBeans[j].getNum() < operationPositionListBeans[j + 1].getNum()) {
                    B2BNavigationVo.ListBean.OperationPositionListBean temp = operationPositionListBeans[j];
                    operationPositionListBeans[j] = operationPositionListBeans[j + 1];
                    operationPositionListBeans[j + 1] = temp;
                    flag = true;
                }
            }
            if (!flag) {
                break;
            }
        }
        // The adapter gets this fragment as its OnPreloadLister, so its invoke callback leads to
        // loadMore.
        mAdapter = new GoodsVerticalAdapter(10, this);
        mAdapter.setLoadMoreView(new CustomerLoadMoreView());
        mAdapter.setRecyclerViewStaggeredGridLayoutManager(mRecyclerView);
        // Items with id 0 are ads built by handleAd and go through onAdsClick. Real goods open the
        // detail page, tagged with the label source and the channel name.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ClassGoodsListVo.ListBean item = mAdapter.getItem(position);
            if (item.id == 0) {
                onAdsClick(item.jumpType, item.jumpParam, item.name);
            } else {
                startActivity(RefactorGoodsDetailActivity.getIntent(_mActivity, item.id)
                        .putExtra("source", EventSourceEnum.SOURCE_BIAO_QIAN.getSource())
                        .putExtra("sourceValue", bean.name));
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ClassGoodsListVo.ListBean item = mAdapter.getItem(position);
            // Only the add-to-cart button is handled. It adds one unit of the first SKU, so
            // item.sku must hold at least one entry; a logged-out user is sent to login and
            // nothing is added.
            if (view.getId() == R.id.iv_avgl_add_cart) {
                if (WrapperApplication.isLogin()) {
                    presenter.addGoodsToCart(item.id, 1, item.sku.get(0).id, EventSourceEnum.SOURCE_BIAO_QIAN.getSource() + "-" + bean.name);
                    UMengUtil.addCartEvent(_mActivity,getClass().getSimpleName(),"B2C",String.valueOf(item.id)
                            ,item.name,String.valueOf(item.sku.get(0).id)
                            ,"1", EventSourceEnum.SOURCE_BIAO_QIAN.getSource(),item.name);
                    // The fly animation starts at the clicked button's grandparent view and ends
                    // at cart_view.
                    new AnimManager.Builder().with(_mActivity).startView((ViewGroup) view.getParent().getParent()).endView(cart_view)
                            .imageRes(R.mipmap.btn_shopping).imageUrl(item.imageUrl).build().startAnim();
                } else {
                    presenter.login();
                }
            }
        });
        exposureListener = new RVItemExposureListener(mRecyclerView, new RVItemExposureListener.IOnExposureListener() {
            @Override
            public void onExposure(Integer position) {

            }

            @Override
            public boolean onUpload(List<Integer> exposureList) {
                // Each reported position is logged once, because isExposure is set after logging
                // and later uploads skip that item. Ads (id 0) are labelled as ads with the ad
                // source type, and both kinds append the channel name to the type. A
                // RuntimeException on any position stops the loop and returns false, and an empty
                // list also returns false.
                if (CollectionUtils.isNotEmpty(exposureList)) {
                    for (Integer integer : exposureList) {
                        if (mAdapter != null && CollectionUtils.isNotEmpty(mAdapter.getData())) {
                            try {
                                ClassGoodsListVo.ListBean item = mAdapter.getItem(integer);
                                if (!item.isExposure) {
                                    String type = EventSourceEnum.SOURCE_BIAO_QIAN.getSource();
                                    String labelName = "商品";
                                    if (item.id == 0) {
                                        labelName = "广告";
                                        type = EventSourceEnum.SOURCE_GUANG_GAO.getSource();
                                    }
                                    type = type + "-" + bean.name;
                                    UMengUtil.exposureEvent(_mActivity,labelName,item.name,String.valueOf(item.id),type);
                                    mAdapter.getItem(integer).isExposure = true;
                                }
                            } catch (RuntimeException e) {
                                e.printStackTrace();
                                return false;
                            }
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        exposureListener.setEnableExposure(false);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // The presenter dialog is off here. onLazyInitView turns it on just before the first
        // fetch, and loadMore turns it off again for the following pages.
        presenter.setNeedDialog(false);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        presenter.setNeedDialog(true);
        getData();
    }

    @Override
    public void showContentView(String url, BaseVo result) {
        // Responses are told apart by a substring match on the request url.
        if (url.contains(ApiConfig.API_PRODUCT_CUSTOMER_LIST)) {
            // Exposure state is cleared for every list response, whether it is page 1 or a later
            // page.
            exposureListener.resetAll();
            ClassGoodsListVo vo = (ClassGoodsListVo) result;
            // A null list becomes empty, so ad insertion and the adapter calls below run
            // unchanged.
            if (vo.list == null) {
                vo.list = CollectionUtils.newArrayList();
            }
            // pageCount comes from the total count. A value of 0 is also treated as the last page
            // below.
            pageCount = CommonTools.getTotalPage(vo.count, pageSize);
            int adsSize = operationPositionListBeans.length;
            // startPoint and endPoint give the global, 0-based range this page covers before ads
            // are added. Example: page 2, pageSize 20 and 20 goods give 20 to 40.
            int startPoint = (page - 1) * pageSize;//起始位置
            int endPoint = startPoint + vo.list.size();//结束位置
            // On the last page, ads whose num lies past the last loaded item are appended at the
            // end instead of being skipped.
            boolean isLastpage = pageCount == 0 || page == pageCount;
            if (adsSize > 0) {
                for (int i = 0; i < adsSize; i++) {
                    B2BNavigationVo.ListBean.OperationPositionListBean operationPositionListBean = operationPositionListBeans[i];
                    // The start bound is inclusive and the end bound exclusive. The range check keeps
                    // the computed index within the list size, so add(index, …) stays in bounds.
                    if (operationPositionListBean.getNum() >= startPoint && operationPositionListBean.getNum() < endPoint) {
                        // Example with startPoint 20: an ad with num 25 gets index 5, and an ad
                        // with num 20 gets index 0 and goes to the head of this page.
                        int adsIndex = operationPositionListBean.getNum() % pageSize;
                        //num为pageSize整数倍且不在起始位置时，追加到本页末尾
                        adsIndex = (adsIndex == 0 && operationPositionListBean.getNum() > startPoint) ? -1 : adsIndex;
                        handleAd(vo.list, operationPositionListBean, adsIndex);
                    } else if (isLastpage && operationPositionListBean.getNum() >= endPoint) {
                        handleAd(vo.list, operationPositionListBean, -1);
                    }
                }
            }

            // Page 1, including a reload after LocationChange resets page, replaces the adapter
            // data; later pages append and close the load-more state. The empty view is set only
            // when neither goods nor ads ended up in the list, because the check runs after ad
            // insertion.
            if (page == 1) {
                if (vo.list.size() == 0)
                    mAdapter.setEmptyView(getEmptyView(mRecyclerView, "", R.mipmap.icon_b2b_goods_empty));
                mAdapter.setNewData(vo.list);
            } else {
                mAdapter.addData(vo.list);
                mAdapter.loadMoreComplete();
            }
            mAdapter.finishLoad();
            onStopLoading();
        } else if (url.contains(ApiConfig.API_PRODUCT_CUSTOMER_CART_ADD)) {
            showToast("加入购物车成功", R.drawable.ic_complete);
            CartCountVo cartCountVo = (CartCountVo) result;
            // Posts the cart count from the response to CartNumEvent subscribers.
            EventBus.getDefault().post(new CartNumEvent(cartCountVo.count));
        }
    }

    @Override
    public void onError(ResponseInfo info) {
        super.onError(info);
        // Errors without a url get only the base handling.
        if (TextUtils.isEmpty(info.url)) return;
        if (info.url.contains(ApiConfig.API_PRODUCT_CUSTOMER_LIST)) {
            // A failed later page rolls page back, so the next load-more asks for the same page
            // again. A failed first page keeps page at 1.
            if (page > 1) {
                page--;
                mAdapter.loadMoreFail();
            }
            mAdapter.finishLoad();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // If the adapter already reports a load in progress, this request is closed with
        // loadMoreComplete instead of starting a second fetch.
        if (!mAdapter.ismIsLoadingMore()) {
            loadMore();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * Preload callback from the adapter; it goes through the same page check as a load-more
     * request.
     */
    @Override
    public void invoke() {
        loadMore();
    }

    private void getData() {
        // Nothing is requested before initView has read the channel bean. A channel with a front
        // category id uses the category overload; otherwise only the marketing label filters the
        // list.
        if (bean != null) {
            if (bean.frontCategoryId != null) {
                presenter.getProductList(bean.frontCategoryId, page, pageSize, bean.marketingLabel);
            } else {
                presenter.getProductList(page, pageSize, bean.marketingLabel);
            }
        }
    }

    private void loadMore() {
        presenter.setNeedDialog(false);
        // Example with pageCount 3: calls request pages 2 and 3, and the next call ends load-more.
        // page is raised before the request, and onError lowers it again if the request fails.
        if (page < pageCount) {
            page++;
            getData();
        } else {
            // Clears any pending adapter load before reporting that no more data exists.
            if (mAdapter.ismIsLoadingMore()) {
                mAdapter.finishLoad();
            }
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * 根据广告num值，插入到商品指定位置
     */
    private void handleAd(List<ClassGoodsListVo.ListBean> datas,
                          B2BNavigationVo.ListBean.OperationPositionListBean vo, int adsIndex) {
        // The ad becomes a goods item with id 0, the marker the click and exposure handlers use to
        // treat it as an ad. An index of -1 appends it; any other index inserts it there and
        // shifts later items right.
        ClassGoodsListVo.ListBean bean = new ClassGoodsListVo.ListBean();
        bean.id = 0;
        bean.name = vo.getName();
        bean.imageUrl = vo.getImg();
        bean.jumpType = vo.getJumpType();
        bean.jumpParam = vo.getJumpParam();
        if (adsIndex == -1) {
            datas.add(bean);
        } else {
            datas.add(adsIndex, bean);
        }
    }

    private void onAdsClick(String jump_type, String jump_param, String sourceValue) {
        // jump_type must not be null, since switching on a null String throws
        // NullPointerException. Types not listed here do nothing.
        switch (jump_type) {
            case "ADS_SPECIAL":
                startActivity(B2CExclusiveAreaActivity.getIntent(_mActivity, jump_param));
                break;
            case "B2B":
                startActivity(B2BMainActivity.getIntent(_mActivity));
                break;
            case "OAO":
                startActivity(OAOMainActivity.getIntent(_mActivity));
                break;
            case "PRODUCT":
                // A jump_param that is not an integer is caught, and nothing opens.
                try {
                    if (!TextUtils.isEmpty(jump_param))
                        startActivity(RefactorGoodsDetailActivity
                                .getIntent(_mActivity, Integer.valueOf(jump_param))
                                .putExtra("source", EventSourceEnum.SOURCE_GUANG_GAO.getSource())
                                .putExtra("sourceValue", sourceValue));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case "CATEGORY":
                // The toggle event is posted even when jump_param is empty or not an integer; the
                // sort event follows only for a parsed id.
                EventBus.getDefault().post(new ToggleChanged(1));
                if (!TextUtils.isEmpty(jump_param))
                    try {
                        EventBus.getDefault().post(new SortChanged(Integer.valueOf(jump_param)));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                break;
            case "URL":
            case "NOTICE_URL":
                if (!TextUtils.isEmpty(jump_param))
                    startActivity(X5WebViewActivity.getIntent(_mActivity, jump_param, "", false));
                break;
            case "FRESH_ALLIANCE":   //加盟优鲜
                if (!WrapperApplication.isLogin()) {
                    presenter.login();
                } else {
                    startActivity(AllianceActivity.getIntent(_mActivity));
                }
                break;

            case "BRAND_COOPERATION":  //品牌合作 h5
                String url = ApiConfig.HOST_BRAND + "pages/home";
                startActivity(B2BActivity.getIntent(_mActivity, url, null));
                break;
            case "COUPONS":   //领券中心
                startActivity(CouponRedemptionCentreActivity.getIntent(_mActivity));
                break;
            case "VIP_PRODUCT_LIST":  //会员商品列表
                startActivity(ShopGoodActivity.getIntent(_mActivity));
                break;
            case "CUSTOMER_SERVICE":  //客服
                // The click is logged before the login check, so it is recorded for logged-out
                // users too. A fast repeated click returns without opening the page.
                EventLogUtil.INSTANCE.postCustomerServiceAccount("click", "clickb2cCustomerServiceBtn", null, null);
                if (WrapperApplication.isLogin()) {
                    if (UIUtils.isFastDoubleClick()) return;
                    startActivity(ExclusiveAdvisorActivity.getIntent(_mActivity));
                } else {
                    presenter.login();
                }
                break;
            case "BRADN_TALENT_TASK":  //品牌达人
                if (!WrapperApplication.isLogin()) {
                    presenter.login();
                    return;
                }
                // A logged-in user who is not a shopkeeper gets a prompt instead, and its confirm
                // button opens ShopGoodActivity.
                if (WrapperApplication.getIsShopkeeper()) {
                    startActivity(MissionCenterActivity.getIntent(_mActivity));
                } else {
                    new AlertTipsDialog(_mActivity, false)
                            .showImage()
                            .setContent("您还不是SVIP，请先购买礼包成为SVIP")
                            .setCancel("暂不", null)
                            .setConfirm("确定", R.color.textMain, () -> {
                                startActivity(ShopGoodActivity.getIntent(_mActivity));
                            }).show();
                }
                break;
            case "B2B_GROUP": //B2B团购商城列表  h5
            case "B2B_CATGORY_AGENT":  //代销分类列表 h5
                if (!TextUtils.isEmpty(jump_param))
                    startActivity(B2BActivity.getIntent(_mActivity, jump_param));
                break;
            case "BRAND_INFLUENCER":  //品牌网红 h5
                if (!TextUtils.isEmpty(jump_param))
                    startActivity(B2BActivity.getIntent(_mActivity, jump_param));
                break;
            case "COUPON_GIFT_BAG": //领券礼包
                if (!TextUtils.isEmpty(jump_param))
                    startActivity(CouponGiftPackActivity.getIntent(_mActivity, jump_param));
                break;
            case "COUPON_ACTIVITY":
                if (!TextUtils.isEmpty(jump_param)) {
                    try {
                        startActivity(FissionCouponActivity.getIntent(_mActivity, Integer.valueOf(jump_param)));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case "COMMUNITY_SHOP":
                startActivity(CommunityMainActivity.getIntent(_mActivity));
                break;
            case "PT_PACKAGE":
                // Stops with a toast when the given package is not installed, so skip213Applet is
                // reached only when it is present.
                if (!SystemUtil.checkApkExist(_mActivity, "com.tencent.mm")) {
                    showToast("未检测到微信客户端，请先安装");
                    return;
                }
                SystemUtil.skip213Applet(_mActivity, true);
                break;
            case "GROUP_BUY":
                // The page is opened from the callback of the camera permission request.
                PermissionsUtil.applyAndroid(_mActivity, "android.permission.CAMERA",
                        granted -> startActivity(B2BActivity.getIntent(_mActivity, ApiConfig.HOST_B)));
                break;

            case "PROCUREMENT_CENTER":
                startActivity(B2BActivity.getIntent(_mActivity, "https://procurement.example/pages/home", null));
                break;
            case "GAMES":
                if (!TextUtils.isEmpty(jump_param)) {
                    // jump_param becomes the id query value of the game page path, which is
                    // appended to ApiConfig.HOST_H5.
                    String gameUrl = String.format("pages/views/home/smashEggGame?id=%s&isAppBack=1", jump_param);
                    startActivity(B2BActivity.getIntent(_mActivity, ApiConfig.HOST_H5 + gameUrl));
                }
                break;
            case "ACTIVITY":
                // Only a non-empty, numeric jump_param opens the area page.
                if (!TextUtils.isEmpty(jump_param) && StringUtils.isNumeric(jump_param))
                    startActivity(B2CExclusiveAreaActivity.getIntent(_mActivity, jump_param));
                break;
            case "VELLALOR_SCHOOL":
                // Opens the main screen first, then posts ToggleChanged(1) for its subscribers.
                startActivity(MainActivity.getIntent(_mActivity));
                EventBus.getDefault().post(new ToggleChanged(1));
                break;
        }
    }

    /**
     * Passes the visible bounds to the exposure listener, then checks children and uploads in that
     * order, so the upload works from status computed with the new bounds. Does nothing before
     * initView creates the listener.
     */
    public void onScrolling(int visibleTop, int bottom) {
        if (exposureListener != null) {
            exposureListener.setVisibleTopBottom(visibleTop, bottom);
            exposureListener.checkChildExposeStatus();
            exposureListener.uploadList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationChange event) {
        page = 1;
        getData();
    }

    @Override
    public int getViewLayout() {
        return R.layout.fragment_b2c_child;
    }

}
