/*
 * Shows the detail page for one group-buy gift package and lets the user buy it, contact an
 * advisor or browse sibling packages in a banner. The package list comes either from the launching
 * intent or from a list request made in loadData. Each network reply comes back through
 * showContentView, which routes it by URL to the method that fills that part of the screen, and
 * onError does the same for failures. Swiping the banner changes the current package and id, then
 * re-requests detail, evaluation and package info. The current package is held in shared fields
 * that the buy button reads when it is tapped.
 */
package com.valrabex.qinlin.user.module.ptpackage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SizeUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.event.LoginChanged;
import com.valrabex.qinlin.user.databinding.PtPackageActivityGoodsDetailBindingImpl;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.eventlog.EventLogUtil;
import com.valrabex.qinlin.user.module.cart.view.RefactorConfirmOrderActivity;
import com.valrabex.qinlin.user.module.home.adapter.BannerGalleryEffectAdapter;
import com.valrabex.qinlin.user.module.home.view.CommentActivity;
import com.valrabex.qinlin.user.module.home.vo.CommentVo;
import com.valrabex.qinlin.user.module.managerme.vo.KeepGoodVo;
import com.valrabex.qinlin.user.module.ptpackage.vo.PtPackageGoodsDetailVo;
import com.valrabex.qinlin.user.module.ptpackage.vo.PtPackageGoodsEquityVo;
import com.valrabex.qinlin.user.module.ptpackage.vo.PtPackageInfoVo;
import com.valrabex.qinlin.user.module.ptpackage.vo.PtPackageWelfareVo;
import com.valrabex.qinlin.user.qy.view.ExclusiveAdvisorActivity;
import com.valrabex.qinlin.user.uniapp.UniAppUtil;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.utils.WebViewUtils;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.jakewharton.rxbinding4.view.RxView;
import com.xujiaji.happybubble.Auto;
import com.xujiaji.happybubble.BubbleDialog;
import com.youth.banner.listener.OnPageChangeListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.winds.widget.autolayout.utils.AutoUtils;
import me.winds.widget.component.StarBar;
import me.winds.widget.rclayout.RCImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class PtPackageGoodsDetailActivity extends WrapperMvpActivity<MvpBasePresenter> implements View.OnClickListener {
    /**
     * Opens the page for a single package id without a list, so loadData will fetch the list from
     * the server.
     */
    public static Intent getIntent(Context context, int id) {
        return getIntent(context, id, null);
    }

    /**
     * The list is cast to Serializable and put in the extras; a null list makes initView skip
     * building the banner, and loadData then requests the list.
     */
    public static Intent getIntent(Context context, int id, List<KeepGoodVo.ListBean> listBean) {
        return new Intent(context, PtPackageGoodsDetailActivity.class)
                .putExtra("id", id)
                .putExtra("mData", (Serializable) listBean);
    }

    /**
     * Bubble menu under the title bar's right icon, created on first use by showInfoDialog and
     * then reused.
     */
    private BubbleDialog menuDialog;
    private PtPackageActivityGoodsDetailBindingImpl mBinding;

    /**
     * Prompt shown when the member has no parentId, created on first use by serviceAgreement.
     */
    private WrapperDialog bindCodeDialog;
    /**
     * Product id of the package on screen; -1 when the intent carries none, and replaced by the
     * selected bean's id on every banner page change.
     */
    private int id;
    /**
     * List entry for the package on screen; the buy button uses its ids while mGoodDetailVo is
     * still null.
     */
    private KeepGoodVo.ListBean currBannerBean;
    private List<KeepGoodVo.ListBean> listBean;
    /**
     * Detail reply for the current id; stays null until the detail request succeeds.
     */
    private PtPackageGoodsDetailVo mGoodDetailVo;

    @Override
    protected int getViewLayout() {
        return R.layout.pt_package_activity_goods_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView mTitleView, Intent intent) {
        // Binds to the first child of the container, which is assumed to be the inflated
        // pt_package_activity_goods_detail layout.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));

        mTitleView.setCenterText("商品详情")
                .setRightImage(R.mipmap.icon_menu_more)
                .setChildClickListener(R.id.title_iv_right, v -> showInfoDialog());

        // With a list from the intent, the matching entry fills the page at once, before any
        // network reply arrives.
        id = intent.getIntExtra("id", -1);
        listBean = (List<KeepGoodVo.ListBean>) intent.getSerializableExtra("mData");
        if (listBean != null) {
            for (int i = 0; i < listBean.size(); i++) {
                KeepGoodVo.ListBean bean = listBean.get(i);
                // Every match calls initData, so if ids repeat the last match is what stays on
                // screen and in currBannerBean.
                if (id == bean.id) {
                    currBannerBean = bean;
                    // The start position is one past the list index, so the bean at index 2 is
                    // requested as banner position 3.
                    mBinding.mBanner.setStartPosition(i + 1);
                    initData(currBannerBean);
                }
            }
            // The banner is built even when no entry matches id; the page then stays unfilled
            // until the detail reply arrives.
            initBanner();
        }

        bindClick();
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Without a list, the package list is fetched first, and getPtPackageInfo waits for that
        // reply in showContentView; with a list, package info is requested straight away.
        if (listBean == null) {
            Map<String, Serializable> params = new HashMap<>(9);
            params.put("page", 1);
            // One page of up to 999 items, so the banner normally holds every package the server
            // returns for this activity and city.
            params.put("pageSize", 999);
            params.put("isVip", false);
            params.put("cityId", WrapperApplication.location.id);
            params.put("activity", "PT_PACKAGE");
            params.put("sort", "sort");
            params.put("order", "DESC");
            presenter.postData(ApiConfig.API_PRODUCT_SVIP_LIST, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(params).get(), KeepGoodVo.class);
        } else {
            getPtPackageInfo();
        }
        // Detail and evaluation depend only on id, so they are requested on both paths, in
        // parallel with the list.
        getData();
        getEvaluate();
    }

    @Override
    public void showContentView(String subUrl, BaseVo content) {
        // Replies are matched by URL substring, so each branch must use the same path string that
        // was passed to postData.
        if (subUrl.contains(ApiConfig.API_PRODUCT_SVIP_LIST)) {
            KeepGoodVo mGoodVo = (KeepGoodVo) content;
            listBean = mGoodVo.list;
            // Matching runs only when initView found nothing, so it does not repeat the work for a
            // list that came with the intent.
            if (currBannerBean == null) {
                for (int i = 0; i < listBean.size(); i++) {
                    KeepGoodVo.ListBean bean = listBean.get(i);
                    if (id == bean.id) {
                        currBannerBean = bean;
                        mBinding.mBanner.setStartPosition(i + 1);
                        initData(currBannerBean);
                    }
                }
            }
            getPtPackageInfo();
            // The banner is built only after the list has arrived; onPageSelected relies on
            // listBean being set.
            initBanner();
        } else if (subUrl.contains(ApiConfig.API_PRODUCT_CUSTOMER_PRODUCT_INFO)) {
            mGoodDetailVo = (PtPackageGoodsDetailVo) content;
            setData();
            // Tags are fetched only for a logged-in user; onChange fetches them later if a login
            // happens.
            if (WrapperApplication.isLogin()) {
                getProductTags();
            }
        } else if (subUrl.contains("api/product/customer/productEvaluate/list")) {
            setEvaluate((CommentVo) content);
        } else if (subUrl.contains("api/operate/customer/operateActivity/getPtPackageInfo")) {
            PtPackageInfoVo infoVo = (PtPackageInfoVo) content;

            if (currBannerBean != null) {
                ImageManager.load(mActivity, mBinding.ivPpagdGoodsImg, currBannerBean.imageUrl, R.drawable.ic_placeholder_1);
            }

            // Only the visibility of row 3 changes here. Row 4 gets fixed coupon text but is not
            // made visible; setEquity may replace that text if a CouponSpree tag arrives, and the
            // result depends on which reply lands last.
            if (infoVo.giveRegimentalCommander) {
                mBinding.llPpagdWelfare3.setVisibility(View.VISIBLE);
            } else {
                mBinding.llPpagdWelfare3.setVisibility(View.GONE);
                mBinding.tvPpagdWelfare4.setText("赠送福利：7000元优惠券(新晋服务商）");
            }
        } else if (subUrl.contains(ApiConfig.API_PRODUCT_QUANYI_TAGS)) {
            setEquity((PtPackageGoodsEquityVo) content);
        }
    }

    @Override
    public void onError(ResponseInfo info) {
        // Failures with no URL go to the superclass. Failures from other requests that carry a URL
        // are not passed on.
        if (!TextUtils.isEmpty(info.url)) {
            if (info.url.contains(ApiConfig.API_PRODUCT_CUSTOMER_PRODUCT_INFO)) {
                // A failed detail request turns the buy button into a disabled sold-out label,
                // using the list entry's price when one exists.
                mBinding.tvPpagdBuy.setEnabled(false);
                if (currBannerBean != null) {
                    String text = String.format("¥ %s/礼包 已售罄", currBannerBean.price);
                    mBinding.tvPpagdBuy.setText(CommonTools.setTextSize(text, 16, 20, 1));
                }
            } else if (info.url.contains("api/operate/customer/operateActivity/getPtPackageInfo")){
                // A failed package info request calls setAdapterData.
                setAdapterData();
            }
        } else {
            super.onError(info);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the customer-service item of the bubble menu is wired to this listener; it closes
        // the menu before acting.
        if (v.getId() == R.id.tv_pop_kefu) {
            menuDialog.dismiss();
            EventLogUtil.INSTANCE.postCustomerServiceAccount("click","clickptProductDetailsButton",null,null);
            if (!WrapperApplication.isLogin()) {
                presenter.login();
            } else {
                // The advisor page opens only once detail has loaded, and rapid second taps are
                // ignored.
                if (mGoodDetailVo != null && !UIUtils.isFastDoubleClick()) {
                    startActivity(ExclusiveAdvisorActivity.getIntent(mActivity));
                }
            }
        }
    }

    private void bindClick() {
        // throttleFirst passes the first tap and drops any further taps within one second, so a
        // double tap opens one page.
        RxView.clicks(mBinding.tvPpagdAllComment)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> startActivity(CommentActivity.getIntent(mActivity, String.valueOf(id))));
        RxView.clicks(mBinding.tvPpagdBuy)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    //跳转确认订单
                    if (!WrapperApplication.isLogin()) {
                        presenter.login();
                    } else {
                        int goodsId;
                        int goodsSkuId;
                        // Prefers the server detail and falls back to the list entry; either
                        // source must have at least one sku, since the first sku is always the one
                        // bought.
                        if (mGoodDetailVo == null) {
                            goodsId = currBannerBean.id;
                            goodsSkuId = currBannerBean.sku.get(0).id;
                        } else {
                            goodsId = mGoodDetailVo.id;
                            goodsSkuId = mGoodDetailVo.sku.get(0).id;
                        }
                        // A member whose basic info exists but has an empty parentId gets the
                        // agreement prompt instead of checkout, and no order page opens.
                        if (WrapperApplication.getMember().userBasicInfoResponseDTO != null
                                && TextUtils.isEmpty(WrapperApplication.getMember().userBasicInfoResponseDTO.parentId)){
                            serviceAgreement();
                            return;
                        }
                        Map<String, Serializable> map = new HashMap<>(3);
                        map.put("ids", "");
                        // Builds a one-item cart as a JSON string with quantity 1; for goodsId 12
                        // and skuId 34 it gives [{"id":12,"num":1,"skuId":34}].
                        map.put("productList", String.format("[{\"id\":%s,\"num\":1,\"skuId\":%s}]", goodsId, goodsSkuId));
                        map.put("regionId", 0);
                        startActivity(RefactorConfirmOrderActivity.getIntent(mActivity, map, false,true)
                                .putExtra("source", EventSourceEnum.SOURCE_SHANG_PIN_XIANG_QING.getSource()));
                    }
                });
    }

    /**
     * 获取SKU商品详细信息
     */
    private void getData() {
        // Requests detail for the current id; the reply fills the page through setData and enables
        // the tags request.
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        params.put("id", id);
        presenter.postData(ApiConfig.API_PRODUCT_CUSTOMER_PRODUCT_INFO, ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).b2cData(params).get(), PtPackageGoodsDetailVo.class);
    }

    /**
     * 获取拼团福利相关标签
     */
    private void getProductTags() {
        Map<String, Serializable> params = new ArrayMap<>();
        // The server expects an array of ids, and this sends a single-element array holding the
        // current id.
        params.put("productIds", new Integer[]{id});
        presenter.postData(ApiConfig.API_PRODUCT_QUANYI_TAGS, ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).b2cData(params).get(), PtPackageGoodsEquityVo.class);
    }

    /**
     * 获取评价
     */
    private void getEvaluate() {
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        // Only one evaluation is requested (pageSize 1), because the page shows the first comment
        // and uses the reply's count for the total.
        params.put("businessCode", "B2C");
        params.put("systemType", "Customer");
        params.put("productId", id);
        params.put("page", 1);
        params.put("pageSize", 1);
        params.put("pic", "");
        presenter.postData("api/product/customer/productEvaluate/list", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(params).get(), CommentVo.class);
    }

    // 获取拼团礼包信息
    private void getPtPackageInfo() {
        //请求接口
        presenter.postData("api/operate/customer/operateActivity/getPtPackageInfo", ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).put("data", "{}").get(), PtPackageInfoVo.class);
    }

    /**
     * Fills the page from a list entry so it has content before detail arrives; setData later
     * overwrites the same views with server values.
     */
    private void initData(final KeepGoodVo.ListBean bean) {
        mBinding.clPpagdRootView.setVisibility(View.VISIBLE);
        mBinding.tvPpagdName.setText(bean.name);

        mBinding.tvPpagdGoodsDeliverTo.setText(bean.shippingTemplateName);
        mBinding.tvPpagdTotalPrice.setText(CommonTools.setCustomPriceSize("¥" + bean.price, 24, 13));

        mBinding.mWebView.setText(WebViewUtils.getHtmlImgData(bean.description), -1);
        //商品上架状态
        String text = String.format("¥ %s/礼包 %s", bean.price, bean.stock == 0 ? "已售罄" : "立即购买");
        mBinding.tvPpagdBuy.setText(CommonTools.setTextSize(text, 16, 20, 1));
        mBinding.tvPpagdBuy.setEnabled(bean.stock > 0);
    }

    private void setData() {
        // A missing detail hides the whole content area rather than showing stale list data.
        if (mGoodDetailVo == null) {
            mBinding.clPpagdRootView.setVisibility(View.GONE);
        } else {
            mBinding.clPpagdRootView.setVisibility(View.VISIBLE);
            mBinding.tvPpagdName.setText(mGoodDetailVo.name);

            mBinding.tvPpagdGoodsDeliverTo.setText(mGoodDetailVo.shippingTemplateName);
            mBinding.tvPpagdTotalPrice.setText(CommonTools.setCustomPriceSize("¥" + mGoodDetailVo.price, 24, 13));

            mBinding.mWebView.setText(WebViewUtils.getHtmlImgData(mGoodDetailVo.description), -1);
            //商品上架状态
            String text = String.format("¥ %s/礼包 %s", mGoodDetailVo.price, mGoodDetailVo.stock == 0 ? "已售罄" : "立即购买");
            mBinding.tvPpagdBuy.setText(CommonTools.setTextSize(text, 16, 20, 1));
            mBinding.tvPpagdBuy.setEnabled(mGoodDetailVo.stock > 0);
        }
    }

    // 设置拼团福利相关标签
    private void setEquity(PtPackageGoodsEquityVo quanyiVo) {
        // Each known tag makes its matching row visible and sets its text. Unknown tags and null
        // entries are skipped. Rows are never hidden here; onPageSelected hides them before the
        // next package's tags arrive.
        if (quanyiVo.quanyiProductTags != null && quanyiVo.quanyiProductTags.size() > 0){
            for (PtPackageGoodsEquityVo.QuanyiProductTagsBean bean : quanyiVo.quanyiProductTags){
                if (bean == null) continue;

                if (TextUtils.equals("BuyOneGetOne", bean.tag)){
                    mBinding.llPpagdWelfare6.setVisibility(View.VISIBLE);
                    mBinding.tvPpagdWelfare6.setText(bean.tagText);
                } else if (TextUtils.equals("PintuanProfit", bean.tag)){
                    mBinding.llPpagdWelfare7.setVisibility(View.VISIBLE);
                    mBinding.tvPpagdWelfare7.setText(bean.tagText);
                } else if (TextUtils.equals("GiveBrandServiceProvider", bean.tag)){
                    mBinding.llPpagdWelfare2.setVisibility(View.VISIBLE);
                    mBinding.tvPpagdWelfare2.setText(bean.tagText);
                } else if (TextUtils.equals("CouponSpree", bean.tag)){
                    mBinding.llPpagdWelfare4.setVisibility(View.VISIBLE);
                    mBinding.tvPpagdWelfare4.setText(bean.tagText);
                } else if (TextUtils.equals("PTTeam", bean.tag)){
                    mBinding.llPpagdWelfare3.setVisibility(View.VISIBLE);
                    mBinding.tvPpagdWelfare3.setText(bean.tagText);
                } else if (TextUtils.equals("PTPackagePromotionProfit", bean.tag)){
                    mBinding.llPpagdWelfare8.setVisibility(View.VISIBLE);
                    mBinding.tvPpagdWelfare8.setText(bean.tagText);
                } else if (TextUtils.equals("PTPackageRevenueProfit", bean.tag)){
                    mBinding.llPpagdWelfare9.setVisibility(View.VISIBLE);
                    mBinding.tvPpagdWelfare9.setText(bean.tagText);
                }
            }
        }
    }

    /**
     * 本地适配器数据
     */
    private void setAdapterData() {
        List<PtPackageWelfareVo> localData = new ArrayList<>(4);
        // Falls back to an empty image URL when no list entry is selected.
        localData.add(new PtPackageWelfareVo(currBannerBean != null ? currBannerBean.imageUrl : "", "赠送福利：商品包"));
        localData.add(new PtPackageWelfareVo("", "赠送福利：品牌合作商", R.mipmap.pt_package_icon_service_provider));
        localData.add(new PtPackageWelfareVo("", "赠送福利：7000元优惠券(新晋服务商）", R.mipmap.pt_package_icon_coupon));
    }

    private void setEvaluate(CommentVo bean) {
        // Old comment views are removed first, because each banner page change requests
        // evaluations again and replies would otherwise stack up.
        if (mBinding.llPpagdCommentList.getChildCount() > 0) {
            mBinding.llPpagdCommentList.removeAllViews();
        }

        // With count 5 the header reads "评价（5）" and the first list item is shown. A positive count
        // is taken to mean the list has at least one entry.
        if (bean.count > 0) {
            mBinding.tvPpagdGoodsNoComment.setVisibility(View.GONE);
            mBinding.llPpagdHaveComment.setVisibility(View.VISIBLE);
            mBinding.tvPpagdCommentSum.setText(String.format("评价（%s）", bean.count));

            View holderView = commentView(bean.list.get(0));
            mBinding.llPpagdCommentList.addView(holderView);
        } else {
            mBinding.tvPpagdGoodsNoComment.setVisibility(View.VISIBLE);
            mBinding.llPpagdHaveComment.setVisibility(View.GONE);
        }
    }

    private View commentView(CommentVo.ListBean item) {
        // Inflates with the comment container as parent so layout params resolve, but does not
        // attach; setEvaluate adds the view to a different list.
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.item_comment, mBinding.llPpagdComment, false);
        RCImageView comment_head = inflate.findViewById(R.id.comment_head);
        TextView comment_name = inflate.findViewById(R.id.comment_name);
        TextView comment_time = inflate.findViewById(R.id.comment_time);
        StarBar comment_score = inflate.findViewById(R.id.comment_score);
        TextView comment_desc = inflate.findViewById(R.id.comment_desc);
        RelativeLayout rlReply = inflate.findViewById(R.id.rl_reply);
        TextView tvReply = inflate.findViewById(R.id.tv_reply);
        TextView tvOpen = inflate.findViewById(R.id.tv_open);//展开或收起
        LinearLayout comment_imgs = inflate.findViewById(R.id.ll_comment_imgs);

        ImageManager.load(mActivity, comment_head, item.userPic, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
        comment_name.setText(item.userName);
        comment_time.setText(item.createdAt);
        comment_score.setChangeable(false);
        comment_score.setStarMark(item.score);
        comment_desc.setMaxLines(2);
        comment_desc.setEllipsize(TextUtils.TruncateAt.END);
        comment_desc.setText(item.content);
        // Each thumbnail gets its own copy of every URL plus its index; with 3 pictures, tapping
        // the second opens the viewer at index 1 with all 3 available.
        for (int i = 0, length = item.pic.size(); i < length; i++) {
            ArrayList<String> temp = new ArrayList<>();
            temp.addAll(item.pic);
            final View view = addCommentImg(temp, i);
            comment_imgs.addView(view);
        }
        if (TextUtils.isEmpty(item.reply)) {
            rlReply.setVisibility(View.GONE);
        } else {
            rlReply.setVisibility(View.VISIBLE);
            // A reply over 40 characters that is not yet expanded shows its first 40 characters
            // plus "..." and an expand link. Tapping it sets isOpen on the item, so a view rebuilt
            // from the same item shows the full reply.
            if (item.reply.length() > 40 && !item.isOpen) {
                tvReply.setText(item.reply.substring(0, 40) + "...");
                tvOpen.setVisibility(View.VISIBLE);
                tvOpen.setOnClickListener(v -> {
                    item.isOpen = true;
                    tvReply.setText(item.reply);
                    tvOpen.setVisibility(View.GONE);
                });
            } else {
                tvReply.setText(item.reply);
                tvOpen.setVisibility(View.GONE);
            }
        }
        return inflate;
    }

    private View addCommentImg(final ArrayList<String> urls, final int i) {
        RCImageView rcImageView = new RCImageView(mActivity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                AutoUtils.getPercentWidthSize(156), AutoUtils.getPercentWidthSize(156));
        layoutParams.rightMargin = AutoUtils.getPercentWidthSize(24);
        rcImageView.setLayoutParams(layoutParams);
        rcImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        rcImageView.setRadius(DensityUtil.dp2px(4));
        ImageManager.load(mActivity, rcImageView, urls.get(i), R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
        rcImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full-screen viewer on the tapped picture, with the rest of the
                // comment's pictures available.
                startActivity(PhotoViewActivity.getIntent(mActivity, urls, i));
            }
        });
        return rcImageView;
    }

    private void initBanner() {
        // The adapter and the listener both read listBean, so it must not be replaced after the
        // banner is built.
        mBinding.mBanner.setAdapter(new BannerGalleryEffectAdapter(mActivity, listBean));
        mBinding.mBanner.setBannerRound(SizeUtils.dp2px(8));
        mBinding.mBanner.setBannerGalleryEffect(18, 10);
        mBinding.mBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The reported position is used directly as a list index into listBean.
                currBannerBean = listBean.get(position);
                initData(currBannerBean);
                // id must be updated before the requests below, since getData, getEvaluate and
                // getProductTags all read it.
                id = currBannerBean.id;
                getData();
                getEvaluate();
                getPtPackageInfo();

                // Hides every tag-driven welfare row so that rows from the previous package do not
                // remain once the new package's tags arrive.
                mBinding.llPpagdWelfare2.setVisibility(View.GONE);
                mBinding.llPpagdWelfare3.setVisibility(View.GONE);
                mBinding.llPpagdWelfare4.setVisibility(View.GONE);
                mBinding.llPpagdWelfare6.setVisibility(View.GONE);
                mBinding.llPpagdWelfare7.setVisibility(View.GONE);
                mBinding.llPpagdWelfare8.setVisibility(View.GONE);
                mBinding.llPpagdWelfare9.setVisibility(View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mBinding.mBanner.start();
    }

    private void serviceAgreement() {
        if (bindCodeDialog == null) {
            // The dialog cannot be dismissed with back or by tapping outside; only its two buttons
            // close it.
            bindCodeDialog = new WrapperDialog(mActivity) {
                @Override
                protected void setDialogParams(Dialog dialog) {
                    dialog.setCancelable(false);
                    Window window = dialog.getWindow();
                    window.setGravity(Gravity.CENTER);
                    // Fixed 320dp width, wrapping height, with a transparent window so the
                    // layout's own background and corners show.
                    window.setLayout(DensityUtil.dp2px(320), ViewGroup.LayoutParams.WRAP_CONTENT);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }

                @Override
                public void help(ViewHelper helper) {
                    helper.setOnClickListener(R.id.ivDbcCancel, view -> dismiss());
                    helper.setOnClickListener(R.id.tvDbcBind, view -> {
                        // Opens the user-info screen through UniAppUtil; any exception is printed
                        // and the dialog is still dismissed.
                        try {
                            UniAppUtil.goToUserInfo(PtPackageGoodsDetailActivity.this.mActivity, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        dismiss();
                    });
                }

                @Override
                public int getLayoutRes() {
                    return R.layout.pt_package_dialog_bind_code;
                }
            };
        }

        bindCodeDialog.show();
    }

    private void showInfoDialog() {
        if (menuDialog == null) {
            View view = getLayoutInflater().inflate(R.layout.vip_menu_pop, null);
            // Anchored to the title bar's right icon and placed above or below it, depending on
            // the space available.
            menuDialog = new BubbleDialog(mActivity)
                    .setBubbleContentView(view)
                    .setClickedView(titleView.title_iv_right)
                    .autoPosition(Auto.UP_AND_DOWN)
                    .setTransParentBackground();

            // Sharing is hidden in this menu, and the customer-service item routes to this
            // activity's onClick.
            view.findViewById(R.id.tv_pop_share).setVisibility(View.GONE);
            view.findViewById(R.id.tv_pop_kefu).setOnClickListener(this);
        }

        menuDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChange(LoginChanged event) {
        // Tags are fetched only when logged in, so a login that happens while the page is open
        // fetches them here; a logout does nothing.
        if (event.login) {
            getProductTags();
        }
    }
}
