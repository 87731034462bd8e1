/*
 * Shows one wholesale or community-shop product's detail page and drives adding it to the cart,
 * buying it directly, or saving it to inventory lists. Opening the page sends a detail request and
 * a one-item review request through the presenter, and every response returns to showContentView,
 * which dispatches by URL. The detail response fills the view model and the page, creates the spec
 * dialog, and starts the tag and can-buy requests, so those always follow the detail. The spec
 * dialog's buttons call back into onClickListener, which uses the clicked type that goodsHandle
 * stored to choose between addCart and toPay. toPay fills the shared order map that the later
 * confirm-order response completes and forwards.
 */
package com.valrabex.qinlin.user.module.b2b.view.merchandise;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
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

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.qinlin.user.AppConfig;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertMessageDialog;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.databinding.ActivityB2bGoodsBinding;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.eventlog.EventLogUtil;
import com.valrabex.qinlin.user.module.b2b.event.B2BCartNumEvent;
import com.valrabex.qinlin.user.module.b2b.presenter.B2BCartPresenter;
import com.valrabex.qinlin.user.module.b2b.view.cart.B2BCartActivity;
import com.valrabex.qinlin.user.module.b2b.view.pay.B2BConfirmOrderActivity;
import com.valrabex.qinlin.user.module.b2b.view.shop.B2BShopActivity;
import com.valrabex.qinlin.user.module.b2b.viewmodel.B2BGoodsViewModel;
import com.valrabex.qinlin.user.module.b2b.vo.B2BInventoryVo;
import com.valrabex.qinlin.user.module.cart.vo.CartCountVo;
import com.valrabex.qinlin.user.module.cart.vo.RefactorConfirmOrderVo;
import com.valrabex.qinlin.user.module.home.view.CommentActivity;
import com.valrabex.qinlin.user.module.home.view.GoodShareActivity;
import com.valrabex.qinlin.user.module.home.view.RefactorGoodsSpecDialog;
import com.valrabex.qinlin.user.module.home.vo.CommentVo;
import com.valrabex.qinlin.user.module.home.vo.ProductCheckBuyVo;
import com.valrabex.qinlin.user.module.home.vo.PtProductTagsVo;
import com.valrabex.qinlin.user.module.home.vo.RefactorGoodsDetailVo;
import com.valrabex.qinlin.user.oao.util.SharedPreferencesUtil;
import com.valrabex.qinlin.user.qy.view.ExclusiveAdvisorActivity;
import com.valrabex.qinlin.user.utils.AnimManager;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.utils.MenuPopUtils;
import com.valrabex.qinlin.user.utils.ResourcesUtil;
import com.valrabex.qinlin.user.utils.UMengUtil;
import com.valrabex.qinlin.user.utils.WebViewUtils;
import com.valrabex.qinlin.user.widget.NumIndicator;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.annotation.WelcomeIndent;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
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
 * <p>
 * 商品模块-商品详情
 */
@BindEventBus
@WelcomeIndent
public class B2BGoodsActivity extends WrapperMvpActivity<B2BCartPresenter>
        implements RefactorGoodsSpecDialog.RefactorGoodsClickedSpec {

    /**
     * Bound to the first child of the container view in initView; every UI update in this class
     * goes through it.
     */
    private ActivityB2bGoodsBinding mBinding;
    /**
     * Holds the loaded product detail and the comment data; most handlers read the product from
     * here, so they expect the detail response to have arrived.
     */
    private B2BGoodsViewModel mViewModel;
    /**
     * Created only in setData, after the detail arrives; until then goodsHandle does nothing and
     * the purchase paths cannot run.
     */
    private RefactorGoodsSpecDialog specDialog;
    /**
     * Placeholder layout shown over the root view from initView until the detail response hides
     * it.
     */
    private ViewSkeletonScreen skeletonScreen;
    /**
     * Set to 1 when this page was opened from a related-product item, so opening another related
     * product finishes this page instead of stacking more detail pages.
     */
    private int deWeight;
    /**
     * Decides which cart-count preference key is used, which buttons show, and which business the
     * presenter and requests are sent for; empty input falls back to "B2B".
     */
    private String businessCode;
    /**
     * Order parameters built by toPay and completed by the confirm-order response, which adds
     * payMethod before passing the map to the confirm page; the response path therefore relies on
     * toPay having run first.
     */
    private Map<String, Serializable> map;
    /**
     * Id of the previous page, passed only to the product-view analytics event.
     */
    private String prePageId;
    /**
     * Adapter of the inventory-list dialog; it is created inside the dialog's help callback and
     * reused to swap data when the dialog is opened again.
     */
    private BaseQuickAdapter<B2BInventoryVo.ListBean, BaseViewHolder> dilAdapter;
    /**
     * Built once on the first inventory response and shown again on later ones.
     */
    private WrapperDialog inventoryDialog;
    private AlertMessageDialog msgDialog;
    /**
     * Where the user came from, read from the launching intent and forwarded to the analytics
     * events for viewing and adding to cart.
     */
    private String source, sourceValue;

    /**
     * Opens the page for a "B2B" product with deWeight 0.
     */
    public static Intent getIntent(Context context, int id) {
        return getIntent(context, id, 0, "B2B");
    }

    public static Intent getIntent(Context context, int id, String businessCode) {
        return getIntent(context, id, 0, businessCode);
    }

    /**
     * All overloads end here; the extras are read back in initView and loadData under the same
     * keys.
     */
    public static Intent getIntent(Context context, int id, int deWeight, String businessCode) {
        return new Intent(context, B2BGoodsActivity.class)
                .putExtra("id", id)
                .putExtra("deWeight", deWeight)
                .putExtra("businessCode", businessCode);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Sets dark status-bar mode for the page.
        StatusBarUtils.setDarkMode(mActivity);
        // The layout is inflated by the base class, so the binding is attached to its existing
        // root instead of inflating a new one.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        // The view model is scoped to this activity, so the data survives configuration changes
        // for this page only.
        mViewModel = new ViewModelProvider(mActivity, new ViewModelProvider.AndroidViewModelFactory(mActivity.getApplication())).get(B2BGoodsViewModel.class);
        mBinding.setData(mViewModel);
        mBinding.setLifecycleOwner(this);
        // Shimmer is turned off; the skeleton stays until showContentView receives the product
        // detail.
        skeletonScreen = Skeleton.bind(mBinding.llRootView).shimmer(false).load(R.layout.item_skeleton_b2b_goods_detail).show();
        deWeight = intent.getIntExtra("deWeight", 0);
        // Example: a missing or empty "businessCode" extra gives "B2B"; "COMMUNITY_SHOP" is kept
        // as given.
        businessCode = TextUtils.isEmpty(intent.getStringExtra("businessCode")) ? "B2B" : intent.getStringExtra("businessCode");
        prePageId = intent.getStringExtra(AppConfig.PRE_PAGE_ID);

        source = intent.getStringExtra("source");
        sourceValue = intent.getStringExtra("sourceValue");

        // Shows the last known cart count before any request returns; the community shop and other
        // businesses keep separate counters, the same keys that the add-to-cart response writes.
        setBadgeText("COMMUNITY_SHOP".equals(businessCode) ? (int) SharedPreferencesUtil.getSharedPreference(mActivity, "COMMUNITY_CART_NUM", 0) : (int) SharedPreferencesUtil.getSharedPreference(mActivity, "B2B_CART_NUM", 0));
        mBinding.ivCommunityPrice.setVisibility("COMMUNITY_SHOP".equals(businessCode) ? View.VISIBLE : View.GONE);
        UIUtils.setStrikeThruTextFlag(mBinding.tvAbgOriginalPrice);
        // Must run after the binding exists, since it sets up the scroll listener on the bound
        // scroll view.
        setScroll();
        mBinding.nivAbgKefu.setVisibility("COMMUNITY_SHOP".equals(businessCode) ? View.GONE : View.VISIBLE);
        // Sharing is offered only for the "B2B" business; setData applies the same rule again
        // after loading.
        mBinding.ivAbgShare.setVisibility(TextUtils.equals(businessCode, "B2B") ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The presenter needs the business code before any request, so it is set before the first
        // post.
        presenter.businessCode = businessCode;
        Map<String, Serializable> map = new HashMap<>();
        // A missing id becomes -1 and is still sent to both requests.
        int id = intent.getIntExtra("id", -1);
        map.put("id", id);

        // The review request is sent alongside the detail request; the two responses can arrive in
        // either order.
        getEvaluate(id);//获取评论

        presenter.postData(ApiConfig.API_PRODUCT_CUSTOMER_PRODUCT_INFO, ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).putData(map, businessCode).get(), RefactorGoodsDetailVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Responses are dispatched by substring of the request URL; an unmatched URL is ignored.
        if (url.contains(ApiConfig.API_PRODUCT_CUSTOMER_PRODUCT_INFO)) {//商品详情
            RefactorGoodsDetailVo vo = (RefactorGoodsDetailVo) dataVo;
            // The view model must hold the data before setData, because setData builds the spec
            // dialog whose callbacks read it back from the view model.
            mViewModel.setData(vo);
            setData(vo);
            // Sent only now because both follow-up requests need the product id from the detail
            // response.
            getProductTags(vo.id);
            checkCanBuy(vo.id);
            // The skeleton is hidden only on a successful detail response, so a failed load leaves
            // the placeholder showing.
            skeletonScreen.hide();
        } else if (url.contains(ApiConfig.API_PRODUCT_CUSTOMER_CART_ADD)) {//加入购物车
            showToast("加入购物车成功");
            CartCountVo vo = (CartCountVo) dataVo;
            // Stores the server's new count under the same key that initView reads, so the next
            // opened detail page starts with it.
            if ("COMMUNITY_SHOP".equals(businessCode)) {
                SharedPreferencesUtil.putSharedPreference(mActivity, "COMMUNITY_CART_NUM", vo.count);
            } else {
                SharedPreferencesUtil.putSharedPreference(mActivity, "B2B_CART_NUM", vo.count);
            }
            setBadgeText(vo.count);
            mViewModel.setCartNum(vo);
            specDialog.dismiss();
            // Other screens listening for this event update their badges; this activity's own
            // onEvent also receives it and sets the same badge again.
            EventBus.getDefault().post(new B2BCartNumEvent(vo.count));

            // Flies an image from the product area to the cart icon; it uses the selected SKU's
            // image from the still-existing spec dialog.
            new AnimManager.Builder()
                    .with(mActivity)
                    .startView((ViewGroup) mBinding.startView.getParent().getParent())
                    .endView(mBinding.nivAbgCart)
                    .imageRes(R.mipmap.btn_shopping)
                    .imageUrl(specDialog.getSku().imageUrl)
                    .build()
                    .startAnim();
        } else if (url.contains(ApiConfig.API_ORDER_CUSTOMER_CONFIRM)) {//购买（直接下单）
            RefactorConfirmOrderVo vo = (RefactorConfirmOrderVo) dataVo;
            // An error with code 1 shows a tip dialog; any other error code is dropped without any
            // message, and the dialog stays open.
            if (vo.error != null) {
                if (vo.error.errorCode == 1) {
                    new AlertTipsDialog(mActivity, false).setContent(vo.error.message).setConfirm("我知道了", R.color.b2bTextMajor, null, true).show();
                }
            } else {
                // Only the first offered pay method is put into the order map built by toPay; the
                // map then goes to the confirm page.
                map.put("payMethod", vo.payMethod.get(0));
                RefactorGoodsDetailVo goodsDetailVo = mViewModel.getData().getValue();
                UMengUtil.clickPayButtonEvent(mActivity, getClass().getSimpleName(), "B2B", goodsDetailVo.id + "",
                        goodsDetailVo.name, goodsDetailVo.price,
                        String.valueOf(specDialog.getGoodsSkuId()), String.valueOf(specDialog.getNum()));
                startActivity(B2BConfirmOrderActivity.getIntent(mActivity, map, businessCode, mViewModel.getData().getValue().specialProduct).putExtra("source", EventSourceEnum.SOURCE_SHANG_PIN_XIANG_QING.getSource()));
                specDialog.dismiss();
            }
        } else if (url.contains("api/product/customer/productEvaluate/list")) {//评价列表
            CommentVo vo = (CommentVo) dataVo;
            mViewModel.setCommentVo(vo);
            // With zero reviews the "no comment" layout stays visible; otherwise one review view
            // is appended, matching the page size of 1 in getEvaluate.
            if (vo.count > 0) {
                mBinding.llAbgNoComment.setVisibility(View.GONE);
                mBinding.llAbgBeComment.setVisibility(View.VISIBLE);
                mBinding.tvAbgCommentSum.setText(String.format("评价（%s）", String.valueOf(vo.count)));
                mBinding.llAbgComment.addView(commentView());
            }
        } else if (url.contains("api/product/customer/detailed/getDetailed")) {//获取清单
            // The inventory dialog is built or refreshed from this response.
            showInventoryDialog((B2BInventoryVo) dataVo);
        } else if (url.contains("api/product/customer/detailed/addDetailedList")) {//添加到清单
            // Marks the product as saved to a list, the same icon setData uses when the product is
            // already a favorite.
            mBinding.ivAbgListImg.setImageResource(R.mipmap.icon_b2b_join);
            inventoryDialog.dismiss();
        } else if (url.contains(ApiConfig.API_PRODUCT_GET_TAGS)) {
            PtProductTagsVo vo = (PtProductTagsVo) dataVo;
            // Only the first tag of the first product entry is shown; the response is expected to
            // carry one entry for this product.
            if (vo.productTags != null && vo.productTags.size() > 0) {
                String tagName = vo.productTags.get(0).tags.get(0);
                mBinding.tvAbgGiveOne.setVisibility(View.VISIBLE);
                mBinding.tvAbgGiveOne.setText(tagName);
                // setData runs before the tag request is sent, so the dialog normally exists here
                // and shows the same tag.
                if (specDialog != null) {
                    specDialog.setTags(tagName);
                }
            }
        } else if (url.contains("api/product/customer/product/checkProductCanBuy")) {
            ProductCheckBuyVo vo = (ProductCheckBuyVo) dataVo;
            // When the product cannot be bought the server message is shown and both action
            // buttons are disabled; a buyable answer only hides the message and leaves the button
            // states from setData.
            mBinding.llAbgCheckBuy.setVisibility(vo.isCanBuy == 0 ? View.VISIBLE : View.GONE);
            if (vo.isCanBuy == 0) {
                mBinding.tvAbgCheckBuy.setText(vo.msg);
                mBinding.llAbgAddCart.setEnabled(false);
                mBinding.llAbgPay.setEnabled(false);
            }
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_b2b_goods;
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    /**
     * Single click handler for the page's buttons; the back, share and menu buttons each have two
     * ids because two title bars exist and only one is shown at a time.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivAbgBack:
            case R.id.ivAbgBack2:
                finish();
                break;
            case R.id.ivAbgShare:
            case R.id.ivAbgShare2:
                RefactorGoodsDetailVo goodsDetailVo = mViewModel.getData().getValue();
                String url = "";
                // With no images the share page gets an empty image URL.
                if (goodsDetailVo.image != null && goodsDetailVo.image.size() != 0) {
                    url = goodsDetailVo.image.get(0).url;
                }
                // The price is passed twice, in both price parameters of the share page.
                startActivity(GoodShareActivity.getIntent(mActivity, goodsDetailVo.name, goodsDetailVo.price,
                        url, goodsDetailVo.id, goodsDetailVo.price, 2));
                break;
            case R.id.nivAbgKefu:
                getKefu();
                break;
            case R.id.nivAbgCart:
                startActivity(B2BCartActivity.getIntent(mActivity, businessCode));
                break;
            case R.id.llAbgAddCart:
                goodsHandle(RefactorGoodsSpecDialog.TYPE_CART);
                break;
            case R.id.llAbgPay:
                goodsHandle(RefactorGoodsSpecDialog.TYPE_BUY);
                break;
            case R.id.nivAbgList:
                // The inventory list needs a logged-in user; otherwise the presenter starts the
                // login flow and nothing is requested.
                if (WrapperApplication.isLogin()) {
                    Map<String, Serializable> map = new ArrayMap<>();
                    map.put("productId", mViewModel.getData().getValue().id);
                    presenter.postData("api/product/customer/detailed/getDetailed", ApiConfig.HOST_GROUP_APPLY,
                            new NewRequestParams(false).putData(map, businessCode).get(), B2BInventoryVo.class);
                } else {
                    presenter.login();
                }
                break;
            case R.id.tvAbgAllComment:
                startActivity(CommentActivity.getIntent(mActivity, String.valueOf(mViewModel.getData().getValue().id), businessCode));
                break;
            case R.id.llAbgSpec:
                goodsHandle(RefactorGoodsSpecDialog.TYPE_SELF);
                break;
            // Each tab stops any running fling, then scrolls so the section's top lands just under
            // the sticky tab bar, and underlines the tab at once instead of waiting for the scroll
            // listener.
            case R.id.tvAbgTitle1:
                mBinding.mScrollView.stopNestedScroll();
                mBinding.mScrollView.smoothScrollTo(0, 0);
                setTitle2State(mBinding.tvAbgTitle1);
                break;
            case R.id.tvAbgTitle2:
                mBinding.mScrollView.stopNestedScroll();
                // Example: a comment block top of 1500 px and a tab bar height of 100 px scroll to
                // y = 1400.
                mBinding.mScrollView.smoothScrollTo(0, mBinding.llAbgComment.getTop() - mBinding.llAbgTitle2.getHeight());
                setTitle2State(mBinding.tvAbgTitle2);
                break;
            case R.id.tvAbgTitle3:
                mBinding.mScrollView.stopNestedScroll();
                mBinding.mScrollView.smoothScrollTo(0, mBinding.wvAbgCertification.getTop() - mBinding.llAbgTitle2.getHeight());
                setTitle2State(mBinding.tvAbgTitle3);
                break;
            case R.id.tvAbgTitle4:
                mBinding.mScrollView.stopNestedScroll();
                mBinding.mScrollView.smoothScrollTo(0, mBinding.llAbgDetails.getTop() - mBinding.llAbgTitle2.getHeight());
                setTitle2State(mBinding.tvAbgTitle4);
                break;
            case R.id.tvAbgGuaranteeInfo:
                showGuaranteeDialog();
                break;
            case R.id.tvAbgEnterShop:
                startActivity(B2BShopActivity.getIntent(mActivity, mViewModel.getData().getValue().commonSupplierId, businessCode)
                        .putExtra("source", EventSourceEnum.SOURCE_SHANG_PIN_XIANG_QING_TUI_JIAN.getSource()));
                break;
            case R.id.ivAbgMenuPop:
            case R.id.ivAbgMenuPop2:
                // The menu's customer-service action runs the same getKefu path as the service
                // button.
                MenuPopUtils.b2bNormalMenuPop(mActivity, findViewById(view.getId()), true, v -> getKefu(), businessCode);
                break;
        }
    }


    /**
     * Called by the spec dialog when the choice changes; skuId -1 means no SKU is chosen, so the
     * base price is shown again.
     */
    @Override
    public void onSpec(int skuId, String skuName) {
        if (skuId == -1) {
            mBinding.tvAbgSpec.setTag(-1);
            mBinding.tvAbgSpec.setText(TextUtils.isEmpty(skuName) ? "" : skuName);
            mBinding.tvAbgServiceValue.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(mViewModel.getData().getValue().unit)) {
                // Example: price "12.5", unit "kg" and three SKUs give "12.5/kg起"; with one SKU it
                // is "12.5/kg", and without a unit the unit part is left out.
                mBinding.tvAbgPrice.setText(CommonTools.setPriceSizeAndRmb(String.format(mViewModel.getData().getValue().sku.size() > 1 ? "%s/%s起" : "%s/%s", mViewModel.getData().getValue().price, mViewModel.getData().getValue().unit), 22, 12));
            } else {
                mBinding.tvAbgPrice.setText(CommonTools.setPriceSizeAndRmb(String.format(mViewModel.getData().getValue().sku.size() > 1 ? "%s/起" : "%s", mViewModel.getData().getValue().price), 22, 12));
            }
        } else {
            // Finds the chosen SKU and shows its name up to the last comma, its service fee and
            // its own price; for a name "A,B" the spec text is "A".
            for (RefactorGoodsDetailVo.SkuBean sku : mViewModel.getData().getValue().sku) {
                if (sku.id == skuId) {
                    mBinding.tvAbgSpec.setText(sku.skuName.substring(0, sku.skuName.lastIndexOf(",")));
                    mBinding.tvAbgServiceValue.setVisibility(View.VISIBLE);
                    mBinding.tvAbgServiceValue.setText(String.format("服务价值：¥%s", sku.serviceFee));
                    mBinding.tvAbgPrice.setText(CommonTools.setPriceSizeAndRmb(sku.price, 22, 12));
                    return;
                }
            }
            // The tag is set only when no SKU matched the id; a match returns before reaching this
            // line.
            mBinding.tvAbgSpec.setTag(skuId);
        }
    }

    /**
     * Asks for page 1 with one item, so commentView only ever needs the first review.
     */
    private void getEvaluate(int id) {
        //评价
        ArrayMap<String, Serializable> map1 = new ArrayMap<>();
        map1.put("productId", id);
        map1.put("page", 1);
        map1.put("pageSize", 1);
        map1.put("pic", "");
        presenter.postData("api/product/customer/productEvaluate/list", ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).putData(map1, businessCode).get(), CommentVo.class);
    }

    /**
     * Needs a chosen SKU; the dialog reports -1 when none is selected.
     */
    private void addCart() {
        if (specDialog != null && specDialog.getGoodsSkuId() == -1) {
            showToast("请选择商品规格");
            return;
        }
        RefactorGoodsDetailVo goodsDetailVo = mViewModel.getData().getValue();
        // The response comes back to showContentView under the cart-add URL, which updates counts,
        // closes the dialog and plays the animation.
        presenter.addGoodsToCart(goodsDetailVo.id, specDialog.getNum(), specDialog.getGoodsSkuId());
        UMengUtil.addCartEvent(mActivity, getClass().getSimpleName(), "B2B", goodsDetailVo.id + "",
                goodsDetailVo.name, String.valueOf(specDialog.getGoodsSkuId()), String.valueOf(specDialog.getNum()), source, sourceValue);
    }

    /**
     * Sends an order-confirm request; the result comes back to showContentView, which opens the
     * confirm page.
     */
    private void toPay() {
        if (specDialog != null && specDialog.getGoodsSkuId() == -1) {
            showToast("请选择商品规格");
            return;
        }

        // Example: a minimum purchase quantity buyNum of 10 and a chosen number of 6 stop here
        // with a toast.
        if (mViewModel.getData().getValue().buyNum != null && specDialog.getNum() < mViewModel.getData().getValue().buyNum) {
            showToast("低于起售数量，无法购买");
            return;
        }
        if (mViewModel.getData().getValue() == null) {
            return;
        }
        // A fresh map replaces any earlier one, so the confirm response always uses the parameters
        // of the latest call.
        map = new HashMap<>();
        map.put("ids", "");
        // Example: product id 7, quantity 2 and SKU 30 give the string
        // [{"id":7,"num":2,"skuId":30}].
        map.put("productList", String.format("[{\"id\":%s,\"num\":%s,\"skuId\":%s}]",
                mViewModel.getData().getValue().id, specDialog.getNum(), specDialog.getGoodsSkuId()));
        map.put("regionId", 0);
        List<String> transactionModes = mViewModel.getData().getValue().transactionMode;
        // Without any trade mode the request is not sent.
        if (transactionModes == null) {
            return;
        }
        String transactionMode = null;
        // With one trade mode, that mode is used as given. With two, the button that opened the
        // spec dialog decides: TYPE_CART means a deposit purchase and TYPE_BUY a full purchase.
        // Any other count leaves moneyMethod null.
        switch (transactionModes.size()) {
            case 1:
                transactionMode = transactionModes.get(0);
                break;
            case 2:
                // Clicked types come from goodsHandle: TYPE_SELF is the spec row, TYPE_CART the
                // add-to-cart button and TYPE_BUY the pay button.
                int type = specDialog.getClickedType();
                if (type == RefactorGoodsSpecDialog.TYPE_CART) {
                    transactionMode = "DEPOSIT_PURCHASE";
                } else if (type == RefactorGoodsSpecDialog.TYPE_BUY) {
                    transactionMode = "FULL_PURCHASE";
                }
                break;
        }
        // The mapping agrees with setData, which labels the cart button as the deposit purchase
        // and the pay button as the full purchase when two modes exist.
        map.put("moneyMethod", transactionMode);
        map.put("payMethod", null);
        map.put("shippingMethod", "Supplier");
        presenter.postData(ApiConfig.API_ORDER_CUSTOMER_CONFIRM, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false)
                .putData(map, businessCode).get(), RefactorConfirmOrderVo.class);
    }

    private void getProductTags(int productId) {
        Map<String, Serializable> map = new ArrayMap<>(1);
        // The ids are sent as an Integer array; checkCanBuy sends the same kind of list as a
        // string.
        map.put("productIds", new Integer[]{productId});
        presenter.postData(ApiConfig.API_PRODUCT_GET_TAGS, ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).putData(map, businessCode).get(), PtProductTagsVo.class);
    }

    private void checkCanBuy(int productId) {
        Map<String, Serializable> map = new ArrayMap<>();
        // Example: product 42 is sent as the string "[42]".
        String s = "[" + productId + "]";
        map.put("productIds", s);
        presenter.postData("api/product/customer/product/checkProductCanBuy", ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).putData(map, businessCode).get(), ProductCheckBuyVo.class);
    }

    /**
     * Fills the whole page from the detail response and creates the spec dialog; it expects at
     * least one SKU, since the first SKU's service fee is read.
     */
    private void setData(RefactorGoodsDetailVo vo) {
        UMengUtil.goodsEvent(mActivity, vo, prePageId, source, sourceValue);
        mBinding.flAbgRoot.setVisibility(View.VISIBLE);
        setBanner(vo.image);
        mBinding.ivAbgShare.setVisibility(TextUtils.equals(businessCode, "B2B") ? View.VISIBLE : View.GONE);
        // The service value is shown up front only for a single SKU; with more, it appears once
        // onSpec reports a chosen SKU.
        mBinding.tvAbgServiceValue.setVisibility(vo.sku.size() > 1 ? View.GONE : View.VISIBLE);
        mBinding.tvAbgServiceValue.setText(String.format("服务价值：¥%s", vo.sku.get(0).serviceFee));
        if (TextUtils.isEmpty(vo.unit)) {
            mBinding.tvAbgPrice.setText(CommonTools.setPriceSizeAndRmb(String.format(vo.sku.size() > 1 ? "%s/起" : "%s", vo.price), 22, 12));
        } else {
            mBinding.tvAbgPrice.setText(CommonTools.setPriceSizeAndRmb(String.format(vo.sku.size() > 1 ? "%s/%s起" : "%s/%s", vo.price, vo.unit), 22, 12));
        }
        ImageManager.load(mActivity, mBinding.ivAbgShopImg, vo.shopImageUrl, R.drawable.ic_placeholder_1);
        if (vo.isSample) {
            mBinding.tvAbgSample.setText(ResourcesUtil.getImageSpan(mActivity, R.mipmap.icon_b2b_sample, vo.name));
        } else {
            mBinding.tvAbgSample.setText(vo.name);
        }
        // Adds one name and value row per description entry; rows are appended, not replaced.
        if (vo.desc != null && vo.desc.size() > 0) {
            RefactorGoodsDetailVo.DescBean info;
            LinearLayout infoView;
            for (int k = 0; k < vo.desc.size(); k++) {
                info = vo.desc.get(k);
                infoView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.view_refactor_goods_spec_info, mBinding.llAbgSpecInfo, false);
                ((TextView) infoView.getChildAt(0)).setText(info.name);
                ((TextView) infoView.getChildAt(1)).setText(info.value);
                mBinding.llAbgSpecInfo.addView(infoView);
            }
        }
        // 详情和资质文件
        mBinding.mWebView.setText(WebViewUtils.getHtmlData(vo.description), 100);
        // The qualification HTML is resolved against the API host, so relative links and images in
        // it load from there.
        mBinding.wvAbgCertification.loadDataWithBaseURL(ApiConfig.HOST, WebViewUtils.getHtmlData(vo.qualificationsDescription), "text/html;", "charset=UTF-8", null);


        // This dialog receives both the spec callbacks (onSpec) and the button clicks
        // (onClickListener).
        specDialog = new RefactorGoodsSpecDialog(mActivity, vo).setClickedSpec(this).setOnClickListener(onClickListener);

        // With no after-sale services only right padding is added and no info icon is shown, so
        // the row gives no hint of the guarantee dialog.
        if (vo.afterSaleService == null || vo.afterSaleService.size() == 0) {
            mBinding.tvAbgGuaranteeInfo.setPadding(0, 0, DensityUtil.dp2px(24), 0);
        } else {
            mBinding.tvAbgGuaranteeInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_guarantee_info, 0);
            StringBuilder sb = new StringBuilder();
            // Joins all services into one line and replaces the list's contents with it; example:
            // ["A","B"] becomes the single entry "A | B ". The list in the view model's data is
            // changed in place, and showGuaranteeDialog later only checks that it is not empty.
            for (String s : vo.afterSaleService) {
                sb.append(s + " | ");
            }
            vo.afterSaleService.clear();
            if (sb.length() > 0) {
                vo.afterSaleService.add(sb.substring(0, sb.lastIndexOf("|")));
            }
        }

        mBinding.abgGuaranteeRecyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_guarantee, vo.afterSaleService) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                TextView textView = helper.getView(R.id.tv_guarantee);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) textView.getLayoutParams();
                // The adapter layout may carry a drawable; it is cleared so only the text shows.
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                params.bottomMargin = AutoUtils.getPercentHeightSize(8);
                textView.setText(item);
            }
        });

        // 相关产品
        if (vo.combinationProduct != null && vo.combinationProduct.size() > 0) {
            mBinding.abgSsociatedRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
            mBinding.abgSsociatedRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Adds a 20-unit percent-width gap to the right of each related-product card.
                    outRect.right = AutoUtils.getPercentWidthSize(20);
                }
            });
            mBinding.abgSsociatedRecyclerView.setAdapter(new BaseQuickAdapter<RefactorGoodsDetailVo.CombinationProductBean, BaseRecyclerHolder>(R.layout.adapter_b2b_ssociated_goods, vo.combinationProduct) {
                @Override
                protected void convert(BaseRecyclerHolder helper, RefactorGoodsDetailVo.CombinationProductBean item) {
                    helper.setImageManager(mContext, R.id.iv_basg_img, item.imageUrl, R.drawable.ic_placeholder_1);
                    helper.setText(R.id.tv_absg_price, CommonTools.setPriceSizeAndRmb(item.price, 18, 12));
                    TextView nameTextView = helper.getView(R.id.tv_absg_name);
                    if (item.isSample) {
                        nameTextView.setText(ResourcesUtil.getImageSpan(mContext, R.mipmap.icon_b2b_sample_small, item.name));
                    } else {
                        nameTextView.setText(item.name);
                    }
                }
            });
            ((BaseQuickAdapter) mBinding.abgSsociatedRecyclerView.getAdapter()).setOnItemClickListener((adapter1, view, position) -> {
                RefactorGoodsDetailVo.CombinationProductBean item = (RefactorGoodsDetailVo.CombinationProductBean) adapter1.getItem(position);
                // The new page is opened with deWeight 1, so from that page the next related
                // product replaces it instead of adding another detail page.
                startActivity(B2BGoodsActivity.getIntent(mActivity, item.combinationProductId, 1, businessCode)
                        .putExtra("source", EventSourceEnum.SOURCE_SHANG_PIN_XIANG_QING_ZU_HE.getSource()));
                if (deWeight == 1) {
                    finish();
                }
            });
        }

        // Sold out is true only when the product is listed as "UP" and either stock is 0 or stock
        // is below buyNum. Example: stock 5, buyNum 10, status "UP" give sold out; a product not
        // listed as "UP" is never marked sold out and shows the delisted layout instead.
        boolean isOos = !(vo.stock != 0 && (vo.buyNum == null || vo.stock >= vo.buyNum) || !"UP".equals(vo.upDownStatus));//是否卖完
        boolean isDown = "UP".equals(vo.upDownStatus);//是否上架
        mBinding.llAbgOos.setVisibility(isOos ? View.VISIBLE : View.GONE);
        mBinding.llAbgDown.setVisibility(isDown ? View.GONE : View.VISIBLE);
        // Both action buttons work only for a listed product that is not sold out; checkCanBuy can
        // still disable them later.
        mBinding.llAbgAddCart.setEnabled(isDown && !isOos);
        mBinding.llAbgPay.setEnabled(isDown && !isOos);

        List<String> transactionMode = vo.transactionMode;

        // One trade mode decides which single button shows and its label; two modes show both
        // buttons, deposit on the cart button and full payment on the pay button. Other counts
        // keep the layout defaults.
        if (transactionMode.size() == 1) {
            switch (transactionMode.get(0)) {
                case "DEPOSIT_PURCHASE":
                    mBinding.llAbgPay.setVisibility(View.GONE);
                    mBinding.tvAbgAddCart.setText("意向金购买");
                    break;
                case "ORDINARY_PURCHASE":
                    // Ordinary purchase shows the cart button only when adding to the cart is
                    // "OPEN".
                    mBinding.llAbgAddCart.setVisibility("OPEN".equals(vo.addShoppingCart) ? View.VISIBLE : View.GONE);
                    break;
                case "FULL_PURCHASE":
                    mBinding.llAbgAddCart.setVisibility(View.GONE);
                    mBinding.tvAbgPay.setText("全款购买");
                    break;
            }
        } else if (transactionMode.size() == 2) {
            mBinding.tvAbgAddCart.setText("意向金购买");
            mBinding.tvAbgPay.setText("全款购买");
        }

        mBinding.ivAbgListImg.setImageResource(vo.isFavorite ? R.mipmap.icon_b2b_join : R.mipmap.icon_b2b_join_no);
    }


    /**
     * 设置购物车数量
     */
    private void setBadgeText(int cartNum) {
        // A count of zero or below hides the badge but keeps its space (INVISIBLE).
        if (cartNum <= 0) {
            mBinding.tvAbgBadge.setVisibility(View.INVISIBLE);
        } else {
            // Counts above 99 are capped; example: 150 shows "99".
            int count = cartNum > 99 ? 99 : cartNum;
            mBinding.tvAbgBadge.setVisibility(View.VISIBLE);
            mBinding.tvAbgBadge.setText(String.valueOf(count));
        }
    }

    /**
     * Opens the spec dialog and remembers which button opened it; toPay and the dialog's confirm
     * button read this type later.
     */
    private void goodsHandle(int clickedType) {
        // Does nothing before the detail has loaded, since the dialog is created in setData.
        if (specDialog != null) {
            specDialog.show();
            specDialog.setClickedType(clickedType);
        }
    }

    private void setBanner(List<RefactorGoodsDetailVo.ImageBean> list) {
        // The URL list is also passed to the photo viewer on click, so its order matches the
        // banner positions.
        final List<String> urls = new ArrayList<>();
        for (RefactorGoodsDetailVo.ImageBean imageBean : list) {
            urls.add(imageBean.url);
        }

        // The banner is tied to this activity's lifecycle and uses a number indicator on the
        // right.
        mBinding.mBanner.setAdapter(new BannerImageAdapter<String>(urls) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                ImageView imageView = holder.imageView;
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageManager.load(mActivity, imageView, data, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
            }
        })
                .addBannerLifecycleObserver(this)
                .setIndicator(new NumIndicator(this))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .setOnBannerListener((data, position) -> startActivity(PhotoViewActivity.getIntent(mActivity, urls, position)));
    }

    private void showInventoryDialog(B2BInventoryVo vo) {
        // The dialog and its adapter are built on the first call only; later calls swap in the new
        // list before showing.
        if (inventoryDialog == null) {
            inventoryDialog = new WrapperDialog(mActivity) {
                @Override
                protected void setDialogParams(Dialog dialog) {
                    Window window = dialog.getWindow();
                    window.setGravity(Gravity.BOTTOM);
                    // Anchored at the bottom with the full width and a fixed height of 380 dp.
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(380));
                }

                @Override
                public int getLayoutRes() {
                    return R.layout.dialog_inventory_list;
                }

                @Override
                public void help(ViewHelper helper) {
                    dilAdapter = new BaseQuickAdapter<B2BInventoryVo.ListBean, BaseViewHolder>(R.layout.adapter_add_inventory_list, vo.list) {
                        @Override
                        protected void convert(BaseViewHolder helper, B2BInventoryVo.ListBean item) {
                            // Registers the name view for child clicks, which drive the check
                            // toggling below.
                            helper.addOnClickListener(R.id.tv_aail_name);
                            TextView textView = helper.getView(R.id.tv_aail_name);
                            textView.setText(item.name);
                            textView.setTextColor(UIUtils.getColor(item.isHas ? R.color.textLesser : R.color.textMain));
                            // Lists that already contain this product are greyed out and cannot be
                            // toggled; isPitch drives the selected look.
                            textView.setEnabled(!item.isHas);
                            textView.setSelected(item.isPitch);
                        }
                    };
                    RecyclerView dilRecyclerView = helper.getView(R.id.dilRecyclerView);
                    dilRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                    dilRecyclerView.setAdapter(dilAdapter);
                    dilAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
                        B2BInventoryVo.ListBean item = dilAdapter.getItem(position);
                        // Only lists that do not yet hold the product toggle their checked state.
                        if (!item.isHas) {
                            dilAdapter.getItem(position).isPitch = !item.isPitch;
                            dilAdapter.notifyItemChanged(position);
                        }
                    });

                    // Submitting with no checked list just closes the dialog; otherwise the
                    // response closes it in showContentView.
                    helper.setOnClickListener(R.id.tv_dil_submit, v -> {
                        List<Integer> ids = new ArrayList<>();
                        for (B2BInventoryVo.ListBean listBean : dilAdapter.getData()) {
                            if (listBean.isPitch) {
                                ids.add(listBean.id);
                            }
                        }

                        if (ids.size() > 0) {
                            Map<String, Serializable> map = new ArrayMap<>();
                            // Checked ids are sent as a JSON array string; example: lists 3 and 8
                            // give "[3,8]".
                            map.put("detailedId", JSON.toJSONString(ids));
                            map.put("productId", mViewModel.getData().getValue().id);
                            // The current product price goes along as the price at the time it was
                            // added.
                            map.put("createdPrice", mViewModel.getData().getValue().price);
                            presenter.postData("api/product/customer/detailed/addDetailedList", ApiConfig.HOST_GROUP_APPLY,
                                    new NewRequestParams(false).putData(map, businessCode).get(), BaseVo.class);
                        } else {
                            dismiss();
                        }
                    });
                }
            };
        } else {
            if (dilAdapter != null) {
                dilAdapter.setNewData(vo.list);
            }
        }
        inventoryDialog.show();
    }

    private void showGuaranteeDialog() {
        // The dialog opens only when the product has after-sale services, which setData has
        // already merged into one entry.
        if (mViewModel.getData().getValue().afterSaleService != null && mViewModel.getData().getValue().afterSaleService.size() > 0) {
            new WrapperDialog(mActivity) {
                @Override
                protected void setDialogParams(Dialog dialog) {
                    Window window = dialog.getWindow();
                    window.setGravity(Gravity.BOTTOM);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }

                @Override
                public int getLayoutRes() {
                    return R.layout.dialog_goods_guarantee_info;
                }

                @Override
                public void help(ViewHelper helper) {
                    helper.setText(R.id.tv_dggi_txt1, CommonTools.setSectionFontFamily("“坏单包退”：签收24小时内，发现商品腐坏并提供有效凭证的，商家24小时内响应，48小时内退款。", 6));
                    helper.setText(R.id.tv_dggi_txt2, CommonTools.setSectionFontFamily("“损坏包赔”：签收24小时内，发现商品有变质、腐烂、破损等情况并提供有效凭证的，商家24小时内响应，48小时内退款。", 6));
                    helper.setText(R.id.tv_dggi_txt3, CommonTools.setSectionFontFamily("“7天无理由”：满足相应条件时，消费者可申请“7天无理由退换货”。", 7));
                    helper.setText(R.id.tv_dggi_txt4, CommonTools.setSectionFontFamily("“换货”：满足相应条件时，消费者可申请的退货换货或补发。", 4));

                    helper.setOnClickListener(R.id.iv_dggi_close, v -> dismiss());
                }
            }.show();
        }
    }

    private void setScroll() {
        // Sets a fling with velocity 1 at start.
        mBinding.mScrollView.fling(1);
        // View.OnScrollChangeListener exists only from API 23, so older devices keep the first
        // title bar and get no tab highlighting on scroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 滚动时渐显顶部标签栏，并按位置切换选中的标签
            mBinding.mScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // In the first 700 px the second title bar fades in; example: scrollY 350 gives
                // alpha (int)(0.5 × 255) = 127 for its background, texts and underlines.
                if (scrollY > 0 && scrollY <= 700) {
                    setTitle2State(mBinding.tvAbgTitle1);
                    mBinding.llAbgTitle.setVisibility(View.GONE);
                    mBinding.llAbgTitle2.setVisibility(View.VISIBLE);
                    mBinding.llAbgTitle2.setBackgroundColor(Color.argb((int) (scrollY / 700.0f * 255), 255, 255, 255));
                    mBinding.tvAbgTitle1.setTextColor(Color.argb((int) (scrollY / 700.0f * 255), 0, 0, 0));
                    mBinding.tvAbgTitle2.setTextColor(Color.argb((int) (scrollY / 700.0f * 255), 0, 0, 0));
                    mBinding.tvAbgTitle3.setTextColor(Color.argb((int) (scrollY / 700.0f * 255), 0, 0, 0));
                    mBinding.tvAbgTitle4.setTextColor(Color.argb((int) (scrollY / 700.0f * 255), 0, 0, 0));
                    mBinding.tvAbgLine1.setBackgroundColor(Color.argb((int) (scrollY / 700.0f * 255), 24, 176, 48));
                    mBinding.tvAbgLine2.setBackgroundColor(Color.argb((int) (scrollY / 700.0f * 255), 24, 176, 48));
                    mBinding.tvAbgLine3.setBackgroundColor(Color.argb((int) (scrollY / 700.0f * 255), 24, 176, 48));
                    mBinding.tvAbgLine4.setBackgroundColor(Color.argb((int) (scrollY / 700.0f * 255), 24, 176, 48));
                } else if (scrollY == 0) {
                    mBinding.llAbgTitle.setVisibility(View.VISIBLE);
                    mBinding.llAbgTitle2.setVisibility(View.GONE);
                } else if (scrollY > 700 && oldScrollY < 700) {
                    mBinding.llAbgTitle2.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.layer_bottom_line));
                    mBinding.tvAbgTitle1.setTextColor(Color.argb(255, 0, 0, 0));
                    mBinding.tvAbgTitle2.setTextColor(Color.argb(255, 0, 0, 0));
                    mBinding.tvAbgTitle3.setTextColor(Color.argb(255, 0, 0, 0));
                    mBinding.tvAbgTitle4.setTextColor(Color.argb(255, 0, 0, 0));
                    mBinding.tvAbgLine1.setBackgroundColor(Color.argb(255, 24, 176, 48));
                    mBinding.tvAbgLine2.setBackgroundColor(Color.argb(255, 24, 176, 48));
                    mBinding.tvAbgLine3.setBackgroundColor(Color.argb(255, 24, 176, 48));
                    mBinding.tvAbgLine4.setBackgroundColor(Color.argb(255, 24, 176, 48));
                } else if (scrollY >= mBinding.llAbgComment.getTop() - mBinding.llAbgTitle2.getHeight() && scrollY < (mBinding.wvAbgCertification.getTop() - mBinding.llAbgTitle2.getHeight())) {
                    setTitle2State(mBinding.tvAbgTitle2);
                } else if (scrollY >= (mBinding.wvAbgCertification.getTop() - mBinding.llAbgTitle2.getHeight()) && scrollY < (mBinding.llAbgDetails.getTop() - mBinding.llAbgTitle2.getHeight())) {
                    setTitle2State(mBinding.tvAbgTitle3);
                } else if (scrollY >= mBinding.llAbgDetails.getTop() - mBinding.llAbgTitle2.getHeight()) {
                    setTitle2State(mBinding.tvAbgTitle4);
                }
            });
        }

    }

    /**
     * Shows the underline of the given tab only and hides the other three.
     */
    private void setTitle2State(TextView textView) {
        mBinding.tvAbgLine1.setVisibility(textView.getId() == mBinding.tvAbgTitle1.getId() ? View.VISIBLE : View.GONE);
        mBinding.tvAbgLine2.setVisibility(textView.getId() == mBinding.tvAbgTitle2.getId() ? View.VISIBLE : View.GONE);
        mBinding.tvAbgLine3.setVisibility(textView.getId() == mBinding.tvAbgTitle3.getId() ? View.VISIBLE : View.GONE);
        mBinding.tvAbgLine4.setVisibility(textView.getId() == mBinding.tvAbgTitle4.getId() ? View.VISIBLE : View.GONE);
    }

    private void getKefu() {
        String eventName;
        RefactorGoodsDetailVo goodsDetailVo = mViewModel.getData().getValue();
        // The analytics event name depends on the business and on whether the product type is
        // "NON_CONSTANT_WEIGHT".
        boolean isCommunity = "COMMUNITY_SHOP".equals(goodsDetailVo.businessCode);
        boolean isDeposit = "NON_CONSTANT_WEIGHT".equals(goodsDetailVo.type);
        if (isCommunity) {
            eventName = isDeposit ? "clicksqdDepositSaleServiceButton" : "clicksqdFullSaleServiceButton";
        } else {
            eventName = isDeposit ? "clickb2bDepositSaleServiceButton" : "clickb2bFullSaleServiceButton";
        }
        // The click is logged before the login check, so it is recorded for logged-out users too.
        EventLogUtil.INSTANCE.postCustomerServiceAccount("click", eventName, null, null);

        // Logged-out users are sent to login instead of the advisor page.
        if (!WrapperApplication.isLogin()) {
            presenter.login();
            return;
        }
        startActivity(ExclusiveAdvisorActivity.getIntent(mActivity));
    }

    /**
     * 评论View
     */
    private View commentView() {
        // Uses only the first review, which is the single item the review request asks for;
        // callers run it only when the count is above zero.
        final CommentVo.ListBean data = mViewModel.getCommentData().getValue().list.get(0);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_comment, mBinding.llAbgComment, false);
        RCImageView head = view.findViewById(R.id.comment_head);
        TextView name = view.findViewById(R.id.comment_name);
        TextView time = view.findViewById(R.id.comment_time);
        StarBar score = view.findViewById(R.id.comment_score);
        TextView desc = view.findViewById(R.id.comment_desc);
        final RelativeLayout rlReply = view.findViewById(R.id.rl_reply);
        final TextView tvReply = view.findViewById(R.id.tv_reply);
        final TextView tvOpen = view.findViewById(R.id.tv_open);
        final LinearLayout imgs = view.findViewById(R.id.ll_comment_imgs);

        ImageManager.load(mActivity, head, data.userPic, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
        name.setText(data.userName);
        time.setText(data.createdAt);
        score.setChangeable(false);
        score.setStarFillBitmap(R.mipmap.b2b_evaluation_star_press);
        score.setStarMark(data.score);
        // Review text is limited to two lines with an ending ellipsis.
        desc.setMaxLines(2);
        desc.setEllipsize(TextUtils.TruncateAt.END);
        desc.setText(data.content);

        // One thumbnail per picture; each gets its own copy of the whole list plus its index, so
        // tapping opens the viewer at that picture.
        for (int i = 0; i < data.pic.size(); i++) {
            ArrayList<String> list = new ArrayList<>();
            list.addAll(data.pic);
            imgs.addView(addCommentImg(list, i));
        }

        if (TextUtils.isEmpty(data.reply)) {
            rlReply.setVisibility(View.GONE);
        } else {
            rlReply.setVisibility(View.VISIBLE);
            // Replies over 40 characters start cut to 40 plus "..." with an expand button;
            // expanding sets isOpen on the data, and a reply already opened shows in full.
            if (data.reply.length() > 40 && !data.isOpen) {
                String replyText = data.reply.substring(0, 40) + "...";
                tvReply.setText(replyText);
                tvOpen.setVisibility(View.VISIBLE);
                tvOpen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        data.isOpen = true;
                        tvReply.setText(data.reply);
                        tvOpen.setVisibility(View.GONE);
                    }
                });
            } else {
                tvReply.setText(data.reply);
                tvOpen.setVisibility(View.GONE);
            }
        }
        return view;
    }

    /**
     * 添加评论图片
     */
    private View addCommentImg(final ArrayList<String> list, final int position) {
        // Builds a square rounded thumbnail of 156 percent-width units with a 24-unit right gap.
        RCImageView img = new RCImageView(mActivity);
        LinearLayout.LayoutParams params
                = new LinearLayout.LayoutParams(AutoUtils.getPercentWidthSize(156), AutoUtils.getPercentWidthSize(156));
        params.rightMargin = AutoUtils.getPercentWidthSize(24);
        img.setLayoutParams(params);
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        img.setRadius(DensityUtil.dp2px(4));
        ImageManager.load(mActivity, img, list.get(position), R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(PhotoViewActivity.getIntent(mActivity, list, position));
            }
        });
        return img;
    }

    /**
     * Handles the spec dialog's buttons; every action first needs a logged-in user and otherwise
     * starts login.
     */
    View.OnClickListener onClickListener = v -> {
        if (!WrapperApplication.isLogin()) {
            presenter.login();
            return;
        }
        switch (v.getId()) {
            case R.id.ll_drgs_add_cart:
                // With two trade modes, or a single deposit mode, this button places a deposit
                // order through toPay; otherwise it adds to the cart.
                if (mViewModel.getData().getValue().transactionMode.size() == 2 || mViewModel.getData().getValue().transactionMode.get(0).equals("DEPOSIT_PURCHASE")) {
                    toPay();
                } else {
                    addCart();
                }
                break;
            case R.id.tv_drgs_confirm:
                // The confirm button follows the button that opened the dialog; opening from the
                // spec row (TYPE_SELF) makes it do nothing.
                if (specDialog.getClickedType() == RefactorGoodsSpecDialog.TYPE_CART) {
                    addCart();
                } else if (specDialog.getClickedType() == RefactorGoodsSpecDialog.TYPE_BUY) {
                    toPay();
                }
                break;
            case R.id.ll_drgs_buy:
            case R.id.tv_drgs_buy:
                toPay();
                break;
        }
    };

    /**
     * Runs on the main thread because it updates the badge view; any cart-count event, including
     * this page's own, refreshes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(B2BCartNumEvent event) {
        setBadgeText(event.cartNum);
    }
}
