/*
 * Shows one B2C product's detail page and lets the user pick a spec, buy, add to cart, favorite it
 * and claim coupons. The load starts with the product-info and first-review requests. When product
 * info arrives, setData stores it in the view model, picks a default SKU through onSpec and fills
 * the views. It then triggers the follow-up requests: recommendations, activity list, tags,
 * purchasability and coupons. Every response returns through showContentView, which routes it by
 * request path. Because the coupon response and onSpec can arrive in either order, both of them
 * recompute the main price label from the view model's selected SKU and coupon data.
 */
package com.valrabex.qinlin.user.module.home.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.qinlin.user.AppConfig;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.basic.event.CartNumEvent;
import com.valrabex.qinlin.user.databinding.ActivityRefactorGoodsDetailBinding;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.eventlog.EventLogUtil;
import com.valrabex.qinlin.user.layoutmanager.FullyLinearLayoutManager;
import com.valrabex.qinlin.user.listener.ScrollViewRVItemExposureListener;
import com.valrabex.qinlin.user.module.ShopIntroductionActivity;
import com.valrabex.qinlin.user.module.b2b.vo.CouponVo;
import com.valrabex.qinlin.user.module.b2c.adapter.GoodsVerticalAdapter;
import com.valrabex.qinlin.user.module.b2c.vo.ProductCanCouponVo;
import com.valrabex.qinlin.user.module.cart.CartActivity;
import com.valrabex.qinlin.user.module.cart.presenter.B2CCartPresenter;
import com.valrabex.qinlin.user.module.cart.vo.CartCountVo;
import com.valrabex.qinlin.user.module.home.adapter.GoodsActivityAdapter;
import com.valrabex.qinlin.user.module.home.adapter.GoodsActivityListAdapter;
import com.valrabex.qinlin.user.module.home.view_model.RefactorGoodsDetailViewModel;
import com.valrabex.qinlin.user.module.home.vo.ClassGoodsListVo;
import com.valrabex.qinlin.user.module.home.vo.CommentVo;
import com.valrabex.qinlin.user.module.home.vo.GoodsActivityVo;
import com.valrabex.qinlin.user.module.home.vo.ProductCheckBuyVo;
import com.valrabex.qinlin.user.module.home.vo.PtProductTagsVo;
import com.valrabex.qinlin.user.module.home.vo.RefactorGoodsDetailVo;
import com.valrabex.qinlin.user.module.managerme.view.BindingCodeActivity;
import com.valrabex.qinlin.user.module.managerme.vo.OurServiceFeeDetailVo;
import com.valrabex.qinlin.user.qy.view.ExclusiveAdvisorActivity;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.utils.MenuPopUtils;
import com.valrabex.qinlin.user.utils.PreferenceUtils;
import com.valrabex.qinlin.user.utils.RealAuthManage;
import com.valrabex.qinlin.user.utils.UMengUtil;
import com.valrabex.qinlin.user.utils.WebViewUtils;
import com.valrabex.qinlin.user.widget.NumIndicator;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.annotation.WelcomeIndent;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.winds.widget.autolayout.utils.AutoUtils;
import me.winds.widget.component.StarBar;
import me.winds.widget.rclayout.RCImageView;
import me.winds.widget.skeleton.Skeleton;
import me.winds.widget.skeleton.ViewSkeletonScreen;
import me.winds.widget.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * b2c商品详情
 */
@WelcomeIndent
@BindEventBus
public class RefactorGoodsDetailActivity extends BindingCodeActivity<B2CCartPresenter> {
    /**
     * Opens the page with de_weight 0 and as a normal (non-SVIP) product.
     */
    public static Intent getIntent(Context context, int id) {
        return getIntent(context, id, 0);
    }

    /**
     * Keeps de_weight at 0 and only sets the SVIP flag.
     */
    public static Intent getIntent(Context context, int id, boolean isSvipGoods) {
        return getIntent(context, id, 0, isSvipGoods);
    }

    public static Intent getIntent(Context context, int id, int de_weight) {
        return getIntent(context, id, de_weight, false);
    }

    /**
     * Every overload ends here. The extra keys must match the ones initView reads back. A
     * de_weight of 1 or more makes the opened page close itself whenever it starts another
     * activity, through the startActivity override.
     */
    public static Intent getIntent(Context context, int id, int de_weight, boolean isSvipGoods) {
        return new Intent(context, RefactorGoodsDetailActivity.class)
                .putExtra("id", id)
                .putExtra("de_weight", de_weight)
                .putExtra("isSvipGoods", isSvipGoods);
    }

    /**
     * Bound in initView to the first child of the container view, so any code that touches views
     * assumes initView has already run.
     */
    private ActivityRefactorGoodsDetailBinding mBinding;
    /**
     * Holds the product detail, the first-review data and the coupon data that the response
     * branches, onSpec and the click handlers read back.
     */
    private RefactorGoodsDetailViewModel mViewModel;
    /**
     * Placeholder shown over llRootView until setData hides it after the product info arrives.
     */
    private ViewSkeletonScreen skeletonScreen;
    private GoodsActivityAdapter goodsActivityAdapter;
    /**
     * Stays null until the activity-spree list response arrives; until then a click on llActivity
     * does nothing.
     */
    private GoodsActivityVo activityVo;
    /**
     * Request code shared by the buy and add-to-cart paths into the spec page; a RESULT_OK reply
     * carries the chosen SKU back into onSpec.
     */
    private final int CONFIRM_ORDER_PAY = 666;
    /**
     * Product id from the intent, or -1 when the extra is missing; it is sent unchanged in the
     * info, review, tag and purchasability requests.
     */
    private int id;
    /**
     * Values of 1 or more make startActivity finish this page before launching the next one.
     */
    private int de_weight = 0;
    /**
     * Copied onto the product in setData, where true disables buy and add-to-cart and hides the
     * cart button.
     */
    private boolean isSvipGoods;
    /**
     * Previous page id, passed only to the product view analytics event.
     */
    private String prePageId;

    /**
     * Attribution passed on to the spec page; goodsHandle joins it with sourceValue.
     */
    private String source;
    /**
     * Optional second part of the attribution; it is also the source value sent when a recommended
     * item is added straight to the cart.
     */
    private String sourceValue;

    @Override
    protected int getTitleState() {
        // Returns -1 because this page draws its own two title bars, flNewGoodsTitle and flTitle2,
        // which setScroll swaps as the page scrolls.
        return -1;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_refactor_goods_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        StatusBarUtils.setDarkMode(mActivity);
        // The base class inflates the layout into the container, so the data binding has to attach
        // to the container's first child, not to the container itself.
        View container = getContainerView().getChildAt(0);
        mBinding = DataBindingUtil.bind(container);
        // The view model is scoped to this activity, so the response branches, onSpec and the
        // click handlers all share one instance.
        mViewModel = new ViewModelProvider(mActivity, new ViewModelProvider.AndroidViewModelFactory(mActivity.getApplication())).get(RefactorGoodsDetailViewModel.class);
        mBinding.setLifecycleOwner(this);
        id = intent.getIntExtra("id", -1);
        de_weight = intent.getIntExtra("de_weight", 0);
        isSvipGoods = intent.getBooleanExtra("isSvipGoods", false);
        prePageId = intent.getStringExtra(AppConfig.PRE_PAGE_ID);
        source = intent.getStringExtra("source");
        sourceValue = intent.getStringExtra("sourceValue");
        // The skeleton stays over the real content until setData calls hide, so the half-filled
        // views are never seen.
        skeletonScreen = Skeleton.bind(mBinding.llRootView).shimmer(false).load(R.layout.item_skeleton_goods_detail).show();
        // The marking price is drawn struck through so it reads as the original price beside the
        // current one.
        UIUtils.setStrikeThruTextFlag(mBinding.tvNewGoodsOldPrice);
        setScroll();
        // Must run before any response arrives, because showContentView relies on
        // goodsActivityAdapter, mAdapter and exposureListener existing.
        setAdapter();
    }


    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        Map<String, Serializable> map = new HashMap<>();
        map.put("id", id);
        // Only the product-info request starts here; the tag, purchasability, coupon,
        // recommendation and activity requests all start from its response, since they need the
        // loaded product.
        presenter.postData(ApiConfig.API_PRODUCT_CUSTOMER_PRODUCT_INFO, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(map).get(), RefactorGoodsDetailVo.class);
        // The review request needs only the id, so it runs in parallel with the product-info
        // request.
        getEvaluate(id);
        if (WrapperApplication.isLogin()) {
            // Shows the cached cart count (default 0) at once; the badge is updated later by
            // CartNumEvent.
            mBinding.flNewGoodsToCart.setBadgeText(PreferenceUtils.getPreference(mActivity, "CART_NUM", 0));
        }
    }

    @Override
    public void showContentView(String method, BaseVo response) {
        // Each response is routed by matching its request path, and only the first matching branch
        // runs.
        if (method.contains(ApiConfig.API_PRODUCT_CUSTOMER_PRODUCT_INFO)) {
            RefactorGoodsDetailVo vo = (RefactorGoodsDetailVo) response;
            UMengUtil.goodsEvent(mActivity, vo, prePageId, source, sourceValue);
            // setData has to store the product in the view model before the coupon request goes
            // out, because the coupon branch reads maxPoints, price and sku back from it.
            setData(vo);
            getProductTags();
            checkCanBuy(id);
            presenter.getProductCoupon(vo);
        } else if (method.contains(ApiConfig.API_COUPON_GOOD_SPREE_LIST)) {
            activityVo = (GoodsActivityVo) response;
            // Replaces the inline activity list; the same list object is reused later by the
            // llActivity dialog.
            goodsActivityAdapter.setNewData(activityVo.list);
        } else if (method.contains(ApiConfig.API_PRODUCT_CUSTOMER_CART_ADD)) {
            showToast("加入购物车成功");
            CartCountVo vo = (CartCountVo) response;
            // The posted event comes back to onEvent on this page and updates the cart badge, and
            // it reaches any other subscribers too.
            EventBus.getDefault().post(new CartNumEvent(vo.count));
        } else if (method.contains(ApiConfig.API_PRODUCT_CUSTOMER_FAVORITE_STATUS_CHANGE)) {
            RefactorGoodsDetailVo data = mViewModel.getData().getValue();
            // The favorite flag is flipped locally because the response is only parsed as a BaseVo
            // and carries no new state.
            data.isFavorite = !data.isFavorite;
            mBinding.ivNewGoodsCollection.setImageResource(data.isFavorite ? R.mipmap.collect_hove : R.mipmap.collect);
            if (data.isFavorite) {
                //福利游戏-关注商品任务
                NewRequestParams params = new NewRequestParams(true)
                        .put("type", 2);
                // Runs only when the product has just become a favorite. No branch in
                // showContentView handles this request's path, so its response has no effect on
                // this page.
                presenter.postData("creditaccount/api/v1/serviceChargeGame/finishGame", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params.get(), OurServiceFeeDetailVo.class);
            }
            UMengUtil.userLikeEvent(mActivity, getClass().getSimpleName(), "B2C", data.id + "", data.name, String.valueOf(data.isFavorite));
        } else if (method.contains(ApiConfig.API_PRODUCT_CUSTOMER_LIST)) {
            // Resets the exposure window before new recommendation data is bound, so visibility is
            // measured again from scratch.
            exposureListener.resetVisibleTopBottom();
            initRecommendGoodsList((ClassGoodsListVo) response);
        } else if (method.contains("api/product/customer/productEvaluate/list")) {
            CommentVo vo = (CommentVo) response;
            mViewModel.setCommentVo(vo);
            // With a count of 0, the "no comment" text stays visible. Because the request asks for
            // pageSize 1, only one review is ever rendered.
            if (vo.count > 0) {
                mBinding.tvNewGoodsNoComment.setVisibility(View.GONE);
                mBinding.llNewGoodsComment.setVisibility(View.VISIBLE);
                mBinding.tvNewGoodsCommentSum.setText(String.format("评价（%s）", vo.count));
                // addView appends, so the review view is added once per review response.
                mBinding.llComment.addView(commentView());
            }
        } else if (method.contains(ApiConfig.API_PRODUCT_GET_TAGS)) {
            PtProductTagsVo vo = (PtProductTagsVo) response;
            if (vo.productTags != null && vo.productTags.size() > 0) {
                // Only the first tag of the first product entry is shown, even if more tags come
                // back.
                String name = vo.productTags.get(0).tags.get(0);
                mBinding.tvCrgdGiveOne.setVisibility(View.VISIBLE);
                mBinding.tvCrgdGiveOne.setText(name);
            }
        } else if (method.contains("api/product/customer/product/checkProductCanBuy")) {
            ProductCheckBuyVo vo = (ProductCheckBuyVo) response;
            // An isCanBuy of 0 shows the server message and disables both buttons. Any other value
            // only hides the banner and leaves the buttons as setData set them.
            mBinding.llArgdCheckBuy.setVisibility(vo.isCanBuy == 0 ? View.VISIBLE : View.GONE);
            if (vo.isCanBuy == 0) {
                mBinding.tvArgdCheckBuy.setText(vo.msg);
                mBinding.ivNewGoodsAddCart.setEnabled(false);
                mBinding.tvNewGoodsBuy.setEnabled(false);
            }
        } else if (method.endsWith("api/coupon/customer/coupon/productCouponList")) {
            ProductCanCouponVo vo = (ProductCanCouponVo) response;
            // The coupon data is stored before the early return, so onSpec and the coupon dialog
            // always read the latest response.
            mViewModel.setProductCanCouponVo(vo);
            //领券入口已显示则不再重复添加
            if (mBinding.llGetCoupon.getVisibility() == View.VISIBLE) return;
            if (CollectionUtils.isNotEmpty(vo.getCanReceiveCouponList())) {
                mBinding.llGetCoupon.setVisibility(View.VISIBLE);
                // At most three coupon chips are shown; for example, 5 receivable coupons show the
                // first three, and the dialog lists all of them.
                List<CouponVo> subList = vo.getCanReceiveCouponList().size() > 3 ? vo.getCanReceiveCouponList().subList(0, 3) : vo.getCanReceiveCouponList();
                for (CouponVo couponVo : subList) {
                    View inflate = LayoutInflater.from(mActivity).inflate(R.layout.view_get_product_coupon, null);
                    AppCompatTextView tvGetCoupon = inflate.findViewById(R.id.tvGetCoupon);
                    tvGetCoupon.setText(couponVo.name);
                    mBinding.llProductCoupon.addView(inflate);
                }
            }
            //优惠券 或 金币抵用
            Integer maxPoints = mViewModel.getData().getValue().maxPoints;
            // This runs after setData has already called onSpec, possibly before the coupon data
            // existed, so the after-coupon price is redone here from the selected sku price. It
            // only applies when maxPoints is exactly 0 and the best coupon deducts more than zero.
            if (maxPoints != null && maxPoints == 0 && vo.getBestCoupon().getDeductionAmount() != null
                    && vo.getBestCoupon().getDeductionAmount().doubleValue() > 0) {
                // Starts from the product price and replaces it with the price of the SKU that
                // onSpec marked selected. Example: a SKU price of "20.00" with a deduction of 25
                // gives -5, which is raised to 0.01 and shows "券后价¥0.01".
                BigDecimal bigDecimal = new BigDecimal(mViewModel.getData().getValue().price);
                for (RefactorGoodsDetailVo.SkuBean selectedSku : mViewModel.getData().getValue().sku) {
                    if (selectedSku.isSelected) {
                        bigDecimal = new BigDecimal(selectedSku.price);
                    }
                }
                BigDecimal decimal = bigDecimal.subtract(new BigDecimal(vo.getBestCoupon().getDeductionAmount().doubleValue()));
                // A result of zero or below is lifted to 0.01, so the label never shows a free or
                // negative price.
                if (decimal.compareTo(new BigDecimal(0)) <= 0) {
                    decimal = new BigDecimal(0.01);
                }
                String prefix = "券后价¥";
                // Rounded to 2 decimals with HALF_EVEN, matching the rounding onSpec uses.
                mBinding.tvNewGoodsPrice.setText(CommonTools.setPriceSizeAndRmb3(prefix + decimal.setScale(2, RoundingMode.HALF_EVEN), 18, 12));
            }
        } else if (method.endsWith("api/user/customer/coupon/receive")) {
            // The dialog exists only if llGetCoupon was tapped at least once; otherwise there is
            // no status to refresh.
            if (productCouponDialog != null) {
                //刷新弹框中的领取状态
                productCouponDialog.notifyItemChanged();
            }
        }
    }

    /**
     * Click handler keyed by view id. Each title action appears twice because the transparent bar
     * and the scrolled bar (title2) carry separate copies of the same buttons.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_new_goods_back:
            case R.id.iv_title2_back:
                finish();
                break;
            case R.id.iv_new_goods_menu_pop:
            case R.id.iv_title2_menu_pop:
                // The popup's extra entry opens customer service through gotoKefu, so it gets the
                // same login check.
                MenuPopUtils.showNormalDialog(mActivity, findViewById(view.getId()), true,
                        view1 -> gotoKefu());
                break;
            case R.id.iv_new_goods_share:
            case R.id.iv_title2_share:
                RefactorGoodsDetailVo vo = mViewModel.getData().getValue();
                // An empty or missing image list shares an empty image string instead of failing.
                String image = vo.image == null || vo.image.size() == 0 ? "" : vo.image.get(0).url;
                startActivity(GoodShareActivity.getIntent(mActivity, vo.name, vo.price, image, vo.id, vo.price, 1));
                break;
            case R.id.ivNewGoodsCollection:
                Map<String, Serializable> map = new HashMap<>();
                // The id is sent as a one-element array string, for example "[123]".
                map.put("ids", String.format("[%s]", mViewModel.getData().getValue().id));
                presenter.postData(ApiConfig.API_PRODUCT_CUSTOMER_FAVORITE_STATUS_CHANGE, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(map).get(), BaseVo.class);
                break;
            case R.id.tv_title2_goods:
                // Any nested scroll is stopped before the smooth scroll starts. The targets below
                // subtract flTitle2's height so the section lands just under the overlaid title;
                // for example, a section top of 1500 and a title height of 120 scroll to 1380.
                mBinding.mScrollView.stopNestedScroll();
                mBinding.mScrollView.smoothScrollTo(0, 0);
                setTitle2State(mBinding.tvTitle2Goods);
                break;
            case R.id.tv_title2_evaluate:
                mBinding.mScrollView.stopNestedScroll();
                mBinding.mScrollView.smoothScrollTo(0, mBinding.llComment.getTop() - mBinding.flTitle2.getHeight());
                setTitle2State(mBinding.tvTitle2Evaluate);
                break;
            case R.id.tv_title2_recommend:
                mBinding.mScrollView.stopNestedScroll();
                mBinding.mScrollView.smoothScrollTo(0, mBinding.tvNewGoodsRecommend.getTop() - mBinding.flTitle2.getHeight());
                setTitle2State(mBinding.tvTitle2Recommend);
                break;
            case R.id.tv_title2_detail:
                mBinding.mScrollView.stopNestedScroll();
                mBinding.mScrollView.smoothScrollTo(0, mBinding.llNewGoodsDetail.getTop() - mBinding.flTitle2.getHeight());
                setTitle2State(mBinding.tvTitle2Detail);
                break;
            case R.id.llActivity:
                // Does nothing until the activity-spree list has loaded.
                if (activityVo == null) {
                    break;
                }
                new WrapperDialog(mActivity) {
                    @Override
                    protected void setDialogParams(Dialog dialog) {
                        Window dialogWindow = dialog.getWindow();
                        dialogWindow.setGravity(Gravity.BOTTOM);
                        int width = ViewGroup.LayoutParams.MATCH_PARENT;
                        // The dialog height comes from AutoUtils' percent-width scaling of 952
                        // design units; the width fills the screen.
                        int height = AutoUtils.getPercentWidthSize(952);
                        dialogWindow.setLayout(width, height);
                    }

                    @Override
                    public void help(ViewHelper helper) {
                        helper.setOnClickListener(R.id.iv_dga_close, view1 -> dismiss());
                        GoodsActivityListAdapter goodsActivityListAdapter = new GoodsActivityListAdapter();
                        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.dgaRecyclerView);
                        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
                        recyclerView.setAdapter(goodsActivityListAdapter);
                        // The dialog shows the same list already bound to the inline activity
                        // adapter.
                        goodsActivityListAdapter.setNewData(activityVo.list);
                    }

                    @Override
                    public int getLayoutRes() {
                        return R.layout.dialog_goods_activity;
                    }
                }.show();
                break;
            case R.id.tvNewGoodsAllComment:
                startActivity(CommentActivity.getIntent(mActivity, String.valueOf(mViewModel.getData().getValue().id)));
                break;
            case R.id.tvAbgGuaranteeInfo:
                showGuaranteeDialog();
                break;
            case R.id.llArgdSupplierInfo:
                startActivity(ShopIntroductionActivity.getIntent(mActivity, mViewModel.getData().getValue().commonSupplierId));
                break;
            case R.id.ivNewGoodsAddCart:
                // Logged-out users are sent to log in, and the click goes no further.
                if (!WrapperApplication.isLogin()) {
                    presenter.login();
                    return;
                }
                // Code 1002 opens the spec page in add-to-cart mode; goodsHandle passes false for
                // any code other than 1003.
                goodsHandle(1002);
                break;
            case R.id.llNewGoodsSpec:
            case R.id.tvNewGoodsBuy:
                if (!WrapperApplication.isLogin()) {
                    presenter.login();
                    return;
                }
                // Category 99 products need extra checks before buying. A user with basic info but
                // no parentId is asked to bind an invite code. A real-auth status of 0 shows a
                // notice whose confirm button continues to buy. Any other status runs
                // RealAuthManage.realCheck.
                if (mViewModel.getData().getValue().backedCategoryId == 99) {
                    // When userBasicInfoResponseDTO is null, the invite-code check is skipped and
                    // the real-auth status decides the path.
                    if (WrapperApplication.getMember().userBasicInfoResponseDTO != null && TextUtils.isEmpty(WrapperApplication.getMember().userBasicInfoResponseDTO.parentId)) {
                        //没绑定邀请码
                        showBindingCodeDialog();
                    } else  if (WrapperApplication.getRealAuthStatue() == 0) {
                        //弹出购买须知弹框
                        new AlertTipsDialog(mActivity, false).showImage()
                                .setContent("购买此商品需要去麒易盒子中申请并签订协议").
                                setConfirm("我知道了", R.color.textMain, () -> goodsHandle(1003),true).show();
                    } else {
                        RealAuthManage.realCheck(mActivity, true, 9);
                    }
                } else {
                    // Products outside category 99 go straight to the spec page in buy mode.
                    goodsHandle(1003);
                }
                break;
            case R.id.ivKefu: {
                gotoKefu();
            }
            break;
            case R.id.flNewGoodsToCart:
                // When de_weight is 1 or more, this page closes before the cart opens, because of
                // the startActivity override.
                startActivity(CartActivity.getIntent(mActivity));
                break;
            case R.id.llGetCoupon:
                // The dialog is built once and reused. Its coupon list is set only at creation,
                // from the view model's data at that moment.
                if (productCouponDialog == null) {
                    productCouponDialog = new ProductCouponDialog(mActivity);
                    productCouponDialog.setNewData(mViewModel.getProductCanCouponVo().getCanReceiveCouponList());
                    // Login is checked again per coupon, because the dialog itself can be opened
                    // while logged out.
                    productCouponDialog.setListener(couponId -> {
                        if (!WrapperApplication.isLogin()) {
                            presenter.login();
                            return;
                        }
                        presenter.getCoupon(couponId);
                    });
                }
                productCouponDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This specific result code closes the page whatever the request code was; it is checked
        // before the spec-page result.
        if (resultCode == 20240819) {
            finish();
            return;
        }
        // Only the spec page's RESULT_OK reply is handled; it returns the chosen SKU so the spec
        // text and prices can be redrawn.
        if (requestCode == CONFIRM_ORDER_PAY && resultCode == Activity.RESULT_OK) {
            RefactorGoodsDetailVo.SkuBean skuBean = (RefactorGoodsDetailVo.SkuBean) data.getSerializableExtra("skuBean");
            onSpec(skuBean);
        }
    }

    /**
     * Marks the given SKU as the only selected one and stores the product back into the view
     * model. It then redraws the spec name, SVIP price, service value and main price. A null SKU
     * leaves everything unchanged.
     */
    public void onSpec(RefactorGoodsDetailVo.SkuBean skuBean) {

        if (skuBean == null) {
            return;
        }

        RefactorGoodsDetailVo vo = mViewModel.getData().getValue();
        for (RefactorGoodsDetailVo.SkuBean skuBean1 : vo.sku) {
            // Ids are compared with equals, so boxed values compare by value rather than by
            // reference.
            if (skuBean1.id.equals(skuBean.id)) {
                skuBean1.isSelected = true;
            } else {
                skuBean1.isSelected = false;
            }
        }
        // The same product object is stored again, so view-model observers see the new selection
        // flags.
        mViewModel.setData(vo);
        // Commas are removed from the spec name; for example, "红色,L" is shown as "红色L".
        mBinding.tvNewGoodsSpec.setText(skuBean.skuName.replace(",", ""));
        mBinding.tvVipPrice.setVisibility(View.VISIBLE);
        mBinding.ivVipImg.setVisibility(View.VISIBLE);
        SpannableString priceTextSvip = CommonTools.setPriceSizeAndRmb(CommonTools.setPriceAndRmb(skuBean.svipPrice), 14, 10);
        mBinding.tvVipPrice.setText(priceTextSvip);

        mBinding.tvServiceValue.setVisibility(View.VISIBLE);
        mBinding.tvServiceValue.setText(String.format("服务价值 ¥%s", skuBean.serviceFee));

        //优惠券 或 金币抵用
        Integer maxPoints = mViewModel.getData().getValue().maxPoints;

        // A positive maxPoints takes priority over any coupon. 100 points count as 1 yuan.
        if (maxPoints != null && maxPoints > 0) {
            //金币抵用优先
            String price = maxPoints + "金币 + ¥" + new BigDecimal(skuBean.price).subtract(new BigDecimal(maxPoints).divide(new BigDecimal(100))).setScale(2, RoundingMode.HALF_EVEN);
            // Example: maxPoints of 300 and a SKU price of "59.90" give 59.90 - 3.00 = 56.90,
            // shown as "300金币 + ¥56.90".
            mBinding.tvNewGoodsPrice.setText(CommonTools.setPriceSizeAndRmb6(price, 18, 12));
        } else {
            //优惠券
            ProductCanCouponVo couponVo = mViewModel.getProductCanCouponVo();
            String price;
            // If the coupon response has not arrived yet, couponVo is null and the retail price is
            // shown; the coupon branch of showContentView redraws the price once coupons arrive.
            if (couponVo != null && couponVo.getBestCoupon().getDeductionAmount() != null && couponVo.getBestCoupon().getDeductionAmount() > 0) {
                BigDecimal bigDecimal = new BigDecimal(skuBean.price);
                BigDecimal decimal = bigDecimal.subtract(new BigDecimal(couponVo.getBestCoupon().getDeductionAmount()));
                if (decimal.compareTo(BigDecimal.ZERO) <= 0) {
                    // Same floor as the coupon branch: a deduction at or above the price shows
                    // 0.01.
                    decimal = new BigDecimal(0.01);
                }
                price = "券后价¥" + decimal.setScale(2, RoundingMode.HALF_EVEN);
            } else {
                // Without a usable coupon, the SKU price string is shown as-is, without rounding.
                price = "零售价¥" + skuBean.price;
            }
            mBinding.tvNewGoodsPrice.setText(CommonTools.setPriceSizeAndRmb3(price, 18, 12));
        }
    }

    /**
     * Asks for tags of this product only, sending a one-element id array.
     */
    private void getProductTags() {
        Map<String, Serializable> map = new ArrayMap<>(1);
        Integer[] ids = {id};
        map.put("productIds", ids);
        presenter.postData(ApiConfig.API_PRODUCT_GET_TAGS, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(map).get(), PtProductTagsVo.class);
    }

    private void gotoKefu() {
        // The click is logged before the login check, so taps by logged-out users are counted too.
        EventLogUtil.INSTANCE.postCustomerServiceAccount("click", "clickb2cSaleServiceButton", null, null);
        if (!WrapperApplication.isLogin()) {
            presenter.login();
            return;
        }
        // The advisor page opens only when the user is logged in.
        startActivity(ExclusiveAdvisorActivity.getIntent(mActivity));
    }

    private void setData(RefactorGoodsDetailVo vo) {
        // The intent's SVIP flag overrides the value from the server before anything reads it.
        vo.isSvipGoods = isSvipGoods;
        mViewModel.setData(vo);
        // Recommendations are requested by the product's backend category; the results arrive
        // through the product-list branch.
        presenter.getProductList(vo.backedCategoryId);
        // Stays 0 if no SKU has enough stock, and the code below relies on that to choose the
        // fallback.
        int skuId = 0;

        if (!TextUtils.isEmpty(vo.commonSupplierName)) {
            mBinding.llArgdSupplierInfo.setVisibility(View.VISIBLE);
            mBinding.tvArgdSupplierName.setText(vo.commonSupplierName);
        }
        //默认选中第一个库存满足起售数量的规格
        for (int i = 0, size = vo.sku.size(); i < size; i++) {
            // Picks the first SKU whose stock covers the minimum purchase quantity. For example,
            // stock 5 with buyNum 6 is skipped, while stock 6 is selected.
            RefactorGoodsDetailVo.SkuBean skuBean = vo.sku.get(i);
            if (skuBean.stock - vo.buyNum >= 0) {
                onSpec(skuBean);
                skuId = skuBean.id;
                break;
            }
        }
        if (skuId == 0) {
            // Falls back to the first SKU so the page still shows a spec and a price, even though
            // it lacks stock.
            onSpec(vo.sku.get(0));
        }
        // The spec row can be tapped only if some SKU met the stock condition.
        mBinding.llNewGoodsSpec.setEnabled(skuId > 0);
        mBinding.ivNewGoodsCollection.setImageResource(vo.isFavorite ? R.mipmap.collect_hove : R.mipmap.collect);
        // The skeleton is hidden once the product is stored and a SKU is selected.
        skeletonScreen.hide();
        mBinding.ivArgdGoodsCombination.setVisibility(vo.type.equals("COMBINATION") ? View.VISIBLE : View.GONE);
        mBinding.tvNewGoodsOldPrice.setText("¥" + vo.markingPrice);
        // The struck-through price is shown only when a marking price exists and parses to more
        // than 0.
        mBinding.tvNewGoodsOldPrice.setVisibility(vo.markingPrice != null && Double.valueOf(vo.markingPrice) > 0 ? View.VISIBLE : View.GONE);
        mBinding.tvArgdName.setText(vo.name);
        // The tag row is shown when any of the three tags applies: a minimum purchase above 1, a
        // purchase limit, or a combination product.
        if (vo.buyNum > 1 || vo.limitedNum != null || vo.type.equals("COMBINATION")) {
            //有商品标签
            mBinding.llArgdTag.setVisibility(View.VISIBLE);
        } else {
            //没有商品标签
            mBinding.llArgdTag.setVisibility(View.GONE);
        }
        mBinding.tvArgdOnSale.setText(String.format("商品至少%s件起售", vo.buyNum));
        // The minimum-purchase text appears only from 2 items up.
        mBinding.tvArgdOnSale.setVisibility(vo.buyNum != null && vo.buyNum >= 2 ? View.VISIBLE : View.GONE);
        mBinding.tvArgdLimited.setText(String.format("%s限购%s件", vo.limitedName, vo.limitedNum));
        mBinding.tvArgdLimited.setVisibility(vo.limitedNum != null && vo.limitedNum != 0 ? View.VISIBLE : View.GONE);
        mBinding.tvArgdGroup.setVisibility(vo.type.equals("COMBINATION") ? View.VISIBLE : View.GONE);
        mBinding.llActivity.setVisibility(vo.activity != null && vo.activity.size() != 0 ? View.VISIBLE : View.GONE);
        mBinding.llArgdSpec.setVisibility(vo.spec != null && vo.spec.size() != 0 ? View.VISIBLE : View.GONE);
        mBinding.tvNewGoodsDeliverTo.setText(vo.shippingTemplateName);
        mBinding.llArgdGuarantee.setVisibility(vo.afterSaleService != null && vo.afterSaleService.size() > 0 ? View.VISIBLE : View.GONE);
        mBinding.llArgdCombination.setVisibility(vo.combinationProduct != null && vo.combinationProduct.size() != 0 ? View.VISIBLE : View.GONE);
        // Add-to-cart works only for non-SVIP products that have stock and an upDownStatus of
        // "UP".
        mBinding.ivNewGoodsAddCart.setEnabled(!vo.isSvipGoods && vo.stock > 0 && "UP".equals(vo.upDownStatus));
        mBinding.llArgdSpecInfo.setVisibility(vo.desc != null && vo.desc.size() != 0 ? View.VISIBLE : View.GONE);

        // The add-to-cart button is hidden entirely for category 99 and for SVIP products.
        mBinding.ivNewGoodsAddCart.setVisibility(vo.backedCategoryId != 99 && !vo.isSvipGoods ? View.VISIBLE : View.GONE);
        // The buy button follows the same three conditions as add-to-cart.
        mBinding.tvNewGoodsBuy.setEnabled(!vo.isSvipGoods && vo.stock > 0 && "UP".equals(vo.upDownStatus));

        setBanner(vo.image);

        if (vo.desc != null && vo.desc.size() > 0) {
            for (RefactorGoodsDetailVo.DescBean descBean : vo.desc) {
                // Each description row is inflated without being attached, then filled and
                // appended, giving one name/value line per entry.
                LinearLayout itemSpecInfo = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.view_refactor_goods_spec_info, mBinding.llArgdSpecInfo, false);
                TextView textView1 = (TextView) itemSpecInfo.getChildAt(0);
                textView1.setText(descBean.name);
                TextView textView2 = (TextView) itemSpecInfo.getChildAt(1);
                textView2.setText(descBean.value);
                mBinding.llArgdSpecInfo.addView(itemSpecInfo);
            }
        }

        // The description HTML is loaded with ApiConfig.HOST as its base URL, so relative links
        // inside it resolve against that host.
        mBinding.mWebView.loadDataWithBaseURL(ApiConfig.HOST, WebViewUtils.getHtmlImgData2(vo.description), "text/html;", "charset=UTF-8", null);

        // The activity ids are sent as a JSON "data" parameter; for example, ids 3 and 7 become
        // {"id":[3,7]}.
        if (vo.activity != null && vo.activity.size() > 0) {
            List<Integer> list = new ArrayList<>();
            for (RefactorGoodsDetailVo.ActivityBean activityBean : vo.activity) {
                list.add(activityBean.id);
            }
            Map<String, Serializable> map = new HashMap<>();
            map.put("id", (Serializable) list);

            presenter.postData(ApiConfig.API_COUPON_GOOD_SPREE_LIST, ApiConfig.HOST_GROUP_APPLY,
                    new NewRequestParams(false).put("data", JSON.toJSONString(map)).get(), GoodsActivityVo.class);
        }
        if (vo.afterSaleService != null && vo.afterSaleService.size() != 0) {
            // When service entries exist, the row gets a trailing info icon; otherwise right
            // padding takes the icon's space.
            mBinding.tvAbgGuaranteeInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_guarantee_info, 0);
        } else {
            mBinding.tvAbgGuaranteeInfo.setPadding(0, 0, DensityUtil.dp2px(24), 0);
        }
        //把服务保障合并成一行，以" | "分隔
        if (vo.afterSaleService != null) {
            // Joins the entries with " | ". For example, ["包退","换货"] builds "包退 | 换货 | " and is
            // cut at the last "|", leaving "包退 | 换货 ".
            StringBuilder stb = new StringBuilder();
            Iterator<String> i = vo.afterSaleService.iterator();
            while (i.hasNext()) {
                String s = i.next();
                stb.append(s + " | ");
            }
            // The product's own list is replaced in place, so the adapter below and
            // showGuaranteeDialog both see at most one merged entry.
            vo.afterSaleService.clear();
            if (stb.length() > 0) {
                String str = stb.substring(0, stb.lastIndexOf("|"));
                vo.afterSaleService.add(str);
            }
        }
        mBinding.guaranteeRecyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_guarantee, vo.afterSaleService) {
            @Override
            protected void convert(BaseViewHolder holder, String s) {
                TextView tv_guarantee = holder.getView(R.id.tv_guarantee);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tv_guarantee.getLayoutParams();
                layoutParams.bottomMargin = AutoUtils.getPercentHeightSize(8);
                // The layout's drawables are cleared so the merged line shows as plain text.
                tv_guarantee.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tv_guarantee.setText(s);
            }
        });
        if (vo.combinationProduct != null && vo.combinationProduct.size() > 0) {
            mBinding.combinationRecyclerView.setAdapter(new BaseQuickAdapter<RefactorGoodsDetailVo.CombinationProductBean, BaseRecyclerHolder>(R.layout.adapter_combination_product, vo.combinationProduct) {
                @Override
                protected void convert(BaseRecyclerHolder helper, RefactorGoodsDetailVo.CombinationProductBean item) {
                    // Loads the item image with a placeholder and formats the price through
                    // CommonTools.
                    helper.setImageManager(mContext, R.id.iv_acp_img, item.imageUrl, R.drawable.ic_placeholder_1);
                    helper.setText(R.id.tv_acp_name, item.name)
                            .setText(R.id.tv_acp_price, CommonTools.setPriceIntegerAndRmb(item.price, 18, 12));
                }
            });
            ((BaseQuickAdapter) mBinding.combinationRecyclerView.getAdapter()).setOnItemClickListener((adapter, view, position) -> {
                // A combination item opens its own detail page with de_weight 1. That page
                // finishes itself on its next startActivity call, and this page also closes first
                // if its own de_weight is 1 or more.
                RefactorGoodsDetailVo.CombinationProductBean item = (RefactorGoodsDetailVo.CombinationProductBean) adapter.getItem(position);
                startActivity(getIntent(mActivity, item.productId, 1)
                        .putExtra("source", EventSourceEnum.SOURCE_SHANG_PIN_XIANG_QING_ZU_HE.getSource()));
            });
        }
        // The stock notice appears only for "UP" products whose stock is 0 or below the minimum
        // purchase quantity.
        mBinding.layStock.setVisibility((vo.stock == 0 || vo.stock < vo.buyNum) && "UP".equals(vo.upDownStatus) ? View.VISIBLE : View.GONE);

        // The off-shelf banner appears whenever the status is anything other than "UP", null
        // included.
        mBinding.llAbgDown.setVisibility("UP".equals(vo.upDownStatus) ? View.GONE : View.VISIBLE);
    }

    /**
     * Adapter for the recommended-goods grid; it is filled by initRecommendGoodsList.
     */
    private GoodsVerticalAdapter mAdapter;
    /**
     * Reports which recommended items scroll into view; it is reset before each new recommendation
     * list.
     */
    private ScrollViewRVItemExposureListener exposureListener;

    private void setAdapter() {
        goodsActivityAdapter = new GoodsActivityAdapter();
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(mActivity);
        mBinding.activityRecyclerView.setLayoutManager(layoutManager);
        mBinding.activityRecyclerView.setAdapter(goodsActivityAdapter);
        // Touches on the activity list are passed to llActivity and consumed as it decides, so
        // tapping inside the list acts on the whole activity row.
        mBinding.activityRecyclerView.setOnTouchListener((v, event) -> {
            return mBinding.llActivity.onTouchEvent(event);
        });
        mAdapter = new GoodsVerticalAdapter(R.layout.adapter_fix_vertical_goods_item);
        // Recommendations use a staggered grid with 2 columns.
        mAdapter.setRecyclerViewStaggeredGridLayoutManager(mBinding.mRecyclerView, 2);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ClassGoodsListVo.ListBean item = mAdapter.getItem(position);
            // Recommended items open a new detail page with the default de_weight of 0 and the
            // recommendation source.
            startActivity(getIntent(RefactorGoodsDetailActivity.this, item.id)
                    .putExtra("source", EventSourceEnum.SOURCE_SHANG_PIN_XIANG_QING_TUI_JIAN.getSource()));
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ClassGoodsListVo.ListBean item = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.iv_avgl_add_cart:
                    // Adds one unit of the item's first SKU directly, without the spec page. Its
                    // response shows a toast and posts the new cart count.
                    presenter.addGoodsToCart(item.id, 1, item.sku.get(0).id, sourceValue);
                    UMengUtil.addCartEvent(mActivity, getClass().getSimpleName(), "B2C", item.id + "", item.name, item.sku.get(0).id + "",
                            "1", EventSourceEnum.SOURCE_SHANG_PIN_XIANG_QING_TUI_JIAN.getSource(), null);
                    break;
            }
        });

        exposureListener = new ScrollViewRVItemExposureListener(mBinding.mScrollView, mBinding.mRecyclerView, new ScrollViewRVItemExposureListener.IOnExposureListener() {
            @Override
            public void onExposure(Integer exposureViewPosition) {

            }

            @Override
            public boolean onUpload(List<Integer> exposureList) {
                // Each reported position is logged only the first time, using the item's
                // isExposure flag. A position that no longer fits the data throws, and the
                // exception is caught and printed. The method always returns true.
                if (CollectionUtils.isNotEmpty(exposureList)) {
                    for (Integer exposureViewPosition : exposureList) {
                        if (null != mAdapter && CollectionUtils.isNotEmpty(mAdapter.getData())) {
                            try {
                                ClassGoodsListVo.ListBean item = mAdapter.getItem(exposureViewPosition);
                                if (!item.isExposure) {
                                    UMengUtil.exposureEvent(mActivity, "商品", item.name, String.valueOf(item.id), EventSourceEnum.SOURCE_SHANG_PIN_XIANG_QING_TUI_JIAN.getSource());
                                    mAdapter.getItem(exposureViewPosition).isExposure = true;
                                }
                            } catch (RuntimeException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                return true;
            }
        });
    }


    /**
     * Builds the attribution string. An empty sourceValue leaves the source alone; for example,
     * source "home" and sourceValue "banner3" give "home-banner3".
     */
    private void goodsHandle(int handle) {
        String source1;
        if (StringUtils.isEmpty(sourceValue)) {
            source1 = source;
        } else {
            source1 = source + "-" + sourceValue;
        }
        // Code 1003 opens the spec page in buy mode (true), and other codes open cart mode
        // (false). Both use CONFIRM_ORDER_PAY, so the chosen SKU comes back to onSpec.
        if (handle == 1003) {
            startActivityForResult(B2cGoodsSpecActivity.getIntent(mActivity, mViewModel.getData().getValue(), true)
                    .putExtra("source", source1), CONFIRM_ORDER_PAY);
        } else {
            startActivityForResult(B2cGoodsSpecActivity.getIntent(mActivity, mViewModel.getData().getValue(), false)
                    .putExtra("source", source1), CONFIRM_ORDER_PAY);
        }

    }

    /**
     * Resets all four tabs to 14 and enlarges the given one to 17. Only the active tab's underline
     * is shown.
     */
    private void setTitle2State(TextView tv) {
        mBinding.tvTitle2Goods.setTextSize(14);
        mBinding.tvTitle2Evaluate.setTextSize(14);
        mBinding.tvTitle2Detail.setTextSize(14);
        mBinding.tvTitle2Recommend.setTextSize(14);
        tv.setTextSize(17);
        mBinding.vTitle2GoodsLine.setVisibility(tv.getId() == R.id.tv_title2_goods ? View.VISIBLE : View.GONE);
        mBinding.vTitle2EvaluateLine.setVisibility(tv.getId() == R.id.tv_title2_evaluate ? View.VISIBLE : View.GONE);
        mBinding.vTitle2DetailLine.setVisibility(tv.getId() == R.id.tv_title2_detail ? View.VISIBLE : View.GONE);
        mBinding.vTitle2RecommendLine.setVisibility(tv.getId() == R.id.tv_title2_recommend ? View.VISIBLE : View.GONE);
    }

    private void setScroll() {
        mBinding.mScrollView.fling(1);
        // The scroll listener is set only on API 23 and above, where View.OnScrollChangeListener
        // exists; on older versions the first title bar stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding.mScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // Alpha rises with scroll. For example, scrollY 350 gives 350 / 700 * 255 = 127.5,
                // cast to 127, so the bar is about half opaque.
                if (scrollY > 0 && scrollY <= 700) {//滚动区域（大于0且不超过700）标题栏渐变
                    setTitle2State(mBinding.tvTitle2Goods);
                    mBinding.flNewGoodsTitle.setVisibility(View.GONE);
                    mBinding.flTitle2.setVisibility(View.VISIBLE);
                    mBinding.flTitle2.setBackgroundColor(Color.argb((int) ((float) scrollY / 700 * 255), 0xFF, 0xFF, 0xFF));
                    mBinding.tvTitle2Goods.setTextColor(Color.argb((int) ((float) scrollY / 700 * 255), 0x00, 0x00, 0x00));
                    mBinding.tvTitle2Evaluate.setTextColor(Color.argb((int) ((float) scrollY / 700 * 255), 0x00, 0x00, 0x00));
                    mBinding.tvTitle2Detail.setTextColor(Color.argb((int) ((float) scrollY / 700 * 255), 0x00, 0x00, 0x00));
                    mBinding.tvTitle2Recommend.setTextColor(Color.argb((int) ((float) scrollY / 700 * 255), 0x00, 0x00, 0x00));
                    mBinding.vTitle2DetailLine.setBackgroundColor(Color.argb((int) ((float) scrollY / 700 * 255), 0xF1, 0x0D, 0x3B));
                    mBinding.vTitle2EvaluateLine.setBackgroundColor(Color.argb((int) ((float) scrollY / 700 * 255), 0xF1, 0x0D, 0x3B));
                    mBinding.vTitle2GoodsLine.setBackgroundColor(Color.argb((int) ((float) scrollY / 700 * 255), 0xF1, 0x0D, 0x3B));
                    mBinding.vTitle2RecommendLine.setBackgroundColor(Color.argb((int) ((float) scrollY / 700 * 255), 0xF1, 0x0D, 0x3B));
                } else if (scrollY == 0) {
                    // At the very top, the transparent first bar comes back and the second bar
                    // hides.
                    mBinding.flNewGoodsTitle.setVisibility(View.VISIBLE);
                    mBinding.flTitle2.setVisibility(View.GONE);
                } else if (scrollY > 700 && oldScrollY < 700) {
                    // Runs only on the scroll step that crosses 700, and snaps the bar and tab
                    // colors to full opacity.
                    mBinding.flTitle2.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.layer_bottom_line));
                    mBinding.tvTitle2Goods.setTextColor(Color.argb(0xFF, 0x00, 0x00, 0x00));
                    mBinding.tvTitle2Evaluate.setTextColor(Color.argb(0xFF, 0x00, 0x00, 0x00));
                    mBinding.tvTitle2Detail.setTextColor(Color.argb(0xFF, 0x00, 0x00, 0x00));
                    mBinding.tvTitle2Recommend.setTextColor(Color.argb(0xFF, 0x00, 0x00, 0x00));
                    mBinding.vTitle2DetailLine.setBackgroundColor(Color.argb(0xFF, 0xF1, 0x0D, 0x3B));
                    mBinding.vTitle2EvaluateLine.setBackgroundColor(Color.argb(0xFF, 0xF1, 0x0D, 0x3B));
                    mBinding.vTitle2GoodsLine.setBackgroundColor(Color.argb(0xFF, 0xF1, 0x0D, 0x3B));
                    mBinding.vTitle2RecommendLine.setBackgroundColor(Color.argb(0xFF, 0xF1, 0x0D, 0x3B));
                } else if (scrollY >= mBinding.llComment.getTop() - mBinding.flTitle2.getHeight() && scrollY < mBinding.llNewGoodsDetail.getTop() - mBinding.flTitle2.getHeight()) {
                    // The section ranges use the same offset as the tab clicks, so scrolling and
                    // tapping highlight the same tab. Between 700 and the review section, no
                    // branch changes the tab.
                    setTitle2State(mBinding.tvTitle2Evaluate);
                } else if (scrollY >= mBinding.llNewGoodsDetail.getTop() - mBinding.flTitle2.getHeight() && scrollY < mBinding.tvNewGoodsRecommend.getTop() - mBinding.flTitle2.getHeight()) {
                    setTitle2State(mBinding.tvTitle2Detail);
                } else if (scrollY >= mBinding.tvNewGoodsRecommend.getTop() - mBinding.flTitle2.getHeight()) {
                    // Everything from the recommendation header down highlights the recommendation
                    // tab.
                    setTitle2State(mBinding.tvTitle2Recommend);
                }
            });
        }
    }

    /**
     * Turns the image objects into a URL list for the banner. Tapping a slide opens the photo
     * viewer with all URLs at that position.
     */
    private void setBanner(List<RefactorGoodsDetailVo.ImageBean> images) {
        List<String> banners = new ArrayList<>();
        for (RefactorGoodsDetailVo.ImageBean imageBean : images) {
            banners.add(imageBean.url);
        }
        mBinding.mBanner.setAdapter(new BannerImageAdapter<String>(banners) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                ImageView img = holder.imageView;
                // FIT_XY stretches each image to fill the banner slot.
                img.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageManager.load(mActivity, img, data, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
            }
        }).addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new NumIndicator(this))
                .setIndicatorGravity(2)
                .setOnBannerListener((data, position) -> startActivity(PhotoViewActivity.getIntent(mActivity, banners, position)));
    }

    private void initRecommendGoodsList(ClassGoodsListVo response) {
        // A count of 0 keeps whatever the grid already shows instead of clearing it.
        if (response.count > 0) {
            mAdapter.setNewData(response.list);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        // Applies to every start made through this override: share, cart, photos, recommendations
        // and the others. When de_weight is 1 or more, the current page closes before the new one
        // opens.
        if (de_weight >= 1) {
            finish();
        }
        super.startActivity(intent);
    }

    @Override
    public void finish() {
        // Every close made through finish reports RESULT_OK to the caller.
        setResult(Activity.RESULT_OK);
        super.finish();
    }

    //评价
    private void getEvaluate(int id) {
        // Page 1 with a size of 1 is enough here: the response gives the total count and the
        // single review that commentView renders.
        ArrayMap<String, Serializable> params = new ArrayMap<>(1);
        params.put("productId", id);
        params.put("page", 1);
        params.put("pageSize", 1);
        params.put("pic", "");
        // Error toasts are turned off before this request, so a failure to fetch reviews shows no
        // toast.
        presenter.isShowErrorToast(false);
        presenter.postData("api/product/customer/productEvaluate/list", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(params).get(), CommentVo.class);
    }

    private void checkCanBuy(int productId) {
        ArrayMap<String, Serializable> params = new ArrayMap<>(1);
        // The id is sent as a one-element array string, such as "[123]".
        params.put("productIds", "[" + productId + "]");
        presenter.postData("api/product/customer/product/checkProductCanBuy", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(params).get(), ProductCheckBuyVo.class);
    }

    private View commentView() {
        // Reads the stored review data. The caller runs this only when count is above 0, so the
        // first list entry is expected to exist.
        CommentVo commentVo = mViewModel.getCommentData().getValue();
        CommentVo.ListBean bean = commentVo.list.get(0);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_comment, mBinding.llComment, false);
        RCImageView comment_head = view.findViewById(R.id.comment_head);
        TextView comment_name = view.findViewById(R.id.comment_name);
        TextView comment_time = view.findViewById(R.id.comment_time);
        StarBar comment_score = view.findViewById(R.id.comment_score);
        TextView comment_desc = view.findViewById(R.id.comment_desc);
        RelativeLayout rl_reply = view.findViewById(R.id.rl_reply);
        TextView tv_reply = view.findViewById(R.id.tv_reply);
        TextView tv_open = view.findViewById(R.id.tv_open);
        LinearLayout ll_comment_imgs = view.findViewById(R.id.ll_comment_imgs);

        ImageManager.load(mActivity, comment_head, bean.userPic, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
        comment_name.setText(bean.userName);
        comment_time.setText(bean.createdAt);
        comment_score.setChangeable(false);
        comment_score.setStarMark(bean.score);
        comment_desc.setMaxLines(2);
        comment_desc.setEllipsize(TextUtils.TruncateAt.END);
        comment_desc.setText(bean.content);
        // Adds one thumbnail per picture. Each gets a copy of all URLs plus its own index, so the
        // viewer opens at the tapped picture.
        for (int i = 0; i < bean.pic.size(); i++) {
            ArrayList<String> urls = new ArrayList<>();
            urls.addAll(bean.pic);
            ll_comment_imgs.addView(addCommentImg(urls, i));
        }

        if (TextUtils.isEmpty(bean.reply)) {
            rl_reply.setVisibility(View.GONE);
        } else {
            rl_reply.setVisibility(View.VISIBLE);
            // A reply longer than 40 characters shows its first 40 plus "..." and an expand link.
            // Tapping the link sets isOpen and shows the full text.
            if (bean.reply.length() > 40 && !bean.isOpen) {
                tv_reply.setText(bean.reply.substring(0, 40) + "...");
                tv_open.setVisibility(View.VISIBLE);
                tv_open.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bean.isOpen = true;
                        tv_reply.setText(bean.reply);
                        tv_open.setVisibility(View.GONE);
                    }
                });
            } else {
                tv_reply.setText(bean.reply);
                tv_open.setVisibility(View.GONE);
            }
        }
        return view;
    }

    private View addCommentImg(final ArrayList<String> s, final int index) {
        RCImageView img = new RCImageView(mActivity);
        // Square thumbnails of 156 scaled design units, with a 24-unit gap on the right.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AutoUtils.getPercentWidthSize(156), AutoUtils.getPercentWidthSize(156));
        layoutParams.rightMargin = AutoUtils.getPercentWidthSize(24);
        img.setLayoutParams(layoutParams);
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        img.setRadius(DensityUtil.dp2px(4));
        // The image for this index is loaded into the thumbnail with a placeholder.
        ImageManager.load(mActivity, img, s.get(index), R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(PhotoViewActivity.getIntent(mActivity, s, index));
            }
        });
        return img;
    }

    private void showGuaranteeDialog() {
        // Does nothing when there is no service entry. The dialog text below is fixed and does not
        // come from the product.
        if (mViewModel.getData().getValue().afterSaleService == null || mViewModel.getData().getValue().afterSaleService.size() <= 0)
            return;
        new WrapperDialog(mActivity) {
            @Override
            protected void setDialogParams(Dialog dialog) {
                Window dialogWindow = dialog.getWindow();
                // The dialog sits at the bottom, full width, with its height set by its content.
                dialogWindow.setGravity(Gravity.BOTTOM);
                int width = ViewGroup.LayoutParams.MATCH_PARENT;
                int height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialogWindow.setLayout(width, height);
            }

            @Override
            public void help(ViewHelper helper) {

                helper.setText(R.id.tv_dggi_txt1, CommonTools.setSectionFontFamily("“坏单包退”：签收24小时内，发现商品腐坏并提供有效凭证的，商家24小时内响应，48小时内退款。", 6));
                helper.setText(R.id.tv_dggi_txt2, CommonTools.setSectionFontFamily("“损坏包赔”：签收24小时内，发现商品有变质、腐烂、破损等情况并提供有效凭证的，商家24小时内响应，48小时内退款。", 6));
                helper.setText(R.id.tv_dggi_txt3, CommonTools.setSectionFontFamily("“7天无理由”：满足相应条件时，消费者可申请“7天无理由退换货”。", 7));
                helper.setText(R.id.tv_dggi_txt4, CommonTools.setSectionFontFamily("“换货”：满足相应条件时，消费者可申请的退货换货或补发。", 4));
                helper.setOnClickListener(R.id.iv_dggi_close, v -> dismiss());
            }

            @Override
            public int getLayoutRes() {
                return R.layout.dialog_goods_guarantee_info;
            }
        }.show();
    }

    /**
     * Runs on the main thread, so the badge can be updated directly from the posted count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CartNumEvent event) {
        mBinding.flNewGoodsToCart.setBadgeText(event.cartNum);
    }

    /**
     * Created on the first tap of llGetCoupon and reused afterwards; the coupon-receive response
     * refreshes it only if it exists.
     */
    private ProductCouponDialog productCouponDialog;
}
