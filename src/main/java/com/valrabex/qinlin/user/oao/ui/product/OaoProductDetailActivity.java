/*
 * Shows one product of a nearby supplier together with that supplier's cart, and drives adding to
 * the cart, sharing and checkout from it. initView binds the layout and view model and observes
 * the cart LiveData. loadData takes the passed shop details or fetches them, and always requests
 * the product detail. showContentView routes each response by its URL: shop details lead to a
 * cart-list request, the product detail fills the banner, description and menu tabs, and the cart
 * list goes to cartVo, whose observer feeds the presenter and refreshes the price bar. setPriceUi
 * reads shop details without a null check, so it must run only after they are set.
 */
package com.valrabex.qinlin.user.oao.ui.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.AppConfig;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.CommonBannerAdapter;
import com.valrabex.qinlin.user.databinding.ActivityOaoProductDetailBinding;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.module.cart.vo.B2CCartListVo;
import com.valrabex.qinlin.user.module.home.vo.RefactorGoodsDetailVo;
import com.valrabex.qinlin.user.module.managerme.adpter.viewpage.ViewPageAdapter;
import com.valrabex.qinlin.user.oao.CreateOrderPayInfoActivity;
import com.valrabex.qinlin.user.oao.NearbyBusinessesActivity;
import com.valrabex.qinlin.user.oao.OaoCartLayout;
import com.valrabex.qinlin.user.oao.event.OaoNoPayEvent;
import com.valrabex.qinlin.user.oao.event.OpenPosEvent;
import com.valrabex.qinlin.user.oao.event.UpdateLocationEvent;
import com.valrabex.qinlin.user.oao.javabean.ShopDetailsData;
import com.valrabex.qinlin.user.oao.presenter.OaoCartPresenter;
import com.valrabex.qinlin.user.oao.viewmodel.OaoProductDetailViewModel;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.utils.DoubleUtil;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.valrabex.qinlin.user.utils.UMengUtil;
import com.valrabex.qinlin.user.utils.WebViewUtils;
import com.valrabex.qinlin.user.widget.MyClipPagerTitleView;
import com.valrabex.qinlin.user.widget.NumIndicator;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.annotation.WelcomeIndent;
import com.valrabex.wrapper.base.view.WrapperFragment;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.DateUtils;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品详情
 */
@BindEventBus
@WelcomeIndent
public class OaoProductDetailActivity extends WrapperMvpActivity<OaoCartPresenter> {
    private ActivityOaoProductDetailBinding mBinding;
    private OaoProductDetailViewModel mViewModel;
    /**
     * Product id and supplier id from the intent; each is 0 when the extra is missing, and 0 is
     * then sent as the request id.
     */
    private int id;
    private int supplierId;
    /**
     * Only passed on to the product-view analytics event once the detail arrives.
     */
    private String prePageId;
    private String source;
    private String sourceValue;
    private FragmentContainerHelper subtitleContainerHelper;
    /**
     * Both are created on the first non-empty menu and reused afterwards, so initIndicator builds
     * the pager and tabs once per activity.
     */
    private ViewPageAdapter mSuppAdpter;
    private CommonNavigator titleNavigator;

    /**
     * shopDetails may be null; loadData then fetches the supplier info instead of using it.
     */
    public static Intent getIntent(Context context, int id, int supplierId, ShopDetailsData shopDetails) {
        return new Intent(context, OaoProductDetailActivity.class).putExtra("id", id)
                .putExtra("supplierId", supplierId)
                .putExtra("shopDetails", shopDetails);
    }

    @Override
    protected void initView(Bundle bundle, TitleView titleView, Intent intent) {
        // The binding attaches to the container's first child rather than inflating a view, so the
        // layout must already be in that container.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        mViewModel = new ViewModelProvider(mActivity, new ViewModelProvider.AndroidViewModelFactory(mActivity.getApplication())).get(OaoProductDetailViewModel.class);
        mBinding.setVm(mViewModel);
        mBinding.setLifecycleOwner(this);
        id = intent.getIntExtra("id", 0);
        supplierId = intent.getIntExtra("supplierId", 0);
        prePageId = intent.getStringExtra(AppConfig.PRE_PAGE_ID);
        source = intent.getStringExtra("source");
        sourceValue = intent.getStringExtra("sourceValue");
        // Swiping is off, so pages change only through tab taps or nextMenu.
        mBinding.mViewPager.setScrollable(false);
        UIUtils.setStrikeThruTextFlag(mBinding.tvAopdMarkingPrice);//加横线
        handleLocat();
        mBinding.mCartLayout.setClickListener(cartClickListener);
        // On each cart update the layout is refreshed, the presenter is handed the first normal
        // group's products (or null) and the invalid items, and setPriceUi runs last so the badge
        // and totals show what the presenter holds after that call.
        mViewModel.cartVo.observe(this, cartVo -> {
            if (presenter == null) {
                return;
            }
            mBinding.mCartLayout.updateData(cartVo);
            if (cartVo.normal.size() > 0) {
                presenter.hasAll(cartVo.normal.get(0).product, cartVo.invalid);
            } else {
                presenter.hasAll(null, cartVo.invalid);
            }
            setPriceUi();
        });
    }

    /**
     * Bulk actions work only on the first normal group and do nothing while the cart is empty or
     * not yet loaded.
     */
    OaoCartLayout.OnCartClickListener cartClickListener = new OaoCartLayout.OnCartClickListener() {
        @Override
        public void selectAll(boolean isSelect) {
            if (mViewModel.cartVo.getValue() != null && mViewModel.cartVo.getValue().normal != null && mViewModel.cartVo.getValue().normal.size() > 0) {
                presenter.setHasAll(mViewModel.cartVo.getValue().normal.get(0).product, isSelect);
                presenter.setChecked("0", isSelect);
                setPriceUi();
            }
        }

        @Override
        public void delAll() {
            if (mViewModel.cartVo.getValue() != null && mViewModel.cartVo.getValue().normal != null && mViewModel.cartVo.getValue().normal.size() > 0) {
                presenter.deleteCartData(mViewModel.cartVo.getValue().normal.get(0).product);
            }
        }

        @Override
        public void delInvalidationAll() {
            // Needs only a non-null invalid list; an empty normal list does not block it.
            if (mViewModel.cartVo.getValue() != null && mViewModel.cartVo.getValue().invalid != null) {
                presenter.deleteInvalidCartData(mViewModel.cartVo.getValue().invalid);
            }
        }

        @Override
        public void isChecked(int cartId, boolean isChecked) {
            presenter.setChecked(String.valueOf(cartId), isChecked);
        }

        @Override
        public void updateQuantity(int cartId, int num) {
            presenter.updateQuantity(cartId, num);
        }

        @Override
        public void delGoodsById(B2CCartListVo.NormalBean.ProductBean productBean) {
            presenter.deleteCartData(productBean.id);
        }
    };

    @Override
    protected void loadData(Bundle bundle, Intent intent) {
        // Passed details are used directly and the cart is loaded at once; otherwise the cart
        // request waits until the supplier-info response sets shopDetails in showContentView.
        ShopDetailsData details = (ShopDetailsData) intent.getSerializableExtra("shopDetails");
        if (details != null) {//有传入优先用
            mViewModel.shopDetails.setValue(details);
            presenter.shopCartList(supplierId);
        } else {//没有就从接口取
            Map<String, Serializable> params = new ArrayMap<>();
            params.put("id", supplierId);
            presenter.postData("api/supplier/customer/supplier/getSupplierInfo", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).oaoData(params).get(), ShopDetailsData.class);
        }
        // The product detail is requested in parallel with the shop details, so setData may run
        // before or after shopDetails is set.
        getData(id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // bdLocat was set in initView through handleLocat, so it is non-null here; every resume
        // without a chosen location posts OpenPosEvent again.
        if (!mViewModel.bdLocat.getValue()) {
            EventBus.getDefault().post(new OpenPosEvent());
        }
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_oao_product_detail;
    }

    @Override
    public void showContentView(String requestUrl, BaseVo baseBean) {
        // Responses are told apart by checking whether the URL contains each path, in this order;
        // the first match wins.
        if (requestUrl.contains("api/supplier/customer/supplier/getSupplierInfo")) {
            ShopDetailsData details = (ShopDetailsData) baseBean;
            mViewModel.shopDetails.setValue(details);
            presenter.shopCartList(supplierId);
        } else if (requestUrl.contains(ApiConfig.API_PRODUCT_CUSTOMER_PRODUCT_INFO)) {
            RefactorGoodsDetailVo goodsDetailVo = (RefactorGoodsDetailVo) baseBean;
            mViewModel.data.setValue(goodsDetailVo);
            UMengUtil.goodsEvent(mActivity, goodsDetailVo, prePageId, source, sourceValue);
            setData(goodsDetailVo);
        } else if (requestUrl.contains(ApiConfig.API_PRODUCT_CUSTOMER_CART_LIST)) {
            B2CCartListVo b2cCartListVo = (B2CCartListVo) baseBean;
            mViewModel.cartVo.setValue(b2cCartListVo);
        } else {
            getData(id);
            presenter.shopCartList(supplierId);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivAopdBack:
                onBackPressedSupport();
                break;
            case R.id.ivAopdShare://单品分享
                RefactorGoodsDetailVo vo = mViewModel.data.getValue();
                // The share link carries the product id and the supplier id; a logged-in user's
                // member code is appended as skpCode.
                String url = String.format(ApiConfig.HOST_OAO_SHARE + "pageStore/views/productDetails?id=%s&jumpId=%s&rangeKm=0", vo.id, vo.commonSupplierId);
                url += WrapperApplication.isLogin() ? ("&skpCode=" + WrapperApplication.getMember().userBasicInfoResponseDTO.code) : "";
                // The first image serves as both the share picture and the thumbnail; with no
                // images, no picture is passed.
                String shareImage = vo.image.isEmpty() ? null : vo.image.get(0).url;
                Intent shareIntent = OaoGoodShareActivity.getIntent(mActivity, vo.name, vo.price, shareImage, url, shareImage, "奇麟鲜品，邀您共享附近优质商家，便捷购物~");
                startActivity(shareIntent);
                break;
            case R.id.tvAopdCarMore://查看附近更多
                startActivity(NearbyBusinessesActivity.getIntent(mActivity, "附近商家"));
                break;
            case R.id.tvAopdgPosition:
                PermissionsUtil.openPosition(mActivity, true);
                break;
            case R.id.ivAopdCartSub:
                // Minus at a quantity of 1 deletes the cart line instead of setting 0; at 3 it
                // updates the line to 2.
                int num = mViewModel.data.getValue().cartNum;
                if (num == 1) {
                    presenter.deleteCartData(mViewModel.data.getValue().cartId);
                } else {
                    presenter.updateQuantity(mViewModel.data.getValue().cartId, num - 1);
                }
                break;
            case R.id.ivAopdCartAdd:
                int numAdd = mViewModel.data.getValue().cartNum;
                // Plus works only while stock exceeds the quantity; with stock 5 and cartNum 5 the
                // tap does nothing.
                if (mViewModel.data.getValue().stock > numAdd) {
                    presenter.updateQuantity(mViewModel.data.getValue().cartId, numAdd + 1);
                }
                break;
            case R.id.ivAopdAddCart:
                // Always adds one unit of the first SKU, then logs the add-to-cart analytics event
                // with the same ids.
                presenter.addGoodsToCart(mViewModel.data.getValue().id, 1, mViewModel.data.getValue().sku.get(0).id);
                UMengUtil.addCartEvent(mActivity, getClass().getSimpleName(), "OAO", String.valueOf(mViewModel.data.getValue().id), mViewModel.data.getValue().name, String.valueOf(mViewModel.data.getValue().sku.get(0).id), "1", EventSourceEnum.SOURCE_SHANG_PIN_XIANG_QING.getSource(), null);
                break;
            case R.id.ivAopdShopCar:
                if (mBinding.mCartLayout.getVisibility() == View.VISIBLE) {
                    mBinding.mCartLayout.dismiss();
                } else {
                    mBinding.mCartLayout.show();
                }
                break;
            case R.id.tvAopdLimit://去结算
                // Checkout needs a logged-in user; otherwise the presenter's login flow starts and
                // nothing else happens.
                if (!WrapperApplication.isLogin()) {
                    presenter.login();
                    return;
                }
                // With more than one service type and a total below the starting price (e.g. 15
                // against 20), a dialog offers in-store pickup, which pays with both flags true,
                // or continuing to shop, which only closes it. Otherwise a shop with exactly one
                // service type pays as pickup.
                if (mViewModel.shopDetails.getValue().oaoSupplierExt.serviceType.size() > 1 && presenter.mSumAmount < mViewModel.shopDetails.getValue().oaoSupplierExt.startingPrice) {
                    new AlertTipsDialog(mActivity).setContent("选购的商品未达到起送价，确认是否结算？").setCancel("到店自提", () -> {
                        toPay(true, true);
                    }).setConfirm("继续选购", R.color.oaoTextSubordinate, null, true).show();
                } else {
                    toPay(false, mViewModel.shopDetails.getValue().oaoSupplierExt.serviceType.size() == 1);
                }
                break;
        }
    }

    /**
     * 获取商品详情
     */
    private void getData(int id) {
        Map<String, Serializable> params = new HashMap<>();
        params.put("id", id);
        presenter.postData(ApiConfig.API_PRODUCT_CUSTOMER_PRODUCT_INFO, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).oaoData(params).get(), RefactorGoodsDetailVo.class);
    }

    /**
     * 去支付
     *
     * @param isOnlyPickUp 仅自提
     * @param isPickUp     是否自提
     */
    private void toPay(boolean isOnlyPickUp, boolean isPickUp) {
        // Only checked items of the first normal group are collected; if none are checked the
        // method returns without starting anything.
        StringBuffer cartIdStr = new StringBuffer();
        List<String> skus = new ArrayList<>();
        //收集选中的商品
        for (B2CCartListVo.NormalBean.ProductBean bean : mViewModel.cartVo.getValue().normal.get(0).product) {
            if (bean.isChecked == 1) {
                // Each id gets a trailing comma, so ids 12 and 15 give "12,15," and the last
                // character is cut below, giving "12,15".
                cartIdStr.append(bean.id + ",");
                // Each SKU is built as JSON text; JSON.toJSONString then serializes the list of
                // strings, so each object becomes an escaped string element in the array.
                skus.add(String.format("{\"id\":%s,\"num\":%s,\"skuId\":%s}", bean.productId, bean.quantity, bean.skuId));
            }
        }
        if (cartIdStr.length() > 0) {
            String s = cartIdStr.substring(0, cartIdStr.length() - 1);
            // Opening and closing times are parsed with the "HH:mm" pattern and passed on as long
            // values.
            long startTime = DateUtils.getLongTimeDef("HH:mm", mViewModel.shopDetails.getValue().oaoSupplierExt.openTime);
            long endTime = DateUtils.getLongTimeDef("HH:mm", mViewModel.shopDetails.getValue().oaoSupplierExt.closeTime);
            String deliveryTime = mViewModel.shopDetails.getValue().oaoSupplierExt.deliveryTime;
            // The delivery time may arrive as a decimal string; only the integer part is kept,
            // e.g. "45.00" becomes 45. Without a dot, empty or missing text goes as 0, and otherwise
            // the whole string must parse as an integer, so non-numeric text throws here.
            if (!TextUtils.isEmpty(deliveryTime) && deliveryTime.contains(".")) {
                String delivery = deliveryTime.split("\\.")[0];
                startActivity(CreateOrderPayInfoActivity.getIntent(mActivity, s, JSON.toJSONString(skus), startTime, endTime, isOnlyPickUp, isPickUp, Integer.valueOf(delivery)));
            } else {
                startActivity(CreateOrderPayInfoActivity.getIntent(mActivity, s, JSON.toJSONString(skus), startTime, endTime, isOnlyPickUp, isPickUp, TextUtils.isEmpty(deliveryTime) ? 0 : Integer.valueOf(deliveryTime)));
            }

        }
    }

    /**
     * 设置数据
     */
    private void setData(RefactorGoodsDetailVo goodsDetailVo) {
        // Location state is refreshed on each detail load so the location row matches the current
        // selection.
        handleLocat();
        setBanner(goodsDetailVo.image);
        // An empty description is replaced by a "no product details" text before it is wrapped as
        // HTML.
        String descriptionStr = TextUtils.isEmpty(goodsDetailVo.description) ? "暂无商品详情" : goodsDetailVo.description;
        mBinding.mWebView.setText(WebViewUtils.getHtmlData(descriptionStr), 100);
        try {
            // Reads the value showContentView stored just before setData; the marking price shows
            // only when it parses to more than 0, and null or unparseable text hides it.
            double markingPrice = Double.valueOf(mViewModel.data.getValue().markingPrice);
            mBinding.tvAopdMarkingPrice.setVisibility(markingPrice > 0 ? View.VISIBLE : View.GONE);
        } catch (NumberFormatException | NullPointerException e) {
            mBinding.tvAopdMarkingPrice.setVisibility(View.GONE);
        }
        initIndicator(goodsDetailVo.menu);
    }

    /**
     * 设置购物车数量
     */
    private void setPriceUi() {
        // The badge is removed when the count is 0, while the total becomes INVISIBLE and keeps
        // its space in the layout.
        mBinding.tvAopdCarBadge.setVisibility(presenter.mSumCount > 0 ? View.VISIBLE : View.GONE);
        mBinding.tvAopdCarBadge.setText(presenter.mSumCount + "");
        mBinding.tvAopdTotalPrice.setVisibility(presenter.mSumAmount > 0 ? View.VISIBLE : View.INVISIBLE);
        mBinding.tvAopdTotalPrice.setText(CommonTools.setPriceSizeAndRmb(String.valueOf(presenter.mSumAmount), 17, 11));
        mBinding.ivAopdShopCar.setEnabled(presenter.mCartNum > 0);
        // Checkout is enabled only with a positive item count and an openStatus of exactly "OPEN".
        mBinding.tvAopdLimit.setEnabled(presenter.mSumCount > 0 && TextUtils.equals("OPEN", mViewModel.shopDetails.getValue().oaoSupplierExt.openStatus));
        // Remaining amount to reach the starting price; with a starting price of 20 and a total of
        // 12.5 the button reads "差¥7.5起送", and at 0 or below it reads "去结算".
        double charge = DoubleUtil.sub(mViewModel.shopDetails.getValue().oaoSupplierExt.startingPrice, presenter.mSumAmount);
        if (charge > 0 && presenter.mSumCount > 0) {
            mBinding.tvAopdLimit.setText(String.format("差¥%s起送", charge));
        } else {
            mBinding.tvAopdLimit.setText("去结算");
        }
    }

    /**
     * 商品详情主图
     */
    private void setBanner(List<RefactorGoodsDetailVo.ImageBean> imageBeans) {
        // With no images the banner is hidden; otherwise each URL becomes a page, and a tap opens
        // the photo viewer on the full list at that position.
        if (imageBeans.size() > 0) {
            mBinding.mBanner.setVisibility(View.VISIBLE);
            List<String> images = new ArrayList<>();
            for (RefactorGoodsDetailVo.ImageBean bean : imageBeans) {
                images.add(bean.url);
            }
            mBinding.mBanner.setAdapter(new CommonBannerAdapter<String>(images) {
                @Override
                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                    ImageView imageView = holder.imageView;
                    ImageManager.load(mActivity, imageView, data, R.drawable.ic_placeholder_2, R.drawable.ic_placeholder_2);
                }
            })
                    .addBannerLifecycleObserver(mActivity)
                    .setIndicator(new NumIndicator(mActivity))
                    .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                    .setOnBannerListener((data, position) -> startActivity(PhotoViewActivity.getIntent(mActivity, images, position)));
        } else {
            mBinding.mBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Moves the pager to the page after the given position.
     */
    public void nextMenu(int position) {
        mBinding.mViewPager.setCurrentItem(position + 1);
    }

    /**
     * 加载标题磁力标签
     */
    private void initIndicator(List<RefactorGoodsDetailVo.MenuBean> menuBeans) {
        // A null or empty menu leaves the pager and tabs untouched.
        if (menuBeans == null || menuBeans.size() == 0) {
            return;
        }
        if (mSuppAdpter == null) {
            List<WrapperFragment> fragments = new ArrayList<>();
            // One recommend fragment per menu entry, each created with its index; a later menu of
            // a different size does not rebuild them.
            for (int i = 0; i < menuBeans.size(); i++) {
                OaoProductDetailRecommendFragment imageFragment = OaoProductDetailRecommendFragment.newInstance(i);
                fragments.add(imageFragment);
            }
            mSuppAdpter = new ViewPageAdapter(getSupportFragmentManager(), fragments);
            mBinding.mViewPager.setAdapter(mSuppAdpter);
        }

        if (titleNavigator == null) {
            titleNavigator = new CommonNavigator(mActivity);
            titleNavigator.setReselectWhenLayout(false);
            titleNavigator.setAdjustMode(false);
            // The adapter keeps the first menuBeans list, so tab count and titles come from that
            // list.
            titleNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return menuBeans.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int i) {
                    MyClipPagerTitleView commonPagerTitleView = new MyClipPagerTitleView(context);
                    commonPagerTitleView.setText(menuBeans.get(i).name);
                    commonPagerTitleView.setTextSize(14);
                    commonPagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.textMinor));
                    commonPagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.oaoTextSubordinate));
                    // Tapping a tab selects the matching pager page, which is the main way pages
                    // change while swiping is off.
                    commonPagerTitleView.setOnClickListener((v) -> mBinding.mViewPager.setCurrentItem(i));
                    return commonPagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setColors(ContextCompat.getColor(mActivity, R.color.oaoTextSubordinate));
                    indicator.setLineHeight(DensityUtil.dp2px(2));
                    indicator.setLineWidth(DensityUtil.dp2px(50));
                    return indicator;
                }
            });
            mBinding.mIndicator.setNavigator(titleNavigator);
            subtitleContainerHelper = new FragmentContainerHelper(mBinding.mIndicator);
            // Page changes are passed to the helper, which moves the tab indicator to the selected
            // page.
            mBinding.mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    subtitleContainerHelper.handlePageSelected(position);
                }
            });
            // Both the tabs and the pager start on the first entry.
            titleNavigator.onPageSelected(0);
            mBinding.mViewPager.setCurrentItem(0);
        }
    }

    /**
     * 判断是否选择了定位
     */
    private void handleLocat() {
        // The flag is true whenever a location bean is stored in the application, and it drives
        // the OpenPosEvent check in onResume.
        mViewModel.bdLocat.setValue(WrapperApplication.getOaoLocationBean() != null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OaoNoPayEvent event) {
        // This event closes the product screen.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateLocationEvent event) {
        handleLocat();
        // Shop details may not have loaded yet, and setPriceUi reads them without a null check, so
        // it runs only once they are present.
        if (mViewModel.shopDetails.getValue() != null) {
            setPriceUi();
        }
    }
}
