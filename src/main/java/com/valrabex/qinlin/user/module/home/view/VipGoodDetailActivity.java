/*
 * Shows the detail page of an SVIP gift bundle and handles buying it. The bundle list comes either
 * from the launching intent or from a fetch in loadData, and it feeds a gallery banner. Changing
 * the banner page updates mOid and reloads the bundle detail and its first review. Every network
 * reply comes back through showContentView or onError and is routed by URL. The mutable fields
 * mOid, mGoodDetailVo and agreeType are shared between the click handlers and those callbacks, so
 * a response is read against whatever they hold when it arrives.
 */
package com.valrabex.qinlin.user.module.home.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.qinlin.user.AppConfig;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.event.LoginChanged;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.eventlog.EventLogUtil;
import com.valrabex.qinlin.user.module.cart.presenter.B2CCartPresenter;
import com.valrabex.qinlin.user.module.cart.view.RefactorConfirmOrderActivity;
import com.valrabex.qinlin.user.module.home.adapter.BannerGalleryEffectAdapter;
import com.valrabex.qinlin.user.module.home.adapter.GoodsProductListAdapter;
import com.valrabex.qinlin.user.module.home.vo.CommentVo;
import com.valrabex.qinlin.user.module.home.vo.CustomerVo;
import com.valrabex.qinlin.user.module.home.vo.RefactorGoodsDetailVo;
import com.valrabex.qinlin.user.module.managerme.view.BindingCodeActivity;
import com.valrabex.qinlin.user.module.managerme.vo.KeepGoodVo;
import com.valrabex.qinlin.user.module.me.bean.VipServiceAgreementVo;
import com.valrabex.qinlin.user.qy.view.ExclusiveAdvisorActivity;
import com.valrabex.qinlin.user.utils.AgreementUtil;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.utils.DoubleUtil;
import com.valrabex.qinlin.user.utils.UMengUtil;
import com.valrabex.qinlin.user.utils.WebViewUtils;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.RequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.xujiaji.happybubble.Auto;
import com.xujiaji.happybubble.BubbleDialog;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.winds.widget.autolayout.utils.AutoUtils;
import me.winds.widget.component.StarBar;
import me.winds.widget.rclayout.RCImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class VipGoodDetailActivity extends BindingCodeActivity<B2CCartPresenter> implements View.OnClickListener {
    @BindView(R.id.mBanner)
    Banner mBanner;
    @BindView(R.id.tv_new_goods_deliver_to)
    TextView tvNewGoodsDeliverTo;
    @BindView(R.id.guaranteeRecyclerView)
    RecyclerView guaranteeRecyclerView;
    @BindView(R.id.tv_gift_total_price)
    TextView tvGiftTotalPrice;
    @BindView(R.id.cl_gift_goods_list)
    ConstraintLayout clGiftGoodsList;
    @BindView(R.id.ll_vip_comment)
    LinearLayout llVipComment;
    @BindView(R.id.tv_vip_goods_no_comment)
    TextView tvVipGoodsNoComment;
    @BindView(R.id.tv_vip_goods_comment_sum)
    TextView tvVipGoodsCommentSum;
    @BindView(R.id.ll_vip_goods_commentList)
    LinearLayout llVipGoodsCommentlist;
    @BindView(R.id.ll_vip_goods_comment)
    LinearLayout llVipGoodsComment;
    @BindView(R.id.iv_gift_agreement_check)
    ImageView ivGiftAgreementCheck;
    @BindView(R.id.tv_vip_buy)
    TextView tvVipBuy;
    @BindView(R.id.llAbgGuaranteeInfo)
    LinearLayout llAbgGuaranteeInfo;
    @BindView(R.id.tvAbgGuaranteeInfo)
    TextView tvAbgGuaranteeInfo;
    @BindView(R.id.mWebView)
    ImageTextWebView mWebView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_gift_name)
    TextView tvGiftName;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;

    /**
     * Id of the bundle now shown; it is replaced on each banner page change and sent as the id of
     * the detail and review requests.
     */
    private String mOid;
    private String skpCode;
    private String prePageId;
    private String source;
    private String sourceValue;
    /**
     * Cached agreement texts, one per agreeType value, so each article is fetched only the first
     * time its link is tapped.
     */
    private VipServiceAgreementVo vipAgreementData, spreadAgreementData, vipInfoData;
    private RefactorGoodsDetailVo mGoodDetailVo;
    /**
     * Bundles shown in the banner, taken from the intent extra or from the SVIP list response; a
     * banner position indexes into this list.
     */
    private List<KeepGoodVo.ListBean> listBean;
    private GoodsProductListAdapter mAdapter;
    private BubbleDialog menuDialog;
    /**
     * Tells the shared getArticle response which agreement it belongs to: 0x01 the SVIP agreement,
     * 0x02 the promotion agreement, 0x03 the about-SVIP text. The value set by the last tap
     * decides which cache field the next response fills.
     */
    private int agreeType = 0x01;
    /**
     * Customer id for the current user, set from the member data or from the relation-code check
     * response.
     */
    private String customerId;
    private TextView tv_pop_share, tv_pop_kefu;


    public static Intent getIntent(Context context, String oid) {
        return getIntent(context, oid, null);
    }

    /**
     * The list is put as a Serializable extra and may be null, in which case the page loads the
     * list itself.
     */
    public static Intent getIntent(Context context, String oid, List<KeepGoodVo.ListBean> mData) {
        return new Intent(context, VipGoodDetailActivity.class)
                .putExtra("oid", oid)
                .putExtra("mData", (Serializable) mData);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_vip_good_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        mOid = intent.getStringExtra("oid");
        listBean = (List<KeepGoodVo.ListBean>) intent.getSerializableExtra("mData");
        prePageId = intent.getStringExtra(AppConfig.PRE_PAGE_ID);
        source = intent.getStringExtra("source");
        sourceValue = intent.getStringExtra("sourceValue");
        // A registration code held by the application takes precedence; with it, customerId is
        // left for the relation-code response to fill. Without it, a logged-in shopkeeper uses
        // their own customerId and anyone else uses parentCustomerId.
        if (!TextUtils.isEmpty(WrapperApplication.oaoRegisterCode)) {
            skpCode = WrapperApplication.oaoRegisterCode;
        } else {
            if (WrapperApplication.isLogin()) {
                customerId = String.valueOf(WrapperApplication.getIsShopkeeper() ? WrapperApplication.getMember().userBasicInfoResponseDTO.customerId : WrapperApplication.getMember().userBasicInfoResponseDTO.parentCustomerId);
            }
        }
        titleView.setCenterText("SVIP礼包").setRightImage(R.mipmap.icon_menu_more);
        mAdapter = new GoodsProductListAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);
        // The product-list adapter has its own about-SVIP link, which shares the caching and
        // agreeType logic of the title-bar links.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_product_vip_info) {
                agreeType = 0x03;
                if (vipInfoData == null) {
                    getArticle("svip_about_us");
                } else {
                    AgreementUtil.serviceAgreement(mActivity, "关于SVIP用户", vipInfoData.description);
                }
            }
        });
        // When the caller passed the list, the banner is built at once; otherwise loadData
        // requests it and showContentView builds it.
        if (listBean != null) {
            // The start position is the matching index plus one, and the last match in the list
            // wins. Example: if mOid matches the item at index 2, the banner starts at position 3.
            for (int i = 0; i < listBean.size(); i++) {
                if (mOid.equals(String.valueOf(listBean.get(i).id))) {
                    mBanner.setStartPosition(i + 1);
                }
            }
            initBanner();
        }

    }


    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The SVIP list is fetched as one page of up to 999 items for the current city, and only
        // when no list came with the intent.
        if (listBean == null) {
            Map<String, Serializable> map = new HashMap<>();
            map.put("page", 1);
            map.put("pageSize", 999);
            map.put("isVip", true);
            map.put("cityId", WrapperApplication.location.id);
            presenter.postData(ApiConfig.API_PRODUCT_SVIP_LIST, ApiConfig.HOST_GROUP_APPLY,
                    new NewRequestParams(false).b2cData(map).get(), KeepGoodVo.class);
        }
        getData();
        // mOid must be a decimal integer string here, because it is parsed to an int for the
        // review request.
        getEvaluate(Integer.parseInt(mOid));
        // With a registration code, its real name and mobile are looked up, and the relation-code
        // response then sets customerId.
        if (!TextUtils.isEmpty(skpCode)) {
            presenter.queryRealNameAndMobile(skpCode);
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Replies are told apart by a substring of their URL, so the order of these checks matters
        // when one path contains another.
        if (url.contains(ApiConfig.API_PRODUCT_CUSTOMER_PRODUCT_INFO)) {
            mGoodDetailVo = (RefactorGoodsDetailVo) dataVo;
            UMengUtil.goodsEvent(this.mActivity, mGoodDetailVo,prePageId,source,sourceValue);
            setData();
        } else if(url.contains("api/product_product/productServeRangeCheck")){
            // A successful service-range check re-enables the buy button.
            tvVipBuy.setEnabled(true);
        }else if (url.contains(ApiConfig.checkProductStock)) {
        } else if (url.contains(ApiConfig.getArticle)) {
            // The article is cached in the field that matches agreeType and shown right away under
            // the matching title.
            if (agreeType == 0x01) {
                vipAgreementData = (VipServiceAgreementVo) dataVo;
                AgreementUtil.serviceAgreement(mActivity, "SVIP服务协议", vipAgreementData.description);
            } else if (agreeType == 0x02) {
                spreadAgreementData = (VipServiceAgreementVo) dataVo;
                AgreementUtil.serviceAgreement(mActivity, "推广服务协议", spreadAgreementData.description);
            } else if (agreeType == 0x03) {
                vipInfoData = (VipServiceAgreementVo) dataVo;
                AgreementUtil.serviceAgreement(mActivity, "关于SVIP用户", vipInfoData.description);
            }
        } else if (url.contains(ApiConfig.API_PRODUCT_SVIP_LIST)) {
            // Same start-position matching as in initView, then the banner is built from the
            // fetched list.
            listBean = ((KeepGoodVo) dataVo).list;
            for (int i = 0; i < listBean.size(); i++) {
                if (mOid.equals(String.valueOf(listBean.get(i).id))) {
                    mBanner.setStartPosition(i + 1);
                }
            }
            initBanner();
        } else if (url.contains("api/regist/checkRelationCodeIsPromoters")) {
            customerId = ((CustomerVo) dataVo).customerId;
        } else if (url.contains("api/product/customer/productEvaluate/list")) {
            CommentVo commentVo = (CommentVo) dataVo;
            // Old comment views are cleared first, so that changing the banner page does not stack
            // reviews.
            if (llVipGoodsCommentlist.getChildCount() > 0) {
                llVipGoodsCommentlist.removeAllViews();
            }
            // Only the first review is shown; the request asks for a page size of one, and count
            // holds the total for the header. Example: count 5 shows "评价（5）" with a single review
            // below it.
            if (commentVo.count > 0) {
                tvVipGoodsNoComment.setVisibility(View.GONE);
                llVipGoodsComment.setVisibility(View.VISIBLE);
                tvVipGoodsCommentSum.setText(String.format("评价（%s）", String.valueOf(commentVo.count)));
                llVipGoodsCommentlist.addView(commentView(commentVo.list.get(0)));
            } else {
                tvVipGoodsNoComment.setVisibility(View.VISIBLE);
                llVipGoodsComment.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        // A reply without a URL goes to the base class; any other URL not listed here is dropped
        // silently.
        if (!TextUtils.isEmpty(responseInfo.url)) {
            // A failed stock check means the bundle sold out, so the detail is reloaded to refresh
            // the stock and the buy button.
            if (responseInfo.url.contains(ApiConfig.checkProductStock)) {
                showToast("该SVIP礼包已售罄，非常抱歉");
                getData();
            } else if (responseInfo.url.contains(ApiConfig.API_PRODUCT_CUSTOMER_PRODUCT_INFO)) {
                // A failed detail request hides the bundle sections and locks the buy button;
                // setData shows them again when a later detail request succeeds.
                tvGiftName.setVisibility(View.GONE);
                clGiftGoodsList.setVisibility(View.GONE);
                llVipComment.setVisibility(View.GONE);
                tvVipBuy.setEnabled(false);
                tvVipBuy.setText("礼包已下架");
            }
        } else {
            super.onError(responseInfo);
        }
    }

    @OnClick({R.id.tv_gift_vip_agreement, R.id.tv_product_vip_info, R.id.tv_gift_spread_agreement, R.id.tv_vip_buy, R.id.tv_vip_goods_all_comment, R.id.tvAbgGuaranteeInfo, R.id.title_iv_right, R.id.iv_gift_agreement_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_gift_vip_agreement:
                //VIP服务协议
                agreeType = 0x01;
                if (vipAgreementData == null) {
                    getArticle("regist_vip_agreement");
                } else {
                    AgreementUtil.serviceAgreement(mActivity, "SVIP服务协议", vipAgreementData.description);
                }
                break;
            case R.id.tv_gift_spread_agreement:
                //推广服务费协议
                agreeType = 0x02;
                if (spreadAgreementData == null) {
                    getArticle("promotion_service_fee");
                } else {
                    AgreementUtil.serviceAgreement(mActivity, "推广服务费协议", spreadAgreementData.description);
                }
                break;
            case R.id.tv_product_vip_info:
                //关于SVIP用户
                agreeType = 0x03;
                if (vipInfoData == null) {
                    getArticle("svip_about_us");
                } else {
                    AgreementUtil.serviceAgreement(mActivity, "关于SVIP用户", vipInfoData.description);
                }
                break;
            case R.id.tv_vip_buy:
                //立即购买
                if (!WrapperApplication.isLogin()) {
                    presenter.login();
                    return;
                }
                if (WrapperApplication.getIsShopkeeper()) {
                    showToast("您已是SVIP，无需再次购买礼包");
                    return;
                }
                if (!ivGiftAgreementCheck.isSelected()) {
                    showToast("请先阅读并同意《SVIP服务协议》和《推广服务费协议》");
                    return;
                }
                if (mGoodDetailVo == null) {
                    return;
                }
                if (WrapperApplication.getMember().userBasicInfoResponseDTO != null&& TextUtils.isEmpty(WrapperApplication.getMember().userBasicInfoResponseDTO.parentId)) {
                    showBindingCodeDialog();
                } else {
                Map<String, Serializable> map = new HashMap<>();
                map.put("ids", "");
                // Builds a one-item JSON product list from the first SKU. Example: id 12, buyNum 1
                // and SKU id 34 give [{"id":12,"num":1,"skuId":34}].
                map.put("productList", String.format("[{\"id\":%s,\"num\":%s,\"skuId\":%s}]", mGoodDetailVo.id, mGoodDetailVo.buyNum, mGoodDetailVo.sku.get(0).id));
                // The event is logged before the confirm-order page opens; the map is passed with
                // the flag true and the product-detail source.
                map.put("regionId", 0);
                UMengUtil.clickPayButtonEvent(mActivity, getClass().getSimpleName(), "SVIP",
                        String.valueOf(mGoodDetailVo.id), mGoodDetailVo.name, mGoodDetailVo.price, String.valueOf(mGoodDetailVo.sku.get(0).id),
                        String.valueOf(mGoodDetailVo.buyNum));
                startActivity(RefactorConfirmOrderActivity.getIntent(mActivity, map, true)
                        .putExtra("source", EventSourceEnum.SOURCE_SHANG_PIN_XIANG_QING.getSource()));
                }
                break;
            case R.id.tv_vip_goods_all_comment:
                //查看评论
                startActivity(CommentActivity.getIntent(mActivity, mOid));
                break;
            case R.id.iv_gift_agreement_check:
                // The agreement checkbox keeps its state in the view's selected flag, which the
                // buy handler reads.
                ivGiftAgreementCheck.setSelected(!ivGiftAgreementCheck.isSelected());
                break;
            case R.id.tvAbgGuaranteeInfo:
                showGuaranteeDialog();
                break;
            case R.id.title_iv_right: {
                showInfoDialog();
            }
            default:
                break;
        }
    }

    //获取商品第一条评论
    private void getEvaluate(int oid) {
        // Requests page 1 with page size 1 of the bundle's reviews, so only the newest single
        // review comes back.
        ArrayMap<String, Serializable> map = new ArrayMap<>();
        map.put("businessCode", "B2C");
        map.put("systemType", "Customer");
        map.put("productId", oid);
        map.put("page", 1);
        map.put("pageSize", 1);
        map.put("pic", "");
        presenter.postData("api/product/customer/productEvaluate/list", ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).b2cData(map).get(), CommentVo.class);
    }

    private void initBanner() {
        // The gallery adapter shares listBean, so a page position maps directly to a list index.
        mBanner.setAdapter(new BannerGalleryEffectAdapter(mActivity, listBean));
        mBanner.setBannerGalleryEffect(18, 10);
        mBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Moving to another page makes that bundle current and reloads its detail and
                // first review.
                mOid = String.valueOf(listBean.get(position).id);
                getData();
                getEvaluate(listBean.get(position).id);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mBanner.start();
    }

    private void setData() {
        // With no detail yet, it requests the detail again instead of binding.
        if (mGoodDetailVo == null) {
            getData();
            return;
        }
        // Shows the sections again if an earlier detail error hid them.
        if (!tvGiftName.isShown()) {
            tvGiftName.setVisibility(View.VISIBLE);
            clGiftGoodsList.setVisibility(View.VISIBLE);
            llVipComment.setVisibility(View.VISIBLE);
        }
        // The total sums combinationNum times the parsed price of each part. Example: two parts at
        // "9.9" and one at "20" give 39.8. It is shown as the original total next to the bundle
        // price.
        double total = 0;
        for (RefactorGoodsDetailVo.CombinationProductBean goodsProductVo : mGoodDetailVo.combinationProduct) {
            total += DoubleUtil.mul(goodsProductVo.combinationNum, Double.parseDouble(goodsProductVo.price));
        }
        tvTotalPrice.setText(String.format("合计：¥%s", DoubleUtil.decimalToString(total)));
        tvGiftTotalPrice.setText(CommonTools.setCustomPriceSize(mGoodDetailVo.price, 24, 11));
        tvGiftName.setText(mGoodDetailVo.name);
        mWebView.setText(WebViewUtils.getHtmlImgData(mGoodDetailVo.description), -1);
        // A stock of zero or less locks the buy button; otherwise it is re-enabled, which matters
        // after a banner page change.
        if (mGoodDetailVo.stock <= 0) {
            tvVipBuy.setText("礼包已售罄");
            tvVipBuy.setEnabled(false);
        } else {
            tvVipBuy.setEnabled(true);
            tvVipBuy.setText("点击购买");
        }
        mAdapter.setNewData(mGoodDetailVo.combinationProduct);
        tvNewGoodsDeliverTo.setText(mGoodDetailVo.shippingTemplateName);
        // With no after-sale entries the guarantee row is hidden and the text gets right padding;
        // otherwise the info icon is set on it.
        if (mGoodDetailVo.afterSaleService == null || mGoodDetailVo.afterSaleService.size() == 0) {
            llAbgGuaranteeInfo.setVisibility(View.GONE);
            tvAbgGuaranteeInfo.setPadding(0, 0, DensityUtil.dp2px(24), 0);
        } else {
            llAbgGuaranteeInfo.setVisibility(View.VISIBLE);
            tvAbgGuaranteeInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_guarantee_info, 0);
        }
        StringBuilder builder = new StringBuilder();

        // Joins the entries into one string and replaces the list with it. Example: ["A","B"]
        // becomes "A | B | ", cut before the last "|" to "A | B ". The list in mGoodDetailVo is
        // changed in place.
        if (mGoodDetailVo.afterSaleService != null) {
            for (String s : mGoodDetailVo.afterSaleService) {
                builder.append(s + " | ");

            }
            mGoodDetailVo.afterSaleService.clear();
            if (builder.length() > 0) {
                mGoodDetailVo.afterSaleService.add(builder.substring(0, builder.lastIndexOf("|")));
            }
        }

        // A new adapter is set on each detail load. It clears the item drawables and adds a bottom
        // margin to every guarantee line.
        guaranteeRecyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_guarantee, mGoodDetailVo.afterSaleService) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                TextView textView = helper.getView(R.id.tv_guarantee);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) textView.getLayoutParams();
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                params.bottomMargin = AutoUtils.getPercentHeightSize(8);
                textView.setText(item);
            }
        });

    }

    //评论view
    private View commentView(CommentVo.ListBean listBean) {
        // Inflated with llVipComment as parent for layout params but not attached; the caller adds
        // it to the comment list.
        View commentView = LayoutInflater.from(mActivity).inflate(R.layout.item_comment, llVipComment, false);
        RCImageView commentHead = commentView.findViewById(R.id.comment_head);
        TextView commentName = commentView.findViewById(R.id.comment_name);
        TextView commentTime = commentView.findViewById(R.id.comment_time);
        StarBar commentBar = commentView.findViewById(R.id.comment_score);
        TextView commentDesc = commentView.findViewById(R.id.comment_desc);
        RelativeLayout rl_reply = commentView.findViewById(R.id.rl_reply);
        TextView tv_reply = commentView.findViewById(R.id.tv_reply);
        TextView tv_open = commentView.findViewById(R.id.tv_open);
        LinearLayout llPic = commentView.findViewById(R.id.ll_comment_imgs);
        ImageManager.load(mActivity, commentHead, listBean.userPic, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
        commentName.setText(listBean.userName);
        commentTime.setText(listBean.createdAt);
        commentBar.setChangeable(false);
        commentBar.setStarMark(listBean.score);
        commentDesc.setMaxLines(2);
        commentDesc.setEllipsize(TextUtils.TruncateAt.END);
        commentDesc.setText(listBean.content);
        // Each image gets its own copy of the full picture list, so tapping it opens the viewer on
        // all pictures at that image's index.
        for (int j = 0; j < listBean.pic.size(); j++) {
            ArrayList<String> gallery = new ArrayList<>();
            gallery.addAll(listBean.pic);
            llPic.addView(addCommentImg(gallery, j));
        }
        if (TextUtils.isEmpty(listBean.reply)) {
            rl_reply.setVisibility(View.GONE);
        } else {
            rl_reply.setVisibility(View.VISIBLE);
            // Replies longer than 40 characters show the first 40 plus "..." until expanded.
            // Expanding sets isOpen on the bean, so a rebuilt view of the same bean shows the full
            // reply.
            if (listBean.reply.length() > 40 && !listBean.isOpen) {
                tv_reply.setText(listBean.reply.substring(0, 40) + "...");
                tv_open.setVisibility(View.VISIBLE);
                tv_open.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listBean.isOpen = true;
                        tv_reply.setText(listBean.reply);
                        tv_open.setVisibility(View.GONE);
                    }
                });
            } else {
                tv_reply.setText(listBean.reply);
                tv_open.setVisibility(View.GONE);
            }
        }
        return commentView;
    }

    //评论图片
    private View addCommentImg(final ArrayList<String> img, final int position) {
        RCImageView imageView = new RCImageView(mActivity);
        // Each thumbnail is a square of 156 scaled-width units with a right margin of 24, drawn
        // with rounded corners.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AutoUtils.getPercentWidthSize(156), AutoUtils.getPercentWidthSize(156));
        params.rightMargin = AutoUtils.getPercentWidthSize(24);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setRadius(DensityUtil.dp2px(4));
        ImageManager.load(mActivity, imageView, img.get(position), R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(PhotoViewActivity.getIntent(mActivity, img, position));
            }
        });
        return imageView;
    }

    private void getData() {
        ArrayMap<String, Serializable> map = new ArrayMap<>();
        // When mOid is empty, the request is sent without an id.
        if (!TextUtils.isEmpty(mOid)) {
            map.put("id", mOid);
        }

        presenter.postData(ApiConfig.API_PRODUCT_CUSTOMER_PRODUCT_INFO, ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).b2cData(map).get(), RefactorGoodsDetailVo.class);
    }

    private void getArticle(String code) {
        // Article replies all share one URL, so the caller must set agreeType before calling.
        presenter.getData(ApiConfig.getArticle,
                new RequestParams().put("code", code).get(),
                VipServiceAgreementVo.class);
    }

    private void showGuaranteeDialog() {
        // Returns when the bundle has no after-sale entries. After setData the list holds at most
        // one joined entry, so any non-empty list shows the dialog.
        if (mGoodDetailVo.afterSaleService == null || mGoodDetailVo.afterSaleService.size() <= 0) {
            return;
        }
        new WrapperDialog(mActivity) {
            @Override
            protected void setDialogParams(Dialog dialog) {
                // Opens the dialog at the bottom of the screen, full width, as high as its
                // content.
                Window window = dialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            }

            @Override
            public int getLayoutRes() {
                return R.layout.dialog_goods_guarantee_info;
            }

            @Override
            public void help(ViewHelper helper) {
                // Each line is set with a second number passed to setSectionFontFamily; it equals
                // the length of the quoted term at the start of that line.
                helper.setText(R.id.tv_dggi_txt1, CommonTools.setSectionFontFamily("“坏单包退”：签收24小时内，发现商品腐坏并提供有效凭证的，商家24小时内响应，48小时内退款。", 6));
                helper.setText(R.id.tv_dggi_txt2, CommonTools.setSectionFontFamily("“损坏包赔”：签收24小时内，发现商品有变质、腐烂、破损等情况并提供有效凭证的，商家24小时内响应，48小时内退款。", 6));
                helper.setText(R.id.tv_dggi_txt3, CommonTools.setSectionFontFamily("“7天无理由”：满足相应条件时，消费者可申请“7天无理由退换货”。", 7));
                helper.setText(R.id.tv_dggi_txt4, CommonTools.setSectionFontFamily("“换货”：满足相应条件时，消费者可申请的退货换货或补发。", 4));
                helper.setOnClickListener(R.id.iv_dggi_close, v -> dismiss());
            }
        }.show();
    }

    private void showInfoDialog() {
        // The bubble menu is built once and anchored to the title bar's right icon, and this
        // activity handles clicks on its two items.
        if (menuDialog == null) {
            View contentView = getLayoutInflater().inflate(R.layout.vip_menu_pop, null);
            menuDialog = new BubbleDialog(mActivity)
                    .setBubbleContentView(contentView)
                    .setClickedView(this.titleView.title_iv_right)
                    .autoPosition(Auto.UP_AND_DOWN)
                    .setTransParentBackground();
            tv_pop_share = contentView.findViewById(R.id.tv_pop_share);
            tv_pop_kefu = contentView.findViewById(R.id.tv_pop_kefu);
            tv_pop_share.setOnClickListener(this);
            tv_pop_kefu.setOnClickListener(this);
        }
        menuDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pop_share:
                // The menu is closed before checking the detail, so a failed share still dismisses
                // it.
                if (menuDialog != null && menuDialog.isShowing()) {
                    menuDialog.dismiss();
                }
                if (mGoodDetailVo == null) {
                    showToast("页面出错，请退出后重试");
                    return;
                }
                String img;
                // When the bundle has no images, a fixed string is passed in place of the image
                // URL.
                if (mGoodDetailVo.image == null || mGoodDetailVo.image.size() == 0) {
                    img = "www.mall.example";
                } else {
                    img = mGoodDetailVo.image.get(0).url;
                }
                startActivity(GoodShareActivity.getIntent(mActivity, mGoodDetailVo.name,
                        mGoodDetailVo.price, img, mGoodDetailVo.id, "购买VIP礼包，即可升级超级VIP，全场商品享受VIP最低价，还有更多惊喜等你发现……", 1,true));
                break;
            case R.id.tv_pop_kefu:
                menuDialog.dismiss();
                // The customer-service click is logged before the login check, so taps by
                // logged-out users are recorded too.
                EventLogUtil.INSTANCE.postCustomerServiceAccount("click", "clicksvipProductDetailsButton", null,null);
                if (!WrapperApplication.isLogin()) {
                    presenter.login();
                    return;
                }
                if (mGoodDetailVo == null) {
                    return;
                }
                // Fast repeated taps are ignored so the advisor page opens only once.
                if (!UIUtils.isFastDoubleClick()) {
                    startActivity(ExclusiveAdvisorActivity.getIntent(mActivity));
                }
                break;
            default:
                break;


        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginChanged event) {
        // After login, the lookup runs again: the registration-code lookup if there is a code,
        // otherwise customerId is taken from the member data as in initView.
        if (event.login) {
            if (!TextUtils.isEmpty(skpCode)) {
                presenter.queryRealNameAndMobile(skpCode);
            } else {
                customerId = String.valueOf(WrapperApplication.getIsShopkeeper() ? WrapperApplication.getMember().userBasicInfoResponseDTO.customerId : WrapperApplication.getMember().userBasicInfoResponseDTO.parentCustomerId);
            }
        }
    }
}
