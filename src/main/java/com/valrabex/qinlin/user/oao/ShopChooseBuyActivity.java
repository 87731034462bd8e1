/*
 * Shows one merchant's shop page from the shop id in the launch intent: a header, tabs, a
 * horizontal list of group-buy offers and a bottom cart bar with checkout. Each network result
 * reaches showContentView, which picks the branch by URL and stores the payload in LiveData on the
 * shared view model. Observers on that view model rebuild the header and request the cart the
 * first time shop data arrives, and they reprice the bar when the cart changes. Cart edits from
 * the cart layout go through the presenter, and their responses fall into the last branch, which
 * re-fetches the cart. Checkout gathers the checked cart rows and opens the order page, after
 * warning when the shop is out of delivery range or below its minimum order.
 */
package com.valrabex.qinlin.user.oao;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.basic.adapter.CommonTabAdapter;
import com.valrabex.qinlin.user.databinding.OaoActivityShopChooseBuyBinding;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.module.cart.vo.B2CCartListVo;
import com.valrabex.qinlin.user.oao.event.OaoNoPayEvent;
import com.valrabex.qinlin.user.oao.event.OpenPosEvent;
import com.valrabex.qinlin.user.oao.event.UpdateLocationEvent;
import com.valrabex.qinlin.user.oao.javabean.OaoPingTuanListVo;
import com.valrabex.qinlin.user.oao.javabean.ShopChooseBuyVo;
import com.valrabex.qinlin.user.oao.javabean.ShopDetailsData;
import com.valrabex.qinlin.user.oao.presenter.OaoCartPresenter;
import com.valrabex.qinlin.user.oao.ui.home.OaoPingTuanDetailActivity;
import com.valrabex.qinlin.user.oao.viewmodel.ShopChooseBuyViewModel;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.utils.DoubleUtil;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.annotation.WelcomeIndent;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.DateUtils;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.google.android.material.appbar.AppBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.winds.widget.utils.StatusBarUtils;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述: 店铺选择购物
 */
@WelcomeIndent
@BindEventBus
public class ShopChooseBuyActivity extends WrapperMvpActivity<OaoCartPresenter> {

    private OaoActivityShopChooseBuyBinding mBinding;
    private ShopChooseBuyViewModel mViewModel;
    private FragmentContainerHelper subtitleContainerHelper;
    private CommonTabAdapter vpAdapter;
    /**
     * Stays true until the first shop-details value is observed. It gates the first cart request
     * there, and afterwards it lets onResume refresh the cart itself.
     */
    private boolean isFirst = true;
    /**
     * Read from the intent with -1 when absent, and sent with every shop, product, cart and
     * group-buy request.
     */
    private int shopId;
    //是否需要刷新商品列表
    private boolean needUpdate;
    /**
     * Built on the first group-buy response; later responses only replace its data.
     */
    private BaseQuickAdapter<OaoPingTuanListVo.ListBean, BaseRecyclerHolder> popularOrderAdapter;

    /**
     * Both extras are read back in initView, where distance defaults to 0 when it is missing.
     */
    public static Intent getIntent(Activity activity, int shopId, double distance) {
        return new Intent(activity, ShopChooseBuyActivity.class)
                .putExtra("shopId", shopId)
                .putExtra("distance", distance);
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.oao_activity_shop_choose_buy;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView mTitleView, Intent intent) {
        // The binding is attached to the base container's first child rather than inflated here.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        // The view model is scoped to this activity through the Android factory, so it outlives
        // configuration changes.
        mViewModel = new ViewModelProvider(mActivity,
                new ViewModelProvider.AndroidViewModelFactory(mActivity.getApplication()))
                .get(ShopChooseBuyViewModel.class);
        mBinding.setData(mViewModel);
        mBinding.setLifecycleOwner(this);
        shopId = intent.getIntExtra("shopId", -1);
        // A distance of 0 is treated at checkout as unknown and skips the delivery-range warning.
        mViewModel.distance.setValue(intent.getDoubleExtra("distance", 0));
        // Stays disabled until setPriceUi sees presenter.mCartNum above zero.
        mBinding.ivScbShopCar.setEnabled(false);
        // Page 0 is the goods tab, and onResume reloads products only while it is 0.
        mViewModel.page.setValue(0);
        handleLolcat();
        mBinding.oclScbCar.setClickListener(cartClickListener);
        // Every shop-details value rebuilds the header, but the cart is requested only after the
        // first one. This order matters because setPriceUi returns early until shop data exists,
        // so a cart loaded earlier could not be priced.
        mViewModel.data.observe(mActivity, data -> {
            setData(data);
            if (isFirst) {
                presenter.shopCartList(shopId);
                isFirst = false;
            }
        });
        // Only the first normal cart group's products, or null when there are none, and the
        // invalid list are passed to presenter.hasAll. The bottom bar is repriced after that.
        mViewModel.cartVo.observe(mActivity, data -> {
            if (data.normal.size() > 0) {
                presenter.hasAll(data.normal.get(0).product, data.invalid);
            } else {
                presenter.hasAll(null, data.invalid);
            }
            setPriceUi();
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        Map<String, Serializable> params = new ArrayMap<>();
        // The response comes back through the first branch of showContentView, which sets
        // mViewModel.data and starts the rest of the page.
        params.put("id", shopId);
        presenter.postData("api/supplier/customer/supplier/getSupplierInfo", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).oaoData(params).get(), ShopDetailsData.class);
    }

    @Override
    public void showContentView(String url, BaseVo vo) {
        // Branches match on a substring of the request URL, so each URL must be distinct enough
        // not to fall into an earlier branch.
        if (url.contains("api/supplier/customer/supplier/getSupplierInfo")) {
            ShopDetailsData bean = (ShopDetailsData) vo;
            mViewModel.data.setValue(bean);
        } else if (url.contains("api/product/customer/supplierCategory/listCategory")) {
            //获取商品分类
            ShopChooseBuyVo buyVo = (ShopChooseBuyVo) vo;
            mViewModel.buyVo.setValue(buyVo);
        } else if (url.contains(ApiConfig.API_PRODUCT_CUSTOMER_CART_LIST)) {
            //购物车列表
            B2CCartListVo buyVo = (B2CCartListVo) vo;
            //数据传递到各自的Fragment
            mViewModel.cartVo.setValue(buyVo);
        } else if (url.contains(ApiConfig.API_PRODUCT_CART_SET_CHECKED)) {
            //设置购物车设置勾选状态
            mBinding.oclScbCar.hasAll();
            // Totals are recomputed from the cart layout's current lists after the server confirms
            // the checked state, rather than waiting for a fresh cart list.
            presenter.hasAll(mBinding.oclScbCar.getData(), mBinding.oclScbCar.getInvalidationData());
            setPriceUi();
        } else if (url.contains("api/operate/customer/operatePinTuan/list")) {
            OaoPingTuanListVo beans = (OaoPingTuanListVo) vo;
            mViewModel.pingTuanVo.setValue(beans);
            // The first response builds the adapter, its decoration and the layout manager; later
            // ones just swap the data.
            if (popularOrderAdapter == null) {
                initPopularOrder(beans);
            } else {
                popularOrderAdapter.setNewData(beans.list);
            }
        } else {
            // Any response not matched above lands here. Quantity changes and deletions set
            // needUpdate, so the product list is reloaded once, and the cart is then re-fetched so
            // the badge and totals follow the server.
            if (needUpdate) {
                presenter.getProductList(shopId);
                needUpdate = false;
            }
            presenter.shopCartList(shopId);
        }
    }

    @Override
    public void onError(ResponseInfo body) {
        // Before the early return, the base class handles the error.
        super.onError(body);
        if (TextUtils.isEmpty(body.url)) {
            return;
        }
        // Failures of any other request re-fetch the cart so the bar matches server state. A
        // failed cart list is excluded, which keeps a failing cart request from re-issuing itself
        // without end.
        if (!body.url.contains("api/supplier/customer/supplier/getSupplierInfo")
                && !body.url.contains("api/product/customer/supplierCategory/listCategory")
                && !body.url.contains(ApiConfig.API_PRODUCT_CUSTOMER_CART_LIST)
        ) {
            presenter.shopCartList(shopId);
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // In each case that lists two ids, both views share one action.
        switch (view.getId()) {
            case R.id.ivOascbBack://返回
            case R.id.ivScbBack:
                onBackPressedSupport();
                break;
            case R.id.ivScbSearch://搜索
            case R.id.tvScbSearch:
                startActivity(ShopChooseBuySearchActivity.getIntent(mActivity, mViewModel.data.getValue()));
                break;
            case R.id.ivScbShopCar:{//购物车
                // The cart panel opens only when it holds normal or invalid items, which requires
                // cartVo to have been loaded.
                if (mViewModel.cartVo.getValue().normal.size() <= 0 && mViewModel.cartVo.getValue().invalid.size() <= 0) {
                    break;
                }
                // A tap toggles the panel: it slides in with the data shown after the animation
                // starts, or it is dismissed if already visible.
                if (mBinding.oclScbCar.getVisibility() == View.GONE) {
                    //先执行显示动画
                    mBinding.oclScbCar.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.dialog_bottom_anim_enter));
                    mBinding.oclScbCar.setVisibility(View.VISIBLE);
                    //再显示内容
                    mBinding.oclScbCar.updateData(mViewModel.cartVo.getValue());
                } else {
                    mBinding.oclScbCar.dismiss();
                }
                break;
            }
            case R.id.tvAscMore: //查看更多商品
                EventBus.getDefault().post(new OaoNoPayEvent());
                finish();
                break;
            case R.id.tvScbCarMore:// 更多商家
                startActivity(NearbyBusinessesActivity.getIntent(mActivity, "附近商家"));
                break;
            case R.id.tvScbLimit: { //去结算
                // Users who are not logged in are sent to login and checkout stops.
                if (!WrapperApplication.isLogin()) {
                    presenter.login();
                    break;
                }
                // The delivery chip is visible only when the shop offers merchant delivery and is
                // open, as set in setData.
                if (mBinding.tvScbServiceType2.getVisibility() == View.VISIBLE) {   //配送
                    //超出配送范围
                    if (mViewModel.distance.getValue() != 0 && mViewModel.distance.getValue() > mViewModel.data.getValue().oaoSupplierExt.distributionScope) {
                        new AlertTipsDialog(mActivity)
                                .setContent("本店不在配送范围内，仅支持到店自提，确认是否结算？")
                                .setCancel("取消", null)
                                .setConfirm("确定", R.color.oaoTextSubordinate, () -> toPay(true, true), true)
                                .show();
                        return;
                    } else if (presenter.mSumAmount < mViewModel.data.getValue().oaoSupplierExt.startingPrice) { //未超出配送范围但是未达到起送价
                        new AlertTipsDialog(mActivity)
                                .setContent("选购的商品未达到起送价，确认是否结算？")
                                .setCancel("到店自提", () -> toPay(true, true))
                                .setConfirm("继续选购", R.color.oaoTextSubordinate, null, true)
                                .show();
                        return;
                    }
                }
                // isPickUp is true when the shop lists exactly one service type.
                toPay(false, mViewModel.data.getValue().oaoSupplierExt.serviceType.size() == 1);
                break;
            }
            case R.id.tvScbTurnPositioning: {   //转到系统定位
                PermissionsUtil.openPosition(mActivity, true);
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the goods tab, products reload on every resume. The cart also reloads, except on the
        // first pass, where the first shop-details observation requests it instead.
        if (mViewModel.page.getValue() == 0) {
            presenter.getProductList(shopId);
            if (!isFirst) {
                presenter.shopCartList(shopId);
            }
        }
        // Without a location, OpenPosEvent is posted on each resume.
        if (!mViewModel.bdLocat.getValue()) {
            EventBus.getDefault().post(new OpenPosEvent());
        }
    }

    /**
     * Only checked rows of the first normal cart group are sent. Cart row ids form the comma list,
     * while the goods JSON uses productId, quantity and skuId. For checked rows 11 and 12, ids
     * become "11,12," and are trimmed to "11,12".
     */
    private void toPay(boolean isOnlyPickUp, boolean isPickUp) {
        StringBuffer ids = new StringBuffer();
        List<String> goodsList = new ArrayList<>();
        for (B2CCartListVo.NormalBean.ProductBean bean : mViewModel.cartVo.getValue().normal.get(0).product) {
            if (bean.isChecked == 1) {
                ids.append(bean.id + ",");
                goodsList.add(String.format("{\"id\":%s,\"num\":%s,\"skuId\":%s}", bean.productId, bean.quantity, bean.skuId));
            }
        }
        // When nothing is checked, no order page opens.
        if (ids.length() > 0) {
            String result = ids.substring(0, ids.length() - 1);
            // Opening and closing times are parsed with the HH:mm pattern and passed on as longs.
            long openTime = DateUtils.getLongTimeDef("HH:mm", mViewModel.data.getValue().oaoSupplierExt.openTime);
            long closeTime = DateUtils.getLongTimeDef("HH:mm", mViewModel.data.getValue().oaoSupplierExt.closeTime);
            String deliveryTime = mViewModel.data.getValue().oaoSupplierExt.deliveryTime;
            // A delivery time such as "30.0" is split at the dot, so 30 is passed on. An empty
            // value gives 0, and a value without a dot is parsed whole.
            if (!TextUtils.isEmpty(deliveryTime) && deliveryTime.contains(".")) {
                String deliveryTimes = deliveryTime.split("\\.")[0];
                startActivity(CreateOrderPayInfoActivity.getIntent(mActivity, result, JSON.toJSONString(goodsList), openTime, closeTime, isOnlyPickUp, isPickUp, Integer.parseInt(deliveryTimes)).putExtra("source", EventSourceEnum.SOURCE_GOU_WU_CHE.getSource()));
            } else {
                startActivity(CreateOrderPayInfoActivity.getIntent(mActivity, result, JSON.toJSONString(goodsList), openTime, closeTime, isOnlyPickUp, isPickUp, TextUtils.isEmpty(deliveryTime) ? 0 : Integer.parseInt(deliveryTime)).putExtra("source", EventSourceEnum.SOURCE_GOU_WU_CHE.getSource()));
            }
        }
    }

    /**
     * 界面数据处理
     */
    private void setData(ShopDetailsData shopData) {
        // DOWN and CLOSE both count as closed.
        boolean isClose = TextUtils.equals(shopData.oaoSupplierExt.qualificationAuditStatus, "DOWN")
                || TextUtils.equals(shopData.oaoSupplierExt.qualificationAuditStatus, "CLOSE");
        // This reads as (not closed and not OPEN) or OFFLINE_BUSINESS. So OPEN gives false, while
        // any other status that is not closed gives true.
        boolean isOffline = !isClose && !TextUtils.equals("OPEN", shopData.oaoSupplierExt.qualificationAuditStatus)
                || TextUtils.equals("OFFLINE_BUSINESS", shopData.oaoSupplierExt.qualificationAuditStatus);
        // A closed shop shows only the down layout and returns before any tabs or group-buy
        // request are made.
        if (isClose) {
            mBinding.clOascbDown.setVisibility(View.VISIBLE);
            StatusBarUtils.setDarkMode(this);
            return;
        }
        mBinding.clOascbOpen.setVisibility(View.VISIBLE);
        // The scroll listener is added only for shops that are not closed, once per call of
        // setData.
        scrollChange();
        //商家是否营业
        boolean isBusiness = TextUtils.equals("OPEN", shopData.oaoSupplierExt.openStatus);
        ImageManager.load(mActivity, mBinding.ivScbBg, shopData.oaoSupplierExt.facadeUrl, R.mipmap.oao_shop_choose_buy_default_bg);
        ImageManager.load(mActivity, mBinding.srivScbShopIcon, shopData.logoUrl, R.mipmap.oao_shop_choose_buy_default_avatar);
        if (isOffline) {
            mBinding.tvScbOpen.setText("线下营业中");
            mBinding.tvScbShopTypes.setVisibility(View.GONE);
            mBinding.tvScbOpen.setVisibility(View.VISIBLE);
            mBinding.tvScbClose.setVisibility(View.GONE);
            mBinding.tvScbBusinessHours.setVisibility(View.GONE);
        } else {
            //店铺标签展示
            mBinding.tvScbShopTypes.setVisibility(View.VISIBLE);
            mBinding.tvScbShopTypes.setText("");
            // Labels are joined with " I ", so A, B and C display as "A I B I C".
            for (int i = 0; i < shopData.oaoSupplierExt.label.size(); i++) {
                ShopDetailsData.OaoSupplierExtBean.LabelBean labelBean = shopData.oaoSupplierExt.label.get(i);
                if (i + 1 == shopData.oaoSupplierExt.label.size()) {
                    mBinding.tvScbShopTypes.append(labelBean.name);
                } else {
                    mBinding.tvScbShopTypes.append(labelBean.name + " I ");
                }
            }
            //营业状态展示
            mBinding.tvScbOpen.setVisibility(isBusiness ? View.VISIBLE : View.GONE);
            mBinding.tvScbClose.setVisibility(isBusiness ? View.GONE : View.VISIBLE);
            mBinding.tvScbBusinessHours.setVisibility(isBusiness ? View.GONE : View.VISIBLE);
        }
        //配送方式展示
        boolean isToTheShopPickUp = false;
        boolean isDistribution = false;
        // A service type list may contain both values, in which case both chips can show.
        for (String da : shopData.oaoSupplierExt.serviceType) {
            if (TextUtils.equals(da, "PICK_UP_AT_UP_STORE")) {
                isToTheShopPickUp = true;
            }
            if (TextUtils.equals(da, "MERCHANT_DISTRIBUTION")) {
                isDistribution = true;
            }
        }
        // Each chip is visible only when its service is offered and the shop is open.
        mBinding.tvScbServiceType1.setVisibility(isToTheShopPickUp && isBusiness ? View.VISIBLE : View.GONE);
        mBinding.tvScbServiceType2.setVisibility(isDistribution && isBusiness ? View.VISIBLE : View.GONE);

        // Tabs are created only once, so later shop-details values refresh the header but keep the
        // existing pages.
        if (vpAdapter == null) {
            List<WrapperMvpFragment> fragmentList = new ArrayList<>();
            String[] titles;
            //非线下营业
            if (!isOffline) {
                titles = new String[]{"商品列表", "商家故事"};
                fragmentList.add(ShopChooseBuyGoodsFragment.newInstance());
            } else {
                titles = new String[]{"商家故事"};
            }
            fragmentList.add(ShopChooseBuyMerchantFragment.newInstance());
            vpAdapter = new CommonTabAdapter(getSupportFragmentManager(), fragmentList);
            mBinding.mViewPager.setAdapter(vpAdapter);
            initIndicator(titles);
            // page becomes 0 when the goods tab exists and 1 otherwise, so onResume never loads
            // products for a story-only shop.
            mViewModel.page.setValue(titles.length == 2 ? 0 : 1);
        }
        // The group-buy list is requested on every setData call that gets this far.
        getPingTuanList();
    }

    private void getPingTuanList() {
        Map<String, Serializable> params = new ArrayMap<>();
        // cityId is sent only when a location bean exists.
        if (WrapperApplication.getOaoLocationBean() != null) {
            params.put("cityId", WrapperApplication.getOaoLocationBean().cityId);
        }
        params.put("name", "");
        params.put("page", 1);
        // Page 1 with size 999 fetches the offers in one request.
        params.put("pageSize", 999);
        // This reads the shop id from the view model, so it must run after data is set, as it does
        // when called from the observer.
        params.put("supplierId", mViewModel.data.getValue().id);
        presenter.postData("api/operate/customer/operatePinTuan/list", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).oaoData(params).get(), OaoPingTuanListVo.class);
    }

    /**
     * 页面切换
     */
    private void cutPage(boolean isGoods) {
        // Keeps the page value and the pager in step. The badge shows only on the goods tab and
        // only when the cart has items.
        mViewModel.page.setValue(isGoods ? 0 : 1);
        mBinding.mViewPager.setCurrentItem(isGoods ? 0 : 1, true);
        mBinding.tvScbCarBadge.setVisibility(isGoods && presenter.mSumCount > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置底部价格相关信息
     */
    private void setPriceUi() {
        // Without shop data there is no starting price or status to compare, so nothing is
        // updated.
        if (mViewModel.data.getValue() == null) {
            return;
        }
        mBinding.tvScbCarBadge.setVisibility(presenter.mSumCount > 0 ? View.VISIBLE : View.GONE);
        mBinding.tvScbCarBadge.setText("" + presenter.mSumCount);
        // INVISIBLE rather than GONE keeps the amount's space in the layout when the total is
        // zero.
        mBinding.tvScbAmount.setVisibility(presenter.mSumAmount > 0 ? View.VISIBLE : View.INVISIBLE);
        mBinding.tvScbAmount.setText(CommonTools.setPriceSizeAndRmb(DoubleUtil.decimalToString(presenter.mSumAmount), 17, 11));
        //购物车按钮是否可用
        mBinding.ivScbShopCar.setEnabled(presenter.mCartNum > 0);
        // Checkout is enabled only with a known location, at least one item, an open shop and a
        // distance below the platform range.
        mBinding.tvScbLimit.setEnabled(mViewModel.bdLocat.getValue() &&
                presenter.mSumCount > 0 &&
                TextUtils.equals("OPEN", mViewModel.data.getValue().oaoSupplierExt.openStatus) &&
                mViewModel.distance.getValue() < mViewModel.data.getValue().oaoSupplierExt.platformDistributionScope);
        // With startingPrice 20 and mSumAmount 12.5, sub is 7.5 and the button reads "差¥7.5起送".
        // When sub is 0 or less, or the cart is empty, it reads "去结算".
        double sub = DoubleUtil.sub(mViewModel.data.getValue().oaoSupplierExt.startingPrice, presenter.mSumAmount);
        if (sub > 0 && presenter.mSumCount > 0) {
            mBinding.tvScbLimit.setText(String.format("差¥%s起送", sub));
        } else {
            mBinding.tvScbLimit.setText("去结算");
        }
    }

    private void initPopularOrder(OaoPingTuanListVo bean) {
        popularOrderAdapter = new BaseQuickAdapter<OaoPingTuanListVo.ListBean, BaseRecyclerHolder>(R.layout.adapter_oao_details_popular_order) {
            @Override
            protected void convert(BaseRecyclerHolder baseRecyclerHolder, OaoPingTuanListVo.ListBean item) {
                baseRecyclerHolder.setImageManager(mContext, R.id.iv_aodpo_img, item.pic, R.drawable.ic_placeholder_2);
                baseRecyclerHolder.setText(R.id.tv_aodpo_name, item.name)
                        .setText(R.id.tv_aodpo_price, CommonTools.setPriceSizeAndRmb(item.releasePrice, 15, 11))
                        .setText(R.id.tv_aodpo_return_price,
                                String.format("最高返%s", CommonTools.setPriceAndRmb(item.maxReturnPrice))
                        );
            }
        };
        mBinding.rvFscbgPopularOrder.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // A 12dp right gap is added after every item except the last. With 3 items,
                // positions 0 and 1 get the gap and position 2 does not.
                if (parent.getChildAdapterPosition(view) + 1 < popularOrderAdapter.getItemCount()) {
                    outRect.right = DensityUtil.dp2px(12);
                }
            }
        });
        mBinding.rvFscbgPopularOrder.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        mBinding.rvFscbgPopularOrder.setAdapter(popularOrderAdapter);
        popularOrderAdapter.setOnItemClickListener((adapter, view1, position) -> {
            OaoPingTuanListVo.ListBean item = popularOrderAdapter.getItem(position);
            // A tap opens the group-buy detail page for the tapped item's id.
            startActivity(OaoPingTuanDetailActivity.getIntent(mActivity, item.id));
        });
        popularOrderAdapter.setNewData(bean.list);
    }

    /**
     * 滑动动画
     */
    private void scrollChange() {
        // The search bar widens from minWidth, adding up to maxWidth as the header scrolls.
        final int maxWidth = DensityUtil.dp2px(270);
        final int minWidth = DensityUtil.dp2px(30);
        mBinding.mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            float offset = Math.abs(verticalOffset);
            //通过滑动距离计算scale
            float scale = Float.valueOf(offset) / DensityUtil.dp2px(30);
            // At zero offset, the compact search bar is hidden entirely.
            mBinding.tvScbSearch.setVisibility(scale == 0 ? View.GONE : View.VISIBLE);
            if (scale > 1) {
                scale = 1;
            }
            float valueScale = scale * 255;
            mBinding.llScbTitle.setBackgroundColor(Color.argb((int) valueScale, 255, 255, 255));
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBinding.tvScbSearch.getLayoutParams();
            layoutParams.width = scale >= 1 ? -1 : (int) (scale * maxWidth) + minWidth;
            mBinding.tvScbSearch.setLayoutParams(layoutParams);
            // The 50 here is compared with raw pixels, not dp. Past it, the status bar goes dark
            // and the back arrow switches to the dark icon.
            if (offset > 50) {
                StatusBarUtils.setDarkMode(mActivity);
                mBinding.ivScbBack.setImageResource(R.mipmap.arrow_left_black_light);
            } else {
                StatusBarUtils.setLightMode(mActivity);
                mBinding.ivScbBack.setImageResource(R.mipmap.arrow_left_while_light);
            }
        });
    }

    private void handleLolcat(){
        // bdLocat is true exactly when the application holds a location bean, and checkout and
        // onResume both read it.
        mViewModel.bdLocat.setValue(WrapperApplication.getOaoLocationBean() != null);
    }

    /**
     * 指示器相关
     */
    private void initIndicator(String[] titles) {
        // One title view is created per entry in titles, and the count always matches the
        // fragments given to the pager.
        CommonNavigator de_sellerCircleCn = new CommonNavigator(this);
        de_sellerCircleCn.setReselectWhenLayout(false);
        de_sellerCircleCn.setAdjustMode(false);
        de_sellerCircleCn.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView de_sellerCircleSt = new SimplePagerTitleView(context);
                de_sellerCircleSt.setText(titles[index]);
                de_sellerCircleSt.setTextSize(15);
                de_sellerCircleSt.setNormalColor(ColorUtils.getColor(R.color.textMain));
                de_sellerCircleSt.setSelectedColor(ColorUtils.getColor(R.color.oaoTextSubordinate));
                de_sellerCircleSt.setOnClickListener(v -> {
                    mBinding.mViewPager.setCurrentItem(index);
                    // A title tap moves the pager, and cutPage marks the goods page only for index
                    // 0 when there are two tabs.
                    cutPage(index == 0 && titles.length == 2);
                });
                return de_sellerCircleSt;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator de_sellerCircleIn = new LinePagerIndicator(context);
                de_sellerCircleIn.setMode(LinePagerIndicator.MODE_EXACTLY);
                de_sellerCircleIn.setColors(ColorUtils.getColor(R.color.oaoTextSubordinate));
                de_sellerCircleIn.setLineHeight(SizeUtils.dp2px(2));
                de_sellerCircleIn.setLineWidth(SizeUtils.dp2px(45));
                de_sellerCircleIn.setRoundRadius(SizeUtils.dp2px(1));
                return de_sellerCircleIn;
            }
        });
        mBinding.mIndicator.setNavigator(de_sellerCircleCn);
        subtitleContainerHelper = new FragmentContainerHelper(mBinding.mIndicator);
        // Swipes keep the indicator in step through the helper and update page and the badge
        // through cutPage.
        mBinding.mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                subtitleContainerHelper.handlePageSelected(position);
                cutPage(position == 0);
            }
        });
        // The indicator and the pager both start on the first tab.
        de_sellerCircleCn.onPageSelected(0);
        mBinding.mViewPager.setCurrentItem(0);
    }

    /**
     * 购物车监听
     */
    OaoCartLayout.OnCartClickListener cartClickListener = new OaoCartLayout.OnCartClickListener() {
        @Override
        public void selectAll(boolean isSelect) {
            // Local checked flags and totals change at once, and the "0" id asks the server to
            // apply the choice to all rows. Its response is handled by the set-checked branch.
            presenter.setHasAll(mViewModel.cartVo.getValue().normal.get(0).product, isSelect);
            presenter.setChecked("0", isSelect);
            setPriceUi();
        }

        @Override
        public void delAll() {
            // Deletions and quantity changes set needUpdate, so the next generic response also
            // reloads the product list.
            needUpdate = true;
            presenter.deleteCartData(mViewModel.cartVo.getValue().normal.get(0).product);
        }

        @Override
        public void delInvalidationAll() {
            // Invalid rows are removed without setting needUpdate, so only the cart is re-fetched
            // afterwards.
            presenter.deleteInvalidCartData(mViewModel.cartVo.getValue().invalid);

        }

        @Override
        public void isChecked(int cartId, boolean isChecked) {
            // A single row's check change is sent as its cart id, and totals refresh when the
            // server responds.
            presenter.setChecked(String.valueOf(cartId), isChecked);
        }

        @Override
        public void updateQuantity(int cartId, int quantity) {
            needUpdate = true;
            presenter.updateQuantity(cartId, quantity);
        }

        @Override
        public void delGoodsById(B2CCartListVo.NormalBean.ProductBean deleteC) {
            needUpdate = true;
            presenter.deleteCartData(deleteC.id);
        }
    };

    @Override
    public void onBackPressedSupport() {
        // Back first closes an open cart panel, and only then leaves the page.
        if (mBinding.oclScbCar.getVisibility() == View.VISIBLE) {
            mBinding.oclScbCar.dismiss();
        } else {
            super.onBackPressedSupport();
        }
    }

    /**
     * 关闭界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OaoNoPayEvent event) {
        // Every subscribed instance closes on this event; the "see more" button posts it and then
        // also finishes itself.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateLocationEvent event) {
        // After a location update, bdLocat is recomputed and the checkout button's enabled state
        // follows it.
        handleLolcat();
        setPriceUi();
    }
}
